/*
 * Builds and pushes the contents of a home-screen widget that shows today's date, a digital time,
 * a drawn analog clock, the next-alarm text and up to three world-time cards. For each widget id,
 * onUpdate calls the static updateAppWidget. That method first runs the SaveToLocals loads, which
 * come before any read of Global fields. It then reads the card settings from the "AlarmPrefs"
 * preferences and fills one RemoteViews. It finishes with setBackgroundColor and a click intent
 * that opens MainActivity, and only then hands the views to AppWidgetManager. Separately,
 * onEnabled schedules a single exact broadcast to CustomReceiver at second 5 of the next minute.
 */
package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetBigCalendar extends AppWidgetProvider {

    /**
     * Rebuilds the whole widget for one id from scratch and can be called without a provider
     * instance. The order is fixed: load settings, choose the layout, set date and clock, set the
     * alarm row, fill the cards, set text colors, set the background, attach the click intent, and
     * send everything with one updateAppWidget call. Nothing reaches the screen until that last
     * call, so every step that changes views must come before it.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Get saved data from shared preferences files
        SaveToLocals.GetFromSharedPrefs(context);
        // These loads run before the layout choice and the color switches, which branch on
        // Global.widgetTextColor, Global.isClock12Hour and Global.nextAlarmText.
        SaveToLocals.GetClockFormat(context);
        SaveToLocals.GetWidgetSettings(context);

        // Card settings are read from the private "AlarmPrefs" file. When no "TimeZoneCount" has
        // been saved, the count defaults to 0, every card check below fails, and all three cards
        // are set to empty strings.
        SharedPreferences manager = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        manager.edit();

        // Time zones card data
        int timeZoneCount = manager.getInt("TimeZoneCount", 0);

        // The widget shows up to 3 time zone cards
        int cardCount = 3;

        // All three slots are always filled, even when fewer cards are saved, so the arrays can be
        // indexed 0 to 2 without a bounds check. Keys that were never written fall back to index
        // 0, city "London" and region "Europe/London". Those defaults are shown only if a slot
        // below timeZoneCount has no stored entry.
        int[] timeZoneIndex = new int[cardCount];
        String[] timeZoneCity = new String[cardCount];
        String[] timeZoneRegion = new String[cardCount];

        // Keys are built from the slot number, so slot 1 reads "TimeZoneIndex_1", "TimeZoneCity_1"
        // and "TimeZoneRegion_1".
        for (int time_index = 0; time_index < cardCount; time_index++) {
            timeZoneIndex[time_index] = manager.getInt("TimeZoneIndex_" + String.valueOf(time_index), 0);
            timeZoneCity[time_index] = manager.getString("TimeZoneCity_" + String.valueOf(time_index), "London");
            timeZoneRegion[time_index] = manager.getString("TimeZoneRegion_" + String.valueOf(time_index), "Europe/London");
        }

        // Construct the RemoteViews object
        RemoteViews views;

        // Text color values 1 and 6 load the separate black layout, and every other value,
        // including values outside 0 to 6, loads the default layout. The per-view text colors are
        // applied later on top of whichever layout is chosen.
        if (Global.widgetTextColor == 1  || Global.widgetTextColor == 6) // Black || Brown
            views = new RemoteViews(context.getPackageName(), R.layout.widget_big_calendar_black);
        else
            views = new RemoteViews(context.getPackageName(), R.layout.widget_big_calendar);

        // Initialize clock view
        Calendar calendar = Calendar.getInstance();

        // HOUR_OF_DAY gives 0 to 23. Both values come from the same Calendar used for the text
        // below, so the drawn hands and the digital time show the same moment.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // Date/Time formatting
        SimpleDateFormat frmMainTime = new SimpleDateFormat("HH:mm");
        // These two formatters are shared by all three cards. Each card sets their zone again
        // before formatting, so a card must set the zone first and format second, or it would show
        // the previous card's zone.
        SimpleDateFormat fmrTimeZone24 = new SimpleDateFormat("HH:mm");
        // The pattern gives an hour with no leading zero plus a marker, so 15:07 formats as "3:07
        // PM" in an English default locale. No locale is passed, so the marker text follows the
        // default locale.
        SimpleDateFormat fmrTimeZone12 = new SimpleDateFormat("h:mm a");
        // The day number has no padding, so the 5th shows as "5", not "05".
        SimpleDateFormat frmDay = new SimpleDateFormat("d", Locale.getDefault());
        // "LLLL" is the standalone month name, which some locales spell differently from the month
        // inside a date. With the year it gives text such as "March 2024" in English.
        SimpleDateFormat frmMonth = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        SimpleDateFormat frmDayName = new SimpleDateFormat("EEEE", Locale.getDefault());

        // All four strings come from the same instant. The main time uses the device default zone
        // and always formats as 24-hour, whatever Global.isClock12Hour holds.
        String timeString = frmMainTime.format(calendar.getTime());
        String dayString = frmDay.format(calendar.getTime());
        String monthString = frmMonth.format(calendar.getTime());
        String dayNameString = frmDayName.format(calendar.getTime());

        // Set day/month text
        views.setTextViewText(R.id.textDateDay, dayString);
        views.setTextViewText(R.id.textDateMonth, monthString);
        views.setTextViewText(R.id.textDateDayName, dayNameString);
        // The date parts and the main time are written before any card work, so they appear
        // whatever the card count is.
        views.setTextViewText(R.id.textTime, timeString);

        // Calculate bitmap image
        // ----------------------------------------
        Bitmap clockBitmap = DrawAnalogClock.widgetBitmap(hours, minutes, 110, 110,
                1.8f, 3, true, 5, 15,
                true, Color.DKGRAY, "",
                "", appWidgetManager, context, appWidgetId);

        // The analog bitmap is built from the hours and minutes read above. Every other argument
        // is a fixed value, so only the time changes from one update to the next.
        views.setImageViewBitmap(R.id.imageBigClock, clockBitmap);
        // ----------------------------------------

        // Next alarm view
        // ----------------------------------------
        if ("".equals(Global.nextAlarmText)) {
            // An empty next-alarm text hides both the icon and the text with GONE, so they take no
            // space in the layout.
            views.setViewVisibility(R.id.imageAlarm, View.GONE);
            views.setViewVisibility(R.id.textNextAlarm, View.GONE);
        } else {
            // Both views are set back to VISIBLE on every update, because the RemoteViews is built
            // fresh each time and does not remember an earlier GONE.
            views.setViewVisibility(R.id.imageAlarm, View.VISIBLE);
            views.setViewVisibility(R.id.textNextAlarm, View.VISIBLE);
            views.setTextViewText(R.id.textNextAlarm, Global.nextAlarmText);
        }
        // ----------------------------------------

        // Time zone widget methods
        // ----------------------------------------
        if (timeZoneCount >= 1 ) {
            // For this one saved index, the card uses the stored region and city strings directly.
            // Every other index resolves its zone, city name and offset text through Global
            // lookups by index.
            if (timeZoneIndex[0] == 1125) { // Brasil time zone
                // When the saved region's current offset matches the listed hour value, the
                // 24-hour formatter switches to the substitute zone id. The 12-hour formatter
                // below takes the same zone.
                if (timeZoneRegion[0].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else if (timeZoneRegion[0].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                } else {
                    // When neither substitution matches, the saved region id is used as it is.
                    // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a bad
                    // saved region shows GMT time and not an error.
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[0]));
                }

                // The 12-hour formatter copies the zone chosen for the 24-hour one, so both agree
                // whichever format the clock setting picks.
                fmrTimeZone12.setTimeZone(fmrTimeZone24.getTimeZone());

                // Set new time zone around
                String timeZoneStringFormat = "";
                // A 24-hour card uses 32dip text with no padding. A 12-hour card uses smaller
                // 20dip text with a 20-pixel top padding, since "h:mm a" is the longer string. The
                // padding is in pixels, while the size is in dip.
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity1, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity1, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity1, timeZoneCity[0]);
                views.setTextViewText(R.id.timeCity1, timeZoneStringFormat);
                // The offset text here is built from the region string, not from the index as in
                // the other branch.
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[0]));
            } else {
                // Set time zone around
                fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[0])));
                // Both formatters get the same zone id from Global for this index, so either
                // format shows the same zone.
                fmrTimeZone12.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[0])));

                // Set new time zone around
                String timeZoneStringFormat = "";
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity1, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity1, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity1, 0, 20, 0, 0);
                }

                // The city name and offset text also come from Global by index, not from the saved
                // city and region strings.
                views.setTextViewText(R.id.textCity1, Global.getTimeZoneCity(context, timeZoneIndex[0]));
                views.setTextViewText(R.id.timeCity1, timeZoneStringFormat);
                views.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAhead(context, timeZoneIndex[0]));
            }
        } else {
            // With no cards saved, the first card's three text views are set to empty strings so
            // that they show nothing.
            views.setTextViewText(R.id.textCity1, "");
            views.setTextViewText(R.id.timeCity1, "");
            views.setTextViewText(R.id.timeBehindAhead1, "");
        }

        // Each card has its own threshold. For example, a count of 2 fills cards 1 and 2 and
        // clears card 3, and any count above 3 still fills only three cards.
        if (timeZoneCount >= 2) {
            // This card repeats card 1's logic with slot 1 data and writes to the "2" views. A
            // change to one card's rules has to be made in all three copies.
            if (timeZoneIndex[1] == 1125) { // Brasil time zone
                // Same substitution rule as card 1. The 12-hour formatter takes the same zone.
                if (timeZoneRegion[1].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else if (timeZoneRegion[1].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                } else {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[1]));
                }

                fmrTimeZone12.setTimeZone(fmrTimeZone24.getTimeZone());

                // Set new time zone around
                String timeZoneStringFormat = "";
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity2, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity2, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity2, timeZoneCity[1]);
                views.setTextViewText(R.id.timeCity2, timeZoneStringFormat);
                // As with card 1, this branch takes the offset from the region string and the city
                // from the saved city name.
                views.setTextViewText(R.id.timeBehindAhead2, Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[1]));
            } else {
                // Set time zone around
                fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[1])));
                // The shared formatters are given this card's zone, replacing whatever card 1 left
                // in them.
                fmrTimeZone12.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[1])));

                // Set new time zone around
                String timeZoneStringFormat = "";
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity2, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity2, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity2, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity2, Global.getTimeZoneCity(context, timeZoneIndex[1]));
                views.setTextViewText(R.id.timeCity2, timeZoneStringFormat);
                views.setTextViewText(R.id.timeBehindAhead2, Global.getTimeZoneBehindAhead(context, timeZoneIndex[1]));
            }
        } else {
            // Clearing only card 2 here leaves card 1's text as already set.
            views.setTextViewText(R.id.textCity2, "");
            views.setTextViewText(R.id.timeCity2, "");
            views.setTextViewText(R.id.timeBehindAhead2, "");
        }

        // The third card is filled only when at least three cards are saved.
        if (timeZoneCount >= 3) {
            // This is the same saved-region branch as in the first two cards, here with slot 2
            // data.
            if (timeZoneIndex[2] == 1125) { // Brasil time zone
                if (timeZoneRegion[2].equals("America/Sao_Paulo") && Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
                } else if (timeZoneRegion[2].equals("America/Campo_Grande") && Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3) {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
                } else {
                    fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(timeZoneRegion[2]));
                }

                fmrTimeZone12.setTimeZone(fmrTimeZone24.getTimeZone());

                // Set new time zone around
                String timeZoneStringFormat = "";
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity3, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity3, 0, 20, 0, 0);
                }

                views.setTextViewText(R.id.textCity3, timeZoneCity[2]);
                views.setTextViewText(R.id.timeCity3, timeZoneStringFormat);
                views.setTextViewText(R.id.timeBehindAhead3, Global.getTimeZoneBehindAheadWithText(context, timeZoneRegion[2]));
            } else {
                // Set time zone around
                fmrTimeZone24.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[2])));
                // The shared formatters are set to the third card's zone. This is the last use of
                // them in this method.
                fmrTimeZone12.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, timeZoneIndex[2])));

                // Set new time zone around
                String timeZoneStringFormat = "";
                if (!Global.isClock12Hour) {
                    timeZoneStringFormat = fmrTimeZone24.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 32);
                    views.setViewPadding(R.id.timeCity3, 0, 0, 0, 0);
                } else {
                    timeZoneStringFormat = fmrTimeZone12.format(calendar.getTime());

                    views.setTextViewTextSize(R.id.timeCity3, TypedValue.COMPLEX_UNIT_DIP, 20);
                    views.setViewPadding(R.id.timeCity3, 0, 20, 0, 0);
                }

                // City and offset text for this card come from Global by index.
                views.setTextViewText(R.id.textCity3, Global.getTimeZoneCity(context, timeZoneIndex[2]));
                views.setTextViewText(R.id.timeCity3, timeZoneStringFormat);
                views.setTextViewText(R.id.timeBehindAhead3, Global.getTimeZoneBehindAhead(context, timeZoneIndex[2]));
            }
        } else {
            // With fewer than three cards saved, this card is set to empty strings.
            views.setTextViewText(R.id.textCity3, "");
            views.setTextViewText(R.id.timeCity3, "");
            views.setTextViewText(R.id.timeBehindAhead3, "");
        }
        // ----------------------------------------

        // Set text colors
        switch (Global.widgetTextColor) {
            // Each case paints the same twelve text views: three date views, the next-alarm text,
            // and three views per card. The main time view is not in any case, so it keeps the
            // color from the chosen layout. Values outside 0 to 6 match no case, and every one of
            // these views then keeps its layout color.
            case 0: // White
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorWhite));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorWhite));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorWhite)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorWhite)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorWhite)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorWhite)); // Time behind
                break;
            // This pairs with the black layout chosen earlier for this value.
            case 1: // Black
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlack));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorBlack));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlack)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlack)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlack)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlack)); // Time behind
                break;
            // The same twelve views get the red text color.
            case 2: // Red
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorRed));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorRed));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorRed)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorRed)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorRed)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorRed)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorRed)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorRed)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorRed)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorRed)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorRed)); // Time behind
                break;
            // The same twelve views get the blue text color.
            case 3: // Blue
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBlue));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorBlue));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlue)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBlue)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBlue)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBlue)); // Time behind
                break;
            // The same twelve views get the green text color.
            case 4: // Green
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorGreen));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorGreen));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorGreen)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorGreen)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorGreen)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorGreen)); // Time behind
                break;
            // The same twelve views get the yellow text color. Yellow has no matching background
            // color in setBackgroundColor.
            case 5: // Yellow
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorYellow));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorYellow));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorYellow)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorYellow)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorYellow)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorYellow)); // Time behind
                break;
            // Brown also selects the black layout earlier, like value 1, but its views are painted
            // brown here.
            case 6: // Brown
                views.setTextColor(R.id.textDateDay, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateMonth, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDateDayName, context.getResources().getColor(R.color.widgetTextColorBrown));

                views.setTextColor(R.id.textNextAlarm, context.getResources().getColor(R.color.widgetTextColorBrown));

                // Time zone card 1
                views.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBrown)); // City
                views.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time
                views.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time behind

                // Time zone card 2
                views.setTextColor(R.id.textCity2, context.getResources().getColor(R.color.widgetTextColorBrown)); // City
                views.setTextColor(R.id.timeCity2, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time
                views.setTextColor(R.id.timeBehindAhead2, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time behind

                // Time zone card 3
                views.setTextColor(R.id.textCity3, context.getResources().getColor(R.color.widgetTextColorBrown)); // City
                views.setTextColor(R.id.timeCity3, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time
                views.setTextColor(R.id.timeBehindAhead3, context.getResources().getColor(R.color.widgetTextColorBrown)); // Time behind
                break;
        }

        // Set widget background color
        setBackgroundColor(context, appWidgetId, views);

        // Click event (open app)
        Intent openApp = new Intent(context, MainActivity.class);
        // NEW_TASK is set because the widget starts the activity from outside any existing
        // activity task.
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the widget id as the request code gives each widget its own PendingIntent. Two
        // widgets with the same request code and an equal intent would share one PendingIntent. A
        // tap anywhere on the back layout opens the app.
        views.setOnClickPendingIntent(R.id.widgetBackLayout, PendingIntent.getActivity(context, appWidgetId, openApp, PendingIntent.FLAG_MUTABLE));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id is rebuilt independently, so one widget's settings cannot leak into
            // another's views. An empty id array does nothing.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    // Handle minutely updates
    private AlarmManager alarmMgr;
    /**
     * These fields are set in onEnabled and are not read anywhere else in this class.
     */
    private PendingIntent alarmIntent;

    /**
     * Runs when the first instance of this provider is placed. It schedules one broadcast for the
     * next minute, and this method does not reschedule anything after that.
     */
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        super.onEnabled(context);
        // ----------------------------------------------------------------------------
        // MESSAGE EVERY MINUTE
        // In every minute, update the clock object
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Set up the broadcast intent to match the custom receiver class
        Intent alarmIntentTemp = new Intent(context, CustomReceiver.class);
        // The request code is fixed, and no update flag is passed. A later call with the same
        // target class therefore gets the existing matching PendingIntent back, rather than
        // creating a second one.
        alarmIntent = PendingIntent.getBroadcast(context, 603, alarmIntentTemp, PendingIntent.FLAG_MUTABLE);

        // Set the alarm to fire 1 minute from the current time
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding a minute and then fixing the seconds at 5 makes the alarm fire at second 5 of the
        // next minute. For example, 10:14:42 becomes 10:15:42 and then 10:15:05, which is 23
        // seconds later. The delay is 65 minus the current second, so it ranges from 6 to 65
        // seconds, and milliseconds are kept from the current time. RTC does not wake the device,
        // so while it sleeps the broadcast waits until it wakes.
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 5); // Run in the 5 second each minute

        // Post delay the alarm
        alarmMgr.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
        // ----------------------------------------------------------------------------
    }

    /**
     * Runs when the last instance of this provider is removed. This method does nothing.
     */
    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent){
        // The base class checks the broadcast action and dispatches to onUpdate, onEnabled or
        // onDisabled. Without this call none of those methods would run.
        super.onReceive(context, intent);
    }

    /**
     * Tints the background image, sets its transparency, and gives the divider and, when shown,
     * the alarm icon the current text color. The transparency percentage becomes an alpha from 0
     * to 255 as (100 - t) * 2.55, cut toward zero. For example, 0 gives 255 (opaque), 30 gives
     * 178.5 and so 178, and 100 gives 0 (fully clear).
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {
        // Set transparency of background
        int alpha = (int) ((100 - Global.widgetTransparency) * 2.55f);

        // Set first color of background
        int backgroundColor;
        // Values 0 to 5 pick a background color, and any other value falls to the default, which
        // is the same black as 0. White uses the fullWhite resource, not a widgetColor entry.
        switch (Global.widgetColor) {
            case 0: // Black
                backgroundColor = context.getResources().getColor(R.color.widgetColorBlack);
                break;
            case 1: // Blue
                backgroundColor = context.getResources().getColor(R.color.widgetColorBlue);
                break;
            case 2: // Green
                backgroundColor = context.getResources().getColor(R.color.widgetColorGreen);
                break;
            case 3: // Red
                backgroundColor = context.getResources().getColor(R.color.widgetColorRed);
                break;
            case 4: // Brown
                backgroundColor = context.getResources().getColor(R.color.widgetColorBrown);
                break;
            case 5: // White
                backgroundColor = context.getResources().getColor(R.color.fullWhite);
                break;
            default: // Black
                backgroundColor = context.getResources().getColor(R.color.widgetColorBlack);
                break;
        }

        // Divider (and alarm icon, if there is a next alarm) take the content text color
        if (Global.nextAlarmText.equals("")) {
            // Only set color of divider
            switch (Global.widgetTextColor) {
                // With no next alarm, the icon is hidden, so only the divider is colored. A text
                // color value outside 0 to 6 leaves the divider at its layout color.
                case 0: // White
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));
                    break;
                case 1: // Black
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                    break;
                case 2: // Red
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));
                    break;
                case 3: // Blue
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));
                    break;
                case 4: // Green
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));
                    break;
                case 5: // Yellow
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));
                    break;
                case 6: // Brown
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));
                    break;
            }
        } else {
            // Set color of divider and alarm icon
            switch (Global.widgetTextColor) {
                // With a next alarm, the icon is visible, so it is tinted the same color as the
                // divider. Both branches test the same empty-text condition as the visibility
                // check in updateAppWidget, so the icon is tinted only when it is shown.
                case 0: // White
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorWhite));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorWhite));
                    break;
                case 1: // Black
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlack));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));
                    break;
                case 2: // Red
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorRed));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                    break;
                case 3: // Blue
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBlue));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                    break;
                case 4: // Green
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorGreen));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                    break;
                case 5: // Yellow
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorYellow));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                    break;
                case 6: // Brown
                    views.setInt(R.id.divider_bar, "setBackgroundColor", context.getResources().getColor(R.color.widgetTextColorBrown));
                    views.setInt(R.id.imageAlarm, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                    break;
            }
        }

        // Set color filter and transparency of background image
        views.setInt(R.id.widget_background_image, "setColorFilter", backgroundColor);
        // The tint and the alpha are both applied to the background image view alone, so the
        // transparency changes only the background. The text and the clock bitmap drawn above it
        // keep full opacity.
        views.setInt(R.id.widget_background_image, "setImageAlpha", alpha );
    }
}
