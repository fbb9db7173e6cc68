package ixlatec.theclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

/**
 * Home-screen analog clock in the clock face chosen in ActivityClockFaceSettings
 * (Global.clockFaceStyle): the face image with hour and minute hand images turned to the time.
 */
public class WidgetAnalogClockSmall extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Loads Global.clockFaceStyle, then the face and hand image tables.
        SaveToLocals.GetWidgetSettings(context);
        Global.loadNightThemePresets(context);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_analog_clock_small);

        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // Face 27 has no hand images: the whole clock is drawn.
        if (Global.clockFaceStyle == 27) {
            views.setImageViewBitmap(R.id.imageAnalogClock, DrawAnalogClock.widgetBitmap(hours, minutes, 110, 110, 1.5f, 3, true, 5, 15, true, Color.DKGRAY, "", "", appWidgetManager, context, appWidgetId));
            views.setViewVisibility(R.id.imageHourHand, View.GONE);
            views.setViewVisibility(R.id.imageMinuteHand, View.GONE);
        } else {
            int hands = Global.mapHandsWithClockFace(Global.clockFaceStyle);
            views.setImageViewResource(R.id.imageAnalogClock, Global.nightThemeClockFaceArray[Global.clockFaceStyle]);
            views.setImageViewBitmap(R.id.imageHourHand, drawHand(context, Global.nightThemeHourHandsArray[hands], ((hours % 12) * 60 + minutes) / 2f));
            views.setImageViewBitmap(R.id.imageMinuteHand, drawHand(context, Global.nightThemeMinuteHandsArray[hands], minutes * 6));
            views.setViewVisibility(R.id.imageHourHand, View.VISIBLE);
            views.setViewVisibility(R.id.imageMinuteHand, View.VISIBLE);
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBackLayout, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Turns a hand image about its centre. Hand images point at 3 o'clock, as on the bed clock, so
     * degree (clockwise from 12) is taken 90 back.
     */
    private static Bitmap drawHand(Context context, int drawableId, float degree) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), drawableId);
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.rotate(degree - 90, source.getWidth() / 2f, source.getHeight() / 2f);
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return output;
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
}
