/*
 * Binds the widget_calendar5_black layout to eight typed view fields plus its RelativeLayout root.
 * A caller either inflates the layout through inflate, which then calls bind, or passes an already
 * inflated root to bind directly. bind looks up each child view by id in a fixed order and builds
 * the binding only when every lookup returned a view. A missing view, or a root of another class,
 * ends with an exception, so a built binding never holds a null field.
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

public final class WidgetCalendar5BlackBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the exact view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields give direct access to the views that were found; each is assigned once and
   * cannot be replaced after construction.
   */
  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textDateDay;

  @NonNull
  public final TextView textDateDayName;

  @NonNull
  public final TextView textDateMonth;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final LinearLayout widgetHorizontalWhiteBar;

  /**
   * Parameter order must match the argument list in bind. With several TextView parameters, a
   * mismatch compiles but sends a view to the wrong field.
   */
  private WidgetCalendar5BlackBinding(@NonNull RelativeLayout rootView, @NonNull TextView textAMPM,
      @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage,
      @NonNull LinearLayout widgetHorizontalWhiteBar) {
    this.rootView = rootView;
    this.textAMPM = textAMPM;
    this.textDateDay = textDateDay;
    this.textDateDayName = textDateDayName;
    this.textDateMonth = textDateMonth;
    this.textTime = textTime;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendar5BlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendar5BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent is, so root is always the layout's
    // own root view and never parent.
    View root = inflater.inflate(R.layout.widget_calendar5_black, parent, false);
    // A true attachToParent with a null parent fails here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendar5BlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textAMPM;
      // findChildViewById returns null when no view below rootView has the id, which triggers the
      // break. A view of the wrong class throws ClassCastException at this assignment instead.
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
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

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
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

      return new WidgetCalendar5BlackBinding((RelativeLayout) rootView, textAMPM, textDateDay,
          textDateDayName, textDateMonth, textTime, widgetBackLayout, widgetBackgroundImage,
          widgetHorizontalWhiteBar);
    }
    // If, say, textDateDay and textTime are both missing, textDateDay is checked first, so its
    // resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
