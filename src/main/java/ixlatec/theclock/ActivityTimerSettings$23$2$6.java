package ixlatec.theclock;

import android.content.DialogInterface;

class ActivityTimerSettings$23$2$6 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$6(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    /**
     * Cancel stops and frees the preview without touching Global, and sets the pending choice back
     * to the saved one. Errors from an already released player are ignored.
     */
    public void onClick(DialogInterface dialog, int which) {
        this.this$2.this$1.this$0.tempSelectedTimerTone = Global.timerTone;
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
    }
}
