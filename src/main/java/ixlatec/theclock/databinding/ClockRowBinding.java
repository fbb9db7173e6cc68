/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: a delete icon, a separator
 * and seven text views, plus the root itself exposed again as rvSelectionRowLayout. Both inflate
 * overloads produce the root and pass it to bind. bind looks up each child by id, reuses the root
 * for rvSelectionRowLayout, and builds the binding only if every lookup succeeds. Otherwise it
 * throws with the name of the first missing id.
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
 * All fields are non-null and final, because only bind calls the private constructor, and only
 * after every check has passed.
 */
public final class ClockRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes to either one
   * affect the other.
   */
  @NonNull
  public final ConstraintLayout rvSelectionRowLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textGMT;

  @NonNull
  public final TextView tvClockTimeAMPM;

  @NonNull
  public final TextView tvClockTimeDiffDay;

  @NonNull
  public final TextView tvClockTimeTitle;

  @NonNull
  public final TextView tvTimeZoneBehindAhead;

  @NonNull
  public final TextView tvTimeZoneCity;

  private ClockRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ConstraintLayout rvSelectionRowLayout, @NonNull View separator,
      @NonNull TextView textCountry, @NonNull TextView textGMT, @NonNull TextView tvClockTimeAMPM,
      @NonNull TextView tvClockTimeDiffDay, @NonNull TextView tvClockTimeTitle,
      @NonNull TextView tvTimeZoneBehindAhead, @NonNull TextView tvTimeZoneCity) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.rvSelectionRowLayout = rvSelectionRowLayout;
    this.separator = separator;
    this.textCountry = textCountry;
    this.textGMT = textGMT;
    this.tvClockTimeAMPM = tvClockTimeAMPM;
    this.tvClockTimeDiffDay = tvClockTimeDiffDay;
    this.tvClockTimeTitle = tvClockTimeTitle;
    this.tvTimeZoneBehindAhead = tvTimeZoneBehindAhead;
    this.tvTimeZoneCity = tvTimeZoneCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is also the value of rvSelectionRowLayout.
    return rootView;
  }

  @NonNull
  public static ClockRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. It is added to the parent below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.clock_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first child not
    // found. For example, if textGMT is missing, deleteIcon, separator and textCountry succeed,
    // then the break reports textGMT.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById searches
      // only the root's children. This step changes no id and cannot break. A non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout rvSelectionRowLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      // Kept as a plain View, so any view class with this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textGMT;
      TextView textGMT = ViewBindings.findChildViewById(rootView, id);
      if (textGMT == null) {
        break missingId;
      }

      id = R.id.tvClockTimeAMPM;
      TextView tvClockTimeAMPM = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeAMPM == null) {
        break missingId;
      }

      id = R.id.tvClockTimeDiffDay;
      TextView tvClockTimeDiffDay = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeDiffDay == null) {
        break missingId;
      }

      id = R.id.tvClockTimeTitle;
      TextView tvClockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneBehindAhead;
      TextView tvTimeZoneBehindAhead = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneBehindAhead == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneCity;
      TextView tvTimeZoneCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneCity == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as rvSelectionRowLayout.
      return new ClockRowBinding((ConstraintLayout) rootView, deleteIcon, rvSelectionRowLayout,
          separator, textCountry, textGMT, tvClockTimeAMPM, tvClockTimeDiffDay, tvClockTimeTitle,
          tvTimeZoneBehindAhead, tvTimeZoneCity);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
