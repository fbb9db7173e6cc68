/*
 * Holds the app's process-wide state in public static fields: per-alarm and per-timer parallel
 * arrays, theme and night-theme preset tables, price labels and many flags, plus static helpers
 * that read and fill them. Alarm data sits in 100-slot arrays indexed by alarm position and live
 * below AlarmCount, and deleteAlarmAfterDismiss keeps them packed by shifting later entries down;
 * timer arrays hold 40 slots, live below TimerCount. The preset loaders and price setters fill
 * lookup tables that the theme, colour and header helpers index with selectedTheme, selectedAccent
 * or an accent index, so the loaders must run first. The time-zone helpers share one index space,
 * 0 to 120 for cities and 121 to 147 for fixed UTC offsets, and turn it into names, countries,
 * zone IDs and offset text. None of the fields are synchronised, so every caller in the process
 * shares one copy.
 */
package ixlatec.theclock;
import android.os.Vibrator;
import java.util.Calendar;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.text.DateFormatSymbols;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import java.text.DateFormat;

// Static state shared across the app: alarms, timers, themes, purchases, media and settings.
public class Global {
	/**
	 * Object fields declared without an initializer, like this one, start as null, and primitive
	 * fields start at 0 or false; they keep those values until some method assigns them, so
	 * readers must cope with the defaults.
	 */
	public static String spotifyToken;
	public static boolean spotifyFailed;


	//cache variables used for checking and applying theme changes.
	public static String themeSettingsCheck; //for the standard theme settings
	/**
	 * A plain String cache like the line above; it stays null until assigned, so calling a method
	 * on it before then throws.
	 */
	public static String nightThemeSettingsCheck; //for the night theme settings
	public static String activityPurchasesCheck;
	public static String activityTimeZonesCheck;

	//these are global math digit handling variables.
	public static int currentDigit;
	public static int firstDigit;
	public static int hours;
	public static int minutes;
	public static int seconds;
	public static int centiSeconds;
	public static int xhours;
	public static int xminutes;
	public static int xseconds;
	public static int xcentiSeconds;

	public static int myarray1[] = new int[100];
	public static boolean useAmazonPrimary;

	public static long minTimeMillis;


	/**
	 * setPremiumPrices overwrites the monthly, yearly and lifetime members of this group with the
	 * check_price resource text, so after it runs they hold that placeholder instead of null until
	 * other code replaces them.
	 */
	public static String goldPriceMonthly;
	public static String goldPriceLifetime;
	public static String goldPriceYearly;
	public static String silverPriceMonthly;
	public static String silverPriceYearly;
	public static String silverPriceLifetime;
	/**
	 * setThemePrices sets this to the same bag marker string it stores for every paid theme, not
	 * to a number.
	 */
	public static String allThemePackPrice;
	/**
	 * setNightThemePrice sets this to the marker string it also stores for the paid night presets.
	 */
	public static String allNightThemesPackPrice;
	/**
	 * setClockFacePrice sets this to the marker string it also stores for every paid clock-face
	 * box.
	 */
	public static String allClockFacesPrice;
	/**
	 * setPremiumPrices gives both proPrice and proPriceSpecial the check_price placeholder.
	 */
	public static String proPrice;
	public static String proPriceSpecial;

	// New app pricing
	public static String goldPriceMonthlyNew;
	/**
	 * setPremiumPrices does not touch this New group, so these fields stay null until something
	 * else assigns them.
	 */
	public static String goldPriceYearlyNew;
	public static String goldPriceLifetimeNew;
	public static String silverPriceMonthlyNew;
	public static String silverPriceYearlyNew;
	public static String silverPriceLifetimeNew;

	// Special offer pricing
	public static String goldPriceMonthlySpecial;
	/**
	 * The Special group gets the check_price placeholder from setPremiumPrices, just like the
	 * regular group above.
	 */
	public static String goldPriceYearlySpecial;
	public static String goldPriceLifetimeSpecial;
	public static String silverPriceMonthlySpecial;
	public static String silverPriceYearlySpecial;
	public static String silverPriceLifetimeSpecial;

	// Original pricing
	public static String goldPriceMonthlyOriginal;
	/**
	 * Only the gold and silver monthly originals exist in this group; setPremiumPrices gives both
	 * the placeholder, and it does the same for the three single-tier weekly and yearly strings
	 * that follow.
	 */
	public static String silverPriceMonthlyOriginal;
	public static String priceWeekly2026;
	public static String priceYearly2026;
	public static String priceYearlySpecial2026;

	// Spring promotion pricing
	public static String goldPriceMonthlySpring;
	/**
	 * setPremiumPrices gives all six spring fields the check_price placeholder.
	 */
	public static String goldPriceYearlySpring;
	public static String goldPriceLifetimeSpring;
	public static String silverPriceMonthlySpring;
	public static String silverPriceYearlySpring;
	public static String silverPriceLifetimeSpring;

	// Extra offer pricing
	public static String goldPriceMonthlyExtra;
	/**
	 * Like the New group, this Extra group is not set by setPremiumPrices and starts null.
	 */
	public static String silverPriceMonthlyExtra;
	public static String goldPriceYearlyExtra;
	public static String silverPriceYearlyExtra;
	public static String goldPriceLifetimeExtra;
	public static String silverPriceLifetimeExtra;



	//all the arrays needed for purchases - silver, gold etc.
	public static int[] themePresetAccent = new int[100];
	public static int upgradenowItem;
	/**
	 * Indexed by theme number; loadThemePresets fills entries 0 to 70 and the rest stay false.
	 * Each true entry must match a dark style in setActivityTheme and a background slot in
	 * mapThemeDarkBackground, and setCardViewBackground reads it to choose between that dark
	 * colour and white.
	 */
	public static boolean[] isThemeDark = new boolean[100];
	/**
	 * loadThemePresets fills entries 0 to 70. The themes flagged true here, such as 0, 9 and 64,
	 * are exactly the ones setActivityTheme maps to AppThemeWhite0, so the two lists must change
	 * together.
	 */
	public static boolean[] isThemeWhite = new boolean[100];
	/**
	 * Drawable resource IDs copied from R.array.themeHeaders by loadThemePresets, in array order;
	 * setHeaderImage and setDatePickerHeader index it with selectedTheme, and a slot that was
	 * never filled holds 0.
	 */
	public static int[] themeHeader = new int[100];
	/**
	 * After loadThemePresets this is true for themes 0 to 14 and 62 to 65, which is exactly the
	 * set setThemePrices labels with the free text.
	 */
	public static boolean[] isThemeFree = new boolean[100];
	/**
	 * Display label per theme; setThemePrices writes indices 0 to 65 with either the free text or
	 * the bag marker, and higher indices stay null.
	 */
	public static String[] themePrice = new String[100];
	/**
	 * Colours read from R.array.themeDarkBackgroundArray by loadThemePresets;
	 * mapThemeDarkBackground reads only slots 0 to 4.
	 */
	public static int[] themeDarkBackground= new int[100];
	public static boolean[] isThemePurchased= new boolean[100];
	/**
	 * For each night preset, a background number; loadNightThemePresets fills presets 0 to 31, so
	 * preset 2 gets 4 and preset 19 gets 21.
	 */
	public static int[] nightThemeBackground = new int[100];
	/**
	 * Accent index per night preset; the values loadNightThemePresets writes range from 0 to 6,
	 * and most presets get 0.
	 */
	public static int[] nightThemePresetAccentColor= new int[100];
	/**
	 * loadNightThemePresets sets only presets 0 and 1 true, matching the two free labels
	 * setNightThemePrice writes.
	 */
	public static boolean[] isNightThemeFree= new boolean[100];
	/**
	 * Has 50 slots, but setNightThemePrice fills only indices 0 to 31; the rest stay null.
	 */
	public static String[] nightThemePrice = new String[50];
	public static boolean[] isNightThemePurchased= new boolean[100];
	/**
	 * initializeNightClock sets this to 0 or 1 when it remaps an older bedclockStyle value.
	 */
	public static int nightDigitalStyle;
	/**
	 * Indexed by the box number mapBoxWithClockFace returns, not by the clock-face ID itself;
	 * setClockFacePrice writes boxes no higher than 27, well inside the 40 slots.
	 */
	public static String[] clockFacePrice = new String[40];
	/**
	 * loadNightThemePresets sets every preset to 0 except preset 2, which gets 1, and preset 28,
	 * which gets 2.
	 */
	public static int[] nightSecondHandStyle= new int[100];
	/**
	 * loadNightThemePresets writes 0 for all 32 presets.
	 */
	public static int[] nightThemeClockFaceOverlay= new int[100];
	/**
	 * loadThemePresets sets this to 16.
	 */
	public static int totalThemeCount;
	public static int totalNightThemeCount;

	//---- these are for the main settings that can be modified in the theme only screen-----
	public static boolean isSleepGoalSelected;
	public static boolean isUserHeavySleeper;
	public static int displayAdsFormatFromURL;
	public static int displayAdsFormatFromURL3;
	public static int displayAdsFormatFromURL4;
	/**
	 * Read by setAccentColor, which applies AccentStyle0 to AccentStyle6 for values 0 to 6 and
	 * leaves the theme unchanged for any other value.
	 */
	public static int selectedAccent;
	public static int selectedHeader;
	/**
	 * mapNightClockSecondHandsColor uses this as the index into nightThemeAccentArray for option
	 * 3; initializeNightClock sets it to a value from 0 to 6.
	 */
	public static int nightSelectedAccent;
	public static boolean bedClockonShow;
	public static int bedclockAutoDarken;
	public static boolean bedclockAutoStart;
	public static boolean isAddButtonBar;

	//------- end theme related variables------


	//--------themes which will be used while displaying ---- in themeChoser---------
	public static int appThemeAccentArray[] = new int[7];
	/**
	 * Colours from R.array.nightThemeAccentColors, loaded by loadNightThemePresets. The map*Color
	 * helpers return an entry from here for option 3, so before that loader runs they return 0.
	 */
	public static int nightThemeAccentArray[] = new int[30];
	/**
	 * Drawable IDs from R.array.nightThemeBackgrounds, one per resource item, in resource order.
	 */
	public static int[] nightThemeBackgroundArray = new int[30];
	/**
	 * Drawable IDs from R.array.nightThemeClockFaces, filled in resource order by
	 * loadNightThemePresets.
	 */
	public static int[] nightThemeClockFaceArray = new int[30];
	/**
	 * The hour, minute and second hand arrays are filled from R.array.hourHands, minuteHands and
	 * secondHands. Each holds up to 30 drawable IDs, so none of those resource lists may exceed 30
	 * items.
	 */
	public static int nightThemeHourHandsArray[] = new int[30];
	public static int nightThemeMinuteHandsArray[] = new int[30];
	public static int nightThemeSecondHandsArray[] = new int[30];
	/**
	 * Seven colours from R.array.alarmBackgroundTextColors, loaded by loadThemePresets.
	 */
	public static int[] alarmBackgroundTextColorArray = new int[7];

	/**
	 * Font index per night preset 0 to 31; loadNightThemePresets writes values from 0 to 9.
	 */
	public static int nightThemePresetFont[] = new int[100];
	/**
	 * loadNightThemePresets marks only presets 0 and 1 as legacy, and those same two are the free
	 * presets.
	 */
	public static boolean[] nightThemeIsLegacy= new boolean[100];
	/**
	 * loadNightThemePresets sets 1 for presets 1 to 19, and 0 for preset 0 and for presets 20 to
	 * 31.
	 */
	public static int nightThemePresetDigitalStyle[]=new int[100];
	/**
	 * Mostly 0; presets 4 and 5 use 2, presets 13 and 25 use 4, and presets 16 and 28 use 3.
	 */
	public static int nightHandStyle[]=new int[100];
	/**
	 * loadNightThemePresets writes 0 for all 32 presets.
	 */
	public static int nightThemeClockBackgroundStyle[]=new int[100];


	//----tabs ---
	public static int activeTab;

	public static boolean migratedToNewSounds;
	public static boolean usesProximity;
	/**
	 * deleteAlarmAfterDismiss sets this to true when it moves a widget's stored alarm position
	 * down because an earlier alarm was removed; nothing in this class clears it again.
	 */
	public static boolean AlarmWidgetDecremented;
	public static boolean useStrobeForAlarms;

	public static int importedSetAlarm;
	public static int importedListAlarm;
	public static int selectedTimeZone;
	public static int TimeZoneCount;
	/**
	 * A Boolean object rather than a primitive, so it starts null, not false, and unboxing it
	 * before it is assigned throws.
	 */
	public static Boolean TimeZoneInitialSet;
	public static int timerTone;
	public static int timerSilenceAfter;
	public static int timerVolume;
	public static long musicDurationMainAlarm;


	// ---new clock face related:
	public static float clockAlpha;
	/**
	 * setMaxSnooze stores one more than this value as an alarm's remaining snooze count: 3 gives
	 * 4, 5 gives 6.
	 */
	public static int maxSnooze;


	public static boolean openScrollTimerPicker;
	public static String spotifyCurrentUserName;

	public static int tempInt1;
	public static int tempInt2;
	public static int selectedVibrate;


	public static boolean timerWidgetWaitingToGetDismissed;



	public static boolean wednesdayNotificationDismissedOnce;
	public static boolean spotifySplashed;
	public static boolean springSplashed;

	public static boolean manualDreamModeStatus;
	public static boolean backupAllowed;
	public static boolean backupWarningSplashed;
	public static boolean streamAlarmOverride;
	public static boolean removeAlarmAfterDismiss;
	public static boolean isPreviewMediaPlaying;
	public static boolean reviewAgreed;
	public static boolean isAlarmComingFromFire;
	public static boolean saleNotificationDismissed;

	public static boolean isInaPhoneCall;
	public static boolean dreamShowNextAlarm;

	public static boolean dreamShowDate;
	public static boolean dreamISOFF;
	public static int dreamFont;
	public static int dreamFontSize;

	public static boolean appodealEnabled;
	public static boolean alwaysShowAds;
	public static boolean allowAds;
	public static boolean adsShownOnMainActivity;
	public static boolean snoozeWhenTurnDown;

	public static boolean alwaysUseSpeakers;
	public static boolean fabMovingDialogShown;
	public static boolean manageDocumentsGranted;
	public static boolean sundayNotificationDismissed;
	public static boolean startActivityforUpdate;
	public static boolean reminderAlreadySplashed;
	public static boolean specificAlreadySplashed;
	public static boolean specificDaySplashed;
	public static boolean settingsWindowOpen;
	public static int setAlarmCount;
	public static int TotalSetAlarm;
	public static int nextAlarmID;
	public static int nextAlarmIndex;
	public static long nextAlarmMillis;
	public static String nextAlarmName;
	public static String nextAlarmText;
	public static boolean nextAlarmRepeating;
	public static boolean isCounterRunningMain;
	public static boolean isCounterRunningWidget;
	public static String questionString;
	/**
	 * The pseudo* alarm fields hold a single-alarm copy. deleteAlarmAfterDismiss copies the
	 * removed alarm's values into them before it shifts the arrays over that slot.
	 */
	public static int pseudoFutureAlarmYear;
	public static int pseudoFutureAlarmMonth;
	public static int pseudoFutureAlarmDay;
	public static boolean pseudoAlarmFutureDateSelected ;
	/**
	 * Takes the removed alarm's AlarmTodayTomorrowFlag entry during deleteAlarmAfterDismiss.
	 */
	public static int pseudoAlarmTodayTomorrowFlag;
	/**
	 * pseudoAlarmExactYear, Month and Day take the removed alarm's AlarmExact* values.
	 */
	public static int pseudoAlarmExactYear;
	public static int pseudoAlarmExactMonth;
	public static int pseudoAlarmExactDay;
	public static boolean ChangeMade;

	// ------these are for the timer -------------
	public static Boolean newTimerOpen;
	public static String timerSettingsCheck;
	public static boolean timerComingFromFire;
	public static boolean timerFireActivityRunning;
	public static String ringtoneTimer;
	public static boolean isTimerNumberPicker;
	/**
	 * Boolean objects such as this one and newTimerOpen start null, so reading them as boolean
	 * before assignment throws.
	 */
	public static Boolean timerInitialSet;
	/**
	 * Number of timer slots in use. getNumberOfActiveTimers scans timerInRun only below this
	 * count, so it must stay at or below 40, the length of the timer arrays.
	 */
	public static int TimerCount;
	public static int timerDefaultHrs;
	public static int timerDefaultMins;
	public static int timerDefaultSecs;
	public static int timerExtendHours;
	public static int timerExtendMinutes;
	public static int timerExtendSeconds;
	public static String timerAlarmRingtone;
	public static boolean everBeenSilver;
	public static boolean everBeenGold;
	public static long lastTimeSilverTrue;
	public static long lastTimeGoldTrue;

	public static String timerAlarmRingtoneTitle;

	public static int timerNameIndex;
	public static boolean timerAutoStart;
	public static boolean timerMusicStartedFromService;
	/**
	 * A Boolean object; it starts null until assigned.
	 */
	public static Boolean timerInSilentMode;
	public static Vibrator vibrateStatic;
	public static int soundTypeTimer;
	public static String mediaTimer;
	public static int previousSoundTypeTimer;
	public static int timerMusicBox;

	public static boolean timeZoneReviewed3p3;

	public static int selectedTimerTone;
	public static int selectedTimerMusicBox;

	public static boolean musicStartedForTimer;
	public static boolean isTimerMusicRunning;

	public static boolean alwaysOnSelected;

	public static boolean dreamSlideDisabled;

	public static int spotifyCount;
	public static int spotifySearchResultCount;

	//set alarm related variables common for the set alarms:
	public static int[] AlarmRemainingSnooze = new int[100];
	/**
	 * Hand set per night preset 0 to 31, filled by loadNightThemePresets with values from 0 to 11;
	 * for example, preset 7 uses 10.
	 */
	public static int[] nightThemeHands = new int[100];
	/**
	 * Clock-face number per night preset; presets 0 and 1 share face 0, and later presets reuse
	 * faces such as 2, 13, 14, 15 and 16.
	 */
	public static int[] nightThemeClockFace= new int[100];

	public static int choosenMath;
	public static int choosenSoundType;
	/**
	 * Number of alarms stored in the Alarm* arrays; only indices below it are live.
	 * deleteAlarmAfterDismiss lowers it by one after shifting, and cancels notification 0 once it
	 * reaches 0.
	 */
	public static int AlarmCount;

	public static int previousSoundType;
	public static int PreviousSoundMode;

	//notify upcoming alarm
	public static int notifyUpcomingAlarm;

	//all night related --misc
	public static int nightThemeCouponCount;
	public static boolean getGreenNotificationPermission;

	public static String selectedSpotifyUri;

	//variables for timer editing
	public static int timerHourInEdit;
	public static int timerMinuteInEdit;
	public static int timerSecondInEdit;
	public static int timerNumberInEdit;
	public static boolean timerMoveInProgress;

	public static int ACLS;


	//alarm sound preview, volume and song related.
	public static boolean isSoundActivityRunning;
	public static int soundTypeInPreview;
	public static int soundListItemInPreview;
	public static String tempAlarmCheck;
	public static int defaultSilenceAfter;
	public static int tempSilenceAfter ;
	public static int currentVolumeM;
	public static int currentVolumeR;
	public static int tempSoundType=1;
	public static boolean isSnoozeDisabled;
	public static double VolumeCresSecs;
	public static double VolumeCresSetVolumeDouble;
	public static double MediaSetVolume;
	public static int VolumeCresSetVolume;
	public static int MediaRealVolume;
	public static int VolumeCresCounter;
	/**
	 * One-shot guard for initializeNightClock; once it is true, that method changes nothing.
	 */
	public static boolean isNightClockInitialized;
	public static double MediaMaxVolume;
	public static boolean mpAlarmPlaying;
	public static boolean AlarmFireActivity0Running;
	public static boolean AlarmFireActivity1Running;
	public static boolean AlarmFireActivity1Started;
	public static int AlarmFireScreenStyle;
	public static boolean NUAVibrate;
	public static boolean NUAChime;


	//-----alarm misc -------
	public static boolean defaultInitialSet;
	public static boolean isFirstDayofWeekSunday;
	/**
	 * The defaultAlarm*, tempAlarm* and pseudoAlarm* groups mirror one another field for field; in
	 * this class only the pseudo group is written, by deleteAlarmAfterDismiss.
	 */
	public static String defaultAlarmName;
	public static boolean defaultAlarmActive ;
	public static int defaultAlarmSoundType;
	public static int defaultAlarmVolume;
	public static int defaultAlarmSnooze;
	public static int defaultAlarmHour;
	public static int defaultAlarmMinute;
	public static boolean defaultAlarmAMPM ;
	public static String defaultAlarmRingtone;
	public static String defaultAlarmMedia;
	public static String defaultAlarmRadio;
	public static String defaultAlarmRadioURL;
	public static int defaultAlarmVolumeCres;
	public static int defaultAlarmVibrate;
	public static int defaultAlarmLoudTone;
	public static int defaultAlarmMath;
	public static String tempAlarmName;
	public static boolean tempAlarmActive;
	public static int tempAlarmSoundType;
	public static int tempAlarmVolume;
	public static int tempAlarmSnooze;
	public static int tempAlarmHour;
	public static int tempAlarmMinute;
	public static boolean tempAlarmAMPM;
	public static String tempAlarmRingtone;
	public static String tempAlarmMedia;
	public static String tempAlarmBackgroundUri;
	public static int tempAlarmBackgroundTextColor;

	public static String tempAlarmRadio;
	public static String tempAlarmRadioURL;
	public static int tempAlarmRadioIndex;
	public static boolean OnlineRadioSelected;
	public static int tempAlarmVolumeCres;
	public static int tempAlarmVibrate;
	public static boolean defaultAlarmInSilentMode;
	public static boolean tempAlarmInSilentMode;
	public static String globalPushToken;


	public static int shareDialogShown;
	public static int shareRuns;
	public static int usageDialogShown;
	public static int buyRuns;
	public static int paywallShownCount;
	public static int usageRuns;
	/**
	 * initializeNightClock performs its one-time setup only while this is below 5.
	 */
	public static int userLevel;

	public static boolean isMusicLoading;
	public static int ownMusicCount;
	public static float alwaysOnAlpha;
	public static boolean alwaysOnshowBatteryLevel;
	public static boolean alwaysOnshowMissedCallIcon;
	public static boolean alwaysOnshowUnreadMessageIcon;
	public static int alwaysOnColor;
	public static int alwaysOnFont;
	public static int alwaysOnStyle = 100;
	public static int appLifeCycleCount;
	public static boolean evaluateScreenShown;
	public static boolean dreamDirectStart;
	public static boolean dreamSplashed;
	public static boolean dreamAutoOff;
	public static int dreamAutoOffMinutes;
	public static boolean sereneInstalled;
	public static boolean hiddenAlwaysOn;

	//------oobe stuff-----
	public static Boolean isAlarmOnce;
	public static int installHour;
	public static int installMinute;


	public static String[] ringtoneUris;
	public static String[] ringtoneTitles;
	public static String[] loudtoneUris;
	public static String[] loudtoneTitles;

	public static int defaultAlarmSoundProfile;
	public static int defaultAlarmMusicBox;
	public static int defaultAlarmSoundListItem;

	/**
	 * Takes the removed alarm's AlarmActive entry, along with the rest of this pseudo group, in
	 * deleteAlarmAfterDismiss.
	 */
	public static boolean pseudoAlarmActive;
	public static long pseudoSnoozeMillis;
	public static boolean pseudoIsAlarmSnoozed;
	public static boolean pseudoSkipNext;
	public static String pseudoAlarmName;
	public static int pseudoAlarmSoundType;
	public static int pseudoAlarmVolume;
	public static int pseudoAlarmSnooze;
	/**
	 * Copied from the removed alarm's AlarmRemainingSnooze entry, the slot setMaxSnooze writes.
	 */
	public static int pseudoAlarmRemainingSnooze;
	public static int pseudoAlarmHour;
	public static int pseudoAlarmMinute;
	public static boolean pseudoAlarmAMPM;
	public static String pseudoAlarmRingtone;
	public static String pseudoAlarmMedia;
	public static String pseudoAlarmRadioTitle;
	public static String pseudoAlarmRadioURL;
	public static int pseudoAlarmVolumeCres;
	public static int pseudoAlarmVibrate;
	public static boolean pseudoAlarmInSilentMode;
	/**
	 * Copied from silenceAfter, the per-alarm array whose name has no Alarm prefix.
	 */
	public static int pseudoAlarmSilenceAfter;
	public static int pseudoAlarmLoudTone;
	/**
	 * Copied from AlarmMusicBox for the removed alarm.
	 */
	public static int pseudoAlarmMusicBox;
	public static int pseudoAlarmSoundListItem;
	/**
	 * Copied from AlarmMath for the removed alarm.
	 */
	public static int pseudoAlarmMath;


	public static boolean showUpgradeNow;
	public static String newBackupDate;
	public static boolean newBackupApplied;

	public static boolean isExistingUser;

	public static int selectedAlarmSoundProfile;
	public static boolean isMusicPermissionGranted;
	public static int currentMinute;
	public static int currentSecond;

	public static long adsClickedMillisMin;
	public static long adsClickedMillisMax;
	public static int adsInitialPeriodCounter;

	//-------bed clock related
	public static int bedclockStyle;

	public static String previousMedia;
	public static String previousRingtone;
	public static int clockFaceStyle;
	public static int radioCount;
	public static int freeRingtonesCount;
	public static int premiumMusicCount;

	public static String svar1;
	public static String svar2;
	public static int ivar1;
	public static int ivar2;
	public static boolean radioFailed;

	public static int alarmBackgroundCount;
	public static boolean saleNotificationDenied;
	public static int currentHour;
	public static int playingRadio;
	public static boolean isMessageLogPermitted;
	public static int EmergencyUpdateCode;
	public static int EmergencyIsUpdateReminder;
	public static String EmergencyUrlString;
	public static String EmergencyUrlTitle;
	public static String EmergencyUrlTakeActionText;
	public static int EmergencyMessageDoNotShowCounter;
	/**
	 * A Boolean object that starts null, unlike the primitive flags around it.
	 */
	public static Boolean EmergencyMessageDoNotShowTicked;
	public static String EmergencyUrl;
	public static boolean qWarningDisplayed;
	public static int SavedEmergencyMessageLevel;
	public static int CurrentEmergencyMessageLevel;

	public static boolean isAppLovinSDKInitialized;
	public static boolean isCallLogPermitted;
	public static boolean isAppPro;
	public static boolean isAppFree;
	public static boolean isAppSilver;
	public static boolean isAppGold;
	public static boolean isAppGoldPeriodical; //monthly or yearly gold, that has to be renewed
	public static boolean isAppAllThemesPack;
	public static boolean isAppAllClockFacesPack;
	public static boolean isAppTemporaryPremiumSilver;
	public static boolean isAppTemporaryPremiumGold;
	public static long rewardedUnlockExpiry;
	public static int appThemeCouponCount;
	public static boolean installedOnBelowQ;

	public static int timerLoudTone;


	// ---tab screen related-----
	public static String tabSortText;
	public static int AlarmSorting;

	public static boolean onboardingWalked;

	public static String timerRadio;
	public static String timerRadioURL;

    public static int selectedTimerItem;
    /**
     * The weekday repeat flags come in three groups of seven: default, temp and pseudo.
     */
    public static boolean defaultAlarmRepeatFri;
	public static boolean defaultAlarmRepeatMon;
	public static boolean defaultAlarmRepeatSat;
	public static boolean defaultAlarmRepeatSun;
	public static boolean defaultAlarmRepeatThu;
	public static boolean defaultAlarmRepeatTue;
	public static boolean defaultAlarmRepeatWed;
	public static boolean tempAlarmRepeatFri;
	public static boolean tempAlarmRepeatMon;
	public static boolean tempAlarmRepeatSat;
	public static boolean tempAlarmRepeatSun;
	public static boolean tempAlarmRepeatThu;
	public static boolean tempAlarmRepeatTue;
	public static boolean tempAlarmRepeatWed;
	/**
	 * deleteAlarmAfterDismiss fills these from an alarm that has just passed its all-false repeat
	 * check, so the copies it stores are always false.
	 */
	public static boolean pseudoAlarmRepeatFri;
	public static boolean pseudoAlarmRepeatMon;
	public static boolean pseudoAlarmRepeatSat;
	public static boolean pseudoAlarmRepeatSun;
	public static boolean pseudoAlarmRepeatThu;
	public static boolean pseudoAlarmRepeatTue;
	public static boolean pseudoAlarmRepeatWed;
	public static String iMon;
	public static String iTue;
	public static String iWed;
	public static String iThu;
	public static String iFri;
	public static String iSat;
	public static String iSun;
	public static boolean tempAlarmFutureDateSelected;
	public static int tempAlarmFutureYear;
	public static int tempAlarmFutureMonth;
	public static int tempAlarmFutureDay;
	public static int tempSelectedLoudTone;
	public static int tempSelectedMusicBox;
	public static boolean tempAlarmSkipNext;
	public static int tempAlarmLoudTone;
	public static int tempAlarmMusicBox;
	public static int tempAlarmSoundListItem; //this is to keep track of the list item


	public static String tempAlarmLoudToneTitle;
	public static int tempAlarmSoundProfile ;
	public static int tempAlarmMath;
 	public static String tempAlarmSpotifyUri;
	public static String tempAlarmSpotifyTrackName;
	public static String tempAlarmSpotifyArtistName;
	public static int selectedRadio;

	public static boolean showDailyBriefing;

 	public static int buyDialogScreenShown;
 	public static boolean comingFromSoundType;

	public static boolean isAppYearly2026;
	public static boolean autoMove;
	public static int autoMoveCounter;
	public static int saleNotificationCounter;
	public static boolean notintro;

	// Spotify recently played / top track / playlist counts
	public static int spotifyRecentlyPlayedTrackCount;
	/**
	 * These counts pair with the 10-slot top-track arrays and the 20-slot playlist arrays further
	 * down; a count larger than those lengths would index past them.
	 */
	public static int spotifyUserTopTrackCount;
	public static int spotifyUserPlaylistCount;

	public static boolean avoidShareScreen;
	public static boolean avoidBuyScreen;
	public static boolean avoidRateScreen;
	public static boolean getGreenForRateDialog;
	public static boolean getGreenShowDiscountDialog;
	public static boolean getGreenForInitialFeedbackDialog;
	public static boolean getGreenSereneDialog;

	public static boolean showNotificationsDream;
	public static boolean showNotificationsAlwaysOn;

	public static boolean getGreenPaywallOnceADay;
	public static boolean getGreenInitialPaywall;
	public static boolean avoidPremiumSplash;
	public static boolean avoidPremiumSplashStandard;

	public static boolean showBatteryLevel;
	public static boolean showMissedCallIcon;
	public static boolean showUnreadMessageIcon;
	public static boolean showPremiumBadge;

	public static int widgetColor;
	public static int widgetTextColor;
	public static int widgetTransparency;
	public static int pseudoAlarmBackgroundTextColor;
	/**
	 * deleteAlarmAfterDismiss copies the int AlarmBackGround choice here; the Uri and text-colour
	 * fields beside it are separate and are not part of that copy.
	 */
	public static int pseudoAlarmBackground;
	public static String pseudoAlarmBackgroundUri;

	public static boolean isAppAllNightThemesPack;

	public static int dismissStyle;
	/**
	 * Position the last removed non-repeating alarm had before deleteAlarmAfterDismiss closed the
	 * gap; starts at 0.
	 */
	public static int lastDeletedPos;



	public static int [] tabOrder = new int [4]; // Holds the Order of Chron, Timers, World Clock and Apha Clock tabs
	public static String [] tabText = new String [4]; // Holds the Order of Chron, Timers, World Clock and Apha Clock tabs Text
	public static int [] defaultTabOrder = new int [4]; // Holds the Default Order of Chron, Timers, World Clock and Apha Clock tabs

	public static boolean [] alarmPseudoInvisible = new boolean [100];

	public static long [] alarmMillis = new long [100]; // set up array to hold triggered alarm's millis
    /**
     * AlarmFutureYear, Month, Day and AlarmFutureDateSelected are parallel alarm arrays.
     * deleteAlarmAfterDismiss shifts all four together and copies the removed entry into the
     * pseudoFutureAlarm* fields.
     */
    public static int [] AlarmFutureYear = new int [100];
    public static int [] AlarmFutureMonth = new int [100];
    public static int [] AlarmFutureDay = new int [100];
    public static boolean [] AlarmFutureDateSelected = new boolean [100];

	/**
	 * Thirty Calendar slots, each null until assigned, while most other timer arrays have 40.
	 */
	public static Calendar [] timerCalendar = new Calendar[30];
	public static Calendar [] currentCalendar = new Calendar[7]; // calendars to manipulate current time

	/**
	 * Both Calendar arrays start with 200 null elements; calendarArrayMillis beside them is a long
	 * array of the same length, the kind of input SortCalendars sorts in place.
	 */
	public static Calendar [] calendarArray = new Calendar [200];
	public static Calendar [] sortedCalendarArray = new Calendar [200];
	public static long [] calendarArrayMillis = new long [200];

	public static long [] alarmTimes = new long [100];
    public static long [] alarmTimesInMillis = new long [100];


	/**
	 * TimeZoneIndex, TimeZoneCity and TimeZoneRegion are parallel 30-slot arrays; the time-zone
	 * helpers further down work with indices from 0 to 147.
	 */
	public static int [] TimeZoneIndex = new int[30];
	public static String [] TimeZoneCity = new String[30];
	public static String [] TimeZoneRegion = new String[30];

	public static Boolean saveOrSwitchOn = false; // true when editing an existing alarm, false when editing a new one
	public static int AlarmNumberforToast = 500; // alarm number shown in the "alarm set" toast
	public static int tempZone = 0;

	public static int [] SetAlarmListMap = new int [230];
	public static int [] AlarmTodayTomorrowFlag = new int[100]; //Holds number of days after or before today (for determing: today/tomorrow/days left from today)
	public static int tempYearSet = 2319;
	public static int tempMonthSet = 1;
	public static int tempDaySet = 1;
	public static int tempHourSet = 12;
	public static int tempMinSet = 0;

	/**
	 * A 30-slot pair of background URIs and text colours, separate from the 100-slot per-alarm
	 * AlarmBackgroundUri and AlarmBackgroundTextColor arrays below.
	 */
	public static String [] alarmBackgroundListUri = new String [30];
	public static int [] alarmBackgroundTextColor = new int [30];

	/**
	 * The AlarmExact* date arrays and AlarmTodayTomorrowFlag above move together when
	 * deleteAlarmAfterDismiss closes a gap.
	 */
	public static int [] AlarmExactYear = new int [100];
	public static int [] AlarmExactMonth = new int [100];
	public static int [] AlarmExactDay = new int [100];

	/**
	 * IsAlarmSnoozed and snoozeMillis are shifted as a pair on delete and copied into
	 * pseudoIsAlarmSnoozed and pseudoSnoozeMillis.
	 */
	public static boolean [] IsAlarmSnoozed = new boolean [100];
	public static long [] snoozeMillis = new long [100];
	public static String [] AlarmBackgroundUri = new String [100];
	public static int [] AlarmBackgroundTextColor = new int [100];

 	/**
 	 * AlarmHour, AlarmMinute and AlarmAMPM hold each alarm's time. AlarmAMPM holds Boolean objects
 	 * that start null, and deleteAlarmAfterDismiss unboxes the removed entry, so that entry must
 	 * be set.
 	 */
 	public static int [] AlarmHour = new int [100];
	public static Boolean [] AlarmAMPM = new Boolean [100];
	public static int [] AlarmMinute = new int [100];
	/**
	 * Shifted on delete, and the removed entry is copied into pseudoAlarmActive.
	 */
	public static boolean [] AlarmActive = new boolean [100];

	/**
	 * An alarm whose seven AlarmRepeat* flags are all false counts as non-repeating, and
	 * deleteAlarmAfterDismiss removes only such alarms.
	 */
	public static boolean [] AlarmRepeatMon = new boolean [100];
	public static boolean [] AlarmRepeatTue = new boolean [100];
	public static boolean [] AlarmRepeatWed = new boolean [100];
	public static boolean [] AlarmRepeatThu = new boolean [100];
	public static boolean [] AlarmRepeatFri = new boolean [100];
	public static boolean [] AlarmRepeatSat = new boolean [100];
	public static boolean [] AlarmRepeatSun = new boolean [100];
	public static int [] AlarmMath = new int [100];
	public static boolean [] AlarmMediaFromBackup = new boolean [100];

	/**
	 * Shifted on delete, and the removed entry is copied into pseudoAlarmInSilentMode.
	 */
	public static boolean [] AlarmInSilentMode = new boolean [100];

	public static boolean isRadioClicked = false;
    public static int i1 = 0;
    public static int i2 = 0;
	public static int i3 = 0;
	public static int i4 = 0;
	public static int i5 = 0;
	public static int i6 = 0;
	public static int i7 = 0;
	/**
	 * The cells are Boolean objects, so every one is null until assigned.
	 */
	public static Boolean [][] IsDaySkipped = new Boolean [100][7]; // 7 spaces for each day of the week
	/**
	 * Also Boolean objects. deleteAlarmAfterDismiss unboxes the removed entry into pseudoSkipNext
	 * and shifts the remaining ones, so the entry at the deleted position must be non-null.
	 */
	public static Boolean [] skipNext = new Boolean[100];
	public static Boolean [] IsSundaySkipped = new Boolean[100];
	/**
	 * AlarmRadioTitle and AlarmRadioURL are shifted on delete and copied into
	 * pseudoAlarmRadioTitle and pseudoAlarmRadioURL.
	 */
	public static String [] AlarmRadioTitle = new String [100];
	public static String [] AlarmRadioURL = new String [100];
	public static int [] AlarmRadioIndex = new int [100];

	/**
	 * radioTitles and radioURLs form a 100-slot pair, separate from the per-alarm radio arrays
	 * above.
	 */
	public static String [] radioTitles = new String[100];
	public static String [] radioURLs = new String[100];
	public static String [] AlarmSpotifyTrackName = new String [100];
	public static String [] AlarmSpotifyArtistName = new String [100];

	/**
	 * Shifted on delete and copied into pseudoAlarmName.
	 */
	public static String [] AlarmName = new String [100];
	/**
	 * Shifted on delete and copied into pseudoAlarmSoundType.
	 */
	public static int [] AlarmSoundType = new int [100];

	// Pro billing prices
	public static float priceWeekly2026Amount = 0f;
	/**
	 * The numeric amounts start at 0f, the currency at an empty string and
	 * pricesReceivedFromServer at false; no method in this class changes them.
	 */
	public static float priceYearly2026Amount = 0f;
	public static float priceYearlySpecial2026Amount = 0f;
	public static String priceCurrency2026 = "";
	public static boolean pricesReceivedFromServer = false;

	// Pro clock face purchase tracking, one entry per clock face
	public static boolean[] isClockFacePurchased = new boolean[50];
	// Clock faces that are free
	public static boolean[] isClockFaceFree = new boolean[50];

	// Spotify Web API — user data
	public static String[] spotifyRecentlyPlayedTrackName = new String[10];
	/**
	 * The recently played arrays share a length of 10.
	 */
	public static String[] spotifyRecentlyPlayedTrackUri = new String[10];
	public static String[] spotifyRecentlyPlayedTrackArtist = new String[10];
	public static String[] spotifyRecentlyPlayedTrackAlbum = new String[10];
	public static String[] spotifyRecentlyPlayedTrackImageURL = new String[10];

	/**
	 * The user playlist arrays hold 20 entries each.
	 */
	public static String[] spotifyUserPlaylistName = new String[20];
	public static String[] spotifyUserPlaylistUri = new String[20];
	public static String[] spotifyUserPlaylistOwner = new String[20];
	public static String[] spotifyUserPlaylistImageURL = new String[20];

	/**
	 * The user top-track arrays hold 10 entries each.
	 */
	public static String[] spotifyUserTopTrackName = new String[10];
	public static String[] spotifyUserTopTrackUri = new String[10];
	public static String[] spotifyUserTopTrackArtist = new String[10];
	public static String[] spotifyUserTopTrackAlbum = new String[10];
	public static String[] spotifyUserTopTrackImageURL = new String[10];

	// Spotify search results
	public static String[] spotifySearchResultTrackName = new String[20];
	/**
	 * The search-result arrays hold 20 entries each.
	 */
	public static String[] spotifySearchResultTrackUri = new String[20];
	public static String[] spotifySearchResultArtist = new String[20];
	public static String[] spotifySearchResultImageURL = new String[20];

	// Spotify recommended playlists
	public static String[] spotifyRecommendedPlaylistName = new String[10];
	public static String[] spotifyRecommendedPlaylistAMPN = new String[10];
	public static String[] spotifyRecommendedPlaylistImageURL = new String[10];

	public static String [] AlarmRingtone = new String [100]; // Ringtone URI per alarm
	public static String [] AlarmMedia = new String [100]; // Playlist URI per alarm
	/**
	 * AlarmSnooze, AlarmVolume, AlarmVolumeCres and AlarmVibrate are shifted on delete and copied
	 * into the matching pseudoAlarm* fields.
	 */
	public static int [] AlarmSnooze = new int [100];
	public static int [] AlarmVolume = new int [100];
	public static int [] AlarmVolumeCres = new int [100];
	public static int [] AlarmVibrate = new int [100];

	// For Alarm Editing
	public static int AlarmInEdit = 0; // Holds ID of Alarm we are currently editing

    // For timer use
	public static int [] timerTempHour = new int [40];
	/**
	 * Every timer array in this block has 40 slots indexed by timer position, so TimerCount must
	 * not go above 40.
	 */
	public static int [] timerTempMinute = new int[40];
	public static int [] timerTempSecond = new int[40];
	public static int [] timerHour = new int [40];
	public static int [] timerMinute = new int[40];
	public static int [] timerSecond = new int[40];
	public static String [] timerName = new String[40];

	public static int timerVolumeCres = 0;
	public static int timerVibrate = 0;

	public static int testInt = 0;
    public static int [] timerProgress = new int[40];
	public static long [] originalMillis = new long[40]; //Original Millis of Timer set
	// arrays for pause
	public static Boolean [] timerInRun = new Boolean[40];
	public static Calendar [] initialCal = new Calendar[40]; // Initial calender to keep calender object

	/**
	 * Like timerInRun and timerStopped, these are Boolean objects, so each slot is null until
	 * assigned; getNumberOfActiveTimers unboxes timerInRun entries below TimerCount and needs them
	 * set.
	 */
	public static Boolean [] buttonPauseStatus = new Boolean[40];
	public static Boolean [] timerStopped = new Boolean[40];
	public static boolean [] timerWaitingToDismissed = new boolean[40];

	public static int [] timerPausedHour = new int[40];
	public static int [] timerPausedMinute = new int[40];
	public static int [] timerPausedSecond = new int[40];
	public static String [] timerLastMillisInPause = new String[40];

	// arrays for stopped
	public static boolean [] timerInRunOrPaused = new boolean[40];
	public static int [] timerNewHour = new int[40];
	public static int [] timerNewMinute = new int[40];
	public static int [] timerNewSecond = new int[40];

	public static boolean [] timerPaused = new boolean[40];
	public static long [] timerDue = new long[40];// due time in millis

    public static int [] timerNumber = new int [40]; // holds each timer's original number
	public static boolean [] isTimerNumberTaken = new boolean[40];

	// for Chron and Tours
	public static Boolean ChronStarted = false;
	/**
	 * ChronStarted, ChronPaused and ChronReset are Boolean objects given false here, so unlike the
	 * uninitialised Boolean fields they can be unboxed straight away.
	 */
	public static Boolean ChronPaused = false;
	public static Boolean ChronReset = false;
	/**
	 * tourTime and totalTourTime hold 100 strings each; chronTourCount starts at 0.
	 */
	public static String [] tourTime = new String[100];
	public static String [] totalTourTime = new String[100];
	public static int chronTourCount = 0;


	/**
	 * Shifted on delete and copied into pseudoAlarmBackground.
	 */
	public static int [] AlarmBackGround = new int [100];
	public static int defaultAlarmBackGround = 1; // default background for new alarms
	public static int tempAlarmBackGround = 1; // background chosen while editing, before the update is complete




	public static boolean [] showSecondsOnBedClock = new boolean [2]; // one flag for each bed clock

	public static long startMillis = 0;
	public static long xMillis = 0;
	public static long nowMillis = 0; //set to 0 for initial count
	public static long pauseMillis = 0; //set to 0 for initial count

	/**
	 * setActivityTheme handles values 0 to 65. setHeaderImage, setDatePickerHeader and
	 * setCardViewBackground use it to index the 100-slot theme arrays, so it must stay below 100.
	 */
	public static int selectedTheme = 0; // index of the selected theme

	/**
	 * AlarmLoudTone, AlarmSoundProfile and AlarmMusicBox all move with the other alarm arrays on
	 * delete. Of the three, only loud tone and music box are copied into pseudo fields.
	 */
	public static int [] AlarmLoudTone = new int [100];
	public static int [] AlarmSoundProfile = new int [100];
	public static int [] AlarmMusicBox = new int [100];

	/**
	 * Per-alarm; shifted on delete and copied into pseudoAlarmSilenceAfter.
	 */
	public static int [] silenceAfter = new int[100];
	public static int currentFiringAlarmRemainingSnooze = 0;

	public static Boolean randomThemeAtStartup = false; // if set, a new theme is chosen at startup

	/**
	 * Three flags, paired by index with the three NotString entries.
	 */
	public static boolean [] notificationsEnable = new boolean[3];
	public static String [] NotString = new String[3];

	/**
	 * These Boolean objects are initialised to false, so they can be unboxed without a null check;
	 * convertMillisToTimeString reads isClock12Hour this way.
	 */
	public static Boolean remindAlarms = false;
	public static Boolean mainInitialSet = false;
	public static int silenceAlarmsAfter = 0;
	public static Boolean isClock12Hour = false;
	public static Boolean isUnitsImperial = false;
	public static Boolean keepScreenOnforChron = false;
	public static Boolean useVolumeButtonsForChron = false;
	public static boolean isMainActivityRunning = false;

	public static int [] TimeZoneAlphIndex = new int[200]; // Index used for Alphabetical Cities View
    public static int [] AlarmSoundListItem = new int[100]; // Holds the selected sound list item per alarm

	/**
	 * The own-music title, artist and URI arrays share 25 slots.
	 */
	public static String[] ownMusicTitle = new String[25];
	public static String[] ownMusicArtist = new String[25];
	public static String[] ownMusicUri = new String[25];

	/**
	 * Has 25 slots, while getPremiumMusicTitle knows 20 tracks, so slots 20 to 24 have no matching
	 * title there.
	 */
	public static String[] premiumMusicTitle = new String[25];
	public static String[] premiumMusicArtist = new String[25];
	/**
	 * The 14 ringtone slots match the 14 titles getPremiumRingtonesTitle returns.
	 */
	public static String[] premiumRingtonesArtist= new String[14];
	public static String[] premiumRingtonesTitle = new String[14];
    /**
     * The 7 loud-tone slots match the 7 titles of getPremiumLoudTonesTitle.
     */
    public static String[] premiumLoudtonesArtist = new String[7];
    public static String[] premiumLoudtonesTitle = new String[7];

	/**
	 * The URL and URI arrays keep the same lengths as the title arrays they sit beside: 25 for
	 * music, 14 for ringtones and 7 for loud tones.
	 */
	public static String[] premiumMusicUrl = new String[25];
	public static String[] premiumMusicUri = new String[25];
	public static String[] premiumRingtonesUrl = new String[14];
	/**
	 * Downloaded flags, one per premium ringtone, index-aligned with the 14 ringtone title slots.
	 */
	public static boolean[] isPremiumRingtonesDownloaded= new boolean[14];

    public static String[] premiumLoudtonesUrl = new String[7];
	public static boolean[] isPremiumMusicDownloaded = new boolean[25];
	public static boolean[] isPremiumLoudtonesDownloaded = new boolean[7];

	/**
	 * Downloading flags with the same 25, 14 and 7 lengths as the downloaded flags above and the
	 * status arrays below.
	 */
	public static boolean[] isPremiumMusicDownloading = new boolean[25];
	public static boolean[] isPremiumRingtonesDownloading= new boolean[14];
	public static boolean[] isPremiumLoudtonesDownloading = new boolean[7];

	/**
	 * Spotify titles, URIs and image URLs share 25 slots.
	 */
	public static String[] spotifyTitles = new String[25];
	public static String[] spotifyURIs = new String[25];
	public static String[] spotifyImageURLs = new String[25];

	/**
	 * Per-item download status ints, again with lengths 25, 14 and 7.
	 */
	public static int [] premiumMusicDownloadStatus  = new int[25];
	public static int [] premiumRingtonesDownloadStatus = new int[14];
    public static int [] premiumLoudtonesDownloadStatus = new int[7];

	public static boolean [] isTimerExtended = new boolean [40]; // true if it was extended adding more time to it. Not true, if it was repeated.

    public static int tempAlarmID=7;
	public static int countryCode=0;



	/**
	 * Builds a music box label by joining the title and artist at the same position with " - ".
	 * Both arrays hold 10 entries, so position must be 0 to 9, or the array access throws. The
	 * arrays are rebuilt on every call.
	 */
	public static String getMusicBoxTitle(int position) { // pass value 0-9, and return a string about the MusicBox (if its 0, it will return Morning Glory)
		String musicBoxTitle;
		String[] musicBoxTitleArray = {
				"Morning Glory",
				"Music Box Dancer",
				"Rainbow Forest",
				"Tis the Season",
				"7th Floor Tango",
				"Runaway",
				"Kiss the sky",
				"Thinking Positive",
				"Love in first sight",
				"The first Noel"
		};
		String[] musicBoxArtistArray = {
				"Popular Sounds",
				"Frank Millis",
				"Quincas Moreira",
				"Nate Blaze",
				"Silent Partner",
				"MBNN",
				"Aakash Gandhi",
				"Popular Sounds",
				"Popular Sounds",
				"Popular Sounds"
		};

		// Reads both arrays at one index, so a new tune needs its artist added at the same
		// position in the second array.
		musicBoxTitle = musicBoxTitleArray[position] + " - " + musicBoxArtistArray[position];
		return musicBoxTitle;
	}

	/**
	 * Returns a premium track's title and artist joined by " - ". The title and artist arrays each
	 * hold 20 entries, so valid positions are 0 to 19, although the premiumMusic* fields reserve
	 * 25 slots.
	 */
	public static String getPremiumMusicTitle(int position) { // pass value 0-19, and return the premium track's title and artist
		String premiumTitle;
		String[] premiumMusicTitleArray = {
				"Journey \ud83c\udf05\ud83d\udc95",
				"Garden \ud83d\udc90\ud83c\udf38",
				"Hiking \ud83c\udfd5\ud83e\uddd7",
				"We are one \ud83d\udc69\u200d\ud83d\udc67",
				"Good times \ud83d\udd59\ud83c\udfdf\ufe0f",
				"Happy life \ud83c\udfd6\ufe0f\ud83c\udfa1",
				"Just stay \ud83d\ude82\ud83e\ude90",
				"Warm memories \ud83e\uddf3\ud83e\ude81",
				"Freedom \ud83d\udeb2\u26f1\ufe0f",
				"Breeze \ud83c\udf43\u26f5",
				"Happy \ud83d\ude04\ud83c\udf54",
				"Borderless \u2708\ufe0f\ud83e\udd85",
				"Si Sen\u0303orita \u2764\ufe0f\ud83c\udfbc",
				"Lights \ud83d\udd6f\ufe0f\u2b50",
				"Way to dream \ud83c\udf6d\ud83e\uddff",
				"Feel good \ud83e\uddf8\ud83d\ude4f",
				"One step closer \u23f3\ud83c\udfb9",
				"Growing up \ud83e\udd8b\ud83e\udee7",
				"Purpose \ud83c\udfc4\ud83c\udfb3",
				"Heavenly \ud83c\udfb5\ud83c\udfd6\ufe0f"};

		String[] premiumMusicArtistArray = {
				"Roa",
				"Sakura Girl",
				"Scandinavianz",
				"Vexento",
				"Axon ID",
				"Fredji",
				"Aakash Gandhi",
				"Keys of moon",
				"Roa",
				"Scandinavianz",
				"Mike Leite",
				"Aakash Gandhi",
				"Chris Haugen",
				"Sakura Girl",
				"Keys of moon",
				"MBB",
				"Aakash Gandhi",
				"Scott Buckley",
				"Jonny Easton",
				"Aakash Gandhi"
		};

		String[] premiumMusicUrlArray = {
				"https://www.clockvendor.example/sounds/roa_journey.mp3",
				"https://www.clockvendor.example/sounds/sakura_girl_garden.mp3",
				"https://www.clockvendor.example/sounds/scandinavianz_hiking.mp3",
				"https://www.clockvendor.example/sounds/vexento_we_are_one.mp3",
				"https://www.clockvendor.example/sounds/ason_id_good_times.mp3",
				"https://www.clockvendor.example/sounds/fredji_happy_life.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_just_stay.mp3",
				"https://www.clockvendor.example/sounds/keys_of_moon_warm_memories.mp3",
				"https://www.clockvendor.example/sounds/roa_freedom.mp3",
				"https://www.clockvendor.example/sounds/scandinavianz_breeze.mp3",
				"https://www.clockvendor.example/sounds/mike_leite_happy.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_borderless.mp3",
				"https://www.clockvendor.example/sounds/chris_haugen_si_senorita.mp3",
				"https://www.clockvendor.example/sounds/sakura_girl_lights.mp3",
				"https://www.clockvendor.example/sounds/keys_of_moon_way_to_dream.mp3",
				"https://www.clockvendor.example/sounds/mbb_feel_good.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_one_step_closer.mp3",
				"https://www.clockvendor.example/sounds/scott_buckley_growing_up.mp3",
				"https://www.clockvendor.example/sounds/jonny_easton_purpose.mp3",
				"https://www.clockvendor.example/sounds/aakash_gandhi_heavenly.mp3"
		};

		// Title and artist share an index, so the order of the two arrays must stay aligned when
		// tracks are added or reordered.
		premiumTitle = premiumMusicTitleArray[position] + " - " + premiumMusicArtistArray[position];
		return premiumTitle;

}

	/**
	 * Counts how many of the first TimerCount slots have timerInRun set to true; slots true,
	 * false, true with TimerCount 3 give 2. The slots are Boolean objects unboxed in the test, so
	 * every slot below TimerCount must hold a value.
	 */
	public static int getNumberOfActiveTimers() {
		// Counts how many timers are currently being timed (running/active) in our timer array
		int countActiveTimers = 0;
		for (int t = 0; t < Global.TimerCount; t++)	{
			if (Global.timerInRun[t])
				countActiveTimers++;
		}
		return countActiveTimers;
	}




    /**
     * Returns the localized title of premium ringtone id, from string resources resolved through
     * the given context on every call, so the result follows the app's current language. Ids run
     * from 0 to 13; any other id throws on the array access.
     */
    public static String getPremiumRingtonesTitle(Context context, int id) {
        // The order of this array defines the ringtone id: position 0 is the vintage clock string,
        // position 13 the morning piano string.
        String[] titles = {context.getString(R.string.vintage_clock),
                context.getString(R.string.digital_watch),
                context.getString(R.string.beep_beep),
                context.getString(R.string.beep_beep_fast),
                context.getString(R.string.flip_clock),
                context.getString(R.string.cuckoo),
                context.getString(R.string.soft_alarm),
                context.getString(R.string.wake_up_call1),
                context.getString(R.string.wake_up_call2),
                context.getString(R.string.wake_up_call3),
                context.getString(R.string.rooster),
                context.getString(R.string.trumpet_reveille),
                context.getString(R.string.energy_of_jazz),
                context.getString(R.string.morning_piano)
        };
        String[] urls = {"https://www.tones-host.example/ringtones/vintage_clock.mp3",
                "https://www.tones-host.example/ringtones/digital_clock.wav",
                "https://www.tones-host.example/ringtones/beep_beep.mp3",
                "https://www.tones-host.example/ringtones/beep_beep_fast.mp3",
                "https://www.tones-host.example/ringtones/flip_clock.wav",
                "https://www.tones-host.example/ringtones/cuckoo.wav",
                "https://www.tones-host.example/ringtones/alarm.mp3",
                "https://www.tones-host.example/ringtones/ringtone0.mp3",
                "https://www.tones-host.example/ringtones/ringtone1.mp3",
                "https://www.tones-host.example/ringtones/ringtone2.mp3",
                "https://www.tones-host.example/ringtones/rooster.mp3",
                "https://www.tones-host.example/ringtones/trumpet_reveille.mp3",
                "https://www.tones-host.example/ringtones/jazz.mp3",
                "https://www.tones-host.example/ringtones/morning_piano.mp3"
        };
        return titles[id];
    }

    /**
     * Returns one of seven fixed loud-tone titles. These are literal English strings, so unlike
     * the ringtone helper no Context is needed and the text is never translated. Valid ids are 0
     * to 6.
     */
    public static String getPremiumLoudTonesTitle(int id) {
        String[] titles = {
                "Siren alarm",
                "Red alert",
                "Intruder alarm",
                "Evacuate",
                "Shout wake up",
                "Wake up yell",
                "Crazy wake up"
        };
        String[] urls = {
                "https://www.tones-host.example/loudtones/crazy0.mp3",
                "https://www.tones-host.example/loudtones/crazy1.mp3",
                "https://www.tones-host.example/loudtones/crazy2.mp3",
                "https://www.tones-host.example/loudtones/crazy3.wav",
                "https://www.tones-host.example/loudtones/crazy4.mp3",
                "https://www.tones-host.example/loudtones/crazy5.mp3",
                "https://www.tones-host.example/loudtones/crazy6.mp3"
        };
        return titles[id];
    }


    /**
     * Maps a world-clock index to a localized country name. Indices 0 to 120 are cities; 121 to
     * 147 are the fixed UTC offsets, which getTimeZoneCity labels "UTC +N" and which have no
     * country, so they return an empty string; anything else returns the literal "Country". The
     * index space is shared with getTimeZoneCity, getTimeZoneString and the GMT helpers, so a new
     * zone needs a case in each.
     */
    public static String getTimeZoneCountry(Context context, int timeZoneIndex) {
        switch (timeZoneIndex) {
            case 0:  return context.getString(R.string.uk);
            case 1: return context.getString(R.string.ireland);
            case 2: return context.getString(R.string.portugal);
            case 3: return context.getString(R.string.iceland);
            case 4: return context.getString(R.string.morocco);
            case 5: return context.getString(R.string.germany);
            case 6: return context.getString(R.string.france);
            case 7: return context.getString(R.string.italy);
            case 8: return context.getString(R.string.holland);
            case 9: return context.getString(R.string.belgium);
            case 10: return context.getString(R.string.spain);
            case 11: return context.getString(R.string.poland);
            case 12: return context.getString(R.string.austria);
            case 13: return context.getString(R.string.switzerland);
            case 14: return context.getString(R.string.norway);
            case 15: return context.getString(R.string.sweden);
            case 16: return context.getString(R.string.denmark);
            case 17: return context.getString(R.string.czech);
            case 18: return context.getString(R.string.hungary);
            case 19: return context.getString(R.string.serbia);
            case 20: return context.getString(R.string.nigeria);
            case 21: return context.getString(R.string.drc);
            case 22: return context.getString(R.string.greece);
            case 23: return context.getString(R.string.romania);
            case 24: return context.getString(R.string.croatia);
            case 25: return context.getString(R.string.finland);
            case 26: return context.getString(R.string.estonia);
            case 27: return context.getString(R.string.lithuania);
            case 28: return context.getString(R.string.latvia);
            case 29: return context.getString(R.string.israel);
            case 30: return context.getString(R.string.ukraine);
            case 31: return context.getString(R.string.egypt);
            case 32: return context.getString(R.string.south_africa);
            case 33: return context.getString(R.string.syria);
            case 34: return context.getString(R.string.jordan);
            case 35: return context.getString(R.string.turkey);
            case 36: return context.getString(R.string.russia);
            case 37: return context.getString(R.string.iraq);
            case 38: return context.getString(R.string.saudi_arabia);
            case 39: return context.getString(R.string.belarus);
            case 40: return context.getString(R.string.ethiopia);
            case 41: return context.getString(R.string.kenya);
            case 42: return context.getString(R.string.iran);
            case 43: return context.getString(R.string.georgia);
            case 44: return context.getString(R.string.azerbaijan);
            case 45: return context.getString(R.string.uae);
            // One country can span several entries: 36, 46, 52, 61, 64, 78 and 82 all return the
            // Russia string.
            case 46: return context.getString(R.string.russia);
            case 47: return context.getString(R.string.afghanistan);
            case 48: return context.getString(R.string.pakistan);
            case 49: return context.getString(R.string.pakistan);
            case 50: return context.getString(R.string.uzbekistan);
            case 51: return context.getString(R.string.turkmenistan);
            case 52: return context.getString(R.string.russia);
            // Indices 53 to 57 all return India, and 66, 67, 69, 73 and 74 all return China,
            // matching the zone IDs those indices share in getTimeZoneString.
            case 53: return context.getString(R.string.india);
            case 54: return context.getString(R.string.india);
            case 55: return context.getString(R.string.india);
            case 56: return context.getString(R.string.india);
            case 57: return context.getString(R.string.india);
            case 58: return context.getString(R.string.kazakhstan);
            case 59: return context.getString(R.string.kyrgyzstan);
            case 60: return context.getString(R.string.bangladesh);
            case 61: return context.getString(R.string.russia);
            case 62: return context.getString(R.string.indonesia);
            case 63: return context.getString(R.string.tailand);
            case 64: return context.getString(R.string.russia);
            case 65: return context.getString(R.string.vietnam);
            case 66: return context.getString(R.string.china);
            case 67: return context.getString(R.string.china);
            case 68: return context.getString(R.string.taiwan);
            case 69: return context.getString(R.string.china);
            case 70: return context.getString(R.string.hongkong);
            case 71: return context.getString(R.string.singapore);
            case 72: return context.getString(R.string.malaysia);
            case 73: return context.getString(R.string.china);
            case 74: return context.getString(R.string.china);
            // Australia appears at 75, 79 and 83 to 87; the USA at 99, 104, 109, 112, 115, 117 and
            // 118; Canada at 92, 97, 101, 105, 110 and 113; Mexico at 107, 111 and 114.
            case 75: return context.getString(R.string.australia);
            case 76: return context.getString(R.string.phillipines);
            case 77: return context.getString(R.string.indonesia);
            case 78: return context.getString(R.string.russia);
            case 79: return context.getString(R.string.australia);
            case 80: return context.getString(R.string.japan);
            case 81: return context.getString(R.string.southkorea);
            case 82: return context.getString(R.string.russia);
            case 83: return context.getString(R.string.australia);
            case 84: return context.getString(R.string.australia);
            case 85: return context.getString(R.string.australia);
            case 86: return context.getString(R.string.australia);
            case 87: return context.getString(R.string.australia);
            case 88: return context.getString(R.string.canary_islands);
            case 89: return context.getString(R.string.argentina);
            case 90: return context.getString(R.string.uruguay);
            case 91: return context.getString(R.string.brazil);
            case 92: return context.getString(R.string.canada);
            case 93: return context.getString(R.string.venezuela);
            case 94: return context.getString(R.string.chile);
            case 95: return context.getString(R.string.bolivia);
            case 96: return context.getString(R.string.brazil);
            case 97: return context.getString(R.string.canada);
            case 98: return context.getString(R.string.dominic);
            case 99: return context.getString(R.string.usa);
            case 100: return context.getString(R.string.peru);
            case 101: return context.getString(R.string.canada);
            case 102: return context.getString(R.string.cuba);
            case 103: return context.getString(R.string.jamaica);
            case 104: return context.getString(R.string.usa);
            case 105: return context.getString(R.string.canada);
            case 106: return context.getString(R.string.guatemala);
            case 107: return context.getString(R.string.mexico);
            case 108: return context.getString(R.string.costarica);
            case 109: return context.getString(R.string.usa);
            case 110: return context.getString(R.string.canada);
            case 111: return context.getString(R.string.mexico);
            case 112: return context.getString(R.string.usa);
            case 113: return context.getString(R.string.canada);
            case 114: return context.getString(R.string.mexico);
            case 115: return context.getString(R.string.usa);
            case 116: return context.getString(R.string.tahiti);
            case 117: return context.getString(R.string.usa);
            case 118: return context.getString(R.string.usa);
            case 119: return context.getString(R.string.new_zealand);
            case 120: return context.getString(R.string.new_zealand);
            // All 27 fixed-offset entries fall through to the single empty-string return below.
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
                return "";
            // An index outside 0 to 147, including a negative one, gets this literal rather than a
            // resource string, so it is not translated.
            default:
                return "Country";
        }
    }

    /**
     * Maps the same 0 to 147 index to a display name: localized city names for 0 to 120, and
     * literal "UTC +N" or "UTC -N" labels for 121 to 147. An out-of-range index falls back to the
     * London string, not to an error text.
     */
    public static String getTimeZoneCity(Context context, int timeZoneIndex){
        switch (timeZoneIndex) {
            case 0: return context.getString(R.string.london);
            case 1: return context.getString(R.string.dublin);
            case 2: return context.getString(R.string.lisbon);
            case 3: return context.getString(R.string.rejkjavic);
            case 4: return context.getString(R.string.casablanca);
            case 5: return context.getString(R.string.berlin);
            case 6: return context.getString(R.string.paris);
            case 7: return context.getString(R.string.rome);
            case 8: return context.getString(R.string.amsterdam);
            case 9: return context.getString(R.string.brussels);
            case 10: return context.getString(R.string.madrid);
            case 11: return context.getString(R.string.warsaw);
            case 12: return context.getString(R.string.vienna);
            case 13: return context.getString(R.string.zurich);
            case 14: return context.getString(R.string.oslo);
            case 15: return context.getString(R.string.stockholm);
            case 16: return context.getString(R.string.copenhagen);
            case 17: return context.getString(R.string.prague);
            case 18: return context.getString(R.string.budapest);
            case 19: return context.getString(R.string.belgrade);
            case 20: return context.getString(R.string.lagos);
            case 21: return context.getString(R.string.kinshasa);
            case 22: return context.getString(R.string.athens);
            case 23: return context.getString(R.string.bucharest);
            // The label here is Dubrovnik, while getTimeZoneString resolves index 24 to
            // Europe/Zagreb; labels and zone IDs are kept in separate tables.
            case 24: return context.getString(R.string.dubrovnik);
            case 25: return context.getString(R.string.helsinki);
            case 26: return context.getString(R.string.tallinn);
            case 27: return context.getString(R.string.vilnius);
            case 28: return context.getString(R.string.riga);
            case 29: return context.getString(R.string.jerusalem);
            case 30: return context.getString(R.string.kiev);
            case 31: return context.getString(R.string.cairo);
            case 32: return context.getString(R.string.johannesburg);
            case 33: return context.getString(R.string.damascus);
            case 34: return context.getString(R.string.amman);
            case 35: return context.getString(R.string.istanbul);
            case 36: return context.getString(R.string.moscow);
            case 37: return context.getString(R.string.baghdad);
            case 38: return context.getString(R.string.riyadh);
            case 39: return context.getString(R.string.minsk);
            case 40: return context.getString(R.string.addis_ababa);
            case 41: return context.getString(R.string.nairobi);
            case 42: return context.getString(R.string.tehran);
            case 43: return context.getString(R.string.tbilisi);
            case 44: return context.getString(R.string.Baku);
            case 45: return context.getString(R.string.dubai);
            case 46: return context.getString(R.string.samara);
            case 47: return context.getString(R.string.kabul);
            // Indices 48 and 49 are two cities that both resolve to Asia/Karachi in the zone
            // tables.
            case 48: return context.getString(R.string.lahore);
            case 49: return context.getString(R.string.karachi);
            case 50: return context.getString(R.string.tashkent);
            case 51: return context.getString(R.string.ashgabat);
            case 52: return context.getString(R.string.yekaterinburg);
            case 53: return context.getString(R.string.mumbai);
            case 54: return context.getString(R.string.delhi);
            case 55: return context.getString(R.string.kolkata);
            case 56: return context.getString(R.string.chennai);
            case 57: return context.getString(R.string.hyderabad);
            case 58: return context.getString(R.string.almaty);
            case 59: return context.getString(R.string.bishkek);
            case 60: return context.getString(R.string.dhaka);
            case 61: return context.getString(R.string.omsk);
            case 62: return context.getString(R.string.jakarta);
            case 63: return context.getString(R.string.bangkok);
            case 64: return context.getString(R.string.krasnoyarsk);
            case 65: return context.getString(R.string.hochiminh);
            case 66: return context.getString(R.string.shangai);
            case 67: return context.getString(R.string.beijing);
            case 68: return context.getString(R.string.taipei);
            case 69: return context.getString(R.string.chongqing);
            case 70: return context.getString(R.string.hongkong);
            case 71: return context.getString(R.string.singapore);
            case 72: return context.getString(R.string.kualalumpur);
            case 73: return context.getString(R.string.chengdu);
            case 74: return context.getString(R.string.tianjin);
            case 75: return context.getString(R.string.perth);
            case 76: return context.getString(R.string.manila);
            // Index 77 is labelled Denpasar and resolves to Asia/Makassar; index 82, Chita,
            // resolves to Asia/Yakutsk.
            case 77: return context.getString(R.string.denpasar);
            case 78: return context.getString(R.string.irkutsk);
            case 79: return context.getString(R.string.eucla);
            case 80: return context.getString(R.string.tokyo);
            case 81: return context.getString(R.string.seoul);
            case 82: return context.getString(R.string.chita);
            case 83: return context.getString(R.string.darwin);
            case 84: return context.getString(R.string.brisbane);
            case 85: return context.getString(R.string.adelaide);
            case 86: return context.getString(R.string.sydney);
            case 87: return context.getString(R.string.melbourne);
            case 88: return context.getString(R.string.laspalmas);
            case 89: return context.getString(R.string.buenosaires);
            case 90: return context.getString(R.string.montevideo);
            case 91: return context.getString(R.string.saopaolo);
            case 92: return context.getString(R.string.stjohns);
            case 93: return context.getString(R.string.caracas);
            case 94: return context.getString(R.string.santiago);
            case 95: return context.getString(R.string.lapaz);
            case 96: return context.getString(R.string.manaus);
            case 97: return context.getString(R.string.halifax);
            case 98: return context.getString(R.string.santadomingo);
            case 99: return context.getString(R.string.newyork);
            case 100: return context.getString(R.string.lima);
            case 101: return context.getString(R.string.toronto);
            case 102: return context.getString(R.string.havana);
            case 103: return context.getString(R.string.kingston);
            case 104: return context.getString(R.string.chicago);
            case 105: return context.getString(R.string.winnipeg);
            case 106: return context.getString(R.string.guatemala);
            case 107: return context.getString(R.string.mexicocity);
            case 108: return context.getString(R.string.sanjose);
            case 109: return context.getString(R.string.phoenix);
            case 110: return context.getString(R.string.edmonton);
            case 111: return context.getString(R.string.hermosillo);
            case 112: return context.getString(R.string.losangeles);
            case 113: return context.getString(R.string.vancouver);
            case 114: return context.getString(R.string.tijuana);
            case 115: return context.getString(R.string.anchorage);
            case 116: return context.getString(R.string.papeete);
            case 117: return context.getString(R.string.honolulu);
            case 118: return context.getString(R.string.guam);
            case 119: return context.getString(R.string.auckland);
            case 120: return context.getString(R.string.chatham);
            // Index 121 is UTC +0, 122 to 135 count up to +14, and 136 to 147 count down from -1
            // to -12; getTimeZoneString maps them to Etc/GMT IDs whose sign is reversed.
            case 121: return "UTC +0";
            case 122: return "UTC +1";
            case 123: return "UTC +2";
            case 124: return "UTC +3";
            case 125: return "UTC +4";
            case 126: return "UTC +5";
            case 127: return "UTC +6";
            case 128: return "UTC +7";
            case 129: return "UTC +8";
            case 130: return "UTC +9";
            case 131: return "UTC +10";
            case 132: return "UTC +11";
            case 133: return "UTC +12";
            case 134: return "UTC +13";
            case 135: return "UTC +14";
            case 136: return "UTC -1";
            case 137: return "UTC -2";
            case 138: return "UTC -3";
            case 139: return "UTC -4";
            case 140: return "UTC -5";
            case 141: return "UTC -6";
            case 142: return "UTC -7";
            case 143: return "UTC -8";
            case 144: return "UTC -9";
            case 145: return "UTC -10";
            case 146: return "UTC -11";
            case 147: return "UTC -12";
            // Unlike getTimeZoneCountry, an unknown index here yields London's name instead of a
            // placeholder word.
            default:  return context.getString(R.string.london);
        }
    }



	// METHODS :	

	// Returns the TimeZone GMT as text
	public static String getTimeZoneGMT(Context context, int value) {
		// Formats only the zone part of the current instant with pattern ZZZZ, producing the
		// localized GMT offset text of whichever zone the switch picks. The offset includes any
		// daylight saving in effect now, so the same index can give different text at different
		// times of year. An index with no case leaves the formatter on the device's default zone,
		// so the result is the device's own offset.
		SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // time zone offset

		// Starts as the Sao Paulo ID and switches to Buenos Aires only when
		// getTimeZoneBehindAhead_Hour reports Sao Paulo at exactly -2 hours from UTC; a standard
		// -3 keeps Sao Paulo. Only case 91 uses this variable.
		String TimeZone_SouthAmerica = "America/Sao_Paulo"; // default

		if ( getTimeZoneBehindAhead_Hour(TimeZone_SouthAmerica) == -2 )
			TimeZone_SouthAmerica = "America/Argentina/Buenos_Aires"; // Returns GMT-3

		// The cases follow the same 0 to 147 numbering as getTimeZoneString and
		// getTimeZoneBehindAhead, and each index must name the same zone in all three.
		switch(value) {

			case 0: // GMT+0
				// Europe/London follows summer time, so this text changes during the year; index
				// 121 is the fixed zero-offset entry that never changes.
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
				break;
			case 1: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Dublin"));
				break;
			case 2: // GMT+0 e GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Lisbon"));
				break;
			case 3: // GMT+0
				sdf.setTimeZone(TimeZone.getTimeZone("Iceland"));
				break;
			case 4: // GMT+0 e GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Casablanca"));
				break;

			// GMT+1 
			
			case 5: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
				break;
			case 6: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
				break;
			case 7: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
				break;
			case 8: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"));
				break;
			case 9: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Brussels"));
				break;
			case 10: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
				break;
			case 11: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Warsaw"));
				break;
			case 12: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
				break;
			case 13: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zurich"));
				break;
			case 14: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Oslo"));
				break;
			case 15: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Stockholm"));
				break;
			case 16: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
				break;
			case 17: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Prague"));
				break;
			case 18: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Budapest"));
				break;
			case 19: // GMT+1
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Belgrade"));
				break;
			case 20: // GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Lagos"));
				break;
			case 21: // GMT+1 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Kinshasa"));
				break;

			// GMT+2
			
			case 22: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Athens"));
				break;
			case 23: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Bucharest"));
				break;
			case 24: // GMT+2
				// Index 24 is labelled Dubrovnik but formats the Europe/Zagreb zone.
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
				break;
			case 25: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Helsinki"));
				break;
			case 26: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Tallinn"));
				break;
			case 27: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vilnius"));
				break;
			case 28: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Riga"));
				break;
			case 29: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jerusalem"));
				break;
			case 30: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
				break;
			case 31: // GMT+2 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Cairo"));
				break;
			case 32: // GMT+2 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Johannesburg"));
				break;
			case 33: // GMT+2 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Damascus"));
				break;
			case 34: // GMT+2 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Amman"));
				break;
				
			// GMT+3
			case 35: // GMT+3
				// GMT+03 is a custom ID that TimeZone parses as a fixed +3 hour offset with no
				// daylight saving, unlike the region zones around it.
				sdf.setTimeZone(TimeZone.getTimeZone("GMT+03"));
				break;
			case 36: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
				break;
			case 37: // GMT+3 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baghdad"));
				break;
			case 38: // GMT+3 (Asia)
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Riyadh"));
				break;
			case 39: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Minsk"));
				break;
			case 40: // GMT+3 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Addis_Ababa"));
				break;
			case 41: // GMT+3 (Africa)
				sdf.setTimeZone(TimeZone.getTimeZone("Africa/Nairobi"));
				break;
				
			// GMT+3:30
			case 42: // GMT+3:30
				// Tehran, Kabul, the Kolkata group, Eucla, Darwin, Adelaide, St. John's and
				// Chatham have offsets that are not whole hours, so their text carries non-zero
				// minutes.
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
				break;

			// GMT+4
			case 43: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tbilisi"));
				break;
			case 44: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baku"));
				break;
			case 45: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dubai"));
				break;
			case 46: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Europe/Samara"));
				break;

			// GMT+4:30
			case 47: // GMT+4:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kabul"));
				break;

			// GMT+5
			case 48: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
			case 49: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
				break;
			case 50: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tashkent"));
				break;
			case 51: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ashgabat"));
				break;
			case 52: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yekaterinburg"));
				break;
			
			// GMT+5:30
			case 53: // GMT+5:30
				// Indices 53 to 57 all format Asia/Kolkata, so their texts are identical.
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 54: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 55: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 56: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;
			case 57: // GMT+5:30
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
				break;


			// GMT+6
			case 58: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
				break;
			case 59: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bishkek"));
				break;
			case 60: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
				break;
			case 61: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Omsk"));
				break;

			// GMT+7
			case 62: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
				break;
			case 63: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
				break;
			case 64: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Krasnoyarsk"));
				break;
			case 65: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
				break;

			// GMT+8
			case 66: // GMT+8
				// Asia/Shanghai serves indices 66, 67, 69, 73 and 74.
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 67: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 68: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
				break;
			case 69: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 70: // GMT+8
				// Hongkong is an alias zone ID that TimeZone.getTimeZone accepts, used here in
				// place of a region-style name.
				sdf.setTimeZone(TimeZone.getTimeZone("Hongkong"));
				break;
			case 71: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
				break;
			case 72: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
				break;
			case 73: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 74: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
				break;
			case 75: // GMT+8 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Perth"));
				break;
			case 76: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Manila"));
				break;
			case 77: // GMT+8
				// Index 77 is labelled Denpasar and uses Asia/Makassar.
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Makassar"));
				break;
			case 78: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Irkutsk"));
				break;

			// GMT+8:45
			case 79: // GMT+8:45 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Eucla"));
				break;

			// GMT+9
			case 80: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
				break;
			case 81: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
				break;
			case 82: // GMT+9
				// Index 82 is labelled Chita in getTimeZoneCity but formats the Asia/Yakutsk zone.
				sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yakutsk"));
				break;
			case 83: // GMT+9:30 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Darwin"));
				break;
			case 84: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Brisbane"));
				break;

			// GMT+9:30
			case 85: // GMT+9:30 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));
				break;

			// GMT+10
			case 86: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
				break;
			case 87: // GMT+10 (Australia)
				sdf.setTimeZone(TimeZone.getTimeZone("Australia/Melbourne"));
				break;

			// Atlantico e America
			case 88: // GMT+0 / GMT+1
				// Index 88, the Las Palmas entry, uses Atlantic/Canary.
				sdf.setTimeZone(TimeZone.getTimeZone("Atlantic/Canary"));
				break;
			case 89: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
				break;
			case 90: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("America/Montevideo"));
				break;
			case 91: // GMT-3 ou GMT-2
				// Case 91 is the only case that depends on TimeZone_SouthAmerica, so its text can
				// switch zones when Sao Paulo's current offset changes.
				sdf.setTimeZone(TimeZone.getTimeZone(TimeZone_SouthAmerica));
				break;
			case 92: // GMT-3:30 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/St_Johns"));
				break;
			case 93: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
				break;
			case 94: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Santiago"));
				break;
			case 95: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/La_Paz"));
				break;
			case 96: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Manaus"));
				break;
			case 97: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Halifax"));
				break;

			case 98: // GMT-4 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Santo_Domingo"));
				break;

			case 99: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
				break;
			case 100: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Lima"));
				break;
			case 101: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
				break;
			case 102: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Havana"));
				break;
			case 103: // GMT-5 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Jamaica"));
				break;

			case 104: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
				break;
			case 105: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Winnipeg"));
				break;
			case 106: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Guatemala"));
				break;
			case 107: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
				break;
			case 108: // GMT-6 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Costa_Rica"));
				break;

			case 109: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Phoenix"));
				break;
			case 110: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Edmonton"));
				break;
			case 111: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Hermosillo"));
				break;
			case 112: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
				break;
			case 113: // GMT-7 (America)
				sdf.setTimeZone(TimeZone.getTimeZone("America/Vancouver"));
				break;
			case 114: // GMT-7
				sdf.setTimeZone(TimeZone.getTimeZone("America/Tijuana"));
				break;
			case 115: // GMT-8
				sdf.setTimeZone(TimeZone.getTimeZone("America/Anchorage"));
				break;
			case 116: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Tahiti"));
				break;
			case 117: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Honolulu"));
				break;
			case 118: // GMT+10
				// Guam lies east of UTC but keeps its index among the Pacific entries after the
				// American zones.
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Guam"));
				break;
			case 119: // GMT+12 (Pacific)
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
				break;
			case 120: // GMT+12:45 (Pacific)
				sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Chatham"));
				break;

			// Fixed offsets: "Etc/GMT-N" is N hours ahead of GMT

			case 121: // GMT+0
				// Etc/GMT+0 is a zero offset with no daylight saving, so index 121 always formats
				// the same text.
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
				break;

			case 122: // GMT+1
				// From 122 on, the fixed zones count up to +14 using Etc/GMT-N IDs.
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-1"));
				break;
			case 123: // GMT+2
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-2"));
				break;
			case 124: // GMT+3
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-3"));
				break;
			case 125: // GMT+4
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-4"));
				break;
			case 126: // GMT+5
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-5"));
				break;
			case 127: // GMT+6
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-6"));
				break;
			case 128: // GMT+7
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-7"));
				break;
			case 129: // GMT+8
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
				break;
			case 130: // GMT+9
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-9"));
				break;
			case 131: // GMT+10
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-10"));
				break;
			case 132: // GMT+11
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-11"));
				break;
			case 133: // GMT+12
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-12"));
				break;
			case 134: // GMT+13
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-13"));
				break;
			case 135: // GMT+14
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-14"));
				break;

			// "Etc/GMT+N" is N hours behind GMT

			case 136: // GMT-1
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+1"));
				break;
			case 137: // GMT-2
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+2"));
				break;
			case 138: // GMT-3
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+3"));
				break;
			case 139: // GMT-4
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+4"));
				break;
			case 140: // GMT-5
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+5"));
				break;
			case 141: // GMT-6
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+6"));
				break;
			case 142: // GMT-7
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+7"));
				break;
			case 143: // GMT-8
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+8"));
				break;
			case 144: // GMT-9
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+9"));
				break;
			case 145: // GMT-10
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+10"));
				break;
			case 146: // GMT-11
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+11"));
				break;
			case 147: // GMT-12
				sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+12"));
				break;
		}

		// A fresh Date means now. The formatter prints only the zone, so the time of day does not
		// matter, only which daylight-saving rule applies at this moment.
		return sdf.format(new Date());
	} // END getTimeZoneGMT

	// Returns the GMT offset text of the given time zone
	public static String getTimeZoneGMTWithText(Context context, String value) {
		// Takes a zone ID string instead of an index and formats its current offset with ZZZZ. Sao
		// Paulo is always replaced by Buenos Aires here, without the offset check the index-based
		// helpers make, and an ID TimeZone cannot parse resolves to GMT.
		SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // time zone offset

		if ( value.equals("America/Sao_Paulo")) // Brasil?
			sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires")); // Returns GMT-3
		else // Other city
			sdf.setTimeZone(TimeZone.getTimeZone(value));

		return sdf.format(new Date());
	} // END getTimeZoneGMTWithText

	// Return the Smartphone Width
    public static int getScreenWidth() {
		// Reads the system-wide Resources display metrics, so no Context is needed; the values
		// come from the system's metrics rather than from any activity's window.
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	// Return the Smartphone Height
	public static int getScreenHeight() {
		// Same source as getScreenWidth, returning the height in pixels.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

    // Convert DP to PX (Screen Size)
    public static int dp2pxGlobal(Context c, int dp) {
		
		// applyDimension multiplies dp by the density of the given context's display, and the int
		// cast drops the fraction: 15 dp at density 2.75 is 41.25, returned as 41.
		int px = (int)
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());

		// Return value in PX
		return px;
			
	} // End dp2pxGlobal

	/**
	 * Turns an index from 0 to 147 into the zone ID string that the other helpers pass to
	 * TimeZone.getTimeZone. The cases run from 147 down to 0 but hold the same mapping as
	 * getTimeZoneGMT and getTimeZoneBehindAhead. An unknown index reaches the default label, which
	 * shares the case 0 body and returns Europe/London.
	 */
	public static String getTimeZoneString(Context context, int timeZoneIdx) {

		// Sao Paulo falls back to Buenos Aires when it is two hours behind UTC
		String SPString = "America/Sao_Paulo";
		// getTimeZoneBehindAhead_Hour gives Sao Paulo's current whole-hour offset from UTC. Only
		// at -2 does index 91 return Buenos Aires; otherwise it returns the Sao Paulo ID itself.
		if (getTimeZoneBehindAhead_Hour(SPString) == -2)
			SPString = "America/Argentina/Buenos_Aires";

		switch (timeZoneIdx)
		{
			// Etc/GMT IDs use the POSIX sign convention, so index 147, shown as UTC -12, maps to
			// Etc/GMT+12, and index 135, shown as UTC +14, maps to Etc/GMT-14.
			case 147:
				return("Etc/GMT+12");
			case 146:
				return("Etc/GMT+11");
			case 145:
				return("Etc/GMT+10");
			case 144:
				return("Etc/GMT+9");
			case 143:
				return("Etc/GMT+8");
			case 142:
				return("Etc/GMT+7");
			case 141:
				return("Etc/GMT+6");
			case 140:
				return("Etc/GMT+5");
			case 139:
				return("Etc/GMT+4");
			case 138:
				return("Etc/GMT+3");
			case 137:
				return("Etc/GMT+2");
			case 136:
				return("Etc/GMT+1");
			case 135:
				return("Etc/GMT-14");
			case 134:
				return("Etc/GMT-13");
			case 133:
				return("Etc/GMT-12");
			case 132:
				return("Etc/GMT-11");
			case 131:
				return("Etc/GMT-10");
			case 130:
				return("Etc/GMT-9");
			case 129:
				return("Etc/GMT-8");
			case 128:
				return("Etc/GMT-7");
			case 127:
				return("Etc/GMT-6");
			case 126:
				return("Etc/GMT-5");
			case 125:
				return("Etc/GMT-4");
			case 124:
				return("Etc/GMT-3");
			case 123:
				return("Etc/GMT-2");
			case 122:
				return("Etc/GMT-1");
			case 121:
				return("Etc/GMT+0");
			case 120:
				return("Pacific/Chatham");
			case 119:
				return("Pacific/Auckland");
			case 118:
				return("Pacific/Guam");
			case 117:
				return("Pacific/Honolulu");
			case 116:
				return("Pacific/Tahiti");
			case 115:
				return("America/Anchorage");
			case 114:
				return("America/Tijuana"); // -8H (-7H DST)
			case 113:
				return("America/Vancouver");
			case 112:
				return("America/Los_Angeles");
			case 111:
				return("America/Hermosillo"); // -7H
			case 110:
				return("America/Edmonton");
			case 109:
				return("America/Phoenix"); // -7H
			case 108:
				return("America/Costa_Rica"); // -6H
			case 107:
				return("America/Mexico_City");
			case 106:
				return ("America/Guatemala");
			case 105:
				return("America/Winnipeg");
			case 104:
				return("America/Chicago");
			case 103:
				return("America/Jamaica");
			case 102:
				return("America/Havana");
			case 101:
				return("America/Toronto");
			case 100:
				return("America/Lima");
			case 99:
				return("America/New_York");
			case 98:
				return("America/Santo_Domingo");
			case 97:
				return("America/Halifax");
			case 96:
				return("America/Manaus");
			case 95:
				return("America/La_Paz");
			case 94:
				return("America/Santiago");
			case 93:
				return("America/Caracas");
			case 92:
				return("America/St_Johns");
			case 91:
				// Returns SPString, which is the Sao Paulo ID unless the check above swapped it.
				return(SPString);
			case 90:
				return("America/Montevideo");
			case 89:
				return("America/Argentina/Buenos_Aires");
			case 88:
				return("Atlantic/Canary");
			case 87:
				return("Australia/Melbourne");
			case 86:
				return("Australia/Sydney");
			case 85:
				return("Australia/Adelaide");
			case 84:
				return("Australia/Brisbane");
			case 83:
				return("Australia/Darwin");
			case 82:
				// Index 82 returns Asia/Yakutsk, although getTimeZoneCity labels it Chita.
				return("Asia/Yakutsk");
			case 81:
				return("Asia/Seoul");
			case 80:
				return("Asia/Tokyo");
			case 79:
				return("Australia/Eucla"); // +8.75H
			case 78:
				return("Asia/Irkutsk");
			case 77:
				return("Asia/Makassar");
			case 76:
				return("Asia/Manila");
			case 75:
				return("Australia/Perth");
			case 74:
				return("Asia/Shanghai");
			case 73:
				return("Asia/Shanghai");
			case 72:
				return("Asia/Kuala_Lumpur");
			case 71:
				return("Asia/Singapore");
			case 70:
				// Index 70 returns the Hongkong alias ID rather than a region-style name.
				return("Hongkong");
			case 69:
				return("Asia/Shanghai");
			case 68:
				return("Asia/Taipei");
			// Cases 66 and 67 share one return by falling through; 69, 73 and 74 repeat the same
			// ID in their own cases.
			case 67:
			case 66:
				return("Asia/Shanghai");
			case 65:
				return("Asia/Ho_Chi_Minh");
			case 64:
				return("Asia/Krasnoyarsk");
			case 63:
				return("Asia/Bangkok");
			case 62:
				return("Asia/Jakarta");
			case 61:
				return("Asia/Omsk");
			case 60:
				return("Asia/Dhaka");
			case 59:
				return("Asia/Bishkek");
			case 58:
				return("Asia/Almaty");
			// Cases 53 to 57 fall through to one Asia/Kolkata return, and 48 and 49 below share
			// Asia/Karachi the same way.
			case 57:
			case 56:
			case 55:
			case 54:
			case 53:
				return("Asia/Kolkata");
			case 52:
				return("Asia/Yekaterinburg");
			case 51:
				return("Asia/Ashgabat");
			case 50:
				return("Asia/Tashkent");
			case 49:
			case 48:
				return("Asia/Karachi");
			case 47:
				return("Asia/Kabul");
			case 46:
				return("Europe/Samara");
			case 45:
				return("Asia/Dubai");
			case 44:
				return("Asia/Baku");
			case 43:
				return("Asia/Tbilisi");
			case 42:
				return("Asia/Tehran");
			case 41:
				return("Africa/Nairobi");
			case 40:
				return("Africa/Addis_Ababa");
			case 39:
				return("Europe/Minsk");
			case 38:
				return("Asia/Riyadh");
			case 37:
				return("Asia/Baghdad");
			case 36:
				return("Europe/Moscow");
			case 35:
				// Index 35 returns the custom fixed-offset ID GMT+03 rather than a region zone, so
				// it never follows daylight-saving changes.
				return("GMT+03");
			case 34:
				return("Asia/Amman");
			case 33:
				return("Asia/Damascus");
			case 32:
				return("Africa/Johannesburg");
			case 31:
				return("Africa/Cairo");
			case 30:
				return("Europe/Kiev");
			case 29:
				return("Asia/Jerusalem");
			case 28:
				return("Europe/Riga");
			case 27:
				return("Europe/Vilnius");
			case 26:
				return("Europe/Tallinn");
			case 25:
				return("Europe/Helsinki");
			case 24:
				return("Europe/Zagreb");
			case 23:
				return("Europe/Bucharest");
			case 22:
				return("Europe/Athens");
			case 21:
				return("Africa/Kinshasa");
			case 20:
				return("Africa/Lagos");
			case 19:
				return("Europe/Belgrade");
			case 18:
				return("Europe/Budapest");
			case 17:
				return("Europe/Prague");
			case 16:
				return("Europe/Copenhagen");
			case 15:
				return("Europe/Stockholm");
			case 14:
				return("Europe/Oslo");
			case 13:
				return("Europe/Zurich");
			case 12:
				return("Europe/Vienna");
			case 11:
				return("Europe/Warsaw");
			case 10:
				return("Europe/Madrid");
			case 9:
				return("Europe/Brussels");
			case 8:
				return("Europe/Amsterdam");
			case 7:
				return("Europe/Rome");
			case 6:
				return("Europe/Paris");
			case 5:
				return("Europe/Berlin");
			case 4:
				return("Africa/Casablanca");
			case 3:
				return("Iceland");
			case 2:
				return("Europe/Lisbon");
			case 1:
				return("Europe/Dublin");
			// default sits just before case 0, so an unknown index runs the same London return;
			// Java allows default at any position in a switch.
			default:
			case 0:
				return("Europe/London");
		}
	}


    /**
     * Describes, as localized text, how far the zone at index which is from the device's zone. It
     * resolves the index to a zone as getTimeZoneString does, takes both zones' UTC offsets at the
     * same instant, turns the difference into minutes, and builds a phrase whose word order,
     * plural forms and digits depend on the device language. A positive difference means the
     * selected place is behind the device, a negative one means ahead, and equal offsets give an
     * empty string.
     */
    public static String getTimeZoneBehindAhead(Context activity, int which) {

        // setTimeZone is never called on this formatter, so it keeps the device default zone and
        // serves only as the source of the local offset.
        SimpleDateFormat dateFormatLocal = new SimpleDateFormat("ZZZZ", Locale.getDefault()); // "ZZZZ" to ouput like GMT+03:00

        // Also starts on the device zone. The switch below replaces that zone, and an index
        // without a case leaves it unchanged, which makes the difference zero and the result
        // empty.
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault());

        // The same Sao Paulo check as getTimeZoneString: Buenos Aires is used only while Sao Paulo
        // is at -2 hours from UTC.
        String timeZoneSouthAmerica = "America/Sao_Paulo";
        if (Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2)
            timeZoneSouthAmerica = "America/Argentina/Buenos_Aires";

        // The index-to-zone table, kept in step with getTimeZoneString and getTimeZoneGMT.
        switch (which) {
            case 0:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                break;

            case 1:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Dublin"));
                break;

            case 2:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Lisbon"));
                break;

            case 3:
                sdf.setTimeZone(TimeZone.getTimeZone("Iceland"));
                break;

            case 4:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Casablanca"));
                break;

            case 5:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
                break;

            case 6:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
                break;

            case 7:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
                break;

            case 8:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"));
                break;

            case 9:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Brussels"));
                break;

            case 10:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
                break;

            case 11:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Warsaw"));
                break;

            case 12:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
                break;

            case 13:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zurich"));
                break;

            case 14:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Oslo"));
                break;

            case 15:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Stockholm"));
                break;

            case 16:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
                break;

            case 17:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Prague"));
                break;

            case 18:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Budapest"));
                break;

            case 19:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Belgrade"));
                break;

            case 20:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Lagos"));
                break;

            case 21:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Kinshasa"));
                break;

            case 22:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Athens"));
                break;

            case 23:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Bucharest"));
                break;

            case 24:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Zagreb"));
                break;

            case 25:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Helsinki"));
                break;

            case 26:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Tallinn"));
                break;

            case 27:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Vilnius"));
                break;

            case 28:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Riga"));
                break;

            case 29:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jerusalem"));
                break;

            case 30:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
                break;

            case 31:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Cairo"));
                break;

            case 32:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Johannesburg"));
                break;

            case 33:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Damascus"));
                break;

            case 34:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Amman"));
                break;

            case 35:
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+03"));
                break;

            case 36:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
                break;

            case 37:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baghdad"));
                break;

            case 38:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Riyadh"));
                break;

            case 39:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Minsk"));
                break;

            case 40:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Addis_Ababa"));
                break;

            case 41:
                sdf.setTimeZone(TimeZone.getTimeZone("Africa/Nairobi"));
                break;

            case 42:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
                break;

            case 43:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tbilisi"));
                break;

            case 44:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Baku"));
                break;

            case 45:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dubai"));
                break;

            case 46:
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Samara"));
                break;

            case 47:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kabul"));
                break;

            case 48: // falls through to case 49
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));

            case 49: // +05:00
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
                break;

            case 50:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tashkent"));
                break;

            case 51:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ashgabat"));
                break;

            case 52:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yekaterinburg"));
                break;

            case 53:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 54:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 55:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 56:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 57:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
                break;

            case 58:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
                break;

            case 59:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bishkek"));
                break;

            case 60:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
                break;

            case 61:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Omsk"));
                break;

            case 62:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
                break;

            case 63:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
                break;

            case 64:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Krasnoyarsk"));
                break;

            case 65:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
                break;

            case 66:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 67:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 68:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Taipei"));
                break;

            case 69:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 70:
                sdf.setTimeZone(TimeZone.getTimeZone("Hongkong"));
                break;

            case 71:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
                break;

            case 72:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
                break;

            case 73:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 74:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                break;

            case 75:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Perth"));
                break;

            case 76:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Manila"));
                break;

            case 77:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Makassar"));
                break;

            case 78:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Irkutsk"));
                break;

            case 79:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Eucla"));
                break;

            case 80:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
                break;

            case 81:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
                break;

            case 82:
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Yakutsk"));
                break;

            case 83:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Darwin"));
                break;

            case 84:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Brisbane"));
                break;

            case 85:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Adelaide"));
                break;

            case 86:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
                break;

            case 87:
                sdf.setTimeZone(TimeZone.getTimeZone("Australia/Melbourne"));
                break;

            case 88:
                sdf.setTimeZone(TimeZone.getTimeZone("Atlantic/Canary"));
                break;

            case 89:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                break;

            case 90:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Montevideo"));
                break;

            case 91:
                // Only case 91 depends on the Sao Paulo check made before the switch.
                sdf.setTimeZone(TimeZone.getTimeZone(timeZoneSouthAmerica));
                break;

            case 92:
                sdf.setTimeZone(TimeZone.getTimeZone("America/St_Johns"));
                break;

            case 93:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                break;

            case 94:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Santiago"));
                break;

            case 95:
                sdf.setTimeZone(TimeZone.getTimeZone("America/La_Paz"));
                break;

            case 96:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Manaus"));
                break;

            case 97:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Halifax"));
                break;

            case 98:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Santo_Domingo"));
                break;

            case 99:
                sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                break;

            case 100:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Lima"));
                break;

            case 101:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Toronto"));
                break;

            case 102:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Havana"));
                break;

            case 103:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Jamaica"));
                break;

            case 104:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
                break;

            case 105:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Winnipeg"));
                break;

            case 106:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Guatemala"));
                break;

            case 107:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
                break;

            case 108:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Costa_Rica"));
                break;

            case 109:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Phoenix"));
                break;

            case 110:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Edmonton"));
                break;

            case 111:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Hermosillo"));
                break;

            case 112:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
                break;

            case 113:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Vancouver"));
                break;

            case 114:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Tijuana"));
                break;

            case 115:
                sdf.setTimeZone(TimeZone.getTimeZone("America/Anchorage"));
                break;

            case 116:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Tahiti"));
                break;

            case 117:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Honolulu"));
                break;

            case 118:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Guam"));
                break;

            case 119:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Auckland"));
                break;

            case 120:
                sdf.setTimeZone(TimeZone.getTimeZone("Pacific/Chatham"));
                break;

            // Indices 121 to 147 use Etc/GMT IDs whose sign is the reverse of the offset they
            // stand for; 122 is Etc/GMT-1, one hour ahead of UTC.
            case 121: // GMT
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
                break;

            case 122:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-1"));
                break;

            case 123:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-2"));
                break;

            case 124:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-3"));
                break;

            case 125:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-4"));
                break;

            case 126:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-5"));
                break;

            case 127:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-6"));
                break;

            case 128:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-7"));
                break;

            case 129:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
                break;

            case 130:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-9"));
                break;

            case 131:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-10"));
                break;

            case 132:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-11"));
                break;

            case 133:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-12"));
                break;

            case 134:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-13"));
                break;

            case 135:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT-14"));
                break;

            case 136: // GMT+
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+1"));
                break;

            case 137:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+2"));
                break;

            case 138:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+3"));
                break;

            case 139:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+4"));
                break;

            case 140:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+5"));
                break;

            case 141:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+6"));
                break;

            case 142:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+7"));
                break;

            case 143:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+8"));
                break;

            case 144:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+9"));
                break;

            case 145:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+10"));
                break;

            case 146:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+11"));
                break;

            case 147:
                sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT+12"));
                break;

        }


        // Reading the clock once and using that instant for both offsets keeps the two zones
        // consistent even if a daylight-saving change falls between calls.
        long currenttime = System.currentTimeMillis();

        // Foreign time zone:
        TimeZone tz = sdf.getTimeZone();
        // getOffset returns milliseconds east of UTC at that instant, daylight saving included;
        // Kolkata gives 19,800,000.
        int msFromGMT = tz.getOffset(currenttime);

        // Local time zone:
        TimeZone tzLocal = dateFormatLocal.getTimeZone();
        // Offset of the device zone at the same instant. The difference below is local minus
        // foreign, so a device at UTC+1 looking at Kolkata gives 3,600,000 - 19,800,000 =
        // -16,200,000 ms, which is -270 minutes.
        int msFromGMTLocal = tzLocal.getOffset(currenttime);


        // Difference in minutes:
        int timeZoneBehindAhead_Hours = (msFromGMTLocal - msFromGMT) / (60 * 1000);

        Boolean isThereNoBehindOrAhead = false;
        if (timeZoneBehindAhead_Hours == 0)
            isThereNoBehindOrAhead = true;
        else
            isThereNoBehindOrAhead = false;


        // Java's % keeps the sign of the dividend, so a -270-minute difference leaves -30 here and
        // 270 leaves 30; the branches below apply Math.abs before printing.
        int minutesAhead_TEMP = (int) (timeZoneBehindAhead_Hours % 60); // keep remaining minutes after dividing by hours


        // Locale.toString gives forms such as en_US, and the branches compare its first two
        // characters, the language code.
        String language = Locale.getDefault().toString();

        // Russian branch: the hour word comes from one of three resources chosen by count (1, 2 to
        // 4, or 5 and more), and numbers are printed with String.valueOf rather than toLocale.
        if (language.substring(0, 2).equals("ru")) {
            // Dividing by 60.0 and casting truncates toward zero, so 270 minutes gives 4 hours and
            // -270 gives -4; a positive hour count means the selected zone is behind the device.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                // Minutes are printed only when the remainder is non-zero: 270 minutes becomes 4
                // hours and 30 minutes, while 240 prints hours alone.
                if (Math.abs(minutesAhead_TEMP) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind));
                } else {
                    // For a whole-hour difference only the count, the hour word and the direction
                    // are printed, still choosing the word by count.
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + activity.getString(R.string.behind));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Negative hours mean the selected zone is ahead; Math.abs turns -4 into 4 before
                // printing.
                if (Math.abs(minutesAhead_TEMP) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + String.valueOf(Math.abs(minutesAhead_TEMP)) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleSingle)) + " " + activity.getString(R.string.ahead));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) > 1 && Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) < 5)
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleupToFive)) + " " + activity.getString(R.string.ahead));
                    else
                        return ((activity.getString(R.string.russianBHInitial)) + " " + String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0))) + " " + (activity.getString(R.string.russianBHMiddleMoreThanFive)) + " " + activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Less than an hour apart: only the minute remainder is printed, its sign chooses
                // behind or ahead, and zero gives an empty string.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.behind);
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return String.valueOf(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower)) + " " + activity.getString(R.string.ahead);
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("it")) // Italian language
        {
            // Italian puts the behind or ahead word first, then the count, the singular or plural
            // hour word and any minutes, with digits from toLocale.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Italian ahead side: the same layout, starting with the ahead word.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Under an hour apart: direction word, minute count, then the plural minute word.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("hu")) // Hungarian language
        {
            // Hungarian uses the Italian layout but adds a colon after the direction word.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Hungarian ahead side, mirroring the behind side with the ahead word.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Minutes only, still with the colon after the direction word.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + ": " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("zh")) // Chinese
        {
            // Chinese uses the Italian order and passes each unit word through startWithUppercase.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.behind))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Chinese ahead side, again with capitalized unit words.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hour_singular_lower));
                    else
                        return (activity.getString(R.string.ahead))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + Global.startWithUppercase (activity.getString(R.string.hours_plural_lower));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return (activity.getString(R.string.behind)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return (activity.getString(R.string.ahead)) + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60))) + " " + Global.startWithUppercase (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("ar")) // Arabic language
        {
            // Arabic chooses between the singular hour word for 1, the arabic_two_hours resource
            // for exactly 2 and the plural word for any other count, and puts the direction word
            // last.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                } else {
                    // Whole hours in Arabic: one of the three hour words, then the direction.
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.behind));
                    else if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // On the ahead side the two-hour form is tested on the signed value -2, which
                // picks the same case as an absolute count of 2 on the behind side.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else if ((int) (timeZoneBehindAhead_Hours / 60.0) == -2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                } else {
                    // A count of 1 returns at the first test; otherwise the -2 test picks the
                    // two-hour word and anything else the plural.
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.ahead));
                    if ((int) (timeZoneBehindAhead_Hours / 60.0) == -2)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.arabic_two_hours))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Minutes only, with the direction word last, as in the hour cases.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.behind));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.ahead));
                else
                    return "";
            }
        } else if (language.substring(0, 2).equals("ja")) // Japanese language
        {
            // Japanese marks behind with a "- " prefix and ahead with "+ ", and attaches the hour
            // word to the number with no space.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0)
                    return "- "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower))
                            + " "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower)) + " ";
                else
                    return "- "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower));
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Ahead with minutes: plus prefix, hours joined to their word, then the minute
                // count and word.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0)
                    return "+ "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower))
                            + " "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "+ "
                            + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                            + (activity.getString(R.string.hours_plural_lower));
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // Under an hour, the Japanese form is a signed minute count, or empty when there
                // is no difference.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return "- " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + (activity.getString(R.string.minutes_plural_lower));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return "+ " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + (activity.getString(R.string.minutes_plural_lower));
                else
                    return "";
            }
        } // end Japanese language
        else // English language (by default)
        {
            // Every other language, English included, puts count and units first and the direction
            // word last, with digits from toLocale.
            if ((int) (timeZoneBehindAhead_Hours / 60.0) > 0) {
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.behind));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.behind));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) < 0) {
                // Ahead side of the default layout: same order, ending with the ahead word.
                if (Math.abs((int) (timeZoneBehindAhead_Hours % 60)) > 0) {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                                + " " + (activity.getString(R.string.minutes_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                } else {
                    if (Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)) == 1)
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hour_singular_lower))
                                + " " + (activity.getString(R.string.ahead));
                    else
                        return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours / 60.0)))
                                + " " + (activity.getString(R.string.hours_plural_lower))
                                + " " + (activity.getString(R.string.ahead));
                }
            } else if ((int) (timeZoneBehindAhead_Hours / 60.0) == 0) {
                // When hours and minutes are both zero this branch returns nothing itself, and
                // execution reaches the empty string at the end.
                if ((int) (timeZoneBehindAhead_Hours % 60) > 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.behind));
                else if ((int) (timeZoneBehindAhead_Hours % 60) < 0)
                    return Global.toLocale(Math.abs((int) (timeZoneBehindAhead_Hours % 60)))
                            + " " + (activity.getString(R.string.minutes_plural_lower))
                            + " " + (activity.getString(R.string.ahead));
            }
        } // end English language

        // Reached only when the default-language branch sees equal offsets; every other path
        // returns inside its branch.
        return "";
    }

//This class includes the global variables that need to store in the memory
//Also, this file includes some useful functions to use in different points of TheClock program


    //This function returns the offset of the selected time zone from universal standard time, in whole hours
    public static int getTimeZoneBehindAhead_Hour(String selectedTimeZone){
        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,

        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,
        // Despite its name, this returns the selected zone's own whole-hour offset from UTC, not a
        // difference from the device: the zone's offset in milliseconds divided by 3,600,000,
        // truncated toward zero. Kolkata at +5:30 gives 5 and St. John's at -3:30 gives -3.
        timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        long millis = System.currentTimeMillis();
        // The offset at the current instant, so daylight saving counts; Sao Paulo gives -3 or -2
        // depending on the rules in force, which is the value the -2 checks elsewhere test.
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        return (LocationOffset/3600000);
    }

    //This function returns the minutes part of the difference between the user's local time zone and the selected time zone
    public static int getTimeZoneBehindAhead_Minute(String selectedTimeZone){
        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,

        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows the number of hours of our beh/ahead of universl standard time.
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());//We can use Z if we want to receive string text like +7600 or -4500 instead,
        // Computes device offset minus selected offset, converts it to whole minutes and returns
        // the remainder after removing whole hours, keeping the sign: a device at UTC with Kolkata
        // selected gives -19,800,000 ms, -330 minutes, and returns -30.
        timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        long millis = System.currentTimeMillis();
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        Integer DeviceOffset = timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        Integer BehindAhead_Millis = DeviceOffset-LocationOffset;
        Integer Hours = BehindAhead_Millis/3600000;
        Integer Minutes = BehindAhead_Millis/60000;
        Boolean IsWholeHour = Boolean.valueOf(Minutes == 0);
        // The remainder is 0 for any whole-hour difference, so only half-hour and quarter-hour
        // zones give a non-zero result.
        return (Minutes%60);
    }

    //This function returns more readable information about the time zone comparison to phone's time zone
    //Example: Behind 3 hours, Ahead 30 minutes
    public static String getTimeZoneBehindAheadWithText(Context context, String selectedTimeZone){

        //timeZoneOfMyPhone should get formatted with "ZZZZ". This format shows us the beh/ahead. We can use Z if we want to receive string text like +7600 or -4500 instead,
        SimpleDateFormat timeZoneOfMyPhone = new SimpleDateFormat("ZZZZ", Locale.getDefault());
        //timeZoneOfSelectedLocation should get formatted with "ZZZZ". This format shows us the beh/ahead. We can use Z if we want to receive string text like +7600 or -4500 instead,
        SimpleDateFormat timeZoneOfSelectedLocation = new SimpleDateFormat("ZZZZ", Locale.getDefault());

        //The timezone "America/Sao_Paulo" (Brasil) is looked up as "America/Argentina/Buenos_Aires" instead
        if(selectedTimeZone.equals("America/Sao_Paulo"))
        {
            // Unlike the index-based helpers, which check Sao Paulo's current offset first, this
            // path always substitutes Buenos Aires for the Sao Paulo ID.
            timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
        }else{
            // Any other ID is used as given; an ID that TimeZone cannot parse resolves to GMT.
            timeZoneOfSelectedLocation.setTimeZone(TimeZone.getTimeZone(selectedTimeZone));
        }

        // One timestamp serves both offsets, so a daylight-saving change cannot fall between the
        // two readings.
        long millis = System.currentTimeMillis();
        Integer LocationOffset = timeZoneOfSelectedLocation.getTimeZone().getOffset(millis);
        Integer DeviceOffset = timeZoneOfMyPhone.getTimeZone().getOffset(millis);
        // Positive when the selected zone is west of the device: a device at UTC+2 with New York
        // at UTC-4 gives 7,200,000 - (-14,400,000) = 21,600,000 ms.
        Integer BehindAhead_Millis = DeviceOffset-LocationOffset;
        // Integer division truncates toward zero, so 21,600,000 ms gives 6, and -16,200,000 ms (4
        // h 30 min ahead) gives -4.
        Integer Hours = BehindAhead_Millis/3600000;
        Integer Minutes = BehindAhead_Millis/60000;
        Boolean IsWholeHour = Boolean.valueOf(Minutes == 0);
        // Signed minute remainder: 360 minutes leaves 0 and -270 leaves -30; the branches print
        // its absolute value.
        Integer Minutes_Mode = Minutes%60;
        // The language is the first two characters of the default locale's string form, for
        // example ru from ru_RU.
        String lang = Locale.getDefault().toString();

        // Russian: the hour word follows the count, with separate resources for 1, for 2 to 4 and
        // for 5 or more, and digits come from String.valueOf.
        if(lang.substring(0, 2).equals("ru")){//Russian Language
            // Hours above zero means the selected zone is behind the device; New York seen from
            // UTC+2 gives 6.
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0)
                {
                    // Exactly one hour plus minutes uses the single-count resource.
                    if(Hours==1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else if (Hours>1 && Hours<5){ //Two or more hours up to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours
                    // Whole hours: count, hour word and direction only.
                    if(Hours==1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " +
                                context.getString(R.string.behind);
                    }else if ((Hours>1)&&(Hours<5)){ //Two or more hours up to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " +
                                context.getString(R.string.behind);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                // Negative hours mean the selected zone is ahead; Math.abs prints the count
                // without its sign.
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // The ahead checks use negative ranges, -1, then -2 to -4, then -5 or below,
                    // mirroring the behind side.
                    if(Hours==-1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else if (Hours<-1 && Hours>-5){ //Two or more hours to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " + String.valueOf(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour
                    {
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleSingle) + " " +
                                context.getString(R.string.ahead);
                    }else if (Hours<-1 && Hours>-5){ //Two or more hours to 4 hours
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleupToFive) + " " +
                                context.getString(R.string.ahead);
                    }else{ // 5 hours or more
                        return context.getString(R.string.russianBHInitial) + " " + String.valueOf(Math.abs(Hours)) + " " +
                                context.getString(R.string.russianBHMiddleMoreThanFive) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                // Under one hour apart only minutes are shown, and equal offsets give an empty
                // string.
                if(Minutes_Mode>0) //Behind
                {
                    return String.valueOf(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return String.valueOf(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("it")){ //Italian Language
            // Italian: direction word first. Because this block already requires Hours > 0, the
            // else case means exactly one hour and takes the singular word.
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours>1) //two or more Hour
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }else{ //One Hours
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }
                }else{// If fits in whole hours
                    if(Hours>1) //two or more hours
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower);
                    }else{ //One hour
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower);
                    }
                }
            }else if(Hours<0){ // means Ahead
                // Italian ahead side: Hours < -1 takes the plural word, and -1 the singular.
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours<-1) //two or more Hour
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }else{ //One Hours
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower);
                    }
                }else{// If fits in whole hours
                    if(Hours<-1) //two or more hours
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hours_plural_lower);
                    }else{ //One hour
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                context.getString(R.string.hour_singular_lower);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                // Minutes only, with the direction word first.
                if(Minutes_Mode>0) //Behind
                {
                    return context.getString(R.string.behind) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            context.getString(R.string.minutes_plural_lower);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("zh")){ //Chineses Language

            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Two or more hours take the plural unit word, capitalized in this branch.
                    if(Hours>1) //two or more Hour
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }else{ //One Hours
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }
                }else{// If fits in whole hours
                    if(Hours>1) //two or more hours
                    {
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower));
                    }else{ //One hour
                        return context.getString(R.string.behind) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower));
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours<-1) //two or more Hour
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }else{ //One Hours
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower)) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                startWithUppercase(context.getString(R.string.minutes_plural_lower));
                    }
                }else{// If fits in whole hours
                    if(Hours<-1) //two or more hours
                    {
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hours_plural_lower));
                    }else{ //One hour
                        return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Hours)) + " " +
                                startWithUppercase(context.getString(R.string.hour_singular_lower));
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                if(Minutes_Mode>0) //Behind
                {
                    return context.getString(R.string.behind) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            startWithUppercase(context.getString(R.string.minutes_plural_lower));
                }else if(Minutes_Mode<0)//Ahead
                {
                    return context.getString(R.string.ahead) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                            startWithUppercase(context.getString(R.string.minutes_plural_lower));
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else
        if(lang.substring(0, 2).equals("ar")) { //Arabic language
            if(Hours>0){ // means Behind
                //In Arabic, the variables followed by an "s" or "n" might need to be plural or in different case according to their number
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Exactly one hour behind takes the singular hour word.
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else if(Hours==2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours means In full hours
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.behind);
                    }else if(Hours==2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " +
                                context.getString(R.string.behind);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Ahead: -1 gives the singular, -2 the two-hour form, and anything further the
                    // plural.
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else if(Hours==-2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.ahead);
                    }
                    if(Hours==-2) { //Two Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.arabic_two_hours) + " " +
                                context.getString(R.string.ahead);
                    }else{ //more than two hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                // Under an hour: minute count, minute word, then direction.
                if(Minutes_Mode>0) //Behind
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.ahead);
                }else{ //Minutes_Mode = 0
                    return "";//No need to get shown because local time and remote time are exactly the same.
                }
            }
        }else //All Other Languages that are not Russian, Italian, Chinese, Arabic
        {
            // Default layout for every language without its own branch here, which includes
            // Hungarian and Japanese even though getTimeZoneBehindAhead treats those separately:
            // count, hour word, optional minutes, then direction.
            if(Hours>0){ // means Behind
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    // Hours == 1 picks the singular word; larger counts take the plural.
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }else{ //More than one Hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.behind);
                    }
                }else{//Only hours means In full hours
                    if(Hours==1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.behind);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.behind);
                    }
                }
            }else if(Hours<0){ // means Ahead
                // Ahead: -1 takes the singular word, otherwise the plural.
                if(Math.abs(Minutes_Mode)>0) // means there are hours and a few minutes also
                {
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " + toLocale(Math.abs(Minutes_Mode)) + " " +
                                context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.ahead);
                    }
                }else{//Only hours means In full hours
                    if(Hours==-1) //One Hour
                    {
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hour_singular_lower) + " " +
                                context.getString(R.string.ahead);
                    }else{ //More than one hours
                        return toLocale(Math.abs(Hours)) + " " + context.getString(R.string.hours_plural_lower) + " " +
                                context.getString(R.string.ahead);
                    }
                }
            }else{// means Hours = 0 .In other words, either "Beh 20 minute" OR "Ahead 20 minutes" or the time stamps are equal.
                // Minutes only; a zero remainder drops through to the final empty string.
                if(Minutes_Mode>0) //Behind
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.behind);
                }else if(Minutes_Mode<0)//Ahead
                {
                    return toLocale(Math.abs(Minutes_Mode)) + " " + context.getString(R.string.minutes_plural_lower) + " " +
                            context.getString(R.string.ahead);
                }//else Minutes_Mode = 0. In other words, we are on time (No time different because no Hours and Minutes)
            }
        }
        // Reached only when the default branch sees a zero difference, since every other path
        // returns inside its branch.
        return "";
    }

    /**
     * Sorts the given array of millisecond values ascending, in place, by insertion: each element
     * from index 1 on is swapped leftward while it is smaller than its left neighbour. For [30,
     * 10, 20], 10 moves before 30, then 20 moves before 30, giving [10, 20, 30]. Equal values are
     * never swapped, so they keep their order. The caller's array is changed and nothing is
     * returned.
     */
    public static void SortCalendars(long[] calendars) {
        {
            //Sort calendars ascending (insertion sort)
            int[] IDForInterval_sortedArray = new int[calendars.length];
            IDForInterval_sortedArray[0] = 0;
            for(int i=1;i<calendars.length;i++)
            {
                boolean StillCheckBelow = true;
                int i2=i;
                while(StillCheckBelow)
                {
                    StillCheckBelow=false;
                    // Stops at index 0, so i2-1 never goes below zero.
                    if(i2>=1)
                    {
                        // The strict less-than leaves equal values where they are.
                        if(calendars[i2] < calendars[i2-1])
                        {
                            long TimeZoneTimeTemp;
                            int TimeZoneIDTemp;
                            TimeZoneTimeTemp = calendars[i2];
                            TimeZoneIDTemp = IDForInterval_sortedArray[i2];
                            calendars[i2] = calendars[i2-1];
                            IDForInterval_sortedArray[i2] = IDForInterval_sortedArray[i2-1];
                            calendars[i2-1] = TimeZoneTimeTemp;
                            IDForInterval_sortedArray[i2-1] = TimeZoneIDTemp;
                            StillCheckBelow=true;
                            // Keep comparing the moved value with the next element to its left.
                            i2--;
                        }
                    }
                }
                IDForInterval_sortedArray[i2]=i;

            }
        }
    }

    /**
     * Formats a number with the default locale's digits and pads values below 10 with a leading
     * zero: 7 gives "07", 12 gives "12". The zero is formatted separately so that it too uses the
     * locale's digit set.
     */
    public static String toDigit(int num){
        Locale theLong = Locale.getDefault();
        if(num<10)
        {
            return String.format(theLong,"%d",0)+String.format(theLong,"%d",num);
        }else{
            return String.format(theLong,"%d",num);
        }
    }

    /**
     * Formats with %d under the default locale, so a locale with its own digit set shows those
     * digits instead of ASCII ones.
     */
    public static String toLocale(int num){
        Locale theLong = Locale.getDefault();
        return String.format(theLong,"%d",num);
    }

    /**
     * Multiplies by the display density and truncates, so 10 at density 2.625 gives 26.25 and
     * returns 26; the result is in pixels.
     */
    public static int toDP(Context c,float num){
        // Get the screen's density scale
        final float scale = c.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (num * scale);
    }

    /**
     * getShortWeekdays is indexed by the Calendar day constants, 1 for Sunday through 7 for
     * Saturday, and its element 0 is an empty string, so callers pass 1 to 7.
     */
    public static String getDayName(int DayNumber){//1 = Sunday, 7 = Saturday
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] dayss = dfs.getShortWeekdays();
        return dayss[DayNumber];
    }

    /**
     * Upper-cases only the first character, using the default locale, and keeps the rest as is;
     * the string must be non-empty for substring(0, 1).
     */
    public static String startWithUppercase(String str) {
        int strLen = str.length();
        return str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1, strLen);
    }

    /**
     * Builds a comma-separated list of short day names for the true flags, always Monday first and
     * Sunday last regardless of isFirstDayofWeekSunday; Monday and Friday give their two names
     * joined by ", ".
     */
    public static String getSelectedDays(boolean Is_Monday,boolean Is_Tuesday,boolean Is_Wednesday,boolean Is_Thursday,boolean Is_Friday,boolean Is_Saturday,boolean Is_Sunday){
        String Temp = "";
        if(Is_Monday){
            // The Monday case assigns rather than appends, which has the same effect because Temp
            // is still empty at this point.
            Temp = getDayName(2)+", ";
        }
        if(Is_Tuesday){
            Temp = Temp + getDayName(3)+", ";
        }
        if(Is_Wednesday){
            Temp = Temp + getDayName(4)+", ";
        }
        if(Is_Thursday){
            Temp = Temp + getDayName(5)+", ";
        }
        if(Is_Friday){
            Temp = Temp + getDayName(6)+", ";
        }
        if(Is_Saturday){
            Temp = Temp + getDayName(7)+", ";
        }
        if(Is_Sunday){
            Temp = Temp + getDayName(1)+", ";
        }

        // Cuts off the ", " that follows the last name.
        Temp = Temp.substring(0,Temp.length()-2);

        return Temp;
    }




    /**
     * Removes the alarm at iPos when none of its seven repeat flags is set: it copies the alarm
     * into the pseudo* fields, shifts the later entries of the alarm arrays down over it,
     * renumbers the alarm positions stored for alarm widgets and lowers AlarmCount. A repeating
     * alarm is left untouched. It is an instance method, though it uses only static state and the
     * given context.
     */
    public void deleteAlarmAfterDismiss(Context mContext, int iPos){
        //utility procedure to move the items below
        //alarm at iPos up one position, thus effectively deleting it by over-writing
        if(!(AlarmRepeatMon[iPos]) && !(AlarmRepeatTue[iPos]) && !(AlarmRepeatWed[iPos]) && !(AlarmRepeatThu[iPos])
                && !(AlarmRepeatFri[iPos]) && !(AlarmRepeatSat[iPos]) && !(AlarmRepeatSun[iPos])){
            //If alarm is not repeating, then delete it.
            //Repeating alarms are only deleted when deleted manually.
            //Fetch references of all AppWidgetProvider alarm instances.
            AppWidgetManager appWidgetman = AppWidgetManager.getInstance(mContext);
            // The widget IDs are collected before the arrays change; the positions stored for them
            // are adjusted after the shift.
            ComponentName thisAppWidget = new ComponentName(mContext, WidgetAlarm.class);
            int[] appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);

            //Save the state of the alarm to be deleted before deleting it.
            lastDeletedPos = iPos;
            // Snapshot of the removed alarm, taken before the shift below overwrites its slot.
            // AlarmAMPM and skipNext are Boolean arrays unboxed here, so their entries at iPos
            // must be non-null.
            pseudoAlarmFutureDateSelected = AlarmFutureDateSelected[iPos];
            pseudoFutureAlarmYear = AlarmFutureYear[iPos];
            pseudoFutureAlarmMonth = AlarmFutureMonth[iPos];
            pseudoFutureAlarmDay = AlarmFutureDay[iPos];
            pseudoAlarmHour = AlarmHour[iPos];
            pseudoAlarmMinute = AlarmMinute[iPos];
            pseudoAlarmAMPM = AlarmAMPM[iPos];
            // lastDeletedPos was just set to iPos, so these reads use the same slot as the lines
            // above.
            pseudoAlarmName = AlarmName[lastDeletedPos];
            pseudoAlarmSoundType = AlarmSoundType[lastDeletedPos];
            pseudoAlarmRingtone = AlarmRingtone[lastDeletedPos];
            pseudoAlarmMedia = AlarmMedia[lastDeletedPos];
            pseudoAlarmSnooze = AlarmSnooze[lastDeletedPos];
            pseudoAlarmVolume = AlarmVolume[lastDeletedPos];
            pseudoAlarmVolumeCres = AlarmVolumeCres[lastDeletedPos];
            pseudoAlarmVibrate = AlarmVibrate[lastDeletedPos];
            pseudoAlarmActive = AlarmActive[lastDeletedPos];
            pseudoAlarmMath = AlarmMath[lastDeletedPos];
            pseudoAlarmRadioTitle = AlarmRadioTitle[lastDeletedPos];
            pseudoAlarmRadioURL = AlarmRadioURL[lastDeletedPos];
            pseudoAlarmRepeatMon = AlarmRepeatMon[lastDeletedPos];
            pseudoAlarmRepeatTue = AlarmRepeatTue[lastDeletedPos];
            pseudoAlarmRepeatWed = AlarmRepeatWed[lastDeletedPos];
            pseudoAlarmRepeatThu = AlarmRepeatThu[lastDeletedPos];
            pseudoAlarmRepeatFri = AlarmRepeatFri[lastDeletedPos];
            pseudoAlarmRepeatSat = AlarmRepeatSat[lastDeletedPos];
            pseudoAlarmRepeatSun = AlarmRepeatSun[lastDeletedPos];
            pseudoAlarmTodayTomorrowFlag = AlarmTodayTomorrowFlag[lastDeletedPos];
            pseudoAlarmExactYear = AlarmExactYear[lastDeletedPos];
            pseudoAlarmExactMonth = AlarmExactMonth[lastDeletedPos];
            pseudoAlarmExactDay = AlarmExactDay[lastDeletedPos];
            pseudoIsAlarmSnoozed = IsAlarmSnoozed[lastDeletedPos];
            pseudoSnoozeMillis = snoozeMillis[lastDeletedPos];
            pseudoAlarmRemainingSnooze = AlarmRemainingSnooze[lastDeletedPos];
            pseudoAlarmInSilentMode = AlarmInSilentMode[lastDeletedPos];
            pseudoAlarmLoudTone = AlarmLoudTone[lastDeletedPos];
            pseudoAlarmSilenceAfter = silenceAfter[lastDeletedPos];
            pseudoAlarmBackground = AlarmBackGround[lastDeletedPos];
            pseudoSkipNext = skipNext[lastDeletedPos];
            pseudoAlarmMusicBox = AlarmMusicBox[lastDeletedPos];

            // Each later alarm moves down one slot: with AlarmCount 4 and iPos 1, slot 2 goes to 1
            // and slot 3 to 2. Slot 3 keeps its old values, but the decrement below puts it
            // outside the live range. Removing the last alarm copies nothing.
            for (int i = iPos; i < AlarmCount-1; i++) {
                AlarmFutureDateSelected[i] = AlarmFutureDateSelected[i+1];
                AlarmFutureYear[i] = AlarmFutureYear[i+1];
                AlarmFutureMonth[i] = AlarmFutureMonth[i+1];
                AlarmFutureDay[i] = AlarmFutureDay[i+1];
                AlarmHour[i] = AlarmHour[i+1];
                AlarmMinute[i] = AlarmMinute[i+1];
                AlarmAMPM[i] = AlarmAMPM[i+1];
                AlarmName[i] = AlarmName[i+1];
                AlarmSoundType[i] = AlarmSoundType[i+1];
                AlarmRingtone[i] = AlarmRingtone[i+1];
                AlarmMedia[i] = AlarmMedia[i+1];
                AlarmSnooze[i] = AlarmSnooze[i+1];
                AlarmVolume[i] = AlarmVolume[i+1];
                AlarmVolumeCres[i] = AlarmVolumeCres[i+1];
                AlarmVibrate[i] = AlarmVibrate[i+1];
                AlarmActive[i] = AlarmActive[i+1];
                AlarmMath[i] = AlarmMath[i+1];
                AlarmRadioTitle[i] = AlarmRadioTitle[i+1];
                AlarmRadioURL[i] = AlarmRadioURL[i+1];
                AlarmRepeatMon[i] = AlarmRepeatMon[i+1];
                AlarmRepeatTue[i] = AlarmRepeatTue[i+1];
                AlarmRepeatWed[i] = AlarmRepeatWed[i+1];
                AlarmRepeatThu[i] = AlarmRepeatThu[i+1];
                AlarmRepeatFri[i] = AlarmRepeatFri[i+1];
                AlarmRepeatSat[i] = AlarmRepeatSat[i+1];
                AlarmRepeatSun[i] = AlarmRepeatSun[i+1];
                AlarmTodayTomorrowFlag[i] = AlarmTodayTomorrowFlag[i+1];
                AlarmExactYear[i] = AlarmExactYear[i+1];
                AlarmExactMonth[i] = AlarmExactMonth[i+1];
                AlarmExactDay[i] = AlarmExactDay[i+1];
                IsAlarmSnoozed[i] = IsAlarmSnoozed[i+1];
                snoozeMillis[i] = snoozeMillis[i+1];
                AlarmRemainingSnooze[i] = AlarmRemainingSnooze[i+1];
                AlarmInSilentMode[i] = AlarmInSilentMode[i+1];
                AlarmLoudTone[i] = AlarmLoudTone[i+1];
                silenceAfter[i] = silenceAfter[i+1];
                AlarmSoundProfile[i] = AlarmSoundProfile[i+1];
                AlarmBackGround[i] = AlarmBackGround[i+1];
                skipNext[i] = skipNext[i+1];
                AlarmMusicBox[i] = AlarmMusicBox[i+1];
            }

            //For all appWidgets, for every deleted alarm record, decrement all alarm positions above the current alarm value by 1.
            for(int appWidgetId : appWidgetIds){
                // Each alarm widget's alarm position is stored in the WidgetAlarm preferences
                // under "appwidget_" plus its widget ID, read as 0 when no value is stored.
                int Pos = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE)
                        .getInt("appwidget_" + appWidgetId, 0);
                // A widget showing an alarm after the removed one follows it down by one position.
                if(lastDeletedPos < Pos){
                    SharedPreferences.Editor prefs = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE).edit();
                    prefs.putInt("appwidget_" + appWidgetId, Pos-1);
                    prefs.apply();
                    AlarmWidgetDecremented = true;
                }
                //We also have a case where the pointer is pointing to the deleted alarm position.
                // In this case we should point this alarm instance to the last available alarm instance.
                if((AlarmCount-1) == Pos){  //If the alarm instance is pointing to alarm pos that is to be deleted.
                    // A widget pointing at the old last index moves to the new last one. Pos is
                    // the value read before either write, so when both conditions hold they store
                    // the same Pos-1: with AlarmCount 5, removing alarm 1 and a widget at 4, each
                    // check stores 3.
                    SharedPreferences.Editor prefs = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE).edit();
                    prefs.putInt("appwidget_" + appWidgetId, Pos-1);
                    prefs.apply();
                }
            }

            // Decremented only after the widget loop, because that loop compares positions with
            // AlarmCount-1 as the last index before the removal.
            AlarmCount--;
            if(AlarmCount == 0){
                // With no alarms left, the notification with ID 0 is cancelled.
                NotificationManager notMgr = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                notMgr.cancel(0);
            }
        }
    }


        /**
         * Refreshes the placed instances of eleven widget providers by creating each provider and
         * calling its onUpdate directly with the IDs AppWidgetManager reports for it. The blocks
         * are independent and run in a fixed order, and a provider with no placed widgets receives
         * an empty ID array.
         */
        public void UpdateWidgetsManually(Context context){
        AppWidgetManager appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        // Each block repeats the same steps: build the provider's component name, fetch its widget
        // IDs, create the provider and call onUpdate. Adding a provider means adding one more
        // block.
        ComponentName thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetDigitalS9.class);
        int[] appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetDigitalS9 myDigitalS9Widget = new WidgetDigitalS9();
        myDigitalS9Widget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetAnalogClockSmall.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetAnalogClockSmall myAnalogSmallWidget = new WidgetAnalogClockSmall();
        myAnalogSmallWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCalendar5.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCalendar5 myCalendarWidget5 = new WidgetCalendar5();
        myCalendarWidget5.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCalendar6.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCalendar6 myCalendarWidget6 = new WidgetCalendar6();
        myCalendarWidget6.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetDigitalClock.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetDigitalClock myDigitalClockWidget = new WidgetDigitalClock();
        myDigitalClockWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetSingleWTAnalogLarge.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetSingleWTAnalogLarge mySingleWTAnalogLargeWidget = new WidgetSingleWTAnalogLarge();
        mySingleWTAnalogLargeWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetSingleWTDigital.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetSingleWTDigital mySingleWTDigitalWidget = new WidgetSingleWTDigital();
        mySingleWTDigitalWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetWorldTime7.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetWorldTime7 mywidgetWorldTime7 = new WidgetWorldTime7();
        mywidgetWorldTime7.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetWorldTime8.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetWorldTime8 mywidgetWorldTime8 = new WidgetWorldTime8();
        mywidgetWorldTime8.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetBigCalendar.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetBigCalendar mywidgetBigCalendar = new WidgetBigCalendar();
        mywidgetBigCalendar.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCombinedClock.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCombinedClock myCombinedClockWidget = new WidgetCombinedClock();
        myCombinedClockWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

    }


    //save an image to phone storage. We use this when user selects a new custom image. To keep it persistent
    //between app resets.
    public static void saveImage(Context context, Bitmap b, String imageName) {
        // Writes the bitmap as PNG into the app's private internal file named imageName, replacing
        // any earlier file with that name. PNG is lossless, so the quality value 100 does not
        // change the output. try-with-resources closes the stream, and any failure is logged and
        // swallowed, so the caller gets no signal.
        try (FileOutputStream out = context.openFileOutput(imageName, context.MODE_PRIVATE)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }


    /**
     * Reads the named private file back into a Bitmap. It returns null when the file is missing or
     * unreadable, because the exception is logged and b stays null, and also when BitmapFactory
     * cannot decode the data.
     */
    public static Bitmap loadImageBitmap(Context context, String imageName) {

        Bitmap b = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(imageName);
            b = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();


        }catch (Exception e) {
            Log.d("saveImage", "Exception 3, Something went wrong!");
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Marks which clock-face boxes are free: boxes 0 and 27 become true and the listed boxes
     * false, while unlisted indices keep their current value. The free boxes 0 and 27 are the ones
     * setClockFacePrice labels free through mapBoxWithClockFace(1) and mapBoxWithClockFace(0).
     */
    public static void loadClockFacePresets(Context context){

        isClockFaceFree[0] = true;
        isClockFaceFree[27] = true;
        isClockFaceFree[17] = false;
        isClockFaceFree[1] = false;
        isClockFaceFree[2] = false;
        isClockFaceFree[4] = false;
        isClockFaceFree[5] = false;
        isClockFaceFree[7] = false;
        isClockFaceFree[13] = false;
        isClockFaceFree[14] = false;
        isClockFaceFree[15] = false;
        isClockFaceFree[16] = false;
        isClockFaceFree[17] = false;
        isClockFaceFree[18] = false;
        isClockFaceFree[19] = false;
        isClockFaceFree[20] = false;
        isClockFaceFree[21] = false;
        isClockFaceFree[24] = false;
        isClockFaceFree[25] = false;
        isClockFaceFree[26] = false;

    }



	/**
	 * Fills the night preset tables for presets 0 to 31, one assignment per preset and property,
	 * then copies colours and drawable IDs from six resource arrays into the night*Array fields.
	 * Run it before the overlay and hand-colour helpers, whose option 3 reads
	 * nightThemeAccentArray. For example, preset 16 ends up with accent 2, font 5, digital style
	 * 1, background 18, clock face 21, hands 11 and hand style 3.
	 */
	public static void loadNightThemePresets(Context cx)
	{
		//Night Theme preset accent colors
		nightThemePresetAccentColor[0] = 5;
        // Only presets 0, 16, 20, 22 and 26 to 29 get a non-zero accent; every other preset uses
        // accent 0.
        nightThemePresetAccentColor[1] = 0;
        nightThemePresetAccentColor[2] = 0;
        nightThemePresetAccentColor[3] = 0;
        nightThemePresetAccentColor[4] = 0;
        nightThemePresetAccentColor[5] = 0;
        nightThemePresetAccentColor[6] = 0;
        nightThemePresetAccentColor[7] = 0;
        nightThemePresetAccentColor[8] = 0;
        nightThemePresetAccentColor[9] = 0;
        nightThemePresetAccentColor[10] = 0;
        nightThemePresetAccentColor[11] = 0;
        nightThemePresetAccentColor[12] = 0;
        nightThemePresetAccentColor[13] = 0;
        nightThemePresetAccentColor[14] = 0;
        nightThemePresetAccentColor[15] = 0;
        nightThemePresetAccentColor[16] = 2;
        nightThemePresetAccentColor[17] = 0;
        nightThemePresetAccentColor[18] = 0;
        nightThemePresetAccentColor[19] = 0;
        nightThemePresetAccentColor[20] = 2;
        nightThemePresetAccentColor[21] = 0;
        nightThemePresetAccentColor[22] = 3;
        nightThemePresetAccentColor[23] = 0;
        nightThemePresetAccentColor[24] = 0;
        nightThemePresetAccentColor[25] = 0;
        nightThemePresetAccentColor[26] = 4;
        nightThemePresetAccentColor[27] = 6;
        nightThemePresetAccentColor[28] = 1;
        nightThemePresetAccentColor[29] = 4;
        nightThemePresetAccentColor[30] = 0;
        nightThemePresetAccentColor[31] = 0;
        
        // Font numbers written here range from 0 to 9.
        nightThemePresetFont[0] = 5;
        nightThemePresetFont[1] = 0;
        nightThemePresetFont[2] = 2;
        nightThemePresetFont[3] = 0;
        nightThemePresetFont[4] = 5;
        nightThemePresetFont[5] = 9;
        nightThemePresetFont[6] = 7;
        nightThemePresetFont[7] = 6;
        nightThemePresetFont[8] = 9;
        nightThemePresetFont[9] = 7;
        nightThemePresetFont[10] = 5;
        nightThemePresetFont[11] = 6;
        nightThemePresetFont[12] = 3;
        nightThemePresetFont[13] = 5;
        nightThemePresetFont[14] = 1;
        nightThemePresetFont[15] = 2;
        nightThemePresetFont[16] = 5;
        nightThemePresetFont[17] = 4;
        nightThemePresetFont[18] = 9;
        nightThemePresetFont[19] = 5;
        nightThemePresetFont[20] = 1;
        nightThemePresetFont[21] = 7;
        nightThemePresetFont[22] = 5;
        nightThemePresetFont[23] = 9;
        nightThemePresetFont[24] = 3;
        nightThemePresetFont[25] = 0;
        nightThemePresetFont[26] = 2;
        nightThemePresetFont[27] = 5;
        nightThemePresetFont[28] = 7;
        nightThemePresetFont[29] = 9;
        nightThemePresetFont[30] = 5;
        nightThemePresetFont[31] = 1;
        
        //Legacy Night Theme Presets
        nightThemeIsLegacy[0] = true;
        // The two legacy presets, 0 and 1, are also the two free presets set near the end of this
        // method.
        nightThemeIsLegacy[1] = true;
        nightThemeIsLegacy[2] = false;
        nightThemeIsLegacy[3] = false;
        nightThemeIsLegacy[4] = false;
        nightThemeIsLegacy[5] = false;
        nightThemeIsLegacy[6] = false;
        nightThemeIsLegacy[7] = false;
        nightThemeIsLegacy[8] = false;
        nightThemeIsLegacy[9] = false;
        nightThemeIsLegacy[10] = false;
        nightThemeIsLegacy[11] = false;
        nightThemeIsLegacy[12] = false;
        nightThemeIsLegacy[13] = false;
        nightThemeIsLegacy[14] = false;
        nightThemeIsLegacy[15] = false;
        nightThemeIsLegacy[16] = false;
        nightThemeIsLegacy[17] = false;
        nightThemeIsLegacy[18] = false;
        nightThemeIsLegacy[19] = false;
        nightThemeIsLegacy[20] = false;
        nightThemeIsLegacy[21] = false;
        nightThemeIsLegacy[22] = false;
        nightThemeIsLegacy[23] = false;
        nightThemeIsLegacy[24] = false;
        nightThemeIsLegacy[25] = false;
        nightThemeIsLegacy[26] = false;
        nightThemeIsLegacy[27] = false;
        nightThemeIsLegacy[28] = false;
        nightThemeIsLegacy[29] = false;
        nightThemeIsLegacy[30] = false;
        nightThemeIsLegacy[31] = false;
        
        //Night Theme Digital Type styles
        nightThemePresetDigitalStyle[0] = 0;
        // Presets 1 to 19 use digital style 1; preset 0 and presets 20 to 31 use 0.
        nightThemePresetDigitalStyle[1] = 1;
        nightThemePresetDigitalStyle[2] = 1;
        nightThemePresetDigitalStyle[3] = 1;
        nightThemePresetDigitalStyle[4] = 1;
        nightThemePresetDigitalStyle[5] = 1;
        nightThemePresetDigitalStyle[6] = 1;
        nightThemePresetDigitalStyle[7] = 1;
        nightThemePresetDigitalStyle[8] = 1;
        nightThemePresetDigitalStyle[9] = 1;
        nightThemePresetDigitalStyle[10] = 1;
        nightThemePresetDigitalStyle[11] = 1;
        nightThemePresetDigitalStyle[12] = 1;
        nightThemePresetDigitalStyle[13] = 1;
        nightThemePresetDigitalStyle[14] = 1;
        nightThemePresetDigitalStyle[15] = 1;
        nightThemePresetDigitalStyle[16] = 1;
        nightThemePresetDigitalStyle[17] = 1;
        nightThemePresetDigitalStyle[18] = 1;
        nightThemePresetDigitalStyle[19] = 1;
        nightThemePresetDigitalStyle[20] = 0;
        nightThemePresetDigitalStyle[21] = 0;
        nightThemePresetDigitalStyle[22] = 0;
        nightThemePresetDigitalStyle[23] = 0;
        nightThemePresetDigitalStyle[24] = 0;
        nightThemePresetDigitalStyle[25] = 0;
        nightThemePresetDigitalStyle[26] = 0;
        nightThemePresetDigitalStyle[27] = 0;
        nightThemePresetDigitalStyle[28] = 0;
        nightThemePresetDigitalStyle[29] = 0;
        nightThemePresetDigitalStyle[30] = 0;
        nightThemePresetDigitalStyle[31] = 0;
        
        //Night Theme background indices
        nightThemeBackground[0] = 0;
        // Presets 2 to 19 take backgrounds 4 to 21 in order; presets 20 to 31 reuse backgrounds
        // from that same range.
        nightThemeBackground[1] = 0;
        nightThemeBackground[2] = 4;
        nightThemeBackground[3] = 5;
        nightThemeBackground[4] = 6;
        nightThemeBackground[5] = 7;
        nightThemeBackground[6] = 8;
        nightThemeBackground[7] = 9;
        nightThemeBackground[8] = 10;
        nightThemeBackground[9] = 11;
        nightThemeBackground[10] = 12;
        nightThemeBackground[11] = 13;
        nightThemeBackground[12] = 14;
        nightThemeBackground[13] = 15;
        nightThemeBackground[14] = 16;
        nightThemeBackground[15] = 17;
        nightThemeBackground[16] = 18;
        nightThemeBackground[17] = 19;
        nightThemeBackground[18] = 20;
        nightThemeBackground[19] = 21;
        nightThemeBackground[20] = 11;
        nightThemeBackground[21] = 8;
        nightThemeBackground[22] = 7;
        nightThemeBackground[23] = 20;
        nightThemeBackground[24] = 17;
        nightThemeBackground[25] = 14;
        nightThemeBackground[26] = 16;
        nightThemeBackground[27] = 6;
        nightThemeBackground[28] = 13;
        nightThemeBackground[29] = 5;
        nightThemeBackground[30] = 12;
        nightThemeBackground[31] = 10;
        
        //Night Theme clock face indices
        nightThemeClockFace[0] = 0;
        // Presets 0 and 1 share clock face 0, and later presets repeat faces such as 2, 13, 14, 15
        // and 16.
        nightThemeClockFace[1] = 0;
        nightThemeClockFace[2] = 16;
        nightThemeClockFace[3] = 2;
        nightThemeClockFace[4] = 5;
        nightThemeClockFace[5] = 10;
        nightThemeClockFace[6] = 17;
        nightThemeClockFace[7] = 18;
        nightThemeClockFace[8] = 26;
        nightThemeClockFace[9] = 25;
        nightThemeClockFace[10] = 14;
        nightThemeClockFace[11] = 13;
        nightThemeClockFace[12] = 3;
        nightThemeClockFace[13] = 19;
        nightThemeClockFace[14] = 2;
        nightThemeClockFace[15] = 16;
        nightThemeClockFace[16] = 21;
        nightThemeClockFace[17] = 15;
        nightThemeClockFace[18] = 13;
        nightThemeClockFace[19] = 14;
        nightThemeClockFace[20] = 16;
        nightThemeClockFace[21] = 2;
        nightThemeClockFace[22] = 15;
        nightThemeClockFace[23] = 13;
        nightThemeClockFace[24] = 16;
        nightThemeClockFace[25] = 15;
        nightThemeClockFace[26] = 2;
        nightThemeClockFace[27] = 14;
        nightThemeClockFace[28] = 21;
        nightThemeClockFace[29] = 16;
        nightThemeClockFace[30] = 14;
        nightThemeClockFace[31] = 2;
        
        //Hand Selection for Night Theme Presets
        nightThemeHands[0] = 0;
        // Hand-set numbers per preset, all between 0 and 11.
        nightThemeHands[1] = 0;
        nightThemeHands[2] = 7;
        nightThemeHands[3] = 7;
        nightThemeHands[4] = 6;
        nightThemeHands[5] = 1;
        nightThemeHands[6] = 2;
        nightThemeHands[7] = 10;
        nightThemeHands[8] = 2;
        nightThemeHands[9] = 9;
        nightThemeHands[10] = 1;
        nightThemeHands[11] = 10;
        nightThemeHands[12] = 1;
        nightThemeHands[13] = 2;
        nightThemeHands[14] = 5;
        nightThemeHands[15] = 10;
        nightThemeHands[16] = 11;
        nightThemeHands[17] = 10;
        nightThemeHands[18] = 10;
        nightThemeHands[19] = 6;
        
        nightThemeHands[20] = 7;
        nightThemeHands[21] = 7;
        nightThemeHands[22] = 1;
        nightThemeHands[23] = 10;
        nightThemeHands[24] = 1;
        nightThemeHands[25] = 2;
        nightThemeHands[26] = 5;
        nightThemeHands[27] = 10;
        nightThemeHands[28] = 11;
        nightThemeHands[29] = 10;
        nightThemeHands[30] = 6;
        nightThemeHands[31] = 7;
        
        //Hand Style
        nightHandStyle[0] = 0;
        nightHandStyle[1] = 0;
        nightHandStyle[2] = 0;
        nightHandStyle[3] = 0;
        nightHandStyle[4] = 2;
        nightHandStyle[5] = 2;
        nightHandStyle[6] = 0;
        nightHandStyle[7] = 0;
        nightHandStyle[8] = 0;
        nightHandStyle[9] = 0;
        nightHandStyle[10] = 0;
        nightHandStyle[11] = 0;
        nightHandStyle[12] = 0;
        nightHandStyle[13] = 4;
        nightHandStyle[14] = 0;
        nightHandStyle[15] = 0;
        nightHandStyle[16] = 3;
        nightHandStyle[17] = 0;
        nightHandStyle[18] = 0;
        nightHandStyle[19] = 0;
        
        nightHandStyle[20] = 0;
        nightHandStyle[21] = 0;
        nightHandStyle[22] = 0;
        nightHandStyle[23] = 0;
        nightHandStyle[24] = 0;
        nightHandStyle[25] = 4;
        nightHandStyle[26] = 0;
        nightHandStyle[27] = 0;
        nightHandStyle[28] = 3;
        nightHandStyle[29] = 0;
        nightHandStyle[30] = 0;
        nightHandStyle[31] = 0;
        
        //Second Hand Style
        nightSecondHandStyle[0] = 0;
        nightSecondHandStyle[1] = 0;
        nightSecondHandStyle[2] = 1;
        nightSecondHandStyle[3] = 0;
        nightSecondHandStyle[4] = 0;
        nightSecondHandStyle[5] = 0;
        nightSecondHandStyle[6] = 0;
        nightSecondHandStyle[7] = 0;
        nightSecondHandStyle[8] = 0;
        nightSecondHandStyle[9] = 0;
        nightSecondHandStyle[10] = 0;
        nightSecondHandStyle[11] = 0;
        nightSecondHandStyle[12] = 0;
        nightSecondHandStyle[13] = 0;
        nightSecondHandStyle[14] = 0;
        nightSecondHandStyle[15] = 0;
        nightSecondHandStyle[16] = 0;
        nightSecondHandStyle[17] = 0;
        nightSecondHandStyle[18] = 0;
        nightSecondHandStyle[19] = 0;
        
        nightSecondHandStyle[20] = 0;
        nightSecondHandStyle[21] = 0;
        nightSecondHandStyle[22] = 0;
        nightSecondHandStyle[23] = 0;
        nightSecondHandStyle[24] = 0;
        nightSecondHandStyle[25] = 0;
        nightSecondHandStyle[26] = 0;
        nightSecondHandStyle[27] = 0;
        nightSecondHandStyle[28] = 2;
        nightSecondHandStyle[29] = 0;
        nightSecondHandStyle[30] = 0;
        nightSecondHandStyle[31] = 0;
        
        //Night Theme Clock Face Overlay
        nightThemeClockFaceOverlay[0] = 0;
        nightThemeClockFaceOverlay[1] = 0;
        nightThemeClockFaceOverlay[2] = 0;
        nightThemeClockFaceOverlay[3] = 0;
        nightThemeClockFaceOverlay[4] = 0;
        nightThemeClockFaceOverlay[5] = 0;
        nightThemeClockFaceOverlay[6] = 0;
        nightThemeClockFaceOverlay[7] = 0;
        nightThemeClockFaceOverlay[8] = 0;
        nightThemeClockFaceOverlay[9] = 0;
        nightThemeClockFaceOverlay[10] = 0;
        nightThemeClockFaceOverlay[11] = 0;
        nightThemeClockFaceOverlay[12] = 0;
        nightThemeClockFaceOverlay[13] = 0;
        nightThemeClockFaceOverlay[14] = 0;
        nightThemeClockFaceOverlay[15] = 0;
        nightThemeClockFaceOverlay[16] = 0;
        nightThemeClockFaceOverlay[17] = 0;
        nightThemeClockFaceOverlay[18] = 0;
        nightThemeClockFaceOverlay[19] = 0;
        nightThemeClockFaceOverlay[20] = 0; 
        nightThemeClockFaceOverlay[21] = 0; 
        nightThemeClockFaceOverlay[22] = 0; 
        nightThemeClockFaceOverlay[23] = 0; 
        nightThemeClockFaceOverlay[24] = 0; 
        nightThemeClockFaceOverlay[25] = 0; 
        nightThemeClockFaceOverlay[26] = 0; 
        nightThemeClockFaceOverlay[27] = 0; 
        nightThemeClockFaceOverlay[28] = 0; 
        nightThemeClockFaceOverlay[29] = 0; 
        nightThemeClockFaceOverlay[30] = 0; 
        nightThemeClockFaceOverlay[31] = 0; 
        
      //Night Theme Clock Background
        nightThemeClockBackgroundStyle[0] = 0;
        nightThemeClockBackgroundStyle[1] = 0;
        nightThemeClockBackgroundStyle[2] = 0;
        nightThemeClockBackgroundStyle[3] = 0;
        nightThemeClockBackgroundStyle[4] = 0;
        nightThemeClockBackgroundStyle[5] = 0;
        nightThemeClockBackgroundStyle[6] = 0;
        nightThemeClockBackgroundStyle[7] = 0;
        nightThemeClockBackgroundStyle[8] = 0;
        nightThemeClockBackgroundStyle[9] = 0;
        nightThemeClockBackgroundStyle[10] = 0;
        nightThemeClockBackgroundStyle[11] = 0;
        nightThemeClockBackgroundStyle[12] = 0;
        nightThemeClockBackgroundStyle[13] = 0;
        nightThemeClockBackgroundStyle[14] = 0;
        nightThemeClockBackgroundStyle[15] = 0;
        nightThemeClockBackgroundStyle[16] = 0;
        nightThemeClockBackgroundStyle[17] = 0;
        nightThemeClockBackgroundStyle[18] = 0;
        nightThemeClockBackgroundStyle[19] = 0;
        nightThemeClockBackgroundStyle[20] = 0; 
        nightThemeClockBackgroundStyle[21] = 0; 
        nightThemeClockBackgroundStyle[22] = 0; 
        nightThemeClockBackgroundStyle[23] = 0; 
        nightThemeClockBackgroundStyle[24] = 0; 
        nightThemeClockBackgroundStyle[25] = 0; 
        nightThemeClockBackgroundStyle[26] = 0; 
        nightThemeClockBackgroundStyle[27] = 0; 
        nightThemeClockBackgroundStyle[28] = 0; 
        nightThemeClockBackgroundStyle[29] = 0; 
        nightThemeClockBackgroundStyle[30] = 0; 
        nightThemeClockBackgroundStyle[31] = 0; 
		
        //Free Night Themes
		isNightThemeFree[0] = true;
	    // Only the two legacy presets are free, and setNightThemePrice gives the same two the free
	    // label.
	    isNightThemeFree[1] = true;
	    isNightThemeFree[2] = false;
	    isNightThemeFree[3] = false;
	    isNightThemeFree[4] = false;
	    isNightThemeFree[5] = false;
	    isNightThemeFree[6] = false;
	    isNightThemeFree[7] = false;
	    isNightThemeFree[8] = false;
	    isNightThemeFree[9] = false;
	    isNightThemeFree[10] = false;
	    isNightThemeFree[11] = false;
	    isNightThemeFree[12] = false;
	    isNightThemeFree[13] = false;
	    isNightThemeFree[14] = false;
	    isNightThemeFree[15] = false;
	    isNightThemeFree[16] = false;
	    isNightThemeFree[17] = false;
	    isNightThemeFree[18] = false;
	    isNightThemeFree[19] = false;
	    isNightThemeFree[20] = false;
	    isNightThemeFree[21] = false;
	    isNightThemeFree[22] = false;
	    isNightThemeFree[23] = false;
	    isNightThemeFree[24] = false;
	    isNightThemeFree[25] = false;
	    isNightThemeFree[26] = false;
	    isNightThemeFree[27] = false;
	    isNightThemeFree[28] = false;
	    isNightThemeFree[29] = false;
	    isNightThemeFree[30] = false;
	    isNightThemeFree[31] = false;
	    
	    //Load accent color preset array | Night Theme colors
	    TypedArray typedAccentArray = cx.getResources().obtainTypedArray(R.array.nightThemeAccentColors);
		// Copies as many colours as the resource array holds, using 0 for any entry that is not a
		// colour; the destination has 30 slots, so the resource must not list more.
		for (int i=0; i<typedAccentArray.length(); i++) {
			nightThemeAccentArray[i] = typedAccentArray.getColor(i, 0);
		}
		// Each of the six TypedArray objects is recycled once its loop is done, as TypedArray
		// requires.
		typedAccentArray.recycle();
		
		//Load background preset array | Night Theme backgrounds
	    TypedArray typedBackgrounds = cx.getResources().obtainTypedArray(R.array.nightThemeBackgrounds);
		// getResourceId returns the drawable ID at each position, or 0 when the entry is not a
		// resource reference.
		for (int i=0; i<typedBackgrounds.length(); i++) {
			nightThemeBackgroundArray[i] = typedBackgrounds.getResourceId(i, 0);
		}
		typedBackgrounds.recycle();
		
		//Load Night Theme hour hands
	    TypedArray typedHourHands = cx.getResources().obtainTypedArray(R.array.hourHands);
	 	// The hour, minute and second hands come from three separate resource lists, each loaded
	 	// the same way into its own 30-slot array.
	 	for (int i=0; i<typedHourHands.length(); i++) {
	 		nightThemeHourHandsArray[i] = typedHourHands.getResourceId(i, 0);
	 	}
	 	typedHourHands.recycle();
		 
	 	//Load Night Theme minute hands
	    TypedArray typedMinuteHands = cx.getResources().obtainTypedArray(R.array.minuteHands);
	 	for (int i=0; i<typedMinuteHands.length(); i++) {
	 		nightThemeMinuteHandsArray[i] = typedMinuteHands.getResourceId(i, 0);
	 	}
	 	typedMinuteHands.recycle();
	 	
	 	//Load Night Theme second hands
	    TypedArray typedSecondHands = cx.getResources().obtainTypedArray(R.array.secondHands);
	 	for (int i=0; i<typedSecondHands.length(); i++) {
	 		nightThemeSecondHandsArray[i] = typedSecondHands.getResourceId(i, 0);
	 	}
	 	typedSecondHands.recycle();

	    //Load clock face preset array | Night Theme
	    TypedArray typedClockFaceArray = cx.getResources().obtainTypedArray(R.array.nightThemeClockFaces);
		for (int i=0; i<typedClockFaceArray.length(); i++) {
			nightThemeClockFaceArray[i] = typedClockFaceArray.getResourceId(i, 0);
		}
		typedClockFaceArray.recycle();
	}

    /**
     * Turns a colour option into a colour int: 1 is textFullBlack, 2 acikgri, 3 the night accent
     * at accentIndex, 4 darkClockGreen, and any other value textFullBlack. accentIndex is used
     * only for option 3 and must fall inside the 30-slot nightThemeAccentArray.
     */
    public static int mapClockFaceOverlay(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.darkClockGreen);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * The same table as mapClockFaceOverlay, option for option, including the textFullBlack
     * default.
     */
    public static int mapClockBackgroundOverlay(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.darkClockGreen);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * Differs from the overlay helpers only in option 4, which gives clockHandBrown.
     */
    public static int mapNightClockHandsColor(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.clockHandBrown);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * Second-hand colours: 1 is bedtimecolor, 2 acikgri, 3 the night accent picked by the
     * nightSelectedAccent field rather than a parameter, 4 googleblue, and anything else
     * textFullBlack.
     */
    public static int mapNightClockSecondHandsColor(Context context, int colorOption) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.bedtimecolor);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[nightSelectedAccent];

            case 4:
                return ContextCompat.getColor(context, R.color.googleblue);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * Fills the per-theme tables for themes 0 to 70 (dark and white flags, accent index, free
     * flag), then loads header drawables and three colour lists from resources. The dark and white
     * flags must agree with the styles setActivityTheme picks, and the free flags with
     * setThemePrices' free labels. For example, theme 40 is dark, not white, uses accent 4 and is
     * not free; setActivityTheme gives it AppThemeDark14 and mapThemeDarkBackground gives it
     * colour slot 4.
     */
    public static void loadThemePresets(Context context) {
        totalThemeCount = 16;




        // The dark themes are 10 to 14, 18 to 20, 30, 31, 37, 39, 40, 59 to 61 and 63; all others
        // are light.
        isThemeDark[0] = false;
        isThemeDark[1] = false;
        isThemeDark[2] = false;
        isThemeDark[3] = false;
        isThemeDark[4] = false;
        isThemeDark[5] = false;
        isThemeDark[6] = false;
        isThemeDark[7] = false;
        isThemeDark[8] = false;
        isThemeDark[9] = false;
        isThemeDark[10] = true;
        isThemeDark[11] = true;
        isThemeDark[12] = true;
        isThemeDark[13] = true;
        isThemeDark[14] = true;
        isThemeDark[15] = false;
        isThemeDark[16] = false;
        isThemeDark[17] = false;
        isThemeDark[18] = true;
        isThemeDark[19] = true;
        isThemeDark[20] = true;
        isThemeDark[21] = false;
        isThemeDark[22] = false;
        isThemeDark[23] = false;
        isThemeDark[24] = false;
        isThemeDark[25] = false;
        isThemeDark[26] = false;
        isThemeDark[27] = false;
        isThemeDark[28] = false;
        isThemeDark[29] = false;
        isThemeDark[30] = true;
        isThemeDark[31] = true;
        isThemeDark[32] = false;
        isThemeDark[33] = false;
        isThemeDark[34] = false;
        isThemeDark[35] = false;
        isThemeDark[36] = false;
        isThemeDark[37] = true;
        isThemeDark[38] = false;
        isThemeDark[39] = true;
        isThemeDark[40] = true;
        isThemeDark[41] = false;
        isThemeDark[42] = false;
        isThemeDark[43] = false;
        isThemeDark[44] = false;
        isThemeDark[45] = false;
        isThemeDark[46] = false;
        isThemeDark[47] = false;
        isThemeDark[48] = false;
        isThemeDark[49] = false;
        isThemeDark[50] = false;
        isThemeDark[51] = false;
        isThemeDark[52] = false;
        isThemeDark[53] = false;
        isThemeDark[54] = false;
        isThemeDark[55] = false;
        isThemeDark[56] = false;
        isThemeDark[57] = false;
        isThemeDark[58] = false;
        isThemeDark[59] = true;
        isThemeDark[60] = true;
        isThemeDark[61] = true;
        isThemeDark[62] = false;
        isThemeDark[63] = true;
        isThemeDark[64] = false;
        isThemeDark[65] = false;
        isThemeDark[66] = false;
        isThemeDark[67] = false;
        isThemeDark[68] = false;
        isThemeDark[69] = false;
        isThemeDark[70] = false;




        // The white themes, 0, 9, 21, 25, 32, 33, 38, 45, 57 and 64, are the ones setActivityTheme
        // gives AppThemeWhite0; no theme is both dark and white.
        isThemeWhite[0] = true;
        isThemeWhite[1] = false;
        isThemeWhite[2] = false;
        isThemeWhite[3] = false;
        isThemeWhite[4] = false;
        isThemeWhite[5] = false;
        isThemeWhite[6] = false;
        isThemeWhite[7] = false;
        isThemeWhite[8] = false;
        isThemeWhite[9] = true;
        isThemeWhite[10] = false;
        isThemeWhite[11] = false;
        isThemeWhite[12] = false;
        isThemeWhite[13] = false;
        isThemeWhite[14] = false;
        isThemeWhite[15] = false;
        isThemeWhite[16] = false;
        isThemeWhite[17] = false;
        isThemeWhite[18] = false;
        isThemeWhite[19] = false;
        isThemeWhite[20] = false;
        isThemeWhite[21] = true;
        isThemeWhite[22] = false;
        isThemeWhite[23] = false;
        isThemeWhite[24] = false;
        isThemeWhite[25] = true;
        isThemeWhite[26] = false;
        isThemeWhite[27] = false;
        isThemeWhite[28] = false;
        isThemeWhite[29] = false;
        isThemeWhite[30] = false;
        isThemeWhite[31] = false;
        isThemeWhite[32] = true;
        isThemeWhite[33] = true;
        isThemeWhite[34] = false;
        isThemeWhite[35] = false;
        isThemeWhite[36] = false;
        isThemeWhite[37] = false;
        isThemeWhite[38] = true;
        isThemeWhite[39] = false;
        isThemeWhite[40] = false;
        isThemeWhite[41] = false;
        isThemeWhite[42] = false;
        isThemeWhite[43] = false;
        isThemeWhite[44] = false;
        isThemeWhite[45] = true;
        isThemeWhite[46] = false;
        isThemeWhite[47] = false;
        isThemeWhite[48] = false;
        isThemeWhite[49] = false;
        isThemeWhite[50] = false;
        isThemeWhite[51] = false;
        isThemeWhite[52] = false;
        isThemeWhite[53] = false;
        isThemeWhite[54] = false;
        isThemeWhite[55] = false;
        isThemeWhite[56] = false;
        isThemeWhite[57] = true;
        isThemeWhite[58] = false;
        isThemeWhite[59] = false;
        isThemeWhite[60] = false;
        isThemeWhite[61] = false;
        isThemeWhite[62] = false;
        isThemeWhite[63] = false;
        isThemeWhite[64] = true;
        isThemeWhite[65] = false;
        isThemeWhite[66] = false;
        isThemeWhite[67] = false;
        isThemeWhite[68] = false;
        isThemeWhite[69] = false;
        isThemeWhite[70] = false;




        // Accent index from 0 to 6 per theme, the same range setAccentColor and
        // ConvertToAccentColor accept.
        themePresetAccent[0] = 1;
        themePresetAccent[1] = 0;
        themePresetAccent[2] = 1;
        themePresetAccent[3] = 0;
        themePresetAccent[4] = 3;
        themePresetAccent[5] = 4;
        themePresetAccent[6] = 5;
        themePresetAccent[7] = 0;
        themePresetAccent[8] = 6;
        themePresetAccent[9] = 2;
        themePresetAccent[10] = 0;
        themePresetAccent[11] = 0;
        themePresetAccent[12] = 0;
        themePresetAccent[13] = 3;
        themePresetAccent[14] = 4;
        themePresetAccent[15] = 2;
        themePresetAccent[16] = 0;
        themePresetAccent[17] = 0;
        themePresetAccent[18] = 6;
        themePresetAccent[19] = 1;
        themePresetAccent[20] = 0;
        themePresetAccent[21] = 1;
        themePresetAccent[22] = 5;
        themePresetAccent[23] = 0;
        themePresetAccent[24] = 2;
        themePresetAccent[25] = 1;
        themePresetAccent[26] = 5;
        themePresetAccent[27] = 3;
        themePresetAccent[28] = 3;
        themePresetAccent[29] = 0;
        themePresetAccent[30] = 6;
        themePresetAccent[31] = 1;
        themePresetAccent[32] = 1;
        themePresetAccent[33] = 5;
        themePresetAccent[34] = 0;
        themePresetAccent[35] = 0;
        themePresetAccent[36] = 0;
        themePresetAccent[37] = 0;
        themePresetAccent[38] = 5;
        themePresetAccent[39] = 0;
        themePresetAccent[40] = 4;
        themePresetAccent[41] = 4;
        themePresetAccent[42] = 6;
        themePresetAccent[43] = 3;
        themePresetAccent[44] = 0;
        themePresetAccent[45] = 2;
        themePresetAccent[46] = 2;
        themePresetAccent[47] = 5;
        themePresetAccent[48] = 0;
        themePresetAccent[49] = 1;
        themePresetAccent[50] = 0;
        themePresetAccent[51] = 0;
        themePresetAccent[52] = 0;
        themePresetAccent[53] = 0;
        themePresetAccent[54] = 0;
        themePresetAccent[55] = 0;
        themePresetAccent[56] = 0;
        themePresetAccent[57] = 1;
        themePresetAccent[58] = 5;
        themePresetAccent[59] = 0;
        themePresetAccent[60] = 1;
        themePresetAccent[61] = 3;
        themePresetAccent[62] = 0;
        themePresetAccent[63] = 0;
        themePresetAccent[64] = 5;
        themePresetAccent[65] = 5;
        themePresetAccent[66] = 2;
        themePresetAccent[67] = 5;
        themePresetAccent[68] = 0;
        themePresetAccent[69] = 1;
        themePresetAccent[70] = 0;




        // The free themes are 0 to 14 and 62 to 65.
        isThemeFree[0] = true;
        isThemeFree[1] = true;
        isThemeFree[2] = true;
        isThemeFree[3] = true;
        isThemeFree[4] = true;
        isThemeFree[5] = true;
        isThemeFree[6] = true;
        isThemeFree[7] = true;
        isThemeFree[8] = true;
        isThemeFree[9] = true;
        isThemeFree[10] = true;
        isThemeFree[11] = true;
        isThemeFree[12] = true;
        isThemeFree[13] = true;
        isThemeFree[14] = true;
        isThemeFree[15] = false;
        isThemeFree[16] = false;
        isThemeFree[17] = false;
        isThemeFree[18] = false;
        isThemeFree[19] = false;
        isThemeFree[20] = false;
        isThemeFree[21] = false;
        isThemeFree[22] = false;
        isThemeFree[23] = false;
        isThemeFree[24] = false;
        isThemeFree[25] = false;
        isThemeFree[26] = false;
        isThemeFree[27] = false;
        isThemeFree[28] = false;
        isThemeFree[29] = false;
        isThemeFree[30] = false;
        isThemeFree[31] = false;
        isThemeFree[32] = false;
        isThemeFree[33] = false;
        isThemeFree[34] = false;
        isThemeFree[35] = false;
        isThemeFree[36] = false;
        isThemeFree[37] = false;
        isThemeFree[38] = false;
        isThemeFree[39] = false;
        isThemeFree[40] = false;
        isThemeFree[41] = false;
        isThemeFree[42] = false;
        isThemeFree[43] = false;
        isThemeFree[44] = false;
        isThemeFree[45] = false;
        isThemeFree[46] = false;
        isThemeFree[47] = false;
        isThemeFree[48] = false;
        isThemeFree[49] = false;
        isThemeFree[50] = false;
        isThemeFree[51] = false;
        isThemeFree[52] = false;
        isThemeFree[53] = false;
        isThemeFree[54] = false;
        isThemeFree[55] = false;
        isThemeFree[56] = false;
        isThemeFree[57] = false;
        isThemeFree[58] = false;
        isThemeFree[59] = false;
        isThemeFree[60] = false;
        isThemeFree[61] = false;
        isThemeFree[62] = true;
        isThemeFree[63] = true;
        isThemeFree[64] = true;
        isThemeFree[65] = true;
        isThemeFree[66] = false;
        isThemeFree[67] = false;
        isThemeFree[68] = false;
        isThemeFree[69] = false;
        isThemeFree[70] = false;

        // Header drawables are stored in resource order; any index beyond the resource length
        // keeps 0.
        TypedArray tArr = context.getResources().obtainTypedArray(R.array.themeHeaders);
        for (int x = 0; x < tArr.length(); x++) {
            themeHeader[x] = tArr.getResourceId(x, 0);
        }
        tArr.recycle();


        // Dark background colours; mapThemeDarkBackground uses only the first five.
        TypedArray bgArr = context.getResources().obtainTypedArray(R.array.themeDarkBackgroundArray);
        for (int x = 0; x < bgArr.length(); x++) {
            themeDarkBackground[x] = bgArr.getColor(x, 0);
        }
        bgArr.recycle();

        // Seven accent colours go into appThemeAccentArray, which has exactly 7 slots.
        TypedArray accArr = context.getResources().obtainTypedArray(R.array.appThemeAccentColors);
        for (int x = 0; x < accArr.length(); x++) {
            appThemeAccentArray[x] = accArr.getColor(x, 0);
        }
        accArr.recycle();


        // Alarm background text colours go into the 7-slot alarmBackgroundTextColorArray.
        TypedArray alarmColor = context.getResources().obtainTypedArray(R.array.alarmBackgroundTextColors);
        for (int x = 0; x < alarmColor.length(); x++) {
            alarmBackgroundTextColorArray[x] = alarmColor.getColor(x, 0);
        }
        alarmColor.recycle();
    }

    /**
     * Chooses one of the first five dark background colours for a theme, paired with
     * setActivityTheme's dark styles: AppThemeDark11 themes (11, 19, 31, 59) get slot 1, Dark12
     * (12, 39) slot 2, Dark13 (13, 30, 61) slot 3, Dark14 (14, 20, 40) slot 4, and the Dark10
     * themes get slot 0, some through explicit cases and the rest through default.
     */
    public static int mapThemeDarkBackground(int themeIndex) {
        switch (themeIndex) {
            case 11:
                return themeDarkBackground[1];
            case 12:
                return themeDarkBackground[2];
            case 13:
                return themeDarkBackground[3];
            case 14:
                return themeDarkBackground[4];
            case 19:
                return themeDarkBackground[1];
            case 20:
                return themeDarkBackground[4];
            case 29:
                return themeDarkBackground[1];
            case 30:
                return themeDarkBackground[3];
            case 31:
                return themeDarkBackground[1];
            case 39:
                return themeDarkBackground[2];
            case 40:
                return themeDarkBackground[4];
            case 59:
                return themeDarkBackground[1];
            case 60:
                return themeDarkBackground[0];
            case 61:
                return themeDarkBackground[3];
            case 63:
                return themeDarkBackground[0];
            default:
                return themeDarkBackground[0];
        }
    }

    /**
     * Applies the style for selectedTheme to the context: AppThemeWhite0 for the white themes,
     * AppThemeDark10 to AppThemeDark14 for the dark ones, and AppThemeLight for the rest. Values
     * above 65 match no case, so the context keeps its current theme. Only views inflated after
     * setTheme pick up the style, so the call belongs before the layout is built.
     */
    public static void setActivityTheme(Context context) {

        switch (selectedTheme) {

            case 0://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 1://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 2://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 3://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 4://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 5://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 6://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 7://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 8://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 9://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 10://dark
                // Each dark style pairs with a background slot in mapThemeDarkBackground, from
                // Dark10 with slot 0 up to Dark14 with slot 4.
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 11://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 12://dark
                context.setTheme(R.style.AppThemeDark12);
                break;

            case 13://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 14://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 15://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 16://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 17://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 18://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 19://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 20://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 21://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 22://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 23://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 24://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 25://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 26://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 27://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 28://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 29://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 30://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 31://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 32://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 33://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 34://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 35://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 36://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 37://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 38://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 39://dark
                context.setTheme(R.style.AppThemeDark12);
                break;

            case 40://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 41://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 42://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 43://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 44://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 45://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 46://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 47://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 48://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 49://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 50://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 51://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 52://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 53://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 54://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 55://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 56://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 57://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 58://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 59://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 60://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 61://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 62://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 63://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 64://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 65://white
                context.setTheme(R.style.AppThemeLight);
                break;

        }
    }


    /**
     * Shows the header drawable of selectedTheme; themeHeader must have been filled by
     * loadThemePresets, since an unfilled entry is 0.
     */
    public static void setHeaderImage(ImageView headerImage) {

        headerImage.setImageResource(themeHeader[selectedTheme]);
    }

    /**
     * The same lookup as setHeaderImage, but applied as a LinearLayout background.
     */
    public static void setDatePickerHeader(LinearLayout headerImage) {

        headerImage.setBackgroundResource(themeHeader[selectedTheme]);
    }

    /**
     * applyStyle with force set to true overwrites attributes already in the context's theme, so
     * when called after setActivityTheme the accent style wins over the base style. Values outside
     * 0 to 6 leave the theme unchanged.
     */
    public static void setAccentColor(Context context) {

        switch (selectedAccent) {
            case 0:
                context.getTheme().applyStyle(R.style.AccentStyle0, true);
                break;

            case 1:
                context.getTheme().applyStyle(R.style.AccentStyle1, true);
                break;

            case 2:
                context.getTheme().applyStyle(R.style.AccentStyle2, true);
                break;

            case 3:
                context.getTheme().applyStyle(R.style.AccentStyle3, true);
                break;

            case 4:
                context.getTheme().applyStyle(R.style.AccentStyle4, true);
                break;

            case 5:
                context.getTheme().applyStyle(R.style.AccentStyle5, true);
                break;

            case 6:
                context.getTheme().applyStyle(R.style.AccentStyle6, true);
                break;
        }

    }


    /**
     * Dark themes get their colour from mapThemeDarkBackground, and all others get the fullWhite
     * colour; since it reads isThemeDark, loadThemePresets must have run first.
     */
    public static void setCardViewBackground(Context context, CardView cardview) {

        if (isThemeDark[selectedTheme]) {

            cardview.setCardBackgroundColor(mapThemeDarkBackground(selectedTheme));
        } else {

            cardview.setCardBackgroundColor(context.getResources().getColor(R.color.fullWhite));
        }

    }

    /**
     * Maps accent index 0 to 6 to the accentColor0 to accentColor6 resources.
     */
    public static int ConvertToAccentColor(Context context, int argaccentColor) {

        // Stays 0 when no case matches, so an unknown index returns 0.
        int accentColor = 0;

        switch (argaccentColor) {
            case 0:
                accentColor = ContextCompat.getColor(context, R.color.accentColor0);
                break;

            case 1:
                accentColor = ContextCompat.getColor(context, R.color.accentColor1);
                break;

            case 2:
                accentColor = ContextCompat.getColor(context, R.color.accentColor2);
                break;

            case 3:
                accentColor = ContextCompat.getColor(context, R.color.accentColor3);
                break;

            case 4:
                accentColor = ContextCompat.getColor(context, R.color.accentColor4);
                break;

            case 5:
                accentColor = ContextCompat.getColor(context, R.color.accentColor5);
                break;

            case 6:
                accentColor = ContextCompat.getColor(context, R.color.accentColor6);
                break;

        }

        return accentColor;

    }

    /**
     * Hand colour options 4 to 9 map to textFullBlack, grey400 and accentColor3 to accentColor6;
     * options 0 to 3 and any other value return 0.
     */
    public static int getNightHandOverlay(Context context, int argHandColor) {

        switch (argHandColor) {


            case 4:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 5:
                return ContextCompat.getColor(context, R.color.grey400);

            case 6:
                return ContextCompat.getColor(context, R.color.accentColor3);

            case 7:
                return ContextCompat.getColor(context, R.color.accentColor4);

            case 8:
                return ContextCompat.getColor(context, R.color.accentColor5);

            case 9:
                return ContextCompat.getColor(context, R.color.accentColor6);

            default:
                return 0;
        }

    }

    /**
     * Second-hand options 1 to 6 map to bedtimecolor, grey400 and accentColor3 to accentColor6;
     * anything else returns 0.
     */
    public static int getNightSecondHandOverlay(Context context, int argSecondHandColor) {

        switch (argSecondHandColor) {


            case 1:
                return ContextCompat.getColor(context, R.color.bedtimecolor);

            case 2:
                return ContextCompat.getColor(context, R.color.grey400);

            case 3:
                return ContextCompat.getColor(context, R.color.accentColor3);

            case 4:
                return ContextCompat.getColor(context, R.color.accentColor4);

            case 5:
                return ContextCompat.getColor(context, R.color.accentColor5);

            case 6:
                return ContextCompat.getColor(context, R.color.accentColor6);

            default:
                return 0;
        }
    }



    /**
     * Returns a concise date formatted string based on the current system date.
     * Format changes depending on the device's language.
     */
    public static String convertCalendarToBedClockFormat() {
        // Picks a short layout for today's date by the default locale's language code. Korean,
        // Chinese and Japanese use the full localized date; several languages get hand-written
        // patterns; every other language gets weekday abbreviation, month abbreviation and day.
        // The patterns format with the default locale, so names come out in the device language.
        Calendar calendar = Calendar.getInstance();


        Locale locale = Locale.getDefault();
        // The whole language code, so "fr_CA" becomes "fr".
        String language = locale.getLanguage();


        // Format based on the device language
        switch (language) {
            case "ko":
                // These three use DateFormat.FULL for a bare language locale, a style that also
                // includes the year, unlike the patterns below.
                return DateFormat.getDateInstance(DateFormat.FULL, new Locale("ko")).format(new Date());
            case "zh":
                return DateFormat.getDateInstance(DateFormat.FULL, new Locale("zh")).format(new Date());
            case "ja":
                 return DateFormat.getDateInstance(DateFormat.FULL, new Locale("ja")).format(new Date());
            case "es":{
                // Spanish keeps the comma inside the weekday pattern and joins the two parts with
                // a space.
                SimpleDateFormat formatter123 = new SimpleDateFormat("EEEE,", Locale.getDefault());
                SimpleDateFormat formatter1234 = new SimpleDateFormat("d MMM", Locale.getDefault());
                return  formatter123.format(calendar.getTime()) + " " + formatter1234.format(calendar.getTime())  ;
            }

//            FR
            case "fr":{
                // French formats the weekday and the date separately so that a trailing period on
                // the weekday can be removed before they are joined.
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
                String part1 = sdf1.format(calendar.getTime()); // "Thursday." or "Monday"
                String part2 = sdf2.format(calendar.getTime()); // "Apr 30"
                // Remove the trailing period if it exists
                if (part1.endsWith(".")) {
                    part1 = part1.substring(0, part1.length() - 1);
                }
                // Combine with a space
                return part1 + " " + part2;            }

            // German abbreviates the weekday and puts a period after the day number.
            case "de":   { return new SimpleDateFormat("EEE, d. MMM", Locale.getDefault()).format(calendar.getTime());}
            case "ru":
            case "pt":
            case "ar":
            case "pl":   {
                // For Russian, Portuguese, Arabic and Polish only a period at the very end of the
                // whole string is removed, such as one ending an abbreviated month.
                String formatted = new SimpleDateFormat("EEEE, d MMM", Locale.getDefault()).format(calendar.getTime());
                // Remove the trailing period if it exists
                return formatted.endsWith(".") ? formatted.substring(0, formatted.length() - 1) : formatted;
            }
            case "nl":
            // Dutch and Italian separate weekday and day with two spaces and no comma.
            case "it":   { return new SimpleDateFormat("EEEE  d MMM", Locale.getDefault()).format(calendar.getTime());}

            // Turkish abbreviates the weekday but spells out the full month name.
            case "tr":   { return new SimpleDateFormat("EEE, d MMMM", Locale.getDefault()).format(calendar.getTime());}

            case "sk":
            // Slovak and Czech show the month as a number followed by a period.
            case "cs":   { return new SimpleDateFormat("EEEE d. M.", Locale.getDefault()).format(calendar.getTime());}
            case "hr":
            case "sr":  { return new SimpleDateFormat("EEE, d. MMM", Locale.getDefault()).format(calendar.getTime());}
            // Hungarian puts month and day before the weekday.
            case "hu":  { return new SimpleDateFormat("MMM d., EEEE", Locale.getDefault()).format(calendar.getTime());}
            case "fi":
            case "nb":
            // Finnish, Norwegian Bokmal and Danish share one pattern.
            case "da":  { return new SimpleDateFormat("EEEE d. MMM", Locale.getDefault()).format(calendar.getTime());}

            case "sv":{
                // Swedish repeats the French two-part handling, dropping a trailing period from
                // the weekday.
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE", Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
                String part1 = sdf1.format(calendar.getTime()); // "Thursday." or "Monday"
                String part2 = sdf2.format(calendar.getTime()); // "Apr 30"
                // Remove the trailing period if it exists
                if (part1.endsWith(".")) {
                    part1 = part1.substring(0, part1.length() - 1);
                }

                // Combine with a space
                return part1 + " " + part2;
            }
            // Default for all other languages, English included.
            default:    { return new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(calendar.getTime());}

        }
    }


    /**
     * Stores maxSnooze plus one as the alarm's remaining snooze count; both branches produce that
     * value, so 3 stores 4 and 5 stores 6. alarmID is a position in the 100-slot alarm arrays.
     */
    public static void setMaxSnooze(int alarmID) {
        if (maxSnooze != 5)
            AlarmRemainingSnooze[alarmID] = maxSnooze + 1;
        else
            AlarmRemainingSnooze[alarmID] = 6;
    }

    /**
     * Converts a given time in milliseconds to a formatted string.
     * The format depends on whether the clock is set to 12 or 24-hour mode.
     *
     * @param timeInMillis The time in milliseconds to convert.
     * @return The formatted time as a string.
     */
    public static String convertMillisToTimeString(long timeInMillis) {
        // Formats a millisecond time as weekday plus time under the default locale and time zone:
        // HH:mm in 24-hour mode, or h:mm with an AM/PM marker when isClock12Hour is true.
        SimpleDateFormat formatter;

        // Choose format based on 12 or 24-hour clock mode
        if (!isClock12Hour) {
             formatter = new SimpleDateFormat("EEE, HH:mm");
        } else {
             formatter = new SimpleDateFormat("EEE, h:mm a");
        }

        // Convert milliseconds to a date and return the formatted string
        return formatter.format(new Date(timeInMillis));
    }


    /**
     * Sets the display label for themes 0 to 65: the strFree resource for the free themes, 0 to 14
     * and 62 to 65, and the bag marker for every other index in that range. The free set matches
     * isThemeFree from loadThemePresets; themes above 65 keep null.
     */
    public static void setThemePrices(Context context) {

        allThemePackPrice= "\uD83D\uDECD\uFE0F" ; //shopping bag emoji

                // General themes are free
                themePrice[0] = context.getResources().getString(R.string.strFree);

                themePrice[1] = context.getResources().getString(R.string.strFree);

                themePrice[2] = context.getResources().getString(R.string.strFree);

                themePrice[3] = context.getResources().getString(R.string.strFree);

                themePrice[4] = context.getResources().getString(R.string.strFree);

                themePrice[5] = context.getResources().getString(R.string.strFree);

                themePrice[14] = context.getResources().getString(R.string.strFree);

                themePrice[65] = context.getResources().getString(R.string.strFree);

                themePrice[64] = context.getResources().getString(R.string.strFree);

                themePrice[62] = context.getResources().getString(R.string.strFree);

                themePrice[13] = context.getResources().getString(R.string.strFree);

                themePrice[10] = context.getResources().getString(R.string.strFree);

                themePrice[9] = context.getResources().getString(R.string.strFree);

                themePrice[12] = context.getResources().getString(R.string.strFree);

                themePrice[8] = context.getResources().getString(R.string.strFree);

                themePrice[11] = context.getResources().getString(R.string.strFree);

                themePrice[7] = context.getResources().getString(R.string.strFree);

                themePrice[6] = context.getResources().getString(R.string.strFree);

                themePrice[63] = context.getResources().getString(R.string.strFree);

// Bundle themes show the shopping bag emoji.

                themePrice[15] = "\uD83D\uDECD\uFE0F" ; // shopping bag emoji
                // Indices 15 to 61 all get the bag marker; the assignments are in no particular
                // order but cover every index of that range once.
                themePrice[16] = "\uD83D\uDECD\uFE0F" ;
                themePrice[17] = "\uD83D\uDECD\uFE0F" ;
                themePrice[18] = "\uD83D\uDECD\uFE0F" ;
                themePrice[57] = "\uD83D\uDECD\uFE0F" ;
                themePrice[49] = "\uD83D\uDECD\uFE0F" ;
                themePrice[41] = "\uD83D\uDECD\uFE0F" ;
                themePrice[51] = "\uD83D\uDECD\uFE0F" ;
                themePrice[50] = "\uD83D\uDECD\uFE0F" ;
                themePrice[48] = "\uD83D\uDECD\uFE0F" ;
                themePrice[52] = "\uD83D\uDECD\uFE0F" ;
                themePrice[55] = "\uD83D\uDECD\uFE0F" ;

                themePrice[59] = "\uD83D\uDECD\uFE0F" ;
                themePrice[20] = "\uD83D\uDECD\uFE0F" ;
                themePrice[46] = "\uD83D\uDECD\uFE0F" ;
                themePrice[43] = "\uD83D\uDECD\uFE0F" ;
                themePrice[47] = "\uD83D\uDECD\uFE0F" ;
                themePrice[53] = "\uD83D\uDECD\uFE0F" ;
                themePrice[39] = "\uD83D\uDECD\uFE0F" ;
                themePrice[54] = "\uD83D\uDECD\uFE0F" ;
                themePrice[58] = "\uD83D\uDECD\uFE0F" ;
                themePrice[44] = "\uD83D\uDECD\uFE0F" ;
                themePrice[60] = "\uD83D\uDECD\uFE0F" ;
                themePrice[56] = "\uD83D\uDECD\uFE0F" ;
                themePrice[38] = "\uD83D\uDECD\uFE0F" ;
                themePrice[36] = "\uD83D\uDECD\uFE0F" ;
                themePrice[45] = "\uD83D\uDECD\uFE0F" ;
                themePrice[42] = "\uD83D\uDECD\uFE0F" ;
                themePrice[40] = "\uD83D\uDECD\uFE0F" ;
                themePrice[35] = "\uD83D\uDECD\uFE0F" ;
                themePrice[25] = "\uD83D\uDECD\uFE0F" ;
                themePrice[26] = "\uD83D\uDECD\uFE0F" ;
                themePrice[28] = "\uD83D\uDECD\uFE0F" ;
                themePrice[29] = "\uD83D\uDECD\uFE0F" ;
                themePrice[30] = "\uD83D\uDECD\uFE0F" ;
                themePrice[31] = "\uD83D\uDECD\uFE0F" ;
                themePrice[27] = "\uD83D\uDECD\uFE0F" ;
                themePrice[33] = "\uD83D\uDECD\uFE0F" ;
                themePrice[19] = "\uD83D\uDECD\uFE0F" ;
                themePrice[21] = "\uD83D\uDECD\uFE0F" ;
                themePrice[34] = "\uD83D\uDECD\uFE0F" ;
                themePrice[22] = "\uD83D\uDECD\uFE0F" ;
                themePrice[23] = "\uD83D\uDECD\uFE0F" ;
                themePrice[32] = "\uD83D\uDECD\uFE0F" ;
                themePrice[24] = "\uD83D\uDECD\uFE0F" ;
                themePrice[37] = "\uD83D\uDECD\uFE0F" ;
                themePrice[61] = "\uD83D\uDECD\uFE0F" ;
    }



    /**
     * Labels night presets 0 and 1 as free and 2 to 31 with the bag marker, matching
     * isNightThemeFree; the 50-slot array keeps null above 31.
     */
    public static void setNightThemePrice(Context context) {

        allNightThemesPackPrice= "\uD83D\uDECD\uFE0F" ; //shopping bag emoji

        nightThemePrice[0] = context.getResources().getString(R.string.strFree);

        nightThemePrice[1] = context.getResources().getString(R.string.strFree);

            nightThemePrice[2] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[3] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[5] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[4] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[6] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[8] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[7] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[9] = "\uD83D\uDECD\uFE0F"  ;
            nightThemePrice[10] = "\uD83D\uDECD\uFE0F";
           nightThemePrice[11] = "\uD83D\uDECD\uFE0F";
            nightThemePrice[12] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[13] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[14] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[15] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[16] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[17] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[18] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[19] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[20] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[21] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[22] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[23] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[24] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[25] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[26] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[27] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[28] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[29] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[30] = "\uD83D\uDECD\uFE0F" ;
            nightThemePrice[31] = "\uD83D\uDECD\uFE0F" ;


    }

    /**
     * Labels clock faces through their box numbers: mapBoxWithClockFace turns face IDs 0 and 1
     * into boxes 27 and 0, which are free, and IDs 2 to 18 into the remaining boxes, which get the
     * marker string. ID 2 has no case there and lands on the default box 1.
     */
    public static void setClockFacePrice(Context context) {
        allClockFacesPrice=  "\uD83D\uDECD";

        clockFacePrice[mapBoxWithClockFace(0)] = context.getResources().getString(R.string.strFree);

        clockFacePrice[mapBoxWithClockFace(1)] = context.getResources().getString(R.string.strFree);

        clockFacePrice[mapBoxWithClockFace(2)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(3)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(4)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(5)] = "\uD83D\uDECD";
       clockFacePrice[mapBoxWithClockFace(6)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(7)] = "\uD83D\uDECD";
      clockFacePrice[mapBoxWithClockFace(8)] = "\uD83D\uDECD";
       clockFacePrice[mapBoxWithClockFace(9)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(10)] = "\uD83D\uDECD";
          clockFacePrice[mapBoxWithClockFace(11)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(12)] = "\uD83D\uDECD";
         clockFacePrice[mapBoxWithClockFace(13)] = "\uD83D\uDECD";
             clockFacePrice[mapBoxWithClockFace(14)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(15)] = "\uD83D\uDECD";
         clockFacePrice[mapBoxWithClockFace(16)] = "\uD83D\uDECD";
          clockFacePrice[mapBoxWithClockFace(17)] = "\uD83D\uDECD";
        clockFacePrice[mapBoxWithClockFace(18)] = "\uD83D\uDECD";

    }


    // === PRICING SETUP ===
    public static void setPremiumPrices(Context context) {
        // Loads placeholder prices initially

        // Regular
        silverPriceMonthly = context.getString(R.string.check_price);
        // Every field set in this method receives the same check_price resource text; nothing here
        // reads billing data.
        silverPriceYearly = context.getString(R.string.check_price);
        silverPriceLifetime = context.getString(R.string.check_price);

        goldPriceMonthly = context.getString(R.string.check_price);
        goldPriceYearly = context.getString(R.string.check_price);
        goldPriceLifetime = context.getString(R.string.check_price);





        // Sale/Special
        silverPriceMonthlySpecial = context.getString(R.string.check_price);
        silverPriceYearlySpecial = context.getString(R.string.check_price);
        silverPriceLifetimeSpecial = context.getString(R.string.check_price);

        goldPriceMonthlySpecial = context.getString(R.string.check_price);
        goldPriceYearlySpecial = context.getString(R.string.check_price);
        goldPriceLifetimeSpecial = context.getString(R.string.check_price);

        // The single-tier pro price and its special variant get the same placeholder.
        proPrice = context.getString(R.string.check_price);
        proPriceSpecial = context.getString(R.string.check_price);

        silverPriceMonthlyOriginal = context.getString(R.string.check_price);
        goldPriceMonthlyOriginal = context.getString(R.string.check_price);
        // The original and spring fields get the placeholder too, eight fields in all.
        goldPriceMonthlySpring = context.getString(R.string.check_price);
        silverPriceMonthlySpring = context.getString(R.string.check_price);
        goldPriceYearlySpring = context.getString(R.string.check_price);
        silverPriceYearlySpring = context.getString(R.string.check_price);
        goldPriceLifetimeSpring = context.getString(R.string.check_price);
        silverPriceLifetimeSpring = context.getString(R.string.check_price);

        // 2026 PRICING
        priceWeekly2026 = context.getString(R.string.check_price);
        priceYearly2026 = context.getString(R.string.check_price);
        priceYearlySpecial2026 = context.getString(R.string.check_price);
    }






    public static void DownloadThemeImages(){

        }


    /**
     * Initializes Night Clock settings once, only for users below level 5.
     * @param context The application context needed to save the settings via SaveDreamData()
     */
    public static void initializeNightClock(Context context) {
        // Only for users below level 5
        if (Global.userLevel < 5) {

            // Only for once
            if (!Global.isNightClockInitialized) {
                // Runs once, for users below level 5: it sets the guard first, remaps the older
                // bedclockStyle value 0 to 13 into bedclockStyle, nightDigitalStyle and
                // nightSelectedAccent, then saves through SaveToLocals.SaveDreamData. Values 0 to
                // 9 become the digital clock and 10 to 13 the analog one; 7 gives style 0, digital
                // style 0 and accent 2. Any other value leaves the three fields unchanged but
                // still marks the setup done and saves.
                Global.isNightClockInitialized = true;

                // bedclockStyle: 0 Digital, 1 Analog
                // nightDigitalStyle: 0 Heartbeat, 1 SplitFlap
                // nightSelectedAccent: 0 Normal, 1 Dream, 2 Moon, 3 Sun, 4 Breeze, 5 Forest, 6 Adrenaline
                switch (bedclockStyle) {
                    case 0:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 1;
                        break;
                    case 1:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 0;
                        break;
                    case 2:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 2;
                        break;
                    case 3:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 3;
                        break;
                    case 4:
                        bedclockStyle = 0;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 4;
                        break;
                    case 5:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 1;
                        break;
                    case 6:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 0;
                        break;
                    case 7:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 2;
                        break;
                    case 8:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 3;
                        break;
                    case 9:
                        bedclockStyle = 0;
                        nightDigitalStyle = 0;
                        nightSelectedAccent = 4;
                        break;
                    case 10:
                        // Values 10 to 13 switch to the analog style and take accents 1, 0, 5 and
                        // 6 in that order.
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 1;
                        break;
                    case 11:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 0;
                        break;
                    case 12:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 5;
                        break;
                    case 13:
                        bedclockStyle = 1;
                        nightDigitalStyle = 1;
                        nightSelectedAccent = 6;
                        break;
                }
                // Saving happens even when no case matched.
                SaveToLocals.SaveDreamData(context);
            }
        }

    }

/*
    The global methods, variables and constants of the program.
 */



    // Maps a country index to its position in the alphabetical list.
    public static int convertCountryToAlphabetical(int CountryCode)
    {

        // Gives the position of a world-clock index in the alphabetical list. City indices 0 to
        // 120 are scattered (0 goes to 47, 108 to 0), while the fixed offsets 121 to 147 keep
        // their own number. An unknown index also returns 0, the same value as index 108, so a
        // result of 0 alone does not identify the entry.
        switch(CountryCode)
        {
            case 0:
                return 47;

            case 1:
                return 89;

            case 2:
                return 75;

            case 3:
                return 79;

            case 4:
                return 83;

            case 5:
                return 84;

            case 6:
                return 85;

            case 7:
                return 86;

            case 8:
                return 87;

            case 9:
                return 12;

            case 10:
                return 44;

            case 11:
                return 60;

            case 12:
                return 39;

            case 13:
                return 9;

            case 14:
                return 95;

            case 15:
                return 91;

            case 16:
                return 96;

            case 17:
                return 92;

            case 18:
                return 97;

            case 19:
                return 101;

            case 20:
                return 105;

            case 21:
                return 110;

            case 22:
                return 113;

            case 23:
                return 88;

            case 24:
                return 94;

            case 25:
                return 66;

            case 26:
                return 67;

            case 27:
                return 69;

            case 28:
                return 70;

            case 29:
                return 73;

            case 30:
                return 74;

            case 31:
                return 108;

            case 32:
                return 24;

            case 33:
                return 102;

            case 34:
                return 17;

            case 35:
                return 16;

            case 36:
                return 98;

            case 37:
                return 21;

            case 38:
                return 31;

            case 39:
                return 26;

            case 40:
                return 40;

            case 41:
                return 25;

            case 42:
                return 6;

            case 43:
                return 43;

            case 44:
                return 5;

            case 45:
                return 22;

            case 46:
                return 106;

            case 47:
                return 8;

            case 48:
                return 18;

            case 49:
                return 3;

            case 50:
                return 53;

            case 51:
                return 54;

            case 52:
                return 55;

            case 53:
                return 56;

            case 54:
                return 57;

            case 55:
                return 62;

            case 56:
                return 77;

            case 57:
                return 42;

            case 58:
                return 37;

            case 59:
                return 1;

            case 60:
                return 29;

            case 61:
                return 7;

            case 62:
                return 103;

            case 63:
                return 80;

            case 64:
                return 34;

            case 65:
                return 58;

            case 66:
                return 41;

            case 67:
                return 59;

            case 68:
                return 28;

            case 69:
                return 27;

            case 70:
                return 72;

            case 71:
                return 107;

            case 72:
                return 111;

            case 73:
                return 114;

            case 74:
                return 4;

            case 75:
                return 119;

            case 76:
                return 120;

            case 77:
                return 20;

            case 78:
                return 14;

            case 79:
                return 48;

            case 80:
                return 49;

            case 81:
                return 100;

            case 82:
                return 76;


            case 83:
                return 11;

            case 84:
                return 2;

            case 85:
                return 23;

            case 86:
                return 36;

            case 87:
                return 46;

            case 88:
                return 52;

            case 89:
                return 61;

            case 90:
                return 64;

            case 91:
                return 78;

            case 92:
                return 82;

            case 93:
                return 38;

            case 94:
                return 19;

            case 95:
                return 71;

            case 96:
                return 32;

            case 97:
                return 81;

            case 98:
                return 10;

            case 99:
                return 15;

            case 100:
                return 13;

            case 101:
                return 33;

            case 102:
                return 116;

            case 103:
                return 63;

            case 104:
                return 68;

            case 105:
                return 35;

            case 106:
                return 51;

            case 107:
                return 45;

            case 108:
                return 0;

            case 109:
                return 30;

            case 110:
                return 90;

            case 111:
                return 99;

            case 112:
                return 104;

            case 113:
                return 109;

            case 114:
                return 112;

            case 115:
                return 115;

            case 116:
                return 117;

            case 117:
                return 118;

            case 118:
                return 50;

            case 119:
                return 93;

            case 120:
                return 65;

            // The fixed UTC offsets come after all cities in the alphabetical list and map to
            // themselves.
            case 121:
                return 121;

            case 122:
                return 122;

           case 123:
                return 123;

            case 124:
                return 124;

            case 125:
                return 125;

            case 126:
                return 126;

            case 127:
                return 127;

            case 128:
                return 128;

            case 129:
                return 129;

            case 130:
                return 130;

            case 131:
                return 131;

            case 132:
                return 132;

            case 133:
                return 133;

            case 134:
                return 134;

            case 135:
                return 135;

            case 136:
                return 136;

            case 137:
                return 137;

            case 138:
                return 138;

            case 139:
                return 139;

            case 140:
                return 140;

            case 141:
                return 141;

            case  142:
                return 142;

            case  143:
                return 143;

            case  144:
                return 144;

            case  145:
                return 145;

            case  146:
                return 146;

            case  147:
                return 147;

        }

        return 0;


    }

    // Maps a clock face to the box shown with it.
    public static int mapBoxWithClockFace(int ID)
    {

        // Turns a clock-face ID into its box number: 0 gives 27, 1 gives 0, 3 to 18 give the
        // listed boxes, and ID 2 as well as any unknown ID give 1. setClockFacePrice uses this box
        // number to index clockFacePrice.
        switch(ID)
        {

            case 0:
                return 27;
            case 1:
                return 0;

            case 3:
                return 2;

            case 4:
                return 4;

            case 5:
                return 5;

            case 6:
                return 7;

            case 7:
                return 13;

            case 8:
                return 14;

            case 9:
                return 15;

            case 10:
                return 16;

            case 11:
                return 17;

            case 12:
                return 18;

            case 13:
                return 19;

            case 14:
                return 20;

            case 15:
                return 21;

            case 16:
                return 24;

            case 17:
                return 25;

            case 18:
                return 26;

            default:
                return 1;

        }

    }

    // Maps a night theme and an item within it to its box.
    public static int mapBoxWithNightTheme(int NightTheme, int ID)
    {


        // A two-level lookup: NightTheme picks a group and ID an entry within it. Group 0 covers
        // IDs 0 to 13, group 1 only ID 1 (returning 1), group 2 IDs 1 to 12 (returning 20 to 31),
        // and group 3 IDs 0 to 18; any other pair leaves the switch and returns 0.
        switch(NightTheme)
        {


            case 0:

                switch(ID)
                {

                    case 0:
                        return 3;
                    case 1:
                        return 6;
                    case 2:
                        return 11;
                    case 3:
                        return 21;
                    case 4:
                        return 12;
                    case 5:
                        return 14;
                    case 6:
                        return 15;
                    case 7:
                        return 23;
                    case 8:
                        return 16;
                    case 9:
                        return 17;
                    case 10:
                        return 28;
                    case 11:
                        return 18;
                    case 12:
                        return 19;
                    case 13:
                        return 26;
                }

                // This break leaves the outer switch, so an ID with no case in this group reaches
                // the final return of 0.
                break;


            case 1:

                if(ID == 1) return 1;

                break;


            case 2:

                switch(ID)
                {

                    case 1:
                        return 20;
                    case 2:
                        return 21;
                    case 3:
                        return 22;
                    case 4:
                        return 23;
                    case 5:
                        return 24;
                    case 6:
                        return 25;
                    case 7:
                        return 26;
                    case 8:
                        return 27;
                    case 9:
                        return 28;
                    case 10:
                        return 29;
                    case 11:
                        return 30;
                    case 12:
                        return 31;


                }

                break;


            case 3:


                switch(ID)
                {

                    case 0:
                        return 2;
                    case 1:
                        return 3;
                    case 2:
                        return 4;
                    case 3:
                        return 5;
                    case 4:
                        return 6;
                    case 5:
                        return 7;
                    case 6:
                        return 8;
                    case 7:
                        return 9;
                    case 8:
                        return 10;
                    case 9:
                        return 11;
                    case 10:
                        return 12;
                    case 11:
                        return 13;
                    case 12:
                        return 14;
                    case 13:
                        return 15;
                    case 14:
                        return 16;
                    case 15:
                        return 17;
                    case 16:
                        return 18;
                    case 17:
                        return 19;
                    case 18:
                        return 1;

                }

                break;

        }

        return 0;


    }

    // Maps a theme and an item within it to its box.
    public static int mapBoxWithTheme(int ThemeID, int ID)
    {


        // Like mapBoxWithNightTheme, a group plus an entry: group 0 covers IDs 0 to 26, group 1
        // IDs 1 to 16, group 2 IDs 0 to 39, group 3 IDs 0 to 15, and unmatched pairs return 0.
        // Values can repeat within a group: group 2 maps both 18 and 26 to 58.
        switch(ThemeID)
        {

            case 0:

                switch(ID)
                {

                    case 0:
                        return 62;

                    case 1:
                        return 19;

                    case 2:
                        return 17;

                    case 3:
                        return 16;

                    case 4:
                        return 20;

                    case 5:
                        return 21;

                    case 6:
                        return 22;

                    case 7:
                        return 23;

                    case 8:
                        return 24;

                    case 9:
                        return 25;

                    case 10:
                        return 28;

                    case 11:
                        return 29;

                    case 12:
                        return 30;

                    case 13:
                        return 31;

                    case 14:
                        return 32;

                    case 15:
                        return 39;

                    case 16:
                        return 42;

                    case 17:
                        return 43;

                    case 18:
                        return 49;

                    case 19:
                        return 50;

                    case 20:
                        return 51;

                    case 21:
                        return 52;

                    case 22:
                        return 53;

                    case 23:
                        return 55;

                    case 24:
                        return 56;

                    case 25:
                        return 64;

                    case 26:
                        return 65;

                }

                break;

            case 1:

                switch(ID)
                {

                    case 1:
                        return 1;

                    case 2:
                        return 6;

                    case 3:
                        return 5;

                    case 4:
                        return 10;

                    case 5:
                        return 11;

                    case 6:
                        return 9;

                    case 7:
                        return 7;

                    case 8:
                        return 3;

                    case 9:
                        return 4;

                    case 10:
                        return 14;

                    case 11:
                        return 13;

                    case 12:
                        return 2;

                    case 13:
                        return 12;

                    case 14:
                        return 8;

                    case 15:
                        return 62;

                    case 16:
                        return 63;

                }

                break;

            case 2:

                switch(ID)
                {

                    case 0:
                        return 21;

                    case 1:
                        return 22;

                    case 2:
                        return 17;

                    case 3:
                        return 23;

                    case 4:
                        return 25;

                    case 5:
                        return 16;

                    case 6:
                        return 50;

                    case 7:
                        return 51;

                    case 8:
                        return 52;

                    case 9:
                        return 62;

                    case 10:
                        return 53;

                    case 11:
                        return 46;

                    case 12:
                        return 47;

                    case 13:
                        return 48;

                    case 14:
                        return 54;

                    case 15:
                        return 49;

                    case 16:
                        return 57;

                    case 17:
                        return 55;

                    case 18:
                        return 58;

                    case 19:
                        return 29;

                    case 20:
                        return 56;

                    case 21:
                        return 45;

                    case 22:
                        return 38;

                    case 23:
                        return 33;

                    case 24:
                        return 32;

                    case 25:
                        return 24;

                    case 26:
                        return 58;

                    case 27:
                        return 28;

                    case 28:
                        return 35;

                    case 29:
                        return 42;

                    case 30:
                        return 43;

                    case 31:
                        return 44;

                    case 32:
                        return 41;

                    case 33:
                        return 26;

                    case 34:
                        return 27;

                    case 35:
                        return 15;

                    case 36:
                        return 34;

                    case 37:
                        return 36;

                    case 38:
                        return 64;

                    case 39:
                        return 65;

                }

                break;


            case 3:

                switch(ID)
                {

                    case 0:
                        return 60;
                    case 1:
                        return 18;
                    case 2:
                        return 19;
                    case 3:
                        return 20;
                    case 4:
                        return 30;
                    case 5:
                        return 31;
                    case 6:
                        return 39;
                    case 7:
                        return 40;
                    case 8:
                        return 59;
                    case 9:
                        return 61;
                    case 10:
                        return 10;
                    case 11:
                        return 11;
                    case 12:
                        return 12;
                    case 13:
                        return 13;
                    case 14:
                        return 14;
                    case 15:
                        return 63;

                }

                break;

        }

        return 0;

    }

    // Maps a clock face to the set of hands drawn on it.
    public static int mapHandsWithClockFace(int ID)
    {


        // Returns the hand set for a clock face: 25 gives 9; 4, 13, 18 and 20 give 2; 2 gives 7; 1
        // gives 5; 5 gives 3; 7 and 21 give 11; 14 and 15 give 6; every other face gives 10.
        switch(ID)
        {

            case 25:
                return 9;



            case 4:

                return 2;
            case 13:
                return 2;
            case 18:
                return 2;
            case 20:
                return 2;
            case 2:
                return 7;
            case 1:
                return 5;
            case 5:
                return 3;
            case 7:
                return 11;
            case 14:
                return 6;
            case 15:
                return 6;



            case 21:
                return 11;


        }

        return 10;


    }




    /**
     * Converts a 24-hour value to 12-hour form: 0 becomes 12, 1 to 12 stay as they are, and 13 to
     * 23 lose 12, so 15 gives 3. It does not report AM or PM, and it is an instance method
     * although it uses no instance state.
     */
    public int hourToAmPm(int hour) {


        if(hour==0) return(12);
        if(hour==0 || hour < 13) return(hour); else return(hour-12);

    }
}
