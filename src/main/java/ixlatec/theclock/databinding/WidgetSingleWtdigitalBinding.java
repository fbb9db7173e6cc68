/*
 * Holds typed references to the views of the widget_single_wtdigital layout: a RelativeLayout root
 * holding five TextViews, a LinearLayout and an ImageView. Both inflate overloads end in bind, and
 * callers may also call bind on a view they inflated themselves. bind either fills every field or
 * throws, so a built instance never holds a null view.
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

public final class WidgetSingleWtdigitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textCity1;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView timeBehindAhead1;

  @NonNull
  public final TextView timeCity1;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  private WidgetSingleWtdigitalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textAMPM, @NonNull TextView textCity1, @NonNull TextView textDay,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeCity1,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.textAMPM = textAMPM;
    this.textCity1 = textCity1;
    this.textDay = textDay;
    this.timeBehindAhead1 = timeBehindAhead1;
    this.timeCity1 = timeCity1;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleWtdigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleWtdigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the adding
    // happens below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_single_wtdigital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleWtdigitalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after any break, it still holds the id of the missing
    // view; if several views are absent, the first one in this order is reported.
    missingId: {
      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textCity1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead1;
      TextView timeBehindAhead1 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead1 == null) {
        break missingId;
      }

      id = R.id.timeCity1;
      TextView timeCity1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity1 == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      // The field name differs from its id, widget_background_image, so renaming that id in the
      // layout must be matched here.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new WidgetSingleWtdigitalBinding((RelativeLayout) rootView, textAMPM, textCity1,
          textDay, timeBehindAhead1, timeCity1, widgetBackLayout, widgetBackgroundImage);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name for the
    // message, and the failure is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
