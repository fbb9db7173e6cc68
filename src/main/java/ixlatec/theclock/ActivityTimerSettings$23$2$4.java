/*
 * Plays a looping preview of the timer tone picked in a dialog list and keeps the pick pending in
 * tempSelectedTimerTone. It takes the same steps as the loud tone preview: it discards the old
 * this$2.this$1.this$0.mpAlarmTimer, builds a new player, loads an app resource chosen by the
 * clicked position, requests focus and starts. The confirm listener ActivityTimerSettings$23$2$5
 * copies the pending value into Global.timerTone.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$23$2$4 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$4(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int tempSelectedTimerTone) {
        // Separate try blocks let release and the rebuild go ahead even when stop throws on a
        // player that confirm or cancel already freed.
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
        } catch (Exception e) {
        }
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
        this.this$2.this$1.this$0.mpAlarmTimer = new MediaPlayer();
        this.this$2.this$1.this$0.mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
        this.this$2.this$1.this$0.mpAlarmTimer.setVolume(0.8f, 0.8f);
        if (tempSelectedTimerTone == 0) {
            try {
                // Positions 0 to 2 each map to one resource id, and prepare loads it synchronously
                // so that start below can play at once.
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886103"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerTone == 1) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886104"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerTone == 2) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886105"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.this$2.this$1.this$0.mpAlarmTimer.setLooping(true);
        // Focus uses the same usage and content type as the player, and it is requested just
        // before start.
        this.this$2.this$1.this$0.audioManager.requestAudioFocus(new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build()).build());
        this.this$2.this$1.this$0.mpAlarmTimer.start();
        // Written last, because Global.timerTone changes only on confirm.
        this.this$2.this$1.this$0.tempSelectedTimerTone = tempSelectedTimerTone;
    }
}
