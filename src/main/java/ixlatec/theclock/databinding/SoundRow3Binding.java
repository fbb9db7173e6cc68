/*
 * Inflates the third sound row layout and keeps typed references to its eight children, including
 * a delete icon and a loading label. Inflate creates the row without attaching it, adds it to a
 * parent on request, and passes it to bind. Bind finds each child by id in a fixed order under the
 * ConstraintLayout root and throws on the first absent one, naming its id.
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

public final class SoundRow3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerSeperator;

  /**
   * Among the sound row bindings here, only this one has a delete icon field.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playingGif;

  @NonNull
  public final ImageView selectionCircle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textLoading;

  private SoundRow3Binding(@NonNull ConstraintLayout rootView, @NonNull View centerSeperator,
      @NonNull ImageView deleteIcon, @NonNull TextView mainTitle, @NonNull ImageView playIcon,
      @NonNull ImageView playingGif, @NonNull ImageView selectionCircle,
      @NonNull TextView subTitle, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.centerSeperator = centerSeperator;
    this.deleteIcon = deleteIcon;
    this.mainTitle = mainTitle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.selectionCircle = selectionCircle;
    this.subTitle = subTitle;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRow3Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root; attaching is a separate step below.
    View root = inflater.inflate(R.layout.sound_row3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRow3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips to the error path with id set to the failing lookup; the return inside
    // runs only when all eight were found.
    missingId: {
      id = R.id.centerSeperator;
      View centerSeperator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeperator == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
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

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; a layout with another root type
      // throws ClassCastException here.
      return new SoundRow3Binding((ConstraintLayout) rootView, centerSeperator, deleteIcon,
          mainTitle, playIcon, playingGif, selectionCircle, subTitle, textLoading);
    }
    // Names the first missing view, e.g. if deleteIcon is absent the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
