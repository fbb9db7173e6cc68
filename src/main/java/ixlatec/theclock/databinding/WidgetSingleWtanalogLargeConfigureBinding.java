/*
 * Binds the views of the widget_single_wtanalog_large_configure layout to final fields, with a
 * ConstraintLayout root. inflate loads the layout, adds it to parent when asked, and passes the
 * root to bind. bind first takes the root itself as backLayout, then finds six children by id in a
 * fixed order. It builds the binding only if all are present and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class WidgetSingleWtanalogLargeConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by an id lookup.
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

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null; the two View
   * parameters gradientShadow and refline must not be swapped, since the compiler would accept it.
   */
  private WidgetSingleWtanalogLargeConfigureBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetSingleWtanalogLargeConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. The inflater is told not to attach, so the root is added at most once.
   */
  @NonNull
  public static WidgetSingleWtanalogLargeConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_single_wtanalog_large_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleWtanalogLargeConfigureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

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
      // The result takes the variable's declared type, the androidx Toolbar; a different toolbar
      // class in the layout would throw ClassCastException on this assignment rather than reach
      // the null check.
      Toolbar toolbarTZ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTZ == null) {
        break missingId;
      }

      // Casting the root again gives the same object already held in backLayout.
      return new WidgetSingleWtanalogLargeConfigureBinding((ConstraintLayout) rootView, backLayout,
          buttonAddMoreCities, gradientShadow, headerImage, refline, rvTimeZones2, toolbarTZ);
    }
    // Yields a name such as "ixlatec.theclock:id/rvTimeZones2" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
