/*
 * Confirm action of the loud tone dialog. It saves the pending loud tone to Global.timerLoudTone
 * and its label, and makes 4 both the current and the previous timer sound type. It then refreshes
 * the type text and stops and releases the preview player.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$2$2 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$2(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        Global.timerLoudTone = this.this$2.this$1.this$0.tempSelectedTimerLoudTone;
        this.this$2.this$1.this$0.setTextTimerLoudTone(Global.timerLoudTone);
        Global.previousSoundTypeTimer = 4;
        Global.soundTypeTimer = 4;
        this.this$2.this$1.this$0.setTimerSoundTypeText();
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
    }
}
