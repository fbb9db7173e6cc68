/*
 * Commits the previewed timer tone on OK by writing it into Global.timerTone and refreshing both
 * labels. It marks type 5 as the last applied type, so ActivityTimerSettings$23$2 skips this
 * picker when type 5 is picked again. Finally it stops and releases the preview.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$24$5 implements DialogInterface.OnClickListener {
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$5(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      Global.timerTone = this.this$1.this$0.tempSelectedTimerTone;
      this.this$1.this$0.setTextTimerTimerTone(Global.timerTone);
      this.this$1.this$0.setTimerSoundTypeText();
      Global.previousSoundTypeTimer = 5;

      try {
         this.this$1.this$0.mpAlarmTimer.stop();
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }
   }
}
