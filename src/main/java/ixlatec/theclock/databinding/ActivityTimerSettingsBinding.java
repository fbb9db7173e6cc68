/*
 * Builds a typed holder for the views of the activity_timer_settings layout, either by inflating
 * that layout or by taking a tree that is already inflated. Both inflate overloads lead into bind,
 * which looks up each required child by resource id in a fixed order. Only after every lookup
 * succeeds does bind call the private constructor, so a finished instance never holds a null view.
 * If any id is absent, bind stops at the first one and throws NullPointerException naming it. The
 * root must be a ConstraintLayout; it is both getRoot() and backLayout, and the app bar is wrapped
 * in its own nested binding.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot(). The
 * class is final and its constructor private, so instances come only from bind, either directly or
 * through inflate. Every view field is a public final reference fixed at construction, and the
 * class keeps no other state. It does no work after bind returns: reading a field is a plain field
 * access. Listener wiring and value updates are left to the code that holds the binding.
 */
public final class ActivityTimerSettingsBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot(). bind passes the same object here that
   * it casts for backLayout, so rootView and backLayout are one instance. Changing the visibility
   * or padding of either one changes the root of the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableRow TableRow1;

  @NonNull
  public final TableRow TableRow2;

  @NonNull
  public final TableRow TableRow3;

  @NonNull
  public final TableRow TableRow4;

  @NonNull
  public final TableRow TableRowACLS;

  @NonNull
  public final TableRow TableRowAS;

  @NonNull
  public final TableRow TableRowAlarmSettings;

  @NonNull
  public final TableRow TableRowAlarmSorting;

  @NonNull
  public final TableRow TableRowAutomaticBackup;

  @NonNull
  public final TableRow TableRowBackupLine;

  @NonNull
  public final TableRow TableRowBackupRow;

  @NonNull
  public final TableRow TableRowBackupSettings;

  @NonNull
  public final TableRow TableRowBackupSwitch;

  @NonNull
  public final TableRow TableRowC1;

  @NonNull
  public final TableRow TableRowClockFace;

  @NonNull
  public final TableRow TableRowDAAD;

  @NonNull
  public final TableRow TableRowDailyBrief;

  @NonNull
  public final TableRow TableRowDisableSnooze;

  @NonNull
  public final TableRow TableRowDismissGesture;

  @NonNull
  public final TableRow TableRowFirstDayofWeek;

  @NonNull
  public final TableRow TableRowG1;

  @NonNull
  public final TableRow TableRowG3;

  @NonNull
  public final TableRow TableRowGS;

  @NonNull
  public final TableRow TableRowKeepScreen;

  @NonNull
  public final TableRow TableRowLine1;

  @NonNull
  public final TableRow TableRowLine2;

  @NonNull
  public final TableRow TableRowLine3;

  @NonNull
  public final TableRow TableRowLine4;

  @NonNull
  public final TableRow TableRowLineAS;

  @NonNull
  public final TableRow TableRowLineAlarm;

  @NonNull
  public final TableRow TableRowLineBottom;

  @NonNull
  public final TableRow TableRowMaxSnooze;

  @NonNull
  public final TableRow TableRowNUA;

  @NonNull
  public final TableRow TableRowNUAExpansion;

  @NonNull
  public final TableRow TableRowSA;

  @NonNull
  public final TableRow TableRowSS;

  @NonNull
  public final TableRow TableRowShowPremiumBadge;

  @NonNull
  public final TableRow TableRowSilent;

  @NonNull
  public final TableRow TableRowSoundType;

  @NonNull
  public final TableRow TableRowStrobe;

  @NonNull
  public final TableRow TableRowTS;

  @NonNull
  public final TableRow TableRowTabSort;

  @NonNull
  public final TableRow TableRowTimerAutoStart;

  @NonNull
  public final TableRow TableRowTimerDefaults;

  @NonNull
  public final TableRow TableRowVolumeButtons;

  @NonNull
  public final TableRow TableRowWS;

  @NonNull
  public final TableRow TableRowWidgetColor;

  @NonNull
  public final TableRow TableRowWidgetPreview;

  @NonNull
  public final TableRow TableRowWidgetTextColor;

  @NonNull
  public final TableRow TableRowWidgetTransparency;

  /**
   * Same object as the private root. bind gets it by casting rootView, not by an id lookup, so it
   * can never be reported missing. A root that is not a ConstraintLayout fails with
   * ClassCastException instead of the missing-view NullPointerException. It is a public field as
   * well as the return value of getRoot(), so callers can reach the root either way.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * Not a View but a nested binding, built by AppBarAlarmBinding.bind from the child found under
   * id bar_alarm. Views inside the bar have no fields in this class; they are reached through this
   * object.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  /**
   * Declared as Button, while buttonSelectFile and buttonShare are ImageButton. The declared type
   * is what the implied cast in bind checks. Changing a widget's class in the layout therefore
   * means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final Button buttonFileName;

  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageButton buttonSelectFile;

  @NonNull
  public final ImageButton buttonShare;

  /**
   * Held as LinearLayout, so calls specific to LinearLayout, such as setOrientation, compile
   * against it. A layout that swaps it for another ViewGroup type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cLayout2;

  /**
   * Found under id checkBoxNUA_Chime. Field names drop each underscore and capitalise the letter
   * after it, so the layout keeps the underscore while Java code uses the camel-case name. The
   * same rule gives checkBoxNUAVibrate, titleNUAChime and titleNUAVibrate.
   */
  @NonNull
  public final CheckBox checkBoxNUAChime;

  @NonNull
  public final CheckBox checkBoxNUAVibrate;

  /**
   * The circleCrop fields map ids written as circle_crop plus a suffix: circle_crop10 becomes
   * circleCrop10, and circle_crop_backup_switch becomes circleCropBackupSwitch. Number suffixes
   * sort as text, not as numbers, so 10 through 13 come before 3 through 9, both here and in bind.
   * For example, circleCrop13 is checked before circleCrop3.
   */
  @NonNull
  public final ImageView circleCrop10;

  @NonNull
  public final ImageView circleCrop11;

  @NonNull
  public final ImageView circleCrop12;

  @NonNull
  public final ImageView circleCrop13;

  @NonNull
  public final ImageView circleCrop3;

  @NonNull
  public final ImageView circleCrop4;

  @NonNull
  public final ImageView circleCrop5;

  @NonNull
  public final ImageView circleCrop6;

  @NonNull
  public final ImageView circleCrop7;

  @NonNull
  public final ImageView circleCrop8;

  @NonNull
  public final ImageView circleCrop9;

  @NonNull
  public final ImageView circleCropAB;

  @NonNull
  public final ImageView circleCropACLS;

  @NonNull
  public final ImageView circleCropAlarmSorting;

  /**
   * Unlike its neighbours, this field's id is circle_crop_backup_switch, all lower case with
   * underscores. The camel-case field name hides that spelling, so search the layout for the
   * snake-case form when renaming.
   */
  @NonNull
  public final ImageView circleCropBackupSwitch;

  @NonNull
  public final ImageView circleCropClockFace;

  @NonNull
  public final ImageView circleCropDAAD;

  @NonNull
  public final ImageView circleCropDB;

  @NonNull
  public final ImageView circleCropDSn;

  @NonNull
  public final ImageView circleCropDismissGesture;

  @NonNull
  public final ImageView circleCropFirstDayofWeek;

  @NonNull
  public final ImageView circleCropMaxSnooze;

  @NonNull
  public final ImageView circleCropNUA;

  @NonNull
  public final ImageView circleCropSA;

  @NonNull
  public final ImageView circleCropST;

  @NonNull
  public final ImageView circleCropShowPremiumBadge;

  @NonNull
  public final ImageView circleCropTAS;

  @NonNull
  public final ImageView circleCropTheme;

  @NonNull
  public final ImageView circleCropTimerDefaults;

  @NonNull
  public final ImageView circleCropWC;

  @NonNull
  public final ImageView circleCropWP;

  @NonNull
  public final ImageView circleCropWT;

  @NonNull
  public final ImageView circleCropWTC;

  @NonNull
  public final ImageView circleCropX;

  /**
   * clockFacePreview, clockFacePreviewHourHand and clockFacePreviewMinuteHand are separate
   * ImageViews. Each can be changed on its own, for example by calling setRotation on one hand
   * without touching the face. Nothing in this class links them.
   */
  @NonNull
  public final ImageView clockFacePreview;

  @NonNull
  public final ImageView clockFacePreviewHourHand;

  @NonNull
  public final ImageView clockFacePreviewMinuteHand;

  /**
   * RelativeLayout frames follow the same text ordering as the circle crops and pics, so
   * frameIcon10 to frameIcon13 come before frameIcon3. Every frame suffix except NUAExpansion has
   * a matching circleCrop field and pic field; frameIconWT, for example, pairs with circleCropWT
   * and picWT.
   */
  @NonNull
  public final RelativeLayout frameIcon10;

  @NonNull
  public final RelativeLayout frameIcon11;

  @NonNull
  public final RelativeLayout frameIcon12;

  @NonNull
  public final RelativeLayout frameIcon13;

  @NonNull
  public final RelativeLayout frameIcon3;

  @NonNull
  public final RelativeLayout frameIcon4;

  @NonNull
  public final RelativeLayout frameIcon5;

  @NonNull
  public final RelativeLayout frameIcon6;

  @NonNull
  public final RelativeLayout frameIcon7;

  @NonNull
  public final RelativeLayout frameIcon8;

  @NonNull
  public final RelativeLayout frameIcon9;

  @NonNull
  public final RelativeLayout frameIconAB;

  @NonNull
  public final RelativeLayout frameIconACLS;

  @NonNull
  public final RelativeLayout frameIconAlarmSorting;

  @NonNull
  public final RelativeLayout frameIconBackupSwitch;

  @NonNull
  public final RelativeLayout frameIconClockFace;

  @NonNull
  public final RelativeLayout frameIconDAAD;

  @NonNull
  public final RelativeLayout frameIconDB;

  @NonNull
  public final RelativeLayout frameIconDSn;

  @NonNull
  public final RelativeLayout frameIconDismissGesture;

  @NonNull
  public final RelativeLayout frameIconFirstDayofWeek;

  @NonNull
  public final RelativeLayout frameIconMaxSnooze;

  @NonNull
  public final RelativeLayout frameIconNUA;

  @NonNull
  public final RelativeLayout frameIconNUAExpansion;

  @NonNull
  public final RelativeLayout frameIconSA;

  @NonNull
  public final RelativeLayout frameIconST;

  @NonNull
  public final RelativeLayout frameIconShowPremiumBadge;

  @NonNull
  public final RelativeLayout frameIconTAS;

  @NonNull
  public final RelativeLayout frameIconTheme;

  @NonNull
  public final RelativeLayout frameIconTimerDefaults;

  @NonNull
  public final RelativeLayout frameIconWC;

  @NonNull
  public final RelativeLayout frameIconWP;

  @NonNull
  public final RelativeLayout frameIconWT;

  @NonNull
  public final RelativeLayout frameIconWTC;

  @NonNull
  public final RelativeLayout frameIconX;

  /**
   * Typed as plain View, so its lookup accepts any widget class and can never fail with
   * ClassCastException. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView headerImage;

  /**
   * Found by an id lookup, unlike backLayout, which is the root cast directly. Code that needs the
   * root of the screen should use backLayout or getRoot(), not this field.
   */
  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  /**
   * Nothing here keeps this text in step with seekBarWidgetTransparency. Any text reflecting the
   * bar's position must be set by the code holding this binding.
   */
  @NonNull
  public final TextView percentWidgetTransparency;

  /**
   * The pic fields repeat the circleCrop suffix set and its text order: 10 to 13, then 3 to 9,
   * then the letter suffixes.
   */
  @NonNull
  public final ImageView pic10;

  @NonNull
  public final ImageView pic11;

  @NonNull
  public final ImageView pic12;

  @NonNull
  public final ImageView pic13;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final ImageView pic4;

  @NonNull
  public final ImageView pic5;

  @NonNull
  public final ImageView pic6;

  @NonNull
  public final ImageView pic7;

  @NonNull
  public final ImageView pic8;

  @NonNull
  public final ImageView pic9;

  @NonNull
  public final ImageView picAB;

  @NonNull
  public final ImageView picACLS;

  @NonNull
  public final ImageView picAlarmSorting;

  @NonNull
  public final ImageView picBackupSwitch;

  @NonNull
  public final ImageView picClockFace;

  @NonNull
  public final ImageView picDAAD;

  @NonNull
  public final ImageView picDB;

  @NonNull
  public final ImageView picDSn;

  @NonNull
  public final ImageView picDismissGesture;

  @NonNull
  public final ImageView picFirstDayofWeek;

  @NonNull
  public final ImageView picMaxSnooze;

  @NonNull
  public final ImageView picNUA;

  @NonNull
  public final ImageView picSA;

  @NonNull
  public final ImageView picST;

  @NonNull
  public final ImageView picShowPremiumBadge;

  @NonNull
  public final ImageView picTAS;

  @NonNull
  public final ImageView picTheme;

  @NonNull
  public final ImageView picTimerDefaults;

  @NonNull
  public final ImageView picWC;

  @NonNull
  public final ImageView picWP;

  @NonNull
  public final ImageView picWT;

  @NonNull
  public final ImageView picWTC;

  @NonNull
  public final ImageView picX;

  /**
   * Looked up as rounded_user_image. As with bar_alarm and the circle_crop ids, the underscores
   * are dropped in the Java name.
   */
  @NonNull
  public final ImageView roundedUserImage;

  /**
   * Typed ScrollView. AndroidX NestedScrollView does not extend ScrollView, so using one in the
   * layout under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * This field stores only the reference. The progress range and starting value come from the
   * layout, not from this class.
   */
  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SeekBar seekBarWidgetTransparency;

  /**
   * Switches are typed as AppCompat's SwitchCompat. The framework android.widget.Switch is an
   * unrelated class, so a layout that uses it under one of these ids fails the implied cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat switchAlarmInSilentMode;

  @NonNull
  public final SwitchCompat switchAutomaticBackup;

  @NonNull
  public final SwitchCompat switchBackupSwitch;

  @NonNull
  public final SwitchCompat switchDAAD;

  @NonNull
  public final SwitchCompat switchDailyBrief;

  @NonNull
  public final SwitchCompat switchDisableSnooze;

  @NonNull
  public final SwitchCompat switchKeepScreenOn;

  @NonNull
  public final SwitchCompat switchShowPremiumBadge;

  @NonNull
  public final SwitchCompat switchStrobe;

  @NonNull
  public final SwitchCompat switchTimerAutoStart;

  @NonNull
  public final SwitchCompat switchVolumeButtonsForLap;

  /**
   * Many title fields share a suffix with a tvValue field, such as titleAlarmSorting and
   * tvValueAlarmSorting. Not all of them do: titleClockFormat has no tvValue field with the same
   * suffix. The binding never links a title to a value, so keeping the two consistent is up to
   * callers.
   */
  @NonNull
  public final TextView titleAlarmClockListStyle;

  @NonNull
  public final TextView titleAlarmSorting;

  @NonNull
  public final TextView titleAutomaticBackup;

  @NonNull
  public final TextView titleBackupSwitch;

  @NonNull
  public final TextView titleClockFormat;

  @NonNull
  public final TextView titleDAAD;

  @NonNull
  public final TextView titleDailyBrief;

  @NonNull
  public final TextView titleDisableSnooze;

  @NonNull
  public final TextView titleDismissGesture;

  @NonNull
  public final TextView titleFirstDayofWeek;

  @NonNull
  public final TextView titleKeepScreenOn;

  @NonNull
  public final TextView titleMaxSnooze;

  @NonNull
  public final TextView titleNUAChime;

  @NonNull
  public final TextView titleNUAVibrate;

  @NonNull
  public final TextView titleNotifications;

  @NonNull
  public final TextView titleNotifyUpcomingAlarm;

  @NonNull
  public final TextView titleShowPremiumBadge;

  @NonNull
  public final TextView titleSilenceAfter;

  @NonNull
  public final TextView titleSoundType;

  @NonNull
  public final TextView titleStrobe;

  @NonNull
  public final TextView titleTabSort;

  @NonNull
  public final TextView titleTheme;

  @NonNull
  public final TextView titleTimerAutoStart;

  @NonNull
  public final TextView titleTimerDefaults;

  @NonNull
  public final TextView titleTimerRingtone;

  @NonNull
  public final TextView titleVibrate;

  @NonNull
  public final TextView titleVolumeButtons;

  @NonNull
  public final TextView titleVolumeCres;

  @NonNull
  public final TextView titleWidgetClockFace;

  @NonNull
  public final TextView titleWidgetColor;

  @NonNull
  public final TextView titleWidgetPreview;

  @NonNull
  public final TextView titleWidgetPreviewTime;

  @NonNull
  public final TextView titleWidgetTextColor;

  /**
   * The tvTitle prefix differs from the title prefix. In bind these are checked after every title
   * field, because 'v' sorts after 'i'.
   */
  @NonNull
  public final TextView tvTitleAdvancedSettings;

  @NonNull
  public final TextView tvTitleAlarmSettings;

  @NonNull
  public final TextView tvTitleAlarmWhenSilent;

  @NonNull
  public final TextView tvTitleBackupSettings;

  @NonNull
  public final TextView tvTitleGeneralSettings;

  @NonNull
  public final TextView tvTitleStopwatchSettings;

  @NonNull
  public final TextView tvTitleTimerSettings;

  @NonNull
  public final TextView tvTitleVolume;

  @NonNull
  public final TextView tvTitleWidgetSettings;

  @NonNull
  public final TextView tvTitleWidgetTransparency;

  @NonNull
  public final TextView tvValueAlarmClockListStyle;

  @NonNull
  public final TextView tvValueAlarmSorting;

  @NonNull
  public final TextView tvValueAlarmWhenSilent;

  @NonNull
  public final TextView tvValueAutomaticBackup;

  @NonNull
  public final TextView tvValueClockHourFormat;

  @NonNull
  public final TextView tvValueDAAD;

  @NonNull
  public final TextView tvValueDismissGesture;

  @NonNull
  public final TextView tvValueFirstDayofWeek;

  @NonNull
  public final TextView tvValueMaxSnooze;

  @NonNull
  public final TextView tvValueNotifications;

  @NonNull
  public final TextView tvValueNotifyUpcomingAlarm;

  @NonNull
  public final TextView tvValueRingTone;

  @NonNull
  public final TextView tvValueSilenceAfter;

  @NonNull
  public final TextView tvValueSoundType;

  @NonNull
  public final TextView tvValueTabSorting;

  @NonNull
  public final TextView tvValueTheme;

  @NonNull
  public final TextView tvValueTimerDefaults;

  @NonNull
  public final TextView tvValueVibrate;

  @NonNull
  public final TextView tvValueVolumeCres;

  @NonNull
  public final TextView tvValueWidgetClockFace;

  @NonNull
  public final TextView tvValueWidgetColor;

  @NonNull
  public final TextView tvValueWidgetTextColor;

  /**
   * Last field in the text order, so it is also the final lookup in bind. A missing
   * widgetPreviewBack is reported only after every other view has been found.
   */
  @NonNull
  public final ImageView widgetPreviewBack;

  /**
   * Private, and called only from bind once every lookup has succeeded, so it does no checking of
   * its own. Its parameters repeat the field order. Many of them share a type, so a swapped
   * argument at the call in bind still compiles and silently binds the wrong view to a field. The
   * argument list there must be edited in step with this list.
   */
  private ActivityTimerSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow TableRow1, @NonNull TableRow TableRow2, @NonNull TableRow TableRow3,
      @NonNull TableRow TableRow4, @NonNull TableRow TableRowACLS, @NonNull TableRow TableRowAS,
      @NonNull TableRow TableRowAlarmSettings, @NonNull TableRow TableRowAlarmSorting,
      @NonNull TableRow TableRowAutomaticBackup, @NonNull TableRow TableRowBackupLine,
      @NonNull TableRow TableRowBackupRow, @NonNull TableRow TableRowBackupSettings,
      @NonNull TableRow TableRowBackupSwitch, @NonNull TableRow TableRowC1,
      @NonNull TableRow TableRowClockFace, @NonNull TableRow TableRowDAAD,
      @NonNull TableRow TableRowDailyBrief, @NonNull TableRow TableRowDisableSnooze,
      @NonNull TableRow TableRowDismissGesture, @NonNull TableRow TableRowFirstDayofWeek,
      @NonNull TableRow TableRowG1, @NonNull TableRow TableRowG3, @NonNull TableRow TableRowGS,
      @NonNull TableRow TableRowKeepScreen, @NonNull TableRow TableRowLine1,
      @NonNull TableRow TableRowLine2, @NonNull TableRow TableRowLine3,
      @NonNull TableRow TableRowLine4, @NonNull TableRow TableRowLineAS,
      @NonNull TableRow TableRowLineAlarm, @NonNull TableRow TableRowLineBottom,
      @NonNull TableRow TableRowMaxSnooze, @NonNull TableRow TableRowNUA,
      @NonNull TableRow TableRowNUAExpansion, @NonNull TableRow TableRowSA,
      @NonNull TableRow TableRowSS, @NonNull TableRow TableRowShowPremiumBadge,
      @NonNull TableRow TableRowSilent, @NonNull TableRow TableRowSoundType,
      @NonNull TableRow TableRowStrobe, @NonNull TableRow TableRowTS,
      @NonNull TableRow TableRowTabSort, @NonNull TableRow TableRowTimerAutoStart,
      @NonNull TableRow TableRowTimerDefaults, @NonNull TableRow TableRowVolumeButtons,
      @NonNull TableRow TableRowWS, @NonNull TableRow TableRowWidgetColor,
      @NonNull TableRow TableRowWidgetPreview, @NonNull TableRow TableRowWidgetTextColor,
      @NonNull TableRow TableRowWidgetTransparency, @NonNull ConstraintLayout backLayout,
      @NonNull AppBarAlarmBinding barAlarm, @NonNull Button buttonFileName,
      @NonNull Button buttonRestore, @NonNull Button buttonSave,
      @NonNull ImageButton buttonSelectFile, @NonNull ImageButton buttonShare,
      @NonNull LinearLayout cLayout2, @NonNull CheckBox checkBoxNUAChime,
      @NonNull CheckBox checkBoxNUAVibrate, @NonNull ImageView circleCrop10,
      @NonNull ImageView circleCrop11, @NonNull ImageView circleCrop12,
      @NonNull ImageView circleCrop13, @NonNull ImageView circleCrop3,
      @NonNull ImageView circleCrop4, @NonNull ImageView circleCrop5, @NonNull ImageView circleCrop6,
      @NonNull ImageView circleCrop7, @NonNull ImageView circleCrop8, @NonNull ImageView circleCrop9,
      @NonNull ImageView circleCropAB, @NonNull ImageView circleCropACLS,
      @NonNull ImageView circleCropAlarmSorting, @NonNull ImageView circleCropBackupSwitch,
      @NonNull ImageView circleCropClockFace, @NonNull ImageView circleCropDAAD,
      @NonNull ImageView circleCropDB, @NonNull ImageView circleCropDSn,
      @NonNull ImageView circleCropDismissGesture, @NonNull ImageView circleCropFirstDayofWeek,
      @NonNull ImageView circleCropMaxSnooze, @NonNull ImageView circleCropNUA,
      @NonNull ImageView circleCropSA, @NonNull ImageView circleCropST,
      @NonNull ImageView circleCropShowPremiumBadge, @NonNull ImageView circleCropTAS,
      @NonNull ImageView circleCropTheme, @NonNull ImageView circleCropTimerDefaults,
      @NonNull ImageView circleCropWC, @NonNull ImageView circleCropWP, @NonNull ImageView circleCropWT,
      @NonNull ImageView circleCropWTC, @NonNull ImageView circleCropX,
      @NonNull ImageView clockFacePreview, @NonNull ImageView clockFacePreviewHourHand,
      @NonNull ImageView clockFacePreviewMinuteHand, @NonNull RelativeLayout frameIcon10,
      @NonNull RelativeLayout frameIcon11, @NonNull RelativeLayout frameIcon12,
      @NonNull RelativeLayout frameIcon13, @NonNull RelativeLayout frameIcon3,
      @NonNull RelativeLayout frameIcon4, @NonNull RelativeLayout frameIcon5,
      @NonNull RelativeLayout frameIcon6, @NonNull RelativeLayout frameIcon7,
      @NonNull RelativeLayout frameIcon8, @NonNull RelativeLayout frameIcon9,
      @NonNull RelativeLayout frameIconAB, @NonNull RelativeLayout frameIconACLS,
      @NonNull RelativeLayout frameIconAlarmSorting, @NonNull RelativeLayout frameIconBackupSwitch,
      @NonNull RelativeLayout frameIconClockFace, @NonNull RelativeLayout frameIconDAAD,
      @NonNull RelativeLayout frameIconDB, @NonNull RelativeLayout frameIconDSn,
      @NonNull RelativeLayout frameIconDismissGesture, @NonNull RelativeLayout frameIconFirstDayofWeek,
      @NonNull RelativeLayout frameIconMaxSnooze, @NonNull RelativeLayout frameIconNUA,
      @NonNull RelativeLayout frameIconNUAExpansion, @NonNull RelativeLayout frameIconSA,
      @NonNull RelativeLayout frameIconST, @NonNull RelativeLayout frameIconShowPremiumBadge,
      @NonNull RelativeLayout frameIconTAS, @NonNull RelativeLayout frameIconTheme,
      @NonNull RelativeLayout frameIconTimerDefaults, @NonNull RelativeLayout frameIconWC,
      @NonNull RelativeLayout frameIconWP, @NonNull RelativeLayout frameIconWT,
      @NonNull RelativeLayout frameIconWTC, @NonNull RelativeLayout frameIconX,
      @NonNull View gradientShadow, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout innerConstraintLayout,
      @NonNull TextView percentWidgetTransparency, @NonNull ImageView pic10,
      @NonNull ImageView pic11, @NonNull ImageView pic12, @NonNull ImageView pic13,
      @NonNull ImageView pic3, @NonNull ImageView pic4, @NonNull ImageView pic5,
      @NonNull ImageView pic6, @NonNull ImageView pic7, @NonNull ImageView pic8,
      @NonNull ImageView pic9, @NonNull ImageView picAB, @NonNull ImageView picACLS,
      @NonNull ImageView picAlarmSorting, @NonNull ImageView picBackupSwitch,
      @NonNull ImageView picClockFace, @NonNull ImageView picDAAD, @NonNull ImageView picDB,
      @NonNull ImageView picDSn, @NonNull ImageView picDismissGesture,
      @NonNull ImageView picFirstDayofWeek, @NonNull ImageView picMaxSnooze,
      @NonNull ImageView picNUA, @NonNull ImageView picSA, @NonNull ImageView picST,
      @NonNull ImageView picShowPremiumBadge, @NonNull ImageView picTAS,
      @NonNull ImageView picTheme, @NonNull ImageView picTimerDefaults, @NonNull ImageView picWC,
      @NonNull ImageView picWP, @NonNull ImageView picWT, @NonNull ImageView picWTC,
      @NonNull ImageView picX, @NonNull ImageView roundedUserImage, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBarVolume, @NonNull SeekBar seekBarWidgetTransparency,
      @NonNull SwitchCompat switchAlarmInSilentMode, @NonNull SwitchCompat switchAutomaticBackup,
      @NonNull SwitchCompat switchBackupSwitch, @NonNull SwitchCompat switchDAAD,
      @NonNull SwitchCompat switchDailyBrief, @NonNull SwitchCompat switchDisableSnooze,
      @NonNull SwitchCompat switchKeepScreenOn, @NonNull SwitchCompat switchShowPremiumBadge,
      @NonNull SwitchCompat switchStrobe, @NonNull SwitchCompat switchTimerAutoStart,
      @NonNull SwitchCompat switchVolumeButtonsForLap, @NonNull TextView titleAlarmClockListStyle,
      @NonNull TextView titleAlarmSorting, @NonNull TextView titleAutomaticBackup,
      @NonNull TextView titleBackupSwitch, @NonNull TextView titleClockFormat,
      @NonNull TextView titleDAAD, @NonNull TextView titleDailyBrief,
      @NonNull TextView titleDisableSnooze, @NonNull TextView titleDismissGesture,
      @NonNull TextView titleFirstDayofWeek, @NonNull TextView titleKeepScreenOn,
      @NonNull TextView titleMaxSnooze, @NonNull TextView titleNUAChime,
      @NonNull TextView titleNUAVibrate, @NonNull TextView titleNotifications,
      @NonNull TextView titleNotifyUpcomingAlarm, @NonNull TextView titleShowPremiumBadge,
      @NonNull TextView titleSilenceAfter, @NonNull TextView titleSoundType,
      @NonNull TextView titleStrobe, @NonNull TextView titleTabSort, @NonNull TextView titleTheme,
      @NonNull TextView titleTimerAutoStart, @NonNull TextView titleTimerDefaults,
      @NonNull TextView titleTimerRingtone, @NonNull TextView titleVibrate,
      @NonNull TextView titleVolumeButtons, @NonNull TextView titleVolumeCres,
      @NonNull TextView titleWidgetClockFace, @NonNull TextView titleWidgetColor,
      @NonNull TextView titleWidgetPreview, @NonNull TextView titleWidgetPreviewTime,
      @NonNull TextView titleWidgetTextColor, @NonNull TextView tvTitleAdvancedSettings,
      @NonNull TextView tvTitleAlarmSettings, @NonNull TextView tvTitleAlarmWhenSilent,
      @NonNull TextView tvTitleBackupSettings, @NonNull TextView tvTitleGeneralSettings,
      @NonNull TextView tvTitleStopwatchSettings, @NonNull TextView tvTitleTimerSettings,
      @NonNull TextView tvTitleVolume, @NonNull TextView tvTitleWidgetSettings,
      @NonNull TextView tvTitleWidgetTransparency, @NonNull TextView tvValueAlarmClockListStyle,
      @NonNull TextView tvValueAlarmSorting, @NonNull TextView tvValueAlarmWhenSilent,
      @NonNull TextView tvValueAutomaticBackup, @NonNull TextView tvValueClockHourFormat,
      @NonNull TextView tvValueDAAD, @NonNull TextView tvValueDismissGesture,
      @NonNull TextView tvValueFirstDayofWeek, @NonNull TextView tvValueMaxSnooze,
      @NonNull TextView tvValueNotifications, @NonNull TextView tvValueNotifyUpcomingAlarm,
      @NonNull TextView tvValueRingTone, @NonNull TextView tvValueSilenceAfter,
      @NonNull TextView tvValueSoundType, @NonNull TextView tvValueTabSorting,
      @NonNull TextView tvValueTheme, @NonNull TextView tvValueTimerDefaults,
      @NonNull TextView tvValueVibrate, @NonNull TextView tvValueVolumeCres,
      @NonNull TextView tvValueWidgetClockFace, @NonNull TextView tvValueWidgetColor,
      @NonNull TextView tvValueWidgetTextColor, @NonNull ImageView widgetPreviewBack) {
    // Each parameter is copied into the field of the same name. The this. prefix is needed because
    // each parameter shadows its field.
    this.rootView = rootView;
    this.TableRow1 = TableRow1;
    this.TableRow2 = TableRow2;
    this.TableRow3 = TableRow3;
    this.TableRow4 = TableRow4;
    this.TableRowACLS = TableRowACLS;
    this.TableRowAS = TableRowAS;
    this.TableRowAlarmSettings = TableRowAlarmSettings;
    this.TableRowAlarmSorting = TableRowAlarmSorting;
    this.TableRowAutomaticBackup = TableRowAutomaticBackup;
    this.TableRowBackupLine = TableRowBackupLine;
    this.TableRowBackupRow = TableRowBackupRow;
    this.TableRowBackupSettings = TableRowBackupSettings;
    this.TableRowBackupSwitch = TableRowBackupSwitch;
    this.TableRowC1 = TableRowC1;
    this.TableRowClockFace = TableRowClockFace;
    this.TableRowDAAD = TableRowDAAD;
    this.TableRowDailyBrief = TableRowDailyBrief;
    this.TableRowDisableSnooze = TableRowDisableSnooze;
    this.TableRowDismissGesture = TableRowDismissGesture;
    this.TableRowFirstDayofWeek = TableRowFirstDayofWeek;
    this.TableRowG1 = TableRowG1;
    this.TableRowG3 = TableRowG3;
    this.TableRowGS = TableRowGS;
    this.TableRowKeepScreen = TableRowKeepScreen;
    this.TableRowLine1 = TableRowLine1;
    this.TableRowLine2 = TableRowLine2;
    this.TableRowLine3 = TableRowLine3;
    this.TableRowLine4 = TableRowLine4;
    this.TableRowLineAS = TableRowLineAS;
    this.TableRowLineAlarm = TableRowLineAlarm;
    this.TableRowLineBottom = TableRowLineBottom;
    this.TableRowMaxSnooze = TableRowMaxSnooze;
    this.TableRowNUA = TableRowNUA;
    this.TableRowNUAExpansion = TableRowNUAExpansion;
    this.TableRowSA = TableRowSA;
    this.TableRowSS = TableRowSS;
    this.TableRowShowPremiumBadge = TableRowShowPremiumBadge;
    this.TableRowSilent = TableRowSilent;
    this.TableRowSoundType = TableRowSoundType;
    this.TableRowStrobe = TableRowStrobe;
    this.TableRowTS = TableRowTS;
    this.TableRowTabSort = TableRowTabSort;
    this.TableRowTimerAutoStart = TableRowTimerAutoStart;
    this.TableRowTimerDefaults = TableRowTimerDefaults;
    this.TableRowVolumeButtons = TableRowVolumeButtons;
    this.TableRowWS = TableRowWS;
    this.TableRowWidgetColor = TableRowWidgetColor;
    this.TableRowWidgetPreview = TableRowWidgetPreview;
    this.TableRowWidgetTextColor = TableRowWidgetTextColor;
    this.TableRowWidgetTransparency = TableRowWidgetTransparency;
    // Receives the same object as rootView above, because bind passes the cast root for both
    // arguments.
    this.backLayout = backLayout;
    // Stores the nested binding object, not the bar's view.
    this.barAlarm = barAlarm;
    this.buttonFileName = buttonFileName;
    this.buttonRestore = buttonRestore;
    this.buttonSave = buttonSave;
    this.buttonSelectFile = buttonSelectFile;
    this.buttonShare = buttonShare;
    this.cLayout2 = cLayout2;
    this.checkBoxNUAChime = checkBoxNUAChime;
    this.checkBoxNUAVibrate = checkBoxNUAVibrate;
    this.circleCrop10 = circleCrop10;
    this.circleCrop11 = circleCrop11;
    this.circleCrop12 = circleCrop12;
    this.circleCrop13 = circleCrop13;
    this.circleCrop3 = circleCrop3;
    this.circleCrop4 = circleCrop4;
    this.circleCrop5 = circleCrop5;
    this.circleCrop6 = circleCrop6;
    this.circleCrop7 = circleCrop7;
    this.circleCrop8 = circleCrop8;
    this.circleCrop9 = circleCrop9;
    this.circleCropAB = circleCropAB;
    this.circleCropACLS = circleCropACLS;
    this.circleCropAlarmSorting = circleCropAlarmSorting;
    this.circleCropBackupSwitch = circleCropBackupSwitch;
    this.circleCropClockFace = circleCropClockFace;
    this.circleCropDAAD = circleCropDAAD;
    this.circleCropDB = circleCropDB;
    this.circleCropDSn = circleCropDSn;
    this.circleCropDismissGesture = circleCropDismissGesture;
    this.circleCropFirstDayofWeek = circleCropFirstDayofWeek;
    this.circleCropMaxSnooze = circleCropMaxSnooze;
    this.circleCropNUA = circleCropNUA;
    this.circleCropSA = circleCropSA;
    this.circleCropST = circleCropST;
    this.circleCropShowPremiumBadge = circleCropShowPremiumBadge;
    this.circleCropTAS = circleCropTAS;
    this.circleCropTheme = circleCropTheme;
    this.circleCropTimerDefaults = circleCropTimerDefaults;
    this.circleCropWC = circleCropWC;
    this.circleCropWP = circleCropWP;
    this.circleCropWT = circleCropWT;
    this.circleCropWTC = circleCropWTC;
    this.circleCropX = circleCropX;
    this.clockFacePreview = clockFacePreview;
    this.clockFacePreviewHourHand = clockFacePreviewHourHand;
    this.clockFacePreviewMinuteHand = clockFacePreviewMinuteHand;
    this.frameIcon10 = frameIcon10;
    this.frameIcon11 = frameIcon11;
    this.frameIcon12 = frameIcon12;
    this.frameIcon13 = frameIcon13;
    this.frameIcon3 = frameIcon3;
    this.frameIcon4 = frameIcon4;
    this.frameIcon5 = frameIcon5;
    this.frameIcon6 = frameIcon6;
    this.frameIcon7 = frameIcon7;
    this.frameIcon8 = frameIcon8;
    this.frameIcon9 = frameIcon9;
    this.frameIconAB = frameIconAB;
    this.frameIconACLS = frameIconACLS;
    this.frameIconAlarmSorting = frameIconAlarmSorting;
    this.frameIconBackupSwitch = frameIconBackupSwitch;
    this.frameIconClockFace = frameIconClockFace;
    this.frameIconDAAD = frameIconDAAD;
    this.frameIconDB = frameIconDB;
    this.frameIconDSn = frameIconDSn;
    this.frameIconDismissGesture = frameIconDismissGesture;
    this.frameIconFirstDayofWeek = frameIconFirstDayofWeek;
    this.frameIconMaxSnooze = frameIconMaxSnooze;
    this.frameIconNUA = frameIconNUA;
    this.frameIconNUAExpansion = frameIconNUAExpansion;
    this.frameIconSA = frameIconSA;
    this.frameIconST = frameIconST;
    this.frameIconShowPremiumBadge = frameIconShowPremiumBadge;
    this.frameIconTAS = frameIconTAS;
    this.frameIconTheme = frameIconTheme;
    this.frameIconTimerDefaults = frameIconTimerDefaults;
    this.frameIconWC = frameIconWC;
    this.frameIconWP = frameIconWP;
    this.frameIconWT = frameIconWT;
    this.frameIconWTC = frameIconWTC;
    this.frameIconX = frameIconX;
    this.gradientShadow = gradientShadow;
    this.headerImage = headerImage;
    this.innerConstraintLayout = innerConstraintLayout;
    this.percentWidgetTransparency = percentWidgetTransparency;
    this.pic10 = pic10;
    this.pic11 = pic11;
    this.pic12 = pic12;
    this.pic13 = pic13;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.pic7 = pic7;
    this.pic8 = pic8;
    this.pic9 = pic9;
    this.picAB = picAB;
    this.picACLS = picACLS;
    this.picAlarmSorting = picAlarmSorting;
    this.picBackupSwitch = picBackupSwitch;
    this.picClockFace = picClockFace;
    this.picDAAD = picDAAD;
    this.picDB = picDB;
    this.picDSn = picDSn;
    this.picDismissGesture = picDismissGesture;
    this.picFirstDayofWeek = picFirstDayofWeek;
    this.picMaxSnooze = picMaxSnooze;
    this.picNUA = picNUA;
    this.picSA = picSA;
    this.picST = picST;
    this.picShowPremiumBadge = picShowPremiumBadge;
    this.picTAS = picTAS;
    this.picTheme = picTheme;
    this.picTimerDefaults = picTimerDefaults;
    this.picWC = picWC;
    this.picWP = picWP;
    this.picWT = picWT;
    this.picWTC = picWTC;
    this.picX = picX;
    this.roundedUserImage = roundedUserImage;
    this.scrollView = scrollView;
    this.seekBarVolume = seekBarVolume;
    this.seekBarWidgetTransparency = seekBarWidgetTransparency;
    this.switchAlarmInSilentMode = switchAlarmInSilentMode;
    this.switchAutomaticBackup = switchAutomaticBackup;
    this.switchBackupSwitch = switchBackupSwitch;
    this.switchDAAD = switchDAAD;
    this.switchDailyBrief = switchDailyBrief;
    this.switchDisableSnooze = switchDisableSnooze;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchShowPremiumBadge = switchShowPremiumBadge;
    this.switchStrobe = switchStrobe;
    this.switchTimerAutoStart = switchTimerAutoStart;
    this.switchVolumeButtonsForLap = switchVolumeButtonsForLap;
    this.titleAlarmClockListStyle = titleAlarmClockListStyle;
    this.titleAlarmSorting = titleAlarmSorting;
    this.titleAutomaticBackup = titleAutomaticBackup;
    this.titleBackupSwitch = titleBackupSwitch;
    this.titleClockFormat = titleClockFormat;
    this.titleDAAD = titleDAAD;
    this.titleDailyBrief = titleDailyBrief;
    this.titleDisableSnooze = titleDisableSnooze;
    this.titleDismissGesture = titleDismissGesture;
    this.titleFirstDayofWeek = titleFirstDayofWeek;
    this.titleKeepScreenOn = titleKeepScreenOn;
    this.titleMaxSnooze = titleMaxSnooze;
    this.titleNUAChime = titleNUAChime;
    this.titleNUAVibrate = titleNUAVibrate;
    this.titleNotifications = titleNotifications;
    this.titleNotifyUpcomingAlarm = titleNotifyUpcomingAlarm;
    this.titleShowPremiumBadge = titleShowPremiumBadge;
    this.titleSilenceAfter = titleSilenceAfter;
    this.titleSoundType = titleSoundType;
    this.titleStrobe = titleStrobe;
    this.titleTabSort = titleTabSort;
    this.titleTheme = titleTheme;
    this.titleTimerAutoStart = titleTimerAutoStart;
    this.titleTimerDefaults = titleTimerDefaults;
    this.titleTimerRingtone = titleTimerRingtone;
    this.titleVibrate = titleVibrate;
    this.titleVolumeButtons = titleVolumeButtons;
    this.titleVolumeCres = titleVolumeCres;
    this.titleWidgetClockFace = titleWidgetClockFace;
    this.titleWidgetColor = titleWidgetColor;
    this.titleWidgetPreview = titleWidgetPreview;
    this.titleWidgetPreviewTime = titleWidgetPreviewTime;
    this.titleWidgetTextColor = titleWidgetTextColor;
    this.tvTitleAdvancedSettings = tvTitleAdvancedSettings;
    this.tvTitleAlarmSettings = tvTitleAlarmSettings;
    this.tvTitleAlarmWhenSilent = tvTitleAlarmWhenSilent;
    this.tvTitleBackupSettings = tvTitleBackupSettings;
    this.tvTitleGeneralSettings = tvTitleGeneralSettings;
    this.tvTitleStopwatchSettings = tvTitleStopwatchSettings;
    this.tvTitleTimerSettings = tvTitleTimerSettings;
    this.tvTitleVolume = tvTitleVolume;
    this.tvTitleWidgetSettings = tvTitleWidgetSettings;
    this.tvTitleWidgetTransparency = tvTitleWidgetTransparency;
    this.tvValueAlarmClockListStyle = tvValueAlarmClockListStyle;
    this.tvValueAlarmSorting = tvValueAlarmSorting;
    this.tvValueAlarmWhenSilent = tvValueAlarmWhenSilent;
    this.tvValueAutomaticBackup = tvValueAutomaticBackup;
    this.tvValueClockHourFormat = tvValueClockHourFormat;
    this.tvValueDAAD = tvValueDAAD;
    this.tvValueDismissGesture = tvValueDismissGesture;
    this.tvValueFirstDayofWeek = tvValueFirstDayofWeek;
    this.tvValueMaxSnooze = tvValueMaxSnooze;
    this.tvValueNotifications = tvValueNotifications;
    this.tvValueNotifyUpcomingAlarm = tvValueNotifyUpcomingAlarm;
    this.tvValueRingTone = tvValueRingTone;
    this.tvValueSilenceAfter = tvValueSilenceAfter;
    this.tvValueSoundType = tvValueSoundType;
    this.tvValueTabSorting = tvValueTabSorting;
    this.tvValueTheme = tvValueTheme;
    this.tvValueTimerDefaults = tvValueTimerDefaults;
    this.tvValueVibrate = tvValueVibrate;
    this.tvValueVolumeCres = tvValueVolumeCres;
    this.tvValueWidgetClockFace = tvValueWidgetClockFace;
    this.tvValueWidgetColor = tvValueWidgetColor;
    this.tvValueWidgetTextColor = tvValueWidgetTextColor;
    this.widgetPreviewBack = widgetPreviewBack;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override.
   * Callers therefore get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. Its layout_width
   * and layout_height attributes are not applied until something adds it to a parent.
   */
  @NonNull
  public static ActivityTimerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityTimerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build LayoutParams for the root from parent's type. Attaching by hand
    // afterwards keeps the inflated root as the value bound below. With attachToRoot set,
    // LayoutInflater would return parent instead of that root.
    View root = inflater.inflate(R.layout.activity_timer_settings, parent, false);
    // addView runs before bind. If bind then throws for a missing view, the inflated tree is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the new root and throws if any required view is missing from the layout.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, so it can also bind a tree inflated
   * elsewhere from this layout. Lookups run in field order, and a failure names the first missing
   * view in that order. Two other failures throw ClassCastException: a found view whose class does
   * not match the local's type, and a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityTimerSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // The labeled block lets each failed check jump with break to the error path after the block.
    // The success path returns from inside the block, so the statements after it run only when a
    // view is missing.
    missingId: {
      // Writing id before each lookup is what lets the error path name the view. For example, if
      // TableRow1 is found but TableRow2 is not, id equals R.id.TableRow2 when control leaves the
      // block.
      id = R.id.TableRow1;
      // findChildViewById is generic, so the declared type of the local sets an unchecked cast at
      // this assignment. A view under this id that is not a TableRow throws ClassCastException
      // here rather than returning null.
      TableRow TableRow1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The same check follows every
      // lookup below, which is why no field of a constructed binding is ever null.
      if (TableRow1 == null) {
        break missingId;
      }

      id = R.id.TableRow2;
      TableRow TableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow2 == null) {
        break missingId;
      }

      id = R.id.TableRow3;
      TableRow TableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow3 == null) {
        break missingId;
      }

      id = R.id.TableRow4;
      TableRow TableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow4 == null) {
        break missingId;
      }

      // ACLS sorts before AS because, after the shared 'A', 'C' comes before 'S'. If both rows
      // were missing, only TableRowACLS would be reported.
      id = R.id.TableRowACLS;
      TableRow TableRowACLS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowACLS == null) {
        break missingId;
      }

      id = R.id.TableRowAS;
      TableRow TableRowAS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowAS == null) {
        break missingId;
      }

      // TableRowAS precedes TableRowAlarmSettings because upper-case 'S' (83) is below lower-case
      // 'l' (108) in character order.
      id = R.id.TableRowAlarmSettings;
      TableRow TableRowAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (TableRowAlarmSettings == null) {
        break missingId;
      }

      id = R.id.TableRowAlarmSorting;
      TableRow TableRowAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (TableRowAlarmSorting == null) {
        break missingId;
      }

      id = R.id.TableRowAutomaticBackup;
      TableRow TableRowAutomaticBackup = ViewBindings.findChildViewById(rootView, id);
      if (TableRowAutomaticBackup == null) {
        break missingId;
      }

      // The Backup rows run Line, Row, Settings, Switch, following their first letters. Each of
      // them is required, so the layout must keep all four ids.
      id = R.id.TableRowBackupLine;
      TableRow TableRowBackupLine = ViewBindings.findChildViewById(rootView, id);
      if (TableRowBackupLine == null) {
        break missingId;
      }

      id = R.id.TableRowBackupRow;
      TableRow TableRowBackupRow = ViewBindings.findChildViewById(rootView, id);
      if (TableRowBackupRow == null) {
        break missingId;
      }

      id = R.id.TableRowBackupSettings;
      TableRow TableRowBackupSettings = ViewBindings.findChildViewById(rootView, id);
      if (TableRowBackupSettings == null) {
        break missingId;
      }

      id = R.id.TableRowBackupSwitch;
      TableRow TableRowBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (TableRowBackupSwitch == null) {
        break missingId;
      }

      // TableRowC1 is checked before TableRowClockFace because the digit '1' sorts below 'l'.
      id = R.id.TableRowC1;
      TableRow TableRowC1 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowC1 == null) {
        break missingId;
      }

      id = R.id.TableRowClockFace;
      TableRow TableRowClockFace = ViewBindings.findChildViewById(rootView, id);
      if (TableRowClockFace == null) {
        break missingId;
      }

      // 'A' sorts before 'a', so TableRowDAAD is looked up ahead of TableRowDailyBrief and
      // TableRowDisableSnooze.
      id = R.id.TableRowDAAD;
      TableRow TableRowDAAD = ViewBindings.findChildViewById(rootView, id);
      if (TableRowDAAD == null) {
        break missingId;
      }

      id = R.id.TableRowDailyBrief;
      TableRow TableRowDailyBrief = ViewBindings.findChildViewById(rootView, id);
      if (TableRowDailyBrief == null) {
        break missingId;
      }

      id = R.id.TableRowDisableSnooze;
      TableRow TableRowDisableSnooze = ViewBindings.findChildViewById(rootView, id);
      if (TableRowDisableSnooze == null) {
        break missingId;
      }

      id = R.id.TableRowDismissGesture;
      TableRow TableRowDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (TableRowDismissGesture == null) {
        break missingId;
      }

      id = R.id.TableRowFirstDayofWeek;
      TableRow TableRowFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (TableRowFirstDayofWeek == null) {
        break missingId;
      }

      // G1, G3 and GS are looked up in that order, with digits before letters. bind does not
      // require a TableRowG2, so a layout without one is accepted.
      id = R.id.TableRowG1;
      TableRow TableRowG1 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowG1 == null) {
        break missingId;
      }

      id = R.id.TableRowG3;
      TableRow TableRowG3 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowG3 == null) {
        break missingId;
      }

      id = R.id.TableRowGS;
      TableRow TableRowGS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowGS == null) {
        break missingId;
      }

      id = R.id.TableRowKeepScreen;
      TableRow TableRowKeepScreen = ViewBindings.findChildViewById(rootView, id);
      if (TableRowKeepScreen == null) {
        break missingId;
      }

      // The Line rows run Line1 to Line4, then LineAS, LineAlarm and LineBottom. Each is a
      // separate required id, so removing any such row from the layout also means removing its
      // field, parameter and lookup.
      id = R.id.TableRowLine1;
      TableRow TableRowLine1 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLine1 == null) {
        break missingId;
      }

      id = R.id.TableRowLine2;
      TableRow TableRowLine2 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLine2 == null) {
        break missingId;
      }

      id = R.id.TableRowLine3;
      TableRow TableRowLine3 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLine3 == null) {
        break missingId;
      }

      id = R.id.TableRowLine4;
      TableRow TableRowLine4 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLine4 == null) {
        break missingId;
      }

      id = R.id.TableRowLineAS;
      TableRow TableRowLineAS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLineAS == null) {
        break missingId;
      }

      id = R.id.TableRowLineAlarm;
      TableRow TableRowLineAlarm = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLineAlarm == null) {
        break missingId;
      }

      id = R.id.TableRowLineBottom;
      TableRow TableRowLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLineBottom == null) {
        break missingId;
      }

      id = R.id.TableRowMaxSnooze;
      TableRow TableRowMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (TableRowMaxSnooze == null) {
        break missingId;
      }

      id = R.id.TableRowNUA;
      TableRow TableRowNUA = ViewBindings.findChildViewById(rootView, id);
      if (TableRowNUA == null) {
        break missingId;
      }

      // NUA precedes NUAExpansion because a name that is a prefix of another sorts first.
      id = R.id.TableRowNUAExpansion;
      TableRow TableRowNUAExpansion = ViewBindings.findChildViewById(rootView, id);
      if (TableRowNUAExpansion == null) {
        break missingId;
      }

      id = R.id.TableRowSA;
      TableRow TableRowSA = ViewBindings.findChildViewById(rootView, id);
      if (TableRowSA == null) {
        break missingId;
      }

      // TableRowSS is followed by TableRowShowPremiumBadge, TableRowSilent, TableRowSoundType and
      // TableRowStrobe. Their second letters 'S', 'h', 'i', 'o', 't' ascend in that order.
      id = R.id.TableRowSS;
      TableRow TableRowSS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowSS == null) {
        break missingId;
      }

      id = R.id.TableRowShowPremiumBadge;
      TableRow TableRowShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (TableRowShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.TableRowSilent;
      TableRow TableRowSilent = ViewBindings.findChildViewById(rootView, id);
      if (TableRowSilent == null) {
        break missingId;
      }

      id = R.id.TableRowSoundType;
      TableRow TableRowSoundType = ViewBindings.findChildViewById(rootView, id);
      if (TableRowSoundType == null) {
        break missingId;
      }

      id = R.id.TableRowStrobe;
      TableRow TableRowStrobe = ViewBindings.findChildViewById(rootView, id);
      if (TableRowStrobe == null) {
        break missingId;
      }

      // TS comes before TabSort, TimerAutoStart and TimerDefaults because 'S' sorts ahead of 'a'
      // and 'i'.
      id = R.id.TableRowTS;
      TableRow TableRowTS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowTS == null) {
        break missingId;
      }

      id = R.id.TableRowTabSort;
      TableRow TableRowTabSort = ViewBindings.findChildViewById(rootView, id);
      if (TableRowTabSort == null) {
        break missingId;
      }

      id = R.id.TableRowTimerAutoStart;
      TableRow TableRowTimerAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (TableRowTimerAutoStart == null) {
        break missingId;
      }

      id = R.id.TableRowTimerDefaults;
      TableRow TableRowTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (TableRowTimerDefaults == null) {
        break missingId;
      }

      id = R.id.TableRowVolumeButtons;
      TableRow TableRowVolumeButtons = ViewBindings.findChildViewById(rootView, id);
      if (TableRowVolumeButtons == null) {
        break missingId;
      }

      id = R.id.TableRowWS;
      TableRow TableRowWS = ViewBindings.findChildViewById(rootView, id);
      if (TableRowWS == null) {
        break missingId;
      }

      id = R.id.TableRowWidgetColor;
      TableRow TableRowWidgetColor = ViewBindings.findChildViewById(rootView, id);
      if (TableRowWidgetColor == null) {
        break missingId;
      }

      id = R.id.TableRowWidgetPreview;
      TableRow TableRowWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (TableRowWidgetPreview == null) {
        break missingId;
      }

      id = R.id.TableRowWidgetTextColor;
      TableRow TableRowWidgetTextColor = ViewBindings.findChildViewById(rootView, id);
      if (TableRowWidgetTextColor == null) {
        break missingId;
      }

      // Last TableRow lookup. After it, bind takes the root itself and then moves on to the
      // lower-case field names.
      id = R.id.TableRowWidgetTransparency;
      TableRow TableRowWidgetTransparency = ViewBindings.findChildViewById(rootView, id);
      if (TableRowWidgetTransparency == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, so backLayout can never be reported
      // missing. If the root of the layout is some other ViewGroup, this cast throws
      // ClassCastException after all the TableRow lookups have already run.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      // bar_alarm is fetched as a plain View first so it can be null-checked like the rest. Only
      // then is it handed to the nested binding.
      id = R.id.bar_alarm;
      View barView_ = ViewBindings.findChildViewById(rootView, id);
      if (barView_ == null) {
        break missingId;
      }
      // Builds the bar's own binding from the found view. Any exception from this call leaves the
      // method directly and bypasses the missingId path, so such a failure is not reported through
      // the missing-view message below.
      AppBarAlarmBinding barAlarm = AppBarAlarmBinding.bind(barView_);

      // Typed Button, and Button derives from TextView. A layout that makes this widget an
      // ImageButton instead throws ClassCastException here.
      id = R.id.buttonFileName;
      Button buttonFileName = ViewBindings.findChildViewById(rootView, id);
      if (buttonFileName == null) {
        break missingId;
      }

      id = R.id.buttonRestore;
      Button buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // buttonSelectFile and buttonShare are typed ImageButton, which derives from ImageView, not
      // Button. Changing either one in the layout to a Button throws ClassCastException here.
      id = R.id.buttonSelectFile;
      ImageButton buttonSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectFile == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // cLayout2 sorts before checkBox because 'L' is upper case. Field order, not layout order,
      // decides the lookup sequence.
      id = R.id.cLayout2;
      LinearLayout cLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cLayout2 == null) {
        break missingId;
      }

      // The id keeps its underscore, checkBoxNUA_Chime, although the local is checkBoxNUAChime. On
      // failure, the error message prints the id's resource name with the underscore, which is the
      // spelling to search for in the layout.
      id = R.id.checkBoxNUA_Chime;
      CheckBox checkBoxNUAChime = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNUAChime == null) {
        break missingId;
      }

      id = R.id.checkBoxNUA_Vibrate;
      CheckBox checkBoxNUAVibrate = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNUAVibrate == null) {
        break missingId;
      }

      // circle_crop ids are checked in the order of their Java names, so circleCrop10 to
      // circleCrop13 come before circleCrop3 because the character '1' sorts before '3'. If
      // circle_crop3 and circle_crop12 were both missing, circle_crop12 would be the one reported.
      id = R.id.circle_crop10;
      ImageView circleCrop10 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop10 == null) {
        break missingId;
      }

      id = R.id.circle_crop11;
      ImageView circleCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop11 == null) {
        break missingId;
      }

      id = R.id.circle_crop12;
      ImageView circleCrop12 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop12 == null) {
        break missingId;
      }

      id = R.id.circle_crop13;
      ImageView circleCrop13 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop13 == null) {
        break missingId;
      }

      // Start of the single-digit suffixes, 3 to 9. bind does not require circle_crop1 or
      // circle_crop2, and it requires no frameIcon or pic with those suffixes either.
      id = R.id.circle_crop3;
      ImageView circleCrop3 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop3 == null) {
        break missingId;
      }

      id = R.id.circle_crop4;
      ImageView circleCrop4 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop4 == null) {
        break missingId;
      }

      id = R.id.circle_crop5;
      ImageView circleCrop5 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop5 == null) {
        break missingId;
      }

      id = R.id.circle_crop6;
      ImageView circleCrop6 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop6 == null) {
        break missingId;
      }

      id = R.id.circle_crop7;
      ImageView circleCrop7 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop7 == null) {
        break missingId;
      }

      id = R.id.circle_crop8;
      ImageView circleCrop8 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop8 == null) {
        break missingId;
      }

      id = R.id.circle_crop9;
      ImageView circleCrop9 = ViewBindings.findChildViewById(rootView, id);
      if (circleCrop9 == null) {
        break missingId;
      }

      // Letter suffixes start after the digits. All-capital runs such as AB and ACLS come before
      // mixed-case ones like AlarmSorting, in the same character order.
      id = R.id.circle_cropAB;
      ImageView circleCropAB = ViewBindings.findChildViewById(rootView, id);
      if (circleCropAB == null) {
        break missingId;
      }

      id = R.id.circle_cropACLS;
      ImageView circleCropACLS = ViewBindings.findChildViewById(rootView, id);
      if (circleCropACLS == null) {
        break missingId;
      }

      id = R.id.circle_cropAlarmSorting;
      ImageView circleCropAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (circleCropAlarmSorting == null) {
        break missingId;
      }

      // This id is written circle_crop_backup_switch, so its error message shows that spelling
      // rather than circle_cropBackupSwitch. Its place in the order still follows the Java name
      // circleCropBackupSwitch.
      id = R.id.circle_crop_backup_switch;
      ImageView circleCropBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (circleCropBackupSwitch == null) {
        break missingId;
      }

      id = R.id.circle_cropClockFace;
      ImageView circleCropClockFace = ViewBindings.findChildViewById(rootView, id);
      if (circleCropClockFace == null) {
        break missingId;
      }

      id = R.id.circle_cropDAAD;
      ImageView circleCropDAAD = ViewBindings.findChildViewById(rootView, id);
      if (circleCropDAAD == null) {
        break missingId;
      }

      // DB sorts after DAAD and before DSn and DismissGesture, following the second letters 'A',
      // 'B', 'S' and 'i'.
      id = R.id.circle_cropDB;
      ImageView circleCropDB = ViewBindings.findChildViewById(rootView, id);
      if (circleCropDB == null) {
        break missingId;
      }

      id = R.id.circle_cropDSn;
      ImageView circleCropDSn = ViewBindings.findChildViewById(rootView, id);
      if (circleCropDSn == null) {
        break missingId;
      }

      id = R.id.circle_cropDismissGesture;
      ImageView circleCropDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (circleCropDismissGesture == null) {
        break missingId;
      }

      id = R.id.circle_cropFirstDayofWeek;
      ImageView circleCropFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (circleCropFirstDayofWeek == null) {
        break missingId;
      }

      id = R.id.circle_cropMaxSnooze;
      ImageView circleCropMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (circleCropMaxSnooze == null) {
        break missingId;
      }

      // Only NUA is required here; there is no circle_cropNUAExpansion, although
      // frameIconNUAExpansion is required further down.
      id = R.id.circle_cropNUA;
      ImageView circleCropNUA = ViewBindings.findChildViewById(rootView, id);
      if (circleCropNUA == null) {
        break missingId;
      }

      id = R.id.circle_cropSA;
      ImageView circleCropSA = ViewBindings.findChildViewById(rootView, id);
      if (circleCropSA == null) {
        break missingId;
      }

      id = R.id.circle_cropST;
      ImageView circleCropST = ViewBindings.findChildViewById(rootView, id);
      if (circleCropST == null) {
        break missingId;
      }

      // ST precedes ShowPremiumBadge because 'T' sorts below 'h'.
      id = R.id.circle_cropShowPremiumBadge;
      ImageView circleCropShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (circleCropShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.circle_cropTAS;
      ImageView circleCropTAS = ViewBindings.findChildViewById(rootView, id);
      if (circleCropTAS == null) {
        break missingId;
      }

      id = R.id.circle_cropTheme;
      ImageView circleCropTheme = ViewBindings.findChildViewById(rootView, id);
      if (circleCropTheme == null) {
        break missingId;
      }

      id = R.id.circle_cropTimerDefaults;
      ImageView circleCropTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (circleCropTimerDefaults == null) {
        break missingId;
      }

      id = R.id.circle_cropWC;
      ImageView circleCropWC = ViewBindings.findChildViewById(rootView, id);
      if (circleCropWC == null) {
        break missingId;
      }

      id = R.id.circle_cropWP;
      ImageView circleCropWP = ViewBindings.findChildViewById(rootView, id);
      if (circleCropWP == null) {
        break missingId;
      }

      id = R.id.circle_cropWT;
      ImageView circleCropWT = ViewBindings.findChildViewById(rootView, id);
      if (circleCropWT == null) {
        break missingId;
      }

      id = R.id.circle_cropWTC;
      ImageView circleCropWTC = ViewBindings.findChildViewById(rootView, id);
      if (circleCropWTC == null) {
        break missingId;
      }

      // Last circle_crop lookup. The clock face ids follow because 'l' in clockFace sorts after
      // 'i' in circle.
      id = R.id.circle_cropX;
      ImageView circleCropX = ViewBindings.findChildViewById(rootView, id);
      if (circleCropX == null) {
        break missingId;
      }

      // The face and its two hands are three separate required ids, and bind stores them without
      // linking them.
      id = R.id.clockFacePreview;
      ImageView clockFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (clockFacePreview == null) {
        break missingId;
      }

      id = R.id.clockFacePreviewHourHand;
      ImageView clockFacePreviewHourHand = ViewBindings.findChildViewById(rootView, id);
      if (clockFacePreviewHourHand == null) {
        break missingId;
      }

      id = R.id.clockFacePreviewMinuteHand;
      ImageView clockFacePreviewMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (clockFacePreviewMinuteHand == null) {
        break missingId;
      }

      // frameIcon lookups repeat the suffix order used for the circle_crop ids: 10 to 13, then 3
      // to 9, then the letter suffixes. These ids have no underscores and match the field names
      // exactly.
      id = R.id.frameIcon10;
      RelativeLayout frameIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon10 == null) {
        break missingId;
      }

      id = R.id.frameIcon11;
      RelativeLayout frameIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon11 == null) {
        break missingId;
      }

      id = R.id.frameIcon12;
      RelativeLayout frameIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon12 == null) {
        break missingId;
      }

      id = R.id.frameIcon13;
      RelativeLayout frameIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon13 == null) {
        break missingId;
      }

      id = R.id.frameIcon3;
      RelativeLayout frameIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon3 == null) {
        break missingId;
      }

      id = R.id.frameIcon4;
      RelativeLayout frameIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon4 == null) {
        break missingId;
      }

      id = R.id.frameIcon5;
      RelativeLayout frameIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon5 == null) {
        break missingId;
      }

      id = R.id.frameIcon6;
      RelativeLayout frameIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon6 == null) {
        break missingId;
      }

      id = R.id.frameIcon7;
      RelativeLayout frameIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon7 == null) {
        break missingId;
      }

      id = R.id.frameIcon8;
      RelativeLayout frameIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon8 == null) {
        break missingId;
      }

      id = R.id.frameIcon9;
      RelativeLayout frameIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon9 == null) {
        break missingId;
      }

      id = R.id.frameIconAB;
      RelativeLayout frameIconAB = ViewBindings.findChildViewById(rootView, id);
      if (frameIconAB == null) {
        break missingId;
      }

      id = R.id.frameIconACLS;
      RelativeLayout frameIconACLS = ViewBindings.findChildViewById(rootView, id);
      if (frameIconACLS == null) {
        break missingId;
      }

      id = R.id.frameIconAlarmSorting;
      RelativeLayout frameIconAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (frameIconAlarmSorting == null) {
        break missingId;
      }

      id = R.id.frameIconBackupSwitch;
      RelativeLayout frameIconBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (frameIconBackupSwitch == null) {
        break missingId;
      }

      id = R.id.frameIconClockFace;
      RelativeLayout frameIconClockFace = ViewBindings.findChildViewById(rootView, id);
      if (frameIconClockFace == null) {
        break missingId;
      }

      id = R.id.frameIconDAAD;
      RelativeLayout frameIconDAAD = ViewBindings.findChildViewById(rootView, id);
      if (frameIconDAAD == null) {
        break missingId;
      }

      id = R.id.frameIconDB;
      RelativeLayout frameIconDB = ViewBindings.findChildViewById(rootView, id);
      if (frameIconDB == null) {
        break missingId;
      }

      id = R.id.frameIconDSn;
      RelativeLayout frameIconDSn = ViewBindings.findChildViewById(rootView, id);
      if (frameIconDSn == null) {
        break missingId;
      }

      id = R.id.frameIconDismissGesture;
      RelativeLayout frameIconDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (frameIconDismissGesture == null) {
        break missingId;
      }

      id = R.id.frameIconFirstDayofWeek;
      RelativeLayout frameIconFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (frameIconFirstDayofWeek == null) {
        break missingId;
      }

      id = R.id.frameIconMaxSnooze;
      RelativeLayout frameIconMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (frameIconMaxSnooze == null) {
        break missingId;
      }

      id = R.id.frameIconNUA;
      RelativeLayout frameIconNUA = ViewBindings.findChildViewById(rootView, id);
      if (frameIconNUA == null) {
        break missingId;
      }

      // The only frame suffix with no circle_crop or pic partner. Removing it from the layout
      // means deleting it here, in the constructor and in the fields.
      id = R.id.frameIconNUAExpansion;
      RelativeLayout frameIconNUAExpansion = ViewBindings.findChildViewById(rootView, id);
      if (frameIconNUAExpansion == null) {
        break missingId;
      }

      id = R.id.frameIconSA;
      RelativeLayout frameIconSA = ViewBindings.findChildViewById(rootView, id);
      if (frameIconSA == null) {
        break missingId;
      }

      id = R.id.frameIconST;
      RelativeLayout frameIconST = ViewBindings.findChildViewById(rootView, id);
      if (frameIconST == null) {
        break missingId;
      }

      id = R.id.frameIconShowPremiumBadge;
      RelativeLayout frameIconShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (frameIconShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.frameIconTAS;
      RelativeLayout frameIconTAS = ViewBindings.findChildViewById(rootView, id);
      if (frameIconTAS == null) {
        break missingId;
      }

      id = R.id.frameIconTheme;
      RelativeLayout frameIconTheme = ViewBindings.findChildViewById(rootView, id);
      if (frameIconTheme == null) {
        break missingId;
      }

      id = R.id.frameIconTimerDefaults;
      RelativeLayout frameIconTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (frameIconTimerDefaults == null) {
        break missingId;
      }

      id = R.id.frameIconWC;
      RelativeLayout frameIconWC = ViewBindings.findChildViewById(rootView, id);
      if (frameIconWC == null) {
        break missingId;
      }

      id = R.id.frameIconWP;
      RelativeLayout frameIconWP = ViewBindings.findChildViewById(rootView, id);
      if (frameIconWP == null) {
        break missingId;
      }

      id = R.id.frameIconWT;
      RelativeLayout frameIconWT = ViewBindings.findChildViewById(rootView, id);
      if (frameIconWT == null) {
        break missingId;
      }

      id = R.id.frameIconWTC;
      RelativeLayout frameIconWTC = ViewBindings.findChildViewById(rootView, id);
      if (frameIconWTC == null) {
        break missingId;
      }

      id = R.id.frameIconX;
      RelativeLayout frameIconX = ViewBindings.findChildViewById(rootView, id);
      if (frameIconX == null) {
        break missingId;
      }

      // Declared as View, so any widget under this id passes; only a missing id can fail this
      // step.
      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Found by id, unlike backLayout, which is the root cast directly.
      id = R.id.innerConstraintLayout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      // Sorts after innerConstraintLayout and before the pic ids, because 'e' in percent is below
      // 'i' in pic.
      id = R.id.percentWidgetTransparency;
      TextView percentWidgetTransparency = ViewBindings.findChildViewById(rootView, id);
      if (percentWidgetTransparency == null) {
        break missingId;
      }

      // pic lookups follow the circle_crop suffix set and order exactly: 10 to 13, 3 to 9, then AB
      // to X. Each id matches its field name with no underscores.
      id = R.id.pic10;
      ImageView pic10 = ViewBindings.findChildViewById(rootView, id);
      if (pic10 == null) {
        break missingId;
      }

      id = R.id.pic11;
      ImageView pic11 = ViewBindings.findChildViewById(rootView, id);
      if (pic11 == null) {
        break missingId;
      }

      id = R.id.pic12;
      ImageView pic12 = ViewBindings.findChildViewById(rootView, id);
      if (pic12 == null) {
        break missingId;
      }

      id = R.id.pic13;
      ImageView pic13 = ViewBindings.findChildViewById(rootView, id);
      if (pic13 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic4;
      ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic5;
      ImageView pic5 = ViewBindings.findChildViewById(rootView, id);
      if (pic5 == null) {
        break missingId;
      }

      id = R.id.pic6;
      ImageView pic6 = ViewBindings.findChildViewById(rootView, id);
      if (pic6 == null) {
        break missingId;
      }

      id = R.id.pic7;
      ImageView pic7 = ViewBindings.findChildViewById(rootView, id);
      if (pic7 == null) {
        break missingId;
      }

      id = R.id.pic8;
      ImageView pic8 = ViewBindings.findChildViewById(rootView, id);
      if (pic8 == null) {
        break missingId;
      }

      id = R.id.pic9;
      ImageView pic9 = ViewBindings.findChildViewById(rootView, id);
      if (pic9 == null) {
        break missingId;
      }

      id = R.id.picAB;
      ImageView picAB = ViewBindings.findChildViewById(rootView, id);
      if (picAB == null) {
        break missingId;
      }

      id = R.id.picACLS;
      ImageView picACLS = ViewBindings.findChildViewById(rootView, id);
      if (picACLS == null) {
        break missingId;
      }

      id = R.id.picAlarmSorting;
      ImageView picAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (picAlarmSorting == null) {
        break missingId;
      }

      id = R.id.picBackupSwitch;
      ImageView picBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (picBackupSwitch == null) {
        break missingId;
      }

      id = R.id.picClockFace;
      ImageView picClockFace = ViewBindings.findChildViewById(rootView, id);
      if (picClockFace == null) {
        break missingId;
      }

      id = R.id.picDAAD;
      ImageView picDAAD = ViewBindings.findChildViewById(rootView, id);
      if (picDAAD == null) {
        break missingId;
      }

      id = R.id.picDB;
      ImageView picDB = ViewBindings.findChildViewById(rootView, id);
      if (picDB == null) {
        break missingId;
      }

      id = R.id.picDSn;
      ImageView picDSn = ViewBindings.findChildViewById(rootView, id);
      if (picDSn == null) {
        break missingId;
      }

      id = R.id.picDismissGesture;
      ImageView picDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (picDismissGesture == null) {
        break missingId;
      }

      id = R.id.picFirstDayofWeek;
      ImageView picFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (picFirstDayofWeek == null) {
        break missingId;
      }

      id = R.id.picMaxSnooze;
      ImageView picMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (picMaxSnooze == null) {
        break missingId;
      }

      id = R.id.picNUA;
      ImageView picNUA = ViewBindings.findChildViewById(rootView, id);
      if (picNUA == null) {
        break missingId;
      }

      id = R.id.picSA;
      ImageView picSA = ViewBindings.findChildViewById(rootView, id);
      if (picSA == null) {
        break missingId;
      }

      id = R.id.picST;
      ImageView picST = ViewBindings.findChildViewById(rootView, id);
      if (picST == null) {
        break missingId;
      }

      id = R.id.picShowPremiumBadge;
      ImageView picShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (picShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.picTAS;
      ImageView picTAS = ViewBindings.findChildViewById(rootView, id);
      if (picTAS == null) {
        break missingId;
      }

      id = R.id.picTheme;
      ImageView picTheme = ViewBindings.findChildViewById(rootView, id);
      if (picTheme == null) {
        break missingId;
      }

      id = R.id.picTimerDefaults;
      ImageView picTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (picTimerDefaults == null) {
        break missingId;
      }

      id = R.id.picWC;
      ImageView picWC = ViewBindings.findChildViewById(rootView, id);
      if (picWC == null) {
        break missingId;
      }

      id = R.id.picWP;
      ImageView picWP = ViewBindings.findChildViewById(rootView, id);
      if (picWP == null) {
        break missingId;
      }

      id = R.id.picWT;
      ImageView picWT = ViewBindings.findChildViewById(rootView, id);
      if (picWT == null) {
        break missingId;
      }

      id = R.id.picWTC;
      ImageView picWTC = ViewBindings.findChildViewById(rootView, id);
      if (picWTC == null) {
        break missingId;
      }

      // Final pic lookup. The remaining image, scroll and seek bar ids follow in character order.
      id = R.id.picX;
      ImageView picX = ViewBindings.findChildViewById(rootView, id);
      if (picX == null) {
        break missingId;
      }

      // The id carries underscores while the field is roundedUserImage, so the failure message
      // prints rounded_user_image.
      id = R.id.rounded_user_image;
      ImageView roundedUserImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedUserImage == null) {
        break missingId;
      }

      // Typed ScrollView, so a different scroll container class under this id throws
      // ClassCastException here rather than being reported missing.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both SeekBars are stored exactly as found. This method sets no property on the views it
      // stores, so their range and starting progress are whatever the layout sets.
      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.seekBarWidgetTransparency;
      SeekBar seekBarWidgetTransparency = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWidgetTransparency == null) {
        break missingId;
      }

      // SwitchCompat and the framework Switch are separate subclasses of CompoundButton. A layout
      // entry using Switch under any of these switch ids fails the implied cast here.
      id = R.id.switchAlarmInSilentMode;
      SwitchCompat switchAlarmInSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmInSilentMode == null) {
        break missingId;
      }

      id = R.id.switchAutomaticBackup;
      SwitchCompat switchAutomaticBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchAutomaticBackup == null) {
        break missingId;
      }

      id = R.id.switchBackupSwitch;
      SwitchCompat switchBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchBackupSwitch == null) {
        break missingId;
      }

      id = R.id.switchDAAD;
      SwitchCompat switchDAAD = ViewBindings.findChildViewById(rootView, id);
      if (switchDAAD == null) {
        break missingId;
      }

      id = R.id.switchDailyBrief;
      SwitchCompat switchDailyBrief = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyBrief == null) {
        break missingId;
      }

      id = R.id.switchDisableSnooze;
      SwitchCompat switchDisableSnooze = ViewBindings.findChildViewById(rootView, id);
      if (switchDisableSnooze == null) {
        break missingId;
      }

      id = R.id.switchKeepScreenOn;
      SwitchCompat switchKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.switchShowPremiumBadge;
      SwitchCompat switchShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.switchStrobe;
      SwitchCompat switchStrobe = ViewBindings.findChildViewById(rootView, id);
      if (switchStrobe == null) {
        break missingId;
      }

      id = R.id.switchTimerAutoStart;
      SwitchCompat switchTimerAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (switchTimerAutoStart == null) {
        break missingId;
      }

      // Last switch lookup. Every title id follows because 's' sorts before 't'.
      id = R.id.switchVolumeButtonsForLap;
      SwitchCompat switchVolumeButtonsForLap = ViewBindings.findChildViewById(rootView, id);
      if (switchVolumeButtonsForLap == null) {
        break missingId;
      }

      // title names are compared character by character. titleAlarmClockListStyle therefore
      // precedes titleAlarmSorting ('C' before 'S'), and titleAlarmSorting precedes
      // titleAutomaticBackup ('l' before 'u').
      id = R.id.titleAlarmClockListStyle;
      TextView titleAlarmClockListStyle = ViewBindings.findChildViewById(rootView, id);
      if (titleAlarmClockListStyle == null) {
        break missingId;
      }

      id = R.id.titleAlarmSorting;
      TextView titleAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (titleAlarmSorting == null) {
        break missingId;
      }

      id = R.id.titleAutomaticBackup;
      TextView titleAutomaticBackup = ViewBindings.findChildViewById(rootView, id);
      if (titleAutomaticBackup == null) {
        break missingId;
      }

      id = R.id.titleBackupSwitch;
      TextView titleBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (titleBackupSwitch == null) {
        break missingId;
      }

      id = R.id.titleClockFormat;
      TextView titleClockFormat = ViewBindings.findChildViewById(rootView, id);
      if (titleClockFormat == null) {
        break missingId;
      }

      id = R.id.titleDAAD;
      TextView titleDAAD = ViewBindings.findChildViewById(rootView, id);
      if (titleDAAD == null) {
        break missingId;
      }

      id = R.id.titleDailyBrief;
      TextView titleDailyBrief = ViewBindings.findChildViewById(rootView, id);
      if (titleDailyBrief == null) {
        break missingId;
      }

      id = R.id.titleDisableSnooze;
      TextView titleDisableSnooze = ViewBindings.findChildViewById(rootView, id);
      if (titleDisableSnooze == null) {
        break missingId;
      }

      id = R.id.titleDismissGesture;
      TextView titleDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (titleDismissGesture == null) {
        break missingId;
      }

      id = R.id.titleFirstDayofWeek;
      TextView titleFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstDayofWeek == null) {
        break missingId;
      }

      id = R.id.titleKeepScreenOn;
      TextView titleKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (titleKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.titleMaxSnooze;
      TextView titleMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxSnooze == null) {
        break missingId;
      }

      // The second pair of underscore ids, titleNUA_Chime and titleNUA_Vibrate. They sort before
      // titleNotifications because 'U' is below 'o'.
      id = R.id.titleNUA_Chime;
      TextView titleNUAChime = ViewBindings.findChildViewById(rootView, id);
      if (titleNUAChime == null) {
        break missingId;
      }

      id = R.id.titleNUA_Vibrate;
      TextView titleNUAVibrate = ViewBindings.findChildViewById(rootView, id);
      if (titleNUAVibrate == null) {
        break missingId;
      }

      id = R.id.titleNotifications;
      TextView titleNotifications = ViewBindings.findChildViewById(rootView, id);
      if (titleNotifications == null) {
        break missingId;
      }

      id = R.id.titleNotifyUpcomingAlarm;
      TextView titleNotifyUpcomingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (titleNotifyUpcomingAlarm == null) {
        break missingId;
      }

      id = R.id.titleShowPremiumBadge;
      TextView titleShowPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleShowPremiumBadge == null) {
        break missingId;
      }

      id = R.id.titleSilenceAfter;
      TextView titleSilenceAfter = ViewBindings.findChildViewById(rootView, id);
      if (titleSilenceAfter == null) {
        break missingId;
      }

      id = R.id.titleSoundType;
      TextView titleSoundType = ViewBindings.findChildViewById(rootView, id);
      if (titleSoundType == null) {
        break missingId;
      }

      id = R.id.titleStrobe;
      TextView titleStrobe = ViewBindings.findChildViewById(rootView, id);
      if (titleStrobe == null) {
        break missingId;
      }

      id = R.id.titleTabSort;
      TextView titleTabSort = ViewBindings.findChildViewById(rootView, id);
      if (titleTabSort == null) {
        break missingId;
      }

      id = R.id.titleTheme;
      TextView titleTheme = ViewBindings.findChildViewById(rootView, id);
      if (titleTheme == null) {
        break missingId;
      }

      id = R.id.titleTimerAutoStart;
      TextView titleTimerAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (titleTimerAutoStart == null) {
        break missingId;
      }

      id = R.id.titleTimerDefaults;
      TextView titleTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (titleTimerDefaults == null) {
        break missingId;
      }

      id = R.id.titleTimerRingtone;
      TextView titleTimerRingtone = ViewBindings.findChildViewById(rootView, id);
      if (titleTimerRingtone == null) {
        break missingId;
      }

      id = R.id.titleVibrate;
      TextView titleVibrate = ViewBindings.findChildViewById(rootView, id);
      if (titleVibrate == null) {
        break missingId;
      }

      id = R.id.titleVolumeButtons;
      TextView titleVolumeButtons = ViewBindings.findChildViewById(rootView, id);
      if (titleVolumeButtons == null) {
        break missingId;
      }

      id = R.id.titleVolumeCres;
      TextView titleVolumeCres = ViewBindings.findChildViewById(rootView, id);
      if (titleVolumeCres == null) {
        break missingId;
      }

      id = R.id.titleWidgetClockFace;
      TextView titleWidgetClockFace = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetClockFace == null) {
        break missingId;
      }

      id = R.id.titleWidgetColor;
      TextView titleWidgetColor = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetColor == null) {
        break missingId;
      }

      id = R.id.titleWidgetPreview;
      TextView titleWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetPreview == null) {
        break missingId;
      }

      // titleWidgetPreview and titleWidgetPreviewTime are distinct ids. The shorter name is a
      // prefix of the longer one, so it sorts first.
      id = R.id.titleWidgetPreviewTime;
      TextView titleWidgetPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetPreviewTime == null) {
        break missingId;
      }

      id = R.id.titleWidgetTextColor;
      TextView titleWidgetTextColor = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetTextColor == null) {
        break missingId;
      }

      // tvTitle ids come after all title ids, because 'v' is above 'i'. They come before the
      // tvValue ids, because 'T' is below 'V'.
      id = R.id.tvTitleAdvancedSettings;
      TextView tvTitleAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleAlarmSettings;
      TextView tvTitleAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlarmSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleAlarmWhenSilent;
      TextView tvTitleAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlarmWhenSilent == null) {
        break missingId;
      }

      id = R.id.tvTitleBackupSettings;
      TextView tvTitleBackupSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackupSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleGeneralSettings;
      TextView tvTitleGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeneralSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleStopwatchSettings;
      TextView tvTitleStopwatchSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStopwatchSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleTimerSettings;
      TextView tvTitleTimerSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimerSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleVolume;
      TextView tvTitleVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVolume == null) {
        break missingId;
      }

      id = R.id.tvTitleWidgetSettings;
      TextView tvTitleWidgetSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidgetSettings == null) {
        break missingId;
      }

      id = R.id.tvTitleWidgetTransparency;
      TextView tvTitleWidgetTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWidgetTransparency == null) {
        break missingId;
      }

      // tvValue lookups. Many share a suffix with a title id, but titleClockFormat has no
      // tvValueClockFormat; it and tvValueClockHourFormat are checked independently.
      id = R.id.tvValueAlarmClockListStyle;
      TextView tvValueAlarmClockListStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlarmClockListStyle == null) {
        break missingId;
      }

      id = R.id.tvValueAlarmSorting;
      TextView tvValueAlarmSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlarmSorting == null) {
        break missingId;
      }

      id = R.id.tvValueAlarmWhenSilent;
      TextView tvValueAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlarmWhenSilent == null) {
        break missingId;
      }

      id = R.id.tvValueAutomaticBackup;
      TextView tvValueAutomaticBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAutomaticBackup == null) {
        break missingId;
      }

      id = R.id.tvValueClockHourFormat;
      TextView tvValueClockHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvValueClockHourFormat == null) {
        break missingId;
      }

      id = R.id.tvValueDAAD;
      TextView tvValueDAAD = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDAAD == null) {
        break missingId;
      }

      id = R.id.tvValueDismissGesture;
      TextView tvValueDismissGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDismissGesture == null) {
        break missingId;
      }

      id = R.id.tvValueFirstDayofWeek;
      TextView tvValueFirstDayofWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFirstDayofWeek == null) {
        break missingId;
      }

      id = R.id.tvValueMaxSnooze;
      TextView tvValueMaxSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMaxSnooze == null) {
        break missingId;
      }

      id = R.id.tvValueNotifications;
      TextView tvValueNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNotifications == null) {
        break missingId;
      }

      id = R.id.tvValueNotifyUpcomingAlarm;
      TextView tvValueNotifyUpcomingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNotifyUpcomingAlarm == null) {
        break missingId;
      }

      // Spelled RingTone with a capital T, while the title id is titleTimerRingtone. The suffixes
      // differ, so searching for one name will not find the other.
      id = R.id.tvValueRingTone;
      TextView tvValueRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRingTone == null) {
        break missingId;
      }

      id = R.id.tvValueSilenceAfter;
      TextView tvValueSilenceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSilenceAfter == null) {
        break missingId;
      }

      id = R.id.tvValueSoundType;
      TextView tvValueSoundType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSoundType == null) {
        break missingId;
      }

      id = R.id.tvValueTabSorting;
      TextView tvValueTabSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTabSorting == null) {
        break missingId;
      }

      id = R.id.tvValueTheme;
      TextView tvValueTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTheme == null) {
        break missingId;
      }

      id = R.id.tvValueTimerDefaults;
      TextView tvValueTimerDefaults = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTimerDefaults == null) {
        break missingId;
      }

      id = R.id.tvValueVibrate;
      TextView tvValueVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVibrate == null) {
        break missingId;
      }

      id = R.id.tvValueVolumeCres;
      TextView tvValueVolumeCres = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVolumeCres == null) {
        break missingId;
      }

      id = R.id.tvValueWidgetClockFace;
      TextView tvValueWidgetClockFace = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWidgetClockFace == null) {
        break missingId;
      }

      id = R.id.tvValueWidgetColor;
      TextView tvValueWidgetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWidgetColor == null) {
        break missingId;
      }

      id = R.id.tvValueWidgetTextColor;
      TextView tvValueWidgetTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWidgetTextColor == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found with the
      // expected type.
      id = R.id.widgetPreviewBack;
      ImageView widgetPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewBack == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters one for one. Many neighbouring
      // arguments share a type, so a transposition compiles and binds the wrong views. rootView is
      // cast again here and also passed as backLayout, so both fields refer to the root.
      return new ActivityTimerSettingsBinding((ConstraintLayout) rootView, TableRow1, TableRow2,
          TableRow3, TableRow4, TableRowACLS, TableRowAS, TableRowAlarmSettings, TableRowAlarmSorting,
          TableRowAutomaticBackup, TableRowBackupLine, TableRowBackupRow, TableRowBackupSettings,
          TableRowBackupSwitch, TableRowC1, TableRowClockFace, TableRowDAAD, TableRowDailyBrief,
          TableRowDisableSnooze, TableRowDismissGesture, TableRowFirstDayofWeek, TableRowG1, TableRowG3,
          TableRowGS, TableRowKeepScreen, TableRowLine1, TableRowLine2, TableRowLine3, TableRowLine4,
          TableRowLineAS, TableRowLineAlarm, TableRowLineBottom, TableRowMaxSnooze, TableRowNUA,
          TableRowNUAExpansion, TableRowSA, TableRowSS, TableRowShowPremiumBadge, TableRowSilent,
          TableRowSoundType, TableRowStrobe, TableRowTS, TableRowTabSort, TableRowTimerAutoStart,
          TableRowTimerDefaults, TableRowVolumeButtons, TableRowWS, TableRowWidgetColor,
          TableRowWidgetPreview, TableRowWidgetTextColor, TableRowWidgetTransparency, backLayout,
          barAlarm, buttonFileName, buttonRestore, buttonSave, buttonSelectFile, buttonShare, cLayout2,
          checkBoxNUAChime, checkBoxNUAVibrate, circleCrop10, circleCrop11, circleCrop12, circleCrop13,
          circleCrop3, circleCrop4, circleCrop5, circleCrop6, circleCrop7, circleCrop8, circleCrop9,
          circleCropAB, circleCropACLS, circleCropAlarmSorting, circleCropBackupSwitch,
          circleCropClockFace, circleCropDAAD, circleCropDB, circleCropDSn, circleCropDismissGesture,
          circleCropFirstDayofWeek, circleCropMaxSnooze, circleCropNUA, circleCropSA, circleCropST,
          circleCropShowPremiumBadge, circleCropTAS, circleCropTheme, circleCropTimerDefaults,
          circleCropWC, circleCropWP, circleCropWT, circleCropWTC, circleCropX, clockFacePreview,
          clockFacePreviewHourHand, clockFacePreviewMinuteHand, frameIcon10, frameIcon11, frameIcon12,
          frameIcon13, frameIcon3, frameIcon4, frameIcon5, frameIcon6, frameIcon7, frameIcon8,
          frameIcon9, frameIconAB, frameIconACLS, frameIconAlarmSorting, frameIconBackupSwitch,
          frameIconClockFace, frameIconDAAD, frameIconDB, frameIconDSn, frameIconDismissGesture,
          frameIconFirstDayofWeek, frameIconMaxSnooze, frameIconNUA, frameIconNUAExpansion, frameIconSA,
          frameIconST, frameIconShowPremiumBadge, frameIconTAS, frameIconTheme, frameIconTimerDefaults,
          frameIconWC, frameIconWP, frameIconWT, frameIconWTC, frameIconX, gradientShadow, headerImage,
          innerConstraintLayout, percentWidgetTransparency, pic10, pic11, pic12, pic13, pic3, pic4,
          pic5, pic6, pic7, pic8, pic9, picAB, picACLS, picAlarmSorting, picBackupSwitch, picClockFace,
          picDAAD, picDB, picDSn, picDismissGesture, picFirstDayofWeek, picMaxSnooze, picNUA, picSA,
          picST, picShowPremiumBadge, picTAS, picTheme, picTimerDefaults, picWC, picWP, picWT, picWTC,
          picX, roundedUserImage, scrollView, seekBarVolume, seekBarWidgetTransparency,
          switchAlarmInSilentMode, switchAutomaticBackup, switchBackupSwitch, switchDAAD,
          switchDailyBrief, switchDisableSnooze, switchKeepScreenOn, switchShowPremiumBadge,
          switchStrobe, switchTimerAutoStart, switchVolumeButtonsForLap, titleAlarmClockListStyle,
          titleAlarmSorting, titleAutomaticBackup, titleBackupSwitch, titleClockFormat, titleDAAD,
          titleDailyBrief, titleDisableSnooze, titleDismissGesture, titleFirstDayofWeek,
          titleKeepScreenOn, titleMaxSnooze, titleNUAChime, titleNUAVibrate, titleNotifications,
          titleNotifyUpcomingAlarm, titleShowPremiumBadge, titleSilenceAfter, titleSoundType,
          titleStrobe, titleTabSort, titleTheme, titleTimerAutoStart, titleTimerDefaults,
          titleTimerRingtone, titleVibrate, titleVolumeButtons, titleVolumeCres, titleWidgetClockFace,
          titleWidgetColor, titleWidgetPreview, titleWidgetPreviewTime, titleWidgetTextColor,
          tvTitleAdvancedSettings, tvTitleAlarmSettings, tvTitleAlarmWhenSilent, tvTitleBackupSettings,
          tvTitleGeneralSettings, tvTitleStopwatchSettings, tvTitleTimerSettings, tvTitleVolume,
          tvTitleWidgetSettings, tvTitleWidgetTransparency, tvValueAlarmClockListStyle,
          tvValueAlarmSorting, tvValueAlarmWhenSilent, tvValueAutomaticBackup, tvValueClockHourFormat,
          tvValueDAAD, tvValueDismissGesture, tvValueFirstDayofWeek, tvValueMaxSnooze,
          tvValueNotifications, tvValueNotifyUpcomingAlarm, tvValueRingTone, tvValueSilenceAfter,
          tvValueSoundType, tvValueTabSorting, tvValueTheme, tvValueTimerDefaults, tvValueVibrate,
          tvValueVolumeCres, tvValueWidgetClockFace, tvValueWidgetColor, tvValueWidgetTextColor,
          widgetPreviewBack);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into the package:type/entry form, which ends in id/TableRowTS if that row were missing. The
    // name comes from the root's resources, so it is available even though the view itself was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning, means callers never receive a partly filled binding. The
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
