/*
 * Robolectric tests that drive the timer tab, the timer service, notification actions and the done
 * screen, then check the outcome through the "MainTimerPrefs" preferences, the notification
 * manager and the shadow media players. setUp wipes the static Global timer state and registers a
 * 60-second tone, so that playback and duration lookups succeed. The timer helper seeds a timer
 * into Global and saves it. tick creates the service and advances the main looper by 1.1 s so that
 * the service's posted work runs. row forces layout of the list so the first row's views can be
 * reached. All tests share the static Global arrays, so each one relies on setUp resetting counts
 * and flags first.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() {
        // Global's fields are static and outlive each test, so every counter and flag used by the
        // timer code is put back to a known start here.
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Global.TimerCount = 0;
        Arrays.fill(Global.isTimerNumberTaken, false);
        Global.isTimerNumberPicker = false;
        Global.timerAutoStart = false;
        Global.timerDefaultHrs = 0;
        // A one-minute extend step is the source of the roughly 60-second snooze checked in the
        // notification test.
        Global.timerDefaultMins = 1;
        Global.timerDefaultSecs = 0;
        Global.currentDigit = 0;
        Global.timerExtendHours = 0;
        Global.timerExtendMinutes = 1;
        Global.timerExtendSeconds = 0;
        Global.timerSilenceAfter = 0;
        Global.timerVolumeCres = 0;
        Global.isMainActivityRunning = false;
        Global.timerFireActivityRunning = false;
        Global.timerMusicStartedFromService = false;
        Global.isTimerMusicRunning = false;
        // Every data source reports a 60,000 ms duration with no preparation delay, so the players
        // can prepare and start inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Uri tone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.sound_timer);
        // The retriever returns "60000" as the duration of the timer tone URI, matching the media
        // info above.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, tone), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        // The sound settings point at the tone registered above, so firing timers play a source
        // the shadows know.
        Global.soundTypeTimer = 1;
        Global.ringtoneTimer = tone.toString();
    }

    /**
     * These are the preferences the timer code saves to; mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences prefs() { return app.getSharedPreferences("MainTimerPrefs", 0); }

    // timer i of the given minutes; running ones are due at 'due'
    private void timer(int i, String name, int minutes, long due, boolean running) {
        Global.timerName[i] = name;
        Global.timerNumber[i] = i + 1;
        Global.isTimerNumberTaken[i] = true;
        // Original, temp and new durations are set equal, so the timer looks freshly set and not
        // mid-edit.
        Global.timerHour[i] = Global.timerTempHour[i] = Global.timerNewHour[i] = 0;
        Global.timerMinute[i] = Global.timerTempMinute[i] = Global.timerNewMinute[i] = minutes;
        Global.timerSecond[i] = Global.timerTempSecond[i] = Global.timerNewSecond[i] = 0;
        Global.timerDue[i] = due;
        Global.timerInRun[i] = running;
        // Stopped is the inverse of running, and a seeded timer is never paused or waiting for
        // dismissal.
        Global.timerStopped[i] = !running;
        Global.timerInRunOrPaused[i] = running;
        Global.timerPaused[i] = false;
        Global.timerWaitingToDismissed[i] = false;
        // The count only grows, to i + 1, so seeding slot 1 after slot 0 counts both, and seeding
        // out of order still counts the lower slots.
        Global.TimerCount = Math.max(Global.TimerCount, i + 1);
        // Both data and stop info are saved, so code that reloads from storage sees the same timer
        // as Global.
        SaveToLocals.SaveMainTimerData(app);
        SaveToLocals.SaveMainTimerStopInfo(app);
    }

    private ServiceController<MainTimerService> tick() {
        // The caller owns the returned controller and must destroy it. Creating the service and
        // then idling 1.1 s lets callbacks it posts with delays up to that long run once.
        ServiceController<MainTimerService> sc = Robolectric.buildService(MainTimerService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return sc;
    }

    private View row(FragmentActivity a, int id) {
        // Pending work is idled first, then a 1080×1920 measure and layout is forced so the
        // recycler binds its rows. Without this, findViewHolderForAdapterPosition returns null.
        // Only row 0 is ever read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.RecyclerTimerList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void addStartPauseResetDelete() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the tab synchronously, so its views exist for the lookups below.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Timer()).commitNow();
        // With no timers, the numpad start button is showing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonNumpadStart).getVisibility());
        // Keys 3 then 0 make a 30-minute timer, named "Timer 1" and saved as slot 0.
        a.findViewById(R.id.buttonNumpad3).performClick();
        a.findViewById(R.id.buttonNumpad0).performClick();
        a.findViewById(R.id.buttonNumpadStart).performClick();
        assertEquals(1, prefs().getInt("TimerCount", 0));
        assertEquals(30, prefs().getInt("TimerMinute_0", 0));
        assertEquals("Timer 1", prefs().getString("TimerName_0", ""));
        assertEquals("30", ((TextView) row(a, R.id.tvTimerMinute)).getText().toString());

        row(a, R.id.playIcon).performClick();
        assertTrue(prefs().getBoolean("TimerInRun_0", false));
        // 30 minutes is 1,800,000 ms; the lower bound allows 5 s between the click and this read.
        long left = prefs().getLong("TimerDue_0", 0) - System.currentTimeMillis();
        assertTrue(left > 1_795_000 && left <= 1_800_000);
        assertEquals(MainTimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ServiceController<MainTimerService> sc = tick();
        // Notification 672 belongs to timer 0. After one 1.1 s step it reads 00:29:5x.
        assertTrue(shadowOf(shadowOf(nm).getNotification(672)).getContentText().toString().startsWith("00:29:5"));

        // A second click on the same icon pauses the running timer.
        row(a, R.id.playIcon).performClick();
        assertTrue(prefs().getBoolean("TimerPaused_0", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(shadowOf(shadowOf(nm).getNotification(672)).getContentText().toString().startsWith("Paused: 00:29:5"));

        // Reset clears the pause and restores the new minute to the 30 entered. Its notification
        // is gone after the next step.
        row(a, R.id.resetIcon).performClick();
        assertFalse(prefs().getBoolean("TimerPaused_0", true));
        assertEquals(30, prefs().getInt("TimerNewMinute_0", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(nm).getNotification(672));

        // Deleting the only timer drops the count to 0, frees number slot 0 and shows the numpad
        // again.
        row(a, R.id.deleteIcon).performClick();
        assertEquals(0, prefs().getInt("TimerCount", 1));
        assertFalse(prefs().getBoolean("IsTimerNumberTaken_0", true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.buttonNumpadStart).getVisibility());
        sc.destroy();
    }

    @Test
    public void deletingATimerMovesThePauseOfTheTimerAfterIt() {
        timer(0, "Tea", 5, 0, false);
        timer(1, "Egg", 6, 0, false);
        // Timer 1 is paused with its remaining time kept as text. Deleting timer 0 must carry this
        // pause into slot 0 along with the name.
        Global.timerPaused[1] = Global.timerInRunOrPaused[1] = true;
        Global.timerStopped[1] = false;
        Global.timerLastMillisInPause[1] = "0:04:00";
        // The data is saved again because timer() saved before these pause fields were set.
        SaveToLocals.SaveMainTimerData(app);
        SaveToLocals.SaveMainTimerStopInfo(app);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Timer()).commitNow();
        row(a, R.id.deleteIcon).performClick();
        assertEquals(1, prefs().getInt("TimerCount", 0));
        assertEquals("Egg", prefs().getString("TimerName_0", ""));
        assertEquals("0:04:00", prefs().getString("TimerLastMillisInPause_0", null));
    }

    @Test
    public void editedDurationIsSaved() {
        timer(0, "Tea", 5, 0, false);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Timer()).commitNow();
        // Tapping a row opens the numpad as a platform-fragment dialog tagged "dialog", not
        // through the support manager.
        row(a, R.id.timerRowLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumpadFragment numpad = (NumpadFragment) a.getFragmentManager().findFragmentByTag("dialog");
        numpad.getView().findViewById(R.id.buttonNumpad1).performClick();
        numpad.getView().findViewById(R.id.buttonNumpad2).performClick();
        // Keys 1 and 2 give 12 minutes. Both the set minute and the new minute must be saved.
        numpad.getView().findViewById(R.id.buttonNumpadStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", ((TextView) row(a, R.id.tvTimerMinute)).getText().toString());
        assertEquals(12, prefs().getInt("TimerMinute_0", 0));
        assertEquals(12, prefs().getInt("TimerNewMinute_0", 0));
    }

    @Test
    public void pickerModeChosenOnTheTabHoldsAfterTheServiceLoadsTheSettings() {
        // Timer settings are saved before the toggle, so the service has stored settings to load
        // on create.
        SaveToLocals.SaveTimerPrefs(app);
        timer(0, "Tea", 5, 0, false);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Timer()).commitNow();
        // The selector switches to picker mode. The service created next loads the settings, and
        // the saved flag must still be true afterwards.
        a.findViewById(R.id.fabSelector).performClick();
        tick().destroy();
        assertTrue(app.getSharedPreferences("TimerPrefs", 0).getBoolean("IsTimerNumberPicker", false));
        row(a, R.id.timerRowLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In picker mode, tapping a row opens the time picker instead of the numpad.
        assertTrue(a.getFragmentManager().findFragmentByTag("dialog") instanceof FragmentTimePicker);
    }

    @Test
    public void notificationActionsActOnTheirOwnTimerInAFreshProcess() {
        // Due 2 s in the past, both running timers fire on the first tick, while Rice stays
        // stopped.
        long past = System.currentTimeMillis() - 2000;
        timer(0, "Tea", 5, past, true);
        timer(1, "Eggs", 10, past, true);
        timer(2, "Rice", 20, 0, false);
        // The saved picker values include the extend step that the snooze reads back later.
        SaveToLocals.SaveTimePickerValues(app);
        ServiceController<MainTimerService> sc = tick();
        // The notification id is 672 plus the timer index, and the full-screen intent carries the
        // index as timerPass.
        Notification tea = shadowOf(nm).getNotification(672);
        Notification eggs = shadowOf(nm).getNotification(673);
        assertEquals("Eggs", shadowOf(eggs).getContentTitle().toString());
        assertEquals(0, shadowOf(tea.fullScreenIntent).getSavedIntent().getIntExtra("timerPass", -1));
        // One shared service player sounds for the fired timers.
        assertTrue(MainTimerService.mpActionTimer.isPlaying());
        Intent stopEggs = shadowOf(eggs.actions[0].actionIntent).getSavedIntent();
        Intent snoozeTea = shadowOf(tea.actions[1].actionIntent).getSavedIntent();
        // The service is destroyed before memory is wiped, so the receiver below must work from
        // saved data alone.
        sc.destroy();

        // a fresh process: nothing of the timers is in memory
        Global.TimerCount = 0;
        Arrays.fill(Global.timerHour, 0);
        Arrays.fill(Global.timerMinute, 0);
        Arrays.fill(Global.timerName, null);
        Arrays.fill(Global.timerStopped, null);
        // With the extend minutes cleared, the 60-second snooze checked below has to come from the
        // saved settings and not from memory.
        Global.timerExtendMinutes = 0;
        // Stopping Eggs clears only timer 1's waiting flag, so Tea still waits. It cancels 673 and
        // releases the shared player, which the END state shows.
        new MyTimerActionReceiver().onReceive(app, stopEggs);
        assertFalse(prefs().getBoolean("TimerWaitingToDismissed_1", true));
        assertTrue(prefs().getBoolean("TimerWaitingToDismissed_0", false));
        assertNull(shadowOf(nm).getNotification(673));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(MainTimerService.mpActionTimer).getState());

        // The snooze must keep the untouched timers: the count stays 3, and Rice keeps its 20
        // minutes and stopped flag. Tea runs again, due in about one minute, and its notification
        // is removed.
        new MyTimerActionReceiver().onReceive(app, snoozeTea);
        assertEquals(3, prefs().getInt("TimerCount", 0));
        assertEquals("Rice", prefs().getString("TimerName_2", ""));
        assertEquals(20, prefs().getInt("TimerMinute_2", 0));
        assertTrue(app.getSharedPreferences("MainTimerStopInfo", 0).getBoolean("TimerStopped_2", false));
        assertTrue(prefs().getBoolean("TimerInRun_0", false));
        long left = prefs().getLong("TimerDue_0", 0) - System.currentTimeMillis();
        assertTrue(left > 55_000 && left <= 60_000);
        assertNull(shadowOf(nm).getNotification(672));
    }

    @Test
    public void doneScreenFromNotificationStopsTheSound() {
        // The timer is already due, so the first tick fires it and starts the sound.
        timer(0, "Tea", 5, System.currentTimeMillis() - 2000, true);
        ServiceController<MainTimerService> sc = tick();
        assertTrue(MainTimerService.mpActionTimer.isPlaying());
        Intent full = shadowOf(shadowOf(nm).getNotification(672).fullScreenIntent).getSavedIntent();
        // Opening the done screen from the full-screen intent shows the timer's name and cancels
        // its notification.
        Activity done = Robolectric.buildActivity(timerFireActivity.class, full).setup().get();
        assertEquals("Tea", ((TextView) done.findViewById(R.id.textTimerName)).getText().toString());
        assertNull(shadowOf(nm).getNotification(672));

        // Stop releases the service player, clears the waiting and run-or-paused flags, finishes
        // the screen and opens MainActivity on fragment 2.
        done.findViewById(R.id.buttonStop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(MainTimerService.mpActionTimer).getState());
        assertFalse(prefs().getBoolean("TimerWaitingToDismissed_0", true));
        assertFalse(prefs().getBoolean("TimerInRunOrPaused_0", true));
        assertTrue(done.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("fragmentID", 0));
        sc.destroy();
    }

    @Test
    public void freshInstallDoneScreenPlaysTheFirstToneAndExtendsByAMinute() {
        Global.timerInitialSet = false;
        // Starting MainActivity with these unset values must fill in the first tone and a
        // one-minute extend.
        Global.soundTypeTimer = Global.timerExtendMinutes = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        Uri tone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.rhapsodyofnight);
        // The first tone's duration is registered so its player can prepare.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, tone), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        timer(0, "Tea", 5, System.currentTimeMillis() - 2000, false);
        // The screen is opened directly with timerPass 0, without any service running, so it plays
        // through its own player.
        Activity done = Robolectric.buildActivity(timerFireActivity.class,
                new Intent(app, timerFireActivity.class).putExtra("timerPass", 0)).setup().get();
        assertTrue(timerFireActivity.mpTimer.isPlaying());
        // The label joins the localized 1 with the singular minute word.
        assertEquals(Global.toLocale(1) + " " + app.getString(R.string.minute_singular_lower),
                ((TextView) done.findViewById(R.id.buttonExtend)).getText().toString());
    }

    @Test
    public void doneScreenRestartRunsTheTimerAgain() {
        // The timer is due and not running, as if it had just fired.
        timer(0, "Tea", 5, System.currentTimeMillis() - 2000, false);
        Activity done = Robolectric.buildActivity(timerFireActivity.class,
                new Intent(app, timerFireActivity.class).putExtra("timerPass", 0)).setup().get();
        assertTrue(timerFireActivity.mpTimer.isPlaying());

        // Restart releases the screen's player and runs the 5-minute timer again: 300,000 ms, with
        // 5 s of slack. It also clears the stopped flag, starts the service and finishes the
        // screen.
        done.findViewById(R.id.buttonRestart).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(timerFireActivity.mpTimer).getState());
        assertTrue(prefs().getBoolean("TimerInRun_0", false));
        assertFalse(app.getSharedPreferences("MainTimerStopInfo", 0).getBoolean("TimerStopped_0", true));
        long left = prefs().getLong("TimerDue_0", 0) - System.currentTimeMillis();
        assertTrue(left > 295_000 && left <= 300_000);
        assertEquals(MainTimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void closedTimerListLeavesNoRefreshLoop() {
        timer(0, "Tea", 5, 0, false);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabFragment_Timer()).commitNow();
        // The view returned here is ignored. The call only forces the row to bind so its refresh
        // loop starts.
        row(c.get(), R.id.playIcon);
        // a refresh request, which only a row's loop takes
        Global.timerComingFromFire = true;
        // After one 1.1 s step, the row's loop has taken the request and cleared the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(Global.timerComingFromFire);

        // Once the activity is destroyed, 2.1 s pass with the flag still set, showing that no loop
        // is left running.
        c.pause().stop().destroy();
        Global.timerComingFromFire = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(Global.timerComingFromFire);
        // The static flag is cleared so it cannot reach later tests.
        Global.timerComingFromFire = false;
    }
}
