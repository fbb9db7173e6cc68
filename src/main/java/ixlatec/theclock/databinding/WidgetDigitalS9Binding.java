/*
 * Maps the widget_digital_s9 layout to typed fields for six child views, including two separate
 * time texts, textTime1 and textTime2. The layout is inflated by either inflate overload and then
 * passed to bind, or an existing root is passed to bind directly. bind checks the views in a fixed
 * order and throws on the first missing one. A returned binding therefore always holds all six
 * views plus the RelativeLayout root, which getRoot returns.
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

public final class WidgetDigitalS9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Private constructor: instances come only from bind, after every view has been found.
   */
  private WidgetDigitalS9Binding(@NonNull RelativeLayout rootView, @NonNull TextView textAMPM,
      @NonNull TextView textDate, @NonNull TextView textTime1, @NonNull TextView textTime2,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.textAMPM = textAMPM;
    this.textDate = textDate;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDigitalS9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDigitalS9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so bind
    // receives the layout root rather than the parent; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.widget_digital_s9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDigitalS9Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block jumps to the error path with id still set to the lookup that
    // failed. For example, a layout with textTime1 but no textTime2 leaves id at R.id.textTime2.
    missingId: {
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

      id = R.id.textTime1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.textTime2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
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

      // The cast needs the layout's root to be a RelativeLayout, or it throws ClassCastException.
      return new WidgetDigitalS9Binding((RelativeLayout) rootView, textAMPM, textDate, textTime1,
          textTime2, widgetBackLayout, widgetBackgroundImage);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
