/*
 * Holds typed references to the time_input layout: hour and minute edit fields, an arrow image
 * with its own layout, and text views named textTitle, textAMPM, textHourSign, textMinuteSign and
 * textMiddle. It is created either through inflate, which builds the view tree and calls bind, or
 * through bind on an existing tree. bind requires all nine children and a ConstraintLayout root,
 * and throws a NullPointerException naming the first id it does not find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * All public fields are final and non-null, because the constructor is private and only bind calls
 * it once every lookup has succeeded.
 */
public final class TimeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editHour;

  @NonNull
  public final EditText editMinute;

  /**
   * imageArrow and layoutArrow are found separately, each by its own id anywhere below the root.
   * Moving the image out of its layout therefore does not break binding, as long as both ids still
   * exist.
   */
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layoutArrow;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textHourSign;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textMinuteSign;

  @NonNull
  public final TextView textTitle;

  /**
   * Argument order must match the order in which bind passes the views; several parameters share a
   * type, so a swap would still compile.
   */
  private TimeInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editHour,
      @NonNull EditText editMinute, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layoutArrow, @NonNull TextView textAMPM,
      @NonNull TextView textHourSign, @NonNull TextView textMiddle,
      @NonNull TextView textMinuteSign, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editHour = editHour;
    this.editMinute = editMinute;
    this.imageArrow = imageArrow;
    this.layoutArrow = layoutArrow;
    this.textAMPM = textAMPM;
    this.textHourSign = textHourSign;
    this.textMiddle = textMiddle;
    this.textMinuteSign = textMinuteSign;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the time_input root is returned rather than the parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.time_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeInputBinding bind(@NonNull View rootView) {
    int id;
    // If editHour is absent, the block is left at the first lookup and the message names editHour
    // before editMinute is ever checked.
    missingId: {
      id = R.id.editHour;
      // The lookup searches the children of rootView, not the root itself, and returns null when
      // the id is absent.
      EditText editHour = ViewBindings.findChildViewById(rootView, id);
      if (editHour == null) {
        break missingId;
      }

      id = R.id.editMinute;
      EditText editMinute = ViewBindings.findChildViewById(rootView, id);
      if (editMinute == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layoutArrow;
      RelativeLayout layoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrow == null) {
        break missingId;
      }

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textHourSign;
      TextView textHourSign = ViewBindings.findChildViewById(rootView, id);
      if (textHourSign == null) {
        break missingId;
      }

      id = R.id.textMiddle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.textMinuteSign;
      TextView textMinuteSign = ViewBindings.findChildViewById(rootView, id);
      if (textMinuteSign == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root fails with a
      // ClassCastException here, after all nine lookups.
      return new TimeInputBinding((ConstraintLayout) rootView, editHour, editMinute, imageArrow,
          layoutArrow, textAMPM, textHourSign, textMiddle, textMinuteSign, textTitle);
    }
    // id holds the failed lookup's id, which getResourceName turns into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
