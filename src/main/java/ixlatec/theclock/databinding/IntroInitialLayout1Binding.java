/*
 * Binds the intro_initial_layout1 layout, a ConstraintLayout root with a LinearLayout and an
 * ImageView, to final fields. The inflate overloads inflate the layout and call bind. bind finds
 * both children by ID and throws a NullPointerException naming whichever one is missing first.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class IntroInitialLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add or remove child views through it.
   */
  @NonNull
  public final LinearLayout layoutTestimonial;

  @NonNull
  public final ImageView topImage;

  private IntroInitialLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTestimonial, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.layoutTestimonial = layoutTestimonial;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroInitialLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroInitialLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves parent for layout parameters only. A true
    // attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_initial_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroInitialLayout1Binding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, with id updated first each time. If layoutTestimonial is
    // missing, topImage is not searched and the message names layoutTestimonial.
    missingId: {
      id = R.id.layoutTestimonial;
      LinearLayout layoutTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestimonial == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast requires the root of intro_initial_layout1 to be a ConstraintLayout.
      return new IntroInitialLayout1Binding((ConstraintLayout) rootView, layoutTestimonial,
          topImage);
    }
    // Converts the ID held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
