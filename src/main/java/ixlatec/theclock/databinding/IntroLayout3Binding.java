/*
 * Binds the intro_layout3 layout, rooted in a ConstraintLayout, to typed fields: four TextViews,
 * stepCircle1 to stepCircle4, and the ImageView topCircle4. The inflate overloads inflate
 * R.layout.intro_layout3 without attaching it, add the root to the parent only when asked, and
 * then call bind. bind looks up each view in order and throws NullPointerException naming the
 * first id it does not find.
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

public final class IntroLayout3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepCircle1;

  @NonNull
  public final TextView stepCircle2;

  @NonNull
  public final TextView stepCircle3;

  @NonNull
  public final TextView stepCircle4;

  @NonNull
  public final ImageView topCircle4;

  private IntroLayout3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView stepCircle1,
      @NonNull TextView stepCircle2, @NonNull TextView stepCircle3,
      @NonNull TextView stepCircle4, @NonNull ImageView topCircle4) {
    // Only bind calls this, after all lookups succeed. The four TextView parameters share a type,
    // so their order must match the call in bind or the step fields would be crossed.
    this.rootView = rootView;
    this.stepCircle1 = stepCircle1;
    this.stepCircle2 = stepCircle2;
    this.stepCircle3 = stepCircle3;
    this.stepCircle4 = stepCircle4;
    this.topCircle4 = topCircle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.intro_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayout3Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the error below names the view that was missing.
      // stepCircle1 is checked first, so if both it and topCircle4 are absent, stepCircle1 is
      // reported.
      id = R.id.stepCircle1;
      TextView stepCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle1 == null) {
        break missingId;
      }

      id = R.id.stepCircle2;
      TextView stepCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle2 == null) {
        break missingId;
      }

      id = R.id.stepCircle3;
      TextView stepCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle3 == null) {
        break missingId;
      }

      id = R.id.stepCircle4;
      TextView stepCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (stepCircle4 == null) {
        break missingId;
      }

      id = R.id.topCircle4;
      ImageView topCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new IntroLayout3Binding((ConstraintLayout) rootView, stepCircle1, stepCircle2,
          stepCircle3, stepCircle4, topCircle4);
    }
    // Reached only through a break. getResourceName gives the full resource name, for example one
    // ending in id/stepCircle3 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
