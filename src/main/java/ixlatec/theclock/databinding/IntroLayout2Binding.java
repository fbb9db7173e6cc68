/*
 * Holds typed references to the views of the intro_layout2 layout, whose root is a
 * ConstraintLayout, so callers read fields instead of searching by id. Both inflate overloads
 * build the tree from R.layout.intro_layout2 and pass its root to bind. bind can also be called on
 * a tree that was inflated elsewhere. bind looks up every child view in a fixed order and builds
 * the binding only if all of them are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, so each field is set once, never reassigned, and points to a view
 * inside the tree under getRoot(). The binding keeps no other state and holds no view logic.
 */
public final class IntroLayout2Binding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RLCenter;

  @NonNull
  public final RelativeLayout RLEnd;

  @NonNull
  public final RelativeLayout RLStart;

  @NonNull
  public final ImageView buttonLeft2;

  @NonNull
  public final ImageView buttonRight2;

  @NonNull
  public final LinearLayout centerLine;

  @NonNull
  public final LinearLayout dateLayout1;

  @NonNull
  public final ImageView dividerGrey;

  @NonNull
  public final ImageView iconAlarmType;

  @NonNull
  public final ImageView iconMathToStop;

  @NonNull
  public final ImageView iconSoundType;

  @NonNull
  public final ImageView iconVibration;

  @NonNull
  public final ImageView imageTZ1;

  @NonNull
  public final ImageView imageTZ2;

  @NonNull
  public final ImageView imageTZ3;

  @NonNull
  public final TextView intro2listText;

  @NonNull
  public final TextView intro2textViewAlarmName;

  @NonNull
  public final TextView intro2textViewTodayTomorrow;

  @NonNull
  public final ImageView layout2Circle0;

  @NonNull
  public final ImageView layout2Circle1;

  @NonNull
  public final ImageView layout2Circle2;

  @NonNull
  public final ImageView layout2Circle3;

  @NonNull
  public final ImageView layout2Circle4;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView textAMPM;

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
  public final ImageView topCircle1;

  /**
   * widget1 is typed RelativeLayout while widget2 is ConstraintLayout. These types must match the
   * tags in the XML, because the lookups in bind cast to the declared type.
   */
  @NonNull
  public final RelativeLayout widget1;

  @NonNull
  public final ConstraintLayout widget2;

  @NonNull
  public final ImageView widgetHorizontalWhiteBar;

  @NonNull
  public final ImageView widgetImage1;

  @NonNull
  public final ImageView widgetImage2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null and the
   * references are stored as given. Many neighbouring parameters share a type, such as the
   * ImageViews and TextViews. A swapped argument would still compile but would bind the wrong
   * view, so the order must match the call in bind exactly.
   */
  private IntroLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout RLCenter,
      @NonNull RelativeLayout RLEnd, @NonNull RelativeLayout RLStart,
      @NonNull ImageView buttonLeft2, @NonNull ImageView buttonRight2,
      @NonNull LinearLayout centerLine, @NonNull LinearLayout dateLayout1,
      @NonNull ImageView dividerGrey, @NonNull ImageView iconAlarmType,
      @NonNull ImageView iconMathToStop, @NonNull ImageView iconSoundType,
      @NonNull ImageView iconVibration, @NonNull ImageView imageTZ1, @NonNull ImageView imageTZ2,
      @NonNull ImageView imageTZ3, @NonNull TextView intro2listText,
      @NonNull TextView intro2textViewAlarmName, @NonNull TextView intro2textViewTodayTomorrow,
      @NonNull ImageView layout2Circle0, @NonNull ImageView layout2Circle1,
      @NonNull ImageView layout2Circle2, @NonNull ImageView layout2Circle3,
      @NonNull ImageView layout2Circle4, @NonNull ImageView listIcon, @NonNull TextView textAMPM,
      @NonNull TextView textCity1, @NonNull TextView textCity2, @NonNull TextView textCity3,
      @NonNull TextView textDateDay, @NonNull TextView textDateDayName,
      @NonNull TextView textDateMonth, @NonNull TextView textTime,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeBehindAhead2,
      @NonNull TextView timeBehindAhead3, @NonNull ImageView topCircle1,
      @NonNull RelativeLayout widget1, @NonNull ConstraintLayout widget2,
      @NonNull ImageView widgetHorizontalWhiteBar, @NonNull ImageView widgetImage1,
      @NonNull ImageView widgetImage2) {
    this.rootView = rootView;
    this.RLCenter = RLCenter;
    this.RLEnd = RLEnd;
    this.RLStart = RLStart;
    this.buttonLeft2 = buttonLeft2;
    this.buttonRight2 = buttonRight2;
    this.centerLine = centerLine;
    this.dateLayout1 = dateLayout1;
    this.dividerGrey = dividerGrey;
    this.iconAlarmType = iconAlarmType;
    this.iconMathToStop = iconMathToStop;
    this.iconSoundType = iconSoundType;
    this.iconVibration = iconVibration;
    this.imageTZ1 = imageTZ1;
    this.imageTZ2 = imageTZ2;
    this.imageTZ3 = imageTZ3;
    this.intro2listText = intro2listText;
    this.intro2textViewAlarmName = intro2textViewAlarmName;
    this.intro2textViewTodayTomorrow = intro2textViewTodayTomorrow;
    this.layout2Circle0 = layout2Circle0;
    this.layout2Circle1 = layout2Circle1;
    this.layout2Circle2 = layout2Circle2;
    this.layout2Circle3 = layout2Circle3;
    this.layout2Circle4 = layout2Circle4;
    this.listIcon = listIcon;
    this.textAMPM = textAMPM;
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
    this.topCircle1 = topCircle1;
    this.widget1 = widget1;
    this.widget2 = widget2;
    this.widgetHorizontalWhiteBar = widgetHorizontalWhiteBar;
    this.widgetImage1 = widgetImage1;
    this.widgetImage2 = widgetImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. It is the view the caller places on screen,
    // and all the fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static IntroLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any ViewGroup, and the caller must add
    // getRoot() somewhere itself. LayoutInflater also has no container to build layout params for
    // the root in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done separately below so that bind receives the layout's own root; inflate with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.intro_layout2, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches and casts; it neither inflates nor changes any view. Any view whose subtree
   * carries these ids can be passed in.
   */
  @NonNull
  public static IntroLayout2Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a check breaks out, id still holds the
      // view that failed. Lookups run in the order written, so if both RLEnd and textTime are
      // absent, the error reports RLEnd.
      id = R.id.RLCenter;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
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

      id = R.id.buttonLeft2;
      ImageView buttonLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft2 == null) {
        break missingId;
      }

      id = R.id.buttonRight2;
      ImageView buttonRight2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight2 == null) {
        break missingId;
      }

      id = R.id.centerLine;
      LinearLayout centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.dateLayout1;
      LinearLayout dateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout1 == null) {
        break missingId;
      }

      // The XML id divider_grey maps to the field dividerGrey. The same renaming to camel case
      // applies below to layout2_circle0 through layout2_circle4 and to
      // widget_horizontal_white_bar.
      id = R.id.divider_grey;
      ImageView dividerGrey = ViewBindings.findChildViewById(rootView, id);
      if (dividerGrey == null) {
        break missingId;
      }

      id = R.id.iconAlarmType;
      ImageView iconAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (iconAlarmType == null) {
        break missingId;
      }

      id = R.id.iconMathToStop;
      ImageView iconMathToStop = ViewBindings.findChildViewById(rootView, id);
      if (iconMathToStop == null) {
        break missingId;
      }

      id = R.id.iconSoundType;
      ImageView iconSoundType = ViewBindings.findChildViewById(rootView, id);
      if (iconSoundType == null) {
        break missingId;
      }

      id = R.id.iconVibration;
      ImageView iconVibration = ViewBindings.findChildViewById(rootView, id);
      if (iconVibration == null) {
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

      id = R.id.intro2listText;
      TextView intro2listText = ViewBindings.findChildViewById(rootView, id);
      if (intro2listText == null) {
        break missingId;
      }

      id = R.id.intro2textViewAlarmName;
      TextView intro2textViewAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (intro2textViewAlarmName == null) {
        break missingId;
      }

      id = R.id.intro2textViewTodayTomorrow;
      TextView intro2textViewTodayTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (intro2textViewTodayTomorrow == null) {
        break missingId;
      }

      id = R.id.layout2_circle0;
      ImageView layout2Circle0 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Circle0 == null) {
        break missingId;
      }

      id = R.id.layout2_circle1;
      ImageView layout2Circle1 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Circle1 == null) {
        break missingId;
      }

      id = R.id.layout2_circle2;
      ImageView layout2Circle2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Circle2 == null) {
        break missingId;
      }

      id = R.id.layout2_circle3;
      ImageView layout2Circle3 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Circle3 == null) {
        break missingId;
      }

      id = R.id.layout2_circle4;
      ImageView layout2Circle4 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Circle4 == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.textAMPM;
      TextView textAMPM = ViewBindings.findChildViewById(rootView, id);
      if (textAMPM == null) {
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

      id = R.id.topCircle1;
      ImageView topCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (topCircle1 == null) {
        break missingId;
      }

      id = R.id.widget1;
      // The result is cast to the declared type on assignment. If the XML view with this id were
      // of another class, this would throw ClassCastException rather than take the missing-view
      // path.
      RelativeLayout widget1 = ViewBindings.findChildViewById(rootView, id);
      if (widget1 == null) {
        break missingId;
      }

      id = R.id.widget2;
      ConstraintLayout widget2 = ViewBindings.findChildViewById(rootView, id);
      if (widget2 == null) {
        break missingId;
      }

      id = R.id.widget_horizontal_white_bar;
      ImageView widgetHorizontalWhiteBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetHorizontalWhiteBar == null) {
        break missingId;
      }

      id = R.id.widgetImage1;
      ImageView widgetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage1 == null) {
        break missingId;
      }

      id = R.id.widgetImage2;
      ImageView widgetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new IntroLayout2Binding((ConstraintLayout) rootView, RLCenter, RLEnd, RLStart,
          buttonLeft2, buttonRight2, centerLine, dateLayout1, dividerGrey, iconAlarmType,
          iconMathToStop, iconSoundType, iconVibration, imageTZ1, imageTZ2, imageTZ3,
          intro2listText, intro2textViewAlarmName, intro2textViewTodayTomorrow, layout2Circle0,
          layout2Circle1, layout2Circle2, layout2Circle3, layout2Circle4, listIcon, textAMPM,
          textCity1, textCity2, textCity3, textDateDay, textDateDayName, textDateMonth, textTime,
          timeBehindAhead1, timeBehindAhead2, timeBehindAhead3, topCircle1, widget1, widget2,
          widgetHorizontalWhiteBar, widgetImage1, widgetImage2);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // that id into its full package:type/entry name, so a missing textTime gives a message ending
    // in id/textTime.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown whatever the missing view's type, so a layout that lacks a
    // view fails at bind time instead of leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
