/*
 * Draws a digital clock widget with the time, a short date formatted per language, and, when
 * next-alarm text is present, that alarm's time and name. updateAppWidget calls three SaveToLocals
 * methods, then uses Global.nextAlarmText and the text colour code to pick one of four layouts. It
 * fills the time and date, shows and fills the alarm row, colours the text, and lets
 * setBackgroundColor tint the background, divider bar and alarm icon before attaching a tap action
 * to MainActivity. onUpdate runs this for each widget ID the system passes, and onEnabled
 * schedules one exact broadcast to CustomReceiver at five seconds past the next minute.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WidgetCombinedClock extends AppWidgetProvider
{
    private PendingIntent service = null;

    // -------------------------------------------------------------------------------
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        // All three run before any Global field is read below; nextAlarmText is then used with
        // equals, so it has to be non-null once they return.
        SaveToLocals.GetWidgetSettings(context);
        SaveToLocals.GetClockFormat(context);
        SaveToLocals.GetNextAlarm(context);

        RemoteViews views;
        // An empty next-alarm text chooses an _empty layout, any other text a layout with the
        // alarm row; in both branches text colour codes 1 and 6 take the _black variant, giving
        // four layouts in all.
        if (Global.nextAlarmText.equals("")) {
            if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_combined_clock_empty_black);
            } else {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_combined_clock_empty);
            }
        }
        else {
            if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_combined_clock_black);
            } else {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_combined_clock);
            }
        }

        // One Calendar snapshot supplies the date and all three time strings, except in the ja, ko
        // and zh branches, which format a separate new Date.
        Calendar cal = Calendar.getInstance();
        // Orders the date as abbreviated day name, comma, abbreviated month, day; the same text is
        // also the starting value of strDateLong.
        SimpleDateFormat dateFormatEn = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        String strDateEn = dateFormatEn.format(cal.getTime());

        // The whole language code, for example "de_DE" gives "de".
        String currentLanguage = Locale.getDefault().getLanguage();

        // Every branch of the switch below assigns strDateLong, so this starting value is always
        // replaced.
        String strDateLong = dateFormatEn.format(cal.getTime());

        SimpleDateFormat df;
        // The switch uses only the language part of the locale, so regional variants such as pt_BR
        // and pt_PT share a branch; each pattern is still formatted with the full default locale,
        // so names come out in its language.
        switch (currentLanguage) {
            case "it": // Italy
                // The double space between day name and day is a literal in the pattern and shows
                // on screen.
                df = new SimpleDateFormat("EEE  d MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;
            case "nb": // Norwegian
            case "fi": // Finnish
                // The literal dot after d marks the day as ordinal, so day 5 shows as 5. before
                // the abbreviated month.
                df = new SimpleDateFormat("EEE d. MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;
            case "da":
                df = new SimpleDateFormat("EEE d. MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "fr": // French
            case "sv": // Swedish
                // Day name and day-month are formatted apart, so a dot ending the abbreviated day
                // name can be removed without touching a dot the month abbreviation may carry; the
                // parts are rejoined with one space.
                SimpleDateFormat dfDayName = new SimpleDateFormat("EEE", Locale.getDefault());
                SimpleDateFormat dfDayMonth = new SimpleDateFormat("d MMM", Locale.getDefault());
                String strDayName = dfDayName.format(cal.getTime());
                String strDayMonth = dfDayMonth.format(cal.getTime());
                // drop the abbreviation dot after the day name
                if (strDayName.endsWith(".")) {
                    strDayName = strDayName.substring(0, strDayName.length() - 1);
                }
                strDateLong = strDayName + " " + strDayMonth;
                break;

            case "en": // English
                // Same pattern as dateFormatEn, so English output matches strDateEn.
                strDateLong = dateFormatEn.format(cal.getTime());
                break;

            case "ja": // Japan
                // Uses the library's FULL date style for Japanese instead of a pattern, so element
                // order and wording come from that style; it formats a new Date taken now rather
                // than cal.
                java.text.DateFormat dfJ =
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, new java.util.Locale("ja"));
                strDateLong = dfJ.format(new Date());
                break;
            case "ko": // Korea
                // Same approach as ja, with the Korean locale.
                java.text.DateFormat dfK =
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, new java.util.Locale("ko"));
                strDateLong = dfK.format(new Date());
                break;

            case "hu": // Hungarian
                // Month comes first, then the day with an ordinal dot, then the day name after a
                // comma.
                df = new SimpleDateFormat("MMM d., EEE", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "de": // German
            case "hr": // Croation
                // Day name and comma, then the day with an ordinal dot and the abbreviated month;
                // sr uses the same pattern in its own case.
                df = new SimpleDateFormat("EEE, d. MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;
            case "sr": // Serbian
                df = new SimpleDateFormat("EEE, d. MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "pl": // Polish
            case "ru":
            case "pt":
            case "ar":
                df = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                // Only a dot at the very end, left by an abbreviated month, is removed; a dot
                // following the day name in the middle stays.
                if (strDateLong.endsWith(".")) {
                    strDateLong = strDateLong.substring(0, strDateLong.length() - 1);
                }
                break;

            case "nl":
                df = new SimpleDateFormat("EEE  d MMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "cs": // Czech Republic
            case "sk": // Slovakia
                // Numeric month with dots: day 5 of month 3 gives 5. 3. after the day name.
                df = new SimpleDateFormat("EEE d. M.", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "es": // Spain
                // The comma is a literal in the first pattern, so joining both parts with a space
                // gives day name, comma, space, day and abbreviated month.
                SimpleDateFormat dfES1 = new SimpleDateFormat("EEE,", Locale.getDefault());
                SimpleDateFormat dfES2 = new SimpleDateFormat("d MMM", Locale.getDefault());
                strDateLong = dfES1.format(cal.getTime());
                strDateLong += " ";
                strDateLong += dfES2.format(cal.getTime());
                break;

            case "tr": // Turkey
                // MMMM gives the full month name here, unlike the abbreviated MMM of the other
                // patterns.
                df = new SimpleDateFormat("EEE, d MMMM", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
                break;

            case "zh": // China
                // Chinese also uses the FULL date style and a new Date, like ja and ko.
                java.text.DateFormat dfZH =
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, new java.util.Locale("zh"));
                strDateLong = dfZH.format(new Date());
                break;

            default:
                // Unlisted languages get the same order as dateFormatEn: day name, abbreviated
                // month, day.
                df = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
                strDateLong = df.format(cal.getTime());
        }

        SimpleDateFormat dateFormat;
        // The three time formatters use the default format locale; HH runs 0..23 and h runs 1..12,
        // so 13:07 gives 13:07 in 24-hour form and 1:07 plus the marker from pattern a in 12-hour
        // form.
        dateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dateFormat12h = new SimpleDateFormat("h:mm");
        SimpleDateFormat dateFormatAMPM = new SimpleDateFormat("a");
        String strDate = dateFormat.format(cal.getTime());
        String strDate12h = dateFormat12h.format(cal.getTime());
        String strDateAMPM = dateFormatAMPM.format(cal.getTime());

        views.setTextViewText(R.id.textDate,strDateLong);

        // Global.isClock12Hour picks the 12-hour text plus marker; in 24-hour mode textAMPM is set
        // empty so only the time shows.
        if (Global.isClock12Hour) {
            views.setTextViewText(R.id.textTime,strDate12h);
            views.setTextViewText(R.id.textAMPM,strDateAMPM);
        } else {
            views.setTextViewText(R.id.textTime,strDate);
            views.setTextViewText(R.id.textAMPM,"");
        }

        if (Global.nextAlarmText != "") {
            if (Global.nextAlarmText == "") {
                views.setViewVisibility(R.id.imageAlarm,View.GONE);
                views.setViewVisibility(R.id.timeAlarm,View.GONE);
                views.setViewVisibility(R.id.textAlarmName,View.GONE);
            } else {
                // With next-alarm text present, the icon, time and name views are made visible and
                // filled from Global.nextAlarmText and nextAlarmName.
                views.setViewVisibility(R.id.imageAlarm,View.VISIBLE);
                views.setViewVisibility(R.id.timeAlarm,View.VISIBLE);
                views.setViewVisibility(R.id.textAlarmName,View.VISIBLE);
                views.setTextViewText(R.id.timeAlarm,Global.nextAlarmText);
                views.setTextViewText(R.id.textAlarmName,Global.nextAlarmName);
            }
        }

        // Each case colours the time, marker, date and both alarm texts alike; a code outside 0..6
        // matches no case and keeps the layout's colours.
        switch(Global.widgetTextColor) {
            case 0:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6:
                views.setTextColor(R.id.textTime,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textAMPM,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDate,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.timeAlarm,context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textAlarmName,context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
        }

        // Runs after the text colours; besides the background it tints the divider bar and alarm
        // icon to the text colour.
        setBackgroundColor(context,appWidgetId,views);

        Intent appIntent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears any activities already in the target task before
        // MainActivity starts, so a tap shows a fresh MainActivity; TASK_ON_HOME places that task
        // over the home screen, so Back returns home.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // appWidgetId as the request code keeps a separate PendingIntent for each widget instance.
        PendingIntent pandingAppIntent = PendingIntent.getActivity
                (context, appWidgetId, appIntent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pandingAppIntent);

        // Replaces the whole view for this widget ID with the RemoteViews built above.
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
        // Code 603 and a CustomReceiver intent form the same pair WidgetCalendar6 uses, so
        // whichever widget type is enabled later reschedules that single alarm rather than adding
        // another.
        alarmIntent = PendingIntent.getBroadcast(context, 603, intent, PendingIntent.FLAG_MUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding one minute and then setting seconds to 5 targets five seconds past the next
        // minute boundary, e.g. 08:15:50 becomes 08:16:05.
        calendar.add(Calendar.MINUTE,1);
        calendar.set(Calendar.SECOND,5);

        // RTC fires by wall-clock time without waking the device, and only once.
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
     * Set only in onEnabled; each broadcast gets a new provider instance, so these fields carry
     * nothing to later calls.
     */
    private PendingIntent alarmIntent;

    // -------------------------------------------------------------------------------
    private static void setBackgroundColor(Context context,int appWidgetId,RemoteViews view)
    {
        // Black stays as the tint if Global.widgetColor is outside 0..5.
        int color = context.getResources().getColor(R.color.widgetColorBlack);
        // Alpha is (100 − transparency percent) × 2.55 cut to an int: 0 gives 255, 40 gives 153,
        // 100 gives 0.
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

        // The divider bar and alarm icon follow the text colour, and only when next-alarm text is
        // non-empty, the same test updateAppWidget used to choose a layout with the alarm row.
        if (!Global.nextAlarmText.equals("")) {
            switch (Global.widgetTextColor) {
                case 0:
                    // The bar gets a solid background colour, while the icon keeps its shape and
                    // is tinted through a colour filter.
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorWhite));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorWhite));
                    break;
                case 1:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorBlack));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorBlack));
                    break;
                case 2:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorRed));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorRed));
                    break;
                case 3:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorBlue));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorBlue));
                    break;
                case 4:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorGreen));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorGreen));
                    break;
                case 5:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorYellow));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorYellow));
                    break;
                case 6:
                    view.setInt(R.id.widget_horizontal_white_bar, "setBackgroundColor",
                            context.getResources().getColor(R.color.widgetTextColorBrown));
                    view.setInt(R.id.imageAlarm, "setColorFilter",
                            context.getResources().getColor(R.color.widgetTextColorBrown));
                    break;
            }
        }

        // Tint and alpha apply to the background image alone, so the text and the alarm row drawn
        // over it keep their own opacity.
        view.setInt(R.id.widget_background_image, "setColorFilter", color);
        view.setInt(R.id.widget_background_image, "setImageAlpha", alpha);
    }

    /**
     * Matches running services by fully qualified class name against the list ActivityManager
     * returns, stopping at the first hit and returning false if there is none.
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
