/*
 * Binds the widget_alarm_black layout and holds the same fifteen child views, under the same
 * names, as the widget_alarm binding, plus the root. A caller either inflates through one of the
 * inflate overloads or hands an existing tree to bind. bind resolves each view by id in a fixed
 * order, stops at the first one it cannot find, and reports that id by resource name in a
 * NullPointerException. Once built, an instance's references never change.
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

public final class WidgetAlarmBlackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the tree's root, so this
   * layout's top element must be a RelativeLayout.
   */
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
   * Only bind calls this, after every view has been found, so each field is non-null from
   * construction on.
   */
  private WidgetAlarmBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView intro2listText, @NonNull TextView intro2textViewTodayTomorrow,
      @NonNull ImageView listIcon, @NonNull TextView textAMPM, @NonNull TextView textDayFri,
      @NonNull TextView textDayMon, @NonNull TextView textDaySat, @NonNull TextView textDaySun,
      @NonNull TextView textDayThu, @NonNull TextView textDayTue, @NonNull TextView textDayWed,
      @NonNull TextView textViewAlarmName, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage, @NonNull TextView widgetTitle) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root has no container layout
   * params.
   */
  @NonNull
  public static WidgetAlarmBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the code below, so that inflate returns the new tree rather than the parent.
    View root = inflater.inflate(R.layout.widget_alarm_black, parent, false);
    // A true attachToParent with a null parent fails at addView, so the parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static WidgetAlarmBlackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block works as a single exit for failures: every break skips the constructor
    // call and lands on the message-building code after the block.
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

      // The order of these checks fixes which id a failure reports. For example, if textDayFri and
      // textDayWed are both absent, only textDayFri is named.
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

      // Looked up by widget_background_image, the name a failure message would show, although the
      // field is widgetBackgroundImage.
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

      // The root is cast here, after all lookups, so a missing child is reported before a root of
      // the wrong type would surface.
      return new WidgetAlarmBlackBinding((RelativeLayout) rootView, intro2listText,
          intro2textViewTodayTomorrow, listIcon, textAMPM, textDayFri, textDayMon, textDaySat,
          textDaySun, textDayThu, textDayTue, textDayWed, textViewAlarmName, widgetBackLayout,
          widgetBackgroundImage, widgetTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name makes the failing view identifiable in the message; a partly bound
    // instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
