/*
 * Draws a home-screen widget with the local date and time plus up to three analog clocks for
 * chosen time zones, each with a city label and an offset text. onUpdate calls updateAppWidget for
 * every widget id. That method loads settings through SaveToLocals, reads the zone slots from the
 * "AlarmPrefs" preferences, builds a RemoteViews with text, clock bitmaps and colours, then pushes
 * it to the AppWidgetManager. Styling comes from static Global fields shared with the rest of the
 * app: text colour, background colour, transparency and the 12/24-hour flag. onEnabled schedules
 * one exact alarm to CustomReceiver at second 5 of the next minute, and onDisabled may reset a
 * stored service flag.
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
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class WidgetWorldTime8 extends AppWidgetProvider {

    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
    public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
    /**
     * Assigned in onEnabled: the alarm service and the broadcast PendingIntent handed to it.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    /**
     * Read in onDisabled, where the alarm is cancelled and the stored flag reset only when this
     * holds a non-null PendingIntent.
     */
    private PendingIntent service = null;

    /**
     * Rebuilds the whole widget for one id from the current settings and the current instant.
     * Being static, it needs no provider instance. Preference keys carry no widget id, so every
     * instance built here shows the same zones and styling.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Both loaders run before any Global field is read below. The layout choice, time format,
        // text colours and background all depend on what they leave in Global.
        SaveToLocals.GetWidgetSettings(context);
        SaveToLocals.GetClockFormat(context);

        int tzCount = 0;
        // Slot settings come from the "AlarmPrefs" file in private mode (0). TimeZoneCount decides
        // how many of the three columns are shown: 0 or a missing key hides all three, and any
        // value above 3 behaves like 3.
        SharedPreferences prefs = context.getSharedPreferences("AlarmPrefs", 0);
        tzCount = prefs.getInt("TimeZoneCount", 0);

        int[] tzIndex = new int[3];
        String[] tzCityName = new String[3];
        String[] tzName = new String[3];

        // All three slots are read whatever tzCount says, using keys suffixed _0 to _2. A missing
        // key falls back to index 0, city London and region Europe/London.
        for (int i = 0; i < 3; i++) {
            tzIndex[i] = prefs.getInt("TimeZoneIndex_" + String.valueOf(i), 0);
            tzCityName[i] = prefs.getString("TimeZoneCity_" + String.valueOf(i), "London");
            tzName[i] = prefs.getString("TimeZoneRegion_" + String.valueOf(i), "Europe/London");
        }

        // Construct the RemoteViews object
        RemoteViews views;
        // use the black layout for black or brown text
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
            // The layout is fixed when the RemoteViews is built, and every later setter addresses
            // the same view ids whichever layout was picked.
            views = new RemoteViews(context.getPackageName(), R.layout.widget_world_time8_black);
        }
        else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_world_time8);
        }
        // The default display's densityDpi picks the text size for the month, weekday and city
        // labels: above 400 dpi they get 14dip, otherwise 16dip. For example, a 420 dpi screen
        // gets 14 and a 400 dpi screen gets 16.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;

        if (densityDpi > 400) {
            views.setTextViewTextSize(R.id.textDateMonth, TypedValue.COMPLEX_UNIT_DIP, 14f);
            views.setTextViewTextSize(R.id.textDateDayName, TypedValue.COMPLEX_UNIT_DIP, 14f);
            views.setTextViewTextSize(R.id.textCity1, TypedValue.COMPLEX_UNIT_DIP, 14f);
            views.setTextViewTextSize(R.id.textCity2, TypedValue.COMPLEX_UNIT_DIP, 14f);
            views.setTextViewTextSize(R.id.textCity3, TypedValue.COMPLEX_UNIT_DIP, 14f);
        } else {
            views.setTextViewTextSize(R.id.textDateMonth, TypedValue.COMPLEX_UNIT_DIP, 16f);
            views.setTextViewTextSize(R.id.textDateDayName, TypedValue.COMPLEX_UNIT_DIP, 16f);
            views.setTextViewTextSize(R.id.textCity1, TypedValue.COMPLEX_UNIT_DIP, 16f);
            views.setTextViewTextSize(R.id.textCity2, TypedValue.COMPLEX_UNIT_DIP, 16f);
            views.setTextViewTextSize(R.id.textCity3, TypedValue.COMPLEX_UNIT_DIP, 16f);
        }

        // Every formatter below formats this one Calendar instant, so the date, the main time and
        // all clock hands show the same moment. Formatters without an explicit zone use the device
        // default zone; the hour and minute formatters get a zone per column further down.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdfTZ24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdfTZ12 = new SimpleDateFormat("h:mm a");
        SimpleDateFormat sdfTZHour = new SimpleDateFormat("HH");
        SimpleDateFormat sdfTZMin = new SimpleDateFormat("mm");
        // The day number, the standalone month name with year ("LLLL yyyy") and the full weekday
        // name follow the default locale.
        SimpleDateFormat sdfDay = new SimpleDateFormat("d", Locale.getDefault());
        SimpleDateFormat sdfMth = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        SimpleDateFormat sdfTime = new SimpleDateFormat("EEEE", Locale.getDefault());


        String formattedTime;
        // The 24-hour text "HH:mm" gets 36dip, and the longer "h:mm a" with its AM/PM marker gets
        // 24dip. For example, 14:07 shows as "14:07" or as "2:07 PM".
        if (!Global.isClock12Hour) {
            formattedTime = sdfTZ24.format(c.getTime());
            views.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 36f);
        } else {
            formattedTime = sdfTZ12.format(c.getTime());
            views.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 24f);
        }
        String formattedDay = sdfDay.format(c.getTime());
        String formattedMonth = sdfMth.format(c.getTime());
        String formattedTimeDay = sdfTime.format(c.getTime());

        views.setTextViewText(R.id.textDateDay, formattedDay);
        views.setTextViewText(R.id.textDateMonth, formattedMonth);
        views.setTextViewText(R.id.textDateDayName, formattedTimeDay);
        views.setTextViewText(R.id.textTime, formattedTime);

        // set Bitmap in column for clocks
        if (tzCount >= 1) {
            views.setViewVisibility(R.id.imageTZ1, View.VISIBLE);

            // A slot index of 1125 takes the zone from the stored region name and the label from
            // the stored city name. Any other index is turned into zone, city and offset text
            // through Global lookups.
            if (tzIndex[0] == 1125) {
                // For America/Sao_Paulo, when Global reports an hour offset of -2, the hour is
                // formatted in America/Argentina/Buenos_Aires instead. Likewise,
                // America/Campo_Grande with -3 uses America/Caracas. The minutes always come from
                // the stored zone.
                if (tzName[0].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    if (tzName[0].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                    } else {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone(tzName[0]));
                    }
                }
                // Every path sets a zone on both shared formatters before formatting, so a zone
                // set for an earlier column never carries into this one.
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(tzName[0]));
                // "HH" and "mm" give two-digit strings, which are parsed to 0–23 and 0–59 for the
                // analog face; for example, "09" and "05" become 9 and 5.
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity1, tzCityName[0]);
                // The bitmap drawn for this hour and minute fills the column image. All three
                // columns pass identical drawing arguments apart from the time.
                views.setImageViewBitmap(R.id.imageTZ1, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                // In this branch the offset text is derived from the region name; the indexed
                // branch below asks Global with the index instead.
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAheadWithText(context, tzName[0]));
            } else {
                // get timezones
                sdfTZHour.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[0])));
                // The zone string is looked up twice from the same index, once for each formatter,
                // so both formatters end up on the same zone.
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[0])));
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity1, Global.getTimeZoneCity(context, tzIndex[0]));
                views.setImageViewBitmap(R.id.imageTZ1, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAhead(context, tzIndex[0]));
            }
        } else {
            // Hidden column: the text is cleared and the image made invisible, so its space
            // remains in the layout without content.
            views.setTextViewText(R.id.textCity1, "");
            views.setViewVisibility(R.id.imageTZ1, View.INVISIBLE);
            views.setTextViewText(R.id.timeBehindAhead1, "");
        }
        // The second column repeats the first column's steps with array index 1.
        if (tzCount >= 2) {
            views.setViewVisibility(R.id.imageTZ2, View.VISIBLE);

            if (tzIndex[1] == 1125) {
                if (tzName[1].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    if (tzName[1].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                    } else {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone(tzName[1]));
                    }
                }
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(tzName[1]));
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity2, tzCityName[1]);
                views.setImageViewBitmap(R.id.imageTZ2, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                views.setTextViewText(R.id.timeBehindAhead2, Global.getTimeZoneBehindAheadWithText(context, tzName[1]));
            } else {
                // get timezones
                sdfTZHour.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[1])));
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[1])));
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity2, Global.getTimeZoneCity(context, tzIndex[1]));
                views.setImageViewBitmap(R.id.imageTZ2, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                views.setTextViewText(R.id.timeBehindAhead2, Global.getTimeZoneBehindAhead(context, tzIndex[1]));
            }
        } else {
            views.setTextViewText(R.id.textCity2, "");
            views.setViewVisibility(R.id.imageTZ2, View.INVISIBLE);
            views.setTextViewText(R.id.timeBehindAhead2, "");
        }

        // The third column repeats the same steps with array index 2.
        if (tzCount >= 3) {
            views.setViewVisibility(R.id.imageTZ3, View.VISIBLE);

            if (tzIndex[2] == 1125) {
                if (tzName[2].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else {
                    if (tzName[2].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                    } else {
                        sdfTZHour.setTimeZone(TimeZone.getTimeZone(tzName[2]));
                    }
                }
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(tzName[2]));
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity3, tzCityName[2]);
                views.setImageViewBitmap(R.id.imageTZ3, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                views.setTextViewText(R.id.timeBehindAhead3, Global.getTimeZoneBehindAheadWithText(context, tzName[2]));
            } else {
                // get timezones
                sdfTZHour.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[2])));
                sdfTZMin.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, tzIndex[2])));
                String tzTimeHour = sdfTZHour.format(c.getTime());
                String tzTimeMinute = sdfTZMin.format(c.getTime());
                views.setTextViewText(R.id.textCity3, Global.getTimeZoneCity(context, tzIndex[2]));
                views.setImageViewBitmap(R.id.imageTZ3, DrawAnalogClock.widgetBitmap(Integer.parseInt(tzTimeHour), Integer.parseInt(tzTimeMinute), 110, 110, 1.5f, 3, true, 5, 15, true, 0xff444444, "", "", appWidgetManager, context, appWidgetId));
                views.setTextViewText(R.id.timeBehindAhead3, Global.getTimeZoneBehindAhead(context, tzIndex[2]));
            }
        }else {
            views.setTextViewText(R.id.textCity3, "");
            views.setViewVisibility(R.id.imageTZ3, View.INVISIBLE);
            views.setTextViewText(R.id.timeBehindAhead3, "");
        }

        // Cases 0 to 6 each paint all ten text views with one colour resource. Any other value
        // leaves the colours defined in the chosen layout. Values 1 and 6 pair with the black
        // layout chosen earlier.
        switch (Global.widgetTextColor) {
            case 0:
                // white text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1:
                // black text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:
                // Red text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3:
                // Blue text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4:
                // Green text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5:
                // yellow text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6:
                // Brown text
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
            default:
                break;
        }

        // The background tint, its alpha and the bar and divider colours are applied before the
        // click intent is attached and the views are pushed.
        setBackgroundColor(context, appWidgetId, views);

        // Tapping the widget background opens MainActivity in a new task.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The widget id serves as the request code, so each widget instance gets its own
        // PendingIntent instead of sharing one. FLAG_IMMUTABLE prevents the intent from being
        // filled in or changed by whoever sends it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * The platform passes the ids due for an update, and each is rebuilt independently with the
     * same shared settings.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Runs when the first instance of this provider is placed. It builds a broadcast intent for
     * CustomReceiver with request code 603 and schedules it.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Enter relevant functionality for when the first widget is created
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIn = new Intent(context, CustomReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, 603, alarmIn, PendingIntent.FLAG_IMMUTABLE);
        // Fire once at second 5 of the next minute
        Calendar calendar = Calendar.getInstance();
        // Adding a minute and then forcing second 5 keeps the current milliseconds, so
        // 10:15:42.300 becomes 10:16:05.300. At 10:15:03 the result is 10:16:05, not 10:15:05, so
        // the target is always in the future.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 5);
        // The RTC type does not wake a sleeping device; the alarm is delivered once the device is
        // awake after that time. setExact fires once, and this call schedules no repeat.
        alarmMgr.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
    }

    /**
     * Runs when the last instance of this provider is removed.
     */
    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
        AlarmManager mAlarmSender = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Only when service holds a PendingIntent is it cancelled, and only then is
        // "serviceWidget" written as 0 in the "ixlatec.theclock.WidgetAlarm" preferences. apply()
        // writes that value to disk asynchronously.
        if (service != null) {
            mAlarmSender.cancel(service);
            SharedPreferences mPrefs;
            SharedPreferences.Editor mEditor;
            mPrefs = context.getSharedPreferences("ixlatec.theclock.WidgetAlarm", 0);
            mEditor = mPrefs.edit();
            mEditor.putInt("serviceWidget", 0);
            mEditor.apply();

        }
    }

    /**
     * Tints the background image with the chosen colour, sets its alpha from the transparency
     * percentage, and paints the horizontal bar and the divider in the current text colour.
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {

        // Maps transparency 0–100 to alpha 255–0: 0 gives 255, 40 gives (100-40)*2.55 = 153, and
        // 100 gives 0. No clamping is done, so a value outside 0–100 gives an alpha outside 0–255.
        int calc = (int) ((100 - Global.widgetTransparency) * 2.55F);
        int Color;
        // Background colour indices 0 to 5 each pick a resource, and any other value falls back to
        // the black resource, the same as 0.
        switch (Global.widgetColor) {
            case 0:
                Color = context.getResources().getColor(R.color.widgetColorBlack);
                break;
            case 1:
                Color = context.getResources().getColor(R.color.widgetColorBlue);
                break;
            case 2:
                Color = context.getResources().getColor(R.color.widgetColorGreen);
                break;
            case 3:
                Color = context.getResources().getColor(R.color.widgetColorRed);
                break;
            case 4:
                Color = context.getResources().getColor(R.color.widgetColorBrown);
                break;
            case 5:
                Color = context.getResources().getColor(R.color.fullWhite);
                break;
            default:
                Color = context.getResources().getColor(R.color.widgetColorBlack);
                break;
        }
        // The bar and divider follow text colours 0 to 6, and any other value leaves their layout
        // colours.
        switch (Global.widgetTextColor) {
            case 0:
                //white
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1:
                //black
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:
                //red
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3:
                //blue
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4:
                //green
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5:
                //yellow
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6:
                //brown
                views.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setInt(R.id.divider_grey, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
            default:
                break;
        }
        // set colors to widget background image
        views.setInt(R.id.widget_background_image, "setColorFilter", Color);
        views.setInt(R.id.widget_background_image, "setImageAlpha", calc);

    }

    /**
     * Scans the services ActivityManager reports as running and returns true at the first whose
     * class name equals serviceClass's name. It returns false when none match or the list is
     * empty.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context companion) {
        ActivityManager manager = (ActivityManager) companion.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
