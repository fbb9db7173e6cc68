/*
 * Gives typed access to the views of the activity_background_select layout: inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by ID
 * and passes them all to the private constructor. Every field is public, final and set once, so a
 * caller keeps direct references for as long as it holds the binding. bind requires the root to be
 * a ConstraintLayout and every listed ID to exist below it, and the first absent ID stops the
 * lookups and ends in an exception naming that ID. The bar_alarm child is wrapped in its own
 * nested binding rather than kept as a plain view.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind or the two inflate overloads, because the constructor is private;
 * implementing ViewBinding lets generic code reach the layout's top view through getRoot.
 */
public final class ActivityBackgroundSelectBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, so the top view is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the bar_alarm child, so the views inside that bar are
   * reached through this object's own fields rather than by a second lookup.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final TextView buttonSelect;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerLine;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView previewTextAccentColor;

  @NonNull
  public final TextView previewTextAccentColorBottom;

  @NonNull
  public final TextView previewTextAlarmHeader;

  @NonNull
  public final TextView previewTextAlarmTime;

  @NonNull
  public final TextView previewTextAlarmTitle;

  @NonNull
  public final TextView previewTextCardTitle;

  @NonNull
  public final ConstraintLayout previewTextColorBox;

  @NonNull
  public final TextView previewTextDismissButton;

  @NonNull
  public final TextView previewTextSnoozeButton;

  @NonNull
  public final ImageView previewThemeAccentCircleB;

  /**
   * Only found here; no adapter or layout manager is set in this class, so the caller must attach
   * them.
   */
  @NonNull
  public final RecyclerView rvBackgrounds;

  @NonNull
  public final TextView storeHead;

  @NonNull
  public final CardView themeCard;

  /**
   * Only stores the references it is given; every null check happens in bind before this runs,
   * which is why each parameter can be marked non-null.
   */
  private ActivityBackgroundSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarAlarmBinding barAlarm, @NonNull TextView bottomMessage,
      @NonNull TextView buttonSelect, @NonNull ImageView headerImage, @NonNull View headerLine,
      @NonNull RelativeLayout imageLayout, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull ImageView previewImage, @NonNull TextView previewTextAccentColor,
      @NonNull TextView previewTextAccentColorBottom, @NonNull TextView previewTextAlarmHeader,
      @NonNull TextView previewTextAlarmTime, @NonNull TextView previewTextAlarmTitle,
      @NonNull TextView previewTextCardTitle, @NonNull ConstraintLayout previewTextColorBox,
      @NonNull TextView previewTextDismissButton, @NonNull TextView previewTextSnoozeButton,
      @NonNull ImageView previewThemeAccentCircleB, @NonNull RecyclerView rvBackgrounds,
      @NonNull TextView storeHead, @NonNull CardView themeCard) {
    this.rootView = rootView;
    this.barAlarm = barAlarm;
    this.bottomMessage = bottomMessage;
    this.buttonSelect = buttonSelect;
    this.headerImage = headerImage;
    this.headerLine = headerLine;
    this.imageLayout = imageLayout;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.previewImage = previewImage;
    this.previewTextAccentColor = previewTextAccentColor;
    this.previewTextAccentColorBottom = previewTextAccentColorBottom;
    this.previewTextAlarmHeader = previewTextAlarmHeader;
    this.previewTextAlarmTime = previewTextAlarmTime;
    this.previewTextAlarmTitle = previewTextAlarmTitle;
    this.previewTextCardTitle = previewTextCardTitle;
    this.previewTextColorBox = previewTextColorBox;
    this.previewTextDismissButton = previewTextDismissButton;
    this.previewTextSnoozeButton = previewTextSnoozeButton;
    this.previewThemeAccentCircleB = previewThemeAccentCircleB;
    this.rvBackgrounds = rvBackgrounds;
    this.storeHead = storeHead;
    this.themeCard = themeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no container from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked to; parent is passed only so the inflater can
    // build matching layout parameters, and attaching is done once, by addView below.
    View root = inflater.inflate(R.layout.activity_background_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the inflated view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not just one from inflate; each ID is searched for below
   * rootView, and the cast in the final return requires rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityBackgroundSelectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by the exception below.
    int id;
    // id is set just before each lookup, so a break leaves it holding the ID that was not found;
    // for example, if bottomMessage is absent, id is R.id.bottomMessage and none of the later
    // lookups run.
    missingId: {
      id = R.id.bar_alarm;
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // The nested binding is created as soon as the bar is found, before the remaining lookups,
      // so it exists even when a later ID turns out to be missing.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.bottomMessage;
      // The lookup result is generic, so this assignment casts it to TextView; a view of another
      // class under this ID throws ClassCastException here rather than the missing-view exception.
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      TextView buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewTextAccentColor;
      TextView previewTextAccentColor = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColor == null) {
        break missingId;
      }

      id = R.id.previewTextAccentColorBottom;
      TextView previewTextAccentColorBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColorBottom == null) {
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

      id = R.id.previewTextCardTitle;
      TextView previewTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTextCardTitle == null) {
        break missingId;
      }

      id = R.id.previewTextColorBox;
      ConstraintLayout previewTextColorBox = ViewBindings.findChildViewById(rootView, id);
      if (previewTextColorBox == null) {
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

      id = R.id.previewThemeAccentCircleB;
      ImageView previewThemeAccentCircleB = ViewBindings.findChildViewById(rootView, id);
      if (previewThemeAccentCircleB == null) {
        break missingId;
      }

      id = R.id.rvBackgrounds;
      RecyclerView rvBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgrounds == null) {
        break missingId;
      }

      id = R.id.storeHead;
      TextView storeHead = ViewBindings.findChildViewById(rootView, id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root is cast rather than searched
      // for, so a root that is not a ConstraintLayout throws ClassCastException at this point.
      return new ActivityBackgroundSelectBinding((ConstraintLayout) rootView, binding_barAlarm,
          bottomMessage, buttonSelect, headerImage, headerLine, imageLayout, lineLeft, lineRight,
          previewImage, previewTextAccentColor, previewTextAccentColorBottom,
          previewTextAlarmHeader, previewTextAlarmTime, previewTextAlarmTitle, previewTextCardTitle,
          previewTextColorBox, previewTextDismissButton, previewTextSnoozeButton,
          previewThemeAccentCircleB, rvBackgrounds, storeHead, themeCard);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
