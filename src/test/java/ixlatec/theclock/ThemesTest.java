/*
 * Drives the theme, night theme, clock face and background screens, opened from MainActivity's
 * menu or from the alarm editor. The tests check which choices land in Global and which survive a
 * reload. setUp clears every purchase, pack, coupon and selection field, then builds a fresh
 * MainActivity. The helpers chain screens by taking the intent the current activity last started
 * and building that activity. Selector dialogs are found under the tag "dialog", and each step
 * idles the main looper so posted clicks and commits finish before the asserts run.
 */
package ixlatec.theclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * JUnit makes a new instance for each test, so this initializer runs once per test after
     * Robolectric has set up the application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        Global.selectedTheme = 0;
        Global.selectedAccent = 0;
        Global.AlarmCount = 0;
        Global.TimeZoneCount = 0;
        Global.isAppPro = Global.isAppGold = Global.isAppSilver = false;
        Global.isAppAllThemesPack = Global.isAppAllNightThemesPack = Global.isAppAllClockFacesPack = false;
        Global.appThemeCouponCount = Global.nightThemeCouponCount = 0;
        // Clears every purchase flag, so only items the screens offer as free can be applied
        // without a coupon or pack.
        Arrays.fill(Global.isThemePurchased, false);
        Arrays.fill(Global.isNightThemePurchased, false);
        Arrays.fill(Global.isClockFacePurchased, false);
        Global.rewardedUnlockExpiry = 0;
        Global.bedclockStyle = 0;
        Global.nightSelectedAccent = 0;
        Global.dreamFont = 0;
        Global.clockFaceStyle = 0;
        // main is rebuilt for every test, so menu clicks in one test cannot see screens started in
        // another.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fails the test if the last started intent names a different class. It builds the activity
     * with that same intent so its extras arrive. getNextStartedActivity consumes the intent, so a
     * second call moves on to the next one.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * clickMenuItem runs main's menu handler for navId, and the screen that handler starts is then
     * built by next.
     */
    private <T extends Activity> T open(int navId, Class<T> type) {
        shadowOf(main).clickMenuItem(navId);
        return next(main, type);
    }

    /**
     * The list is not laid out on its own. Measuring and laying it out at a fixed 8000 by 3000
     * creates view holders, so the row at position can be found. A row that does not fit would
     * come back null and throw here.
     */
    private static void clickRow(Activity a, int rvId, int position) {
        RecyclerView rv = a.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 3000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a pending show() has committed. It looks in the framework fragment manager,
     * not the support one, and returns null if nothing is tagged "dialog".
     */
    private static DialogFragment dialog(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getFragmentManager().findFragmentByTag("dialog");
    }

    // in a selector dialog: tap the choice, then OK
    private static void choose(Activity a, int choiceId) {
        View v = dialog(a).getView();
        v.findViewById(choiceId).performClick();
        v.findViewById(R.id.textOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * With the Free filter on, row 2 holds theme 6, so a row index is not the same as a theme
     * number.
     */
    @Test
    public void freeThemeWithAccentIsAppliedAndSaved() {
        ActivityThemeSettings t = open(R.id.nav_themes, ActivityThemeSettings.class);
        click(t, R.id.textFree);
        clickRow(t, R.id.rvThemes, 2);
        assertEquals(app.getString(R.string.strApply), text(t, R.id.previewBuyButton));
        // Accent button 4 becomes selectedAccent 4 once the choice is applied.
        click(t, R.id.previewAccentCircleBox);
        assertTrue(dialog(t) instanceof FragmentAccentSelector);
        choose(t, R.id.accentButton4);
        click(t, R.id.previewBuyButton);
        // Applying a theme finishes the settings screen and starts MainActivity, which next()
        // picks up below.
        assertTrue(t.isFinishing());
        assertEquals(6, Global.selectedTheme);

        // the app starts again and reads the stored choice
        Global.selectedTheme = 0;
        Global.selectedAccent = 0;
        // The MainActivity built here must read theme 6 and accent 4 back from storage into the
        // zeroed fields.
        next(t, MainActivity.class);
        assertEquals(6, Global.selectedTheme);
        assertEquals(4, Global.selectedAccent);
    }

    @Test
    public void lockedThemeNeedsPurchaseOrCoupon() {
        ActivityThemeSettings t = open(R.id.nav_themes, ActivityThemeSettings.class);
        // Without the Free filter, row 1 is theme 19. It is locked, so the buy button shows
        // something other than Apply.
        clickRow(t, R.id.rvThemes, 1);
        assertNotEquals(app.getString(R.string.strApply), text(t, R.id.previewBuyButton));
        // With no coupon, pressing the button neither finishes the screen nor starts anything, and
        // the theme stays 0.
        click(t, R.id.previewBuyButton);
        assertFalse(t.isFinishing());
        assertNull(shadowOf(t).getNextStartedActivity());
        assertEquals(0, Global.selectedTheme);

        // a coupon unlocks this one theme and is spent
        Global.appThemeCouponCount = 2;
        click(t, R.id.previewBuyButton);
        assertTrue(t.isFinishing());
        assertEquals(19, Global.selectedTheme);
        assertTrue(Global.isThemePurchased[19]);
        assertEquals(0, Global.appThemeCouponCount);

        // with gold every theme applies
        Global.isAppGold = true;
        // Reopens the screen from main. In the full list, row 2 is theme 17, and it applies only
        // because gold is now set.
        t = open(R.id.nav_themes, ActivityThemeSettings.class);
        clickRow(t, R.id.rvThemes, 2);
        click(t, R.id.previewBuyButton);
        assertEquals(17, Global.selectedTheme);
    }

    @Test
    public void nightThemeWithAccentAndFontIsSaved() {
        ActivityNightThemeSettings n = open(R.id.nav_night_themes, ActivityNightThemeSettings.class);
        click(n, R.id.textFree);
        // Row 1 in the free night list becomes bedclockStyle 1. Accent button 4 and font row 7
        // become accent 4 and font 7 below.
        clickRow(n, R.id.rvThemes, 1);
        click(n, R.id.previewAccentCircleBox);
        assertTrue(dialog(n) instanceof FragmentNightAccentSelector);
        choose(n, R.id.accentButton4);
        click(n, R.id.previewFontSelectorBox);
        assertTrue(dialog(n) instanceof FragmentFontSelector);
        choose(n, R.id.tableRow7);
        click(n, R.id.previewBuyButton);
        assertTrue(n.isFinishing());

        // a new process: the start reads the bed-clock settings back
        Global.bedclockStyle = Global.nightSelectedAccent = Global.dreamFont = 0;
        // Only setup() is called. Building MainActivity alone must reload all three zeroed
        // bed-clock values.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, Global.bedclockStyle);
        assertEquals(4, Global.nightSelectedAccent);
        assertEquals(7, Global.dreamFont);
    }

    @Test
    public void nightCouponUnlocksOnlyTheShownTheme() {
        ActivityNightThemeSettings n = open(R.id.nav_night_themes, ActivityNightThemeSettings.class);
        // Row 0 of the full night list is locked, so pressing buy changes nothing.
        clickRow(n, R.id.rvThemes, 0);
        click(n, R.id.previewBuyButton);
        assertFalse(n.isFinishing());
        assertEquals(0, Global.bedclockStyle);

        // two coupons: the screen offers theme 3 and one use spends them
        Global.nightThemeCouponCount = 2;
        n = open(R.id.nav_night_themes, ActivityNightThemeSettings.class);
        // With coupons, opening the screen shows FragmentGetCoupon. Its get button chooses theme
        // 3, while isNightThemePurchased[6] must stay false.
        DialogFragment coupon = dialog(n);
        assertTrue(coupon instanceof FragmentGetCoupon);
        coupon.getView().findViewById(R.id.getButton).performClick();
        click(n, R.id.previewBuyButton);
        assertTrue(n.isFinishing());
        assertEquals(3, Global.bedclockStyle);
        assertTrue(Global.isNightThemePurchased[3]);
        assertFalse(Global.isNightThemePurchased[6]);
        assertEquals(0, Global.nightThemeCouponCount);
    }

    @Test
    public void clockFaceFreeAppliesLockedDoesNot() {
        ActivityClockFaceSettings c = open(R.id.nav_clock_faces, ActivityClockFaceSettings.class);
        // Row 3 is locked, so buy leaves clockFaceStyle at 0 and the screen open.
        clickRow(c, R.id.rvClockFaces, 3);
        click(c, R.id.previewBuyButton);
        assertFalse(c.isFinishing());
        assertEquals(0, Global.clockFaceStyle);

        // Row 0 is free and applies clockFaceStyle 27. GetWidgetSettings then reads that value
        // back from storage.
        clickRow(c, R.id.rvClockFaces, 0);
        assertEquals(app.getString(R.string.strApply), text(c, R.id.previewBuyButton));
        click(c, R.id.previewBuyButton);
        assertTrue(c.isFinishing());
        assertEquals(27, Global.clockFaceStyle);
        Global.clockFaceStyle = 0;
        SaveToLocals.GetWidgetSettings(app);
        assertEquals(27, Global.clockFaceStyle);
    }

    @Test
    public void backgroundChoiceReachesAlarmEditor() {
        Global.startActivityforUpdate = false;
        Global.tempAlarmBackGround = 0;
        Global.tempAlarmBackgroundTextColor = 0;
        // A leftover picture address, which choosing a built-in background must clear to null.
        Global.tempAlarmBackgroundUri = "content://x/old";
        Global.alarmBackgroundCount = 0;
        // The alarm editor is built directly without an intent. Its TableRowSA row opens
        // ActivityBackgroundSelect.
        ActivitySubAlarm editor = Robolectric.buildActivity(ActivitySubAlarm.class).setup().get();
        click(editor, R.id.TableRowSA);
        ActivityBackgroundSelect b = next(editor, ActivityBackgroundSelect.class);
        // Row 4 becomes background 4, and accent button 3 in the text colour dialog becomes text
        // colour 3.
        clickRow(b, R.id.rvBackgrounds, 4);
        click(b, R.id.previewTextColorBox);
        choose(b, R.id.accentButton3);
        click(b, R.id.buttonSelect);
        assertTrue(b.isFinishing());
        assertEquals(4, Global.tempAlarmBackGround);
        assertNull(Global.tempAlarmBackgroundUri);
        assertEquals(3, Global.tempAlarmBackgroundTextColor);

        // an own image: the add button opens the picker, the result becomes background 7 with its address
        click(editor, R.id.TableRowSA);
        b = next(editor, ActivityBackgroundSelect.class);
        // Row 7 does not select a background. It starts an ACTION_OPEN_DOCUMENT picker for a
        // result.
        clickRow(b, R.id.rvBackgrounds, 7);
        Intent pick = shadowOf(b).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri img = Uri.parse("content://x/img1");
        // Registers an empty stream for the URI, so opening it through the content resolver
        // succeeds.
        shadowOf(b.getContentResolver()).registerInputStream(img, new ByteArrayInputStream(new byte[0]));
        // Delivers the picker's RESULT_OK with the chosen URI as the data of the returned intent.
        shadowOf(b).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(img));
        click(b, R.id.buttonSelect);
        assertEquals(7, Global.tempAlarmBackGround);
        assertEquals(img.toString(), Global.tempAlarmBackgroundUri);
        // The count goes from 0 to 8 once the picked image is stored.
        assertEquals(8, Global.alarmBackgroundCount);
    }
}
