/*
 * Tracks active status bar notifications and reports each app that has them as a local "Msg"
 * broadcast carrying the package name, a list position and the small-icon id. Every posted
 * notification triggers a rescan of all active notifications, and a "NotificationsList_Broadcast"
 * request triggers a similar rescan through an internal receiver. Both scans share currentPackage
 * to spot consecutive entries from the same package, and each resets it first. onCreate must run
 * first, since it sets the context used for registration and sending.
 */
package ixlatec.theclock;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationService extends NotificationListenerService {

    /**
     * Application context set in onCreate; used both to register the request receiver and to
     * obtain the LocalBroadcastManager.
     */
    Context context;
    /**
     * Package of the previous entry in the scan in progress, shared by both scan paths.
     */
    private String currentPackage;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        currentPackage = "";

        IntentFilter filter = new IntentFilter("NotificationsList_Broadcast");
        // Registered on the application context, so onDestroy must unregister on that same
        // context. Only this app sends the request.
        context.registerReceiver(requestReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(requestReceiver);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try{
            StatusBarNotification[] stuff = this.getActiveNotifications();

            // listNo counts only the broadcasts actually sent, so packages A, A, B produce
            // positions 1 and 2.
            int listNo = 1;
            currentPackage = "";
            for (StatusBarNotification sbnn : stuff) {
                // Only report a notification when its package differs from the last one reported
                if (!sbnn.getPackageName().equals(currentPackage)){
                    Bundle extras = sbnn.getNotification().extras;

                    // currentPackage is reset at the start of each scan, so only consecutive
                    // entries from the same package are skipped.
                    currentPackage = sbnn.getPackageName();
                    Intent intent = new Intent("Msg");
                    // getInt yields 0 when the extras hold no small-icon int.
                    int icon = extras.getInt(Notification.EXTRA_SMALL_ICON);
                    intent.putExtra("package", sbnn.getPackageName());
                    intent.putExtra("listNo", listNo);
                    intent.putExtra("icon", icon);

                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    listNo++;
                }
            }
        }
        catch (Exception e){}
    }

    /**
     * Removals send nothing; receivers see an updated list only on the next post or request.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    private final BroadcastReceiver requestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StatusBarNotification[] stuff = getActiveNotifications();
            // Sends nothing when no array is returned.
            if (stuff == null) return;

            int listNo = 1;
            currentPackage = "";
            for (StatusBarNotification sbn : stuff) {
                // Unlike onNotificationPosted, this sends every entry, and a repeat of the
                // previous package steps listNo back so it shares that package's number: for A, A,
                // B the second A decrements 2 to 1, giving 1, 1, 2.
                if (sbn.getPackageName().equals(currentPackage)){listNo = listNo - 1;}

                Bundle extras = sbn.getNotification().extras;
                currentPackage = sbn.getPackageName();
                Intent intentNow = new Intent("Msg");
                int icon = extras.getInt(Notification.EXTRA_SMALL_ICON);
                intentNow.putExtra("package", sbn.getPackageName());
                intentNow.putExtra("listNo", listNo);
                intentNow.putExtra("icon", icon);
                // Limits the intent to this app's own package.
                intentNow.setPackage(getPackageName());

                LocalBroadcastManager.getInstance(context).sendBroadcast(intentNow);
                listNo++;
            }
        }
    };

}
