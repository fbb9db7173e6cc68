/*
 * Draws a home-screen widget that shows one city's current time as digital text and as an
 * analog-clock bitmap, together with the city name and an offset label. updateAppWidget does all
 * the drawing: it reloads shared settings, reads this widget's zone, city and region from the
 * WorldTime preferences, formats the time in the chosen zone, applies text color, background tint
 * and transparency, makes a tap open MainActivity, and pushes the views. onUpdate calls it for
 * each widget id, onDeleted clears each removed widget's preferences, and onEnabled schedules one
 * exact broadcast to CustomReceiver just after the next minute begins.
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
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class WidgetSingleWTAnalogLarge
  extends AppWidgetProvider
{
  public static String ACTION_WIDGET_CONFIGURE = "ConfigureWidget";
  public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
  /**
   * Held on this provider instance only while onEnabled builds and schedules the alarm.
   */
  private PendingIntent alarmIntent;
  private AlarmManager alarmMgr;
  private PendingIntent service = null;
  
  /**
   * Builds a complete RemoteViews for one widget id and replaces whatever the launcher showed
   * before; it is static so other code can redraw a single widget without a provider instance.
   */
  static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
  {
    // Runs before any Global setting is read below (isClock12Hour, widgetTextColor, widgetColor,
    // widgetTransparency).
    SaveToLocals.GetClockFormat(context);
    SaveToLocals.GetWidgetSettings(context);
    // Per-widget keys carry the widget id as a suffix, e.g. "zone_42"; a widget with no saved
    // values falls back to zone 0, title "London" and region "Europe/London". Mode 0 is
    // Context.MODE_PRIVATE.
    SharedPreferences prefs = context.getSharedPreferences("WorldTime", 0);
    int zone = prefs.getInt("zone_" + appWidgetId, 0);
    String title = prefs.getString("City_" + appWidgetId, "London");
    String region = prefs.getString("Region_" + appWidgetId, "Europe/London");
    RemoteViews widgetViews;
    // Text colors 1 and 6, which the switch below maps to black and brown, take the _black layout
    // variant; every other value uses the default layout.
    if ((Global.widgetTextColor == 1) || (Global.widgetTextColor == 6)) {
      widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_single_wtanalog_large_black);
    } else {
      widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_single_wtanalog_large);
    }
    WindowManager wm = (WindowManager)context.getSystemService("window");
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    int density = metrics.densityDpi;
    float xDpi = metrics.xdpi;
    float yDpi = metrics.ydpi;
    // Screens above 400 dpi get text sizes 2 dip smaller for both labels; unit 1 is
    // TypedValue.COMPLEX_UNIT_DIP.
    if (density > 400)
    {
      widgetViews.setTextViewTextSize(R.id.timeBehindAhead1, 1, 8.0F);
      widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 17.0F);
    }
    else
    {
      widgetViews.setTextViewTextSize(R.id.timeBehindAhead1, 1, 10.0F);
      widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 19.0F);
    }
    // One Calendar instant is formatted by all four formatters, so hours, minutes and the text
    // time always agree.
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
    SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    SimpleDateFormat clock12Format = new SimpleDateFormat("h:mm a");
    // Zone 1125 means the widget stores its own region ID and title; every other value is resolved
    // through Global's preset zone tables in the else branch.
    if (zone == 1125)
    {
      // Custom region: substitute a zone with the matching offset for some Brazilian regions
      if ((region.equals("America/Sao_Paulo")) && (Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2)) {
        hourFormat.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
      } else if ((region.equals("America/Campo_Grande")) && (Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3)) {
        hourFormat.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
      } else {
        hourFormat.setTimeZone(TimeZone.getTimeZone(region));
      }
      // Minutes always use the stored region, even when the hour formatters take a substitute
      // zone.
      minuteFormat.setTimeZone(TimeZone.getTimeZone(region));
      if ((region.equals("America/Sao_Paulo")) && (Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2)) {
        hourMinuteFormat.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
      } else if ((region.equals("America/Campo_Grande")) && (Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3)) {
        hourMinuteFormat.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
      } else {
        hourMinuteFormat.setTimeZone(TimeZone.getTimeZone(region));
      }
      if ((region.equals("America/Sao_Paulo")) && (Global.getTimeZoneBehindAhead_Hour("America/Sao_Paulo") == -2)) {
        clock12Format.setTimeZone(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
      } else if ((region.equals("America/Campo_Grande")) && (Global.getTimeZoneBehindAhead_Hour("America/Campo_Grande") == -3)) {
        clock12Format.setTimeZone(TimeZone.getTimeZone("America/Caracas"));
      } else {
        clock12Format.setTimeZone(TimeZone.getTimeZone(region));
      }
      String strTime;
      // The 12-hour form, e.g. "9:05 PM", is longer than "21:05", so it gets 14 dip against 21 dip
      // for the 24-hour form.
      if (!Global.isClock12Hour)
      {
        strTime = hourMinuteFormat.format(calendar.getTime());
        widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 21.0F);
      }
      else
      {
        strTime = clock12Format.format(calendar.getTime());
        widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 14.0F);
      }
      // Hour comes from the HH pattern, so it runs 0 to 23; at 21:05 the bitmap gets 21 and 5
      // after parsing.
      String strTimeHour = hourFormat.format(calendar.getTime());
      String strTimeMinute = minuteFormat.format(calendar.getTime());
      
      widgetViews.setTextViewText(R.id.timeCity1, strTime);
      widgetViews.setTextViewText(R.id.textCity1, title);
      String command = "";String title2 = "";
      // command and title2 are passed as empty strings, and the result fills the analog image
      // view.
      Bitmap bitmapAnalog = DrawAnalogClock.widgetBitmap(Integer.parseInt(strTimeHour), Integer.parseInt(strTimeMinute), 160, 160, 1.4F, 3, true, 5, 15, true, -12303292, command, title2, appWidgetManager, context, appWidgetId);
      widgetViews.setImageViewBitmap(R.id.imageAC_WT, bitmapAnalog);
      // The offset label is computed from the region ID rather than from a preset zone index.
      widgetViews.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAheadWithText(context, region));
    }
    else
    {
      // All four formatters resolve the same preset zone index to a time zone ID, so they share
      // one zone.
      hourFormat.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, zone)));
      minuteFormat.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, zone)));
      hourMinuteFormat.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, zone)));
      clock12Format.setTimeZone(TimeZone.getTimeZone(Global.getTimeZoneString(context, zone)));
      
      String strTime = "";
      if (!Global.isClock12Hour)
      {
        strTime = hourMinuteFormat.format(calendar.getTime());
        widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 21.0F);
      }
      else
      {
        strTime = clock12Format.format(calendar.getTime());
        widgetViews.setTextViewTextSize(R.id.timeCity1, 1, 14.0F);
      }
      String strTimeHour = hourFormat.format(calendar.getTime());
      String strTimeMinute = minuteFormat.format(calendar.getTime());
      
      widgetViews.setTextViewText(R.id.timeCity1, strTime);
      // The city name comes from the preset table, not from the saved City_ title.
      widgetViews.setTextViewText(R.id.textCity1, Global.getTimeZoneCity(context, zone));
      String command = "";String title2 = "";
      Bitmap bitmapAnalog = DrawAnalogClock.widgetBitmap(Integer.parseInt(strTimeHour), Integer.parseInt(strTimeMinute), 160, 160, 1.4F, 3, true, 5, 15, true, -12303292, command, title2, appWidgetManager, context, appWidgetId);
      widgetViews.setImageViewBitmap(R.id.imageAC_WT, bitmapAnalog);
      widgetViews.setTextViewText(R.id.timeBehindAhead1, Global.getTimeZoneBehindAhead(context, zone));
    }
    // Values 0 to 6 each give one color to all three text views; any other value leaves the
    // layout's own text colors.
    switch (Global.widgetTextColor)
    {
    case 0: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorWhite));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorWhite));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorWhite));
      break;
    case 1: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlack));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlack));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlack));
      break;
    case 2: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorRed));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorRed));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorRed));
      break;
    case 3: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBlue));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBlue));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBlue));
      break;
    case 4: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorGreen));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorGreen));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorGreen));
      break;
    case 5: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorYellow));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorYellow));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorYellow));
      break;
    case 6: 
      widgetViews.setTextColor(R.id.timeCity1, context.getResources().getColor(R.color.widgetTextColorBrown));
      widgetViews.setTextColor(R.id.textCity1, context.getResources().getColor(R.color.widgetTextColorBrown));
      widgetViews.setTextColor(R.id.timeBehindAhead1, context.getResources().getColor(R.color.widgetTextColorBrown));
      
      break;
    }
    // Background tint and transparency are applied last, after all text has been set.
    setBackgroundColor(context, appWidgetId, widgetViews);
    
    Intent i = new Intent(context, MainActivity.class);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity
    // context needs.
    i.setFlags(268435456);
    // Using the widget id as request code gives each widget its own PendingIntent; 33554432 is
    // PendingIntent.FLAG_IMMUTABLE.
    widgetViews.setOnClickPendingIntent(R.id.widgetBackLayout, PendingIntent.getActivity(context, appWidgetId, i, 33554432));
    

    // Nothing changes on screen until the finished views are pushed here.
    appWidgetManager.updateAppWidget(appWidgetId, widgetViews);
  }
  
  /**
   * Each id is redrawn independently from its own saved preferences.
   */
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
  {
    int[] widgetIds = appWidgetIds;int j = appWidgetIds.length;
    for (int i = 0; i < j; i++)
    {
      int appWidgetId = widgetIds[i];
      updateAppWidget(context, appWidgetManager, appWidgetId);
    }
  }
  
  /**
   * Removes the stored settings of each deleted widget, so a later widget that reuses the id
   * starts from the defaults.
   */
  public void onDeleted(Context context, int[] appWidgetIds)
  {
    int j = appWidgetIds.length;
    for (int i = 0; i < j; i++)
    {
      int appWidgetId = appWidgetIds[i];
      WidgetSingleWTAnalogLargeConfigureActivity.deleteTitlePref(context, appWidgetId);
    }
  }
  
  /**
   * Runs when the first instance of this widget is placed and sets a single one-shot alarm;
   * request code 603 identifies this PendingIntent.
   */
  public void onEnabled(Context context)
  {
    super.onEnabled(context);
    alarmMgr = ((AlarmManager)context.getSystemService("alarm"));
    Intent intent = new Intent(context, CustomReceiver.class);
    alarmIntent = PendingIntent.getBroadcast(context, 603, intent, 33554432);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    // Moves one minute ahead, then pins seconds to 5 (Calendar fields 12 and 13 are MINUTE and
    // SECOND); from 10:42:37 the alarm lands at 10:43:05.
    calendar.add(12, 1);
    calendar.set(13, 5);
    // Type 1 is AlarmManager.RTC, wall-clock time that does not wake a sleeping device.
    alarmMgr.setExact(1, calendar.getTimeInMillis(),
            alarmIntent);
  }
  


  /**
   * Tints the background image and sets its alpha from the shared color and transparency settings.
   */
  private static void setBackgroundColor(Context context, int appWidgetId, RemoteViews widgetViews) {
    int color = 0;
    // Transparency is a percentage turned into alpha 0 to 255: 0 gives 255 (opaque), 100 gives 0,
    // and 40 gives 60 * 2.55 = 153.
    int transparency = (int)((100 - Global.widgetTransparency) * 2.55F);
    switch (Global.widgetColor)
    {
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
    // Color indexes outside 0 to 5 fall back to black, the same as index 0.
    default: 
      color = context.getResources().getColor(R.color.widgetColorBlack);
    }
    // setColorFilter tints the background image; setImageAlpha then applies the computed alpha to
    // it.
    widgetViews.setInt(R.id.widget_background_image, "setColorFilter", color);
    widgetViews.setInt(R.id.widget_background_image, "setImageAlpha", transparency);
  }
  
  /**
   * Returns true as soon as a running service's class name equals serviceClass's name, and false
   * after the whole list has been scanned.
   */
  private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
    ActivityManager manager = (ActivityManager)context.getSystemService("activity");
    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }
  
  public void onDisabled(Context context) {}
}
