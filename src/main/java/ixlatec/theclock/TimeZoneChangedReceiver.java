/*
 * Reloads saved state when the broadcast arrives, then compares the current default zone with the
 * one stored under TimeZoneChangePref by their UTC offsets at this instant. Only a different
 * offset, or no stored zone, stores the new ID, reschedules all alarms and saves state back.
 */
package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.TimeZone;

public class TimeZoneChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent TimeZoneChangedIntent) {

        SaveToLocals.GetFromTimerPrefs(context);
        SaveToLocals.GetFromSharedPrefs(context);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String prevtimezone = prefs.getString("TimeZoneChangePref", null);


        String timezone = TimeZone.getDefault().getID();
        Log.d("timezone", "Time Zone Changed");

        // Example: a stored offset of 3,600,000 ms against a current 7,200,000 ms triggers the
        // update, while two IDs with equal current offsets leave the stored ID unchanged.
        long now = System.currentTimeMillis();
        // update if no time zone is stored yet or its offset differs from the current one
        if (prevtimezone == null || TimeZone.getTimeZone(prevtimezone).getOffset(now) != TimeZone.getTimeZone(timezone).getOffset(now)) {

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("TimeZoneChangePref", timezone);
            editor.apply();
            editor.commit();

            UpdateAlarms.UpdateAllAlarms(context, true);
            SaveToLocals.SaveToSharedPrefs(context);
        }

    }
}
