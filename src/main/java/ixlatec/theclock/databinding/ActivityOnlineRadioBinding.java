/*
 * Gives typed access to the views of the online radio screen layout, so callers read fields
 * instead of searching the tree each time. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order, wraps the included app bar
 * in its own binding, and throws naming the first ID it could not find. The root returned by
 * getRoot is the same object stored in backLayout.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.MovableFloatingActionButton;
import ixlatec.theclock.R;

public final class ActivityOnlineRadioBinding implements ViewBinding {
  /**
   * Also passed as backLayout, so getRoot() and backLayout are one view; bind casts the root to
   * ConstraintLayout, and a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewRadios;

  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * A nested binding built from the bar_alarm view by AppBarAlarmBinding.bind, not the raw view
   * itself.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final MovableFloatingActionButton fabRadio;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MaxAdView maxAdViewWorld;

  private ActivityOnlineRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerViewRadios, @NonNull ConstraintLayout backLayout,
      @NonNull AppBarAlarmBinding barAlarm, @NonNull MovableFloatingActionButton fabRadio,
      @NonNull View gradientShadow, @NonNull ImageView headerImage,
      @NonNull MaxAdView maxAdViewWorld) {
    this.rootView = rootView;
    this.RecyclerViewRadios = RecyclerViewRadios;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.fabRadio = fabRadio;
    this.gradientShadow = gradientShadow;
    this.headerImage = headerImage;
    this.maxAdViewWorld = maxAdViewWorld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent-derived layout params and returns the new root
    // itself, which bind needs. If attachToParent is true but parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_online_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.RecyclerViewRadios;
      RecyclerView RecyclerViewRadios = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewRadios == null) {
        break missingId;
      }

      // No lookup for backLayout: the root is cast here and reused as that constructor argument.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.bar_alarm;
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // Runs only after bar_alarm is found, so the nested binding never receives null.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.fabRadio;
      MovableFloatingActionButton fabRadio = ViewBindings.findChildViewById(rootView, id);
      if (fabRadio == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.maxAdViewWorld;
      MaxAdView maxAdViewWorld = ViewBindings.findChildViewById(rootView, id);
      if (maxAdViewWorld == null) {
        break missingId;
      }

      return new ActivityOnlineRadioBinding((ConstraintLayout) rootView, RecyclerViewRadios,
          constraintLayout, binding_barAlarm, fabRadio, gradientShadow, headerImage,
          maxAdViewWorld);
    }
    // Reached only through a break, while id still holds the ID of the lookup that returned null,
    // e.g. R.id.fabRadio when only that view is absent. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
