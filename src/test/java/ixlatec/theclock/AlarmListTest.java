/*
 * Robolectric tests of the alarm tab in MainActivity and of the alarm editor, repeated for each of
 * the three list styles in Global.ACLS. setUp builds two alarms in Global, a weekday "Work" and a
 * one-time "Gym", and schedules them. open saves that state, starts MainActivity on the alarm tab,
 * and measures and lays out the static RecyclerView so rows exist to click. Tests drive row
 * switches, the row menus (a long-press dialog in style 0, a settings-icon popup otherwise) and
 * the editor. They check Global, AlarmPrefs and the count of scheduled alarm clocks.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmListTest {
    private Application app;
    private SharedPreferences prefs;
    private MainActivity main;

    // alarm 0 "Work" 07:30 on weekdays, alarm 1 "Gym" 09:15 once
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("AlarmPrefs", 0);
        // Global is static and can carry flags from an earlier test or loop pass, so the skip and
        // snooze flags are cleared for all slots.
        Arrays.fill(Global.skipNext, false);
        Arrays.fill(Global.IsAlarmSnoozed, false);
        Global.AlarmCount = 2;
        alarm(0, 7, 30, "Work", true);
        alarm(1, 9, 15, "Gym", false);
        // Different sound profiles per slot let the move test show that settings other than the
        // name travel with an alarm.
        Global.AlarmSoundProfile[0] = 1;
        Global.AlarmSoundProfile[1] = 2;
        Global.AlarmSorting = 0;
        Global.isClock12Hour = false;
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        // Work's five weekday clocks plus Gym's one give the six alarm clocks the first test
        // starts from.
        UpdateAlarms.UpdateAllAlarms(app, true);
    }

    private static void alarm(int i, int h, int m, String name, boolean weekdays) {
        Global.AlarmHour[i] = h;
        Global.AlarmMinute[i] = m;
        Global.AlarmAMPM[i] = false;
        Global.AlarmName[i] = name;
        Global.AlarmActive[i] = true;
        Global.AlarmFutureDateSelected[i] = false;
        Global.AlarmRepeatMon[i] = Global.AlarmRepeatTue[i] = Global.AlarmRepeatWed[i] = weekdays;
        Global.AlarmRepeatThu[i] = Global.AlarmRepeatFri[i] = weekdays;
        Global.AlarmRepeatSat[i] = Global.AlarmRepeatSun[i] = false;
        Global.setMaxSnooze(i);
        UpdateAlarms.DetermineTodayTomorrow(i);
    }

    private static void idle() {
        // Runs tasks posted to the main looper, such as dialog shows and list updates, before the
        // test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // starts the app on its alarm tab with list style `style`; returns the laid-out list
    private RecyclerView open(int style) {
        Global.ACLS = style;
        // Both preference files are written before MainActivity starts, so anything it loads on
        // start matches setUp.
        SaveToLocals.SaveToSharedPrefs(app);
        SaveToLocals.SaveTimerPrefs(app);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("fragmentID", 1)).setup().get();
        idle();
        RecyclerView rv = TabFragment_Alarm.recyclerViewAlarm;
        // The list is measured and laid out by hand at 1000 by 2000 px so that view holders exist
        // for both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    // alarm clocks scheduled; with day > 0 only those at that weekday, hour and minute
    private int clocks(int day, int h, int m) {
        int n = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(a.getTriggerAtMs());
            // && binds tighter than ||. Day 0 counts every alarm clock, while any other day needs
            // weekday, hour and minute all to match.
            if (a.getAlarmClockInfo() != null && (day == 0 || c.get(Calendar.DAY_OF_WEEK) == day && c.get(Calendar.HOUR_OF_DAY) == h && c.get(Calendar.MINUTE) == m)) n++;
        }
        return n;
    }

    private int clocks() {
        return clocks(0, 0, 0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // picks a row's menu item: the popup of the settings icon, or the long-press menu of the default style
    private static void menu(int style, RecyclerView rv, int row, int popupId, int title) {
        View v = rv.findViewHolderForAdapterPosition(row).itemView;
        if (style == 0) {
            v.findViewById(R.id.rvCustom).performLongClick();
            idle();
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ListAdapter la = d.getListView().getAdapter();
            int pos = -1;
            // Finds the dialog entry by its title text. With no match, pos stays -1.
            for (int i = 0; i < la.getCount(); i++) if (((MenuItem) la.getItem(i)).getTitle().toString().equals(v.getContext().getString(title))) pos = i;
            shadowOf(d).clickOnItem(pos);
        } else {
            v.findViewById(R.id.settingsIcon).performClick();
            PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
            // Calls the popup's listener with the item found by id, as a tap on it would.
            shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(popupId));
        }
        idle();
        // Lays the list out again so the holders show the changed data.
        rv.layout(0, 0, 1000, 2000);
    }

    @Test
    public void eachListStyleShowsAlarmsAndItsSwitchTurnsOneOff() {
        // Style 0 rows have a switch, and styles 1 and 2 a check box.
        int[] switches = {R.id.alarmSwitch, R.id.checkBox, R.id.checkBox};
        for (int style = 0; style < 3; style++) {
            // Resets Global before each style, because the previous pass changed it.
            setUp();
            RecyclerView rv = open(style);
            assertEquals(2, rv.getChildCount());
            View row = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("07:30", text(row, R.id.intro2listText));
            assertEquals("Work", text(row, R.id.textViewAlarmName));
            assertEquals("09:15", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.intro2listText));
            assertEquals(6, clocks());
            row.findViewById(switches[style]).performClick();
            assertFalse(Global.AlarmActive[0]);
            assertFalse(prefs.getBoolean("AlarmActive_0", true));
            // Turning Work off removes its five weekday clocks and leaves Gym's one.
            assertEquals(1, clocks());
        }
    }

    @Test
    public void eachListStyleMenuSkipsMovesClonesAndDeletes() {
        for (int style = 0; style < 3; style++) {
            setUp();
            RecyclerView rv = open(style);
            menu(style, rv, 0, R.id.menuSkipNext, R.string.skip_next);
            assertTrue(Global.skipNext[0]);
            assertTrue(prefs.getBoolean("SkipNext_0", false));

            // Moving Work down swaps slots 0 and 1 whole: name, skip flag and sound profile all
            // follow, and the list redraws with Gym first.
            menu(style, rv, 0, R.id.menuMoveDown, R.string.move_down);
            assertEquals("Gym", Global.AlarmName[0]);
            assertEquals("Work", Global.AlarmName[1]);
            assertEquals("Work", prefs.getString("AlarmName_1", null));
            assertTrue(Global.skipNext[1]);
            assertEquals(2, Global.AlarmSoundProfile[0]);
            assertEquals(1, Global.AlarmSoundProfile[1]);
            assertEquals("Gym", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.textViewAlarmName));

            // Cloning row 1, now Work, opens the editor for a new slot 2 filled with Work's
            // values, not as an update of slot 1.
            menu(style, rv, 1, R.id.menuClone, R.string.strClone);
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(ActivitySubAlarm.class.getName(), editor.getComponent().getClassName());
            assertFalse(Global.startActivityforUpdate);
            assertEquals(2, Global.AlarmInEdit);
            assertEquals("Work", Global.tempAlarmName);
            assertEquals(7, Global.tempAlarmHour);

            // Style 0 deletes through the row's delete icon. The other styles delete through the
            // menu, where the title argument is not used.
            if (style == 0) {
                rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteIcon).performClick();
                idle();
            } else {
                menu(style, rv, 0, R.id.menuDelete, 0);
            }
            // Deleting Gym at row 0 moves Work into slot 0. The clone was never saved, so the
            // count is 1, and Work's five weekday clocks remain even with its skip flag set.
            assertEquals(1, Global.AlarmCount);
            assertEquals("Work", Global.AlarmName[0]);
            assertEquals(1, prefs.getInt("AlarmCount", 0));
            assertEquals(5, clocks());
        }
    }

    @Test
    public void addButtonAndRowOpenEditorThatSavesAndSchedules() {
        // a new install: no defaults were set yet
        Global.defaultInitialSet = false;
        Global.defaultAlarmName = null;
        Global.defaultAlarmSoundType = Global.defaultAlarmVolume = Global.defaultAlarmSnooze = 0;
        Global.defaultAlarmRepeatMon = Global.defaultAlarmRepeatTue = Global.defaultAlarmRepeatWed = Global.defaultAlarmRepeatThu = false;
        Global.defaultAlarmRepeatFri = Global.defaultAlarmRepeatSat = Global.defaultAlarmRepeatSun = false;
        RecyclerView rv = open(0);
        TabFragment_Alarm.fabAlarm.performClick();
        ActivitySubAlarm e = Robolectric.buildActivity(ActivitySubAlarm.class, shadowOf(main).getNextStartedActivity()).setup().get();
        e.findViewById(R.id.layoutKeyboardSelect).performClick();
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hour = d.findViewById(R.id.editHour);
        // Hour 25 is rejected as typed and leaves the field empty. 06 is accepted.
        hour.setText("25");
        assertEquals("", hour.getText().toString());
        hour.setText("06");
        ((EditText) d.findViewById(R.id.editMinute)).setText("45");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((View) e.findViewById(R.id.tvMon).getParent()).performClick();
        shadowOf(e).clickMenuItem(R.id.action_save);
        assertTrue(e.isFinishing());
        // The new alarm becomes slot 2. The unset defaults come out as sound type 1, volume 70,
        // snooze option 8 and an empty name.
        assertEquals(3, Global.AlarmCount);
        assertEquals(6, Global.AlarmHour[2]);
        assertEquals(45, Global.AlarmMinute[2]);
        assertTrue(Global.AlarmActive[2] && Global.AlarmRepeatMon[2] && !Global.AlarmRepeatTue[2]);
        assertEquals("", Global.AlarmName[2]);
        assertEquals(1, Global.AlarmSoundType[2]);
        assertEquals(70, Global.AlarmVolume[2]);
        assertEquals(8, Global.AlarmSnooze[2]);
        assertEquals(3, prefs.getInt("AlarmCount", 0));
        // Only one Monday clock at 06:45 is added, raising the total from six to seven.
        assertEquals(1, clocks(Calendar.MONDAY, 6, 45));
        assertEquals(7, clocks());

        // Tapping Work's row opens the editor on slot 0 with its stored values.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvCustom).performClick();
        e = Robolectric.buildActivity(ActivitySubAlarm.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Work", ((TextView) e.findViewById(R.id.tvValueAlarmName)).getText().toString());
        assertEquals(7, ((NumberPicker) e.findViewById(R.id.numberPicker1)).getValue());
        e.findViewById(R.id.layoutAnalogSelect).performClick();
        idle();
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(21, 5);
        tp.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        e.findViewById(R.id.buttonSaveAlarm).performClick();
        assertEquals(3, Global.AlarmCount);
        assertEquals(21, prefs.getInt("AlarmHour_0", 0));
        assertEquals("Work", Global.AlarmName[0]);
        // Editing moves Work's Friday clock from 07:30 to 21:05 without adding one, so the total
        // stays seven.
        assertEquals(1, clocks(Calendar.FRIDAY, 21, 5));
        assertEquals(0, clocks(Calendar.FRIDAY, 7, 30));
        assertEquals(7, clocks());
    }
}
