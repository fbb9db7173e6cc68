/*
 * Binds the five required views of the go-premium dialog layout to typed fields. The inflate
 * overloads inflate R.layout.dialog_gopremium, optionally add the root to a parent, and pass it to
 * bind. bind looks up each id in order and throws at the first absent one, naming it. When all are
 * found, it casts the root to LinearLayout and returns the binding.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class DialogGopremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView maybeLaterButton;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private DialogGopremiumBinding(@NonNull LinearLayout rootView,
      @NonNull CardView congratulationCard, @NonNull TextView getButton,
      @NonNull TextView maybeLaterButton, @NonNull TextView textAmp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.congratulationCard = congratulationCard;
    this.getButton = getButton;
    this.maybeLaterButton = maybeLaterButton;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGopremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGopremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add is done separately below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gopremium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGopremiumBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Control leaves this block by break on the first missing view, skipping the return and
    // reaching the code that throws.
    missingId: {
      // Setting id before each lookup keeps the failed id available after a break; for example, if
      // congratulation_card and getButton are found but maybeLaterButton is not, the message names
      // maybeLaterButton.
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.getButton;
      TextView getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.maybeLaterButton;
      TextView maybeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterButton == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout would throw
      // ClassCastException at this cast.
      return new DialogGopremiumBinding((LinearLayout) rootView, congratulationCard, getButton,
          maybeLaterButton, textAmp, textTitle);
    }
    // Resolves the failed id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
