/*
 * Runs once a minute to redraw every home-screen widget type and then schedules its own next run.
 * Each time it is received it finds the placed instances of each widget provider and calls that
 * provider's onUpdate directly with their ids. It then sets an exact alarm that broadcasts back to
 * this same receiver half a second past the next minute, so the chain continues only as long as
 * each run reaches that final step.
 */
package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class CustomReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context,Intent intent) {

        AlarmManager manager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context.getApplicationContext(), CustomReceiver.class);
        // Targets this receiver, so the alarm below re-enters onReceive; request code 603
        // identifies the alarm, and a repeat call with the same code and intent refers to the same
        // PendingIntent.
        PendingIntent pIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 603, alarmIntent, PendingIntent.FLAG_MUTABLE);

        //intent received, update widgets

        // next run: start of the next minute, plus half a second
        Calendar calendar = Calendar.getInstance();
        // Worked example: at 10:15:42.300 the minute is added to give 10:16:42.300, then seconds
        // and milliseconds are reset, giving 10:16:00.500.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE,1);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,500);

        // Each block follows the same pattern: fetch the ids of placed widgets for one provider
        // class, then run that provider's onUpdate on a new instance instead of sending a
        // broadcast.
        int[] myWidgetDigitalS9_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetDigitalS9.class));
        WidgetDigitalS9 myWidget_DigitalS9=new WidgetDigitalS9();
        myWidget_DigitalS9.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetDigitalS9_IDs);

        int[] myWidgetCalendar5_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetCalendar5.class));
        WidgetCalendar5 myWidget_Calendar5=new WidgetCalendar5();
        myWidget_Calendar5.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetCalendar5_IDs);

        int[] myWidgetCalendar6_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetCalendar6.class));
        WidgetCalendar6 myWidget_Calendar6=new WidgetCalendar6();
        myWidget_Calendar6.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetCalendar6_IDs);

        int[] myWidgetDigitalClock_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetDigitalClock.class));
        WidgetDigitalClock myWidget_DigitalClock=new WidgetDigitalClock();
        myWidget_DigitalClock.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetDigitalClock_IDs);

        int[] myWidgetSingleWT_Analog_Large_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetSingleWTAnalogLarge.class));
        WidgetSingleWTAnalogLarge myWidget_SingleWT_Analog_Large=new WidgetSingleWTAnalogLarge();
        myWidget_SingleWT_Analog_Large.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetSingleWT_Analog_Large_IDs);

        int[] myWidgetSingleWT_Digital_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetSingleWTDigital.class));
        WidgetSingleWTDigital myWidget_SingleWT_Digital=new WidgetSingleWTDigital();
        myWidget_SingleWT_Digital.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetSingleWT_Digital_IDs);

        int[] myWidgetWT7_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetWorldTime7.class));
        WidgetWorldTime7 myWidget_WT7=new WidgetWorldTime7();
        myWidget_WT7.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetWT7_IDs);

        int[] myWidgetWT8_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetWorldTime8.class));
        WidgetWorldTime8 myWidget_WT8=new WidgetWorldTime8();
        myWidget_WT8.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetWT8_IDs);

        int[] myWidgetBigCalendar_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetBigCalendar.class));
        WidgetBigCalendar myWidget_BigCalendar=new WidgetBigCalendar();
        myWidget_BigCalendar.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetBigCalendar_IDs);

        int[] myWidgetCombinedClock_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetCombinedClock.class));
        WidgetCombinedClock myWidget_CombinedClock=new WidgetCombinedClock();
        myWidget_CombinedClock.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetCombinedClock_IDs);

        int[] myWidgetAnalogVS_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetAnalogClockVerySmall.class));
        WidgetAnalogClockVerySmall myWidget_AnalogVS=new WidgetAnalogClockVerySmall();
        myWidget_AnalogVS.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetAnalogVS_IDs);

        // This widget type is refreshed only while Global.userLevel is below 9.
        if(Global.userLevel<9)
        {
        int[] myWidgetAnalogSmall_IDs = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetAnalogClockSmall.class));
        WidgetAnalogClockSmall widgetAnalogSmall=new WidgetAnalogClockSmall();
        widgetAnalogSmall.onUpdate(context, AppWidgetManager.getInstance(context),myWidgetAnalogSmall_IDs);
        }

        // RTC uses wall-clock time and does not wake a sleeping device, so a run may come late;
        // setExact asks for that exact time rather than a batched one.
        manager.setExact(AlarmManager.RTC,calendar.getTimeInMillis(),pIntent);

    }

}
