/*
 * Holds typed references to the themebox_column layout: a root LinearLayout, a card view, a price
 * text and six image views. The inflate methods build the tree and pass it to bind, which resolves
 * each child by id in a fixed order. bind returns the holder only when all eight are found;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

/**
 * Each public field is set once by the private constructor and is non-null once bind has returned.
 */
public final class ThemeboxColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxAccentCircle;

  @NonNull
  public final ImageView boxCheckBottom;

  @NonNull
  public final ImageView boxCheckTop;

  @NonNull
  public final ImageView boxHeader;

  @NonNull
  public final ImageView boxStuffBottom;

  @NonNull
  public final ImageView boxStuffTop;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final CardView themeBox;

  /**
   * Only bind calls this, after checking that none of the eight children is null.
   */
  private ThemeboxColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxAccentCircle, @NonNull ImageView boxCheckBottom,
      @NonNull ImageView boxCheckTop, @NonNull ImageView boxHeader,
      @NonNull ImageView boxStuffBottom, @NonNull ImageView boxStuffTop,
      @NonNull TextView priceTag, @NonNull CardView themeBox) {
    this.rootView = rootView;
    this.boxAccentCircle = boxAccentCircle;
    this.boxCheckBottom = boxCheckBottom;
    this.boxCheckTop = boxCheckTop;
    this.boxHeader = boxHeader;
    this.boxStuffBottom = boxStuffBottom;
    this.boxStuffTop = boxStuffTop;
    this.priceTag = priceTag;
    this.themeBox = themeBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeboxColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeboxColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view as the
    // column root even when a parent is supplied. A null parent together with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.themebox_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeboxColumnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view. If priceTag and themeBox are both absent, the message names priceTag, since
    // priceTag is looked up first.
    missingId: {
      id = R.id.boxAccentCircle;
      // Each id is searched for among the descendants of rootView, at any depth, but never on
      // rootView itself.
      ImageView boxAccentCircle = ViewBindings.findChildViewById(rootView, id);
      if (boxAccentCircle == null) {
        break missingId;
      }

      id = R.id.boxCheckBottom;
      ImageView boxCheckBottom = ViewBindings.findChildViewById(rootView, id);
      if (boxCheckBottom == null) {
        break missingId;
      }

      id = R.id.boxCheckTop;
      ImageView boxCheckTop = ViewBindings.findChildViewById(rootView, id);
      if (boxCheckTop == null) {
        break missingId;
      }

      id = R.id.boxHeader;
      ImageView boxHeader = ViewBindings.findChildViewById(rootView, id);
      if (boxHeader == null) {
        break missingId;
      }

      id = R.id.boxStuffBottom;
      ImageView boxStuffBottom = ViewBindings.findChildViewById(rootView, id);
      if (boxStuffBottom == null) {
        break missingId;
      }

      id = R.id.boxStuffTop;
      ImageView boxStuffTop = ViewBindings.findChildViewById(rootView, id);
      if (boxStuffTop == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.themeBox;
      CardView themeBox = ViewBindings.findChildViewById(rootView, id);
      if (themeBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the unchecked cast throws a ClassCastException.
      return new ThemeboxColumnBinding((LinearLayout) rootView, boxAccentCircle, boxCheckBottom,
          boxCheckTop, boxHeader, boxStuffBottom, boxStuffTop, priceTag, themeBox);
    }
    // The message carries the resource name, such as package:id/themeBox, instead of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
