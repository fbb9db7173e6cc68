/*
 * Holds typed references to the views of the widget_digital_s9_black layout: the RelativeLayout
 * root, three text views for AM/PM, date and two time parts, a LinearLayout and an ImageView. The
 * two inflate methods inflate the layout and pass the root to bind, which can also be called on
 * its own. bind searches for each view by id in declaration order and stops at the first absent
 * one with an exception. Only a fully resolved set of views reaches the constructor.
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

public final class WidgetDigitalS9BlackBinding implements ViewBinding {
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
   * Only bind calls this, so no field of a built instance is ever null.
   */
  private WidgetDigitalS9BlackBinding(@NonNull RelativeLayout rootView, @NonNull TextView textAMPM,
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
  public static WidgetDigitalS9BlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDigitalS9BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent is used just for layout params, and the optional attach below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_digital_s9_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDigitalS9BlackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break carries the missing id to the code
    // after the block. If all views up to widgetBackLayout are found but widget_background_image
    // is not, that id is reported.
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

      // Casting requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new WidgetDigitalS9BlackBinding((RelativeLayout) rootView, textAMPM, textDate,
          textTime1, textTime2, widgetBackLayout, widgetBackgroundImage);
    }
    // getResourceName gives the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
