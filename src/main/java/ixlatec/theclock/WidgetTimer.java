/*
 * Runs a countdown timer home-screen widget. Each widget instance keeps its own state in one
 * shared preferences file, under keys suffixed with the widget id: a running flag, a paused flag,
 * the due time, the original duration and the remaining duration. Play and reset taps arrive as
 * broadcasts to onReceive, which rewrites those entries and then redraws through onUpdate and
 * updateAppWidget. Each redraw of a running timer computes the remaining time from the due time.
 * At zero it resets the stored state, then either opens the fire activity or posts a full-screen
 * notification and starts music, vibration, a crescendo timer and a silence-after timer held in
 * static fields. TimerService is started when a widget timer starts, and is stopped when no other
 * widget timer is still running.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.safedk.android.utils.Logger;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetTimer extends AppWidgetProvider {
    /**
     * Incremented each time the notification branch of updateAppWidget runs.
     */
    private static int counter;
    /**
     * Static so the silence-after timer's onFinish, built in another anonymous class, can cancel
     * it; a new instance replaces it on each firing.
     */
    public static CountDownTimer cresCDTimerWidget;
    /**
     * Action strings set on the play and reset broadcast intents built in updateAppWidget and
     * compared against the incoming action in onReceive.
     */
    public static final String onClickPlay = "onClickPlay";
    public static final String onClickReset = "OnClickReset";
    /**
     * Screen state captured just before the firing branch chooses between the direct activity
     * start and the notification path; both flags are shared by every widget.
     */
    public static boolean screenON_CDT;
    public static boolean screenUNLOCKED_CDT;
    /**
     * Reset to 0 before each silence-after timer and incremented once per tick; it is only logged.
     */
    public static int silenceAfterCounter_CDT;
    /**
     * Only one silence-after timer is kept for all widgets; a new firing cancels the previous one
     * before replacing it.
     */
    public static CountDownTimer silenceAfterTimerWidget;
    /**
     * Counts crescendo ticks; the tick count divided by volumeCresSecsTimer_CDT gives the fraction
     * of the crescendo done.
     */
    public static int volumeCresCounterTimer_CDT;
    /**
     * Crescendo length in seconds, taken from the crescendo setting: 1 gives 30, 2 gives 60, 3
     * gives 120, 4 gives 180. Other values keep whatever was stored before, starting from 0.
     */
    public static double volumeCresSecsTimer_CDT;
    public static int volumeCresSetVolumeTimer_CDT;
    /**
     * Silence-after lengths in seconds, indexed by Global.timerSilenceAfter; only indices 0 to 9
     * are filled, in the firing branch below.
     */
    public static int[] timerSilenceAfterSeconds_CDT = new int[40];

    /**
     * Rebuilds one widget's RemoteViews from its stored state and pushes it to the widget manager;
     * when the stored due time has passed it also fires the alarm and resets the timer to stopped.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Loads the widget colour, text colour and transparency settings into Global, which every
        // colour switch below and setBackgroundColor read.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews views;
        // Text colours 1 and 6 (black and brown in the switches below) use the separate black
        // layout; every other value uses the default layout.
        if(Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_timer_black);
        }
        else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_timer);
        }

        // Same file and key scheme as onReceive and checkOtherWidgets; the widget id suffix keeps
        // instances apart, and mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
        Boolean timerStatus = prefs.getBoolean("timerStatus_"+String.valueOf(appWidgetId), false);
        Boolean timerPaused = prefs.getBoolean("timerPaused_"+String.valueOf(appWidgetId), false);
        long timerDue = prefs.getLong("timerDue_"+String.valueOf(appWidgetId), 0);
        // timerHour/Minute/Second hold the full configured duration, which reset and expiry
        // restore; the timerNew* values hold the remaining time that play resumes from.
        int timerHour = prefs.getInt("timerHour_"+String.valueOf(appWidgetId), 0);
        int timerMinute = prefs.getInt("timerMinute_"+String.valueOf(appWidgetId), 0);
        int timerSecond = prefs.getInt("timerSecond_"+String.valueOf(appWidgetId), 0);
        int timerNewHour = prefs.getInt("timerNewHour_"+String.valueOf(appWidgetId), 0);
        int timerNewMinute = prefs.getInt("timerNewMinute_"+String.valueOf(appWidgetId), 0);
        int timerNewSecond = prefs.getInt("timerNewSecond_"+String.valueOf(appWidgetId), 0);
        String timerName = prefs.getString("timerName_"+String.valueOf(appWidgetId), "");

        // Default display of the stored remaining time; the running branch overwrites it with a
        // live value.
        views.setTextViewText(R.id.intro2listText, Global.toDigit(timerNewHour) +":"+Global.toDigit(timerNewMinute)+":"+Global.toDigit(timerNewSecond));
        views.setTextViewText(R.id.textTimerName, timerName);

        if(timerStatus){
            // Remaining milliseconds. For example, 3,725,000 ms gives 3725 s, so second 5, minute
            // 62 % 60 = 2 and hour 1, shown as 01:02:05.
            long diff = timerDue - Calendar.getInstance().getTimeInMillis();
            int diffsecond = (int) (diff / 1000 % 60);
            int diffminute = (int) (diff / (60 * 1000) % 60);
            int diffhour = (int) (diff / (3600 * 1000));
            String strTimer = Global.toDigit(diffhour) +  ":" + Global.toDigit(diffminute) + ":" + Global.toDigit(diffsecond);

            // The editor collects the recomputed remaining time and is applied in both
            // sub-branches below: on expiry together with the reset values, otherwise at the
            // still-counting branch.
            SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).edit();
            editor.putInt("timerNewHour_"+String.valueOf(appWidgetId), diffhour);
            editor.putInt("timerNewMinute_"+String.valueOf(appWidgetId), diffminute);
            editor.putInt("timerNewSecond_"+String.valueOf(appWidgetId), diffsecond);

            views.setTextViewText(R.id.intro2listText, strTimer);

            // While running, the play button shows the pause icon in the accent colour and reset
            // is greyed.
            views.setImageViewResource(R.id.playIcon, R.drawable.pause_icon_white);
            views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.a400));
            views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.grey400));
            views.setViewVisibility(R.id.resetIcon, View.VISIBLE);
            views.setTextViewText(R.id.textClicktoStart, "");//make it empty
            // Java division truncates toward zero, so a passed due time gives non-positive parts:
            // -1500 ms yields second -1, minute 0, hour 0. Any diff under 1000 ms also gives all
            // zeros, so this branch fires within the last second too.
            if(diffsecond <= 0 && diffminute <= 0 && diffhour <= 0){
                // Marks this widget's alarm as active; the silence-after timer's onFinish stores
                // false again.
                SaveToLocals.SaveTimerWidgetDismissStatus(context, appWidgetId, true);
                // Returns the widget to stopped, not paused, with its remaining time restored to
                // the full duration, so the next play starts a complete run.
                editor.putBoolean("timerStatus_"+String.valueOf(appWidgetId), false);
                editor.putBoolean("timerPaused_"+String.valueOf(appWidgetId), false);
                editor.putInt("timerNewHour_"+String.valueOf(appWidgetId), timerHour);
                editor.putInt("timerNewMinute_"+String.valueOf(appWidgetId), timerMinute);
                editor.putInt("timerNewSecond_"+String.valueOf(appWidgetId), timerSecond);
                editor.apply();

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){//up to Android 9 start the fire activity directly
                    Intent in = new Intent();
                    // The fire activity receives the widget id both plain and offset by 40, the
                    // same offset used for the notification's pending intent request code.
                    in.putExtra("timerPass", appWidgetId+40);
                    in.putExtra("NapWidgetId", appWidgetId);
                    in.setClassName("ixlatec.theclock", "ixlatec.theclock.timerFireActivity");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityWithLog(context, in);
                }
                else{
                    // Refreshes Global.isMainActivityRunning, which the condition below reads.
                    SaveToLocals.GetMainActivityStatus(context);
                    //screen UNLOCKED
                    KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
                    // A shown keyguard counts as locked.
                    if (keyguardManager.inKeyguardRestrictedInputMode()) {
                        screenUNLOCKED_CDT = false;
                    } else {
                        screenUNLOCKED_CDT = true;
                    }
                    //SCREEN ON
                    if (MyAlarmReceiver.isScreenOn(context)) {
                        screenON_CDT = true;
                    } else {
                        screenON_CDT = false;
                    }

                    // When any condition fails, the code posts a full-screen-intent notification
                    // instead of starting the activity from the background.
                    if(Global.isMainActivityRunning && screenON_CDT && screenUNLOCKED_CDT){//main activity is active and screen is open & unlocked
                        Intent in = new Intent();
                        in.putExtra("timerPass", appWidgetId+40);
                        in.putExtra("NapWidgetId", appWidgetId);
                        in.setClassName("ixlatec.theclock", "ixlatec.theclock.timerFireActivity");
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivityWithLog(context, in);
                    }
                    else{
                        //refresh the time picker values
                        SaveToLocals.GetTimePickerValues(context);


                        // The channel's visible name joins the notifications label and the timer
                        // service label with a colon.
                        String notificationChannelName = context.getString(R.string.strNotifications);
                        String timerServiceChannel = context.getResources().getString(R.string.criticial_timer_service);
                        String notificationName = notificationChannelName + ": " + timerServiceChannel;
                        NotificationManager alermManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Fixed channel id; recreating a channel with an existing id does not add
                        // a second channel. This code runs only above Android 9, where
                        // notification channels exist.
                        String channelAlarmId = "Android Q Timer Notification";
                        NotificationChannel alermNotificationChannel = new NotificationChannel(channelAlarmId,
                                notificationName, NotificationManager.IMPORTANCE_HIGH);
                        alermNotificationChannel.setShowBadge(false);
                        // The notification itself is silent; audio starts only through
                        // GlobalTimerMusic, and only in the screen-on and unlocked branch below.
                        alermNotificationChannel.setSound(null, null);
                        alermManager.createNotificationChannel(alermNotificationChannel);
                        counter++;
                        Intent in = new Intent(context, timerFireActivity.class);
                        in.putExtra("timerPass", appWidgetId+40);
                        in.putExtra("NapWidgetId", appWidgetId);
                        // The comingFromNotification extra is added only when the screen is on and
                        // unlocked, the same case in which music starts below.
                        if(screenON_CDT && screenUNLOCKED_CDT){
                            in.putExtra("comingFromNotification", true);//go to activity just from notification
                        }
                        // The widget id plus 40, as TimerService uses, gives each widget its own
                        // pending intent, apart from the main timers' codes below 40, so a later
                        // firing widget does not overwrite an earlier one's extras.
                        PendingIntent pIntent = PendingIntent.getActivity(context, appWidgetId + 40, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                        Log.d("theclock", "TIMER SENDER WIDGET ID:" + appWidgetId);
                        // High priority, an alarm category and a full-screen intent let the
                        // notification open timerFireActivity; auto-cancel removes it once tapped.
                        Notification notification = new NotificationCompat.Builder(context, channelAlarmId)
                                .setSmallIcon(R.drawable.ic_timer_white)
                                .setCategory("alarm")
                                .setContentTitle(context.getResources().getString(R.string.tabTextTimer))
                                .setContentText(timerName)
                                .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setFullScreenIntent(pIntent, true)
                                .build();
                        // The notification id is the widget id plus 472, and the silence-after
                        // onFinish cancels it with the same expression, so the two must stay in
                        // step.
                        alermManager.notify(appWidgetId + 472, notification);

                        Log.d("theclock", "timervolume" + Global.timerVolume);
                        //****************************
                        //WIDGET TIMER
                        //****************************
                        if(screenON_CDT && screenUNLOCKED_CDT){
                            // Cleared again in the silence-after onFinish.
                            Global.timerMusicStartedFromService = true;
                            MainTimerService timerservice = new MainTimerService();
                            GlobalTimerMusic.startMusicCDT(context);
                            GlobalTimerMusic.startVibrateCDT(context);

                            //CRESCENDO WIDGET TIMER
                            if (Global.timerVolumeCres != 0) {// NO CRESCENDO
                                // Maps the crescendo setting to a length in seconds; values
                                // outside 1 to 4 fall to default and keep the previous length.
                                switch (Global.timerVolumeCres){
                                    case 1:
                                        volumeCresSecsTimer_CDT = 30;
                                        break;
                                    case 2:
                                        volumeCresSecsTimer_CDT = 1 * 60;
                                        break;
                                    case 3:
                                        volumeCresSecsTimer_CDT = 2 * 60;
                                        break;
                                    case 4:
                                        volumeCresSecsTimer_CDT = 3 * 60;
                                        break;
                                    default:
                                        break;
                                }
                                // Restarts the crescendo curve from the beginning for this firing.
                                volumeCresCounterTimer_CDT = 0;
                                volumeCresSetVolumeTimer_CDT = 0;
                            }

                            // Entries 0 and 9 hold 10000. Index 9 is never read, because setting 9
                            // uses the song duration instead, and setting 0 builds the silence
                            // timer without starting it.
                            timerSilenceAfterSeconds_CDT[0] = 10000;//DONT
                            timerSilenceAfterSeconds_CDT[1] = 5;
                            timerSilenceAfterSeconds_CDT[2] = 10;
                            timerSilenceAfterSeconds_CDT[3] = 15;
                            timerSilenceAfterSeconds_CDT[4] = 30;
                            timerSilenceAfterSeconds_CDT[5] = 60;
                            timerSilenceAfterSeconds_CDT[6] = 2 * 60;
                            timerSilenceAfterSeconds_CDT[7] = 3 * 60;
                            timerSilenceAfterSeconds_CDT[8] = 5 * 60;
                            timerSilenceAfterSeconds_CDT[9] = 10000;//single song

                            silenceAfterCounter_CDT = 0;

                            // Runs for volumeCresSecsTimer_CDT seconds with one tick per second;
                            // with setting 2 that is 60,000 ms, about 60 volume steps.
                            cresCDTimerWidget = new CountDownTimer(1000 * (int) volumeCresSecsTimer_CDT, 1000) {//(alteration of cres timer per sec) x 1000

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Log.d("theclock","Cres timertick: " + volumeCresCounterTimer_CDT);

                                    // The counter is incremented before the volume is computed, so
                                    // the first tick already uses 1/length of the crescendo.
                                    volumeCresCounterTimer_CDT++;

                                    // logarithmic volume curve over the crescendo length
                                    float setVolume = (float) (1 - Math.log(10000 - (int) (Global.timerVolume * 100 * ((float) volumeCresCounterTimer_CDT / (float) volumeCresSecsTimer_CDT))) / Math.log(10000));
                                    // Worked example with timerVolume 50, a 60 s crescendo and
                                    // tick 30: 50*100*0.5 = 2500, then 1 - ln(7500)/ln(10000) ≈
                                    // 0.031, and the call passes ≈ 0.062. At tick 60: 1 -
                                    // ln(5000)/ln(10000) ≈ 0.075, passed as ≈ 0.15.
                                    try {
                                        // Any exception from the player, such as it being null, is
                                        // dropped so a tick can never end the timer.
                                        GlobalTimerMusic.mpActionTimerWidgetCDT.setVolume(setVolume * 2, setVolume * 2);
                                    } catch (Exception e) {}
                                }

                                @Override
                                public void onFinish() {
                                    Log.d("theclock","Cres Timer finished");
                                    // Leaves the counter at 0 for the next firing.
                                    volumeCresCounterTimer_CDT = 0;
                                }
                            };
                            if(Global.timerVolumeCres != 0){//NO CRESCENDO
                                cresCDTimerWidget.start();
                            }
                            Log.d("theclock","MUSIC DURATION:" + timerservice.musicDuration);
                            long silenceAfterMillis;
                            if(Global.timerSilenceAfter != 9){
                                // Seconds from the table times 1000. Setting 4 gives 30 * 1000 =
                                // 30,000 ms, and the 10000 entries give 10,000,000 ms, which still
                                // fits an int.
                                silenceAfterMillis = 1000 * timerSilenceAfterSeconds_CDT[Global.timerSilenceAfter];//SEC
                            }
                            else{//SINGLE SONG
                                // Setting 9 stops the alarm after the length of the music, as
                                // GlobalTimerMusic reports it.
                                silenceAfterMillis = GlobalTimerMusic.musicDurationCDT;
                            }

                            // Once cancelled, an earlier firing's onFinish never runs, so only the
                            // newest widget alarm gets the automatic stop.
                            if(silenceAfterTimerWidget != null){
                                silenceAfterTimerWidget.cancel();
                            }
                            // The countdown only counts ticks; all cleanup happens in onFinish
                            // when the chosen length runs out.
                            silenceAfterTimerWidget = new CountDownTimer(silenceAfterMillis, 1000) {//1sec  x  silence length

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Log.d("theclock","timer silence after tick: " + silenceAfterCounter_CDT);
                                    silenceAfterCounter_CDT++;
                                }

                                @Override
                                public void onFinish() {
                                    Log.d("theclock","Silence After Timer finished");

                                    // Undoes the dismiss status saved as true when the timer
                                    // expired.
                                    SaveToLocals.SaveTimerWidgetDismissStatus(context, appWidgetId, false);

                                    GlobalTimerMusic.stopMusicCDT(context);
                                    GlobalTimerMusic.stopVibrateCDT(context);

                                    // Removes the full-screen notification posted for this widget,
                                    // using the same id expression.
                                    NotificationManager alermManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    alermManager.cancel(appWidgetId + 472);
                                    try {
                                        // The finish_activity broadcast is limited to this app's
                                        // package by setPackage, and is sent only while the fire
                                        // activity is flagged as running.
                                        if(Global.timerFireActivityRunning){//finish activity
                                            Intent sendFinishActivityTimerFire = new Intent("finish_activity");
                                            sendFinishActivityTimerFire.setPackage(context.getPackageName());
                                            context.sendBroadcast(sendFinishActivityTimerFire);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // TimerService is stopped only when no other instance of this
                                    // widget still has its running flag set.
                                    if(!checkOtherWidgetsStatic(context, appWidgetId)){//theres no other widget. so close timer service
                                        if(isMyServiceRunningStatic(TimerService.class, context)){
                                            Intent intservice = new Intent(context, TimerService.class);
                                            context.stopService(intservice);
                                        }
                                    }
                                    // Stops the crescendo too, so it cannot keep setting the
                                    // volume on a player that has just been stopped.
                                    if(cresCDTimerWidget != null){
                                        cresCDTimerWidget.cancel();
                                    }
                                    Global.timerMusicStartedFromService = false;
                                }
                            };
                            // With setting 0 the timer is never started, so nothing in this class
                            // stops the music automatically.
                            if(Global.timerSilenceAfter > 0){
                                silenceAfterTimerWidget.start();
                            }
                        }
                    }
                }
                // After expiry the display shows the full duration again, with the play icon.
                views.setTextViewText(R.id.intro2listText, Global.toDigit(timerHour) +":"+Global.toDigit(timerMinute)+":"+Global.toDigit(timerSecond));
                views.setImageViewResource(R.id.playIcon, R.drawable.play_icon_white);
                // The play icon is tinted in the widget text colour; values outside 0 to 6 keep
                // the layout's own tint.
                switch (Global.widgetTextColor) {
                    case 0://white
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                        break;
                    case 1://black
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                        break;
                    case 2://red
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                        break;
                    case 3://blue
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                        break;
                    case 4://green
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                        break;
                    case 5://yellow
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                        break;
                    case 6://brown
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                        break;
                    default:
                        break;
                }
                // After expiry the reset icon takes the accent colour.
                views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.a400));
            }
            else{//STILL COUNT DOWN
                // Saves the remaining time computed above; the play handler in onReceive resumes
                // from these values after a pause.
                editor.apply();
            }
        }
        else{
            // A stopped or paused timer shows the start prompt, which the running branch clears.
            views.setTextViewText(R.id.textClicktoStart, context.getString(R.string.click_play_to_start));
            views.setImageViewResource(R.id.playIcon, R.drawable.play_icon_white);
            switch (Global.widgetTextColor) {
                case 0://white
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                    break;
                case 1://black
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                    break;
                case 2://red
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                    break;
                case 3://blue
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                    break;
                case 4://green
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                    break;
                case 5://yellow
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                    break;
                case 6://brown
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                    break;
                default:
                    break;
            }
            // Reset is greyed when the timer is stopped and not paused, and tinted in the text
            // colour when paused.
            if (!timerPaused){
                views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.grey400));
            }
            else{
                switch (Global.widgetTextColor) {
                    case 0://white
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                        break;
                    case 1://black
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                        break;
                    case 2://red
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                        break;
                    case 3://blue
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                        break;
                    case 4://green
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                        break;
                    case 5://yellow
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                        break;
                    case 6://brown
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                        break;
                    default:
                        break;
                }
            }
        }

        // Applies the text colour to the time, the name and the prompt; values outside 0 to 6
        // leave the layout colours unchanged.
        switch (Global.widgetTextColor) {
            case 0://white
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1://black
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2://red
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3://blue
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4://green
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5://yellow
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6://brown
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
            default:
                break;
        }

        //********************************************
        setBackgroundColor(context, appWidgetId, views);
        //********************************************
        // When user clicks on widget, go to configure activity
        Intent configIntent = new Intent(context, WidgetTimerConfigureActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        configIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A tap on the widget background opens the configure activity for this widget id. Using
        // the widget id as request code keeps each widget's pending intent separate.
        PendingIntent configurePendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, configurePendingIntent);

        Intent intentPlay = new Intent(context, WidgetTimer.class);
        intentPlay.setAction(onClickPlay);
        intentPlay.putExtra("KEY_ID",appWidgetId);
        // Play and reset share the widget id as request code, but their different actions keep the
        // two PendingIntents distinct; KEY_ID tells onReceive which widget was tapped.
        PendingIntent pendingPlay = PendingIntent.getBroadcast(context, appWidgetId, intentPlay, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.playIcon, pendingPlay);

        Intent intentReset = new Intent(context, WidgetTimer.class);
        intentReset.setAction(onClickReset);
        intentReset.putExtra("KEY_ID",appWidgetId);
        PendingIntent pendingReset = PendingIntent.getBroadcast(context, appWidgetId, intentReset, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.resetIcon, pendingReset);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Redraws each given widget; onReceive also calls it with a single id after changing that
     * widget's state.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super first lets the standard widget broadcasts reach onUpdate and onDisabled;
        // the custom actions below are checked afterwards.
        super.onReceive(context, intent);

        // Broadcasts without KEY_ID, such as the system's own updates, read widget 0's keys, but
        // they match neither action, so nothing is written.
        int id = intent.getIntExtra("KEY_ID",0);
        SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
        Boolean timerStatus = prefs.getBoolean("timerStatus_"+String.valueOf(id), false);
        Boolean timerPaused = prefs.getBoolean("timerPaused_"+String.valueOf(id), false);
        int timerNewHour = prefs.getInt("timerNewHour_"+String.valueOf(id), 0);
        int timerNewMinute = prefs.getInt("timerNewMinute_"+String.valueOf(id), 0);
        int timerNewSecond = prefs.getInt("timerNewSecond_"+String.valueOf(id), 0);
        int timerHour = prefs.getInt("timerHour_"+String.valueOf(id), 0);
        int timerMinute = prefs.getInt("timerMinute_"+String.valueOf(id), 0);
        int timerSecond = prefs.getInt("timerSecond_"+String.valueOf(id), 0);
        long timerDue = prefs.getLong("timerDue_"+String.valueOf(id), 0);

        if (onClickPlay.equals(intent.getAction())) {
            SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).edit();
            // Pausing clears the running flag and sets paused. It stops TimerService only when no
            // other widget timer is running, and stores the remaining time as text.
            if(timerStatus){//pause
                if(!checkOtherWidgets(context, id)){//theres no other widget. so close timer service
                    if(isMyServiceRunning(TimerService.class, context)){
                        Intent intent1 = new Intent(context, TimerService.class);
                        context.stopService(intent1);
                    }
                }

                // The remaining time is measured from the due time, at the moment of the tap.
                String diffString = convertLongtoHourMin(timerDue - Calendar.getInstance().getTimeInMillis());
                editor.putBoolean("timerStatus_"+String.valueOf(id), false);
                editor.putBoolean("timerPaused_"+String.valueOf(id), true);
                editor.putString("timerPauseString_"+String.valueOf(id), diffString);
            }
            else{//start
                // Starting a timer brings TimerService up as a foreground service if it is not
                // running already.
                if(!isMyServiceRunning(TimerService.class, context)){//TimerService is stopped. so start it
                    Intent intentservice = new Intent(context, TimerService.class);
                    context.startForegroundService(intentservice);
                    boolean mNotifyNewTimer = Global.notificationsEnable[1];
                }

                editor.putBoolean("timerStatus_"+String.valueOf(id), true);
                editor.putBoolean("timerPaused_"+String.valueOf(id), false);
                // The new due time is now plus the stored remaining time; for example, 00:05:30
                // remaining sets it 330 s ahead.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR, timerNewHour);
                c.add(Calendar.MINUTE, timerNewMinute);
                c.add(Calendar.SECOND, timerNewSecond);
                editor.putLong("timerDue_"+String.valueOf(id), c.getTimeInMillis());
            }
            editor.apply();
            // Redraws only the tapped widget, so its icons and time reflect the new state at once.
            this.onUpdate(context, AppWidgetManager.getInstance(context), new int[] { id });
        }
        else if (onClickReset.equals(intent.getAction())) {
            // Reset acts only while the timer is not running. It restores the full duration as the
            // remaining time and clears the paused flag.
            if(!timerStatus){
                SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0).edit();
                editor.putInt("timerNewHour_"+String.valueOf(id), timerHour);
                editor.putInt("timerNewMinute_"+String.valueOf(id), timerMinute);
                editor.putInt("timerNewSecond_"+String.valueOf(id), timerSecond);
                editor.putBoolean("timerPaused_"+String.valueOf(id), false);
                editor.apply();
                this.onUpdate(context, AppWidgetManager.getInstance(context), new int[] { id });
            }
        }
    }

    /**
     * Same split as in updateAppWidget: 3,725,000 ms gives hour 1, minute 02 and second 05. The
     * hour goes through Global.toLocale rather than toDigit.
     */
    private String convertLongtoHourMin(long timeinmillisec){
        int diffsecond = (int) (timeinmillisec / 1000 % 60);
        int diffminute = (int) (timeinmillisec / (60 * 1000) % 60);
        int diffhour = (int) (timeinmillisec / (3600 * 1000));
        return Global.toLocale(diffhour) +":"+Global.toDigit(diffminute)+":"+Global.toDigit(diffsecond);
    }

    /**
     * Returns true as soon as any other instance of this widget provider has its running flag set;
     * returns false when there are no widgets or only the given one is running.
     */
    private boolean checkOtherWidgets(Context context, int id){
        SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetTimer.class));
        for (int appWidgetId : appWidgetIds) {
            Boolean timerStatus = prefs.getBoolean("timerStatus_"+String.valueOf(appWidgetId), false);
            if(timerStatus && appWidgetId != id)
                return true;
        }
        return false;
    }
    /**
     * Static twin of checkOtherWidgets, needed by the silence-after timer built inside the static
     * updateAppWidget.
     */
    public static boolean checkOtherWidgetsStatic(Context context, int id){
        SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetTimer.class));
        for (int appWidgetId : appWidgetIds) {
            Boolean timerStatus = prefs.getBoolean("timerStatus_"+String.valueOf(appWidgetId), false);
            if(timerStatus && appWidgetId != id)
                return true;
        }
        return false;
    }

    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
        }
    }

    /**
     * Runs when the last instance of this widget is removed, and stops TimerService if it is
     * running.
     */
    @Override
    public void onDisabled(Context context) {
        if(isMyServiceRunning(TimerService.class, context)){
            Intent intent = new Intent(context, TimerService.class);
            context.stopService(intent);
        }
    }

    /**
     * Matches by class name against the running service list; on newer Android versions that list
     * holds only this app's own services, which covers TimerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Static twin of isMyServiceRunning, used from the static silence-after timer.
     */
    public static boolean isMyServiceRunningStatic(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Tints the widget background with the chosen colour, defaulting to black, and sets its alpha
     * from the transparency percentage.
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {

        // Maps transparency 0 to 100 onto alpha 255 to 0: transparency 0 gives 255 (opaque) and
        // 100 gives 0.
        int alpha = (int) (2.55f * (100-Global.widgetTransparency));
        switch (Global.widgetColor) {
            case 0:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlack));
                break;
            case 1:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlue));
                break;
            case 2:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorGreen));
                break;
            case 3:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorRed));
                break;
            case 4:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBrown));
                break;
            case 5:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                break;
            default:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlack));
                break;
        }
        views.setInt(R.id.widget_background_image, "setImageAlpha", alpha);
    }

    // Logs the call for SafeDK, then starts the activity if an intent is given
    public static void startActivityWithLog(Context context, Intent intent){Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");if(intent==null) return;
        // The context here is not an activity, so both callers set FLAG_ACTIVITY_NEW_TASK on the
        // intent before passing it.
        context.startActivity(intent);
    }
}
