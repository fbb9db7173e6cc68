/*
 * Binds the dialog_serene layout's install button, close button, card and icon to typed fields.
 * Inflating always goes through bind, which checks the four children in a fixed order and throws
 * NullPointerException naming the first absent one. Otherwise it wraps them with the LinearLayout
 * root in an immutable binding that getRoot exposes.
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

public final class DialogSereneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final ImageView sereneIcon;

  private DialogSereneBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonInstall,
      @NonNull ImageView closeButton, @NonNull CardView congratulationCard,
      @NonNull ImageView sereneIcon) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.closeButton = closeButton;
    this.congratulationCard = congratulationCard;
    this.sereneIcon = sereneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSereneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSereneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is added at most once; with attachToParent true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_serene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSereneBinding bind(@NonNull View rootView) {
    int id;
    // The check order is buttonInstall, closeButton, congratulation_card, sereneIcon. If
    // closeButton and sereneIcon are both absent, the exception names closeButton.
    missingId: {
      id = R.id.buttonInstall;
      TextView buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.sereneIcon;
      ImageView sereneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sereneIcon == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout.
      return new DialogSereneBinding((LinearLayout) rootView, buttonInstall, closeButton,
          congratulationCard, sereneIcon);
    }
    // Only a failed lookup reaches here, with id holding that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
