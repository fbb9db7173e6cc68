/*
 * Binds the ten required views of the discount dialog layout to typed fields. The inflate
 * overloads inflate R.layout.dialog_discount, attach the root to a parent if asked, and hand it to
 * bind. bind looks up each id in a fixed order and stops at the first one not found, throwing an
 * exception that names it. When all are found, it casts the root to LinearLayout and builds the
 * binding. The fields are final and public, so a binding is read-only once built.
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
 * getRoot returns the LinearLayout at the top of the dialog; every other view is exposed as a
 * final public field.
 */
public final class DialogDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomStuff;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final LinearLayout cancelAnytimeLayout;

  @NonNull
  public final TextView cancelText2;

  @NonNull
  public final TextView cancelText3;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice1Old;

  @NonNull
  public final TextView textTry7daysFree;

  /**
   * Private, so the only path to an instance is bind, which has checked that none of these
   * arguments is null.
   */
  private DialogDiscountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomStuff,
      @NonNull TextView buttonContinue, @NonNull LinearLayout cancelAnytimeLayout,
      @NonNull TextView cancelText2, @NonNull TextView cancelText3, @NonNull ImageView closeButton,
      @NonNull CardView congratulationCard, @NonNull TextView textPrice1,
      @NonNull TextView textPrice1Old, @NonNull TextView textTry7daysFree) {
    this.rootView = rootView;
    this.bottomStuff = bottomStuff;
    this.buttonContinue = buttonContinue;
    this.cancelAnytimeLayout = cancelAnytimeLayout;
    this.cancelText2 = cancelText2;
    this.cancelText3 = cancelText3;
    this.closeButton = closeButton;
    this.congratulationCard = congratulationCard;
    this.textPrice1 = textPrice1;
    this.textPrice1Old = textPrice1Old;
    this.textTry7daysFree = textTry7daysFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because the add is done by hand
    // below; in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root possibly already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Any failed check leaves this block by break, which skips the return and reaches the
    // exception code after it.
    missingId: {
      // id is assigned before each lookup so that it still names the failed view after a break;
      // for example, if bottomStuff and buttonContinue are found but cancelAnytimeLayout is not,
      // the message names cancelAnytimeLayout.
      id = R.id.bottomStuff;
      LinearLayout bottomStuff = ViewBindings.findChildViewById(rootView, id);
      if (bottomStuff == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cancelAnytimeLayout;
      LinearLayout cancelAnytimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytimeLayout == null) {
        break missingId;
      }

      id = R.id.cancelText2;
      TextView cancelText2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelText2 == null) {
        break missingId;
      }

      id = R.id.cancelText3;
      TextView cancelText3 = ViewBindings.findChildViewById(rootView, id);
      if (cancelText3 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // R.id.congratulation_card is also looked up by other dialog bindings; resource ids are
      // app-wide, and the search starts from this rootView, so the match comes from this layout's
      // tree.
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.textPrice1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.textPrice1Old;
      TextView textPrice1Old = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1Old == null) {
        break missingId;
      }

      // This is the final check; once it passes, every argument of the constructor is non-null.
      id = R.id.textTry7daysFree;
      TextView textTry7daysFree = ViewBindings.findChildViewById(rootView, id);
      if (textTry7daysFree == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException and not with the missing-view message.
      return new DialogDiscountBinding((LinearLayout) rootView, bottomStuff, buttonContinue,
          cancelAnytimeLayout, cancelText2, cancelText3, closeButton, congratulationCard,
          textPrice1, textPrice1Old, textTry7daysFree);
    }
    // Converts the numeric id to its resource name so the exception says which view is missing
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
