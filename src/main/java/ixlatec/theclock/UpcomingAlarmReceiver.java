/*
 * Handles the upcoming-alarm broadcast. It reloads saved alarm, timer and settings state into
 * Global. Unless the next alarm is flagged to be skipped, it then posts a high-importance ongoing
 * notification with one action, which sends the next alarm's index as a broadcast to
 * UpcomingAlarmNotReceiver. Depending on Global switches it also vibrates once and plays a
 * packaged chime on the alarm stream. For the chime it raises that stream to one below its maximum
 * and restores the old level when playback ends or setup fails. The receiver is also the
 * completion listener that releases the player.
 */
package ixlatec.theclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import java.io.IOException;

public class UpcomingAlarmReceiver extends BroadcastReceiver implements MediaPlayer.OnCompletionListener{

    @Override
    public void onReceive(Context context, Intent intent) {
        // These loads must run first, because every Global field read below comes from them: the
        // next alarm index, name, text, repeating flag, skip flags, volumes and the chime and
        // vibrate switches.
        SaveToLocals.GetUpcomingAlarmInfo(context);
        SaveToLocals.GetNextAlarm(context);
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);

        //Intent, PendingIntent and NotificationManager
        Intent resultIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes any activities sitting above an existing MainActivity in its task, so a
        // tap brings that instance forward instead of stacking another one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent  = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        );
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL = context.getString(R.string.strNotifications)+": "+context.getString(R.string.upcoming_alarm);
        Uri.parse("android.resource://" + context.getPackageName() + "/2131886083");

        // The channel's own sound is turned off, so the only audible cue is the MediaPlayer chime
        // below. Creating a channel with an ID that already exists only updates it, so doing this
        // on every broadcast is harmless.
        NotificationChannel channel = new NotificationChannel("Upcoming Alarm Notification", NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        channel.setShowBadge(true);

        notificationManager.createNotificationChannel(channel);

        //dismiss and skip query
        Intent cancelNextIntent = new Intent(context, UpcomingAlarmNotReceiver.class);
        // The action string and the nextID extra carry the next alarm's index to
        // UpcomingAlarmNotReceiver when the button is pressed.
        cancelNextIntent.setAction("ACTION_UPCOMING");
        cancelNextIntent.putExtra("nextID",Global.nextAlarmID);
        PendingIntent cancelNextPendingIntent = PendingIntent.getBroadcast(context, 0, cancelNextIntent, PendingIntent.FLAG_MUTABLE);
        String strNextRepeatingAlarmAction;
        // Repeating alarms get a skip-next label and one-off alarms a dismiss label; both labels
        // use the same broadcast.
        if (Global.nextAlarmRepeating){
            strNextRepeatingAlarmAction = context.getString(R.string.skip_next);
        }else{
            strNextRepeatingAlarmAction = context.getString(R.string.strDismiss);
        }
        String notifText;
        // An empty name shows only the alarm text. Otherwise the two are joined with a colon and
        // two spaces, e.g. name A and text B give "A:  B".
        if ("".equals(Global.nextAlarmName)){
            notifText = Global.nextAlarmText;
        }else {
            notifText = Global.nextAlarmName+":  "+Global.nextAlarmText;
        }
        //notification
        if(!Global.skipNext[Global.nextAlarmID]) {
            Notification notification = new NotificationCompat.Builder(context, "Upcoming Alarm Notification")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.ic_alarm_white)
                    .setContentTitle(context.getString(R.string.upcoming_alarm))
                    .setContentText(notifText)
                    .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                    .setContentIntent(resultPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setWhen(0)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .addAction(R.drawable.dismiss, strNextRepeatingAlarmAction, cancelNextPendingIntent)
                    .build();


            // Posted under ID 0 as ongoing with auto-cancel off, so it stays until it is cancelled
            // by that ID, and each later broadcast replaces it.
            notificationManager.notify(0, notification);
            if (Global.NUAVibrate) {
                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // One 500 ms vibration
                long[] pattern = {0, 500, 500};
                // The pattern is a 0 ms wait, 500 ms on and 500 ms off; repeat index -1 plays it
                // once.
                v.vibrate(pattern, -1);
            }
            if (Global.NUAChime) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                // The old level is kept so that each exit path can restore it: completion and the
                // two IOException returns.
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);

                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume - 1, 0);

                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(mp -> {
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
                    onCompletion(mp);
                });

                mediaPlayer.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build());

                // The player starts muted and is then set to the computed level; if that call
                // throws, it stays muted.
                mediaPlayer.setVolume(0, 0);

                // Calculation of the volume.
                float log1;  //volume log calculation

                // Worked example: AlarmVolume 70 gives 10000 - 3500 = 6500, then 1 - ln 6500 / ln
                // 10000 ≈ 0.0468, doubled ≈ 0.094. A volume of 100 gives 5000 and ≈ 0.15; 0 gives
                // 10000 and exactly 0.
                int AlValue = 10000 - (int) (Global.AlarmVolume[Global.nextAlarmID] * 0.5F * 100.0F * 1.0);
                log1 = (float) (1 - Math.log(AlValue) / Math.log(10000));  //logarithmic volume curve
                log1 *= 2;
                try {
                    mediaPlayer.setVolume(log1, log1);
                } catch (Exception e) {
                }
                try {
                    //Setting the source URI using the resource ID
                    mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886083"));
                } catch (IOException e) {
                    e.printStackTrace();
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
                    mediaPlayer.release();
                    return;
                }
                try {
                    // prepare() is synchronous, so start() can follow directly. On failure the
                    // stream level is restored and the player is released before returning.
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
                    mediaPlayer.release();
                    return;
                }
                mediaPlayer.start();
            }
        }
    }

    /**
     * Reached through the listener lambda above, after the stream volume has been restored. The
     * player must not be used once it is released.
     */
    @Override
        public void onCompletion(MediaPlayer mp) {
        // Once playback completes this releases the player.
        mp.release();
    }
}
