/*
 * Cancels the timer-tone choice by stopping and releasing the preview player; Global.timerTone and
 * tempSelectedTimerTone are left as they are.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$24$6 implements DialogInterface.OnClickListener {
   final ActivityTimerSettings$24 this$1;

   ActivityTimerSettings$24$6(final ActivityTimerSettings$24 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         this.this$1.this$0.mpAlarmTimer.stop();
         this.this$1.this$0.mpAlarmTimer.release();
      } catch (Exception ignored) {
      }
   }
}
