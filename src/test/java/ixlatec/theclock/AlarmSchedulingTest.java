/*
 * Drives UpdateAlarms.UpdateAllAlarms, the boot and time-zone broadcasts and the two
 * upcoming-alarm receivers under Robolectric. It then reads back what reached the shadowed
 * AlarmManager, the NotificationManager and the "AlarmPrefs" preferences. Each test fills the
 * static Global alarm arrays through alarm(), with times taken relative to the real clock by
 * from(), and compares trigger times against firesAt(), which is second 1 of the alarm's minute.
 * The receiver tests first store the alarms with SaveToLocals and then call wipe(), so Global
 * starts empty and anything scheduled must come from storage. setUp resets the shared statics
 * first so no test sees another's alarms.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** UpdateAlarms.UpdateAllAlarms and the receivers that reschedule or announce/skip the next alarm. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulingTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadows of these two services record what the code under test schedules and posts, and
     * the helpers and assertions below read them.
     */
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        // Beyond the alarm arrays, setUp switches off the display and notification settings, such
        // as notificationsEnable[0] and notifyUpcomingAlarm, so each test turns on only the ones
        // it needs.
        wipe();
        Global.AlarmSorting = 0;
        Global.notifyUpcomingAlarm = 0;
        Global.notificationsEnable[0] = false;
        Global.isClock12Hour = false;
        Global.NUAChime = false;
        Global.NUAVibrate = false;
    }

    // a new process: no alarms in Global
    private static void wipe() {
        Global.AlarmCount = 0;
        Global.saveOrSwitchOn = false;
        Global.AlarmNumberforToast = 500;
        Global.nextAlarmID = 5;
        Global.nextAlarmName = null;
        Global.nextAlarmText = null;
        Global.nextAlarmRepeating = false;
        // Every per-alarm flag array is cleared in full, not only up to AlarmCount, so a slot used
        // by an earlier test cannot reappear when a later test raises AlarmCount again.
        for (boolean[] a : new boolean[][]{Global.AlarmActive, Global.IsAlarmSnoozed, Global.AlarmFutureDateSelected,
                Global.AlarmRepeatMon, Global.AlarmRepeatTue, Global.AlarmRepeatWed, Global.AlarmRepeatThu,
                Global.AlarmRepeatFri, Global.AlarmRepeatSat, Global.AlarmRepeatSun}) Arrays.fill(a, false);
        Arrays.fill(Global.AlarmHour, 0);
        Arrays.fill(Global.AlarmMinute, 0);
        Arrays.fill(Global.snoozeMillis, 0);
        Arrays.fill(Global.AlarmName, null);
        Arrays.fill(Global.skipNext, false);
    }

    /**
     * Marks slot i active at time's hour and minute, with the given Calendar weekday constants as
     * repeat days, and no weekdays leaves a one-time alarm. AlarmCount only grows, so alarm(2,
     * ...) after alarm(0, ...) gives a count of 3.
     */
    private static void alarm(int i, Calendar time, int... weekdays) {
        Global.AlarmCount = Math.max(Global.AlarmCount, i + 1);
        Global.AlarmActive[i] = true;
        Global.AlarmHour[i] = time.get(Calendar.HOUR_OF_DAY);
        Global.AlarmMinute[i] = time.get(Calendar.MINUTE);
        for (int d : weekdays) day(d)[i] = true;
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to its Global repeat array. Any value other than MONDAY to
     * SATURDAY, SUNDAY included, falls through to AlarmRepeatSun.
     */
    private static boolean[] day(int weekday) {
        switch (weekday) {
            case Calendar.MONDAY: return Global.AlarmRepeatMon;
            case Calendar.TUESDAY: return Global.AlarmRepeatTue;
            case Calendar.WEDNESDAY: return Global.AlarmRepeatWed;
            case Calendar.THURSDAY: return Global.AlarmRepeatThu;
            case Calendar.FRIDAY: return Global.AlarmRepeatFri;
            case Calendar.SATURDAY: return Global.AlarmRepeatSat;
            default: return Global.AlarmRepeatSun;
        }
    }

    // now moved on by the given days and minutes
    private static Calendar from(int days, int minutes) {
        // Seconds and milliseconds stay those of the current instant; only firesAt trims them.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.add(Calendar.MINUTE, minutes);
        return c;
    }

    // the instant an alarm at that date's hour:minute fires (second 1)
    private static long firesAt(Calendar c) {
        // Cloned so the caller's Calendar keeps its seconds. Setting second 1 and millisecond 0
        // turns 14:30:47.312 into 14:30:01.000, the instant the tests expect the scheduler to use.
        Calendar f = (Calendar) c.clone();
        f.set(Calendar.SECOND, 1);
        f.set(Calendar.MILLISECOND, 0);
        return f.getTimeInMillis();
    }

    /**
     * Trigger times of the alarms set with an AlarmClockInfo, sorted ascending so the order in
     * which they were scheduled does not matter. Alarms without one, such as the upcoming-alarm
     * reminder, are left out.
     */
    private List<Long> alarmClocks() {
        List<Long> r = new ArrayList<>();
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            if (a.getAlarmClockInfo() != null) r.add(a.triggerAtTime);
        }
        Collections.sort(r);
        return r;
    }

    /**
     * Returns the first scheduled alarm whose PendingIntent targets the given receiver class,
     * comparing the saved intent's component class name. Intents without a component are passed
     * over, and null comes back when none matches.
     */
    private ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent sent = shadowOf(a.operation).getSavedIntent();
            if (sent.getComponent() != null && sent.getComponent().getClassName().equals(receiver.getName())) return a;
        }
        return null;
    }

    @Test
    public void oneTimeAlarmIsSetTodayOrTomorrowAndSwitchedOffOneIsNot() {
        Calendar now = from(0, 0), later = from(0, 61);
        alarm(0, now);          // this minute has begun: tomorrow
        alarm(1, later);        // still ahead: today (tomorrow only when past midnight)
        alarm(2, later);
        // Slot 2 has the same time as slot 1 but is switched off, so two triggers are expected,
        // not three.
        Global.AlarmActive[2] = false;

        UpdateAlarms.UpdateAllAlarms(app, true);

        // Sorted, the 61-minute trigger comes before slot 0's trigger at this minute tomorrow.
        assertEquals(Arrays.asList(firesAt(later), firesAt(from(1, 0))), alarmClocks());
    }

    @Test
    public void repeatingAlarmIsSetOnNextSelectedWeekdays() {
        Calendar now = from(0, 0), later = from(0, 61);
        alarm(0, now, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY);
        // Slot 1 repeats only on later's weekday, so its one expected trigger is later itself.
        alarm(1, later, later.get(Calendar.DAY_OF_WEEK));

        UpdateAlarms.UpdateAllAlarms(app, true);

        // all seven days at this minute: the next six days and today's weekday a week on
        List<Long> expected = new ArrayList<>();
        // Each firesAt(from(d, 0)) is the current hour and minute on one of the next seven dates,
        // giving seven triggers for slot 0 and eight in all with slot 1's.
        for (int d = 1; d <= 7; d++) expected.add(firesAt(from(d, 0)));
        expected.add(firesAt(later));
        Collections.sort(expected);
        assertEquals(expected, alarmClocks());
    }

    @Test
    public void snoozedAlarmIsSetAtSnoozeTimeOnlyAndNotified() {
        // The snooze is 14:30 today, or tomorrow if that has passed, so it lies ahead. It keeps
        // now's seconds, and the test expects that exact millisecond rather than a firesAt value.
        Calendar snooze = from(0, 0);
        snooze.set(Calendar.HOUR_OF_DAY, 14);
        snooze.set(Calendar.MINUTE, 30);
        if (snooze.before(from(0, 0))) snooze.add(Calendar.DAY_OF_MONTH, 1);
        // The slot's own time is now and it repeats on Monday, yet only the snooze trigger is
        // expected, so a snoozed slot is not also scheduled at its regular time.
        alarm(0, from(0, 0), Calendar.MONDAY);
        Global.IsAlarmSnoozed[0] = true;
        Global.snoozeMillis[0] = snooze.getTimeInMillis();

        UpdateAlarms.UpdateAllAlarms(app, true);

        assertEquals(Collections.singletonList(snooze.getTimeInMillis()), alarmClocks());
        // The snooze notice is expected under id 900, titled with the alarm_snoozed string, a
        // colon and the snooze time as short weekday and 24-hour time.
        Notification n = shadowOf(notifications).getNotification(900);
        assertEquals(app.getString(R.string.alarm_snoozed) + ": " + new SimpleDateFormat("EEE, HH:mm").format(snooze.getTime()),
                n.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void nextAlarmIsNotifiedAndRemindedUnlessSkipped() {
        Global.notificationsEnable[0] = true;
        Global.notifyUpcomingAlarm = 3; // 15 minutes ahead
        // Slot 1 at 120 minutes is nearer than slot 0 at 240 although it was added second, so the
        // next alarm must be chosen by time, not index. Its reminder is expected at firesAt(soon)
        // minus 15 × 60000 ms.
        Calendar soon = from(0, 120), later = from(0, 240);
        alarm(0, later);
        alarm(1, soon);
        Global.AlarmName[1] = "Work";

        UpdateAlarms.UpdateAllAlarms(app, true);

        ScheduledAlarm reminder = alarmFor(UpcomingAlarmReceiver.class);
        assertEquals(firesAt(soon) - 15 * 60000, reminder.triggerAtTime);
        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals(app.getString(R.string.alarmIsSet), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" Work"));
        // The stored NextAlarmID is expected to be the chosen slot's index, 1.
        assertEquals(1, app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).getInt("NextAlarmID", -1));

        // Clearing first means the null check below shows that the second run posted nothing,
        // rather than finding the first run's notification.
        notifications.cancelAll();
        Global.skipNext[1] = true;
        UpdateAlarms.UpdateAllAlarms(app, true);
        assertNull(shadowOf(notifications).getNotification(0));
    }

    // stores an alarm 61 minutes ahead, as the app leaves it, and clears Global as a new process has it
    private long storedAlarm() {
        Calendar later = from(0, 61);
        alarm(0, later);
        SaveToLocals.SaveToSharedPrefs(app);
        wipe();
        return firesAt(later);
    }

    @Test
    public void bootReschedulesStoredAlarms() {
        long fires = storedAlarm();

        // Robolectric queues the broadcast on the main looper, and idle() runs it before the
        // assertion.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // A single trigger shows the alarm was read back from storage, since wipe left Global with
        // none.
        assertEquals(Collections.singletonList(fires), alarmClocks());
    }

    @Test
    public void timeZoneChangeReschedulesStoredAlarms() {
        long fires = storedAlarm();

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(fires), alarmClocks());
        // The stored AlarmCount is expected to still be 1, so handling the time-zone change does
        // not empty storage.
        assertEquals(1, app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).getInt("AlarmCount", 0));
    }

    @Test
    public void upcomingAlarmReceiverPostsNotificationForStoredNextAlarm() {
        alarm(0, from(0, 30), Calendar.MONDAY);
        Global.nextAlarmID = 0;
        Global.nextAlarmName = "Gym";
        Global.nextAlarmText = "Mon, 07:00";
        Global.nextAlarmRepeating = true;
        SaveToLocals.SaveToSharedPrefs(app);
        // The next-alarm name, text, ID and repeat flag are stored alongside the alarms and then
        // wiped, so the receiver has to read them back.
        SaveToLocals.SaveUpcomingAlarmInfo(app);
        wipe();

        // onReceive is called directly rather than through a broadcast, so no looper idle is
        // needed.
        new UpcomingAlarmReceiver().onReceive(app, new Intent(app, UpcomingAlarmReceiver.class));

        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals(app.getString(R.string.upcoming_alarm), n.extras.getString(Notification.EXTRA_TITLE));
        // The text is expected as the name, a colon, two spaces and the stored text.
        assertEquals("Gym:  Mon, 07:00", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.skip_next), n.actions[0].title.toString());
        // The first action is the skip button, and its PendingIntent is expected to carry the
        // stored next alarm ID, 0, as the nextID extra.
        assertEquals(0, shadowOf(n.actions[0].actionIntent).getSavedIntent().getIntExtra("nextID", -1));
    }

    @Test
    public void dismissingUpcomingOneTimeAlarmSwitchesItOffAndKeepsTheRest() {
        Global.notificationsEnable[0] = true;
        Global.notifyUpcomingAlarm = 3;
        Calendar soon = from(0, 61), later = from(0, 180);
        alarm(0, soon);
        alarm(1, later);
        SaveToLocals.SaveTimerPrefs(app);
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
        // Global is then wiped and both switches turned off, so the reminder expected at the end
        // can only follow from what was stored.
        wipe();
        Global.notificationsEnable[0] = false;
        Global.notifyUpcomingAlarm = 0;

        // ACTION_UPCOMING with nextID 0 targets the upcoming one-time slot 0.
        new UpcomingAlarmNotReceiver().onReceive(app, new Intent(app, UpcomingAlarmNotReceiver.class)
                .setAction("ACTION_UPCOMING").putExtra("nextID", 0));

        // Afterwards only slot 1 is scheduled, slot 0 is stored as off, and the reminder moves to
        // 15 minutes before slot 1.
        assertEquals(Collections.singletonList(firesAt(later)), alarmClocks());
        assertFalse(app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE).getBoolean("AlarmActive_0", true));
        assertEquals(firesAt(later) - 15 * 60000, alarmFor(UpcomingAlarmReceiver.class).triggerAtTime);
    }
}
