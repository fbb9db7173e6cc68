/*
 * Gives typed access to five children of a ConstraintLayout-rooted layout: three images, a nested
 * ConstraintLayout and a text view. Both inflate overloads create the root and pass it to bind.
 * bind finds every child by id, then either builds the binding or throws with the name of the
 * first missing id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Holds references only. Instances come from bind, so no field is ever null.
 */
public final class ClockfacesColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxClockFace;

  @NonNull
  public final ImageView boxHourHand;

  @NonNull
  public final ImageView boxMinuteHand;

  /**
   * A ConstraintLayout found among the root's children, distinct from the root view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout curvedLayout;

  @NonNull
  public final TextView priceTag;

  private ClockfacesColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boxClockFace, @NonNull ImageView boxHourHand,
      @NonNull ImageView boxMinuteHand, @NonNull ConstraintLayout curvedLayout,
      @NonNull TextView priceTag) {
    this.rootView = rootView;
    this.boxClockFace = boxClockFace;
    this.boxHourHand = boxHourHand;
    this.boxMinuteHand = boxMinuteHand;
    this.curvedLayout = curvedLayout;
    this.priceTag = priceTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockfacesColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockfacesColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. Attaching happens below only if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.clockfaces_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockfacesColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent child. If
    // boxMinuteHand is missing, the two earlier images are found, and boxMinuteHand's name goes
    // into the exception.
    missingId: {
      id = R.id.boxClockFace;
      ImageView boxClockFace = ViewBindings.findChildViewById(rootView, id);
      if (boxClockFace == null) {
        break missingId;
      }

      id = R.id.boxHourHand;
      ImageView boxHourHand = ViewBindings.findChildViewById(rootView, id);
      if (boxHourHand == null) {
        break missingId;
      }

      id = R.id.boxMinuteHand;
      ImageView boxMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (boxMinuteHand == null) {
        break missingId;
      }

      id = R.id.curvedLayout;
      // The result is cast to ConstraintLayout, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout curvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (curvedLayout == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the child
      // lookups have succeeded.
      return new ClockfacesColumnBinding((ConstraintLayout) rootView, boxClockFace, boxHourHand,
          boxMinuteHand, curvedLayout, priceTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
