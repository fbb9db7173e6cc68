/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: a SwitchCompat, two images,
 * eleven text views (seven of them day-named), and the root itself repeated as rvCustom. Both
 * inflate overloads produce the root and pass it to bind. bind looks up each child by id, reuses
 * the root for rvCustom, and builds the binding only after every lookup succeeds. Otherwise it
 * throws with the name of the first id it could not find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances exist only through bind, which calls the private constructor after every view is
 * found, so all fields are non-null and fixed.
 */
public final class CustomRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SwitchCompat or a subclass, because bind's typed lookup casts the found view to this
   * type.
   */
  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  @NonNull
  public final ImageView listIcon;

  /**
   * The same object as rootView, not a child located by id.
   */
  @NonNull
  public final ConstraintLayout rvCustom;

  @NonNull
  public final TextView textAMPM;

  /**
   * The seven day fields are independent views; bind looks them up alphabetically, not in weekday
   * order.
   */
  @NonNull
  public final TextView textDayFri;

  @NonNull
  public final TextView textDayMon;

  @NonNull
  public final TextView textDaySat;

  @NonNull
  public final TextView textDaySun;

  @NonNull
  public final TextView textDayThu;

  @NonNull
  public final TextView textDayTue;

  @NonNull
  public final TextView textDayWed;

  @NonNull
  public final TextView textViewAlarmName;

  private CustomRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSwitch, @NonNull ImageView deleteIcon,
      @NonNull TextView intro2listText, @NonNull TextView intro2textViewTodayTomorrow,
      @NonNull ImageView listIcon, @NonNull ConstraintLayout rvCustom,
      @NonNull TextView textAMPM, @NonNull TextView textDayFri, @NonNull TextView textDayMon,
      @NonNull TextView textDaySat, @NonNull TextView textDaySun, @NonNull TextView textDayThu,
      @NonNull TextView textDayTue, @NonNull TextView textDayWed,
      @NonNull TextView textViewAlarmName) {
    this.rootView = rootView;
    this.alarmSwitch = alarmSwitch;
    this.deleteIcon = deleteIcon;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.listIcon = listIcon;
    this.rvCustom = rvCustom;
    this.textAMPM = textAMPM;
    this.textDayFri = textDayFri;
    this.textDayMon = textDayMon;
    this.textDaySat = textDaySat;
    this.textDaySun = textDaySun;
    this.textDayThu = textDayThu;
    this.textDayTue = textDayTue;
    this.textDayWed = textDayWed;
    this.textViewAlarmName = textViewAlarmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is also the value of rvCustom.
    return rootView;
  }

  @NonNull
  public static CustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It is added to the parent below only when
    // attachToParent is true, and that case throws if the parent is null.
    View root = inflater.inflate(R.layout.custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break leaves id at the first missing child and
    // skips the rest. For example, if deleteIcon is absent, alarmSwitch is found first and the
    // exception names deleteIcon.
    missingId: {
      id = R.id.alarmSwitch;
      // A view with this id that is not a SwitchCompat causes a ClassCastException here, not the
      // missing-view exception.
      SwitchCompat alarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitch == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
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

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // The root is cast directly, because findChildViewById looks only among the root's children.
      // This step sets no id and cannot break. A root of another class throws ClassCastException.
      ConstraintLayout rvCustom = (ConstraintLayout) rootView;

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
        break missingId;
      }

      id = R.id.textDayFri;
      TextView textDayFri = ViewBindings.findChildViewById(rootView, id);
      if (textDayFri == null) {
        break missingId;
      }

      id = R.id.textDayMon;
      TextView textDayMon = ViewBindings.findChildViewById(rootView, id);
      if (textDayMon == null) {
        break missingId;
      }

      id = R.id.textDaySat;
      TextView textDaySat = ViewBindings.findChildViewById(rootView, id);
      if (textDaySat == null) {
        break missingId;
      }

      id = R.id.textDaySun;
      TextView textDaySun = ViewBindings.findChildViewById(rootView, id);
      if (textDaySun == null) {
        break missingId;
      }

      id = R.id.textDayThu;
      TextView textDayThu = ViewBindings.findChildViewById(rootView, id);
      if (textDayThu == null) {
        break missingId;
      }

      id = R.id.textDayTue;
      TextView textDayTue = ViewBindings.findChildViewById(rootView, id);
      if (textDayTue == null) {
        break missingId;
      }

      id = R.id.textDayWed;
      TextView textDayWed = ViewBindings.findChildViewById(rootView, id);
      if (textDayWed == null) {
        break missingId;
      }

      id = R.id.textViewAlarmName;
      TextView textViewAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmName == null) {
        break missingId;
      }

      // rootView fills both the root and the rvCustom slot, so the constructor receives the same
      // object twice.
      return new CustomRowBinding((ConstraintLayout) rootView, alarmSwitch, deleteIcon,
          intro2listText, intro2textViewTodayTomorrow, listIcon, rvCustom, textAMPM, textDayFri,
          textDayMon, textDaySat, textDaySun, textDayThu, textDayTue, textDayWed,
          textViewAlarmName);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
