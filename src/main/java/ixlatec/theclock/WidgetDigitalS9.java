/*
 * Renders a home-screen clock widget that shows the hour and the minutes in two separate views,
 * with an optional AM/PM marker and a weekday-and-date line shaped per language. onUpdate calls
 * the static updateAppWidget for each widget id. That method reads its options from static Global
 * fields after SaveToLocals.GetWidgetSettings, builds every string from one Calendar reading,
 * trims and joins the date parts, then applies colors, the background and a tap action that opens
 * MainActivity. onEnabled schedules one exact alarm for CustomReceiver early in the next minute,
 * and setBackgroundColor turns the Global color and transparency settings into a tint and an
 * alpha.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetDigitalS9 extends AppWidgetProvider {
    public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";

    /**
     * Assigned only in onEnabled, together with alarmIntent, when the alarm is scheduled.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    private PendingIntent service = null;

    /**
     * Rebuilds the entire view for one widget id from the current time and the Global settings,
     * then hands it to the widget manager. The display stays fixed until this runs again.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Must come first: the layout choice, the 12/24-hour mode and the colors below all read
        // Global fields.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews views;
        // Text colors 1 and 6 use a separate layout variant, and every other value uses the
        // default layout.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {    //Black or Brown
            views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_s9_black);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_s9);
        }


        // Every formatted part below comes from this one Calendar, so hour, minutes, weekday and
        // date belong to the same instant. Patterns built without a Locale use the default locale.
        Calendar calendar = Calendar.getInstance();
        // Formats only the hour, because the minutes go to their own view. They are always two
        // digits from mm, in both 12- and 24-hour mode.
        SimpleDateFormat formatHour24 = new SimpleDateFormat("HH");
        SimpleDateFormat formatMinute = new SimpleDateFormat("mm");
        SimpleDateFormat formatDateLarge = new SimpleDateFormat("LLLL d", Locale.getDefault());
        SimpleDateFormat formatDateNarrow;

        // The whole language code, for example "de_DE" gives "de".
        String userLocale = java.util.Locale.getDefault().getLanguage();

        // Narrow date order per language code. The first group gets day then month, and the second
        // gets day, period, then month. hu gets month, day, period and comma, and any other
        // language gets month then day.
        switch (userLocale) {
            case "it":
            case "es":
            case "pt":
            case "nl":
            case "fr":
            case "ar":
            case "tr":
            case "sv":
            case "ru":

                formatDateNarrow = new SimpleDateFormat("d LLL", Locale.getDefault());
                break;
            case "da":
            case "nb":
            case "fi":
            case "cs":
            case "hr":
            case "sr":
            case "sk":
            case "de":

                formatDateNarrow = new SimpleDateFormat("d. LLL", Locale.getDefault());
                break;
            case "hu":
                // The Hungarian pattern already ends in a period and a comma, so the join below
                // adds only a space after it.
                formatDateNarrow = new SimpleDateFormat("LLL d.,", Locale.getDefault());
                break;
            default:
                formatDateNarrow = new SimpleDateFormat("LLL d", Locale.getDefault());
        }
        String formattedDateJ = DateFormat.getDateInstance(DateFormat.MEDIUM, new Locale("ja")).format(new Date());

        SimpleDateFormat formatDayLong = new SimpleDateFormat("EEEE", Locale.getDefault());
        SimpleDateFormat formatDayShort = new SimpleDateFormat("EEE", Locale.getDefault());
        SimpleDateFormat formatHour12 = new SimpleDateFormat("h");
        SimpleDateFormat formatAMPM = new SimpleDateFormat("a");
        String formattedTimeh = formatHour12.format(calendar.getTime());
        String formattedTimeAMPM = formatAMPM.format(calendar.getTime());
        String formattedTime24H = formatHour24.format(calendar.getTime());
        String formattedTime24Min = formatMinute.format(calendar.getTime());
        String formattedDateLarge = formatDateLarge.format(calendar.getTime());
        String formattedDate = formatDateNarrow.format(calendar.getTime());
        String formattedDayLong = formatDayLong.format(calendar.getTime());
        String formattedDayShort = formatDayShort.format(calendar.getTime());

        // Drop the trailing abbreviation period for these locales
        if (userLocale.equals("fr") && formattedDayShort.endsWith(".")) {
            // Removes exactly one trailing character. The endsWith check leaves strings without a
            // final period untouched.
            formattedDayShort = formattedDayShort.substring(0, formattedDayShort.length() - 1);

        }
        // Spanish trims both the short weekday and the date, each by at most one period.
        if (userLocale.equals("es")) {
            if (formattedDayShort.endsWith(".")) {
                formattedDayShort = formattedDayShort.substring(0, formattedDayShort.length() - 1);

            }
            if (formattedDate.endsWith(".")) {
                formattedDate = formattedDate.substring(0, formattedDate.length() - 1);
            }

        }
        // Russian trims only the date string, again by at most one final period.
        if (userLocale.equals("ru")) {
            if (formattedDate.endsWith(".")) {
                formattedDate = formattedDate.substring(0, formattedDate.length() - 1);
            }

        }

        // In 24-hour mode the AM/PM view gets an empty string.
        if (Global.isClock12Hour == true) {
            views.setTextViewText(R.id.textTime1, formattedTimeh);
            views.setTextViewText(R.id.textAMPM, formattedTimeAMPM);
        } else {
            views.setTextViewText(R.id.textTime1, formattedTime24H);
            views.setTextViewText(R.id.textAMPM, "");
        }
        // Minutes are written in both modes. Five past nine in the evening shows 9 and 05 with the
        // marker in 12-hour mode, or 21 and 05 in 24-hour mode.
        views.setTextViewText(R.id.textTime2, formattedTime24Min);

        // Builds the date line as short weekday, comma, date. fr, da, nb, fi, it and es replace
        // the comma with a space, and hu puts the date first. The trimming above has to happen
        // before this line so the joined text uses the trimmed parts. Languages such as ja, ko and
        // zh fall under the default form here.
        String nonJ = formattedDayShort + ", " + formattedDate;
        if (userLocale.equals("fr")) {
            nonJ = formattedDayShort + " " + formattedDate;
        }
        if (userLocale.equals("da")) {
            nonJ = formattedDayShort + " " + formattedDate;
        }
        if (userLocale.equals("nb")) {
            nonJ = formattedDayShort + " " + formattedDate;
        }
        if (userLocale.equals("fi")) {
            nonJ = formattedDayShort + " " + formattedDate;
        }
        if (userLocale.equals("it")) {
            nonJ = formattedDayShort + " " + formattedDate;
        }
        if (userLocale.equals("es")) {
            nonJ = formattedDayShort + " " + formattedDate;

        }
        if (userLocale.equals("hu")) {
            nonJ = formattedDate + " " + formattedDayShort;

        }
        views.setTextViewText(R.id.textDate, nonJ);


        // Colors the hour, minute, AM/PM and date views alike. Values outside 0..6 match no case,
        // so the views keep the colors from the layout.
        switch (Global.widgetTextColor) {
            case 0://White
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1://Black
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2://Red
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3://Blue
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4://Green
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5://Yellow
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6://Brown
                views.setTextColor(R.id.textTime1, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textTime2, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
        }

        // The background, the click intent and the final push all act on the same RemoteViews, so
        // one call delivers everything together.
        setBackgroundColor(context, appWidgetId, views);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The widget id as request code keeps each widget's PendingIntent separate.
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from outside an activity context.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Runs when the first instance of this widget is added. It targets second 5 of the next
     * minute, so a call at 08:15:50 aims at 08:16:05, and milliseconds keep their current value.
     * RTC alarms do not wake the device. The same request code 603 and CustomReceiver intent
     * appear in WidgetDigitalClock, so both providers set the same PendingIntent and the newer
     * alarm replaces the older one.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, CustomReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(context, 603, intent, PendingIntent.FLAG_MUTABLE);
        Calendar calendar = Calendar.getInstance(); //get a calendar instance
        calendar.setTimeInMillis(System.currentTimeMillis()); //set the time to 'now'
        calendar.add(Calendar.MINUTE, 1); //add one minute
        calendar.set(Calendar.SECOND, 5);
        alarmMgr.setExact(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);

    }

    /**
     * Does nothing when the last instance is removed.
     */
    @Override
    public void onDisabled(Context context) {
    }


    /**
     * Picks the tint from Global.widgetColor, with black for unknown values. It turns
     * Global.widgetTransparency, a 0..100 percentage, into an alpha of (100 - t) * 2.55 truncated.
     * For example, t = 20 gives 204, t = 0 gives 255 and t = 100 gives 0, so values outside 0..100
     * would leave the 0..255 alpha range.
     */
    private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews views) {
        int color = 0;
        double transparency = (100 - Global.widgetTransparency) * 2.55F;
        int percentTransparency = (int) transparency;
        switch (Global.widgetColor) {
            case 0://Black
                color = context.getResources().getColor(R.color.widgetColorBlack);
                break;
            case 1://Blue
                color = context.getResources().getColor(R.color.widgetColorBlue);
                break;
            case 2://Green
                color = context.getResources().getColor(R.color.widgetColorGreen);
                break;
            case 3://Red
                color = context.getResources().getColor(R.color.widgetColorRed);
                break;
            case 4://Brown
                color = context.getResources().getColor(R.color.widgetColorBrown);
                break;
            case 5://White
                color = context.getResources().getColor(R.color.fullWhite);
                break;
            default:
                color = context.getResources().getColor(R.color.widgetColorBlack);

        }
        // Calls setColorFilter and setImageAlpha by name on the background ImageView through
        // RemoteViews.
        views.setInt(R.id.widget_background_image, "setColorFilter", color);
        views.setInt(R.id.widget_background_image, "setImageAlpha", percentTransparency);

    }

    /**
     * Returns true as soon as a running service's class name equals the fully qualified name of
     * serviceClass, and false if the list holds no match. Integer.MAX_VALUE requests the whole
     * list.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


}
