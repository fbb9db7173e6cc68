/*
 * Draws a small analog clock home-screen widget. onUpdate redraws each widget id through
 * updateAppWidget. That method loads widget settings, draws the current hour and minute plus two
 * date strings into a bitmap with DrawAnalogClock.widgetBitmap, and makes a tap open MainActivity.
 * onEnabled, which the system calls when the first instance of this widget is placed, schedules a
 * one-time broadcast to CustomReceiver about a minute ahead. From API 23 it also schedules a
 * periodic job for MyJobScheduler.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WidgetAnalogClockVerySmall extends AppWidgetProvider {
    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
    public static String ACTION_WIDGET_CONFIGURE ="ConfigureWidget";
    private PendingIntent service = null;
    /**
     * Filled only in onEnabled.
     */
    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;

    /**
     * Builds and pushes the whole RemoteViews for one widget id. updateAppWidget replaces the
     * widget's previous views, so the bitmap and the click handler must both be set on every call.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Runs before the switch below, which reads Global.widgetTextColor.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock_vs);

        Calendar timeW = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, for example 14 at half past two in the afternoon, and the
        // drawing code receives that value rather than a 12-hour one.
        int timeWHours=timeW.get(Calendar.HOUR_OF_DAY);
        int timeWMin=timeW.get(Calendar.MINUTE);

        // LLL is the stand-alone short month and EEE the short weekday, both in the default
        // locale: in English, Tuesday the 5th of March gives Mar 5 and Tue.
        SimpleDateFormat dateFormat = new SimpleDateFormat("LLL d", Locale.getDefault());
        SimpleDateFormat dateFormatD = new SimpleDateFormat("EEE", Locale.getDefault());

        String currentDate = dateFormat.format(timeW.getTime());
        String currentDate2 = dateFormatD.format(timeW.getTime());

        // Values 0 to 6 map in turn to the sixth widgetBitmap argument 1, 4, 5, 6, 7, 8 and 9, so
        // 2 gives 5; every other argument is the same in all cases. Any other value sets no
        // bitmap, and the views are still pushed with only the click handler.
        switch (Global.widgetTextColor)
        {
            case 0:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,1,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                               break;

            case 1:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,4,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;

            case 2:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,5,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;

            case 3:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,6,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;

            case 4:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,7,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;

            case 5:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,8,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;

            case 6:views.setImageViewBitmap(R.id.imageAnalogClock2, DrawAnalogClock.widgetBitmap(timeWHours, timeWMin, 110, 110,1.5f,9,false,5,15,true,-1,currentDate,currentDate2,appWidgetManager,context,appWidgetId));
                break;
        }

        // Create an Intent to launch MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        // Required because the activity is started from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The widget id serves as the request code, so each widget gets its own PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);

        // Attach an on-click listener to the layout background of the widget , it shall launch the activity
        // as per the pending intent.
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty array does nothing. Each id reads the clock again inside updateAppWidget, so
        // ids redrawn in one pass can show different minutes if a minute boundary passes between
        // them.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // Request code 603 identifies this broadcast PendingIntent; another request for
        // CustomReceiver with the same code and an equal intent returns the same PendingIntent.
        int iPrID=603;
        Intent intent = new Intent(context, CustomReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, iPrID, intent, PendingIntent.FLAG_MUTABLE);

        /* Set the alarm to 5 seconds past the next minute */
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adds one minute and then sets the seconds to 5, keeping the milliseconds. At 10:15:42
        // this gives 10:16:05, 23 seconds later. Depending on the current second, the alarm lands
        // between 5 and 65 seconds ahead.
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 5);

        // From API 19, set() is inexact, hence three branches: set() below 19, setExact() for 19
        // to 22, and from 23 setExactAndAllowWhileIdle(), which may also fire during Doze. RTC
        // does not wake the device, so a due alarm is delivered when the device next wakes.
        if (Build.VERSION.SDK_INT < 19) {
            alarmMgr.set(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
        } else if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
            alarmMgr.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // 100 is just a job id. this would help to identify this job
            ComponentName componentName = new ComponentName(context, MyJobScheduler.class);
            // Scheduling again under the same job id replaces any job still pending under it.
            // setPersisted(true) below needs the RECEIVE_BOOT_COMPLETED permission, or scheduling
            // throws an IllegalArgumentException.
            JobInfo.Builder jobInfo = new JobInfo.Builder(100,componentName);

            //every 60000 ms (60 sec) a job instance is scheduled
            jobInfo.setPeriodic(60000);

            //setPersisted(true) keeps this job after device reboot
            jobInfo.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE).setPersisted(true);

            //start the job
            jobScheduler.schedule(jobInfo.build());
        }

    }

    /**
     * Compares each running service's class name with serviceClass. From API 26,
     * getRunningServices returns only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass,Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDisabled(Context context) {

    }
}
