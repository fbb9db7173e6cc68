/*
 * Binds an inflated fragment_get_premium layout to five required child views exposed as public
 * final fields. Callers get an instance from inflate, which builds the tree and hands it to bind,
 * or from bind on an existing tree; bind resolves the IDs in a fixed order and fails on the first
 * missing one.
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

public final class FragmentGetPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView getButton;

  /**
   * The only view this layout needs beyond those the coupon layout needs; a layout without
   * R.id.maybeLaterButton fails bind here.
   */
  @NonNull
  public final TextView maybeLaterButton;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  private FragmentGetPremiumBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_get_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, carrying the failed ID in id.
    missingId: {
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

      return new FragmentGetPremiumBinding((LinearLayout) rootView, congratulationCard, getButton,
          maybeLaterButton, textAmp, textTitle);
    }
    // A missing textTitle, the last of five checks, means the other four were found and yields a
    // name ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
