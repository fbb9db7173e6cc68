/*
 * Binds the evaluation_dialog_new layout: two buttons, a card, an image and two text views, held
 * as final fields next to the LinearLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up the six children one by one and stops at the first absent id, throwing
 * NullPointerException with its resource name. Callers read the public fields after a successful
 * bind and show getRoot.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class EvaluationDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRateFiveStars;

  @NonNull
  public final Button buttonReportBugs;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final ImageView imageFiveStars;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  private EvaluationDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRateFiveStars, @NonNull Button buttonReportBugs,
      @NonNull CardView congratulationCard, @NonNull ImageView imageFiveStars,
      @NonNull TextView textAmp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonRateFiveStars = buttonRateFiveStars;
    this.buttonReportBugs = buttonReportBugs;
    this.congratulationCard = congratulationCard;
    this.imageFiveStars = imageFiveStars;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the manual addView below attaches instead,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationDialogNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if textAmp and textTitle are both absent, the message names
    // textAmp, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.buttonRateFiveStars;
      Button buttonRateFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateFiveStars == null) {
        break missingId;
      }

      id = R.id.buttonReportBugs;
      Button buttonReportBugs = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportBugs == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.imageFiveStars;
      ImageView imageFiveStars = ViewBindings.findChildViewById(rootView, id);
      if (imageFiveStars == null) {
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

      // Every argument was null-checked above; the root must be a LinearLayout or this cast
      // throws.
      return new EvaluationDialogNewBinding((LinearLayout) rootView, buttonRateFiveStars,
          buttonReportBugs, congratulationCard, imageFiveStars, textAmp, textTitle);
    }
    // id still holds the value of the lookup that failed, because it is reassigned just before
    // each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
