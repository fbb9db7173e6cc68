/*
 * Previews a music-box tune when one of its ten items is tapped. Like the tone previews, it
 * replaces mpAlarmTimer with a new alarm-usage player at volume 0.8, loads a packaged raw resource
 * for the index, loops it, requests transient audio focus and starts it. Item 0 is the only item
 * whose resource depends on Global.userLevel. Unlike the tone previews, the index is written
 * straight to Global.selectedTimerMusicBox on every tap instead of to an activity field. That
 * global therefore changes before any OK or Cancel.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$24$7 implements DialogInterface.OnClickListener {
   /**
    * Enclosing listener; its this$0 is the activity that owns mpAlarmTimer and audioManager.
    */
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$7(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int selectedTimerMusicBox) {
      // Stops and releases the old player. The catches cover one that an earlier OK or Cancel has
      // already stopped or released.
      try {
         this.this$1.this$0.mpAlarmTimer.stop();
      } catch (Exception ignored) {
      }
      try {
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }

      // A released player cannot be reused, so each tap builds a fresh one.
      this.this$1.this$0.mpAlarmTimer = new MediaPlayer();
      // Content type 2 is CONTENT_TYPE_MUSIC and usage 4 is USAGE_ALARM, so the tune plays on the
      // alarm stream.
      this.this$1
         .this$0
         .mpAlarmTimer
         .setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
      // Left and right channels both play at 0.8.
      this.this$1.this$0.mpAlarmTimer.setVolume(0.8F, 0.8F);
      // raw resource ids of the music box tunes
      switch(selectedTimerMusicBox) {
         case 0:
            // A userLevel of exactly 2 loads 2131886089; any other level loads 2131886092 for the
            // same item.
            if (Global.userLevel == 2) {
               try {
                  this.this$1
                     .this$0
                     .mpAlarmTimer
                     .setDataSource(
                        this.this$1.this$0.getApplicationContext(),
                        Uri.parse(
                           "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886089"
                        )
                     );
                  this.this$1.this$0.mpAlarmTimer.prepare();
               } catch (IOException e) {
                  // Load errors are only printed; the code after the switch still runs.
                  e.printStackTrace();
               }
            } else {
               try {
                  this.this$1
                     .this$0
                     .mpAlarmTimer
                     .setDataSource(
                        this.this$1.this$0.getApplicationContext(),
                        Uri.parse(
                           "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886092"
                        )
                     );
                  this.this$1.this$0.mpAlarmTimer.prepare();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
            break;
         // Cases 1 to 9 each load one fixed resource, with the id rising by one per index: index 1
         // takes 2131886093 and index 9 takes 2131886101.
         case 1:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886093"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 2:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886094"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 3:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886095"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 4:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886096"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 5:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886097"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 6:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886098"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 7:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886099"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         case 8:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886100"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         // An index outside 0 to 9 matches no case, so no data source is set before start.
         case 9:
            try {
               this.this$1
                  .this$0
                  .mpAlarmTimer
                  .setDataSource(
                     this.this$1.this$0.getApplicationContext(),
                     Uri.parse(
                        "android.resource://" + this.this$1.this$0.getApplicationContext().getPackageName() + "/2131886101"
                     )
                  );
               this.this$1.this$0.mpAlarmTimer.prepare();
            } catch (IOException e) {
               e.printStackTrace();
            }
      }

      // Looping keeps the tune repeating until the player is stopped.
      this.this$1.this$0.mpAlarmTimer.setLooping(true);
      // Builder(2) requests AUDIOFOCUS_GAIN_TRANSIENT with the same alarm and music attributes as
      // the player; the returned result is ignored.
      this.this$1
         .this$0
         .audioManager
         .requestAudioFocus(
            new AudioFocusRequest.Builder(2)
               .setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build())
               .build()
         );
      // Start runs even when loading failed above, because the catches let control continue.
      this.this$1.this$0.mpAlarmTimer.start();
      // Set after start, so it holds the tune most recently started; nothing here restores the old
      // value if the choice is later abandoned.
      Global.selectedTimerMusicBox = selectedTimerMusicBox;
   }
}
