/*
 * Binds the widget_nap_timer_black layout to typed fields for eight child views. These are four
 * text views, the playIcon and resetIcon images, a LinearLayout and a background ImageView. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then call bind. bind checks every view in a fixed order, throwing on the first absent one, so a
 * returned binding never has a null field.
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

public final class WidgetNapTimerBlackBinding implements ViewBinding {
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
   * Reachable only from bind, which passes views it has already found, so each final field is set
   * once to a non-null view.
   */
  private WidgetNapTimerBlackBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetNapTimerBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNapTimerBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs, with the
    // parent used only for layout params. Attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_nap_timer_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNapTimerBlackBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, a break leaves it pointing at the first view not
    // found. A layout lacking textMins but holding the three views checked before it makes the
    // exception report R.id.textMins.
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

      // rootView has to be a RelativeLayout for this cast; otherwise a ClassCastException is
      // thrown instead of a binding being returned.
      return new WidgetNapTimerBlackBinding((RelativeLayout) rootView, intro2listText, playIcon,
          resetIcon, textClicktoStart, textMins, textTimerName, widgetBackLayout,
          widgetBackgroundImage);
    }
    // Looks up the resource name of the id that failed so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
