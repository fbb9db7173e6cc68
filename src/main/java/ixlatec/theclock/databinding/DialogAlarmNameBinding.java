/*
 * Binds the five views of the alarm-name dialog layout to typed fields. The inflate overloads
 * build the tree from R.layout.dialog_alarm_name and pass its root to bind. bind looks up each
 * required id in order and either returns a binding holding them all or throws, naming the first
 * id it could not find. The root must be a LinearLayout, because bind casts it when building the
 * result.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class DialogAlarmNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final EditText valueAlarmName;

  /**
   * Private, so instances come only from bind, after each argument has been null-checked.
   */
  private DialogAlarmNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnYes, @NonNull CardView congratulationCard, @NonNull TextView textTitle,
      @NonNull EditText valueAlarmName) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.congratulationCard = congratulationCard;
    this.textTitle = textTitle;
    this.valueAlarmName = valueAlarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape layout params; attaching happens on the next line, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alarm_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmNameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failed id; for example,
      // with btn_no found and btn_yes absent, the message names btn_yes.
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.valueAlarmName;
      EditText valueAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (valueAlarmName == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new DialogAlarmNameBinding((LinearLayout) rootView, btnNo, btnYes, congratulationCard,
          textTitle, valueAlarmName);
    }
    // Reached only through a break; the int id is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
