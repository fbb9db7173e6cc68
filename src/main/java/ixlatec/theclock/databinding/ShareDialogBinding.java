/*
 * Inflates the share dialog layout and keeps typed references to its two buttons, a card, five
 * share image views and two labels. Inflate creates the view detached, attaches it to a parent
 * only when asked, and hands it to bind. Bind resolves the ten children one at a time in a fixed
 * order and throws on the first one absent, so a returned binding never has a null field. Unlike
 * the row bindings, its root is a LinearLayout.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMaybeLater;

  @NonNull
  public final Button buttonShareNow;

  @NonNull
  public final CardView congratulationCard;

  /**
   * The five share image views are separate fields, each resolved by its own id, so there is no
   * indexed access to them.
   */
  @NonNull
  public final ImageView shareButton1;

  @NonNull
  public final ImageView shareButton2;

  @NonNull
  public final ImageView shareButton3;

  @NonNull
  public final ImageView shareButton4;

  @NonNull
  public final ImageView shareButton5;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMaybeLater,
      @NonNull Button buttonShareNow, @NonNull CardView congratulationCard,
      @NonNull ImageView shareButton1, @NonNull ImageView shareButton2,
      @NonNull ImageView shareButton3, @NonNull ImageView shareButton4,
      @NonNull ImageView shareButton5, @NonNull TextView textAmp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonMaybeLater = buttonMaybeLater;
    this.buttonShareNow = buttonShareNow;
    this.congratulationCard = congratulationCard;
    this.shareButton1 = shareButton1;
    this.shareButton2 = shareButton2;
    this.shareButton3 = shareButton3;
    this.shareButton4 = shareButton4;
    this.shareButton5 = shareButton5;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns the layout root itself; attaching happens below
    // through addView.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early means a lookup returned null, and id still holds that view's id for
    // the error message.
    missingId: {
      id = R.id.buttonMaybeLater;
      Button buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.buttonShareNow;
      Button buttonShareNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareNow == null) {
        break missingId;
      }

      // The layout id here is congratulation_card, while the field uses the camel case form.
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.shareButton1;
      ImageView shareButton1 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton1 == null) {
        break missingId;
      }

      id = R.id.shareButton2;
      ImageView shareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton2 == null) {
        break missingId;
      }

      id = R.id.shareButton3;
      ImageView shareButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton3 == null) {
        break missingId;
      }

      id = R.id.shareButton4;
      ImageView shareButton4 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton4 == null) {
        break missingId;
      }

      id = R.id.shareButton5;
      ImageView shareButton5 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton5 == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new ShareDialogBinding((LinearLayout) rootView, buttonMaybeLater, buttonShareNow,
          congratulationCard, shareButton1, shareButton2, shareButton3, shareButton4, shareButton5,
          textAmp, textTitle);
    }
    // Resolves the id to its resource name; if shareButton3 were missing, the message would name
    // that id rather than show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
