/*
 * Turns the fragment_popup_message layout into a holder of typed view references. inflate builds
 * the tree from that layout and hands its root to bind, which looks up two Buttons, a CheckBox, a
 * CardView and two TextViews by id, then builds the holder only when all six exist. A missing id
 * stops bind at that point with a NullPointerException naming it, so a holder never carries a null
 * field.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, as the constructor is private.
 */
public final class FragmentPopupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRemindMeLater;

  @NonNull
  public final Button buttonTakeAction;

  @NonNull
  public final CheckBox checkBoxDoNotShow;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  private FragmentPopupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRemindMeLater, @NonNull Button buttonTakeAction,
      @NonNull CheckBox checkBoxDoNotShow, @NonNull CardView congratulationCard,
      @NonNull TextView textAmp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonRemindMeLater = buttonRemindMeLater;
    this.buttonTakeAction = buttonTakeAction;
    this.checkBoxDoNotShow = checkBoxDoNotShow;
    this.congratulationCard = congratulationCard;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller gets an unattached root without layout params
   * from a container.
   */
  @NonNull
  public static FragmentPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always runs with attachToRoot false, so bind receives the layout's own root
   * rather than parent; a true attachToParent adds it by addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonRemindMeLater;
      Button buttonRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindMeLater == null) {
        break missingId;
      }

      id = R.id.buttonTakeAction;
      Button buttonTakeAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeAction == null) {
        break missingId;
      }

      id = R.id.checkBoxDoNotShow;
      // A view under this id that is not a CheckBox fails here with ClassCastException, not with
      // the missing-view error.
      CheckBox checkBoxDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDoNotShow == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new FragmentPopupMessageBinding((LinearLayout) rootView, buttonRemindMeLater,
          buttonTakeAction, checkBoxDoNotShow, congratulationCard, textAmp, textTitle);
    }
    // For example, a missing checkBoxDoNotShow gives "Missing required view with ID:
    // ixlatec.theclock:id/checkBoxDoNotShow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
