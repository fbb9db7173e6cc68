/*
 * Checks the alarm home-screen widget against the alarms in Global and AlarmPrefs under
 * Robolectric's ShadowAppWidgetManager. It covers what a new widget shows, how
 * WidgetAlarmConfigureActivity picks the alarm it displays, what tapping the widget's icon does,
 * and that a save in ActivitySubAlarm reaches the widget. alarms() builds, schedules and stores
 * the fixture, so the widget and the activities find the same alarms whether they read Global or
 * the preferences. setUp stores TimerPrefs with these settings cleared so no earlier values are
 * read back.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlarmWidgetTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        Global.ACLS = 0;
        Global.widgetTextColor = 0;
        Global.isClock12Hour = false;
        SaveToLocals.SaveTimerPrefs(app);
    }

    /**
     * Fills slots 0 to count-1 as active one-time alarms at hour 6 + 3 × i and minute 15 (06:15,
     * 09:15, 12:15 …), named "Alarm i", with every repeat, skip and snooze flag off. A count of 0
     * leaves no alarms but still runs the update and the save.
     */
    private void alarms(int count) {
        Global.AlarmCount = count;
        for (int i = 0; i < count; i++) {
            Global.AlarmHour[i] = 6 + 3 * i;
            Global.AlarmMinute[i] = 15;
            Global.AlarmAMPM[i] = false;
            Global.AlarmName[i] = "Alarm " + i;
            Global.AlarmActive[i] = true;
            Global.AlarmFutureDateSelected[i] = false;
            Global.skipNext[i] = Global.IsAlarmSnoozed[i] = false;
            Global.AlarmRepeatMon[i] = Global.AlarmRepeatTue[i] = Global.AlarmRepeatWed[i] = Global.AlarmRepeatThu[i] = false;
            Global.AlarmRepeatFri[i] = Global.AlarmRepeatSat[i] = Global.AlarmRepeatSun[i] = false;
            UpdateAlarms.DetermineTodayTomorrow(i);
        }
        UpdateAlarms.UpdateAllAlarms(app, true);
        SaveToLocals.SaveToSharedPrefs(app);
    }

    private WidgetAlarmConfigureActivity configure(int widgetId) {
        Intent in = new Intent(app, WidgetAlarmConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildActivity(WidgetAlarmConfigureActivity.class, in).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void configureTapPicksAlarmWidgetShowsItAndIconSwitchesItOff() {
        alarms(2);
        // The new widget's first view is expected to show the first alarm, 06:15, before any
        // configuration.
        int id = widgets.createWidget(WidgetAlarm.class, R.layout.widget_alarm);
        assertEquals("06:15", text(widgets.getViewFor(id), R.id.intro2listText));

        WidgetAlarmConfigureActivity a = configure(id);
        RecyclerView rv = a.findViewById(R.id.alarmWidgetRV);
        // The RecyclerView gets an explicit measure and layout so its rows exist as children with
        // positions that can be touched.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        // Child 1 is the second row, alarm 1 at 09:15. The touch lands 10 px in from its left
        // edge, at its vertical middle.
        View row = rv.getChildAt(1);
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap. The activity is then expected to
        // finish with RESULT_OK and the widget ID as its result.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(id, shadowOf(a).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        View w = widgets.getViewFor(id);
        assertEquals("09:15", text(w, R.id.intro2listText));
        assertEquals("Alarm 1", text(w, R.id.textViewAlarmName));
        // Counted before the icon tap, so switching alarm 1 off can be seen as a drop in scheduled
        // alarms.
        int before = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
        w.findViewById(R.id.listIcon).performClick();
        // Runs whatever the click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Global.AlarmActive[1]);
        assertFalse(app.getSharedPreferences("AlarmPrefs", 0).getBoolean("AlarmActive_1", true));
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size() < before);
    }

    @Test
    public void withoutAlarmsWidgetAndConfigureOfferToAddOne() {
        // With no alarms, the widget is expected to show its add prompt and the configure screen a
        // visible add button.
        alarms(0);
        int id = widgets.createWidget(WidgetAlarm.class, R.layout.widget_alarm);
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.textClicktoAdd));

        WidgetAlarmConfigureActivity a = configure(id);
        assertEquals(View.VISIBLE, a.findViewById(R.id.add_button).getVisibility());
        a.findViewById(R.id.add_button).performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivitySubAlarm.class.getName(), editor.getComponent().getClassName());
        // startActivityforUpdate is expected false here, unlike the edit test below, which sets it
        // together with AlarmInEdit.
        assertFalse(Global.startActivityforUpdate);
    }

    @Test
    public void widgetShowsAlarmSavedInEditor() {
        alarms(1);
        int id = widgets.createWidget(WidgetAlarm.class, R.layout.widget_alarm);
        // Points the editor at slot 0 before the activity is built.
        Global.startActivityforUpdate = true;
        Global.AlarmInEdit = 0;
        ActivitySubAlarm e = Robolectric.buildActivity(ActivitySubAlarm.class).setup().get();
        // Clicking the analog layout is expected to open a TimePickerDialog. Setting 21:05 and
        // pressing OK gives the editor that time, and the save must refresh the widget to 21:05.
        e.findViewById(R.id.layoutAnalogSelect).performClick();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(21, 5);
        tp.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        e.findViewById(R.id.buttonSaveAlarm).performClick();
        assertEquals("21:05", text(widgets.getViewFor(id), R.id.intro2listText));
    }
}
