/*
 * Inflates the first sound row layout and keeps typed references to its eight children: a
 * separator view, three text views and four image views. Inflate creates the row detached, adds it
 * to a parent only on request, and passes it to bind. Bind looks each child up by id in a fixed
 * order under the ConstraintLayout root and throws NullPointerException naming the first id it
 * cannot find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class SoundRow1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View centerSeperator;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playingGif;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final ImageView selectionCircle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleNumber;

  private SoundRow1Binding(@NonNull ConstraintLayout rootView, @NonNull View centerSeperator,
      @NonNull TextView mainTitle, @NonNull ImageView playIcon, @NonNull ImageView playingGif,
      @NonNull ImageView roundedImageView, @NonNull ImageView selectionCircle,
      @NonNull TextView subTitle, @NonNull TextView titleNumber) {
    this.rootView = rootView;
    this.centerSeperator = centerSeperator;
    this.mainTitle = mainTitle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.roundedImageView = roundedImageView;
    this.selectionCircle = selectionCircle;
    this.subTitle = subTitle;
    this.titleNumber = titleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.sound_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRow1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the end of this block without a break means all eight lookups succeeded.
    missingId: {
      id = R.id.centerSeperator;
      View centerSeperator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeperator == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playingGif;
      ImageView playingGif = ViewBindings.findChildViewById(rootView, id);
      if (playingGif == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.selectionCircle;
      ImageView selectionCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectionCircle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleNumber;
      TextView titleNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleNumber == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the fields; the cast assumes the row
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new SoundRow1Binding((ConstraintLayout) rootView, centerSeperator, mainTitle, playIcon,
          playingGif, roundedImageView, selectionCircle, subTitle, titleNumber);
    }
    // Looks up the name of whichever id was last assigned before the break, e.g. R.id.playingGif
    // if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
