/*
 * Gives typed access to the eleven child views of the widget_combined_clock layout: two
 * RelativeLayout sections, an alarm image, five text views, two linear layouts and a background
 * image, all under a RelativeLayout root. Both inflate methods build the view tree and pass it to
 * bind, and callers that already hold a tree can call bind directly. bind looks up every required
 * id in a fixed order and creates an instance only when none is missing. Otherwise it throws,
 * naming the first absent id. As a result, no public field of an instance is ever null.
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

public final class WidgetCombinedClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLEnd;

  @NonNull
  public final RelativeLayout RLStart;

  @NonNull
  public final ImageView imageAlarm;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textAlarmName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView timeAlarm;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final LinearLayout widgetHorizontalWhiteBar;

  private WidgetCombinedClockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLEnd, @NonNull RelativeLayout RLStart, @NonNull ImageView imageAlarm,
      @NonNull TextView textAMPM, @NonNull TextView textAlarmName, @NonNull TextView textDate,
      @NonNull TextView textTime, @NonNull TextView timeAlarm,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage,
      @NonNull LinearLayout widgetHorizontalWhiteBar) {
    // The constructor only copies references. Non-null values are guaranteed by bind, which is the
    // only caller, since the constructor is private.
    this.rootView = rootView;
    this.RLEnd = RLEnd;
    this.RLStart = RLStart;
    this.imageAlarm = imageAlarm;
    this.textAMPM = textAMPM;
    this.textAlarmName = textAlarmName;
    this.textDate = textDate;
    this.textTime = textTime;
    this.timeAlarm = timeAlarm;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind, typed as RelativeLayout rather than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static WidgetCombinedClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The root then has no layout parameters from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCombinedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, because with true the inflater would return
    // parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.widget_combined_clock, parent, false);
    // Attaches the new root as the last child of parent. This requires a non-null parent; with
    // null and true the call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCombinedClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump straight to the error path after the
    // block. The successful path always leaves through the return inside it.
    missingId: {
      // Order matters for the error message. If RLEnd and RLStart are found but imageAlarm is
      // missing, the loop of checks stops there, id is R.id.imageAlarm, and the remaining eight
      // ids are not searched.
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

      id = R.id.imageAlarm;
      ImageView imageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageAlarm == null) {
        break missingId;
      }

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textAlarmName;
      TextView textAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmName == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.timeAlarm;
      TextView timeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarm == null) {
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

      id = R.id.widget_horizontal_white_bar;
      LinearLayout widgetHorizontalWhiteBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetHorizontalWhiteBar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A tree with another root type
      // passes every lookup but then throws ClassCastException here.
      return new WidgetCombinedClockBinding((RelativeLayout) rootView, RLEnd, RLStart, imageAlarm,
          textAMPM, textAlarmName, textDate, textTime, timeAlarm, widgetBackLayout,
          widgetBackgroundImage, widgetHorizontalWhiteBar);
    }
    // Only reachable through break. id holds the first missing id, and getResourceName gives its
    // full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Wraps the missing name in a NullPointerException message. Callers do not need to declare or
    // catch a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
