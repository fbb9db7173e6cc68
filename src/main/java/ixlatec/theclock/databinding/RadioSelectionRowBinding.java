/*
 * Inflates the radio selection row layout and keeps typed references to its divider view, icon,
 * radio button and two text views. Inflate creates the row detached, optionally adds it to the
 * given parent, then passes it to bind. Bind looks up each child in turn and fails on the first
 * absent one. The row layout field is not looked up but is the root itself, so it and getRoot
 * return the same object.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class RadioSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView radioIcon;

  @NonNull
  public final RadioButton radioSelectionButton;

  @NonNull
  public final ConstraintLayout rvSelectionRowLayout;

  @NonNull
  public final TextView tvRadioTitle;

  @NonNull
  public final TextView tvRadioURL;

  private RadioSelectionRowBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ImageView radioIcon, @NonNull RadioButton radioSelectionButton,
      @NonNull ConstraintLayout rvSelectionRowLayout, @NonNull TextView tvRadioTitle,
      @NonNull TextView tvRadioURL) {
    this.rootView = rootView;
    this.line1 = line1;
    this.radioIcon = radioIcon;
    this.radioSelectionButton = radioSelectionButton;
    this.rvSelectionRowLayout = rvSelectionRowLayout;
    this.tvRadioTitle = tvRadioTitle;
    this.tvRadioURL = tvRadioURL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.radio_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSelectionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here with id holding the view that was not found, and the
    // lookups after it are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.radioIcon;
      ImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioIcon == null) {
        break missingId;
      }

      id = R.id.radioSelectionButton;
      RadioButton radioSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionButton == null) {
        break missingId;
      }

      // The row layout is the root view, not a child, so it is taken by cast rather than by a
      // child lookup; both fields hold the same reference.
      ConstraintLayout rvSelectionRowLayout = (ConstraintLayout) rootView;

      id = R.id.tvRadioTitle;
      TextView tvRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioTitle == null) {
        break missingId;
      }

      id = R.id.tvRadioURL;
      TextView tvRadioURL = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioURL == null) {
        break missingId;
      }

      return new RadioSelectionRowBinding((ConstraintLayout) rootView, line1, radioIcon,
          radioSelectionButton, rvSelectionRowLayout, tvRadioTitle, tvRadioURL);
    }
    // Turns the numeric id into its resource name, e.g. a missing tvRadioURL is reported by that
    // entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
