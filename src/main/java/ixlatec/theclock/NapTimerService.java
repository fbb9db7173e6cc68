package ixlatec.theclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Foreground service that keeps the nap-timer widgets counting: once a second it redraws them all,
 * and WidgetNapTimer works out the minutes left from each widget's stored due time and raises the
 * alarm at the end. WidgetNapTimer starts it on play and stops it when no nap timer runs.
 */
public class NapTimerService extends Service {

    private Handler napHandler;
    private Runnable napRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        // The nap timer's alarm settings (slot 99) must be in Global before a refresh fires it.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());

        // Same channel and id 99 as the widget's minutes-left notification, which then updates
        // this one.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("Nap Timer Notification Service Channel",
                getString(R.string.strNotifications) + ": " + getString(R.string.nap_timer), NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
        startForeground(99, new NotificationCompat.Builder(this, "Nap Timer Notification Service Channel")
                .setSmallIcon(R.drawable.ic_clockfast)
                .setWhen(0)
                .setContentTitle(getString(R.string.nap_timer))
                .setColor(getResources().getColor(R.color.clockDarkBlue))
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build());

        napHandler = new Handler();
        napRunnable = new Runnable() {
            @Override
            public void run() {
                // Posted before the refresh, so a stop from inside the refresh removes it.
                napHandler.postDelayed(this, 1000);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(getApplicationContext(), WidgetNapTimer.class));
                new WidgetNapTimer().onUpdate(getApplicationContext(), appWidgetManager, ids);
            }
        };
        napHandler.postDelayed(napRunnable, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        napHandler.removeCallbacks(napRunnable);
        super.onDestroy();
    }
}
