/*
 * Runs a home-screen countdown widget whose state for each instance lives in a private
 * SharedPreferences file, keyed by widget id: a running flag, a paused flag, a due time in epoch
 * milliseconds, the full length and the remaining minutes. Taps on the play and reset icons come
 * back as broadcasts to onReceive, which rewrites that state and then calls onUpdate, which
 * redraws through updateAppWidget. While a timer runs, updateAppWidget recomputes the remaining
 * minutes from the due time, posts a progress notification and, once the count reaches zero,
 * raises the alarm and resets the widget. A shared foreground service is started on play and
 * stopped when no placed instance is still running, or when the last widget is removed.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * An AppWidgetProvider, so the system delivers widget broadcasts to onReceive, and the super call
 * there routes the standard ones to the overrides below.
 */
public class WidgetNapTimer extends AppWidgetProvider {

    /**
     * Intent actions for the play and reset taps. onReceive compares them with equals, so only
     * these exact strings, case included, are recognised.
     */
    public static final String onClickPlayNap     = "onClickPlayNap";
    public static final String onClickResetNap    = "OnClickResetNap";
    /**
     * Set only when an alarm fires on API 29 and above. They record whether the screen was on and
     * whether the keyguard was down at that moment, and sound is started here only when both are
     * true.
     */
    public static boolean screenONWNT = false;
    public static boolean screenUNLOCKEDWNT = false;
    /**
     * Holds the builder of the most recent progress notification. One static builder serves every
     * widget instance, and each redraw of a running timer replaces it.
     */
    private static NotificationCompat.Builder mBuilder;
    public static int cdTimer = 0;
    public static AudioManager audioActionWNT;
    public static boolean doneWithCresWNT;
    public static boolean doneWithSilenceWNT;

    /**
     * Redraws one widget instance from its stored state and, while the timer runs, advances that
     * state. A running timer is also detected as finished here, so finishing depends on this
     * method being called after the due time has passed.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views;

        // Runs before Global.widgetTextColor, widgetColor and widgetTransparency are read below.
        SaveToLocals.GetWidgetSettings(context);

        // Text colours 1 and 6 select the alternate layout. Every other value, including one
        // outside 0 to 6, uses the default layout.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views  = new RemoteViews(context.getPackageName(), R.layout.widget_nap_timer_black);
        }  else views  = new RemoteViews(context.getPackageName(), R.layout.widget_nap_timer);

        // Every key appends the widget id, so instances never share state. Absent keys read as
        // false or 0, which means a stopped timer showing 0 minutes.
        SharedPreferences sharedPref = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);

        Boolean timerStatus = sharedPref.getBoolean("timerStatus_" + String.valueOf(appWidgetId), false);
        Boolean timerPaused = sharedPref.getBoolean("timerPaused_" + String.valueOf(appWidgetId), false);
        long timerDue = sharedPref.getLong("timerDue_" + String.valueOf(appWidgetId), 0);
        int timerMinute = sharedPref.getInt("timerMinute_" + String.valueOf(appWidgetId), 0);
        int timerNewMinute = sharedPref.getInt("timerNewMinute_" + String.valueOf(appWidgetId), 0);

        // Default text is the stored remaining minutes. The running branch overwrites it, and the
        // finished case replaces it with the full length.
        views.setTextViewText(R.id.intro2listText, String.format(Locale.getDefault(), "%d", timerNewMinute));
        views.setTextViewText(R.id.textTimerName, context.getResources().getString(R.string.nap_timer));

        cdTimer = 0;

        // timer running
        if (timerStatus) {

            // Remaining time is the due time minus now, and it turns negative once the due time
            // has passed.
            long millis = timerDue - Calendar.getInstance().getTimeInMillis();

            long seconds = (millis / 1000) % 60;
            final String dueTime;
            // Integer division truncates toward zero, so the count drops as soon as less than a
            // whole minute is left. For example, 310000 ms gives 5, 119999 ms gives 1, 59000 ms
            // gives 0 and -30000 ms also gives 0.
            int newMinute = (int) (millis / 60000);
            long hours = (millis / (1000 * 60 * 60));

            dueTime = Global.toLocale(newMinute);

            SharedPreferences sharedPref2 = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
            SharedPreferences.Editor dueEditor = sharedPref2.edit();
            // Stores the recomputed minutes so a later pause keeps them. The write only takes
            // effect at dueEditor.apply() at the end of this branch, and the finished case puts a
            // new value under the same key before that.
            dueEditor.putInt("timerNewMinute_" +  String.valueOf(appWidgetId), newMinute);

            views.setTextViewText(R.id.intro2listText, dueTime);
            // In the running state the play icon becomes a pause icon and reset is greyed out.
            // This matches onReceive, which ignores reset while the timer runs.
            views.setImageViewResource(R.id.playIcon, R.drawable.pause_icon_white);
            views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.a400));
            views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.grey400));
            views.setViewVisibility(R.id.resetIcon, View.VISIBLE);


            // Chinese locales get a fixed label in place of the resource strings. Other locales
            // use the singular only for exactly 1, so 0 and negative counts take the plural.
            if (Locale.getDefault().toString().substring(0, 2).equals("zh")) {
                views.setTextViewText(R.id.textClicktoStart, "还剩 分钟");
            } else {
                if (newMinute == 1) {
                    views.setTextViewText(R.id.textClicktoStart, context.getString(R.string.minute_singular_lower) + " " + context.getString(R.string.left_remaining));
                }
                else {
                    views.setTextViewText(R.id.textClicktoStart, context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.left_remaining));
                }
            }

            // Only the first entry of Global.notificationsEnable decides whether this progress
            // notification is posted.
            if (Global.notificationsEnable[0]) {
                String textRemaining;

                // Uses the same locale split as the widget label, with the number put in front of
                // the words.
                if (Locale.getDefault().toString().substring(0, 2).equals("zh")) {
                    textRemaining = Global.toLocale(newMinute) + " 还剩 分钟";
                } else {
                    if (newMinute == 1) {
                        textRemaining = Global.toLocale(newMinute) + " " + context.getString(R.string.minute_singular_lower) + " " + context.getString(R.string.left_remaining);
                    } else {
                        textRemaining = Global.toLocale(newMinute) + " " + context.getString(R.string.minutes_plural_lower) + " " + context.getString(R.string.left_remaining);
                    }
                }

                // Tapping the notification opens MainActivity through a back stack built by
                // TaskStackBuilder.
                Intent notificationIntent = new Intent(context, MainActivity.class);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                String NOTIFICATION_CHANNEL_ID = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.nap_timer);
                NotificationChannel notificationChannel;
                // Creating a channel under an id that already exists does not change its
                // importance, so repeating this on each redraw keeps one low-importance channel.
                // Only the visible name is rebuilt from resources each time.
                notificationChannel = new NotificationChannel("Nap Timer Notification Service Channel", NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(notificationChannel);
                mBuilder = new NotificationCompat.Builder(context, "Nap Timer Notification Service Channel")
                        .setSmallIcon(R.drawable.ic_clockfast)
                        .setWhen( 0 )
                        .setContentTitle(context.getString(R.string.nap_timer))
                        .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                        .setAutoCancel(false)
                        .setOngoing(false)
                        .setContentText(textRemaining);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(notificationIntent);
                PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(notificationPendingIntent);
                // The fixed id 99 means every running instance shares one notification, and
                // whichever widget was redrawn last sets its text. The same id is cancelled when a
                // timer ends or is found stopped.
                manager.notify(99, mBuilder.build());
            }

            // Zero or below means less than one whole minute remains, given the truncation above,
            // and this is the point at which the timer counts as finished.
            if (newMinute <= 0) {
                // time is up, fire the alarm
                if (Build.VERSION.SDK_INT <= 28 ) {
                    Intent startAlarmFireIntent1 = new Intent();
                    startAlarmFireIntent1.putExtra("SetAlarm", 229); // 229 = Widget Nap Timer
                    startAlarmFireIntent1.putExtra("NapWidgetId", appWidgetId);
                    startAlarmFireIntent1.setClassName("ixlatec.theclock","ixlatec.theclock.AlarmFireActivity1");
                    startAlarmFireIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starts the activity through the wrapper at the end of this class, which logs
                    // first and skips a null intent.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, startAlarmFireIntent1);
                } else {
                    String NOTIFICATION_CHANNEL_ID = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.critical_alarm_service);
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel mChannel = new NotificationChannel
                            ("Android Q Alarm Notification", NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setShowBadge(false);  //setting this to false removes the notification dot on the app icon
                    // The channel has no sound of its own. Any audible output comes from the
                    // MyAlarmReceiver calls further down.
                    mChannel.setSound(null,null);
                    mNotificationManager.createNotificationChannel(mChannel);

                    Intent fullScreenIntent = new Intent(context, AlarmFireActivity1.class);
                    fullScreenIntent.putExtra("SetAlarm", 229);
                    fullScreenIntent.putExtra("NapWidgetId", appWidgetId);
                    // Request code 0 with FLAG_UPDATE_CURRENT means a later firing replaces the
                    // extras of this PendingIntent, so only the latest widget id reaches the
                    // activity.
                    PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
                            fullScreenIntent, PendingIntent.FLAG_MUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);

                    Intent intentStop = new Intent(context, MyAlarmActionReceiver.class);
                    Intent intentSnooze = new Intent(context, MyAlarmActionReceiver.class);
                    Intent intentDismiss = new Intent(context, MyAlarmActionReceiver.class);

                    // The three broadcasts differ by action, so they remain separate
                    // PendingIntents even though all three use request code 0 and the same
                    // receiver class.
                    intentStop.setAction("ALARM_STOP");
                    intentSnooze.setAction("ALARM_SNOOZE");
                    intentDismiss.setAction("NOTIFICATION_DISMISSED");

                    Log.d("theclock", "SENDER ALARM ID:99");

                    // Alarm index 99 is the nap timer's slot, which its settings screen writes.
                    intentStop.putExtra("firingAlarmID", 99);
                    intentSnooze.putExtra("firingAlarmID", 99);
                    intentDismiss.putExtra("firingAlarmID", 99);

                    // Sends the widget id along with each action, next to the fixed alarm slot.
                    intentStop.putExtra("firingAlarmSetID", appWidgetId);
                    intentSnooze.putExtra("firingAlarmSetID", appWidgetId);
                    intentDismiss.putExtra("firingAlarmSetID", appWidgetId);

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent, so the widget id from this firing is the one delivered.
                    PendingIntent pendingIntentStop = PendingIntent.getBroadcast(context, 0, intentStop, PendingIntent.FLAG_MUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
                    PendingIntent pendingIntentSnooze = PendingIntent.getBroadcast(context, 0, intentSnooze, PendingIntent.FLAG_MUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
                    PendingIntent pendingIntentDismiss = PendingIntent.getBroadcast(context, 0, intentDismiss, PendingIntent.FLAG_MUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);


                    // Runs before Global.isClock12Hour is read just below.
                    SaveToLocals.GetClockFormat(context);
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdfNotification24 = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat sdfNotification12 = new SimpleDateFormat("hh:mm a");
                    SimpleDateFormat sdfNotifyAMPM = new SimpleDateFormat("a");
                    String strNotifyTime24 = sdfNotification24.format(calendar.getTime());
                    String strNotifyTime12 = sdfNotification12.format(calendar.getTime());
                    boolean isClock12Hour = Global.isClock12Hour;


                    String napTimerText;
                    napTimerText = context.getResources().getString(R.string.nap_timer);


                    // This id is separate from the progress notification's 99, so cancelling 99
                    // further down does not remove this alarm notification.
                    int NOTIFY_ID = 1003; // ID of notification

                    // The dismiss and snooze buttons broadcast ALARM_STOP and ALARM_SNOOZE, and
                    // swiping the notification away sends NOTIFICATION_DISMISSED through the
                    // delete intent.
                    mNotificationManager.notify(NOTIFY_ID, new NotificationCompat.Builder(context, "Android Q Alarm Notification")
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.drawable.ic_alarm_white)
                            .setCategory(NotificationCompat.CATEGORY_ALARM)
                            .setContentTitle(context.getResources().getString(R.string.alarm_clock))
                            .setContentText(napTimerText)
                            .setWhen( 0 )
                            .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                            .setOngoing(false)
                            .setAutoCancel(true)
                            .setDeleteIntent(pendingIntentDismiss)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .addAction(R.drawable.dismiss, context.getResources().getString(R.string.strDismiss), pendingIntentStop)
                            .addAction(R.drawable.snooze, context.getResources().getString(R.string.strTitleSnooze), pendingIntentSnooze)
                            .setFullScreenIntent(fullScreenPendingIntent, true).build());

                    KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    // inKeyguardRestrictedInputMode returns true while the lock screen is shown,
                    // so its negation means unlocked.
                    boolean screenUnlocked = !myKM.inKeyguardRestrictedInputMode();
                    if (screenUnlocked) screenUNLOCKEDWNT = true;
                    else screenUNLOCKEDWNT = false;

                    if (MyAlarmReceiver.isScreenOn(context)) screenONWNT = true;
                    else screenONWNT = false;

                    // Sound and vibration for slot 99 start here only when the screen is on and
                    // unlocked. In every other state this branch starts neither and relies on the
                    // full-screen notification.
                    if (screenONWNT && screenUNLOCKEDWNT) {
                        MyAlarmReceiver.startMusic(context,99);
                        MyAlarmReceiver.startVibrate(context,99);

                        // Both values are cleared before the switch, so a slot setting outside 1
                        // to 4 leaves a duration of zero.
                        Global.VolumeCresSecs = 0.0;
                        Global.VolumeCresSetVolumeDouble = 0.0;

                        // Maps the crescendo setting to a ramp length: 1 gives 30 s, 2 gives 60 s,
                        // 3 gives 120 s and 4 gives 180 s.
                        switch(Global.AlarmVolumeCres[99]) {
                            case 4:
                                Global.VolumeCresSecs = 180.0;
                                break;
                            case 3:
                                Global.VolumeCresSecs = 120.0;
                                break;
                            case 2:
                                Global.VolumeCresSecs = 60.0;
                                break;
                            case 1:
                                Global.VolumeCresSecs = 30.0;
                                break;
                        }

                        // always start at the beginning of the crescendo
                        Global.VolumeCresCounter = 0;
                        Global.VolumeCresSetVolume = 0;

                        // Setting 0 means no crescendo. Otherwise a CountDownTimer ticks once per
                        // second for the chosen length; for example, setting 2 gives 60000 ms and
                        // about 60 ticks, during which the counter rises toward VolumeCresSecs.
                        if (Global.AlarmVolumeCres[99] != 0) {
                            new CountDownTimer((int) Global.VolumeCresSecs * 1000, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    Log.d("theclock", "Cres timertick: " + Global.VolumeCresCounter);
                                    // The counter rises before the volume is computed, so the
                                    // first tick already uses 1/secs of the ramp and never 0.
                                    Global.VolumeCresCounter++;
                                    // Worked example: with AlarmVolume[99] at 50 and the counter
                                    // halfway through (counter/secs = 0.5), the argument is 10000
                                    // - 2500 = 7500. log(7500)/log(10000) is about 0.969, which
                                    // gives about 0.031 before doubling. The product is cast to
                                    // int before the subtraction. The argument stays positive only
                                    // while AlarmVolume[99] * 100 * counter/secs stays below
                                    // 10000.
                                    float log1 = (float) (Math.log(10000 - (int) (Global.AlarmVolume[99] * 100 * ((float) Global.VolumeCresCounter / (float) Global.VolumeCresSecs))) / Math.log(10000));
                                    // Subtracting from 1 turns the falling log ratio into a rising
                                    // volume. With AlarmVolume[99] at 50, the end of the ramp
                                    // (ratio 1) gives 10000 - 5000 = 5000 and a log ratio of about
                                    // 0.925, so about 0.075, doubled to about 0.15.
                                    float finalLog = (float) (1 - log1);
                                    // Any exception from reading or driving the shared player, a
                                    // null one included, is swallowed so that later ticks still
                                    // run.
                                    try {
                                        MediaPlayer mpAction = MyAlarmReceiver.mpAction;
                                        // 2x multiplier on the crescendo volume
                                        finalLog *= 2.0;
                                        mpAction.setVolume(finalLog, finalLog);
                                    } catch (Exception ignored) {
                                    }
                                }

                                public void onFinish() {
                                    Log.d("theclock", "Cres Timer finished");
                                    // Clears the shared counter once the ramp ends, so that no
                                    // leftover count carries over.
                                    Global.VolumeCresCounter = 0;
                                }


                            }.start();
                        }

                    }
                }



                // Finishing stores a stopped, unpaused timer whose remaining minutes equal the
                // full length, so the next play starts a full run. These puts come after the
                // earlier put of newMinute on the same editor and so replace it.
                timerStatus = false;  // end timer
                timerPaused=false;
                dueEditor.putBoolean("timerStatus_" + String.valueOf(appWidgetId), timerStatus);
                dueEditor.putBoolean("timerPaused_" + String.valueOf(appWidgetId), timerPaused);
                dueEditor.putInt("timerNewMinute_" +  String.valueOf(appWidgetId), timerMinute);

                // Shows the full length again, with a play icon tinted in the widget text colour.
                views.setTextViewText(R.id.intro2listText, Global.toLocale(timerMinute));
                views.setImageViewResource(R.id.playIcon, R.drawable.play_icon_white);
                // Values 0 to 6 tint the play icon. Any other value leaves the tint set by the
                // layout.
                switch (Global.widgetTextColor) {
                    case 0:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                        break;
                    case 1:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                        break;
                    case 2:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                        break;
                    case 3:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                        break;
                    case 4:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                        break;
                    case 5:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                        break;
                    case 6:
                        views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                        break;
                    default:
                        break;
                }

                // After a finish, reset is tinted a400 rather than grey.
                views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.a400));

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // Removes the progress notification. The alarm notification uses id 1003 and
                // stays.
                notificationManager.cancel(99);

                // The shared service stops only when no other placed instance still has its
                // running flag set and the service is actually listed as running.
                if (!checkOtherWidgets(context, appWidgetId) && isServiceRunning(NapTimerService.class, context))  context.stopService(new Intent(context, NapTimerService.class));
            }
            // Writes every put made in the running branch, meaning the minute update and, when
            // finished, the reset state, in one asynchronous write.
            dueEditor.apply();
        } else { // timer is off

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Because every instance shares id 99, redrawing any stopped or paused instance also
            // clears a progress notification that another running instance had posted.
            notificationManager.cancel(99);

            // A stopped widget keeps the remaining minutes set as the default text above and
            // prompts for play.
            views.setTextViewText(R.id.textClicktoStart, context.getString(R.string.click_play_to_start));
            views.setImageViewResource(R.id.playIcon, R.drawable.play_icon_white);

            switch (Global.widgetTextColor) {
                case 0:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                    break;
                case 1:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                    break;
                case 2:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                    break;
                case 3:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                    break;
                case 4:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                    break;
                case 5:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                    break;
                case 6:
                    views.setInt(R.id.playIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                    break;
                default:
                    break;
            }

            // Reset is grey when there is nothing to restore. It takes the text colour when
            // paused, because reset then restores the full length.
            if (!timerPaused) views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.grey400));
            else {
                switch (Global.widgetTextColor) {
                    case 0:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                        break;
                    case 1:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                        break;
                    case 2:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                        break;
                    case 3:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                        break;
                    case 4:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                        break;
                    case 5:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                        break;
                    case 6:
                        views.setInt(R.id.resetIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                        break;
                    default:
                        break;
                }
            }
        }

        // Applies the chosen text colour to all three labels in every state. Values outside 0 to 6
        // keep the layout's own colours.
        switch (Global.widgetTextColor) {
            case 0:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6:
                views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textTimerName, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textClicktoStart, context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
            default:
                break;
        }

        // The background tint and alpha follow the global widget settings, the same for every
        // instance.
        setBackgroundColor(context, appWidgetId, views);

        Intent intent = new Intent(context, WidgetNapTimerConfigureActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the widget id as request code keeps one distinct PendingIntent per instance,
        // because extras alone do not make PendingIntents differ. Tapping the background opens the
        // configure screen for this id.
        views.setOnClickPendingIntent(R.id.widgetBackLayout, PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE));

        // set the play click
        Intent playNapIntent = new Intent(context, WidgetNapTimer.class);
        playNapIntent.setAction(onClickPlayNap);
        // KEY_ID tells onReceive which instance's keys to read. The request code per widget id
        // keeps each instance's extra from overwriting another's.
        playNapIntent.putExtra("KEY_ID", appWidgetId);
        views.setOnClickPendingIntent(R.id.playIcon, PendingIntent.getBroadcast(context, appWidgetId, playNapIntent, PendingIntent.FLAG_MUTABLE));

        // set the reset click
        Intent resetNapIntent = new Intent(context, WidgetNapTimer.class);
        resetNapIntent.setAction(onClickResetNap);
        resetNapIntent.putExtra("KEY_ID", appWidgetId);
        // The reset tap is separated from play by its action and from other instances by the
        // request code.
        views.setOnClickPendingIntent(R.id.resetIcon, PendingIntent.getBroadcast(context, appWidgetId, resetNapIntent, PendingIntent.FLAG_MUTABLE));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * Called by the system for scheduled updates and by onReceive after a tap. Each id is redrawn
     * independently.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The super call dispatches standard widget broadcasts to onUpdate, onDeleted, onEnabled
        // and onDisabled. The tap actions then reach the checks below.
        super.onReceive(context, intent);
        Boolean timerStatus;
        Boolean timerPaused;
        int newMinute;
        int minute;
        int pendingID;

        // Preferences are read for every broadcast, but only the two tap actions below act on
        // them. A missing KEY_ID reads as 0.
        pendingID = intent.getIntExtra("KEY_ID", 0);

        SharedPreferences sharedPref = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
        timerStatus = sharedPref.getBoolean("timerStatus_" + String.valueOf(pendingID), false);
        timerPaused = sharedPref.getBoolean("timerPaused_" + String.valueOf(pendingID), false);
        newMinute = sharedPref.getInt("timerNewMinute_" + String.valueOf(pendingID), 0);
        minute = sharedPref.getInt("timerMinute_" + String.valueOf(pendingID), 0);

        if (onClickPlayNap.equals(intent.getAction())) {  // user clicks play

            SharedPreferences sharedPref2 = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
            SharedPreferences.Editor timerEditor = sharedPref2.edit();

            if (timerStatus) {     // timer was on and we press on the pause button

                if (!checkOtherWidgets(context, pendingID)) {  // if there are no other timers running, we can stop our service
                    if (isMyServiceRunning(NapTimerService.class, context)) context.stopService(new Intent(context, NapTimerService.class));
                }
                // Pausing keeps the minutes last stored by updateAppWidget. Seconds already spent
                // in the current minute are not kept, because resuming rebuilds the due time from
                // whole minutes.
                timerEditor.putBoolean("timerStatus_" + String.valueOf(pendingID), false);
                timerEditor.putBoolean("timerPaused_" + String.valueOf(pendingID), true);

            } else {     // timer is off so we will turn on its service

                // make sure the nap timer service is running
                if (!isMyServiceRunning(NapTimerService.class, context)) context.startForegroundService(new Intent(context, NapTimerService.class));

                timerEditor.putBoolean("timerStatus_" + String.valueOf(pendingID), true);
                timerEditor.putBoolean("timerPaused_" + String.valueOf(pendingID), false);

                // The due time is now plus the remaining minutes plus 10 seconds. With 5 minutes
                // left it lies 310000 ms ahead, so the first redraw still shows 5, and the count
                // reaches 0 once fewer than 60000 ms remain, just over 250000 ms after the tap if
                // a redraw happens then.
                Calendar timeShiftWNT = Calendar.getInstance();
                timeShiftWNT.add(Calendar.MINUTE, newMinute);
                timeShiftWNT.add(Calendar.SECOND, +10);
                timerEditor.putLong("timerDue_" + String.valueOf(pendingID), timeShiftWNT.getTimeInMillis());

            }

            // apply() updates the in-memory values at once, so the onUpdate call below already
            // sees the new state.
            timerEditor.apply();
            timerEditor.commit();

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            // Redraws only the tapped instance.
            onUpdate(context, appWidgetManager, new int[]{pendingID});
        }

        if (onClickResetNap.equals(intent.getAction())) {

            // Reset acts only while the timer is stopped. It restores the full length and clears
            // the paused flag, which greys the reset icon again on redraw.
            if (!timerStatus) {
                SharedPreferences sharedPref2 = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);

                SharedPreferences.Editor timerEditor = sharedPref2.edit();
                timerEditor.putInt("timerNewMinute_" +  String.valueOf(pendingID), minute);
                timerEditor.putBoolean("timerPaused_" + String.valueOf(pendingID), false);
                timerEditor.apply();

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                onUpdate(context, appWidgetManager, new int[]{pendingID});

            }
        }

    }

    /**
     * Scans every placed instance of this provider and reports whether any instance other than
     * pendingID has its running flag set. With no placed widgets, or with only pendingID running,
     * it returns false.
     */
    private static boolean checkOtherWidgets(Context context, int pendingID) {
        SharedPreferences sharedPref = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
        Boolean timerStatus;
        Boolean anyRunning = false;
        int otherWidgetId;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetNapTimer.class));


        for (int id : ids) {
            otherWidgetId = id;
            timerStatus = sharedPref.getBoolean("timerStatus_" + String.valueOf(otherWidgetId), false);

            if (timerStatus) {
                if (otherWidgetId != pendingID) anyRunning = true;
            }
        }

        return (anyRunning);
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
     * The system calls this when the last instance of this provider is removed.
     */
    @Override
    public void onDisabled(Context context) {
        // Stop the service when the last widget is removed
        if (isMyServiceRunning(NapTimerService.class, context)) context.stopService(new Intent(context, NapTimerService.class));
    }

    /**
     * Looks up running services by class name. Since API 26, getRunningServices lists only the
     * caller's own services, which covers this app's service. Being static, this is the version
     * updateAppWidget can call, while isMyServiceRunning below performs the same scan for the
     * instance methods.
     */
    private static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {
        // Transparency is a percentage turned into an alpha of 0 to 255 by truncation: 0 gives
        // 255, 30 gives 178 (from 178.5), and 100 gives 0.
        int alpha = (int) ((100 - Global.widgetTransparency) * 2.55f);

        // Colours 0 to 5 tint the background image, and any other value falls back to black, the
        // same as 0.
        switch(Global.widgetColor) {

            case 5:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                break;
            case 4:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBrown));
                break;
            case 3:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorRed));
                break;
            case 2:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorGreen));
                break;
            case 1:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlue));
                break;
            case 0:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlack));
                break;
            default:
                views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(R.color.widgetColorBlack));
                break;
        }
        // The alpha is applied after the tint and independently of it.
        views.setInt(R.id.widget_background_image, "setImageAlpha", alpha);
    }

    /**
     * Starts an activity after logging a fixed line through the imported Logger. A null intent is
     * skipped without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        context.startActivity(intent);
    }
}
