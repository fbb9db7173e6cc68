package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmFireTest {
    private Application app;
    private ShadowAlarmManager sam;
    private NotificationManager nm;
    private SharedPreferences prefs;

    // one alarm "Wake" in two hours, one-time, snooze option 4 (5 minutes), saved and scheduled
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sam = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        prefs = app.getSharedPreferences("AlarmPrefs", 0);
        Arrays.fill(Global.skipNext, false);
        Arrays.fill(Global.IsAlarmSnoozed, false);
        Global.AlarmCount = 1;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, 2);
        Global.AlarmHour[0] = c.get(Calendar.HOUR_OF_DAY);
        Global.AlarmMinute[0] = c.get(Calendar.MINUTE);
        Global.AlarmActive[0] = true;
        Global.AlarmName[0] = "Wake";
        Global.AlarmSoundType[0] = 0;
        Global.AlarmSnooze[0] = 4;
        Global.AlarmMath[0] = 0;
        Global.AlarmBackGround[0] = 0;
        Global.AlarmFutureDateSelected[0] = false;
        setRepeat(false);
        Global.isMainActivityRunning = Global.bedClockonShow = false;
        Global.isSnoozeDisabled = false;
        Global.removeAlarmAfterDismiss = false;
        Global.setMaxSnooze(0);
        UpdateAlarms.DetermineTodayTomorrow(0);
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
    }

    private static void setRepeat(boolean on) {
        Global.AlarmRepeatMon[0] = Global.AlarmRepeatTue[0] = Global.AlarmRepeatWed[0] = Global.AlarmRepeatThu[0] = on;
        Global.AlarmRepeatFri[0] = Global.AlarmRepeatSat[0] = Global.AlarmRepeatSun[0] = on;
    }

    private List<ScheduledAlarm> clocks() {
        List<ScheduledAlarm> r = new ArrayList<>();
        for (ScheduledAlarm a : sam.getScheduledAlarms()) if (a.getAlarmClockInfo() != null) r.add(a);
        return r;
    }

    // the alarm manager fires the earliest alarm clock: MyAlarmReceiver gets its intent
    private void fireNext() {
        ScheduledAlarm next = null;
        for (ScheduledAlarm a : clocks()) if (next == null || a.getTriggerAtMs() < next.getTriggerAtMs()) next = a;
        new MyAlarmReceiver().onReceive(app, shadowOf(next.operation).getSavedIntent());
    }

    private static void assertNear(long expected, long actual) {
        assertTrue("off by " + (actual - expected) + " ms", Math.abs(actual - expected) < 5000);
    }

    @Test
    public void firedAlarmOpensScreenWhichSnoozesAndNotificationCancelsSnooze() {
        fireNext();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmFireActivity1.class.getName(), started.getComponent().getClassName());
        assertNotNull(shadowOf(nm).getNotification(1003));

        ActivityController<AlarmFireActivity1> ac = Robolectric.buildActivity(AlarmFireActivity1.class, started).setup();
        assertNull(shadowOf(nm).getNotification(1003));
        ac.get().findViewById(R.id.buttonSnooze).performClick();
        assertTrue(Global.IsAlarmSnoozed[0]);
        assertTrue(prefs.getBoolean("IsAlarmSnoozed_0", false));
        long snoozeAt = System.currentTimeMillis() + 5 * 60000;
        assertEquals(1, clocks().size());
        assertNear(snoozeAt, clocks().get(0).getTriggerAtMs());

        Notification n = shadowOf(nm).getNotification(900);
        Intent dismiss = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        new AlarmSnoozeNotReceiver().onReceive(app, dismiss);
        assertFalse(Global.IsAlarmSnoozed[0]);
        assertNull(shadowOf(nm).getNotification(900));
        assertEquals(1, clocks().size());
        assertTrue(clocks().get(0).getTriggerAtMs() > snoozeAt);
        ac.pause().stop().destroy();
    }

    @Test
    public void stopOnScreenSwitchesOneTimeAlarmOff() {
        fireNext();
        ActivityController<AlarmFireActivity1> ac = Robolectric.buildActivity(AlarmFireActivity1.class, shadowOf(app).getNextStartedActivity()).setup();
        ac.get().findViewById(R.id.buttonStop).performClick();
        assertTrue(ac.get().isFinishing());
        assertFalse(Global.AlarmActive[0]);
        assertFalse(prefs.getBoolean("AlarmActive_0", true));
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        assertTrue(clocks().isEmpty());
    }

    @Test
    public void skippedAlarmDoesNotRingAndStaysScheduled() {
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
        Global.AlarmCount = 0;
        Global.AlarmSnooze[0] = 0;
        Global.AlarmActive[0] = false;
        Global.isClock12Hour = false;
    }

    @Test
    public void notificationButtonsInFreshProcessSnoozeAndStopTheStoredAlarm() {
        Global.isClock12Hour = true;
        SaveToLocals.SaveClockFormat(app);
        fireNext();
        Notification n = shadowOf(nm).getNotification(1003);
        freshProcess();
        new MyAlarmActionReceiver().onReceive(app, shadowOf(n.actions[1].actionIntent).getSavedIntent());
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        assertEquals("Wake", prefs.getString("AlarmName_0", null));
        assertTrue(prefs.getBoolean("IsAlarmSnoozed_0", false));
        assertNull(shadowOf(nm).getNotification(1003));
        assertTrue(shadowOf(nm).getNotification(900).extras.getString(Notification.EXTRA_TEXT).matches(".*[AP]M"));
        assertNear(System.currentTimeMillis() + 5 * 60000, Global.snoozeMillis[0]);

        fireNext();
        n = shadowOf(nm).getNotification(1003);
        freshProcess();
        new MyAlarmActionReceiver().onReceive(app, shadowOf(n.actions[0].actionIntent).getSavedIntent());
        assertEquals(1, prefs.getInt("AlarmCount", 0));
        assertFalse(prefs.getBoolean("AlarmActive_0", true));
        assertFalse(prefs.getBoolean("IsAlarmSnoozed_0", true));
        assertNull(shadowOf(nm).getNotification(1003));
        assertTrue(clocks().isEmpty());
    }
}
