/*
 * Renders a home-screen clock widget as RemoteViews: the time in 12- or 24-hour form with an
 * optional AM/PM marker, a date line shaped by the device language, text and background colors,
 * and a tap action that opens MainActivity. onUpdate calls the static updateAppWidget once for
 * each widget id. updateAppWidget reads its options from static Global fields, so it calls
 * SaveToLocals before reading any of them. onEnabled schedules one exact alarm for CustomReceiver
 * just after the next minute begins, and setBackgroundColor derives the background tint and alpha
 * from the same Global settings.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetDigitalClock extends AppWidgetProvider {
    public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
    public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";

    /**
     * Assigned only in onEnabled, together with alarmIntent, when the alarm is scheduled.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    private PendingIntent service = null;

    /**
     * Builds the whole view for one widget id from the current clock and the Global settings, then
     * pushes it to the widget manager. Nothing is kept between calls, so the display changes only
     * when this runs again.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Loads the widget options before any Global field below is read; the layout choice on the
        // next lines already depends on them.
        SaveToLocals.GetWidgetSettings(context);

        RemoteViews views;
        // Text colors 1 and 6 get a separate layout variant. Every other value, including values
        // outside 0..6, uses the default layout.
        if (Global.widgetTextColor == 1 || Global.widgetTextColor == 6) {    //Black or Brown
            views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock_black);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_digital_clock);
        }


        // Loaded before Global.isClock12Hour is tested further down.
        SaveToLocals.GetClockFormat(context);

        // A single Calendar reading feeds every SimpleDateFormat below, so the time and the
        // weekday/date strings describe the same instant. The ja, ko and zh strings take a
        // separate new Date reading.
        Calendar calendar = Calendar.getInstance();
        // Patterns built without a Locale use the default locale. HH is zero-padded 00-23, while h
        // is 1-12 without padding, so five past nine in the evening gives 21:05 or 9:05 plus the
        // marker from pattern a.
        SimpleDateFormat formatHour24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat formatHour12 = new SimpleDateFormat("h:mm");
        SimpleDateFormat formatAMPM = new SimpleDateFormat("a");
        SimpleDateFormat formatDateLarge = new SimpleDateFormat("LLLL d", Locale.getDefault());
        SimpleDateFormat formatDateNarrow;

        // The whole language code, for example "de_DE" gives "de".
        String userLocale = java.util.Locale.getDefault().getLanguage();

        // Chooses the short date order by language code. The first group and ru get day then
        // month, hu gets month then day with periods, and the second group gets day, period, then
        // month. Any other language gets month then day. LLL is the standalone abbreviated month
        // name.
        switch (userLocale) {
            case "it":
            case "es":
            case "pt":
            case "nl":
            case "fr":
            case "ar":
            case "tr":
            case "sv":
                formatDateNarrow = new SimpleDateFormat("d LLL", Locale.getDefault());
                break;
            case "ru":
                formatDateNarrow = new SimpleDateFormat("d LLL", Locale.getDefault());
                break;

            case "hu":
                formatDateNarrow = new SimpleDateFormat("LLL. d.", Locale.getDefault());
                break;
            case "de":
            case "cs":
            case "fi":
            case "sr":
            case "hr":
            case "sk":
            case "da":
            case "nb":
                formatDateNarrow = new SimpleDateFormat("d. LLL", Locale.getDefault());
                break;

            default:
                formatDateNarrow = new SimpleDateFormat("LLL d", Locale.getDefault());
        }

        SimpleDateFormat formatDay = new SimpleDateFormat("EEE", Locale.getDefault());

        String formattedTime24H = formatHour24.format(calendar.getTime());
        String formattedTimeh = formatHour12.format(calendar.getTime());
        String formattedTimeAMPM = formatAMPM.format(calendar.getTime());
        String formattedDate = formatDateNarrow.format(calendar.getTime());
        String formattedDay = formatDay.format(calendar.getTime());
        // For Japanese, Korean and Chinese, the whole date line is the full-style date of that
        // language in place of the weekday and narrow date.
        String formattedDateJ = DateFormat.getDateInstance(DateFormat.FULL, new Locale("ja")).format(new Date());
        String formattedDateK = DateFormat.getDateInstance(DateFormat.FULL, new Locale("ko")).format(new Date());
        String formattedDateC = DateFormat.getDateInstance(DateFormat.FULL, new Locale("zh")).format(new Date());

        // In 24-hour mode the AM/PM view is set to an empty string.
        if (Global.isClock12Hour == true) {
            views.setTextViewText(R.id.textTime, formattedTimeh);
            views.setTextViewText(R.id.textAMPM, formattedTimeAMPM);
        } else {
            views.setTextViewText(R.id.textTime, formattedTime24H);
            views.setTextViewText(R.id.textAMPM, "");
        }
        // Only Hungarian puts the date before the weekday. Every language not matched above gets
        // weekday, comma, then date.
        if (userLocale.equals("ja")) {
            views.setTextViewText(R.id.textDate, formattedDateJ);
        } else if (userLocale.equals("ko")) {
            views.setTextViewText(R.id.textDate, formattedDateK);
        } else if (userLocale.equals("zh")) {
            views.setTextViewText(R.id.textDate, formattedDateC);
        } else if (userLocale.equals("hu")) {
            String nonJ = formattedDate + ", " + formattedDay;
            views.setTextViewText(R.id.textDate, nonJ);
        } else {
            String nonJ = formattedDay + ", " + formattedDate;
            views.setTextViewText(R.id.textDate, nonJ);
        }


        // Applies the chosen text color to all three text views. Values outside 0..6 match no
        // case, so the views keep the colors defined in the layout.
        switch (Global.widgetTextColor) {
            case 0://White
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorWhite));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorWhite));
                break;
            case 1://Black
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlack));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBlack));
                break;
            case 2://Red
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorRed));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorRed));
                break;
            case 3://Blue
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBlue));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBlue));
                break;
            case 4://Green
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorGreen));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorGreen));
                break;
            case 5://Yellow
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorYellow));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorYellow));
                break;
            case 6://Brown
                views.setTextColor(R.id.textTime, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textAMPM, context.getResources().getColor(R.color.widgetTextColorBrown));
                views.setTextColor(R.id.textDate, context.getResources().getColor(R.color.widgetTextColorBrown));
                break;
        }

        // The background, the click intent and the final push all act on the same RemoteViews, so
        // one updateAppWidget call delivers text, color and tap action together.
        setBackgroundColor(context, appWidgetId, views);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passing the widget id as the request code gives each widget its own PendingIntent.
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
     * Runs when the first instance of this widget is added. It sets one exact RTC alarm at second
     * 5 of the next minute: at 10:42:30 it targets 10:43:05, because add moves the minute and set
     * then fixes the seconds, while milliseconds keep their current value. Request code 603 with
     * the same CustomReceiver intent is also used by WidgetDigitalS9, so both providers refer to
     * one PendingIntent and a later call replaces the earlier alarm.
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

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * The base class dispatches the standard widget broadcasts to onUpdate, onEnabled, onDisabled
     * and onDeleted.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }


    /**
     * Tints the background image with the color for Global.widgetColor, falling back to black for
     * unknown values. It sets the image alpha from Global.widgetTransparency, a percentage where
     * 100 means invisible. Alpha is (100 - t) * 2.55 truncated to int: t = 0 gives 255, t = 50
     * gives 127 and t = 100 gives 0. t must stay within 0..100 to keep the alpha within 0..255.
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
        // Both setters are called by method name on the ImageView through RemoteViews.
        // setColorFilter lays the color over the image, and setImageAlpha takes the 0..255 value
        // computed above.
        views.setInt(R.id.widget_background_image, "setColorFilter", color);
        views.setInt(R.id.widget_background_image, "setImageAlpha", percentTransparency);
    }

    /**
     * Returns true as soon as a running service has the same fully qualified class name as
     * serviceClass, and false when none does. Integer.MAX_VALUE asks for the whole list of running
     * services.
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

    /**
     * Sets fixed dip text sizes for four exact Width values: 137, 214, 291 and 368. The two larger
     * widths also add top padding above the date, and 368 adds bottom padding under the time. Any
     * other width leaves the views unchanged, and Height is not read.
     */
    private static void resizeText(Context context, int appWidgetId, RemoteViews v, int Width, int Height) {
        switch (Width) {
            case 137:
                v.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 38f);
                v.setTextViewTextSize(R.id.textAMPM, TypedValue.COMPLEX_UNIT_DIP, 12f);
                v.setTextViewTextSize(R.id.textDate, TypedValue.COMPLEX_UNIT_DIP, 14f);
                return;
            case 214:
                v.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 50f);
                v.setTextViewTextSize(R.id.textAMPM, TypedValue.COMPLEX_UNIT_DIP, 18f);
                v.setTextViewTextSize(R.id.textDate, TypedValue.COMPLEX_UNIT_DIP, 15f);
                return;
            case 291:
                v.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 54f);
                v.setTextViewTextSize(R.id.textAMPM, TypedValue.COMPLEX_UNIT_DIP, 20f);
                v.setTextViewTextSize(R.id.textDate, TypedValue.COMPLEX_UNIT_DIP, 18f);
                v.setViewPadding(R.id.textDate, 0, 115, 0, 0);
                return;
            case 368:
                v.setTextViewTextSize(R.id.textTime, TypedValue.COMPLEX_UNIT_DIP, 56f);
                v.setTextViewTextSize(R.id.textAMPM, TypedValue.COMPLEX_UNIT_DIP, 20f);
                v.setTextViewTextSize(R.id.textDate, TypedValue.COMPLEX_UNIT_DIP, 18f);
                v.setViewPadding(R.id.textDate, 0, 130, 0, 0);
                v.setViewPadding(R.id.textTime, 0, 0, 0, 70);
                return;
        }
    }


}
