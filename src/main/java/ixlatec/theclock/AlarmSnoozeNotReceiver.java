package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Dismiss action of the "alarm snoozed" notification (ACTION_SNOOZE with the alarm index in
 * notAlarmID): cancels the snooze the same way the alarm list's cancel-snooze item does.
 */
public class AlarmSnoozeNotReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"ACTION_SNOOZE".equals(intent.getAction())) {
            return;
        }
        int notAlarmID = intent.getIntExtra("notAlarmID", 0);

        // The receiver may run in a process where nothing has loaded the alarms and settings yet.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);

        // A one-time alarm gets day flag 1 before its day is worked out again.
        if (!Global.AlarmRepeatMon[notAlarmID] && !Global.AlarmRepeatTue[notAlarmID] && !Global.AlarmRepeatWed[notAlarmID]
                && !Global.AlarmRepeatThu[notAlarmID] && !Global.AlarmRepeatFri[notAlarmID] && !Global.AlarmRepeatSat[notAlarmID]
                && !Global.AlarmRepeatSun[notAlarmID]) {
            Global.AlarmTodayTomorrowFlag[notAlarmID] = 1;
        }
        Global.IsAlarmSnoozed[notAlarmID] = false;
        Global.setMaxSnooze(notAlarmID);
        UpdateAlarms.DetermineTodayTomorrow(notAlarmID);
        // Cancels the snooze alarm and notification 900, and reposts 900 only for alarms still snoozed.
        UpdateAlarms.UpdateAllAlarms(context, true);
        SaveToLocals.SaveToSharedPrefs(context);

        int[] widgetID = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetAlarm.class));
        new WidgetAlarm().onUpdate(context, AppWidgetManager.getInstance(context), widgetID);
    }
}
