/*
 * Binds the widget_alarm layout: it takes an inflated view tree and keeps a final reference to
 * each named child, so callers read fields instead of searching by id. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind looks up every required child in a fixed order and builds the instance
 * only when all of them are found. Otherwise it throws, naming the first id that was not found.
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

public final class WidgetAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textDayFri;

  @NonNull
  public final TextView textDayMon;

  @NonNull
  public final TextView textDaySat;

  @NonNull
  public final TextView textDaySun;

  @NonNull
  public final TextView textDayThu;

  @NonNull
  public final TextView textDayTue;

  @NonNull
  public final TextView textDayWed;

  @NonNull
  public final TextView textViewAlarmName;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private, so instances come only from bind, which supplies non-null views found under the same
   * root.
   */
  private WidgetAlarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView intro2listText,
      @NonNull TextView intro2textViewTodayTomorrow, @NonNull ImageView listIcon,
      @NonNull TextView textAMPM, @NonNull TextView textDayFri, @NonNull TextView textDayMon,
      @NonNull TextView textDaySat, @NonNull TextView textDaySun, @NonNull TextView textDayThu,
      @NonNull TextView textDayTue, @NonNull TextView textDayWed, @NonNull TextView textViewAlarmName,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.listIcon = listIcon;
    this.textAMPM = textAMPM;
    this.textDayFri = textDayFri;
    this.textDayMon = textDayMon;
    this.textDaySat = textDaySat;
    this.textDaySun = textDaySun;
    this.textDayThu = textDayThu;
    this.textDayTue = textDayTue;
    this.textDayWed = textDayWed;
    this.textViewAlarmName = textViewAlarmName;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetTitle = widgetTitle;
  }

  /**
   * Returns the stored root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static WidgetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, because with true the inflater
    // would return the parent instead of the new tree and bind would search the wrong view; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.widget_alarm, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed check breaks out of this labelled block past the return, so the throw is reached
    // only with id holding the lookup that returned null.
    missingId: {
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

      // The day views are checked Fri, Mon, Sat, Sun, Thu, Tue, Wed. If both textDayMon and
      // widgetTitle are absent, the error names textDayMon because it is checked first.
      id = R.id.textDayFri;
      TextView textDayFri = ViewBindings.findChildViewById(rootView, id);
      if (textDayFri == null) {
        break missingId;
      }

      id = R.id.textDayMon;
      TextView textDayMon = ViewBindings.findChildViewById(rootView, id);
      if (textDayMon == null) {
        break missingId;
      }

      id = R.id.textDaySat;
      TextView textDaySat = ViewBindings.findChildViewById(rootView, id);
      if (textDaySat == null) {
        break missingId;
      }

      id = R.id.textDaySun;
      TextView textDaySun = ViewBindings.findChildViewById(rootView, id);
      if (textDaySun == null) {
        break missingId;
      }

      id = R.id.textDayThu;
      TextView textDayThu = ViewBindings.findChildViewById(rootView, id);
      if (textDayThu == null) {
        break missingId;
      }

      id = R.id.textDayTue;
      TextView textDayTue = ViewBindings.findChildViewById(rootView, id);
      if (textDayTue == null) {
        break missingId;
      }

      id = R.id.textDayWed;
      TextView textDayWed = ViewBindings.findChildViewById(rootView, id);
      if (textDayWed == null) {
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

      // The resource is named widget_background_image while the field is widgetBackgroundImage, so
      // an error for this view shows the underscore name.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast only after them, so a
      // missing child is reported before a wrong root type.
      return new WidgetAlarmBinding((RelativeLayout) rootView, intro2listText,
          intro2textViewTodayTomorrow, listIcon, textAMPM, textDayFri, textDayMon, textDaySat,
          textDaySun, textDayThu, textDayTue, textDayWed, textViewAlarmName, widgetBackLayout,
          widgetBackgroundImage, widgetTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
