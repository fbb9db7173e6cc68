/*
 * Robolectric tests of what happens when an alarm goes off. Each test takes the earliest
 * alarm-clock entry the shadow AlarmManager recorded and hands its saved intent straight to
 * MyAlarmReceiver. It then checks the screen that was started, notification 1003 while ringing and
 * 900 while snoozed, the values persisted in AlarmPrefs, and the alarm clocks left scheduled.
 * Alarm state lives in static Global arrays, so setUp resets the flags the tests depend on and
 * rebuilds one alarm before scheduling and saving it. Several tests blank Global after firing, to
 * show that the receivers reload what they need from preferences.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmFireTest {
    private Application app;
    /**
     * Shadow of the system AlarmManager. It records each scheduled alarm instead of delivering it.
     */
    private ShadowAlarmManager sam;
    private NotificationManager nm;
    /**
     * The file the alarm code persists to. Assertions read it to prove a change was saved, not
     * just held in Global.
     */
    private SharedPreferences prefs;

    // one alarm "Wake" in two hours, one-time, snooze option 4 (5 minutes), saved and scheduled
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sam = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        prefs = app.getSharedPreferences("AlarmPrefs", 0);
        // Global is static and can keep values from an earlier test, so the skip and snooze flags
        // are cleared for every slot.
        Arrays.fill(Global.skipNext, false);
        Arrays.fill(Global.IsAlarmSnoozed, false);
        // Only slot 0 is counted. Anything left in higher slots lies beyond AlarmCount.
        Global.AlarmCount = 1;
        alarm(0, "Wake", 2);
        Global.isMainActivityRunning = Global.bedClockonShow = false;
        Global.isSnoozeDisabled = false;
        Global.removeAlarmAfterDismiss = false;
        Global.setMaxSnooze(0);
        // The day is resolved before scheduling, and everything is saved last, so a receiver that
        // reads AlarmPrefs finds the same alarm that Global holds.
        UpdateAlarms.DetermineTodayTomorrow(0);
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
    }

    // one-time alarm i the given hours ahead: silent, snooze option 4, built-in background 0
    private static void alarm(int i, String name, int hours) {
        Calendar c = Calendar.getInstance();
        // Adding hours through Calendar wraps past midnight. At 23:10, two hours ahead gives hour
        // 1 and minute 10, and the hour field alone then marks the alarm as the next day's.
        c.add(Calendar.HOUR_OF_DAY, hours);
        Global.AlarmHour[i] = c.get(Calendar.HOUR_OF_DAY);
        Global.AlarmMinute[i] = c.get(Calendar.MINUTE);
        Global.AlarmActive[i] = true;
        Global.AlarmName[i] = name;
        Global.AlarmSoundType[i] = 0;
        Global.AlarmSnooze[i] = 4;
        Global.AlarmMath[i] = 0;
        Global.AlarmBackGround[i] = 0;
        Global.AlarmFutureDateSelected[i] = false;
        Global.AlarmRepeatMon[i] = Global.AlarmRepeatTue[i] = Global.AlarmRepeatWed[i] = Global.AlarmRepeatThu[i] = false;
        Global.AlarmRepeatFri[i] = Global.AlarmRepeatSat[i] = Global.AlarmRepeatSun[i] = false;
    }

    private static void setRepeat(boolean on) {
        // Turning on every weekday makes slot 0 a repeating alarm. With one alarm clock per day,
        // seven are expected.
        Global.AlarmRepeatMon[0] = Global.AlarmRepeatTue[0] = Global.AlarmRepeatWed[0] = Global.AlarmRepeatThu[0] = on;
        Global.AlarmRepeatFri[0] = Global.AlarmRepeatSat[0] = Global.AlarmRepeatSun[0] = on;
    }

    private List<ScheduledAlarm> clocks() {
        List<ScheduledAlarm> r = new ArrayList<>();
        // Entries without AlarmClockInfo are left out, so counts and firing cover only alarm
        // clocks.
        for (ScheduledAlarm a : sam.getScheduledAlarms()) if (a.getAlarmClockInfo() != null) r.add(a);
        return r;
    }

    // the alarm manager fires the earliest alarm clock: MyAlarmReceiver gets its intent
    private void fireNext() {
        ScheduledAlarm next = null;
        // Picks the smallest trigger time. With nothing scheduled, next stays null and the next
        // line throws NullPointerException.
        for (ScheduledAlarm a : clocks()) if (next == null || a.getTriggerAtMs() < next.getTriggerAtMs()) next = a;
        // Delivers the intent stored in the PendingIntent, as the system would when the alarm
        // clock fires.
        new MyAlarmReceiver().onReceive(app, shadowOf(next.operation).getSavedIntent());
    }

    private static void assertNear(long expected, long actual) {
        // Allows under five seconds of drift. An expected snooze at now + 300000 ms passes for any
        // scheduled time within 4999 ms of it.
        assertTrue("off by " + (actual - expected) + " ms", Math.abs(actual - expected) < 5000);
    }

    @Test
    public void firedAlarmOpensScreenWhichSnoozesAndNotificationCancelsSnooze() {
        // Firing starts AlarmFireActivity1 and posts the ringing notification. Opening the screen
        // removes that notification again.
        fireNext();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmFireActivity1.class.getName(), started.getComponent().getClassName());
        assertNotNull(shadowOf(nm).getNotification(1003));

        ActivityController<AlarmFireActivity1> ac = Robolectric.buildActivity(AlarmFireActivity1.class, started).setup();
        assertNull(shadowOf(nm).getNotification(1003));
        ac.get().findViewById(R.id.buttonSnooze).performClick();
        assertTrue(Global.IsAlarmSnoozed[0]);
        assertTrue(prefs.getBoolean("IsAlarmSnoozed_0", false));
        // Option 4 is five minutes. The only alarm clock left should ring about 300000 ms from
        // now, replacing the two-hour one.
        long snoozeAt = System.currentTimeMillis() + 5 * 60000;
        assertEquals(1, clocks().size());
        assertNear(snoozeAt, clocks().get(0).getTriggerAtMs());

        Notification n = shadowOf(nm).getNotification(900);
        // The first action of snooze notification 900 ends the snooze.
        Intent dismiss = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        new AlarmSnoozeNotReceiver().onReceive(app, dismiss);
        assertFalse(Global.IsAlarmSnoozed[0]);
        assertNull(shadowOf(nm).getNotification(900));
        assertEquals(1, clocks().size());
        // Ending the snooze reschedules the one-time alarm for its regular time instead of
        // dropping it, so a single clock remains, later than the snooze time.
        assertTrue(clocks().get(0).getTriggerAtMs() > snoozeAt);
        ac.pause().stop().destroy();
    }

    @Test
    public void stopOnScreenSwitchesOneTimeAlarmOff() {
        fireNext();
        ActivityController<AlarmFireActivity1> ac = Robolectric.buildActivity(AlarmFireActivity1.class, shadowOf(app).getNextStartedActivity()).setup();
        // Stop turns the one-time alarm off but keeps it in the list. AlarmCount stays 1 because
        // removeAlarmAfterDismiss is false.
        ac.get().findViewById(R.id.buttonStop).performClick();
        assertTrue(ac.get().isFinishing());
        assertFalse(Global.AlarmActive[0]);
        assertFalse(prefs.getBoolean("AlarmActive_0", true));
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        assertTrue(clocks().isEmpty());
    }

    @Test
    public void skippedAlarmDoesNotRingAndStaysScheduled() {
        // A repeating alarm with skipNext set is passed over by the receiver. Nothing starts and
        // no notification appears, but the stored flag is cleared and all seven weekday clocks
        // stay scheduled.
        setRepeat(true);
        Global.skipNext[0] = true;
        UpdateAlarms.DetermineTodayTomorrow(0);
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
        fireNext();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(nm).getNotification(1003));
        assertFalse(prefs.getBoolean("SkipNext_0", true));
        assertEquals(7, clocks().size());
    }

    // A notification button may reach a fresh process where nothing has loaded the alarms yet.
    private static void freshProcess() {
        // Blanks the count, snooze option and active flag, so the receiver has only what was
        // saved. isClock12Hour is reset so the AM/PM check shows the clock format was reloaded.
        Global.AlarmCount = 0;
        Global.AlarmSnooze[0] = 0;
        Global.AlarmActive[0] = false;
        Global.isClock12Hour = false;
    }

    @Test
    public void notificationButtonsInFreshProcessSnoozeAndStopTheStoredAlarm() {
        Global.isClock12Hour = true;
        // The 12-hour setting is saved on its own, apart from the alarm data.
        SaveToLocals.SaveClockFormat(app);
        fireNext();
        Notification n = shadowOf(nm).getNotification(1003);
        freshProcess();
        // In the ringing notification, actions[1] snoozes and actions[0] stops, as the two halves
        // of this test show.
        new MyAlarmActionReceiver().onReceive(app, shadowOf(n.actions[1].actionIntent).getSavedIntent());
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        assertEquals("Wake", prefs.getString("AlarmName_0", null));
        assertTrue(prefs.getBoolean("IsAlarmSnoozed_0", false));
        assertNull(shadowOf(nm).getNotification(1003));
        assertTrue(shadowOf(nm).getNotification(900).extras.getString(Notification.EXTRA_TEXT).matches(".*[AP]M"));
        // snoozeMillis holds the wall-clock time the snooze will ring, about five minutes from
        // now.
        assertNear(System.currentTimeMillis() + 5 * 60000, Global.snoozeMillis[0]);

        // The snooze clock is now the only one scheduled, so it is the one fired.
        fireNext();
        n = shadowOf(nm).getNotification(1003);
        freshProcess();
        new MyAlarmActionReceiver().onReceive(app, shadowOf(n.actions[0].actionIntent).getSavedIntent());
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        // Stopping from the notification ends in the same state as stopping on the screen:
        // inactive, not snoozed, nothing scheduled.
        assertFalse(prefs.getBoolean("AlarmActive_0", true));
        assertFalse(prefs.getBoolean("IsAlarmSnoozed_0", true));
        assertNull(shadowOf(nm).getNotification(1003));
        assertTrue(clocks().isEmpty());
    }

    @Test
    public void spotifyAlarmSnoozesFromTheNotificationWithoutASpotifyConnection() {
        // Sound type 6 is checked only for its snooze path through the notification, with no
        // connection set up.
        Global.AlarmSoundType[0] = 6;
        SaveToLocals.SaveToSharedPrefs(app);
        fireNext();
        Notification n = shadowOf(nm).getNotification(1003);
        new MyAlarmActionReceiver().onReceive(app, shadowOf(n.actions[1].actionIntent).getSavedIntent());
        assertTrue(prefs.getBoolean("IsAlarmSnoozed_0", false));
    }

    @Test
    public void musicBoxAlarmOnLockedPhoneRingsItsRawSoundFromTheScreen() {
        Uri chill = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.clock_chimes_chill);
        // The shadow MediaPlayer needs media info registered for a data source before it can play:
        // 60000 ms long, prepared with 0 ms delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, chill), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Restricted input mode makes the keyguard report the device as locked.
        shadowOf(app.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        // Sound type 5 with music box 1 selects the raw chime resource the assertions expect.
        Global.AlarmSoundType[0] = 5;
        Global.AlarmMusicBox[0] = 1;
        SaveToLocals.SaveToSharedPrefs(app);
        fireNext();
        Robolectric.buildActivity(AlarmFireActivity1.class, shadowOf(app).getNextStartedActivity()).setup();
        // AlarmFireActivity1.mp is static, so the player the screen started can be inspected after
        // setup.
        assertEquals(DataSource.toDataSource(app, chill), shadowOf(AlarmFireActivity1.mp).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(AlarmFireActivity1.mp).getState());
    }

    @Test
    public void freshProcessFiresTheAlarmOfTheSlot() {
        // A second alarm one hour ahead becomes the earliest clock, ahead of slot 0's two-hour
        // alarm.
        Global.AlarmCount = 2;
        alarm(1, "Gym", 1);
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
        // With SetAlarmListMap zeroed and Global blanked, the receiver must find the slot from the
        // fired intent and the preferences. The "Gym: " prefix shows it used slot 1.
        Arrays.fill(Global.SetAlarmListMap, 0);
        freshProcess();
        fireNext();
        assertTrue(shadowOf(nm).getNotification(1003).extras.getString(Notification.EXTRA_TEXT).startsWith("Gym: "));
    }

    @Test
    public void pickedBackgroundImageAndTextColourShowOnAlarmScreen() {
        Uri img = Uri.parse("content://x/img1");
        // The content resolver serves a bundled image for the made-up URI, so background type 7
        // has a user image to load.
        shadowOf(app.getContentResolver()).registerInputStream(img, app.getResources().openRawResource(R.drawable.firescreen0));
        Global.AlarmBackGround[0] = 7;
        Global.AlarmBackgroundUri[0] = img.toString();
        Global.AlarmBackgroundTextColor[0] = 3;
        SaveToLocals.SaveToSharedPrefs(app);
        fireNext();
        AlarmFireActivity1 a = Robolectric.buildActivity(AlarmFireActivity1.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) a.findViewById(R.id.background_image)).getDrawable());
        assertEquals(0xFF2196F3, ((TextView) a.findViewById(R.id.textCurrentTime)).getCurrentTextColor()); // colour 3
    }
}
