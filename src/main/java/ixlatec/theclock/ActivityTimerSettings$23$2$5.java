/*
 * Confirm action of the timer tone dialog. It saves the pending tone to Global.timerTone and its
 * label, and makes 5 both the current and the previous timer sound type. It then refreshes the
 * type text and stops and releases the preview player.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$2$5 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$5(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        Global.timerTone = this.this$2.this$1.this$0.tempSelectedTimerTone;
        this.this$2.this$1.this$0.setTextTimerTimerTone(Global.timerTone);
        Global.previousSoundTypeTimer = 5;
        Global.soundTypeTimer = 5;
        this.this$2.this$1.this$0.setTimerSoundTypeText();
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
    }
}
