/*
 * Binds the widget_alarm_configure layout, holding an add Button, a RecyclerView, a header image,
 * a plain View, two TextViews and the root itself. bind resolves six children by id in order and
 * throws on the first that is absent. backLayout is not searched for: it is the root, taken by
 * cast.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetAlarmConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView alarmWidgetRV;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView headerImage;

  /**
   * Bound as a plain View, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View refline;

  @NonNull
  public final TextView textChooseAlarm;

  @NonNull
  public final TextView textNoAlarmsSet;

  private WidgetAlarmConfigureBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull RecyclerView alarmWidgetRV, @NonNull RelativeLayout backLayout,
      @NonNull ImageView headerImage, @NonNull View refline, @NonNull TextView textChooseAlarm,
      @NonNull TextView textNoAlarmsSet) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.alarmWidgetRV = alarmWidgetRV;
    this.backLayout = backLayout;
    this.headerImage = headerImage;
    this.refline = refline;
    this.textChooseAlarm = textChooseAlarm;
    this.textNoAlarmsSet = textNoAlarmsSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlarmConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlarmConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; any attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_alarm_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlarmConfigureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Failed lookups break to the throw with id set to the id that was not found.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.alarmWidgetRV;
      RecyclerView alarmWidgetRV = ViewBindings.findChildViewById(rootView, id);
      if (alarmWidgetRV == null) {
        break missingId;
      }

      // backLayout is the root itself. The cast happens before the remaining lookups, so a root of
      // another type fails here even if a later child is also missing.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.refline;
      View refline = ViewBindings.findChildViewById(rootView, id);
      if (refline == null) {
        break missingId;
      }

      id = R.id.textChooseAlarm;
      TextView textChooseAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textChooseAlarm == null) {
        break missingId;
      }

      id = R.id.textNoAlarmsSet;
      TextView textNoAlarmsSet = ViewBindings.findChildViewById(rootView, id);
      if (textNoAlarmsSet == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as backLayout, so getRoot and backLayout refer
      // to the same view.
      return new WidgetAlarmConfigureBinding((RelativeLayout) rootView, addButton, alarmWidgetRV,
          backLayout, headerImage, refline, textChooseAlarm, textNoAlarmsSet);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
