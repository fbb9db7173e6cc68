/*
 * Gives typed access to the eight child views of the widget_nap_timer layout: four text views, the
 * playIcon and resetIcon images, a LinearLayout and a background ImageView. Inflation through
 * either inflate overload always finishes in bind, and bind can also be given an existing root.
 * bind looks up the views one by one in a fixed order and throws on the first that is missing. It
 * builds the binding only when all eight are found, and the root stays reachable through getRoot.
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

public final class WidgetNapTimerBinding implements ViewBinding {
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
  public final TextView textMins;

  @NonNull
  public final TextView textTimerName;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed non-null.
   */
  private WidgetNapTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView intro2listText, @NonNull ImageView playIcon, @NonNull ImageView resetIcon,
      @NonNull TextView textClicktoStart, @NonNull TextView textMins,
      @NonNull TextView textTimerName, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.intro2listText = intro2listText;
    this.playIcon = playIcon;
    this.resetIcon = resetIcon;
    this.textClicktoStart = textClicktoStart;
    this.textMins = textMins;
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
  public static WidgetNapTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNapTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent only provides
    // layout params. The later addView attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_nap_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNapTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is exited, id
    // still identifies that view. For example, if intro2listText, playIcon and resetIcon are found
    // but textClicktoStart is not, the exception names R.id.textClicktoStart and no later view is
    // searched.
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

      id = R.id.textMins;
      TextView textMins = ViewBindings.findChildViewById(rootView, id);
      if (textMins == null) {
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

      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here
      // instead of returning.
      return new WidgetNapTimerBinding((RelativeLayout) rootView, intro2listText, playIcon,
          resetIcon, textClicktoStart, textMins, textTimerName, widgetBackLayout,
          widgetBackgroundImage);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
