/*
 * Binds the views of R.layout.activity_splash to typed final fields. inflate builds the tree and
 * passes its root to bind, which finds each required child by id in a fixed order and then calls
 * the private constructor. The root itself is exposed twice, as rootView and as backLayout. A
 * missing child aborts with a NullPointerException naming its id, so no partly bound object is
 * ever returned.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout. bind casts the passed view to this
   * type, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appicon;

  /**
   * Same object as rootView. bind takes it from the cast root instead of searching for it, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView bestLeft;

  @NonNull
  public final ImageView bestRight;

  @NonNull
  public final Button buttonContinueWithAds;

  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textInstructions;

  @NonNull
  public final TextView textLicense;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appicon,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView bestLeft,
      @NonNull ImageView bestRight, @NonNull Button buttonContinueWithAds,
      @NonNull ConstraintLayout starLayout, @NonNull TextView textHead,
      @NonNull TextView textInstructions, @NonNull TextView textLicense) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.backLayout = backLayout;
    this.bestLeft = bestLeft;
    this.bestRight = bestRight;
    this.buttonContinueWithAds = buttonContinueWithAds;
    this.starLayout = starLayout;
    this.textHead = textHead;
    this.textInstructions = textInstructions;
    this.textLicense = textLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When this is true, parent must be non-null. The root is added after inflation so that bind
    // always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the id that failed. For example, if bestLeft and textHead are both absent, only
    // bestLeft is reported, because it is checked first.
    missingId: {
      id = R.id.appicon;
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.bestLeft;
      ImageView bestLeft = ViewBindings.findChildViewById(rootView, id);
      if (bestLeft == null) {
        break missingId;
      }

      id = R.id.bestRight;
      ImageView bestRight = ViewBindings.findChildViewById(rootView, id);
      if (bestRight == null) {
        break missingId;
      }

      id = R.id.buttonContinueWithAds;
      Button buttonContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithAds == null) {
        break missingId;
      }

      id = R.id.starLayout;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textInstructions;
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      id = R.id.textLicense;
      TextView textLicense = ViewBindings.findChildViewById(rootView, id);
      if (textLicense == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, appicon, backLayout, bestLeft,
          bestRight, buttonContinueWithAds, starLayout, textHead, textInstructions, textLicense);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
