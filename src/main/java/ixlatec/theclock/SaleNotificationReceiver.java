/*
 * Runs when the scheduled sale broadcast arrives: it loads app and sale state into Global and
 * counts this delivery. Then, for users who own none of gold, silver or pro and whose level is at
 * least 9, it posts a high-importance notification that opens the purchase window. From the third
 * delivery on, the notification also carries a "No thanks" button handled by
 * SaleNotificationActionReceiver. The next sale notification is scheduled through UpdateAlarms at
 * the end, whether or not one was posted.
 */
package ixlatec.theclock;

import android.app.Notification;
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class SaleNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("isRunning","Main activity running:"+Global.isMainActivityRunning);

        // Without the main activity, Global may hold no loaded state; reload it before the counter
        // and purchase flags are read below. The main activity loads no sale state, so that is
        // read in every case.
        if(!Global.isMainActivityRunning){
            SaveToLocals.GetFromSharedPrefs(context);
            SaveToLocals.GetFromTimerPrefs(context);
            SaveToLocals.GetPurchaseValues(context);
        }
        SaveToLocals.GetSaleNotificationStatus(context);
        SaveToLocals.GetSaleNotificationInfo(context);

        Log.d("NoThanks","Notification blocked:false");

        Log.d("NoThanks","Current notification counter:"+Global.saleNotificationCounter);
        // The counter rises on every delivery, including for users the check below then skips, and
        // is written back before that check.
        Global.saleNotificationCounter++;

        SaveToLocals.SaveSaleNotificationInfo(context);

        //don't bother to notify premium users, silvers , gold
        if(!Global.isAppGold && !Global.isAppSilver && !Global.isAppPro && Global.userLevel>=9) {
            //bring intent to display purchase window
            Intent newintent = new Intent(context, MainActivity.class);
            // The openPurchaseWindow extra marks this launch as one that should bring up the
            // purchase window.
            newintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newintent.putExtra("openPurchaseWindow", true);
            // Request code 209 matches the notification id; FLAG_ONE_SHOT lets the tap intent fire
            // only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 209,
                    newintent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

            int icon = R.drawable.ic_card_giftcard;

            Intent NoThanksIntent = new Intent(context, SaleNotificationActionReceiver.class);
            NoThanksIntent.setAction("NO_THANKS");
            // Both broadcast intents use request code 0, but their different actions make them
            // separate PendingIntents, so FLAG_UPDATE_CURRENT on one does not overwrite the other.
            PendingIntent PI_NO_THANKS = PendingIntent.getBroadcast(context, 0, NoThanksIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            Intent NotDismissedIntent = new Intent(context, SaleNotificationActionReceiver.class);
            NotDismissedIntent.setAction("NOTIFICATION_DISMISSED");
            PendingIntent PI_NOTIFICATION_DISMISSED = PendingIntent.getBroadcast(context, 0, NotDismissedIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            // The channel id is a fixed string, while the name the user sees is the two string
            // resources joined by ": ".
            String NOTIFICATION_CHANNEL_ID = "Sale Notifications";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelBase=context.getString(R.string.strNotifications);
            String channelDetail=context.getString(R.string.channel_sale_notifications);
            channelBase+=": "+channelDetail;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelBase, importance);

            notificationChannel.setShowBadge(true);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            // Creating a channel whose id already exists does not change its importance or sound,
            // so those settings hold as first created.
            notificationManager.createNotificationChannel(notificationChannel);

            // setPriority and setSound affect devices without channels; autoCancel removes the
            // notification once it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.newicon_small))
                    .setContentTitle(context.getString(R.string.go_premium_notification_title))
                    .setContentText(context.getString(R.string.go_premium_notification_text))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.go_premium_notification_text)))
                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setWhen(0)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setOngoing(false)
                    .setAutoCancel(true);

            // Because the counter was incremented above, a counter that starts from a stored 0
            // reaches 3 on the third delivery, so the first two notifications have no decline
            // button.
            if(Global.saleNotificationCounter>=3){
                builder.addAction(R.drawable.dismiss, context.getString(R.string.no_thanks), PI_NO_THANKS);
            }

            Notification notification = builder.build();
            // Reusing id 209 replaces any earlier sale notification instead of stacking another,
            // and lets the action receiver cancel it by that id.
            notificationManager.notify(209, notification);

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern: wait 0 ms, vibrate 500 ms, pause 500 ms; repeat index -1 plays it once.
            long[] pattern = {0, 500, 500};
            vibrator.vibrate(pattern , -1);

            // These flags are set and saved only when a notification was actually posted.
            Global.saleNotificationDismissed = true;
            Global.wednesdayNotificationDismissedOnce = true;

            SaveToLocals.SaveSaleNotificationStatus(context);
        }

        // This runs on every path through the method, so the next sale broadcast is scheduled even
        // for skipped users.
        UpdateAlarms.setSaleNotification(context);
    }
}
