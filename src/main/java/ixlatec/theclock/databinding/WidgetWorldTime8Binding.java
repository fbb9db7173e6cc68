/*
 * Binds the views of the widget_world_time8 layout to typed public fields, using the same scheme
 * as the other binding here but with a grey divider and three ImageViews, imageTZ1 to imageTZ3, in
 * place of the timeCity text fields. Either inflate method inflates the layout and hands the root
 * to bind. bind also works on a view tree that is already inflated. It searches for twenty-one ids
 * in a set order, throwing a NullPointerException naming the first one it cannot find. Otherwise
 * it passes every view to the private constructor. The fields are final, so a binding stays tied
 * to the views it was built from.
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

public final class WidgetWorldTime8Binding implements ViewBinding {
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
  public final LinearLayout dividerGrey;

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
   * Only bind calls this, after confirming each view exists; the body just stores references,
   * performing no validation of its own.
   */
  private WidgetWorldTime8Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLCenter, @NonNull RelativeLayout RLEnd,
      @NonNull RelativeLayout RLStart, @NonNull LinearLayout dividerBar,
      @NonNull LinearLayout dividerGrey, @NonNull ImageView imageTZ1, @NonNull ImageView imageTZ2,
      @NonNull ImageView imageTZ3, @NonNull TextView textCity1, @NonNull TextView textCity2,
      @NonNull TextView textCity3, @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeBehindAhead2,
      @NonNull TextView timeBehindAhead3, @NonNull LinearLayout widgetBackLayout,
      @NonNull ImageView widgetBackgroundImage,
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
   * Hands back the view given to bind, typed as RelativeLayout through a covariant override of the
   * interface's View return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout parameters, and the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static WidgetWorldTime8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWorldTime8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout parameters for the root; false keeps
    // inflate returning the layout root itself instead of parent, which bind relies on when it
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.widget_world_time8, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes first, so a failed lookup in bind throws after root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetWorldTime8Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break from this labelled block carries out the id
    // that failed. For example, if imageTZ3 is absent, the checks end at that step with id set to
    // R.id.imageTZ3, and textCity1 and the ids after it are never looked up.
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

      // Runs only when no lookup returned null; the argument order must line up with the
      // constructor's, since runs of parameters share the types ImageView or TextView and a
      // swapped pair would still compile.
      return new WidgetWorldTime8Binding((RelativeLayout) rootView, RLCenter, RLEnd, RLStart,
          dividerBar, dividerGrey, imageTZ1, imageTZ2, imageTZ3, textCity1, textCity2, textCity3,
          textDateDay, textDateDayName, textDateMonth, textTime, timeBehindAhead1, timeBehindAhead2,
          timeBehindAhead3, widgetBackLayout, widgetBackgroundImage, widgetHorizontalWhiteBar);
    }
    // The name has the form package:type/entry, for example "ixlatec.theclock:id/imageTZ1", giving
    // "Missing required view with ID: ixlatec.theclock:id/imageTZ1".
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type covers every absent view, so only the message tells a caller which
    // id could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
