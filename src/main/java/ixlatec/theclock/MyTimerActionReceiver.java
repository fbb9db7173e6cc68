/*
 * Handles the dismiss, stop and snooze actions sent from timer notifications. Each broadcast first
 * reloads timer data through SaveToLocals, then picks its branch from the intent's action, which
 * must not be null because a switch on a null string throws. IDs below 40 are in-app timers, whose
 * state lives in Global arrays and MainTimerService. IDs of 40 or more are widget timers, whose
 * state lives in the "ixlatec.theclock.WidgetTimer" preferences under timerWidgetID. For widget
 * timers TimerService is stopped only when WidgetTimer reports no other running widget. The helper
 * checks below do the same kind of scan for in-app timers and widgets.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Calendar;

public class MyTimerActionReceiver extends BroadcastReceiver {

    /**
     * Index into the Global timer arrays for IDs below 40; 40 or more marks a widget timer.
     */
    private int timerID=0;
    private MainTimerService mainTimerService;
    /**
     * Suffix of the widget-timer preference keys, and also the notification ID cancelled when
     * TimerService stops.
     */
    private int timerWidgetID = 0;
    private int napWidgetID;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Reset on every broadcast, so an intent without extras is handled as timer 0 and widget
        // 0.
        timerID =0;
        timerWidgetID=0;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent extra also means 0.
            timerID = extras.getInt("firingTimerID");
            timerWidgetID = extras.getInt("timerWidgetID");
        }


        // A plain instance, used here only for its stopMusic and stopVibrate calls.
        mainTimerService = new MainTimerService();
        // The process may be fresh, so the timers are loaded before any of them is saved back.
        SaveToLocals.GetMainTimerData(context);
        SaveToLocals.GetMainTimerStopInfo(context);

        switch (intent.getAction()) {


            case "NOTIFICATION_DISMISSED":

                // Only in-app timers have Global flags to clear; both are saved, and then the
                // alarm sound and vibration stop.
                if(timerID<40) {
                    Global.timerWaitingToDismissed[timerID] = false;
                    Global.timerInRunOrPaused[timerID] = false;
                    SaveToLocals.SaveTimerInRunOrPausedStatus(context);
                    SaveToLocals.SaveTimerDismissStatus(context);
                    mainTimerService.stopMusic(context);
                    mainTimerService.stopVibrate(context);
                }




                NotificationManager notificationManagerDismissed = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Timer notifications use the timer ID plus 672 as their ID, so timer 3's
                // notification is 675.
                notificationManagerDismissed.cancel(timerID +672);


                if(timerID >= 40)
                {
                    GlobalTimerMusic.stopMusicCDT(context);
                    GlobalTimerMusic.stopVibrateCDT(context);

                    // The shared TimerService and its notification stay up while another timer
                    // widget is still running.
                    if (!WidgetTimer.checkOtherWidgetsStatic(context,timerWidgetID)){
                        if(WidgetTimer.isMyServiceRunningStatic(TimerService.class, context)){
                            Intent serviceIntent = new Intent(context, TimerService.class);
                            context.stopService(serviceIntent);
                            NotificationManager NotificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            NotificationManager.cancel(timerWidgetID);
                        }
                    }
                }



                break;
            case "TIMER_STOP":

                NotificationManager notificationManagerStop = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManagerStop.cancel(timerID +672);

                // Unlike the dismiss branch, these flags are cleared without first checking that
                // the ID is below 40.
                Global.timerWaitingToDismissed[timerID] = false;
                Global.timerInRunOrPaused[timerID] = false;
                SaveToLocals.SaveTimerInRunOrPausedStatus(context);
                SaveToLocals.SaveTimerDismissStatus(context);
                mainTimerService.stopMusic(context);
                mainTimerService.stopVibrate(context);

                if(timerID >= 40)
                {
                    GlobalTimerMusic.stopMusicCDT(context);
                    GlobalTimerMusic.stopVibrateCDT(context);

                    if (!WidgetTimer.checkOtherWidgetsStatic(context,timerWidgetID)){
                        if(WidgetTimer.isMyServiceRunningStatic(TimerService.class, context)){
                            Intent serviceIntent = new Intent(context, TimerService.class);
                            context.stopService(serviceIntent);
                            NotificationManager NotificationManager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            NotificationManager.cancel(timerWidgetID);
                        }
                    }
                }






                break;



            case "TIMER_SNOOZE":


                // Loads the snooze length into timerExtendHours, timerExtendMinutes and
                // timerExtendSeconds, which both branches below add to the current time.
                SaveToLocals.GetTimePickerValues(context);


                NotificationManager notificationManagerSnooze = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManagerSnooze.cancel(timerID +672);

                if(timerID < 40) {
                    mainTimerService.stopMusic(context);
                    mainTimerService.stopVibrate(context);

                    Global.timerWaitingToDismissed[timerID] = false;
                    // Marked as running again rather than cleared, because the timer restarts for
                    // the snooze period.
                    Global.timerInRunOrPaused[timerID] = true;
                    SaveToLocals.SaveTimerDismissStatus(context);
                    SaveToLocals.SaveTimerInRunOrPausedStatus(context);
                }

                if(timerID < 40){
                    Calendar cal = Calendar.getInstance();
                    // The new and temp fields are both set to the snooze length, so the timer
                    // counts down from that length.
                    Global.timerNewHour[timerID] = Global.timerExtendHours;
                    Global.timerNewMinute[timerID] = Global.timerExtendMinutes;
                    Global.timerNewSecond[timerID] = Global.timerExtendSeconds;

                    Global.timerTempHour[timerID] = Global.timerExtendHours;
                    Global.timerTempMinute[timerID] = Global.timerExtendMinutes;
                    Global.timerTempSecond[timerID] = Global.timerExtendSeconds;

                    // A 0 h 5 min 0 s snooze received at 10:00:00 gives a due time of 10:05:00,
                    // stored in milliseconds.
                    cal.add(Calendar.HOUR, Global.timerExtendHours );
                    cal.add(Calendar.MINUTE, Global.timerExtendMinutes );
                    cal.add(Calendar.SECOND, Global.timerExtendSeconds );

                    Global.timerDue[timerID] = cal.getTimeInMillis();

                    Global.timerStopped[timerID] = false;
                    Global.timerInRun[timerID] = true;
                    Global.timerPaused[timerID] = false;

                    SaveToLocals.SaveMainTimerStopInfo(context);

                    // The foreground service is started only if it is not already running, so a
                    // second snooze does not start another copy.
                    if(!isMyServiceRunning(MainTimerService.class, context)){
                        Intent serviceIntent = new Intent(context, MainTimerService.class);
                        context.startForegroundService(serviceIntent);
                    }
                    // Saved after the service start is requested; both branches return here,
                    // leaving the switch.
                    SaveToLocals.SaveMainTimerData(context);
                    return;

                }else{

                    // Widget timers play through GlobalTimerMusic, so that sound is stopped here
                    // and not through MainTimerService.
                    GlobalTimerMusic.stopMusicCDT(context);
                    GlobalTimerMusic.stopVibrateCDT(context);

                    Calendar cal = Calendar.getInstance();



                    cal.add(Calendar.HOUR, Global.timerExtendHours );
                    cal.add(Calendar.MINUTE, Global.timerExtendMinutes );
                    cal.add(Calendar.SECOND, Global.timerExtendSeconds );



                    Long newEndtime = cal.getTimeInMillis();
                    SharedPreferences sharedPref = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedPref.edit();

                    // Marks the widget timer as running and not paused, with its new end time,
                    // under keys suffixed with the widget ID.
                    editor.putBoolean("timerStatus_" + String.valueOf(timerWidgetID),true);
                    editor.putBoolean("timerPaused_" + String.valueOf(timerWidgetID),false);

                    editor.putLong("timerDue_" +String.valueOf(timerWidgetID),newEndtime);
                    editor.apply();
                    editor.commit();




                    return;

                }

        }


    }



    /**
     * Compares each running service's class name with the given class and returns true on the
     * first match.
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

    /**
     * Reloads the in-run flags, then reports whether any timer below TimerCount other than the
     * firing one is running.
     */
    private boolean checkOtherTimers(Context context, int firingTimerID){

        Boolean anyTimerInRun = false;

        SaveToLocals.GetTimerInRunStatus(context);

        // Scanning continues after a match; the result only depends on whether at least one other
        // timer runs.
        for (int i = 0; i < Global.TimerCount; i++) {
            if (i != firingTimerID && Global.timerInRun[i]) {
                anyTimerInRun = true;
            }
        }


        return anyTimerInRun;
    }

    private boolean checkOtherWidgets(Context context, int firingWidgetID){

        SharedPreferences mPrefs = context.getSharedPreferences("ixlatec.theclock.WidgetTimer", Context.MODE_PRIVATE);
        // Check every timer widget except the firing one
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // IDs of every placed WidgetTimer instance; each one's "timerStatus_" flag, which defaults
        // to false, decides whether it counts as running.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetTimer.class));

        Boolean anyWidgetInRun = false;

        for (int i : appWidgetIds) {
            boolean isRunning = mPrefs.getBoolean("timerStatus_" + String.valueOf(i), false);
            Boolean.valueOf(isRunning);
            // The firing widget is skipped, so only other running widgets make the result true.
            if (i != firingWidgetID && isRunning) {
                anyWidgetInRun = true;
            }
        }

        return anyWidgetInRun;
    }


}
