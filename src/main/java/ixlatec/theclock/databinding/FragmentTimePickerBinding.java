/*
 * Gives typed, final access to the fourteen child views of the fragment_time_picker layout, under
 * a LinearLayout root. The children are six NumberPickers, three TextViews, two Buttons, a
 * CardView, a ConstraintLayout and a RelativeLayout. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks the children up one at a time in a fixed order and returns an
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent ID. Nothing here configures the pickers; ranges, values and listeners are left to callers
 * or the layout.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class FragmentTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its layout ID, TimePickerFragmentBackLayout, including the leading capital.
   */
  @NonNull
  public final ConstraintLayout TimePickerFragmentBackLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNumpadStart;

  @NonNull
  public final CardView congratulationCard;

  /**
   * Typed as RelativeLayout, so only ViewGroup and View methods, such as click listeners, are
   * available through it.
   */
  @NonNull
  public final RelativeLayout invisibleButton;

  /**
   * The six NumberPicker fields pair each of pickerHour, pickerMinute and pickerSecond with a
   * D-suffixed twin. This class only stores them, so minimum, maximum and current values are never
   * set here.
   */
  @NonNull
  public final NumberPicker pickerHour;

  @NonNull
  public final NumberPicker pickerHourD;

  @NonNull
  public final NumberPicker pickerMinute;

  @NonNull
  public final NumberPicker pickerMinuteD;

  @NonNull
  public final NumberPicker pickerSecond;

  @NonNull
  public final NumberPicker pickerSecondD;

  @NonNull
  public final TextView tvNumpadHourSign;

  @NonNull
  public final TextView tvNumpadMinSign;

  @NonNull
  public final TextView tvNumpadSecSign;

  /**
   * The arguments are positional, and several share a type: six NumberPickers, three TextViews and
   * two Buttons. Swapping two of the same type still compiles but binds the wrong views, so the
   * order must stay in step with the call in bind.
   */
  private FragmentTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout TimePickerFragmentBackLayout, @NonNull Button buttonCancel,
      @NonNull Button buttonNumpadStart, @NonNull CardView congratulationCard,
      @NonNull RelativeLayout invisibleButton, @NonNull NumberPicker pickerHour,
      @NonNull NumberPicker pickerHourD, @NonNull NumberPicker pickerMinute,
      @NonNull NumberPicker pickerMinuteD, @NonNull NumberPicker pickerSecond,
      @NonNull NumberPicker pickerSecondD, @NonNull TextView tvNumpadHourSign,
      @NonNull TextView tvNumpadMinSign, @NonNull TextView tvNumpadSecSign) {
    this.rootView = rootView;
    this.TimePickerFragmentBackLayout = TimePickerFragmentBackLayout;
    this.buttonCancel = buttonCancel;
    this.buttonNumpadStart = buttonNumpadStart;
    this.congratulationCard = congratulationCard;
    this.invisibleButton = invisibleButton;
    this.pickerHour = pickerHour;
    this.pickerHourD = pickerHourD;
    this.pickerMinute = pickerMinute;
    this.pickerMinuteD = pickerMinuteD;
    this.pickerSecond = pickerSecond;
    this.pickerSecondD = pickerSecondD;
    this.tvNumpadHourSign = tvNumpadHourSign;
    this.tvNumpadMinSign = tvNumpadMinSign;
    this.tvNumpadSecSign = tvNumpadSecSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only guides layout parameters. A true attachToParent
    // adds the root explicitly and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fourteen lookups, so a break leaves it on the first view
    // that returned null, and all later lookups are skipped. For example, if pickerMinuteD is
    // missing, the five lookups from pickerSecond to tvNumpadSecSign never run, and the message
    // names pickerMinuteD.
    missingId: {
      id = R.id.TimePickerFragmentBackLayout;
      ConstraintLayout TimePickerFragmentBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (TimePickerFragmentBackLayout == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNumpadStart;
      Button buttonNumpadStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadStart == null) {
        break missingId;
      }

      // The layout ID uses the underscored form congratulation_card, while the field is
      // congratulationCard.
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      RelativeLayout invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.pickerHour;
      NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.pickerHourD;
      NumberPicker pickerHourD = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourD == null) {
        break missingId;
      }

      id = R.id.pickerMinute;
      NumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.pickerMinuteD;
      NumberPicker pickerMinuteD = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinuteD == null) {
        break missingId;
      }

      id = R.id.pickerSecond;
      NumberPicker pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      id = R.id.pickerSecondD;
      NumberPicker pickerSecondD = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecondD == null) {
        break missingId;
      }

      id = R.id.tvNumpadHourSign;
      TextView tvNumpadHourSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadHourSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadMinSign;
      TextView tvNumpadMinSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadMinSign == null) {
        break missingId;
      }

      id = R.id.tvNumpadSecSign;
      TextView tvNumpadSecSign = ViewBindings.findChildViewById(rootView, id);
      if (tvNumpadSecSign == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast needs the layout's root to be a LinearLayout, and the
      // arguments follow the constructor's positional order.
      return new FragmentTimePickerBinding((LinearLayout) rootView, TimePickerFragmentBackLayout,
          buttonCancel, buttonNumpadStart, congratulationCard, invisibleButton, pickerHour,
          pickerHourD, pickerMinute, pickerMinuteD, pickerSecond, pickerSecondD, tvNumpadHourSign,
          tvNumpadMinSign, tvNumpadSecSign);
    }
    // getResourceName converts the ID left by the break into a package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
