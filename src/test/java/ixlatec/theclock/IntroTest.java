/*
 * These Robolectric tests walk ActivityIntro's pages by pressing Continue, choosing a theme, a
 * first alarm and a premium dialog. They check what is saved in AlarmPrefs, whether an alarm is
 * scheduled and where the app goes next. setUp marks onboarding as not done and clears the
 * purchase flags, so MainActivity started with the package's launch intent opens the intro;
 * intro() follows that and advances two pages. The press counts given to next() follow the intro's
 * page order: the theme control is on the page reached after two presses, the time pickers after
 * six and the premium row after seven.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Global.onboardingWalked = false;
        Global.mainInitialSet = false;
        Global.AlarmCount = 0;
        // All three purchase flags are false, which gives the free-user path; the skip case later
        // sets isAppGold to compare.
        Global.isAppGold = Global.isAppSilver = Global.isAppPro = false;
        Global.selectedTheme = 0;
        Global.isClock12Hour = false;
        Global.isFirstDayofWeekSunday = false;
        Global.AlarmSorting = 0;
    }

    /**
     * Only Continue is pressed, with no looper idle, and the same activity is returned so calls
     * can be chained.
     */
    private static ActivityIntro next(ActivityIntro intro, int presses) {
        for (int i = 0; i < presses; i++) intro.findViewById(R.id.buttonContinue).performClick();
        return intro;
    }

    private ActivityIntro intro() {
        // The package's launch intent is what a home-screen start would send; with onboarding not
        // done, main starts ActivityIntro.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent toIntro = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityIntro.class.getName(), toIntro.getComponent().getClassName());
        return next(Robolectric.buildActivity(ActivityIntro.class, toIntro).setup().get(), 2);
    }

    @Test
    public void walkingTheIntroSavesSettingsAndFirstAlarmThenMainShowsTheNotice() {
        ActivityIntro intro = intro();
        intro.findViewById(R.id.buttonRight).performClick();
        // The saved theme is expected to be preset 19 or 32, depending on whether preset 0 is
        // dark.
        int theme = Global.isThemeDark[0] ? 19 : 32;
        next(intro, 4);
        ((NumberPicker) intro.findViewById(R.id.numberPicker1)).setValue(7);
        ((NumberPicker) intro.findViewById(R.id.numberPicker2)).setValue(45);
        // Mon and Fri are toggled on; every other day keeps its default.
        intro.findViewById(R.id.tvMon).performClick();
        intro.findViewById(R.id.tvFri).performClick();
        intro.findViewById(R.id.layoutAlarmName).performClick();
        // The name dialog is filled and confirmed before the remaining five pages finish the
        // intro.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.valueAlarmName).setText("Gym");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        next(intro, 5);

        assertTrue(intro.isFinishing());
        SharedPreferences p = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("OnboardingWalked", false));
        assertEquals(theme, p.getInt("SelectedTheme", -1));
        // The saved accent must be the chosen preset's own accent.
        assertEquals(Global.themePresetAccent[theme], p.getInt("SelectedAccent", -1));
        assertEquals(1, p.getInt("AlarmCount", 0));
        assertEquals(7, p.getInt("AlarmHour_0", -1));
        assertEquals(45, p.getInt("AlarmMinute_0", -1));
        assertEquals("Gym", p.getString("AlarmName_0", null));
        assertTrue(p.getBoolean("AlarmActive_0", false));
        assertTrue(p.getBoolean("AlarmRepeatMon_0", false) && p.getBoolean("AlarmRepeatFri_0", false));
        // The default here is true, so a missing Tuesday key would also fail the check; it has to
        // be saved as false.
        assertFalse(p.getBoolean("AlarmRepeatTue_0", true));
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(am).peekNextScheduledAlarm());

        Intent relaunch = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // CLEAR_TOP on the relaunch removes activities above an existing MainActivity.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // a new process: Global starts over and comes back from the saved settings
        Global.onboardingWalked = false;
        Global.selectedTheme = 0;
        MainActivity again = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
        assertEquals(theme, Global.selectedTheme);
        // With onboarding done, main now routes to ActivitySplash and marks MainInitialSet in
        // TimerPrefs.
        assertEquals(ActivitySplash.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("TimerPrefs", Context.MODE_PRIVATE).getBoolean("MainInitialSet", false));
    }

    @Test
    public void skipAfterTheTimePageSchedulesTheFirstAlarm() {
        ActivityIntro intro = next(intro(), 4);
        ((NumberPicker) intro.findViewById(R.id.numberPicker1)).setValue(7);
        // Skipping from the page after the time pickers still saves alarm 0 with the chosen hour
        // and schedules it.
        next(intro, 1).findViewById(R.id.buttonSkip).performClick();
        SharedPreferences p = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        assertEquals(1, p.getInt("AlarmCount", 0));
        assertEquals(7, p.getInt("AlarmHour_0", -1));
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void getPremiumInTheGoPremiumDialogOpensPurchases() {
        ActivityIntro intro = next(intro(), 5);
        intro.findViewById(R.id.soundLayout4).performClick();
        // The premium row opens a dialog; its get button starts ActivityPurchases with
        // ComingFromIntro set.
        ShadowDialog.getLatestDialog().findViewById(R.id.getButton).performClick();
        Intent purchases = shadowOf(intro).getNextStartedActivity();
        assertEquals(ActivityPurchases.class.getName(), purchases.getComponent().getClassName());
        assertTrue(purchases.getBooleanExtra("ComingFromIntro", false));
    }

    @Test
    public void skipKeepsTheChosenThemeAndRestartsOnlyForFreeUsers() {
        ActivityIntro intro = intro();
        intro.findViewById(R.id.buttonRight).performClick();
        // Skipping right after the theme page saves the theme and onboarding flag but no alarm,
        // and it restarts MainActivity.
        next(intro, 1).findViewById(R.id.buttonSkip).performClick();
        assertTrue(intro.isFinishing());
        SharedPreferences p = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("OnboardingWalked", false));
        assertEquals(Global.isThemeDark[0] ? 19 : 32, p.getInt("SelectedTheme", -1));
        assertEquals(0, p.getInt("AlarmCount", -1));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        Global.isAppGold = true;
        // The intro is started directly, without a launch intent; for a gold user, skip finishes
        // it without starting anything.
        ActivityIntro paid = next(Robolectric.buildActivity(ActivityIntro.class).setup().get(), 2);
        paid.findViewById(R.id.buttonSkip).performClick();
        assertTrue(paid.isFinishing());
        assertNull(shadowOf(paid).getNextStartedActivity());
    }
}
