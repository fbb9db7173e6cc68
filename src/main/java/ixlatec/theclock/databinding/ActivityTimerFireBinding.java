/*
 * Gives typed access to the views of the activity_timer_fire layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which resolves each child by id
 * in field order and hands them to the private constructor. Every field is required except
 * topLine, which bind fills from a lookup that is allowed to fail. The fields are final and only
 * hold references.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivityTimerFireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias for the root rather than a child: bind assigns the cast root to it, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final Button buttonExtend;

  @NonNull
  public final Button buttonRestart;

  @NonNull
  public final ImageButton buttonSetTime;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textTimerName;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so this is null whenever the
   * inflated tree has no view with that id, and callers must check it before use.
   */
  @Nullable
  public final View topLine;

  @NonNull
  public final TextView tvNumpadHour;

  @NonNull
  public final TextView tvNumpadHourSign;

  @NonNull
  public final TextView tvNumpadMinSign;

  @NonNull
  public final TextView tvNumpadMinute;

  @NonNull
  public final TextView tvNumpadSecSign;

  @NonNull
  public final TextView tvNumpadSecond;

  /**
   * Private, so instances come only from bind, which has null-checked every argument except
   * topLine before calling it.
   */
  private ActivityTimerFireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull Button buttonExtend,
      @NonNull Button buttonRestart, @NonNull ImageButton buttonSetTime, @NonNull Button buttonStop,
      @NonNull ImageView headerImage, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView textAppName, @NonNull TextView textTimerName, @Nullable View topLine,
      @NonNull TextView tvNumpadHour, @NonNull TextView tvNumpadHourSign,
      @NonNull TextView tvNumpadMinSign, @NonNull TextView tvNumpadMinute,
      @NonNull TextView tvNumpadSecSign, @NonNull TextView tvNumpadSecond) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonExtend = buttonExtend;
    this.buttonRestart = buttonRestart;
    this.buttonSetTime = buttonSetTime;
    this.buttonStop = buttonStop;
    this.headerImage = headerImage;
    this.separator = separator;
    this.separator2 = separator2;
    this.textAppName = textAppName;
    this.textTimerName = textTimerName;
    this.topLine = topLine;
    this.tvNumpadHour = tvNumpadHour;
    this.tvNumpadHourSign = tvNumpadHourSign;
    this.tvNumpadMinSign = tvNumpadMinSign;
    this.tvNumpadMinute = tvNumpadMinute;
    this.tvNumpadSecSign = tvNumpadSecSign;
    this.tvNumpadSecond = tvNumpadSecond;
  }

  /**
   * The narrowed ConstraintLayout return type lets callers use ConstraintLayout members on the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerFireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in both cases, so root is always the layout root; the
    // parent, when given, still shapes its layout params, and attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_timer_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerFireBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each required lookup sets id before searching, so a failed check can break out of this block
    // with id still naming the missing view; the code after the block runs only after such a
    // break.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup and before the missing-id message could be built.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.buttonExtend;
      // findChildViewById searches every descendant of rootView and returns null when none
      // matches; the variable's declared type decides the cast, so a view of another class under
      // this id throws ClassCastException.
      Button buttonExtend = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtend == null) {
        // The first gap ends the search: later ids are never looked up, so one failure reports
        // exactly one missing view.
        break missingId;
      }

      id = R.id.buttonRestart;
      Button buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.buttonSetTime;
      ImageButton buttonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetTime == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textAppName;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textTimerName;
      TextView textTimerName = ViewBindings.findChildViewById(rootView, id);
      if (textTimerName == null) {
        break missingId;
      }

      // Looked up without setting id and without a null check, so its absence never stops binding.
      // id still holds the textTimerName value here, which does no harm because the next required
      // lookup overwrites it before any check.
      View topLine = ViewBindings.findChildViewById(rootView, R.id.topLine);

      id = R.id.tvNumpadHour;
      TextView tvNumpadHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadHour == null) {
        break missingId;
      }

      id = R.id.tvNumpadHourSign;
      TextView tvNumpadHourSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadHourSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadMinSign;
      TextView tvNumpadMinSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadMinSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadMinute;
      TextView tvNumpadMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadMinute == null) {
        break missingId;
      }

      id = R.id.tvNumpadSecSign;
      TextView tvNumpadSecSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadSecSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadSecond;
      TextView tvNumpadSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadSecond == null) {
        break missingId;
      }

      // Reached only when all fifteen required child lookups succeeded; the second cast of
      // rootView cannot fail, because the same cast already passed at the top of the block.
      return new ActivityTimerFireBinding((ConstraintLayout) rootView, backLayout, buttonExtend,
          buttonRestart, buttonSetTime, buttonStop, headerImage, separator, separator2, textAppName,
          textTimerName, topLine, tvNumpadHour, tvNumpadHourSign, tvNumpadMinSign, tvNumpadMinute,
          tvNumpadSecSign, tvNumpadSecond);
    }
    // getResourceName gives the package:type/entry form, so a missing tvNumpadSecond yields a
    // message ending in id/tvNumpadSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
