/*
 * Previews a timer tone when an item in the three-entry list is tapped, following the same steps
 * as the loud-tone preview. It replaces mpAlarmTimer with a new alarm-usage player at volume 0.8,
 * loads the raw resource for the index, loops it, requests transient focus and starts it. The
 * index is then kept in tempSelectedTimerTone, which ActivityTimerSettings$24$5 copies into
 * Global.timerTone on OK.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$24$4 implements DialogInterface.OnClickListener {
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$4(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int tempSelectedTimerTone) {
      // The catches cover a player that an earlier OK or Cancel has already stopped or released.
      try {
         this.this$1.this$0.mpAlarmTimer.stop();
      } catch (Exception ignored) {
      }
      try {
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }

      // A new player is built on every tap, since the old one has just been released.
      this.this$1.this$0.mpAlarmTimer = new MediaPlayer();
      // Content type 2 is CONTENT_TYPE_MUSIC and usage 4 is USAGE_ALARM.
      this.this$1
         .this$0
         .mpAlarmTimer
         .setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
      this.this$1.this$0.mpAlarmTimer.setVolume(0.8F, 0.8F);
      // raw resource ids of the timer tones
      if (tempSelectedTimerTone != 0) {
         // Indices 0, 1 and 2 take ids 2131886103, 2131886104 and 2131886105; any other index
         // leaves the player without a data source.
         if (tempSelectedTimerTone != 1) {
            if (tempSelectedTimerTone == 2) {
               try {
                  this.this$1
                     .this$0
                     .mpAlarmTimer
                     .setDataSource(
                        this.this$1.this$0.getApplicationContext(),
                        Uri.parse(
                           "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886105"
                        )
                     );
                  this.this$1.this$0.mpAlarmTimer.prepare();
               } catch (IOException e) {
                  // The error is only printed, and looping, focus and start below still run.
                  e.printStackTrace();
               }
            }
         } else {
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse("android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886104")
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      } else {
         try {
            this.this$1
               .this$0
               .mpAlarmTimer
               .setDataSource(
                  this.this$1.this$0.getApplicationContext(),
                  Uri.parse("android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886103")
               );
            this.this$1.this$0.mpAlarmTimer.prepare();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      this.this$1.this$0.mpAlarmTimer.setLooping(true);
      // Builder(2) is AUDIOFOCUS_GAIN_TRANSIENT with the same attributes as the player; its result
      // is not checked.
      this.this$1
         .this$0
         .audioManager
         .requestAudioFocus(
            new AudioFocusRequest.Builder(2)
               .setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build())
               .build()
         );
      this.this$1.this$0.mpAlarmTimer.start();
      // Written after start, so it names the tone most recently started, which is what OK commits.
      this.this$1.this$0.tempSelectedTimerTone = tempSelectedTimerTone;
   }
}
