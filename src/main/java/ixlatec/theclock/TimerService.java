/*
 * Runs as a foreground service that refreshes every timer widget once a second and mirrors each
 * widget's state in notifications. onCreate loads timer settings, creates a low-importance channel
 * and posts the ongoing foreground notification with id 572. It then schedules a Runnable that
 * reposts itself every second until onDestroy removes it. Each tick reads per-widget values from
 * the WidgetTimer preferences, whose keys end in the widget id. A running or paused timer gets a
 * notification with id 572 plus the widget id, and a stopped timer flagged for dismissal gets a
 * high-priority alarm notification with id 472 plus the widget id. Each tick ends with a
 * widget_timer_tick broadcast.
 */
package ixlatec.theclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Timer;

public class TimerService extends Service {

    private Timer myTimer;
    private Context context;
    private SharedPreferences prefTimer;
    private Handler timerHandler;
    private Runnable timerRunnable;
    private int counter;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Number of widgets whose status flag is set, counted from zero on each tick.
     */
    private int activeTimers;
    /**
     * Smallest remaining time among running timers in the latest tick, in milliseconds.
     */
    private long minDifference;
    private String timerNotificationTitle;
    String channelId;
    static final long period = 1000;


    public void onCreate() {

        super.onCreate();
        counter = 0;
        context = this.getApplicationContext();
        // Timer settings are loaded into Global before the rest of onCreate and the ticks read
        // Global state.
        SaveToLocals.GetFromTimerPrefs(context);

        Global.timerMusicStartedFromService = false;

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        channelId = createNotificationChannel(notificationManager);
        notificationBuilder = new NotificationCompat.Builder(this, channelId);

        Intent intentAlarmActivity = new Intent(getApplicationContext(), MainActivity.class);

        // fragmentID 2 goes to MainActivity. FLAG_ACTIVITY_CLEAR_TOP closes activities above an
        // existing MainActivity instead of stacking a new copy.
        intentAlarmActivity.putExtra("fragmentID", 2);
        intentAlarmActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT keeps the tap intent usable for every tap; request code 572 keeps it
        // apart from the next-alarm intent to MainActivity. Android 12 and later require an
        // explicit mutability flag.
        PendingIntent pendingIntentAlarmActivity = PendingIntent.getActivity(getApplicationContext(), 572, intentAlarmActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // The builder configured here is reused for the per-widget notifications, so they inherit
        // its ongoing flag, low priority and tap intent. onDestroy cancels id 572 again.
        startForeground(572,
                notificationBuilder.setOngoing(true)
                        .setSmallIcon(R.drawable.ic_timer_white)
                        .setContentTitle(getString(R.string.timer_widget_active))
                        .setColor(getResources().getColor(R.color.clockDarkBlue))
                        .setContentIntent(pendingIntentAlarmActivity)
                        .setAutoCancel(false)
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setContentText("")
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setCategory(Notification.CATEGORY_SERVICE)
                        .build());

        //Check for timer widgets
        prefTimer = getApplicationContext().getSharedPreferences("ixlatec.theclock.WidgetTimer", 0);

        //------------- Resume timer counting
        timerHandler = new Handler();

        // Each run reposts itself at the end, so ticks continue on the main thread, where onCreate
        // created the Handler, until onDestroy removes the pending callback.
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                // 216000000 ms is 60 hours, so any running timer with less than 60 hours left
                // replaces this starting value.
                minDifference = 216000000;
                activeTimers = 0;
                counter++;
                // Widget ids are fetched again on each tick, so timer widgets that were added or
                // removed are picked up. All widgets are redrawn before their notifications are
                // refreshed.
                final int[] ids = AppWidgetManager.getInstance(getApplication()).getAppWidgetIds(new ComponentName(getApplication(), WidgetTimer.class));
                new WidgetTimer().onUpdate(getApplicationContext(), AppWidgetManager.getInstance(getApplicationContext()), ids);

                for (int ourWidgets : ids) {

                    // Keys end with the widget id, e.g. timerNewHour_15 for widget 15. Missing
                    // keys read as 0, an empty string or false.
                    int timerHour = prefTimer.getInt("timerNewHour_" + String.valueOf(ourWidgets), 0);
                    int timerMinute = prefTimer.getInt("timerNewMinute_" + String.valueOf(ourWidgets), 0);
                    int timerSecond = prefTimer.getInt("timerNewSecond_" + String.valueOf(ourWidgets), 0);
                    String timerName = prefTimer.getString("timerName_" + String.valueOf(ourWidgets), "");
                    long timerDue = prefTimer.getLong("timerDue_" + String.valueOf(ourWidgets), 0);
                    Calendar calendar = Calendar.getInstance();
                    // This one stored flag picks the running branch. The paused flag is read
                    // separately and matters only in the else branch.
                    boolean timerInRunAndTimerInRunOrPaused = prefTimer.getBoolean("timerStatus_" + String.valueOf(ourWidgets), false);
                    boolean timerPaused = prefTimer.getBoolean("timerPaused_" + String.valueOf(ourWidgets), false);
                    String timerPauseString = prefTimer.getString("timerPauseString_" + String.valueOf(ourWidgets), "");

                    if (timerInRunAndTimerInRunOrPaused) {

                        activeTimers = activeTimers + 1;
                        // Remaining time comes from the stored hour, minute and second, not from
                        // timerDue. For example, 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 =
                        // 3723000 ms.
                        long timeRemainInMillis = (timerHour * 3600 + timerMinute * 60 + timerSecond) * 1000;
                        if (timeRemainInMillis < minDifference) {
                            minDifference = timeRemainInMillis;
                        }

                        notificationBuilder.setContentTitle(timerName);
                        notificationBuilder.setShowWhen(false);
                        notificationBuilder.setContentText(convertLongtoHourMin(timeRemainInMillis));
                        Notification notification = notificationBuilder.build();
                        // Adding the widget id gives each widget its own notification: widget 15
                        // uses 587.
                        notificationManager.notify(572 + ourWidgets, notification);

                    } else {

                        // A timer that is neither running nor paused loses its progress
                        // notification.
                        if (!timerPaused) {
                            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                            notificationManager.cancel(572 + ourWidgets);
                        }

                        // Posted only when SaveToLocals reports the dismiss status for this widget
                        // and the fire activity is not showing. It is rebuilt on every tick while
                        // both hold, and setOnlyAlertOnce keeps the repeats from alerting again.
                        if ((SaveToLocals.GetTimerWidgetDismissStatus(context, ourWidgets)) && (!Global.timerFireActivityRunning)) {

                            String name = context.getString(R.string.strNotifications) + ": " + context.getResources().getString(R.string.criticial_timer_service);
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                            // Registering an existing channel id again keeps the importance it was
                            // first created with.
                            NotificationChannel mChannel = new NotificationChannel("Android Q Timer Notification", name, NotificationManager.IMPORTANCE_HIGH);
                            mChannel.setShowBadge(false);
                            mChannel.setSound(null, null);
                            notificationManager.createNotificationChannel(mChannel);

                            Intent intentTimerActivity = new Intent(context, timerFireActivity.class);

                            // The firing-timer id is the widget id plus 40, e.g. 55 for widget 15.
                            // It serves both as an extra and as the PendingIntent request code.
                            intentTimerActivity.putExtra("timerPass", (ourWidgets + 40));
                            intentTimerActivity.putExtra("NapWidgetId", ourWidgets);
                            PendingIntent pendingIntentTimerActivity = PendingIntent.getActivity(context, ourWidgets + 40, intentTimerActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                            // One receiver handles stop, snooze and swipe-away. Each intent
                            // carries both the firing-timer id and the raw widget id.
                            Intent intentTimerStop = new Intent(context, MyTimerActionReceiverWidget.class);
                            Intent intentTimerStart = new Intent(context, MyTimerActionReceiverWidget.class);
                            Intent intentTimerDismiss = new Intent(context, MyTimerActionReceiverWidget.class);

                            intentTimerStop.setAction("TIMER_STOP");
                            intentTimerStart.setAction("TIMER_SNOOZE");
                            intentTimerDismiss.setAction("NOTIFICATION_DISMISSED");

                            Log.d("theclock", "TIMER SENDER WIDGET ID:" + ourWidgets);

                            intentTimerStop.putExtra("firingTimerID", ourWidgets + 40);
                            intentTimerStart.putExtra("firingTimerID", ourWidgets + 40);
                            intentTimerDismiss.putExtra("firingTimerID", ourWidgets + 40);

                            intentTimerStop.putExtra("timerWidgetID", ourWidgets);
                            intentTimerStart.putExtra("timerWidgetID", ourWidgets);
                            intentTimerDismiss.putExtra("timerWidgetID", ourWidgets);

                            // The three PendingIntents differ by action, and the firing-timer id as
                            // request code keeps each widget's extras apart. FLAG_UPDATE_CURRENT
                            // refreshes them.
                            PendingIntent pendingIntentTimerStop = PendingIntent.getBroadcast(context, ourWidgets + 40, intentTimerStop, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                            PendingIntent pendingIntentTimerStart = PendingIntent.getBroadcast(context, ourWidgets + 40, intentTimerStart, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                            PendingIntent pendingIntentTimerDismiss = PendingIntent.getBroadcast(context, ourWidgets + 40, intentTimerDismiss, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                            // Overtime is now minus the stored due time, plus one second. At 61000
                            // ms past due this gives 62000 ms, which is split into 0 hours, 1
                            // minute and 2 seconds. The full-screen intent opens
                            // timerFireActivity.
                            Notification mBuilder = new NotificationCompat.Builder(context, "Android Q Timer Notification")
                                    .setSmallIcon(R.drawable.ic_timer_white)
                                    .setCategory(Notification.CATEGORY_ALARM)
                                    .setContentTitle(timerName)
                                    .setShowWhen(false)
                                    .setOnlyAlertOnce(true)
                                    .setContentText(getString(R.string.timerTimedOut) + ": " + convertLongtoHourMin((calendar.getTimeInMillis() - timerDue) + 1000))
                                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                                    .setOngoing(false)
                                    .setAutoCancel(true)
                                    .setDeleteIntent(pendingIntentTimerDismiss)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .addAction(R.drawable.dismiss, context.getResources().getString(R.string.strStopCapitals), pendingIntentTimerStop)
                                    .addAction(R.drawable.snooze, "+ " + MainTimerService.getSnoozeString(context), pendingIntentTimerStart)
                                    .setFullScreenIntent(pendingIntentTimerActivity, true)
                                    .build();

                            // Using 472 plus the widget id keeps the alarm separate from the
                            // widget's progress notification at 572 plus the id.
                            notificationManager.notify(ourWidgets + 472, mBuilder);

                        }

                        // A paused timer shows its stored pause text under its progress id, except
                        // while the fire activity is open.
                        if ((timerPaused) && (!Global.timerFireActivityRunning)) {
                            notificationBuilder.setContentTitle(timerName);
                            notificationBuilder.setContentText(getString(R.string.isTimerPaused) + ": " + timerPauseString);
                            notificationBuilder.setShowWhen(false);
                            Notification notification = notificationBuilder.build();
                            notificationManager.notify(572 + ourWidgets, notification);
                        }
                    }
                }

                //Broadcast here
                Intent intent = new Intent("widget_timer_tick");
                // setPackage makes the tick an explicit broadcast delivered only to receivers in
                // this app.
                intent.setPackage(context.getPackageName());
                sendBroadcast(intent);

                // The delay counts from the end of the work, so each interval runs slightly over a
                // second. Displayed values come from preferences, not from counting ticks.
                timerHandler.postDelayed(this, 1000);
            }
        };
        // The first tick comes one second after creation, not at once.
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Hours are not wrapped at 24: 90061000 ms gives 25 hours, 1 minute and 1 second.
     */
    private String convertLongtoHourMin(long longms) {
        long elapsedServer = longms;
        String timerString;
        int second = (int) (elapsedServer / 1000 % 60);
        int minute = (int) (elapsedServer / (1000 * 60) % 60);
        int hour = (int) (elapsedServer / (1000 * 60 * 60));

        timerString = Global.toLocale(hour) + ":" + Global.toDigit(minute) + ":" + Global.toDigit(second);
        return timerString;
    }

    private String createNotificationChannel(NotificationManager notificationManager) {

        String channelName = getString(R.string.strNotifications) + ": " + getString(R.string.tabTextTimer);
        String channelId = "Timer Widget Service Channel ID";

        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Importance is lowered to LOW before registration, so the channel is created with LOW.
        // Apps cannot raise it afterwards.
        chan.setImportance(NotificationManager.IMPORTANCE_LOW);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(chan);

        return channelId;
    }

    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed. onCreate then
        // rebuilds the channel, the foreground notification and the tick loop, and onStartCommand
        // receives a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        // Removing the pending tick ends the loop. Only the foreground notification is cancelled;
        // the per-widget notifications stay up.
        timerHandler.removeCallbacks(timerRunnable);
        notificationManager.cancel(572);
        super.onDestroy();
    }
}
