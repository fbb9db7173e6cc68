/*
 * Draws a home-screen widget for one alarm from the app's alarm list and lets the user switch that
 * alarm on or off from the widget. updateAppWidget looks up the alarm index stored for a widget id
 * and reloads the shared Global alarm state from preferences. It then picks a layout, fills in
 * time, name, schedule text and colors, and pushes the result through AppWidgetManager. A tap on
 * the list icon sends a WIDGET_BUTTON broadcast back to this provider; onReceive flips that
 * alarm's active flag, persists it, reschedules alarms and redraws every instance of the provider.
 * The static AlarmID field carries the current index from updateAppWidget into setBackgroundColor,
 * so within one render the field must be set before setBackgroundColor runs.
 */
package ixlatec.theclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Android delivers this provider's widget broadcasts here, and onUpdate, onDeleted and onReceive
 * are the entry points that lead into the static render code. There is one render path, and the
 * AlarmID field is static. All widget instances of this provider therefore share that field, and
 * each render overwrites it before reading it back.
 */
public class WidgetAlarm extends AppWidgetProvider {
    /**
     * Action string put on the list-icon broadcast built in updateAppWidget and compared with
     * equals in onReceive. Both sides read this one field, so the sender and the receiver always
     * agree on the value within a running process.
     */
    public static String WIDGET_BUTTON = "ixlatec.theclock.WIDGET_BUTTON";

    /**
     * Builds a complete RemoteViews for one widget id and hands it to appWidgetManager. It maps
     * the widget to an alarm index and reloads Global from storage. Then it either renders that
     * alarm or, when AlarmCount is zero, renders the empty-list layout. It is reached from
     * onUpdate for each id, including the redraw that follows a toggle in onReceive.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // The link from a widget to an alarm is an integer that WidgetAlarmConfigureActivity keeps
        // per widget id. It is written into the shared static AlarmID rather than a local, so that
        // setBackgroundColor can read the same index later in this call.
        AlarmID = WidgetAlarmConfigureActivity.loadTitlePref(context, appWidgetId);
        // A negative stored index, for example -1, is clamped to 0, so the widget falls back to
        // the first alarm instead of indexing the per-alarm arrays with a negative value.
        if (AlarmID < 0) { AlarmID = 0; }

        // These loads fill the Global alarm arrays and the widget style settings from storage
        // before anything below reads them. Without them the render would use whatever Global
        // already held in memory, which can differ from what is stored.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetWidgetSettings(context);
        SaveToLocals.GetClockFormat(context);

        // A nonzero count takes the per-alarm render path, and the separate AlarmCount == 0 check
        // after this block handles the empty list. The two conditions are exclusive, so at most
        // one of the two blocks runs in a call.
        if (Global.AlarmCount != 0) {
            // Only an index below AlarmCount is rendered. If the stored index points past the end,
            // for example index 3 with two alarms, neither this block nor the empty-list block
            // runs. appWidgetManager is then not called, and the widget keeps whatever views it
            // showed before.
            if (AlarmID < Global.AlarmCount) {
                // A fresh RemoteViews is built on each render, so nothing from an earlier render
                // carries over; every value set below starts from the layout's own definitions.
                RemoteViews views;
                // Text colors 1, 2 and 6 get the _black layout variants, and every other value
                // gets the plain ones. The color switch further down writes to the same view ids
                // on whichever layout is chosen here, so both layout families are expected to
                // contain those ids.
                if (Global.widgetTextColor==1 || Global.widgetTextColor==6 || Global.widgetTextColor==2) {
                    // ACLS equal to 2 picks the stylish variant. The same test appears later to
                    // switch on the icon row and to skip the weekday letters, so the choice of
                    // layout and the choice of content stay in step.
                    if (Global.ACLS == 2) {
                        views = new RemoteViews(context.getPackageName(), R.layout.widget_alarm_black_stylish);
                    } else {
                        views = new RemoteViews(context.getPackageName(), R.layout.widget_alarm_black);
                    }
                } else {
                    if (Global.ACLS == 2) {
                        views = new RemoteViews(context.getPackageName(), R.layout.widget_alarm_stylish);
                    } else {
                        views = new RemoteViews(context.getPackageName(), R.layout.widget_alarm);
                    }
                }

                // In 12-hour mode the stored hour is converted and AlarmAMPM picks the suffix. In
                // 24-hour mode the stored hour is shown without conversion and the suffix view is
                // blanked.
                if (Global.isClock12Hour) {
                    // AlarmAMPM false is treated as morning. Hour 0 would otherwise show as 0, so
                    // it is special-cased to 12; for example, a stored 0 with 30 minutes is drawn
                    // with 12 as the hour and an AM suffix.
                    if (!Global.AlarmAMPM[AlarmID]) {
                        if (Global.AlarmHour[AlarmID] == 0) {
                            views.setTextViewText(R.id.intro2listText, Global.toLocale(12) + ":" + Global.toDigit(Global.AlarmMinute[AlarmID]));
                        } else {
                            // Morning hours from 1 to 11 need no conversion, so a stored 7 is
                            // passed to toLocale as 7.
                            views.setTextViewText(R.id.intro2listText, Global.toLocale(Global.AlarmHour[AlarmID]) + ":" + Global.toDigit(Global.AlarmMinute[AlarmID]));
                        }
                        views.setTextViewText(R.id.textAMPM, "AM");
                    } else {
                        // Noon is stored as 12 and must stay 12, because the subtraction used for
                        // the other afternoon hours would turn it into 0.
                        if (Global.AlarmHour[AlarmID] == 12) {
                            views.setTextViewText(R.id.intro2listText, Global.toLocale(12) + ":" + Global.toDigit(Global.AlarmMinute[AlarmID]));
                        } else {
                            // Afternoon hours are brought into the 1 to 11 range by subtracting
                            // 12. A stored 15 becomes 3 and a stored 23 becomes 11, and each is
                            // followed by the PM suffix set just after.
                            views.setTextViewText(R.id.intro2listText, Global.toLocale(Global.AlarmHour[AlarmID] - 12) + ":" + Global.toDigit(Global.AlarmMinute[AlarmID]));
                        }
                        views.setTextViewText(R.id.textAMPM, "PM");
                    }
                } else {
                    // In 24-hour mode both the hour and the minute go through toDigit, while the
                    // 12-hour path passes the hour through toLocale instead.
                    views.setTextViewText(R.id.intro2listText, Global.toDigit(Global.AlarmHour[AlarmID]) + ":" + Global.toDigit(Global.AlarmMinute[AlarmID]));
                    // The AM/PM view is set to an empty string so that no suffix appears next to a
                    // 24-hour time, whatever the layout puts there by default.
                    views.setTextViewText(R.id.textAMPM, "");
                }

                // Only the stylish layouts get the vibration and math icons. For the other layouts
                // these three views are left as the layout defines them.
                if (Global.ACLS == 2) {
                    // Any positive vibration setting shows the icon. Zero or a negative value
                    // removes it with GONE, which also takes away the space it would occupy in the
                    // row.
                    if (Global.AlarmVibrate[AlarmID] > 0) {
                        views.setViewVisibility(R.id.iconVibration, View.VISIBLE);
                    } else {
                        views.setViewVisibility(R.id.iconVibration, View.GONE);
                    }
                    // The math setting follows the same rule: values above zero show
                    // iconMathToStop, and anything else hides it.
                    if (Global.AlarmMath[AlarmID] > 0) {
                        views.setViewVisibility(R.id.iconMathToStop, View.VISIBLE);
                    } else {
                        views.setViewVisibility(R.id.iconMathToStop, View.GONE);
                    }
                    // iconAlarmType is hidden in every stylish render, whatever the alarm's
                    // settings; the color filters applied to it further down still run on the
                    // hidden view.
                    views.setViewVisibility(R.id.iconAlarmType, View.GONE);
                }

                // Sound types 0 to 9 map onto seven icons, with several codes sharing one. A value
                // outside 0 to 9 matches no case and leaves the layout's own iconSoundType image,
                // since the views start from the layout on every render.
                switch (Global.AlarmSoundType[AlarmID]) {
                    case 0:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_silent);
                        break;
                    case 1:
                    // Codes 1 and 8 fall through to the same bell icon. Codes 4 and 9 share an
                    // icon in the same way, and so do 5 and 7, so a new code that should reuse one
                    // of these icons only needs another case label.
                    case 8:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_bellringtone);
                        break;
                    case 2:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_music_cd);
                        break;
                    case 3:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_radio_black_24dp);
                        break;
                    case 4:
                    case 9:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_megaphone);
                        break;
                    case 5:
                    case 7:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.music);
                        break;
                    case 6:
                        views.setImageViewResource(R.id.iconSoundType, R.drawable.ic_spotify_revised);
                        break;
                }
                // Weekday letters exist only in the non-stylish layouts. The seven views are named
                // for fixed slots, but their contents depend on the week-start setting. An id such
                // as textDayMon is therefore a position in the row and does not always hold
                // Monday.
                if (Global.ACLS != 2) {
                    // Sunday-first order fills the slots with getDayName(1) through getDayName(7),
                    // so the first slot shows index 1. The coloring code below pairs that first
                    // slot with AlarmRepeatSun, which ties index 1 to the Sunday repeat flag.
                    if (Global.isFirstDayofWeekSunday) {
                        views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                        views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                        views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                        views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                        views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                        views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                        views.setTextViewText(R.id.textDaySun, Global.getDayName(7));
                    } else {
                        // Monday-first order starts the row at getDayName(2) and wraps index 1
                        // into the last slot, textDaySun. The coloring code also pairs that slot
                        // with AlarmRepeatSun, so index 1 stays tied to Sunday in both orders.
                        views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                        views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                        views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                        views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                        views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                        views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                        views.setTextViewText(R.id.textDaySun, Global.getDayName(1));
                    }
                }
                // The alarm name is shown as stored; this code applies no length limit and no
                // fallback for an empty name.
                views.setTextViewText(R.id.textViewAlarmName, Global.AlarmName[AlarmID]);

                // Starts from the current instant and overwrites only year, month and day, so hour
                // and minute stay at the present time. Only the date part reaches the formatter
                // below, so those time fields do not affect the output.
                Calendar futureAlarm = Calendar.getInstance();
                futureAlarm.set(Calendar.YEAR, Global.AlarmFutureYear[AlarmID]);
                // Calendar.MONTH is zero-based, so the stored future month must use 0 for January;
                // a value one higher would print the following month.
                futureAlarm.set(Calendar.MONTH, Global.AlarmFutureMonth[AlarmID]);
                futureAlarm.set(Calendar.DAY_OF_MONTH, Global.AlarmFutureDay[AlarmID]);
                // The pattern EEE, MMM d gives an abbreviated weekday, a comma, an abbreviated
                // month and the day of month without padding, in the device's default locale. The
                // formatter is created locally in each call, so no SimpleDateFormat instance is
                // shared between calls.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
                // CalendarDate is computed on every render, but it only reaches the screen when
                // the schedule code below is 13.
                String CalendarDate = simpleDateformat.format(futureAlarm.getTime());

                // The schedule line is chosen by a code from 0 to 13. Codes 0 to 11 each pick one
                // fixed string resource, from strToday through strSundays. Code 12 builds a list
                // from the seven repeat flags, and code 13 prints CalendarDate. Other values match
                // no case and leave the layout's default text in the view.
                switch (Global.AlarmTodayTomorrowFlag[AlarmID]) {
                    case 0:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strToday));
                        break;
                    case 1:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strTomorrow));
                        break;
                    case 2:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strWeekdays));
                        break;
                    case 3:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strEveryday));
                        break;
                    case 4:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strWeekends));
                        break;
                    case 5:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strMondays));
                        break;
                    case 6:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strTuesdays));
                        break;
                    case 7:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strWednesdays));
                        break;
                    case 8:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strThursdays));
                        break;
                    case 9:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strFridays));
                        break;
                    case 10:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strSaturdays));
                        break;
                    case 11:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.strSundays));
                        break;
                    case 12:
                        // Global.getSelectedDays receives the repeat flags in Monday-to-Sunday
                        // order, whatever week-start setting the letter row above uses.
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, Global.getSelectedDays(
                                Global.AlarmRepeatMon[AlarmID], Global.AlarmRepeatTue[AlarmID], Global.AlarmRepeatWed[AlarmID],
                                Global.AlarmRepeatThu[AlarmID], Global.AlarmRepeatFri[AlarmID], Global.AlarmRepeatSat[AlarmID],
                                Global.AlarmRepeatSun[AlarmID]
                        ));
                        break;
                    case 13:
                        views.setTextViewText(R.id.intro2textViewTodayTomorrow, CalendarDate);
                        break;
                }

                // Text colors are chosen by widgetTextColor from 0 to 6, and each value is split
                // by AlarmActive into one palette for an active alarm and another for an inactive
                // one. Within each branch, the non-stylish layouts get per-day highlighting, while
                // the stylish ones get tinted icons instead. Values outside 0 to 6 match no case
                // and set no colors, so the layout's defaults remain.
                switch (Global.widgetTextColor) {
                    // Case 0 uses literal ARGB values for the active alarm and color resources for
                    // the inactive one.
                    case 0:
                        // The title gets widgetTextColorWhite before the active check, so in case
                        // 0 it has the same color whether the alarm is on or off. The other cases
                        // set the title color inside each branch instead.
                        views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorWhite));
                        if ((Global.AlarmActive[AlarmID])) {
                            // 0xFFFFFFFF is opaque white in ARGB, and all four text views of an
                            // active alarm take it in this case.
                            views.setTextColor(R.id.intro2listText, 0xFFFFFFFF);
                            views.setTextColor(R.id.textViewAlarmName, 0xFFFFFFFF);
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, 0xFFFFFFFF);
                            views.setTextColor(R.id.textAMPM, 0xFFFFFFFF);
                            // The toggle icon of an active alarm is tinted a400 in cases 0 to 4
                            // and in case 6; case 5 tints it with its own yellow.
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));
                            // Each slot of the letter row is colored from one repeat flag. Days
                            // that are set take 0xFF00FF00, which is opaque green in ARGB, and
                            // days that are not set take opaque white.
                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    // In Sunday-first order the first slot holds the Sunday label,
                                    // so AlarmRepeatSun drives its color. Each later slot follows
                                    // the day before its id name: textDayTue follows Monday, and
                                    // so on, up to textDaySun following Saturday.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayMon, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayTue, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayWed, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayThu, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayFri, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDaySat, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDaySun, 0xFFFFFFFF);
                                    }
                                } else {
                                    // Monday-first order needs no shift, because each slot follows
                                    // the repeat flag of the day in its own id.
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayMon, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayTue, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayWed, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayThu, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDayFri, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDaySat, 0xFFFFFFFF);
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, 0xFF00FF00);
                                    } else {
                                        views.setTextColor(R.id.textDaySun, 0xFFFFFFFF);
                                    }
                                }
                            } else {
                                //if stylish
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                                // Stylish renders skip the letter row entirely. Instead the status
                                // icons, together with iconAlarmType tinted just above, all take
                                // fullWhite while the alarm is active.
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.fullWhite));
                            }
                        } else {
                            // An inactive alarm in case 0 drops its four text views to grey400,
                            // while the title keeps the white it received before the active check.
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.grey400));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.grey400));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.grey400));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.grey400));
                            // The inactive toggle icon is tinted fullWhite here.
                            // setBackgroundColor later sets its alpha to 76 because AlarmActive is
                            // false, so it is drawn at about 30 percent opacity.
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.fullWhite));

                            // The inactive branches write the day labels again, using the same
                            // indexes as the block before the color switch. The text therefore
                            // stays the same, and only the colors below differ from the active
                            // branch.
                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));
                                }

                                // For an inactive alarm, days that are set take colorPrimary and
                                // days that are not set take grey400. The slots keep the same
                                // Sunday-first shift as in the active branch.
                                if (Global.isFirstDayofWeekSunday) {
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.grey400)));
                                    }
                                } else {
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.grey400)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.colorPrimary)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.grey400)));
                                    }
                                }
                            } else {
                                // In the stylish layout an inactive alarm gets all four icons
                                // tinted grey400, the same color as the text above.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.grey400));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.grey400));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.grey400));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.grey400));
                            }
                        }
                        // Every case ends with break; without it, control would fall into the next
                        // case and its palette would overwrite the colors just set.
                        break;
                    // Case 1 uses the widgetTextColorBlack family and renders on the _black
                    // layouts picked at the top. An active alarm uses the full color for its text
                    // and for its repeat days that are set, and the _Mat variant for days that are
                    // not set.
                    case 1:
                        if ((Global.AlarmActive[AlarmID])) {
                            // Unlike case 0, the title color here follows the alarm's state:
                            // widgetTextColorBlack when the alarm is on, and the _Mat variant when
                            // it is off.
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorBlack));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlack));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorBlack));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorBlack));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlack));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));
                            if (Global.ACLS != 2) {
                                // Sunday-first order uses the same slot shift as case 0: the first
                                // slot follows AlarmRepeatSun, and each later slot follows the day
                                // before the one in its id.
                                if (Global.isFirstDayofWeekSunday) {
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                } else {
                                    // In Monday-first order each slot follows its own day's flag,
                                    // taking widgetTextColorBlack when the day is set and
                                    // widgetTextColorBlack_Mat when it is not.
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    }
                                }
                            } else {
                                //if stylish
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.koyuGri));
                                // In case 1 the stylish icons of an active alarm use the koyuGri
                                // color resource rather than the text color.
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.koyuGri));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.koyuGri));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.koyuGri));
                            }
                        } else {
                            // An inactive alarm in case 1 moves its title and text to the _Mat
                            // color, while the toggle icon is tinted with the full
                            // widgetTextColorBlack.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlack));

                            // The letter row is written again inside each week-start branch here,
                            // with the same indexes as before the switch, ahead of the inactive
                            // coloring.
                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // Inactive highlighting moves each color one variant along:
                                    // days that are set take _Mat, which active alarms use for
                                    // unset days, and days that are not set take _trans.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlack_trans)));
                                    }
                                }
                            } else {
                                // In case 1 the stylish icons of an inactive alarm take normalGri,
                                // where an active alarm's icons take koyuGri.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.normalGri));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.normalGri));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.normalGri));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.normalGri));
                            }
                        }
                        break;
                    // Case 2 repeats the structure of case 1 with the widgetTextColorRed family,
                    // using full color, _Mat and _trans in the same roles. It also draws on the
                    // _black layouts chosen at the top.
                    case 2:
                        if (Global.AlarmActive[AlarmID]) {
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorRed));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorRed));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorRed));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorRed));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorRed));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));

                            if (Global.ACLS != 2) {
                                // For an active alarm the red row uses widgetTextColorRed for days
                                // that are set and widgetTextColorRed_Mat for days that are not.
                                // The slots shift for Sunday-first order as in the cases above.
                                if (Global.isFirstDayofWeekSunday) {
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                } else {
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    }
                                }
                            } else {
                                // The red stylish icons of an active alarm use the same color as
                                // the text, whereas cases 0 and 1 use separate icon colors.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));
                            }
                        } else {
                            // For an inactive alarm in red, the title and text take
                            // widgetTextColorRed_Mat. The toggle icon keeps the full red tint and
                            // is dimmed only through the alpha that setBackgroundColor sets.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // For an inactive red alarm in Sunday-first order, the first
                                    // slot follows the Sunday flag; days that are set take _Mat
                                    // and days that are not set take _trans.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    // In Monday-first order the inactive red row needs no shift,
                                    // because each slot's own day flag picks between _Mat and
                                    // _trans.
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorRed_trans)));
                                    }
                                }
                            } else {
                                // The red stylish icons of an inactive alarm move to the _Mat
                                // variant, the same color the text uses in this branch.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed_Mat));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed_Mat));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed_Mat));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorRed_Mat));
                            }
                        }
                        break;
                    // Case 3 applies the same scheme with the widgetTextColorBlue family. It is
                    // not in the 1, 2, 6 group, so it renders on the plain widget_alarm layouts.
                    case 3:
                        if (Global.AlarmActive[AlarmID]) {
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorBlue));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBlue));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorBlue));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorBlue));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlue));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    // For an alarm repeating on Monday and Friday, Sunday-first
                                    // order gives textDayTue and textDaySat the color
                                    // widgetTextColorBlue. The other five slots take
                                    // widgetTextColorBlue_Mat.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                } else {
                                    // The same Monday and Friday alarm in Monday-first order
                                    // highlights textDayMon and textDayFri instead, because the
                                    // slots then match their ids.
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    }
                                }
                            } else {
                                // The blue stylish icons of an active alarm take the same full
                                // blue as the text.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));
                            }
                        } else {
                            // For an inactive alarm in blue, all text goes to
                            // widgetTextColorBlue_Mat, and the list icon keeps the full blue tint.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // With the same Monday and Friday example, an inactive render
                                    // in Sunday-first order gives textDayTue and textDaySat the
                                    // color widgetTextColorBlue_Mat. The remaining five slots take
                                    // widgetTextColorBlue_trans.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBlue_trans)));
                                    }
                                }
                            } else {
                                // The blue stylish icons of an inactive alarm use the _Mat
                                // variant, the same color as the text in this branch.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue_Mat));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue_Mat));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue_Mat));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBlue_Mat));
                            }
                        }
                        break;
                    // Case 4 is the widgetTextColorGreen family on the plain layouts and is built
                    // like cases 2 and 3.
                    case 4:
                        if (Global.AlarmActive[AlarmID]) {
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorGreen));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorGreen));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorGreen));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorGreen));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorGreen));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    // An alarm with all seven repeat flags set gives every slot
                                    // widgetTextColorGreen in either week order, so the order only
                                    // changes the result for schedules that repeat on some days
                                    // but not all.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                } else {
                                    // In Monday-first green the slot ids and the flags line up one
                                    // to one, so there is no shift.
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    }
                                }
                            } else {
                                // The green stylish icons of an active alarm take the full green
                                // text color.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));
                            }
                        } else {
                            // An inactive green alarm follows the other cases: _Mat for the title
                            // and text, a full-color list icon, and _trans below for days that are
                            // not set.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // With no repeat flags set, every slot in this inactive green
                                    // row takes widgetTextColorGreen_trans.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorGreen_trans)));
                                    }
                                }
                            } else {
                                // The green stylish icons of an inactive alarm use
                                // widgetTextColorGreen_Mat.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen_Mat));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen_Mat));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen_Mat));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorGreen_Mat));
                            }
                        }
                        break;
                    // Case 5, yellow on the plain layouts, differs in one place. The active toggle
                    // icon is tinted widgetTextColorYellow instead of a400, so on and off share
                    // the same tint. Only the alpha set in setBackgroundColor tells them apart.
                    case 5:
                        if (Global.AlarmActive[AlarmID]) {
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorYellow));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorYellow));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorYellow));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorYellow));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorYellow));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    // The active yellow row uses full yellow for days that are set
                                    // and widgetTextColorYellow_Mat for days that are not, with
                                    // the usual Sunday-first shift.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                } else {
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    }
                                }
                            } else {
                                // The yellow stylish icons of an active alarm take the full yellow
                                // text color.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));
                            }
                        } else {
                            // For an inactive yellow alarm, the title and text take _Mat, and the
                            // list icon keeps the same yellow tint it has when active.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // The inactive yellow row uses _Mat for days that are set and
                                    // _trans for days that are not, with the same slot mapping as
                                    // the active branch.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorYellow_trans)));
                                    }
                                }
                            } else {
                                // The yellow stylish icons of an inactive alarm use
                                // widgetTextColorYellow_Mat.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow_Mat));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow_Mat));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow_Mat));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorYellow_Mat));
                            }
                        }
                        break;
                    // Case 6, brown, is in the 1, 2, 6 group and therefore renders on the _black
                    // layouts. Its structure matches case 2, using the widgetTextColorBrown
                    // family.
                    case 6:
                        if (Global.AlarmActive[AlarmID]) {
                            views.setTextColor(R.id.widgetTitle, context.getResources().getColor(R.color.widgetTextColorBrown));
                            views.setTextColor(R.id.intro2listText, context.getResources().getColor(R.color.widgetTextColorBrown));
                            views.setTextColor(R.id.textViewAlarmName, context.getResources().getColor(R.color.widgetTextColorBrown));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, context.getResources().getColor(R.color.widgetTextColorBrown));
                            views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBrown));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.a400));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    // The active brown row uses full brown for days that are set
                                    // and widgetTextColorBrown_Mat for days that are not; the
                                    // first slot follows Sunday in this order.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                } else {
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    }
                                }
                            } else {
                                // The brown stylish icons of an active alarm take the full brown
                                // text color.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));
                            }
                        } else {
                            // For an inactive brown alarm, the title and text take _Mat, and the
                            // list icon keeps full brown before its alpha is lowered.
                            views.setTextColor(R.id.widgetTitle, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                            views.setTextColor(R.id.textViewAlarmName, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                            views.setTextColor(R.id.intro2textViewTodayTomorrow, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                            views.setTextColor(R.id.textAMPM, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown));

                            if (Global.ACLS != 2) {
                                if (Global.isFirstDayofWeekSunday) {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));

                                    // The inactive brown row uses _Mat for days that are set and
                                    // _trans for days that are not.
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                } else {
                                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));

                                    if (Global.AlarmRepeatMon[AlarmID]) {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayMon, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatTue[AlarmID]) {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayTue, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatWed[AlarmID]) {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayWed, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatThu[AlarmID]) {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayThu, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatFri[AlarmID]) {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDayFri, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatSat[AlarmID]) {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySat, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                    if (Global.AlarmRepeatSun[AlarmID]) {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_Mat)));
                                    } else {
                                        views.setTextColor(R.id.textDaySun, (context.getResources().getColor(R.color.widgetTextColorBrown_trans)));
                                    }
                                }
                            } else {
                                // The brown stylish icons of an inactive alarm use
                                // widgetTextColorBrown_Mat.
                                views.setInt(R.id.iconAlarmType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown_Mat));
                                views.setInt(R.id.iconSoundType, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown_Mat));
                                views.setInt(R.id.iconVibration, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown_Mat));
                                views.setInt(R.id.iconMathToStop, "setColorFilter", context.getResources().getColor(R.color.widgetTextColorBrown_Mat));
                            }
                        }
                        break;
                }
                // A snoozed alarm overrides the schedule line chosen above, replacing both its
                // text and the color the palette gave it with a400. This check runs after the
                // color switch, so the palette cannot undo it.
                if (Global.IsAlarmSnoozed[AlarmID]) {
                    int color = context.getResources().getColor(R.color.a400);
                    views.setTextColor(R.id.intro2textViewTodayTomorrow, color);
                    // The text is the snoozed string followed by a space and, in parentheses, the
                    // value Global.convertMillisToTimeString returns for this alarm's
                    // snoozeMillis.
                    views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.snoozed) + " (" + Global.convertMillisToTimeString(Global.snoozeMillis[AlarmID]) + ")");
                }
                // This check comes after the snooze check, so when both flags are set the
                // skip_next text is what remains on screen.
                if (Global.skipNext[AlarmID]) {
                    int color = context.getResources().getColor(R.color.a400);
                    views.setTextColor(R.id.intro2textViewTodayTomorrow, color);
                    views.setTextViewText(R.id.intro2textViewTodayTomorrow, context.getResources().getString(R.string.skip_next));
                }

                // This call has to follow the assignment of AlarmID in the same call, because
                // setBackgroundColor reads AlarmActive at that static index to choose the list
                // icon's alpha. It also applies the background color and transparency settings.
                setBackgroundColor(context, appWidgetId, views);

                // Tapping the widget opens the main activity
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The widget id is the request code, so each widget instance gets its own
                // PendingIntent. Intents that differ only in extras are otherwise treated by the
                // system as the same PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);

                // Taps on the time text or on the background layout open MainActivity, while the
                // list icon gets its own broadcast below.
                views.setOnClickPendingIntent(R.id.intro2listText, pendingIntent);
                views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);

                // The toggle intent is an explicit broadcast to this provider class. It therefore
                // arrives in onReceive of WidgetAlarm, which recognizes it by the WIDGET_BUTTON
                // action.
                Intent countDown = new Intent(context, WidgetAlarm.class);
                countDown.setAction(WIDGET_BUTTON);
                // KEY_ID carries the widget id and myTEXT carries the alarm index; onReceive uses
                // myTEXT to decide which alarm to flip.
                countDown.putExtra("KEY_ID", appWidgetId);
                countDown.putExtra("myTEXT", AlarmID);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so once a widget is mapped to another alarm, the next render points its button
                // at the new index. Because the request code is the widget id, an update for one
                // widget does not rewrite another widget's extras.
                PendingIntent pend = PendingIntent.getBroadcast(context, appWidgetId, countDown, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                // Only the list icon toggles the alarm; the other click targets set above open the
                // app.
                views.setOnClickPendingIntent(R.id.listIcon, pend);

                // The widget's whole view hierarchy is replaced with this RemoteViews, so any
                // property not set above falls back to the value defined in the layout.
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }

        // When the alarm list is empty, a dedicated layout is shown with grey text and a grey
        // icon. Its click targets only open the app, and no toggle broadcast is attached, because
        // there is no alarm to flip.
        if (Global.AlarmCount == 0) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_alarm_no_alarms);
            views.setTextColor(R.id.intro2listText, (context.getResources().getColor(R.color.grey400)));
            if (Global.AlarmCount != 0) {
                views.setTextViewText(R.id.intro2listText, context.getString(R.string.alarm_is_not_set));
            }
            // The icon is tinted grey400, and setBackgroundColor below still applies its alpha
            // rule to this icon.
            views.setInt(R.id.listIcon, "setColorFilter", context.getResources().getColor(R.color.grey400));

            // The letter row is filled in the same two orders as in the alarm path, but it is not
            // colored here, so the text colors from the layout apply.
            if (Global.ACLS != 2) {
                if (Global.isFirstDayofWeekSunday) {
                    views.setTextViewText(R.id.textDayMon, Global.getDayName(1));
                    views.setTextViewText(R.id.textDayTue, Global.getDayName(2));
                    views.setTextViewText(R.id.textDayWed, Global.getDayName(3));
                    views.setTextViewText(R.id.textDayThu, Global.getDayName(4));
                    views.setTextViewText(R.id.textDayFri, Global.getDayName(5));
                    views.setTextViewText(R.id.textDaySat, Global.getDayName(6));
                    views.setTextViewText(R.id.textDaySun, Global.getDayName(7));
                } else {
                    views.setTextViewText(R.id.textDayMon, Global.getDayName(2));
                    views.setTextViewText(R.id.textDayTue, Global.getDayName(3));
                    views.setTextViewText(R.id.textDayWed, Global.getDayName(4));
                    views.setTextViewText(R.id.textDayThu, Global.getDayName(5));
                    views.setTextViewText(R.id.textDayFri, Global.getDayName(6));
                    views.setTextViewText(R.id.textDaySat, Global.getDayName(7));
                    views.setTextViewText(R.id.textDaySun, Global.getDayName(1));
                }
            }
            // The empty layout uses the same background color and transparency settings as the
            // alarm layouts.
            setBackgroundColor(context, appWidgetId, views);
            // Tapping the widget opens the main activity
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The request code follows the same rule as in the alarm path: using the widget id
            // keeps each instance's launch PendingIntent separate.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);

            // Three views open the app in the empty layout: the text, textClicktoAdd and the
            // background image.
            views.setOnClickPendingIntent(R.id.intro2listText, pendingIntent);
            views.setOnClickPendingIntent(R.id.textClicktoAdd, pendingIntent);
            views.setOnClickPendingIntent(R.id.widget_background_image, pendingIntent);

            // The whole view of this widget id is replaced with the empty-list layout.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Index of the alarm currently being rendered. It is static, so every widget instance and
     * setBackgroundColor share it. It holds the right value only from its assignment at the top of
     * updateAppWidget to the end of that call. onReceive does not use this field and reads the
     * index from the intent instead.
     */
    public static int AlarmID;
    /**
     * Joins the names of the days whose flags are true into one string, in Monday-to-Sunday order,
     * with a comma and a space between names.
     */
    private String getSelectedDays(boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat, boolean sun) {
        // Each chosen day appends its name followed by a comma and a space, and the extra
        // separator after the last name is cut off at the end.
        String selectedDays = "";

        if (mon) {
            // Monday uses index 2 here, the same index the letter row gives its Monday slot in
            // Monday-first order.
            selectedDays += Global.getDayName(2) + ", ";
        }

        if (tue) {
            selectedDays += Global.getDayName(3) + ", ";
        }

        if (wed) {
            selectedDays += Global.getDayName(4) + ", ";
        }

        if (thu) {
            selectedDays += Global.getDayName(5) + ", ";
        }

        if (fri) {
            selectedDays += Global.getDayName(6) + ", ";
        }

        if (sat) {
            selectedDays += Global.getDayName(7) + ", ";
        }

        if (sun) {
            // Sunday comes last and uses index 1, matching where index 1 sits in the Monday-first
            // letter row.
            selectedDays += Global.getDayName(1) + ", ";
        }

        // Drops the final two characters, the trailing comma and space. For Monday and Friday the
        // text ends in name, comma, space, name, comma, space, and the cut leaves name, comma,
        // space, name. With every flag false the text is empty and substring(0, -2) throws
        // StringIndexOutOfBoundsException, so at least one flag must be true.
        selectedDays = selectedDays.substring(0, selectedDays.length() - 2);
        return selectedDays;
    }

    /**
     * Called by super.onReceive for the system's update broadcasts, and directly at the end of a
     * toggle. It renders each id in turn, so an empty array does nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) { updateAppWidget(context, appWidgetManager, appWidgetId); }
    }

    /**
     * When widgets are removed, the alarm mapping stored for each removed id is deleted, so no
     * entry remains for a widget that no longer exists.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) { WidgetAlarmConfigureActivity.deleteTitlePref(context, appWidgetId); }
    }

    /**
     * No setup runs when the first instance of this provider is placed.
     */
    @Override
    public void onEnabled(Context context) { }

    /**
     * No teardown runs when the last instance is removed, because per-widget entries are already
     * cleared in onDeleted.
     */
    @Override
    public void onDisabled(Context context) { }

    /**
     * Receives every broadcast addressed to this provider. super.onReceive first dispatches the
     * standard widget actions to onUpdate, onDeleted and the other callbacks. After loading
     * preferences, the rest of this method acts only on the WIDGET_BUTTON toggle.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Global is reloaded here, including the timer preferences, so the toggle works on the
        // current stored alarm state rather than on what the process held in memory.
        SaveToLocals.GetFromSharedPrefs(context);
        SaveToLocals.GetFromTimerPrefs(context);
        // With no alarms there is nothing to toggle, so the broadcast is ignored.
        if (Global.AlarmCount != 0) {
            intent.getIntExtra("KEY_ID", 0);
            // myTEXT holds the alarm index written by updateAppWidget. A missing extra reads as 0,
            // but only broadcasts with the WIDGET_BUTTON action get past the check below.
            int EnableOrDisable = intent.getIntExtra("myTEXT", 0);

            // The action must match, and the index must lie between 0 and AlarmCount minus one.
            // For example, myTEXT 5 with three alarms is rejected, so an index that no longer
            // exists after alarms were removed never reaches the arrays.
            if (WIDGET_BUTTON.equals(intent.getAction())
                    && EnableOrDisable >= 0 && EnableOrDisable < Global.AlarmCount) {
                // Any toggle first cancels a pending snooze for this alarm, and setMaxSnooze is
                // called for the same index before the active flag flips.
                Global.IsAlarmSnoozed[EnableOrDisable] = false;
                Global.setMaxSnooze(EnableOrDisable);

                // This check reads the flag before it flips, so it runs only when the alarm is
                // being switched on. It sets saveOrSwitchOn and AlarmNumberforToast and saves
                // Global to preferences.
                if (!Global.AlarmActive[EnableOrDisable]) {
                    Global.saveOrSwitchOn=true;
                    Global.AlarmNumberforToast=EnableOrDisable;
                    SaveToLocals.SaveToSharedPrefs(context);
                }
                // Flipping happens after the check above; swapping the two steps would make the
                // switch-on block run when the alarm is being turned off instead.
                Global.AlarmActive[EnableOrDisable] = !Global.AlarmActive[EnableOrDisable];
                // The new state is also written directly to the AlarmPrefs file under the key
                // AlarmActive_ followed by the index, so index 2 uses AlarmActive_2.
                SharedPreferences sharedPrefs = context.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditor = sharedPrefs.edit();
                mEditor.putBoolean("AlarmActive_" + String.valueOf(EnableOrDisable), Global.AlarmActive[EnableOrDisable]).commit();
                mEditor.apply();

                // The clock format is reloaded before the schedule is recomputed.
                // DetermineTodayTomorrow then recalculates this alarm's schedule code, and
                // UpdateAllAlarms reschedules with the new active state, receiving false as its
                // second argument.
                SaveToLocals.GetClockFormat(context);
                UpdateAlarms.DetermineTodayTomorrow(EnableOrDisable);
                UpdateAlarms.UpdateAllAlarms(context, false);

                // Global is saved again after rescheduling, so storage holds the flipped flag
                // together with anything UpdateAllAlarms changed in Global.
                SaveToLocals.SaveToSharedPrefs(context);
                // Redraws every placed instance of this provider, not just the one tapped, so
                // other widgets showing the same alarm also reflect the change. onUpdate reloads
                // preferences on its own for each id.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisWidget = new ComponentName(context.getPackageName(), WidgetAlarm.class.getName());
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }
    /**
     * Applies the background tint and transparency, plus the on/off alpha of the toggle icon. It
     * reads the static AlarmID, so it must run inside updateAppWidget after that field is set.
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {
        int color;
        // widgetTransparency is a percentage: 0 gives alpha 255, which is fully opaque, and 100
        // gives 0. The float product is truncated when cast to int, so 50 gives 127.5 and then
        // 127.
        int alpha = (int) ((100 - Global.widgetTransparency) * 2.55f); // Calculate alpha value (0-255)
        // The widgetColor codes are separate from the text-color codes above. Here 1 is blue and 3
        // is red, while widgetTextColor uses 2 for red and 3 for blue.
        switch (Global.widgetColor) {
            case 0:
                color = context.getResources().getColor(R.color.widgetColorBlack);
                break;
            case 1:
                color = context.getResources().getColor(R.color.widgetColorBlue);
                break;
            case 2:
                color = context.getResources().getColor(R.color.widgetColorGreen);
                break;
            case 3:
                color = context.getResources().getColor(R.color.widgetColorRed);
                break;
            case 4:
                color = context.getResources().getColor(R.color.widgetColorBrown);
                break;
            case 5:
                color = context.getResources().getColor(R.color.fullWhite);
                break;
            // Any code not listed, whether negative or above 5, falls back to the black
            // background, the same as code 0.
            default:
                color = context.getResources().getColor(R.color.widgetColorBlack);
        }

        // An active alarm's icon is drawn at full alpha, 255, and an inactive one at 76; 76 out of
        // 255 is about 30 percent opacity.
        views.setInt(R.id.listIcon, "setImageAlpha", Global.AlarmActive[AlarmID] ? 255 : 76);
        // setColorFilter with a single color int tints the whole background image with that color.
        views.setInt(R.id.widget_background_image, "setColorFilter", color);
        // Transparency is applied through setImageAlpha on the image, on top of whatever alpha the
        // chosen color resource already carries.
        views.setInt(R.id.widget_background_image, "setImageAlpha", alpha);
    }
}
