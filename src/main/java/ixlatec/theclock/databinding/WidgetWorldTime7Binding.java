/*
 * Gives typed, non-null access to the views of the widget_world_time7 layout: three RelativeLayout
 * sections, divider and background views, date and time texts, and three numbered sets of city,
 * time and behind-ahead texts. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding all
 * of them or throws with the name of the first missing id. Fields are final, so one instance
 * always points at the same views.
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
 * Every public field is a descendant found by id; the root itself is reachable only through
 * getRoot.
 */
public final class WidgetWorldTime7Binding implements ViewBinding {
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
   * Stores the root and 21 child views as given; non-null holds because bind, the only caller,
   * checks each one first.
   */
  private WidgetWorldTime7Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLCenter,
      @NonNull RelativeLayout RLEnd, @NonNull RelativeLayout RLStart,
      @NonNull LinearLayout dividerBar, @NonNull LinearLayout dividerTrans,
      @NonNull TextView textCity1, @NonNull TextView textCity2, @NonNull TextView textCity3,
      @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeBehindAhead2,
      @NonNull TextView timeBehindAhead3, @NonNull TextView timeCity1, @NonNull TextView timeCity2,
      @NonNull TextView timeCity3, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage, @NonNull LinearLayout widgetHorizontalWhiteBar) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static WidgetWorldTime7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, if requested, adds the root to parent afterwards, so
   * bind always receives the layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static WidgetWorldTime7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_world_time7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, but its cast happens only in the return statement. A wrong
   * root type therefore surfaces as ClassCastException only after all 21 children were found.
   */
  @NonNull
  public static WidgetWorldTime7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step stores the id first, so after a break id names the failing view. Lookups run in
      // the same order as the constructor's parameters, and the first missing view stops the
      // search.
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

      // Layout ids use underscores here while fields are camel case, so divider_bar maps to
      // dividerBar. The same holds for divider_trans, widget_background_image and
      // widget_horizontal_white_bar.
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

      // The numbered fields come in three sets of three. Each view is checked on its own, so one
      // missing member of a set fails the whole bind.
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

      // Reached only when all 21 lookups succeeded, so the binding never holds a null view.
      return new WidgetWorldTime7Binding((RelativeLayout) rootView, RLCenter, RLEnd, RLStart,
          dividerBar, dividerTrans, textCity1, textCity2, textCity3, textDateDay, textDateDayName,
          textDateMonth, textTime, timeBehindAhead1, timeBehindAhead2, timeBehindAhead3, timeCity1,
          timeCity2, timeCity3, widgetBackLayout, widgetBackgroundImage, widgetHorizontalWhiteBar);
    }
    // Resolves the failing id to its resource name, for example one ending in :id/textTime when
    // that text view is absent. The name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
