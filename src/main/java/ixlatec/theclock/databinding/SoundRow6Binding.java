/*
 * Gives typed, non-null access to the nine child views of the sound_row6 layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * directly on a view tree they already have. bind resolves each id under the root and stops at the
 * first id with no matching view, throwing a NullPointerException that names it. Otherwise it
 * builds the binding, whose fields then never change.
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

public final class SoundRow6Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view whose children bind searched.
   */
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
  public final TextView textLoading;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final LinearLayout upgradenowLayout;

  /**
   * Reached only from bind after all nine lookups succeed, which is what makes the non-null
   * annotations hold.
   */
  private SoundRow6Binding(@NonNull ConstraintLayout rootView, @NonNull View centerSeperator,
      @NonNull TextView mainTitle, @NonNull ImageView padlockCircle, @NonNull ImageView playIcon,
      @NonNull ImageView playingGif, @NonNull ImageView selectionCircle,
      @NonNull TextView textLoading, @NonNull TextView upgradeText,
      @NonNull LinearLayout upgradenowLayout) {
    this.rootView = rootView;
    this.centerSeperator = centerSeperator;
    this.mainTitle = mainTitle;
    this.padlockCircle = padlockCircle;
    this.playIcon = playIcon;
    this.playingGif = playingGif;
    this.selectionCircle = selectionCircle;
    this.textLoading = textLoading;
    this.upgradeText = upgradeText;
    this.upgradenowLayout = upgradenowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  @NonNull
  public static SoundRow6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with parent.addView rather than by the inflater, so a true flag with a null
   * parent fails at that call before bind runs.
   */
  @NonNull
  public static SoundRow6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_row6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding these ids, not only one made
   * by inflate. A root of another type fails with a ClassCastException at the constructor call,
   * after all the lookups.
   */
  @NonNull
  public static SoundRow6Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.centerSeperator;
      View centerSeperator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeperator == null) {
        break missingId;
      }

      // findChildViewById returns its result typed to the receiving variable, so a view found
      // under this id that is not a TextView raises a ClassCastException here rather than yielding
      // null.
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

      return new SoundRow6Binding((ConstraintLayout) rootView, centerSeperator, mainTitle,
          padlockCircle, playIcon, playingGif, selectionCircle, textLoading, upgradeText,
          upgradenowLayout);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
