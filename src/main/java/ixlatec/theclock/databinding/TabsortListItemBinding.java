/*
 * Binds the views of the tabsort_list_item layout to typed fields: a handle image, a text view and
 * the item frame. The inflate overloads build the view tree and pass it to bind. bind finds the
 * two child views, uses the root frame itself as item, and throws an exception naming the first
 * missing id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class TabsortListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView text;

  private TabsortListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView handle,
      @NonNull FrameLayout item, @NonNull TextView text) {
    this.rootView = rootView;
    this.handle = handle;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsortListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tabsort_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsortListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // The root fills item, so item and getRoot return the same FrameLayout; a root of another
      // type throws ClassCastException here, after handle has already been found.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TabsortListItemBinding((FrameLayout) rootView, handle, item, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
