/*
 * Binds the 27 child views of R.layout.intro_layout_step2 to typed fields. Callers get an instance
 * either by inflating the layout through inflate, which ends in bind, or by passing an existing
 * root to bind. bind looks up each child by id in declaration order. The first absent one ends the
 * process with a NullPointerException naming that id; otherwise the private constructor stores
 * every reference in a final field, and no other state is kept.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * bind is the only caller of the private constructor and returns only after every lookup succeeds,
 * so all public fields are non-null in any instance.
 */
public final class IntroLayoutStep2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asset1;

  @NonNull
  public final ImageView asset2;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final TextView checkText1;

  @NonNull
  public final TextView checkText2;

  @NonNull
  public final ImageView imageCrown;

  @NonNull
  public final LinearLayout layoutSoundList;

  @NonNull
  public final ImageView playButton1;

  @NonNull
  public final ImageView playButton2;

  @NonNull
  public final ImageView playButton3;

  @NonNull
  public final ImageView soundCircle1;

  @NonNull
  public final ImageView soundCircle2;

  @NonNull
  public final ImageView soundCircle3;

  /**
   * Unlike soundCircle1 to soundCircle3, which are ImageView fields, this one is a TextView, so
   * ImageView methods are not available on it.
   */
  @NonNull
  public final TextView soundCircle4;

  @NonNull
  public final ConstraintLayout soundLayout1;

  @NonNull
  public final ConstraintLayout soundLayout2;

  @NonNull
  public final ConstraintLayout soundLayout3;

  @NonNull
  public final ConstraintLayout soundLayout4;

  @NonNull
  public final ConstraintLayout soundLayout5;

  /**
   * Typed as android.widget.Switch, so the view under this id in the layout must be that class or
   * a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView soundText1;

  @NonNull
  public final TextView soundText2;

  @NonNull
  public final TextView soundText3;

  @NonNull
  public final TextView soundText4;

  @NonNull
  public final TextView soundTextAMPN;

  @NonNull
  public final ImageView topCircle6;

  /**
   * Takes the root, then the 27 children in field order, filled by position from bind. Adjacent
   * same-typed parameters, such as soundText1 to soundText4 and soundTextAMPN, could be swapped
   * without a compile error and would then land in the wrong fields.
   */
  private IntroLayoutStep2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView asset1,
      @NonNull ImageView asset2, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull TextView checkText1, @NonNull TextView checkText2, @NonNull ImageView imageCrown,
      @NonNull LinearLayout layoutSoundList, @NonNull ImageView playButton1,
      @NonNull ImageView playButton2, @NonNull ImageView playButton3, @NonNull ImageView soundCircle1,
      @NonNull ImageView soundCircle2, @NonNull ImageView soundCircle3,
      @NonNull TextView soundCircle4, @NonNull ConstraintLayout soundLayout1,
      @NonNull ConstraintLayout soundLayout2, @NonNull ConstraintLayout soundLayout3,
      @NonNull ConstraintLayout soundLayout4, @NonNull ConstraintLayout soundLayout5,
      @NonNull Switch soundSwitch, @NonNull TextView soundText1, @NonNull TextView soundText2,
      @NonNull TextView soundText3, @NonNull TextView soundText4, @NonNull TextView soundTextAMPN,
      @NonNull ImageView topCircle6) {
    this.rootView = rootView;
    this.asset1 = asset1;
    this.asset2 = asset2;
    this.check1 = check1;
    this.check2 = check2;
    this.checkText1 = checkText1;
    this.checkText2 = checkText2;
    this.imageCrown = imageCrown;
    this.layoutSoundList = layoutSoundList;
    this.playButton1 = playButton1;
    this.playButton2 = playButton2;
    this.playButton3 = playButton3;
    this.soundCircle1 = soundCircle1;
    this.soundCircle2 = soundCircle2;
    this.soundCircle3 = soundCircle3;
    this.soundCircle4 = soundCircle4;
    this.soundLayout1 = soundLayout1;
    this.soundLayout2 = soundLayout2;
    this.soundLayout3 = soundLayout3;
    this.soundLayout4 = soundLayout4;
    this.soundLayout5 = soundLayout5;
    this.soundSwitch = soundSwitch;
    this.soundText1 = soundText1;
    this.soundText2 = soundText2;
    this.soundText3 = soundText3;
    this.soundText4 = soundText4;
    this.soundTextAMPN = soundTextAMPN;
    this.topCircle6 = topCircle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received; after inflate that is the layout's own root, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static IntroLayoutStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets LayoutInflater attach to it. That way parent still supplies
    // LayoutParams, while the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.intro_layout_step2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.asset1;
      // Returns null when no view under rootView has this id. A view of an unexpected class under
      // this id causes a ClassCastException rather than the missing-view message.
      ImageView asset1 = ViewBindings.findChildViewById(rootView, id);
      if (asset1 == null) {
        break missingId;
      }

      id = R.id.asset2;
      ImageView asset2 = ViewBindings.findChildViewById(rootView, id);
      if (asset2 == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.checkText1;
      TextView checkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkText1 == null) {
        break missingId;
      }

      id = R.id.checkText2;
      TextView checkText2 = ViewBindings.findChildViewById(rootView, id);
      if (checkText2 == null) {
        break missingId;
      }

      id = R.id.imageCrown;
      ImageView imageCrown = ViewBindings.findChildViewById(rootView, id);
      if (imageCrown == null) {
        break missingId;
      }

      id = R.id.layoutSoundList;
      LinearLayout layoutSoundList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundList == null) {
        break missingId;
      }

      id = R.id.playButton1;
      ImageView playButton1 = ViewBindings.findChildViewById(rootView, id);
      if (playButton1 == null) {
        break missingId;
      }

      id = R.id.playButton2;
      ImageView playButton2 = ViewBindings.findChildViewById(rootView, id);
      if (playButton2 == null) {
        break missingId;
      }

      id = R.id.playButton3;
      ImageView playButton3 = ViewBindings.findChildViewById(rootView, id);
      if (playButton3 == null) {
        break missingId;
      }

      id = R.id.soundCircle1;
      ImageView soundCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (soundCircle1 == null) {
        break missingId;
      }

      id = R.id.soundCircle2;
      ImageView soundCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (soundCircle2 == null) {
        break missingId;
      }

      id = R.id.soundCircle3;
      ImageView soundCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (soundCircle3 == null) {
        break missingId;
      }

      // Stored as a TextView even though its siblings soundCircle1 to soundCircle3 are ImageView;
      // a view of another class under this id makes bind throw ClassCastException.
      id = R.id.soundCircle4;
      TextView soundCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (soundCircle4 == null) {
        break missingId;
      }

      id = R.id.soundLayout1;
      ConstraintLayout soundLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout1 == null) {
        break missingId;
      }

      id = R.id.soundLayout2;
      ConstraintLayout soundLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout2 == null) {
        break missingId;
      }

      id = R.id.soundLayout3;
      ConstraintLayout soundLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout3 == null) {
        break missingId;
      }

      id = R.id.soundLayout4;
      ConstraintLayout soundLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout4 == null) {
        break missingId;
      }

      id = R.id.soundLayout5;
      ConstraintLayout soundLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout5 == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.soundText1;
      TextView soundText1 = ViewBindings.findChildViewById(rootView, id);
      if (soundText1 == null) {
        break missingId;
      }

      id = R.id.soundText2;
      TextView soundText2 = ViewBindings.findChildViewById(rootView, id);
      if (soundText2 == null) {
        break missingId;
      }

      id = R.id.soundText3;
      TextView soundText3 = ViewBindings.findChildViewById(rootView, id);
      if (soundText3 == null) {
        break missingId;
      }

      id = R.id.soundText4;
      TextView soundText4 = ViewBindings.findChildViewById(rootView, id);
      if (soundText4 == null) {
        break missingId;
      }

      id = R.id.soundTextAMPN;
      TextView soundTextAMPN = ViewBindings.findChildViewById(rootView, id);
      if (soundTextAMPN == null) {
        break missingId;
      }

      id = R.id.topCircle6;
      ImageView topCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle6 == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The root cast to ConstraintLayout is checked
      // only at this point.
      return new IntroLayoutStep2Binding((ConstraintLayout) rootView, asset1, asset2, check1, check2,
          checkText1, checkText2, imageCrown, layoutSoundList, playButton1, playButton2, playButton3,
          soundCircle1, soundCircle2, soundCircle3, soundCircle4, soundLayout1, soundLayout2,
          soundLayout3, soundLayout4, soundLayout5, soundSwitch, soundText1, soundText2, soundText3,
          soundText4, soundTextAMPN, topCircle6);
    }
    // Converts the id to a name such as "ixlatec.theclock:id/topCircle6" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resolved resource name, so only the first missing
    // view in lookup order is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
