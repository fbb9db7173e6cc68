/*
 * Drives the WidgetTimer and WidgetNapTimer app widgets by calling their receivers directly with
 * action intents. The tests check the text each widget's views show, per-widget keys in two
 * SharedPreferences files, and posted notifications. Per-widget keys end in the widget id, as in
 * "timerStatus_" + w, so two widgets share one file without clashing. TimerService and
 * NapTimerService are built with create(), and the main looper is then advanced about a second so
 * their scheduled work runs. setUp fixes timer defaults and the values in Global slot 99, and
 * gives media sources a known duration so players can prepare under Robolectric.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerWidgetsTest {
    private Application app;
    private AppWidgetManager awm;
    private NotificationManager nm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        awm = AppWidgetManager.getInstance(app);
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Global.timerDefaultHrs = 0;
        Global.timerDefaultMins = 1;
        Global.timerDefaultSecs = 0;
        Global.timerSilenceAfter = 0;
        Global.timerVolumeCres = 0;
        Global.timerFireActivityRunning = false;
        Global.isMainActivityRunning = false;
        Global.notificationsEnable[0] = true;
        Global.AlarmMinute[99] = 20;
        Global.AlarmSoundType[99] = 4;
        Global.AlarmVolumeCres[99] = 0;
        Global.AlarmInSilentMode[99] = false;
        // Every data source reports a 60 s duration with no preparation delay, so any player in
        // the run prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Uri tone = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.sound_timer);
        // Registers a "60000" duration for the timer tone's data source, so duration lookups on it
        // return a value.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, tone), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        Global.soundTypeTimer = 1;
        Global.ringtoneTimer = tone.toString();
    }

    private SharedPreferences timerPrefs() { return app.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0); }

    private SharedPreferences napPrefs() { return app.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", 0); }

    /**
     * getViewFor returns the view built from the widget's latest RemoteViews, so this reads what
     * is shown after the last update.
     */
    private String text(int widget, int id) {
        return ((TextView) shadowOf(awm).getViewFor(widget).findViewById(id)).getText().toString();
    }

    /**
     * Creates a fresh provider through its no-argument constructor and calls onReceive directly,
     * without broadcast delivery. The widget id goes in the KEY_ID extra.
     */
    private void click(Class<?> provider, String action, int widget) throws Exception {
        Intent i = new Intent(app, provider).setAction(action).putExtra("KEY_ID", widget);
        ((android.content.BroadcastReceiver) provider.getDeclaredConstructor().newInstance()).onReceive(app, i);
    }

    @Test
    public void widgetTimerConfigurePlayFireAndStop() throws Exception {
        // createWidget binds a new widget id to WidgetTimer with the given layout.
        int w = shadowOf(awm).createWidget(WidgetTimer.class, R.layout.widget_timer);
        Activity config = Robolectric.buildActivity(WidgetTimerConfigureActivity.class,
                new Intent(app, WidgetTimerConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, w)).setup().get();
        // Start on the numpad keeps the default of 0:01:00 from setUp. The config screen returns
        // OK, and the widget shows 00:01:00 with the play hint.
        config.findViewById(R.id.buttonNumpadStart).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals("00:01:00", text(w, R.id.intro2listText));
        assertEquals(app.getString(R.string.click_play_to_start), text(w, R.id.textClicktoStart));

        click(WidgetTimer.class, WidgetTimer.onClickPlay, w);
        assertTrue(timerPrefs().getBoolean("timerStatus_" + w, false));
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Right after play, the widget already shows a count below one minute, "00:00:5" followed
        // by a digit.
        assertTrue(text(w, R.id.intro2listText).startsWith("00:00:5"));

        int w2 = shadowOf(awm).createWidget(WidgetTimer.class, R.layout.widget_timer);
        // Both due times are set 1 s in the past, and a second widget w2 is marked running, so the
        // service finds two timers already due.
        long past = System.currentTimeMillis() - 1000;
        timerPrefs().edit().putLong("timerDue_" + w, past).putBoolean("timerStatus_" + w2, true).putLong("timerDue_" + w2, past).apply();
        ServiceController<TimerService> sc = Robolectric.buildService(TimerService.class).create();
        // Advancing 1100 ms lets the service's main-looper work run past both due times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(timerPrefs().getBoolean("timerStatus_" + w, true));
        assertTrue(SaveToLocals.GetTimerWidgetDismissStatus(app, w));
        assertEquals("00:01:00", text(w, R.id.intro2listText));
        // The fire notification's id is the widget id plus 472. Its full-screen intent opens
        // timerFireActivity with timerPass set to the widget id plus 40.
        Notification n = shadowOf(nm).getNotification(w + 472);
        assertNotNull(n);
        assertEquals(timerFireActivity.class.getName(), shadowOf(n.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(w + 40, shadowOf(n.fullScreenIntent).getSavedIntent().getIntExtra("timerPass", -1));

        assertTrue(GlobalTimerMusic.mpActionTimerWidgetCDT.isPlaying());
        // The stop intent is taken from the notification's first action and handed straight to the
        // receiver.
        Intent stop = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        new MyTimerActionReceiverWidget().onReceive(app, stop);
        // Stopping w clears only w's notification and dismiss flag, while w2 keeps both. The
        // widget player ends in END state.
        assertNull(shadowOf(nm).getNotification(w + 472));
        assertFalse(SaveToLocals.GetTimerWidgetDismissStatus(app, w));
        assertTrue(SaveToLocals.GetTimerWidgetDismissStatus(app, w2));
        assertNotNull(shadowOf(nm).getNotification(w2 + 472));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(GlobalTimerMusic.mpActionTimerWidgetCDT).getState());
        // Another 1100 ms checks that the service does not post w's notification again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(nm).getNotification(w + 472));
        assertNotNull(shadowOf(nm).getNotification(w2 + 472));
        sc.destroy();
    }

    @Test
    public void widgetTimerSoundPutsTheAlarmVolumeBack() {
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Worked example: the alarm stream is set to 3, reads 6 while the countdown sound plays,
        // and returns to 3 when it stops.
        am.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0);
        GlobalTimerMusic.startMusicCDT(app);
        assertEquals(6, am.getStreamVolume(AudioManager.STREAM_ALARM));
        GlobalTimerMusic.stopMusicCDT(app);
        assertEquals(3, am.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    @Test
    public void widgetTimerPauseKeepsRemainderAndResetOnlyWhenStopped() throws Exception {
        int w = shadowOf(awm).createWidget(WidgetTimer.class, R.layout.widget_timer);
        // A 5-minute length is written under both minute keys.
        timerPrefs().edit().putInt("timerMinute_" + w, 5).putInt("timerNewMinute_" + w, 5).apply();
        click(WidgetTimer.class, WidgetTimer.onClickPlay, w);
        // A reset while the timer runs is ignored, so the status stays true.
        click(WidgetTimer.class, WidgetTimer.onClickReset, w);
        assertTrue(timerPrefs().getBoolean("timerStatus_" + w, false));

        // A second play pauses the timer. The pause text has a single-digit hour, "0:04:5", while
        // the widget shows "00:04:59".
        click(WidgetTimer.class, WidgetTimer.onClickPlay, w);
        assertFalse(timerPrefs().getBoolean("timerStatus_" + w, true));
        assertTrue(timerPrefs().getBoolean("timerPaused_" + w, false));
        assertTrue(timerPrefs().getString("timerPauseString_" + w, "").startsWith("0:04:5"));
        assertEquals("00:04:59", text(w, R.id.intro2listText));

        click(WidgetTimer.class, WidgetTimer.onClickPlay, w);
        // Resuming sets the due time from the saved remainder. The window of 295 to 299 s leaves
        // room for the seconds the test itself spent.
        long left = timerPrefs().getLong("timerDue_" + w, 0) - System.currentTimeMillis();
        assertTrue(left > 295_000 && left <= 299_000);
        click(WidgetTimer.class, WidgetTimer.onClickPlay, w);
        // Pausing and then resetting clears the pause and shows the full 00:05:00 again.
        click(WidgetTimer.class, WidgetTimer.onClickReset, w);
        assertFalse(timerPrefs().getBoolean("timerPaused_" + w, true));
        assertEquals("00:05:00", text(w, R.id.intro2listText));
    }

    @Test
    public void napTimerConfigurePlayPauseAndFire() throws Exception {
        int w = shadowOf(awm).createWidget(WidgetNapTimer.class, R.layout.widget_nap_timer);
        Activity config = Robolectric.buildActivity(WidgetNapTimerConfigureActivity.class,
                new Intent(app, WidgetNapTimerConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, w)).setup().get();
        // Saving through the menu keeps the length of 20 from Global.AlarmMinute[99], set in
        // setUp. The value is stored under timerMinute_ and shown on the widget.
        shadowOf(config).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(20, napPrefs().getInt("timerMinute_" + w, 0));
        assertEquals("20", text(w, R.id.intro2listText));

        // Play starts NapTimerService and posts notification 99 with "20 minutes left", while the
        // widget keeps showing 20.
        click(WidgetNapTimer.class, WidgetNapTimer.onClickPlayNap, w);
        assertEquals(NapTimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("20", text(w, R.id.intro2listText));
        Notification left = shadowOf(nm).getNotification(99);
        assertEquals("20 minutes left", shadowOf(left).getContentText().toString());

        // A second play pauses and removes notification 99, and a third resumes and posts it
        // again.
        click(WidgetNapTimer.class, WidgetNapTimer.onClickPlayNap, w);
        assertTrue(napPrefs().getBoolean("timerPaused_" + w, false));
        assertNull(shadowOf(nm).getNotification(99));

        click(WidgetNapTimer.class, WidgetNapTimer.onClickPlayNap, w);
        assertNotNull(shadowOf(nm).getNotification(99));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The due time is set 30 s ahead with the ringer silent. The test still expects alarm
        // notification 1003, with SetAlarm 229, once 1.1 s has passed.
        napPrefs().edit().putLong("timerDue_" + w, System.currentTimeMillis() + 30_000).apply();
        ServiceController<NapTimerService> sc = Robolectric.buildService(NapTimerService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Notification alarm = shadowOf(nm).getNotification(1003);
        assertNotNull(alarm);
        assertEquals(229, shadowOf(alarm.fullScreenIntent).getSavedIntent().getIntExtra("SetAlarm", -1));
        assertFalse(napPrefs().getBoolean("timerStatus_" + w, true));
        // After firing, the status is off, timerNewMinute is back to 20 and the widget shows 20
        // again.
        assertEquals(20, napPrefs().getInt("timerNewMinute_" + w, 0));
        assertEquals("20", text(w, R.id.intro2listText));
        sc.destroy();
    }

    @Test
    public void napTimerConfigureKeepsWhatItShows() {
        // a first setup: the slot holds no length, and its music file can no longer be read
        Global.AlarmMinute[99] = 0;
        Global.AlarmSoundType[99] = 2;
        Global.AlarmMedia[99] = "content://ixlatec.theclock.gone/audio/1";
        Global.AlarmSnooze[99] = 4;
        Global.AlarmMath[99] = 2;
        Global.AlarmVibrate[99] = 0;
        Global.AlarmMusicBox[99] = 3;
        int w = shadowOf(awm).createWidget(WidgetNapTimer.class, R.layout.widget_nap_timer);
        Activity config = Robolectric.buildActivity(WidgetNapTimerConfigureActivity.class,
                new Intent(app, WidgetNapTimerConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, w)).setup().get();
        // The unreadable music address is shown with the generic selected_music label.
        assertEquals(app.getString(R.string.selected_music), ((TextView) config.findViewById(R.id.tvValueRingTone)).getText().toString());
        // Records the picker's shown value so it can be compared with what save stores.
        int shown = ((NumberPicker) config.findViewById(R.id.timePicker)).getValue();

        // OK without a tap keeps the shown choice, whatever an earlier dialog left behind
        Global.tempInt1 = 1;
        // Each leftover differs from slot 99 (snooze 4, math 2, vibrate 0, sound type 2), so a
        // dialog that used a leftover on OK would change what gets saved.
        Global.choosenMath = 0;
        Global.selectedVibrate = 3;
        Global.choosenSoundType = 0;
        // Opens four option dialogs in turn and presses OK without a tap in each. After this the
        // sound type must still be 2.
        for (int row : new int[]{R.id.TableRow4, R.id.TableRow9, R.id.TableRow7, R.id.TableRow2}) {
            config.findViewById(row).performClick();
            pressOk();
        }
        assertEquals(2, Global.tempAlarmSoundType);
        // and so does the music box list that choosing music box opens
        config.findViewById(R.id.TableRow2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        pressOk();
        pressOk();

        // a test vibration ends when the dialog is closed with Back
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        config.findViewById(R.id.TableRow7).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 starts a test vibration. Cancelling the dialog stops it and keeps the vibrate
        // value at 0.
        d.getListView().performItemClick(null, 2, 2);
        assertTrue(shadowOf(vibrator).isVibrating());
        d.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());

        // Worked result: the picker value, snooze 4, math 2, vibrate 0, sound type 5 and music box
        // 3 all end up saved in slot 99.
        shadowOf(config).clickMenuItem(R.id.action_save);
        assertEquals(shown, napPrefs().getInt("timerMinute_" + w, 0));
        assertEquals(4, Global.AlarmSnooze[99]);
        assertEquals(2, Global.AlarmMath[99]);
        assertEquals(0, Global.AlarmVibrate[99]);
        assertEquals(5, Global.AlarmSoundType[99]);
        assertEquals(3, Global.AlarmMusicBox[99]);
    }

    /**
     * Idles first so the dialog is showing, then presses the positive button of the most recently
     * shown dialog. Nested dialogs must therefore be confirmed innermost first. The final idle
     * lets the button's handlers finish.
     */
    private static void pressOk() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
