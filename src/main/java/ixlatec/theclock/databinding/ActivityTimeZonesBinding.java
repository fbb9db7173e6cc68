/*
 * Gives typed access to the views of the activity_time_zones layout, so callers use final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each required child by id and hands them all to the private constructor, and
 * it can also be called directly on a tree inflated elsewhere. An instance holds only these
 * references, each set once in the constructor and never reassigned.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;

public final class ActivityTimeZonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind casts the root itself into this field, so
   * changing backLayout changes the root.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final Button buttonAddMoreCities;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MaxAdView maxAdViewWorld;

  @NonNull
  public final View refline;

  @NonNull
  public final RecyclerView rvTimeZones;

  @NonNull
  public final Toolbar toolbarTZ;

  private ActivityTimeZonesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull Button buttonAddMoreCities,
      @NonNull View gradientShadow, @NonNull ImageView headerImage,
      @NonNull MaxAdView maxAdViewWorld, @NonNull View refline,
      @NonNull RecyclerView rvTimeZones, @NonNull Toolbar toolbarTZ) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonAddMoreCities = buttonAddMoreCities;
    this.gradientShadow = gradientShadow;
    this.headerImage = headerImage;
    this.maxAdViewWorld = maxAdViewWorld;
    this.refline = refline;
    this.rvTimeZones = rvTimeZones;
    this.toolbarTZ = toolbarTZ;
  }

  /**
   * The narrowed RelativeLayout return type lets callers use RelativeLayout members on the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZonesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root rather
    // than parent, while a given parent still supplies the root's layout params; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_time_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZonesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root of any type other than RelativeLayout fails here with ClassCastException before any
      // child is looked up.
      RelativeLayout backLayout = (RelativeLayout) rootView;

      id = R.id.buttonAddMoreCities;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the declared type on the left decides the cast, so a view of another type under this
      // id fails with ClassCastException.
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

      id = R.id.maxAdViewWorld;
      MaxAdView maxAdViewWorld = ViewBindings.findChildViewById(rootView, id);
      if (maxAdViewWorld == null) {
        break missingId;
      }

      id = R.id.refline;
      View refline = ViewBindings.findChildViewById(rootView, id);
      if (refline == null) {
        break missingId;
      }

      id = R.id.rvTimeZones;
      RecyclerView rvTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZones == null) {
        break missingId;
      }

      id = R.id.toolbarTZ;
      Toolbar toolbarTZ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTZ == null) {
        break missingId;
      }

      return new ActivityTimeZonesBinding((RelativeLayout) rootView, backLayout,
          buttonAddMoreCities, gradientShadow, headerImage, maxAdViewWorld, refline, rvTimeZones,
          toolbarTZ);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found;
    // if both rvTimeZones and toolbarTZ are absent, the message names rvTimeZones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
