package ixlatec.theclock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashSet;
import java.util.Set;

/**
 * Firebase Analytics helper for the in-app purchase funnel.
 *
 * Events:
 *   paywall_view    - the paywall is shown (source param tells where it came from)
 *   begin_checkout  - user taps a subscription option (value = plan price)
 *   start_trial     - trial/subscription started (value 0, plan price in the item)
 *
 * begin_checkout and start_trial carry value/currency, sku, plan_type, free_trial and
 * trial_days params. start_trial is logged at most once per purchase token.
 */
public final class PurchaseAnalytics {

    public static final String EVENT_PAYWALL_VIEW = "paywall_view";
    public static final String EVENT_BEGIN_CHECKOUT = "begin_checkout";
    public static final String EVENT_START_TRIAL = "start_trial";

    public static final String PARAM_SOURCE = "source";
    public static final String PARAM_PLAN_TYPE = "plan_type";
    public static final String PARAM_TRIAL_DAYS = "trial_days";
    public static final String PARAM_FREE_TRIAL = "free_trial";
    public static final String PARAM_SKU = "sku";

    public static final String PLAN_WEEKLY_TRIAL = "weekly_trial";
    public static final String PLAN_YEARLY = "yearly";
    public static final String PLAN_YEARLY_SPECIAL = "yearly_special";

    private static final String TAG = "PurchaseAnalytics";
    private static final String DEFAULT_CURRENCY = "USD";

    // Purchase tokens already reported by logTrialStart(), so start_trial is logged once per token.
    private static final Set<String> reportedTokens = new HashSet<>();

    private PurchaseAnalytics() {
    }

    /** Returns the Firebase Analytics instance, or null if Firebase is unavailable (safe). */
    private static FirebaseAnalytics fa(Context context) {
        // A null context or an unavailable Firebase makes every log method return without logging
        // anything.
        if (context == null) return null;
        try {
            // The application context is used so the singleton never holds on to an activity.
            // Throwable is caught so a Firebase setup failure cannot crash the purchase flow.
            return FirebaseAnalytics.getInstance(context.getApplicationContext());
        } catch (Throwable t) {
            Log.w(TAG, "FirebaseAnalytics unavailable", t);
            return null;
        }
    }

    private static String currencyOrDefault() {
        // A null or empty stored currency falls back to USD.
        return TextUtils.isEmpty(Global.priceCurrency2026) ? DEFAULT_CURRENCY : Global.priceCurrency2026;
    }

    /** Maps a Google Play product id to a stable analytics plan_type bucket. */
    public static String planTypeForSku(String productId) {
        if ("weekly_2026".equals(productId)) return PLAN_WEEKLY_TRIAL;
        if ("yearly_2026".equals(productId)) return PLAN_YEARLY;
        if ("yearly_special_2026".equals(productId)) return PLAN_YEARLY_SPECIAL;
        // Unknown ids pass through unchanged, so new products still get their own bucket. Only a
        // null id becomes "unknown".
        return productId == null ? "unknown" : productId;
    }

    /**
     * Recurring price amount of the plan (e.g. 13.99). Returns 0 for an unknown product id.
     */
    private static double priceForSku(String productId) {
        // The stored price is a float widened to double, so float rounding shows up in the logged
        // value, e.g. 13.99f reads back as about 13.98999977.
        float amount = 0;
        if ("weekly_2026".equals(productId)) {
            amount = Global.priceWeekly2026Amount;
        } else if ("yearly_2026".equals(productId)) {
            amount = Global.priceYearly2026Amount;
        } else if ("yearly_special_2026".equals(productId)) {
            amount = Global.priceYearlySpecial2026Amount;
        }
        return amount;
    }

    public static void logPaywallView(Context context, String source) {
        FirebaseAnalytics fa = fa(context);
        if (fa == null) return;
        Bundle b = new Bundle();
        // Only the event param maps null to "unknown". The debug line below prints the raw value.
        b.putString(PARAM_SOURCE, source == null ? "unknown" : source);
        fa.logEvent(EVENT_PAYWALL_VIEW, b);
        Log.d(TAG, "[FUNNEL] " + EVENT_PAYWALL_VIEW + " source=" + source);
    }

    public static void logBeginCheckout(Context context, String productId, boolean isFreeTrial, int trialDays) {
        FirebaseAnalytics fa = fa(context);
        if (fa == null) return;
        String planType = planTypeForSku(productId);
        double amount = priceForSku(productId);
        String currency = currencyOrDefault();

        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, planType);
        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "subscription");
        item.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        item.putDouble(FirebaseAnalytics.Param.PRICE, amount);

        Bundle b = new Bundle();
        b.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        b.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        b.putString(PARAM_SKU, productId);
        b.putString(PARAM_PLAN_TYPE, planType);
        // Booleans are sent as 1/0 longs.
        b.putLong(PARAM_FREE_TRIAL, isFreeTrial ? 1 : 0);
        b.putLong(PARAM_TRIAL_DAYS, trialDays);
        b.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});

        fa.logEvent(EVENT_BEGIN_CHECKOUT, b);
        Log.d(TAG, "[FUNNEL] " + EVENT_BEGIN_CHECKOUT + " sku=" + productId + " value=" + amount
                + " " + currency + " trial=" + isFreeTrial);
    }

    /**
     * Logs the trial/subscription start. value is 0; the recurring plan price is reported as the
     * item price. Deduped per purchase token.
     */
    public static void logTrialStart(Context context, String productId, int trialDays, String purchaseToken) {
        FirebaseAnalytics fa = fa(context);
        if (fa == null) return;

        // A null or empty token skips the dedupe, so such calls are logged every time.
        if (!TextUtils.isEmpty(purchaseToken)) {
            // The token is recorded before the event is sent. The set is in memory only, so dedupe
            // starts over when the process restarts.
            synchronized (reportedTokens) {
                if (!reportedTokens.add(purchaseToken)) {
                    Log.d(TAG, "[FUNNEL] trial start already reported for token, skipping");
                    return;
                }
            }
        }

        String planType = planTypeForSku(productId);
        String currency = currencyOrDefault();
        double amount = priceForSku(productId);

        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, planType);
        item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "subscription");
        item.putLong(FirebaseAnalytics.Param.QUANTITY, 1);
        item.putDouble(FirebaseAnalytics.Param.PRICE, amount);

        Bundle b = new Bundle();
        // Value stays 0 because nothing is charged at trial start. The recurring price goes only
        // in the item.
        b.putDouble(FirebaseAnalytics.Param.VALUE, 0.0);
        b.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        b.putString(PARAM_SKU, productId);
        b.putString(PARAM_PLAN_TYPE, planType);
        // free_trial is always 1 here, whatever trialDays is.
        b.putLong(PARAM_FREE_TRIAL, 1);
        b.putLong(PARAM_TRIAL_DAYS, trialDays);
        // transaction_id is set only when a token exists.
        if (!TextUtils.isEmpty(purchaseToken)) {
            b.putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseToken);
        }
        b.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});

        fa.logEvent(EVENT_START_TRIAL, b);
        Log.d(TAG, "[FUNNEL] " + EVENT_START_TRIAL + " sku=" + productId + " recurring=" + amount + " " + currency);
    }
}
