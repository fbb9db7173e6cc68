/*
 * Binds one row built from the custom_row_stylish_widget_configure layout, exposing four status
 * icons, a list icon and three text labels as typed fields. It has no check box or settings icon,
 * so bind requires neither. The path matches the other row bindings: inflate builds the tree, bind
 * looks up each required child in order and either returns a complete object or throws a
 * NullPointerException naming the first missing id. The root is also exposed as rvCustom and must
 * be a ConstraintLayout.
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
 * Created only through bind, so an existing instance always has all of its views resolved.
 */
public final class CustomRowStylishWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ImageView listIcon;

  /**
   * Set from a cast of the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rvCustom;

  @NonNull
  public final TextView textAMPM;

  @NonNull
  public final TextView textViewAlarmName;

  /**
   * Takes views that bind has already found; nothing here can be null.
   */
  private CustomRowStylishWidgetConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAlarmType, @NonNull ImageView iconMathToStop,
      @NonNull ImageView iconSoundType, @NonNull ImageView iconVibration,
      @NonNull TextView intro2listText, @NonNull TextView intro2textViewTodayTomorrow,
      @NonNull ImageView listIcon, @NonNull ConstraintLayout rvCustom, @NonNull TextView textAMPM,
      @NonNull TextView textViewAlarmName) {
    this.rootView = rootView;
    this.iconAlarmType = iconAlarmType;
    this.iconMathToStop = iconMathToStop;
    this.iconSoundType = iconSoundType;
    this.iconVibration = iconVibration;
    this.intro2listText = intro2listText;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.listIcon = listIcon;
    this.rvCustom = rvCustom;
    this.textAMPM = textAMPM;
    this.textViewAlarmName = textViewAlarmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowStylishWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only layout params are taken from the parent during inflation, and attaching it is a separate
   * addView call that requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CustomRowStylishWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row root itself, so bind receives the tree
    // it expects.
    View root = inflater.inflate(R.layout.custom_row_stylish_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree built from this layout whose root is a ConstraintLayout; any other
   * root type fails at the cast.
   */
  @NonNull
  public static CustomRowStylishWidgetConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first child not found, so if both listIcon and textAMPM are missing,
      // only listIcon is reported.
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

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast
      // rather than looked up by id.
      ConstraintLayout rvCustom = (ConstraintLayout) rootView;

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

      // Both rootView and rvCustom receive the same root object.
      return new CustomRowStylishWidgetConfigureBinding((ConstraintLayout) rootView, iconAlarmType,
          iconMathToStop, iconSoundType, iconVibration, intro2listText, intro2textViewTodayTomorrow,
          listIcon, rvCustom, textAMPM, textViewAlarmName);
    }
    // Reached only after a failed lookup; id still holds that view's id, which getResourceName
    // converts to its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
