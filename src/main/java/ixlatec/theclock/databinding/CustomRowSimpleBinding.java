/*
 * Wraps one row view tree built from the custom_row_simple layout and exposes its children as
 * typed, non-null fields, so callers need no repeated id lookups. Both inflate overloads build the
 * tree and pass it to bind, which looks up every required child by id in a fixed order and
 * constructs the object only once all are found. A missing child stops binding with a
 * NullPointerException naming that id. A root that is not a ConstraintLayout fails at its cast
 * with a ClassCastException. Besides a check box, a settings icon and several labels, the row
 * holds seven TextView fields named textDayMon through textDaySun.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once there
 * and never reassigned.
 */
public final class CustomRowSimpleBinding implements ViewBinding {
  /**
   * Holds the same object as rvCustom and is kept separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  /**
   * Not looked up by id: bind casts the root itself, so this refers to the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rvCustom;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView textAMPM;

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

  /**
   * Receives views that bind has already checked for null and does no checking of its own.
   */
  private CustomRowSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView intro2listText,
      @NonNull TextView intro2textViewTodayTomorrow, @NonNull ConstraintLayout rvCustom,
      @NonNull ImageView settingsIcon, @NonNull TextView textAMPM, @NonNull TextView textDayFri,
      @NonNull TextView textDayMon, @NonNull TextView textDaySat, @NonNull TextView textDaySun,
      @NonNull TextView textDayThu, @NonNull TextView textDayTue, @NonNull TextView textDayWed,
      @NonNull TextView textViewAlarmName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.rvCustom = rvCustom;
    this.settingsIcon = settingsIcon;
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

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static CustomRowSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to build the root's layout params, and attaching is
   * done separately. If attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static CustomRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so this returns the row root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.custom_row_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree already built from this layout; rootView must be a ConstraintLayout that holds
   * every listed child id.
   */
  @NonNull
  public static CustomRowSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception names the
      // first one in this sequence; with both checkBox and textAMPM absent, it reports checkBox.
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      // findChildViewById searches only the root's descendants, so the root itself is taken by
      // cast instead of by id.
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

      return new CustomRowSimpleBinding((ConstraintLayout) rootView, checkBox, intro2listText,
          intro2textViewTodayTomorrow, rvCustom, settingsIcon, textAMPM, textDayFri, textDayMon,
          textDaySat, textDaySun, textDayThu, textDayTue, textDayWed, textViewAlarmName);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
