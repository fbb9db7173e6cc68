/*
 * Broadcast receiver that re-arms itself every 30 seconds while the always-on option is saved as
 * enabled, and opens DreamActivity when no display is on and no call, bed clock or settings window
 * is active. Each run reloads the saved dream and always-on flags first, then schedules the next
 * check, then registers a call-state listener that keeps Global.isInaPhoneCall current. The
 * listener field is static, so registration happens once per process.
 */
package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;

public class BedClockAutoStartReceiver extends BroadcastReceiver {

    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;
    private static PhoneStateListener phoneStateListener;

    /**
     * Returns true if any display reports a state other than STATE_OFF, so a dozing or on
     * secondary display also counts as on.
     */
    public boolean isScreenOn(Context context) {

        boolean screenOn = false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        for (Display display : dm.getDisplays()) {
            if (display.getState() != Display.STATE_OFF) {
                screenOn = true;
            }
        }
        return screenOn;
    }

    private void registerListener(Context cntx) {
        // The static field guards against registering a new listener on every 30-second broadcast.
        if (phoneStateListener != null) return;

        TelephonyManager telephonyManager =
                (TelephonyManager) cntx.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new MyPhoneStateListener();
        telephonyManager.listen(phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onReceive(Context cntx, Intent intent) {
        SaveToLocals.GetDreamData(cntx);
        SaveToLocals.GetAlwaysOnData(cntx);
        // Returning here also skips rescheduling, so the 30-second loop stops once the option is
        // off.
        if (!Global.alwaysOnSelected) return;

        // Request code 501 is the one the settings switch cancels; it checks again in 30 seconds.
        alarmMgr = (AlarmManager) cntx.getSystemService(Context.ALARM_SERVICE);
        alarmIntent = PendingIntent.getBroadcast(cntx, 501, new Intent(cntx, BedClockAutoStartReceiver.class), PendingIntent.FLAG_MUTABLE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30 * 1000, alarmIntent);

        registerListener(cntx);

        // The call flag is read right after registration, so on the very first run it still holds
        // whatever value Global had before.
        if (!isScreenOn(cntx) && !Global.isInaPhoneCall && !Global.bedClockonShow && !Global.settingsWindowOpen) {
            Intent i = new Intent(cntx, DreamActivity.class);
            // Sender 1 tells DreamActivity that this receiver started it.
            i.putExtra("Sender", 1);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cntx.startActivity(i);
        }
    }

    public class MyPhoneStateListener extends PhoneStateListener {

        /**
         * Ringing and off-hook both count as being in a call, so an incoming ring also blocks the
         * clock from opening; only idle clears the flag.
         */
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Global.isInaPhoneCall = true;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    Global.isInaPhoneCall = false;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Global.isInaPhoneCall = true;
                    break;
            }
        }
    }
}
