/*
 * Runs AppLovin MAX ads for the app through one process-wide object. initializeSdk applies
 * consent, starts the SDK, sets a stored user id and preloads the app-open ad; interstitial,
 * backfill, rewarded, banner and native ads are created on demand and reload themselves through
 * their listeners. Every show path first checks the static canShowAds gate and then remote-config
 * limits for its format, such as per-session caps, cooldowns and days since install. Interstitials
 * and the app-open backfill share one session counter and one last-shown time. An app-open request
 * that cannot show yet stores its time and the caller's fallback; the load listener, a load
 * failure or a main-thread timeout then settles it, trying the backfill interstitial before the
 * fallback runs.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All ad state lives in instance fields of a single shared object, and the private constructor
 * means every caller reaches it through getInstance.
 */
public class MaxAdManager {

    private static final String TAG = "MaxAdManager";

    /**
     * Created lazily by getInstance and never replaced, so the counters and timestamps below last
     * for the whole process.
     */
    private static MaxAdManager instance;

    private static final String SDK_KEY                    = "YOUR_APPLOVIN_SDK_KEY";
    private static final String INTERSTITIAL_AD_UNIT_ID   = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED_AD_UNIT_ID        = "YOUR_REWARDED_AD_UNIT_ID";
    private static final String APP_OPEN_AD_UNIT_ID        = "YOUR_APP_OPEN_AD_UNIT_ID";
    private static final String APP_OPEN_BACKFILL_AD_UNIT_ID = "YOUR_APP_OPEN_BACKFILL_AD_UNIT_ID"; // separate interstitial unit used to backfill when the app-open ad isn't available
    public static final String NATIVE_AD_UNIT_ID          = "YOUR_NATIVE_AD_UNIT_ID";


    /**
     * Counts both normal interstitial shows and backfill shows against the remote per-session cap.
     * Only resetSession and resetSessionIfStale set it back to zero.
     */
    private int     interstitialCountThisSession = 0;

    /**
     * Holds the epoch milliseconds of the last interstitial or backfill show. While it is still 0,
     * now minus 0 is very large, so the interval check passes on the first show.
     */
    private long    lastInterstitialShownTime   = 0;
    /**
     * Read by two checks: the interstitial cooldown after an app-open ad, and the app-open
     * cooldown itself. It stays 0 until the first app-open show, so neither check blocks before
     * that.
     */
    private long    lastAppOpenShownTime        = 0;
    /**
     * Stays 0 until the first onAppBackgrounded call. While it is 0, the minimum-background check
     * and the idle session reset are both skipped.
     */
    private long    appBackgroundedTime         = 0;
    /**
     * Set just before an app-open showAd call and cleared on hide, on display failure and on
     * backgrounding. While it is true, new and deferred app-open shows are refused.
     */
    private boolean isShowingAppOpenAd          = false;

    // Set when showAppOpenAdOrNotify is called and the ad isn't ready yet; cleared once the load resolves or the wait times out.
    private long     pendingAppOpenRequestTime   = 0L;
    // Fired when a pending app-open show fails to load, is blocked after loading, or the wait window times out
    private Runnable pendingFallbackCallback     = null;
    /**
     * Kept so clearPendingFallback can remove this exact runnable from mainHandler before it
     * fires.
     */
    private Runnable fallbackTimeoutRunnable     = null;
    // Held weakly so a backfill interstitial is only shown while the requesting activity is still alive
    private WeakReference<Activity> pendingFallbackActivityRef = null;

    /**
     * A value of -1 means the install time has not been read yet. 0 records a failed read so it is
     * not retried, and a positive value is the cached install time.
     */
    private long    cachedFirstInstallTimeMs     = -1L;

    /**
     * Created only by initAppOpenBackfill. While it is null, tryShowAppOpenBackfill always reports
     * not ready, so the caller's fallback runs instead.
     */
    private MaxInterstitialAd appOpenBackfillAd;

    private MaxInterstitialAd  interstitialAd;

    /**
     * Counts consecutive interstitial load failures to size the retry delay. A successful load
     * sets it back to 0.
     */
    private int interstitialRetryAttempt  = 0;
    private int appOpenBackfillRetryAttempt = 0; // separate from the interstitial retry counter so the two units back off independently

    /**
     * Called when SDK initialization completes. On a later initializeSdk call it is called
     * straight away if the SDK is already initialized.
     */
    public interface SdkReadyCallback {
        void onSdkReady();
    }

    private MaxAppOpenAd   appOpenAd;

    private MaxRewardedAd rewardedAd;

    /**
     * Set on each showRewardedAd call. The listener clears it after delivering a reward or a
     * display failure, so each of those paths notifies it at most once.
     */
    private RewardedAdCallback rewardedAdCallback;

    /**
     * Drives the rewarded retry backoff in the same way as the interstitial counter.
     */
    private int rewardedRetryAttempt = 0;

    public interface RewardedAdCallback {
        void onRewardEarned();
        void onAdNotAvailable();
    }

    /**
     * One handler bound to the main looper. Fallback posts, the wait timeout and backfill retries
     * all go through it, which lets removeCallbacks cancel the timeout it posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until initializeSdk runs. Methods that need it return early or skip their work while it
     * is null.
     */
    private Context applicationContext;

    /**
     * getAndSet makes only the first initializeSdk call start SDK initialization, even if two
     * calls race.
     */
    private final AtomicBoolean isSdkInitCalled = new AtomicBoolean(false);

    private MaxAdManager() {
    }

    /**
     * synchronized so that two threads calling this for the first time still create only one
     * instance.
     */
    public static synchronized MaxAdManager getInstance() {
        if (instance == null) {
            instance = new MaxAdManager();
        }
        return instance;
    }


    /**
     * Stores the application context on every call, not just the first. A repeat call that arrives
     * before the first initialization completes returns without calling its own callback; only the
     * first call's callback fires on completion.
     */
    public void initializeSdk(Context context, boolean hasUserConsent, SdkReadyCallback callback) {
        this.applicationContext = context.getApplicationContext();

        // getAndSet returns the previous value, so true here means an earlier call already started
        // initialization.
        if (isSdkInitCalled.getAndSet(true)) {
            Log.d(TAG, "[SDK] initializeSdk called again — already called. sdkInitialized=" + Global.isAppLovinSDKInitialized);
            if (Global.isAppLovinSDKInitialized) {
                // Both steps are safe to repeat: the user id is read back from preferences, and
                // initAppOpenAd returns early once the ad object exists.
                configureUserIdentity();
                initAppOpenAd();
                if (callback != null) callback.onSdkReady();
            }
            return;
        }

        Log.d(TAG, "[SDK] Initializing AppLovin SDK. consent=" + hasUserConsent);

        // The two privacy flags move together. Consent true sends do-not-sell false, and consent
        // false sends do-not-sell true.
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, applicationContext);
        AppLovinPrivacySettings.setDoNotSell(!hasUserConsent, applicationContext);



        AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(SDK_KEY, applicationContext)
                        .setMediationProvider("max")
                        .build();

        // The completion lambda runs later and asynchronously. It is the only place that sets the
        // global initialized flag, which the banner helper and isSdkInitialized read.
        AppLovinSdk.getInstance(applicationContext).initialize(initConfig, cfg -> {
            Log.d(TAG, "[SDK] AppLovin SDK initialized successfully");
            Global.isAppLovinSDKInitialized = true;

            AppLovinSdkSettings settings = AppLovinSdk.getInstance(applicationContext).getSettings();
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // For example, a local hour of 5 mutes ad audio and an hour of 6 unmutes it. This
            // value is only taken at init; refreshMuteState re-checks the hour before each show.
            boolean nightMute = hour >= 0 && hour < 6; // 00:00–05:59
            settings.setMuted(nightMute);
            Log.d(TAG, "[SDK] Ad audio muted=" + nightMute + " (hour=" + hour + ")");

            configureUserIdentity();
            // Preload the app-open ad so it's ready when the app first foregrounds.
            initAppOpenAd();

            if (callback != null) callback.onSdkReady();
        });
    }

    public boolean isSdkInitialized() {
        return Global.isAppLovinSDKInitialized;
    }

    /**
     * Called at the start of each show method so the mute setting follows the current hour. It
     * does nothing before the SDK is initialized or before a context exists.
     */
    private void refreshMuteState() {
        if (!Global.isAppLovinSDKInitialized || applicationContext == null) return;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean nightMute = hour >= 0 && hour < 6; // 00:00–05:59
        AppLovinSdk.getInstance(applicationContext).getSettings().setMuted(nightMute);
    }

    /**
     * Gives the SDK a random UUID kept in the AlarmPrefs preferences file. The UUID is generated
     * once and reused while that preference survives. Callers must have set applicationContext
     * first.
     */
    private void configureUserIdentity() {
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(applicationContext).getSettings();

        SharedPreferences prefs =
                applicationContext.getSharedPreferences("AlarmPrefs", Context.MODE_PRIVATE);
        String userId = prefs.getString("AppScopedUserId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            // apply writes the new id asynchronously. The value is already in hand here, so
            // nothing waits on the write.
            prefs.edit().putString("AppScopedUserId", userId).apply();
        }
        settings.setUserIdentifier(userId);
        Log.d(TAG, "Set user identifier (app-scoped): " + userId);
    }

    /**
     * The token is dropped if it is null or if it arrives before initializeSdk has stored a
     * context.
     */
    public void setUid2Token(String uid2Token) {
        if (applicationContext == null || uid2Token == null) return;
        AppLovinSdk.getInstance(applicationContext).getSettings()
                .setExtraParameter("uid2_token", uid2Token);
        Log.d(TAG, "Set UID2 token");
    }


    /**
     * Not gated by canShowAds, so the first load starts even for users who will never be shown an
     * interstitial. A second call returns early and keeps the existing object.
     */
    public void initInterstitial(Activity activity) {
        if (interstitialAd != null) {
            Log.d(TAG, "[INTERSTITIAL] initInterstitial skipped — already initialized");
            return;
        }
        interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, activity);
        interstitialAd.setListener(interstitialListener);
        interstitialAd.setRevenueListener(revenueListener);
        interstitialAd.loadAd();
        Log.d(TAG, "[INTERSTITIAL] Initialized and loading first ad. unitId=" + INTERSTITIAL_AD_UNIT_ID);
    }


    /**
     * Unlike initInterstitial this is gated by canShowAds. It creates the ad if needed, otherwise
     * starts a load only when no ad is ready, so a ready ad is left in place.
     */
    public void requestInterstitial(Activity activity) {
        if (!canShowAds()) {
            Log.d(TAG, "[INTERSTITIAL] requestInterstitial skipped — canShowAds()=false");
            return;
        }
        if (activity == null) {
            Log.w(TAG, "[INTERSTITIAL] requestInterstitial skipped — null activity");
            return;
        }
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT_ID, activity);
            interstitialAd.setListener(interstitialListener);
            interstitialAd.setRevenueListener(revenueListener);
            interstitialAd.loadAd();
            Log.d(TAG, "[INTERSTITIAL] requestInterstitial — instance created, first load started"
                    + " | caller=" + activity.getClass().getSimpleName());
            return;
        }
        if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
            Log.d(TAG, "[INTERSTITIAL] requestInterstitial — triggering reload"
                    + " | caller=" + activity.getClass().getSimpleName());
        } else {
            Log.d(TAG, "[INTERSTITIAL] requestInterstitial — already ready, no-op"
                    + " | caller=" + activity.getClass().getSimpleName());
        }
    }


    /**
     * The checks run in order: canShowAds, then canShowInterstitialNow, then readiness. No load is
     * started here when the ad is not ready; the listener's retry and hide reloads supply the next
     * ad.
     */
    public void showInterstitialIfReady(Activity activity) {
        refreshMuteState();
        String caller = activity != null ? activity.getClass().getSimpleName() : "null";

        if (!canShowAds()) {
            Log.d(TAG, "[INTERSTITIAL] BLOCKED by canShowAds(). caller=" + caller
                    + " gold=" + Global.isAppGold
                    + " silver=" + Global.isAppSilver
                    + " pro=" + Global.isAppPro
                    + " adsCounter=" + Global.adsInitialPeriodCounter);
            return;
        }
        if (!canShowInterstitialNow()) return;

        if (interstitialAd != null && interstitialAd.isReady()) {
            Log.d(TAG, "[INTERSTITIAL] SHOWING from " + caller
                    + " | session#=" + (interstitialCountThisSession + 1)
                    + " | sinceLastInterstitial=" + (System.currentTimeMillis() - lastInterstitialShownTime) + "ms"
                    + " | sinceLastAppOpen=" + (System.currentTimeMillis() - lastAppOpenShownTime) + "ms");
            interstitialAd.showAd(activity);
            // The timestamp and counter are updated when showAd is called, not when the ad is
            // displayed. So a display failure still uses up a session slot and restarts the
            // interval.
            lastInterstitialShownTime = System.currentTimeMillis();
            interstitialCountThisSession++;
        } else {
            Log.d(TAG, "[INTERSTITIAL] NOT READY when requested by " + caller
                    + " | adObj=" + (interstitialAd != null ? "exists" : "null"));
        }
    }


    /**
     * Returns whole days since the first install, reading the install time from the package
     * manager once. Long.MAX_VALUE lets any day threshold pass. For example, an install 36 hours
     * ago gives toDays = 1, which blocks a threshold of 2.
     */
    private long getDaysSinceInstall() {
        if (applicationContext == null) return Long.MAX_VALUE; // fail-open: if context is unavailable, treat the user as mature
        if (cachedFirstInstallTimeMs < 0) {
            try {
                android.content.pm.PackageInfo info =
                        applicationContext.getPackageManager().getPackageInfo(
                                applicationContext.getPackageName(), 0);
                cachedFirstInstallTimeMs = info.firstInstallTime;
            } catch (Throwable t) {
                Log.w(TAG, "[DAYGATE] firstInstallTime unavailable — treating user as mature", t);
                cachedFirstInstallTimeMs = 0L; // cache the failure so we don't retry every call
            }
        }
        // Covers both the cached failure value 0 and an install time that reads as 0.
        if (cachedFirstInstallTimeMs <= 0L) return Long.MAX_VALUE; // fail-open
        long deltaMs = System.currentTimeMillis() - cachedFirstInstallTimeMs;
        if (deltaMs < 0L) return Long.MAX_VALUE; // clock stepped backward — fail-open
        return TimeUnit.MILLISECONDS.toDays(deltaMs);
    }

    // Checks all guard conditions for interstitial display
    private boolean canShowInterstitialNow() {
        long now = System.currentTimeMillis();
        // The interstitial checks run in this order: kill switch, days since install, session cap,
        // interval since the last interstitial, then cooldown after an app-open ad.
        RemoteConfigManager rc = RemoteConfigManager.get();

        // Remote Config kill switch for interstitials.
        if (!rc.isInterstitialEnabled()) {
            Log.d(TAG, "[INTERSTITIAL] BLOCKED: disabled via Remote Config (interstitial_enabled=false)");
            return false;
        }

        int  minDaysSinceInstall = rc.getInterstitialMinDaysSinceInstall();
        // A threshold of 0 or less turns this check off and skips the package lookup.
        if (minDaysSinceInstall > 0) {
            long days = getDaysSinceInstall();
            if (days < minDaysSinceInstall) {
                Log.d(TAG, "[INTERSTITIAL] BLOCKED: new-user grace — installed " + days + "d ago (need " + minDaysSinceInstall + "d)");
                return false;
            }
        }

        int  maxPerSession  = rc.getInterstitialMaxPerSession();
        long minIntervalMs  = rc.getInterstitialMinIntervalMs();
        long minAppOpenGap  = rc.getCooldownAfterAppOpenMs();

        // For example, with a max of 3 the fourth show is refused once the count reaches 3. A
        // remote max of 0 blocks every interstitial.
        if (interstitialCountThisSession >= maxPerSession) {
            Log.d(TAG, "[INTERSTITIAL] BLOCKED: session max reached (" + interstitialCountThisSession + "/" + maxPerSession + ")");
            return false;
        }
        // For example, with a minimum interval of 60000 ms, a show 45000 ms after the last one is
        // refused.
        if (now - lastInterstitialShownTime < minIntervalMs) {
            Log.d(TAG, "[INTERSTITIAL] BLOCKED: too soon — " + (now - lastInterstitialShownTime) + "ms since last (need " + minIntervalMs + "ms)");
            return false;
        }
        // Keeps an interstitial from following an app-open ad too closely. The gap is measured
        // from the moment the app-open showAd was called.
        if (now - lastAppOpenShownTime < minAppOpenGap) {
            Log.d(TAG, "[INTERSTITIAL] BLOCKED: app-open cooldown — " + (now - lastAppOpenShownTime) + "ms since app open (need " + minAppOpenGap + "ms)");
            return false;
        }
        return true;
    }

    /**
     * Uses the application context, not an activity, so it must run after initializeSdk has stored
     * that context. A second call keeps the existing ad.
     */
    public void initAppOpenAd() {
        if (applicationContext == null) {
            Log.w(TAG, "[APPOPEN] initAppOpenAd skipped — applicationContext is null");
            return;
        }
        if (appOpenAd != null) {
            Log.d(TAG, "[APPOPEN] initAppOpenAd skipped — already initialized");
            return;
        }
        appOpenAd = new MaxAppOpenAd(APP_OPEN_AD_UNIT_ID, applicationContext);
        appOpenAd.setListener(appOpenListener);
        appOpenAd.setRevenueListener(revenueListener);
        appOpenAd.loadAd();
        Log.d(TAG, "[APPOPEN] Initialized and loading first ad. unitId=" + APP_OPEN_AD_UNIT_ID);
    }

    /**
     * Records when the app went to the background for the minimum-background and idle-reset
     * checks. It also clears the showing flag so it cannot stay set across a background.
     */
    public void onAppBackgrounded() {
        appBackgroundedTime = System.currentTimeMillis();
        isShowingAppOpenAd = false;
        Log.d(TAG, "[APPOPEN] App backgrounded at " + appBackgroundedTime);
    }

    // Cancels any pending deferred show and its fallback.
    public void cancelPendingAppOpenShow() {
        // Zeroing the request time stops onAdLoaded from running a deferred show for the cancelled
        // request.
        if (pendingAppOpenRequestTime != 0L) {
            Log.d(TAG, "[APPOPEN] pending deferred-show cancelled by caller");
            pendingAppOpenRequestTime = 0L;
        }
        clearPendingFallback();
    }

    /**
     * Removes the timeout from the handler before dropping the references, so a timer that was
     * cancelled cannot fire later. It leaves pendingAppOpenRequestTime alone; callers reset that
     * themselves.
     */
    private void clearPendingFallback() {
        if (fallbackTimeoutRunnable != null) {
            mainHandler.removeCallbacks(fallbackTimeoutRunnable);
            fallbackTimeoutRunnable = null;
        }
        pendingFallbackCallback = null;
        pendingFallbackActivityRef = null;
    }

    // Fires the stored fallback exactly once. Reason is logged so it's easy to trace which of the three exits tripped it (timeout / load-failed / post-load-gating-block).
    private void firePendingFallback(String reason) {
        // Takes a copy of the callback and the activity first, because clearPendingFallback below
        // sets both fields to null.
        Runnable cb = pendingFallbackCallback;
        WeakReference<Activity> actRef = pendingFallbackActivityRef;
        Activity act = actRef != null ? actRef.get() : null;

        // Clearing before anything runs means a second exit, such as a timeout after a load
        // failure, finds no callback and does nothing.
        clearPendingFallback();
        // Zeroing the request time stops a load that finishes later from running a deferred show
        // after the fallback has already run.
        pendingAppOpenRequestTime = 0L;

        // Prefer the app-open backfill interstitial over the caller's fallback when it can be shown.
        if (act != null && tryShowAppOpenBackfill(act, reason)) {
            Log.d(TAG, "[APPOPEN] backfill served instead of fallback — reason=" + reason);
            return;
        }

        if (cb != null) {
            Log.d(TAG, "[APPOPEN] firing fallback callback — reason=" + reason);
            // The callback is posted rather than run inline, so it runs on the main looper after
            // the current listener or timer has returned.
            mainHandler.post(cb);
        }
    }

    /**
     * Every block path posts the fallback, except the already-showing check, which returns without
     * calling it. Only a request that is not ready and has a positive wait plus a fallback is left
     * pending.
     */
    public void showAppOpenAdOrNotify(Activity activity,
                                      long waitForLoadMs,
                                      Runnable fallbackCallback) {
        refreshMuteState();
        // Drops any fallback still pending from an earlier request without running it, so only the
        // latest request's fallback can fire.
        clearPendingFallback();

        if (isShowingAppOpenAd) {
            Log.d(TAG, "[APPOPEN] BLOCKED: already showing an app open ad");
            return;
        }
        if (!canShowAds()) {
            Log.d(TAG, "[APPOPEN] BLOCKED by canShowAds()"
                    + " | gold=" + Global.isAppGold
                    + " silver=" + Global.isAppSilver
                    + " pro=" + Global.isAppPro
                    + " | adsCounter=" + Global.adsInitialPeriodCounter);
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }

        // Remote-config checks begin here. Days since install uses the app-open threshold, not the
        // interstitial one.
        RemoteConfigManager rc = RemoteConfigManager.get();
        if (!rc.isAppOpenEnabled()) {
            Log.d(TAG, "[APPOPEN] BLOCKED: disabled via Remote Config (app_open_enabled=false)");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }
        // App-open has its own days-since-install threshold
        int  minDaysSinceInstall = rc.getAppOpenMinDaysSinceInstall();
        if (minDaysSinceInstall > 0) {
            long days = getDaysSinceInstall();
            if (days < minDaysSinceInstall) {
                Log.d(TAG, "[APPOPEN] BLOCKED: new-user grace — installed " + days + "d ago (need " + minDaysSinceInstall + "d)");
                if (fallbackCallback != null) mainHandler.post(fallbackCallback);
                return;
            }
        }
        int  minLifecycleCount = rc.getAppOpenMinLifecycleCount();
        long minBgDuration     = rc.getAppOpenMinBackgroundMs();
        long cooldownMs        = rc.getAppOpenCooldownMs();

        // Compares the global lifecycle count against the remote minimum. The deferred show in
        // onAdLoaded repeats this check.
        if (Global.appLifeCycleCount < minLifecycleCount) {
            Log.d(TAG, "[APPOPEN] BLOCKED: new user grace — lifecycle=" + Global.appLifeCycleCount + " (need " + minLifecycleCount + ")");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }
        // No app-open ad while the alarm or timer firing screens are up. onAdLoaded and the
        // backfill path make the same two checks.
        if (Global.AlarmFireActivity1Started) {
            Log.d(TAG, "[APPOPEN] BLOCKED: alarm is currently firing");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }
        if (Global.timerFireActivityRunning) {
            Log.d(TAG, "[APPOPEN] BLOCKED: timer is currently firing");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }
        long now      = System.currentTimeMillis();
        // For example, if the app went to the background 20000 ms ago and the minimum is 30000 ms,
        // the request is blocked. Before any background, bgTime is 0 and the check is skipped.
        long bgTime   = appBackgroundedTime > 0 ? now - appBackgroundedTime : 0;
        if (appBackgroundedTime > 0 && bgTime < minBgDuration) {
            Log.d(TAG, "[APPOPEN] BLOCKED: background too short — " + bgTime + "ms (need " + minBgDuration + "ms)");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }
        // With no earlier app-open show, sinceLast is about the current epoch time, so the
        // cooldown passes.
        long sinceLast = now - lastAppOpenShownTime;
        if (sinceLast < cooldownMs) {
            Log.d(TAG, "[APPOPEN] BLOCKED: cooldown — " + sinceLast + "ms since last (need " + cooldownMs + "ms)");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
            return;
        }

        if (appOpenAd != null && appOpenAd.isReady()) {
            // The flag is set before showAd so a request that arrives while the ad is on screen is
            // refused.
            isShowingAppOpenAd = true;
            pendingAppOpenRequestTime = 0L;
            appOpenAd.showAd();
            lastAppOpenShownTime = now;
            Log.d(TAG, "[APPOPEN] SHOWING | bgDuration=" + bgTime + "ms | sinceLastAppOpen=" + sinceLast + "ms");
            return;
        }

        // The request time stays set in both branches below. In the no-wait branch, a load that
        // arrives within 10 s can still trigger the deferred show in onAdLoaded.
        pendingAppOpenRequestTime = now;
        if (appOpenAd != null) {
            // If the app-open object was never created, no load starts here; a set-up wait then
            // ends through the timeout.
            appOpenAd.loadAd();
        }

        // Waiting needs both a positive wait and a fallback. Otherwise the fallback, if there is
        // one, is posted at once.
        if (waitForLoadMs > 0 && fallbackCallback != null) {
            Log.d(TAG, "[APPOPEN] NOT READY — waiting up to " + waitForLoadMs
                    + "ms for load before showing fallback");
            pendingFallbackCallback = fallbackCallback;
            // A null activity means firePendingFallback cannot try the backfill and goes straight
            // to the callback.
            pendingFallbackActivityRef = activity != null ? new WeakReference<>(activity) : null;
            // For example, a wait of 3000 ms ends with firePendingFallback 3 s later, unless
            // onAdLoaded or onAdLoadFailed settles the request first.
            fallbackTimeoutRunnable = () -> firePendingFallback("load wait timeout");
            mainHandler.postDelayed(fallbackTimeoutRunnable, waitForLoadMs);
        } else {
            Log.d(TAG, "[APPOPEN] NOT READY | no wait requested — falling through to caller fallback immediately");
            if (fallbackCallback != null) mainHandler.post(fallbackCallback);
        }
    }

    /**
     * Passes no activity, so the backfill interstitial is never tried for these requests.
     */
    public void showAppOpenAdOrNotify(long waitForLoadMs, Runnable fallbackCallback) {
        showAppOpenAdOrNotify(null, waitForLoadMs, fallbackCallback);
    }

    // Legacy path. New code should call showAppOpenAdOrNotify instead so the caller gets notified when the ad won't be shown.
    @Deprecated
    public boolean showAppOpenAdIfReady() {
        // With no wait and no fallback, the flag read after the call is true only when this call
        // started an ad or one was already on screen.
        showAppOpenAdOrNotify(null, 0L, null);
        return isShowingAppOpenAd;
    }

    // Interstitial placement used as a backfill when the app-open ad isn't ready in time.

    public void initAppOpenBackfill(Activity activity) {
        if (!RemoteConfigManager.get().isAppOpenBackfillEnabled()) {
            Log.d(TAG, "[APPOPEN-BACKFILL] init skipped — disabled via Remote Config");
            return;
        }
        if (appOpenBackfillAd != null) {
            Log.d(TAG, "[APPOPEN-BACKFILL] init skipped — already initialized");
            return;
        }
        if (activity == null) {
            Log.w(TAG, "[APPOPEN-BACKFILL] init skipped — null activity");
            return;
        }
        appOpenBackfillAd = new MaxInterstitialAd(APP_OPEN_BACKFILL_AD_UNIT_ID, activity);
        appOpenBackfillAd.setListener(appOpenBackfillListener);
        appOpenBackfillAd.setRevenueListener(revenueListener);
        appOpenBackfillAd.loadAd();
        Log.d(TAG, "[APPOPEN-BACKFILL] Initialized + first load. unitId=" + APP_OPEN_BACKFILL_AD_UNIT_ID);
    }

    // Attempts to show the backfill placement as a full-screen interstitial. Gated by canShowAds(), the remote-config killswitch, the interstitial limits and the alarm/timer firing check, but NOT by the app-open-specific background/lifecycle gates.
    private boolean tryShowAppOpenBackfill(Activity activity, String reason) {
        RemoteConfigManager rc = RemoteConfigManager.get();
        if (!rc.isAppOpenBackfillEnabled()) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: disabled via Remote Config");
            return false;
        }
        if (!canShowAds()) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED by canShowAds()");
            return false;
        }
        // Uses the interstitial days-since-install threshold.
        int  minDaysSinceInstall = rc.getInterstitialMinDaysSinceInstall();
        if (minDaysSinceInstall > 0) {
            long days = getDaysSinceInstall();
            if (days < minDaysSinceInstall) {
                Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: new-user grace — installed " + days
                        + "d ago (need " + minDaysSinceInstall + "d interstitial threshold)");
                return false;
            }
        }
        if (Global.AlarmFireActivity1Started) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: alarm/timer firing");
            return false;
        }
        if (Global.timerFireActivityRunning) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: alarm/timer firing");
            return false;
        }
        // Readiness is checked before the session limits, so an ad that is not ready is logged as
        // such even when the cap would also block it.
        if (appOpenBackfillAd == null || !appOpenBackfillAd.isReady()) {
            Log.d(TAG, "[APPOPEN-BACKFILL] NOT READY | adObj=" + (appOpenBackfillAd != null ? "exists" : "null"));
            return false;
        }

        long now = System.currentTimeMillis();
        int  maxPerSession = rc.getInterstitialMaxPerSession();
        long minIntervalMs = rc.getInterstitialMinIntervalMs();
        // The backfill uses the same counter and timestamp as interstitials, so the two together
        // stay within one session cap and one interval.
        if (interstitialCountThisSession >= maxPerSession) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: session interstitial cap "
                    + interstitialCountThisSession + "/" + maxPerSession);
            return false;
        }
        if (now - lastInterstitialShownTime < minIntervalMs) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: interstitial cooldown — "
                    + (now - lastInterstitialShownTime) + "ms since last (need " + minIntervalMs + "ms)");
            return false;
        }

        // The activity may have finished or been destroyed while waiting for the load to resolve.
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.d(TAG, "[APPOPEN-BACKFILL] BLOCKED: activity finishing/destroyed | "
                    + activity.getClass().getSimpleName());
            return false;
        }

        Log.d(TAG, "[APPOPEN-BACKFILL] SHOWING | reason=" + reason
                + " | session#=" + (interstitialCountThisSession + 1)
                + " | activity=" + activity.getClass().getSimpleName()
                + " | sinceLastInterstitial=" + (now - lastInterstitialShownTime) + "ms");
        appOpenBackfillAd.showAd(activity);
        // Counting here matches showInterstitialIfReady, so a backfill show also delays the next
        // regular interstitial.
        lastInterstitialShownTime = now;
        interstitialCountThisSession++;
        return true;
    }

    /**
     * Reloads after every hide and display failure, and retries failed loads with a capped
     * exponential backoff.
     */
    private final MaxAdListener appOpenBackfillListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            appOpenBackfillRetryAttempt = 0;
            Log.d(TAG, "[APPOPEN-BACKFILL] LOADED | network=" + ad.getNetworkName()
                    + " | latency=" + ad.getRequestLatencyMillis() + "ms"
                    + " | unitId=" + ad.getAdUnitId());
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            appOpenBackfillRetryAttempt++;
            // The delay doubles per failure and is capped at 2^6 seconds. Attempt 1 waits 2000 ms,
            // attempt 3 waits 8000 ms, and attempt 7 or later waits 64000 ms.
            long retryDelayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, appOpenBackfillRetryAttempt)));
            Log.w(TAG, "[APPOPEN-BACKFILL] LOAD FAILED | code=" + error.getCode()
                    + " | msg=" + error.getMessage()
                    + " | retry #" + appOpenBackfillRetryAttempt + " in " + retryDelayMs + "ms");
            mainHandler.postDelayed(() -> {
                // Reads the field when the retry fires, so an ad destroyed in the meantime is null
                // and is not reloaded.
                if (appOpenBackfillAd != null) appOpenBackfillAd.loadAd();
            }, retryDelayMs);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.w(TAG, "[APPOPEN-BACKFILL] DISPLAY FAILED | network=" + ad.getNetworkName()
                    + " | code=" + error.getCode() + " | msg=" + error.getMessage());
            // Starts a fresh load straight away so another backfill can be ready for the next
            // request.
            if (appOpenBackfillAd != null) appOpenBackfillAd.loadAd();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Log.d(TAG, "[APPOPEN-BACKFILL] DISPLAYED"
                    + " | network=" + ad.getNetworkName()
                    + " | revenue=$" + ad.getRevenue());
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            Log.d(TAG, "[APPOPEN-BACKFILL] CLICKED | network=" + ad.getNetworkName());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            Log.d(TAG, "[APPOPEN-BACKFILL] HIDDEN | preloading next ad");
            if (appOpenBackfillAd != null) appOpenBackfillAd.loadAd();
        }
    };

    /**
     * Besides preloading, this listener settles pending deferred app-open requests. A load can end
     * in a show or trigger the stored fallback, and a failed load triggers it too.
     */
    private final MaxAdListener appOpenListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            Log.d(TAG, "[APPOPEN] LOADED | network=" + ad.getNetworkName()
                    + " | latency=" + ad.getRequestLatencyMillis() + "ms"
                    + " | pendingShow=" + (pendingAppOpenRequestTime > 0));


            // Only requests left pending by showAppOpenAdOrNotify are handled. With no pending
            // request, a normal preload just leaves the ad ready.
            if (pendingAppOpenRequestTime > 0) {
                long deltaToLoad = System.currentTimeMillis() - pendingAppOpenRequestTime;
                // Re-checks some of the gates because state may have changed while loading. The
                // background-duration and cooldown checks are not repeated. A load 12000 ms after
                // the request is too late. With a 3000 ms wait, a load at 5000 ms finds the
                // request time already cleared by the timeout, so nothing shows.
                if (deltaToLoad < 10_000
                        && canShowAds()
                        && RemoteConfigManager.get().isAppOpenEnabled()
                        && Global.appLifeCycleCount >= RemoteConfigManager.get().getAppOpenMinLifecycleCount()
                        && !Global.AlarmFireActivity1Started
                        && !Global.timerFireActivityRunning
                        && !isShowingAppOpenAd) {
                    isShowingAppOpenAd = true;
                    pendingAppOpenRequestTime = 0L;
                    // Kill the fallback timer BEFORE showing so it can't fire underneath the ad we're about to present.
                    clearPendingFallback();
                    appOpenAd.showAd();
                    lastAppOpenShownTime = System.currentTimeMillis();
                    Log.d(TAG, "[APPOPEN] DEFERRED SHOW — ad loaded " + deltaToLoad + "ms after foreground request");
                } else {
                    Log.d(TAG, "[APPOPEN] Pending show expired or blocked | elapsed=" + deltaToLoad
                            + "ms | lifecycle=" + Global.appLifeCycleCount
                            + " | alarmFiring=" + Global.AlarmFireActivity1Started
                            + " | timerFiring=" + Global.timerFireActivityRunning);
                    // Zeroing the request time stops a later load from acting on this expired
                    // request.
                    pendingAppOpenRequestTime = 0L;
                    // Load succeeded but we've decided not to show — fire the fallback so the app keeps moving.
                    if (pendingFallbackCallback != null) {
                        firePendingFallback("post-load gating block");
                    }
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // No retry is scheduled after a failed load. The next load starts with the next
            // showAppOpenAdOrNotify call, or after a display ends or fails.
            Log.w(TAG, "[APPOPEN] LOAD FAILED | code=" + error.getCode()
                    + " | msg=" + error.getMessage());

            // Fire the fallback right away instead of waiting out the full timeout window.
            if (pendingFallbackCallback != null) {
                firePendingFallback("load failed (" + error.getCode() + ")");
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.w(TAG, "[APPOPEN] DISPLAY FAILED | network=" + ad.getNetworkName()
                    + " | code=" + error.getCode() + " | msg=" + error.getMessage());
            // Clears the showing flag so the next foreground request is not blocked by a display
            // that never happened.
            isShowingAppOpenAd = false;
            if (appOpenAd != null) appOpenAd.loadAd();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Log.d(TAG, "[APPOPEN] DISPLAYED"
                    + " | network=" + ad.getNetworkName()
                    + " | revenue=$" + ad.getRevenue());
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            Log.d(TAG, "[APPOPEN] CLICKED | network=" + ad.getNetworkName());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            Log.d(TAG, "[APPOPEN] HIDDEN | preloading next ad");
            // Clears the showing flag once the ad is closed, then preloads the next ad for the
            // next foreground.
            isShowingAppOpenAd = false;
            if (appOpenAd != null) appOpenAd.loadAd();
        }
    };


    private final MaxAdListener interstitialListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            // A success resets the backoff, so the next run of failures starts again at 2 s.
            interstitialRetryAttempt = 0;
            Log.d(TAG, "[INTERSTITIAL] LOADED"
                    + " | network=" + ad.getNetworkName()
                    + " | latency=" + ad.getRequestLatencyMillis() + "ms"
                    + " | unitId=" + ad.getAdUnitId());
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            interstitialRetryAttempt++;
            // Uses the same backoff as the backfill: 2^min(6, attempt) seconds. Attempt 2 waits
            // 4000 ms, and the delay stops growing at 64000 ms.
            long retryDelayMs = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(6, interstitialRetryAttempt)));
            Log.w(TAG, "[INTERSTITIAL] LOAD FAILED | code=" + error.getCode()
                    + " | msg=" + error.getMessage()
                    + " | retry #" + interstitialRetryAttempt + " in " + retryDelayMs + "ms");
            // A new handler on the main looper, so the retry runs on the main thread, as with
            // mainHandler. The field is read when it fires, so a destroyed ad is skipped.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (interstitialAd != null) interstitialAd.loadAd();
            }, retryDelayMs);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.w(TAG, "[INTERSTITIAL] DISPLAY FAILED | network=" + ad.getNetworkName()
                    + " | code=" + error.getCode() + " | msg=" + error.getMessage());
            if (interstitialAd != null) interstitialAd.loadAd();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Log.d(TAG, "[INTERSTITIAL] DISPLAYED"
                    + " | network=" + ad.getNetworkName()
                    + " | revenue=$" + ad.getRevenue());
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            Log.d(TAG, "[INTERSTITIAL] CLICKED | network=" + ad.getNetworkName());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            Log.d(TAG, "[INTERSTITIAL] HIDDEN | preloading next ad");
            // Preloads right after the ad is hidden, so a ready ad is usually waiting by the time
            // the interval allows another show.
            if (interstitialAd != null) interstitialAd.loadAd();
        }
    };


    /**
     * Also skipped once the object exists. The remote flag is checked only here and in
     * isRewardedAdReady; showRewardedAd does not check it.
     */
    public void initRewarded(Activity activity) {
        // Don't fetch the rewarded (premium-unlock) ad if the feature is off.
        if (!RemoteConfigManager.get().isRewardedEnabled()) {
            Log.d(TAG, "[REWARDED] initRewarded skipped — rewarded_enabled=false");
            return;
        }
        if (rewardedAd != null) {
            Log.d(TAG, "[REWARDED] initRewarded skipped — already initialized");
            return;
        }
        rewardedAd = MaxRewardedAd.getInstance(REWARDED_AD_UNIT_ID, activity);
        rewardedAd.setListener(rewardedListener);
        rewardedAd.setRevenueListener(revenueListener);
        rewardedAd.loadAd();
        Log.d(TAG, "[REWARDED] Initialized and loading first ad. unitId=" + REWARDED_AD_UNIT_ID);
    }

    /**
     * The remote flag is checked first, so a disabled feature reports not ready even when an ad is
     * loaded.
     */
    public boolean isRewardedAdReady() {
        if (!RemoteConfigManager.get().isRewardedEnabled()) return false;
        boolean ready = rewardedAd != null && rewardedAd.isReady();
        Log.d(TAG, "[REWARDED] isReady=" + ready + " | adObj=" + (rewardedAd != null ? "exists" : "null"));
        return ready;
    }

    /**
     * Not gated by canShowAds. The callback is stored before the readiness check so the listener's
     * reward and display-failure events reach it.
     */
    public void showRewardedAd(Activity activity, RewardedAdCallback cb) {
        refreshMuteState();
        String caller = activity != null ? activity.getClass().getSimpleName() : "null";
        this.rewardedAdCallback = cb;

        if (rewardedAd != null && rewardedAd.isReady()) {
            Log.d(TAG, "[REWARDED] SHOWING from " + caller);
            rewardedAd.showAd(activity);
        } else {
            Log.d(TAG, "[REWARDED] NOT READY when requested by " + caller + " — requesting load");
            // onAdNotAvailable is called directly on the caller's thread, not posted, and runs
            // before the load below starts.
            if (cb != null) cb.onAdNotAvailable();
            if (rewardedAd != null) rewardedAd.loadAd();
        }
    }


    /**
     * Saves the expiry time to AlarmPrefs and caches it globally. The 60L factors make the
     * multiplication long, so large hour values do not overflow. For example, 24 hours gives an
     * expiry of now + 86,400,000 ms.
     */
    public static void grantRewardedUnlock(Context context) {
        RemoteConfigManager rc = RemoteConfigManager.get();
        int unlockHours = rc.getRewardedSkipAdsUnlockHours();
        long expiry = System.currentTimeMillis() + unlockHours * 60L * 60L * 1000L;
        SaveToLocals.SaveSingleLongParameter(context, "AlarmPrefs", "RewardedUnlockExpiry", expiry);
        Global.rewardedUnlockExpiry = expiry;
        Log.d(TAG, "[REWARDED] Unlock GRANTED — " + unlockHours + "h premium until " + expiry);
    }

    /**
     * Reads the stored expiry only while the cached value is 0. After that the cache is used, even
     * once the unlock has expired. An expiry of 0 means never granted and reads as inactive.
     */
    public static boolean isRewardedUnlockActive(Context context) {
        if (Global.rewardedUnlockExpiry == 0L)
            Global.rewardedUnlockExpiry = SaveToLocals.GetSingleLongParameter(context, "AlarmPrefs", "RewardedUnlockExpiry", 0L);
        boolean active = System.currentTimeMillis() < Global.rewardedUnlockExpiry;
        Log.d(TAG, "[REWARDED] unlockActive=" + active
                + (active ? " | remaining=" + ((Global.rewardedUnlockExpiry - System.currentTimeMillis()) / 60000L) + "min" : ""));
        return active;
    }

    private final MaxRewardedAdListener rewardedListener = new MaxRewardedAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            rewardedRetryAttempt = 0;
            Log.d(TAG, "[REWARDED] LOADED | network=" + ad.getNetworkName()
                    + " | latency=" + ad.getRequestLatencyMillis() + "ms");
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Same capped doubling as the other formats: 2 s, 4 s, 8 s, and so on up to 64 s.
            rewardedRetryAttempt++;
            long retryDelayMs = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(6, rewardedRetryAttempt)));
            Log.w(TAG, "[REWARDED] LOAD FAILED | code=" + error.getCode()
                    + " | msg=" + error.getMessage()
                    + " | retry #" + rewardedRetryAttempt + " in " + retryDelayMs + "ms");
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (rewardedAd != null) rewardedAd.loadAd();
            }, retryDelayMs);
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            Log.w(TAG, "[REWARDED] DISPLAY FAILED | network=" + ad.getNetworkName()
                    + " | code=" + error.getCode() + " | msg=" + error.getMessage());
            // The caller hears about the failure once; clearing the reference stops a later reward
            // event from reaching the same callback.
            if (rewardedAdCallback != null) {
                rewardedAdCallback.onAdNotAvailable();
                rewardedAdCallback = null;
            }
            if (rewardedAd != null) rewardedAd.loadAd();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            Log.d(TAG, "[REWARDED] DISPLAYED"
                    + " | network=" + ad.getNetworkName()
                    + " | revenue=$" + ad.getRevenue());
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            Log.d(TAG, "[REWARDED] CLICKED | network=" + ad.getNetworkName());
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            Log.d(TAG, "[REWARDED] HIDDEN | preloading next ad");
            if (rewardedAd != null) rewardedAd.loadAd();
        }

        // The unlock is granted before the callback runs, so the callback sees an active unlock.
        // With no context the grant is skipped but the callback still fires.
        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            Log.d(TAG, "[REWARDED] USER REWARDED"
                    + " | amount=" + reward.getAmount()
                    + " | label=" + reward.getLabel()
                    + " | network=" + ad.getNetworkName());
            if (applicationContext != null) {
                grantRewardedUnlock(applicationContext);
            }
            if (rewardedAdCallback != null) {
                rewardedAdCallback.onRewardEarned();
                rewardedAdCallback = null;
            }
        }
    };


    /**
     * Static app-wide gate, checked in this order: remote kill switch, then a positive
     * initial-period counter, then the premium or Turkish-locale block, which alwaysShowAds
     * overrides.
     */
    public static boolean canShowAds() {
    // App-wide kill switch for all ads.
    if (!RemoteConfigManager.get().isAdsEnabled()) {
        Log.d(TAG, "[GATE] canShowAds=false | ads_enabled=false (Remote Config kill switch)");
        return false;
    }
    String locale = Locale.getDefault().toString();
    // For example, locale tr_TR gives "tr" and en_US gives "en". A locale string shorter than two
    // characters gives an empty string, which never matches.
    String lang = locale.length() >= 2 ? locale.substring(0, 2) : "";

    // A counter of 0 or less blocks all ads whatever the premium or locale settings.
    if (Global.adsInitialPeriodCounter > 0) {
        if ((Global.isAppGold || Global.isAppSilver || Global.isAppPro || lang.equals("tr"))
                && !Global.alwaysShowAds) {
            Log.d(TAG, "[GATE] canShowAds=false | premium/locale block"
                    + " | gold=" + Global.isAppGold + " silver=" + Global.isAppSilver + " pro=" + Global.isAppPro
                    + " lang=" + lang + " alwaysShowAds=" + Global.alwaysShowAds);
            return false;
        }
        return true;
    }
    Log.d(TAG, "[GATE] canShowAds=false | adsInitialPeriodCounter=" + Global.adsInitialPeriodCounter);
    return false;
}


    /**
     * Logs a Firebase ad_impression event carrying the ad's revenue as a value in USD. The revenue
     * listener, the banner and the native helper all route through here; nothing is logged before
     * a context exists.
     */
    public void sendRevenueToFirebase(MaxAd ad) {
        if (applicationContext == null) {
            return;
        }

        double revenue     = ad.getRevenue();
        String adUnitId    = ad.getAdUnitId();
        String networkName = ad.getNetworkName();
        String format      = ad.getFormat().getLabel();

        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        params.putString("network_name", networkName);
        params.putString("ad_format", format);
        params.putString("currency", "USD");
        params.putDouble("value", revenue);

        FirebaseAnalytics.getInstance(applicationContext)
                .logEvent("ad_impression", params);

        Log.d(TAG, "[REVENUE] Firebase logged"
                + " | format=" + format
                + " | network=" + networkName
                + " | unitId=" + adUnitId
                + " | revenue=$" + revenue);
    }

    /**
     * One listener shared by the interstitial, backfill, app-open and rewarded ads, so each paid
     * impression is logged once through sendRevenueToFirebase.
     */
    private final MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
        @Override
        public void onAdRevenuePaid(MaxAd ad) {
            sendRevenueToFirebase(ad);
        }
    };


    /**
     * Clears only the interstitial session count; the last-shown timestamps are kept, so interval
     * and cooldown checks still apply.
     */
    public void resetSession() {
        Log.d(TAG, "[SESSION] Reset — interstitialCount was " + interstitialCountThisSession);
        interstitialCountThisSession = 0;
    }


    /**
     * Resets the count only when shows have happened and the app has been to the background. For
     * example, 30 minutes since backgrounding against a 20-minute idle timeout resets the count to
     * 0.
     */
    public void resetSessionIfStale() {
        if (interstitialCountThisSession > 0 && appBackgroundedTime > 0) {
            long idleMs = System.currentTimeMillis() - appBackgroundedTime;
            long idleTimeoutMs = RemoteConfigManager.get().getSessionIdleResetMs();
            if (idleMs >= idleTimeoutMs) {
                Log.d(TAG, "[SESSION] Idle for " + (idleMs / 60000) + "min — resetting interstitial counter from " + interstitialCountThisSession);
                interstitialCountThisSession = 0;
            }
        }
    }


    /**
     * Destroys both interstitial objects and nulls them, so init and request calls can create new
     * ones. Retries already queued then see null and skip their load.
     */
    public void destroyInterstitial() {
        if (interstitialAd != null) {
            Log.d(TAG, "[CLEANUP] Destroying interstitial ad");
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (appOpenBackfillAd != null) {
            Log.d(TAG, "[CLEANUP] Destroying app-open backfill interstitial");
            appOpenBackfillAd.destroy();
            appOpenBackfillAd = null;
        }
    }

    /**
     * Nulling the field lets initRewarded create a new ad later; queued retries and reloads skip a
     * null ad.
     */
    public void destroyRewarded() {
        if (rewardedAd != null) {
            Log.d(TAG, "[CLEANUP] Destroying rewarded ad");
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }

    /**
     * Hides the view when any gate fails: canShowAds, the banner remote flag or SDK readiness. It
     * only loads the banner when all three pass.
     */
    public static void attachAdaptiveBanner(MaxAdView adView) {
        if (adView == null) return;
        if (!canShowAds()) {
            adView.setVisibility(View.GONE);
            return;
        }
        if (!RemoteConfigManager.get().isBannerEnabled()) {
            Log.d(TAG, "[BANNER] disabled via Remote Config (banner_enabled=false)");
            adView.setVisibility(View.GONE);
            return;
        }
        if (!Global.isAppLovinSDKInitialized) {
            adView.setVisibility(View.GONE);
            return;
        }
        adView.setExtraParameter("adaptive_banner", "true");
        // Sets a new revenue listener on each call, which replaces any set before. It logs through
        // the singleton, which needs a stored context.
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                Log.d(TAG, "[BANNER] Revenue"
                        + " | network=" + ad.getNetworkName()
                        + " | revenue=$" + ad.getRevenue()
                        + " | unitId=" + ad.getAdUnitId());
                getInstance().sendRevenueToFirebase(ad);
            }
        });
        adView.setVisibility(View.VISIBLE);
        adView.loadAd();
    }

    /**
     * Each helper owns one loader and holds at most one loaded ad, rendered into the last
     * container given to load. destroy releases both.
     */
    public static class NativeAdHelper {
        private MaxNativeAdLoader loader;
        private MaxAd             loadedAd;
        private FrameLayout       container;
        /**
         * False with the no-argument constructor, which keeps the layout's own text colors.
         */
        private boolean           useLightText;

        public NativeAdHelper() {}

        public NativeAdHelper(boolean useLightText) {
            this.useLightText = useLightText;
        }

        /**
         * Applies fixed colors to the title and body views, skipping any view the layout does not
         * contain.
         */
        private void applyLightTextColors(MaxNativeAdView adView) {
            TextView title = adView.findViewById(R.id.title_text_view);
            TextView body  = adView.findViewById(R.id.body_text_view);
            if (title != null) title.setTextColor(0xFFDDDDDD);
            if (body  != null) body.setTextColor(0xFFAAAAAA);
        }

        public void load(FrameLayout container, Activity activity) {
            // Stored before the gate because the load listener reads this field, so ads always
            // render into the latest container.
            this.container = container;

            if (!canShowAds() || !RemoteConfigManager.get().isNativeEnabled()) {
                Log.d(TAG, "[NATIVE-MANUAL] Skipped — gated by canShowAds() or native_enabled=false");
                if (container != null) container.setVisibility(View.GONE);
                return;
            }

            // A helper that already holds an ad does not load again until the ad expires or is
            // destroyed.
            if (loader != null && loadedAd != null) {
                Log.d(TAG, "[NATIVE-MANUAL] Already loaded, skipping");
                return;
            }

            // The loader and its listeners are set up once per helper and reused for every later
            // load.
            if (loader == null) {
                loader = new MaxNativeAdLoader(NATIVE_AD_UNIT_ID, activity);
                loader.setRevenueListener(ad -> {
                    Log.d(TAG, "[NATIVE-MANUAL] Revenue"
                            + " | network=" + ad.getNetworkName()
                            + " | revenue=$" + ad.getRevenue());
                    MaxAdManager.getInstance().sendRevenueToFirebase(ad);
                });

                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                        // Releases the previous ad before taking the new one, so the helper never
                        // holds two.
                        if (loadedAd != null) {
                            loader.destroy(loadedAd);
                        }
                        loadedAd = ad;

                        if (useLightText) applyLightTextColors(nativeAdView);

                        // Clears the container first so only the newest native view is shown.
                        NativeAdHelper.this.container.removeAllViews();
                        NativeAdHelper.this.container.addView(nativeAdView);
                        NativeAdHelper.this.container.setVisibility(View.VISIBLE);

                        Log.d(TAG, "[NATIVE-MANUAL] Loaded & rendered | network=" + ad.getNetworkName());
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        // A failed load leaves the container's visibility as it was and schedules
                        // no retry.
                        Log.d(TAG, "[NATIVE-MANUAL] Load failed"
                                + " | code=" + error.getCode()
                                + " | msg=" + error.getMessage());
                    }

                    @Override
                    public void onNativeAdClicked(MaxAd ad) {
                        Log.d(TAG, "[NATIVE-MANUAL] Clicked | network=" + ad.getNetworkName());
                    }

                    @Override
                    public void onNativeAdExpired(MaxAd ad) {
                        Log.d(TAG, "[NATIVE-MANUAL] Expired — reloading");
                        loadedAd = null;
                        // Reloads with a fresh view, using the activity captured when the listener
                        // was first set up.
                        loader.loadAd(createAdView(activity));
                    }
                });
            }

            Log.d(TAG, "[NATIVE-MANUAL] Loading ad | unitId=" + NATIVE_AD_UNIT_ID);
            loader.loadAd(createAdView(activity));
        }

        /**
         * Builds a new view for each load request, mapping the custom layout's title, body, icon,
         * options and call-to-action views through the binder.
         */
        private MaxNativeAdView createAdView(Activity activity) {
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder
                    .Builder(R.layout.native_custom_ad_view)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
            return new MaxNativeAdView(binder, activity);
        }

        /**
         * Destroys the held ad before the loader itself. Nulling the loader lets a later load call
         * build a new one; the container and its views are left as they are.
         */
        public void destroy() {
            if (loader != null) {
                if (loadedAd != null) {
                    loader.destroy(loadedAd);
                    loadedAd = null;
                }
                loader.destroy();
                loader = null;
            }
        }
    }
}
