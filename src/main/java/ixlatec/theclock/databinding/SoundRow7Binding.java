/*
 * Binds the five child views of the sound_row7 layout to final fields; this row has no padlock,
 * loading text or upgrade views. Inflation and direct binding both end in bind, which checks every
 * id before constructing, so a returned binding always has all five fields set.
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

public final class SoundRow7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerSeperator;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playingGif;

  @NonNull
  public final ImageView selectionCircle;

  /**
   * Private; bind calls it once all five views are found.
   */
  private SoundRow7Binding(@NonNull ConstraintLayout rootView, @NonNull View centerSeperator,
      @NonNull TextView mainTitle, @NonNull ImageView playIcon, @NonNull ImageView playingGif,
      @NonNull ImageView selectionCircle) {
    this.rootView = rootView;
    this.centerSeperator = centerSeperator;
    this.mainTitle = mainTitle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.selectionCircle = selectionCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back unattached and without container layout
   * parameters.
   */
  @NonNull
  public static SoundRow7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters during inflation even if attachToParent
   * is false. The flag controls just the later addView.
   */
  @NonNull
  public static SoundRow7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_row7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For a tree lacking only
   * selectionCircle, the four earlier lookups succeed and the exception names selectionCircle.
   */
  @NonNull
  public static SoundRow7Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.selectionCircle;
      ImageView selectionCircle = ViewBindings.findChildViewById(rootView, id);
      if (selectionCircle == null) {
        break missingId;
      }

      return new SoundRow7Binding((ConstraintLayout) rootView, centerSeperator, mainTitle,
          playIcon, playingGif, selectionCircle);
    }
    // Builds the message from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
