/*
 * Turns the fragment_numpad layout into a holder of typed references to its views. inflate builds
 * the view tree from that layout and passes its root to bind, which looks up twenty-three child
 * views by id and constructs the holder only after every one is found. The first id that cannot be
 * found stops bind with a NullPointerException naming it, so no later id is checked and no holder
 * has a null field. The views are fourteen Buttons, six TextViews, a CardView, a RelativeLayout
 * and a ConstraintLayout, each held in a public final field.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, since the constructor is private and takes all twenty-three views
 * plus the root.
 */
public final class FragmentNumpadBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first of all, so when this id is absent the error names it regardless of what else
   * is missing.
   */
  @NonNull
  public final Button buttonCancel;

  /**
   * The ten digit buttons are looked up in order 0 through 9, after buttonCancel and before the
   * clear and start buttons.
   */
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
   * Bound from the id congratulation_card, the same id the other bindings here look up for their
   * card.
   */
  @NonNull
  public final CardView congratulationCard;

  /**
   * Held as a RelativeLayout; a view of any other class under this id fails in bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout invisibleButton;

  @NonNull
  public final ConstraintLayout numpadFragmentBackLayout;

  /**
   * The three picker TextViews are looked up hour, minute, second, and the three sign TextViews
   * come after them in the same order.
   */
  @NonNull
  public final TextView pickerHour;

  @NonNull
  public final TextView pickerMinute;

  @NonNull
  public final TextView pickerSecond;

  @NonNull
  public final TextView tvNumpadHourSign;

  @NonNull
  public final TextView tvNumpadMinSign;

  @NonNull
  public final TextView tvNumpadSecSign;

  private FragmentNumpadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonNumpad0, @NonNull Button buttonNumpad1, @NonNull Button buttonNumpad2,
      @NonNull Button buttonNumpad3, @NonNull Button buttonNumpad4, @NonNull Button buttonNumpad5,
      @NonNull Button buttonNumpad6, @NonNull Button buttonNumpad7, @NonNull Button buttonNumpad8,
      @NonNull Button buttonNumpad9, @NonNull Button buttonNumpadClear,
      @NonNull Button buttonNumpadClearAll, @NonNull Button buttonNumpadStart,
      @NonNull CardView congratulationCard, @NonNull RelativeLayout invisibleButton,
      @NonNull ConstraintLayout numpadFragmentBackLayout, @NonNull TextView pickerHour,
      @NonNull TextView pickerMinute, @NonNull TextView pickerSecond,
      @NonNull TextView tvNumpadHourSign, @NonNull TextView tvNumpadMinSign,
      @NonNull TextView tvNumpadSecSign) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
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
    this.congratulationCard = congratulationCard;
    this.invisibleButton = invisibleButton;
    this.numpadFragmentBackLayout = numpadFragmentBackLayout;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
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
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params from a container.
   */
  @NonNull
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, because with true it would return the
   * parent instead of the layout's own root; attaching, when asked, is done by addView on the next
   * line. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_numpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_numpad, not only one from inflate here;
   * lookups run in the order of the assignments below and stop at the first miss.
   */
  @NonNull
  public static FragmentNumpadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each search, so at a break it holds exactly the id that was not
      // found, and views found before it are discarded.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      id = R.id.numpadFragmentBackLayout;
      ConstraintLayout numpadFragmentBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (numpadFragmentBackLayout == null) {
        break missingId;
      }

      id = R.id.pickerHour;
      TextView pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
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

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException
      // when the passed root is not a LinearLayout.
      return new FragmentNumpadBinding((LinearLayout) rootView, buttonCancel, buttonNumpad0,
          buttonNumpad1, buttonNumpad2, buttonNumpad3, buttonNumpad4, buttonNumpad5, buttonNumpad6,
          buttonNumpad7, buttonNumpad8, buttonNumpad9, buttonNumpadClear, buttonNumpadClearAll,
          buttonNumpadStart, congratulationCard, invisibleButton, numpadFragmentBackLayout,
          pickerHour, pickerMinute, pickerSecond, tvNumpadHourSign, tvNumpadMinSign,
          tvNumpadSecSign);
    }
    // For example, a missing tvNumpadSecSign gives "Missing required view with ID:
    // ixlatec.theclock:id/tvNumpadSecSign".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the lookups stop, so a layout missing several of these ids reports only the
    // earliest one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
