/*
 * Posts a one-time upgrade notification when none of the gold, silver or pro flags is set and the
 * notification has not been shown before. The receiver first reloads saved state through
 * SaveToLocals, then builds a high-importance "Sale Notifications" channel, posts a notification
 * whose tap opens MainActivity with the "goPremiumInStart" extra, and vibrates once. Setting
 * sundayNotificationDismissed and saving it right after posting makes later triggers skip the
 * whole block.
 */
package ixlatec.theclock;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

public class SundayNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // The purchase and dismissal flags tested below come from these loads, so they must run
        // first.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);
        SaveToLocals.GetSaleNotificationStatus(context);
        SaveToLocals.GetPurchaseValues(context);

        // Any one purchased tier, or an earlier showing, suppresses the notification.
        if (!Global.isAppGold && !Global.isAppSilver && !Global.isAppPro && !Global.sundayNotificationDismissed) {

            //Open full version activity upon tap
            Intent intent2 = new Intent(context, MainActivity.class);
            // The extra travels with the launch intent so MainActivity can tell the app was opened
            // from this notification.
            intent2.putExtra("goPremiumInStart", true);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_ONE_SHOT lets the PendingIntent be used only once, which matches a notification
            // that cancels itself on tap.
            PendingIntent pIntent = PendingIntent.getActivity(context, 209, intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String notificationChannelId = "Sale Notifications";

            CharSequence name = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.channel_sale_notifications);

            // Create an Android "Notification Channel" for grouping notifications.
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationChannelId,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationChannel.setShowBadge(true);

            // Use the default notification sound for this channel.
            AudioAttributes notificationAudioAttrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, notificationAudioAttrs);
            // Creating a channel that already exists does not change its importance or sound, so
            // the values above apply only the first time.
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannelId);

            // On Android 8 and later the channel's importance and sound govern delivery;
            // setPriority and setSound on the builder matter only on older versions.
            builder.setSmallIcon(R.drawable.ic_card_giftcard) //Small icon
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.newicon_small)) //Large icon
                    .setContentTitle(context.getString(R.string.go_premium_notification_title)) //Title message
                    .setContentText(context.getString(R.string.str_sunday_message1)) //Message body
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.sunday_message2))) //Type of notification
                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                    .setContentIntent(pIntent) //Opens app upon tap
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setWhen(0)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setOngoing(false) //Not persistent
                    .setAutoCancel(true); //Disappears upon tap

            // Id 209 also serves as the PendingIntent request code; posting again with the same id
            // would replace the notification rather than stack a second one.
            notificationManager.notify(209, builder.build());

            //Vibrate phone
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern is off 0 ms, on 500 ms, off 500 ms; a repeat of -1 plays it once.
            long[] pattern = {0, 500, 500};
            int repeat = -1;

            // Plays the pattern once: no delay, 500 ms on, then 500 ms off.
            v.vibrate(pattern, repeat);

            // Saved right away so the notification is not shown again after a restart.
            Global.sundayNotificationDismissed = true;
            SaveToLocals.SaveSaleNotificationStatus(context);
        }
    }
}
