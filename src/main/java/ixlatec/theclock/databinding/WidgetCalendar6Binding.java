/*
 * Binds the root of the widget_calendar6 layout and its seven child views, from imageAC to
 * widgetHorizontalWhiteBar, to final fields. inflate builds the tree and calls bind; bind can also
 * take a root inflated elsewhere. bind checks every lookup before calling the private constructor,
 * so an instance exists only when all seven views were found and the root is a RelativeLayout.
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

public final class WidgetCalendar6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAC;

  @NonNull
  public final TextView textDateDay;

  @NonNull
  public final TextView textDateDayName;

  @NonNull
  public final TextView textDateMonth;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final LinearLayout widgetHorizontalWhiteBar;

  /**
   * Reached only from bind. The two ImageView and two LinearLayout parameters can be swapped
   * without a compile error, so keep this order in step with the call in bind.
   */
  private WidgetCalendar6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAC,
      @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage, @NonNull LinearLayout widgetHorizontalWhiteBar) {
    this.rootView = rootView;
    this.imageAC = imageAC;
    this.textDateDay = textDateDay;
    this.textDateDayName = textDateDayName;
    this.textDateMonth = textDateMonth;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same reference as the view passed to bind.
    return rootView;
  }

  @NonNull
  public static WidgetCalendar6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the layout's root have nothing to build params
    // from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendar6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the returned view as the layout root; parent, when given,
    // only supplies layout params. Passing attachToParent through would make the inflater return
    // parent, and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.widget_calendar6, parent, false);
    // parent is used here, so it cannot be null when attachToParent is true. bind runs after
    // attaching, so a failed bind leaves root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendar6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling through every check to the return inside this block is the only successful exit;
    // each break goes past it to the throw.
    missingId: {
      id = R.id.imageAC;
      ImageView imageAC = ViewBindings.findChildViewById(rootView, id);
      if (imageAC == null) {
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

      // Reached only after all seven checks pass; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new WidgetCalendar6Binding((RelativeLayout) rootView, imageAC, textDateDay,
          textDateDayName, textDateMonth, widgetBackLayout, widgetBackgroundImage,
          widgetHorizontalWhiteBar);
    }
    // getResourceName gives the full resource name of the id for the message. For example, with
    // imageAC absent, the message names imageAC no matter which later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
