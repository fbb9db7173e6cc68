/*
 * Binds the views of the tab_alarm layout to final typed fields, including a RecyclerView, a
 * MovableFloatingActionButton, a FrameLayout and a LinearLayout. Inflation passes the new root to
 * bind, which looks up eight children by id. It takes the root itself as tabAlarmBackLayout, so
 * that field and the private rootView are the same object. Construction happens only after all
 * lookups succeed; otherwise a NullPointerException names the first missing view.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.MovableFloatingActionButton;
import ixlatec.theclock.R;

public final class TabAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecyclerList;

  @NonNull
  public final MovableFloatingActionButton fabAlarm;

  @NonNull
  public final ImageView imageCurvedArrow;

  @NonNull
  public final ImageView imageNoAlarm;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * Refers to the root view itself, not to a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout tabAlarmBackLayout;

  @NonNull
  public final TextView textClickToSetAlarm;

  @NonNull
  public final TextView textNoAlarms;

  @NonNull
  public final LinearLayout topUpgradeLayout;

  /**
   * rootView and tabAlarmBackLayout both receive the root from bind.
   */
  private TabAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerList, @NonNull MovableFloatingActionButton fabAlarm,
      @NonNull ImageView imageCurvedArrow, @NonNull ImageView imageNoAlarm,
      @NonNull FrameLayout nativeAdContainer, @NonNull ConstraintLayout tabAlarmBackLayout,
      @NonNull TextView textClickToSetAlarm, @NonNull TextView textNoAlarms,
      @NonNull LinearLayout topUpgradeLayout) {
    this.rootView = rootView;
    this.RecyclerList = RecyclerList;
    this.fabAlarm = fabAlarm;
    this.imageCurvedArrow = imageCurvedArrow;
    this.imageNoAlarm = imageNoAlarm;
    this.nativeAdContainer = nativeAdContainer;
    this.tabAlarmBackLayout = tabAlarmBackLayout;
    this.textClickToSetAlarm = textClickToSetAlarm;
    this.textNoAlarms = textNoAlarms;
    this.topUpgradeLayout = topUpgradeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static TabAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout parameters come from parent when one is given, but attachment is left to addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TabAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order and stop at the first null. The root must be a
   * ConstraintLayout, since it is cast both for tabAlarmBackLayout and for the constructor.
   */
  @NonNull
  public static TabAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RecyclerList;
      RecyclerView RecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerList == null) {
        break missingId;
      }

      id = R.id.fabAlarm;
      // A view under this id must be a MovableFloatingActionButton, or the assignment fails with a
      // ClassCastException.
      MovableFloatingActionButton fabAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fabAlarm == null) {
        break missingId;
      }

      id = R.id.imageCurvedArrow;
      ImageView imageCurvedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageCurvedArrow == null) {
        break missingId;
      }

      id = R.id.imageNoAlarm;
      ImageView imageNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageNoAlarm == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // No lookup, null check or id update is needed, because this field is the root itself. A
      // root that is not a ConstraintLayout fails at this cast with a ClassCastException, before
      // the last three lookups run.
      ConstraintLayout tabAlarmBackLayout = (ConstraintLayout) rootView;

      id = R.id.textClickToSetAlarm;
      TextView textClickToSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textClickToSetAlarm == null) {
        break missingId;
      }

      id = R.id.textNoAlarms;
      TextView textNoAlarms = ViewBindings.findChildViewById(rootView, id);
      if (textNoAlarms == null) {
        break missingId;
      }

      id = R.id.topUpgradeLayout;
      LinearLayout topUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUpgradeLayout == null) {
        break missingId;
      }

      return new TabAlarmBinding((ConstraintLayout) rootView, RecyclerList, fabAlarm,
          imageCurvedArrow, imageNoAlarm, nativeAdContainer, tabAlarmBackLayout,
          textClickToSetAlarm, textNoAlarms, topUpgradeLayout);
    }
    // Reached only after a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
