/*
 * Holds typed references to the views of the widget_single_wtdigital_configure layout: a
 * ConstraintLayout root, a Button, two plain Views, an ImageView, a RecyclerView and a Toolbar.
 * inflate leads into bind. bind casts the root first, then looks up six children by id, and either
 * returns a binding with all fields set or throws naming the first absent id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetSingleWtdigitalConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final Button buttonAddMoreCities;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View refline;

  @NonNull
  public final RecyclerView rvTimeZones2;

  @NonNull
  public final Toolbar toolbarTZ;

  private WidgetSingleWtdigitalConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull Button buttonAddMoreCities,
      @NonNull View gradientShadow, @NonNull ImageView headerImage, @NonNull View refline,
      @NonNull RecyclerView rvTimeZones2, @NonNull Toolbar toolbarTZ) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonAddMoreCities = buttonAddMoreCities;
    this.gradientShadow = gradientShadow;
    this.headerImage = headerImage;
    this.refline = refline;
    this.rvTimeZones2 = rvTimeZones2;
    this.toolbarTZ = toolbarTZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleWtdigitalConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleWtdigitalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params while
    // the attach choice stays here; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_single_wtdigital_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleWtdigitalConfigureBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-id check.
    ConstraintLayout backLayout = (ConstraintLayout) rootView;

    int id;
    // Because id is set ahead of each lookup, a break leaves it holding the id that failed; the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.buttonAddMoreCities;
      Button buttonAddMoreCities = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoreCities == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.refline;
      View refline = ViewBindings.findChildViewById(rootView, id);
      if (refline == null) {
        break missingId;
      }

      id = R.id.rvTimeZones2;
      RecyclerView rvTimeZones2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZones2 == null) {
        break missingId;
      }

      id = R.id.toolbarTZ;
      Toolbar toolbarTZ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTZ == null) {
        break missingId;
      }

      // backLayout and the cast root are the same view, passed in twice.
      return new WidgetSingleWtdigitalConfigureBinding((ConstraintLayout) rootView, backLayout,
          buttonAddMoreCities, gradientShadow, headerImage, refline, rvTimeZones2, toolbarTZ);
    }
    // Only reached by a break; getResourceName converts the numeric id to its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
