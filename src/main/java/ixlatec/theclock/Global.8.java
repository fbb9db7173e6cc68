package ixlatec.theclock;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Shared static state. Each alarm is one index across the parallel Alarm* arrays, and indices 0 to
 * AlarmCount-1 are in use.
 */
public class Global
{

    /**
     * The pseudo* fields hold a single copy of the most recently deleted alarm, filled by
     * deleteAlarmAfterDismiss.
     */
    public static boolean pseudoAlarmActive, pseudoAlarmFutureDateSelected,
    pseudoAlarmRepeatMon, pseudoAlarmRepeatTue, pseudoAlarmRepeatWed,
    pseudoAlarmRepeatThu, pseudoAlarmRepeatFri, pseudoAlarmRepeatSat, pseudoAlarmRepeatSun,
    pseudoAlarmAMPM, pseudoAlarmInSilentMode;
    // we define a pseudo alarm that captures any alarm that gets deleted. This is essentially to catch the last deleted alarm.
    public static int pseudoAlarmHour, pseudoAlarmMinute, pseudoAlarmSoundType, pseudoAlarmMath,
    pseudoAlarmVolume, pseudoAlarmVibrate, pseudoAlarmVolumeCres,
    pseudoAlarmSnooze, pseudoAlarmTodayTomorrowFlag,
    pseudoAlarmExactYear, pseudoAlarmExactMonth, pseudoAlarmExactDay,
    pseudoAlarmRemainingSnooze, pseudoAlarmLoudTone, pseudoAlarmSilenceAfter,
    pseudoAlarmBackground, pseudoAlarmMusicBox;

    public static long pseudoSnoozeMillis;

    public static String pseudoAlarmName, pseudoAlarmRadioTitle, pseudoAlarmRadioURL,
    pseudoAlarmRingtone, pseudoAlarmMedia;

    public static boolean pseudoSkipNext, pseudoIsAlarmSnoozed;
    public static int pseudoFutureAlarmYear, pseudoFutureAlarmMonth, pseudoFutureAlarmDay;
    /**
     * Index the deleted alarm had before the shift. Widget positions are compared against it.
     */
    public static int lastDeletedPos;
    /**
     * Only ever set to true here, when a stored widget position is lowered.
     */
    public static boolean AlarmWidgetDecremented;
    public static int i1, i2;
    public static int AlarmCount; //Must start at 0 for first alarm.

    /**
     * Arrays without an initializer are null until assigned elsewhere, and must be sized before
     * any alarm is stored or deleted.
     */
    public static Boolean[] skipNext;
    public static boolean[] IsAlarmSnoozed;
    /**
     * Allocated at 100 slots, so alarm indices must stay below 100 here.
     */
    public static int[] AlarmRemainingSnooze = new int[100];
    public static int[] silenceAfter;
    public static long[] snoozeMillis;
    public static boolean[] AlarmInSilentMode;
    public static int[] AlarmHour;
    public static int[] AlarmMinute;
    public static Boolean[] AlarmAMPM;
    public static String[] AlarmName;
    public static int[] AlarmSoundType;
    public static String[] AlarmRingtone;
    public static String[] AlarmMedia;
    public static int[] AlarmSnooze;
    public static int[] AlarmVolume;
    public static int[] AlarmVolumeCres;
    public static int[] AlarmVibrate;
    public static int[] AlarmSoundProfile;
    public static boolean[] AlarmActive;
    public static int[] AlarmMath;
    public static String[] AlarmRadioTitle;
    public static String[] AlarmRadioURL;
    public static boolean[] AlarmRepeatMon;
    public static boolean[] AlarmRepeatTue;
    public static boolean[] AlarmRepeatWed;
    public static boolean[] AlarmRepeatThu;
    public static boolean[] AlarmRepeatFri;
    public static boolean[] AlarmRepeatSat;
    public static boolean[] AlarmRepeatSun;
    public static int[] AlarmTodayTomorrowFlag;
    /**
     * These four arrays are also fixed at 100 entries.
     */
    public static boolean[] AlarmFutureDateSelected = new boolean[100];
    public static int[] AlarmFutureYear = new int[100];
    public static int[] AlarmFutureMonth = new int[100];
    public static int[] AlarmFutureDay = new int[100];
    public static int[] AlarmExactYear;
    public static int[] AlarmExactMonth;
    public static int[] AlarmExactDay;
    public static int[] AlarmLoudTone;
    public static int[] AlarmBackGround;
    public static int[] AlarmMusicBox;


    /**
     * Removes the alarm at iPos only if no weekday repeat flag is set. Repeating alarms are left
     * untouched. All parallel arrays must be allocated, and iPos must be below AlarmCount.
     */
    public void deleteAlarmAfterDismiss(Context mContext, int iPos){
        //utility procedure to move the items below
        //alarm at iPos up one position, thus effectively deleting it by over-writing
        if(!(AlarmRepeatMon[iPos]) && !(AlarmRepeatTue[iPos]) && !(AlarmRepeatWed[iPos]) && !(AlarmRepeatThu[iPos])
                && !(AlarmRepeatFri[iPos]) && !(AlarmRepeatSat[iPos]) && !(AlarmRepeatSun[iPos])){
            //If alarm is not repeating, then delete it.
            //Repeating alarms are only deleted when deleted manually.
            //Fetch references of all AppWidgetProvider alarm instances.
            AppWidgetManager appWidgetman = AppWidgetManager.getInstance(mContext);
            // Only WidgetAlarm instances store an alarm position that needs adjusting.
            ComponentName thisAppWidget = new ComponentName(mContext, WidgetAlarm.class);
            int[] appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);

            //Save the state of the alarm to be deleted before deleting it.
            lastDeletedPos = iPos;
            // Snapshot every field before the shift below, because the shift overwrites slot iPos
            // with the next alarm. Only one deleted alarm is kept, so each deletion replaces the
            // previous snapshot.
            pseudoAlarmFutureDateSelected = AlarmFutureDateSelected[iPos];
            pseudoFutureAlarmYear = AlarmFutureYear[iPos];
            pseudoFutureAlarmMonth = AlarmFutureMonth[iPos];
            pseudoFutureAlarmDay = AlarmFutureDay[iPos];
            pseudoAlarmHour = AlarmHour[iPos];
            pseudoAlarmMinute = AlarmMinute[iPos];
            pseudoAlarmAMPM = AlarmAMPM[iPos];
            pseudoAlarmName = AlarmName[lastDeletedPos];
            pseudoAlarmSoundType = AlarmSoundType[lastDeletedPos];
            pseudoAlarmRingtone = AlarmRingtone[lastDeletedPos];
            pseudoAlarmMedia = AlarmMedia[lastDeletedPos];
            pseudoAlarmSnooze = AlarmSnooze[lastDeletedPos];
            pseudoAlarmVolume = AlarmVolume[lastDeletedPos];
            pseudoAlarmVolumeCres = AlarmVolumeCres[lastDeletedPos];
            pseudoAlarmVibrate = AlarmVibrate[lastDeletedPos];
            pseudoAlarmActive = AlarmActive[lastDeletedPos];
            pseudoAlarmMath = AlarmMath[lastDeletedPos];
            pseudoAlarmRadioTitle = AlarmRadioTitle[lastDeletedPos];
            pseudoAlarmRadioURL = AlarmRadioURL[lastDeletedPos];
            pseudoAlarmRepeatMon = AlarmRepeatMon[lastDeletedPos];
            pseudoAlarmRepeatTue = AlarmRepeatTue[lastDeletedPos];
            pseudoAlarmRepeatWed = AlarmRepeatWed[lastDeletedPos];
            pseudoAlarmRepeatThu = AlarmRepeatThu[lastDeletedPos];
            pseudoAlarmRepeatFri = AlarmRepeatFri[lastDeletedPos];
            pseudoAlarmRepeatSat = AlarmRepeatSat[lastDeletedPos];
            pseudoAlarmRepeatSun = AlarmRepeatSun[lastDeletedPos];
            pseudoAlarmTodayTomorrowFlag = AlarmTodayTomorrowFlag[lastDeletedPos];
            pseudoAlarmExactYear = AlarmExactYear[lastDeletedPos];
            pseudoAlarmExactMonth = AlarmExactMonth[lastDeletedPos];
            pseudoAlarmExactDay = AlarmExactDay[lastDeletedPos];
            pseudoIsAlarmSnoozed = IsAlarmSnoozed[lastDeletedPos];
            pseudoSnoozeMillis = snoozeMillis[lastDeletedPos];
            pseudoAlarmRemainingSnooze = AlarmRemainingSnooze[lastDeletedPos];
            pseudoAlarmInSilentMode = AlarmInSilentMode[lastDeletedPos];
            pseudoAlarmLoudTone = AlarmLoudTone[lastDeletedPos];
            pseudoAlarmSilenceAfter = silenceAfter[lastDeletedPos];
            pseudoAlarmBackground = AlarmBackGround[lastDeletedPos];
            pseudoSkipNext = skipNext[lastDeletedPos];
            pseudoAlarmMusicBox = AlarmMusicBox[lastDeletedPos];

            // Shift slots iPos+1 to AlarmCount-1 down by one. With AlarmCount 4 and iPos 1, slots
            // 2 and 3 move to 1 and 2. Slot 3 keeps its old values and falls out of range once
            // AlarmCount drops to 3.
            for (int i = iPos; i < AlarmCount-1; i++) {
                AlarmFutureDateSelected[i] = AlarmFutureDateSelected[i+1];
                AlarmFutureYear[i] = AlarmFutureYear[i+1];
                AlarmFutureMonth[i] = AlarmFutureMonth[i+1];
                AlarmFutureDay[i] = AlarmFutureDay[i+1];
                AlarmHour[i] = AlarmHour[i+1];
                AlarmMinute[i] = AlarmMinute[i+1];
                AlarmAMPM[i] = AlarmAMPM[i+1];
                AlarmName[i] = AlarmName[i+1];
                AlarmSoundType[i] = AlarmSoundType[i+1];
                AlarmRingtone[i] = AlarmRingtone[i+1];
                AlarmMedia[i] = AlarmMedia[i+1];
                AlarmSnooze[i] = AlarmSnooze[i+1];
                AlarmVolume[i] = AlarmVolume[i+1];
                AlarmVolumeCres[i] = AlarmVolumeCres[i+1];
                AlarmVibrate[i] = AlarmVibrate[i+1];
                AlarmActive[i] = AlarmActive[i+1];
                AlarmMath[i] = AlarmMath[i+1];
                AlarmRadioTitle[i] = AlarmRadioTitle[i+1];
                AlarmRadioURL[i] = AlarmRadioURL[i+1];
                AlarmRepeatMon[i] = AlarmRepeatMon[i+1];
                AlarmRepeatTue[i] = AlarmRepeatTue[i+1];
                AlarmRepeatWed[i] = AlarmRepeatWed[i+1];
                AlarmRepeatThu[i] = AlarmRepeatThu[i+1];
                AlarmRepeatFri[i] = AlarmRepeatFri[i+1];
                AlarmRepeatSat[i] = AlarmRepeatSat[i+1];
                AlarmRepeatSun[i] = AlarmRepeatSun[i+1];
                AlarmTodayTomorrowFlag[i] = AlarmTodayTomorrowFlag[i+1];
                AlarmExactYear[i] = AlarmExactYear[i+1];
                AlarmExactMonth[i] = AlarmExactMonth[i+1];
                AlarmExactDay[i] = AlarmExactDay[i+1];
                IsAlarmSnoozed[i] = IsAlarmSnoozed[i+1];
                snoozeMillis[i] = snoozeMillis[i+1];
                AlarmRemainingSnooze[i] = AlarmRemainingSnooze[i+1];
                AlarmInSilentMode[i] = AlarmInSilentMode[i+1];
                AlarmLoudTone[i] = AlarmLoudTone[i+1];
                silenceAfter[i] = silenceAfter[i+1];
                AlarmSoundProfile[i] = AlarmSoundProfile[i+1];
                AlarmBackGround[i] = AlarmBackGround[i+1];
                skipNext[i] = skipNext[i+1];
                AlarmMusicBox[i] = AlarmMusicBox[i+1];
            }

            //For all appWidgets, for every deleted alarm record, decrement all alarm positions above the current alarm value by 1.
            for(int appWidgetId : appWidgetIds){
                // A widget with no stored position reads as 0.
                int Pos = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE)
                        .getInt("appwidget_" + appWidgetId, 0);
                // Widgets pointing past the deleted slot follow their alarm down one index. With
                // AlarmCount 4 and iPos 1, a widget at 3 becomes 2. A widget at 1 keeps 1 and now
                // shows the alarm that moved into that slot.
                if(lastDeletedPos < Pos){
                    SharedPreferences.Editor prefs = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE).edit();
                    prefs.putInt("appwidget_" + appWidgetId, Pos-1);
                    prefs.apply();
                    AlarmWidgetDecremented = true;
                }
                //We also have a case where the pointer is pointing to the deleted alarm position.
                // In this case we should point this alarm instance to the last available alarm instance.
                if((AlarmCount-1) == Pos){  //If the alarm instance is pointing to alarm pos that is to be deleted.
                    // Pos is the value read before the first check, so when both checks match they
                    // write the same Pos-1. Deleting the last of 4 alarms moves a widget at 3 to
                    // 2. With one alarm left, Pos 0 is written as -1.
                    SharedPreferences.Editor prefs = mContext.getSharedPreferences("ixlatec.theclock.WidgetAlarm", mContext.MODE_PRIVATE).edit();
                    prefs.putInt("appwidget_" + appWidgetId, Pos-1);
                    prefs.apply();
                }
            }

            // This must stay after the widget loop, because the check above compares against the
            // count from before the deletion.
            AlarmCount--;
            if(AlarmCount == 0){
                // Notification id 0 is cancelled once no alarms remain.
                NotificationManager notMgr = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                notMgr.cancel(0);
            }
        }
    }


        /**
         * Refreshes every placed widget of each listed class by calling its onUpdate directly on a
         * fresh provider instance. A class with no placed widgets gets an empty id array.
         */
        public void UpdateWidgetsManually(Context context){
        AppWidgetManager appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        ComponentName thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetDigitalS9.class);
        int[] appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        // The provider is created here, so onUpdate must not rely on state from a system-created
        // instance.
        WidgetDigitalS9 myDigitalS9Widget = new WidgetDigitalS9();
        myDigitalS9Widget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetAnalogClockSmall.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetAnalogClockSmall myAnalogSmallWidget = new WidgetAnalogClockSmall();
        myAnalogSmallWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCalendar5.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCalendar5 myCalendarWidget5 = new WidgetCalendar5();
        myCalendarWidget5.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCalendar6.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCalendar6 myCalendarWidget6 = new WidgetCalendar6();
        myCalendarWidget6.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetDigitalClock.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetDigitalClock myDigitalClockWidget = new WidgetDigitalClock();
        myDigitalClockWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetSingleWTAnalogLarge.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetSingleWTAnalogLarge mySingleWTAnalogLargeWidget = new WidgetSingleWTAnalogLarge();
        mySingleWTAnalogLargeWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetSingleWTDigital.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetSingleWTDigital mySingleWTDigitalWidget = new WidgetSingleWTDigital();
        mySingleWTDigitalWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetWorldTime7.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetWorldTime7 mywidgetWorldTime7 = new WidgetWorldTime7();
        mywidgetWorldTime7.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetWorldTime8.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetWorldTime8 mywidgetWorldTime8 = new WidgetWorldTime8();
        mywidgetWorldTime8.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetBigCalendar.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetBigCalendar mywidgetBigCalendar = new WidgetBigCalendar();
        mywidgetBigCalendar.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        appWidgetman = AppWidgetManager.getInstance(context.getApplicationContext());
        thisAppWidget = new ComponentName(context.getApplicationContext(), WidgetCombinedClock.class);
        appWidgetIds = appWidgetman.getAppWidgetIds(thisAppWidget);
        WidgetCombinedClock myCombinedClockWidget = new WidgetCombinedClock();
        myCombinedClockWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

    }


    //save an image to phone storage. We use this when user selects a new custom image. To keep it persistent
    //between app resets.
    public static void saveImage(Context context, Bitmap b, String imageName) {
        // Writes the bitmap to app-private storage under imageName, replacing any existing file of
        // that name. Failures are logged and swallowed, so callers get no signal.
        try {
            FileOutputStream out = context.openFileOutput(imageName, context.MODE_PRIVATE);
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }


    /**
     * Returns null when the file does not exist or cannot be decoded as an image.
     */
    public static Bitmap loadImageBitmap(Context context, String imageName) {

        Bitmap b = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(imageName);
            // decodeStream returns null for data that is not a valid image, and no exception is
            // thrown for that.
            b = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();


        }catch (Exception e) {
            Log.d("saveImage", "Exception 3, Something went wrong!");
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Must be allocated with at least 28 entries before loadClockFacePresets runs. Index 27 is the
     * highest one written.
     */
    public static boolean[] isClockFaceFree;

    /**
     * Sets flags only for the listed faces. Any other index keeps its current value, which is
     * false in a newly allocated array.
     */
    public static void loadClockFacePresets(Context context){

        isClockFaceFree[0] = true;
        isClockFaceFree[27] = true;
        isClockFaceFree[17] = false;
        isClockFaceFree[1] = false;
        isClockFaceFree[2] = false;
        isClockFaceFree[4] = false;
        isClockFaceFree[5] = false;
        isClockFaceFree[7] = false;
        isClockFaceFree[13] = false;
        isClockFaceFree[14] = false;
        isClockFaceFree[15] = false;
        isClockFaceFree[16] = false;
        isClockFaceFree[17] = false;
        isClockFaceFree[18] = false;
        isClockFaceFree[19] = false;
        isClockFaceFree[20] = false;
        isClockFaceFree[21] = false;
        isClockFaceFree[24] = false;
        isClockFaceFree[25] = false;
        isClockFaceFree[26] = false;

    }


}
