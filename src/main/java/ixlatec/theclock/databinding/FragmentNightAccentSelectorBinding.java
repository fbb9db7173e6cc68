/*
 * Turns the fragment_night_accent_selector layout into a holder of typed view references. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind looks up
 * eleven child views by id in a fixed order and constructs the holder only when every lookup
 * succeeds. The first failed lookup ends bind with a NullPointerException naming that id, so a
 * holder never exists with a null field.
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

/**
 * Instances come only from bind, since the constructor is private; all fields are final and set
 * once there.
 */
public final class FragmentNightAccentSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven accentButton fields are looked up in index order 0 to 6, so a layout missing several
   * of them reports the lowest-numbered one.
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

  /**
   * Bound from the id congratulation_card, not from an id spelled like the field.
   */
  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView textCANCEL;

  @NonNull
  public final TextView textOK;

  @NonNull
  public final TextView textTitle;

  private FragmentNightAccentSelectorBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as the three-argument form with no parent and no attach, so layout attributes on the root
   * element get no layout params from a container and the caller must add the view somewhere
   * itself.
   */
  @NonNull
  public static FragmentNightAccentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always runs with attachToRoot false and the view is added afterwards with
   * addView; parent, when given, still supplies layout params for the root. attachToParent true
   * needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentNightAccentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_night_accent_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNightAccentSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.accentButton0;
      // A view under this id of a class other than ImageView fails at this assignment with
      // ClassCastException, not with the missing-view error.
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

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new FragmentNightAccentSelectorBinding((LinearLayout) rootView, accentButton0,
          accentButton1, accentButton2, accentButton3, accentButton4, accentButton5, accentButton6,
          congratulationCard, textCANCEL, textOK, textTitle);
    }
    // The name comes back as package:type/entry, e.g. "ixlatec.theclock:id/textOK" when textOK is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
