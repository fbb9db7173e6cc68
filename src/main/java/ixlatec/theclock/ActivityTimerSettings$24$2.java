/*
 * Commits the previewed loud tone on OK. tempSelectedTimerLoudTone goes into Global.timerLoudTone,
 * both labels refresh, and previousSoundTypeTimer becomes 4, so ActivityTimerSettings$23$2 will
 * not reopen this picker for type 4. The preview player is then stopped and released.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$24$2 implements DialogInterface.OnClickListener {
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$2(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Global.timerLoudTone = this.this$1.this$0.tempSelectedTimerLoudTone;
      this.this$1.this$0.setTextTimerLoudTone(Global.timerLoudTone);
      this.this$1.this$0.setTimerSoundTypeText();
      Global.previousSoundTypeTimer = 4;

      try {
         // Stop and release share one catch, so if stop throws, release is skipped.
         this.this$1.this$0.mpAlarmTimer.stop();
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }
   }
}
