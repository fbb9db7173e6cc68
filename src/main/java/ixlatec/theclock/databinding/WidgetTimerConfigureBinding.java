/*
 * Wraps one inflated timer-configure layout as a set of typed, non-null view references, so
 * callers can reach the numpad buttons, the hour, minute and second pickers and the name views
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.widget_timer_configure and hands its root to bind. bind looks up each required child by
 * id in a fixed order. It either returns a fully populated binding or throws, naming the first id
 * it could not find. An instance holds nothing besides its final view fields.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Every field is assigned once in the private constructor, so an instance can only come from bind
 * or inflate, and the views it points at never change afterwards.
 */
public final class WidgetTimerConfigureBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, returned by getRoot. It is the same object as
   * backLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not found by id: bind sets it to the root view itself, so anything done through
   * it applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final Button buttonNumpad0;

  @NonNull
  public final Button buttonNumpad1;

  @NonNull
  public final Button buttonNumpad2;

  @NonNull
  public final Button buttonNumpad3;

  @NonNull
  public final Button buttonNumpad4;

  @NonNull
  public final Button buttonNumpad5;

  @NonNull
  public final Button buttonNumpad6;

  @NonNull
  public final Button buttonNumpad7;

  @NonNull
  public final Button buttonNumpad8;

  @NonNull
  public final Button buttonNumpad9;

  @NonNull
  public final Button buttonNumpadClear;

  @NonNull
  public final Button buttonNumpadClearAll;

  @NonNull
  public final Button buttonNumpadStart;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView pickerHour;

  @NonNull
  public final TextView pickerMinute;

  @NonNull
  public final TextView pickerSecond;

  @NonNull
  public final View refline;

  @NonNull
  public final TextView textCTNameValue;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final ConstraintLayout timerNameLayout;

  @NonNull
  public final TextView tvNumpadHourSign;

  @NonNull
  public final TextView tvNumpadMinSign;

  @NonNull
  public final TextView tvNumpadSecSign;

  /**
   * Only stores references and does no checking; bind, its only caller, has already rejected every
   * null before calling it.
   */
  private WidgetTimerConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull Button buttonNumpad0,
      @NonNull Button buttonNumpad1, @NonNull Button buttonNumpad2, @NonNull Button buttonNumpad3,
      @NonNull Button buttonNumpad4, @NonNull Button buttonNumpad5, @NonNull Button buttonNumpad6,
      @NonNull Button buttonNumpad7, @NonNull Button buttonNumpad8, @NonNull Button buttonNumpad9,
      @NonNull Button buttonNumpadClear, @NonNull Button buttonNumpadClearAll,
      @NonNull Button buttonNumpadStart, @NonNull ImageView editIcon, @NonNull ImageView headerImage,
      @NonNull TextView pickerHour, @NonNull TextView pickerMinute, @NonNull TextView pickerSecond,
      @NonNull View refline, @NonNull TextView textCTNameValue, @NonNull TextView textTitleName,
      @NonNull ConstraintLayout timerNameLayout, @NonNull TextView tvNumpadHourSign,
      @NonNull TextView tvNumpadMinSign, @NonNull TextView tvNumpadSecSign) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonNumpad0 = buttonNumpad0;
    this.buttonNumpad1 = buttonNumpad1;
    this.buttonNumpad2 = buttonNumpad2;
    this.buttonNumpad3 = buttonNumpad3;
    this.buttonNumpad4 = buttonNumpad4;
    this.buttonNumpad5 = buttonNumpad5;
    this.buttonNumpad6 = buttonNumpad6;
    this.buttonNumpad7 = buttonNumpad7;
    this.buttonNumpad8 = buttonNumpad8;
    this.buttonNumpad9 = buttonNumpad9;
    this.buttonNumpadClear = buttonNumpadClear;
    this.buttonNumpadClearAll = buttonNumpadClearAll;
    this.buttonNumpadStart = buttonNumpadStart;
    this.editIcon = editIcon;
    this.headerImage = headerImage;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
    this.refline = refline;
    this.textCTNameValue = textCTNameValue;
    this.textTitleName = textTitleName;
    this.timerNameLayout = timerNameLayout;
    this.tvNumpadHourSign = tvNumpadHourSign;
    this.tvNumpadMinSign = tvNumpadMinSign;
    this.tvNumpadSecSign = tvNumpadSecSign;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to place it.
   */
  @NonNull
  public static WidgetTimerConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static WidgetTimerConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params.
    // Attachment is done by addView below, which keeps the returned root as the layout's own top
    // view rather than the parent that inflate with true would return.
    View root = inflater.inflate(R.layout.widget_timer_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 25 child views in declaration order and stops at the first absent one.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static WidgetTimerConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw, so
    // running past the block always means a lookup failed.
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      // Assigning id before each lookup keeps it equal to the id that failed when a break happens.
      // A new lookup must follow the same assign-then-check pattern, or the error would name the
      // wrong view.
      id = R.id.buttonNumpad0;
      Button buttonNumpad0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad0 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad1;
      Button buttonNumpad1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad1 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad2;
      Button buttonNumpad2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad2 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad3;
      Button buttonNumpad3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad3 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad4;
      Button buttonNumpad4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad4 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad5;
      Button buttonNumpad5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad5 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad6;
      Button buttonNumpad6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad6 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad7;
      Button buttonNumpad7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad7 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad8;
      Button buttonNumpad8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad8 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad9;
      Button buttonNumpad9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad9 == null) {
        break missingId;
      }

      id = R.id.buttonNumpadClear;
      Button buttonNumpadClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadClear == null) {
        break missingId;
      }

      id = R.id.buttonNumpadClearAll;
      Button buttonNumpadClearAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadClearAll == null) {
        break missingId;
      }

      id = R.id.buttonNumpadStart;
      Button buttonNumpadStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadStart == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.pickerHour;
      TextView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.pickerMinute;
      TextView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.pickerSecond;
      TextView pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      id = R.id.refline;
      View refline = ViewBindings.findChildViewById(rootView, id);
      if (refline == null) {
        break missingId;
      }

      id = R.id.textCTNameValue;
      TextView textCTNameValue = ViewBindings.findChildViewById(rootView, id);
      if (textCTNameValue == null) {
        break missingId;
      }

      id = R.id.textTitleName;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      id = R.id.timerNameLayout;
      ConstraintLayout timerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerNameLayout == null) {
        break missingId;
      }

      id = R.id.tvNumpadHourSign;
      TextView tvNumpadHourSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadHourSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadMinSign;
      TextView tvNumpadMinSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadMinSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadSecSign;
      TextView tvNumpadSecSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadSecSign == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so every field of the new binding is
      // non-null.
      return new WidgetTimerConfigureBinding((ConstraintLayout) rootView, backLayout, buttonNumpad0,
          buttonNumpad1, buttonNumpad2, buttonNumpad3, buttonNumpad4, buttonNumpad5, buttonNumpad6,
          buttonNumpad7, buttonNumpad8, buttonNumpad9, buttonNumpadClear, buttonNumpadClearAll,
          buttonNumpadStart, editIcon, headerImage, pickerHour, pickerMinute, pickerSecond, refline,
          textCTNameValue, textTitleName, timerNameLayout, tvNumpadHourSign, tvNumpadMinSign,
          tvNumpadSecSign);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry; for
    // example, a missing minute picker yields a name ending in :id/pickerMinute.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a layout that lacks any required view
    // fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
