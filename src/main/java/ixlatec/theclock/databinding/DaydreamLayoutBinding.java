/*
 * Binds the views of the daydream layout to typed fields, so callers reach each view without
 * repeated lookups. Either inflate overload builds the tree from R.layout.daydream_layout and
 * passes its root to bind. bind checks each required id in a fixed order and builds the binding
 * only when all are found; otherwise it throws, naming the first absent id. Callers may also call
 * bind on a tree they inflated themselves. Every field is final and set once by the private
 * constructor, so a binding holds exactly the views that were present when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * getRoot returns the top-level ConstraintLayout, and the other views are read straight from the
 * public fields.
 */
public final class DaydreamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view allowed to be absent: bind stores whatever the lookup returns, including null,
   * so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout CL1;

  @NonNull
  public final RelativeLayout RL1;

  @NonNull
  public final RelativeLayout RL2;

  @NonNull
  public final TextView alarmText;

  /**
   * Not found by id: bind fills it by casting the root, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView clockAMPM;

  @NonNull
  public final ImageView clockHourHand;

  @NonNull
  public final ImageView clockMinuteHand;

  @NonNull
  public final ImageView clockSecondHand;

  @NonNull
  public final TextView clockSeconds;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ImageView clockView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageAlarm;

  @NonNull
  public final ImageView imageBatteryCharging;

  @NonNull
  public final ImageView imageMissedCall;

  @NonNull
  public final ImageView imageMissedMessage;

  @NonNull
  public final ImageView imageNot1;

  @NonNull
  public final ImageView imageNot2;

  @NonNull
  public final ImageView imageNot3;

  @NonNull
  public final ImageView imageNot4;

  @NonNull
  public final ImageView imageNotLast;

  @NonNull
  public final TextView textBatteryLevel;

  @NonNull
  public final TextView textTemporaryInfo;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument except CL1.
   */
  private DaydreamLayoutBinding(@NonNull ConstraintLayout rootView, @Nullable ConstraintLayout CL1,
      @NonNull RelativeLayout RL1, @NonNull RelativeLayout RL2, @NonNull TextView alarmText,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView backgroundImage,
      @NonNull TextView clockAMPM, @NonNull ImageView clockHourHand,
      @NonNull ImageView clockMinuteHand, @NonNull ImageView clockSecondHand,
      @NonNull TextView clockSeconds, @NonNull TextView clockText, @NonNull ImageView clockView,
      @NonNull TextView dateText, @NonNull ImageView imageAlarm,
      @NonNull ImageView imageBatteryCharging, @NonNull ImageView imageMissedCall,
      @NonNull ImageView imageMissedMessage, @NonNull ImageView imageNot1,
      @NonNull ImageView imageNot2, @NonNull ImageView imageNot3, @NonNull ImageView imageNot4,
      @NonNull ImageView imageNotLast, @NonNull TextView textBatteryLevel,
      @NonNull TextView textTemporaryInfo) {
    this.rootView = rootView;
    this.CL1 = CL1;
    this.RL1 = RL1;
    this.RL2 = RL2;
    this.alarmText = alarmText;
    this.backLayout = backLayout;
    this.backgroundImage = backgroundImage;
    this.clockAMPM = clockAMPM;
    this.clockHourHand = clockHourHand;
    this.clockMinuteHand = clockMinuteHand;
    this.clockSecondHand = clockSecondHand;
    this.clockSeconds = clockSeconds;
    this.clockText = clockText;
    this.clockView = clockView;
    this.dateText = dateText;
    this.imageAlarm = imageAlarm;
    this.imageBatteryCharging = imageBatteryCharging;
    this.imageMissedCall = imageMissedCall;
    this.imageMissedMessage = imageMissedMessage;
    this.imageNot1 = imageNot1;
    this.imageNot2 = imageNot2;
    this.imageNot3 = imageNot3;
    this.imageNot4 = imageNot4;
    this.imageNotLast = imageNotLast;
    this.textBatteryLevel = textBatteryLevel;
    this.textTemporaryInfo = textTemporaryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaydreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaydreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout params suit that parent, and
    // adding it is left to the next step; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.daydream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DaydreamLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The labelled block holds the success path and ends in a return, so control only reaches the
    // code after it when some break fires.
    missingId: {
      // CL1 is optional and may be null.
      ConstraintLayout CL1 = ViewBindings.findChildViewById(rootView, R.id.CL1);

      // id is assigned before each required lookup, so on a break it still holds the id that
      // failed; for example, if RL1 is found and RL2 is not, id equals R.id.RL2 when the block
      // exits.
      id = R.id.RL1;
      RelativeLayout RL1 = ViewBindings.findChildViewById(rootView, id);
      if (RL1 == null) {
        break missingId;
      }

      // The order of these lookups decides which view the message names; if several are missing,
      // only the first one in this sequence is reported.
      id = R.id.RL2;
      RelativeLayout RL2 = ViewBindings.findChildViewById(rootView, id);
      if (RL2 == null) {
        break missingId;
      }

      id = R.id.alarmText;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
      // any later lookup runs, rather than the missing-view message.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.clockAMPM;
      TextView clockAMPM = ViewBindings.findChildViewById(rootView, id);
      if (clockAMPM == null) {
        break missingId;
      }

      id = R.id.clockHourHand;
      ImageView clockHourHand = ViewBindings.findChildViewById(rootView, id);
      if (clockHourHand == null) {
        break missingId;
      }

      id = R.id.clockMinuteHand;
      ImageView clockMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (clockMinuteHand == null) {
        break missingId;
      }

      id = R.id.clockSecondHand;
      ImageView clockSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (clockSecondHand == null) {
        break missingId;
      }

      id = R.id.clockSeconds;
      TextView clockSeconds = ViewBindings.findChildViewById(rootView, id);
      if (clockSeconds == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.clockView;
      ImageView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageAlarm;
      ImageView imageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imageAlarm == null) {
        break missingId;
      }

      id = R.id.imageBatteryCharging;
      ImageView imageBatteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (imageBatteryCharging == null) {
        break missingId;
      }

      id = R.id.imageMissedCall;
      ImageView imageMissedCall = ViewBindings.findChildViewById(rootView, id);
      if (imageMissedCall == null) {
        break missingId;
      }

      id = R.id.imageMissedMessage;
      ImageView imageMissedMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMissedMessage == null) {
        break missingId;
      }

      id = R.id.imageNot1;
      ImageView imageNot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageNot1 == null) {
        break missingId;
      }

      id = R.id.imageNot2;
      ImageView imageNot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageNot2 == null) {
        break missingId;
      }

      id = R.id.imageNot3;
      ImageView imageNot3 = ViewBindings.findChildViewById(rootView, id);
      if (imageNot3 == null) {
        break missingId;
      }

      id = R.id.imageNot4;
      ImageView imageNot4 = ViewBindings.findChildViewById(rootView, id);
      if (imageNot4 == null) {
        break missingId;
      }

      id = R.id.imageNotLast;
      ImageView imageNotLast = ViewBindings.findChildViewById(rootView, id);
      if (imageNotLast == null) {
        break missingId;
      }

      id = R.id.textBatteryLevel;
      TextView textBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (textBatteryLevel == null) {
        break missingId;
      }

      // This is the last required check; once it passes, every view field except CL1 is known to
      // be non-null.
      id = R.id.textTemporaryInfo;
      TextView textTemporaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTemporaryInfo == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; rootView is cast again to fit the
      // constructor's root parameter, which backLayout already shares.
      return new DaydreamLayoutBinding((ConstraintLayout) rootView, CL1, RL1, RL2, alarmText,
          backLayout, backgroundImage, clockAMPM, clockHourHand, clockMinuteHand, clockSecondHand,
          clockSeconds, clockText, clockView, dateText, imageAlarm, imageBatteryCharging,
          imageMissedCall, imageMissedMessage, imageNot1, imageNot2, imageNot3, imageNot4,
          imageNotLast, textBatteryLevel, textTemporaryInfo);
    }
    // Turns the integer id into its resource name in package:type/entry form, ending in id/RL2 in
    // the example above, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning a binding with null fields, makes a
    // mismatched layout fail at bind time and not at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
