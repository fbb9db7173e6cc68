/*
 * Gives typed access to the views of one row built from the custom_row_stylish layout, covering a
 * check box, four status icons, a settings icon, labels and a RelativeLayout named refLine.
 * Control runs from either inflate overload to bind, which resolves each child by id in turn and
 * builds the object only after every lookup succeeds. If any child is absent, no object is built
 * and a NullPointerException naming the missing id is thrown. The root doubles as the rvCustom
 * field and must be a ConstraintLayout.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Only bind can create an instance, so every public field is guaranteed non-null once an object
 * exists.
 */
public final class CustomRowStylishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView iconAlarmType;

  @NonNull
  public final ImageView iconMathToStop;

  @NonNull
  public final ImageView iconSoundType;

  @NonNull
  public final ImageView iconVibration;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
   * binding fails with a cast error.
   */
  @NonNull
  public final RelativeLayout refLine;

  /**
   * Refers to the same view as getRoot, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rvCustom;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textViewAlarmName;

  /**
   * Stores the views bind has already resolved and validated, without checking them again.
   */
  private CustomRowStylishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView iconAlarmType,
      @NonNull ImageView iconMathToStop, @NonNull ImageView iconSoundType,
      @NonNull ImageView iconVibration, @NonNull TextView intro2listText,
      @NonNull TextView intro2textViewTodayTomorrow, @NonNull RelativeLayout refLine,
      @NonNull ConstraintLayout rvCustom, @NonNull ImageView settingsIcon,
      @NonNull TextView textAMPM, @NonNull TextView textViewAlarmName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconAlarmType = iconAlarmType;
    this.iconMathToStop = iconMathToStop;
    this.iconSoundType = iconSoundType;
    this.iconVibration = iconVibration;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.refLine = refLine;
    this.rvCustom = rvCustom;
    this.settingsIcon = settingsIcon;
    this.textAMPM = textAMPM;
    this.textViewAlarmName = textViewAlarmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowStylishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root; attaching happens only when attachToParent is
   * true, and it then needs a non-null parent.
   */
  @NonNull
  public static CustomRowStylishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the row itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.custom_row_stylish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from custom_row_stylish; the root must be a ConstraintLayout
   * containing every id below.
   */
  @NonNull
  public static CustomRowStylishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names exactly the view that
      // was not found, and later lookups are skipped.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iconAlarmType;
      ImageView iconAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (iconAlarmType == null) {
        break missingId;
      }

      id = R.id.iconMathToStop;
      ImageView iconMathToStop = ViewBindings.findChildViewById(rootView, id);
      if (iconMathToStop == null) {
        break missingId;
      }

      id = R.id.iconSoundType;
      ImageView iconSoundType = ViewBindings.findChildViewById(rootView, id);
      if (iconSoundType == null) {
        break missingId;
      }

      id = R.id.iconVibration;
      ImageView iconVibration = ViewBindings.findChildViewById(rootView, id);
      if (iconVibration == null) {
        break missingId;
      }

      id = R.id.intro2listText;
      TextView intro2listText = ViewBindings.findChildViewById(rootView, id);
      if (intro2listText == null) {
        break missingId;
      }

      id = R.id.intro2textViewTodayTomorrow;
      TextView intro2textViewTodayTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (intro2textViewTodayTomorrow == null) {
        break missingId;
      }

      id = R.id.refLine;
      RelativeLayout refLine = ViewBindings.findChildViewById(rootView, id);
      if (refLine == null) {
        break missingId;
      }

      // The root has no lookup step and cannot be missing, so it is cast directly; this cast is
      // where a non-ConstraintLayout root fails.
      ConstraintLayout rvCustom = (ConstraintLayout) rootView;

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textViewAlarmName;
      TextView textViewAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rvCustom, so both fields point to
      // the same layout.
      return new CustomRowStylishBinding((ConstraintLayout) rootView, checkBox, iconAlarmType,
          iconMathToStop, iconSoundType, iconVibration, intro2listText, intro2textViewTodayTomorrow,
          refLine, rvCustom, settingsIcon, textAMPM, textViewAlarmName);
    }
    // Runs only after a break; the resource name, such as "ixlatec.theclock:id/refLine" when
    // refLine is absent, makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
