/*
 * Draws a home-screen widget showing the day of month, the month with year and the full weekday
 * name beside an analog clock bitmap, coloured from the widget settings. The system passes the
 * placed widget IDs to onUpdate, which sends each one through updateAppWidget. That method calls
 * SaveToLocals, picks a layout, fills text, text colour, background tint and a tap action, then
 * hands the RemoteViews to AppWidgetManager. onEnabled, which runs when the first instance is
 * placed, schedules one exact broadcast to CustomReceiver at five seconds past the next minute.
 * All styling choices read static fields of Global.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WidgetCalendar6 extends AppWidgetProvider
{

    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
    public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";

    private PendingIntent service = null;

    // -------------------------------------------------------------------------------
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        // Runs ahead of every read of Global.widgetTextColor, widgetColor and widgetTransparency
        // in this update, including the reads inside setBackgroundColor.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews widgetView = new RemoteViews(context.getPackageName(),R.layout.widget_calendar6);

        RemoteViews views;
        // Text colour codes 1 and 6, the black and brown cases below, get the _black layout
        // variant; every other code, even one outside 0..6, gets the default layout.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar6_black);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar6);
        }

        // One Calendar snapshot feeds the clock hands and every date string, so hands and date
        // cannot disagree within one render.
        Calendar cal = Calendar.getInstance();
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);

        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("HH:mm");

        // Pattern d gives the day of month without zero padding, so the fifth shows as 5, not 05;
        // this formatter produces strDateDay.
        dateFormat = new SimpleDateFormat("d", Locale.getDefault());
        // LLLL is the stand-alone full month name, which some locales inflect differently from
        // MMMM; the four-digit year follows it.
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        SimpleDateFormat dateFormatDayName = new SimpleDateFormat("EEEE", Locale.getDefault());
        SimpleDateFormat dateFormatDate = new SimpleDateFormat("LLL d", Locale.getDefault());

        SimpleDateFormat dateFormatDayNameLong = new SimpleDateFormat("EEE", Locale.getDefault());
        String strDateMonth = dateFormatMonth.format(cal.getTime());
        String strDateDayNameLong = dateFormatDayNameLong.format(cal.getTime());
        String strDateDay = dateFormat.format(cal.getTime());
        String strDateDayName = dateFormatDayName.format(cal.getTime());

        views.setTextViewText(R.id.textDateDay,strDateDay);
        views.setTextViewText(R.id.textDateMonth,strDateMonth);
        views.setTextViewText(R.id.textDateDayName,strDateDayName);

        // The hands are drawn from the snapshot's hour and minute, so the bitmap is only as
        // current as the last update; the other arguments are fixed for this widget.
        views.setImageViewBitmap(R.id.imageAC,
                DrawAnalogClock.widgetBitmap(hours,minutes,110,110,1f,3,true,5,15,true,Color.DKGRAY,"","",appWidgetManager,context,appWidgetId));

        // Each case gives the three date TextViews the same colour; a code outside 0..6 matches no
        // case and leaves the colours set in the layout.
        switch(Global.widgetTextColor) {
            case 0:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6:
                views.setTextColor(R.id.textDateDay,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateMonth,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateDayName,context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
        }

        // Runs after the text colours and affects only the background image; see
        // setBackgroundColor for the alpha arithmetic.
        setBackgroundColor(context,appWidgetId,views);

        Intent appIntent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-Activity
        // context.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using appWidgetId as the request code gives each widget instance its own PendingIntent;
        // with one shared code, matching intents would map to the same PendingIntent.
        PendingIntent pandingAppIntent = PendingIntent.getActivity
                (context, appWidgetId, appIntent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pandingAppIntent);

        // Sends the complete RemoteViews, replacing what the host showed for this ID.
        appWidgetManager.updateAppWidget(appWidgetId,views);
    }

    // -------------------------------------------------------------------------------
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    // -------------------------------------------------------------------------------
    @Override
    public void onEnabled(Context context)
    {
        super.onEnabled(context);
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CustomReceiver.class);
        // Request code 603 with an intent for CustomReceiver names one PendingIntent, so a later
        // call with the same pair targets the same alarm and setExact replaces it instead of
        // adding another.
        alarmIntent = PendingIntent.getBroadcast(context, 603, intent, PendingIntent.FLAG_MUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Example: at 10:42:30 adding a minute gives 10:43:30, and forcing seconds to 5 gives
        // 10:43:05, five seconds past the next minute boundary; milliseconds keep their current
        // value.
        calendar.add(Calendar.MINUTE,1);
        calendar.set(Calendar.SECOND,5);

        // RTC does not wake a sleeping device, so delivery may wait until it wakes; setExact fires
        // once and does not repeat by itself.
        alarmMgr.setExact(AlarmManager.RTC,calendar.getTimeInMillis(),alarmIntent);
    }

    // -------------------------------------------------------------------------------
    @Override
    public void onDisabled(Context context)
    {

    }

    // -------------------------------------------------------------------------------
    private AlarmManager alarmMgr;
    /**
     * A new provider instance handles each broadcast, so these fields hold values only during the
     * onEnabled call that sets them.
     */
    private PendingIntent alarmIntent;

    // -------------------------------------------------------------------------------
    private static void setBackgroundColor(Context context,int appWidgetId,RemoteViews view)
    {
        // Black is the fallback tint when Global.widgetColor is outside 0..5.
        int color = context.getResources().getColor(R.color.widgetColorBlack);
        // Transparency is a percentage turned into an alpha of 0..255: 0 gives 100 × 2.55 = 255
        // (opaque), 50 gives 127.5 truncated to 127, and 100 gives 0 (invisible).
        int alpha = (int) ((100 - Global.widgetTransparency) * 2.55f);

        switch (Global.widgetColor) {
            case 0: // Black
                color = context.getResources().getColor(R.color.widgetColorBlack);
                break;
            case 1: // Blue
                color = context.getResources().getColor(R.color.widgetColorBlue);
                break;
            case 2: // Green
                color = context.getResources().getColor(R.color.widgetColorGreen);
                break;
            case 3: // Red
                color = context.getResources().getColor(R.color.widgetColorRed);
                break;
            case 4: // Brown
                color = context.getResources().getColor(R.color.widgetColorBrown);
                break;
            case 5: // White
                color = context.getResources().getColor(R.color.fullWhite);
                break;
        }

        // The colour filter tints the background image, and setImageAlpha fades only that image,
        // so text drawn over it keeps full opacity.
        view.setInt(R.id.widget_background_image, "setColorFilter", color);
        view.setInt(R.id.widget_background_image, "setImageAlpha", alpha);
    }


    /**
     * Walks the services ActivityManager reports as running and compares fully qualified class
     * names, returning at the first match and false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass,Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
