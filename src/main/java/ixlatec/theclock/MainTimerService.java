/*
 * Runs a foreground service that checks every countdown timer once a second, fires the timers that
 * come due and keeps one notification per timer up to date. Each pass of the Handler runnable
 * re-reads every timer's flags and due time from two preferences files into the Global arrays.
 * Those preferences are the state shared between this service and the rest of the app, and
 * SaveToLocals writes changes back to them. A due timer is marked stopped and then does one of
 * three things: it opens timerFireActivity, it plays the configured sound and vibration from the
 * service with an optional volume ramp and an automatic silence countdown, or it is left to a
 * full-screen notification built later in the same pass. startMusic must run before the silence
 * countdown is built, because it sets musicDuration, and stopMusic undoes what startMusic did to
 * the alarm volume and audio focus.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Timer;

/**
 * A started service that does not support binding. Its state is split between instance fields and
 * static fields, such as the player, the audio manager and both countdowns, which other code can
 * reach through the class and which outlive a single instance.
 */
public class MainTimerService extends Service {
    /**
     * Milliseconds since a timer's due time, recomputed for each timer that is neither running nor
     * paused. It feeds the "timed out" text of the full-screen notification.
     */
    private long minDifferenceX;
    /**
     * Reset to 216,000,000 ms at the start of every pass and only formatted afterwards, so the
     * text built from it always reads hours 60, minutes 0, seconds 0.
     */
    private long minDifference;
    private int napWidgetNumber;
    /**
     * The application context, set in onCreate and used by the tick, the music code and the
     * countdown callbacks.
     */
    private Context context;
    /**
     * The MainTimerPrefs file, read on every pass for each timer's paused, due, name, in-run,
     * in-run-or-paused and waiting-to-dismiss values.
     */
    private SharedPreferences sharedPref;
    /**
     * The separate MainTimerStopInfo file, which holds only the TimerStopped_ flags read here.
     */
    private SharedPreferences sharedPrefStop;
    private String NOTIFICATIONS_GROUP;
    /**
     * The manager used for the foreground notification, for the per-timer countdown notifications
     * and for the cancels in onDestroy.
     */
    private NotificationManager notificationManager;
    private Timer myTimer;
    /**
     * Refreshed once per pass so that every timer in that pass is compared against the same
     * instant.
     */
    private Calendar timeNow;
    /**
     * A single builder shared by the foreground notification and every per-timer countdown
     * notification. Each pass overwrites its title and text before building, so nothing from one
     * timer carries over as long as both setters run.
     */
    private NotificationCompat.Builder notificationBuilder;
    private String notificationString;
    private boolean doneWithCres;
    private boolean doneWithSilence;
    /**
     * Counts passes since onCreate; it is only logged.
     */
    private int myCounter;
    /**
     * Set from the timer count in onCreate and overwritten for each running timer in the tick.
     */
    private String timerNotificationTitle;
    /**
     * A copy of the loop index, put into the stop, snooze and dismiss broadcasts as firingTimerID.
     */
    private int timerID;
    /**
     * Sampled only when a timer fires. The value then persists across later passes and decides
     * whether the full-screen intent carries comingFromNotification.
     */
    private boolean screenON;
    /**
     * Sampled together with screenON when a timer fires; it starts false, so a fire notification
     * shown before any fire in this instance never gets comingFromNotification.
     */
    private boolean screenUNLOCKED;
    Handler handler;
    Timer timer;

    //ACTION TIMER
    public static int currentVolumeActionTimer;
    /**
     * Length of the current sound in milliseconds. It starts at 3, takes the media metadata
     * duration for files, and is a fixed 45000 for a radio stream. When the silence setting is 9
     * it becomes the silence countdown length, so it must be set by startMusic before that
     * countdown is created.
     */
    public long musicDuration;
    /**
     * Static so that stopMusic can reach it. It is set to null when startMusic decides not to
     * play, and stopMusic uses that null to skip restoring a volume it never changed.
     */
    public static android.media.AudioManager audioActionTimer = null;
    /**
     * Created fresh by each startMusic call that plays, and stopped, reset and released by
     * stopMusic.
     */
    public static android.media.MediaPlayer mpActionTimer = null;
    /**
     * Drives the volume ramp, one step per second, for volumeCresSecsTimer seconds.
     */
    public static CountDownTimer cresCDTimerMain;
    /**
     * Stops the sound, vibration and ramp after the configured silence time, then dismisses the
     * fired timer.
     */
    public static CountDownTimer silenceAfterTimerMain;
    /**
     * Ramp length in seconds: timerVolumeCres 1 to 4 map to 30, 60, 120 and 180. Any other nonzero
     * setting keeps the previous value, because the field survives between fires.
     */
    private double volumeCresSecsTimer = 0;
    private float playingVolume;
    /**
     * The ramp step count and the last applied step. The step count is the numerator of the ramp
     * fraction in onTick.
     */
    private int volumeCresCounterTimer,volumeCresSetVolumeTimer;
    /**
     * Silence-after lengths in seconds, indexed by the timerSilenceAfter setting. Only the first
     * ten of the 40 slots are filled.
     */
    private int[] timerSilenceAfterSeconds = new int[40];
    /**
     * Counts silence-countdown ticks for logging. It is reset only when a ramp is configured.
     */
    private int silenceAfterCounter;


    @Override
    public void onCreate(){
        // The three preference loads below run before this method reads any Global setting.
        super.onCreate();

        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetTimePickerValues(getApplicationContext());
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());

        // 60000 * 60 * 60 is 216,000,000 ms, which is 60 hours. It is computed in int arithmetic
        // and fits, because it is below 2,147,483,647.
        minDifference = 60000 * 60 * 60;
        minDifferenceX = 60000 * 60 * 60;
        notificationString = "";
        doneWithCres = false;
        doneWithSilence = false;
        screenON = false;
        screenUNLOCKED = false;

        myCounter = 0;
        musicDuration = 3;

        NOTIFICATIONS_GROUP = "ixlatec.theclock.notificationsgroup";

        // Index 0 holds 10000 but is never started, because the countdown starts only for settings
        // above 0. Index 9 is never read, because setting 9 uses musicDuration instead. For
        // example, setting 4 gives 30 s, which becomes 30000 ms once multiplied in the tick.
        timerSilenceAfterSeconds[0] = 10000;
        timerSilenceAfterSeconds[1] = 5;
        timerSilenceAfterSeconds[2] = 10;
        timerSilenceAfterSeconds[3] = 15;
        timerSilenceAfterSeconds[4] = 30;
        timerSilenceAfterSeconds[5] = 60;
        timerSilenceAfterSeconds[6] = 120;
        timerSilenceAfterSeconds[7] = 180;
        timerSilenceAfterSeconds[8] = 300;
        timerSilenceAfterSeconds[9] = 10000; //for full
        silenceAfterCounter = 0;


        // Clears the music flags so that a fresh instance does not inherit a "started" state left
        // over from an earlier one.
        Global.musicStartedForTimer =false;
        Global.timerMusicStartedFromService = false;

        context = getApplicationContext();

        // Both files are opened once here and reused on every pass. The stop flags live in a file
        // of their own.
        sharedPref = getSharedPreferences("MainTimerPrefs", Context.MODE_PRIVATE);
        sharedPrefStop = getSharedPreferences("MainTimerStopInfo", Context.MODE_PRIVATE);
        // The count is read once here; the tick loop is bounded by whatever Global.TimerCount
        // holds at each pass.
        Global.TimerCount = sharedPref.getInt("TimerCount", 0);

        // For example, a stored count of 2 gives the plural label and a count of 0 or 1 gives the
        // singular one.
        if(Global.TimerCount > 1) {
            timerNotificationTitle = getString(R.string.timerPlural) + " " + getString(R.string.active);
        } else {
            timerNotificationTitle = getString(R.string.tabTextTimer) + " " + getString(R.string.active);
        }

        String channelName = context.getString(R.string.strNotifications) + ": " + getString(R.string.tabTextTimer);
        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // A default-importance channel with no sound or badge for the ongoing countdown
        // notifications. Re-creating a channel whose id already exists keeps the user's settings
        // for it.
        NotificationChannel notificationChannel =
                new NotificationChannel("Timer Notification", channelName, NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.setShowBadge(false);
        notificationChannel.setSound(null,null);

        notificationManager.createNotificationChannel(notificationChannel);

        // The builder is bound to the channel above and is reused for every countdown notification
        // this service posts.
        notificationBuilder =
                new NotificationCompat.Builder(this, "Timer Notification");

        // A tap opens MainActivity with fragmentID 2. The task flags replace any existing task,
        // which is needed when starting an activity from a service context.
        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.putExtra("fragmentID", 2);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_UPDATE_CURRENT keeps this tap intent usable for every tap.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(getApplicationContext(), 672, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);

        // Puts the service in the foreground under notification id 672, which a foreground-started
        // service has to do soon after it starts. Countdown notifications use 672 plus the timer
        // index, so timer 0 shares this id and its text replaces this notification's content.
        startForeground(672, notificationBuilder.setSmallIcon(R.drawable.ic_timer_white)
                .setColor(getResources().getColor(R.color.clockDarkBlue))
                .setOnlyAlertOnce(true)
                .setContentText("")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent).build());

        // The Handler belongs to the thread that runs onCreate, which for a Service is the main
        // thread. Every pass, and the UI and player calls inside it, therefore runs on the main
        // thread.
        timerHandlerMTS = new Handler();
        timerRunnableMTS = new Runnable(){
            public void run(){
                // Reset on every pass.
                minDifference = 60000 * 60 * 60;
                myCounter++;
                notificationString = "";
                timeNow = Calendar.getInstance();

                Log.d("Timer", "MAIN TIMER RUNNING:" + myCounter);

                // Processes each timer index below the count. The fire step and the notification
                // step for the same index happen in the same pass, in that order.
                for (int i = 0; i < Global.TimerCount; i++) {

                    // Re-reading from preferences on every pass lets changes written there by
                    // other code reach this loop within about a second. It also overwrites any
                    // in-memory Global value for these seven flags.
                    Global.timerPaused[i] = sharedPref.getBoolean("TimerPaused_" + String.valueOf(i), false);
                    Global.timerDue[i] = sharedPref.getLong("TimerDue_" + String.valueOf(i), 0);
                    Global.timerName[i] = sharedPref.getString("TimerName_" + String.valueOf(i), "");
                    Global.timerStopped[i] = sharedPrefStop.getBoolean("TimerStopped_" + String.valueOf(i), false);
                    Global.timerInRun[i] = sharedPref.getBoolean("TimerInRun_" + String.valueOf(i), false);
                    Global.timerInRunOrPaused[i] = sharedPref.getBoolean("TimerInRunOrPaused_" + String.valueOf(i), false);
                    Global.timerWaitingToDismissed[i] = sharedPref.getBoolean("TimerWaitingToDismissed_" + String.valueOf(i), false);

                    // Only a timer whose stored stop flag is false can fire.
                    if (!Global.timerStopped[i]) {
                        // Fires when the due time is 700 ms or less away, or already past. For
                        // example, a timer due 650 ms from now fires in this pass instead of about
                        // 350 ms late in the next one.
                        if (Global.timerDue[i] - (timeNow.getTimeInMillis()) <= 700) {

                            //STOP TIMER
                            Global.timerStopped[i] = true;
                            // The timer leaves the running state and waits for a dismiss. Because
                            // the same pass then reaches the notification step with
                            // timerInRunOrPaused false, the fire notification branch can run for
                            // it immediately.
                            Global.timerInRunOrPaused[i] = false;
                            Global.timerWaitingToDismissed[i] = true;
                            // The next pass re-reads these flags from preferences, so the stored
                            // stop flag, not the in-memory one, is what keeps this timer from
                            // firing again one second later.
                            SaveToLocals.SaveTimerDismissStatus(getApplicationContext());
                            SaveToLocals.SaveMainTimerStopInfo(getApplicationContext());
                            SaveToLocals.SaveTimerInRunOrPausedStatus(getApplicationContext());

                            //CHECK SCREEN && UNLOCK STATUS
                            KeyguardManager myKM = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
                            // The keyguard check and the display check together decide whether a
                            // visible activity can be shown directly.
                            if( myKM.inKeyguardRestrictedInputMode()) {
                                //it is locked
                                screenUNLOCKED = false;
                            } else {
                                //it is not locked
                                screenUNLOCKED = true;
                            }
                            // Counts the screen as on when any display is in a state other than
                            // off.
                            if (isScreenOn(context)) {
                                screenON = true;
                            } else {
                                screenON = false;
                            }
                            //CHECK SCREEN && UNLOCK STATUS

                            if (android.os.Build.VERSION.SDK_INT > 28) {
                                //FIRE TIMER DIFFERENTLY - OVER 9 ANDROID VERSION
                                SaveToLocals.GetMainActivityStatus(context);

                                // Opens the fire screen directly only when MainActivity is
                                // reported as running and the screen is both on and unlocked.
                                if (Global.isMainActivityRunning && screenON && screenUNLOCKED) {
                                    //MAIN ACTIVITY IS RUNNING ==> START FIREACTIVITY
                                    final Intent intent;
                                    // An explicit component with timerPass set to the loop index,
                                    // so the fire screen knows which timer fired. NEW_TASK is
                                    // required to start an activity from a non-activity context.
                                    intent = new Intent();
                                    intent.putExtra("timerPass", i);
                                    intent.setClassName("ixlatec.theclock",
                                            "ixlatec.theclock.timerFireActivity");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    getApplicationContext().startActivity(intent);

                                } else {
                                    // Reloads the music flag so that a second timer firing while
                                    // sound is already playing does not start another player.
                                    SaveToLocals.GetTimerMusicStatus(context);

                                    // When the screen is off or locked, nothing plays here. The
                                    // full-screen notification branch later in this pass handles
                                    // those cases.
                                    if (screenON && screenUNLOCKED && !Global.isTimerMusicRunning) {
                                        //MAIN ACTIVITY NOT RUNNING ==> START TIMERMUSIC
                                        Global.timerMusicStartedFromService = true;
                                        // startMusic runs first because it sets musicDuration,
                                        // which the silence countdown below reads.
                                        startMusic();
                                        startVibrate(context);

                                        // A ramp setting of 0 means no ramp. In that case
                                        // startMusic has already set a fixed volume, and the
                                        // counters are not reset.
                                        if (Global.timerVolumeCres != 0) {
                                            switch (Global.timerVolumeCres) {
                                                case 1:
                                                    volumeCresSecsTimer = 30;
                                                    break;
                                                case 2:
                                                    volumeCresSecsTimer = 60;
                                                    break;
                                                case 3:
                                                    volumeCresSecsTimer = 120;
                                                    break;
                                                case 4:
                                                    volumeCresSecsTimer = 180;
                                                    break;
                                            }
                                            volumeCresCounterTimer = 0;
                                            volumeCresSetVolumeTimer = 0;
                                            silenceAfterCounter = 0;
                                            Global.isCounterRunningMain = true;
                                        }

                                        // Built on every fire but started only when a ramp is
                                        // configured. Its length is the ramp seconds times 1000;
                                        // for example, setting 2 gives 60 s and 60000 ms.
                                        cresCDTimerMain = new CountDownTimer((int) volumeCresSecsTimer * 1000, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                Log.d("theclock", "Cres timertick main: " + volumeCresCounterTimer);
                                                // The counter grows by one per tick, so the ramp
                                                // fraction runs from about 1/secs up toward 1.
                                                volumeCresCounterTimer++;
                                                try {
                                                    //SCALED VOLUME
                                                    float leftVolume = (float) (1 - (Math.log(10000 - (int) (Global.timerVolume * 100 * ((float) volumeCresCounterTimer / (float) volumeCresSecsTimer))) / Math.log(10000)));
                                                    // Any failure from the player, for example when
                                                    // startMusic did not create one for this fire, is
                                                    // swallowed so that the ramp keeps ticking.
                                                    mpActionTimer.setVolume(leftVolume * 2, leftVolume * 2);
                                                } catch (Exception ignored) {

                                                }
                                            }

                                            public void onFinish() {
                                                // The player keeps the last volume the ramp set;
                                                // only the counter is cleared.
                                                volumeCresCounterTimer = 0;
                                            }
                                        };
                                        if (Global.timerVolumeCres != 0) {
                                            cresCDTimerMain.start();
                                        }


                                        long silenceTimeSecs;
                                        // For settings other than 9, the table value in seconds is
                                        // turned into milliseconds; for example, setting 5 gives
                                        // 60 and then 60000 ms. Setting 9 uses musicDuration,
                                        // which is already in milliseconds. With setting 9 the
                                        // player is not looped, so the silence lines up with the
                                        // end of one play-through.
                                        if (Global.timerSilenceAfter != 9)
                                            silenceTimeSecs = timerSilenceAfterSeconds[Global.timerSilenceAfter] * 1000;
                                        else
                                            silenceTimeSecs = musicDuration;

                                        // The loop index is copied into a final local so that the
                                        // anonymous countdown can use it after the loop has moved
                                        // on.
                                        final int firedTimerID = i;
                                        // Ticks only log. All the work happens in onFinish.
                                        silenceAfterTimerMain= new CountDownTimer(silenceTimeSecs, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                Log.d("theclock", "timer silence after tick main: " + silenceAfterCounter);
                                                silenceAfterCounter++;
                                            }
                                            public void onFinish() {
                                                // Order matters here: sound, vibration and ramp stop
                                                // first, then the service may stop itself, then the
                                                // timer's flags and notification are cleared.
                                                stopMusic(context);
                                                stopVibrate(context);
                                                if (cresCDTimerMain != null) {
                                                    cresCDTimerMain.cancel();
                                                }
                                                // firedTimerID holds the loop index i that started
                                                // the music.
                                                // The service stops itself only when no other timer
                                                // is in run.
                                                if (!checkOtherTimers(context, firedTimerID)) {
                                                    // Stops the service only if the system still lists
                                                    // it as running.
                                                    if (isMyServiceRunning(MainTimerService.class, context)) {
                                                        Intent intent = new Intent(context, MainTimerService.class);
                                                        context.stopService(intent);
                                                    }
                                                }

                                                //DISMISS TIMER
                                                Global.timerWaitingToDismissed[firedTimerID] = false;
                                                Global.timerInRunOrPaused[firedTimerID] = false;
                                                SaveToLocals.SaveTimerDismissStatus(getApplicationContext());
                                                SaveToLocals.SaveTimerInRunOrPausedStatus(getApplicationContext());

                                                NotificationManager notificationManager =
                                                        (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                                                    // Removes this timer's notification, which uses id
                                                    // 672 plus the index. For timer 0 that is the
                                                    // foreground id.
                                                    notificationManager.cancel(firedTimerID + 672);

                                                //FINISH ACTIVITY
                                                try {
                                                    // Tells an open fire screen to close. setPackage
                                                    // limits the broadcast to this app's own receivers.
                                                    if (Global.timerFireActivityRunning) {
                                                        Intent intent = new Intent("finish_activity");
                                                        intent.setPackage(getPackageName());
                                                        sendBroadcast(intent);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        // A setting of 0 means the sound never silences itself, so
                                        // the countdown is not started.
                                        if (Global.timerSilenceAfter > 0) {
                                            silenceAfterTimerMain.start();
                                        }
                                    }
                                }
                            } else {
                                // At SDK 28 and below, a due timer always opens the fire screen
                                // directly, whatever the screen and lock state, and the service
                                // plays no sound itself.
                                final Intent intent;
                                intent = new Intent();
                                intent.putExtra("timerPass", i);
                                intent.setClassName("ixlatec.theclock",
                                        "ixlatec.theclock.timerFireActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                getApplicationContext().startActivity(intent);
                            }
                        }
                    }
                    // Running or paused timers get a countdown notification. Every other timer
                    // falls to the fire-notification branch or has its notification removed.
                    if (Global.timerInRunOrPaused[i]) {
                        // Milliseconds until due, measured against this pass's shared timestamp.
                        long minLeft = (Global.timerDue[i] - (timeNow.getTimeInMillis()));

                        String timeLeftTotal = "";
                        // Paused timers are prefixed with the paused label.
                        if (Global.timerPaused[i]) {
                            timeLeftTotal = getString(R.string.isTimerPaused) + ": ";
                        }
                        if (Global.timerPaused[i]) {
                            // A paused timer shows the stored pause value as it is, without
                            // formatting through convertLongtoHourMin. A running timer shows the
                            // live remaining time.
                            timeLeftTotal += Global.timerLastMillisInPause[i];
                        } else {
                            timeLeftTotal += convertLongtoHourMin(minLeft);
                        }

                        // The span covers the space after the colon through the end of the string.
                        // For example, with the name "Tea" and the time "60:00:00", the message
                        // "Tea: 60:00:00" has 13 characters and the span covers 4 to 13.
                        String active1 = Global.timerName[i];
                        int length1 = convertLongtoHourMin(minDifference).length();
                        String message1 = active1 + ": " + convertLongtoHourMin(minDifference);

                        Spannable WordtoSpan1 = new SpannableString(message1);
                        WordtoSpan1.setSpan(new ForegroundColorSpan(
                                        context.getResources().getColor(R.color.activeButtonColor1)),
                                active1.length() + 1,
                                active1.length() + 1 + length1 + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                        WordtoSpan1.setSpan(new StyleSpan(Typeface.BOLD), active1.length() + 1,
                                active1.length() + 1 + length1 + 1,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        // Only this field changes here; the notification title set below is the
                        // timer's name.
                        if (Global.timerPaused[i]) {
                            timerNotificationTitle = getString(R.string.timer_paused);
                        } else {
                            timerNotificationTitle = "";
                        }
                        notificationBuilder.setContentTitle(Global.timerName[i]);
                        // -1 is the value of PRIORITY_LOW. setWhen(0) together with
                        // setShowWhen(false) keeps a timestamp off the countdown notification.
                        notificationBuilder.setPriority(-1);
                        notificationBuilder.setOnlyAlertOnce(true);
                        notificationBuilder.setWhen(0);
                        notificationBuilder.setShowWhen(false);
                        notificationBuilder.setContentText(timeLeftTotal);
                        Notification notificationT = notificationBuilder.build();
                        // The notification is only shown while more than 1100 ms remain. For
                        // example, with 900 ms left it is cancelled, so the countdown disappears
                        // just before the 700 ms fire threshold is reached.
                        if (minLeft>1100) {
                            // Posting again under the same id replaces the previous text each
                            // second. setOnlyAlertOnce keeps an update from alerting again.
                            notificationManager.notify(i + 672, notificationT);
                        } else {
                            NotificationManager notificationManager =
                                    (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                            notificationManager.cancel(i + 672);
                        }
                    } else {
                        // How long ago the timer was due. For example, if it was due at
                        // 10:00:00.000 and this pass runs at 10:00:05.300, the value is 5300 ms.
                        minDifferenceX = (timeNow.getTimeInMillis()) - Global.timerDue[i];

                        // Shows the fire notification only while the timer awaits dismissal and
                        // MainActivity is reported as not running. That flag holds whatever was
                        // last loaded into Global.isMainActivityRunning.
                        if (Global.timerWaitingToDismissed[i] && !Global.isMainActivityRunning) {
                            //TimerFIREACTIVITY FIRING PROCESS
                            String channelName = context.getString(R.string.strNotifications) + ": " + getString(R.string.criticial_timer_service);

                            NotificationManager notificationManager =
                                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

                            NotificationChannel notificationChannel =
                                    new NotificationChannel("Android Q Timer Notification", channelName, NotificationManager.IMPORTANCE_HIGH);

                            notificationChannel.setShowBadge(false);
                            notificationChannel.setSound(null,null);

                            notificationManager.createNotificationChannel(notificationChannel);

                            // Opens the fire screen for this timer index when the notification
                            // launches its full-screen intent or is tapped.
                            Intent fullScreenIntent = new Intent(context, timerFireActivity.class);
                            fullScreenIntent.putExtra("timerPass", i);

                            // Uses the screen state captured when a timer last fired in this
                            // instance; it is not sampled again here.
                            if (screenON && screenUNLOCKED) {
                                //SCREEN ON && UNLOCKED ==> GET INTO APP
                                fullScreenIntent.putExtra("comingFromNotification", true);
                            }

                            // The timer index is the request code, so each timer keeps its own
                            // PendingIntent and timerPass extra.
                            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, i, fullScreenIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);

                            // All three intents target MyTimerActionReceiver. They differ only in
                            // action, and all carry the timer index.
                            Intent stopBroadcastIntent = new Intent(context, MyTimerActionReceiver.class);
                            Intent snoozeBroadcastIntent = new Intent(context, MyTimerActionReceiver.class);
                            Intent dismissBroadcastIntent = new Intent(context, MyTimerActionReceiver.class);

                            stopBroadcastIntent.setAction("TIMER_STOP");
                            snoozeBroadcastIntent.setAction("TIMER_SNOOZE");
                            dismissBroadcastIntent.setAction("NOTIFICATION_DISMISSED");
                            // Kept in a field, though only this block's extras use it.
                            timerID = i;
                            stopBroadcastIntent.putExtra("firingTimerID", timerID);
                            snoozeBroadcastIntent.putExtra("firingTimerID", timerID);
                            dismissBroadcastIntent.putExtra("firingTimerID", timerID);

                            // The three broadcasts differ in action, and the timer index as request
                            // code keeps each timer's firingTimerID apart.
                            PendingIntent actionIntentStop = PendingIntent.getBroadcast(context, i, stopBroadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                            PendingIntent actionIntentSnooze = PendingIntent.getBroadcast(context, i, snoozeBroadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
                            PendingIntent actionIntentDismiss = PendingIntent.getBroadcast(context, i, dismissBroadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);

                            // The same span layout as the countdown text, here built on the time
                            // elapsed since due.
                            String active = Global.timerName[i];
                            int length = convertLongtoHourMin(minDifferenceX).length();
                            String message = active + ": " + convertLongtoHourMin(minDifferenceX);

                            Spannable WordtoSpan = new SpannableString(message);
                            WordtoSpan.setSpan(new ForegroundColorSpan(
                                            context.getResources().getColor(R.color.activeButtonColor1)),
                                    active.length() + 1,
                                    active.length() + 1 + length + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), active.length() + 1,
                                    active.length() + 1 + length + 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            // A local builder on the high-importance channel. It shadows the
                            // shared field, so the countdown builder's state is left alone.
                            NotificationCompat.Builder notificationBuilder =
                                    new NotificationCompat.Builder(context, "Android Q Timer Notification")
                                            .setSmallIcon(R.drawable.ic_timer_white)
                                            .setContentTitle(Global.timerName[i])
                                            .setCategory("alarm")
                                            .setContentText(getString(R.string.timerTimedOut) + ": " + convertLongtoHourMin(minDifferenceX))
                                            .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                                            .setOngoing(false)
                                            .setAutoCancel(true)
                                            .setOnlyAlertOnce(true)
                                            .setShowWhen(false)
                                            .setDeleteIntent(actionIntentDismiss)
                                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                            .addAction(R.drawable.dismiss, context.getResources().getString(R.string.strStopCapitals),
                                                    actionIntentStop)
                                            .addAction(R.drawable.snooze, "+ " + getSnoozeString(context),
                                                    actionIntentSnooze)
                                            .setFullScreenIntent(fullScreenPendingIntent, true);


                            Notification notification = notificationBuilder.build();

                            // Posts only while the fire screen is not open and the timer is at
                            // least 1 ms past due. Otherwise it removes the notification so that
                            // it does not cover the open fire screen. Each repost refreshes the
                            // elapsed time, without alerting again.
                            if (!Global.timerFireActivityRunning && minDifferenceX > 0) {
                                notificationManager.notify(i + 672, notification);
                            } else {
                                NotificationManager appNotificationManager =
                                        (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                                appNotificationManager.cancel(i + 672);
                            }
                        } else {
                            // A timer that is neither running nor waiting has no notification.
                            // Cancelling an id that is not shown has no effect.
                            NotificationManager notificationManager =
                                    (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                            notificationManager.cancel(i + 672);
                        }
                    }
                }

                //SEND TICK BROADCAST
                Intent intent = new Intent("main_timer_tick");
                // Sent once per pass, after all timers are processed. setPackage restricts it to
                // this app's receivers.
                intent.setPackage(context.getPackageName());
                sendBroadcast(intent);


                // The next pass is scheduled 1000 ms after this one ends, so the real interval is
                // one second plus the pass's own run time.
                timerHandlerMTS.postDelayed(this, 1000);
            }
        };
        // The first pass runs one second after onCreate, not immediately.
        timerHandlerMTS.postDelayed(timerRunnableMTS,1000);

    }


    /**
     * Static so that removeHandler can reach them. Each onCreate replaces both references with new
     * objects.
     */
    public static Handler timerHandlerMTS;
    public static Runnable timerRunnableMTS;
    static final long period = 1000;


    /**
     * Counts the indexes below TimerCount whose in-run flag is set, as last loaded into Global. It
     * returns 0 when the count is 0.
     */
    private int getNumberofActiveTimers(){
        int count = 0;
        for(int i = 0; i < Global.TimerCount; i++) {
            if(Global.timerInRun[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returning null means the service cannot be bound; it is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    /**
     * The input is milliseconds. For example, 3,725,000 gives 3725 s, which is 1 h, 2 min and 5 s,
     * each part passed through Global.toDigit. A negative input gives negative parts; for example,
     * -1500 gives hours 0, minutes 0 and seconds -1.
     */
    private String convertLongtoHourMin(long mins) {
        int secondsX = (int) (mins / 1000 % 60);
        int minutesX = (int) (mins / (1000 * 60) % 60);
        int hoursX = (int) (mins / (1000 * 60 * 60));
        return Global.toDigit(hoursX)+":"+ Global.toDigit(minutesX)+":"+ Global.toDigit(secondsX);
    }


    /**
     * Builds the channel "Main Timer Service Channel ID" with high importance, lowers it to low
     * before registering, so it is registered as low. The channel is public on the lock screen,
     * and the method returns its id.
     */
    private String createNotificationChannel(NotificationManager notificationManager){
        String channelName = getString(R.string.strNotifications) + ": " + getString(R.string.tabTextTimer);
        String NOTIFICATION_CHANNEL_ID = "Main Timer Service Channel ID";
        NotificationChannel notificationChannel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
        );

        notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        notificationManager.createNotificationChannel(notificationChannel);
        return NOTIFICATION_CHANNEL_ID;
    }


    /**
     * START_STICKY asks the system to recreate the service after killing it. The new instance's
     * onCreate then reloads all state from preferences and restarts the passes.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        return START_STICKY;
    }

    @Override
    public void onDestroy(){
        // Removing the pending pass first ensures that no pass reposts notifications after the
        // cancels below. Music and vibration are not stopped here.
        removeHandler();
        // Cancels ids 672 to 672 + TimerCount - 1, which includes the foreground id used by timer
        // 0.
        for(int i = 0; i < Global.TimerCount; i++) {
            notificationManager.cancel(i + 672);
        }
        super.onDestroy();
    }


    /**
     * Builds the snooze button text from the Global extend values. Exactly one nonzero unit gives
     * a number and a unit word. For example, 0 h, 5 min, 0 s gives 5 with the plural minutes word.
     * All three at zero take the first branch and give 0 seconds. Mixed values such as 0 h, 1 min,
     * 30 s fall to the digit form.
     */
    public static String getSnoozeString(Context context){
        String time="";
        // A value of exactly 1 picks the singular word. Any other value, 0 included, picks the
        // plural.
        if (Global.timerExtendHours==0 && Global.timerExtendMinutes==0) {
            if (Global.timerExtendSeconds==1) {
                time = Global.toLocale(Global.timerExtendSeconds) + " " + context.getResources().getString(R.string.second_singular_lower);
            } else {
                time = Global.toLocale(Global.timerExtendSeconds) + " " + context.getResources().getString(R.string.seconds_plural_lower);
            }
        } else if(Global.timerExtendHours==0 && Global.timerExtendSeconds==0) {
            if (Global.timerExtendMinutes==1) {
                time = Global.toLocale(Global.timerExtendMinutes) + " " + context.getResources().getString(R.string.minute_singular_lower);
            } else {
                time = Global.toLocale(Global.timerExtendMinutes) + " " + context.getResources().getString(R.string.minutes_plural_lower);
            }
        }else if(Global.timerExtendMinutes==0 && Global.timerExtendSeconds==0) {
            if (Global.timerExtendHours==1) {
                time = Global.toLocale(Global.timerExtendHours) + " " + context.getResources().getString(R.string.hour_singular_lower);
            } else {
                time = Global.toLocale(Global.timerExtendHours) + " " + context.getResources().getString(R.string.hours_plural_lower);
            }
        } else{
            // Used only when at least two units are nonzero; the form is hours, minutes and
            // seconds joined by colons.
            time = Global.toDigit(Global.timerExtendHours)+":"+Global.toDigit(Global.timerExtendMinutes)+":"+Global.toDigit(Global.timerExtendSeconds);
        }
        return time;
    }

    /**
     * True when any display reports a state other than off, so a dozing display counts as on. The
     * loop checks every display without stopping early, which does not change the result.
     */
    private boolean isScreenOn(Context context) {
        boolean screenState = false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        for (Display display : dm.getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                screenState = true;
            }
        }
        return screenState;
    }


    //MUSIC
    public void startMusic(){

        // The running flag is set and saved before anything else, so that a fire in a later pass
        // finds it through GetTimerMusicStatus and does not start a second player.
        Global.isTimerMusicRunning = true;
        SaveToLocals.SaveTimerMusicStatus(context);

        audioActionTimer = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Plays when the ringer is in neither silent nor vibrate mode, or in any ringer mode when
        // timerInSilentMode is set, because && binds tighter than ||.
        if(audioActionTimer.getRingerMode() != AudioManager.RINGER_MODE_SILENT && audioActionTimer.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE || Global.timerInSilentMode) {
            int max = audioActionTimer.getStreamMaxVolume(4); //4 is the alarm stream

            // The current alarm volume is saved before it is changed, so that stopMusic can put it
            // back. The flags argument of 0 changes the volume without showing any volume UI.
            currentVolumeActionTimer = audioActionTimer.getStreamVolume(android.media.AudioManager.STREAM_ALARM); //backup stream volume
            // Sets the alarm stream one step below its maximum; for example, a maximum of 7 gives
            // 6.
            audioActionTimer.setStreamVolume(android.media.AudioManager.STREAM_ALARM, max - 1, 0);

            // A new player is created for every fire. Any reference held in the static field is
            // replaced.
            mpActionTimer = new MediaPlayer();

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            mpActionTimer.setAudioAttributes(audioAttrib);

            if (mpActionTimer != null) {
                // The player starts muted. Without a ramp, the fixed level below replaces this;
                // with a ramp, the first ramp tick raises it.
                mpActionTimer.setVolume(0, 0);
            }
            if (Global.timerVolumeCres == 0) {
                // The fixed level uses half of timerVolume in the ramp formula. For example, a
                // timerVolume of 50 gives x = 2500 and 1 - ln 7500/ln 10000 = 0.0312, which is
                // doubled to 0.0625, the same level a ramp reaches halfway.
                float leftVolumeT = (float) (1 - (Math.log(10000 - (int) ((Global.timerVolume * .5f) * 100 * 1)) / Math.log(10000)));

                try {
                    mpActionTimer.setVolume(leftVolumeT * 2, leftVolumeT * 2);
                } catch (Exception ignored) {

                }
            }
            // Only sound types 1 to 6 set a data source. Any other value leaves the player
            // unprepared and nothing starts.
            Uri myUriPlaylist = null;
            switch (Global.soundTypeTimer) {
                // Any exception in the try, such as a URI that cannot be opened, a failed prepare
                // or a missing duration in the metadata, sends playback to the bundled fallback
                // track in the catch.
                case 1: // Ringtone
                    try {
                        myUriPlaylist = Uri.parse(Global.ringtoneTimer);

                        AudioAttributes attributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();

                        mpActionTimer.setAudioAttributes(attributes);
                        mpActionTimer.setDataSource(getApplicationContext(), myUriPlaylist);
                        musicDuration = getMusicDuration(context,myUriPlaylist);
                        mpActionTimer.prepare();
                        // Loops the ringtone unless the silence setting is 9. Setting 9 plays
                        // once, for musicDuration.
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimer.setLooping(true);
                        }
                        // Requests transient focus for alarm usage just before start, so other
                        // audio can duck or pause while the timer sounds.
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();


                    } catch (Exception e){
                        // reset returns the half-initialised player to the idle state, which is
                        // needed before setDataSource can be called again.
                        mpActionTimer.reset();
                        AudioAttributes attributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();

                        mpActionTimer.setAudioAttributes(attributes);
                        // Only IOException is caught here; the focus request and start run
                        // afterwards either way.
                        try {
                            mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            mpActionTimer.prepare();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimer.setLooping(true);
                        }
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();
                    }
                    break;
                // The same flow as the ringtone case, but the URI comes from Global.mediaTimer.
                case 2: // MEDIA
                    try {
                        myUriPlaylist = Uri.parse(Global.mediaTimer);

                        AudioAttributes attributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();

                        mpActionTimer.setAudioAttributes(attributes);
                        mpActionTimer.setDataSource(getApplicationContext(), myUriPlaylist);
                        musicDuration = getMusicDuration(context, myUriPlaylist);
                        mpActionTimer.prepare();
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimer.setLooping(true);
                        }
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();


                    } catch (Exception e){
                        mpActionTimer.reset();
                        AudioAttributes attributes = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();

                        mpActionTimer.setAudioAttributes(attributes);
                        try {
                            mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            mpActionTimer.prepare();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimer.setLooping(true);
                        }
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();
                    }
                    break;

                // A stream has no usable metadata duration, so musicDuration is fixed at 45000 ms.
                // With silence setting 9 the sound therefore stops after 45 s.
                case 3: // Radio
                    String streamURL = Global.timerRadioURL;

                    try {

                        mpActionTimer.setAudioAttributes(new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build());
                        mpActionTimer.setDataSource(getApplicationContext(), Uri.parse(streamURL));
                        musicDuration = 45 * 1000;
                        // prepare is synchronous, so on a stream it blocks the main thread until
                        // enough data is buffered or it fails. The success path sets no looping.
                        mpActionTimer.prepare();
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();

                    } catch (Exception e) {
                        // Falls back to the bundled track, which loops unless the silence setting
                        // is 9.
                        e.printStackTrace();
                        mpActionTimer.reset();
                        mpActionTimer.setAudioAttributes(new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build());
                        try {
                            mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                            mpActionTimer.prepare();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimer.setLooping(true);
                        }
                        AudioFocusRequest focusRequestActionTimer =
                                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                        .setAudioAttributes(new AudioAttributes.Builder()
                                                .setUsage(AudioAttributes.USAGE_ALARM)
                                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                                .build())
                                        .build();

                        audioActionTimer.requestAudioFocus(focusRequestActionTimer);
                        mpActionTimer.start();
                    }



                    break;
                // Loud tone choices 0 to 4 each load and prepare their own raw resource. Any other
                // value leaves no source set.
                case 4: //LoudTones
                    mpActionTimer.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build());
                    switch (Global.timerLoudTone) {
                        case 0:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.foghorn));
                                musicDuration = getMusicDuration(context,Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.foghorn));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.beep));
                                musicDuration = getMusicDuration(context,Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.beep));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.siren));
                                musicDuration = getMusicDuration(context,Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.siren));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.foghorn2));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.foghorn2));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.electroniccarhorn));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.electroniccarhorn));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimer.setLooping(true);
                    }

                    AudioFocusRequest focusRequestActionTimer2 =
                            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                                    .build();

                    audioActionTimer.requestAudioFocus(focusRequestActionTimer2);
                    mpActionTimer.start();

                    break;
                // Tone choices 0 to 2 each load and prepare their own raw resource; other values
                // set no source.
                case 5: //Tones
                    mpActionTimer.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build());
                    switch (Global.timerTone) {
                        case 0:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.rhapsodyofnight));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.sunrise));
                                musicDuration = getMusicDuration(context,Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.sunrise));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.echooftime));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.echooftime));
                                mpActionTimer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimer.setLooping(true);
                    }

                    AudioFocusRequest focusRequestActionTimer3 =
                            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                                    .build();

                    audioActionTimer.requestAudioFocus(focusRequestActionTimer3);
                    mpActionTimer.start();

                    break;
                // Unlike the other bundled cases, the music box cases only set the source and
                // duration. prepare runs once after the focus request, before start.
                case 6: //MusicBox
                    mpActionTimer.setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build());
                    switch (Global.timerMusicBox) {
                        case 0:
                            try {
                                    // Choice 0 plays a different bundled track when
                                    // Global.userLevel is 2.
                                    if (Global.userLevel == 2) {
                                        mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.nature6pro1));
                                        musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.nature6pro1));

                                    } else {
                                        mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.sevenstonedancer));
                                        musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.sevenstonedancer));
                                    }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.henrymancini));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.henrymancini));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.fantasymusic));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.fantasymusic));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {

                                mpActionTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.therainforest));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.therainforest));

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 4:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.newageambientmusic));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.newageambientmusic));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 5:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.belloflife));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.belloflife));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 6:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.subterraneanwoods));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.subterraneanwoods));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 7:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.gardenoftears));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.gardenoftears));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 8:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.enchantedforest));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.enchantedforest));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 9:
                            try {
                                                mpActionTimer.setDataSource(getApplicationContext(),Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.secretgarden));
                                musicDuration = getMusicDuration(context, Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.secretgarden));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimer.setLooping(true);
                    }

                    AudioFocusRequest focusRequestActionTimer4 =
                            new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                    .setAudioAttributes(new AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_ALARM)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build())
                                    .build();

                    audioActionTimer.requestAudioFocus(focusRequestActionTimer4);
                    try {
                        // The single prepare shared by every music box choice. An IOException here
                        // is printed and start is still called.
                        mpActionTimer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpActionTimer.start();
                    break;


            }
        } else {
            // Clearing the reference tells stopMusic that the alarm volume was not changed, so the
            // saved backup value is not written back.
            audioActionTimer = null;
        }
    }

    public void stopMusic(Context context){
        // Clears the running and ramp flags and saves the music flag before releasing the player,
        // so that the next fire sees no music running even if the release fails.
        Global.isTimerMusicRunning = false;
        Global.isCounterRunningMain = false;
        SaveToLocals.SaveTimerMusicStatus(context);
        try {
            if (mpActionTimer != null) {
                // The player is stopped only while it is playing, then reset and released. The try
                // block absorbs any player-state error.
                if (mpActionTimer.isPlaying())
                    mpActionTimer.stop();
                mpActionTimer.reset();
                mpActionTimer.release();
            }

            if (audioActionTimer !=null ) {
                // Gives up the focus that startMusic requested; its requests pass no listener.
                audioActionTimer.abandonAudioFocusRequest(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build());
                // Puts back the alarm volume that startMusic saved before raising it.
                audioActionTimer.setStreamVolume(android.media.AudioManager.STREAM_ALARM, currentVolumeActionTimer, 0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        //Cancel AlarmTimers if they are running
        if (cresCDTimerMain != null){
            // Cancels both countdowns when they exist. Called from the silence countdown's own
            // onFinish, cancelling an already finished timer has no effect.
            cresCDTimerMain.cancel();
        }
        if (silenceAfterTimerMain != null){
            silenceAfterTimerMain.cancel();
        }

    }

    /**
     * Each pattern alternates off and on durations in milliseconds, starting with a 0 ms delay. An
     * amplitude of 0 is off and 255 is the strongest. Repeat index 0 loops the whole pattern until
     * cancel.
     */
    public void startVibrate(Context context){
        //Define the vibration patterns.
        long[] patKlassic = {0, 500, 500, 500, 500,500,500};
        // The classic cycle is three 500 ms pulses with 500 ms gaps, 3000 ms in all. The waves
        // cycle uses 1500 ms pulses, 6000 ms in all, and the warning cycle totals 2000 ms.
        int[] ampKlassic = {0,255,0, 255, 0,255,0};
        long[] patWaves = {0, 1500,500,1500,500,1500,500};
        int[] ampWaves = {0,255,0, 255, 0,255,0};
        long[] patWarning = {0, 300,100,200,400,200,400,300,100};
        int[] ampWarning = {0,255,0,255,0,255,0,255,0};
        // A 5000 ms pulse that repeats from index 0, so the vibration is continuous.
        long[] patConst = {0, 5000};
        int[] ampConst = {0,255};

        Vibrator vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        // Devices without a vibrator, and settings outside 1 to 4, get no vibration.
        if (vibrator.hasVibrator()) {
            switch (Global.timerVibrate) {
                case 1:
                    // repeat index 0 : repeat indefinitely
                    vibrator.vibrate(VibrationEffect.createWaveform(patConst, ampConst, 0));
                    break;
                case 2:
                    vibrator.vibrate(VibrationEffect.createWaveform(patKlassic, ampKlassic, 0));
                    break;
                case 3:
                    vibrator.vibrate(VibrationEffect.createWaveform(patWaves, ampWaves, 0));
                    break;
                case 4:
                    vibrator.vibrate(VibrationEffect.createWaveform(patWarning, ampWarning, 0));
                    break;
            }
        }
    }

    public void stopVibrate(Context context){
        // Cancels whatever vibration this app's vibrator is running, whichever code started it.
        Vibrator v = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        v.cancel();
    }

    public void removeHandler(){
        // Removes only the pending pass. The null check covers a call made before any onCreate has
        // created the handler.
        if (timerHandlerMTS != null) {
            timerHandlerMTS.removeCallbacks(timerRunnableMTS);
        }
    }

    //CHECK IF THE GIVEN SERVICE IS RUNNING
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        // Compares class names across the running services list. On recent Android versions that
        // list is limited to the caller's own services, which covers this service.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //ANOTHER TIMER RUNNING?
    private boolean checkOtherTimers(Context context, int thisTimer) {
        // Reloads the in-run flags from preferences first and ignores the caller's own index. For
        // example, with 3 timers, thisTimer 1 and in-run flags {false, true, false}, the result is
        // false.
        boolean anotherTimerIsActiveOrPaused = false;

        //READ FROM SHAREDPREF
        SaveToLocals.GetTimerInRunStatus(context);

        for (int t1 = 0; t1 < Global.TimerCount; t1++) {
            if (t1 != thisTimer) {

                if (Global.timerInRun[t1]) {
                    anotherTimerIsActiveOrPaused = true;
                }
            }
        }

        return anotherTimerIsActiveOrPaused;
    }

    public long getMusicDuration(Context context, Uri uri) {
        // Reads the duration metadata as a millisecond string and parses it. When the key is
        // missing, the null string makes Long.parseLong throw NumberFormatException, which reaches
        // the caller.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(context, uri);
            return Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            // The release runs in finally, so the retriever is freed whether parsing succeeded or
            // threw.
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
