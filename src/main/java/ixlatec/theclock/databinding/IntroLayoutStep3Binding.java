/*
 * Holds typed references to the views of the intro_layout_step3 layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the tree from
 * R.layout.intro_layout_step3 and pass its root to bind. bind looks up fifteen views by id in a
 * fixed order and hands them, with the root, to the private constructor. A returned binding
 * therefore has every public field non-null; otherwise bind throws on the first id it cannot find.
 * getRoot exposes the root ConstraintLayout that holds them all.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Immutable once built: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class IntroLayoutStep3Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonLeft5;

  @NonNull
  public final ImageView buttonRight5;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout layoutGetPremium;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewTextAlarmHeader;

  @NonNull
  public final TextView previewTextAlarmTime;

  @NonNull
  public final TextView previewTextAlarmTitle;

  @NonNull
  public final TextView previewTextDismissButton;

  @NonNull
  public final TextView previewTextSnoozeButton;

  @NonNull
  public final TextView previewTextSnoozeButtonInner;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTitle;

  /**
   * Looked up by the id theme_card rather than themeCard, so a missing-view error for this field
   * names theme_card.
   */
  @NonNull
  public final CardView themeCard;

  @NonNull
  public final ImageView topCircle7;

  /**
   * Private, so instances come only from bind, which has already null-checked each view before
   * passing it in.
   */
  private IntroLayoutStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonLeft5, @NonNull ImageView buttonRight5,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout layoutGetPremium,
      @NonNull ImageView previewImage, @NonNull TextView previewTextAlarmHeader,
      @NonNull TextView previewTextAlarmTime, @NonNull TextView previewTextAlarmTitle,
      @NonNull TextView previewTextDismissButton, @NonNull TextView previewTextSnoozeButton,
      @NonNull TextView previewTextSnoozeButtonInner, @NonNull TextView textBottom,
      @NonNull TextView textTitle, @NonNull CardView themeCard, @NonNull ImageView topCircle7) {
    this.rootView = rootView;
    this.buttonLeft5 = buttonLeft5;
    this.buttonRight5 = buttonRight5;
    this.imageLayout = imageLayout;
    this.layoutGetPremium = layoutGetPremium;
    this.previewImage = previewImage;
    this.previewTextAlarmHeader = previewTextAlarmHeader;
    this.previewTextAlarmTime = previewTextAlarmTime;
    this.previewTextAlarmTitle = previewTextAlarmTitle;
    this.previewTextDismissButton = previewTextDismissButton;
    this.previewTextSnoozeButton = previewTextSnoozeButton;
    this.previewTextSnoozeButtonInner = previewTextSnoozeButtonInner;
    this.textBottom = textBottom;
    this.textTitle = textTitle;
    this.themeCard = themeCard;
    this.topCircle7 = topCircle7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayoutStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater derive LayoutParams from the
    // parent's type, while leaving attachment to the next step. bind then receives the same root
    // whichever way it was attached.
    View root = inflater.inflate(R.layout.intro_layout_step3, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutStep3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.buttonLeft5;
      // Each lookup searches the views under rootView. A null result means that id is not present
      // in this tree.
      ImageView buttonLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft5 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so at any break it holds exactly the id that failed.
      // For example, if buttonLeft5 is found but buttonRight5 is not, id is left at
      // R.id.buttonRight5 and the later ids are never looked up.
      id = R.id.buttonRight5;
      ImageView buttonRight5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight5 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layoutGetPremium;
      LinearLayout layoutGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetPremium == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewTextAlarmHeader;
      TextView previewTextAlarmHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAlarmHeader == null) {
        break missingId;
      }

      id = R.id.previewTextAlarmTime;
      TextView previewTextAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAlarmTime == null) {
        break missingId;
      }

      id = R.id.previewTextAlarmTitle;
      TextView previewTextAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAlarmTitle == null) {
        break missingId;
      }

      id = R.id.previewTextDismissButton;
      TextView previewTextDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (previewTextDismissButton == null) {
        break missingId;
      }

      id = R.id.previewTextSnoozeButton;
      TextView previewTextSnoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (previewTextSnoozeButton == null) {
        break missingId;
      }

      id = R.id.previewTextSnoozeButtonInner;
      TextView previewTextSnoozeButtonInner = ViewBindings.findChildViewById(rootView, id);
      if (previewTextSnoozeButtonInner == null) {
        break missingId;
      }

      id = R.id.textBottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.topCircle7;
      ImageView topCircle7 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle7 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new IntroLayoutStep3Binding((ConstraintLayout) rootView, buttonLeft5, buttonRight5,
          imageLayout, layoutGetPremium, previewImage, previewTextAlarmHeader, previewTextAlarmTime,
          previewTextAlarmTitle, previewTextDismissButton, previewTextSnoozeButton,
          previewTextSnoozeButtonInner, textBottom, textTitle, themeCard, topCircle7);
    }
    // Reached only through a break. getResourceName turns the int into a name of the form
    // package:id/entry, so the message reads like Missing required view with ID:
    // <package>:id/theme_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
