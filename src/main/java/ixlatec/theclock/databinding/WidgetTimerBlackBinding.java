/*
 * Holds typed references to the views of the widget_timer_black layout. That layout must carry the
 * same RelativeLayout root and the same seven child ids and view types as WidgetTimerBinding,
 * since the fields and lookups match it one for one. inflate leads into bind, and bind either
 * fills every field or throws naming the first id it could not find, so no instance holds a null
 * view.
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
 * The private constructor leaves bind as the only way to create instances.
 */
public final class WidgetTimerBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final TextView textClicktoStart;

  @NonNull
  public final TextView textTimerName;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  private WidgetTimerBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView intro2listText, @NonNull ImageView playIcon,
      @NonNull ImageView resetIcon, @NonNull TextView textClicktoStart,
      @NonNull TextView textTimerName, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.intro2listText = intro2listText;
    this.playIcon = playIcon;
    this.resetIcon = resetIcon;
    this.textClicktoStart = textClicktoStart;
    this.textTimerName = textTimerName;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimerBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimerBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below lets the parent give layout params;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_timer_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimerBlackBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's id in it, and the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.intro2listText;
      TextView intro2listText = ViewBindings.findChildViewById(rootView, id);
      if (intro2listText == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.textClicktoStart;
      TextView textClicktoStart = ViewBindings.findChildViewById(rootView, id);
      if (textClicktoStart == null) {
        break missingId;
      }

      id = R.id.textTimerName;
      TextView textTimerName = ViewBindings.findChildViewById(rootView, id);
      if (textTimerName == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      // This lookup uses widget_background_image while the field is widgetBackgroundImage, so an
      // id rename in the layout must be matched here.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new WidgetTimerBlackBinding((RelativeLayout) rootView, intro2listText, playIcon,
          resetIcon, textClicktoStart, textTimerName, widgetBackLayout, widgetBackgroundImage);
    }
    // getResourceName turns the failing id into its package:type/entry name, and the binding
    // throws a NullPointerException with it instead of returning with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
