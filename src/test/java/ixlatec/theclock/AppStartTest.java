/*
 * Starts MainActivity through the launcher intent under Robolectric and checks where the app goes
 * first. That covers tab order and the selected tab, the bed clock, the purchase screen, and the
 * ActivitySplash notice with its continue and back buttons. setUp sets Global as if onboarding and
 * the first-start notice were done, with no alarms, no paid tier and theme 0, so each test changes
 * only the flag it exercises. started() reads the next activity the shadow recorded, or null if
 * there is none.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Global.onboardingWalked = true;
        Global.mainInitialSet = true;
        Global.AlarmCount = 0;
        Global.isAppGold = Global.isAppSilver = Global.isAppPro = false;
        Global.selectedTheme = 0;
        Global.tabOrder = new int[4];
    }

    /**
     * Adds a single extra, typed by value so it is stored as an int or a boolean, and setup()
     * takes the activity through to resumed and visible.
     */
    private MainActivity launch(String extra, Object value) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (value instanceof Integer) intent.putExtra(extra, (Integer) value);
        if (value instanceof Boolean) intent.putExtra(extra, (Boolean) value);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * ids are 1-based: 1 to 4 pick tabTextAlarm, tabTextTimer, tabTextClock and tabTextChron,
     * compared with tabs 0 to 3 in order.
     */
    private void assertTabs(MainActivity main, int... ids) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        int[] names = {R.string.tabTextAlarm, R.string.tabTextTimer, R.string.tabTextClock, R.string.tabTextChron};
        for (int i = 0; i < 4; i++) assertEquals(app.getString(names[ids[i] - 1]), tabs.getTabAt(i).getText().toString());
    }

    @Test
    public void launcherShowsTabsInTabOrderAndFragmentIdPicksTheTab() {
        // With tabOrder all zero, as setUp leaves it, the tabs are expected in the order 1, 3, 2,
        // 4.
        assertTabs(launch("fragmentID", 0), 1, 3, 2, 4);

        Global.tabOrder = new int[]{4, 2, 1, 3};
        MainActivity main = launch("fragmentID", 2);
        assertTabs(main, 4, 2, 1, 3);
        // fragmentID 2 is the timer, and in the order 4, 2, 1, 3 that tab sits at position 1. The
        // pager is expected there, with the timer fragment the resumed one.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isResumed()) shown = f;
        assertTrue(shown instanceof TabFragment_Timer);
        // A plain start opens no other activity.
        assertNull(started(main));
    }

    @Test
    public void startReadsTheBedClockSettingsAndOpensTheBedClockWhenSet() {
        // Saved with SaveDreamData and SaveAlwaysOnData and then reset in Global, so launch must
        // read the values back.
        Global.bedclockStyle = 3;
        Global.alwaysOnSelected = Global.dreamDirectStart = true;
        SaveToLocals.SaveDreamData(app);
        SaveToLocals.SaveAlwaysOnData(app);
        // a new process
        Global.bedclockStyle = 0;
        Global.alwaysOnSelected = Global.dreamDirectStart = false;
        MainActivity main = launch("fragmentID", 0);
        // Cleared after launch so the stored true value does not carry into later tests.
        Global.dreamDirectStart = false;
        assertEquals(3, Global.bedclockStyle);
        assertTrue(Global.alwaysOnSelected);
        assertEquals(DreamActivity.class.getName(), started(main));
    }

    @Test
    public void openPurchaseWindowOpensPurchases() {
        assertEquals(ActivityPurchases.class.getName(), started(launch("openPurchaseWindow", true)));
    }

    private ActivitySplash splash() {
        // With mainInitialSet false, MainActivity starts ActivitySplash first, and the splash is
        // then built from that very intent.
        Global.mainInitialSet = false;
        MainActivity main = launch("fragmentID", 0);
        Intent toSplash = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), toSplash.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySplash.class, toSplash).setup().get();
    }

    @Test
    public void noticeContinueLeadsOnlyFreeUsersToPurchases() {
        ActivitySplash free = splash();
        free.findViewById(R.id.buttonContinueWithAds).performClick();
        // Continue takes a free user to ActivityPurchases; with isAppGold set it only closes the
        // notice, and both notices finish.
        assertEquals(ActivityPurchases.class.getName(), started(free));
        assertTrue(free.isFinishing());

        Global.isAppGold = true;
        ActivitySplash paid = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        paid.findViewById(R.id.buttonContinueWithAds).performClick();
        assertNull(started(paid));
        assertTrue(paid.isFinishing());
    }

    @Test
    @SuppressWarnings("removal")
    public void noticeBackEndsTheAppAndTheNoticeComesBackNextStart() {
        ActivitySplash notice = splash();
        SharedPreferences timer = app.getSharedPreferences("TimerPrefs", Context.MODE_PRIVATE);
        // Showing the notice has already stored MainInitialSet true in TimerPrefs.
        assertTrue(timer.getBoolean("MainInitialSet", false));
        SecurityManager old = System.getSecurityManager();
        // This manager turns System.exit into a SecurityException carrying the status, so the test
        // survives the exit and can check it was exit(0). checkPermission allows everything else,
        // and the previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            notice.onBackPressed();
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(notice.isFinishing());
        // After back, MainInitialSet is stored false again, so the next launch is expected to show
        // the notice once more.
        assertFalse(timer.getBoolean("MainInitialSet", true));

        assertEquals(ActivitySplash.class.getName(), started(launch("fragmentID", 0)));
    }
}
