/*
 * Previews a loud tone when an item in its list is tapped. The old mpAlarmTimer is stopped and
 * released, and a new MediaPlayer is built with alarm usage, music content type and volume 0.8.
 * The player is loaded from one of five packaged raw resources chosen by the tapped index, set to
 * loop, and started after transient audio focus is requested. The index is then kept in the
 * activity's tempSelectedTimerLoudTone, which ActivityTimerSettings$24$2 copies into
 * Global.timerLoudTone on OK.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$24$1 implements DialogInterface.OnClickListener {
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$1(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int tempSelectedTimerLoudTone) {
      // Stop and release each have their own catch, so release is still attempted when stop
      // throws, for example on a player already released.
      try {
         this.this$1.this$0.mpAlarmTimer.stop();
      } catch (Exception ignored) {
      }
      try {
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }

      // A released MediaPlayer cannot be reused, so each tap needs a new instance.
      this.this$1.this$0.mpAlarmTimer = new MediaPlayer();
      // Content type 2 is CONTENT_TYPE_MUSIC and usage 4 is USAGE_ALARM, so the preview plays on
      // the alarm stream.
      this.this$1
         .this$0
         .mpAlarmTimer
         .setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
      // Both channels play at 0.8 of the stream volume.
      this.this$1.this$0.mpAlarmTimer.setVolume(0.8F, 0.8F);
      // raw resource ids of the loud tones
      if (tempSelectedTimerLoudTone != 0) {
         // The nested checks map indices 0 to 4 to ids 2131886106 through 2131886110 in order. An
         // index above 4 sets no data source at all.
         if (tempSelectedTimerLoudTone != 1) {
            if (tempSelectedTimerLoudTone != 2) {
               if (tempSelectedTimerLoudTone != 3) {
                  if (tempSelectedTimerLoudTone == 4) {
                     try {
                        this.this$1
                           .this$0
                           .mpAlarmTimer
                           .setDataSource(
                              this.this$1.this$0.getApplicationContext(),
                              Uri.parse(
                                 "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886110"
                              )
                           );
                        this.this$1.this$0.mpAlarmTimer.prepare();
                     } catch (IOException e) {
                        // A failed load is only printed; looping, the focus request and start
                        // below still run.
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
                           Uri.parse(
                              "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886109"
                           )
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
                        Uri.parse(
                           "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886108"
                        )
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
                     Uri.parse("android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886107")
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
                  Uri.parse("android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886106")
               );
            this.this$1.this$0.mpAlarmTimer.prepare();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      // Looping keeps the preview sounding until a later tap, OK or Cancel stops the player.
      this.this$1.this$0.mpAlarmTimer.setLooping(true);
      // Builder(2) is AUDIOFOCUS_GAIN_TRANSIENT, requested with the same alarm and music
      // attributes as the player; the returned result is not checked.
      this.this$1
         .this$0
         .audioManager
         .requestAudioFocus(
            new AudioFocusRequest.Builder(2)
               .setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build())
               .build()
         );
      this.this$1.this$0.mpAlarmTimer.start();
      // Stored last, after start, so the OK listener commits the tone that was most recently
      // started.
      this.this$1.this$0.tempSelectedTimerLoudTone = tempSelectedTimerLoudTone;
   }
}
