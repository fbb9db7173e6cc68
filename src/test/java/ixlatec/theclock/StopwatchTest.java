/*
 * Drives the stopwatch fragment TabFragment_Chron through its buttons. The tests check the static
 * Global fields, the "AlarmPrefs" preferences and the notification with id 2. Stopwatch state
 * lives in static Global fields that outlive each test's activity, so setUp zeroes them before
 * every test. Instead of waiting, the tests subtract a known amount from Global.startMillis, which
 * makes elapsed time jump by exactly that much.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {
    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Global.ChronStarted = false;
        Global.ChronPaused = false;
        Global.chronTourCount = 0;
        Global.startMillis = Global.pauseMillis = Global.xMillis = 0;
        Global.hours = Global.minutes = Global.seconds = Global.centiSeconds = 0;
        Global.notificationsEnable[2] = true;
        Global.keepScreenOnforChron = false;
    }

    /**
     * Hosts the fragment in a bare FragmentActivity instead of MainActivity. commitNow attaches it
     * synchronously, so its views can be found as soon as this returns.
     */
    private FragmentActivity open() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Chron()).commitNow();
        return a;
    }

    private String text(FragmentActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Reads ChronStarted from "AlarmPrefs" in mode 0, which is MODE_PRIVATE. It returns false when
     * the key has never been written.
     */
    private boolean savedRunning() { return app.getSharedPreferences("AlarmPrefs", 0).getBoolean("ChronStarted", false); }

    @Test
    public void volumeKeyTakesALapWhileTheSettingIsOn() {
        // Marks onboarding and first setup as done, then calls SaveTimerPrefs after the volume
        // flag is set. The extra fragmentID 4 is what puts buttonChronStart on the MainActivity
        // screen used below.
        Global.onboardingWalked = Global.mainInitialSet = true;
        Global.useVolumeButtonsForChron = true;
        SaveToLocals.SaveTimerPrefs(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("fragmentID", 4)).setup().get();
        main.findViewById(R.id.buttonChronStart).performClick();
        // Moves the start back by 2000 ms, so the stopwatch reads two seconds without any real
        // waiting.
        Global.startMillis -= 2_000;
        // Only ACTION_DOWN is sent. The idle afterwards runs whatever the key handler posted.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        // stopwatch screens that earlier tests left open take their laps too
        assertTrue(Global.chronTourCount > 0);
        // setUp does not clear this flag, so it is turned off here to keep later tests from taking
        // laps on volume keys.
        Global.useVolumeButtonsForChron = false;
    }

    @Test
    public void startLapStopResumeReset() {
        FragmentActivity a = open();
        a.findViewById(R.id.buttonChronStart).performClick();
        assertTrue(savedRunning());
        assertEquals("Stopwatch is running", shadowOf(shadowOf(nm).getNotification(2)).getContentText().toString());
        assertEquals("LAP", text(a, R.id.buttonChronRight));

        // Worked example: after −61 000 ms the first lap is taken, and after a further −5 000 ms
        // the second. Index 1 is the second lap: tourTime[1] holds the running total of 66 s, and
        // totalTourTime[1] holds that lap's own 5 s.
        Global.startMillis -= 61_000;
        a.findViewById(R.id.buttonChronRight).performClick();
        Global.startMillis -= 5_000;
        a.findViewById(R.id.buttonChronRight).performClick();
        assertEquals(2, Global.chronTourCount);
        assertTrue(Global.tourTime[1].startsWith("00:01:06:"));
        assertTrue(Global.totalTourTime[1].startsWith("00:00:05:"));
        // Idling for 20 ms lets the display update, so the minute and second views show 01 and 06
        // from the 66 s elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("01", text(a, R.id.tvChronMinute));
        assertEquals("06", text(a, R.id.tvChronSecond));
        RecyclerView laps = a.findViewById(R.id.RecyclerChronList);
        assertEquals(2, laps.getAdapter().getItemCount());

        // With the stopwatch running, the left button pauses it. pauseMillis then holds the
        // elapsed time of about 66 000 ms, and the 1 s tolerance absorbs the time the test itself
        // spent.
        a.findViewById(R.id.buttonChronLeft).performClick();
        assertEquals("RESUME", text(a, R.id.buttonChronLeft));
        assertNull(shadowOf(nm).getNotification(2));
        assertFalse(savedRunning());
        assertTrue(Math.abs(Global.pauseMillis - 66_000) < 1_000);
        // Clears the in-memory copies before GetChronPrefs reloads them. This shows the pause
        // survives in preferences even though ChronStarted was saved as false.
        Global.pauseMillis = 0; // a new process gets the paused count back
        Global.ChronPaused = false;
        SaveToLocals.GetChronPrefs(app);
        assertTrue(Global.ChronPaused);
        assertTrue(Math.abs(Global.pauseMillis - 66_000) < 1_000);

        // A second left click resumes: the running flag, the saved state and notification 2 all
        // come back.
        a.findViewById(R.id.buttonChronLeft).performClick();
        assertTrue(Global.ChronStarted);
        assertTrue(savedRunning());
        assertNotNull(shadowOf(nm).getNotification(2));

        // The left click pauses again, and with the stopwatch paused the right button resets it.
        // The reset clears the laps and the display and brings back the Start button.
        a.findViewById(R.id.buttonChronLeft).performClick();
        a.findViewById(R.id.buttonChronRight).performClick();
        assertEquals(0, Global.chronTourCount);
        assertEquals(0, laps.getAdapter().getItemCount());
        assertEquals("00", text(a, R.id.tvChronMinute));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonChronStart).getVisibility());
        assertFalse(savedRunning());
    }

    @Test
    public void pausedTimeIsShownAfterARestart() {
        FragmentActivity a = open();
        a.findViewById(R.id.buttonChronStart).performClick();
        // 4390 ms plus the 20 ms idle gives 4.41 s, which is why the seconds view must read "04"
        // after the restart.
        Global.startMillis -= 4_390;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        a.findViewById(R.id.buttonChronLeft).performClick();

        // a new process: only the saved state is there
        Global.ChronPaused = false;
        Global.pauseMillis = 0;
        // Zeroing the display fields means the "04" checked below can only come from saved state.
        Global.hours = Global.minutes = Global.seconds = Global.centiSeconds = 0;
        Global.onboardingWalked = Global.mainInitialSet = true;
        // fragmentID 4 opens the stopwatch views, which must rebuild the paused state from
        // preferences.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("fragmentID", 4)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RESUME", text(main, R.id.buttonChronLeft));
        assertEquals("04", text(main, R.id.tvChronSecond));
    }
}
