package ixlatec.theclock;
import android.os.Vibrator;

// Static state shared across the app: alarms, timers, themes, purchases, media and settings.
public class Global {
	/**
	 * Every field is static, so its value lasts only as long as the app process; a new process
	 * starts again from the declared defaults (0, false or null), and anything that must outlive
	 * the process has to be stored somewhere else.
	 */
	public static String spotifyToken;
	public static boolean spotifyFailed;


	//cache variables used for checking and applying theme changes.
	public static String themeSettingsCheck; //for the standard theme settings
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

	/**
	 * Fixed at 100 ints, indexes 0 to 99, all starting at 0.
	 */
	public static int myarray1[] = new int[100];
	public static boolean useAmazonPrimary;

	/**
	 * Starts at 0, which as a millisecond timestamp is the 1970 epoch, so a comparison against the
	 * current time treats it as long past until assigned.
	 */
	public static long minTimeMillis;


	/**
	 * Price strings start as null until assigned; string concatenation with a null one produces
	 * "null" rather than throwing, but calling a method on it throws NullPointerException.
	 */
	public static String goldPriceMonthly;
	public static String goldPriceLifetime;
	public static String goldPriceYearly;
	public static String silverPriceMonthly;
	public static String silverPriceYearly;
	public static String silverPriceLifetime;
	public static String allThemePackPrice;
	public static String allNightThemesPackPrice;
	public static String allClockFacesPrice;
	public static String proPrice;
	public static String proPriceSpecial;

	// New app pricing
	public static String goldPriceMonthlyNew;
	public static String goldPriceYearlyNew;
	public static String goldPriceLifetimeNew;
	public static String silverPriceMonthlyNew;
	public static String silverPriceYearlyNew;
	public static String silverPriceLifetimeNew;

	// Special offer pricing
	public static String goldPriceMonthlySpecial;
	public static String goldPriceYearlySpecial;
	public static String goldPriceLifetimeSpecial;
	public static String silverPriceMonthlySpecial;
	public static String silverPriceYearlySpecial;
	public static String silverPriceLifetimeSpecial;

	// Original pricing
	public static String goldPriceMonthlyOriginal;
	public static String silverPriceMonthlyOriginal;
	public static String priceWeekly2026;
	public static String priceYearly2026;
	public static String priceYearlySpecial2026;

	// Spring promotion pricing
	public static String goldPriceMonthlySpring;
	public static String goldPriceYearlySpring;
	public static String goldPriceLifetimeSpring;
	public static String silverPriceMonthlySpring;
	public static String silverPriceYearlySpring;
	public static String silverPriceLifetimeSpring;

	// Extra offer pricing
	public static String goldPriceMonthlyExtra;
	public static String silverPriceMonthlyExtra;
	public static String goldPriceYearlyExtra;
	public static String silverPriceYearlyExtra;
	public static String goldPriceLifetimeExtra;
	public static String silverPriceLifetimeExtra;



	//all the arrays needed for purchases - silver, gold etc.
	public static int[] themePresetAccent = new int[100];
	public static int upgradenowItem;
	public static boolean[] isThemeDark = new boolean[100];
	public static boolean[] isThemeWhite = new boolean[100];
	public static int[] themeHeader = new int[100];
	public static boolean[] isThemeFree = new boolean[100];
	/**
	 * Entries start as null until assigned; concatenating a null entry yields the text "null",
	 * while calling a method on it throws NullPointerException.
	 */
	public static String[] themePrice = new String[100];
	public static int[] themeDarkBackground= new int[100];
	public static boolean[] isThemePurchased= new boolean[100];
	public static int[] nightThemeBackground = new int[100];
	public static int[] nightThemePresetAccentColor= new int[100];
	public static boolean[] isNightThemeFree= new boolean[100];
	/**
	 * Only 50 slots, half the size of the other night theme arrays, so an index from 50 to 99 that
	 * works there throws ArrayIndexOutOfBoundsException here.
	 */
	public static String[] nightThemePrice = new String[50];
	public static boolean[] isNightThemePurchased= new boolean[100];
	public static int nightDigitalStyle;
	/**
	 * Holds 40 entries, indexes 0 to 39; index 40 or above throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] clockFacePrice = new String[40];
	public static int[] nightSecondHandStyle= new int[100];
	public static int[] nightThemeClockFaceOverlay= new int[100];
	public static int totalThemeCount;
	public static int totalNightThemeCount;

	//---- these are for the main settings that can be modified in the theme only screen-----
	public static boolean isSleepGoalSelected;
	public static boolean isUserHeavySleeper;
	public static int displayAdsFormatFromURL;
	public static int displayAdsFormatFromURL3;
	public static int displayAdsFormatFromURL4;
	public static int selectedAccent;
	public static int selectedHeader;
	public static int nightSelectedAccent;
	public static boolean bedClockonShow;
	public static int bedclockAutoDarken;
	public static boolean bedclockAutoStart;
	public static boolean isAddButtonBar;

	//------- end theme related variables------


	//--------themes which will be used while displaying ---- in themeChoser---------
	public static int appThemeAccentArray[] = new int[7];
	/**
	 * These six display arrays hold 30 entries each (indexes 0 to 29), while the per-theme preset
	 * arrays further down hold 100, so an index from those cannot be used here unless it is below
	 * 30.
	 */
	public static int nightThemeAccentArray[] = new int[30];
	public static int[] nightThemeBackgroundArray = new int[30];
	public static int[] nightThemeClockFaceArray = new int[30];
	public static int nightThemeHourHandsArray[] = new int[30];
	public static int nightThemeMinuteHandsArray[] = new int[30];
	public static int nightThemeSecondHandsArray[] = new int[30];
	/**
	 * Seven entries, indexes 0 to 6.
	 */
	public static int[] alarmBackgroundTextColorArray = new int[7];

	public static int nightThemePresetFont[] = new int[100];
	public static boolean[] nightThemeIsLegacy= new boolean[100];
	public static int nightThemePresetDigitalStyle[]=new int[100];
	public static int nightHandStyle[]=new int[100];
	public static int nightThemeClockBackgroundStyle[]=new int[100];


	//----tabs ---
	public static int activeTab;

	public static boolean migratedToNewSounds;
	public static boolean usesProximity;
	public static boolean AlarmWidgetDecremented;
	public static boolean useStrobeForAlarms;

	public static int importedSetAlarm;
	public static int importedListAlarm;
	public static int selectedTimeZone;
	public static int TimeZoneCount;
	/**
	 * A Boolean wrapper rather than boolean, so it starts as null; using it in an if or with !
	 * before it is assigned throws NullPointerException on unboxing.
	 */
	public static Boolean TimeZoneInitialSet;
	public static int timerTone;
	public static int timerSilenceAfter;
	public static int timerVolume;
	public static long musicDurationMainAlarm;


	// ---new clock face related:
	public static float clockAlpha;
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
	/**
	 * Starts at 0, the 1970 epoch in milliseconds, until assigned.
	 */
	public static long nextAlarmMillis;
	public static String nextAlarmName;
	public static String nextAlarmText;
	public static boolean nextAlarmRepeating;
	public static boolean isCounterRunningMain;
	public static boolean isCounterRunningWidget;
	public static String questionString;
	public static int pseudoFutureAlarmYear;
	/**
	 * Year, month and day are kept as separate ints and all start at 0, which is not a valid
	 * calendar date until each one is assigned.
	 */
	public static int pseudoFutureAlarmMonth;
	public static int pseudoFutureAlarmDay;
	public static boolean pseudoAlarmFutureDateSelected ;
	public static int pseudoAlarmTodayTomorrowFlag;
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
	 * Boolean wrapper that starts as null; unboxing it before assignment throws
	 * NullPointerException.
	 */
	public static Boolean timerInitialSet;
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
	/**
	 * Both start at 0, the 1970 epoch in milliseconds, so an elapsed-time check against the
	 * current time sees decades passed until they are set.
	 */
	public static long lastTimeSilverTrue;
	public static long lastTimeGoldTrue;

	public static String timerAlarmRingtoneTitle;

	public static int timerNameIndex;
	public static boolean timerAutoStart;
	public static boolean timerMusicStartedFromService;
	/**
	 * Boolean wrapper that starts as null; unboxing it before assignment throws
	 * NullPointerException.
	 */
	public static Boolean timerInSilentMode;
	/**
	 * Holds one Vibrator reference for the whole process; it stays null until assigned.
	 */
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
	public static int[] nightThemeHands = new int[100];
	public static int[] nightThemeClockFace= new int[100];

	public static int choosenMath;
	public static int choosenSoundType;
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
	/**
	 * The only field here with an initializer; every other int starts at 0, every boolean at false
	 * and every String, array element of type String, or object reference at null.
	 */
	public static int tempSoundType=1;
	public static boolean isSnoozeDisabled;
	public static double VolumeCresSecs;
	public static double VolumeCresSetVolumeDouble;
	public static double MediaSetVolume;
	public static int VolumeCresSetVolume;
	public static int MediaRealVolume;
	public static int VolumeCresCounter;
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
	public static int userLevel;

	public static boolean isMusicLoading;
	public static int ownMusicCount;
	public static float alwaysOnAlpha;
	public static boolean alwaysOnshowBatteryLevel;
	public static boolean alwaysOnshowMissedCallIcon;
	public static boolean alwaysOnshowUnreadMessageIcon;
	public static int alwaysOnColor;
	public static int alwaysOnFont;
	public static int alwaysOnStyle;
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


	/**
	 * These arrays are null, not empty, until assigned, so reading .length or an element before
	 * then throws NullPointerException.
	 */
	public static String[] ringtoneUris;
	public static String[] ringtoneTitles;
	public static String[] loudtoneUris;
	public static String[] loudtoneTitles;

	public static int defaultAlarmSoundProfile;
	public static int defaultAlarmMusicBox;
	public static int defaultAlarmSoundListItem;

	public static boolean pseudoAlarmActive;
	public static long pseudoSnoozeMillis;
	public static boolean pseudoIsAlarmSnoozed;
	public static boolean pseudoSkipNext;
	public static String pseudoAlarmName;
	public static int pseudoAlarmSoundType;
	public static int pseudoAlarmVolume;
	public static int pseudoAlarmSnooze;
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
	public static int pseudoAlarmSilenceAfter;
	public static int pseudoAlarmLoudTone;
	public static int pseudoAlarmMusicBox;
	public static int pseudoAlarmSoundListItem;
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
	 * Boolean wrapper that starts as null; unboxing it before assignment throws
	 * NullPointerException.
	 */
	public static Boolean EmergencyMessageDoNotShowTicked;
	/**
	 * Null until assigned, like every String field here.
	 */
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
	/**
	 * Starts at 0; read as a millisecond expiry that moment is already in the past.
	 */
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
     * Each alarm set (default, temp, pseudo) keeps seven weekday flags that must be changed
     * together; all start false, which reads as no repeat day selected.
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
	/**
	 * Like the pseudo date fields, these start at 0 and form no valid date until all three are
	 * assigned.
	 */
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
	public static int pseudoAlarmBackground;
	public static String pseudoAlarmBackgroundUri;

	public static boolean isAppAllNightThemesPack;

	public static int dismissStyle;
	public static int lastDeletedPos;
}
