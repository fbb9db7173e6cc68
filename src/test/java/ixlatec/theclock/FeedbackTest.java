/*
 * These Robolectric tests cover the feedback and rating dialogs shown from MainActivity, plus the
 * defaults read by RemoteConfigManager and the rewarded unlock in MaxAdManager. setUp resets the
 * usage counters and flags that decide whether the evaluation dialog appears, builds MainActivity,
 * and clears the activities it started at launch, so started() returns only what a dialog starts.
 * The dialogs are framework DialogFragments, found by tag once pending transactions have run.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * AvoidRateScreen and RewardedUnlockExpiry are both read from this preferences file below.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
    private MainActivity main;

    @Before
    public void setUp() {
        Global.avoidRateScreen = false;
        Global.appLifeCycleCount = 0;
        Global.adsInitialPeriodCounter = 0;
        Global.rewardedUnlockExpiry = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
    }

    private DialogFragment shown(String tag) {
        // Executing the pending transactions makes a show() call take effect. Lookup returns null
        // when nothing with that tag is showing.
        main.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) main.getFragmentManager().findFragmentByTag(tag);
    }

    private void click(DialogFragment d, int button) {
        d.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpensStore(Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), i.getDataString());
        // Opening the store also saves AvoidRateScreen, the flag that stops the evaluation dialog
        // on later starts.
        assertTrue(prefs.getBoolean("AvoidRateScreen", false));
    }

    private static void assertAsksForMail(Intent i) {
        // The mail intent is wrapped in a chooser; its SENDTO action with a mailto URI lets only
        // mail apps answer.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent mail = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void feedbackFromTheDrawerRatesAndReportsBugs() {
        shadowOf(main).clickMenuItem(R.id.nav_feedback);
        DialogFragment d = shown("dialog");
        assertTrue(d instanceof FeedbackFragment);
        click(d, R.id.buttonReportBugs);
        assertAsksForMail(started());
        click(d, R.id.buttonRateFiveStars);
        assertOpensStore(started());
    }

    @Test
    public void evaluationShowsFromTheFifthStartUnlessAvoided() {
        assertNull(shown("dialog"));
        // With four launches saved, building MainActivity again shows the evaluation; the test
        // name counts this as the fifth start.
        Global.appLifeCycleCount = 4;
        SaveToLocals.SaveUsageData(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown("dialog") instanceof FragmentEvaluation);

        // Once saved, the avoid flag suppresses the dialog even though the launch count has been
        // reached.
        Global.avoidRateScreen = true;
        SaveToLocals.SaveUsageData(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shown("dialog"));
    }

    @Test
    public void evaluationAsksTwiceBeforeItActs() {
        FragmentEvaluation.newInstance().show(main.getFragmentManager(), "rate");
        DialogFragment d = shown("rate");
        // The first five-star tap only changes the title and starts nothing. The second tap opens
        // the store and dismisses the dialog.
        click(d, R.id.buttonRateFiveStars);
        assertEquals(app.getString(R.string.would_you_like_to_rate), ((TextView) d.getDialog().findViewById(R.id.textTitle)).getText().toString());
        assertEquals(null, started());
        click(d, R.id.buttonRateFiveStars);
        assertOpensStore(started());
        assertEquals(null, shown("rate"));

        FragmentEvaluation.newInstance().show(main.getFragmentManager(), "opinion");
        d = shown("opinion");
        // Report bugs first changes the title; after that, the five-star button sends mail instead
        // of opening the store.
        click(d, R.id.buttonReportBugs);
        assertEquals(app.getString(R.string.please_share_opinions), ((TextView) d.getDialog().findViewById(R.id.textTitle)).getText().toString());
        click(d, R.id.buttonRateFiveStars);
        assertAsksForMail(started());
    }

    @Test
    public void remoteConfigReadsItsDefaults() {
        RemoteConfigManager rc = RemoteConfigManager.get();
        // No remote values are fetched here, so each getter returns its default.
        rc.initialize(app);
        assertTrue(rc.isAdsEnabled());
        assertTrue(rc.isRewardedEnabled());
        assertFalse(rc.isRewardedSkipAdsPillEnabled());
        assertEquals(8, rc.getInterstitialMaxPerSession());
        assertEquals(2_500L, rc.getAppOpenLoadWaitMs());
        assertEquals(24, rc.getRewardedSkipAdsUnlockHours());

        long before = System.currentTimeMillis();
        MaxAdManager.grantRewardedUnlock(app);
        long expiry = prefs.getLong("RewardedUnlockExpiry", 0);
        // 24 × 3,600,000 ms is 86,400,000 ms. The expiry must fall between that span added to the
        // time before the grant and to the time after it.
        assertTrue(expiry >= before + 24 * 3_600_000L && expiry <= System.currentTimeMillis() + 24 * 3_600_000L);
        // Zeroing the Global copy makes the check below depend on the stored expiry.
        Global.rewardedUnlockExpiry = 0;
        assertTrue(MaxAdManager.isRewardedUnlockActive(app));
    }
}
