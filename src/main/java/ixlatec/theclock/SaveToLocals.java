/*
 * Public Save and Get methods pick a prefs file and hand one group method to save or load: save
 * opens a single editor, runs the group with no prefs and applies it, while load runs the group
 * with the prefs and no editor. Inside a group each value goes through a typed sync overload, and
 * arrays go through index lists built from counts that the same group synced just before, so a
 * load sizes its reads by the stored count. Backup turns the alarm, settings and bed clock files
 * into a typed properties file, and restore clears and refills those files, then reloads Global
 * from them.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps Global's state in SharedPreferences so it outlives the process. Keys are the Global field
 * names starting upper case; array entries are stored one key per index, "Name_i". Several
 * classes read or write some of these keys directly, so names and types must stay as they are.
 * Each group method below serves both directions: with an editor it writes its keys, without one
 * it reads the same keys back into Global (a missing key keeps the current value).
 */
public class SaveToLocals {

	/**
	 * The strings are the file names on the device, so changing one leaves the data already stored
	 * under the old name unread.
	 */
	private static final String ALARM = "AlarmPrefs";             // alarms, defaults, lists, world clock
	private static final String TIMER = "TimerPrefs";             // timer and general settings, widgets
	private static final String MAIN_TIMER = "MainTimerPrefs";    // timers, also read by MainTimerService
	private static final String STOP = "MainTimerStopInfo";       // stop flag of each timer
	private static final String DREAM = "DreamPrefs";             // bed clock and always-on
	private static final String PURCHASE = "PurchasePrefs";
	private static final String SPOTIFY = "SPOTIFY";
	/**
	 * Per-widget timer flags live here; this file is not part of the backup set.
	 */
	private static final String WIDGET_TIMER = "ixlatec.theclock.WidgetTimer";
	/**
	 * One file name shared by both backup locations, below Q and from Q on.
	 */
	private static final String BACKUP_NAME = "theclock-data.txt";
	/**
	 * Only these three files are exported and cleared on restore; timers, stop flags, purchases,
	 * the SPOTIFY file and widget timer flags are left alone.
	 */
	private static final String[] BACKUP_FILES = {ALARM, TIMER, DREAM};

	/**
	 * One method per group of keys serves both directions; the sync overloads use e whenever it is
	 * set and read from p only when e is null, so callers pass prefs to read or an editor to
	 * write.
	 */
	private interface Group {
		void run(SharedPreferences p, SharedPreferences.Editor e);
	}

	// ---------------- alarms and general settings (AlarmPrefs) ----------------

	public static void SaveToSharedPrefs(Context context) { save(context, ALARM, SaveToLocals::alarms); }

	/**
	 * Loads every AlarmPrefs group needed at start from one prefs lookup; free ringtones, the
	 * upcoming alarm id, sale info, sale status and stopwatch state are not among them and have
	 * their own Get methods.
	 */
	public static void GetFromSharedPrefs(Context context) {
		SharedPreferences p = prefs(context, ALARM);
		alarms(p, null);
		backgrounds(p, null);
		radios(p, null);
		ownMusic(p, null);
		spotifyList(p, null);
		premiumRingtones(p, null);
		premiumSounds(p, null);
		usage(p, null);
		nextAlarm(p, null);
		// Read here with no matching write in this class; a missing key keeps the current value.
		Global.sereneInstalled = p.getBoolean("SereneInstalled", Global.sereneInstalled);
	}

	/**
	 * Stored from the argument rather than from Global, so the caller decides the flag.
	 */
	public static void SaveAlarmCountZero(Context context, boolean noAlarmSet) {
		prefs(context, ALARM).edit().putBoolean("AlarmCountZero", noAlarmSet).apply();
	}

	/**
	 * Each one-line saver writes only its own group's keys into AlarmPrefs; keys of other groups
	 * in the same file stay as they are, since the editor changes only what it was given.
	 */
	public static void SaveAlarmBackgroundImageData(Context context) { save(context, ALARM, SaveToLocals::backgrounds); }
	public static void SaveRadioInfo(Context context) { save(context, ALARM, SaveToLocals::radios); }
	public static void SaveOwnMusicList(Context context) { save(context, ALARM, SaveToLocals::ownMusic); }
	public static void SaveSpotifyInfo(Context context) { save(context, ALARM, SaveToLocals::spotifyList); }
	public static void SavePremiumRingtonesDownloaded(Context context) { save(context, ALARM, SaveToLocals::premiumRingtones); }
	public static void SavePremiumSoundsDownloaded(Context context) { save(context, ALARM, SaveToLocals::premiumSounds); }
	public static void SaveUsageData(Context context) { save(context, ALARM, SaveToLocals::usage); }
	public static void SaveFreeRingtonesInfo(Context context) { save(context, ALARM, SaveToLocals::freeRingtones); }
	/**
	 * Loading may first replace the ringtone arrays with ones sized to the stored count; see
	 * freeRingtones.
	 */
	public static void GetFreeRingtonesInfo(Context context) { load(context, ALARM, SaveToLocals::freeRingtones); }
	public static void SaveUpcomingAlarmInfo(Context context) { save(context, ALARM, SaveToLocals::upcomingAlarm); }
	public static void GetUpcomingAlarmInfo(Context context) { load(context, ALARM, SaveToLocals::upcomingAlarm); }
	/**
	 * Reads only NextAlarmName and NextAlarmText, while GetUpcomingAlarmInfo also reads the id and
	 * the repeating flag.
	 */
	public static void GetNextAlarm(Context context) { load(context, ALARM, SaveToLocals::nextAlarm); }
	public static void SaveSaleNotificationInfo(Context context) { save(context, ALARM, SaveToLocals::saleInfo); }
	public static void GetSaleNotificationInfo(Context context) { load(context, ALARM, SaveToLocals::saleInfo); }
	public static void SaveSaleNotificationStatus(Context context) { save(context, ALARM, SaveToLocals::saleStatus); }
	public static void GetSaleNotificationStatus(Context context) { load(context, ALARM, SaveToLocals::saleStatus); }

	public static void SaveChronPrefs(Context context) { save(context, ALARM, SaveToLocals::chron); }
	public static void GetChronPrefs(Context context) {
		// The group runs first so the digit fields below come from the freshly loaded pause time.
		load(context, ALARM, SaveToLocals::chron);
		// the reading that TabFragment_Chron shows, from the saved time
		Global.centiSeconds = (int) ((Global.pauseMillis / 10L) % 100);
		// Each field divides down to its unit and wraps at the next one up; example: pauseMillis
		// 3,723,450 gives centiSeconds 45 (372,345 % 100), seconds 3 (3,723 % 60) and minutes 2
		// (62 % 60).
		Global.seconds = (int) ((Global.pauseMillis / 1000) % 60);
		Global.minutes = (int) (Global.pauseMillis / (1000 * 60) % 60);
		// Hours are not wrapped, so 3,723,450 gives 1 and a count past a day keeps growing; 1000 *
		// 60 * 60 still fits in an int.
		Global.hours = (int) (Global.pauseMillis / (1000 * 60 * 60));
	}

	// ---------------- timer and app settings (TimerPrefs) ----------------

	public static void SaveTimerPrefs(Context context) { save(context, TIMER, SaveToLocals::timerSettings); }
	/**
	 * Also loads the widget, picker and clock format keys, since timerSettings includes those
	 * groups.
	 */
	public static void GetFromTimerPrefs(Context context) { load(context, TIMER, SaveToLocals::timerSettings); }
	/**
	 * Widget-only load, which also brings IsClock12Hour and the other clock format flags.
	 */
	public static void GetWidgetSettings(Context context) { load(context, TIMER, SaveToLocals::widgetSettings); }
	public static void SaveTimePickerValues(Context context) { save(context, TIMER, SaveToLocals::timePicker); }
	public static void GetTimePickerValues(Context context) { load(context, TIMER, SaveToLocals::timePicker); }
	/**
	 * The same three keys are also written by SaveTimerPrefs, so either path updates them.
	 */
	public static void SaveClockFormat(Context context) { save(context, TIMER, SaveToLocals::clockFormat); }
	public static void GetClockFormat(Context context) { load(context, TIMER, SaveToLocals::clockFormat); }

	/**
	 * Writes the one key widgetSettings also syncs, without rewriting the other widget values.
	 */
	public static void SaveClockFaceSetting(Context context) {
		prefs(context, TIMER).edit().putInt("ClockFaceStyle", Global.clockFaceStyle).apply();
	}

	/**
	 * Same key as in timerSettings, written alone without the rest of that group.
	 */
	public static void SaveBackupAllowed(Context context) {
		prefs(context, TIMER).edit().putBoolean("BackupAllowed", Global.backupAllowed).apply();
	}

	// ---------------- timers (MainTimerPrefs, MainTimerStopInfo) ----------------

	public static void SaveMainTimerData(Context context) { save(context, MAIN_TIMER, SaveToLocals::mainTimer); }
	/**
	 * TimerCount is read first, through timerInRun, so every timer array after it is read for the
	 * stored number of timers.
	 */
	public static void GetMainTimerData(Context context) { load(context, MAIN_TIMER, SaveToLocals::mainTimer); }
	/**
	 * Stop flags live in their own file, MainTimerStopInfo, apart from the other timer arrays.
	 */
	public static void SaveMainTimerStopInfo(Context context) { save(context, STOP, SaveToLocals::timerStop); }
	public static void GetMainTimerStopInfo(Context context) { load(context, STOP, SaveToLocals::timerStop); }
	/**
	 * Each of these writes one flag array over the current TimerCount, capped at 40 timers.
	 */
	public static void SaveTimerDismissStatus(Context context) { save(context, MAIN_TIMER, SaveToLocals::timerDismiss); }
	public static void SaveTimerInRunOrPausedStatus(Context context) { save(context, MAIN_TIMER, SaveToLocals::timerInRunOrPaused); }
	/**
	 * Reads TimerCount before the run flags, so the stored count decides how many flags are read.
	 */
	public static void GetTimerInRunStatus(Context context) { load(context, MAIN_TIMER, SaveToLocals::timerInRun); }

	public static void SaveTimerMusicStatus(Context context) {
		prefs(context, MAIN_TIMER).edit().putBoolean("TimerMusicRunning", Global.isTimerMusicRunning).apply();
	}

	/**
	 * Falls back to the flag's current value when the key has never been written.
	 */
	public static void GetTimerMusicStatus(Context context) {
		Global.isTimerMusicRunning = prefs(context, MAIN_TIMER).getBoolean("TimerMusicRunning", Global.isTimerMusicRunning);
	}

	public static void SaveMainActivityStatus(Context context) {
		prefs(context, MAIN_TIMER).edit().putBoolean("MainActivityRunning", Global.isMainActivityRunning).apply();
	}

	public static void GetMainActivityStatus(Context context) {
		Global.isMainActivityRunning = prefs(context, MAIN_TIMER).getBoolean("MainActivityRunning", Global.isMainActivityRunning);
	}

	// timer widgets keep their state in the widget's own file, keyed by widget id
	public static void SaveTimerWidgetDismissStatus(Context context, int widgetId, boolean waiting) {
		// Keys carry the widget id, so each widget instance has its own flag, e.g. widget 17 uses
		// timerWaitingToDismissed_17.
		prefs(context, WIDGET_TIMER).edit().putBoolean("timerWaitingToDismissed_" + widgetId, waiting).apply();
	}

	public static boolean GetTimerWidgetDismissStatus(Context context, int widgetId) {
		// An id never written reads as false, as no Global field backs these flags.
		return prefs(context, WIDGET_TIMER).getBoolean("timerWaitingToDismissed_" + widgetId, false);
	}

	// ---------------- bed clock and always-on (DreamPrefs) ----------------

	public static void SaveDreamData(Context context) { save(context, DREAM, SaveToLocals::dream); }
	/**
	 * Loads every bed clock key, including SettingsWindowOpen and ManualDreamModeStatus, which
	 * also have single-key methods below.
	 */
	public static void GetDreamData(Context context) { load(context, DREAM, SaveToLocals::dream); }
	/**
	 * Always-on keys share DreamPrefs with the bed clock keys, so they go into the backup too.
	 */
	public static void SaveAlwaysOnData(Context context) { save(context, DREAM, SaveToLocals::alwaysOn); }
	public static void GetAlwaysOnData(Context context) { load(context, DREAM, SaveToLocals::alwaysOn); }

	public static void SaveSettingsWindowOpen(Context context) {
		prefs(context, DREAM).edit().putBoolean("SettingsWindowOpen", Global.settingsWindowOpen).apply();
	}

	/**
	 * This class only writes IsInaPhoneCall; nothing here reads it back.
	 */
	public static void SavePhoneState(Context context) {
		prefs(context, DREAM).edit().putBoolean("IsInaPhoneCall", Global.isInaPhoneCall).apply();
	}

	public static void GetManualDreamModeStatus(Context context) {
		// Same key the dream group loads, read alone without refreshing the other bed clock
		// values.
		Global.manualDreamModeStatus = prefs(context, DREAM).getBoolean("ManualDreamModeStatus", Global.manualDreamModeStatus);
	}

	// ---------------- purchases (PurchasePrefs) ----------------

	public static void SavePurchaseValues(Context context) { save(context, PURCHASE, SaveToLocals::purchases); }
	/**
	 * Purchase flags and coupon counts sit in PurchasePrefs, which backup and restore leave
	 * untouched.
	 */
	public static void GetPurchaseValues(Context context) { load(context, PURCHASE, SaveToLocals::purchases); }

	// coupon counts are part of the purchase values
	public static void SaveCouponInfo(Context context) { SavePurchaseValues(context); }

	public static void SaveValues(Context context) {
		// Touches only IsAppPro, the same key the purchases group syncs.
		prefs(context, PURCHASE).edit().putBoolean("IsAppPro", Global.isAppPro).apply();
	}

	public static void GetValues(Context context) {
		Global.isAppPro = prefs(context, PURCHASE).getBoolean("IsAppPro", Global.isAppPro);
	}

	// ---------------- Spotify ----------------

	public static void SaveSpotifyToken(Context context) {
		// The token stays out of the backup, since only the files in BACKUP_FILES are exported.
		prefs(context, SPOTIFY).edit().putString("SpotifyToken", Global.spotifyToken).apply();
	}

	public static void GetSpotifyToken(Context context) {
		Global.spotifyToken = prefs(context, SPOTIFY).getString("SpotifyToken", Global.spotifyToken);
	}

	// ---------------- single values ----------------

	public static void SaveSingleBooleanParameter(Context context, String file, String key, boolean value) {
		// file must be one of the exact names used here, e.g. TimerPrefs; any other name opens a
		// separate, new prefs file.
		prefs(context, file).edit().putBoolean(key, value).apply();
	}

	public static void SaveSingleIntParameter(Context context, String file, String key, int value) {
		// The stored type must match what the groups read back: getInt on a key saved as another
		// type throws ClassCastException, so keys shared with a group must keep that group's type.
		prefs(context, file).edit().putInt(key, value).apply();
	}

	public static void SaveSingleLongParameter(Context context, String file, String key, long value) {
		prefs(context, file).edit().putLong(key, value).apply();
	}

	public static long GetSingleLongParameter(Context context, String file, String key, long defaultValue) {
		// Returns defaultValue when the key is absent; like the other getters it throws if the key
		// holds a different type.
		return prefs(context, file).getLong(key, defaultValue);
	}

	// ---------------- backup of alarm, settings and bed clock prefs ----------------

	// below Q the file sits in shared storage, where ActivityTimerSettings looks for it
	public static boolean SaveBackupBelowQ(Context context) { return writeBackup(context, legacyBackupFile()); }
	/**
	 * A false result from a read or parse error means the prefs were not changed; see readBackup.
	 */
	public static boolean GetBackupBelowQ(Context context) { return readBackup(context, legacyBackupFile()); }

	// from Q on the app's own external files folder is used
	public static boolean SaveBackupAfterQ(Context context) {
		// getExternalFilesDir returns null when shared storage is not available, and the method
		// then reports false without trying to write.
		File dir = context.getExternalFilesDir(null);
		return dir != null && writeBackup(context, new File(dir, BACKUP_NAME));
	}

	public static boolean GetBackupAfterQ(Context context) {
		File dir = context.getExternalFilesDir(null);
		// Same null check before restoring, so a missing storage folder gives false.
		return dir != null && readBackup(context, new File(dir, BACKUP_NAME));
	}

	// ---------------- groups ----------------

	private static void alarms(SharedPreferences p, SharedPreferences.Editor e) {
		// The count is synced before the arrays so that, on load, alarmSlots builds the index list
		// from the stored count rather than the in-memory one.
		Global.AlarmCount = sync(p, e, "AlarmCount", Global.AlarmCount);
		// Example: AlarmCount 3 gives slots {0, 1, 2, 99}, so AlarmHour_0 to AlarmHour_2 and
		// AlarmHour_99 are written or read.
		int[] s = alarmSlots();
		// Slots at or past an array's length are skipped, so slot 99 is handled only for arrays
		// with at least 100 entries.
		sync(p, e, "AlarmHour", s, Global.AlarmHour);
		sync(p, e, "AlarmMinute", s, Global.AlarmMinute);
		sync(p, e, "AlarmAMPM", s, Global.AlarmAMPM);
		sync(p, e, "AlarmActive", s, Global.AlarmActive);
		sync(p, e, "AlarmName", s, Global.AlarmName);
		sync(p, e, "AlarmSoundType", s, Global.AlarmSoundType);
		sync(p, e, "AlarmSoundProfile", s, Global.AlarmSoundProfile);
		sync(p, e, "AlarmSoundListItem", s, Global.AlarmSoundListItem);
		sync(p, e, "AlarmRingtone", s, Global.AlarmRingtone);
		sync(p, e, "AlarmMedia", s, Global.AlarmMedia);
		sync(p, e, "AlarmLoudTone", s, Global.AlarmLoudTone);
		sync(p, e, "AlarmMusicBox", s, Global.AlarmMusicBox);
		sync(p, e, "AlarmRadioTitle", s, Global.AlarmRadioTitle);
		sync(p, e, "AlarmRadioURL", s, Global.AlarmRadioURL);
		sync(p, e, "AlarmRadioIndex", s, Global.AlarmRadioIndex);
		sync(p, e, "AlarmSpotifyTrackName", s, Global.AlarmSpotifyTrackName);
		sync(p, e, "AlarmSpotifyArtistName", s, Global.AlarmSpotifyArtistName);
		sync(p, e, "AlarmVolume", s, Global.AlarmVolume);
		sync(p, e, "AlarmVolumeCres", s, Global.AlarmVolumeCres);
		sync(p, e, "AlarmVibrate", s, Global.AlarmVibrate);
		sync(p, e, "AlarmSnooze", s, Global.AlarmSnooze);
		sync(p, e, "AlarmMath", s, Global.AlarmMath);
		sync(p, e, "AlarmBackGround", s, Global.AlarmBackGround);
		sync(p, e, "AlarmBackgroundUri", s, Global.AlarmBackgroundUri);
		sync(p, e, "AlarmBackgroundTextColor", s, Global.AlarmBackgroundTextColor);
		sync(p, e, "AlarmInSilentMode", s, Global.AlarmInSilentMode);
		sync(p, e, "AlarmRepeatMon", s, Global.AlarmRepeatMon);
		sync(p, e, "AlarmRepeatTue", s, Global.AlarmRepeatTue);
		sync(p, e, "AlarmRepeatWed", s, Global.AlarmRepeatWed);
		sync(p, e, "AlarmRepeatThu", s, Global.AlarmRepeatThu);
		sync(p, e, "AlarmRepeatFri", s, Global.AlarmRepeatFri);
		sync(p, e, "AlarmRepeatSat", s, Global.AlarmRepeatSat);
		sync(p, e, "AlarmRepeatSun", s, Global.AlarmRepeatSun);
		sync(p, e, "AlarmTodayTomorrowFlag", s, Global.AlarmTodayTomorrowFlag);
		sync(p, e, "AlarmFutureDateSelected", s, Global.AlarmFutureDateSelected);
		sync(p, e, "AlarmFutureYear", s, Global.AlarmFutureYear);
		sync(p, e, "AlarmFutureMonth", s, Global.AlarmFutureMonth);
		sync(p, e, "AlarmFutureDay", s, Global.AlarmFutureDay);
		sync(p, e, "AlarmExactYear", s, Global.AlarmExactYear);
		sync(p, e, "AlarmExactMonth", s, Global.AlarmExactMonth);
		sync(p, e, "AlarmExactDay", s, Global.AlarmExactDay);
		sync(p, e, "SilenceAfter", s, Global.silenceAfter);
		sync(p, e, "IsAlarmSnoozed", s, Global.IsAlarmSnoozed);
		sync(p, e, "SnoozeMillis", s, Global.snoozeMillis);
		sync(p, e, "AlarmRemainingSnooze", s, Global.AlarmRemainingSnooze);
		sync(p, e, "SkipNext", s, Global.skipNext);
		// A null index list covers the whole array, so every entry here is kept whatever
		// AlarmCount is.
		sync(p, e, "SetAlarmListMap", null, Global.SetAlarmListMap);

		// settings a new alarm starts from
		Global.defaultInitialSet = sync(p, e, "DefaultInitialSet", Global.defaultInitialSet);
		Global.defaultAlarmName = sync(p, e, "DefaultAlarmName", Global.defaultAlarmName);
		Global.defaultAlarmHour = sync(p, e, "DefaultAlarmHour", Global.defaultAlarmHour);
		Global.defaultAlarmMinute = sync(p, e, "DefaultAlarmMinute", Global.defaultAlarmMinute);
		Global.defaultAlarmAMPM = sync(p, e, "DefaultAlarmAMPM", Global.defaultAlarmAMPM);
		Global.defaultAlarmSoundType = sync(p, e, "DefaultAlarmSoundType", Global.defaultAlarmSoundType);
		Global.defaultAlarmSoundProfile = sync(p, e, "DefaultAlarmSoundProfile", Global.defaultAlarmSoundProfile);
		Global.defaultAlarmSoundListItem = sync(p, e, "DefaultAlarmSoundListItem", Global.defaultAlarmSoundListItem);
		Global.defaultAlarmRingtone = sync(p, e, "DefaultAlarmRingtone", Global.defaultAlarmRingtone);
		Global.defaultAlarmMedia = sync(p, e, "DefaultAlarmMedia", Global.defaultAlarmMedia);
		Global.defaultAlarmRadio = sync(p, e, "DefaultAlarmRadio", Global.defaultAlarmRadio);
		Global.defaultAlarmRadioURL = sync(p, e, "DefaultAlarmRadioURL", Global.defaultAlarmRadioURL);
		Global.defaultAlarmLoudTone = sync(p, e, "DefaultAlarmLoudTone", Global.defaultAlarmLoudTone);
		Global.defaultAlarmMusicBox = sync(p, e, "DefaultAlarmMusicBox", Global.defaultAlarmMusicBox);
		Global.defaultAlarmVolume = sync(p, e, "DefaultAlarmVolume", Global.defaultAlarmVolume);
		Global.defaultAlarmVolumeCres = sync(p, e, "DefaultAlarmVolumeCres", Global.defaultAlarmVolumeCres);
		Global.defaultAlarmVibrate = sync(p, e, "DefaultAlarmVibrate", Global.defaultAlarmVibrate);
		Global.defaultAlarmSnooze = sync(p, e, "DefaultAlarmSnooze", Global.defaultAlarmSnooze);
		Global.defaultAlarmMath = sync(p, e, "DefaultAlarmMath", Global.defaultAlarmMath);
		Global.defaultAlarmBackGround = sync(p, e, "DefaultAlarmBackGround", Global.defaultAlarmBackGround);
		Global.defaultSilenceAfter = sync(p, e, "DefaultSilenceAfter", Global.defaultSilenceAfter);
		Global.defaultAlarmInSilentMode = sync(p, e, "DefaultAlarmInSilentMode", Global.defaultAlarmInSilentMode);
		Global.defaultAlarmRepeatMon = sync(p, e, "DefaultAlarmRepeatMon", Global.defaultAlarmRepeatMon);
		Global.defaultAlarmRepeatTue = sync(p, e, "DefaultAlarmRepeatTue", Global.defaultAlarmRepeatTue);
		Global.defaultAlarmRepeatWed = sync(p, e, "DefaultAlarmRepeatWed", Global.defaultAlarmRepeatWed);
		Global.defaultAlarmRepeatThu = sync(p, e, "DefaultAlarmRepeatThu", Global.defaultAlarmRepeatThu);
		Global.defaultAlarmRepeatFri = sync(p, e, "DefaultAlarmRepeatFri", Global.defaultAlarmRepeatFri);
		Global.defaultAlarmRepeatSat = sync(p, e, "DefaultAlarmRepeatSat", Global.defaultAlarmRepeatSat);
		Global.defaultAlarmRepeatSun = sync(p, e, "DefaultAlarmRepeatSun", Global.defaultAlarmRepeatSun);

		// Theme, accent and onboarding share AlarmPrefs with the alarms, so a backup restores them
		// too.
		Global.selectedTheme = sync(p, e, "SelectedTheme", Global.selectedTheme);
		Global.selectedAccent = sync(p, e, "SelectedAccent", Global.selectedAccent);
		Global.onboardingWalked = sync(p, e, "OnboardingWalked", Global.onboardingWalked);
		// The whole tab order array is synced, independent of any count.
		sync(p, e, "TabOrder", null, Global.tabOrder);

		// world clock; the widgets read these keys straight from AlarmPrefs
		Global.TimeZoneCount = sync(p, e, "TimeZoneCount", Global.TimeZoneCount);
		// TimeZoneCount is synced just above for the same reason as AlarmCount; a zero or negative
		// count gives an empty list and no time zone keys are touched.
		int[] z = range(Global.TimeZoneCount);
		sync(p, e, "TimeZoneIndex", z, Global.TimeZoneIndex);
		sync(p, e, "TimeZoneCity", z, Global.TimeZoneCity);
		sync(p, e, "TimeZoneRegion", z, Global.TimeZoneRegion);
	}

	private static void backgrounds(SharedPreferences p, SharedPreferences.Editor e) {
		// Count before list, as in alarms; e.g. a count of 2 covers AlarmBackgroundListUri_0 and
		// AlarmBackgroundListUri_1.
		Global.alarmBackgroundCount = sync(p, e, "AlarmBackgroundCount", Global.alarmBackgroundCount);
		sync(p, e, "AlarmBackgroundListUri", range(Global.alarmBackgroundCount), Global.alarmBackgroundListUri);
	}

	private static void radios(SharedPreferences p, SharedPreferences.Editor e) {
		Global.radioCount = sync(p, e, "RadioCount", Global.radioCount);
		// SelectedRadio is a single value, not bounded by radioCount here.
		Global.selectedRadio = sync(p, e, "SelectedRadio", Global.selectedRadio);
		// A stored count larger than the arrays reads only the indexes that fit, since the rest
		// are skipped.
		int[] r = range(Global.radioCount);
		sync(p, e, "RadioTitles", r, Global.radioTitles);
		sync(p, e, "RadioURLs", r, Global.radioURLs);
	}

	private static void ownMusic(SharedPreferences p, SharedPreferences.Editor e) {
		Global.ownMusicCount = sync(p, e, "OwnMusicCount", Global.ownMusicCount);
		int[] r = range(Global.ownMusicCount);
		sync(p, e, "OwnMusicTitle", r, Global.ownMusicTitle);
		sync(p, e, "OwnMusicArtist", r, Global.ownMusicArtist);
		sync(p, e, "OwnMusicUri", r, Global.ownMusicUri);
	}

	private static void spotifyList(SharedPreferences p, SharedPreferences.Editor e) {
		// Three arrays share one count and are stored under the same index, e.g. SpotifyTitles_1,
		// SpotifyURIs_1 and SpotifyImageURLs_1.
		Global.spotifyCount = sync(p, e, "SpotifyCount", Global.spotifyCount);
		int[] r = range(Global.spotifyCount);
		sync(p, e, "SpotifyTitles", r, Global.spotifyTitles);
		sync(p, e, "SpotifyURIs", r, Global.spotifyURIs);
		sync(p, e, "SpotifyImageURLs", r, Global.spotifyImageURLs);
	}

	private static void premiumRingtones(SharedPreferences p, SharedPreferences.Editor e) {
		// The flag array is synced whole, one key per entry.
		sync(p, e, "IsPremiumRingtonesDownloaded", null, Global.isPremiumRingtonesDownloaded);
	}

	// premium music and premium loud tones, which share DownloadMp3Async's end
	private static void premiumSounds(SharedPreferences p, SharedPreferences.Editor e) {
		sync(p, e, "IsPremiumMusicDownloaded", null, Global.isPremiumMusicDownloaded);
		sync(p, e, "IsPremiumLoudtonesDownloaded", null, Global.isPremiumLoudtonesDownloaded);
	}

	// the ringtone arrays are sized to the count, as FragmentSound2 does
	private static void freeRingtones(SharedPreferences p, SharedPreferences.Editor e) {
		Global.freeRingtonesCount = sync(p, e, "FreeRingtonesCount", Global.freeRingtonesCount);
		// The loaded count is clamped at zero for sizing, so a negative stored count gives empty
		// arrays.
		int n = Math.max(Global.freeRingtonesCount, 0);
		// Only on load: when either array is missing or its length differs from the count, both
		// are replaced by new arrays of that length, dropping what they held, and entries with no
		// stored key then stay null; saving never resizes.
		if (e == null && (Global.ringtoneUris == null || Global.ringtoneTitles == null
				|| Global.ringtoneUris.length != n || Global.ringtoneTitles.length != n)) {
			Global.ringtoneUris = new String[n];
			Global.ringtoneTitles = new String[n];
		}
		// Example: a count of 2 reads RingtoneUris_0 and RingtoneUris_1 into fresh two-slot
		// arrays; on save, indexes past an array's end are skipped.
		sync(p, e, "RingtoneUris", range(n), Global.ringtoneUris);
		sync(p, e, "RingtoneTitles", range(n), Global.ringtoneTitles);
	}

	private static void usage(SharedPreferences p, SharedPreferences.Editor e) {
		// Rating and ads counters are in AlarmPrefs, so they travel with a backup as well.
		Global.avoidRateScreen = sync(p, e, "AvoidRateScreen", Global.avoidRateScreen);
		Global.userLevel = sync(p, e, "UserLevel", Global.userLevel);
		Global.appLifeCycleCount = sync(p, e, "AppLifeCycleCount", Global.appLifeCycleCount);
		Global.adsInitialPeriodCounter = sync(p, e, "AdsInitialPeriodCounter", Global.adsInitialPeriodCounter);
	}

	private static void upcomingAlarm(SharedPreferences p, SharedPreferences.Editor e) {
		// The id and repeating flag are handled only here, while nextAlarm is also loaded by
		// GetFromSharedPrefs and GetNextAlarm.
		Global.nextAlarmID = sync(p, e, "NextAlarmID", Global.nextAlarmID);
		Global.nextAlarmRepeating = sync(p, e, "NextAlarmRepeating", Global.nextAlarmRepeating);
		nextAlarm(p, e);
	}

	// widgets and the bed clock call equals on the text, so it is never left null
	private static void nextAlarm(SharedPreferences p, SharedPreferences.Editor e) {
		Global.nextAlarmName = sync(p, e, "NextAlarmName", Global.nextAlarmName);
		Global.nextAlarmText = sync(p, e, "NextAlarmText", Global.nextAlarmText);
		// sync returns the current value when writing or when the key is absent, so a null can
		// come back either way and is replaced afterwards.
		if (Global.nextAlarmText == null) Global.nextAlarmText = "";
	}

	private static void saleInfo(SharedPreferences p, SharedPreferences.Editor e) {
		Global.saleNotificationCounter = sync(p, e, "SaleNotificationCounter", Global.saleNotificationCounter);
		Global.saleNotificationDenied = sync(p, e, "SaleNotificationDenied", Global.saleNotificationDenied);
	}

	private static void saleStatus(SharedPreferences p, SharedPreferences.Editor e) {
		Global.saleNotificationDismissed = sync(p, e, "SaleNotificationDismissed", Global.saleNotificationDismissed);
		Global.wednesdayNotificationDismissedOnce = sync(p, e, "WednesdayNotificationDismissedOnce", Global.wednesdayNotificationDismissedOnce);
		Global.sundayNotificationDismissed = sync(p, e, "SundayNotificationDismissed", Global.sundayNotificationDismissed);
	}

	// the stopwatch's state and times, so that a running or paused count outlives the process
	private static void chron(SharedPreferences p, SharedPreferences.Editor e) {
		// ChronStarted and ChronPaused pass through is(), so a null flag is stored and restored as
		// false.
		Global.ChronStarted = sync(p, e, "ChronStarted", is(Global.ChronStarted));
		Global.ChronPaused = sync(p, e, "ChronPaused", is(Global.ChronPaused));
		// Times are kept as longs; GetChronPrefs derives the displayed digits from pauseMillis
		// afterwards.
		Global.startMillis = sync(p, e, "ChronStartMillis", Global.startMillis);
		Global.pauseMillis = sync(p, e, "ChronPauseMillis", Global.pauseMillis);
	}

	// everything the settings screens keep; widget, picker and backup values included
	private static void timerSettings(SharedPreferences p, SharedPreferences.Editor e) {
		// The included groups run first, so SaveTimerPrefs rewrites widget, picker and clock
		// format keys too.
		widgetSettings(p, e);
		timePicker(p, e);
		Global.soundTypeTimer = sync(p, e, "SoundTypeTimer", Global.soundTypeTimer);
		Global.previousSoundTypeTimer = sync(p, e, "PreviousSoundTypeTimer", Global.previousSoundTypeTimer);
		Global.timerTone = sync(p, e, "TimerTone", Global.timerTone);
		Global.timerLoudTone = sync(p, e, "TimerLoudTone", Global.timerLoudTone);
		Global.timerMusicBox = sync(p, e, "TimerMusicBox", Global.timerMusicBox);
		Global.selectedTimerMusicBox = sync(p, e, "SelectedTimerMusicBox", Global.selectedTimerMusicBox);
		Global.ringtoneTimer = sync(p, e, "RingtoneTimer", Global.ringtoneTimer);
		Global.mediaTimer = sync(p, e, "MediaTimer", Global.mediaTimer);
		Global.timerRadio = sync(p, e, "TimerRadio", Global.timerRadio);
		Global.timerRadioURL = sync(p, e, "TimerRadioURL", Global.timerRadioURL);
		Global.timerVolume = sync(p, e, "TimerVolume", Global.timerVolume);
		Global.timerVolumeCres = sync(p, e, "TimerVolumeCres", Global.timerVolumeCres);
		Global.timerVibrate = sync(p, e, "TimerVibrate", Global.timerVibrate);
		Global.timerSilenceAfter = sync(p, e, "TimerSilenceAfter", Global.timerSilenceAfter);
		Global.timerInSilentMode = sync(p, e, "TimerInSilentMode", Global.timerInSilentMode);
		Global.timerInitialSet = sync(p, e, "TimerInitialSet", Global.timerInitialSet);
		Global.timerAutoStart = sync(p, e, "TimerAutoStart", Global.timerAutoStart);
		Global.isTimerNumberPicker = sync(p, e, "IsTimerNumberPicker", Global.isTimerNumberPicker);
		Global.keepScreenOnforChron = sync(p, e, "KeepScreenOnforChron", Global.keepScreenOnforChron);
		Global.useVolumeButtonsForChron = sync(p, e, "UseVolumeButtonsForChron", Global.useVolumeButtonsForChron);
		Global.showPremiumBadge = sync(p, e, "ShowPremiumBadge", Global.showPremiumBadge);
		Global.maxSnooze = sync(p, e, "MaxSnooze", Global.maxSnooze);
		Global.dismissStyle = sync(p, e, "DismissStyle", Global.dismissStyle);
		Global.AlarmSorting = sync(p, e, "AlarmSorting", Global.AlarmSorting);
		Global.notifyUpcomingAlarm = sync(p, e, "NotifyUpcomingAlarm", Global.notifyUpcomingAlarm);
		Global.NUAChime = sync(p, e, "NUAChime", Global.NUAChime);
		Global.NUAVibrate = sync(p, e, "NUAVibrate", Global.NUAVibrate);
		Global.isSnoozeDisabled = sync(p, e, "IsSnoozeDisabled", Global.isSnoozeDisabled);
		Global.snoozeWhenTurnDown = sync(p, e, "SnoozeWhenTurnDown", Global.snoozeWhenTurnDown);
		Global.removeAlarmAfterDismiss = sync(p, e, "RemoveAlarmAfterDismiss", Global.removeAlarmAfterDismiss);
		Global.showDailyBriefing = sync(p, e, "ShowDailyBriefing", Global.showDailyBriefing);
		Global.useStrobeForAlarms = sync(p, e, "UseStrobeForAlarms", Global.useStrobeForAlarms);
		// The notification flag array is synced whole, one key per entry.
		sync(p, e, "NotificationsEnable", null, Global.notificationsEnable);
		Global.backupAllowed = sync(p, e, "BackupAllowed", Global.backupAllowed);
		Global.backupWarningSplashed = sync(p, e, "BackupWarningSplashed", Global.backupWarningSplashed);
		Global.newBackupApplied = sync(p, e, "NewBackupApplied", Global.newBackupApplied);
		Global.newBackupDate = sync(p, e, "NewBackupDate", Global.newBackupDate);
		// also written directly by ActivitySplash and FragmentSpotifyInfo
		Global.mainInitialSet = sync(p, e, "MainInitialSet", Global.mainInitialSet);
		Global.spotifySplashed = sync(p, e, "SpotifySplashed", Global.spotifySplashed);
	}

	// "Widget..." keys are also written through SaveSingleIntParameter (ActivityIntro);
	// the clock format comes along since some widgets load nothing else
	private static void widgetSettings(SharedPreferences p, SharedPreferences.Editor e) {
		clockFormat(p, e);
		Global.widgetColor = sync(p, e, "WidgetColor", Global.widgetColor);
		Global.widgetTextColor = sync(p, e, "WidgetTextColor", Global.widgetTextColor);
		Global.widgetTransparency = sync(p, e, "WidgetTransparency", Global.widgetTransparency);
		Global.ACLS = sync(p, e, "ACLS", Global.ACLS);
		// ClockFaceStyle is also written alone by SaveClockFaceSetting.
		Global.clockFaceStyle = sync(p, e, "ClockFaceStyle", Global.clockFaceStyle);
	}

	private static void timePicker(SharedPreferences p, SharedPreferences.Editor e) {
		// Also loaded or saved alone through GetTimePickerValues and SaveTimePickerValues.
		Global.timerExtendHours = sync(p, e, "TimerExtendHours", Global.timerExtendHours);
		Global.timerExtendMinutes = sync(p, e, "TimerExtendMinutes", Global.timerExtendMinutes);
		Global.timerExtendSeconds = sync(p, e, "TimerExtendSeconds", Global.timerExtendSeconds);
		Global.timerDefaultHrs = sync(p, e, "TimerDefaultHrs", Global.timerDefaultHrs);
		Global.timerDefaultMins = sync(p, e, "TimerDefaultMins", Global.timerDefaultMins);
		Global.timerDefaultSecs = sync(p, e, "TimerDefaultSecs", Global.timerDefaultSecs);
	}

	private static void clockFormat(SharedPreferences p, SharedPreferences.Editor e) {
		// GetClockFormat loads these three alone; the first decides whether the night theme boxes
		// show their AM/PM text.
		Global.isClock12Hour = sync(p, e, "IsClock12Hour", Global.isClock12Hour);
		Global.isUnitsImperial = sync(p, e, "IsUnitsImperial", Global.isUnitsImperial);
		Global.isFirstDayofWeekSunday = sync(p, e, "IsFirstDayofWeekSunday", Global.isFirstDayofWeekSunday);
	}

	// MainTimerService and TimerRVAdapter read these keys directly every tick
	private static void mainTimer(SharedPreferences p, SharedPreferences.Editor e) {
		// timerInRun comes first because it loads TimerCount, which timers() then uses for every
		// array that follows.
		timerInRun(p, e);
		timerInRunOrPaused(p, e);
		timerDismiss(p, e);
		// Example: TimerCount 5 gives indexes 0 to 4; a count of 60 is capped at 40 and a negative
		// one gives none.
		int[] t = timers();
		sync(p, e, "TimerName", t, Global.timerName);
		sync(p, e, "TimerNumber", t, Global.timerNumber);
		sync(p, e, "TimerDue", t, Global.timerDue);
		sync(p, e, "TimerPaused", t, Global.timerPaused);
		sync(p, e, "TimerLastMillisInPause", t, Global.timerLastMillisInPause);
		sync(p, e, "TimerHour", t, Global.timerHour);
		sync(p, e, "TimerMinute", t, Global.timerMinute);
		sync(p, e, "TimerSecond", t, Global.timerSecond);
		sync(p, e, "TimerTempHour", t, Global.timerTempHour);
		sync(p, e, "TimerTempMinute", t, Global.timerTempMinute);
		sync(p, e, "TimerTempSecond", t, Global.timerTempSecond);
		sync(p, e, "TimerNewHour", t, Global.timerNewHour);
		sync(p, e, "TimerNewMinute", t, Global.timerNewMinute);
		sync(p, e, "TimerNewSecond", t, Global.timerNewSecond);
		// Synced whole, regardless of TimerCount.
		sync(p, e, "IsTimerNumberTaken", null, Global.isTimerNumberTaken);
	}

	private static void timerInRun(SharedPreferences p, SharedPreferences.Editor e) {
		Global.TimerCount = sync(p, e, "TimerCount", Global.TimerCount);
		// timers() is called after the count is synced, so on load the stored count sizes this
		// array.
		sync(p, e, "TimerInRun", timers(), Global.timerInRun);
	}

	private static void timerInRunOrPaused(SharedPreferences p, SharedPreferences.Editor e) {
		sync(p, e, "TimerInRunOrPaused", timers(), Global.timerInRunOrPaused);
	}

	private static void timerDismiss(SharedPreferences p, SharedPreferences.Editor e) {
		sync(p, e, "TimerWaitingToDismissed", timers(), Global.timerWaitingToDismissed);
	}

	private static void timerStop(SharedPreferences p, SharedPreferences.Editor e) {
		// Stored as TimerStopped_i in MainTimerStopInfo, apart from the other timer arrays.
		sync(p, e, "TimerStopped", timers(), Global.timerStopped);
	}

	// "ClockAlpha" is also written directly by DreamActivity
	private static void dream(SharedPreferences p, SharedPreferences.Editor e) {
		Global.bedclockStyle = sync(p, e, "BedclockStyle", Global.bedclockStyle);
		Global.nightSelectedAccent = sync(p, e, "NightSelectedAccent", Global.nightSelectedAccent);
		Global.nightDigitalStyle = sync(p, e, "NightDigitalStyle", Global.nightDigitalStyle);
		Global.dreamFont = sync(p, e, "DreamFont", Global.dreamFont);
		Global.dreamFontSize = sync(p, e, "DreamFontSize", Global.dreamFontSize);
		Global.clockAlpha = sync(p, e, "ClockAlpha", Global.clockAlpha);
		Global.bedclockAutoDarken = sync(p, e, "BedclockAutoDarken", Global.bedclockAutoDarken);
		Global.dreamDirectStart = sync(p, e, "DreamDirectStart", Global.dreamDirectStart);
		Global.dreamShowDate = sync(p, e, "DreamShowDate", Global.dreamShowDate);
		Global.dreamShowNextAlarm = sync(p, e, "DreamShowNextAlarm", Global.dreamShowNextAlarm);
		Global.showBatteryLevel = sync(p, e, "ShowBatteryLevel", Global.showBatteryLevel);
		Global.showMissedCallIcon = sync(p, e, "ShowMissedCallIcon", Global.showMissedCallIcon);
		Global.showUnreadMessageIcon = sync(p, e, "ShowUnreadMessageIcon", Global.showUnreadMessageIcon);
		Global.showNotificationsDream = sync(p, e, "ShowNotificationsDream", Global.showNotificationsDream);
		// Synced as a whole array, one key per entry.
		sync(p, e, "ShowSecondsOnBedClock", null, Global.showSecondsOnBedClock);
		Global.isCallLogPermitted = sync(p, e, "IsCallLogPermitted", Global.isCallLogPermitted);
		Global.isMessageLogPermitted = sync(p, e, "IsMessageLogPermitted", Global.isMessageLogPermitted);
		Global.autoMove = sync(p, e, "AutoMove", Global.autoMove);
		Global.usesProximity = sync(p, e, "UsesProximity", Global.usesProximity);
		Global.bedClockonShow = sync(p, e, "BedClockonShow", Global.bedClockonShow);
		Global.dreamSplashed = sync(p, e, "DreamSplashed", Global.dreamSplashed);
		Global.isNightClockInitialized = sync(p, e, "IsNightClockInitialized", Global.isNightClockInitialized);
		// These two also have single-key methods; this group reads and writes them with the rest.
		Global.manualDreamModeStatus = sync(p, e, "ManualDreamModeStatus", Global.manualDreamModeStatus);
		Global.settingsWindowOpen = sync(p, e, "SettingsWindowOpen", Global.settingsWindowOpen);
	}

	private static void alwaysOn(SharedPreferences p, SharedPreferences.Editor e) {
		Global.alwaysOnSelected = sync(p, e, "AlwaysOnSelected", Global.alwaysOnSelected);
		Global.alwaysOnStyle = sync(p, e, "AlwaysOnStyle", Global.alwaysOnStyle);
		Global.alwaysOnAlpha = sync(p, e, "AlwaysOnAlpha", Global.alwaysOnAlpha);
		Global.alwaysOnshowBatteryLevel = sync(p, e, "AlwaysOnshowBatteryLevel", Global.alwaysOnshowBatteryLevel);
		Global.alwaysOnshowMissedCallIcon = sync(p, e, "AlwaysOnshowMissedCallIcon", Global.alwaysOnshowMissedCallIcon);
		Global.alwaysOnshowUnreadMessageIcon = sync(p, e, "AlwaysOnshowUnreadMessageIcon", Global.alwaysOnshowUnreadMessageIcon);
		Global.showNotificationsAlwaysOn = sync(p, e, "ShowNotificationsAlwaysOn", Global.showNotificationsAlwaysOn);
	}

	private static void purchases(SharedPreferences p, SharedPreferences.Editor e) {
		// Each purchase flag is one boolean key; SaveValues and GetValues touch IsAppPro alone.
		Global.isAppPro = sync(p, e, "IsAppPro", Global.isAppPro);
		Global.isAppSilver = sync(p, e, "IsAppSilver", Global.isAppSilver);
		Global.isAppGold = sync(p, e, "IsAppGold", Global.isAppGold);
		Global.isAppGoldPeriodical = sync(p, e, "IsAppGoldPeriodical", Global.isAppGoldPeriodical);
		Global.isAppYearly2026 = sync(p, e, "IsAppYearly2026", Global.isAppYearly2026);
		Global.isAppAllThemesPack = sync(p, e, "IsAppAllThemesPack", Global.isAppAllThemesPack);
		Global.isAppAllNightThemesPack = sync(p, e, "IsAppAllNightThemesPack", Global.isAppAllNightThemesPack);
		Global.isAppAllClockFacesPack = sync(p, e, "IsAppAllClockFacesPack", Global.isAppAllClockFacesPack);
		Global.appThemeCouponCount = sync(p, e, "AppThemeCouponCount", Global.appThemeCouponCount);
		Global.nightThemeCouponCount = sync(p, e, "NightThemeCouponCount", Global.nightThemeCouponCount);
		// Per-item purchase arrays are synced whole; the night theme boxes hide their price tag
		// when an IsNightThemePurchased entry is true.
		sync(p, e, "IsThemePurchased", null, Global.isThemePurchased);
		sync(p, e, "IsNightThemePurchased", null, Global.isNightThemePurchased);
		sync(p, e, "IsClockFacePurchased", null, Global.isClockFacePurchased);
	}

	// ---------------- backup file: one line per entry, "file/key=<type letter><value>" ----------------

	private static File legacyBackupFile() {
		// The shared storage root plus TheClock/theclock-data.txt, used only for the below Q
		// backup.
		return new File(Environment.getExternalStorageDirectory() + File.separator + "TheClock", BACKUP_NAME);
	}

	private static boolean writeBackup(Context context, File file) {
		try {
			// Properties escapes keys and values, so names and strings holding '=', ':' or line
			// breaks survive a round trip.
			Properties out = new Properties();
			for (String name : BACKUP_FILES) {
				// getAll gives every stored entry, including keys no group here syncs, such as
				// ones written directly by other classes.
				for (Map.Entry<String, ?> entry : prefs(context, name).getAll().entrySet()) {
					Object v = entry.getValue();
					// The type letter tells restore which put to call; a value of any other type,
					// such as a string set, gets null and is left out.
					String type = v instanceof Integer ? "I" : v instanceof Long ? "L" : v instanceof Float ? "F"
							: v instanceof Boolean ? "B" : v instanceof String ? "S" : null;
					// Example: AlarmHour_0 holding 7 in AlarmPrefs becomes the entry
					// AlarmPrefs/AlarmHour_0=I7.
					if (type != null) out.setProperty(name + "/" + entry.getKey(), type + v);
				}
			}
			File dir = file.getParentFile();
			// Creates the folder when absent; if it still does not exist, opening the stream
			// throws and the method returns false.
			if (dir != null && !dir.exists()) dir.mkdirs();
			try (OutputStream os = new FileOutputStream(file)) {
				// With a null comment, store writes only its timestamp header line before the
				// entries.
				out.store(os, null);
			}
			return true;
		} catch (Exception ex) {
			// Any failure, I/O or otherwise, is logged and reported as false rather than thrown.
			Log.d("backup", "backup failed: " + ex);
			return false;
		}
	}

	// replaces the backed-up prefs with the file's entries, then reloads Global from them
	private static boolean readBackup(Context context, File file) {
		try {
			Properties in = new Properties();
			try (InputStream is = new FileInputStream(file)) {
				// The whole file is parsed before any prefs are touched, so an unreadable file
				// fails with nothing changed.
				in.load(is);
			}
			Map<String, SharedPreferences.Editor> editors = new HashMap<>();
			// clear() takes effect only at commit, and there an editor's clear runs before its
			// puts, so each file ends up holding exactly the backup's entries for it.
			for (String name : BACKUP_FILES) editors.put(name, prefs(context, name).edit().clear());
			for (String entry : in.stringPropertyNames()) {
				int cut = entry.indexOf('/');
				String v = in.getProperty(entry);
				// The text before the first '/' picks the editor; entries with no '/' or naming a
				// file outside BACKUP_FILES get null and are skipped.
				SharedPreferences.Editor e = cut < 0 ? null : editors.get(entry.substring(0, cut));
				// An empty value has no type letter, so it is skipped too.
				if (e == null || v.isEmpty()) continue;
				String key = entry.substring(cut + 1);
				String s = v.substring(1);
				// An unknown letter matches no case and the entry is dropped; a malformed number
				// throws, and since nothing has been committed yet the restore fails with the
				// prefs as they were.
				switch (v.charAt(0)) {
					case 'I': e.putInt(key, Integer.parseInt(s)); break;
					case 'L': e.putLong(key, Long.parseLong(s)); break;
					case 'F': e.putFloat(key, Float.parseFloat(s)); break;
					// parseBoolean yields true only for "true" in any letter case; any other text
					// stores false.
					case 'B': e.putBoolean(key, Boolean.parseBoolean(s)); break;
					case 'S': e.putString(key, s); break;
				}
			}
			// commit writes each file synchronously, so the files are on disk before the method
			// reports success.
			for (SharedPreferences.Editor e : editors.values()) e.commit();
			// Reloads every group the three files feed; since load keeps the current value for an
			// absent key, fields missing from the backup keep their in-memory values.
			GetFromSharedPrefs(context);
			GetFromTimerPrefs(context);
			GetClockFormat(context);
			GetDreamData(context);
			GetAlwaysOnData(context);
			return true;
		} catch (Exception ex) {
			// A failure during the reloads after the commit also lands here and returns false,
			// though the prefs were already replaced.
			Log.d("backup", "restore failed: " + ex);
			return false;
		}
	}

	// ---------------- helpers ----------------

	private static SharedPreferences prefs(Context context, String name) {
		// MODE_PRIVATE keeps each file readable by this app only.
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static void save(Context context, String name, Group group) {
		// p is passed as null, so every sync in the group takes its write branch.
		SharedPreferences.Editor e = prefs(context, name).edit();
		group.run(null, e);
		// apply writes to disk in the background, while the in-memory prefs hold the new values at
		// once for any read that follows.
		e.apply();
	}

	private static void load(Context context, String name, Group group) {
		// No editor is given, so each sync reads and the group assigns the results into Global.
		group.run(prefs(context, name), null);
	}

	private static boolean is(Boolean b) {
		// Maps null to false, so boxed flags never fail when unboxed.
		return b != null && b;
	}

	// indexes 0..n-1
	private static int[] range(int n) {
		// A negative n gives an empty array; e.g. range(3) is {0, 1, 2}.
		int[] r = new int[Math.max(n, 0)];
		for (int i = 0; i < r.length; i++) r[i] = i;
		return r;
	}

	// alarms in use plus slot 99, which the nap timer widget uses
	private static int[] alarmSlots() {
		// Clamps the count to 0..99 so slot 99 is never listed twice; e.g. AlarmCount 150 gives
		// 0..98 plus 99, and AlarmCount -1 gives only {99}.
		int n = Math.max(0, Math.min(Global.AlarmCount, 99));
		int[] r = new int[n + 1];
		for (int i = 0; i < n; i++) r[i] = i;
		r[n] = 99;
		return r;
	}

	private static int[] timers() {
		// At most 40 timers are stored or read, whatever TimerCount says.
		return range(Math.min(Global.TimerCount, 40));
	}

	// the sync methods write v when e is set and return it, else return the stored value (v if absent)
	private static int sync(SharedPreferences p, SharedPreferences.Editor e, String k, int v) {
		// Writing returns v unchanged, so the caller's assignment keeps the same value; reading
		// falls back to v when the key is absent.
		if (e != null) e.putInt(k, v);
		return e != null ? v : p.getInt(k, v);
	}

	private static long sync(SharedPreferences p, SharedPreferences.Editor e, String k, long v) {
		if (e != null) e.putLong(k, v);
		return e != null ? v : p.getLong(k, v);
	}

	private static float sync(SharedPreferences p, SharedPreferences.Editor e, String k, float v) {
		if (e != null) e.putFloat(k, v);
		return e != null ? v : p.getFloat(k, v);
	}

	private static boolean sync(SharedPreferences p, SharedPreferences.Editor e, String k, boolean v) {
		if (e != null) e.putBoolean(k, v);
		return e != null ? v : p.getBoolean(k, v);
	}

	// boxed flags start as null in Global; they are stored and returned as false then
	private static Boolean sync(SharedPreferences p, SharedPreferences.Editor e, String k, Boolean v) {
		// Returns a primitive that autoboxes, so a field holding null comes back as false after
		// either direction.
		return sync(p, e, k, is(v));
	}

	private static String sync(SharedPreferences p, SharedPreferences.Editor e, String k, String v) {
		// putString with a null value removes the key on Android, so a null field stays absent and
		// a later load keeps the in-memory value.
		if (e != null) e.putString(k, v);
		return e != null ? v : p.getString(k, v);
	}

	// array entries at the given indexes (all when idx is null) as "k_i"
	private static void sync(SharedPreferences p, SharedPreferences.Editor e, String k, int[] idx, int[] a) {
		// A null array is skipped entirely, so nothing is written or read for it.
		if (a == null) return;
		// Each index under a.length is read or written as its own key k_i, e.g. TimerHour_2;
		// indexes at or past a.length are skipped, and each result goes straight back into its
		// array slot.
		for (int i : idx == null ? range(a.length) : idx) if (i < a.length) a[i] = sync(p, e, k + "_" + i, a[i]);
	}

	private static void sync(SharedPreferences p, SharedPreferences.Editor e, String k, int[] idx, long[] a) {
		if (a == null) return;
		for (int i : idx == null ? range(a.length) : idx) if (i < a.length) a[i] = sync(p, e, k + "_" + i, a[i]);
	}

	private static void sync(SharedPreferences p, SharedPreferences.Editor e, String k, int[] idx, boolean[] a) {
		if (a == null) return;
		for (int i : idx == null ? range(a.length) : idx) if (i < a.length) a[i] = sync(p, e, k + "_" + i, a[i]);
	}

	private static void sync(SharedPreferences p, SharedPreferences.Editor e, String k, int[] idx, Boolean[] a) {
		if (a == null) return;
		// Boxed entries pass through the Boolean overload, so null slots are written as false and
		// come back as false.
		for (int i : idx == null ? range(a.length) : idx) if (i < a.length) a[i] = sync(p, e, k + "_" + i, a[i]);
	}

	private static void sync(SharedPreferences p, SharedPreferences.Editor e, String k, int[] idx, String[] a) {
		if (a == null) return;
		for (int i : idx == null ? range(a.length) : idx) if (i < a.length) a[i] = sync(p, e, k + "_" + i, a[i]);
	}
}
