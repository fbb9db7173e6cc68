/*
 * Maps a clicked dialog item position to the value stored in this$1.this$0.choosenSoundTypeTimer.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$1 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23 this$1;

    ActivityTimerSettings$23$1(ActivityTimerSettings$23 outer) {
        this.this$1 = outer;
    }

    public void onClick(DialogInterface dialog, int choosenSoundTypeTimer) {
        // Positions 0 and 1 are stored as they are, and higher ones shift up by one, so 2 becomes
        // 3.
        if (choosenSoundTypeTimer < 2) {
            this.this$1.this$0.choosenSoundTypeTimer = choosenSoundTypeTimer;
        } else {
            this.this$1.this$0.choosenSoundTypeTimer = choosenSoundTypeTimer + 1;
        }
    }
}
