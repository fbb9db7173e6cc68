/*
 * Handles the "No thanks" button on the sale notification: it marks sale notifications as denied,
 * stores that, and removes the notification.
 */
package ixlatec.theclock;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SaleNotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals("NO_THANKS")){

            Log.d("NoThanks","No Thanks pressed");

            // Stored sale info is reloaded first so Global holds current values before the denied
            // flag is set and the info is written back.
            SaveToLocals.GetSaleNotificationInfo(context);
            Global.saleNotificationDenied = true;

            SaveToLocals.SaveSaleNotificationInfo(context);

            Log.d("NoThanks","Notification counter saved:"+Global.saleNotificationCounter);

            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 209 is the one SaleNotificationReceiver posts the sale notification under.
            mNotifyManager.cancel(209);

        }
    }
}
