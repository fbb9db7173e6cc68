/*
 * Gives typed access to the views of the activity_clockface_settings layout: inflate builds the
 * tree and passes its root to bind, which finds each required child by ID and hands all of them to
 * the private constructor. bind requires every listed ID to exist below the root and the root to
 * be a ConstraintLayout, and the first ID that is absent stops the lookups and is named in the
 * thrown exception. The backLayout field is not looked up but is the root itself, so it and
 * getRoot return the same object. The bar_alarm child is kept as a nested binding.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances exist only through bind or inflate, and every public field is final and set once, so a
 * binding always refers to the tree it was built from.
 */
public final class ActivityClockfaceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allThemesPackBox;

  @NonNull
  public final TextView allThemesText;

  @NonNull
  public final TextView allThemesText2;

  @NonNull
  public final TextView allThemesText3;

  /**
   * The same object as rootView; bind sets it from the root instead of finding it by ID.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * A nested binding built from the bar_alarm view, giving typed access to the views inside that
   * bar.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final ImageView clockPreview;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView hourHandPreview;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ImageView minuteHandPreview;

  @NonNull
  public final ConstraintLayout premiumBox;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final TextView premiumText;

  /**
   * Declared as Button, so the view under this ID must be a Button or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button previewBuyButton;

  @NonNull
  public final TextView previewTextCardTitle;

  @NonNull
  public final RecyclerView rvClockFaces;

  @NonNull
  public final TextView storeHead;

  /**
   * Stores references only; bind passes the same root object both as rootView and as backLayout.
   */
  private ActivityClockfaceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allThemesPackBox, @NonNull TextView allThemesText,
      @NonNull TextView allThemesText2, @NonNull TextView allThemesText3,
      @NonNull ConstraintLayout backLayout, @NonNull AppBarAlarmBinding barAlarm,
      @NonNull TextView bottomMessage, @NonNull ImageView clockPreview,
      @NonNull ImageView crownImage, @NonNull ImageView headerImage, @NonNull View headerLine,
      @NonNull ImageView hourHandPreview, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull ImageView minuteHandPreview, @NonNull ConstraintLayout premiumBox,
      @NonNull ImageView premiumImage, @NonNull TextView premiumText,
      @NonNull Button previewBuyButton, @NonNull TextView previewTextCardTitle,
      @NonNull RecyclerView rvClockFaces, @NonNull TextView storeHead) {
    this.rootView = rootView;
    this.allThemesPackBox = allThemesPackBox;
    this.allThemesText = allThemesText;
    this.allThemesText2 = allThemesText2;
    this.allThemesText3 = allThemesText3;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.bottomMessage = bottomMessage;
    this.clockPreview = clockPreview;
    this.crownImage = crownImage;
    this.headerImage = headerImage;
    this.headerLine = headerLine;
    this.hourHandPreview = hourHandPreview;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.minuteHandPreview = minuteHandPreview;
    this.premiumBox = premiumBox;
    this.premiumImage = premiumImage;
    this.premiumText = premiumText;
    this.previewBuyButton = previewBuyButton;
    this.previewTextCardTitle = previewTextCardTitle;
    this.rvClockFaces = rvClockFaces;
    this.storeHead = storeHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockfaceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockfaceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout parameters; inflation itself never
    // attaches, so the view is not added twice.
    View root = inflater.inflate(R.layout.activity_clockface_settings, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree holding these IDs, whether or not it came from inflate; each child is
   * searched for below rootView.
   */
  @NonNull
  public static ActivityClockfaceSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by the exception below.
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to the
    // missing view's ID; for example, a layout lacking premiumBox leaves id as R.id.premiumBox and
    // skips the six lookups after it.
    missingId: {
      id = R.id.allThemesPackBox;
      ConstraintLayout allThemesPackBox = ViewBindings.findChildViewById(rootView, id);
      if (allThemesPackBox == null) {
        break missingId;
      }

      id = R.id.allThemesText;
      TextView allThemesText = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText == null) {
        break missingId;
      }

      id = R.id.allThemesText2;
      TextView allThemesText2 = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText2 == null) {
        break missingId;
      }

      id = R.id.allThemesText3;
      TextView allThemesText3 = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText3 == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no change to id; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.bar_alarm;
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // The bar view is wrapped in its nested binding right after it is found, before the later
      // lookups decide whether bind succeeds.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.clockPreview;
      ImageView clockPreview = ViewBindings.findChildViewById(rootView, id);
      if (clockPreview == null) {
        break missingId;
      }

      id = R.id.crownImage;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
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

      id = R.id.hourHandPreview;
      ImageView hourHandPreview = ViewBindings.findChildViewById(rootView, id);
      if (hourHandPreview == null) {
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

      id = R.id.minuteHandPreview;
      ImageView minuteHandPreview = ViewBindings.findChildViewById(rootView, id);
      if (minuteHandPreview == null) {
        break missingId;
      }

      id = R.id.premiumBox;
      ConstraintLayout premiumBox = ViewBindings.findChildViewById(rootView, id);
      if (premiumBox == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.previewBuyButton;
      // The generic lookup is cast to Button on this assignment, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view exception.
      Button previewBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (previewBuyButton == null) {
        break missingId;
      }

      id = R.id.previewTextCardTitle;
      TextView previewTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTextCardTitle == null) {
        break missingId;
      }

      id = R.id.rvClockFaces;
      RecyclerView rvClockFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvClockFaces == null) {
        break missingId;
      }

      id = R.id.storeHead;
      TextView storeHead = ViewBindings.findChildViewById(rootView, id);
      if (storeHead == null) {
        break missingId;
      }

      // Reached only when all twenty-one ID lookups succeed; the root reaches the constructor
      // twice, once as rootView and once through backLayout.
      return new ActivityClockfaceSettingsBinding((ConstraintLayout) rootView, allThemesPackBox,
          allThemesText, allThemesText2, allThemesText3, backLayout, binding_barAlarm, bottomMessage,
          clockPreview, crownImage, headerImage, headerLine, hourHandPreview, lineLeft, lineRight,
          minuteHandPreview, premiumBox, premiumImage, premiumText, previewBuyButton,
          previewTextCardTitle, rvClockFaces, storeHead);
    }
    // id holds the ID of the first view that was not found, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means neither bind nor inflate ever returns a binding with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
