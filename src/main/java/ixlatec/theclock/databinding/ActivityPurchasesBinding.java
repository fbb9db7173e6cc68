/*
 * Gives typed access to every view of the purchase screen layout that other code reads or changes,
 * such as the plan rows, free-trial switch, timeline and overlay parts. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up each view by ID, in the same order as
 * the fields, and returns a binding only when all of them are present. Otherwise it stops at the
 * first missing view and throws an exception naming that ID, so a partly filled binding never
 * exists. The fields are final and set once in the private constructor.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivityPurchasesBinding implements ViewBinding {
  /**
   * The top element of the layout, cast to ConstraintLayout in bind; a layout with a different top
   * element fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomStuff;

  /**
   * A TextView, not a Button, held inside buttonContinueContainer; the two are separate fields, so
   * code can style the label and the frame separately.
   */
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final FrameLayout buttonContinueContainer;

  @NonNull
  public final LinearLayout cancelAnytimeRow;

  @NonNull
  public final ImageView ctaGlare;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final TextView getPremiumText;

  @NonNull
  public final ImageView happyImage;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * initialOverlay and the overlay fields below it are separate views found by ID like the rest;
   * bind does not check that they sit inside the overlay.
   */
  @NonNull
  public final FrameLayout initialOverlay;

  @NonNull
  public final ImageView overlayStar1;

  @NonNull
  public final ImageView overlayStar2;

  @NonNull
  public final ImageView overlayStar3;

  @NonNull
  public final FrameLayout overlaySwitchContainer;

  /**
   * Plain View, so only View methods are available on the thumb and on overlaySwitchTrackOn
   * without a cast.
   */
  @NonNull
  public final View overlaySwitchThumb;

  @NonNull
  public final FrameLayout overlaySwitchTrack;

  @NonNull
  public final View overlaySwitchTrackOn;

  @NonNull
  public final TextView overlayTitleBlue;

  @NonNull
  public final TextView overlayTitleWhite;

  @NonNull
  public final LinearLayout planBlock;

  @NonNull
  public final LinearLayout planTimelineLayout;

  @NonNull
  public final LinearLayout plusFeaturesLayout;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout securePaymentRow;

  /**
   * The one SwitchCompat in the layout; the overlay switch parts above are ordinary views, not a
   * switch widget.
   */
  @NonNull
  public final SwitchCompat switchFreeTrial;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textFreeTrialTitle;

  @NonNull
  public final TextView textPlanDescription;

  @NonNull
  public final TextView textPlanRow1Badge;

  @NonNull
  public final TextView textPlanRow1Price;

  @NonNull
  public final TextView textPlanRow1Title;

  @NonNull
  public final TextView textPlanRow2Price;

  @NonNull
  public final TextView textPlanRow2Title;

  @NonNull
  public final ImageView timelineDot1;

  @NonNull
  public final ImageView timelineDot2;

  @NonNull
  public final LinearLayout timelineRow1;

  @NonNull
  public final LinearLayout timelineRow2;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout trialToggleLayout;

  /**
   * Arguments are positional and many neighbours share a type, e.g. textPlanRow1Price and
   * textPlanRow1Title are both TextView, so a swapped pair still compiles but stores the wrong
   * view in each field.
   */
  private ActivityPurchasesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appTitle,
      @NonNull ImageView backImage, @NonNull LinearLayout bottomStuff,
      @NonNull TextView buttonContinue, @NonNull FrameLayout buttonContinueContainer,
      @NonNull LinearLayout cancelAnytimeRow, @NonNull ImageView ctaGlare,
      @NonNull LinearLayout featuresLayout, @NonNull TextView getPremiumText,
      @NonNull ImageView happyImage, @NonNull LinearLayout headLayout,
      @NonNull FrameLayout initialOverlay, @NonNull ImageView overlayStar1,
      @NonNull ImageView overlayStar2, @NonNull ImageView overlayStar3,
      @NonNull FrameLayout overlaySwitchContainer, @NonNull View overlaySwitchThumb,
      @NonNull FrameLayout overlaySwitchTrack, @NonNull View overlaySwitchTrackOn,
      @NonNull TextView overlayTitleBlue, @NonNull TextView overlayTitleWhite,
      @NonNull LinearLayout planBlock, @NonNull LinearLayout planTimelineLayout,
      @NonNull LinearLayout plusFeaturesLayout, @NonNull ScrollView scrollContent,
      @NonNull LinearLayout securePaymentRow, @NonNull SwitchCompat switchFreeTrial,
      @NonNull TextView textAmp, @NonNull TextView textFreeTrialTitle,
      @NonNull TextView textPlanDescription, @NonNull TextView textPlanRow1Badge,
      @NonNull TextView textPlanRow1Price, @NonNull TextView textPlanRow1Title,
      @NonNull TextView textPlanRow2Price, @NonNull TextView textPlanRow2Title,
      @NonNull ImageView timelineDot1, @NonNull ImageView timelineDot2,
      @NonNull LinearLayout timelineRow1, @NonNull LinearLayout timelineRow2,
      @NonNull ImageView topCloseButton, @NonNull ConstraintLayout trialToggleLayout) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.backImage = backImage;
    this.bottomStuff = bottomStuff;
    this.buttonContinue = buttonContinue;
    this.buttonContinueContainer = buttonContinueContainer;
    this.cancelAnytimeRow = cancelAnytimeRow;
    this.ctaGlare = ctaGlare;
    this.featuresLayout = featuresLayout;
    this.getPremiumText = getPremiumText;
    this.happyImage = happyImage;
    this.headLayout = headLayout;
    this.initialOverlay = initialOverlay;
    this.overlayStar1 = overlayStar1;
    this.overlayStar2 = overlayStar2;
    this.overlayStar3 = overlayStar3;
    this.overlaySwitchContainer = overlaySwitchContainer;
    this.overlaySwitchThumb = overlaySwitchThumb;
    this.overlaySwitchTrack = overlaySwitchTrack;
    this.overlaySwitchTrackOn = overlaySwitchTrackOn;
    this.overlayTitleBlue = overlayTitleBlue;
    this.overlayTitleWhite = overlayTitleWhite;
    this.planBlock = planBlock;
    this.planTimelineLayout = planTimelineLayout;
    this.plusFeaturesLayout = plusFeaturesLayout;
    this.scrollContent = scrollContent;
    this.securePaymentRow = securePaymentRow;
    this.switchFreeTrial = switchFreeTrial;
    this.textAmp = textAmp;
    this.textFreeTrialTitle = textFreeTrialTitle;
    this.textPlanDescription = textPlanDescription;
    this.textPlanRow1Badge = textPlanRow1Badge;
    this.textPlanRow1Price = textPlanRow1Price;
    this.textPlanRow1Title = textPlanRow1Title;
    this.textPlanRow2Price = textPlanRow2Price;
    this.textPlanRow2Title = textPlanRow2Title;
    this.timelineDot1 = timelineDot1;
    this.timelineDot2 = timelineDot2;
    this.timelineRow1 = timelineRow1;
    this.timelineRow2 = timelineRow2;
    this.topCloseButton = topCloseButton;
    this.trialToggleLayout = trialToggleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind, the one to set as the activity's
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent; layout params declared on the root element are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, not the parent, which bind requires;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_purchases, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws NullPointerException after the
      // tree is inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: each break jumps past the return to the exception code, while id still holds
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.appTitle;
      // findChildViewById is generic, so the result takes the declared variable type; a view with
      // this ID but another class throws ClassCastException here rather than breaking to the
      // missing-ID message.
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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

      id = R.id.buttonContinueContainer;
      FrameLayout buttonContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueContainer == null) {
        break missingId;
      }

      id = R.id.cancelAnytimeRow;
      LinearLayout cancelAnytimeRow = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytimeRow == null) {
        break missingId;
      }

      id = R.id.ctaGlare;
      ImageView ctaGlare = ViewBindings.findChildViewById(rootView, id);
      if (ctaGlare == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.getPremiumText;
      TextView getPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumText == null) {
        break missingId;
      }

      id = R.id.happyImage;
      ImageView happyImage = ViewBindings.findChildViewById(rootView, id);
      if (happyImage == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.initialOverlay;
      FrameLayout initialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (initialOverlay == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If overlayStar1 is found but overlayStar2 is not, id is
      // R.id.overlayStar2 when the break runs, so the message names overlayStar2 and overlayStar3
      // and later views are never searched.
      id = R.id.overlayStar1;
      ImageView overlayStar1 = ViewBindings.findChildViewById(rootView, id);
      if (overlayStar1 == null) {
        break missingId;
      }

      id = R.id.overlayStar2;
      ImageView overlayStar2 = ViewBindings.findChildViewById(rootView, id);
      if (overlayStar2 == null) {
        break missingId;
      }

      id = R.id.overlayStar3;
      ImageView overlayStar3 = ViewBindings.findChildViewById(rootView, id);
      if (overlayStar3 == null) {
        break missingId;
      }

      id = R.id.overlaySwitchContainer;
      FrameLayout overlaySwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitchContainer == null) {
        break missingId;
      }

      id = R.id.overlaySwitchThumb;
      View overlaySwitchThumb = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitchThumb == null) {
        break missingId;
      }

      id = R.id.overlaySwitchTrack;
      FrameLayout overlaySwitchTrack = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitchTrack == null) {
        break missingId;
      }

      id = R.id.overlaySwitchTrackOn;
      View overlaySwitchTrackOn = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwitchTrackOn == null) {
        break missingId;
      }

      id = R.id.overlayTitleBlue;
      TextView overlayTitleBlue = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleBlue == null) {
        break missingId;
      }

      id = R.id.overlayTitleWhite;
      TextView overlayTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleWhite == null) {
        break missingId;
      }

      id = R.id.planBlock;
      LinearLayout planBlock = ViewBindings.findChildViewById(rootView, id);
      if (planBlock == null) {
        break missingId;
      }

      id = R.id.planTimelineLayout;
      LinearLayout planTimelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTimelineLayout == null) {
        break missingId;
      }

      id = R.id.plusFeaturesLayout;
      LinearLayout plusFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.securePaymentRow;
      LinearLayout securePaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentRow == null) {
        break missingId;
      }

      id = R.id.switchFreeTrial;
      // Assigned straight to SwitchCompat, so the view with this ID must be a SwitchCompat or a
      // subclass.
      SwitchCompat switchFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (switchFreeTrial == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      id = R.id.textFreeTrialTitle;
      TextView textFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTrialTitle == null) {
        break missingId;
      }

      id = R.id.textPlanDescription;
      TextView textPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPlanDescription == null) {
        break missingId;
      }

      id = R.id.textPlanRow1Badge;
      TextView textPlanRow1Badge = ViewBindings.findChildViewById(rootView, id);
      if (textPlanRow1Badge == null) {
        break missingId;
      }

      id = R.id.textPlanRow1Price;
      TextView textPlanRow1Price = ViewBindings.findChildViewById(rootView, id);
      if (textPlanRow1Price == null) {
        break missingId;
      }

      id = R.id.textPlanRow1Title;
      TextView textPlanRow1Title = ViewBindings.findChildViewById(rootView, id);
      if (textPlanRow1Title == null) {
        break missingId;
      }

      id = R.id.textPlanRow2Price;
      TextView textPlanRow2Price = ViewBindings.findChildViewById(rootView, id);
      if (textPlanRow2Price == null) {
        break missingId;
      }

      id = R.id.textPlanRow2Title;
      TextView textPlanRow2Title = ViewBindings.findChildViewById(rootView, id);
      if (textPlanRow2Title == null) {
        break missingId;
      }

      id = R.id.timelineDot1;
      ImageView timelineDot1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot1 == null) {
        break missingId;
      }

      id = R.id.timelineDot2;
      ImageView timelineDot2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot2 == null) {
        break missingId;
      }

      id = R.id.timelineRow1;
      LinearLayout timelineRow1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineRow1 == null) {
        break missingId;
      }

      id = R.id.timelineRow2;
      LinearLayout timelineRow2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineRow2 == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      id = R.id.trialToggleLayout;
      // Last check: once it passes, every local is non-null, which keeps the @NonNull promise on
      // all fields.
      ConstraintLayout trialToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialToggleLayout == null) {
        break missingId;
      }

      // Only success path; the cast of rootView cannot be reached when a view is missing, since
      // every break leaves the block first.
      return new ActivityPurchasesBinding((ConstraintLayout) rootView, appTitle, backImage,
          bottomStuff, buttonContinue, buttonContinueContainer, cancelAnytimeRow, ctaGlare,
          featuresLayout, getPremiumText, happyImage, headLayout, initialOverlay, overlayStar1,
          overlayStar2, overlayStar3, overlaySwitchContainer, overlaySwitchThumb, overlaySwitchTrack,
          overlaySwitchTrackOn, overlayTitleBlue, overlayTitleWhite, planBlock, planTimelineLayout,
          plusFeaturesLayout, scrollContent, securePaymentRow, switchFreeTrial, textAmp,
          textFreeTrialTitle, textPlanDescription, textPlanRow1Badge, textPlanRow1Price,
          textPlanRow1Title, textPlanRow2Price, textPlanRow2Title, timelineDot1, timelineDot2,
          timelineRow1, timelineRow2, topCloseButton, trialToggleLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable resource name,
    // so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
