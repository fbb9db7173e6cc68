/*
 * Writes Global's alarm, timer, settings and purchase fields through each SaveToLocals save
 * method, clears them with wipe, and loads them back through the matching get method. wipe runs at
 * the start of each test and again in tearDown, because the fields are static and would otherwise
 * carry values into later tests. Every stored value is compared after loading, along with some
 * slots that were never set, to show that loading fills defaults.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Global's state saved by SaveToLocals comes back in a new process (Global cleared to its defaults). */
@RunWith(RobolectricTestRunner.class)
public class SaveToLocalsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Leaves Global at its defaults so later tests do not inherit the values set here.
        wipe();
    }

    // a new process: the fields these tests use back at 0 / false / null
    private static void wipe() {
        // Clears only the fields these tests set. Arrays are filled in place rather than replaced,
        // so the same array objects are saved and loaded.
        Global.AlarmCount = 0;
        Arrays.fill(Global.AlarmHour, 0);
        Arrays.fill(Global.AlarmMinute, 0);
        // Boxed arrays are cleared to null rather than false, so an entry the loader never wrote
        // would read as null. The assert on AlarmAMPM[0] relies on this.
        Arrays.fill(Global.AlarmAMPM, null);
        Arrays.fill(Global.AlarmActive, false);
        Arrays.fill(Global.AlarmName, null);
        Arrays.fill(Global.AlarmRepeatWed, false);
        Arrays.fill(Global.AlarmVolume, 0);
        Arrays.fill(Global.skipNext, null);
        Arrays.fill(Global.IsAlarmSnoozed, false);
        Arrays.fill(Global.snoozeMillis, 0);
        Global.defaultAlarmName = null;
        Global.TimeZoneCount = 0;
        Arrays.fill(Global.TimeZoneCity, null);
        Global.TimerCount = 0;
        Arrays.fill(Global.timerName, null);
        Arrays.fill(Global.timerDue, 0);
        Arrays.fill(Global.timerHour, 0);
        Arrays.fill(Global.timerInRun, null);
        Arrays.fill(Global.timerStopped, null);
        Global.timerVolume = 0;
        Global.maxSnooze = 0;
        Global.AlarmSorting = 0;
        Global.notifyUpcomingAlarm = 0;
        Arrays.fill(Global.notificationsEnable, false);
        Global.isClock12Hour = false;
        Global.isAppPro = false;
        Global.appThemeCouponCount = 0;
        Arrays.fill(Global.isThemePurchased, false);
    }

    @Test
    public void alarmsComeBackInNewProcess() {
        wipe();
        // Only slot 1 is filled while AlarmCount is 2, so slot 0 must come back with default
        // values.
        Global.AlarmCount = 2;
        Global.AlarmHour[1] = 7;
        Global.AlarmMinute[1] = 45;
        Global.AlarmAMPM[1] = true;
        Global.AlarmActive[1] = true;
        Global.AlarmName[1] = "Work";
        Global.AlarmRepeatWed[1] = true;
        Global.AlarmVolume[1] = 70;
        Global.skipNext[1] = true;
        Global.IsAlarmSnoozed[1] = true;
        Global.snoozeMillis[1] = 123456789L;
        // Slot 99 lies beyond AlarmCount and must still be saved and restored.
        Global.AlarmHour[99] = 3; // the nap timer's slot
        Global.defaultAlarmName = "Wake";
        Global.TimeZoneCount = 1;
        Global.TimeZoneCity[0] = "Oslo";
        SaveToLocals.SaveToSharedPrefs(app);

        wipe();
        SaveToLocals.GetFromSharedPrefs(app);

        assertEquals(2, Global.AlarmCount);
        assertEquals(7, Global.AlarmHour[1]);
        assertEquals(45, Global.AlarmMinute[1]);
        assertTrue(Global.AlarmAMPM[1]);
        assertFalse(Global.AlarmAMPM[0]); // unset boxed flags come back false, not null
        assertTrue(Global.AlarmActive[1]);
        assertEquals("Work", Global.AlarmName[1]);
        assertTrue(Global.AlarmRepeatWed[1]);
        assertEquals(70, Global.AlarmVolume[1]);
        assertTrue(Global.skipNext[1]);
        assertTrue(Global.IsAlarmSnoozed[1]);
        assertEquals(123456789L, Global.snoozeMillis[1]);
        assertEquals(3, Global.AlarmHour[99]);
        assertEquals("Wake", Global.defaultAlarmName);
        assertEquals("Oslo", Global.TimeZoneCity[0]);
    }

    @Test
    public void timersComeBackInNewProcess() {
        wipe();
        Global.TimerCount = 2;
        Global.timerName[1] = "Tea";
        Global.timerDue[1] = 5000L;
        Global.timerHour[1] = 1;
        Global.timerInRun[1] = true;
        Global.timerStopped[1] = true;
        // Timer data and stop info are stored by separate calls, and each is read back only by its
        // matching get method, so both pairs are run.
        SaveToLocals.SaveMainTimerData(app);
        SaveToLocals.SaveMainTimerStopInfo(app);

        wipe();
        SaveToLocals.GetMainTimerData(app);
        SaveToLocals.GetMainTimerStopInfo(app);

        assertEquals(2, Global.TimerCount);
        assertEquals("Tea", Global.timerName[1]);
        assertEquals(5000L, Global.timerDue[1]);
        assertEquals(1, Global.timerHour[1]);
        assertTrue(Global.timerInRun[1]);
        // Slot 0 was never set and loads as false, not null.
        assertFalse(Global.timerInRun[0]);
        assertTrue(Global.timerStopped[1]);
    }

    @Test
    public void settingsAndPurchasesComeBackInNewProcess() {
        wipe();
        Global.timerVolume = 55;
        Global.maxSnooze = 3;
        Global.AlarmSorting = 2;
        Global.notifyUpcomingAlarm = 4;
        Global.notificationsEnable[0] = true;
        Global.isClock12Hour = true;
        Global.isAppPro = true;
        Global.appThemeCouponCount = 2;
        Global.isThemePurchased[3] = true;
        // Three separate saves, each with its own get below.
        SaveToLocals.SaveClockFormat(app);
        SaveToLocals.SaveTimerPrefs(app);
        SaveToLocals.SavePurchaseValues(app);

        wipe();
        SaveToLocals.GetClockFormat(app);
        // Checked straight after GetClockFormat, before the other gets, so the result comes from
        // that call alone.
        assertTrue(Global.isClock12Hour);
        SaveToLocals.GetFromTimerPrefs(app);
        SaveToLocals.GetPurchaseValues(app);

        assertEquals(55, Global.timerVolume);
        assertEquals(3, Global.maxSnooze);
        assertEquals(2, Global.AlarmSorting);
        assertEquals(4, Global.notifyUpcomingAlarm);
        // Only index 0 was set; all three entries must come back exactly.
        assertArrayEquals(new boolean[]{true, false, false}, Global.notificationsEnable);
        assertTrue(Global.isAppPro);
        assertEquals(2, Global.appThemeCouponCount);
        assertTrue(Global.isThemePurchased[3]);
    }
}
