/*
 * Holds typed references to the views of the widget_timer layout: a RelativeLayout root with two
 * icon ImageViews, three TextViews, a LinearLayout and a background ImageView. inflate leads into
 * bind, which callers may also use on a view inflated elsewhere. bind either returns an instance
 * whose seven child fields are all non-null or throws on the first id it cannot find.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class WidgetTimerBinding implements ViewBinding {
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

  private WidgetTimerBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent contributes only layout params and the attaching is done
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup, so a break leaves the absent view's id in it; if
    // several views are absent, the earliest in this order is reported.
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

      // The id widget_background_image differs in form from the field name, so renaming it in the
      // layout requires matching this line.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass, so a root of another type
      // gives ClassCastException instead of the missing-view error.
      return new WidgetTimerBinding((RelativeLayout) rootView, intro2listText, playIcon, resetIcon,
          textClicktoStart, textTimerName, widgetBackLayout, widgetBackgroundImage);
    }
    // Reached only by a break; getResourceName yields the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
