/*
 * Draws a home-screen widget showing the local time and date and up to three world clocks, with
 * text and background colours taken from shared settings. onUpdate calls the static
 * updateAppWidget once per widget id. That method first calls SaveToLocals, then reads the clock
 * slots from the AlarmPrefs preferences and fills a fresh RemoteViews with text, sizes and
 * colours. It hands the bars and background to setBackgroundColor, then sends the result to
 * AppWidgetManager. onEnabled schedules one exact alarm broadcast to CustomReceiver just after the
 * next minute starts, and the drawing path keeps no state in this object; it reads the static
 * Global fields and the preference file.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Each update builds a new RemoteViews and replaces the widget's whole view set, so nothing set by
 * an earlier update carries over unless it is set again here.
 */
public class WidgetWorldTime7  extends AppWidgetProvider {


    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";

    private PendingIntent service = null;


    /**
     * Builds and sends the complete view set for one widget id. Every step writes into the same
     * views object, and nothing reaches the screen until the final updateAppWidget call, so any
     * new view change has to be made before that call. Layout, clock format and colours are all
     * chosen from Global fields, so the SaveToLocals calls at the top must stay first.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Both loaders run before the first Global field is read below, so anything they set is in
        // place before the layout, colour and 12/24-hour choices are made.
        SaveToLocals.GetWidgetSettings(context);
        SaveToLocals.GetClockFormat(context);

        // The three world-clock slots are stored under keys ending in their slot number 0 to 2,
        // and TimeZoneCount decides how many of them are shown.
        SharedPreferences pref_alarms = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_1 = pref_alarms.edit();

        // Missing keys fall back to a count of 0, index 0, city London and region Europe/London,
        // so with an empty preference file all three slots are blanked below.
        int timeZoneCount = pref_alarms.getInt("TimeZoneCount", 0);
        int timeZoneIndex[] = new int[3];
        String timeZoneCity[] = new String[3];
        String timeZoneRegion[] = new String[3];

        // All three slots are always read, even those past TimeZoneCount. Only the count checks
        // further down decide which of them appear.
        for (int i = 0; i < 3; i++) {
            timeZoneIndex[i] = pref_alarms.getInt("TimeZoneIndex_" + String.valueOf(i), 0);
            timeZoneCity[i] =  pref_alarms.getString("TimeZoneCity_" + String.valueOf(i), "London");
            timeZoneRegion[i] =  pref_alarms.getString("TimeZoneRegion_" + String.valueOf(i), "Europe/London");
        }


        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

        int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        int maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);

        int width = Global.getScreenWidth();

        int density = 0;

        WindowManager mgr = (WindowManager) context.getSystemService (Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        mgr.getDefaultDisplay().getMetrics(metrics);

        // Of the display values read here, only densityDpi affects a choice below. It picks the
        // size of the date and city text.
        density = metrics.densityDpi;
        float densityX = metrics.xdpi;
        float densityY = metrics.ydpi;

        RemoteViews views;
        // Text colour settings 1 and 6 get the separate black layout, and every other value gets
        // the default layout. The colour switch further down sets the actual text colour on
        // whichever layout is used.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_world_time7_black);

        } else {
            views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_world_time7);
        }


        // The threshold is strict: a 420 dpi screen gets 14dip date and city text, while exactly
        // 400 dpi still gets 16dip.
        if (density > 400 ) {
            views.setTextViewTextSize(R.id.textDateMonth, TypedValue.COMPLEX_UNIT_DIP, 14);
            views.setTextViewTextSize(R.id.textDateDayName, TypedValue.COMPLEX_UNIT_DIP, 14);

            views.setTextViewTextSize(R.id.textCity1, TypedValue.COMPLEX_UNIT_DIP, 14);
            views.setTextViewTextSize(R.id.textCity2, TypedValue.COMPLEX_UNIT_DIP, 14);
            views.setTextViewTextSize(R.id.textCity3, TypedValue.COMPLEX_UNIT_DIP, 14);
        }else {
            views.setTextViewTextSize(R.id.textDateMonth, TypedValue.COMPLEX_UNIT_DIP, 16);
            views.setTextViewTextSize(R.id.textDateDayName, TypedValue.COMPLEX_UNIT_DIP, 16);

            views.setTextViewTextSize(R.id.textCity1, TypedValue.COMPLEX_UNIT_DIP, 16);
            views.setTextViewTextSize(R.id.textCity2, TypedValue.COMPLEX_UNIT_DIP, 16);
            views.setTextViewTextSize(R.id.textCity3, TypedValue.COMPLEX_UNIT_DIP, 16);
        }


        // One instant is captured here and reused for the local line and all three world clocks,
        // so they cannot fall on different sides of a minute change.
        Calendar cal = Calendar.getInstance();

        // These formatters are given no locale and no zone, so they use the default locale and the
        // device's default time zone. The main time line therefore follows the device zone.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat timeFormat12 = new SimpleDateFormat("h:mm a");

        // The two World formatters are shared by all three slots. Each slot sets the zone on both
        // of them before formatting, so a zone never carries over from one slot to the next.
        SimpleDateFormat timeFormatWorld = new SimpleDateFormat("HH:mm");
        SimpleDateFormat timeFormat12World = new SimpleDateFormat("h:mm a");

        // d prints the day without padding, for example 5 rather than 05. LLLL is the stand-alone
        // full month name and EEEE the full weekday name, both in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("d", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        SimpleDateFormat sdf3 = new SimpleDateFormat("EEEE", Locale.getDefault());

        String time = "";
        String date = "";
        String monthYear = "";
        String dayName = "";

        // The 24-hour form is drawn at 36dip and the longer 12-hour form, such as 9:05 PM, at
        // 24dip.
        if (!Global.isClock12Hour) {
            time = timeFormat.format(cal.getTime());
            views.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 36.f);
        }
        else {
            time = timeFormat12.format(cal.getTime());
            views.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 24.f);
        }

        date = sdf.format(cal.getTime());
        monthYear = sdf2.format(cal.getTime());
        dayName = sdf3.format(cal.getTime());

        views.setTextViewText(R.id.textDateDay, date);
        views.setTextViewText(R.id.textDateMonth, monthYear);
        views.setTextViewText(R.id.textDateDayName, dayName);

        views.setTextViewText(R.id.textTime, time);

        // Slot 1 is filled only when the count is at least 1. Otherwise its three text views are
        // set to empty strings, so a slot that was removed no longer shows on the widget.
        if (timeZoneCount >= 1) {

            // Index 1125 is handled on its own. Its zone, city label and offset text all come from
            // the stored region and city strings. Every other index is looked up through Global by
            // its number.
            if (timeZoneIndex[0] == 1125) {
                // When Global reports the given hour value for these two regions, the 24-hour
                // formatter uses the listed replacement zone instead. The 12-hour formatter copies
                // that zone below.
                if (timeZoneRegion[0].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                }else if (timeZoneRegion[0].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                }else {
                    // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a bad
                    // stored region shows GMT time instead of throwing.
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[0]));
                }
                // The 12-hour formatter uses the same zone as the 24-hour formatter.
                timeFormat12World.setTimeZone(timeFormatWorld.getTimeZone());
                // In 24-hour mode the city time is drawn at 32dip with no padding. In 12-hour mode
                // it is 20dip with a 20-pixel top padding (RemoteViews padding is in pixels),
                // which pushes the smaller text down inside its view.
                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 32.f);

                    views.setViewPadding(R.id.timeCity1, 0, 0, 0, 0);


                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity1, 0, 20, 0, 0);
                }

                // The label is the stored city string, and the offset text is built by Global from
                // the region name, not from the index.
                views.setTextViewText(R.id.textCity1, timeZoneCity[0]);
                views.setTextViewText(R.id.timeCity1, time);
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[0]));

            }else {
                // The zone id comes from Global by index, and both formatters get the same id. An
                // id that TimeZone does not know makes this slot show GMT time.
                timeFormatWorld.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[0])));
                timeFormat12World.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[0])));

                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 32.f);

                    views.setViewPadding(R.id.timeCity1, 0, 0, 0, 0);


                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity1, 0, 20, 0, 0);
                }

                // In this branch the city label and offset text also come from Global by index, so
                // the stored city and region strings are not used.
                views.setTextViewText(R.id.textCity1, Global.getTimeZoneCity(context, timeZoneIndex[0]));
                views.setTextViewText(R.id.timeCity1, time);
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAhead(context, timeZoneIndex[0]));
            }

        }else {

            // A count of 0 or below, including the default when no count is stored, blanks this
            // slot.
            views.setTextViewText(R.id.textCity1, "");
            views.setTextViewText(R.id.timeCity1,"");
            views.setTextViewText(R.id.timeBehindAhead1,"");
        }


        // Slot 2 follows exactly the same rules as slot 1, reading array entry 1 and writing the
        // views ending in 2. It is shown only when the count is at least 2.
        if (timeZoneCount >= 2) {

            if (timeZoneIndex[1] == 1125) {
                // This is the same replacement rule as in slot 1, checked against this slot's own
                // stored region.
                if (timeZoneRegion[1].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                }else if (timeZoneRegion[1].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                }else {
                        timeFormatWorld.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[1]));
                }
                timeFormat12World.setTimeZone(timeFormatWorld.getTimeZone());
                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 32.f);
                    views.setViewPadding(R.id.timeCity2, 0, 0, 0, 0);

                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity2, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity2, timeZoneCity[1]);
                views.setTextViewText(R.id.timeCity2, time);
                views.setTextViewText(R.id.timeBehindAhead2,  Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[1]));


            }else {
                // Both formatters are set again here, which overwrites whatever zone slot 1 left
                // on them.
                timeFormatWorld.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[1])));
                timeFormat12World.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[1])));

                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 32.f);
                    views.setViewPadding(R.id.timeCity2, 0, 0, 0, 0);
                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity2, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity2, Global.getTimeZoneCity(context, timeZoneIndex[1]));
                views.setTextViewText(R.id.timeCity2, time);
                views.setTextViewText(R.id.timeBehindAhead2, Global.getTimeZoneBehindAhead(context, timeZoneIndex[1]));
            }

        }else {

            // With a count below 2, slot 2 is blanked even when slot 1 is shown.
            views.setTextViewText(R.id.textCity2, "");
            views.setTextViewText(R.id.timeCity2,"");
            views.setTextViewText(R.id.timeBehindAhead2,"");
        }


        // Slot 3 repeats the slot 1 rules with array entry 2 and the views ending in 3. A count
        // above 3 still shows only these three slots.
        if (timeZoneCount >= 3) {

            if (timeZoneIndex[2] == 1125) {
                // This is the same replacement rule again, checked against the third stored
                // region.
                if (timeZoneRegion[2].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else if (timeZoneRegion[2].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    timeFormatWorld.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                } else {
                        timeFormatWorld.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[2]));
                }
                timeFormat12World.setTimeZone(timeFormatWorld.getTimeZone());
                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 32.f);
                    views.setViewPadding(R.id.timeCity3, 0, 0, 0, 0);

                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity3, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity3, timeZoneCity[2]);
                views.setTextViewText(R.id.timeCity3, time);
                views.setTextViewText(R.id.timeBehindAhead3,  Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[2]));

            }else {
                // Setting both zones here replaces whatever zone slot 2 left on the formatters.
                timeFormatWorld.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[2])));
                timeFormat12World.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[2])));

                if (!Global.isClock12Hour) {
                    time = timeFormatWorld.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 32.f);
                    views.setViewPadding(R.id.timeCity3, 0, 0, 0, 0);

                }
                else {
                    time = timeFormat12World.format(cal.getTime());
                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 20.f);
                    views.setViewPadding(R.id.timeCity3, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity3, Global.getTimeZoneCity(context, timeZoneIndex[2]));
                views.setTextViewText(R.id.timeCity3, time);
                views.setTextViewText(R.id.timeBehindAhead3, Global.getTimeZoneBehindAhead(context, timeZoneIndex[2]));
            }

        }else {

            // Any count below 3 blanks this last slot.
            views.setTextViewText(R.id.textCity3, "");
            views.setTextViewText(R.id.timeCity3,"");
            views.setTextViewText(R.id.timeBehindAhead3,"");
        }


        // Each case gives all thirteen text views one colour resource. A value outside 0 to 6
        // matches no case, so the colours defined in the chosen layout stay in place.
        switch (Global.widgetTextColor) {
            case 0:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorWhite));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorWhite));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;

            case 1:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlack));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlack));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;

            case 2:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorRed));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorRed));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorRed));

                break;

            case 3:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlue));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlue));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlue));

                break;

            case 4:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorGreen));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorGreen));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorGreen));

                break;

            case 5:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorYellow));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorYellow));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorYellow));

                break;

            case 6:
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBrown));

                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBrown));

                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBrown));

                break;
        }

        // This runs after the text colours and still works on the same views object, so its bar
        // and background changes are sent in the same update.
        setBackgroundColor(context, appWidgetId, views);

        // Click on the widget.
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside an
        // activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The widget id is used as the request code so that each widget gets its own
        // PendingIntent. The system would otherwise treat intents with matching request codes as
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_MUTABLE);

        // A tap anywhere on widgetBackLayout opens MainActivity.
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id is redrawn separately, so every widget reads the same settings but gets its
            // own size options and click intent.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // The base implementation is called first, before the alarm is scheduled.
        super.onEnabled(context);

        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intentAlarm = new Intent(context, CustomReceiver.class);
        // Request code 603 with the same intent gives back the same PendingIntent on every call.
        // Because of that, a later call replaces the alarm set here instead of adding a second
        // one.
        alarmIntent = PendingIntent.getBroadcast(context, 603, intentAlarm, PendingIntent.FLAG_MUTABLE);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // The alarm is moved to the next minute with the seconds set to 5. For example, 10:15:42
        // becomes 10:16:05, and the millisecond part of the current time is kept.
        cal.add(Calendar.MINUTE, 1);
        cal.set(Calendar.SECOND, 5);


        // This is a single alarm and nothing here repeats it. With RTC, if the device is asleep at
        // that time, the broadcast is delivered when it next wakes.
        alarmMgr.setExact(AlarmManager.RTC, cal.getTimeInMillis(), alarmIntent);

    }

    /**
     * No action is taken when the last widget of this kind is removed.
     */
    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Colours the two bars to match the text colour, then tints and fades the background image.
     * Only the views object is changed; the caller sends the update.
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {



        int widgetSelectedColor = 0;

        // Maps a transparency percentage to an image alpha from 0 to 255. A setting of 0 gives
        // 255, fully opaque; 40 gives (100 - 40) * 2.55 = 153; 100 gives 0, fully transparent.
        int transparency = (int) ((100 - Global.widgetTransparency) * 2.55f);


        // Background colour settings 0 to 5 each map to a colour resource. Any other value falls
        // back to black, the same as 0.
        switch(Global.widgetColor)
        {
            case 0:

                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorBlack);

                break;
            case 1:

                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorBlue);

                break;
            case 2:
                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorGreen);

                break;

            case 3:
                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorRed);

                break;

            case 4:
                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorBrown);

                break;

            case 5:
                widgetSelectedColor = context.getResources().getColor(R.color.fullWhite);

                break;

            default:
                widgetSelectedColor = context.getResources().getColor(R.color.widgetColorBlack);

                break;
        }

        // The bars use the same colour as the text, from the same 0 to 6 settings. Other values
        // match the default case, so the bars keep the colour from the layout.
        switch(Global.widgetTextColor)
        {
            case 0:

                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));

                break;
            case 1:

                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:

                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));

                break;
            case 3:

                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));

                break;
            case 4:
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));

                break;

            case 5:
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));

                break;

            case 6:
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));

                break;

            default:
                break;
        }

        // ImageView.setColorFilter with a colour int tints the image in SRC_ATOP mode, so the
        // image's own shape and alpha are kept and only its colour changes.
        views.setInt(R.id.widget_background_image, "setColorFilter", widgetSelectedColor);

        // The alpha is set after the tint and applies to the whole tinted image.
        views.setInt(R.id.widget_background_image, "setImageAlpha", transparency );
    }

    /**
     * Reports whether a running service has the same class name as serviceClass, by comparing
     * names through the ActivityManager list of running services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices is deprecated. From Android 8.0 on it returns only the caller's own
        // services, so this check covers only this app's services there.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
