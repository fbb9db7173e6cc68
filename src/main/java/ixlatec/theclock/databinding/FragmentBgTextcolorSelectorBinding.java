/*
 * Exposes the views of the fragment_bg_textcolor_selector layout as typed fields: seven ImageViews
 * numbered 0 to 6, a CardView and three TextViews under a LinearLayout root. inflate creates the
 * tree, and bind resolves the eleven ids one after another. It stops at the first absent view with
 * a NullPointerException naming it. On success, the private constructor stores each reference
 * once, and getRoot returns the root for the caller to display.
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

public final class FragmentBgTextcolorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven ImageViews are separate fields, not an array, so code that picks one by number has
   * to map each index to its field itself.
   */
  @NonNull
  public final ImageView accentButton0;

  @NonNull
  public final ImageView accentButton1;

  @NonNull
  public final ImageView accentButton2;

  @NonNull
  public final ImageView accentButton3;

  @NonNull
  public final ImageView accentButton4;

  @NonNull
  public final ImageView accentButton5;

  @NonNull
  public final ImageView accentButton6;

  @NonNull
  public final CardView congratulationCard;

  /**
   * textCANCEL and textOK are plain TextView fields; a Button or other TextView subclass under
   * these ids binds just as well.
   */
  @NonNull
  public final TextView textCANCEL;

  @NonNull
  public final TextView textOK;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind once all eleven lookups have succeeded; the references are stored
   * unchanged.
   */
  private FragmentBgTextcolorSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accentButton0, @NonNull ImageView accentButton1,
      @NonNull ImageView accentButton2, @NonNull ImageView accentButton3,
      @NonNull ImageView accentButton4, @NonNull ImageView accentButton5,
      @NonNull ImageView accentButton6, @NonNull CardView congratulationCard,
      @NonNull TextView textCANCEL, @NonNull TextView textOK, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.accentButton0 = accentButton0;
    this.accentButton1 = accentButton1;
    this.accentButton2 = accentButton2;
    this.accentButton3 = accentButton3;
    this.accentButton4 = accentButton4;
    this.accentButton5 = accentButton5;
    this.accentButton6 = accentButton6;
    this.congratulationCard = congratulationCard;
    this.textCANCEL = textCANCEL;
    this.textOK = textOK;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgTextcolorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgTextcolorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which is what bind needs; the
    // parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_bg_textcolor_selector, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with several ids absent the earliest is reported; for example,
   * accentButton2 is named ahead of textOK.
   */
  @NonNull
  public static FragmentBgTextcolorSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accentButton0;
      // Returns null when no descendant carries the id. A view of a different type under the id
      // throws ClassCastException on assignment instead of breaking out.
      ImageView accentButton0 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton0 == null) {
        break missingId;
      }

      id = R.id.accentButton1;
      ImageView accentButton1 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton1 == null) {
        break missingId;
      }

      id = R.id.accentButton2;
      ImageView accentButton2 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton2 == null) {
        break missingId;
      }

      id = R.id.accentButton3;
      ImageView accentButton3 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton3 == null) {
        break missingId;
      }

      id = R.id.accentButton4;
      ImageView accentButton4 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton4 == null) {
        break missingId;
      }

      id = R.id.accentButton5;
      ImageView accentButton5 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton5 == null) {
        break missingId;
      }

      id = R.id.accentButton6;
      ImageView accentButton6 = ViewBindings.findChildViewById(rootView, id);
      if (accentButton6 == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.textCANCEL;
      TextView textCANCEL = ViewBindings.findChildViewById(rootView, id);
      if (textCANCEL == null) {
        break missingId;
      }

      id = R.id.textOK;
      TextView textOK = ViewBindings.findChildViewById(rootView, id);
      if (textOK == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // root of the wrong type would fail here.
      return new FragmentBgTextcolorSelectorBinding((LinearLayout) rootView, accentButton0,
          accentButton1, accentButton2, accentButton3, accentButton4, accentButton5, accentButton6,
          congratulationCard, textCANCEL, textOK, textTitle);
    }
    // Only a break leads here, so id holds the failed lookup's id; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
