/*
 * Wraps the widget_big_calendar layout, turning its twenty-four child views into typed final
 * fields: five RelativeLayouts, three LinearLayouts, three ImageViews and thirteen TextViews. Both
 * inflate overloads hand the inflated tree to bind. Bind checks every child and then either builds
 * the binding or throws, naming the first absent ID. The constructor is private and is called only
 * after all checks pass, so no field of a built binding is null. The root element must be a
 * RelativeLayout, because bind casts it.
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

public final class WidgetBigCalendarBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, kept private and returned by getRoot; the public fields are all
   * views found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLBigClock;

  @NonNull
  public final RelativeLayout RLCalendar;

  @NonNull
  public final RelativeLayout RLCenter;

  @NonNull
  public final RelativeLayout RLEnd;

  @NonNull
  public final RelativeLayout RLStart;

  @NonNull
  public final LinearLayout dividerBar;

  @NonNull
  public final LinearLayout dividerTrans;

  @NonNull
  public final ImageView imageAlarm;

  @NonNull
  public final ImageView imageBigClock;

  /**
   * textCity, timeCity and timeBehindAhead form three parallel groups sharing the suffixes 1 to 3,
   * and each group is looked up and passed in that same 1, 2, 3 order.
   */
  @NonNull
  public final TextView textCity1;

  @NonNull
  public final TextView textCity2;

  @NonNull
  public final TextView textCity3;

  @NonNull
  public final TextView textDateDay;

  @NonNull
  public final TextView textDateDayName;

  @NonNull
  public final TextView textDateMonth;

  @NonNull
  public final TextView textNextAlarm;

  @NonNull
  public final TextView timeBehindAhead1;

  @NonNull
  public final TextView timeBehindAhead2;

  @NonNull
  public final TextView timeBehindAhead3;

  @NonNull
  public final TextView timeCity1;

  @NonNull
  public final TextView timeCity2;

  @NonNull
  public final TextView timeCity3;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Parameter order must match the argument list in bind exactly; many neighbours share a type,
   * such as the thirteen TextView parameters, so swapping two would still compile but bind the
   * wrong views.
   */
  private WidgetBigCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLBigClock, @NonNull RelativeLayout RLCalendar,
      @NonNull RelativeLayout RLCenter, @NonNull RelativeLayout RLEnd,
      @NonNull RelativeLayout RLStart, @NonNull LinearLayout dividerBar,
      @NonNull LinearLayout dividerTrans, @NonNull ImageView imageAlarm,
      @NonNull ImageView imageBigClock, @NonNull TextView textCity1, @NonNull TextView textCity2,
      @NonNull TextView textCity3, @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textNextAlarm,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeBehindAhead2,
      @NonNull TextView timeBehindAhead3, @NonNull TextView timeCity1, @NonNull TextView timeCity2,
      @NonNull TextView timeCity3, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.RLBigClock = RLBigClock;
    this.RLCalendar = RLCalendar;
    this.RLCenter = RLCenter;
    this.RLEnd = RLEnd;
    this.RLStart = RLStart;
    this.dividerBar = dividerBar;
    this.dividerTrans = dividerTrans;
    this.imageAlarm = imageAlarm;
    this.imageBigClock = imageBigClock;
    this.textCity1 = textCity1;
    this.textCity2 = textCity2;
    this.textCity3 = textCity3;
    this.textDateDay = textDateDay;
    this.textDateDayName = textDateDayName;
    this.textDateMonth = textDateMonth;
    this.textNextAlarm = textNextAlarm;
    this.timeBehindAhead1 = timeBehindAhead1;
    this.timeBehindAhead2 = timeBehindAhead2;
    this.timeBehindAhead3 = timeBehindAhead3;
    this.timeCity1 = timeCity1;
    this.timeCity2 = timeCity2;
    this.timeCity3 = timeCity3;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its layout attributes have no parent to
   * resolve against until the caller adds it.
   */
  @NonNull
  public static WidgetBigCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBigCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply layout parameters
    // without adding the view; the addView below attaches only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.widget_big_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflation goes through bind, a layout that loses any of the twenty-four IDs fails at
    // once with a named error.
    return bind(root);
  }

  @NonNull
  public static WidgetBigCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The checks run in field order, which fixes the reported ID when several are missing: with
    // textCity2 and timeCity1 both absent, id is left at textCity2, because it is checked first
    // and breaks out before timeCity1 is reached.
    missingId: {
      id = R.id.RLBigClock;
      RelativeLayout RLBigClock = ViewBindings.findChildViewById(rootView, id);
      if (RLBigClock == null) {
        break missingId;
      }

      id = R.id.RLCalendar;
      RelativeLayout RLCalendar = ViewBindings.findChildViewById(rootView, id);
      if (RLCalendar == null) {
        break missingId;
      }

      id = R.id.RLCenter;
      RelativeLayout RLCenter = ViewBindings.findChildViewById(rootView, id);
      if (RLCenter == null) {
        break missingId;
      }

      id = R.id.RLEnd;
      RelativeLayout RLEnd = ViewBindings.findChildViewById(rootView, id);
      if (RLEnd == null) {
        break missingId;
      }

      id = R.id.RLStart;
      RelativeLayout RLStart = ViewBindings.findChildViewById(rootView, id);
      if (RLStart == null) {
        break missingId;
      }

      // The layout IDs divider_bar, divider_trans and widget_background_image are snake_case while
      // their fields are camelCase; the R constants here must follow the layout, not the field
      // names.
      id = R.id.divider_bar;
      LinearLayout dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.divider_trans;
      LinearLayout dividerTrans = ViewBindings.findChildViewById(rootView, id);
      if (dividerTrans == null) {
        break missingId;
      }

      id = R.id.imageAlarm;
      ImageView imageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageAlarm == null) {
        break missingId;
      }

      id = R.id.imageBigClock;
      ImageView imageBigClock = ViewBindings.findChildViewById(rootView, id);
      if (imageBigClock == null) {
        break missingId;
      }

      id = R.id.textCity1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.textCity2;
      TextView textCity2 = ViewBindings.findChildViewById(rootView, id);
      if (textCity2 == null) {
        break missingId;
      }

      id = R.id.textCity3;
      TextView textCity3 = ViewBindings.findChildViewById(rootView, id);
      if (textCity3 == null) {
        break missingId;
      }

      id = R.id.textDateDay;
      TextView textDateDay = ViewBindings.findChildViewById(rootView, id);
      if (textDateDay == null) {
        break missingId;
      }

      id = R.id.textDateDayName;
      TextView textDateDayName = ViewBindings.findChildViewById(rootView, id);
      if (textDateDayName == null) {
        break missingId;
      }

      id = R.id.textDateMonth;
      TextView textDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (textDateMonth == null) {
        break missingId;
      }

      id = R.id.textNextAlarm;
      TextView textNextAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textNextAlarm == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead1;
      TextView timeBehindAhead1 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead1 == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead2;
      TextView timeBehindAhead2 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead2 == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead3;
      TextView timeBehindAhead3 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead3 == null) {
        break missingId;
      }

      id = R.id.timeCity1;
      TextView timeCity1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity1 == null) {
        break missingId;
      }

      id = R.id.timeCity2;
      TextView timeCity2 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity2 == null) {
        break missingId;
      }

      id = R.id.timeCity3;
      TextView timeCity3 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity3 == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root element a precondition; any other root throws
      // ClassCastException here, after all twenty-four child checks have passed.
      return new WidgetBigCalendarBinding((RelativeLayout) rootView, RLBigClock, RLCalendar,
          RLCenter, RLEnd, RLStart, dividerBar, dividerTrans, imageAlarm, imageBigClock, textCity1,
          textCity2, textCity3, textDateDay, textDateDayName, textDateMonth, textNextAlarm,
          timeBehindAhead1, timeBehindAhead2, timeBehindAhead3, timeCity1, timeCity2, timeCity3,
          widgetBackLayout, widgetBackgroundImage);
    }
    // Reached only through a break, so id names the single failed lookup; getResourceName turns it
    // into the full resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
