/*
 * Wraps the widget_analog_clock_small layout, giving typed access to its imageAnalogClock,
 * imageHourHand and imageMinuteHand images and its widgetBackLayout. Each inflate path ends in
 * bind, which either returns a binding with all four children present or throws naming the first
 * missing ID, so the public fields are never null.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetAnalogClockSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAnalogClock;

  @NonNull
  public final ImageView imageHourHand;

  @NonNull
  public final ImageView imageMinuteHand;

  @NonNull
  public final LinearLayout widgetBackLayout;

  private WidgetAnalogClockSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageAnalogClock, @NonNull ImageView imageHourHand,
      @NonNull ImageView imageMinuteHand, @NonNull LinearLayout widgetBackLayout) {
    this.rootView = rootView;
    this.imageAnalogClock = imageAnalogClock;
    this.imageHourHand = imageHourHand;
    this.imageMinuteHand = imageMinuteHand;
    this.widgetBackLayout = widgetBackLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAnalogClockSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAnalogClockSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it;
    // the addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_analog_clock_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAnalogClockSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The lookup order decides the reported ID: if both imageHourHand and widgetBackLayout are
    // missing, the message names imageHourHand, because it is checked first.
    missingId: {
      id = R.id.imageAnalogClock;
      ImageView imageAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (imageAnalogClock == null) {
        break missingId;
      }

      id = R.id.imageHourHand;
      ImageView imageHourHand = ViewBindings.findChildViewById(rootView, id);
      if (imageHourHand == null) {
        break missingId;
      }

      id = R.id.imageMinuteHand;
      ImageView imageMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (imageMinuteHand == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes a RelativeLayout root element a precondition; any other
      // root type throws ClassCastException here.
      return new WidgetAnalogClockSmallBinding((RelativeLayout) rootView, imageAnalogClock,
          imageHourHand, imageMinuteHand, widgetBackLayout);
    }
    // Reached only by a break, with id holding the failed lookup, which getResourceName turns into
    // a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
