/*
 * Gives typed access to the views of the widget_calendar6_black layout: two images, three text
 * views and two linear layouts under a RelativeLayout root. Both inflate methods end in bind, and
 * so does passing an already inflated tree to bind directly. bind looks up each required child by
 * id and calls the private constructor only when all of them are found. Because bind fails before
 * construction if any child is absent, each public field of a built instance refers to a view that
 * exists in the tree.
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

public final class WidgetCalendar6BlackBinding implements ViewBinding {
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

  private WidgetCalendar6BlackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAC,
      @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage, @NonNull LinearLayout widgetHorizontalWhiteBar) {
    // Stores the views exactly as bind found them, with no checks of its own; bind calls it only
    // after all seven lookups have succeeded.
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
    // Returns the same object bind received, already narrowed to RelativeLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static WidgetCalendar6BlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendar6BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attaching here would
    // make the inflater return parent instead of the new view, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.widget_calendar6_black, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView fail with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendar6BlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Acts as an early exit: a failed lookup breaks past the return to the exception below, with
    // id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. If imageAC is found
      // but textDateDay is not, id equals R.id.textDateDay and the last five views are never
      // searched.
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

      // Throws ClassCastException if bind is given a tree whose root is not a RelativeLayout.
      return new WidgetCalendar6BlackBinding((RelativeLayout) rootView, imageAC, textDateDay,
          textDateDayName, textDateMonth, widgetBackLayout, widgetBackgroundImage,
          widgetHorizontalWhiteBar);
    }
    // Reached only through break. getResourceName turns the stored id into its package-qualified
    // name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException, so callers of bind or inflate get
    // no checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
