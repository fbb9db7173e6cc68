/*
 * Inflates the radio add dialog layout and keeps typed references to its two text inputs and three
 * labels, so callers reach them without repeated lookups. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, then hand the root to bind. Bind finds
 * each child by id in a fixed order and throws on the first one absent, so a returned instance
 * always has every field set.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class RadioAddDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextRadioTitle;

  @NonNull
  public final EditText editTextRadioURL;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textURL;

  private RadioAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextRadioTitle, @NonNull EditText editTextRadioURL,
      @NonNull TextView textNote, @NonNull TextView textTitle, @NonNull TextView textURL) {
    this.rootView = rootView;
    this.editTextRadioTitle = editTextRadioTitle;
    this.editTextRadioURL = editTextRadioURL;
    this.textNote = textNote;
    this.textTitle = textTitle;
    this.textURL = textURL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.radio_add_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attaching, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioAddDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view; falling
    // through to the return means all five were found.
    missingId: {
      id = R.id.editTextRadioTitle;
      EditText editTextRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextRadioTitle == null) {
        break missingId;
      }

      id = R.id.editTextRadioURL;
      EditText editTextRadioURL = ViewBindings.findChildViewById(rootView, id);
      if (editTextRadioURL == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textURL;
      TextView textURL = ViewBindings.findChildViewById(rootView, id);
      if (textURL == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new RadioAddDialogBinding((ConstraintLayout) rootView, editTextRadioTitle,
          editTextRadioURL, textNote, textTitle, textURL);
    }
    // Turns the numeric id into its resource name, e.g. if textNote is absent, id still equals
    // R.id.textNote and the message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
