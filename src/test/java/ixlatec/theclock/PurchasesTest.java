/*
 * Checks that the paywall and the sale screens never unlock premium without a purchase that passes
 * signature verification. It also checks that premium users skip the paywall, the sale
 * notifications and the ads. Each test starts from the Global flags that setUp clears. It then
 * drives an activity or a broadcast receiver directly and drains the main looper before asserting,
 * because UI work and callbacks are posted there. Unlock state is read back through
 * SaveToLocals.GetPurchaseValues, so only a stored unlock counts. Notifications and alarms are
 * inspected through the Robolectric shadows of NotificationManager and AlarmManager.
 */
package ixlatec.theclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    /**
     * A weekly_2026 purchase with purchaseState 0 that is already acknowledged. Tests use it as
     * the signed data, and swap its product id to stand for other products.
     */
    private static final String WEEKLY = "{\"orderId\":\"GPA.1\",\"packageName\":\"ixlatec.theclock\",\"productId\":\"weekly_2026\","
            + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"tok\",\"acknowledged\":true}";

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences alarmPrefs = app.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Global's fields are static, so every flag the tests read is reset here. A premium flag
        // left true by an earlier test would, for example, make the paywall finish at once and
        // break the unpaid cases.
        Global.isAppPro = Global.isAppGold = Global.isAppSilver = false;
        Global.isAppGoldPeriodical = false;
        Global.pricesReceivedFromServer = false;
        Global.isMainActivityRunning = false;
        Global.saleNotificationCounter = 0;
        Global.saleNotificationDenied = false;
        Global.sundayNotificationDismissed = false;
        Global.userLevel = 0;
        Global.adsInitialPeriodCounter = 0;
        Global.isAppLovinSDKInitialized = false;
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates, dialogs and billing
     * callbacks have happened before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    private boolean unlockedAnything() {
        // Reloads the purchase flags from storage first, so an unlock held only in memory would
        // not count.
        SaveToLocals.GetPurchaseValues(app);
        return Global.isAppPro || Global.isAppGold || Global.isAppSilver;
    }

    @Test
    public void paywallWithUnpaidBillingUnlocksNothing() {
        ActivityPurchases a = Robolectric.buildActivity(ActivityPurchases.class).setup().get();
        idle();
        // With no prices from the billing server, the second plan row keeps the check_price text
        // instead of a price.
        assertEquals(app.getString(R.string.check_price), ((TextView) a.findViewById(R.id.textPlanRow2Price)).getText().toString());
        // Continue without prices must neither close the paywall nor unlock any tier.
        a.findViewById(R.id.buttonContinue).performClick();
        idle();
        assertFalse(a.isFinishing());
        assertFalse(unlockedAnything());
    }

    @Test
    public void paywallClosesAtOnceForPremiumUsers() {
        // One premium flag is enough: the paywall finishes during setup, before the user sees it.
        Global.isAppGold = true;
        assertTrue(Robolectric.buildActivity(ActivityPurchases.class).setup().get().isFinishing());
    }

    @Test
    public void purchaseWithAnUnverifiableSignatureUnlocksNothing() throws Exception {
        ActivityPurchases a = Robolectric.buildActivity(ActivityPurchases.class).setup().get();
        // The signature given is a fixed Base64 string that was not produced by signing WEEKLY, so
        // verification fails: the activity shows the invalid-purchase toast, stays open and stores
        // nothing.
        a.onPurchasesUpdated(ok(), Collections.singletonList(new Purchase(WEEKLY, "c2lnbmF0dXJl")));
        idle();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(unlockedAnything());

        // Cleared so that the toast read next can only come from ActivitySaveMore.
        ShadowToast.reset();
        // Extra selectedplan 3 opens the save-more screen on the gold plan, which the title check
        // confirms.
        ActivitySaveMore s = Robolectric.buildActivity(ActivitySaveMore.class, new Intent(app, ActivitySaveMore.class).putExtra("selectedplan", 3)).setup().get();
        assertEquals(app.getString(R.string.premium_gold), ((TextView) s.findViewById(R.id.premiumTitle)).getText().toString());
        // The same failure path must hold for a lifetime gold product, not only for the weekly
        // one.
        s.onPurchasesUpdated(ok(), Collections.singletonList(new Purchase(WEEKLY.replace("weekly_2026", "premium_gold_lifetime"), "c2lnbmF0dXJl")));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(unlockedAnything());
    }

    @Test
    public void securityAcceptsOnlyWhatItCanVerify() throws Exception {
        // Builds a real 2048-bit RSA pair and signs WEEKLY with SHA1withRSA, so there is one
        // signature that verifyPurchase must accept. The key is passed as Base64 of its X.509
        // encoding and the signature as Base64 with NO_WRAP.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(WEEKLY.getBytes(StandardCharsets.UTF_8));
        String sig = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(key, WEEKLY, sig));
        // Changing only the product id in the data makes the same signature fail.
        assertFalse(Security.verifyPurchase(key, WEEKLY.replace("weekly_2026", "yearly_2026"), sig));
        assertFalse(Security.verifyPurchase(key, WEEKLY, "c2lnbmF0dXJl"));
        // An empty signature gives false rather than an exception.
        assertFalse(Security.verifyPurchase(key, WEEKLY, ""));
        // A key string that cannot be decoded makes verifyPurchase throw IOException instead of
        // returning false, so callers must catch it.
        assertThrows(java.io.IOException.class, () -> Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", WEEKLY, sig));
    }

    /**
     * Runs the receiver the way the alarm would, and returns what was posted under id 209, or null
     * if nothing was posted.
     */
    private Notification fireSale() {
        new SaleNotificationReceiver().onReceive(app, new Intent(app, SaleNotificationReceiver.class));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(209);
    }

    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        // The earliest alarm still scheduled, or null when there is none.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    @Test
    public void saleNotificationIsPostedToUnpaidUsersAndRescheduled() {
        // UserLevel 9 in AlarmPrefs passes the receiver's level check while the app is closed.
        // Without it (see saleNotificationSkipsLowLevelAndPaidUsers) nothing is posted.
        alarmPrefs.edit().putInt("UserLevel", 9).commit();
        Notification n = fireSale();
        assertNotNull(n);
        assertEquals(app.getString(R.string.go_premium_notification_title), n.extras.getString(Notification.EXTRA_TITLE));
        // The first notification carries no actions; "No thanks" only appears from the third one
        // on.
        assertNull(n.actions);
        assertEquals(1, alarmPrefs.getInt("SaleNotificationCounter", 0));
        // A tap opens MainActivity with openPurchaseWindow set, and the receiver has queued itself
        // again for the next sale alarm.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("openPurchaseWindow", false));
        assertEquals(SaleNotificationReceiver.class.getName(), shadowOf(nextAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noThanksShowsFromTheThirdNotificationAndKeepsTheCount() {
        // A stored counter of 2 makes this the third posting, which adds exactly one action.
        alarmPrefs.edit().putInt("UserLevel", 9).putInt("SaleNotificationCounter", 2).commit();
        Notification n = fireSale();
        assertEquals(1, n.actions.length);
        assertEquals(app.getString(R.string.no_thanks), n.actions[0].title.toString());

        // The in-memory counter is cleared so that the count of 3 checked below can only come from
        // what the receivers wrote to AlarmPrefs. The action receiver cancels the notification and
        // records the refusal without changing the count.
        Global.saleNotificationCounter = 0;
        Intent noThanks = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        new SaleNotificationActionReceiver().onReceive(app, noThanks);
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(209));
        assertTrue(alarmPrefs.getBoolean("SaleNotificationDenied", false));
        assertEquals(3, alarmPrefs.getInt("SaleNotificationCounter", 0));
    }

    @Test
    public void saleNotificationKeepsTheStoredStateWhileTheAppIsOpen() {
        // While MainActivity runs, the level comes from Global rather than from storage. Even then
        // the stored counter 5 is honoured: this is the sixth posting, so it has its action and
        // stores 6. The stored Sunday flag is also left as it was, rather than overwritten from
        // Global.
        alarmPrefs.edit().putInt("SaleNotificationCounter", 5).putBoolean("SundayNotificationDismissed", true).commit();
        Global.isMainActivityRunning = true;
        Global.userLevel = 9;
        assertEquals(1, fireSale().actions.length);
        assertEquals(6, alarmPrefs.getInt("SaleNotificationCounter", 0));
        assertTrue(alarmPrefs.getBoolean("SundayNotificationDismissed", false));
    }

    @Test
    public void saleNotificationSkipsLowLevelAndPaidUsers() {
        // With no level stored, nothing is posted, but the next sale alarm is still scheduled.
        assertNull(fireSale());
        assertNotNull(nextAlarm());

        alarmPrefs.edit().putInt("UserLevel", 9).commit();
        Global.isAppGold = true;
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(nextAlarm().operation);
        assertNull(fireSale());
        assertNull(nextAlarm());
    }

    @Test
    public void sundayNotificationIsShownOnce() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager nm = shadowOf(manager);
        // The first run posts the Sunday message, and a tap opens the app with goPremiumInStart
        // set.
        new SundayNotificationReceiver().onReceive(app, new Intent(app, SundayNotificationReceiver.class));
        Notification n = nm.getNotification(209);
        assertEquals(app.getString(R.string.str_sunday_message1), n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shadowOf(n.contentIntent).getSavedIntent().getBooleanExtra("goPremiumInStart", false));

        // All notifications and the in-memory dismissed flag are cleared, yet a second run posts
        // nothing, so the once-only mark must be stored.
        manager.cancelAll();
        Global.sundayNotificationDismissed = false;
        new SundayNotificationReceiver().onReceive(app, new Intent(app, SundayNotificationReceiver.class));
        assertEquals(0, nm.size());
    }

    @Test
    public void startsAreCountedSoThatAFreeUsersBannerRowAsksForAnAd() {
        // The ad SDK is set up and marked initialized so that MainActivity's start runs its ad
        // path. One start stores a counter of 1, and a free user's banner row is visible.
        MaxAdManager.getInstance().initializeSdk(app, false, null);
        Global.isAppLovinSDKInitialized = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, alarmPrefs.getInt("AdsInitialPeriodCounter", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomApplovinLayout).getVisibility());
    }

    @Test
    public void noAdsForPremiumUsers() {
        // After one counted start and with alwaysShowAds off, ads are allowed for free users. The
        // silver flag alone turns them off, and the radio screen then hides its ad view.
        Global.adsInitialPeriodCounter = 1;
        Global.alwaysShowAds = false;
        assertTrue(MaxAdManager.canShowAds());
        Global.isAppSilver = true;
        assertFalse(MaxAdManager.canShowAds());

        Global.isAppLovinSDKInitialized = true;
        android.app.Activity a = Robolectric.buildActivity(OnlineRadioActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.maxAdViewWorld).getVisibility());
    }

    @Test
    public void exitDialogLeavesOnYesAndStaysOnNo() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows FragmentBackPress under tag "dialog"; No dismisses it and leaves the activity
        // running.
        a.onBackPressed();
        idle();
        FragmentBackPress d = (FragmentBackPress) a.getSupportFragmentManager().findFragmentByTag("dialog");
        d.getDialog().findViewById(R.id.buttonNo).performClick();
        idle();
        assertFalse(a.isFinishing());

        a.onBackPressed();
        idle();
        // Looked up again because the first dialog was dismissed. Yes finishes the activity and
        // stores MainActivityRunning as false in MainTimerPrefs.
        d = (FragmentBackPress) a.getSupportFragmentManager().findFragmentByTag("dialog");
        d.getDialog().findViewById(R.id.buttonYes).performClick();
        assertTrue(a.isFinishing());
        assertFalse(app.getSharedPreferences("MainTimerPrefs", Context.MODE_PRIVATE).getBoolean("MainActivityRunning", true));
    }
}
