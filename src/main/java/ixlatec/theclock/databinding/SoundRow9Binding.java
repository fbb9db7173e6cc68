/*
 * Binds the eight child views of the sound_row9 layout, among them a CardView and a LinearLayout
 * container, to final typed fields. Inflation turns the layout resource into a view tree and
 * passes its root to bind. bind looks each view up in order and builds the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the missing view's resource.
 * Fields are assigned once in the private constructor and never change.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class SoundRow9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final CardView spotifyCard;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView textLoading;

  /**
   * Three ImageView parameters in a row are told apart only by position, so bind must pass them in
   * exactly this order.
   */
  private SoundRow9Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView mainTitle, @NonNull ImageView playIcon, @NonNull ImageView playingGif,
      @NonNull ImageView selectionCircle, @NonNull CardView spotifyCard,
      @NonNull LinearLayout testLayout, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.mainTitle = mainTitle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.selectionCircle = selectionCircle;
    this.spotifyCard = spotifyCard;
    this.testLayout = testLayout;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root.
   */
  @NonNull
  public static SoundRow9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through parent.addView after inflation, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static SoundRow9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_row9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. The cast happens only in the final constructor call, so a root
   * of another type with all ids present fails with a ClassCastException there, not with the
   * missing-view error.
   */
  @NonNull
  public static SoundRow9Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.spotifyCard;
      // Typed as CardView, so a view under this id of another class fails the assignment with a
      // ClassCastException.
      CardView spotifyCard = ViewBindings.findChildViewById(rootView, id);
      if (spotifyCard == null) {
        break missingId;
      }

      id = R.id.testLayout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.textLoading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each lookup above breaks out on null.
      return new SoundRow9Binding((ConstraintLayout) rootView, deleteIcon, mainTitle, playIcon,
          playingGif, selectionCircle, spotifyCard, testLayout, textLoading);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
