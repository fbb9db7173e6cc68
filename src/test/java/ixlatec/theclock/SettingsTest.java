/*
 * Drives the timer settings screen as a user would. It opens the screen from MainActivity's menu,
 * clicks table rows that open list dialogs, picker fragments or other activities, and presses
 * their buttons. It then checks the Global field, the value shown in the row and, where it
 * applies, that SaveToLocals or a fresh MainActivity reads the value back. Moving between screens
 * goes through next, which builds the target activity from the intent the previous one started.
 * setUp fixes the Global state that MainActivity reads during its own setup, then builds it.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        // Set before MainActivity is built, because its setup reads these fields. The tests expect
        // a 24-hour clock, a 00:05:00 default timer and a zeroed tab order to start from.
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        Global.selectedTheme = 0;
        Global.selectedAccent = 0;
        Global.AlarmCount = 0;
        Global.TimeZoneCount = 0;
        Global.isClock12Hour = false;
        Global.isTimerNumberPicker = false;
        Global.timerDefaultHrs = 0;
        Global.timerDefaultMins = 5;
        Global.timerDefaultSecs = 0;
        Arrays.fill(Global.tabOrder, 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // the screen that the last startActivity of `from` asked for, started with that intent
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the intent of the most recent start. The class is asserted first so a wrong screen
        // fails with a clear message.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private ActivityTimerSettings openSettings() {
        // Opens settings through the navigation menu item, the same path a user takes.
        shadowOf(main).clickMenuItem(R.id.nav_settings);
        return next(main, ActivityTimerSettings.class);
    }

    private static AlertDialog lastDialog() {
        // Runs the looper first so the dialog opened by the preceding click exists before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // These dialogs are android.app.DialogFragment instances on the platform FragmentManager,
        // found by the tag "dialog".
        return ((DialogFragment) a.getFragmentManager().findFragmentByTag("dialog")).getView().findViewById(id);
    }

    private static String tabs(Activity a) {
        TabLayout t = a.findViewById(R.id.tabs);
        StringBuilder s = new StringBuilder();
        // Joins tab titles with commas and no trailing comma, for example
        // "Alarm,Clock,Timer,Chron".
        for (int i = 0; i < t.getTabCount(); i++) s.append(t.getTabAt(i).getText()).append(i < t.getTabCount() - 1 ? "," : "");
        return s.toString();
    }

    @Test
    public void clockFormatIsSavedAndReadBack() {
        ActivityTimerSettings s = openSettings();
        TextView value = s.findViewById(R.id.tvValueClockHourFormat);
        assertEquals(app.getString(R.string.hours_24), value.getText().toString());

        // Cancel keeps the 24-hour clock
        s.findViewById(R.id.TableRowC1).performClick();
        AlertDialog d = lastDialog();
        // Position 1 is the 12-hour entry, and Cancel must discard it.
        d.getListView().performItemClick(null, 1, 1);
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(Global.isClock12Hour);
        // and so does OK without a tap when the list opens again
        s.findViewById(R.id.TableRowC1).performClick();
        // Reopened and confirmed without a tap, the list starts from the saved value rather than
        // the cancelled choice.
        press(lastDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(Global.isClock12Hour);

        s.findViewById(R.id.TableRowC1).performClick();
        d = lastDialog();
        d.getListView().performItemClick(null, 1, 1);
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Global.isClock12Hour);
        assertEquals(app.getString(R.string.hours_12), value.getText().toString());
        // The save menu item finishes the screen. The later rebuild of MainActivity restores true
        // from storage even though Global was set back to false.
        shadowOf(s).clickMenuItem(R.id.action_save);
        assertTrue(s.isFinishing());

        // a new start reads the stored format
        Global.isClock12Hour = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Global.isClock12Hour);
    }

    @Test
    public void notificationTabsCancelKeepsTheFlagsAndAllThreeShowAll() {
        ActivityTimerSettings s = openSettings();
        // Set after the screen opened but before the dialog is built, so the dialog starts from
        // these flags.
        Global.notificationsEnable[0] = true;
        Global.notificationsEnable[1] = Global.notificationsEnable[2] = false;
        s.findViewById(R.id.TableRowG3).performClick();
        AlertDialog d = lastDialog();
        d.getListView().performItemClick(null, 1, 1);
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(Global.notificationsEnable[1]);

        s.findViewById(R.id.TableRowG3).performClick();
        d = lastDialog();
        d.getListView().performItemClick(null, 1, 1);
        // Position 0 is already checked, so tapping 1 and 2 checks all three and the row shows
        // strAll.
        d.getListView().performItemClick(null, 2, 2);
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(Global.notificationsEnable[1] && Global.notificationsEnable[2]);
        assertEquals(app.getString(R.string.strAll), ((TextView) s.findViewById(R.id.tvValueNotifications)).getText().toString());
    }

    @Test
    public void defaultTimerFromNumpadIsSaved() {
        ActivityTimerSettings s = openSettings();
        TextView value = s.findViewById(R.id.tvValueTimerDefaults);
        assertEquals("00:05:00", value.getText().toString());

        // 0:05:00 opens on the minutes: 1, 2 give 12 and move on to the seconds, 3 gives 03
        s.findViewById(R.id.TableRowTimerDefaults).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.getFragmentManager().findFragmentByTag("dialog") instanceof NumpadFragment2);
        for (int id : new int[]{R.id.buttonNumpad1, R.id.buttonNumpad2, R.id.buttonNumpad3}) dialogView(s, id).performClick();
        // Two digits fill the minutes as 12, and the third goes to the seconds.
        assertEquals("12", ((TextView) dialogView(s, R.id.pickerMinute)).getText().toString());
        // Start confirms the dialog and writes 0:12:03 into Global and into the row text.
        dialogView(s, R.id.buttonNumpadStart).performClick();
        assertEquals("00:12:03", value.getText().toString());
        assertEquals(12, Global.timerDefaultMins);
        assertEquals(3, Global.timerDefaultSecs);

        shadowOf(s).clickMenuItem(R.id.action_save);
        // Cleared after saving, so the values checked next can only come from storage.
        Global.timerDefaultMins = Global.timerDefaultSecs = 0;
        SaveToLocals.GetFromTimerPrefs(app);
        assertEquals(12, Global.timerDefaultMins);
        assertEquals(3, Global.timerDefaultSecs);
    }

    @Test
    public void defaultTimerFromWheelPicker() {
        // With this flag on, the same row opens the wheel picker FragmentTimePicker2 instead of
        // the numpad. Its confirm button shares the numpad's buttonNumpadStart id.
        Global.isTimerNumberPicker = true;
        ActivityTimerSettings s = openSettings();
        s.findViewById(R.id.TableRowTimerDefaults).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.getFragmentManager().findFragmentByTag("dialog") instanceof FragmentTimePicker2);
        ((NumberPicker) dialogView(s, R.id.pickerHour)).setValue(1);
        ((NumberPicker) dialogView(s, R.id.pickerMinute)).setValue(30);
        dialogView(s, R.id.buttonNumpadStart).performClick();
        assertEquals("01:30:00", ((TextView) s.findViewById(R.id.tvValueTimerDefaults)).getText().toString());
        assertEquals(1, Global.timerDefaultHrs);
        assertEquals(30, Global.timerDefaultMins);
    }

    @Test
    public void tabReorderIsSavedAndShownByMain() {
        String alarm = app.getString(R.string.tabTextAlarm), clock = app.getString(R.string.tabTextClock),
                timer = app.getString(R.string.tabTextTimer), chron = app.getString(R.string.tabTextChron);
        assertEquals(alarm + "," + clock + "," + timer + "," + chron, tabs(main));

        ActivityTimerSettings s = openSettings();
        s.findViewById(R.id.TableRowTabSort).performClick();
        ActivityTabSort sort = next(s, ActivityTabSort.class);
        RecyclerView rv = sort.findViewById(R.id.RecyclerTabSort);
        // Measured and laid out so the RecyclerView holds rows before the adapter moves one.
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        // Home drops the drag: main shows and saves the order it had
        assertTrue(((TabSortAdapter) rv.getAdapter()).onItemMove(0, 2));
        shadowOf(sort).clickMenuItem(android.R.id.home);
        // The unchanged order is what gets stored, and Back must give the same array.
        assertArrayEquals(new int[]{1, 3, 2, 4}, Global.tabOrder);
        // so does the system Back
        s.findViewById(R.id.TableRowTabSort).performClick();
        sort = next(s, ActivityTabSort.class);
        // No layout this time; onItemMove still reports the move as done.
        assertTrue(((TabSortAdapter) ((RecyclerView) sort.findViewById(R.id.RecyclerTabSort)).getAdapter()).onItemMove(0, 2));
        sort.onBackPressed();
        assertArrayEquals(new int[]{1, 3, 2, 4}, Global.tabOrder);

        s.findViewById(R.id.TableRowTabSort).performClick();
        sort = next(s, ActivityTabSort.class);
        rv = sort.findViewById(R.id.RecyclerTabSort);
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        // the drag of the first row onto the third
        assertTrue(((TabSortAdapter) rv.getAdapter()).onItemMove(0, 2));
        // Save asks for confirmation. Yes finishes the sorter and starts MainActivity.
        sort.findViewById(R.id.buttonSave).performClick();
        press(lastDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(sort.isFinishing());

        // the relaunch reads the order back from the stored settings
        Arrays.fill(Global.tabOrder, 0);
        MainActivity again = next(sort, MainActivity.class);
        assertEquals(clock + "," + timer + "," + alarm + "," + chron, tabs(again));
    }

    @Test
    public void ringtoneChoiceSurvivesTheResume() {
        Global.timerInitialSet = false;
        shadowOf(main).clickMenuItem(R.id.nav_settings);
        // The controller is kept so the test can pause and resume the screen around the picker's
        // answer.
        ActivityController<ActivityTimerSettings> c = Robolectric.buildActivity(ActivityTimerSettings.class, shadowOf(main).getNextStartedActivity()).setup();
        ActivityTimerSettings s = c.get();
        s.findViewById(R.id.TableRowSoundType).performClick();
        AlertDialog d = lastDialog();
        // Position 1 is the ringtone type. Confirming it starts the system ringtone picker, whose
        // intent receives the result below.
        d.getListView().performItemClick(null, 1, 1);
        press(d, DialogInterface.BUTTON_POSITIVE);

        // the system picker answers while the screen is paused; the screen then resumes
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        c.pause();
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        c.resume();
        // After the resume, Global still holds type 1 and the picked URI rather than values
        // reloaded over them.
        assertEquals(1, Global.soundTypeTimer);
        assertEquals(tone.toString(), Global.ringtoneTimer);
    }

    @Test
    public void timerVibrationTestEndsWhenTheListIsClosedWithBack() {
        ActivityTimerSettings s = openSettings();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Position 2 in this row's list starts a test vibration. Closing the list as Back does
        // must stop it.
        s.findViewById(R.id.TableRow4).performClick();
        AlertDialog d = lastDialog();
        d.getListView().performItemClick(null, 2, 2);
        assertTrue(shadowOf(vibrator).isVibrating());
        d.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void musicPickWhoseNameCannotBeReadIsKept() {
        // Storage permission is granted so choosing music goes straight to the picker.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityTimerSettings s = openSettings();
        s.findViewById(R.id.TableRowSoundType).performClick();
        AlertDialog d = lastDialog();
        d.getListView().performItemClick(null, 2, 2);
        press(d, DialogInterface.BUTTON_POSITIVE);
        // No provider answers for this content URI, so the file's name cannot be read. The pick is
        // still kept as type 2, and the row shows the generic selected_music text.
        Uri song = Uri.parse("content://ixlatec.theclock.gone/audio/3");
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(song));
        assertEquals(2, Global.soundTypeTimer);
        assertEquals(song.toString(), Global.mediaTimer);
        assertEquals(app.getString(R.string.selected_music), ((TextView) s.findViewById(R.id.tvValueRingTone)).getText().toString());
    }
}
