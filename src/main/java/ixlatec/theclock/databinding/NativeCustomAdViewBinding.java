/*
 * Binds the six views of the native_custom_ad_view layout, whose root is a LinearLayout. The
 * inflate overloads produce the tree and call bind. bind locates two TextViews, an inner
 * LinearLayout, another TextView, a Button and an ImageView, then wraps them with the root. The
 * resource ids use underscores, for example ad_label and cta_button, while the fields use
 * camelCase. Error messages therefore show the underscore form.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class NativeCustomAdViewBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, returned by getRoot and otherwise private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adLabel;

  /**
   * A LinearLayout bound from ad_options_view, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only from bind, so every stored view has passed a null check.
   */
  private NativeCustomAdViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adLabel,
      @NonNull LinearLayout adOptionsView, @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adOptionsView = adOptionsView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCustomAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCustomAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that attaching happens only in the branch below,
    // while parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.native_custom_ad_view, parent, false);
    // parent has to be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCustomAdViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // Ids are checked in this order. If ad_label and title_text_view are both absent, only
      // ad_label is reported.
      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a root of another type makes this cast throw
      // ClassCastException.
      return new NativeCustomAdViewBinding((LinearLayout) rootView, adLabel, adOptionsView,
          bodyTextView, ctaButton, iconImageView, titleTextView);
    }
    // Converts the failing id to package:id/entry, for example <package>:id/cta_button, before
    // raising the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
