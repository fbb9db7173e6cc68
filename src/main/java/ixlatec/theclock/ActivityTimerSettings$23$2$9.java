package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$2$9 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$9(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    /**
     * Cancel stops and frees the preview, and Global.selectedTimerMusicBox returns to the saved
     * music box.
     */
    public void onClick(DialogInterface dialog, int which) {
        Global.selectedTimerMusicBox = Global.timerMusicBox;
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
    }
}
