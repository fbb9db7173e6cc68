/*
 * Keeps typed, final references to the views of the fragment_sound5 layout, so callers reach them
 * without repeated lookups. Callers get an instance from either inflate method, or from bind when
 * the view tree already exists. Both inflate paths end in bind. bind resolves all eight child
 * views by ID and builds the object only when every one is present. Otherwise it throws and names
 * the missing view. An instance stays tied to the single view tree it was built from.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class FragmentSound5Binding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose ConstraintLayout return type is narrower than
   * the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addSpotifyLayout;

  @NonNull
  public final ImageView ownRadioImage;

  @NonNull
  public final TextView ownRadiosText;

  @NonNull
  public final ImageView padlockImage;

  @NonNull
  public final ImageView plusSign;

  @NonNull
  public final RecyclerView recyclerViewSpotify;

  @NonNull
  public final ScrollView scrollSound5;

  @NonNull
  public final TextView textAdd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSound5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addSpotifyLayout, @NonNull ImageView ownRadioImage,
      @NonNull TextView ownRadiosText, @NonNull ImageView padlockImage,
      @NonNull ImageView plusSign, @NonNull RecyclerView recyclerViewSpotify,
      @NonNull ScrollView scrollSound5, @NonNull TextView textAdd) {
    this.rootView = rootView;
    this.addSpotifyLayout = addSpotifyLayout;
    this.ownRadioImage = ownRadioImage;
    this.ownRadiosText = ownRadiosText;
    this.padlockImage = padlockImage;
    this.plusSign = plusSign;
    this.recyclerViewSpotify = recyclerViewSpotify;
    this.scrollSound5 = scrollSound5;
    this.textAdd = textAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater
   * creates no layout parameters for the root, so they must be set when the root is added
   * somewhere.
   */
  @NonNull
  public static FragmentSound5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. Attaching happens
    // in the explicit addView below, and when attachToParent is true, parent must be non-null or
    // that call throws.
    View root = inflater.inflate(R.layout.fragment_sound5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSound5Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found, and the remaining lookups never run. For example, if ownRadioImage is absent, the
    // break happens with id equal to R.id.ownRadioImage, and padlockImage through textAdd are not
    // searched.
    missingId: {
      id = R.id.addSpotifyLayout;
      ConstraintLayout addSpotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSpotifyLayout == null) {
        break missingId;
      }

      id = R.id.ownRadioImage;
      ImageView ownRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (ownRadioImage == null) {
        break missingId;
      }

      id = R.id.ownRadiosText;
      TextView ownRadiosText = ViewBindings.findChildViewById(rootView, id);
      if (ownRadiosText == null) {
        break missingId;
      }

      id = R.id.padlockImage;
      ImageView padlockImage = ViewBindings.findChildViewById(rootView, id);
      if (padlockImage == null) {
        break missingId;
      }

      id = R.id.plusSign;
      ImageView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpotify;
      RecyclerView recyclerViewSpotify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpotify == null) {
        break missingId;
      }

      id = R.id.scrollSound5;
      ScrollView scrollSound5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSound5 == null) {
        break missingId;
      }

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type raises ClassCastException here.
      return new FragmentSound5Binding((ConstraintLayout) rootView, addSpotifyLayout,
          ownRadioImage, ownRadiosText, padlockImage, plusSign, recyclerViewSpotify, scrollSound5,
          textAdd);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:id/entry
    // name, so the message ends in something like ":id/ownRadioImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
