/*
 * Holds typed references to the views of the widget_world_time8_black layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when every
 * one is found. The first missing view ends the lookup with a NullPointerException naming its
 * resource. All fields are final and set once by the private constructor, which only bind calls.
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

/**
 * ViewBinding class for widget_world_time8_black layout.
 *
 */
public final class WidgetWorldTime8BlackBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast there, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RLCenter;

  @NonNull
  public final RelativeLayout RLEnd;

  @NonNull
  public final RelativeLayout RLStart;

  /**
   * The field names are camel-case forms of the resource IDs; here the ID is divider_bar, as bind
   * shows, and likewise for dividerGrey, widgetBackgroundImage and widgetHorizontalWhiteBar.
   */
  @NonNull
  public final LinearLayout dividerBar;

  @NonNull
  public final LinearLayout dividerGrey;

  /**
   * imageTZ1 to imageTZ3, textCity1 to textCity3 and timeBehindAhead1 to timeBehindAhead3 form
   * three numbered sets, each found under an ID spelled the same as its field.
   */
  @NonNull
  public final ImageView imageTZ1;

  @NonNull
  public final ImageView imageTZ2;

  @NonNull
  public final ImageView imageTZ3;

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
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  @NonNull
  public final LinearLayout widgetHorizontalWhiteBar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private WidgetWorldTime8BlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLCenter, @NonNull RelativeLayout RLEnd,
      @NonNull RelativeLayout RLStart, @NonNull LinearLayout dividerBar,
      @NonNull LinearLayout dividerGrey, @NonNull ImageView imageTZ1, @NonNull ImageView imageTZ2,
      @NonNull ImageView imageTZ3, @NonNull TextView textCity1, @NonNull TextView textCity2,
      @NonNull TextView textCity3, @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime, @NonNull TextView timeBehindAhead1,
      @NonNull TextView timeBehindAhead2, @NonNull TextView timeBehindAhead3,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage,
      @NonNull LinearLayout widgetHorizontalWhiteBar) {
    this.rootView = rootView;
    this.RLCenter = RLCenter;
    this.RLEnd = RLEnd;
    this.RLStart = RLStart;
    this.dividerBar = dividerBar;
    this.dividerGrey = dividerGrey;
    this.imageTZ1 = imageTZ1;
    this.imageTZ2 = imageTZ2;
    this.imageTZ3 = imageTZ3;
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
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
  }

  /**
   * Returns the view handed to bind itself, the same object for every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWorldTime8BlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWorldTime8BlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; a non-null parent here only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_world_time8_black, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static WidgetWorldTime8BlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the ID that was not
    // found, and the return inside is reached only when all twenty-one children exist.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view whose lookup failed.
      id = R.id.RLCenter;
      // The result type is inferred from the variable, so a view that has this ID but a different
      // class fails with ClassCastException rather than yielding null.
      RelativeLayout RLCenter = ViewBindings.findChildViewById(rootView, id);
      if (RLCenter == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; with RLEnd and textTime both missing it reports RLEnd.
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

      // This ID is snake case in the layout, unlike the camel-case field it fills.
      id = R.id.divider_bar;
      LinearLayout dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.divider_grey;
      LinearLayout dividerGrey = ViewBindings.findChildViewById(rootView, id);
      if (dividerGrey == null) {
        break missingId;
      }

      id = R.id.imageTZ1;
      ImageView imageTZ1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTZ1 == null) {
        break missingId;
      }

      id = R.id.imageTZ2;
      ImageView imageTZ2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTZ2 == null) {
        break missingId;
      }

      id = R.id.imageTZ3;
      ImageView imageTZ3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTZ3 == null) {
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

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      // Another snake-case ID, mapped to the camel-case field widgetBackgroundImage.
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

      // The cast of rootView is checked only here, so a root of another class that still holds
      // every ID passes all lookups and then fails with ClassCastException.
      return new WidgetWorldTime8BlackBinding((RelativeLayout) rootView, RLCenter, RLEnd, RLStart,
          dividerBar, dividerGrey, imageTZ1, imageTZ2, imageTZ3, textCity1, textCity2, textCity3,
          textDateDay, textDateDayName, textDateMonth, textTime, timeBehindAhead1, timeBehindAhead2,
          timeBehindAhead3, widgetBackLayout, widgetBackgroundImage, widgetHorizontalWhiteBar);
    }
    // The full resource name has the form package:type/entry, for example
    // ixlatec.theclock:id/textTime. A message with it is easier to trace than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view leads to the same exception type, so callers can tell cases apart only by
    // the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
