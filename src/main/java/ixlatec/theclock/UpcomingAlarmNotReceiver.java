/*
 * Handles a broadcast that turns off the next upcoming alarm. It loads alarm state into Global,
 * switches that alarm off if no weekday repeats it, clears its snooze flag and cancels
 * notification 0. A repeating alarm is only marked to skip its next occurrence. A one-off alarm
 * has its day recalculated and all alarms rescheduled. The state is then saved and the alarm
 * widgets are redrawn.
 */
package ixlatec.theclock;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UpcomingAlarmNotReceiver extends BroadcastReceiver {

    // Here we are turning off the next upcoming alarm
    @Override
    public void onReceive(Context context, Intent intent) {

        // Alarm arrays, next-alarm info and the settings the rescheduling reads must be loaded
        // into Global before they are used below.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetUpcomingAlarmInfo(context);
        SaveToLocals.GetFromTimerPrefs(context);

        if (Global.nextAlarmID != 99) {
            DeactivateSingleAlarm(Global.nextAlarmID);
        }

        Global.IsAlarmSnoozed[Global.nextAlarmID] = false;

        Global.saveOrSwitchOn = false;
        Global.AlarmNumberforToast = 500;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(0);

        Log.d("skip", "Start skip next");
        // This branch follows nextAlarmRepeating loaded from preferences, while
        // DeactivateSingleAlarm checked the weekday arrays. A repeating alarm stays active and
        // only gets its skip flag set.
        if (Global.nextAlarmRepeating) {

            Global.skipNext[Global.nextAlarmID] = true;
            Log.d("skip", "Written to file:" + Global.nextAlarmID);

        } else {
            UpdateAlarms.DetermineTodayTomorrow(Global.nextAlarmID);
            UpdateAlarms.UpdateAllAlarms(context, true);
        }

        SaveToLocals.SaveToSharedPrefs(context);

        final int[] ids = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetAlarm.class));
        new WidgetAlarm().onUpdate(context.getApplicationContext(), AppWidgetManager.getInstance(context.getApplicationContext()), ids);

        SaveToLocals.SaveToSharedPrefs(context);

        Log.d("skip", "Skip NExt:" + Global.skipNext[Global.nextAlarmID]);

    }

    private void DeactivateSingleAlarm(int alarmID) {

        // An alarm repeats if any weekday flag is set. Only alarms with no weekday set are
        // switched off, and their today/tomorrow flag is set to 1.
        boolean alarmRepeating = Global.AlarmRepeatMon[alarmID] || Global.AlarmRepeatTue[alarmID] || Global.AlarmRepeatWed[alarmID] || Global.AlarmRepeatThu[alarmID] || Global.AlarmRepeatFri[alarmID] || Global.AlarmRepeatSat[alarmID] || Global.AlarmRepeatSun[alarmID];

        if (!alarmRepeating) {
            Global.AlarmActive[alarmID] = false;
            Global.AlarmTodayTomorrowFlag[alarmID] = 1;
        }

    }
}
