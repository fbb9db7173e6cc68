/*
 * Binds one row of the global_zone_row layout, a RelativeLayout holding four TextViews, to final
 * fields so the row's text views can be reached without searching. Either inflate overload
 * inflates the row and passes it to bind. bind resolves the four views by ID in order and either
 * returns the binding or throws with the name of the first missing one.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class GlobalZoneRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so the row's root needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCityName;

  @NonNull
  public final TextView textInvisible;

  @NonNull
  public final TextView textRegionName;

  @NonNull
  public final TextView textTime;

  private GlobalZoneRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView textCityName,
      @NonNull TextView textInvisible, @NonNull TextView textRegionName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textCityName = textCityName;
    this.textInvisible = textInvisible;
    this.textRegionName = textRegionName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalZoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalZoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. The root is added by addView only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.global_zone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalZoneRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if
    // textRegionName is absent, textTime is never searched and the message names textRegionName.
    missingId: {
      id = R.id.textCityName;
      TextView textCityName = ViewBindings.findChildViewById(rootView, id);
      if (textCityName == null) {
        break missingId;
      }

      id = R.id.textInvisible;
      TextView textInvisible = ViewBindings.findChildViewById(rootView, id);
      if (textInvisible == null) {
        break missingId;
      }

      id = R.id.textRegionName;
      TextView textRegionName = ViewBindings.findChildViewById(rootView, id);
      if (textRegionName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new GlobalZoneRowBinding((RelativeLayout) rootView, textCityName, textInvisible,
          textRegionName, textTime);
    }
    // Only reached after a break. The resource name makes the failure message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
