/*
 * Gives typed access to four children of a ConstraintLayout-rooted layout: a plain separator view
 * and three text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id and either builds the binding or throws naming the first id it could not
 * find.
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

/**
 * Fields are set once in the private constructor, which only bind calls, so all of them are
 * non-null.
 */
public final class ChronRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTotalTourTime;

  @NonNull
  public final TextView tvTourIndex;

  @NonNull
  public final TextView tvTourTime;

  private ChronRowBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView tvTotalTourTime, @NonNull TextView tvTourIndex,
      @NonNull TextView tvTourTime) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvTotalTourTime = tvTotalTourTime;
    this.tvTourIndex = tvTourIndex;
    this.tvTourTime = tvTourTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChronRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChronRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to the parent below only when
    // attachToParent is true, and a null parent in that case fails.
    View root = inflater.inflate(R.layout.chron_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChronRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first missing
    // child. If tvTourIndex is absent, separator and tvTotalTourTime succeed and tvTourIndex's
    // name is reported.
    missingId: {
      id = R.id.separator;
      // separator is kept as a plain View, so the layout may use any view class under this id.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTotalTourTime;
      TextView tvTotalTourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTourTime == null) {
        break missingId;
      }

      id = R.id.tvTourIndex;
      TextView tvTourIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTourIndex == null) {
        break missingId;
      }

      id = R.id.tvTourTime;
      TextView tvTourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChronRowBinding((ConstraintLayout) rootView, separator, tvTotalTourTime,
          tvTourIndex, tvTourTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
