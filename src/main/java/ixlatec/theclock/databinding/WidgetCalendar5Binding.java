/*
 * Binds the widget_calendar5 layout: inflate creates the view tree, and bind finds the eight
 * required child views and stores them, with the root, in final public fields. An instance exists
 * only if bind succeeds, so every field is non-null once built. Lookups run in a fixed order, and
 * the first missing id ends creation with an exception.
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

public final class WidgetCalendar5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Only bind calls this private constructor. Five parameters are TextViews, so a reordered
   * argument would compile and bind the wrong view without any error.
   */
  private WidgetCalendar5Binding(@NonNull RelativeLayout rootView, @NonNull TextView textAMPM,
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
  public static WidgetCalendar5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below, so the inflater
    // returns the layout root, which bind needs as its root.
    View root = inflater.inflate(R.layout.widget_calendar5, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendar5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup skips the return at the end of this block and reaches the throw with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.textAMPM;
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

      // R.id.widget_horizontal_white_bar fills widgetHorizontalWhiteBar. As the last check, it is
      // reported only when the other seven views were all found.
      id = R.id.widget_horizontal_white_bar;
      LinearLayout widgetHorizontalWhiteBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetHorizontalWhiteBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other class throws
      // ClassCastException.
      return new WidgetCalendar5Binding((RelativeLayout) rootView, textAMPM, textDateDay,
          textDateDayName, textDateMonth, textTime, widgetBackLayout, widgetBackgroundImage,
          widgetHorizontalWhiteBar);
    }
    // Turns the numeric id into a readable resource name for the message; for example, one ending
    // in id/textTime when textTime is the first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
