/*
 * Binds the fragment_accent_selector layout: seven accent image views numbered 0 to 6, a card, a
 * title and OK and CANCEL text views, kept as final fields next to the LinearLayout root. inflate
 * creates the layout and passes the root to bind. bind checks eleven children in order and throws
 * NullPointerException naming the first absent id. A returned binding therefore has every field
 * set. Callers wire the accent views and the two text actions through these fields and show
 * getRoot.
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

public final class FragmentAccentSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven accent views are separate fields rather than an array, so any indexing over them has
   * to be written out by the caller, one field per index.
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

  @NonNull
  public final TextView textCANCEL;

  @NonNull
  public final TextView textOK;

  @NonNull
  public final TextView textTitle;

  /**
   * Private and called only from bind after all eleven lookups succeed.
   */
  private FragmentAccentSelectorBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAccentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_accent_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccentSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The accent views are checked from 0 up to 6, then the card and the three text views. For
      // example, if accentButton3 and textOK are both absent, the block breaks at accentButton3
      // and the message names only that id.
      id = R.id.accentButton0;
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

      // Last check: reaching past it means all eleven views exist.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have already passed.
      return new FragmentAccentSelectorBinding((LinearLayout) rootView, accentButton0,
          accentButton1, accentButton2, accentButton3, accentButton4, accentButton5, accentButton6,
          congratulationCard, textCANCEL, textOK, textTitle);
    }
    // id holds the most recent lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
