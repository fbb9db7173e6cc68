/*
 * Exposes the feedback_fragment_new layout's rate and report buttons, card, two text views and top
 * close image as typed final fields. Each inflate call ends in bind, which checks the six children
 * in a fixed order. bind builds the binding only when all are found; otherwise it throws
 * NullPointerException naming the missing id. getRoot gives the LinearLayout root to place on
 * screen.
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

public final class FeedbackFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRateFiveStars;

  @NonNull
  public final Button buttonReportBugs;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * Private; bind is the only caller and supplies views it has already confirmed non-null.
   */
  private FeedbackFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRateFiveStars, @NonNull Button buttonReportBugs,
      @NonNull CardView congratulationCard, @NonNull TextView textAmp, @NonNull TextView textTitle,
      @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.buttonRateFiveStars = buttonRateFiveStars;
    this.buttonReportBugs = buttonReportBugs;
    this.congratulationCard = congratulationCard;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when attachToParent is false; when it is
    // true, parent.addView runs and parent must be non-null.
    View root = inflater.inflate(R.layout.feedback_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and falls through to the throw, so a
    // binding is never built with a null view.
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

      // topCloseButton is checked last, so it is reported only when every earlier child was found.
      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // Casting assumes the root of the passed view is a LinearLayout.
      return new FeedbackFragmentNewBinding((LinearLayout) rootView, buttonRateFiveStars,
          buttonReportBugs, congratulationCard, textAmp, textTitle, topCloseButton);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
