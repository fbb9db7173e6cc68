/*
 * Binds the widget_alarm_black_stylish layout, which swaps the day-of-week views and widgetTitle
 * for centerLine and four icon ImageViews while keeping the shared alarm text views. Inflation
 * goes through inflate, which hands the new root to bind, or a caller binds an existing tree
 * directly. bind checks twelve ids in order and builds the instance only if each one resolves. The
 * first missing id is reported by resource name in a NullPointerException.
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

public final class WidgetAlarmBlackStylishBinding implements ViewBinding {
  /**
   * The layout's root, stored only after bind has cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * centerLine is bound as a LinearLayout, so the view with that id must be a LinearLayout or a
   * subclass of it.
   */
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
   * Reachable only through bind, so every reference passed in has been checked non-null.
   */
  private WidgetAlarmBlackStylishBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Gives ViewBinding callers the root as its concrete RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static WidgetAlarmBlackStylishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmBlackStylishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.widget_alarm_black_stylish, parent, false);
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmBlackStylishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks here and skips the constructor. id then names the view that was not
    // found.
    missingId: {
      id = R.id.centerLine;
      LinearLayout centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // The four icon lookups run in the order alarm type, math-to-stop, sound type, vibration.
      // With iconSoundType and iconVibration both absent, the error names iconSoundType.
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

      // Searched by the resource id widget_background_image, which is the name a failure would
      // report.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast of rootView comes after them, so
      // missing children are reported first.
      return new WidgetAlarmBlackStylishBinding((RelativeLayout) rootView, centerLine,
          iconAlarmType, iconMathToStop, iconSoundType, iconVibration, intro2listText,
          intro2textViewTodayTomorrow, listIcon, textAMPM, textViewAlarmName, widgetBackLayout,
          widgetBackgroundImage);
    }
    // Converts the failing numeric id into a package:id/entry resource name so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
