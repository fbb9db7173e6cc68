/*
 * Gives typed access to the views of the dialog_rate layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each of the six required children by id and builds the binding only when all are
 * present. getRoot returns the LinearLayout that the caller shows, and every view field is final
 * once set.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNO;

  @NonNull
  public final TextView buttonOK;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNO,
      @NonNull TextView buttonOK, @NonNull CardView congratulationCard,
      @NonNull ImageView imageMain, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNO = buttonNO;
    this.buttonOK = buttonOK;
    this.congratulationCard = congratulationCard;
    this.imageMain = imageMain;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller attaches
    // it, for example as the dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root's layout params are
    // built for that container. Attaching is done separately below, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.buttonNO;
      TextView buttonNO = ViewBindings.findChildViewById(rootView, id);
      if (buttonNO == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      TextView buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.imageMain;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRateBinding((LinearLayout) rootView, buttonNO, buttonOK, congratulationCard,
          imageMain, textSubTitle, textTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
