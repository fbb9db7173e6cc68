/*
 * Binds the views of R.layout.activity_sound_select to typed final fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and calls the private
 * constructor only when every one is found. A missing child stops binding with a
 * NullPointerException that names its resource id, so a caller gets either every field set or no
 * object at all.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ixlatec.theclock.R;

public final class ActivitySoundSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts it to
   * CoordinatorLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar barAlarm;

  @NonNull
  public final Button buttonSaveAndReturn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TabLayout soundTabs;

  @NonNull
  public final View topAligner;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. It runs only after every lookup has
   * succeeded, which is why every field can be final and non-null.
   */
  private ActivitySoundSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar barAlarm, @NonNull Button buttonSaveAndReturn,
      @NonNull ImageView headerImage, @NonNull TabLayout soundTabs, @NonNull View topAligner,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barAlarm = barAlarm;
    this.buttonSaveAndReturn = buttonSaveAndReturn;
    this.headerImage = headerImage;
    this.soundTabs = soundTabs;
    this.topAligner = topAligner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which is
    // what bind must receive. parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_sound_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar_alarm;
      Toolbar barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndReturn;
      Button buttonSaveAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndReturn == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.soundTabs;
      TabLayout soundTabs = ViewBindings.findChildViewById(rootView, id);
      if (soundTabs == null) {
        break missingId;
      }

      id = R.id.topAligner;
      View topAligner = ViewBindings.findChildViewById(rootView, id);
      if (topAligner == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySoundSelectBinding((CoordinatorLayout) rootView, barAlarm,
          buttonSaveAndReturn, headerImage, soundTabs, topAligner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
