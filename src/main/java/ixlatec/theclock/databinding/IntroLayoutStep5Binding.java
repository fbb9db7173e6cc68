/*
 * Binds the three ImageViews of the intro_layout_step5 layout to final fields under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks up imageCheckmark,
 * imageCongrats and topCircle9 in that order, then either constructs the binding or throws naming
 * the first absent id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class IntroLayoutStep5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheckmark;

  @NonNull
  public final ImageView imageCongrats;

  @NonNull
  public final ImageView topCircle9;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private IntroLayoutStep5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheckmark, @NonNull ImageView imageCongrats,
      @NonNull ImageView topCircle9) {
    this.rootView = rootView;
    this.imageCheckmark = imageCheckmark;
    this.imageCongrats = imageCongrats;
    this.topCircle9 = topCircle9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayoutStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are derived and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build LayoutParams; adding the view is done just below, and
    // only on request.
    View root = inflater.inflate(R.layout.intro_layout_step5, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutStep5Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // If this first lookup fails, id is already R.id.imageCheckmark when the break leaves the
      // block.
      id = R.id.imageCheckmark;
      ImageView imageCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckmark == null) {
        break missingId;
      }

      id = R.id.imageCongrats;
      ImageView imageCongrats = ViewBindings.findChildViewById(rootView, id);
      if (imageCongrats == null) {
        break missingId;
      }

      id = R.id.topCircle9;
      ImageView topCircle9 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle9 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new IntroLayoutStep5Binding((ConstraintLayout) rootView, imageCheckmark, imageCongrats,
          topCircle9);
    }
    // id names the view that was not found, converted to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
