/*
 * Binds an inflated fragment_get_coupon layout to four required child views exposed as public
 * final fields. inflate builds the tree and calls bind; bind checks each ID in turn and throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private FragmentGetCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CardView congratulationCard, @NonNull TextView getButton, @NonNull TextView textAmp,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.congratulationCard = congratulationCard;
    this.getButton = getButton;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching, when asked,
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.congratulation_card is searched only among this root's descendants, so views with the
      // same ID in other layouts do not interfere.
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

      return new FragmentGetCouponBinding((LinearLayout) rootView, congratulationCard, getButton,
          textAmp, textTitle);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.textAmp if the first two views were
    // found but textAmp was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
