/*
 * Binds the fragment_special_offer layout, whose root is a LinearLayout, to final fields: one
 * CardView and four TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks the five children up by ID in field order, and either returns a filled instance
 * or throws a NullPointerException naming the first child it could not find.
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

public final class FragmentSpecialOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers get LinearLayout methods without a cast.
   */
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

  private FragmentSpecialOfferBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only shapes the layout parameters. If
    // attachToParent is true, the root is then added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so after a break id still names the failed view.
    // For example, a layout lacking maybeLaterButton stops there, leaving textAmp and textTitle
    // unsearched.
    missingId: {
      // The resource ID keeps its underscored name, congratulation_card, while the field is
      // congratulationCard.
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

      // All five lookups succeeded here. The cast requires the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new FragmentSpecialOfferBinding((LinearLayout) rootView, congratulationCard, getButton,
          maybeLaterButton, textAmp, textTitle);
    }
    // Turns the numeric ID left by the break into its resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
