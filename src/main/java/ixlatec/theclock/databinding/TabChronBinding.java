/*
 * Holds typed references to the views of the tab_chron layout, so callers can reach each view
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. Bind looks up each child by resource ID, stops at the first required view it cannot find,
 * and throws with that view's resource name. All references are final and set once in the private
 * constructor, so a binding can only come from bind or inflate. The root is cast to
 * ConstraintLayout and is also exposed as tabChronBackLayout, so the layout's root must be that
 * type.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.MovableFloatingActionButton;
import ixlatec.theclock.R;

public final class TabChronBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecyclerChronList;

  @NonNull
  public final Button buttonChronLeft;

  @NonNull
  public final Button buttonChronRight;

  @NonNull
  public final Button buttonChronStart;

  @NonNull
  public final MovableFloatingActionButton fabChron;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView sep1;

  @NonNull
  public final TextView sep2;

  @NonNull
  public final TextView sep3;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout tabChronBackLayout;

  /**
   * Nullable because bind looks it up without checking the result: it is null whenever the
   * inflated layout has no view with this ID, so callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView tvChronCentiSecond;

  @NonNull
  public final TextView tvChronHour;

  @NonNull
  public final TextView tvChronMinute;

  @NonNull
  public final TextView tvChronSecond;

  private TabChronBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerChronList, @NonNull Button buttonChronLeft,
      @NonNull Button buttonChronRight, @NonNull Button buttonChronStart,
      @NonNull MovableFloatingActionButton fabChron, @NonNull FrameLayout nativeAdContainer,
      @NonNull TextView sep1, @NonNull TextView sep2, @NonNull TextView sep3,
      @NonNull View separator, @NonNull ConstraintLayout tabChronBackLayout,
      @Nullable ConstraintLayout timeLayout, @NonNull TextView tvChronCentiSecond,
      @NonNull TextView tvChronHour, @NonNull TextView tvChronMinute,
      @NonNull TextView tvChronSecond) {
    this.rootView = rootView;
    this.RecyclerChronList = RecyclerChronList;
    this.buttonChronLeft = buttonChronLeft;
    this.buttonChronRight = buttonChronRight;
    this.buttonChronStart = buttonChronStart;
    this.fabChron = fabChron;
    this.nativeAdContainer = nativeAdContainer;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.separator = separator;
    this.tabChronBackLayout = tabChronBackLayout;
    this.timeLayout = timeLayout;
    this.tvChronCentiSecond = tvChronCentiSecond;
    this.tvChronHour = tvChronHour;
    this.tvChronMinute = tvChronMinute;
    this.tvChronSecond = tvChronSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabChronBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabChronBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, and the root is added afterwards instead. This way bind always
    // receives the inflated root rather than the parent that an attaching inflate would return.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_chron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabChronBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break it names exactly the view
    // that was missing. For example, if buttonChronRight is absent, the block exits with id set to
    // R.id.buttonChronRight, and that name appears in the message.
    int id;
    // The labeled block gives every failed required lookup one shared exit: a break skips the
    // return and falls through to the throw below.
    missingId: {
      id = R.id.RecyclerChronList;
      RecyclerView RecyclerChronList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerChronList == null) {
        break missingId;
      }

      id = R.id.buttonChronLeft;
      Button buttonChronLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonChronLeft == null) {
        break missingId;
      }

      id = R.id.buttonChronRight;
      Button buttonChronRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonChronRight == null) {
        break missingId;
      }

      id = R.id.buttonChronStart;
      Button buttonChronStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonChronStart == null) {
        break missingId;
      }

      id = R.id.fabChron;
      MovableFloatingActionButton fabChron = ViewBindings.findChildViewById(rootView, id);
      if (fabChron == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.sep1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      TextView sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      TextView sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root itself serves as this layout, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tabChronBackLayout = (ConstraintLayout) rootView;

      // Optional view: may be absent in some layout variants
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, R.id.timeLayout);

      id = R.id.tvChronCentiSecond;
      TextView tvChronCentiSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvChronCentiSecond == null) {
        break missingId;
      }

      id = R.id.tvChronHour;
      TextView tvChronHour = ViewBindings.findChildViewById(rootView, id);
      if (tvChronHour == null) {
        break missingId;
      }

      id = R.id.tvChronMinute;
      TextView tvChronMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvChronMinute == null) {
        break missingId;
      }

      id = R.id.tvChronSecond;
      TextView tvChronSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvChronSecond == null) {
        break missingId;
      }

      // Reached only when every required lookup found its view; timeLayout alone may still be
      // null.
      return new TabChronBinding((ConstraintLayout) rootView, RecyclerChronList, buttonChronLeft,
          buttonChronRight, buttonChronStart, fabChron, nativeAdContainer, sep1, sep2, sep3,
          separator, tabChronBackLayout, timeLayout, tvChronCentiSecond, tvChronHour,
          tvChronMinute, tvChronSecond);
    }
    // Turns the numeric ID into its full resource name, so the error names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
