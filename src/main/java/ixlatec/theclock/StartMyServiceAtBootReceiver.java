/*
 * Rebuilds the app's running state when this receiver fires: it clears per-timer pause and stop
 * flags, reloads saved settings through SaveToLocals, and then checks the restored Global values.
 * It restarts TimerService when any placed WidgetTimer widget has its saved timer status set, and
 * MainTimerService when any main timer is marked running, starting each only if it is not already
 * running. It then restores or cancels the stopwatch notification, reschedules alarms, arms a
 * once-a-minute broadcast to CustomReceiver, and, if always-on is selected, a single broadcast to
 * BedClockAutoStartReceiver 30 seconds later. The checks read Global state only after all the
 * SaveToLocals loads have run.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

public class StartMyServiceAtBootReceiver extends BroadcastReceiver {

    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;

    private PendingIntent alarmIntentAlwaysOn;
    private AlarmManager alarmMgrAlwaysOn;

    @Override
    public void onReceive(Context context, Intent intent) {

        Global.AlarmNumberforToast = 500;

        Global.saveOrSwitchOn = false;
        Global.newTimerOpen = false;

        // Resets indices 0 through 39 of both flag arrays before saved data is loaded.
        for (int i = 0; i < 40; i++) {
            Global.buttonPauseStatus[i] = false;
            Global.timerStopped[i] = false;
        }

        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);
        SaveToLocals.GetClockFormat(context);
        SaveToLocals.GetChronPrefs(context);
        SaveToLocals.GetPurchaseValues(context);
        SaveToLocals.GetDreamData(context);
        SaveToLocals.GetAlwaysOnData(context);
        SaveToLocals.GetMainTimerData(context);
        SaveToLocals.GetMainTimerStopInfo(context);

        // Widget timers keep their state in their own preferences file, keyed per widget id;
        // widget 17 is read as "timerStatus_17", and a missing key counts as false.
        int[] ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, WidgetTimer.class));
        SharedPreferences mSharedPreferences = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", Context.MODE_PRIVATE);
        Boolean timerActive = false;

        for (int widgetId : ids) {
            if (mSharedPreferences.getBoolean("timerStatus" + "_" + String.valueOf(widgetId), false)) {
                timerActive = true;
            }
        }

        if (timerActive) {
            // Starting a foreground service requires the service to call startForeground soon
            // after; the check avoids starting a second time when it already runs.
            if (!isMyServiceRunning(TimerService.class, context)) {
                Intent i = new Intent(context, TimerService.class);
                context.startForegroundService(i);
            }
        }

        boolean timersAreActive = false;

        // Only the first Global.TimerCount entries are checked; one running timer is enough.
        for (int i = 0; i < Global.TimerCount; i++) {
            if (Global.timerInRun[i]) {
                timersAreActive = true;
            }
        }

        if (timersAreActive) {

            if (!isMyServiceRunning(MainTimerService.class, context)) {
                Intent i = new Intent(context, MainTimerService.class);
                context.startForegroundService(i);
            }

            // Timer notifications are refreshed only when at least one main timer is running.
            UpdateTimers.UpdateTimerNotifications(context);
        }

        if (Global.ChronStarted) {
            String text = context.getString(R.string.stopwatch_running);
            UpdateTimers.pushChronNotification(context, text);
        } else {
            UpdateTimers.cancelChronNotification(context);
        }

        UpdateAlarms.UpdateAllAlarms(context, true);

        //Start current time receiver
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 500 identifies this PendingIntent; AlarmManager cancels an earlier alarm
        // set with an equal PendingIntent, so running this again replaces the repeating alarm
        // rather than adding one.
        alarmIntent = PendingIntent.getBroadcast(context, 500, new Intent(context, CustomReceiver.class), PendingIntent.FLAG_MUTABLE);

        Calendar updateTime = Calendar.getInstance();
        updateTime.setTimeInMillis(System.currentTimeMillis());
        // Example: at 10:15:42 this yields 10:16:42, and zeroing seconds gives 10:16:00;
        // milliseconds are not cleared, so the first trigger may carry a sub-second offset.
        updateTime.add(Calendar.MINUTE, 1);
        // RTC does not wake a sleeping device, and repeating alarms are inexact on newer Android
        // versions, so ticks may drift or batch.
        updateTime.set(Calendar.SECOND, 0);

        // Repeat every minute, starting at the beginning of the next minute
        alarmMgr.setRepeating(AlarmManager.RTC, updateTime.getTimeInMillis(),
                60 * 1000, alarmIntent);

        //Re-start always on alarm if selected (after device reboot)
        if (Global.alwaysOnSelected) {
            //Start always on receiver
            alarmMgrAlwaysOn = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Request code 501 keeps this PendingIntent separate from the per-minute one, so both
            // alarms coexist.
            alarmIntentAlwaysOn = PendingIntent.getBroadcast(context, 501, new Intent(context, BedClockAutoStartReceiver.class), PendingIntent.FLAG_MUTABLE);

            Calendar updateTimeAlwaysOn = Calendar.getInstance();

            // Set the alarm to start again in 30 seconds!
            alarmMgrAlwaysOn.set(AlarmManager.RTC_WAKEUP, updateTimeAlwaysOn.getTimeInMillis() + 30 * 1000, alarmIntentAlwaysOn);
        }
    }

    /**
     * Matches by fully qualified class name; on newer Android versions getRunningServices lists
     * only the caller's own services, which is all this check needs.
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

}
