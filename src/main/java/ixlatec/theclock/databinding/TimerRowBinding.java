/*
 * Holds typed references to the timer_row layout: delete and edit images, play and reset image
 * buttons, a progress bar, a separator view, hour, minute, second and name texts, and the texts
 * hText and mText. inflate builds the row and passes it to bind, which looks up each child by id
 * in order. bind returns the holder only when all are present, and otherwise throws a
 * NullPointerException that names the first missing id. timerRowLayout is not looked up like the
 * others: it is the root view itself.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Each public field is non-null once bind returns, and none is reassigned, since all are final.
 */
public final class TimerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView hText;

  @NonNull
  public final TextView mText;

  @NonNull
  public final ImageButton playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton resetIcon;

  @NonNull
  public final View separator;

  /**
   * timerRowLayout and the private rootView hold the same object, so this field and getRoot() give
   * the same view.
   */
  @NonNull
  public final ConstraintLayout timerRowLayout;

  @NonNull
  public final TextView tvTimerHour;

  @NonNull
  public final TextView tvTimerMinute;

  @NonNull
  public final TextView tvTimerName;

  @NonNull
  public final TextView tvTimerSecond;

  /**
   * Only bind calls this, passing the cast root twice: once as rootView and once as
   * timerRowLayout.
   */
  private TimerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull TextView hText, @NonNull TextView mText,
      @NonNull ImageButton playIcon, @NonNull ProgressBar progressBar,
      @NonNull ImageButton resetIcon, @NonNull View separator,
      @NonNull ConstraintLayout timerRowLayout, @NonNull TextView tvTimerHour,
      @NonNull TextView tvTimerMinute, @NonNull TextView tvTimerName,
      @NonNull TextView tvTimerSecond) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.hText = hText;
    this.mText = mText;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.resetIcon = resetIcon;
    this.separator = separator;
    this.timerRowLayout = timerRowLayout;
    this.tvTimerHour = tvTimerHour;
    this.tvTimerMinute = tvTimerMinute;
    this.tvTimerName = tvTimerName;
    this.tvTimerSecond = tvTimerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the row root is returned instead of the parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.timer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerRowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the throw, with id naming that view. If
    // deleteIcon is absent, the message names deleteIcon and nothing after it is checked.
    missingId: {
      id = R.id.deleteIcon;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id.
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.hText;
      TextView hText = ViewBindings.findChildViewById(rootView, id);
      if (hText == null) {
        break missingId;
      }

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageButton playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ImageButton resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast and reused instead. The cast runs
      // after the first eight lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when a later child such as tvTimerName is also missing.
      ConstraintLayout timerRowLayout = (ConstraintLayout) rootView;

      id = R.id.tvTimerHour;
      TextView tvTimerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHour == null) {
        break missingId;
      }

      id = R.id.tvTimerMinute;
      TextView tvTimerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerMinute == null) {
        break missingId;
      }

      id = R.id.tvTimerName;
      TextView tvTimerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerName == null) {
        break missingId;
      }

      id = R.id.tvTimerSecond;
      TextView tvTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSecond == null) {
        break missingId;
      }

      // This repeats the cast above on the same object, so rootView and timerRowLayout end up
      // identical.
      return new TimerRowBinding((ConstraintLayout) rootView, deleteIcon, editIcon, hText, mText,
          playIcon, progressBar, resetIcon, separator, timerRowLayout, tvTimerHour, tvTimerMinute,
          tvTimerName, tvTimerSecond);
    }
    // getResourceName turns the failed id into a package:id/entry name, such as one ending in
    // id/tvTimerSecond, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
