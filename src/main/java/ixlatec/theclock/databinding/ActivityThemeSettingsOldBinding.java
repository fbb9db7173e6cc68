/*
 * Binds the views of the activity_theme_settings_old layout to typed fields, so callers reach each
 * widget without doing their own id lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already-inflated root straight to
 * bind. bind looks up each required id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. When every view is found, bind hands them all to
 * the private constructor, which stores them in final fields. The root must be a ConstraintLayout,
 * and it serves as both the root and backLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, since the constructor is private and bind holds its only call.
 * Every field is final, so a binding always points at the one view tree it was built from. If the
 * layout is inflated again, a new binding must be created.
 */
public final class ActivityThemeSettingsOldBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot. It is the same
   * object as backLayout, so a change made through either field shows in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allThemesPackBox;

  @NonNull
  public final TextView allThemesPackPriceText;

  @NonNull
  public final TextView allThemesText;

  @NonNull
  public final TextView allThemesText2;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it never refers to a child
   * view.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * Holds a nested binding object for the included layout found under the bar_alarm id, rather
   * than the raw view. The views inside that layout are reached through this object.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final ImageView headerImage;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same holds for
   * lineLeft and lineRight.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ConstraintLayout premiumBox;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final ConstraintLayout previewAccentCircleBox;

  /**
   * The fields ending in 1 and 2 form two parallel sets with the same seven kinds of view: AM/PM,
   * name, repeat, ring symbol, settings symbol, time and check box. Each view has its own field,
   * and nothing in this class groups them by set.
   */
  @NonNull
  public final TextView previewAlarmAMPM1;

  @NonNull
  public final TextView previewAlarmAMPM2;

  @NonNull
  public final TextView previewAlarmName1;

  @NonNull
  public final TextView previewAlarmName2;

  @NonNull
  public final TextView previewAlarmRepeat1;

  @NonNull
  public final TextView previewAlarmRepeat2;

  @NonNull
  public final ImageView previewAlarmRingSymbol1;

  @NonNull
  public final ImageView previewAlarmRingSymbol2;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol1;

  @NonNull
  public final ImageView previewAlarmSettingsSymbol2;

  @NonNull
  public final TextView previewAlarmTime1;

  @NonNull
  public final TextView previewAlarmTime2;

  @NonNull
  public final TextView previewBuyButton;

  @NonNull
  public final ImageView previewCheckBox1;

  @NonNull
  public final ImageView previewCheckBox2;

  @NonNull
  public final ImageView previewFab;

  @NonNull
  public final ImageView previewHeader;

  @NonNull
  public final ConstraintLayout previewRow1;

  @NonNull
  public final ConstraintLayout previewRow2;

  @NonNull
  public final ImageView previewTabAlarmIcon;

  @NonNull
  public final ImageView previewTabChronIcon;

  @NonNull
  public final ImageView previewTabClockIcon;

  @NonNull
  public final ImageView previewTabTimerIcon;

  @NonNull
  public final TextView previewTextAccentColor;

  @NonNull
  public final TextView previewTextAccentColorBottom;

  @NonNull
  public final TextView previewTextAlarm;

  @NonNull
  public final TextView previewTextCardTitle;

  @NonNull
  public final TextView previewTextChron;

  @NonNull
  public final TextView previewTextClock;

  @NonNull
  public final TextView previewTextTimer;

  @NonNull
  public final ImageView previewThemeAccentCircle;

  @NonNull
  public final ImageView previewThemeBoxImage;

  @NonNull
  public final TextView previewThemeBoxText;

  /**
   * Only the RecyclerView reference is stored here. No adapter or layout manager is set in this
   * class, so the caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView storeHead;

  @NonNull
  public final TextView textDark;

  @NonNull
  public final TextView textFree;

  @NonNull
  public final TextView textLight;

  @NonNull
  public final TextView textPopular;

  @NonNull
  public final CardView themeCard;

  @NonNull
  public final ConstraintLayout themeIndicatorBox;

  @NonNull
  public final TextView topAppName;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topLeftMenuIcon;

  @NonNull
  public final ImageView topRightSettingsIcon;

  @NonNull
  public final ImageView topRightSleepIcon;

  /**
   * Takes the root first, then every view in the same order as the fields. Many parameters share a
   * type, so two swapped arguments would still compile and silently bind the wrong widgets; keep
   * this order in step with the call in bind.
   */
  private ActivityThemeSettingsOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allThemesPackBox, @NonNull TextView allThemesPackPriceText,
      @NonNull TextView allThemesText, @NonNull TextView allThemesText2,
      @NonNull ConstraintLayout backLayout, @NonNull AppBarAlarmBinding barAlarm,
      @NonNull TextView bottomMessage, @NonNull ImageView headerImage, @NonNull View headerLine,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull ConstraintLayout premiumBox,
      @NonNull ImageView premiumImage, @NonNull TextView premiumText,
      @NonNull ConstraintLayout previewAccentCircleBox, @NonNull TextView previewAlarmAMPM1,
      @NonNull TextView previewAlarmAMPM2, @NonNull TextView previewAlarmName1,
      @NonNull TextView previewAlarmName2, @NonNull TextView previewAlarmRepeat1,
      @NonNull TextView previewAlarmRepeat2, @NonNull ImageView previewAlarmRingSymbol1,
      @NonNull ImageView previewAlarmRingSymbol2,
      @NonNull ImageView previewAlarmSettingsSymbol1,
      @NonNull ImageView previewAlarmSettingsSymbol2, @NonNull TextView previewAlarmTime1,
      @NonNull TextView previewAlarmTime2, @NonNull TextView previewBuyButton,
      @NonNull ImageView previewCheckBox1, @NonNull ImageView previewCheckBox2,
      @NonNull ImageView previewFab, @NonNull ImageView previewHeader,
      @NonNull ConstraintLayout previewRow1, @NonNull ConstraintLayout previewRow2,
      @NonNull ImageView previewTabAlarmIcon, @NonNull ImageView previewTabChronIcon,
      @NonNull ImageView previewTabClockIcon, @NonNull ImageView previewTabTimerIcon,
      @NonNull TextView previewTextAccentColor, @NonNull TextView previewTextAccentColorBottom,
      @NonNull TextView previewTextAlarm, @NonNull TextView previewTextCardTitle,
      @NonNull TextView previewTextChron, @NonNull TextView previewTextClock,
      @NonNull TextView previewTextTimer, @NonNull ImageView previewThemeAccentCircle,
      @NonNull ImageView previewThemeBoxImage, @NonNull TextView previewThemeBoxText,
      @NonNull RecyclerView rvThemes, @NonNull TextView storeHead, @NonNull TextView textDark,
      @NonNull TextView textFree, @NonNull TextView textLight, @NonNull TextView textPopular,
      @NonNull CardView themeCard, @NonNull ConstraintLayout themeIndicatorBox,
      @NonNull TextView topAppName, @NonNull ConstraintLayout topBar,
      @NonNull ImageView topLeftMenuIcon, @NonNull ImageView topRightSettingsIcon,
      @NonNull ImageView topRightSleepIcon) {
    // Plain assignments with no checks. The @NonNull marks are not enforced at run time, so
    // non-null values depend on bind having checked each view before this call.
    this.rootView = rootView;
    this.allThemesPackBox = allThemesPackBox;
    this.allThemesPackPriceText = allThemesPackPriceText;
    this.allThemesText = allThemesText;
    this.allThemesText2 = allThemesText2;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.bottomMessage = bottomMessage;
    this.headerImage = headerImage;
    this.headerLine = headerLine;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.premiumBox = premiumBox;
    this.premiumImage = premiumImage;
    this.premiumText = premiumText;
    this.previewAccentCircleBox = previewAccentCircleBox;
    this.previewAlarmAMPM1 = previewAlarmAMPM1;
    this.previewAlarmAMPM2 = previewAlarmAMPM2;
    this.previewAlarmName1 = previewAlarmName1;
    this.previewAlarmName2 = previewAlarmName2;
    this.previewAlarmRepeat1 = previewAlarmRepeat1;
    this.previewAlarmRepeat2 = previewAlarmRepeat2;
    this.previewAlarmRingSymbol1 = previewAlarmRingSymbol1;
    this.previewAlarmRingSymbol2 = previewAlarmRingSymbol2;
    this.previewAlarmSettingsSymbol1 = previewAlarmSettingsSymbol1;
    this.previewAlarmSettingsSymbol2 = previewAlarmSettingsSymbol2;
    this.previewAlarmTime1 = previewAlarmTime1;
    this.previewAlarmTime2 = previewAlarmTime2;
    this.previewBuyButton = previewBuyButton;
    this.previewCheckBox1 = previewCheckBox1;
    this.previewCheckBox2 = previewCheckBox2;
    this.previewFab = previewFab;
    this.previewHeader = previewHeader;
    this.previewRow1 = previewRow1;
    this.previewRow2 = previewRow2;
    this.previewTabAlarmIcon = previewTabAlarmIcon;
    this.previewTabChronIcon = previewTabChronIcon;
    this.previewTabClockIcon = previewTabClockIcon;
    this.previewTabTimerIcon = previewTabTimerIcon;
    this.previewTextAccentColor = previewTextAccentColor;
    this.previewTextAccentColorBottom = previewTextAccentColorBottom;
    this.previewTextAlarm = previewTextAlarm;
    this.previewTextCardTitle = previewTextCardTitle;
    this.previewTextChron = previewTextChron;
    this.previewTextClock = previewTextClock;
    this.previewTextTimer = previewTextTimer;
    this.previewThemeAccentCircle = previewThemeAccentCircle;
    this.previewThemeBoxImage = previewThemeBoxImage;
    this.previewThemeBoxText = previewThemeBoxText;
    this.rvThemes = rvThemes;
    this.storeHead = storeHead;
    this.textDark = textDark;
    this.textFree = textFree;
    this.textLight = textLight;
    this.textPopular = textPopular;
    this.themeCard = themeCard;
    this.themeIndicatorBox = themeIndicatorBox;
    this.topAppName = topAppName;
    this.topBar = topBar;
    this.topLeftMenuIcon = topLeftMenuIcon;
    this.topRightSettingsIcon = topRightSettingsIcon;
    this.topRightSleepIcon = topRightSleepIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, narrower than the View that the
    // ViewBinding interface declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore created with no parent and without
    // layout params from one, and the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. The parent, when
    // present, only supplies layout params for the root. Attaching is then done by hand below, so
    // that bind receives the layout's own root rather than the parent that inflate would return on
    // attach.
    View root = inflater.inflate(R.layout.activity_theme_settings_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. When
    // it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts for backLayout and the constructor argument
   * throw ClassCastException. Each lookup result is cast to its local's type, so an id placed on a
   * widget of another type also throws ClassCastException rather than the missing-view exception
   * at the end.
   */
  @NonNull
  public static ActivityThemeSettingsOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one shared exit. Each break jumps past the
    // return to the throw, with id still holding the id that was not found. The only way out
    // without a break is the return, so reaching the code after the block always means a view is
    // missing.
    missingId: {
      id = R.id.allThemesPackBox;
      // The checks run in a fixed order, so only the first missing view is reported. For example,
      // if both rvThemes and storeHead were absent, the checks stop at rvThemes and the message
      // names it; storeHead is never tried.
      LinearLayout allThemesPackBox = ViewBindings.findChildViewById(rootView, id);
      if (allThemesPackBox == null) {
        break missingId;
      }

      id = R.id.allThemesPackPriceText;
      TextView allThemesPackPriceText = ViewBindings.findChildViewById(rootView, id);
      if (allThemesPackPriceText == null) {
        break missingId;
      }

      id = R.id.allThemesText;
      TextView allThemesText = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText == null) {
        break missingId;
      }

      id = R.id.allThemesText2;
      TextView allThemesText2 = ViewBindings.findChildViewById(rootView, id);
      if (allThemesText2 == null) {
        break missingId;
      }

      // The root itself serves as backLayout, so no lookup or null check is needed and id is not
      // updated here. A root of the wrong type fails at this cast with ClassCastException, before
      // any later lookup runs.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.bar_alarm;
      // Fetched as a plain View and checked for null before it is handed on, so the nested bind
      // below always receives a real view.
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any error it raises therefore
      // surfaces ahead of the checks on bottomMessage and every view after it.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.premiumBox;
      ConstraintLayout premiumBox = ViewBindings.findChildViewById(rootView, id);
      if (premiumBox == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.previewAccentCircleBox;
      ConstraintLayout previewAccentCircleBox = ViewBindings.findChildViewById(rootView, id);
      if (previewAccentCircleBox == null) {
        break missingId;
      }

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

      id = R.id.previewBuyButton;
      TextView previewBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (previewBuyButton == null) {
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

      id = R.id.previewTextAccentColor;
      TextView previewTextAccentColor = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColor == null) {
        break missingId;
      }

      id = R.id.previewTextAccentColorBottom;
      TextView previewTextAccentColorBottom = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAccentColorBottom == null) {
        break missingId;
      }

      id = R.id.previewTextAlarm;
      TextView previewTextAlarm = ViewBindings.findChildViewById(rootView, id);
      if (previewTextAlarm == null) {
        break missingId;
      }

      id = R.id.previewTextCardTitle;
      TextView previewTextCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTextCardTitle == null) {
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

      id = R.id.previewThemeAccentCircle;
      ImageView previewThemeAccentCircle = ViewBindings.findChildViewById(rootView, id);
      if (previewThemeAccentCircle == null) {
        break missingId;
      }

      id = R.id.previewThemeBoxImage;
      ImageView previewThemeBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (previewThemeBoxImage == null) {
        break missingId;
      }

      id = R.id.previewThemeBoxText;
      TextView previewThemeBoxText = ViewBindings.findChildViewById(rootView, id);
      if (previewThemeBoxText == null) {
        break missingId;
      }

      id = R.id.rvThemes;
      RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
      if (rvThemes == null) {
        break missingId;
      }

      id = R.id.storeHead;
      TextView storeHead = ViewBindings.findChildViewById(rootView, id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.textDark;
      TextView textDark = ViewBindings.findChildViewById(rootView, id);
      if (textDark == null) {
        break missingId;
      }

      id = R.id.textFree;
      TextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.textLight;
      TextView textLight = ViewBindings.findChildViewById(rootView, id);
      if (textLight == null) {
        break missingId;
      }

      id = R.id.textPopular;
      TextView textPopular = ViewBindings.findChildViewById(rootView, id);
      if (textPopular == null) {
        break missingId;
      }

      // The id here is theme_card while the field is themeCard. Their spellings differ, so a
      // search by one name will not find the other when renaming.
      id = R.id.theme_card;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.themeIndicatorBox;
      ConstraintLayout themeIndicatorBox = ViewBindings.findChildViewById(rootView, id);
      if (themeIndicatorBox == null) {
        break missingId;
      }

      id = R.id.topAppName;
      TextView topAppName = ViewBindings.findChildViewById(rootView, id);
      if (topAppName == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      // The last lookup. Once it succeeds, every local passed to the constructor is non-null.
      id = R.id.topRightSleepIcon;
      ImageView topRightSleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightSleepIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes into the binding twice: cast here
      // as rootView, and earlier as backLayout. The arguments follow the constructor's parameter
      // order exactly.
      return new ActivityThemeSettingsOldBinding((ConstraintLayout) rootView, allThemesPackBox,
          allThemesPackPriceText, allThemesText, allThemesText2, backLayout, binding_barAlarm,
          bottomMessage, headerImage, headerLine, lineLeft, lineRight, premiumBox, premiumImage,
          premiumText, previewAccentCircleBox, previewAlarmAMPM1, previewAlarmAMPM2,
          previewAlarmName1, previewAlarmName2, previewAlarmRepeat1, previewAlarmRepeat2,
          previewAlarmRingSymbol1, previewAlarmRingSymbol2, previewAlarmSettingsSymbol1,
          previewAlarmSettingsSymbol2, previewAlarmTime1, previewAlarmTime2, previewBuyButton,
          previewCheckBox1, previewCheckBox2, previewFab, previewHeader, previewRow1, previewRow2,
          previewTabAlarmIcon, previewTabChronIcon, previewTabClockIcon, previewTabTimerIcon,
          previewTextAccentColor, previewTextAccentColorBottom, previewTextAlarm, previewTextCardTitle,
          previewTextChron, previewTextClock, previewTextTimer, previewThemeAccentCircle,
          previewThemeBoxImage, previewThemeBoxText, rvThemes, storeHead, textDark, textFree,
          textLight, textPopular, themeCard, themeIndicatorBox, topAppName, topBar, topLeftMenuIcon,
          topRightSettingsIcon, topRightSleepIcon);
    }
    // The failure turns the numeric id into its full resource name, such as
    // "ixlatec.theclock:id/rvThemes", so the message names the view. This needs the id to exist in
    // the app's resources, which holds for every R.id used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result meaningful. A caller
    // either gets a binding with every field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
