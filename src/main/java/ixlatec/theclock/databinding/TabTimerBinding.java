/*
 * Binds the views of the tab_timer layout to typed fields, so callers reach the timer tab's
 * pickers, keypad buttons, floating buttons, list and ad container without looking each one up by
 * id. Either inflate overload builds the view tree and hands it to bind. bind finds every view
 * under the root and only then creates the holder through the private constructor. If a required
 * id cannot be found, it throws an exception naming the first one missing. Two colon text views
 * may be missing and are stored as null; every other field is non-null once construction succeeds.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.MovableFloatingActionButton;
import ixlatec.theclock.R;

/**
 * The holder cannot change: all fields are final and set once in the constructor. The references
 * describe the view tree passed to bind and are not refreshed if views are later added or removed.
 */
public final class TabTimerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; it is the same
   * object as tabTimerBackLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView HourSign;

  @NonNull
  public final TextView MinSign;

  @NonNull
  public final RecyclerView RecyclerTimerList;

  @NonNull
  public final TextView SecSign;

  @NonNull
  public final Button buttonNumpad0;

  @NonNull
  public final Button buttonNumpad1;

  @NonNull
  public final Button buttonNumpad2;

  @NonNull
  public final Button buttonNumpad3;

  @NonNull
  public final Button buttonNumpad4;

  @NonNull
  public final Button buttonNumpad5;

  @NonNull
  public final Button buttonNumpad6;

  @NonNull
  public final Button buttonNumpad7;

  @NonNull
  public final Button buttonNumpad8;

  @NonNull
  public final Button buttonNumpad9;

  @NonNull
  public final Button buttonNumpadClear;

  @NonNull
  public final Button buttonNumpadClearAll;

  @NonNull
  public final Button buttonNumpadStart;

  /**
   * Null when the bound layout has no view with this id, so unlike the fields around it, callers
   * must check it before use; the same holds for colon2.
   */
  @Nullable
  public final TextView colon1;

  @Nullable
  public final TextView colon2;

  @NonNull
  public final MovableFloatingActionButton fabSelector;

  @NonNull
  public final MovableFloatingActionButton fabTimer;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final NumberPicker numberPicker3;

  @NonNull
  public final NumberPicker numberPickerD1;

  @NonNull
  public final NumberPicker numberPickerD2;

  @NonNull
  public final NumberPicker numberPickerD3;

  @NonNull
  public final ConstraintLayout numpadLayout;

  @NonNull
  public final ConstraintLayout numsLayout;

  @NonNull
  public final TextView pickerHour;

  @NonNull
  public final ConstraintLayout pickerLayout;

  @NonNull
  public final TextView pickerMinute;

  @NonNull
  public final TextView pickerSecond;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout tabTimerBackLayout;

  @NonNull
  public final TextView tvNumpadHourSign;

  @NonNull
  public final TextView tvNumpadMinSign;

  @NonNull
  public final TextView tvNumpadSecSign;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * marked non-null was found; the constructor itself only stores references and checks nothing.
   */
  private TabTimerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView HourSign,
      @NonNull TextView MinSign, @NonNull RecyclerView RecyclerTimerList,
      @NonNull TextView SecSign, @NonNull Button buttonNumpad0, @NonNull Button buttonNumpad1,
      @NonNull Button buttonNumpad2, @NonNull Button buttonNumpad3, @NonNull Button buttonNumpad4,
      @NonNull Button buttonNumpad5, @NonNull Button buttonNumpad6, @NonNull Button buttonNumpad7,
      @NonNull Button buttonNumpad8, @NonNull Button buttonNumpad9,
      @NonNull Button buttonNumpadClear, @NonNull Button buttonNumpadClearAll,
      @NonNull Button buttonNumpadStart, @Nullable TextView colon1, @Nullable TextView colon2,
      @NonNull MovableFloatingActionButton fabSelector,
      @NonNull MovableFloatingActionButton fabTimer, @NonNull FrameLayout nativeAdContainer,
      @NonNull NumberPicker numberPicker1, @NonNull NumberPicker numberPicker2,
      @NonNull NumberPicker numberPicker3, @NonNull NumberPicker numberPickerD1,
      @NonNull NumberPicker numberPickerD2, @NonNull NumberPicker numberPickerD3,
      @NonNull ConstraintLayout numpadLayout, @NonNull ConstraintLayout numsLayout,
      @NonNull TextView pickerHour, @NonNull ConstraintLayout pickerLayout,
      @NonNull TextView pickerMinute, @NonNull TextView pickerSecond,
      @NonNull ConstraintLayout tabTimerBackLayout, @NonNull TextView tvNumpadHourSign,
      @NonNull TextView tvNumpadMinSign, @NonNull TextView tvNumpadSecSign) {
    this.rootView = rootView;
    this.HourSign = HourSign;
    this.MinSign = MinSign;
    this.RecyclerTimerList = RecyclerTimerList;
    this.SecSign = SecSign;
    this.buttonNumpad0 = buttonNumpad0;
    this.buttonNumpad1 = buttonNumpad1;
    this.buttonNumpad2 = buttonNumpad2;
    this.buttonNumpad3 = buttonNumpad3;
    this.buttonNumpad4 = buttonNumpad4;
    this.buttonNumpad5 = buttonNumpad5;
    this.buttonNumpad6 = buttonNumpad6;
    this.buttonNumpad7 = buttonNumpad7;
    this.buttonNumpad8 = buttonNumpad8;
    this.buttonNumpad9 = buttonNumpad9;
    this.buttonNumpadClear = buttonNumpadClear;
    this.buttonNumpadClearAll = buttonNumpadClearAll;
    this.buttonNumpadStart = buttonNumpadStart;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.fabSelector = fabSelector;
    this.fabTimer = fabTimer;
    this.nativeAdContainer = nativeAdContainer;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
    this.numberPickerD1 = numberPickerD1;
    this.numberPickerD2 = numberPickerD2;
    this.numberPickerD3 = numberPickerD3;
    this.numpadLayout = numpadLayout;
    this.numsLayout = numsLayout;
    this.pickerHour = pickerHour;
    this.pickerLayout = pickerLayout;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
    this.tabTimerBackLayout = tabTimerBackLayout;
    this.tvNumpadHourSign = tvNumpadHourSign;
    this.tvNumpadMinSign = tvNumpadMinSign;
    this.tvNumpadSecSign = tvNumpadSecSign;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers can
   * use constraint-layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static TabTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; when attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static TabTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs, while the parent can still supply layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.tab_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and returns a holder only when all
   * are found; the first missing one ends the search, so later ids are never checked. For example,
   * if numberPicker2 is absent, numberPicker1 is found, id is set to numberPicker2's id, the
   * lookup returns null, and the exception names numberPicker2.
   */
  @NonNull
  public static TabTimerBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being sought; it is assigned before each lookup so that,
    // after a break, it still names the view that was not found.
    int id;
    // Labelled block used as a single exit: every failed lookup breaks to the code after it, while
    // success returns from inside, so control reaches the throw only on a missing view.
    missingId: {
      id = R.id.HourSign;
      // findChildViewById returns null rather than throwing when no view under the root has the
      // id, which each null check below relies on.
      TextView HourSign = ViewBindings.findChildViewById(rootView, id);
      if (HourSign == null) {
        break missingId;
      }

      id = R.id.MinSign;
      TextView MinSign = ViewBindings.findChildViewById(rootView, id);
      if (MinSign == null) {
        break missingId;
      }

      id = R.id.RecyclerTimerList;
      RecyclerView RecyclerTimerList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTimerList == null) {
        break missingId;
      }

      id = R.id.SecSign;
      TextView SecSign = ViewBindings.findChildViewById(rootView, id);
      if (SecSign == null) {
        break missingId;
      }

      id = R.id.buttonNumpad0;
      Button buttonNumpad0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad0 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad1;
      Button buttonNumpad1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad1 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad2;
      Button buttonNumpad2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad2 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad3;
      Button buttonNumpad3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad3 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad4;
      Button buttonNumpad4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad4 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad5;
      Button buttonNumpad5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad5 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad6;
      Button buttonNumpad6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad6 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad7;
      Button buttonNumpad7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad7 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad8;
      Button buttonNumpad8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad8 == null) {
        break missingId;
      }

      id = R.id.buttonNumpad9;
      Button buttonNumpad9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpad9 == null) {
        break missingId;
      }

      id = R.id.buttonNumpadClear;
      Button buttonNumpadClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadClear == null) {
        break missingId;
      }

      id = R.id.buttonNumpadClearAll;
      Button buttonNumpadClearAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadClearAll == null) {
        break missingId;
      }

      id = R.id.buttonNumpadStart;
      Button buttonNumpadStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumpadStart == null) {
        break missingId;
      }

      // The colons are optional and may be absent in some layout variants
      TextView colon1 = ViewBindings.findChildViewById(rootView, R.id.colon1);

      // Neither colon lookup assigns id or breaks, so a missing colon never reaches the exception
      // path.
      TextView colon2 = ViewBindings.findChildViewById(rootView, R.id.colon2);

      id = R.id.fabSelector;
      // The view with this id must be a MovableFloatingActionButton or a subclass, otherwise the
      // assignment fails with a ClassCastException rather than the missing-view exception.
      MovableFloatingActionButton fabSelector = ViewBindings.findChildViewById(rootView, id);
      if (fabSelector == null) {
        break missingId;
      }

      id = R.id.fabTimer;
      MovableFloatingActionButton fabTimer = ViewBindings.findChildViewById(rootView, id);
      if (fabTimer == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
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

      id = R.id.numberPicker3;
      NumberPicker numberPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker3 == null) {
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

      id = R.id.numberPickerD3;
      NumberPicker numberPickerD3 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerD3 == null) {
        break missingId;
      }

      id = R.id.numpadLayout;
      ConstraintLayout numpadLayout = ViewBindings.findChildViewById(rootView, id);
      if (numpadLayout == null) {
        break missingId;
      }

      id = R.id.numsLayout;
      ConstraintLayout numsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numsLayout == null) {
        break missingId;
      }

      id = R.id.pickerHour;
      TextView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      ConstraintLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.pickerMinute;
      TextView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.pickerSecond;
      TextView pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      // The root itself fills this field by cast rather than by lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout tabTimerBackLayout = (ConstraintLayout) rootView;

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

      // Reached only after every required lookup succeeded; the same root object is passed both as
      // rootView and as tabTimerBackLayout.
      return new TabTimerBinding((ConstraintLayout) rootView, HourSign, MinSign,
          RecyclerTimerList, SecSign, buttonNumpad0, buttonNumpad1, buttonNumpad2, buttonNumpad3,
          buttonNumpad4, buttonNumpad5, buttonNumpad6, buttonNumpad7, buttonNumpad8, buttonNumpad9,
          buttonNumpadClear, buttonNumpadClearAll, buttonNumpadStart, colon1, colon2, fabSelector,
          fabTimer, nativeAdContainer, numberPicker1, numberPicker2, numberPicker3, numberPickerD1,
          numberPickerD2, numberPickerD3, numpadLayout, numsLayout, pickerHour, pickerLayout,
          pickerMinute, pickerSecond, tabTimerBackLayout, tvNumpadHourSign, tvNumpadMinSign,
          tvNumpadSecSign);
    }
    // getResourceName turns the numeric value left in id into its package:type/name form, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that wants to handle a missing view must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
