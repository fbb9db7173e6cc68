/*
 * Gives typed access to the thirteen views of the intro_layout_step4 layout. These are five
 * LinearLayouts, five RadioButtons, two ImageViews and one TextView. The inflate overloads create
 * the tree and delegate to bind, which finds each view by id in declaration order and builds the
 * binding through the private constructor. A binding exists only when every lookup succeeded; the
 * first missing id aborts with a NullPointerException naming it. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the same view objects for
 * as long as it lives.
 */
public final class IntroLayoutStep4Binding implements ViewBinding {
  /**
   * Private root of the tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRadio1;

  @NonNull
  public final LinearLayout layoutRadio2;

  @NonNull
  public final LinearLayout layoutRadio3;

  @NonNull
  public final LinearLayout layoutRadio4;

  @NonNull
  public final LinearLayout layoutRadio5;

  @NonNull
  public final ImageView phoneQuestion;

  /**
   * The RadioButtons are bound as separate fields next to their LinearLayout wrappers. Nothing in
   * this class links radioN to layoutRadioN; any such pairing is left to the caller.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final TextView textMathTitle;

  @NonNull
  public final ImageView topCircle8;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null.
   */
  private IntroLayoutStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRadio1, @NonNull LinearLayout layoutRadio2,
      @NonNull LinearLayout layoutRadio3, @NonNull LinearLayout layoutRadio4,
      @NonNull LinearLayout layoutRadio5, @NonNull ImageView phoneQuestion,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull TextView textMathTitle,
      @NonNull ImageView topCircle8) {
    this.rootView = rootView;
    this.layoutRadio1 = layoutRadio1;
    this.layoutRadio2 = layoutRadio2;
    this.layoutRadio3 = layoutRadio3;
    this.layoutRadio4 = layoutRadio4;
    this.layoutRadio5 = layoutRadio5;
    this.phoneQuestion = phoneQuestion;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.textMathTitle = textMathTitle;
    this.topCircle8 = topCircle8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayoutStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips LayoutParams generation and attachment; the returned root stands
    // alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that attachment happens in one place below, while a non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.intro_layout_step4, parent, false);
    // When true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutStep4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported when several are absent. For
      // instance, if both radio2 and textMathTitle are missing, only radio2 is named.
      id = R.id.layoutRadio1;
      LinearLayout layoutRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio1 == null) {
        break missingId;
      }

      id = R.id.layoutRadio2;
      LinearLayout layoutRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio2 == null) {
        break missingId;
      }

      id = R.id.layoutRadio3;
      LinearLayout layoutRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio3 == null) {
        break missingId;
      }

      id = R.id.layoutRadio4;
      LinearLayout layoutRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio4 == null) {
        break missingId;
      }

      id = R.id.layoutRadio5;
      LinearLayout layoutRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio5 == null) {
        break missingId;
      }

      id = R.id.phoneQuestion;
      ImageView phoneQuestion = ViewBindings.findChildViewById(rootView, id);
      if (phoneQuestion == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.textMathTitle;
      TextView textMathTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMathTitle == null) {
        break missingId;
      }

      id = R.id.topCircle8;
      ImageView topCircle8 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle8 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new IntroLayoutStep4Binding((ConstraintLayout) rootView, layoutRadio1, layoutRadio2,
          layoutRadio3, layoutRadio4, layoutRadio5, phoneQuestion, radio1, radio2, radio3, radio4,
          radio5, textMathTitle, topCircle8);
    }
    // Only reachable by a break, with id still holding the failed lookup. It becomes a readable
    // resource name such as <package>:id/radio3 for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
