/*
 * Confirm action of the music box dialog. It copies Global.selectedTimerMusicBox into
 * Global.timerMusicBox and its label, and makes 6 both the current and the previous timer sound
 * type. It then refreshes the type text and stops and releases the preview player.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$2$8 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$8(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        Global.timerMusicBox = Global.selectedTimerMusicBox;
        this.this$2.this$1.this$0.setTextTimerMusicBox(Global.timerMusicBox);
        Global.previousSoundTypeTimer = 6;
        Global.soundTypeTimer = 6;
        this.this$2.this$1.this$0.setTimerSoundTypeText();
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
    }
}
