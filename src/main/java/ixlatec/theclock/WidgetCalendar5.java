package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Home-screen widget with the digital time above a bar, the weekday name, and the day of month
 * with the month and year. Colours come from the widget settings in Global.
 */
public class WidgetCalendar5 extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Also loads the clock format read below.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews views;
        // Text colours 1 and 6 (black and brown) use the _black layout, as in the other widgets.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar5_black);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar5);
        }

        Calendar cal = Calendar.getInstance();
        if (Global.isClock12Hour) {
            views.setTextViewText(R.id.textTime, new SimpleDateFormat("h:mm").format(cal.getTime()));
            views.setTextViewText(R.id.textAMPM, new SimpleDateFormat("a").format(cal.getTime()));
        } else {
            views.setTextViewText(R.id.textTime, new SimpleDateFormat("HH:mm").format(cal.getTime()));
            views.setTextViewText(R.id.textAMPM, "");
        }
        views.setTextViewText(R.id.textDateDayName, new SimpleDateFormat("EEEE", Locale.getDefault()).format(cal.getTime()));
        views.setTextViewText(R.id.textDateDay, new SimpleDateFormat("d", Locale.getDefault()).format(cal.getTime()));
        views.setTextViewText(R.id.textDateMonth, new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(cal.getTime()));

        // A value outside 0..6 keeps the layout's own colours.
        int textColor = 0;
        switch (Global.widgetTextColor) {
            case 0: textColor = R.color.widgetTextColorWhite; break;
            case 1: textColor = R.color.widgetTextColorBlack; break;
            case 2: textColor = R.color.widgetTextColorRed; break;
            case 3: textColor = R.color.widgetTextColorBlue; break;
            case 4: textColor = R.color.widgetTextColorGreen; break;
            case 5: textColor = R.color.widgetTextColorYellow; break;
            case 6: textColor = R.color.widgetTextColorBrown; break;
        }
        if (textColor != 0) {
            int color = context.getResources().getColor(textColor);
            views.setTextColor(R.id.textTime, color);
            views.setTextColor(R.id.textAMPM, color);
            views.setTextColor(R.id.textDateDayName, color);
            views.setTextColor(R.id.textDateDay, color);
            views.setTextColor(R.id.textDateMonth, color);
            views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", color);
        }

        setBackgroundColor(context, views);

        Intent appIntent = new Intent(context, MainActivity.class);
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, PendingIntent.getActivity(context, appWidgetId, appIntent, PendingIntent.FLAG_MUTABLE));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Starts the per-minute refresh: CustomReceiver at second 5 of the next minute, with the same
     * request code 603 as the other clock widgets.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 603, new Intent(context, CustomReceiver.class), PendingIntent.FLAG_MUTABLE);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 5);
        alarmMgr.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
    }

    /**
     * Tints the background image with the widget colour (black for unknown values) and sets its
     * alpha from the transparency percent: 0 gives 255, 100 gives 0.
     */
    private static void setBackgroundColor(Context context, RemoteViews views) {
        int color;
        switch (Global.widgetColor) {
            case 1: color = R.color.widgetColorBlue; break;
            case 2: color = R.color.widgetColorGreen; break;
            case 3: color = R.color.widgetColorRed; break;
            case 4: color = R.color.widgetColorBrown; break;
            case 5: color = R.color.fullWhite; break;
            default: color = R.color.widgetColorBlack;
        }
        views.setInt(R.id.widget_background_image, "setColorFilter", context.getResources().getColor(color));
        views.setInt(R.id.widget_background_image, "setImageAlpha", (int) ((100 - Global.widgetTransparency) * 2.55f));
    }
}
