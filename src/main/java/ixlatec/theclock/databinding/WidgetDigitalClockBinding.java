/*
 * Gives typed access to five child views of the widget_digital_clock layout: three text views, a
 * linear layout and a background image under a RelativeLayout root. Both inflate methods turn the
 * layout resource into a view tree and pass it to bind. Callers that already have such a tree can
 * call bind directly. bind looks up each required id in a fixed order and constructs the binding
 * only when none is missing. Otherwise it throws with the name of the first absent id.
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

public final class WidgetDigitalClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  private WidgetDigitalClockBinding(@NonNull RelativeLayout rootView, @NonNull TextView textAMPM,
      @NonNull TextView textDate, @NonNull TextView textTime,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage) {
    // Only copies the views. bind, the sole caller, has already checked each for null.
    this.rootView = rootView;
    this.textAMPM = textAMPM;
    this.textDate = textDate;
    this.textTime = textTime;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static WidgetDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return parent rather than the new
    // root. parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.widget_digital_clock, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDigitalClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return. id then still holds the id that was not found,
    // and the exception below uses it.
    missingId: {
      // Stops at the first miss. If textAMPM is found but textDate is not, id is R.id.textDate and
      // the last three views are never searched.
      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // exist.
      return new WidgetDigitalClockBinding((RelativeLayout) rootView, textAMPM, textDate, textTime,
          widgetBackLayout, widgetBackgroundImage);
    }
    // Runs only after break. getResourceName yields the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates out of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
