/*
 * Holds typed references to the views of the widget_single_wtdigital_black layout. That layout
 * must have the same RelativeLayout root and the same seven child ids and types as
 * WidgetSingleWtdigitalBinding, so callers read the same fields from either binding. inflate leads
 * into bind, and bind either returns an instance with every field non-null or throws on the first
 * id it cannot find.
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

/**
 * Only bind can create instances, because the constructor is private.
 */
public final class WidgetSingleWtdigitalBlackBinding implements ViewBinding {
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

  private WidgetSingleWtdigitalBlackBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetSingleWtdigitalBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the root is returned without being
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleWtdigitalBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent lends only layout params; when attachToParent
    // is true the parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_single_wtdigital_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleWtdigitalBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the absent view; because
    // the lookups run in this order, the earliest absent view is the one reported.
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

      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes last, so a root of the wrong type only shows up
      // as a ClassCastException once every child id has been found.
      return new WidgetSingleWtdigitalBlackBinding((RelativeLayout) rootView, textAMPM, textCity1,
          textDay, timeBehindAhead1, timeCity1, widgetBackLayout, widgetBackgroundImage);
    }
    // getResourceName maps the id to its package:type/entry string, and the error is a
    // NullPointerException carrying that name rather than a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
