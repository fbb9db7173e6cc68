package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Home-screen widget with one city's digital time, weekday and offset. The city is set per widget
 * id in WidgetSingleWTDigitalConfigureActivity, under the same "WorldTime" keys as
 * WidgetSingleWTAnalogLarge.
 */
public class WidgetSingleWTDigital extends AppWidgetProvider {

    /**
     * Rebuilds one widget from its stored zone; with nothing stored it shows zone 0.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        SaveToLocals.GetClockFormat(context);
        SaveToLocals.GetWidgetSettings(context);
        SharedPreferences prefs = context.getSharedPreferences("WorldTime", 0);
        int zone = prefs.getInt("zone_" + appWidgetId, 0);
        String title = prefs.getString("City_" + appWidgetId, "London");
        String region = prefs.getString("Region_" + appWidgetId, "Europe/London");

        RemoteViews views;
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_single_wtdigital_black);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_single_wtdigital);
        }

        // Zone 1125 is a city picked from the global list by its region id; other values index
        // the app's own zone table. The two Brazilian substitutions match WidgetSingleWTAnalogLarge.
        TimeZone timeZone;
        if (zone == 1125) {
            if (region.equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                timeZone = TimeZone.getTimeZone("America/Argentina/Buenos_Aires");
            } else if (region.equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                timeZone = TimeZone.getTimeZone("America/Caracas");
            } else {
                timeZone = TimeZone.getTimeZone(region);
            }
            views.setTextViewText(R.id.textCity1, title);
            views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAheadWithText(context, region));
        } else {
            timeZone = TimeZone.getTimeZone(Global.getTimeZoneString(context, zone));
            views.setTextViewText(R.id.textCity1, Global.getTimeZoneCity(context, zone));
            views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAhead(context, zone));
        }

        SimpleDateFormat timeFormat = new SimpleDateFormat(Global.isClock12Hour ? "h:mm" : "HH:mm");
        SimpleDateFormat ampmFormat = new SimpleDateFormat("a");
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        timeFormat.setTimeZone(timeZone);
        ampmFormat.setTimeZone(timeZone);
        dayFormat.setTimeZone(timeZone);
        Calendar calendar = Calendar.getInstance();
        views.setTextViewText(R.id.timeCity1, timeFormat.format(calendar.getTime()));
        views.setTextViewText(R.id.textAMPM, Global.isClock12Hour ? ampmFormat.format(calendar.getTime()) : "");
        views.setTextViewText(R.id.textDay, dayFormat.format(calendar.getTime()));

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
            views.setTextColor(R.id.textCity1, color);
            views.setTextColor(R.id.timeCity1, color);
            views.setTextColor(R.id.textAMPM, color);
            views.setTextColor(R.id.textDay, color);
            views.setTextColor(R.id.timeBehindAhead1, color);
        }

        setBackgroundColor(context, views);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE));

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    // Removes the stored city of each deleted widget so a reused id starts fresh.
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            WidgetSingleWTDigitalConfigureActivity.deleteTitlePref(context, appWidgetId);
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
