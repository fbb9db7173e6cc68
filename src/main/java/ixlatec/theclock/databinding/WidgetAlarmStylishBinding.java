/*
 * Wraps the widget_alarm_stylish layout so callers reach its twelve named child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads end in bind, which
 * checks every required child and then either builds the binding or throws, naming the first
 * absent ID. A built binding therefore never holds a null view. The root must be a RelativeLayout,
 * since bind casts it, and each binding stays tied to the one view tree it was built from.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetAlarmStylishBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, kept apart from the public child fields and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLine;

  @NonNull
  public final ImageView iconAlarmType;

  @NonNull
  public final ImageView iconMathToStop;

  @NonNull
  public final ImageView iconSoundType;

  @NonNull
  public final ImageView iconVibration;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textViewAlarmName;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Private so that bind is the only way to build a binding; every argument has already passed its
   * null check there.
   */
  private WidgetAlarmStylishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerLine, @NonNull ImageView iconAlarmType,
      @NonNull ImageView iconMathToStop, @NonNull ImageView iconSoundType,
      @NonNull ImageView iconVibration, @NonNull TextView intro2listText,
      @NonNull TextView intro2textViewTodayTomorrow, @NonNull ImageView listIcon,
      @NonNull TextView textAMPM, @NonNull TextView textViewAlarmName,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.iconAlarmType = iconAlarmType;
    this.iconMathToStop = iconMathToStop;
    this.iconSoundType = iconSoundType;
    this.iconVibration = iconVibration;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.listIcon = listIcon;
    this.textAMPM = textAMPM;
    this.textViewAlarmName = textViewAlarmName;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have nothing to resolve against and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static WidgetAlarmStylishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmStylishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_alarm_stylish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree also goes through bind, so a layout edited to drop one of these IDs
    // fails here at inflate time rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmStylishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A lookup that finds no view breaks out to the statements after this block, leaving id set to
    // the failed ID; only a complete set of children reaches the return inside.
    missingId: {
      id = R.id.centerLine;
      LinearLayout centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iconAlarmType;
      ImageView iconAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (iconAlarmType == null) {
        break missingId;
      }

      id = R.id.iconMathToStop;
      ImageView iconMathToStop = ViewBindings.findChildViewById(rootView, id);
      if (iconMathToStop == null) {
        break missingId;
      }

      id = R.id.iconSoundType;
      ImageView iconSoundType = ViewBindings.findChildViewById(rootView, id);
      if (iconSoundType == null) {
        break missingId;
      }

      id = R.id.iconVibration;
      ImageView iconVibration = ViewBindings.findChildViewById(rootView, id);
      if (iconVibration == null) {
        break missingId;
      }

      id = R.id.intro2listText;
      TextView intro2listText = ViewBindings.findChildViewById(rootView, id);
      if (intro2listText == null) {
        break missingId;
      }

      id = R.id.intro2textViewTodayTomorrow;
      TextView intro2textViewTodayTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (intro2textViewTodayTomorrow == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textViewAlarmName;
      TextView textViewAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmName == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      // The layout ID is widget_background_image while the field is widgetBackgroundImage, so this
      // constant follows the layout's naming, not the field's.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child checks have passed.
      return new WidgetAlarmStylishBinding((RelativeLayout) rootView, centerLine, iconAlarmType,
          iconMathToStop, iconSoundType, iconVibration, intro2listText, intro2textViewTodayTomorrow,
          listIcon, textAMPM, textViewAlarmName, widgetBackLayout, widgetBackgroundImage);
    }
    // Turns the numeric ID into its resource name for the message, so a layout without
    // iconVibration reports that full name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
