/*
 * Binds the nav_header_main layout: one ImageView and two TextViews under a ConstraintLayout root.
 * The inflate methods build the tree and forward it to bind. bind checks navHeaderImage,
 * textAppName and textEditionName in turn, then either returns a complete binding or throws naming
 * the first missing id.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navHeaderImage;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textEditionName;

  /**
   * Private; bind is the only caller and supplies views it has already found.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navHeaderImage, @NonNull TextView textAppName,
      @NonNull TextView textEditionName) {
    this.rootView = rootView;
    this.navHeaderImage = navHeaderImage;
    this.textAppName = textAppName;
    this.textEditionName = textEditionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the single addView below controls attachment, while parent still provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.navHeaderImage;
      ImageView navHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderImage == null) {
        break missingId;
      }

      // id is updated before each lookup, so a break leaves it naming exactly the view that was
      // missing, for example R.id.textAppName.
      id = R.id.textAppName;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textEditionName;
      TextView textEditionName = ViewBindings.findChildViewById(rootView, id);
      if (textEditionName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException here.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, navHeaderImage, textAppName,
          textEditionName);
    }
    // Only reached after a break. The numeric id becomes a package:id/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
