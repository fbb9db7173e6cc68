/*
 * Holds typed references to the views of the tab_clock layout, following the same
 * inflate-then-bind path as the chronometer tab binding. Bind checks each required child in turn
 * and throws a NullPointerException naming the first one missing. The clocksLayout and separator
 * lookups are not checked, so those fields may be null. The root must be a ConstraintLayout,
 * because it is cast and stored both as the root and as tabClockBackLayout.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.ClockViewGMT;
import ixlatec.theclock.MovableFloatingActionButton;
import ixlatec.theclock.R;

public final class TabClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecyclerClockList;

  @NonNull
  public final ClockViewGMT clockView;

  /**
   * Null when the inflated layout lacks this ID, because bind does not check it; test before use.
   */
  @Nullable
  public final ConstraintLayout clocksLayout;

  @NonNull
  public final MovableFloatingActionButton fabClock;

  /**
   * Optional here and set to null when absent, unlike the separator in the chronometer binding,
   * which bind requires.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final ConstraintLayout tabClockBackLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainAMPM;

  @NonNull
  public final TextView tvThisDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as TextClock, so the view found under this ID must be a TextClock; the generic lookup
   * result is cast to the declared type, and a view of another class would fail with
   * ClassCastException.
   */
  @NonNull
  public final TextClock tvTimeSeconds;

  private TabClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerClockList, @NonNull ClockViewGMT clockView,
      @Nullable ConstraintLayout clocksLayout, @NonNull MovableFloatingActionButton fabClock,
      @Nullable View separator, @NonNull ConstraintLayout tabClockBackLayout,
      @NonNull TextView tvDate, @NonNull TextView tvMainAMPM, @NonNull TextView tvThisDay,
      @NonNull TextView tvTime, @NonNull TextClock tvTimeSeconds) {
    this.rootView = rootView;
    this.RecyclerClockList = RecyclerClockList;
    this.clockView = clockView;
    this.clocksLayout = clocksLayout;
    this.fabClock = fabClock;
    this.separator = separator;
    this.tabClockBackLayout = tabClockBackLayout;
    this.tvDate = tvDate;
    this.tvMainAMPM = tvMainAMPM;
    this.tvThisDay = tvThisDay;
    this.tvTime = tvTime;
    this.tvTimeSeconds = tvTimeSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind works on the tab layout's
    // own root. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabClockBinding bind(@NonNull View rootView) {
    // Updated before every required lookup, so when a break happens it still holds the missing
    // view's ID for the message.
    int id;
    missingId: {
      id = R.id.RecyclerClockList;
      RecyclerView RecyclerClockList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerClockList == null) {
        break missingId;
      }

      id = R.id.clockView;
      ClockViewGMT clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout clocksLayout = ViewBindings.findChildViewById(rootView, R.id.clocksLayout);

      id = R.id.fabClock;
      MovableFloatingActionButton fabClock = ViewBindings.findChildViewById(rootView, id);
      if (fabClock == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);

      // The root doubles as this field, so no lookup is needed; a non-ConstraintLayout root fails
      // here with ClassCastException.
      ConstraintLayout tabClockBackLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMainAMPM;
      TextView tvMainAMPM = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAMPM == null) {
        break missingId;
      }

      id = R.id.tvThisDay;
      TextView tvThisDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThisDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeSeconds;
      TextClock tvTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      // Only reached once every required view is found; clocksLayout and separator are passed as
      // whatever their lookups returned, null included.
      return new TabClockBinding((ConstraintLayout) rootView, RecyclerClockList, clockView,
          clocksLayout, fabClock, separator, tabClockBackLayout, tvDate, tvMainAMPM, tvThisDay,
          tvTime, tvTimeSeconds);
    }
    // Reached only by a break; getResourceName turns the remembered ID into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
