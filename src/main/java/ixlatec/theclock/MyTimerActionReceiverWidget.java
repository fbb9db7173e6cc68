package ixlatec.theclock;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Handles the actions of a finished widget timer's notification (id widget + 472, posted by
 * TimerService): TIMER_STOP, TIMER_SNOOZE (extend) and NOTIFICATION_DISMISSED. Widget timers keep
 * their state in the WidgetTimer preferences under keys ending in the widget id.
 */
public class MyTimerActionReceiverWidget extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int timerWidgetID = intent.getIntExtra("timerWidgetID", 0);

        // Every action ends the ringing. Clearing the dismiss status stops TimerService from
        // posting the notification again on its next tick.
        SaveToLocals.SaveTimerWidgetDismissStatus(context, timerWidgetID, false);
        Global.isCounterRunningWidget = false;
        Global.timerMusicStartedFromService = false;
        GlobalTimerMusic.stopMusicCDT(context);
        GlobalTimerMusic.stopVibrateCDT(context);
        if (WidgetTimer.cresCDTimerWidget != null) {
            WidgetTimer.cresCDTimerWidget.cancel();
        }
        if (WidgetTimer.silenceAfterTimerWidget != null) {
            WidgetTimer.silenceAfterTimerWidget.cancel();
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(timerWidgetID + 472);

        if ("TIMER_SNOOZE".equals(intent.getAction())) {
            // Extend: the widget timer runs again for the extend length, counted from now.
            SaveToLocals.GetTimePickerValues(context);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, Global.timerExtendHours);
            cal.add(Calendar.MINUTE, Global.timerExtendMinutes);
            cal.add(Calendar.SECOND, Global.timerExtendSeconds);

            SharedPreferences.Editor editor = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", Context.MODE_PRIVATE).edit();
            editor.putBoolean("timerStatus_" + String.valueOf(timerWidgetID), true);
            editor.putBoolean("timerPaused_" + String.valueOf(timerWidgetID), false);
            editor.putLong("timerDue_" + String.valueOf(timerWidgetID), cal.getTimeInMillis());
            editor.apply();

            if (!WidgetTimer.isMyServiceRunningStatic(TimerService.class, context)) {
                context.startForegroundService(new Intent(context, TimerService.class));
            }
        } else if (!WidgetTimer.checkOtherWidgetsStatic(context, timerWidgetID)
                && WidgetTimer.isMyServiceRunningStatic(TimerService.class, context)) {
            // Stop and swipe-away: the shared service stops when no other widget timer runs.
            context.stopService(new Intent(context, TimerService.class));
        }
    }
}
