/*
 * Inflates the second sound row layout and keeps typed references to its ten children, among them
 * a padlock image, a loading label, an upgrade label and a LinearLayout named upgradenowLayout.
 * Inflate creates the row detached, optionally adds it to a parent, and hands it to bind. Bind
 * resolves each child by id in the order written and throws on the first one absent, naming it, so
 * a built binding always holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class SoundRow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerSeperator;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView padlockCircle;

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

  @NonNull
  public final TextView upgradeText;

  /**
   * If the view with this id is not a LinearLayout, bind throws ClassCastException at its lookup
   * rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout upgradenowLayout;

  private SoundRow2Binding(@NonNull ConstraintLayout rootView, @NonNull View centerSeperator,
      @NonNull TextView mainTitle, @NonNull ImageView padlockCircle, @NonNull ImageView playIcon,
      @NonNull ImageView playingGif, @NonNull ImageView selectionCircle,
      @NonNull TextView subTitle, @NonNull TextView textLoading, @NonNull TextView upgradeText,
      @NonNull LinearLayout upgradenowLayout) {
    this.rootView = rootView;
    this.centerSeperator = centerSeperator;
    this.mainTitle = mainTitle;
    this.padlockCircle = padlockCircle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.selectionCircle = selectionCircle;
    this.subTitle = subTitle;
    this.textLoading = textLoading;
    this.upgradeText = upgradeText;
    this.upgradenowLayout = upgradenowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the row root for bind; attaching is done by addView below
    // when requested.
    View root = inflater.inflate(R.layout.sound_row2, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRow2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id naming that view; later lookups are skipped, so
    // only the first missing one is reported.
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

      id = R.id.padlockCircle;
      ImageView padlockCircle = ViewBindings.findChildViewById(rootView, id);
      if (padlockCircle == null) {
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

      id = R.id.upgradeText;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.upgradenowLayout;
      LinearLayout upgradenowLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradenowLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would compile but bind the wrong views.
      return new SoundRow2Binding((ConstraintLayout) rootView, centerSeperator, mainTitle,
          padlockCircle, playIcon, playingGif, selectionCircle, subTitle, textLoading, upgradeText,
          upgradenowLayout);
    }
    // The resource name, not the raw integer, goes into the message, e.g. a missing textLoading is
    // named by its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
