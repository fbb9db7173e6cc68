/*
 * Binds the six required views of the initial feedback dialog layout to typed fields. Either
 * inflate overload builds the tree from R.layout.dialog_initial_feedback and passes its root to
 * bind. bind looks up each id in a fixed order, stopping at the first absent view and throwing an
 * exception that names it. When every lookup succeeds, it casts the root to LinearLayout and
 * returns a binding whose final fields point into that tree.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class DialogInitialFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNO;

  @NonNull
  public final TextView buttonOK;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textSupport;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so a binding exists only after bind has confirmed that every argument is non-null.
   */
  private DialogInitialFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNO,
      @NonNull TextView buttonOK, @NonNull CardView congratulationCard,
      @NonNull ImageView imageMain, @NonNull TextView textSupport, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNO = buttonNO;
    this.buttonOK = buttonOK;
    this.congratulationCard = congratulationCard;
    this.imageMain = imageMain;
    this.textSupport = textSupport;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInitialFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInitialFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent without
    // adding it; the add follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_initial_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a missing view throws while the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogInitialFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each failed check breaks out of this block, skipping the return and falling through to the
    // code that throws.
    missingId: {
      // id is set before every lookup, so after a break it still holds the failing id; for
      // example, if buttonNO is found but buttonOK is not, the message names buttonOK.
      id = R.id.buttonNO;
      TextView buttonNO = ViewBindings.findChildViewById(rootView, id);
      if (buttonNO == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      TextView buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.imageMain;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.textSupport;
      TextView textSupport = ViewBindings.findChildViewById(rootView, id);
      if (textSupport == null) {
        break missingId;
      }

      // This is the last check; passing it means all six views exist under the root.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes, so a root of another type
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogInitialFeedbackBinding((LinearLayout) rootView, buttonNO, buttonOK,
          congratulationCard, imageMain, textSupport, textTitle);
    }
    // Maps the int id back to its resource name so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
