/*
 * Static helpers that post, update and remove the ongoing notifications for the timer and
 * chronometer, and cancel a timer's scheduled alarm. Each push is gated by a
 * Global.notificationsEnable flag: index 1 for the timer, 2 for the chronometer. Each push creates
 * its low-importance channel and posts a notification whose tap reopens MainActivity with a
 * fragmentID extra. The timer push keeps its builder in a static field so
 * updateTimerNotificationsss can change its text later.
 */
package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class UpdateTimers {

    /**
     * The timer notification is removed only on Android 9 and lower, and only when no timer is
     * active; on newer versions this method does nothing.
     */
    public static void UpdateTimerNotifications(Context context){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            if (Global.getNumberOfActiveTimers() == 0){
                cancelTimerNotification(context);
            }
        }
    }
    //Method to pause a timer
    public static void pauseTimer(Context context, int timerId){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // AlarmManager cancels only alarms whose PendingIntent matches this one, meaning the same
        // receiver component and the request code timerId; extras play no part in the match.
        Intent intentTimerAlert = new Intent(context, timerReceiver.class);
        PendingIntent pendingIntentTimerAlert = PendingIntent.getBroadcast(context, timerId, intentTimerAlert, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        alarmManager.cancel(pendingIntentTimerAlert); //cancel alarm
    }
    //Creating and updating Timer notification
    private static NotificationCompat.Builder mBuilder;
    public static void pushTimerNotification (Context context, String text){
        if (Global.notificationsEnable[1]){
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("fragmentID",2);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Recreating the channel on each push only updates an existing channel with this ID,
            // for example its name after a language change.
            String NOTIFICATION_CHANNEL_ID = "channel-1";
            String NOTIFICATION_CHANNEL = context.getString(R.string.strNotifications)+": "+ context.getString(R.string.tabTextTimer);

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_timer_white)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentText(text);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);

            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
            // tap carries the fragmentID set above.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);
            // Ongoing and not auto-cancelled, so it stays until cancelled; reusing ID 1 makes each
            // push replace the previous one.
            notificationManager.notify(1, mBuilder.build());
        }
    }
    /**
     * Changes only the text stored in the cached builder and posts nothing itself. It does nothing
     * if no timer notification has been pushed yet.
     */
    public static void updateTimerNotificationsss(final String text){
        if (mBuilder != null) {
            mBuilder.setContentText(text);
        }
    }

    public static void cancelTimerNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification posted under ID 672.
        notificationManager.cancel(672);
    }
    public static void pushChronNotification (Context context, String text){
        if (Global.notificationsEnable[2]) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("fragmentID", 4);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "channel-2";
            String NOTIFICATION_CHANNEL = context.getString(R.string.strNotifications)+": "+ context.getString(R.string.tabTextChron);


            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            // This local builder shadows the static field, so the field keeps holding the timer's
            // builder.
            NotificationCompat.Builder  mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_tab3_white_svg)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentText(text);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);

            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);
            // ID 2 is the same ID that cancelChronNotification removes.
            notificationManager.notify(2, mBuilder.build());
        }
    }
    public static void cancelChronNotification(Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(2);
    }
}
