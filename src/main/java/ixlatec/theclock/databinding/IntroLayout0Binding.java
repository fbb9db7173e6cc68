/*
 * Binds the views of the R.layout.intro_layout0 tree to typed fields, so callers can reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads, which pass the new tree to bind, or hand an already inflated tree straight to
 * bind. bind looks up every required id below the root in a fixed order and throws at the first
 * one it cannot find. If all are found, it passes them to the private constructor. The resulting
 * object holds only final references, so which views it points to never changes after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Every field is final and set once in the constructor, and bind is the only path that constructs
 * it. So an instance always holds a non-null view for each of its 73 child fields plus the root.
 * All references point into one view tree, so keeping the binding reachable also keeps that whole
 * tree reachable.
 */
public final class IntroLayout0Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, whose return
   * type is narrowed to ConstraintLayout. bind casts the view it received to this type, so a root
   * of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonLeft and buttonRight come first because fields follow the lexical order of their names.
   * bind searches in that same order.
   */
  @NonNull
  public final ImageView buttonLeft;

  @NonNull
  public final ImageView buttonRight;

  /**
   * The 16 layout0Circle fields run 0, 1, 10 to 15, then 2 to 9, because names are sorted as
   * strings and "10" sorts before "2". A field's position in this list therefore does not match
   * the number in its name; go by the name.
   */
  @NonNull
  public final ImageView layout0Circle0;

  @NonNull
  public final ImageView layout0Circle1;

  @NonNull
  public final ImageView layout0Circle10;

  @NonNull
  public final ImageView layout0Circle11;

  @NonNull
  public final ImageView layout0Circle12;

  @NonNull
  public final ImageView layout0Circle13;

  @NonNull
  public final ImageView layout0Circle14;

  @NonNull
  public final ImageView layout0Circle15;

  @NonNull
  public final ImageView layout0Circle2;

  @NonNull
  public final ImageView layout0Circle3;

  @NonNull
  public final ImageView layout0Circle4;

  @NonNull
  public final ImageView layout0Circle5;

  @NonNull
  public final ImageView layout0Circle6;

  @NonNull
  public final ImageView layout0Circle7;

  @NonNull
  public final ImageView layout0Circle8;

  @NonNull
  public final ImageView layout0Circle9;

  /**
   * Fields from here through previewAlarmTimeLayout4 come in sets of four, suffixed 1 to 4. Each
   * set is declared together, so the fields sharing one suffix are spread across the sets rather
   * than grouped.
   */
  @NonNull
  public final TextView previewAlarmAMPM1;

  @NonNull
  public final TextView previewAlarmAMPM2;

  @NonNull
  public final TextView previewAlarmAMPM3;

  @NonNull
  public final TextView previewAlarmAMPM4;

  @NonNull
  public final TextView previewAlarmName1;

  @NonNull
  public final TextView previewAlarmName2;

  @NonNull
  public final TextView previewAlarmName3;

  @NonNull
  public final TextView previewAlarmName4;

  @NonNull
  public final TextView previewAlarmRepeat1;

  @NonNull
  public final TextView previewAlarmRepeat2;

  @NonNull
  public final TextView previewAlarmRepeat3;

  @NonNull
  public final TextView previewAlarmRepeat4;

  @NonNull
  public final ImageView previewAlarmRingSymbol1;

  @NonNull
  public final ImageView previewAlarmRingSymbol2;

  @NonNull
  public final ImageView previewAlarmRingSymbol3;

  @NonNull
  public final ImageView previewAlarmRingSymbol4;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol1;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol2;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol3;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol4;

  @NonNull
  public final TextView previewAlarmTime1;

  @NonNull
  public final TextView previewAlarmTime2;

  @NonNull
  public final TextView previewAlarmTime3;

  @NonNull
  public final TextView previewAlarmTime4;

  /**
   * Typed as LinearLayout. If the view under this id is not a LinearLayout or a subclass, bind
   * fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LinearLayout previewAlarmTimeLayout1;

  @NonNull
  public final LinearLayout previewAlarmTimeLayout2;

  @NonNull
  public final LinearLayout previewAlarmTimeLayout3;

  @NonNull
  public final LinearLayout previewAlarmTimeLayout4;

  @NonNull
  public final ImageView previewCheckBox1;

  @NonNull
  public final ImageView previewCheckBox2;

  @NonNull
  public final ImageView previewCheckBox3;

  @NonNull
  public final ImageView previewCheckBox4;

  /**
   * Single views with no numbered counterparts; like every other field they are required, so the
   * layout must contain both ids.
   */
  @NonNull
  public final ImageView previewFab;

  @NonNull
  public final ImageView previewHeader;

  /**
   * previewRow1 to previewRow4 are ConstraintLayouts found below the root, so they are separate
   * views from rootView itself.
   */
  @NonNull
  public final ConstraintLayout previewRow1;

  @NonNull
  public final ConstraintLayout previewRow2;

  @NonNull
  public final ConstraintLayout previewRow3;

  @NonNull
  public final ConstraintLayout previewRow4;

  /**
   * The four tab icon fields and the four previewText fields below are matched by name only. No
   * code here links an icon to a text.
   */
  @NonNull
  public final ImageView previewTabAlarmIcon;

  @NonNull
  public final ImageView previewTabChronIcon;

  @NonNull
  public final ImageView previewTabClockIcon;

  @NonNull
  public final ImageView previewTabTimerIcon;

  @NonNull
  public final TextView previewTextAlarm;

  @NonNull
  public final TextView previewTextChron;

  @NonNull
  public final TextView previewTextClock;

  @NonNull
  public final TextView previewTextTimer;

  @NonNull
  public final ImageView tapIcon1;

  @NonNull
  public final ImageView tapIcon2;

  @NonNull
  public final TextView textFindMore;

  /**
   * The only CardView field. Its resource id is theme_card, so its lookup uses R.id.theme_card
   * even though the field name is camel case.
   */
  @NonNull
  public final CardView themeCard;

  @NonNull
  public final TextView topAppName;

  @NonNull
  public final ImageView topCircle;

  @NonNull
  public final ImageView topLeftMenuIcon;

  @NonNull
  public final ImageView topRightSettingsIcon;

  @NonNull
  public final ImageView topRightSleepIcon;

  /**
   * Takes all views already found by bind. It is private, so no instance can exist with a null
   * field. Parameter order must match the argument list at the end of bind exactly: many
   * parameters share a type, so a swap would still compile yet bind views to the wrong fields.
   */
  private IntroLayout0Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonLeft,
      @NonNull ImageView buttonRight, @NonNull ImageView layout0Circle0,
      @NonNull ImageView layout0Circle1, @NonNull ImageView layout0Circle10,
      @NonNull ImageView layout0Circle11, @NonNull ImageView layout0Circle12,
      @NonNull ImageView layout0Circle13, @NonNull ImageView layout0Circle14,
      @NonNull ImageView layout0Circle15, @NonNull ImageView layout0Circle2,
      @NonNull ImageView layout0Circle3, @NonNull ImageView layout0Circle4,
      @NonNull ImageView layout0Circle5, @NonNull ImageView layout0Circle6,
      @NonNull ImageView layout0Circle7, @NonNull ImageView layout0Circle8,
      @NonNull ImageView layout0Circle9, @NonNull TextView previewAlarmAMPM1,
      @NonNull TextView previewAlarmAMPM2, @NonNull TextView previewAlarmAMPM3,
      @NonNull TextView previewAlarmAMPM4, @NonNull TextView previewAlarmName1,
      @NonNull TextView previewAlarmName2, @NonNull TextView previewAlarmName3,
      @NonNull TextView previewAlarmName4, @NonNull TextView previewAlarmRepeat1,
      @NonNull TextView previewAlarmRepeat2, @NonNull TextView previewAlarmRepeat3,
      @NonNull TextView previewAlarmRepeat4, @NonNull ImageView previewAlarmRingSymbol1,
      @NonNull ImageView previewAlarmRingSymbol2, @NonNull ImageView previewAlarmRingSymbol3,
      @NonNull ImageView previewAlarmRingSymbol4, @NonNull ImageView previewAlarmSettingsSymbol1,
      @NonNull ImageView previewAlarmSettingsSymbol2,
      @NonNull ImageView previewAlarmSettingsSymbol3,
      @NonNull ImageView previewAlarmSettingsSymbol4, @NonNull TextView previewAlarmTime1,
      @NonNull TextView previewAlarmTime2, @NonNull TextView previewAlarmTime3,
      @NonNull TextView previewAlarmTime4, @NonNull LinearLayout previewAlarmTimeLayout1,
      @NonNull LinearLayout previewAlarmTimeLayout2, @NonNull LinearLayout previewAlarmTimeLayout3,
      @NonNull LinearLayout previewAlarmTimeLayout4, @NonNull ImageView previewCheckBox1,
      @NonNull ImageView previewCheckBox2, @NonNull ImageView previewCheckBox3,
      @NonNull ImageView previewCheckBox4, @NonNull ImageView previewFab,
      @NonNull ImageView previewHeader, @NonNull ConstraintLayout previewRow1,
      @NonNull ConstraintLayout previewRow2, @NonNull ConstraintLayout previewRow3,
      @NonNull ConstraintLayout previewRow4, @NonNull ImageView previewTabAlarmIcon,
      @NonNull ImageView previewTabChronIcon, @NonNull ImageView previewTabClockIcon,
      @NonNull ImageView previewTabTimerIcon, @NonNull TextView previewTextAlarm,
      @NonNull TextView previewTextChron, @NonNull TextView previewTextClock,
      @NonNull TextView previewTextTimer, @NonNull ImageView tapIcon1,
      @NonNull ImageView tapIcon2, @NonNull TextView textFindMore, @NonNull CardView themeCard,
      @NonNull TextView topAppName, @NonNull ImageView topCircle,
      @NonNull ImageView topLeftMenuIcon, @NonNull ImageView topRightSettingsIcon,
      @NonNull ImageView topRightSleepIcon) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind's lookups made
    // before this call.
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.layout0Circle0 = layout0Circle0;
    this.layout0Circle1 = layout0Circle1;
    this.layout0Circle10 = layout0Circle10;
    this.layout0Circle11 = layout0Circle11;
    this.layout0Circle12 = layout0Circle12;
    this.layout0Circle13 = layout0Circle13;
    this.layout0Circle14 = layout0Circle14;
    this.layout0Circle15 = layout0Circle15;
    this.layout0Circle2 = layout0Circle2;
    this.layout0Circle3 = layout0Circle3;
    this.layout0Circle4 = layout0Circle4;
    this.layout0Circle5 = layout0Circle5;
    this.layout0Circle6 = layout0Circle6;
    this.layout0Circle7 = layout0Circle7;
    this.layout0Circle8 = layout0Circle8;
    this.layout0Circle9 = layout0Circle9;
    this.previewAlarmAMPM1 = previewAlarmAMPM1;
    this.previewAlarmAMPM2 = previewAlarmAMPM2;
    this.previewAlarmAMPM3 = previewAlarmAMPM3;
    this.previewAlarmAMPM4 = previewAlarmAMPM4;
    this.previewAlarmName1 = previewAlarmName1;
    this.previewAlarmName2 = previewAlarmName2;
    this.previewAlarmName3 = previewAlarmName3;
    this.previewAlarmName4 = previewAlarmName4;
    this.previewAlarmRepeat1 = previewAlarmRepeat1;
    this.previewAlarmRepeat2 = previewAlarmRepeat2;
    this.previewAlarmRepeat3 = previewAlarmRepeat3;
    this.previewAlarmRepeat4 = previewAlarmRepeat4;
    this.previewAlarmRingSymbol1 = previewAlarmRingSymbol1;
    this.previewAlarmRingSymbol2 = previewAlarmRingSymbol2;
    this.previewAlarmRingSymbol3 = previewAlarmRingSymbol3;
    this.previewAlarmRingSymbol4 = previewAlarmRingSymbol4;
    this.previewAlarmSettingsSymbol1 = previewAlarmSettingsSymbol1;
    this.previewAlarmSettingsSymbol2 = previewAlarmSettingsSymbol2;
    this.previewAlarmSettingsSymbol3 = previewAlarmSettingsSymbol3;
    this.previewAlarmSettingsSymbol4 = previewAlarmSettingsSymbol4;
    this.previewAlarmTime1 = previewAlarmTime1;
    this.previewAlarmTime2 = previewAlarmTime2;
    this.previewAlarmTime3 = previewAlarmTime3;
    this.previewAlarmTime4 = previewAlarmTime4;
    this.previewAlarmTimeLayout1 = previewAlarmTimeLayout1;
    this.previewAlarmTimeLayout2 = previewAlarmTimeLayout2;
    this.previewAlarmTimeLayout3 = previewAlarmTimeLayout3;
    this.previewAlarmTimeLayout4 = previewAlarmTimeLayout4;
    this.previewCheckBox1 = previewCheckBox1;
    this.previewCheckBox2 = previewCheckBox2;
    this.previewCheckBox3 = previewCheckBox3;
    this.previewCheckBox4 = previewCheckBox4;
    this.previewFab = previewFab;
    this.previewHeader = previewHeader;
    this.previewRow1 = previewRow1;
    this.previewRow2 = previewRow2;
    this.previewRow3 = previewRow3;
    this.previewRow4 = previewRow4;
    this.previewTabAlarmIcon = previewTabAlarmIcon;
    this.previewTabChronIcon = previewTabChronIcon;
    this.previewTabClockIcon = previewTabClockIcon;
    this.previewTabTimerIcon = previewTabTimerIcon;
    this.previewTextAlarm = previewTextAlarm;
    this.previewTextChron = previewTextChron;
    this.previewTextClock = previewTextClock;
    this.previewTextTimer = previewTextTimer;
    this.tapIcon1 = tapIcon1;
    this.tapIcon2 = tapIcon2;
    this.textFindMore = textFindMore;
    this.themeCard = themeCard;
    this.topAppName = topAppName;
    this.topCircle = topCircle;
    this.topLeftMenuIcon = topLeftMenuIcon;
    this.topRightSettingsIcon = topRightSettingsIcon;
    this.topRightSleepIcon = topRightSleepIcon;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrowed return type, so callers get the ConstraintLayout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; no lookup or inflation happens here.
    return rootView;
  }

  /**
   * Overload for a detached tree. With no parent, the inflater has no ViewGroup to create layout
   * params from, so the root's layout_ attributes take effect only once the caller adds the root
   * to a parent.
   */
  @NonNull
  public static IntroLayout0Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent here means the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayout0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the inflater returns the layout's own root
    // rather than parent. Parent is still given so layout params are generated for the root. If
    // the inflater attached instead, it would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.intro_layout0, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly. Adding after inflation yields the same attached tree, while root still refers
    // to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A layout missing a required id therefore throws while its
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an intro_layout0 tree and a ConstraintLayout. Ids
   * are searched below rootView in the same lexical order as the fields. The first id not found
   * ends the search, so no later id is checked.
   */
  @NonNull
  public static IntroLayout0Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break. That
    // id is the one that was missing.
    int id;
    // Labeled block giving every failed lookup a single exit. A break skips to the exception code
    // after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.buttonLeft;
      // findChildViewById is generic over its result type, so this assignment casts the found view
      // to ImageView. A view of another class under this id throws ClassCastException here instead
      // of taking the missing-view path.
      ImageView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      // Null means no view below rootView carries this id; the remaining lookups are skipped.
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      // Circle ids are searched in the order 0, 1, 10 to 15, then 2 to 9, matching the fields. If
      // both circle10 and circle2 are absent, the error names circle10 because it is tried first.
      id = R.id.layout0_circle0;
      ImageView layout0Circle0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle0 == null) {
        break missingId;
      }

      id = R.id.layout0_circle1;
      ImageView layout0Circle1 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle1 == null) {
        break missingId;
      }

      id = R.id.layout0_circle10;
      ImageView layout0Circle10 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle10 == null) {
        break missingId;
      }

      id = R.id.layout0_circle11;
      ImageView layout0Circle11 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle11 == null) {
        break missingId;
      }

      id = R.id.layout0_circle12;
      ImageView layout0Circle12 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle12 == null) {
        break missingId;
      }

      id = R.id.layout0_circle13;
      ImageView layout0Circle13 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle13 == null) {
        break missingId;
      }

      id = R.id.layout0_circle14;
      ImageView layout0Circle14 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle14 == null) {
        break missingId;
      }

      id = R.id.layout0_circle15;
      ImageView layout0Circle15 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle15 == null) {
        break missingId;
      }

      id = R.id.layout0_circle2;
      ImageView layout0Circle2 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle2 == null) {
        break missingId;
      }

      id = R.id.layout0_circle3;
      ImageView layout0Circle3 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle3 == null) {
        break missingId;
      }

      id = R.id.layout0_circle4;
      ImageView layout0Circle4 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle4 == null) {
        break missingId;
      }

      id = R.id.layout0_circle5;
      ImageView layout0Circle5 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle5 == null) {
        break missingId;
      }

      id = R.id.layout0_circle6;
      ImageView layout0Circle6 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle6 == null) {
        break missingId;
      }

      id = R.id.layout0_circle7;
      ImageView layout0Circle7 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle7 == null) {
        break missingId;
      }

      id = R.id.layout0_circle8;
      ImageView layout0Circle8 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle8 == null) {
        break missingId;
      }

      id = R.id.layout0_circle9;
      ImageView layout0Circle9 = ViewBindings.findChildViewById(rootView, id);
      if (layout0Circle9 == null) {
        break missingId;
      }

      // From here the sets of four are searched one set at a time, all AMPM ids before any Name
      // id. So if previewAlarmName1 and previewAlarmAMPM3 are both missing, the exception reports
      // previewAlarmAMPM3.
      id = R.id.previewAlarmAMPM1;
      TextView previewAlarmAMPM1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmAMPM1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmAMPM2;
      TextView previewAlarmAMPM2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmAMPM2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmAMPM3;
      TextView previewAlarmAMPM3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmAMPM3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmAMPM4;
      TextView previewAlarmAMPM4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmAMPM4 == null) {
        break missingId;
      }

      id = R.id.previewAlarmName1;
      TextView previewAlarmName1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmName1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmName2;
      TextView previewAlarmName2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmName2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmName3;
      TextView previewAlarmName3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmName3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmName4;
      TextView previewAlarmName4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmName4 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRepeat1;
      TextView previewAlarmRepeat1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRepeat1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRepeat2;
      TextView previewAlarmRepeat2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRepeat2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRepeat3;
      TextView previewAlarmRepeat3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRepeat3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRepeat4;
      TextView previewAlarmRepeat4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRepeat4 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRingSymbol1;
      ImageView previewAlarmRingSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRingSymbol1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRingSymbol2;
      ImageView previewAlarmRingSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRingSymbol2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRingSymbol3;
      ImageView previewAlarmRingSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRingSymbol3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmRingSymbol4;
      ImageView previewAlarmRingSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmRingSymbol4 == null) {
        break missingId;
      }

      id = R.id.previewAlarmSettingsSymbol1;
      ImageView previewAlarmSettingsSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmSettingsSymbol1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmSettingsSymbol2;
      ImageView previewAlarmSettingsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmSettingsSymbol2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmSettingsSymbol3;
      ImageView previewAlarmSettingsSymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmSettingsSymbol3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmSettingsSymbol4;
      ImageView previewAlarmSettingsSymbol4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmSettingsSymbol4 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTime1;
      TextView previewAlarmTime1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTime1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTime2;
      TextView previewAlarmTime2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTime2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTime3;
      TextView previewAlarmTime3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTime3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTime4;
      TextView previewAlarmTime4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTime4 == null) {
        break missingId;
      }

      // The generic call casts to the declared type, so each of these four views must be a
      // LinearLayout or a subclass.
      id = R.id.previewAlarmTimeLayout1;
      LinearLayout previewAlarmTimeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTimeLayout1 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTimeLayout2;
      LinearLayout previewAlarmTimeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTimeLayout2 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTimeLayout3;
      LinearLayout previewAlarmTimeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTimeLayout3 == null) {
        break missingId;
      }

      id = R.id.previewAlarmTimeLayout4;
      LinearLayout previewAlarmTimeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (previewAlarmTimeLayout4 == null) {
        break missingId;
      }

      id = R.id.previewCheckBox1;
      ImageView previewCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox1 == null) {
        break missingId;
      }

      id = R.id.previewCheckBox2;
      ImageView previewCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox2 == null) {
        break missingId;
      }

      id = R.id.previewCheckBox3;
      ImageView previewCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox3 == null) {
        break missingId;
      }

      id = R.id.previewCheckBox4;
      ImageView previewCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox4 == null) {
        break missingId;
      }

      id = R.id.previewFab;
      ImageView previewFab = ViewBindings.findChildViewById(rootView, id);
      if (previewFab == null) {
        break missingId;
      }

      id = R.id.previewHeader;
      ImageView previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      // Nested ConstraintLayouts found by id like the rest. They are checked independently of the
      // root's own cast, which happens only at construction.
      id = R.id.previewRow1;
      ConstraintLayout previewRow1 = ViewBindings.findChildViewById(rootView, id);
      if (previewRow1 == null) {
        break missingId;
      }

      id = R.id.previewRow2;
      ConstraintLayout previewRow2 = ViewBindings.findChildViewById(rootView, id);
      if (previewRow2 == null) {
        break missingId;
      }

      id = R.id.previewRow3;
      ConstraintLayout previewRow3 = ViewBindings.findChildViewById(rootView, id);
      if (previewRow3 == null) {
        break missingId;
      }

      id = R.id.previewRow4;
      ConstraintLayout previewRow4 = ViewBindings.findChildViewById(rootView, id);
      if (previewRow4 == null) {
        break missingId;
      }

      id = R.id.previewTabAlarmIcon;
      ImageView previewTabAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewTabAlarmIcon == null) {
        break missingId;
      }

      id = R.id.previewTabChronIcon;
      ImageView previewTabChronIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewTabChronIcon == null) {
        break missingId;
      }

      id = R.id.previewTabClockIcon;
      ImageView previewTabClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewTabClockIcon == null) {
        break missingId;
      }

      id = R.id.previewTabTimerIcon;
      ImageView previewTabTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewTabTimerIcon == null) {
        break missingId;
      }

      id = R.id.previewTextAlarm;
      TextView previewTextAlarm = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAlarm == null) {
        break missingId;
      }

      id = R.id.previewTextChron;
      TextView previewTextChron = ViewBindings.findChildViewById(rootView, id);
      if (previewTextChron == null) {
        break missingId;
      }

      id = R.id.previewTextClock;
      TextView previewTextClock = ViewBindings.findChildViewById(rootView, id);
      if (previewTextClock == null) {
        break missingId;
      }

      id = R.id.previewTextTimer;
      TextView previewTextTimer = ViewBindings.findChildViewById(rootView, id);
      if (previewTextTimer == null) {
        break missingId;
      }

      id = R.id.tapIcon1;
      ImageView tapIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon1 == null) {
        break missingId;
      }

      id = R.id.tapIcon2;
      ImageView tapIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tapIcon2 == null) {
        break missingId;
      }

      id = R.id.textFindMore;
      TextView textFindMore = ViewBindings.findChildViewById(rootView, id);
      if (textFindMore == null) {
        break missingId;
      }

      // Snake-case id for the camel-case field themeCard. This constant must change together with
      // the id in the layout, because R.id only has the names the resources declare.
      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.topAppName;
      TextView topAppName = ViewBindings.findChildViewById(rootView, id);
      if (topAppName == null) {
        break missingId;
      }

      id = R.id.topCircle;
      ImageView topCircle = ViewBindings.findChildViewById(rootView, id);
      if (topCircle == null) {
        break missingId;
      }

      id = R.id.topLeftMenuIcon;
      ImageView topLeftMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMenuIcon == null) {
        break missingId;
      }

      id = R.id.topRightSettingsIcon;
      ImageView topRightSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightSettingsIcon == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 73 child views were found.
      id = R.id.topRightSleepIcon;
      ImageView topRightSleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightSleepIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of the wrong
      // class that has all ids fails here with ClassCastException, while one lacking an id fails
      // earlier with the missing-view exception.
      return new IntroLayout0Binding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          layout0Circle0, layout0Circle1, layout0Circle10, layout0Circle11, layout0Circle12,
          layout0Circle13, layout0Circle14, layout0Circle15, layout0Circle2, layout0Circle3,
          layout0Circle4, layout0Circle5, layout0Circle6, layout0Circle7, layout0Circle8,
          layout0Circle9, previewAlarmAMPM1, previewAlarmAMPM2, previewAlarmAMPM3,
          previewAlarmAMPM4, previewAlarmName1, previewAlarmName2, previewAlarmName3,
          previewAlarmName4, previewAlarmRepeat1, previewAlarmRepeat2, previewAlarmRepeat3,
          previewAlarmRepeat4, previewAlarmRingSymbol1, previewAlarmRingSymbol2,
          previewAlarmRingSymbol3, previewAlarmRingSymbol4, previewAlarmSettingsSymbol1,
          previewAlarmSettingsSymbol2, previewAlarmSettingsSymbol3, previewAlarmSettingsSymbol4,
          previewAlarmTime1, previewAlarmTime2, previewAlarmTime3, previewAlarmTime4,
          previewAlarmTimeLayout1, previewAlarmTimeLayout2, previewAlarmTimeLayout3,
          previewAlarmTimeLayout4, previewCheckBox1, previewCheckBox2, previewCheckBox3,
          previewCheckBox4, previewFab, previewHeader, previewRow1, previewRow2, previewRow3,
          previewRow4, previewTabAlarmIcon, previewTabChronIcon, previewTabClockIcon,
          previewTabTimerIcon, previewTextAlarm, previewTextChron, previewTextClock,
          previewTextTimer, tapIcon1, tapIcon2, textFindMore, themeCard, topAppName, topCircle,
          topLeftMenuIcon, topRightSettingsIcon, topRightSleepIcon);
    }
    // getResourceName returns the package:type/entry form. If the theme card is the first view
    // missing, the message reads "Missing required view with ID: ixlatec.theclock:id/theme_card".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds an id that was searched and not found.
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
