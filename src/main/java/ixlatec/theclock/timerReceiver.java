package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AlarmManager target of a due timer (request code = timer id, see UpdateTimers.pauseTimer):
 * opens the timer-done screen for the timer in the "timerPass" extra, as MainTimerService does
 * when it fires a timer itself.
 */
public class timerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent fireIntent = new Intent(context, timerFireActivity.class);
        fireIntent.putExtra("timerPass", intent.getIntExtra("timerPass", 0));
        fireIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(fireIntent);
    }
}
