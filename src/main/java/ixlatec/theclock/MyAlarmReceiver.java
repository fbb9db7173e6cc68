/*
 * Handles the broadcast fired when a scheduled alarm goes off. It reloads saved settings into
 * Global and maps the list index in the intent to an alarm ID. It then either opens the
 * full-screen alarm activity directly, or posts a high-priority alarm notification with a
 * full-screen intent and optional dismiss and snooze actions. When the screen is on and unlocked
 * it also starts sound through startMusic and vibration through startVibrate, plus a crescendo
 * timer that raises the volume each second and a silence-after timer that stops everything and
 * then snoozes or stops the alarm through MyAlarmActionReceiver. Playback state lives in static
 * fields (the player, the AudioManager, the saved volume, both CountDownTimers and the
 * remote-player flags), so the stop helpers and timer callbacks act on whatever an earlier call
 * started. startMusic must run before the silence timer's length is computed, because it stores
 * the chosen sound's duration in Global.musicDurationMainAlarm.
 */
package ixlatec.theclock;

import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.safedk.android.utils.Logger;
import com.spotify.android.appremote.api.ConnectionParams;
import com.spotify.android.appremote.api.Connector;
import com.spotify.android.appremote.api.PlayerApi;
import com.spotify.android.appremote.api.SpotifyAppRemote;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Receives the alarm broadcast and also implements MediaPlayer.OnCompletionListener, whose
 * onCompletion releases the player handed to it. The sound, vibration and remote-player helpers
 * are static, so they work on shared state no matter which receiver instance started it.
 */
public class MyAlarmReceiver extends BroadcastReceiver implements MediaPlayer.OnCompletionListener {
    private final String REMINDER_BUNDLE = "MyReminderBundle";
    /**
     * ID of the firing alarm, meaning the value taken from Global.SetAlarmListMap and not the list
     * position. It is assigned only in the notification branch of onReceive and read later by the
     * crescendo and silence-after timer callbacks.
     */
    private int alarmID;
    /**
     * The single MediaPlayer shared by startMusic, the crescendo timer, stopMusic and
     * playAlternateSound. startMusic and playAlternateSound release the previous player before
     * creating a new one, so at most one alarm sound plays through it.
     */
    static MediaPlayer mpAction;
    /**
     * AudioManager saved by the last startMusic call. The crescendo tick, playSpotify and
     * playAlternateSound use it to change the STREAM_ALARM volume, so startMusic has to run before
     * any of them.
     */
    public static AudioManager audioAction;
    /**
     * Alarm stream volume read in startMusic before that method raises it; stopMusic writes this
     * value back so the user's own setting returns once the alarm ends.
     */
    public static int currentVolumeAction;
    /**
     * Handler and Runnable pair whose pending callbacks StopAlarmReceiverCounter removes; they are
     * only read in this class, never assigned.
     */
    public static Handler timerHandlerAction;
    public static Runnable timerRunnableAction;
    private float playingVolume;
    private boolean doneWithCres = false;
    private boolean doneWithSilence = false;
    private int napWidgetNumber;
    /**
     * Filled from DisplayManager and KeyguardManager on the notification path. Both true means the
     * user is on a lit, unlocked screen, which decides whether this receiver starts sound itself
     * and whether the activity is told it came from the notification.
     */
    private boolean screenON = false;
    private boolean screenUNLOCKED = false;
    /**
     * Static flag reset to false on every broadcast. While it is true, onReceive skips startMusic
     * and startVibrate, and both the crescendo tick and startMusic leave the player volume
     * untouched.
     */
    public static boolean isInPhoneCallR=false;
    private boolean isOnAPhoneCall=false;

    /**
     * Static so that a new alarm can cancel the previous alarm's timers before replacing them.
     * cresAlarmCDT raises the volume once a second, and silenceAfterAlarmCDT ends the alarm after
     * the configured time.
     */
    public static CountDownTimer cresAlarmCDT, silenceAfterAlarmCDT;
    /**
     * Counts silence-after ticks for the log line only; it is reset to 0 when that timer finishes.
     */
    private int silenceAfterCounterAlarm = 0;

    /**
     * Set when a remote-player alarm falls back to the bundled MediaPlayer sound. This makes the
     * crescendo tick adjust the local player instead of the stream volume.
     */
    public static boolean isSpotifyAlternatePlayingR = false;
    /**
     * Set by playSpotify once remote playback is requested. Until then the remote-player crescendo
     * holds its counter, so the ramp starts together with the music.
     */
    public static boolean spotifyStartedPlayingR = false;

    private static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    private static final String REDIRECT_URI = "http://127.0.0.1:8888/callback";

    private static final int REQUEST_CODE = 1337;
    /**
     * Connection to the remote player app. It is replaced on each successful connect and
     * disconnected before the next attempt.
     */
    public static SpotifyAppRemote mSpotifyAppRemoteR;
    public static ConnectionParams connectionParamsR;
    private static final String SCOPES = "user-read-recently-played, playlist-read-private, " +
            "playlist-read-collaborative, user-top-read, user-read-private";

    public static SpotifyService spotifyServiceR;

    private static AudioAttributes audioAttributesRS;
    private int myCounter = 0;

    public MyAlarmReceiver() {
    }

    /**
     * Runs once per alarm broadcast. The intent must carry an int extra "requestCode" holding the
     * alarm's list position, which is mapped to the alarm ID used to index every per-alarm Global
     * array. Any work that outlives this call (the player, the vibrator, the timers) is kept in
     * static fields or Global.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getBundleExtra(REMINDER_BUNDLE);
        // Clears the skip-next flag of all 20 alarm slots, indices 0 to 19; the skip check further
        // down reads this array afterwards.
        for (int i = 0; i < 20; i++) {
            Global.skipNext[i] = false;
        }

        // Loads alarms, free ringtone info, timer settings and clock format into Global before any
        // Global array is read. The receiver may run in a process where nothing has loaded them
        // yet.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFreeRingtonesInfo(context);
        SaveToLocals.GetFromTimerPrefs(context);
        SaveToLocals.GetClockFormat(context);

        // Set on every broadcast, before the skip check, so the flag holds even when the alarm
        // ends up being skipped.
        Global.isAlarmComingFromFire = true;

        // Resets per-alarm state. The static flags among these (isInPhoneCallR and the two
        // remote-player flags) would otherwise keep values from the previous alarm.
        playingVolume = 0;
        doneWithCres = false;
        doneWithSilence = false;
        screenON = false;
        screenUNLOCKED = false;
        isInPhoneCallR = false;
        silenceAfterCounterAlarm = 0;
        isSpotifyAlternatePlayingR = false;
        spotifyStartedPlayingR = false;

        // Get the firing alarm ID number
        int firingAlarmSetID = intent.getExtras().getInt("requestCode"); //This is the list index 0-19

        // Translates the list position into the alarm ID that indexes the per-alarm arrays. For
        // example, list position 2 with SetAlarmListMap[2] = 5 reads AlarmRemainingSnooze[5],
        // AlarmVolume[5] and so on.
        int firingAlarmID = Global.SetAlarmListMap[firingAlarmSetID];
        // Copies this alarm's remaining snooze count into the single current-alarm global, before
        // any screen or notification is shown.
        Global.currentFiringAlarmRemainingSnooze = Global.AlarmRemainingSnooze[firingAlarmID];

        // Broadcasts finish_activity_purchases, limited to this app's package by setPackage. Any
        // exception is only logged, so the alarm still goes ahead.
        try {
            Intent stopPurchaseActivityIntent = new Intent("finish_activity_purchases");
            stopPurchaseActivityIntent.setPackage(context.getPackageName());
            context.sendBroadcast(stopPurchaseActivityIntent);
            Log.d("starter", "Attempted to finish purchase activity");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // check skip next
            if (!Global.skipNext[firingAlarmID] && Global.AlarmActive[firingAlarmID]) {

                    // FIRE THE ALARM
                    if (firingAlarmSetID != 729) {

                        // Both screen flags are read inside try blocks, so an exception leaves
                        // them false and the code falls through to the notification path.
                        boolean bedTimeShowing = false;
                        try {
                            bedTimeShowing = Global.bedClockonShow;
                        } catch (Exception e) {
                        }
                        boolean mainShowing = false;
                        try {
                            mainShowing = Global.isMainActivityRunning;
                        } catch (Exception e) {
                        }

                        // Starts the fire activity directly on API 28 and below, or when the
                        // bedtime clock or the main activity is already showing. Otherwise the
                        // launch goes through a full-screen notification. No sound, vibration or
                        // timer is started in this direct branch.
                        if (Build.VERSION.SDK_INT <= 28 || bedTimeShowing || mainShowing) {

                            // Targets AlarmFireActivity1 by package and class name and passes the
                            // list position as "SetAlarm". NEW_TASK is needed because a receiver
                            // context has no activity task, and CLEAR_TASK replaces any existing
                            // task of that activity.
                            Intent it = new Intent();
                            it.putExtra("SetAlarm", firingAlarmSetID);
                            it.setClassName("ixlatec.theclock", "ixlatec.theclock.AlarmFireActivity1");
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            safeStartActivity(context, it);
                        } else {
                            Log.d("MUSIC", "userlevel="+Global.userLevel);

                            // Creates or refreshes the high-importance channel the alarm
                            // notification posts to. Its sound is null, so the notification itself
                            // is silent and any audible output comes from startMusic. Re-creating
                            // a channel with the same ID does not override the importance the user
                            // has set.
                            String name = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.critical_alarm_service);
                            NotificationManager mManage = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            NotificationChannel channel = new NotificationChannel("Android Q Alarm Notification", name, NotificationManager.IMPORTANCE_HIGH);
                            channel.setShowBadge(false);
                            channel.setSound(null, null);
                            mManage.createNotificationChannel(channel);
                            // The lock-screen state and the display state together decide the path
                            // below: sound starts in this receiver only when the screen is both on
                            // and unlocked.
                            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

                            // inKeyguardRestrictedInputMode is true while the lock screen is
                            // showing, so "unlocked" is its negation.
                            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                                screenUNLOCKED = false;
                            } else {
                                screenUNLOCKED = true;
                            }
                            // isScreenOn counts any display that is not in STATE_OFF as on.
                            if (isScreenOn(context)) {
                                screenON = true;
                            } else {
                                screenON = false;
                            }

                            // The activity learns which alarm fired through "SetAlarm".
                            // "alarmComingFromNotification" is added only when the screen is on
                            // and unlocked, the same condition under which this receiver starts
                            // the sound itself.
                            Intent intent1 = new Intent(context, AlarmFireActivity1.class);
                            intent1.putExtra("SetAlarm", firingAlarmSetID);
                            if (screenON && screenUNLOCKED) {
                                intent1.putExtra("alarmComingFromNotification", true);
                            }
                            // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses one
                            // activity PendingIntent and overwrites its extras. The full-screen
                            // intent therefore always carries the latest alarm's list position.
                            PendingIntent fullscreenPendingIntent = PendingIntent.getActivity(context, 0, intent1,
                                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                            // On API 36 and up, and separately on API 34 to 35, the PendingIntent
                            // is also sent at once with an ActivityOptions bundle that allows a
                            // background activity start. On API 29 to 33 only the notification's
                            // full-screen intent can open the activity.
                            if (Build.VERSION.SDK_INT >= 36) {
                                Log.d("AndroidVersion", "Runs only on Android 15");
                                ActivityOptions options = ActivityOptions.makeBasic();
                                options.setPendingIntentBackgroundActivityStartMode(3); // MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (API 36)
                                try {
                                    // A CanceledException here only means the immediate launch
                                    // failed. The notification posted below still carries the same
                                    // full-screen intent.
                                    fullscreenPendingIntent.send(context, 0, null, null, null, null, options.toBundle());
                                } catch (PendingIntent.CanceledException e) {
                                    e.printStackTrace();
                                }
                            }
                            else if (Build.VERSION.SDK_INT < 36 && Build.VERSION.SDK_INT >= 34) {
                                Log.d("AndroidVersion", "Runs only on Android 15");
                                // Same immediate send as the branch above, using the
                                // background-start mode constant that exists from API 34.
                                ActivityOptions options = ActivityOptions.makeBasic();
                                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                                try {
                                    fullscreenPendingIntent.send(context, 0, null, null, null, null, options.toBundle());
                                } catch (PendingIntent.CanceledException e) {
                                    e.printStackTrace();
                                }
                            }

                            //*****************************************************INTENTS START*****************************************
                            Intent stopIntent = new Intent(context, MyAlarmActionReceiver.class);
                            // Three broadcasts to MyAlarmActionReceiver share the target class and
                            // request code 0 but differ in action. That difference is enough for
                            // the system to keep them as three separate PendingIntents.
                            Intent snoozeIntent = new Intent(context, MyAlarmActionReceiver.class);
                            Intent cancelIntent = new Intent(context, MyAlarmActionReceiver.class);

                            stopIntent.setAction("ALARM_STOP");
                            snoozeIntent.setAction("ALARM_SNOOZE");

                            cancelIntent.setAction("NOTIFICATION_DISMISSED");

                            // Stores the alarm ID on the instance so the timer callbacks created
                            // further down can read it after onReceive has moved on.
                            alarmID = Global.SetAlarmListMap[firingAlarmSetID];

                            // Both the alarm ID and the list position are attached, the same pair
                            // that manualSnoozeAction and manualStopAction take in the
                            // silence-after callback.
                            stopIntent.putExtra("firingAlarmID", Global.SetAlarmListMap[firingAlarmSetID]);
                            snoozeIntent.putExtra("firingAlarmID", Global.SetAlarmListMap[firingAlarmSetID]);
                            cancelIntent.putExtra("firingAlarmID", Global.SetAlarmListMap[firingAlarmSetID]);

                            stopIntent.putExtra("firingAlarmSetID", firingAlarmSetID);
                            snoozeIntent.putExtra("firingAlarmSetID", firingAlarmSetID);
                            cancelIntent.putExtra("firingAlarmSetID", firingAlarmSetID);

                            // FLAG_UPDATE_CURRENT replaces the extras every time an alarm fires,
                            // so the buttons and the swipe action always refer to the most recent
                            // alarm. On API 31+ the mutability flag must be given explicitly.
                            PendingIntent alarmStopIntent = PendingIntent.getBroadcast(context, 0, stopIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);

                            PendingIntent alarmSnoozeIntent = PendingIntent.getBroadcast(context, 0, snoozeIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                            PendingIntent swipeCancelIntent = PendingIntent.getBroadcast(context, 0, cancelIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                            //*****************************************************INTENTS END*****************************************


                            SaveToLocals.GetClockFormat(context);
                            // The notification text shows the time at which the alarm fires, read
                            // from the clock now, not the stored alarm time.
                            Calendar c;
                            c = Calendar.getInstance();
                            String alarmT, alarmTForDefaultName;
                            // Both formats are built, and the 12-hour text replaces the 24-hour
                            // one when Global.isClock12Hour is set. At 19:05 the text is "19:05",
                            // or "07:05 PM" in an English locale.
                            SimpleDateFormat dfClock24Format = new SimpleDateFormat("HH:mm");
                            SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
                            SimpleDateFormat dfDefaultForName = new SimpleDateFormat("a");
                            alarmT = dfClock24Format.format(c.getTime());
                            alarmTForDefaultName = df.format(c.getTime());
                            if (Global.isClock12Hour) {
                                alarmT = alarmTForDefaultName;

                            }
                            // A non-empty alarm name is put in front of the time, so the name
                            // "Gym" gives "Gym: 19:05".
                            if (!Global.AlarmName[Global.SetAlarmListMap[firingAlarmSetID]].equals("")) {
                                alarmT = Global.AlarmName[Global.SetAlarmListMap[firingAlarmSetID]] + ": " + alarmT;
                            }

                            // The notification is not ongoing, so the user can swipe it away,
                            // which fires the NOTIFICATION_DISMISSED delete intent. Auto-cancel is
                            // off. Alarm category, maximum priority and the full-screen intent
                            // mark it as an alarm for the system.
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "Android Q Alarm Notification")
                                    .setSmallIcon(R.drawable.ic_alarm_white)
                                    .setCategory(Notification.CATEGORY_ALARM)
                                    .setContentTitle(context.getResources().getString(R.string.alarm_clock))
                                    .setContentText(alarmT + "  (" + context.getString(R.string.tap_to_see_full_screen) + ")")
                                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                                    .setOngoing(false)
                                    .setAutoCancel(false)
                                    .setDeleteIntent(swipeCancelIntent)
                                     .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setFullScreenIntent(fullscreenPendingIntent, true);

                            // Dismiss and Snooze buttons are added only when AlarmMath for this
                            // alarm is 0; with any other value the notification has no action
                            // buttons. Snooze is also left out when isSnoozeDisabledM reports that
                            // no snooze is available.
                            if (Global.AlarmMath[Global.SetAlarmListMap[firingAlarmSetID]] == 0) {
                                mBuilder.addAction(R.drawable.dismiss, context.getResources().getString(R.string.strDismiss), alarmStopIntent);
                                if (!isSnoozeDisabledM(Global.SetAlarmListMap[firingAlarmSetID])) {
                                    mBuilder.addAction(R.drawable.snooze, context.getResources().getString(R.string.strTitleSnooze), alarmSnoozeIntent);
                                }
                            }

                            // The fixed ID 1003 means a new alarm replaces the previous alarm
                            // notification instead of stacking next to it. The silence-after timer
                            // cancels this same ID.
                            mManage.notify(1003, mBuilder.build());

                            // Default play length of 45 seconds. It stays in place for radio and
                            // is overwritten by startMusic with the real duration of file sources.
                            // Silence-after setting 17 makes the timer last exactly this long.
                            Global.musicDurationMainAlarm = 45000;
                            Log.d("MUSIC", "Before Start");
                            // Sound, vibration and timers start here only for a lit, unlocked
                            // screen; in every other case this method starts none of them.
                            if (screenON && screenUNLOCKED) {
                                //START Music/Radio!
                                if (cresAlarmCDT != null) {
                                    // Cancels timers left by a previous alarm. Otherwise its
                                    // silence-after callback could stop this alarm's new sound,
                                    // since stopMusic acts on the shared player.
                                    cresAlarmCDT.cancel();
                                }
                                if (silenceAfterAlarmCDT != null) {
                                    silenceAfterAlarmCDT.cancel();
                                }
                                Log.d("MUSIC", "Starts Music");
                                // Music starts before vibration, and both are skipped while
                                // isInPhoneCallR is true.
                                if(!isInPhoneCallR) {
                                    startMusic(context, alarmID);
                                }
                                if (!isInPhoneCallR) {
                                    startVibrate(context, alarmID);
                                }

                                // Cleared before the switch so that a ramp length left by a
                                // previous alarm never leaks into an alarm whose crescendo is off.
                                Global.VolumeCresSecs = 0;
                                Global.VolumeCresSetVolumeDouble = 0;
                                // Maps the crescendo setting to the ramp length: 1 gives 30 s, 2
                                // gives 60 s, 3 gives 120 s and 4 gives 180 s. 0 and any other
                                // value leave 0.
                                switch (Global.AlarmVolumeCres[alarmID]) {
                                    case 0:
                                        //CRES IS OFF
                                        break;
                                    case 1:
                                        Global.VolumeCresSecs = 30;
                                        break;
                                    case 2:
                                        Global.VolumeCresSecs = 60;
                                        break;
                                    case 3:
                                        Global.VolumeCresSecs = 120;
                                        break;
                                    case 4:
                                        Global.VolumeCresSecs = 180;
                                        break;
                                }

                                // Counter and target restart at zero so a new alarm's ramp does
                                // not carry on from the previous one.
                                Global.VolumeCresCounter = 0;
                                Global.VolumeCresSetVolume = 0;

                                if (Global.silenceAfter[alarmID] == 0) {
                                    int silenceTime = (int) Global.VolumeCresSecs;

                                } else {

                                    int silenceTime = silenceAfterToSecs(Global.silenceAfter[alarmID]);

                                }

                                // Crescendo: raise the volume every second
                                cresAlarmCDT = new CountDownTimer(((int) Global.VolumeCresSecs) * 1000, 1000L) {
                                    // Called once a second for VolumeCresSecs seconds. Each tick
                                    // advances VolumeCresCounter and turns the elapsed fraction of
                                    // the ramp into a volume.
                                    @Override
                                    public void onTick(long l) {

                                        // Remote-player alarm that is really playing through the
                                        // remote app. Its audio is not the local MediaPlayer, so
                                        // loudness is applied to STREAM_ALARM instead.
                                        if (Global.AlarmSoundType[alarmID] == 6 && !isSpotifyAlternatePlayingR) {

                                            // The counter advances only after playSpotify has set
                                            // spotifyStartedPlayingR, so connection time does not
                                            // use up the ramp.
                                            if (spotifyStartedPlayingR) {
                                                Global.VolumeCresCounter = Global.VolumeCresCounter + 1;
                                            }

                                            int whatZone;
                                            // Elapsed fraction of the ramp, from 0 toward 1; for
                                            // example, counter 15 of 30 seconds gives 0.5.
                                            float currentTimePercentage = (float) Global.VolumeCresCounter / (float) Global.VolumeCresSecs;
                                            // Worked example: AlarmVolume 80 and fraction 0.5 give
                                            // whatZone (int)(80 × 0.5) = 40, whatZoneF 0.4 and
                                            // volumeFinal (int)(7 × 0.4) = 2, so the stream is set
                                            // to 3. The +1 keeps the stream at 1 or more even on
                                            // the first tick.
                                            whatZone = (int) (Global.AlarmVolume[alarmID] * currentTimePercentage);
                                            float whatZoneF = (float) whatZone / 100f;
                                            int volumeFinal = (int) (7 * whatZoneF);
                                            audioAction.setStreamVolume(AudioManager.STREAM_ALARM, volumeFinal + 1, 0);
                                            Log.d("volume", "Receiver Fire Volume::" + (volumeFinal + 1));
                                            Log.d("volume", "Receiver MAX Fire Volume::" + Global.AlarmVolume[alarmID]);
                                        } else {

                                            // Local player path, used for every other sound type
                                            // and for the fallback sound of a remote-player alarm.
                                            // Here the counter advances on every tick.
                                            Global.VolumeCresCounter = Global.VolumeCresCounter + 1;

                                            Log.d("theclock", "Cres Alarm No Spotify: " + Global.VolumeCresCounter);
                                            int whatZone = 0;
                                            float cresSetVolume = 0;

                                            float currentTimePercentage = (float) Global.VolumeCresCounter / (float) Global.VolumeCresSecs;

                                            // AlarmVolume is scaled by 100, so whatZone runs from
                                            // 0 up to AlarmVolume × 100. The logarithmic curve
                                            // below keeps early ticks very quiet and rises faster
                                            // toward the end.
                                            whatZone = (int) ((Global.AlarmVolume[alarmID] * 100) * currentTimePercentage);

                                            // Example: AlarmVolume 80 at half of the ramp gives
                                            // whatZone 4000, and 1 − ln 6000 / ln 10000 ≈ 0.055.
                                            // At the end, whatZone 8000 gives 1 − ln 2000 / ln
                                            // 10000 ≈ 0.175. The result is doubled before
                                            // setVolume.
                                            cresSetVolume = (float) (1 - (Math.log(10000 - (whatZone))) / Math.log(10000));
                                            // Wrapped in try because mpAction may already be
                                            // released by stopMusic or may never have been
                                            // prepared. Errors are logged and the ramp keeps
                                            // ticking.
                                            try {
                                                if (!isInPhoneCallR) {
                                                    mpAction.setVolume(2.0f * cresSetVolume, 2.0f * cresSetVolume);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Resets the counter when the ramp completes; the volume
                                        // stays at the last value the ramp set.
                                        Global.VolumeCresCounter = 0;
                                    }
                                };
                                // The timer is built for every alarm but started only when
                                // crescendo is on. With crescendo off, startMusic has already set
                                // a fixed volume.
                                if (Global.AlarmVolumeCres[alarmID] != 0) {
                                    cresAlarmCDT.start();
                                }

                                // Silence-after length: the mapped number of seconds, or for
                                // setting 17 the duration startMusic stored for the chosen sound.
                                // Example: setting 3 gives 180 s, so 180000 ms. The int product
                                // stays in range because the largest mapped value is 10001 × 1000.
                                long silenceMillis = 0;
                                if (Global.silenceAfter[alarmID] != 17) {
                                    silenceMillis = silenceAfterToSecs(Global.silenceAfter[alarmID]) * 1000;
                                } else {
                                    silenceMillis = Global.musicDurationMainAlarm;
                                }

                                // Ticks once a second only to count and log; all the work happens
                                // in onFinish.
                                silenceAfterAlarmCDT = new CountDownTimer(silenceMillis, 1000L) {
                                    @Override
                                    public void onTick(long l) {
                                        Log.d("theclock", "silence after tick alarm: " + silenceAfterCounterAlarm);
                                        silenceAfterCounterAlarm++;
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Stops sound and vibration, which also restores the
                                        // stream volume through stopMusic. It then cancels the
                                        // crescendo so the ramp no longer touches the released
                                        // player.
                                        stopMusic(context);
                                        stopVibrate(context);
                                        if (cresAlarmCDT != null) {
                                            cresAlarmCDT.cancel();
                                        }


                                        // Removes the alarm notification posted above (ID 1003)
                                        // and the notification with ID 1004.
                                        NotificationManager mManag = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                        mManag.cancel(1004);
                                        mManag.cancel(1003);


                                        // If snooze is still available, the alarm is snoozed
                                        // through manualSnoozeAction. Otherwise it is stopped and
                                        // a "went off" notification records the unanswered alarm.
                                        if (!isSnoozeDisabledM(alarmID)) {
                                            MyAlarmActionReceiver.manualSnoozeAction(context, alarmID, firingAlarmSetID, napWidgetNumber);
                                        } else {
                                            MyAlarmActionReceiver.manualStopAction(context, alarmID, firingAlarmSetID, napWidgetNumber);
                                            sendMissedAlarmNotification(context, Global.AlarmName[alarmID], alarmID);
                                        }
                                        try {

                                            // Closes the fire activity only when it reports itself
                                            // as running, using a broadcast limited to this
                                            // package.
                                            if (Global.AlarmFireActivity1Running) {
                                                Intent closeAlarmIntent = new Intent("finish_activity_alarm");
                                                closeAlarmIntent.setPackage(context.getPackageName());
                                                context.sendBroadcast(closeAlarmIntent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Resets the tick counter so the next alarm's log starts
                                        // from zero.
                                        silenceAfterCounterAlarm = 0;
                                    }
                                };

                                // Setting 0 never starts the timer, so nothing in this method ends
                                // the alarm on its own. Any positive setting ends it
                                // automatically.
                                if (Global.silenceAfter[alarmID] > 0) {
                                    silenceAfterAlarmCDT.start();
                                }
                            }
                        }
                    }
            } else {
                // Skip path: the skip flag is cleared so only one occurrence is skipped, the
                // alarm's next day is worked out again, all alarms are rescheduled and saved, and
                // every alarm widget is redrawn.
                Toast.makeText(context, "Alarm Skipped", Toast.LENGTH_LONG).show();
                Global.skipNext[firingAlarmID] = false;
                UpdateAlarms.DetermineTodayTomorrow(firingAlarmID);
                UpdateAlarms.UpdateAllAlarms(context, true);
                SaveToLocals.SaveToSharedPrefs(context);

                //Widgets
                int[] widgetID = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetAlarm.class));
                // Calls onUpdate directly on a new WidgetAlarm instance, passing the IDs of all
                // placed alarm widgets.
                new WidgetAlarm().onUpdate(context, AppWidgetManager.getInstance(context), widgetID);
            }

    }
    //******************************** ON RECEIVE END


    private void sendMissedAlarmNotification(Context context, String title, int alarmID) {
        // Posts the "alarm went off" notification, used when the silence-after timer stops an
        // alarm that cannot snooze. The text is the stored alarm time from getAlarmTimeText
        // followed by the alarm name.
        Calendar c;
        c = Calendar.getInstance();
        long timeMillis = c.getTimeInMillis();
        String text = DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME);
        // Tapping the notification opens MainActivity through a one-shot PendingIntent with its
        // own request code 209, so it does not collide with the request-code-0 intents of the
        // alarm notification.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, 209, intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_MUTABLE);
        NotificationManager mMa = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String name = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.missed_alarm_notifications);
        // A separate channel with badges on and no sound, so missed alarms leave a badge but make
        // no noise.
        NotificationChannel channel = new NotificationChannel("Missed alarm notifications", name, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        channel.setShowBadge(true);
        mMa.createNotificationChannel(channel);
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, "Missed alarm notifications")
                .setSmallIcon(R.drawable.ic_tab_alarm)
                .setSound(null)
                .setContentTitle(context.getString(R.string.alarm_went_off))
                .setContentText(getAlarmTimeText(context, alarmID) + " " + title)
                .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                .setContentIntent(pending)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setWhen(0)
                .setOngoing(false)
                .setAutoCancel(true);


        // The fixed ID 2001 means each new missed-alarm notification replaces the previous one
        // rather than adding another.
        mMa.notify(2001, b.build());
    }

//*******************END MISSED ALARMS
    private String getAlarmTimeText(Context context, int myAlarmID) {
        // Formats the stored hour and minute of an alarm, not the current time, in the user's
        // clock format.
        Calendar c;
        c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 1);
        SimpleDateFormat dfDefaultForName = new SimpleDateFormat("a");
        String textMorningPortion = "";
        // Formatting a time at 01:00 and at 14:00 with pattern "a" gives the locale's own morning
        // and afternoon markers, so the text follows the device language.
        textMorningPortion = dfDefaultForName.format(c.getTime());
        c.set(Calendar.HOUR_OF_DAY, 14);
        String textAfternoonPortion = "";
        textAfternoonPortion = dfDefaultForName.format(c.getTime());

        //*********************************************************************************************************************************
        int hours = Global.AlarmHour[myAlarmID];
        int minutes = Global.AlarmMinute[myAlarmID];

        String time = "";

        //*********************************************
        String hourText;
        String amPM = "";
        if (Global.isClock12Hour) {
            // 12-hour mapping: 0 becomes 12 with the AM marker, 1 to 11 stay as they are with AM,
            // 12 stays 12 with PM, and 13 to 23 lose 12 with PM. Example: hour 15, minute 5 gives
            // Global.toLocale(3) + ":" + Global.toDigit(5) + " " + the PM marker.
            if (hours == 12) {
                hourText = Global.toLocale(12);
                amPM = textAfternoonPortion;
            }

            else {
                // Placeholder values only: for any hour from 0 to 23, one of the checks below
                // overwrites both.
                hourText = "1";
                amPM = "AM";
            }
            if (hours == 0) {
                hourText = Global.toLocale(12);
                amPM = textMorningPortion;
            }
            if (hours < 12 && !(hours == 0)) {
                //AM
                hourText = Global.toLocale(hours);
                amPM = textMorningPortion;
            }
            if (hours > 12) {
                //PM
                hourText = Global.toLocale(hours - 12);
                amPM = textAfternoonPortion;
            }
            time = hourText + ":" + Global.toDigit(minutes) + " " + amPM;
        }
        else{
            // 24-hour text passes both hour and minute through Global.toDigit, with no AM/PM
            // marker.
            time = Global.toDigit(hours) + ":" + Global.toDigit(minutes);
        }

        return time;
    }

    /**
     * Cancels any pending run of timerRunnableAction on timerHandlerAction; when no handler has
     * been set it does nothing.
     */
    public static void StopAlarmReceiverCounter(Context context) {
        if (timerHandlerAction != null) {
            timerHandlerAction.removeCallbacks(timerRunnableAction);
        }
    }

    /**
     * Cancels whatever vibration startVibrate began on the shared Global.vibrateStatic. It does
     * nothing if no vibrator has been obtained, and any exception is only logged.
     */
    public static void stopVibrate(Context context) {
        try {
            if (Global.vibrateStatic != null) {
                Global.vibrateStatic.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Starts a repeating vibration pattern chosen by AlarmVibrate: 1 continuous, 2 single pulses,
     * 3 heavy, 4 rapid, and 0 or any other value none. Each pattern is passed with repeat index 0,
     * so it loops from the start until stopVibrate cancels it.
     */
    public static void startVibrate(Context context, int currentAlarmID) {

        // The vibrator is stored in Global even when no pattern plays, so stopVibrate always has
        // something to cancel.
        Global.vibrateStatic = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Timings are milliseconds for alternating off and on segments, starting with a 0 ms
        // delay. Each amplitude array matches its timings in length, as createWaveform requires.
        // One cycle lasts 3 s for single (500/500 three times), 6 s for heavy, 2 s for rapid, and
        // nonstop is one 5 s segment.
        long[] vibrateSingle = {0, 500, 500, 500, 500, 500, 500};
        int[] vibrAmp = {0, 255, 0, 255, 0, 255, 0};
        long[] vibrateHeavy = {0, 1500, 500, 1500, 500, 1500, 500};
        int[] vibrAmpHeavy = {0, 255, 0, 255, 0, 255, 0};
        long[] vibrateRapid = {0, 300, 100, 200, 400, 200, 400, 300, 100};
        int[] vibrAmpRapid = {0, 255, 0, 255, 0, 255, 0, 255, 0};
        long[] vibrateNonstop = {0, 5000};
        int[] vibrAmpNonStop = {0, 255};

        //set up the vibrate proc
        switch (Global.AlarmVibrate[currentAlarmID]) {
            case 0:
                //No vibrate
                break;
            case 1: {
                //CONTINUOUS VIBRATE

                //Create a VibrationEffect describing the type of vibration we want.
                VibrationEffect vibrationEffectNonstop = VibrationEffect.createWaveform(vibrateNonstop, vibrAmpNonStop, 0);

                // Alarm usage attributes classify this vibration as alarm vibration for the
                // system's vibration policies.
                AudioAttributes audioAttributesVib = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                // A waveform that repeats from index 0 keeps vibrating until cancel() is called.
                Global.vibrateStatic.vibrate(vibrationEffectNonstop, audioAttributesVib);

                break;
            }
            case 2: {
                //Single Pulse

                //Create a VibrationEffect describing the type of vibration we want.
                VibrationEffect vibrationEffectSingle = VibrationEffect.createWaveform(vibrateSingle, vibrAmp, 0);

                AudioAttributes audioAttributesVib = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                Global.vibrateStatic.vibrate(vibrationEffectSingle, audioAttributesVib);
                break;
            }
            case 3: {
                //HEAVY VIBRATE

                //Create a VibrationEffect describing the type of vibration we want.
                VibrationEffect vibrationEffectHeavy = VibrationEffect.createWaveform(vibrateHeavy, vibrAmpHeavy, 0);

                AudioAttributes audioAttributesVib = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                Global.vibrateStatic.vibrate(vibrationEffectHeavy, audioAttributesVib);
                break;
            }
            case 4: {
                //RAPID VIBRATE

                //Create a VibrationEffect describing the type of vibration we want.
                VibrationEffect vibrationEffectHeavy = VibrationEffect.createWaveform(vibrateRapid, vibrAmpRapid, 0);

                AudioAttributes audioAttributesVib = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                Global.vibrateStatic.vibrate(vibrationEffectHeavy, audioAttributesVib);
                break;
            }
        }
    }

    /**
     * Chooses and starts the alarm sound for AlarmSoundType: 1 imported ringtone, 2 chosen media,
     * 3 internet radio, 4 loud tones, 5 music box, 6 remote player app, 7 to 9 downloaded premium
     * files. It saves and sets the stream volume, replaces mpAction and sets the player volume.
     * The file-based branches then set a source, record its length in
     * Global.musicDurationMainAlarm, loop unless silence-after is 11, request transient focus and
     * start.
     */
    public static void startMusic(Context context, int currentAlarmID) {
        audioAction = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //Check if Silent Mode ( 0 = Silent mode, 1 = vibrate, 2 = ringtone)
        //if silent-mode is enabled, check if alarm can run during silent mode
        if ((audioAction.getRingerMode() == 0 || audioAction.getRingerMode() == 1) && !Global.AlarmInSilentMode[currentAlarmID]) {
            //DO NOT PROCEED
        } else {

            // Reached when the ringer is in normal mode or the alarm may sound in silent mode;
            // otherwise the method returns with nothing changed.
            Log.d("MUSIC", "Start proc");
            // The current alarm volume is saved before any change so stopMusic can put it back.
            int setMax = audioAction.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            currentVolumeAction = audioAction.getStreamVolume(AudioManager.STREAM_ALARM);

            // if sound type is not Spotify set the stream volume just below max
            if (Global.AlarmSoundType[currentAlarmID] != 6) {
                // For local sounds the stream goes to one step below its maximum, and loudness is
                // then set per player with MediaPlayer.setVolume. For example, a maximum of 7
                // gives stream volume 6.
                audioAction.setStreamVolume(AudioManager.STREAM_ALARM, setMax - 1, 0);
            } else {

                //if tone CRES is off put volume to precentage
                if (Global.AlarmVolumeCres[currentAlarmID] == 0) {
                    // Remote-player alarms control loudness through the stream itself. Without
                    // crescendo the stream is set to AlarmVolume percent of 7 steps, so 80 gives
                    // (int)(5.6) = 5. With crescendo it starts at 1 and the crescendo tick raises
                    // it.
                    float whatZone = 0;
                    whatZone = Global.AlarmVolume[currentAlarmID] / 100f;
                    int volumeFinal = (int) (7 * whatZone);
                    audioAction.setStreamVolume(AudioManager.STREAM_ALARM, volumeFinal, 0);
                } else {
                    //If tone CRES is on set volume to 1
                    audioAction.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
                }
            }

            //Start preparing media Player
            if (mpAction != null) {
                // Releases the previous alarm's player. If stopMusic already released it, reset
                // throws and the error is caught here; a new player is created either way.
                try {
                    mpAction.reset();
                    mpAction.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mpAction = new MediaPlayer();

            // Alarm usage routes the sound through the alarm stream, so the STREAM_ALARM volume
            // set above applies to it.
            mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()

            );

            // The new player starts muted. With crescendo on it stays at 0 until the first
            // crescendo tick, and during a call it stays muted.
            if (mpAction != null) {
                mpAction.setVolume(0.0f, 0.0f);
            }
            //check if volume cres is on

            if (Global.AlarmVolumeCres[currentAlarmID] == 0) {

                //if there is no CRES set to intended volume
                int whatZone = 0;
                // Without crescendo the player volume is the crescendo curve taken at half of
                // AlarmVolume. AlarmVolume 80 gives whatZone 4000, 1 − ln 6000 / ln 10000 ≈ 0.055,
                // doubled to about 0.11.
                whatZone = (int) ((Global.AlarmVolume[currentAlarmID] * 100) * .50f);
                double finalVolumeDouble = (1 - (Math.log(10000 - (whatZone * 1))) / Math.log(10000));
                float finalVolume = (float) finalVolumeDouble;
                try {
                    if (!isInPhoneCallR) {
                        mpAction.setVolume(2.0f * finalVolume, 2.0f * finalVolume);
                    }
                } catch (Exception e) {

                }
            }


            //START SOUNDS
            switch (Global.AlarmSoundType[currentAlarmID]) {
                case 1:
                    // FROM IMPORTED LIST
                    try {
                        Uri noti = null;

                        // After migration the sound comes from this alarm's own list item in
                        // Global.ringtoneUris. Before it, the single global index
                        // importedListAlarm picks from AlarmRingtone for every alarm.
                        if (Global.migratedToNewSounds) {
                            noti = Uri.parse(Global.ringtoneUris[Global.AlarmSoundListItem[currentAlarmID]]);
                        } else {
                            noti = Uri.parse(Global.AlarmRingtone[Global.importedListAlarm]);
                        }

                        mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()

                        );

                        mpAction.setDataSource(context, noti);
                        // The duration read here feeds silence-after setting 17. If the metadata
                        // has no duration, getMusicDurationMainAlarm throws and the catch below
                        // switches to the bundled fallback.
                        Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, noti);
                        mpAction.prepare();

                        // Setting 11 maps to 5 seconds in silenceAfterToSecs and is the only
                        // setting that turns looping off, so the sound plays once.
                        if (Global.silenceAfter[currentAlarmID] != 11) {
                            mpAction.setLooping(true);
                        }
                        // Transient focus asks other audio to pause or duck for the length of the
                        // alarm; playback starts whatever the request returns.
                        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                                .build();
                        audioAction.requestAudioFocus(focusRequest);

                        mpAction.start();
                    } catch (Exception e) {
                        // Any exception in the block above throws away the player and plays a
                        // bundled fallback instead: clock_chimes_long when userLevel is 2,
                        // classica_alarm otherwise.
                        if (mpAction != null) {
                            try {
                                mpAction.reset();
                                mpAction.release();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        mpAction = new MediaPlayer();

                        mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()

                        );
                        try {
                            if (Global.userLevel == 2) {

                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                            } else {
                                try {
                                    mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                } catch (IllegalStateException ie) {
                                    ie.printStackTrace();
                                }
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                            }
                            mpAction.prepare();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }

                        if (Global.silenceAfter[currentAlarmID] != 11) {
                            mpAction.setLooping(true);
                        }
                        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                                .build();
                        audioAction.requestAudioFocus(focusRequest);

                        mpAction.start();
                    }
                    break;
                case 2:
                    // FROM CONTENT PROVIDER
                    try {
                        // Global.AlarmMedia holds the chosen media URI as a string.
                        Uri mediaChosen = Uri.parse(Global.AlarmMedia[currentAlarmID]);

                        mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()

                        );

                        mpAction.setDataSource(context, mediaChosen);
                        Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, mediaChosen);
                        mpAction.prepare();

                        if (Global.silenceAfter[currentAlarmID] != 11) {
                            mpAction.setLooping(true);
                        }
                        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                                .build();
                        audioAction.requestAudioFocus(focusRequest);

                        mpAction.start();
                    } catch (Exception e) {

                        // Unlike the imported-ringtone case, the same player is reset and reused
                        // for the fallback here.
                        mpAction.reset();
                        mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()

                        );
                        try {
                            if (Global.userLevel == 2) {

                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                            } else {

                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                            }
                            mpAction.prepare();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }

                        if (Global.silenceAfter[currentAlarmID] != 11) {
                            mpAction.setLooping(true);
                        }
                        AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                                .build();
                        audioAction.requestAudioFocus(focusRequest);

                        mpAction.start();
                    }
                    break;
                case 3: {
                    // FROM RADIO
                    String url = Global.AlarmRadioURL[currentAlarmID];
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );
                    //SET MUSIC DURATION TO ALARM DEFAULT
                    //it's only valid for RADIO!
                    Global.musicDurationMainAlarm = 45000;
                    // A stream has no length to read, so the 45 s default stays in place for
                    // setting 17. reset returns the player to its idle state before the network
                    // source is set.
                    mpAction.reset();
                    try {
                        mpAction.setDataSource(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // prepareAsync returns at once so the network fetch does not block; playback
                    // begins in onPrepared once preparation finishes.
                    mpAction.prepareAsync();

                    mpAction.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mpAction.start();
                        }
                    });

                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest);

                    // Stream error handler. For MediaPlayer error codes 1 (unknown), 100 (server
                    // died), 200 (not valid for progressive playback) and -1004 (I/O), it shows a
                    // toast and switches the reset player to the bundled fallback, looping unless
                    // silence-after is 11. For any other code the player is only reset and stays
                    // silent. Returning false marks the error as not handled.
                    mpAction.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            mpAction.reset();
                            switch (what) {
                                case 1: {
                                    Toast.makeText(context, "Stream is possibly offline", Toast.LENGTH_LONG).show();
                                    Log.d("RADIO", "Error 3");
                                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .build()
                                    );

                                    try {
                                        if (Global.userLevel == 2) {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                        } else {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                                        }
                                        mpAction.prepare();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (Global.silenceAfter[currentAlarmID] != 11) {
                                        mpAction.setLooping(true);
                                    }
                                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                            .setAudioAttributes(new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                    .build()
                                            )
                                            .build();
                                    audioAction.requestAudioFocus(focusRequest);
                                    mpAction.start();
                                    break;
                                }
                                case 100: {
                                    //media server died case
                                    Toast.makeText(context, "Radio Server Died", Toast.LENGTH_SHORT).show();
                                    Log.d("RADIO", "Error 2");
                                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .build()
                                    );

                                    try {
                                        if (Global.userLevel == 2) {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                        } else {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                                        }
                                        mpAction.prepare();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (Global.silenceAfter[currentAlarmID] != 11) {
                                        mpAction.setLooping(true);
                                    }
                                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                            .setAudioAttributes(new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                    .build()
                                            )
                                            .build();
                                    audioAction.requestAudioFocus(focusRequest);
                                    mpAction.start();

                                    break;
                                }
                                case 200: {
                                    Toast.makeText(context, "Media Error", Toast.LENGTH_SHORT).show();
                                    Log.d("RADIO", "Error 1");
                                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .build()
                                    );

                                    try {
                                        if (Global.userLevel == 2) {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                        } else {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                                        }
                                        mpAction.prepare();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    if (Global.silenceAfter[currentAlarmID] != 11) {
                                        mpAction.setLooping(true);
                                    }
                                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                            .setAudioAttributes(new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                    .build()
                                            )
                                            .build();
                                    audioAction.requestAudioFocus(focusRequest);
                                    mpAction.start();
                                    break;
                                }
                                case -1004: {

                                    Toast.makeText(context, "IO Error", Toast.LENGTH_SHORT).show();
                                    Log.d("RADIO", "Error 4");
                                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .build()
                                    );

                                    try {
                                        if (Global.userLevel == 2) {

                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                        } else {
                                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                                        }
                                        mpAction.prepare();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    if (Global.silenceAfter[currentAlarmID] != 11) {
                                        mpAction.setLooping(true);
                                    }
                                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                            .setAudioAttributes(new AudioAttributes.Builder()
                                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                    .build()
                                            )
                                            .build();
                                    audioAction.requestAudioFocus(focusRequest);
                                    mpAction.start();

                                    break;
                                }
                            }
                            return false;
                        }
                    });
                    break;
                }
                case 4: {
                    // LOUDTONES
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );
                    // AlarmLoudTone values 0 to 4 select the lazer, klaxon, siren, police or train
                    // resource. Each case sets the source and duration and prepares the player.
                    int currentLouditemTone = Global.AlarmLoudTone[currentAlarmID];
                    switch (currentLouditemTone) {
                        case 0:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_lazer));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_lazer));
                                mpAction.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_klaxon));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_klaxon));
                                mpAction.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_siren));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_siren));
                                mpAction.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_police));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_police));
                                mpAction.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_train));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_train));
                                mpAction.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    if (Global.silenceAfter[currentAlarmID] != 11) {
                        mpAction.setLooping(true);
                    }
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest);
                    mpAction.start();
                    break;
                }
                case 5: {
                    // MUSIC BOX
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );
                    // Music box items 0 to 9 only set the source and duration here; prepare is
                    // called once, after the focus request below. Item 0 picks its file by
                    // userLevel, the same rule the fallbacks use.
                    int currentMusicBoxItem = Global.AlarmMusicBox[currentAlarmID];
                    switch (currentMusicBoxItem) {
                        case 0:
                            try {
                                if (Global.userLevel == 2) {

                                    mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                    Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_long));
                                } else {

                                    try {
                                        mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                                    } catch (IllegalStateException ie) {
                                        ie.printStackTrace();
                                    }
                                    Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_chill));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_chill));

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_echobox));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_echobox));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_noir));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_noir));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_vintagebox));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_vintagebox));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_acustico));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_acustico));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_refuge));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_refuge));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 7:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_jazzcream));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_jazzcream));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_sadinterlude));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_sadinterlude));

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            try {
                                mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_solobox));
                                Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clock_chimes_solobox));

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;

                    }

                    if (Global.silenceAfter[currentAlarmID] != 11) {
                        mpAction.setLooping(true);
                    }
                    AudioFocusRequest focusRequest1 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest1);
                    try {
                        // A single prepare for every music box item, done after looping and focus
                        // have been set up.
                        mpAction.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpAction.start();

                    break;
                }
                case 6:
                    // SPOTIFY

                    Log.d("spotify", "Should start now");

                    try {
                        // With a network connection the remote app is asked to play
                        // asynchronously, and this branch starts no local sound. Offline, the flag
                        // switches the crescendo to the local player and the bundled
                        // classica_alarm plays instead.
                        if (isInternetAvailableR(context)) {

                            connectToSpotifyAndPlay(context, currentAlarmID);
                        } else {
                            isSpotifyAlternatePlayingR = true;
                            mpAction.setAudioAttributes(new AudioAttributes.Builder()
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .build()

                            );
                            // The offline fallback uses the player created above and keeps the
                            // stream volume that startMusic set for the remote-player case;
                            // playAlternateSound instead forces volume 7.
                            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
                            Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));

                            if (Global.silenceAfter[currentAlarmID] != 11) {
                                mpAction.setLooping(true);
                            }
                            AudioFocusRequest focusRequest1 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build()
                                    )
                                    .build();
                            audioAction.requestAudioFocus(focusRequest1);
                            mpAction.prepare();
                            mpAction.start();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7: {
                    // PREMIUM SOUNDS
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );

                    // The file is named after the list item inside context.getFilesDir(); for
                    // example, item 3 becomes premium_music_3.mp3.
                    File file = new File(context.getFilesDir(), "premium_music_" + Global.AlarmSoundListItem[currentAlarmID] + ".mp3");
                    try {
                        mpAction.setDataSource(context, Uri.parse(String.valueOf(Uri.fromFile(file))));
                        Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse(String.valueOf(Uri.fromFile(file))));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (Global.silenceAfter[currentAlarmID] != 11) {
                        mpAction.setLooping(true);
                    }
                    AudioFocusRequest focusRequest1 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest1);
                    try {
                        mpAction.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpAction.start();
                    break;
                }
                case 8: {
                    // PREMIUM RINGTONES
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );

                    File file1;
                    int currentItem1 = Global.AlarmSoundListItem[currentAlarmID];
                    // Items 1, 4 and 5 are stored as .wav and every other item as .mp3; item 4
                    // gives premium_ringtones_4.wav and item 2 gives premium_ringtones_2.mp3.
                    if (currentItem1 == 1 || currentItem1 == 4 || currentItem1 == 5) {
                        file1 = new File(context.getFilesDir(), "premium_ringtones_" + currentItem1 + ".wav");
                    } else {
                        file1 = new File(context.getFilesDir(), "premium_ringtones_" + currentItem1 + ".mp3");
                    }

                    try {
                        mpAction.setDataSource(context, Uri.parse(String.valueOf(Uri.fromFile(file1))));
                        Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse(String.valueOf(Uri.fromFile(file1))));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (Global.silenceAfter[currentAlarmID] != 11) {
                        mpAction.setLooping(true);
                    }
                    AudioFocusRequest focusRequest2 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest2);
                    try {
                        mpAction.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpAction.start();

                    break;
                }

                case 9: {
                    // PREMIUM LOUDTONES
                    mpAction.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
                    );

                    File file2;
                    int currentItem2 = Global.AlarmSoundListItem[currentAlarmID];
                    // Only item 3 is a .wav file; every other loud-tone item is an .mp3.
                    if (currentItem2 == 3) {
                        file2 = new File(context.getFilesDir(), "premium_loudtones_" + currentItem2 + ".wav");
                    } else {
                        file2 = new File(context.getFilesDir(), "premium_loudtones_" + currentItem2 + ".mp3");
                    }
                    try {
                        mpAction.setDataSource(context, Uri.parse(String.valueOf(Uri.fromFile(file2))));
                        Global.musicDurationMainAlarm = getMusicDurationMainAlarm(context, Uri.parse(String.valueOf(Uri.fromFile(file2))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (Global.silenceAfter[currentAlarmID] != 11) {
                        mpAction.setLooping(true);
                    }
                    AudioFocusRequest focusRequest3 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                            )
                            .build();
                    audioAction.requestAudioFocus(focusRequest3);
                    try {
                        mpAction.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpAction.start();
                    break;
                }
            }
        }
    }

    /**
     * Stops and releases the shared player, then restores the alarm stream volume saved by
     * startMusic. mpAction keeps pointing at the released player, and the next startMusic catches
     * the resulting reset error. Any exception is logged, so callers carry on.
     */
    public static void stopMusic(Context context) {
        try {
            if (mpAction != null) {
                mpAction.stop();
                mpAction.reset();
                mpAction.release();
            }
            if (audioAction != null) {
                // Restores the volume captured in startMusic. Until startMusic has run,
                // audioAction is null and this step is skipped.
                audioAction.setStreamVolume(AudioManager.STREAM_ALARM, currentVolumeAction, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases whichever player reports that it finished playing.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

    /**
     * Returns true when any display reports a state other than STATE_OFF, so a dozing screen or a
     * second display also counts as on.
     */
    public static boolean isScreenOn(Context context) {
        boolean screenOn = false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        for (Display display : dm.getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                screenOn = true;
            }
        }
        return screenOn;
    }

    /**
     * Reads the length in milliseconds from the media's metadata; a 2-minute file returns 120000.
     * If the duration entry is missing, parseLong(null) throws NumberFormatException to the
     * caller, and setDataSource failures also propagate. The retriever is released in finally
     * whether or not reading succeeds.
     */
    public static long getMusicDurationMainAlarm(Context c, Uri myUri) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(c, myUri);

            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            return Long.parseLong(duration);
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops any earlier remote connection, then connects asynchronously with parameters built from
     * CLIENT_ID and REDIRECT_URI. On connect the remote is stored, and if the network is still up
     * playSpotify starts the alarm's media; otherwise the bundled fallback plays. On failure the
     * error is only logged and this method starts no sound.
     */
    public static void connectToSpotifyAndPlay(Context context, int currentAlarmID){

        Log.d("spotify", "Trying to connect...");

        try {
            SpotifyAppRemote.disconnect(mSpotifyAppRemoteR);

            // showAuthView(true) lets the remote app show its authorization screen when this app
            // has not been authorized yet.
            connectionParamsR =
                    new ConnectionParams.Builder(CLIENT_ID)
                            .setRedirectUri(REDIRECT_URI)
                            .showAuthView(true)
                            .build();


            SpotifyAppRemote.connect(context, connectionParamsR,
                    new Connector.ConnectionListener() {

                        @Override
                        public void onConnected(SpotifyAppRemote spotifyAppRemote) {
                            // Stored statically so that stopSpotifyPlayFromReceiver and the next
                            // connect attempt can reach this connection.
                            mSpotifyAppRemoteR = spotifyAppRemote;
                            Log.d("spotify", "Connected! Yay!");
                            try {
                                // Connectivity is checked again because this callback runs after
                                // the check in startMusic and the network may have changed in
                                // between.
                                if(isInternetAvailableR(context)){
                                    playSpotify(currentAlarmID);
                                }else{
                                    playAlternateSound(context);
                                }

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            Log.e("spotify", throwable.getMessage(), throwable);
                            Log.d("spotify", "SPOTIFY HAS A PROBLEM");
                            // Something went wrong when attempting to connect
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pauses remote playback for remote-player alarms; the log line runs whether or not anything
     * was paused.
     */
    public static void stopSpotifyPlayFromReceiver(Context context, int alarmID){

        // Only acts for Spotify alarms whose remote is connected.
        if(Global.AlarmSoundType[alarmID]==6 && mSpotifyAppRemoteR != null)
        {
            mSpotifyAppRemoteR.getPlayerApi().pause();
        }
        Log.d("spotify", "TRYING TO PAUSEEE!");
    }

    /**
     * Local fallback for remote-player alarms. It replaces mpAction with a looping classica_alarm
     * player at stream volume 7 and sets isSpotifyAlternatePlayingR, so the crescendo tick adjusts
     * this player instead of the stream. Unlike the branches in startMusic, it loops even when
     * silence-after is 11. audioAction must already have been set by startMusic.
     */
    private static void playAlternateSound(Context context){
        isSpotifyAlternatePlayingR = true;
        if (mpAction != null) {
            // Any earlier player is released before the fallback player replaces it.
            mpAction.release();
        }
        mpAction = new MediaPlayer();
        mpAction.reset();
        mpAction.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build());
        audioAction.setStreamVolume(AudioManager.STREAM_ALARM, 7, 0);
        try {
            mpAction.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.classica_alarm));
        } catch (IOException e) {
            e.printStackTrace();
        }
        mpAction.setLooping(true);

        AudioFocusRequest focusRequest1 = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .build();

        audioAction.requestAudioFocus(focusRequest1);
        try {
            mpAction.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mpAction.start();
    }

    /**
     * Needs a connected mSpotifyAppRemoteR and an audioAction set by startMusic. Setting
     * spotifyStartedPlayingR first lets the crescendo counter begin. The stream volume follows the
     * same rule as startMusic: AlarmVolume percent of 7, or 1 when crescendo is on.
     */
    private static void playSpotify(int currentAlarmID) {

        spotifyStartedPlayingR = true;

        if(Global.AlarmVolumeCres[currentAlarmID]==0){
            audioAction.setStreamVolume(AudioManager.STREAM_ALARM, (int) (Global.AlarmVolume[currentAlarmID] / 100f * 7), 0);
        }else{
            audioAction.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
        }

        // The media URI comes from Global.AlarmMedia, the same array the content-provider sound
        // type reads, and plays on the ALARM stream type.
        mSpotifyAppRemoteR.getPlayerApi().play(Global.AlarmMedia[currentAlarmID], PlayerApi.StreamType.ALARM);

    } //end of play Spotify


    /**
     * Snooze is unavailable when it is turned off globally, when the alarm's snooze setting is 19,
     * or when its remaining snooze count is 0. The result both hides the Snooze button and decides
     * between snooze and stop when silence-after ends.
     */
    private boolean isSnoozeDisabledM(int alarmForChecking)
    {
        return Global.isSnoozeDisabled || Global.AlarmSnooze[alarmForChecking] == 19 || Global.AlarmRemainingSnooze[alarmForChecking] == 0;
    }

    /**
     * True only when an active network exists and is connected or connecting. It reports the link
     * state, not whether the remote service can be reached.
     */
    private static boolean isInternetAvailableR(Context context) throws InterruptedException, IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService
                (Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Logs the call through Logger, ignores a null intent, and otherwise starts the activity with
     * the given context. When that context is not an activity, the intent needs
     * FLAG_ACTIVITY_NEW_TASK, as onReceive sets.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Maps a silence-after setting to seconds. Settings 1 to 10 give 60 × n, 11 to 16 give 5, 10,
     * 15, 20, 30 and 45 s, 0 gives 10000, and any other value, including 17, gives 10001.
     * onReceive never starts the timer for 0 and uses the sound's duration for 17, so those two
     * results never become a timer length there.
     */
    private int silenceAfterToSecs(int currentitemSilenceAfter) {


        int secsSilenceAfter = 10001;
        switch (currentitemSilenceAfter) {
            case 0:
                secsSilenceAfter = 10000;
                break;
            case 1:
                secsSilenceAfter = 60;
                break;
            case 2:
                secsSilenceAfter = 120;
                break;
            case 3:
                secsSilenceAfter = 180;
                break;
            case 4:
                secsSilenceAfter = 240;
                break;
            case 5:
                secsSilenceAfter = 300;
                break;
            case 6:
                secsSilenceAfter = 360;
                break;
            case 7:
                secsSilenceAfter = 420;
                break;
            case 8:
                secsSilenceAfter = 480;
                break;
            case 9:
                secsSilenceAfter = 540;
                break;
            case 10:
                secsSilenceAfter = 600;
                break;
            case 11:
                secsSilenceAfter = 5;
                break;
            case 12:
                //for 10 secs
                secsSilenceAfter = 10;
                break;
            case 13:
                //for 15 secs
                secsSilenceAfter = 15;
                break;
            case 14:
                //for 20 secs
                secsSilenceAfter = 20;
                break;
            case 15:
                //for 30 secs
                secsSilenceAfter = 30;
                break;
            case 16:
                //for 45 secs
                secsSilenceAfter = 45;
                break;
        }

        return secsSilenceAfter;
    }


}
