/*
 * Gives typed access to six child views of a layout whose root is a LinearLayout: four images, a
 * text and a card. Both inflate overloads produce the root view and pass it to bind. bind looks up
 * every child by id and, only when all are present, builds the binding through the private
 * constructor. A missing child ends the build with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, so every field is non-null and keeps the same view for the
 * binding's life.
 */
public final class BackgroundSelectColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxBackground;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView selectedMark;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final CardView themeBox;

  private BackgroundSelectColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxBackground, @NonNull ImageView deleteImage,
      @NonNull ImageView imageAdd, @NonNull ImageView selectedMark, @NonNull TextView textAdd,
      @NonNull CardView themeBox) {
    this.rootView = rootView;
    this.boxBackground = boxBackground;
    this.deleteImage = deleteImage;
    this.imageAdd = imageAdd;
    this.selectedMark = selectedMark;
    this.textAdd = textAdd;
    this.themeBox = themeBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static BackgroundSelectColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundSelectColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while attaching happens separately below. Calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.background_select_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundSelectColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view,
    // and no later views are checked. For example, if deleteImage is absent, boxBackground is
    // found, id becomes deleteImage's id, and that name is reported.
    missingId: {
      id = R.id.boxBackground;
      ImageView boxBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.selectedMark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.themeBox;
      CardView themeBox = ViewBindings.findChildViewById(rootView, id);
      if (themeBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BackgroundSelectColumnBinding((LinearLayout) rootView, boxBackground, deleteImage,
          imageAdd, selectedMark, textAdd, themeBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
