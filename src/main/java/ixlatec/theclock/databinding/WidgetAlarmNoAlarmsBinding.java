/*
 * Binds the widget_alarm_no_alarms layout, keeping its root and four children: two TextViews and
 * two ImageViews. inflate builds the tree and passes its root to bind. bind checks each id in
 * order and either returns a fully bound instance or throws naming the first missing id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetAlarmNoAlarmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView textClicktoAdd;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Private, so the only way in is bind, which has already checked all four views.
   */
  private WidgetAlarmNoAlarmsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView intro2listText, @NonNull ImageView listIcon,
      @NonNull TextView textClicktoAdd, @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.intro2listText = intro2listText;
    this.listIcon = listIcon;
    this.textClicktoAdd = textClicktoAdd;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlarmNoAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmNoAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_alarm_no_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmNoAlarmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Any null lookup breaks out here, skipping the constructor and going on to the throw with
    // that id.
    missingId: {
      id = R.id.intro2listText;
      TextView intro2listText = ViewBindings.findChildViewById(rootView, id);
      if (intro2listText == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.textClicktoAdd;
      TextView textClicktoAdd = ViewBindings.findChildViewById(rootView, id);
      if (textClicktoAdd == null) {
        break missingId;
      }

      // Looked up by widget_background_image, so a failure message shows that resource name.
      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a RelativeLayout for this
      // cast.
      return new WidgetAlarmNoAlarmsBinding((RelativeLayout) rootView, intro2listText, listIcon,
          textClicktoAdd, widgetBackgroundImage);
    }
    // Builds a package:id/entry name for the missing id, so the NullPointerException names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
