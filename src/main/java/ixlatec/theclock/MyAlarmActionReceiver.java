/*
 * Handles the stop, snooze and notification-dismissed broadcasts for a ringing alarm or for the
 * nap timer, which the code marks with alarm id 99. onReceive reads the ids from the intent extras
 * and reloads the saved alarm and timer settings into the shared Global arrays. It then silences
 * sound, vibration, countdowns and Spotify playback, updates the snooze or active state, saves it
 * and refreshes the alarm or nap-timer widgets. Snoozing schedules the next ring through
 * AlarmFireActivity1.SetSnoozeAlarm and posts a notification built by
 * pushAlarmSnoozeNotificationAction. The static manualSnoozeAction and manualStopAction repeat the
 * snooze and stop steps for callers that already hold the ids.
 */
package ixlatec.theclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.spotify.android.appremote.api.ConnectionParams;
import com.spotify.android.appremote.api.Connector;
import com.spotify.android.appremote.api.SpotifyAppRemote;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Instance fields carry the ids of the alarm being handled so that onReceive and
 * DeactivateSingleAlarm work on the same alarm without passing it along.
 */
public class MyAlarmActionReceiver extends BroadcastReceiver {

    /**
     * Index into every Global per-alarm array. 99 selects the nap timer, so those arrays must hold
     * at least 100 entries or indexing throws.
     */
    private int alarmID;
    private int alarmSetID;
    /**
     * Filled from the same extra as alarmSetID and used as the suffix of the nap-timer widget
     * preference keys and as the widget id handed to the snooze notification.
     */
    private int napWidgetID;
    private MyAlarmReceiver mReceiver;
    /**
     * Connection parameters passed to the Spotify App Remote builder in stopSpotify.
     */
    private static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    private static final String REDIRECT_URI = "http://127.0.0.1:8888/callback";
    /**
     * Remote kept by stopSpotify. It is only assigned in the connection callback, so it stays null
     * until a connection succeeds on this instance.
     */
    private SpotifyAppRemote mspotifyAppRemote;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Reset first so that an intent without extras handles alarm 0. Bundle.getInt also returns
        // 0 for a missing key, so a missing id likewise lands on alarm 0.
        alarmID = 0;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            alarmID = extras.getInt("firingAlarmID");
            alarmSetID = extras.getInt("firingAlarmSetID");
            napWidgetID = extras.getInt("firingAlarmSetID");

        }

        mReceiver = new MyAlarmReceiver();
        // The action may reach a process where nothing has loaded the alarms and settings yet.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);

        // The intent must carry an action, because a switch on a null String throws
        // NullPointerException. An action matching no case only leaves the settings reloaded.
        String action = intent.getAction();
        switch (action) {
            case "ALARM_STOP":


                // The nap timer is not a stored alarm, so only regular alarms go through one-shot
                // deactivation. That step must run before the widgets are refreshed further down.
                if (alarmID != 99){
                    DeactivateSingleAlarm(context);
                }

                // Snooze bookkeeping is reset before the nap-timer branch splits off, so both
                // paths leave this id unsnoozed.
                Global.IsAlarmSnoozed[alarmID] = false;
                Global.setMaxSnooze(alarmID);
                Global.saveOrSwitchOn = false;
                Global.AlarmNumberforToast = 500;


                // These countdowns are static in MyAlarmReceiver and may be null when nothing
                // started them in this process, hence the null checks before cancelling.
                if (MyAlarmReceiver.cresAlarmCDT != null) {
                    MyAlarmReceiver.cresAlarmCDT.cancel();
                }
                if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                    MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                }

                //****  NAP TIMER Dismiss action
                if (alarmID == 99) {


                    // A nap timer that is stopped drops out of snooze mode for this widget only,
                    // since the key is suffixed with napWidgetID.
                    SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = prefs.edit();

                    prefsEditor.putBoolean("SnoozeStatus_" + String.valueOf(napWidgetID), false);
                    prefsEditor.apply();

                    AppWidgetManager appWidgetManager10 = AppWidgetManager.getInstance(context.getApplicationContext());
                    ComponentName name10 = new ComponentName(context.getApplicationContext(),
                            WidgetNapTimer.class);
                    // Every nap-timer widget instance is redrawn by calling onUpdate directly with
                    // all ids, so they pick up the snooze flag just written.
                    int[] AppWidgetID10 = appWidgetManager10.getAppWidgetIds(name10);

                    //update all widget after stop alarm
                    WidgetNapTimer myWidget10 = new WidgetNapTimer();
                    myWidget10.onUpdate(context.getApplicationContext(), appWidgetManager10,
                            AppWidgetID10);

                    NotificationManager nn1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancels notification 99 here and 1003 below. The regular path cancels only
                    // 1003.
                    nn1.cancel(99);


                    MyAlarmReceiver.StopAlarmReceiverCounter(context);

                    MyAlarmReceiver.stopMusic(context);
                    MyAlarmReceiver.stopVibrate(context);

                    NotificationManager nn = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    nn.cancel(1003);
                    // Returning here skips the alarm rescheduling, the saving of Global state and
                    // the WidgetAlarm refresh that regular alarms need.
                    return;
                }
                //****  end of NAP TIMER Dismiss action



                UpdateAlarms.DetermineTodayTomorrow(alarmID);
                // The day flag for this alarm is computed again after all alarms are updated, and
                // the whole state is saved before the alarm widgets are redrawn.
                UpdateAlarms.UpdateAllAlarms(context, true);
                UpdateAlarms.DetermineTodayTomorrow(alarmID);
                SaveToLocals.SaveToSharedPrefs(context);

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
                ComponentName name = new ComponentName(context.getApplicationContext(),
                        WidgetAlarm.class);
                int[] AppWidgetID = appWidgetManager.getAppWidgetIds(name);

                //update all widget after stop alarm
                WidgetAlarm myWidget11 = new WidgetAlarm();
                myWidget11.onUpdate(context.getApplicationContext(), appWidgetManager,
                        AppWidgetID);

                // Silencing happens after the state is saved, so a failure while stopping playback
                // cannot lose the dismissal.
                MyAlarmReceiver.StopAlarmReceiverCounter(context);

                // For sound type 6 the media player is stopped only when the alternate-playing
                // flag is set, and otherwise playback is left to stopSpotify below. For every
                // other type it is always stopped.
                if (Global.AlarmSoundType[alarmID] != 6 || MyAlarmReceiver.isSpotifyAlternatePlayingR ) {
                    MyAlarmReceiver.stopMusic(context);
                }
                MyAlarmReceiver.stopVibrate(context);

                if (Global.AlarmSoundType[alarmID] == 6 ) {
                    // The Spotify pause here goes through a fresh App Remote connection made by
                    // stopSpotify, while the snooze paths use MyAlarmReceiver's remote.
                    stopSpotify(context);
                }


                NotificationManager nn = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nn.cancel(1003);

                break;


            case "ALARM_SNOOZE":

                NotificationManager nn8 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notifications 0 and 1003 are cleared at once, before any state changes, so the
                // ringing notification disappears even if a later step throws.
                nn8.cancel(0);

                NotificationManager nn5 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nn5.cancel(1003);


                //****  NAP TIMER snooze action
                if (alarmID == 99) {

                    // The nap timer snoozes by restarting its countdown in the widget preferences
                    // instead of scheduling an alarm. The widget reads the due time, the running
                    // and paused flags and the minute count from these keys.
                    SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = prefs.edit();

                    prefsEditor.putBoolean("SnoozeStatus_" + String.valueOf(napWidgetID), true);

                    Calendar now = Calendar.getInstance();
                    // Nap-timer snooze length is AlarmSnooze[99] + 1 minutes with no lookup table.
                    // For example, a stored value of 4 makes the timer due 5 minutes and 10
                    // seconds from now, and timerNewMinute becomes 5.
                    now.add(Calendar.MINUTE, Global.AlarmSnooze[99] + 1);
                    long timerDue = now.getTimeInMillis() + 10*1000;  // adding 10 seconds

                    prefsEditor.putBoolean("timerStatus_" + String.valueOf(napWidgetID), true);
                    prefsEditor.putBoolean("timerPaused_" + String.valueOf(napWidgetID), false);
                    prefsEditor.putLong("timerDue_" + String.valueOf(napWidgetID), timerDue);
                    // alarmID equals 99 inside this branch, so this reads the same snooze value as
                    // the due-time calculation above.
                    prefsEditor.putInt("timerNewMinute_" + String.valueOf(napWidgetID), (Global.AlarmSnooze[alarmID] + 1));
                    prefsEditor.apply();

                    AppWidgetManager appWidgetManager10 = AppWidgetManager.getInstance(context.getApplicationContext());
                    ComponentName name10 = new ComponentName(context.getApplicationContext(),
                            WidgetNapTimer.class);
                    int[] AppWidgetID10 = appWidgetManager10.getAppWidgetIds(name10);

                    //update all nap timer widgets after snooze
                    WidgetNapTimer myWidget10 = new WidgetNapTimer();
                    myWidget10.onUpdate(context.getApplicationContext(), appWidgetManager10,
                            AppWidgetID10);

                }


                // Stopping the receiver counter and playback comes after the nap-timer preferences
                // are written, and is shared by the nap timer and regular alarms.
                MyAlarmReceiver.StopAlarmReceiverCounter(context);

                if (Global.AlarmSoundType[alarmID] != 6 || MyAlarmReceiver.isSpotifyAlternatePlayingR ) {
                    MyAlarmReceiver.stopMusic(context);
                }

                MyAlarmReceiver.stopVibrate(context);

                // For sound type 6 snoozing only pauses the already connected remote held by
                // MyAlarmReceiver. When that remote is null no pause is sent.
                if (Global.AlarmSoundType[alarmID] == 6 && MyAlarmReceiver.mSpotifyAppRemoteR != null ) {
                    MyAlarmReceiver.mSpotifyAppRemoteR.getPlayerApi().pause();
                }

                if (MyAlarmReceiver.cresAlarmCDT != null) {
                    MyAlarmReceiver.cresAlarmCDT.cancel();
                }
                if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                    MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                }

                NotificationManager nn9 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nn9.cancel(1003);



                // The nap timer has no entry in the regular snooze schedule, so the flag, counter
                // and rescheduling apply only to other ids.
                if (alarmID != 99){
                    Global.IsAlarmSnoozed[alarmID] = true;
                    // A remaining-snooze value of 6 is left as it is. Any other value is
                    // decremented by one, for example 3 becomes 2.
                    if (Global.AlarmRemainingSnooze[alarmID] != 6 ){
                        Global.AlarmRemainingSnooze[alarmID] = Global.AlarmRemainingSnooze[alarmID] -1;
                    }

                    // Maps the stored snooze index to minutes: indexes 0 to 11 give index + 1 (1
                    // to 12 minutes), and 12 to 18 give 15, 20, 25, 30, 60, 120 and 180. For
                    // example, index 14 schedules 25 minutes. An index above 18 matches no branch
                    // and schedules nothing, yet the state is still saved.
                    if (Global.AlarmSnooze[alarmID] < 12) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, Global.AlarmSnooze[alarmID] + 1);
                    } else if (Global.AlarmSnooze[alarmID] == 12) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 15);
                    } else if (Global.AlarmSnooze[alarmID] == 13) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 20);
                    } else if (Global.AlarmSnooze[alarmID] == 14) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 25);
                    } else if (Global.AlarmSnooze[alarmID] == 15) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 30);
                    } else if (Global.AlarmSnooze[alarmID] == 16) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 60);
                    } else if (Global.AlarmSnooze[alarmID] == 17) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 120);
                    }else if (Global.AlarmSnooze[alarmID] == 18) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 180);
                    }

                    // Saves the snoozed flag and the remaining-snooze count, so a later process
                    // that reloads settings sees this alarm as snoozed.
                    SaveToLocals.SaveToSharedPrefs(context);
                }

                //update widget alarm after snooze
                AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context.getApplicationContext());
                ComponentName name2 = new ComponentName(context.getApplicationContext(),
                        WidgetAlarm.class);
                int[] AppWidgetID2 = appWidgetManager2.getAppWidgetIds(name2);

                WidgetAlarm myWidget2 = new WidgetAlarm();
                myWidget2.onUpdate(context.getApplicationContext(), appWidgetManager2,
                        AppWidgetID2);

                // Repeats the index-to-minutes table above to compute the time shown in the
                // notification, so the two tables must stay in step. For example, index 13 at
                // 07:00 gives 07:20. An unmatched index leaves the current time.
                Calendar nowSnooze = Calendar.getInstance();

                if (Global.AlarmSnooze[alarmID] < 12) {
                    nowSnooze.add(Calendar.MINUTE, (Global.AlarmSnooze[alarmID] + 1));
                } else if (Global.AlarmSnooze[alarmID] == 12) {
                    nowSnooze.add(Calendar.MINUTE, 15);
                } else if (Global.AlarmSnooze[alarmID] == 13) {
                    nowSnooze.add(Calendar.MINUTE, 20);
                } else if (Global.AlarmSnooze[alarmID] == 14) {
                    nowSnooze.add(Calendar.MINUTE, 25);
                } else if (Global.AlarmSnooze[alarmID] == 15) {
                    nowSnooze.add(Calendar.MINUTE, 30);
                } else if (Global.AlarmSnooze[alarmID] == 16) {
                    nowSnooze.add(Calendar.MINUTE, 60);
                } else if (Global.AlarmSnooze[alarmID] == 17) {
                    nowSnooze.add(Calendar.MINUTE, 120);
                }else if (Global.AlarmSnooze[alarmID] == 18) {
                    nowSnooze.add(Calendar.MINUTE, 180);
                }

                // Both strings are built with the default locale, and the clock setting picks one:
                // "hh:mm a" gives 07:20 AM and "HH:mm" gives 07:20, each after the short weekday
                // name.
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEE, hh:mm a");
                SimpleDateFormat sdf11 = new SimpleDateFormat("EEE, HH:mm");
                String actionTimeString12 = sdf1.format(nowSnooze.getTime());
                String actionTimeString24 = sdf11.format(nowSnooze.getTime());

                // The nap timer gets no snooze notification, because its countdown is shown by the
                // widget.
                if (alarmID != 99){
                    if (Global.isClock12Hour) {
                        pushAlarmSnoozeNotificationAction(context, alarmID, actionTimeString12, napWidgetID);}
                    else
                    {pushAlarmSnoozeNotificationAction(context, alarmID, actionTimeString24, napWidgetID);}
                }


                break;

            // Swiping away the alarm notification is handled as a snooze, not a stop. The steps
            // mirror ALARM_SNOOZE, except that notification 1003 is only cancelled after the
            // nap-timer preferences are written.
            case "NOTIFICATION_DISMISSED":


                NotificationManager nn10 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nn10.cancel(0);

                //****  NAP TIMER Dismiss action
                if (alarmID == 99) {

                    SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = prefs.edit();

                    // Dismissing the nap-timer notification puts the widget back into snooze and
                    // restarts its countdown with the same formula as the snooze action.
                    prefsEditor.putBoolean("SnoozeStatus_" + String.valueOf(napWidgetID), true);

                    Calendar now = Calendar.getInstance();
                    // For example, AlarmSnooze[99] = 9 gives a due time 10 minutes and 10 seconds
                    // from now.
                    now.add(Calendar.MINUTE, Global.AlarmSnooze[alarmID] + 1);
                    long timerDue = now.getTimeInMillis() + 10*1000;  // adding 10 seconds

                    prefsEditor.putBoolean("timerStatus_" + String.valueOf(napWidgetID), true);
                    prefsEditor.putBoolean("timerPaused_" + String.valueOf(napWidgetID), false);
                    prefsEditor.putLong("timerDue_" + String.valueOf(napWidgetID), timerDue);
                    prefsEditor.putInt("timerNewMinute_" + String.valueOf(napWidgetID), (Global.AlarmSnooze[alarmID] + 1));
                    prefsEditor.apply();

                    AppWidgetManager appWidgetManager10 = AppWidgetManager.getInstance(context.getApplicationContext());
                    ComponentName name10 = new ComponentName(context.getApplicationContext(),
                            WidgetNapTimer.class);
                    int[] AppWidgetID10 = appWidgetManager10.getAppWidgetIds(name10);

                    //update all nap timer widgets
                    WidgetNapTimer myWidget10 = new WidgetNapTimer();
                    myWidget10.onUpdate(context.getApplicationContext(), appWidgetManager10,
                            AppWidgetID10);

                }


                MyAlarmReceiver.StopAlarmReceiverCounter(context);

                if (Global.AlarmSoundType[alarmID] != 6 || MyAlarmReceiver.isSpotifyAlternatePlayingR ) {
                    MyAlarmReceiver.stopMusic(context);
                }
                MyAlarmReceiver.stopVibrate(context);

                // As with snooze, Spotify is only paused through MyAlarmReceiver's existing
                // remote, and only when it is non-null.
                if (Global.AlarmSoundType[alarmID] == 6 && MyAlarmReceiver.mSpotifyAppRemoteR != null ) {
                    MyAlarmReceiver.mSpotifyAppRemoteR.getPlayerApi().pause();
                }

                if (MyAlarmReceiver.cresAlarmCDT != null) {
                    MyAlarmReceiver.cresAlarmCDT.cancel();
                }
                if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                    MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                }

                NotificationManager nn7 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nn7.cancel(1003);



                // The snoozed flag, the counter decrement and rescheduling follow the same rules
                // as the ALARM_SNOOZE case, including that 6 is not decremented and an index above
                // 18 schedules nothing.
                if (alarmID != 99){
                    Global.IsAlarmSnoozed[alarmID] = true;

                    if (Global.AlarmRemainingSnooze[alarmID] != 6 ){
                        Global.AlarmRemainingSnooze[alarmID] = Global.AlarmRemainingSnooze[alarmID] -1;
                    }

                    if (Global.AlarmSnooze[alarmID] < 12) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, Global.AlarmSnooze[alarmID] + 1);
                    } else if (Global.AlarmSnooze[alarmID] == 12) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 15);
                    } else if (Global.AlarmSnooze[alarmID] == 13) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 20);
                    } else if (Global.AlarmSnooze[alarmID] == 14) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 25);
                    } else if (Global.AlarmSnooze[alarmID] == 15) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 30);
                    } else if (Global.AlarmSnooze[alarmID] == 16) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 60);
                    } else if (Global.AlarmSnooze[alarmID] == 17) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 120);
                    }else if (Global.AlarmSnooze[alarmID] == 18) {
                        AlarmFireActivity1.SetSnoozeAlarm(context, alarmID, 180);
                    }

                    SaveToLocals.SaveToSharedPrefs(context);
                }

                //update widget alarm after snooze
                AppWidgetManager appWidgetManager11 = AppWidgetManager.getInstance(context.getApplicationContext());
                ComponentName name11 = new ComponentName(context.getApplicationContext(),
                        WidgetAlarm.class);
                int[] AppWidgetID11 = appWidgetManager11.getAppWidgetIds(name11);

                WidgetAlarm myWidget3 = new WidgetAlarm();
                myWidget3.onUpdate(context.getApplicationContext(), appWidgetManager11,
                        AppWidgetID11);

                // The displayed time uses the same table as the scheduling block just above. An
                // index past 18 shows the current time.
                Calendar nowSnooze1 = Calendar.getInstance();

                if (Global.AlarmSnooze[alarmID] < 12) {
                    nowSnooze1.add(Calendar.MINUTE, (Global.AlarmSnooze[alarmID] + 1));
                } else if (Global.AlarmSnooze[alarmID] == 12) {
                    nowSnooze1.add(Calendar.MINUTE, 15);
                } else if (Global.AlarmSnooze[alarmID] == 13) {
                    nowSnooze1.add(Calendar.MINUTE, 20);
                } else if (Global.AlarmSnooze[alarmID] == 14) {
                    nowSnooze1.add(Calendar.MINUTE, 25);
                } else if (Global.AlarmSnooze[alarmID] == 15) {
                    nowSnooze1.add(Calendar.MINUTE, 30);
                } else if (Global.AlarmSnooze[alarmID] == 16) {
                    nowSnooze1.add(Calendar.MINUTE, 60);
                }else if (Global.AlarmSnooze[alarmID] == 17) {
                    nowSnooze1.add(Calendar.MINUTE, 120);
                }else if (Global.AlarmSnooze[alarmID] == 18) {
                    nowSnooze1.add(Calendar.MINUTE, 180);
                }

                SimpleDateFormat sdf21 = new SimpleDateFormat("EEE, hh:mm a");
                SimpleDateFormat sdf12 = new SimpleDateFormat("EEE, HH:mm");
                String actionTimeString121 = sdf21.format(nowSnooze1.getTime());
                String actionTimeString241 = sdf12.format(nowSnooze1.getTime());

                // The snooze notification carries napWidgetID to the snooze-notification receiver,
                // even though it is only posted for regular alarms.
                if (alarmID != 99){
                    if (Global.isClock12Hour) {
                        pushAlarmSnoozeNotificationAction(context, alarmID, actionTimeString121, napWidgetID);}
                    else
                    {pushAlarmSnoozeNotificationAction(context, alarmID, actionTimeString241, napWidgetID);}
                }


                break;

        }
    }

    /**
     * Pausing happens asynchronously. The method drops any remote kept on this instance, opens a
     * new connection with the auth view allowed, and pauses then disconnects in onConnected, after
     * onReceive has already returned. Connection failures are only logged, and exceptions thrown
     * while starting the connection are printed.
     */
    public void stopSpotify(Context context){
        try {
            // Disconnects whatever remote this instance holds before opening a new one, so
            // repeated calls on one instance do not keep old connections.
            SpotifyAppRemote.disconnect(mspotifyAppRemote);

            ConnectionParams connectionParams = new ConnectionParams.Builder(CLIENT_ID)
                    .setRedirectUri(REDIRECT_URI)
                    .showAuthView(true)
                    .build();
            SpotifyAppRemote.connect(context, connectionParams,
            new Connector.ConnectionListener() {
                @Override
                public void onConnected(SpotifyAppRemote spotifyAppRemote) {
                    mspotifyAppRemote = spotifyAppRemote;
                    Log.d("spotify", "Connected! Yayaaa!");


                        // The pause is sent first and then the connection is closed, so this
                        // remote is only used for this one command.
                        mspotifyAppRemote.getPlayerApi().pause();
                        SpotifyAppRemote.disconnect(spotifyAppRemote);


                }
                @Override
                public void onFailure(Throwable error) {
                    Log.e("spotify", error.getMessage(), error);
                    Log.d("spotify", "SPOTIFY HAS A PROBLEM");
                    // Something went wrong when attempting to connect
                }
            });
        }

        catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A one-shot alarm is one with no repeat day set. It is switched off, given day flag 1,
     * deleted if the setting asks for it, then all alarms are recomputed and saved. Alarms with
     * any repeat day are left untouched.
     */
    private void DeactivateSingleAlarm(Context context){

        //move activated disabled alarm to disabled (if not weekly)
        if (!Global.AlarmRepeatMon[alarmID] && !Global.AlarmRepeatTue[alarmID] && !Global.AlarmRepeatWed[alarmID] &&
                !Global.AlarmRepeatThu[alarmID] && !Global.AlarmRepeatFri[alarmID] && !Global.AlarmRepeatSat[alarmID] &&
                !Global.AlarmRepeatSun[alarmID] ) {

            Global.AlarmActive[alarmID] = false;
            Global.AlarmTodayTomorrowFlag[alarmID] = 1;

            //delete alarm after dismiss if set to do so
            if (Global.removeAlarmAfterDismiss) {
                // Deletion runs before the recompute and save, so the saved state already excludes
                // the removed alarm.
                new Global().deleteAlarmAfterDismiss(context, alarmID);
            }
            UpdateAlarms.DetermineTodayTomorrow(alarmID);
            UpdateAlarms.UpdateAllAlarms(context, true);
            SaveToLocals.SaveToSharedPrefs(context);
        }
    }

    /**
     * Posts notification 900 showing the time the snooze ends, so a later snooze replaces the
     * earlier notification instead of stacking a new one.
     */
    public static void pushAlarmSnoozeNotificationAction(Context context, int alarmID, String actionTimeString, int napWidgetID){

        Intent alIntent = new Intent(context, MainActivity.class);
        alIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Tapping the notification opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP. FLAG_ONE_SHOT
        // lets this pending intent fire once.
        int pendingFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, alIntent, pendingFlags);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.tabTextAlarm);
        int importance = NotificationManager.IMPORTANCE_LOW;
        // Creating a channel that already exists is allowed, so repeated snoozes only refresh its
        // name. Low importance with no sound keeps the snooze notice silent. The channel's
        // importance, not the builder priority, governs display on devices that use channels.
        NotificationChannel mChannel = new NotificationChannel("Alarm Notification", name, importance);

        mChannel.setSound(null, null);
        mChannel.setShowBadge(true);


        notificationManager.createNotificationChannel(mChannel);


        // dismiss button
        Intent dismIntent = new Intent(context, AlarmSnoozeNotReceiver.class);
        // The action button broadcasts ACTION_SNOOZE to AlarmSnoozeNotReceiver with the alarm and
        // widget ids. It uses request code 0 and FLAG_UPDATE_CURRENT, so a newer snooze overwrites
        // the extras of any pending intent already issued.
        dismIntent.setAction("ACTION_SNOOZE");
        dismIntent.putExtra("notAlarmID", alarmID);
        dismIntent.putExtra("widgetID", napWidgetID);

        int pendingFlags2 = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

        PendingIntent dismisPendingIntent = PendingIntent.getBroadcast(context, 0, dismIntent, pendingFlags2);


        // Build notification
        Notification repeatedNotification = new NotificationCompat.Builder(context, "Alarm Notification")
                        .setSmallIcon(R.drawable.ic_snooze)
                       .setContentTitle(context.getString(R.string.alarm_snoozed))
                        .setContentText(actionTimeString)
                        .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setWhen(0)
                        .addAction(R.drawable.dismiss, context.getResources().getString(R.string.strDismiss), dismisPendingIntent)
                        .build();

        // setWhen(0) together with the fixed id 900 keeps a single snooze entry whose text always
        // shows the latest end time.
        notificationManager.notify(900, repeatedNotification);


    }

    /**
     * Static snooze path for callers outside a broadcast. It clears notifications 0 and 1003,
     * restarts the nap-timer countdown for id 99, and for other ids marks the alarm snoozed,
     * reschedules it with the same index-to-minutes table and saves. It then redraws the alarm
     * widgets and posts the snooze notification. It does not stop sound, vibration or countdowns.
     */
    public static void manualSnoozeAction(Context context, int notAlarmID, int firingSetID, int widgetID) {

        NotificationManager nn8 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nn8.cancel(0);


        //****  NAP TIMER snooze action
        if (notAlarmID  == 99) {

            SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = prefs.edit();

            prefsEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetID), true);

            Calendar now = Calendar.getInstance();
            // Same nap-timer formula as onReceive: AlarmSnooze[99] + 1 minutes plus 10 seconds,
            // for example 2 gives 3 minutes and 10 seconds.
            now.add(Calendar.MINUTE, Global.AlarmSnooze[notAlarmID] + 1);
            long timerDue = now.getTimeInMillis() + 10*1000;  // adding 10 seconds

            prefsEditor.putBoolean("timerStatus_" + String.valueOf(widgetID), true);
            prefsEditor.putBoolean("timerPaused_" + String.valueOf(widgetID), false);
            prefsEditor.putLong("timerDue_" + String.valueOf(widgetID), timerDue);
            prefsEditor.putInt("timerNewMinute_" + String.valueOf(widgetID), (Global.AlarmSnooze[notAlarmID] + 1));
            prefsEditor.apply();

            AppWidgetManager appWidgetManager10 = AppWidgetManager.getInstance(context.getApplicationContext());
            ComponentName name10 = new ComponentName(context.getApplicationContext(),
                    WidgetNapTimer.class);
            int[] AppWidgetID10 = appWidgetManager10.getAppWidgetIds(name10);

            //update all nap timer widgets after snooze
            WidgetNapTimer myWidget10 = new WidgetNapTimer();
            myWidget10.onUpdate(context.getApplicationContext(), appWidgetManager10,
                    AppWidgetID10);

        }

        NotificationManager nn5 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nn5.cancel(1003);


        if (notAlarmID != 99){
            Global.IsAlarmSnoozed[notAlarmID] = true;

            // As in onReceive, a remaining-snooze value of 6 stays as it is and any other value
            // drops by one.
            if (Global.AlarmRemainingSnooze[notAlarmID] != 6 ){
                Global.AlarmRemainingSnooze[notAlarmID] = Global.AlarmRemainingSnooze[notAlarmID] -1;
            }

            // Index 0 to 11 schedules index + 1 minutes. Indexes 12 to 18 schedule 15, 20, 25, 30,
            // 60, 120 or 180 minutes. Higher values schedule nothing.
            if (Global.AlarmSnooze[notAlarmID] < 12) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, Global.AlarmSnooze[notAlarmID] + 1);
            } else if (Global.AlarmSnooze[notAlarmID] == 12) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 15);
            } else if (Global.AlarmSnooze[notAlarmID] == 13) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 20);
            } else if (Global.AlarmSnooze[notAlarmID] == 14) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 25);
            } else if (Global.AlarmSnooze[notAlarmID] == 15) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 30);
            } else if (Global.AlarmSnooze[notAlarmID] == 16) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 60);
            } else if (Global.AlarmSnooze[notAlarmID] == 17) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 120);
            }else if (Global.AlarmSnooze[notAlarmID] == 18) {
                AlarmFireActivity1.SetSnoozeAlarm(context, notAlarmID, 180);
            }

            SaveToLocals.SaveToSharedPrefs(context);
        }

        //update widget alarm after snooze
        AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName name2 = new ComponentName(context.getApplicationContext(),
                WidgetAlarm.class);
        int[] AppWidgetID2 = appWidgetManager2.getAppWidgetIds(name2);

        WidgetAlarm myWidget2 = new WidgetAlarm();
        myWidget2.onUpdate(context.getApplicationContext(), appWidgetManager2,
                AppWidgetID2);

        Calendar nowSnooze = Calendar.getInstance();

        // Display time from the same table. For example, index 16 at 22:30 shows 23:30 in 24-hour
        // form.
        if (Global.AlarmSnooze[notAlarmID] < 12) {
            nowSnooze.add(Calendar.MINUTE, (Global.AlarmSnooze[notAlarmID] + 1));
        } else if (Global.AlarmSnooze[notAlarmID] == 12) {
            nowSnooze.add(Calendar.MINUTE, 15);
        } else if (Global.AlarmSnooze[notAlarmID] == 13) {
            nowSnooze.add(Calendar.MINUTE, 20);
        } else if (Global.AlarmSnooze[notAlarmID] == 14) {
            nowSnooze.add(Calendar.MINUTE, 25);
        } else if (Global.AlarmSnooze[notAlarmID] == 15) {
            nowSnooze.add(Calendar.MINUTE, 30);
        } else if (Global.AlarmSnooze[notAlarmID] == 16) {
            nowSnooze.add(Calendar.MINUTE, 60);
        } else if (Global.AlarmSnooze[notAlarmID] == 17) {
            nowSnooze.add(Calendar.MINUTE, 120);
        }else if (Global.AlarmSnooze[notAlarmID] == 18) {
            nowSnooze.add(Calendar.MINUTE, 180);
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("EEE, hh:mm a");
        SimpleDateFormat sdf11 = new SimpleDateFormat("EEE, HH:mm");
        String actionTimeString12 = sdf1.format(nowSnooze.getTime());
        String actionTimeString24 = sdf11.format(nowSnooze.getTime());

        // Only regular alarms get the snooze notification, and the widget id is passed through to
        // its action button.
        if (notAlarmID != 99){
        if (Global.isClock12Hour) {
            pushAlarmSnoozeNotificationAction(context, notAlarmID, actionTimeString12, widgetID);}
        else
        {pushAlarmSnoozeNotificationAction(context, notAlarmID, actionTimeString24, widgetID);}
    }

}

    /**
     * Static stop path for callers outside a broadcast. It follows the ALARM_STOP case step for
     * step, but inlines the one-shot deactivation and uses a local MyAlarmReceiver to reach its
     * members. For sound type 6 it pauses Spotify through that receiver instead of opening a new
     * connection.
     */
    public static void manualStopAction(Context context, int notAlarmID, int firingSetID, int widgetID) {

        //move activated disabled alarm to disabled (if not weekly)
        if (notAlarmID != 99){
            // A one-shot alarm with no repeat day is switched off, and deleted if the setting asks
            // for it, before anything else. Repeating alarms keep running.
            if (!Global.AlarmRepeatMon[notAlarmID] && !Global.AlarmRepeatTue[notAlarmID] && !Global.AlarmRepeatWed[notAlarmID] &&
                    !Global.AlarmRepeatThu[notAlarmID] && !Global.AlarmRepeatFri[notAlarmID] && !Global.AlarmRepeatSat[notAlarmID] &&
                    !Global.AlarmRepeatSun[notAlarmID]) {

                Global.AlarmActive[notAlarmID] = false;
                Global.AlarmTodayTomorrowFlag[notAlarmID] = 1;

                //delete alarm after dismiss if set to do so
                if (Global.removeAlarmAfterDismiss) {
                    new Global().deleteAlarmAfterDismiss(context, notAlarmID);
                }
                UpdateAlarms.DetermineTodayTomorrow(notAlarmID);
                UpdateAlarms.UpdateAllAlarms(context, true);
                SaveToLocals.SaveToSharedPrefs(context);
            }
        }

        // The snooze reset runs for the nap timer too, so Global arrays are indexed at 99 here.
        Global.IsAlarmSnoozed[notAlarmID] = false;
        Global.setMaxSnooze(notAlarmID);
        Global.saveOrSwitchOn = false;
        Global.AlarmNumberforToast = 500;

        // The members used through this instance are also reached statically through
        // MyAlarmReceiver in onReceive, so a fresh instance still touches the same playback and
        // counter state there.
        MyAlarmReceiver alarmReceiver = new MyAlarmReceiver();

        if (notAlarmID == 99) {


            SharedPreferences prefs = context.getSharedPreferences("ixlatec.theclock.WidgetNapTimer", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = prefs.edit();

            // Stopping the nap timer clears only this widget's snooze flag. The countdown keys are
            // left as they are.
            prefsEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetID), false);
            prefsEditor.apply();

            AppWidgetManager appWidgetManager10 = AppWidgetManager.getInstance(context.getApplicationContext());
            ComponentName name10 = new ComponentName(context.getApplicationContext(),
                    WidgetNapTimer.class);
            int[] AppWidgetID10 = appWidgetManager10.getAppWidgetIds(name10);

            //update all widget after stop alarm
            WidgetNapTimer myWidget10 = new WidgetNapTimer();
            myWidget10.onUpdate(context.getApplicationContext(), appWidgetManager10,
                    AppWidgetID10);

            NotificationManager nn1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nn1.cancel(99);


            alarmReceiver.StopAlarmReceiverCounter(context);

            if (Global.AlarmSoundType[notAlarmID] != 6 || alarmReceiver.isSpotifyAlternatePlayingR ) {
                alarmReceiver.stopMusic(context);
            }
            alarmReceiver.stopVibrate(context);

            NotificationManager nn = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nn.cancel(1003);
            // As in onReceive, the nap timer skips the alarm recompute, the saving of Global state
            // and the WidgetAlarm refresh.
            return;
        }


        UpdateAlarms.DetermineTodayTomorrow(notAlarmID);
        // The day flag is computed again after all alarms are updated, then the state is saved
        // before the alarm widgets are redrawn.
        UpdateAlarms.UpdateAllAlarms(context, true);
        UpdateAlarms.DetermineTodayTomorrow(notAlarmID);
        SaveToLocals.SaveToSharedPrefs(context);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName name = new ComponentName(context.getApplicationContext(),
                WidgetAlarm.class);
        int[] AppWidgetID = appWidgetManager.getAppWidgetIds(name);

        //update all widget after stop alarm
        WidgetAlarm myWidget11 = new WidgetAlarm();
        myWidget11.onUpdate(context.getApplicationContext(), appWidgetManager,
                AppWidgetID);

        alarmReceiver.StopAlarmReceiverCounter(context);

        // Same rule as onReceive: for sound type 6 the media player is stopped only when the
        // alternate-playing flag is set.
        if (Global.AlarmSoundType[notAlarmID] != 6 || alarmReceiver.isSpotifyAlternatePlayingR ) {
            alarmReceiver.stopMusic(context);
        }
        alarmReceiver.stopVibrate(context);

        if (Global.AlarmSoundType[notAlarmID] == 6 && alarmReceiver.mSpotifyAppRemoteR != null ) {
            // Regular alarms with sound type 6 are paused through MyAlarmReceiver's remote when
            // that remote exists.
            alarmReceiver.mSpotifyAppRemoteR.getPlayerApi().pause();
        }

        NotificationManager nn = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 1003 is cleared last, after playback and vibration have been stopped.
        nn.cancel(1003);


    }
}
