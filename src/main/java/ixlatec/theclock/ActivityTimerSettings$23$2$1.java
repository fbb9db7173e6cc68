/*
 * Plays a looping preview of the loud tone picked in a dialog list and keeps that pick pending.
 * Each click throws away the player in this$2.this$1.this$0.mpAlarmTimer and builds a new one. The
 * new player points at one of the app resources for positions 0 to 4, then the code requests audio
 * focus and starts playback. The position is kept in tempSelectedTimerLoudTone on the same object,
 * and the confirm listener ActivityTimerSettings$23$2$2 copies it into Global.timerLoudTone. The
 * confirm and cancel listeners both stop and release this same player field.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$23$2$1 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$1(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int tempSelectedTimerLoudTone) {
        // Stop and release sit in separate try blocks. If stop throws on a player that confirm or
        // cancel has already released, release still runs and the new player is still built.
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
        } catch (Exception e) {
        }
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
        // A released MediaPlayer cannot be reused, so each click needs a fresh instance before it
        // gets attributes and a data source.
        this.this$2.this$1.this$0.mpAlarmTimer = new MediaPlayer();
        this.this$2.this$1.this$0.mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
        this.this$2.this$1.this$0.mpAlarmTimer.setVolume(0.8f, 0.8f);
        if (tempSelectedTimerLoudTone == 0) {
            try {
                // The android.resource URI names a resource of this app by its package name and
                // numeric id, and prepare loads it synchronously before start.
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886106"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerLoudTone == 1) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886107"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerLoudTone == 2) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886108"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerLoudTone == 3) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886109"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (tempSelectedTimerLoudTone == 4) {
            try {
                this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886110"));
                this.this$2.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Looping keeps the preview sounding until a button's listener stops and releases the
        // player.
        this.this$2.this$1.this$0.mpAlarmTimer.setLooping(true);
        // Focus is requested with the same usage and content type as the player's own attributes.
        this.this$2.this$1.this$0.audioManager.requestAudioFocus(new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build()).build());
        this.this$2.this$1.this$0.mpAlarmTimer.start();
        // The pending position is written last, and it reaches Global only when the confirm
        // listener runs.
        this.this$2.this$1.this$0.tempSelectedTimerLoudTone = tempSelectedTimerLoudTone;
    }
}
