/*
 * These Robolectric tests cover the home-screen widget providers. Each widget is created through
 * ShadowAppWidgetManager and its rendered view is checked for time text in an expected pattern and
 * zone, a city label and an image. It is then overwritten with an unrelated layout so that a later
 * redraw can be detected. CustomReceiver's onReceive must redraw them all and schedule its next
 * alarm. Enabling WidgetAnalogClockVerySmall registers a periodic job whose MyJobScheduler run
 * also redraws other widgets. The single-city configure activities pick a zone from RecyclerView
 * lists and write it into their widget. setUp resets Global display settings and saves a one-entry
 * world clock list.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AppWidgetManager awm = AppWidgetManager.getInstance(ctx);
    /**
     * The shadow creates widgets for a provider and layout and returns the view last applied to
     * each widget id.
     */
    private final ShadowAppWidgetManager swm = shadowOf(awm);

    // provider, initial layout, time text, its pattern, its zone (null: the device's), city in textCity1, image
    private static final Object[][] WIDGETS = {
            {WidgetDigitalClock.class, R.layout.widget_digital_clock, R.id.textTime, "HH:mm", null, null, 0},
            {WidgetDigitalS9.class, R.layout.widget_digital_s9, R.id.textTime1, "HH", null, null, 0},
            {WidgetCalendar5.class, R.layout.widget_calendar5, R.id.textTime, "HH:mm", null, null, 0},
            {WidgetCombinedClock.class, R.layout.widget_combined_clock_empty, R.id.textTime, "HH:mm", null, null, 0},
            {WidgetBigCalendar.class, R.layout.widget_big_calendar, R.id.timeCity1, "HH:mm", "Asia/Tokyo", "Tokyo", R.id.imageBigClock},
            {WidgetWorldTime7.class, R.layout.widget_world_time7, R.id.timeCity1, "HH:mm", "Asia/Tokyo", "Tokyo", 0},
            {WidgetWorldTime8.class, R.layout.widget_world_time8, R.id.textTime, "HH:mm", null, "Tokyo", R.id.imageTZ1},
            {WidgetSingleWTDigital.class, R.layout.widget_single_wtdigital, R.id.timeCity1, "HH:mm", "Europe/London", "London", 0},
            {WidgetSingleWTAnalogLarge.class, R.layout.widget_single_wtanalog_large, R.id.timeCity1, "HH:mm", "Europe/London", "London", R.id.imageAC_WT},
            {WidgetAnalogClockVerySmall.class, R.layout.widget_analog_clock_vs, 0, null, null, null, R.id.imageAnalogClock2},
            {WidgetAnalogClockSmall.class, R.layout.widget_analog_clock_small, 0, null, null, null, R.id.imageHourHand},
            {WidgetCalendar6.class, R.layout.widget_calendar6, 0, null, null, null, R.id.imageAC},
    };

    @Before
    public void setUp() {
        Global.isClock12Hour = false;
        Global.widgetTextColor = 0;
        Global.widgetColor = 0;
        Global.widgetTransparency = 0;
        Global.clockFaceStyle = 0;
        Global.userLevel = 0;
        Global.nextAlarmText = "";
        // These fields are static and the configure test builds both activities, so they are
        // cleared before every test.
        WidgetSingleWTAnalogLargeConfigureActivity.instance2 = null;
        WidgetSingleWTDigitalConfigureActivity.instance3 = null;
        // the world clock list, saved where the widgets read it
        Global.TimeZoneCount = 1;
        // Index, city and region are filled together at slot 0, and TimeZoneCount of 1 limits the
        // list to that slot.
        Global.TimeZoneIndex[0] = 1125;
        Global.TimeZoneCity[0] = "Tokyo";
        Global.TimeZoneRegion[0] = "Asia/Tokyo";
        SaveToLocals.SaveToSharedPrefs(ctx);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void assertTimeIn(String pattern, String zone, String shown) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        // A null zone leaves the formatter on the device default. Either the current or the
        // previous minute is accepted. Example: for "HH", text written at 09:59:59.9 and checked
        // at 10:00:00.1 still matches through the `before` string.
        if (zone != null) f.setTimeZone(TimeZone.getTimeZone(zone));
        String before = f.format(new Date(System.currentTimeMillis() - 60000)), now = f.format(new Date());
        assertTrue(zone + " " + shown, shown.equals(now) || shown.equals(before));
    }

    private void assertShows(int id, Object[] w) {
        // getViewFor gives the views last applied to this id, so after blank() only a redraw
        // brings the checked ids back.
        View v = swm.getViewFor(id);
        String name = ((Class<?>) w[0]).getSimpleName();
        if ((int) w[2] != 0) assertTimeIn((String) w[3], (String) w[4], text(v, (int) w[2]));
        if (w[5] != null) assertEquals(name, w[5], text(v, R.id.textCity1));
        ImageView image = (int) w[6] != 0 ? v.findViewById((int) w[6]) : null;
        // Both conditions are needed: the view must exist in the current layout and must have a
        // drawable set.
        if ((int) w[6] != 0) assertTrue(name, image != null && image.getDrawable() != null);
    }

    private void blank(int id) {
        // widget_alarm_no_alarms is used only as some other layout. A following assertShows then
        // passes only if the widget was redrawn after this point.
        awm.updateAppWidget(id, new RemoteViews(ctx.getPackageName(), R.layout.widget_alarm_no_alarms));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void everyClockWidgetShowsTheTimeAndTheMinuteTickRedrawsIt() {
        int[] ids = new int[WIDGETS.length];
        for (int i = 0; i < WIDGETS.length; i++) {
            ids[i] = swm.createWidget((Class) WIDGETS[i][0], (int) WIDGETS[i][1]);
            assertShows(ids[i], WIDGETS[i]);
            blank(ids[i]);
        }
        // An explicit intent to CustomReceiver, delivered by calling onReceive directly.
        new CustomReceiver().onReceive(ctx, new Intent(ctx, CustomReceiver.class));
        for (int i = 0; i < WIDGETS.length; i++) assertShows(ids[i], WIDGETS[i]);
        // and sets itself for half a second into the next minute
        ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(CustomReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // Epoch milliseconds modulo 60000 equal 500 only half a second past a minute boundary.
        // Example: at 10:15:20.300 the next trigger is 10:16:00.500, 40.2 s away, within the 61000
        // ms bound.
        assertEquals(500, next.triggerAtTime % 60000);
        assertTrue(next.triggerAtTime - System.currentTimeMillis() <= 61000);
    }

    @Test
    public void verySmallClockStartsTheRefreshJob() {
        // The digital widget already exists before the job is scheduled, so the job run below has
        // something to redraw.
        int digital = swm.createWidget(WidgetDigitalClock.class, R.layout.widget_digital_clock);
        new WidgetAnalogClockVerySmall().onReceive(ctx, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // 100 is the id under which the ENABLED broadcast to the very small analog provider
        // registers its periodic job.
        JobInfo job = ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(100);
        assertEquals(MyJobScheduler.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        blank(digital);
        // A false return from onStartJob tells JobScheduler that no work is still running. The
        // digital widget must then show the time again, so the job redraws widgets other than the
        // one that scheduled it.
        assertFalse(Robolectric.setupService(MyJobScheduler.class).onStartJob(null));
        assertShows(digital, WIDGETS[0]);
    }

    private static void layout(RecyclerView rv) {
        // Posted adapter work runs first. The exact 1080x1920 measure and layout then let the
        // RecyclerView bind view holders, which findViewHolderForAdapterPosition needs in order to
        // return a holder and not null.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void singleCityWidgetsShowTheCityPickedInTheirSettings() {
        // digital: Tokyo from the app's zone list
        int digital = swm.createWidget(WidgetSingleWTDigital.class, R.layout.widget_single_wtdigital);
        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, digital);
        WidgetSingleWTDigitalConfigureActivity d = Robolectric.buildActivity(WidgetSingleWTDigitalConfigureActivity.class, configure).setup().get();
        RecyclerView rv = d.findViewById(R.id.rvTimeZones2);
        int pos = 0;
        while (Global.convertCountryToAlphabetical(pos) != 80) pos++;
        // The position is scanned until convertCountryToAlphabetical returns 80, the entry the
        // assertions below expect to be Tokyo. Scrolling before layout makes that row one of the
        // bound holders.
        rv.scrollToPosition(pos);
        layout(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(d.isFinishing());
        // A configure activity reports success with RESULT_OK and the widget id in its result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals(digital, shadowOf(d).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        View v = swm.getViewFor(digital);
        assertEquals("Tokyo", text(v, R.id.textCity1));
        assertTimeIn("HH:mm", "Asia/Tokyo", text(v, R.id.timeCity1));

        // analog: Buenos Aires from the world list behind the add button
        int analog = swm.createWidget(WidgetSingleWTAnalogLarge.class, R.layout.widget_single_wtanalog_large);
        WidgetSingleWTAnalogLargeConfigureActivity a = Robolectric.buildActivity(WidgetSingleWTAnalogLargeConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, analog)).setup().get();
        a.findViewById(R.id.buttonAddMoreCities).performClick();
        // buttonAddMoreCities starts ActivityGlobalZones from the configure activity; it is built
        // from that intent.
        ActivityGlobalZones zones = Robolectric.buildActivity(ActivityGlobalZones.class, shadowOf(a).getNextStartedActivity()).setup().get();
        rv = zones.findViewById(R.id.rvZoneList);
        GlobalZonesAdapter2 list = (GlobalZonesAdapter2) rv.getAdapter();
        pos = 0;
        while (!list.data.get(pos).RegionName.equals("America/Argentina/Buenos_Aires")) pos++;
        rv.scrollToPosition(pos);
        layout(rv);
        // The click finishes the zone list and also the configure activity behind it, and writes
        // Buenos Aires into the analog widget.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(zones.isFinishing());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        v = swm.getViewFor(analog);
        assertEquals("Buenos Aires", text(v, R.id.textCity1));
        assertTimeIn("HH:mm", "America/Argentina/Buenos_Aires", text(v, R.id.timeCity1));

        // removing a widget forgets its city; opening settings with no widget closes at once
        SharedPreferences p = ctx.getSharedPreferences("WorldTime", 0);
        // The chosen city is stored in the "WorldTime" preferences under a key built from the
        // widget id.
        assertTrue(p.contains("Region_" + analog));
        new WidgetSingleWTAnalogLarge().onDeleted(ctx, new int[]{analog});
        // onDeleted removes both the Region_ and zone_ keys for the deleted id.
        assertFalse(p.contains("Region_" + analog) || p.contains("zone_" + analog));
        // No EXTRA_APPWIDGET_ID is given, so the activity finishes during create.
        assertTrue(Robolectric.buildActivity(WidgetSingleWTDigitalConfigureActivity.class).create().get().isFinishing());
    }
}
