/*
 * Holds typed references to one time_zones_row layout: a plain View named line1 and the text views
 * tzCity, tzCountry and tzGMT. inflate builds the row and hands it to bind. bind finds the four
 * children by id and returns the holder, or throws a NullPointerException naming the first id it
 * did not find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class TimeZonesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line1 is typed only as View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tzCity;

  @NonNull
  public final TextView tzCountry;

  @NonNull
  public final TextView tzGMT;

  private TimeZonesRowBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull TextView tzCity, @NonNull TextView tzCountry, @NonNull TextView tzGMT) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tzCity = tzCity;
    this.tzCountry = tzCountry;
    this.tzGMT = tzGMT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZonesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZonesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root, not the parent, is returned; attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.time_zones_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZonesRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id still set; if tzCity and tzGMT are both
    // absent, only tzCity is named.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tzCity;
      TextView tzCity = ViewBindings.findChildViewById(rootView, id);
      if (tzCity == null) {
        break missingId;
      }

      id = R.id.tzCountry;
      TextView tzCountry = ViewBindings.findChildViewById(rootView, id);
      if (tzCountry == null) {
        break missingId;
      }

      id = R.id.tzGMT;
      TextView tzGMT = ViewBindings.findChildViewById(rootView, id);
      if (tzGMT == null) {
        break missingId;
      }

      // An unchecked cast, so the root must be a ConstraintLayout.
      return new TimeZonesRowBinding((ConstraintLayout) rootView, line1, tzCity, tzCountry, tzGMT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
