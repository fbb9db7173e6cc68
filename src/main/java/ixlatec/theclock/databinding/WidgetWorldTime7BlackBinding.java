/*
 * Binds the views of the widget_world_time7_black layout to typed public fields so callers reach
 * them without repeated id lookups. Instances come only from bind, which either inflate method
 * calls after inflating the layout, and which can also be called directly on a view tree that is
 * already inflated. bind looks up twenty-one ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. Otherwise it passes every view, with
 * the root cast to RelativeLayout, to the private constructor. All fields are final, so a binding
 * keeps pointing at the views it was built from.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetWorldTime7BlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLCenter;

  @NonNull
  public final RelativeLayout RLEnd;

  @NonNull
  public final RelativeLayout RLStart;

  @NonNull
  public final LinearLayout dividerBar;

  @NonNull
  public final LinearLayout dividerTrans;

  @NonNull
  public final TextView textCity1;

  @NonNull
  public final TextView textCity2;

  @NonNull
  public final TextView textCity3;

  @NonNull
  public final TextView textDateDay;

  @NonNull
  public final TextView textDateDayName;

  @NonNull
  public final TextView textDateMonth;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView timeBehindAhead1;

  @NonNull
  public final TextView timeBehindAhead2;

  @NonNull
  public final TextView timeBehindAhead3;

  @NonNull
  public final TextView timeCity1;

  @NonNull
  public final TextView timeCity2;

  @NonNull
  public final TextView timeCity3;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final LinearLayout widgetHorizontalWhiteBar;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every view
   * for null; the constructor itself checks nothing and only stores the references.
   */
  private WidgetWorldTime7BlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLCenter, @NonNull RelativeLayout RLEnd,
      @NonNull RelativeLayout RLStart, @NonNull LinearLayout dividerBar,
      @NonNull LinearLayout dividerTrans, @NonNull TextView textCity1, @NonNull TextView textCity2,
      @NonNull TextView textCity3, @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeBehindAhead2,
      @NonNull TextView timeBehindAhead3, @NonNull TextView timeCity1, @NonNull TextView timeCity2,
      @NonNull TextView timeCity3, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage,
      @NonNull LinearLayout widgetHorizontalWhiteBar) {
    this.rootView = rootView;
    this.RLCenter = RLCenter;
    this.RLEnd = RLEnd;
    this.RLStart = RLStart;
    this.dividerBar = dividerBar;
    this.dividerTrans = dividerTrans;
    this.textCity1 = textCity1;
    this.textCity2 = textCity2;
    this.textCity3 = textCity3;
    this.textDateDay = textDateDay;
    this.textDateDayName = textDateDayName;
    this.textDateMonth = textDateMonth;
    this.textTime = textTime;
    this.timeBehindAhead1 = timeBehindAhead1;
    this.timeBehindAhead2 = timeBehindAhead2;
    this.timeBehindAhead3 = timeBehindAhead3;
    this.timeCity1 = timeCity1;
    this.timeCity2 = timeCity2;
    this.timeCity3 = timeCity3;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
  }

  /**
   * Returns the same view that bind received, and narrows the interface's View return type to
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * parameters from, and nothing is attached; the caller must add getRoot() to a hierarchy for it
   * to appear.
   */
  @NonNull
  public static WidgetWorldTime7BlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWorldTime7BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attachToRoot
    // stays false so the returned view is the layout's own root rather than parent, which is what
    // bind expects to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.widget_world_time7_black, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id cannot be found the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-one ids, but rootView itself must be a
   * RelativeLayout or the cast at the end throws ClassCastException. It only looks views up and
   * creates none, so two calls on the same tree give bindings that share the same views.
   */
  @NonNull
  public static WidgetWorldTime7BlackBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so breaking out of this labelled block
    // leaves id holding the first id that was not found. For example, if textCity2 is absent, the
    // checks stop there, id equals R.id.textCity2, and the later ids are never searched. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // live in a separate namespace.
    missingId: {
      id = R.id.RLCenter;
      RelativeLayout RLCenter = ViewBindings.findChildViewById(rootView, id);
      if (RLCenter == null) {
        break missingId;
      }

      id = R.id.RLEnd;
      RelativeLayout RLEnd = ViewBindings.findChildViewById(rootView, id);
      if (RLEnd == null) {
        break missingId;
      }

      id = R.id.RLStart;
      RelativeLayout RLStart = ViewBindings.findChildViewById(rootView, id);
      if (RLStart == null) {
        break missingId;
      }

      id = R.id.divider_bar;
      LinearLayout dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.divider_trans;
      LinearLayout dividerTrans = ViewBindings.findChildViewById(rootView, id);
      if (dividerTrans == null) {
        break missingId;
      }

      id = R.id.textCity1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.textCity2;
      TextView textCity2 = ViewBindings.findChildViewById(rootView, id);
      if (textCity2 == null) {
        break missingId;
      }

      id = R.id.textCity3;
      TextView textCity3 = ViewBindings.findChildViewById(rootView, id);
      if (textCity3 == null) {
        break missingId;
      }

      id = R.id.textDateDay;
      TextView textDateDay = ViewBindings.findChildViewById(rootView, id);
      if (textDateDay == null) {
        break missingId;
      }

      id = R.id.textDateDayName;
      TextView textDateDayName = ViewBindings.findChildViewById(rootView, id);
      if (textDateDayName == null) {
        break missingId;
      }

      id = R.id.textDateMonth;
      TextView textDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (textDateMonth == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead1;
      TextView timeBehindAhead1 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead1 == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead2;
      TextView timeBehindAhead2 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead2 == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead3;
      TextView timeBehindAhead3 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead3 == null) {
        break missingId;
      }

      id = R.id.timeCity1;
      TextView timeCity1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity1 == null) {
        break missingId;
      }

      id = R.id.timeCity2;
      TextView timeCity2 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity2 == null) {
        break missingId;
      }

      id = R.id.timeCity3;
      TextView timeCity3 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity3 == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      id = R.id.widget_horizontal_white_bar;
      LinearLayout widgetHorizontalWhiteBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetHorizontalWhiteBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; arguments must follow the
      // constructor's parameter order, because many neighbouring parameters share the type
      // TextView and a swap would still compile.
      return new WidgetWorldTime7BlackBinding((RelativeLayout) rootView, RLCenter, RLEnd, RLStart,
          dividerBar, dividerTrans, textCity1, textCity2, textCity3, textDateDay, textDateDayName,
          textDateMonth, textTime, timeBehindAhead1, timeBehindAhead2, timeBehindAhead3, timeCity1,
          timeCity2, timeCity3, widgetBackLayout, widgetBackgroundImage, widgetHorizontalWhiteBar);
    }
    // getResourceName gives the package:type/entry form, for example
    // "ixlatec.theclock:id/textTime", so the message reads "Missing required view with ID:
    // ixlatec.theclock:id/textTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view produces this same exception type, so a caller that catches it can tell
    // which id failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
