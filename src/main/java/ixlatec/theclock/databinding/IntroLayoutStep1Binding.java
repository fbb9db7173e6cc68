/*
 * Binds the views of the R.layout.intro_layout_step1 layout to typed fields, so callers can reach
 * each widget without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which both end by calling bind, or pass an already-inflated root
 * straight to bind. bind looks up all 37 child views by id, in the same order as the fields. It
 * builds the object only when every one of them is found. The first absent id stops it with a
 * NullPointerException that names that id, and a finished object holds only final references set
 * once by the private constructor.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null in any instance, since bind refuses to construct while any lookup has returned null.
 */
public final class IntroLayoutStep1Binding implements ViewBinding {
  /**
   * The layout's top view, private and exposed only through getRoot. bind casts the view it is
   * given to ConstraintLayout, so a root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxRepeat;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  @NonNull
  public final ImageView circle6;

  @NonNull
  public final ImageView circle7;

  @NonNull
  public final ImageView circleCrop7;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final RelativeLayout frameIcon7;

  @NonNull
  public final RelativeLayout layoutAlarmName;

  @NonNull
  public final ConstraintLayout layoutRepeat;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View lineTimePicker;

  /**
   * One of six NumberPicker fields, each looked up separately. Any one of them missing fails the
   * whole bind.
   */
  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final NumberPicker numberPickerAMPM;

  @NonNull
  public final NumberPicker numberPickerD1;

  @NonNull
  public final NumberPicker numberPickerD2;

  @NonNull
  public final NumberPicker numberPickerDAMPM;

  @NonNull
  public final ImageView pic7;

  @NonNull
  public final ConstraintLayout pickerLayout;

  @NonNull
  public final TextView textDateSelector;

  @NonNull
  public final TextView textPickerHour;

  @NonNull
  public final TextView textPickerMinute;

  @NonNull
  public final TextView textRepeat;

  @NonNull
  public final TextView titleAlarmName;

  @NonNull
  public final ImageView topCircle5;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvValueAlarmName;

  @NonNull
  public final TextView tvWed;

  /**
   * Takes the root, then the 37 child views in field-declaration order. bind passes them by
   * position, so swapping two parameters of the same type, such as any pair in the TextView run
   * tvFri through tvWed, would still compile but store views in the wrong fields.
   */
  private IntroLayoutStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxRepeat, @NonNull ImageView circle1, @NonNull ImageView circle2,
      @NonNull ImageView circle3, @NonNull ImageView circle4, @NonNull ImageView circle5,
      @NonNull ImageView circle6, @NonNull ImageView circle7, @NonNull ImageView circleCrop7,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull RelativeLayout frameIcon7,
      @NonNull RelativeLayout layoutAlarmName, @NonNull ConstraintLayout layoutRepeat,
      @NonNull View lineTimePicker, @NonNull NumberPicker numberPicker1,
      @NonNull NumberPicker numberPicker2, @NonNull NumberPicker numberPickerAMPM,
      @NonNull NumberPicker numberPickerD1, @NonNull NumberPicker numberPickerD2,
      @NonNull NumberPicker numberPickerDAMPM, @NonNull ImageView pic7,
      @NonNull ConstraintLayout pickerLayout, @NonNull TextView textDateSelector,
      @NonNull TextView textPickerHour, @NonNull TextView textPickerMinute,
      @NonNull TextView textRepeat, @NonNull TextView titleAlarmName, @NonNull ImageView topCircle5,
      @NonNull TextView tvFri, @NonNull TextView tvMon, @NonNull TextView tvSat,
      @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTue,
      @NonNull TextView tvValueAlarmName, @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.checkBoxRepeat = checkBoxRepeat;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.circleCrop7 = circleCrop7;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.frameIcon7 = frameIcon7;
    this.layoutAlarmName = layoutAlarmName;
    this.layoutRepeat = layoutRepeat;
    this.lineTimePicker = lineTimePicker;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPickerAMPM = numberPickerAMPM;
    this.numberPickerD1 = numberPickerD1;
    this.numberPickerD2 = numberPickerD2;
    this.numberPickerDAMPM = numberPickerDAMPM;
    this.pic7 = pic7;
    this.pickerLayout = pickerLayout;
    this.textDateSelector = textDateSelector;
    this.textPickerHour = textPickerHour;
    this.textPickerMinute = textPickerMinute;
    this.textRepeat = textRepeat;
    this.titleAlarmName = titleAlarmName;
    this.topCircle5 = topCircle5;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvValueAlarmName = tvValueAlarmName;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind; on the inflate paths that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static IntroLayoutStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false while still passing parent. LayoutInflater then
    // uses parent only to create LayoutParams for the root, and returns the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.intro_layout_step1, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true; otherwise this call
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static IntroLayoutStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding that lookup's id.
    missingId: {
      id = R.id.checkBoxRepeat;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is treated as the declared local type, so a view of another class under
      // this id fails with ClassCastException instead of being reported as missing.
      CheckBox checkBoxRepeat = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRepeat == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both circle1 and tvWed were absent, the message would
      // name only circle1.
      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle5;
      ImageView circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle6;
      ImageView circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.circle7;
      ImageView circle7 = ViewBindings.findChildViewById(rootView, id);
      if (circle7 == null) {
        break missingId;
      }

      // The resource id is circle_crop7 while the field is circleCrop7, and the error message
      // shows the resource form.
      id = R.id.circle_crop7;
      ImageView circleCrop7 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop7 == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.frameIcon7;
      RelativeLayout frameIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon7 == null) {
        break missingId;
      }

      id = R.id.layoutAlarmName;
      RelativeLayout layoutAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarmName == null) {
        break missingId;
      }

      id = R.id.layoutRepeat;
      ConstraintLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.lineTimePicker;
      View lineTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (lineTimePicker == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.numberPickerAMPM;
      NumberPicker numberPickerAMPM = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerAMPM == null) {
        break missingId;
      }

      id = R.id.numberPickerD1;
      NumberPicker numberPickerD1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerD1 == null) {
        break missingId;
      }

      id = R.id.numberPickerD2;
      NumberPicker numberPickerD2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerD2 == null) {
        break missingId;
      }

      id = R.id.numberPickerDAMPM;
      NumberPicker numberPickerDAMPM = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDAMPM == null) {
        break missingId;
      }

      id = R.id.pic7;
      ImageView pic7 = ViewBindings.findChildViewById(rootView, id);
      if (pic7 == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      ConstraintLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.textDateSelector;
      TextView textDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (textDateSelector == null) {
        break missingId;
      }

      id = R.id.textPickerHour;
      TextView textPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (textPickerHour == null) {
        break missingId;
      }

      id = R.id.textPickerMinute;
      TextView textPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (textPickerMinute == null) {
        break missingId;
      }

      id = R.id.textRepeat;
      TextView textRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textRepeat == null) {
        break missingId;
      }

      id = R.id.titleAlarmName;
      TextView titleAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (titleAlarmName == null) {
        break missingId;
      }

      id = R.id.topCircle5;
      ImageView topCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle5 == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvValueAlarmName;
      TextView tvValueAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlarmName == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The ConstraintLayout cast of the root
      // happens only here, after every lookup, so a wrong root type is never detected while a
      // child is missing.
      return new IntroLayoutStep1Binding((ConstraintLayout) rootView, checkBoxRepeat, circle1,
          circle2, circle3, circle4, circle5, circle6, circle7, circleCrop7, colon1, colon2,
          frameIcon7, layoutAlarmName, layoutRepeat, lineTimePicker, numberPicker1, numberPicker2,
          numberPickerAMPM, numberPickerD1, numberPickerD2, numberPickerDAMPM, pic7, pickerLayout,
          textDateSelector, textPickerHour, textPickerMinute, textRepeat, titleAlarmName, topCircle5,
          tvFri, tvMon, tvSat, tvSun, tvThu, tvTue, tvValueAlarmName, tvWed);
    }
    // Turns the numeric id into its full name, in package:type/entry form such as
    // "ixlatec.theclock:id/tvWed", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resolved name. For example, a layout that lacks
    // only tvWed fails with that prefix followed by the tvWed resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
