/*
 * Gives typed access to the views of the activity_intro layout. Both inflate overloads build the
 * view tree from R.layout.activity_intro and hand its root to bind. bind looks up each required
 * child by id and builds a nested binding for each included sub-layout by calling that layout's
 * own bind. Only when every view is found does bind call the private constructor, which stores the
 * references in final fields. If any view is absent, bind throws instead, so no partly filled
 * binding is ever returned.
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

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so the references stay fixed for the binding's life.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to ConstraintLayout in bind, kept private and handed out
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextView buttonSkip;

  /**
   * Each nested binding was built by calling that included layout's own bind on the view found
   * under the include's id, so its fields are already resolved when this binding exists.
   */
  @NonNull
  public final IntroInitialLayoutBinding introInitialLayout;

  @NonNull
  public final IntroInitialLayout1Binding introInitialLayout1;

  @NonNull
  public final IntroLayout0Binding introLayout0;

  @NonNull
  public final IntroLayout1Binding introLayout1;

  @NonNull
  public final IntroLayout2Binding introLayout2;

  @NonNull
  public final IntroLayout3Binding introLayout3;

  @NonNull
  public final IntroLayoutStep1Binding introLayoutStep1;

  @NonNull
  public final IntroLayoutStep2Binding introLayoutStep2;

  @NonNull
  public final IntroLayoutStep3Binding introLayoutStep3;

  @NonNull
  public final IntroLayoutStep4Binding introLayoutStep4;

  @NonNull
  public final IntroLayoutStep5Binding introLayoutStep5;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final ImageView nextCircle1;

  @NonNull
  public final ImageView nextCircle2;

  @NonNull
  public final ImageView nextCircle3;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView texthead;

  /**
   * Only stores the references; all lookups and null checks run in bind beforehand, which is what
   * makes the non-null annotations hold.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonBack,
      @NonNull TextView buttonContinue, @NonNull TextView buttonSkip,
      @NonNull IntroInitialLayoutBinding introInitialLayout,
      @NonNull IntroInitialLayout1Binding introInitialLayout1,
      @NonNull IntroLayout0Binding introLayout0, @NonNull IntroLayout1Binding introLayout1,
      @NonNull IntroLayout2Binding introLayout2, @NonNull IntroLayout3Binding introLayout3,
      @NonNull IntroLayoutStep1Binding introLayoutStep1,
      @NonNull IntroLayoutStep2Binding introLayoutStep2,
      @NonNull IntroLayoutStep3Binding introLayoutStep3,
      @NonNull IntroLayoutStep4Binding introLayoutStep4,
      @NonNull IntroLayoutStep5Binding introLayoutStep5, @NonNull View middleLine,
      @NonNull ImageView nextCircle1, @NonNull ImageView nextCircle2,
      @NonNull ImageView nextCircle3, @NonNull TextView textBody, @NonNull TextView texthead) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.introInitialLayout = introInitialLayout;
    this.introInitialLayout1 = introInitialLayout1;
    this.introLayout0 = introLayout0;
    this.introLayout1 = introLayout1;
    this.introLayout2 = introLayout2;
    this.introLayout3 = introLayout3;
    this.introLayoutStep1 = introLayoutStep1;
    this.introLayoutStep2 = introLayoutStep2;
    this.introLayoutStep3 = introLayoutStep3;
    this.introLayoutStep4 = introLayoutStep4;
    this.introLayoutStep5 = introLayoutStep5;
    this.middleLine = middleLine;
    this.nextCircle1 = nextCircle1;
    this.nextCircle2 = nextCircle2;
    this.nextCircle3 = nextCircle3;
    this.textBody = textBody;
    this.texthead = texthead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root is
    // the layout's own top view and not parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so the code after the block can read it without knowing
    // which check broke out; a full successful pass returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.buttonBack;
      // The result type is inferred from the local variable, so a view of another class under this
      // id fails with ClassCastException rather than with the missing-view error.
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.intro_initial_layout;
      View introInitialLayout = ViewBindings.findChildViewById(rootView, id);
      if (introInitialLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // that nested bind before the later ids here are checked.
      IntroInitialLayoutBinding binding_introInitialLayout = IntroInitialLayoutBinding.bind(introInitialLayout);

      id = R.id.intro_initial_layout1;
      View introInitialLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (introInitialLayout1 == null) {
        break missingId;
      }
      IntroInitialLayout1Binding binding_introInitialLayout1 = IntroInitialLayout1Binding.bind(introInitialLayout1);

      id = R.id.intro_layout0;
      View introLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (introLayout0 == null) {
        break missingId;
      }
      IntroLayout0Binding binding_introLayout0 = IntroLayout0Binding.bind(introLayout0);

      id = R.id.intro_layout1;
      View introLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (introLayout1 == null) {
        break missingId;
      }
      IntroLayout1Binding binding_introLayout1 = IntroLayout1Binding.bind(introLayout1);

      id = R.id.intro_layout2;
      View introLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (introLayout2 == null) {
        break missingId;
      }
      IntroLayout2Binding binding_introLayout2 = IntroLayout2Binding.bind(introLayout2);

      id = R.id.intro_layout3;
      View introLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (introLayout3 == null) {
        break missingId;
      }
      IntroLayout3Binding binding_introLayout3 = IntroLayout3Binding.bind(introLayout3);

      id = R.id.intro_layout_step1;
      View introLayoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutStep1 == null) {
        break missingId;
      }
      IntroLayoutStep1Binding binding_introLayoutStep1 = IntroLayoutStep1Binding.bind(introLayoutStep1);

      id = R.id.intro_layout_step2;
      View introLayoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutStep2 == null) {
        break missingId;
      }
      IntroLayoutStep2Binding binding_introLayoutStep2 = IntroLayoutStep2Binding.bind(introLayoutStep2);

      id = R.id.intro_layout_step3;
      View introLayoutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutStep3 == null) {
        break missingId;
      }
      IntroLayoutStep3Binding binding_introLayoutStep3 = IntroLayoutStep3Binding.bind(introLayoutStep3);

      id = R.id.intro_layout_step4;
      View introLayoutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutStep4 == null) {
        break missingId;
      }
      IntroLayoutStep4Binding binding_introLayoutStep4 = IntroLayoutStep4Binding.bind(introLayoutStep4);

      id = R.id.intro_layout_step5;
      View introLayoutStep5 = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutStep5 == null) {
        break missingId;
      }
      IntroLayoutStep5Binding binding_introLayoutStep5 = IntroLayoutStep5Binding.bind(introLayoutStep5);

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.nextCircle1;
      ImageView nextCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (nextCircle1 == null) {
        break missingId;
      }

      id = R.id.nextCircle2;
      ImageView nextCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (nextCircle2 == null) {
        break missingId;
      }

      id = R.id.nextCircle3;
      ImageView nextCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (nextCircle3 == null) {
        break missingId;
      }

      id = R.id.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.texthead;
      TextView texthead = ViewBindings.findChildViewById(rootView, id);
      if (texthead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, buttonBack, buttonContinue,
          buttonSkip, binding_introInitialLayout, binding_introInitialLayout1, binding_introLayout0,
          binding_introLayout1, binding_introLayout2, binding_introLayout3,
          binding_introLayoutStep1, binding_introLayoutStep2, binding_introLayoutStep3,
          binding_introLayoutStep4, binding_introLayoutStep5, middleLine, nextCircle1, nextCircle2,
          nextCircle3, textBody, texthead);
    }
    // getResourceName gives the full name, so a missing back button yields "Missing required view
    // with ID: ixlatec.theclock:id/buttonBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The views found so far live only in locals, so after this throw nothing partially bound
    // remains.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
