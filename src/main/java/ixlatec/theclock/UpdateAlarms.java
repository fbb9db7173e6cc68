/*
 * Rebuilds every system alarm of the app from the per-alarm arrays in Global, then refreshes the
 * next-alarm text, the ongoing status notification, the upcoming-alarm reminder and the sale
 * reminder. UpdateAllAlarms drives the work: it may first reorder all alarm arrays with one of two
 * sort routines, cancels request codes 0 to 706, and schedules one alarm clock per active snoozed
 * alarm, per active one-off alarm and per selected weekday of an active repeating alarm, recording
 * in Global.SetAlarmListMap which alarm each request code belongs to. DetermineTodayTomorrow
 * supplies one-off dates through Global.tempYearSet, tempMonthSet and tempDaySet and classifies
 * repeat patterns. When Global.saveOrSwitchOn is set, a countdown toast is shown for the alarm
 * indexed by Global.AlarmNumberforToast, and both values are then reset. The remaining helpers
 * compute weekday or fixed-hour times for promotional broadcasts and post the status and snooze
 * notifications.
 */
package ixlatec.theclock;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Has only static members, so all state lives in Global or in the static fields below; the scratch
 * buffers are reused by both sort routines on every call.
 */
public class UpdateAlarms {

	/**
	 * These seven values are read from the clock once, when the class is loaded. No method in this
	 * class assigns them again, so after midnight or hours of uptime they still describe the
	 * moment of loading.
	 */
	public static int todayYear = Calendar.getInstance().get(Calendar.YEAR);
	public static int todayMonth = Calendar.getInstance().get(Calendar.MONTH);
	public static int todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	public static int lastDayOfMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
	public static int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	public static int nowMinute = Calendar.getInstance().get(Calendar.MINUTE);
	public static int nowSecond = Calendar.getInstance().get(Calendar.SECOND);
	/**
	 * Scratch date parts for SortAlarmsTimesInMillis: each loop pass fills them either from the
	 * alarm's chosen future date or from today, before the reused calendar is set.
	 */
	private static int Umonth, Uyear, Uday;
	/**
	 * Index into the Global alarm arrays of the alarm behind the earliest scheduled entry. Being
	 * static, it keeps its value when a run schedules nothing: the index from the last run that
	 * did schedule something, or 0 before any such run.
	 */
	private static int nextAlarmInd;

	/**
	 * Display text of the next alarm, built after scheduling and copied into Global.nextAlarmText.
	 * Like nextAlarmInd it keeps its previous value when a run schedules nothing, while
	 * Global.nextAlarmText is then emptied.
	 */
	public static String nextAlarmString = "";
	/**
	 * Second at which every non-snooze entry fires. Each calendar is cleared before set(), so
	 * milliseconds are zero, and an alarm for 07:30 is scheduled at 07:30:01.000 exactly.
	 */
	public static int offsetSecond = 1;
	/**
	 * Scratch buffers for both sort routines: each per-alarm Global array is first copied here,
	 * then written back in sorted order. Their length of 100 limits Global.AlarmCount during
	 * sorting; an alarm index of 100 or more would raise ArrayIndexOutOfBoundsException.
	 */
	private static int[] AlarmFutureYear_Temporary = new int[100];
	private static int[] AlarmFutureMonth_Temporary = new int[100];
	private static int[] AlarmFutureDay_Temporary = new int[100];
	private static boolean[] AlarmFutureDateSelected_Temporary = new boolean[100];

	private static int[] AlarmHour_Temporary = new int[100];
	private static int[] AlarmMinute_Temporary = new int[100];
	private static Boolean[] AlarmAMPM_Temporary = new Boolean[100];
	private static String[] AlarmName_Temporary = new String[100];
	private static int[] AlarmSoundType_Temporary = new int[100];
	private static String[] AlarmRingtone_Temporary = new String[100];
	private static String[] AlarmMedia_Temporary = new String[100];
	private static int[] AlarmSnooze_Temporary = new int[100];
	private static int[] AlarmVolume_Temporary = new int[100];
	private static int[] AlarmVolumeCres_Temporary = new int[100];
	private static int[] AlarmVibrate_Temporary = new int[100];
	private static boolean[] AlarmActive_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatMon_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatTue_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatWed_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatThu_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatFri_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatSat_Temporary = new boolean[100];
	private static boolean[] AlarmRepeatSun_Temporary = new boolean[100];
	private static int[] AlarmTodayTomorrowFlag_Temporary = new int[100];
	private static int[] AlarmExactYear_Temporary = new int[100];
	private static int[] AlarmExactMonth_Temporary = new int[100];
	private static int[] AlarmExactDay_Temporary = new int[100];
	private static boolean[] IsAlarmSnoozed_Temporary = new boolean[100];
	private static long[] snoozeMillis_Temporary = new long[100];
	private static int[] AlarmRemainingSnooze_Temporary = new int[100];
	private static int[] AlarmMath_Temporary = new int[100];
	private static boolean[] AlarmInSilentMode_Temporary = new boolean[100];
	private static Boolean[] skipNext_Temporary = new Boolean[100];
	private static int[] AlarmSoundListItem_Temporary = new int[100];
	private static String[] AlarmRadioTitle_Temporary = new String[100];
	private static String[] AlarmRadioURL_Temporary = new String[100];
	private static int[] alarmBackGround_Temporary = new int[100];
	private static int[] AlarmLoudTone_Temporary = new int[100];
	private static int[] AlarmMusicBox_Temporary = new int[100];
	private static int[] silenceAfter_Temporary = new int[100];

	/**
	 * Random tie-breaker between 0 and 499 milliseconds, shared by both sort routines and replaced
	 * on every loop pass. It only keeps equal times apart as map keys.
	 */
	private static long randomMillis;
	
	public static void SortAlarms() {
	}

	/**
	 * Works from scratch on every call: each alarm that an earlier run scheduled under request
	 * codes 0 to 706 is cancelled, then the current Global arrays are scheduled again, so repeated
	 * calls leave a single set of alarms. The steps run in this order: sort, cancel, schedule each
	 * alarm, refresh the day flags, pick the earliest entry, then publish its text, reminder and
	 * notification. newAtFront is only passed on to SortAlarmsTimesInMillis.
	 */
	public static void UpdateAllAlarms(Context context, boolean newAtFront) {

		// Resets the seven per-weekday candidate calendars to the start of this run. Slots that
		// the toast alarm does not fill therefore hold a time no later than the check after the
		// weekday blocks, so the search for the nearest future weekday passes over them.
		Global.currentCalendar[0] = Calendar.getInstance();
		Global.currentCalendar[1] = Calendar.getInstance();
		Global.currentCalendar[2] = Calendar.getInstance();
		Global.currentCalendar[3] = Calendar.getInstance();
		Global.currentCalendar[4] = Calendar.getInstance();
		Global.currentCalendar[5] = Calendar.getInstance();
		Global.currentCalendar[6] = Calendar.getInstance();

		// Sorting comes first because it reorders every Global alarm array; the indexes written
		// below into SetAlarmListMap and alarmMillis must refer to the new order. Any AlarmSorting
		// value other than 1 or 2 leaves the arrays in their current order.
		if (Global.AlarmSorting == 1) {
			SortAlarmTimesInDay(context);
		}

		if (Global.AlarmSorting == 2) {
			SortAlarmsTimesInMillis(context, newAtFront);
		}

		int calCount = 0;
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Intent intentAlarmPer = new Intent(context, MyAlarmReceiver.class);
		// Request codes double as array indexes: slot calCount of this array, of
		// Global.calendarArray and of Global.SetAlarmListMap all describe the same scheduled
		// entry, so a code can be traced back to its alarm.
		PendingIntent[] pendingArray = new PendingIntent[707];

		NotificationManager nAlarmsManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		assert nAlarmsManager1 != null;
		// Notification 1003 is removed on every run, before any entry is scheduled again, whether
		// or not alarms remain afterwards.
		nAlarmsManager1.cancel(1003);
		// A PendingIntent is matched by component and request code, not by extras. Rebuilding
		// codes 0 to 706 for the same receiver and cancelling each one therefore removes whatever
		// the previous run scheduled. A run that used more than 707 codes would leave the extra
		// ones outside this loop.
		for (int i=0; i<707; i++) {
			pendingArray[i] = PendingIntent.getBroadcast(context,
					i, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			alarmManager.cancel(pendingArray[i]);
		}

		// Counts the entries scheduled in this run. It rises together with calCount, so after the
		// loop both hold the same number, and it decides whether a next alarm exists.
		Global.setAlarmCount = 0;

		// CANCEL SNOOZE
		NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		assert nMgr != null;
		// Id 900 is the snooze notification posted by pushAlarmSnoozeNotification. It is reposted
		// below for each alarm still snoozed, so a notification left by an alarm that is no longer
		// snoozed disappears here.
		nMgr.cancel(900);

		for (int i=0; i<Global.AlarmCount; i++) { // this counts how many snooze and real alarms we have (active ones)

			if (Global.AlarmActive[i] == true) {

				// A snoozed alarm gets one entry, at its snooze time only; its own time and
				// weekdays sit in the else branch and are not scheduled in this run.
				if (Global.IsAlarmSnoozed[i] == true) {
					// SNOOZE
					Global.calendarArray[calCount] = Calendar.getInstance();
					// The snooze time also becomes alarmMillis[i], so that array holds the moment
					// this entry will fire rather than the alarm's regular time.
					Global.calendarArray[calCount].setTimeInMillis(Global.snoozeMillis[i]);

					Global.alarmMillis[i] = Global.snoozeMillis[i];

					// The shared intent receives this entry's code as an extra just before
					// getBroadcast. With FLAG_UPDATE_CURRENT the PendingIntent for code calCount
					// carries that value, and SetAlarmListMap turns it back into the alarm index
					// i.
					intentAlarmPer.putExtra("requestCode", calCount);
					Global.SetAlarmListMap[calCount] = i;
					Intent intentAlarmIn = new Intent(context, MainActivity.class);
					// Show intent of the AlarmClockInfo: the system opens MainActivity when the
					// user taps the alarm it displays. It is separate from the broadcast
					// PendingIntent that fires at the set time.
					PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
					pendingArray[calCount] = PendingIntent.getBroadcast(context,
							calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
					// setAlarmClock delivers at the exact time, also in idle mode, and the system
					// presents the entry as the next user alarm clock.
					alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

					DateFormat df;
					// Formats the snooze time for the notification title in the default locale:
					// the abbreviated weekday followed by the 24-hour time, or the 12-hour time
					// with its AM/PM marker, for example Mon, 07:39 or Mon, 7:39 AM.
					if(Global.isClock12Hour == false) {
						df = new SimpleDateFormat("EEE, HH:mm");
					} else {
						df = new SimpleDateFormat("EEE, h:mm a");
					}
					pushAlarmSnoozeNotification(context, i, df.format(new Date(Global.snoozeMillis[i])));
					// calCount and setAlarmCount advance together, once per scheduled entry, here
					// and in every scheduling block below.
					calCount++;

					Global.setAlarmCount++;

				} else {
					// Reset for every non-snoozed alarm and set true only in the one-off branch.
					// This keeps the repeat-day toast block at the end of this branch from running
					// for a one-off alarm.
					Global.isAlarmOnce = false;

					// No selected weekday means a one-off alarm. It rings either on its chosen
					// future date or at the next occurrence of its time, today or tomorrow.
					if (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
							Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
							Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
							Global.AlarmRepeatSun[i] == false) {

						// Must run before set(): it writes Global.tempYearSet, tempMonthSet and
						// tempDaySet with the day this alarm rings on, and those fields are read
						// just below.
						DetermineTodayTomorrow(i);

						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						// clear() resets every field, including milliseconds, and discards the
						// time set just before. The following set() therefore yields a whole
						// second in the default time zone.
						Global.calendarArray[calCount].clear();

						// Example: an alarm for 06:45 handled at 22:00 receives tomorrow's date
						// from DetermineTodayTomorrow and is scheduled for tomorrow at 06:45:01.
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						Global.isAlarmOnce = true;
						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

						
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						// The future-date toast below reads this stored time back through
						// alarmMillis[i].
						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						// Both toast branches run only for the alarm just saved or switched on:
						// AlarmNumberforToast names it and saveOrSwitchOn asks for the message.
						if (Global.AlarmFutureDateSelected[i] == true) {
							if ((Global.saveOrSwitchOn == true) && (Global.AlarmNumberforToast == (i)) ) {
								long todayTimeInMillis = Calendar.getInstance().getTimeInMillis();
								long nextAlertTimeInMillis = Calendar.getInstance().getTimeInMillis();
								long alarmTimeInMillis = Global.alarmMillis[i];
								// The difference is now minus the alarm time, so it is negative
								// while the alarm lies ahead. Each count derived from it below is
								// negated back to a positive value.
								long timeToGoMillis = nextAlertTimeInMillis - alarmTimeInMillis;

								int hoursToAlmIn = 0;
								int minutesToAlmIn = 0;

								// Java integer division truncates toward zero, so negating the
								// quotient gives whole days and whole hours. Example: 2 days 5 h
								// 30 min 20 s ahead gives daysInBetween 2, hoursInBetween 53,
								// hoursToAlmIn 53 % 24 = 5, and minutes 3210 % 60 = 30.
								int daysInBetween = -(int) (timeToGoMillis / oneDay);
								int hoursInBetween = -(int) (timeToGoMillis / oneHour);
								hoursToAlmIn = hoursInBetween;
								// With one whole day left, daysInBetween is 1, so hours are not
								// folded into days and the message takes the less-than-a-day
								// branch. An alarm 30 hours ahead reads as 30 hours.
								if (daysInBetween > 1) hoursToAlmIn = (hoursInBetween % 24);
								int minutesInBetween = -(int) (timeToGoMillis / oneMinute) % 60;

								// Rounds up the partial minute dropped by truncation: 30 becomes
								// 31, so the example reads 2 days, 5 hours and 31 minutes. At 59
								// the minute would reach 60, so one hour is added and the minutes
								// return to 0.
								if (minutesInBetween == 59) {
									hoursToAlmIn++; // add 1 to hours to make it round figures
									minutesInBetween = 0; // reset minutes to make it round figures
								} else {
									minutesInBetween ++; // add 1 to minutes
								}

								minutesToAlmIn = minutesInBetween;

								String daysString = "";
								String hoursString = "";
								String minString = "";

								// Picks the unit words from the first two characters of the
								// default locale. Arabic gets its dual forms for exactly 2 days,
								// hours or minutes; every other language gets a singular for 1 and
								// a plural for anything else.
								switch (Locale.getDefault().toString().substring(0,2)) {
									case "ar":
										if (daysInBetween == 2) {
											daysString = context.getString(R.string.arabic_two_days);
										} else {
											daysString = context.getString(R.string.daysPlural);
										}
										switch (hoursToAlmIn) {
											case 1:
												hoursString = context.getString(R.string.hour_singular_lower);
												break;
											case 2:
												hoursString = context.getString(R.string.arabic_two_hours);
												break;
											default:
												hoursString = context.getString(R.string.hours_plural_lower);
												break;
										}
										switch (minutesToAlmIn) {
											case 1:
												minString = context.getString(R.string.minute_singular_lower);
												break;
											case 2:
												minString = context.getString(R.string.arabic_two_minutes);
												break;
											default:
												minString = context.getString(R.string.minutes_plural_lower);
												break;
										}
										break;

									default:
										daysString = context.getString(R.string.daysPlural);
										if (hoursToAlmIn == 1) {
											hoursString = context.getString(R.string.hour_singular_lower);
										} else {
											hoursString = context.getString(R.string.hours_plural_lower);
										}
										if (minutesToAlmIn == 1) {
											minString = context.getString(R.string.minute_singular_lower);
										} else {
											minString = context.getString(R.string.minutes_plural_lower);
										}
										break;
								}

								// Russian builds its own sentences. The hour word is chosen by
								// count, with one form for 1, one for 2 to 4 and one for the rest,
								// and numbers go through String.valueOf instead of
								// Global.toLocale.
								if (Locale.getDefault().toString().substring(0,2).equals("ru")) {
									if (daysInBetween > 1) {
										if (hoursToAlmIn != 0) {
											if (hoursToAlmIn == 1) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
														String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleSingle) + " " + context.getString(R.string.andWithSpaces) + " " +
														String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												if ((hoursToAlmIn > 1) && (hoursToAlmIn < 5)) {
													Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
															" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
															String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleupToFive) + " " + context.getString(R.string.andWithSpaces) + " " +
															String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
												} else {
													Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
															" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
															String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleMoreThanFive) + " " + context.getString(R.string.andWithSpaces) + " " +
															String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
												}
											}
										} else {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + " " + context.getString(R.string.andWithSpaces) + " " +
													String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										}
									} else { // less than a day
										// Under one whole hour only the minutes are given.
										// Otherwise the full hour count is used, which here can
										// reach 47 because one whole day still counts as less than
										// a day.
										if (hoursInBetween < 1) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											if (hoursInBetween == 1) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleSingle) + " " + context.getString(R.string.andWithSpaces) + " " +
														String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												if ((hoursInBetween > 1) && (hoursInBetween < 5)) {
													Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
															" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleupToFive) + " " + context.getString(R.string.andWithSpaces) + " " +
															String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
												} else {
													Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
															" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleMoreThanFive) + " " + context.getString(R.string.andWithSpaces) + " " +
															String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
												}
											}
										}
									}
								} else {
									// Other languages drop zero parts: with hours at 0 the
									// sentence goes from days straight to minutes, and with
									// minutes at 0 it ends after the hours or days.
									if (daysInBetween > 1) {
										if (hoursToAlmIn != 0) {
											if (minutesToAlmIn == 0) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(daysInBetween) + " " + daysString + ", " +
														Global.toLocale(hoursToAlmIn) + " " + hoursString + " "  + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(daysInBetween) + " " + daysString + ", " +
														Global.toLocale(hoursToAlmIn) + " " + hoursString + " "  + context.getString(R.string.andWithSpaces) + " " +
														Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											}
										} else {
											if (minutesToAlmIn == 0) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(daysInBetween) + " " + daysString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(daysInBetween) + " " + daysString + " " + context.getString(R.string.andWithSpaces) + " " +
														Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											}
										}
									} else { // less than a day
										if (hoursInBetween < 1) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											if (minutesInBetween == 0) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(hoursToAlmIn) + " " + context.getString(R.string.hours_plural_lower) + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
														" " + Global.toLocale(hoursToAlmIn) + " " + hoursString + " " + context.getString(R.string.andWithSpaces) + " " +
														Global.toLocale(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											}
										}
									}
								}

								// Clearing the request turns the toast into a one-time message;
								// 500 is the value this class stores in AlarmNumberforToast when
								// no toast is pending. minTimeMillis and the seven weekday
								// calendars are reset for the next request.
								Global.saveOrSwitchOn = false;
								Global.AlarmNumberforToast = 500;

								Global.minTimeMillis = 0;
								for (int cal7 = 0; cal7<7; cal7++) {
									Global.currentCalendar[cal7].setTimeInMillis(System.currentTimeMillis());
								}
							}
						} else {

							// Today-or-tomorrow one-off alarm: calendarArray[calCount] still names
							// this alarm's entry, because calCount is raised only after this
							// block.
							if ((Global.saveOrSwitchOn == true) && (Global.AlarmNumberforToast == (i)) ) {
								long nextAlertTimeInMillis = Calendar.getInstance().getTimeInMillis();
								long alarmTimeInMillis = Global.calendarArray[calCount].getTimeInMillis();
								long timeToGoMillis = nextAlertTimeInMillis - alarmTimeInMillis;

								int hoursToAlmIn = 0;
								int minutesToAlmIn = 0;

								// Java's remainder keeps the sign of the dividend, so the minute
								// part stays negative until negated. Example: 2 h 14 min 30 s
								// ahead gives 2 hours and 14 minutes, then 15 after the increment
								// that rounds up the dropped partial minute.
								int hoursInBetween = (int) (timeToGoMillis / oneHour);
								hoursInBetween = -(hoursInBetween);
								int minutesInBetween = (int) (timeToGoMillis / oneMinute) % 60;
								minutesInBetween = -(minutesInBetween);
								minutesInBetween ++;

								// Only 59 plus the increment reaches 60. It turns into one more
								// hour and zero minutes, so 1 h 59 min 40 s ahead reads as 2
								// hours.
								if (minutesInBetween >= 60) {
									hoursInBetween ++; // add 1 to hours to make it round figures
									minutesInBetween = 0; // reset minutes to make it round figures
								}

								hoursToAlmIn = hoursInBetween;
								minutesToAlmIn = minutesInBetween;

								String hoursString = "";
								String minString = "";

								// Same word-form choice as above, without a day word, since
								// DetermineTodayTomorrow placed this alarm within the next day.
								switch (Locale.getDefault().toString().substring(0,2)) {
									case "ar":
										switch (hoursToAlmIn) {
											case 1:
												hoursString = context.getString(R.string.hour_singular_lower);
												break;
											case 2:
												hoursString = context.getString(R.string.arabic_two_hours);
												break;
											default:
												hoursString = context.getString(R.string.hours_plural_lower);
												break;
										}
										switch (minutesToAlmIn) {
											case 1:
												minString = context.getString(R.string.minute_singular_lower);
												break;
											case 2:
												minString = context.getString(R.string.arabic_two_minutes);
												break;
											default:
												minString = context.getString(R.string.minutes_plural_lower);
												break;
										}
										break;

									default:
										if (hoursToAlmIn == 1) {
											hoursString = context.getString(R.string.hour_singular_lower);
										} else {
											hoursString = context.getString(R.string.hours_plural_lower);
										}
										if (minutesToAlmIn == 1) {
											minString = context.getString(R.string.minute_singular_lower);
										} else {
											minString = context.getString(R.string.minutes_plural_lower);
										}
										break;
								}


								// Russian again chooses the hour word by count and shows the
								// minutes alone when less than one hour is left.
								if (Locale.getDefault().toString().substring(0,2).equals("ru")) {
									if (hoursToAlmIn < 1) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + String.valueOf(minutesToAlmIn) + " " +
												minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										if (hoursToAlmIn == 1) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + String.valueOf(hoursToAlmIn) + " " +
													context.getString(R.string.russianBHMiddleSingle) + " " + context.getString(R.string.andWithSpaces) + " " + String.valueOf(minutesToAlmIn) + " " +
													minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											if ((hoursToAlmIn > 1) && (hoursToAlmIn < 5)) {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + String.valueOf(hoursToAlmIn) + " " +
														context.getString(R.string.russianBHMiddleupToFive) + " " + context.getString(R.string.andWithSpaces) + " " + String.valueOf(minutesToAlmIn) + " " +
														minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											} else {
												Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + String.valueOf(hoursToAlmIn) + " " +
														context.getString(R.string.russianBHMiddleMoreThanFive) + " " + context.getString(R.string.andWithSpaces) + " " + String.valueOf(minutesToAlmIn) + " " +
														minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
											}
										}
									}
								} else {
									// Other languages show only minutes when the hour count is 0
									// and only hours when the minute count is 0.
									if (hoursInBetween == 0) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + Global.toLocale(minutesInBetween) + " " +
												minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										if (minutesInBetween == 0) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + Global.toLocale(hoursInBetween) + " " +
													hoursString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) + " " + Global.toLocale(hoursInBetween) + " " +
													hoursString + " " + context.getString(R.string.andWithSpaces) + " " + Global.toLocale(minutesInBetween) + " " +
													minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										}
									}
								}

								Global.saveOrSwitchOn = false;
								Global.AlarmNumberforToast = 500;
							}
						}

						calCount++;

						Global.setAlarmCount++;

					}

					// Each selected weekday gets its own entry and request code, so an alarm on
					// three days uses three codes. The date is the next such weekday whose alarm
					// time is still ahead: today counts only when the alarm hour is later than
					// now, or is the same hour with a minute still ahead. Example on Monday at
					// 08:00: an alarm at 07:30 moves a day and walks to next Monday, 08:15 stays
					// today, and 08:00 goes to next week.
					if (Global.AlarmRepeatMon[i] == true) { //MON

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Monday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Monday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						// The walk above covers at most seven days, so the date found lies within
						// the coming week.
						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						// Built like the one-off entry: cleared, then set to the found date, the
						// alarm's hour and minute, and second offsetSecond.
						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						// For the toast, this weekday's time is kept in slot 0 and copied into
						// minTimeMillis. Each later selected day overwrites minTimeMillis, and the
						// search after the last weekday lowers it to the nearest one.
						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[0] = Calendar.getInstance();
							Global.currentCalendar[0].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						// Scheduling matches the one-off branch; only the date differs.
						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						// alarmMillis[i] is written by every selected weekday. For a repeating
						// alarm it therefore ends with the time of the last selected day in
						// Monday-to-Sunday order, not necessarily the nearest one.
						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // MON

					// Tuesday entry, built exactly like the Monday one; its toast candidate goes
					// to currentCalendar slot 1.
					if (Global.AlarmRepeatTue[i] == true) { //TUES

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Tuesday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Tuesday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[1] = Calendar.getInstance();
							Global.currentCalendar[1].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // TUES


					// Wednesday entry, same steps as Monday; its toast candidate goes to slot 2.
					if (Global.AlarmRepeatWed[i] == true) { //WED

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Wednesday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Wednesday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[2] = Calendar.getInstance();
							Global.currentCalendar[2].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // WED

					// Thursday entry, same steps; its toast candidate goes to slot 3.
					if (Global.AlarmRepeatThu[i] == true) { //THU

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Thursday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Thursday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[3] = Calendar.getInstance();
							Global.currentCalendar[3].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // THU

					// Friday entry, same steps; its toast candidate goes to slot 4.
					if (Global.AlarmRepeatFri[i] == true) { //FRI

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Friday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Friday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[4] = Calendar.getInstance();
							Global.currentCalendar[4].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // FRI

					// Saturday entry, same steps; its toast candidate goes to slot 5.
					if (Global.AlarmRepeatSat[i] == true) { //SAT

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Saturday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Saturday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[5] = Calendar.getInstance();
							Global.currentCalendar[5].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // SAT

					// Sunday entry, same steps; its toast candidate goes to slot 6. DAY_OF_WEEK is
					// compared with Calendar.SUNDAY by value, so this does not depend on which day
					// the locale treats as the first of the week.
					if (Global.AlarmRepeatSun[i] == true) { //SUN

						Calendar c = Calendar.getInstance();

						if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && (c.get(Calendar.HOUR_OF_DAY) > Global.AlarmHour[i])) { // if today is Sunday
							c.add(Calendar.DAY_OF_MONTH, 1);

						} else {
							if((c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) && (c.get(Calendar.HOUR_OF_DAY) == Global.AlarmHour[i])
									&& (c.get(Calendar.MINUTE) >= Global.AlarmMinute[i])) { // if today is Sunday
								c.add(Calendar.DAY_OF_MONTH, 1);
							}
						}

						while(c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) c.add(Calendar.DAY_OF_MONTH, 1);

						Global.tempYearSet = c.get(Calendar.YEAR);
						Global.tempMonthSet = c.get(Calendar.MONTH);
						Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);
						Global.tempHourSet = Global.AlarmHour[i];
						Global.tempMinSet = Global.AlarmMinute[i];

						Global.calendarArray[calCount] = Calendar.getInstance();
						Global.calendarArray[calCount].setTimeInMillis(System.currentTimeMillis());
						Global.calendarArray[calCount].clear();
						Global.calendarArray[calCount].set(Global.tempYearSet, Global.tempMonthSet, Global.tempDaySet, Global.tempHourSet, Global.tempMinSet, offsetSecond);

						if (Global.saveOrSwitchOn == true && Global.AlarmNumberforToast == (i)) {
							Global.currentCalendar[6] = Calendar.getInstance();
							Global.currentCalendar[6].setTimeInMillis(Global.calendarArray[calCount].getTimeInMillis());
							Global.minTimeMillis = Global.calendarArray[calCount].getTimeInMillis();
						}

						intentAlarmPer.putExtra("requestCode", calCount);
						Global.SetAlarmListMap[calCount] = i;
						Intent intentAlarmIn = new Intent(context, MainActivity.class);
						PendingIntent pendingAlarmIn = PendingIntent.getActivity(context, 0, intentAlarmIn, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
						pendingArray[calCount] = PendingIntent.getBroadcast(context,
								calCount, intentAlarmPer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		
						alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(Global.calendarArray[calCount].getTimeInMillis(), pendingAlarmIn), pendingArray[calCount]);

						Global.alarmMillis[i] = Global.calendarArray[calCount].getTimeInMillis();

						calCount++;

						Global.setAlarmCount++;

					} // SUN
					
					// Runs only for a repeating alarm that asked for a toast; the one-off branch
					// set isAlarmOnce and has already shown and cleared its own toast.
					if (Global.saveOrSwitchOn == true &&
							Global.AlarmNumberforToast == (i) && Global.saveOrSwitchOn == true &&
							Global.isAlarmOnce == false) {
						// get lowest number of calendar array and time until toast to display
						long timeNowInMillis = Calendar.getInstance().getTimeInMillis();
						// Keeps the earliest weekday time still ahead. Example with Monday and
						// Thursday chosen, on a Wednesday: minTimeMillis starts at the Thursday
						// time set last, and next Monday is later and is skipped, so Thursday
						// stays. Unfilled slots hold the run's start time and fail the
						// later-than-now test.
						for (int cal7 = 0; cal7<7; cal7++) {
							if(Global.currentCalendar[cal7].getTimeInMillis() > timeNowInMillis) {
								if (Global.currentCalendar[cal7].getTimeInMillis() < Global.minTimeMillis) {
									Global.minTimeMillis = Global.currentCalendar[cal7].getTimeInMillis();
								}
							}
						}

						long nextAlertTimeInMillis = Calendar.getInstance().getTimeInMillis();
						long alarmTimeInMillis = Global.minTimeMillis;
						long timeToGoMillis = nextAlertTimeInMillis - alarmTimeInMillis;

						int hoursToAlmIn = 0;
						int minutesToAlmIn = 0;

						// Same countdown arithmetic as the future-date toast, measured to
						// minTimeMillis. A weekly alarm can lie up to seven days ahead, so the day
						// part matters here.
						int daysInBetween = -(int) (timeToGoMillis / oneDay);
						int hoursInBetween = -(int) (timeToGoMillis / oneHour);
						hoursToAlmIn = hoursInBetween;
						if (daysInBetween > 1) hoursToAlmIn = (hoursInBetween % 24);
						int minutesInBetween = -(int) (timeToGoMillis / oneMinute) % 60;

						if (minutesInBetween == 59) {
							hoursToAlmIn++; // add 1 to hours to make it round figures
							minutesInBetween = 0; // reset minutes to make it round figures
						} else {
							minutesInBetween ++; // add 1 to minutes
						}

						minutesToAlmIn = minutesInBetween;

						String daysString = "";
						String hoursString = "";
						String minString = "";
						
						// Word forms as in the future-date branch, including the Arabic dual form
						// for exactly two days.
						switch (Locale.getDefault().toString().substring(0,2)) {
							case "ar":
								daysString = context.getString(R.string.daysPlural);
								switch (hoursToAlmIn) {
									case 1:
										hoursString = context.getString(R.string.hour_singular_lower);
										break;
									case 2:
										hoursString = context.getString(R.string.arabic_two_hours);
										break;
									default:
										hoursString = context.getString(R.string.hours_plural_lower);
										break;
								}
								if (daysInBetween == 2) {
									daysString = context.getString(R.string.arabic_two_days);
								} else {
									daysString = context.getString(R.string.daysPlural);
								}
								switch (minutesToAlmIn) {
									case 1:
										minString = context.getString(R.string.minute_singular_lower);
										break;
									case 2:
										minString = context.getString(R.string.arabic_two_minutes);
										break;
									default:
										minString = context.getString(R.string.minutes_plural_lower);
										break;
								}
								break;

							default:
								daysString = context.getString(R.string.daysPlural);
								if (hoursToAlmIn == 1) {
									hoursString = context.getString(R.string.hour_singular_lower);
								} else {
									hoursString = context.getString(R.string.hours_plural_lower);
								}
								if (minutesToAlmIn == 1) {
									minString = context.getString(R.string.minute_singular_lower);
								} else {
									minString = context.getString(R.string.minutes_plural_lower);
								}
								break;
						}

						// Russian and the other languages follow the same sentence rules as the
						// future-date toast above.
						if (Locale.getDefault().toString().substring(0,2).equals("ru")) {
							if (daysInBetween > 1) {
								if (hoursToAlmIn != 0) {
									if (hoursToAlmIn == 1) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
												String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleSingle) + " " + context.getString(R.string.andWithSpaces) + " " +
												String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										if ((hoursToAlmIn > 1) && (hoursToAlmIn < 5)) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
													String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleupToFive) + " " + context.getString(R.string.andWithSpaces) + " " +
													String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + ", " +
													String.valueOf(hoursToAlmIn) + " " + context.getString(R.string.russianBHMiddleMoreThanFive) + " " + context.getString(R.string.andWithSpaces) + " " +
													String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										}
									}
								} else {
									Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
											" " + String.valueOf(daysInBetween) + " " + context.getString(R.string.daysPlural) + " " + context.getString(R.string.andWithSpaces) + " " +
											String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
								}
							} else { // less than a day
								if (hoursInBetween < 1) {
									Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
											" " + String.valueOf(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
								} else {
									if (hoursInBetween == 1) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleSingle) + " " + context.getString(R.string.andWithSpaces) + " " +
												String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										if ((hoursInBetween > 1) && (hoursInBetween < 5)) {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleupToFive) + " " + context.getString(R.string.andWithSpaces) + " " +
													String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										} else {
											Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
													" " + String.valueOf(hoursInBetween) + " " + context.getString(R.string.russianBHMiddleMoreThanFive) + " " + context.getString(R.string.andWithSpaces) + " " +
													String.valueOf(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
										}
									}
								}
							}
						} else {
							if (daysInBetween > 1) {
								if (hoursToAlmIn != 0) {
									if (minutesToAlmIn == 0) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(daysInBetween) + " " + daysString + ", " +
												Global.toLocale(hoursToAlmIn) + " " + hoursString + " "  + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(daysInBetween) + " " + daysString + ", " +
												Global.toLocale(hoursToAlmIn) + " " + hoursString + " "  + context.getString(R.string.andWithSpaces) + " " +
												Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									}
								} else {
									if (minutesToAlmIn == 0) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(daysInBetween) + " " + daysString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(daysInBetween) + " " + daysString + " " + context.getString(R.string.andWithSpaces) + " " +
												Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									}
								}
							} else { // less than a day
								if (hoursInBetween < 1) {
									Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
											" " + Global.toLocale(minutesToAlmIn) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
								} else {
									if (minutesInBetween == 0) {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(hoursToAlmIn) + " " + context.getString(R.string.hours_plural_lower) + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(context, context.getString(R.string.alarmToFireIn) +
												" " + Global.toLocale(hoursToAlmIn) + " " + hoursString + " " + context.getString(R.string.andWithSpaces) + " " +
												Global.toLocale(minutesInBetween) + " " + minString + " " + context.getString(R.string.fromNow), Toast.LENGTH_LONG).show();
									}
								}
							}
						}

						// Clears the request, minTimeMillis and the weekday calendars, so the next
						// toast starts its comparison afresh.
						Global.saveOrSwitchOn = false;
						Global.AlarmNumberforToast = 500;

						Global.minTimeMillis = 0;
						for (int cal7 = 0; cal7<7; cal7++) {
							Global.currentCalendar[cal7].setTimeInMillis(System.currentTimeMillis());
						}

					}

				} // this 'else' is for snooze

			} // is active
		} // for (int


		// Persists whether this run left no entry scheduled; what SaveToLocals does with the flag
		// is decided there.
		if (Global.setAlarmCount==0) {
			SaveToLocals.SaveAlarmCountZero(context, true);
		} else {
			SaveToLocals.SaveAlarmCountZero(context, false);
		}

		// Refreshes AlarmTodayTomorrowFlag and the AlarmExact date for every alarm, active or not,
		// after all scheduling. For one-off alarms it also overwrites Global.tempYearSet and its
		// siblings, which nothing later in this method reads.
		for(int i=0; i<Global.AlarmCount; i++) {
			DetermineTodayTomorrow(i);
		}

		if (Global.setAlarmCount != 0) {
			// setAlarmCount equals the number of entries of this run, so slots 0 to setAlarmCount
			// minus 1 of calendarArray are all filled.
			for (int cal=0; cal<Global.setAlarmCount; cal++) {
				Global.calendarArrayMillis[cal] = Global.calendarArray[cal].getTimeInMillis();
			}
			SimpleDateFormat sdf_day = new SimpleDateFormat("EEE", Locale.getDefault());
			SimpleDateFormat sdf_ampm = new SimpleDateFormat("a", Locale.getDefault());

			// sortedCommon first aliases Global.calendarArrayMillis. The copyOf below gives it an
			// array of its own with setAlarmCount elements, so the sort leaves the Global array in
			// request-code order.
			long[] sortedCommon = Global.calendarArrayMillis;

			// Maps each firing time to its request code. Two entries at the same millisecond keep
			// only the later code, so both sorted slots point to it; only slot 0 is read, and it
			// still names an entry at the earliest time.
			Map<Long, Integer> sortedCommonRev = new HashMap<>();
			// Store original indexes during copying to HashMap
			for (int i = 0; i < Global.setAlarmCount; ++i) { // prepare for map
				sortedCommonRev.put(sortedCommon[i], i);
			}

			// Sort numbers
			sortedCommon = Arrays.copyOf(sortedCommon,Global.setAlarmCount);
			Arrays.sort(sortedCommon);

			// Fill results array with elements from map
			for (int i = 0; i < Global.setAlarmCount; ++i) { // prepare sorted indexes
				// Turns sorted times back into request codes. Example: codes 0, 1 and 2 at 9:00,
				// 7:00 and 8:00 sort to 7:00, 8:00 and 9:00 and become codes 1, 2 and 0, so code 1
				// is the next entry.
				sortedCommon[i] = sortedCommonRev.get(sortedCommon[i]);
			}

			// Alarm index behind the earliest entry. For a snoozed alarm that entry is its snooze
			// time; for a repeating alarm it is its nearest selected weekday.
			nextAlarmInd = Global.SetAlarmListMap[(int) sortedCommon[0]];

			// Weekday abbreviation in the default locale, shown when the next alarm has no chosen
			// future date.
			String nextAlarmDayEng = sdf_day.format(Global.calendarArray[(int) sortedCommon[0]].getTime()); //Sat

			Locale locale_next;
			String eng_lang;
			locale_next = Locale.getDefault();
			// Two-letter language code that selects the separator between day and time in the
			// texts below.
			eng_lang = locale_next.toString().substring(0,2);

			//Get the global id
			int n = (int) sortedCommon[0];
			Global.nextAlarmID = Global.SetAlarmListMap[n];

			// The upcoming-alarm reminder is armed only when notifyUpcomingAlarm is nonzero and
			// notificationsEnable[0] is set. Otherwise request code 908 is cancelled, so an older
			// reminder cannot fire.
			if(Global.notifyUpcomingAlarm != 0 && Global.notificationsEnable[0] == true) {

				AlarmManager alarmMgr;
				PendingIntent alarmIntent;

				alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
				Intent intent10 = new Intent(context, UpcomingAlarmReceiver.class);
				alarmIntent = PendingIntent.getBroadcast(context, 908, intent10, PendingIntent.FLAG_MUTABLE);

				int minutesPlus;
				// Lead time in minutes for settings 1 to 7. Any other nonzero value gives 36000
				// minutes, which is 600 hours or 25 days.
				switch (Global.notifyUpcomingAlarm) {
					case 1:
						minutesPlus = 5;
						break;
					case 2:
						minutesPlus = 10;
						break;
					case 3:
						minutesPlus = 15;
						break;
					case 4:
						minutesPlus = 30;
						break;
					case 5:
						minutesPlus = 45;
						break;
					case 6:
						minutesPlus = 60;
						break;
					case 7:
						minutesPlus = 120;
						break;
					default:
						minutesPlus = 36000;
						break;
				}

				Calendar calendarUpcomingAlarm = Calendar.getInstance();
				long nextAlertTimeInMillis = calendarUpcomingAlarm.getTimeInMillis();
				long alarmTimeInMillis = Global.calendarArray[(int) sortedCommon[0]].getTimeInMillis();
				// Positive while the alarm lies ahead, the opposite sign to the toast arithmetic
				// above.
				long timeToGoMillis = alarmTimeInMillis - nextAlertTimeInMillis;

				// Example with a 15-minute lead: an alarm 45 minutes ahead gets a reminder 30 minutes
				// from now. Closer than twice the lead, a reminder still ahead is set again, so one set
				// earlier for this alarm stays and one left for another alarm moves here; else none.
				// oneMinute is a long, so the product is computed in long and does not overflow.
				if (timeToGoMillis > ((minutesPlus * oneMinute) * 2)) {
					alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
							Global.calendarArray[(int) sortedCommon[0]].getTimeInMillis() - (minutesPlus * oneMinute), alarmIntent);
				} else if (alarmTimeInMillis - minutesPlus * oneMinute > nextAlertTimeInMillis) {
					alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeInMillis - minutesPlus * oneMinute, alarmIntent);
				} else {
					// The lead time has already begun, so a reminder still pending under code 908
					// is removed.
					alarmMgr.cancel(alarmIntent);
				}
			} else {
				// Same component and request code 908 as the reminder, so this matches and cancels
				// it; PendingIntent flags do not affect which one matches.
				alarmManager.cancel(PendingIntent.getBroadcast(context, 908, new Intent(context, UpcomingAlarmReceiver.class), PendingIntent.FLAG_MUTABLE));
			}

			// AM/PM marker text in the default locale, appended only in 12-hour mode.
			String nextAlarmAMPM = sdf_ampm.format(Global.calendarArray[(int) sortedCommon[0]].getTime()); //PM

			// Only the date fields are replaced and the time of day stays current; the 'MMM d'
			// pattern prints month and day alone.
			Calendar calendarFuture = Calendar.getInstance();
			calendarFuture.set(Calendar.YEAR, Global.AlarmFutureYear[nextAlarmInd]);
			calendarFuture.set(Calendar.MONTH, Global.AlarmFutureMonth[nextAlarmInd]);
			calendarFuture.set(Calendar.DAY_OF_MONTH, Global.AlarmFutureDay[nextAlarmInd]);
			SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.getDefault());
			String nextFutureAlarmDay = sdf.format(calendarFuture.getTime());

			String nextAlarmHour = "";

			// 24-hour text: English and Russian put a comma and a space between day and time, the
			// other languages a single space. The day is the 'MMM d' date for a chosen future date
			// and the weekday otherwise, and hour and minute each pass through Global.toDigit.
			if(Global.isClock12Hour == false) {
				switch(eng_lang) {
					case "en":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								", " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
								Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
						break;
					case "fr":
					case "nl":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
								Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
						break;
					case "de":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
								Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
						break;
					case "ru":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								", " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
								Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
						break;
					default:
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
								Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
						break;
				}
			} else {
				// 12-hour clock
				nextAlarmHour = Global.toLocale(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR)); //1

				// Calendar.HOUR runs from 0 to 11, so midnight and noon both read 0 and are shown
				// as 12; an alarm at 00:05 therefore shows hour 12 with the AM marker.
				if (Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR) == 0) {
					nextAlarmHour = "12";
				}

				int amPm = Global.calendarArray[(int) sortedCommon[0]].get(Calendar.AM_PM);
				switch(eng_lang) {
					case "en":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								", " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
						break;
					case "fr":
					case "nl":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
						break;
					case "de":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
						break;
					case "ru":
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								", " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
						break;
					default:
						nextAlarmString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
								" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
						break;
				}
			}

			// The status notification repeats the day and time text, built the same way as
			// nextAlarmString.
			if (Global.notificationsEnable[0] == true && Global.setAlarmCount > 0) {

				String alarmNotString = "";

				if(Global.isClock12Hour == false) {
					// 24-hour clock
					switch(eng_lang) {
						case "en":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									", " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
									Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
							break;
						case "fr":
						case "nl":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
									Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
							break;
						case "de":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
									Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
							break;
						case "ru":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									", " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
									Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
							break;
						default:
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR_OF_DAY)) + ":" +
									Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE));
							break;
					}
				} else {
					// 12-hour clock
					nextAlarmHour = Global.toLocale(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR));

					if (Global.calendarArray[(int) sortedCommon[0]].get(Calendar.HOUR) == 0) {
						nextAlarmHour = "12";
					}
					int amPm = Global.calendarArray[(int) sortedCommon[0]].get(Calendar.AM_PM);
					switch(eng_lang) {
						case "en":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									", " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
							break;
						case "fr":
						case "nl":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
							break;
						case "de":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
							break;
						case "ru":
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									", " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
							break;
						default:
							alarmNotString = (Global.AlarmFutureDateSelected[nextAlarmInd] ? nextFutureAlarmDay : nextAlarmDayEng) +
									" " + nextAlarmHour + ":" + Global.toDigit(Global.calendarArray[(int) sortedCommon[0]].get(Calendar.MINUTE)) + " " + nextAlarmAMPM;
							break;
					}
				}

				// Length of the day and time part alone, taken before any alarm name is appended,
				// so showAlarmNotification colors and bolds just that part.
				int strLength = alarmNotString.length();

	            // No status notification is posted when the earliest entry belongs to a snoozed
	            // alarm; that alarm's snooze notification, id 900, was posted earlier in this run.
	            if ((Global.IsAlarmSnoozed[Global.SetAlarmListMap[(int) sortedCommon[0]]] == false)) {

					// A null name, an empty name and a name that cannot be read all give the text
					// without a name; otherwise the name follows after one space. skipNext on that
					// alarm suppresses the notification in each case.
					if (Global.AlarmName[Global.SetAlarmListMap[(int) sortedCommon[0]]] == null) {
						if (!Global.skipNext[Global.SetAlarmListMap[(int) sortedCommon[0]]]) {
							showAlarmNotification(context, context.getString(R.string.alarmIsSet), "" + alarmNotString, strLength);
						}
					} else {
						String alarmName = "";
						try {
							alarmName = Global.AlarmName[Global.SetAlarmListMap[(int) sortedCommon[0]]];
						} catch (Exception e) {
							// no name
						}
						
						if (alarmName != null && !alarmName.isEmpty()) {
							if (!Global.skipNext[Global.SetAlarmListMap[(int) sortedCommon[0]]]) {
								showAlarmNotification(context, context.getString(R.string.alarmIsSet), "" + alarmNotString + " " + alarmName, strLength);
							}
						} else {
							if (!Global.skipNext[Global.SetAlarmListMap[(int) sortedCommon[0]]]) {
								showAlarmNotification(context, context.getString(R.string.alarmIsSet), "" + alarmNotString, strLength);
							}
						}
					}
	            }

			}

			if (Global.setAlarmCount == 0) {
				NotificationManager nMgr1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				assert nMgr1 != null;
				nMgr1.cancel(0); // make sure to dismiss the real alarm notification
			}

		} else {
			// Nothing is scheduled, so this removes the ongoing status notification that
			// showAlarmNotification posts under id 0, together with the upcoming reminder kept
			// under code 908.
			NotificationManager nMgr2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			assert nMgr2 != null;
			nMgr2.cancel(0); // make sure to dismiss the real alarm notification

			AlarmManager alarmMgr;
			PendingIntent alarmIntent;

			alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			Intent intent11 = new Intent(context, UpcomingAlarmReceiver.class);
			alarmIntent = PendingIntent.getBroadcast(context, 908, intent11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			alarmMgr.cancel(alarmIntent);

		} // setAlarmCount = 0

		// Reads the repeat flags of nextAlarmInd; when this run scheduled nothing, that is the
		// index left by an earlier run.
		if (Global.AlarmRepeatMon[nextAlarmInd] == true ||
				Global.AlarmRepeatTue[nextAlarmInd] == true ||
				Global.AlarmRepeatWed[nextAlarmInd] == true ||
				Global.AlarmRepeatThu[nextAlarmInd] == true ||
				Global.AlarmRepeatFri[nextAlarmInd] == true ||
				Global.AlarmRepeatSat[nextAlarmInd] == true ||
				Global.AlarmRepeatSun[nextAlarmInd] == true) {

			Global.nextAlarmRepeating = true;
		} else {
			Global.nextAlarmRepeating = false;
		}



	// Copies the next alarm into Global and then persists it through SaveToLocals. With nothing
	// scheduled only the text is emptied, and nextAlarmName and nextAlarmID keep their old values.
	if (Global.setAlarmCount > 0) {
		Global.nextAlarmText = nextAlarmString;
		Global.nextAlarmName = Global.AlarmName[nextAlarmInd];
		Global.nextAlarmID = nextAlarmInd;
	} else {
		Global.nextAlarmText = "";
	}

	SaveToLocals.SaveUpcomingAlarmInfo(context);

	// The sale reminder is scheduled only while none of the gold, silver or pro flags is on.
	if (Global.isAppGold == false && Global.isAppSilver == false && Global.isAppPro == false) {
		setSaleNotification(context);
	}

}

	/**
	 * Arms one inexact RTC_WAKEUP broadcast to SaleNotificationReceiver under request code 953 for
	 * the next 14:30:45. Each call replaces the earlier one because the PendingIntent matches. The
	 * gold and silver flags are checked again here, so nothing is armed for those even if another
	 * caller does not check them.
	 */
	public static void setSaleNotification(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// Create the PendingIntent
		Intent intent = new Intent(context, SaleNotificationReceiver.class);
		PendingIntent pendingSaleIntent = PendingIntent.getBroadcast(context, 953, intent, PendingIntent.FLAG_MUTABLE);

		// Generate or form the time
		long time = getFixedHourMinuteMillis(14, 30);

		// Log the next alarm time
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		// Logs the chosen time as yyyy-MM-dd HH:mm under the tag Today; the seconds set by the
		// helper are not shown.
		String formattedTime1 = formatter1.format(time);
		Log.d("Today", "Next Notification New (Fixed)=" + formattedTime1);

		if (Global.isAppGold == false && Global.isAppSilver == false) {
			// Set the alarm
			alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingSaleIntent);
		}
	}

	/**
	 * Arms an inexact broadcast to SaleNotificationReceiver under request code 954 for the next
	 * Saturday at 15:00:45; set() lets the system delay delivery.
	 */
	private static void setSaleNotificationOnSaturday(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// Create the PendingIntent
		Intent intent = new Intent(context, SaleNotificationReceiver.class);
		PendingIntent pendingSaleIntent = PendingIntent.getBroadcast(context, 954, intent, PendingIntent.FLAG_MUTABLE);

		// Generate or form the time
		long time = getNextSaturday(15);

		// Log the next alarm time
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		String formattedTime1 = formatter1.format(time);
		Log.d("Today", "Next Saturday=" + formattedTime1);

		// Set the alarm
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingSaleIntent);
	}

	/**
	 * Same pattern for the next Monday at 14:00:45 under request code 955, separate from the
	 * Saturday and daily reminders.
	 */
	private static void setSaleNotificationOnMonday(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// Create the PendingIntent
		Intent intent = new Intent(context, SaleNotificationReceiver.class);
		PendingIntent pendingSaleIntent = PendingIntent.getBroadcast(context, 955, intent, PendingIntent.FLAG_MUTABLE);

		// Generate or form the time
		long time = getNextMonday(14);

		// Log the next alarm time
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		String formattedTime1 = formatter1.format(time);
		Log.d("Today", "Next Monday=" + formattedTime1);

		// Set the alarm
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingSaleIntent);
	}

	/**
	 * Same pattern for the next Tuesday at 14:00:45 under request code 956.
	 */
	private static void setSaleNotificationOnTuesday(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// Create the PendingIntent
		Intent intent = new Intent(context, SaleNotificationReceiver.class);
		PendingIntent pendingSaleIntent = PendingIntent.getBroadcast(context, 956, intent, PendingIntent.FLAG_MUTABLE);

		// Generate or form the time
		long time = getNextTuesday(14);

		// Log the next alarm time
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		String formattedTime1 = formatter1.format(time);
		Log.d("Today", "Next Tuesday=" + formattedTime1);

		// Set the alarm
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingSaleIntent);
	}

	/**
	 * Arms a broadcast to SundayNotificationReceiver for the next Sunday at 14:00:45. It shares
	 * request code 954 with the Saturday reminder, but the different component makes it a separate
	 * PendingIntent, so neither cancels the other. It is armed only once
	 * Global.wednesdayNotificationDismissedOnce is set.
	 */
	private static void setSundayNotification(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		// Create the PendingIntent
		Intent intent = new Intent(context, SundayNotificationReceiver.class);
		PendingIntent pendingSaleIntent = PendingIntent.getBroadcast(context, 954, intent, PendingIntent.FLAG_MUTABLE);

		// Generate or form the time
		long time = getNextSunday(14);

		// Log the next alarm time
		SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		String formattedTime1 = formatter1.format(time);
		Log.d("Today", "Next Sunday=" + formattedTime1);

		// Set the alarm
		if (Global.wednesdayNotificationDismissedOnce == true) {
			alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingSaleIntent);
		}
	}

	/**
	 * Returns the next Wednesday at hour:00:45 local time. On other days it walks forward day by
	 * day. On a Wednesday past that hour, or at that hour with a minute above 0, the walk ends on
	 * the Wednesday seven days on; at hour:00 exactly, today is kept. Milliseconds stay as read
	 * from the clock.
	 */
	private static long getNextWednesday(int hour) {
		Calendar current = Calendar.getInstance();
	
		if(current.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
			for(int i = 0; i < 7; i++) {
				current.add(Calendar.DATE,1);
				if(current.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
					break;
				}
			}
		}

		else if(current.get(Calendar.HOUR_OF_DAY) > hour){
			for(int i = 0; i < 7; i++) {
				current.add(Calendar.DATE,1);
				if(current.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
					break;
				}
			}
		}

		else if(current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) > (0)) {
			for(int i = 0; i < 7; i++) {
				current.add(Calendar.DATE,1);
				if(current.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
					break;
				}
			}
		}

		// Only the time fields change here, after the walk, so the chosen day is kept.
		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, 00);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Next occurrence of hour:minute:45, today or tomorrow. Example with 14 and 30: at 14:29 it
	 * returns today 14:30:45; at 14:30 or at 15:10 it returns tomorrow 14:30:45. Milliseconds stay
	 * as read from the clock.
	 */
	private static long getFixedHourMinuteMillis(int hour, int minute) {
		Calendar current = Calendar.getInstance();

		// If the current time is past the fixed time, move to the next day
		if (current.get(Calendar.HOUR_OF_DAY) > hour) {
			current.add(Calendar.DATE, 1);
		} else if (current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) >= minute) {
			current.add(Calendar.DATE, 1);
		}

		// Set the fixed hour and minute
		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, minute);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Same walk as getNextWednesday, for Saturday; with hour 15 it returns the next Saturday at
	 * 15:00:45.
	 */
	private static long getNextSaturday(int hour) {
		Calendar current = Calendar.getInstance();

		if (current.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) > hour) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) > 0) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
					break;
				}
			}
		}

		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, 0);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Same walk for Monday; with hour 14 it returns the next Monday at 14:00:45, or today when it
	 * is Monday before 14:01.
	 */
	private static long getNextMonday(int hour) {
		Calendar current = Calendar.getInstance();

		if (current.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) > hour) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) > 0) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
					break;
				}
			}
		}

		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, 0);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Same walk for Tuesday; with hour 14, a Tuesday before 14:01 keeps today.
	 */
	private static long getNextTuesday(int hour) {
		Calendar current = Calendar.getInstance();

		if (current.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) > hour) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) > 0) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
					break;
				}
			}
		}

		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, 0);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Same walk for Sunday; with hour 14 it returns the next Sunday at 14:00:45.
	 */
	private static long getNextSunday(int hour) {
		Calendar current = Calendar.getInstance();

		if (current.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) > hour) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
					break;
				}
			}
		} else if (current.get(Calendar.HOUR_OF_DAY) == hour && current.get(Calendar.MINUTE) > 0) {
			for (int i = 0; i < 7; i++) {
				current.add(Calendar.DATE, 1);
				if (current.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
					break;
				}
			}
		}

		current.set(Calendar.HOUR_OF_DAY, hour);
		current.set(Calendar.MINUTE, 0);
		current.set(Calendar.SECOND, 45);

		return current.getTimeInMillis();
	}

	/**
	 * Posts the ongoing status notification under id 0 on channel channel-0. Being ongoing and not
	 * auto-cancelled, it stays until id 0 is cancelled, as UpdateAllAlarms does when nothing is
	 * scheduled. strLenth must lie between 0 and the length of text, since setSpan throws for an
	 * end beyond the text.
	 */
	@SuppressLint("UnspecifiedImmutableFlag")
	public static void showAlarmNotification(Context context, String title, String text, int strLenth) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		int notificationId = 0;
		// The channel id is derived from the fixed notification id, so every call uses the same
		// channel.
		String channelId = "channel-" + notificationId;
		String channelName = context.getString(R.string.strNotifications) +": " + context.getString(R.string.tabTextAlarm);
		// Low importance posts without sound or heads-up display.
		int importance = NotificationManager.IMPORTANCE_LOW; //Set the importance level

		Intent intent = new Intent(context, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Tapping opens MainActivity in a fresh task, clearing the old one; FLAG_IMMUTABLE because
		// nothing fills in this intent later.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		NotificationChannel mChannel1 = new NotificationChannel(
				channelId, channelName, importance);
		mChannel1.setShowBadge(false);
		// Creating a channel whose id already exists does not add a second one, so running this on
		// every call is allowed.
		notificationManager.createNotificationChannel(mChannel1);


		// SpannableString to custom color to the text
		Spannable mySpannable = new SpannableString(text);
		// Color and bold cover characters 0 to strLenth, the day and time, leaving any appended
		// alarm name in normal style.
		mySpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.activeButtonColor1)), 0, strLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mySpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, strLenth, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		// setWhen(0) suppresses the timestamp, and reusing id 0 replaces the previous status text.
		notificationManager.notify(notificationId, new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(R.drawable.ic_alarm_white)
				.setContentTitle(title)
				.setWhen(0) // not to show the time
				.setColor(context.getResources().getColor(R.color.clockDarkBlue))
				.setAutoCancel(false)
				.setPriority(Notification.PRIORITY_HIGH)
				.setOngoing(true)
				.setChannelId(channelId)
				.setContentIntent(resultPendingIntent)
				.setContentText(mySpannable).build());
	}

	/**
	 * Classifies alarm i in AlarmTodayTomorrowFlag: 13 for a chosen future date; 0 today and 1
	 * tomorrow for other one-off alarms; 2 Monday to Friday; 3 every day; 4 Saturday and Sunday; 5
	 * to 11 a single day from Monday to Sunday; and 12 any other mix. For one-off alarms it also
	 * writes the ringing date into Global.tempYearSet, tempMonthSet, tempDaySet and
	 * AlarmExactYear, Month and Day; repeating alarms leave those fields untouched.
	 */
	public static void DetermineTodayTomorrow(int i) {

	// Set once a pattern matches; the patterns exclude one another, so at most one of the blocks
	// below assigns the flag.
	int flag6 = 0; // not selected

	Calendar c = Calendar.getInstance();

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false) { // DATE SET

			if (Global.AlarmFutureDateSelected[i] == true) {
				Global.AlarmTodayTomorrowFlag[i] = 13; // FUTURE ALARM SET
				Global.tempYearSet = Global.AlarmFutureYear[i];
				Global.tempMonthSet = Global.AlarmFutureMonth[i];
				Global.tempDaySet = Global.AlarmFutureDay[i];

				Global.AlarmExactYear[i] = Global.tempYearSet;
				Global.AlarmExactMonth[i] = Global.tempMonthSet;
				Global.AlarmExactDay[i] = Global.tempDaySet;
			} else {

				// A passed hour moves the date to tomorrow. Example: at 09:15, an alarm for 07:00
				// gets flag 1 and tomorrow's date. At 07:00, an alarm for 07:00 is also tomorrow,
				// since an equal minute counts as passed, while one for 07:01 stays today.
				if (Global.AlarmHour[i] < Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) { // the selected hour is passed
					c.add(Calendar.DAY_OF_MONTH, 1);
					Global.AlarmTodayTomorrowFlag[i] = 1; // TOMORROW

				} else if (Global.AlarmHour[i] == Calendar.getInstance().get(Calendar.HOUR_OF_DAY) && Global.AlarmMinute[i] <= Calendar.getInstance().get(Calendar.MINUTE)) { // the same hour, we also check minutes now
					c.add(Calendar.DAY_OF_MONTH, 1);
					Global.AlarmTodayTomorrowFlag[i] = 1; // TOMORROW

				} else {

					Global.AlarmTodayTomorrowFlag[i] = 0; // TODAY
				}

				// c moved only in the tomorrow cases, so this is today or tomorrow. Calendar.add
				// carries over month and year ends, so 31 December becomes 1 January.
				Global.tempYearSet = c.get(Calendar.YEAR);
				Global.tempMonthSet = c.get(Calendar.MONTH);
				Global.tempDaySet = c.get(Calendar.DAY_OF_MONTH);

				Global.AlarmExactYear[i] = Global.tempYearSet;
				Global.AlarmExactMonth[i] = Global.tempMonthSet;
				Global.AlarmExactDay[i] = Global.tempDaySet;
			}

			flag6 = 1; // has been selected
		} // DATE SET

		if  (Global.AlarmRepeatMon[i] == true && Global.AlarmRepeatTue[i] == true &&
				Global.AlarmRepeatWed[i] == true && Global.AlarmRepeatThu[i] == true &&
				Global.AlarmRepeatFri[i] == true && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 2; // WEEKDAYS
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == true && Global.AlarmRepeatTue[i] == true &&
				Global.AlarmRepeatWed[i] == true && Global.AlarmRepeatThu[i] == true &&
				Global.AlarmRepeatFri[i] == true && Global.AlarmRepeatSat[i] == true &&
				Global.AlarmRepeatSun[i] == true){
			Global.AlarmTodayTomorrowFlag[i] = 3; // EVERY DAY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == true &&
				Global.AlarmRepeatSun[i] == true){
			Global.AlarmTodayTomorrowFlag[i] = 4; // WEEKENDS
			flag6=1;
		}

		// INDIVIDUAL DAYS

		if  (Global.AlarmRepeatMon[i] == true && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 5; // MON ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == true &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 6; // TUE ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == true && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 7; // WED ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == true &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 8; // THU ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == true && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 9; // FRI ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == true &&
				Global.AlarmRepeatSun[i] == false){
			Global.AlarmTodayTomorrowFlag[i] = 10; // SAT ONLY
			flag6=1;
		}

		if  (Global.AlarmRepeatMon[i] == false && Global.AlarmRepeatTue[i] == false &&
				Global.AlarmRepeatWed[i] == false && Global.AlarmRepeatThu[i] == false &&
				Global.AlarmRepeatFri[i] == false && Global.AlarmRepeatSat[i] == false &&
				Global.AlarmRepeatSun[i] == true){
			Global.AlarmTodayTomorrowFlag[i] = 11; // SUN ONLY
			flag6=1;
		}

		// Reached for any other weekday mix, for example Monday and Wednesday only.
		if(flag6==0){
			Global.AlarmTodayTomorrowFlag[i] = 12; //some days set
		}

	}
	
	/**
	 * Reorders every per-alarm Global array by time of day alone, ignoring date and active state,
	 * and moves the toast index and each alarm widget's stored index along with their alarms. With
	 * zero alarms everything stays unchanged.
	 */
	private static void SortAlarmTimesInDay(Context context) {
		if (Global.AlarmCount > 0) {

			Random rand = new Random();
			randomMillis = 0;
			
			int hourTemp = 0;
			int minuteTemp = 0;

			for (int l=0;l<Global.AlarmCount;l++) {
				hourTemp = Global.AlarmHour[l];
				minuteTemp = Global.AlarmMinute[l];
				randomMillis = rand.nextInt(500); // random offset keeps equal times distinct as map keys

				// The key keeps hour before minute: minute*1000 stays below 60000 and the random
				// part below 1000. Example: 07:30 gives 450000 plus up to 499, 07:31 gives 451000
				// plus, and 08:00 gives 480000 plus, so only equal times are ordered by chance.
				Global.alarmTimes[l] = hourTemp*60000 + minuteTemp*1000 + randomMillis;
			}

			// Alarm times sorting

			long[] sortedAlarmTimes = Global.alarmTimes;

			// sortedAlarmTimes still aliases Global.alarmTimes here, so bumps made for duplicate
			// keys are written into that Global array. Each colliding key is raised by 1 until it
			// is free, which keeps every key distinct and every index present in the map.
			Map<Long, Integer> sortedAlarmPositions = new HashMap<>();
			// Store original indexes during copying to HashMap
			for (int i = 0; i < Global.AlarmCount; ++i) { // prepare for map
				while (sortedAlarmPositions.containsKey(sortedAlarmTimes[i])) sortedAlarmTimes[i]++;
				sortedAlarmPositions.put(sortedAlarmTimes[i], i);
			}

			// Sort numbers
			sortedAlarmTimes = Arrays.copyOf(sortedAlarmTimes,Global.AlarmCount);
			// After copyOf the array is separate from Global.alarmTimes. Sorting and then
			// replacing each key by its map value yields a permutation: slot k holds the old index
			// of the alarm that moves to position k.
			Arrays.sort(sortedAlarmTimes);

			// Fill results array with elements from map
			for (int i = 0; i < Global.AlarmCount; ++i) { // prepare sorted indexes
				sortedAlarmTimes[i] = sortedAlarmPositions.get(sortedAlarmTimes[i]);
			}

			// Follows the toast alarm to its new position. If no old index matches, as with the
			// 500 stored after a toast, AlarmNumberforToast becomes 0, and saveOrSwitchOn still
			// decides whether a toast appears.
			int tempNum = 0;
			for (int tt=0;tt<Global.AlarmCount;tt++) {
				if ((int) sortedAlarmTimes[tt] == Global.AlarmNumberforToast) {
					tempNum = tt;
				}
			}

			Global.AlarmNumberforToast = tempNum;

			// Each alarm widget stores its alarm's index under appwidget_ plus its id, and that
			// value is rewritten to the alarm's new position. A widget with no stored value reads
			// 0 and is saved with the new position of old alarm 0; an index that is not found is
			// left as it is.
			AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
			ComponentName widget = new ComponentName(context, WidgetAlarm.class);
			int[] ids = widgetManager.getAppWidgetIds(widget);

			for (int appWidgetId : ids) {
				int myWidgetAlarmIndex = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).getInt("appwidget_" + appWidgetId, 0);
				for (int ii=0; ii<Global.AlarmCount;ii++) {
					if (sortedAlarmTimes[ii] == myWidgetAlarmIndex) {

						SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE);
						SharedPreferences.Editor prefEditor = pref.edit();
						prefEditor.putInt("appwidget_" + appWidgetId, ii);
						prefEditor.apply();

						break;
					}
				}
			}

			// Alarm values sorting

			for (int a=0;a<Global.AlarmCount;a++) {

				// Two passes are required, because writing sorted values straight into the Global
				// arrays would overwrite entries not yet read. This first pass copies every array
				// into its buffer.
				AlarmFutureDateSelected_Temporary[a] = Global.AlarmFutureDateSelected[a];

				AlarmFutureYear_Temporary[a] = Global.AlarmFutureYear[a];
				AlarmFutureMonth_Temporary[a] = Global.AlarmFutureMonth[a];
				AlarmFutureDay_Temporary[a] = Global.AlarmFutureDay[a];

				AlarmHour_Temporary[a] = Global.AlarmHour[a];
				AlarmMinute_Temporary[a] = Global.AlarmMinute[a];
				AlarmAMPM_Temporary[a] = Global.AlarmAMPM[a];
				AlarmName_Temporary[a] = Global.AlarmName[a];
				AlarmSoundType_Temporary[a] = Global.AlarmSoundType[a];
				AlarmRingtone_Temporary[a] = Global.AlarmRingtone[a];
				AlarmMedia_Temporary[a] = Global.AlarmMedia[a];
				AlarmSnooze_Temporary[a] = Global.AlarmSnooze[a];
				AlarmVolume_Temporary[a] = Global.AlarmVolume[a];
				AlarmVolumeCres_Temporary[a] = Global.AlarmVolumeCres[a];
				AlarmVibrate_Temporary[a] = Global.AlarmVibrate[a];
				AlarmActive_Temporary[a] = Global.AlarmActive[a];
				AlarmRepeatMon_Temporary[a] = Global.AlarmRepeatMon[a];
				AlarmRepeatTue_Temporary[a] = Global.AlarmRepeatTue[a];
				AlarmRepeatWed_Temporary[a] = Global.AlarmRepeatWed[a];
				AlarmRepeatThu_Temporary[a] = Global.AlarmRepeatThu[a];
				AlarmRepeatFri_Temporary[a] = Global.AlarmRepeatFri[a];
				AlarmRepeatSat_Temporary[a] = Global.AlarmRepeatSat[a];
				AlarmRepeatSun_Temporary[a] = Global.AlarmRepeatSun[a];
				AlarmTodayTomorrowFlag_Temporary[a] = Global.AlarmTodayTomorrowFlag[a];
				AlarmExactYear_Temporary[a] = Global.AlarmExactYear[a];
				AlarmExactMonth_Temporary[a] = Global.AlarmExactMonth[a];
				AlarmExactDay_Temporary[a] = Global.AlarmExactDay[a];
				IsAlarmSnoozed_Temporary[a] = Global.IsAlarmSnoozed[a];
				snoozeMillis_Temporary[a] = Global.snoozeMillis[a];
				AlarmRemainingSnooze_Temporary[a] = Global.AlarmRemainingSnooze[a];
				AlarmMath_Temporary[a] = Global.AlarmMath[a];
				AlarmInSilentMode_Temporary[a] = Global.AlarmInSilentMode[a];
				skipNext_Temporary[a] = Global.skipNext[a];
				AlarmSoundListItem_Temporary[a] = Global.AlarmSoundListItem[a];
				AlarmRadioTitle_Temporary[a] = Global.AlarmRadioTitle[a];
				AlarmRadioURL_Temporary[a] = Global.AlarmRadioURL[a];
				alarmBackGround_Temporary[a] = Global.AlarmBackGround[a];
				AlarmLoudTone_Temporary[a] = Global.AlarmLoudTone[a];
				AlarmMusicBox_Temporary[a] = Global.AlarmMusicBox[a];
				silenceAfter_Temporary[a] = Global.silenceAfter[a];
			}

			// Second pass: position a takes the values of old index sortedAlarmTimes[a]. A
			// per-alarm Global array added later has to appear in both passes, or its values stay
			// at their old positions while the rest move.
			for (int a=0;a<Global.AlarmCount;a++) {

				Global.AlarmFutureDateSelected[a] = AlarmFutureDateSelected_Temporary[(int) sortedAlarmTimes[a]];

				Global.AlarmFutureYear[a] = AlarmFutureYear_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmFutureMonth[a] = AlarmFutureMonth_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmFutureDay[a] = AlarmFutureDay_Temporary[(int) sortedAlarmTimes[a]];

				Global.AlarmHour[a] = AlarmHour_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmMinute[a] = AlarmMinute_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmAMPM[a] = AlarmAMPM_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmName[a] = AlarmName_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmSoundType[a] = AlarmSoundType_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRingtone[a] = AlarmRingtone_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmMedia[a] = AlarmMedia_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmSnooze[a] = AlarmSnooze_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmVolume[a] = AlarmVolume_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmVolumeCres[a] = AlarmVolumeCres_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmVibrate[a] = AlarmVibrate_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmActive[a] = AlarmActive_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatMon[a] = AlarmRepeatMon_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatTue[a] = AlarmRepeatTue_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatWed[a] = AlarmRepeatWed_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatThu[a] = AlarmRepeatThu_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatFri[a] = AlarmRepeatFri_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatSat[a] = AlarmRepeatSat_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRepeatSun[a] = AlarmRepeatSun_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmTodayTomorrowFlag[a] = AlarmTodayTomorrowFlag_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmExactYear[a] = AlarmExactYear_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmExactMonth[a] = AlarmExactMonth_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmExactDay[a] = AlarmExactDay_Temporary[(int) sortedAlarmTimes[a]];
				Global.IsAlarmSnoozed[a] = IsAlarmSnoozed_Temporary[(int) sortedAlarmTimes[a]];
				Global.snoozeMillis[a] = snoozeMillis_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRemainingSnooze[a] = AlarmRemainingSnooze_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmMath[a] = AlarmMath_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmInSilentMode[a] = AlarmInSilentMode_Temporary[(int) sortedAlarmTimes[a]];
				Global.skipNext[a] = skipNext_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmSoundListItem[a] = AlarmSoundListItem_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRadioTitle[a] = AlarmRadioTitle_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmRadioURL[a] = AlarmRadioURL_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmBackGround[a] = alarmBackGround_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmLoudTone[a] = AlarmLoudTone_Temporary[(int) sortedAlarmTimes[a]];
				Global.AlarmMusicBox[a] = AlarmMusicBox_Temporary[(int) sortedAlarmTimes[a]];
				Global.silenceAfter[a] = silenceAfter_Temporary[(int) sortedAlarmTimes[a]];
			}
		}
	} // SORT ALARMS

	/**
	 * Reorders the same per-alarm arrays by each alarm's next firing time: active alarms first,
	 * nearest first, then inactive ones. The next time is worked out here on its own, from hour,
	 * minute, date and weekdays; snooze times play no part.
	 */
	private static void SortAlarmsTimesInMillis(Context context, boolean newAtFront) {
		// selectCal fixes the current time for the whole pass. calendarInMillis is reused for
		// every alarm; set() below replaces its date, hour and minute but keeps the seconds and
		// milliseconds from its creation.
		Calendar selectCal = Calendar.getInstance();
		Calendar calendarInMillis = Calendar.getInstance();
		Random rand = new Random();
		randomMillis = 0;

		long nowTime = selectCal.getTimeInMillis();
		long theOtherTime;
		int hourTemp = 0;
		int minuteTemp = 0;

		hourTemp = -1;
		minuteTemp = -1;
		for (int cc=0;cc<Global.AlarmCount;cc++) {
			randomMillis = rand.nextInt(500); // random offset keeps equal times distinct as map keys
			hourTemp = Global.AlarmHour[cc];
			minuteTemp = Global.AlarmMinute[cc];

			// A chosen future date starts the search on that date; every other alarm starts today
			// at its own time.
			if (Global.AlarmFutureDateSelected[cc] == true) {
				Uyear = Global.AlarmFutureYear[cc];
				Umonth = Global.AlarmFutureMonth[cc];
				Uday = Global.AlarmFutureDay[cc];
			} else {
				Uyear = selectCal.get(Calendar.YEAR);
				Umonth = selectCal.get(Calendar.MONTH);
				Uday = selectCal.get(Calendar.DAY_OF_MONTH);
			}

			calendarInMillis.set(Uyear, Umonth, Uday, hourTemp, minuteTemp);
			theOtherTime = calendarInMillis.getTimeInMillis();

			if (Global.AlarmActive[cc]==true) {

				// One-off alarm without a future date: a time already passed today moves 24 hours
				// on. Example at 10:00: an alarm for 09:30 gets tomorrow at 09:30, and one for
				// 11:00 keeps today at 11:00.
				if (Global.AlarmRepeatMon[cc]==false && Global.AlarmRepeatTue[cc]==false && Global.AlarmRepeatWed[cc]==false
						&& Global.AlarmRepeatThu[cc]==false && Global.AlarmRepeatFri[cc]==false && Global.AlarmRepeatSat[cc]==false && Global.AlarmRepeatSun[cc]==false) {
					if (Global.AlarmFutureDateSelected[cc] == false) {
						if (theOtherTime < nowTime) {
							calendarInMillis.add(Calendar.HOUR_OF_DAY, 24); // move to the next day
							Global.alarmTimesInMillis[cc] = calendarInMillis.getTimeInMillis() + randomMillis;
						} else {
							Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
						}
					} else {
						Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
					}
				} else { // repeating alarm (can be past due date here too)
					// Repeating alarm: tries up to eight consecutive days from the start date and
					// takes the first whose weekday is selected and whose time is after now.
					// Calendar numbers weekdays from 1 for Sunday to 7 for Saturday. Eight days
					// cover an alarm whose only weekday is today and whose time has passed: a
					// Monday-only 07:00 alarm checked on Monday at 08:00 is found on day 7, next
					// Monday.
					boolean found = false;
					for (int dd = 0; dd < 8; dd++) {
						if (found == false) {
							int todayWeekDayReal = calendarInMillis.get(Calendar.DAY_OF_WEEK);
							theOtherTime = calendarInMillis.getTimeInMillis();

							switch (todayWeekDayReal) {
								case 1:
									if (Global.AlarmRepeatSun[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 2:
									if (Global.AlarmRepeatMon[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 3:
									if (Global.AlarmRepeatTue[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 4:
									if (Global.AlarmRepeatWed[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 5:
									if (Global.AlarmRepeatThu[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 6:
									if (Global.AlarmRepeatFri[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
								case 7:
									if (Global.AlarmRepeatSat[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + randomMillis;
										found = true;
									}
									break;
							}
							calendarInMillis.add(Calendar.HOUR_OF_DAY, 24); // go to the next day if not found in this loop
						}
					}
				}

			} else { //Default alarm not active is at the end

				// Inactive alarms get the same next time plus an absolute time three years ahead.
				// The sum lies far past any active key near the present, so inactive alarms sort
				// after active ones and keep their own relative order.
				Calendar calendarInMillisTemporary = Calendar.getInstance();
				calendarInMillisTemporary.add(Calendar.YEAR, 3); // 3 years onwards in future
				long threeyearplus = calendarInMillisTemporary.getTimeInMillis();

				if (Global.AlarmRepeatMon[cc]==false && Global.AlarmRepeatTue[cc]==false && Global.AlarmRepeatWed[cc]==false
						&& Global.AlarmRepeatThu[cc]==false && Global.AlarmRepeatFri[cc]==false && Global.AlarmRepeatSat[cc]==false
						&& Global.AlarmRepeatSun[cc]==false) {
					if (Global.AlarmFutureDateSelected[cc] == false) {
						if (theOtherTime < nowTime) {
							calendarInMillis.add(Calendar.HOUR_OF_DAY, 24); // move to the next day
							Global.alarmTimesInMillis[cc] = calendarInMillis.getTimeInMillis() + threeyearplus + randomMillis;
						} else {
							Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
						}
					} else {
						Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
					}
				} else { // repeating alarm
					boolean found = false;
					for (int dd = 0; dd < 8; dd++) {
						if (found == false) {
							int todayWeekDayReal = calendarInMillis.get(Calendar.DAY_OF_WEEK);
							theOtherTime = calendarInMillis.getTimeInMillis();

							switch (todayWeekDayReal) {
								case 1:
									if (Global.AlarmRepeatSun[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 2:
									if (Global.AlarmRepeatMon[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 3:
									if (Global.AlarmRepeatTue[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 4:
									if (Global.AlarmRepeatWed[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 5:
									if (Global.AlarmRepeatThu[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 6:
									if (Global.AlarmRepeatFri[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
								case 7:
									if (Global.AlarmRepeatSat[cc] == true && theOtherTime > nowTime) {
										Global.alarmTimesInMillis[cc] = theOtherTime + threeyearplus + randomMillis;
										found = true;
									}
									break;
							}
							calendarInMillis.add(Calendar.HOUR_OF_DAY, 24); // go to the next day if not found in this loop
						}
					}
				}
			}
		}

		// Alarm times sorting

		long[] sortedAlarmTimes = Global.alarmTimesInMillis;

		// Same duplicate bumping as in SortAlarmTimesInDay; sortedAlarmTimes aliases
		// Global.alarmTimesInMillis until copyOf, so the bumps land in that array.
		Map<Long, Integer> sortedAlarmPositions = new HashMap<>();
		// Store original indexes during copying to HashMap
		for (int i = 0; i < Global.AlarmCount; ++i) { // prepare for map
			while (sortedAlarmPositions.containsKey(sortedAlarmTimes[i])) sortedAlarmTimes[i]++;
			sortedAlarmPositions.put(sortedAlarmTimes[i], i);
		}

		// Sort numbers
		sortedAlarmTimes = Arrays.copyOf(sortedAlarmTimes,Global.AlarmCount);
		// Sorting and mapping back give the permutation: slot k holds the old index of the alarm
		// that moves to position k.
		Arrays.sort(sortedAlarmTimes);

		// Fill results array with elements from map
		for (int i = 0; i < Global.AlarmCount; ++i) { // prepare sorted indexes
			sortedAlarmTimes[i] = sortedAlarmPositions.get(sortedAlarmTimes[i]);
		}

		//Update widget changes and App widget alarm selection

		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		ComponentName widget = new ComponentName(context, WidgetAlarm.class);
		int[] ids = widgetManager.getAppWidgetIds(widget);

		// Same widget remapping as in SortAlarmTimesInDay; the new position is written to
		// SharedPreferences before the loop moves on to the next widget.
		for (int appWidgetId : ids) {
			int myWidgetAlarmIndex = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE).getInt("appwidget_" + appWidgetId, 0);
			for (int ii=0;ii<Global.AlarmCount;ii++) {
				if(sortedAlarmTimes[ii] == myWidgetAlarmIndex) {
					//Save the new index in the ID
					SharedPreferences pref = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", Context.MODE_PRIVATE);
					SharedPreferences.Editor prefEditor = pref.edit();
					prefEditor.putInt("appwidget_" + appWidgetId, ii);
					prefEditor.commit();
					prefEditor.apply();
					break;
				}
			}
		}

		// Same toast-index remapping as in SortAlarmTimesInDay, including the fall back to 0 when
		// nothing matches.
		int tempNum = 0;
		for (int tt=0;tt<Global.AlarmCount;tt++) {
			if ((int) sortedAlarmTimes[tt] == Global.AlarmNumberforToast) {
				tempNum = tt;
			}
		}
		Global.AlarmNumberforToast = tempNum;
		// Alarm properties sorting
		for (int a=0;a<Global.AlarmCount;a++) {

			// Same two-pass permutation as SortAlarmTimesInDay: this pass copies every array into
			// its buffer, and both passes must list the same arrays.
			AlarmFutureDateSelected_Temporary[a] = Global.AlarmFutureDateSelected[a];

			AlarmFutureYear_Temporary[a] = Global.AlarmFutureYear[a];
			AlarmFutureMonth_Temporary[a] = Global.AlarmFutureMonth[a];
			AlarmFutureDay_Temporary[a] = Global.AlarmFutureDay[a];

			AlarmHour_Temporary[a] = Global.AlarmHour[a];
			AlarmMinute_Temporary[a] = Global.AlarmMinute[a];
			AlarmAMPM_Temporary[a] = Global.AlarmAMPM[a];
			AlarmName_Temporary[a] = Global.AlarmName[a];
			AlarmSoundType_Temporary[a] = Global.AlarmSoundType[a];
			AlarmRingtone_Temporary[a] = Global.AlarmRingtone[a];
			AlarmMedia_Temporary[a] = Global.AlarmMedia[a];
			AlarmSnooze_Temporary[a] = Global.AlarmSnooze[a];
			AlarmVolume_Temporary[a] = Global.AlarmVolume[a];
			AlarmVolumeCres_Temporary[a] = Global.AlarmVolumeCres[a];
			AlarmVibrate_Temporary[a] = Global.AlarmVibrate[a];
			AlarmActive_Temporary[a] = Global.AlarmActive[a];
			AlarmRepeatMon_Temporary[a] = Global.AlarmRepeatMon[a];
			AlarmRepeatTue_Temporary[a] = Global.AlarmRepeatTue[a];
			AlarmRepeatWed_Temporary[a] = Global.AlarmRepeatWed[a];
			AlarmRepeatThu_Temporary[a] = Global.AlarmRepeatThu[a];
			AlarmRepeatFri_Temporary[a] = Global.AlarmRepeatFri[a];
			AlarmRepeatSat_Temporary[a] = Global.AlarmRepeatSat[a];
			AlarmRepeatSun_Temporary[a] = Global.AlarmRepeatSun[a];
			AlarmTodayTomorrowFlag_Temporary[a] = Global.AlarmTodayTomorrowFlag[a];
			AlarmExactYear_Temporary[a] = Global.AlarmExactYear[a];
			AlarmExactMonth_Temporary[a] = Global.AlarmExactMonth[a];
			AlarmExactDay_Temporary[a] = Global.AlarmExactDay[a];
			IsAlarmSnoozed_Temporary[a] = Global.IsAlarmSnoozed[a];
			snoozeMillis_Temporary[a] = Global.snoozeMillis[a];
			AlarmRemainingSnooze_Temporary[a] = Global.AlarmRemainingSnooze[a];
			AlarmMath_Temporary[a] = Global.AlarmMath[a];
			AlarmInSilentMode_Temporary[a] = Global.AlarmInSilentMode[a];
			skipNext_Temporary[a] = Global.skipNext[a];
			AlarmSoundListItem_Temporary[a] = Global.AlarmSoundListItem[a];
			AlarmRadioTitle_Temporary[a] = Global.AlarmRadioTitle[a];
			AlarmRadioURL_Temporary[a] = Global.AlarmRadioURL[a];
			alarmBackGround_Temporary[a] = Global.AlarmBackGround[a];
			AlarmLoudTone_Temporary[a] = Global.AlarmLoudTone[a];
			AlarmMusicBox_Temporary[a] = Global.AlarmMusicBox[a];
			silenceAfter_Temporary[a] = Global.silenceAfter[a];
		}

		// Second pass: position a takes the values of old index sortedAlarmTimes[a].
		for (int a=0;a<Global.AlarmCount;a++) {
			Global.AlarmFutureDateSelected[a] = AlarmFutureDateSelected_Temporary[(int) sortedAlarmTimes[a]];

			Global.AlarmFutureYear[a] = AlarmFutureYear_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmFutureMonth[a] = AlarmFutureMonth_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmFutureDay[a] = AlarmFutureDay_Temporary[(int) sortedAlarmTimes[a]];

			Global.AlarmHour[a] = AlarmHour_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmMinute[a] = AlarmMinute_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmAMPM[a] = AlarmAMPM_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmName[a] = AlarmName_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmSoundType[a] = AlarmSoundType_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRingtone[a] = AlarmRingtone_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmMedia[a] = AlarmMedia_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmSnooze[a] = AlarmSnooze_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmVolume[a] = AlarmVolume_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmVolumeCres[a] = AlarmVolumeCres_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmVibrate[a] = AlarmVibrate_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmActive[a] = AlarmActive_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatMon[a] = AlarmRepeatMon_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatTue[a] = AlarmRepeatTue_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatWed[a] = AlarmRepeatWed_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatThu[a] = AlarmRepeatThu_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatFri[a] = AlarmRepeatFri_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatSat[a] = AlarmRepeatSat_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRepeatSun[a] = AlarmRepeatSun_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmTodayTomorrowFlag[a] = AlarmTodayTomorrowFlag_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmExactYear[a] = AlarmExactYear_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmExactMonth[a] = AlarmExactMonth_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmExactDay[a] = AlarmExactDay_Temporary[(int) sortedAlarmTimes[a]];
			Global.IsAlarmSnoozed[a] = IsAlarmSnoozed_Temporary[(int) sortedAlarmTimes[a]];
			Global.snoozeMillis[a] = snoozeMillis_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRemainingSnooze[a] = AlarmRemainingSnooze_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmMath[a] = AlarmMath_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmInSilentMode[a] = AlarmInSilentMode_Temporary[(int) sortedAlarmTimes[a]];
			Global.skipNext[a] = skipNext_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmSoundListItem[a] = AlarmSoundListItem_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRadioTitle[a] = AlarmRadioTitle_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmRadioURL[a] = AlarmRadioURL_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmBackGround[a] = alarmBackGround_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmLoudTone[a] = AlarmLoudTone_Temporary[(int) sortedAlarmTimes[a]];
			Global.AlarmMusicBox[a] = AlarmMusicBox_Temporary[(int) sortedAlarmTimes[a]];
			Global.silenceAfter[a] = silenceAfter_Temporary[(int) sortedAlarmTimes[a]];

		}
	} // SORT ALARMS

	/**
	 * Formats an epoch-millisecond time with the given SimpleDateFormat pattern in Locale.US, so
	 * month and weekday names come out in English whatever the device language, using the default
	 * time zone. An invalid pattern makes the SimpleDateFormat constructor throw
	 * IllegalArgumentException.
	 */
	public static String toDateStr(long timestamp, String format) {
		Date date = new Date(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
		return sdf.format(date);
	}

	/**
	 * Posts the snooze notification under id 900 for alarm alarmIntID, titled with the snooze time
	 * and showing the alarm's name. Every call uses id 900, so with several snoozed alarms only
	 * the last one posted stays visible. Its Dismiss button broadcasts ACTION_SNOOZE to
	 * AlarmSnoozeNotReceiver with the alarm index.
	 */
	private static void pushAlarmSnoozeNotification(Context context, int alarmIntID, String nextAlarm) {
		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets this content intent be sent once; FLAG_ACTIVITY_CLEAR_TOP removes
		// activities stacked above an existing MainActivity instead of adding a new one on top.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

		NotificationManager nSnoozeManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Channel for snooze notifications, distinct from the channel-0 status channel.
		String channelIdSnooze = "Alarm Notification";
		String channelNameSnooze = context.getString(R.string.strNotifications) +": " + context.getString(R.string.tabTextAlarm);
		int importanceSnooze = NotificationManager.IMPORTANCE_LOW; //Set the importance level

		NotificationChannel mChannel3 = new NotificationChannel(
				channelIdSnooze, channelNameSnooze, importanceSnooze);
		// Passing null to setSound keeps this channel silent.
		mChannel3.setSound(null, null);
		mChannel3.setShowBadge(true);
		nSnoozeManager.createNotificationChannel(mChannel3);

		Intent snoozeIntent = new Intent(context, AlarmSnoozeNotReceiver.class);
		snoozeIntent.setAction("ACTION_SNOOZE");
		snoozeIntent.putExtra("notAlarmID", alarmIntID);              // must be an IntExtra
		// Request code 0 with FLAG_UPDATE_CURRENT: extras do not make PendingIntents distinct, so
		// each call replaces notAlarmID in the one shared broadcast, matching the single
		// notification id 900.
		PendingIntent btCancel = PendingIntent.getBroadcast(context, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

		NotificationCompat.Builder mSnoozeBuilder = new NotificationCompat.Builder(context, channelIdSnooze)
				.setSmallIcon(R.drawable.ic_snooze)
				.setContentTitle(context.getString(R.string.alarm_snoozed) + ": " + nextAlarm)
				.setContentText(Global.AlarmName[alarmIntID])
				.setColor(context.getResources().getColor(R.color.clockDarkBlue))
				.setContentIntent(contentIntent)
				.setPriority(Notification.PRIORITY_HIGH)
				.setWhen(0)
				.addAction(R.drawable.dismiss, context.getString(R.string.strDismiss), btCancel);
		// Reusing id 900 replaces any snooze notification already shown; UpdateAllAlarms also
		// cancels this id before it reposts.
		nSnoozeManager.notify(900, mSnoozeBuilder.build());
	}

	// 60000 minute 3600000 hour 86400000 day
	private static final long oneMinute = 60000;
	/**
	 * oneHour and oneDay divide negative differences in UpdateAllAlarms. Long division truncates
	 * toward zero, and the negations there rely on this to produce whole hours and days.
	 */
	private static final long oneHour = 3600000;
	private static final long oneDay = 86400000;
}
