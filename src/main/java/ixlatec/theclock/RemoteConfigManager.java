package ixlatec.theclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Singleton wrapper around Firebase Remote Config.
 */
public class RemoteConfigManager {

    /**
     * Log tag shared by every message from this class.
     */
    private static final String TAG = "RemoteConfigManager";

    // --- Cache settings ---
    // Release builds: 12 h fetch interval.
    // Debug builds:   0 s (always fetch fresh).
    private static final long CACHE_INTERVAL_RELEASE_S = 12L * 60L * 60L;
    private static final long CACHE_INTERVAL_DEBUG_S   = 0L;

    // --- Remote Config keys ---
    public static final String KEY_ADS_ENABLED                   = "ads_enabled";
    public static final String KEY_INTERSTITIAL_ENABLED          = "interstitial_enabled";
    public static final String KEY_APP_OPEN_ENABLED              = "app_open_enabled";
    public static final String KEY_INTERSTITIAL_MAX_PER_SESSION  = "interstitial_max_per_session";
    public static final String KEY_INTERSTITIAL_MIN_INTERVAL_MS = "interstitial_min_interval_ms";
    public static final String KEY_APP_OPEN_COOLDOWN_MS          = "app_open_cooldown_ms";
    public static final String KEY_APP_OPEN_MIN_BACKGROUND_MS    = "app_open_min_background_ms";
    public static final String KEY_COOLDOWN_AFTER_APP_OPEN_MS    = "cooldown_after_app_open_ms";
    public static final String KEY_APP_OPEN_MIN_LIFECYCLE_COUNT  = "app_open_min_lifecycle_count";
    public static final String KEY_SESSION_IDLE_RESET_MS         = "session_idle_reset_ms";
    public static final String KEY_INTERSTITIAL_MIN_DAYS_SINCE_INSTALL = "interstitial_min_days_since_install";
    public static final String KEY_APP_OPEN_MIN_DAYS_SINCE_INSTALL     = "app_open_min_days_since_install";
    public static final String KEY_APP_OPEN_LOAD_WAIT_MS         = "app_open_load_wait_ms";
    public static final String KEY_APP_OPEN_BACKFILL_ENABLED     = "app_open_backfill_enabled";

    // --- Per-slot killswitches ---
    public static final String KEY_BANNER_ENABLED      = "banner_enabled";
    public static final String KEY_MREC_ENABLED        = "mrec_enabled";
    public static final String KEY_NATIVE_ENABLED      = "native_enabled";

    // --- Rewarded ---
    public static final String KEY_REWARDED_ENABLED                 = "rewarded_enabled";
    public static final String KEY_REWARDED_SKIP_ADS_PILL_ENABLED   = "rewarded_skip_ads_pill_enabled";
    public static final String KEY_REWARDED_SKIP_ADS_UNLOCK_HOURS   = "rewarded_skip_ads_unlock_hours";

    // --- Persisted bucket key ---
    private static final String PREFS_NAME           = "AlarmPrefs";
    private static final String PREF_EXPERIMENT_BUCKET = "ad_experiment_bucket";

    // --- Firebase user property key ---
    private static final String USER_PROPERTY_EXPERIMENT_GROUP = "ad_experiment_group";

    // --- Singleton state ---
    private static volatile RemoteConfigManager instance;
    /**
     * Guarded by the synchronized initialize(); only the first call does any work.
     */
    private boolean initialized = false;
    /**
     * Stays null if initialize() was never called or getInstance() threw; readBool and readLong
     * then return the caller's default.
     */
    private FirebaseRemoteConfig rc;

    // --- Animation gate: date threshold (UTC) ---
    // UTC used so the cutoff behaves identically across timezones.
    private static final long PAYWALL_TRIAL_ANIMATION_DEFAULT_TRUE_AFTER_MS;
    static {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, milliseconds included, so the threshold lands exactly on
        // midnight UTC and not on the current time's leftover milliseconds.
        cal.clear();
        // Calendar months are zero-based; the named month constant avoids an off-by-one.
        cal.set(2026, Calendar.MAY, 20, 0, 0, 0);
        PAYWALL_TRIAL_ANIMATION_DEFAULT_TRUE_AFTER_MS = cal.getTimeInMillis();
    }

    /** TRUE once the current time is on/after the threshold date (UTC), FALSE before. */
    private static boolean paywallTrialAnimationDefault() {
        // Evaluated on each call, so the result flips while the process is running once the
        // threshold passes.
        return System.currentTimeMillis() >= PAYWALL_TRIAL_ANIMATION_DEFAULT_TRUE_AFTER_MS;
    }

    public static final String KEY_PAYWALL_TRIAL_ANIMATION_ENABLED = "paywall_trial_animation_enabled";

    private RemoteConfigManager() {}

    /** Returns the shared singleton. Safe to call before initialize(); accessors fall back to defaults. */
    public static RemoteConfigManager get() {
        // Double-checked locking; it relies on instance being volatile so no thread sees a
        // half-built object.
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    // ----------------------------------------------------------------
    // A/B EXPERIMENT ALLOCATION
    // ----------------------------------------------------------------

    /**
     * On first launch: generates a random bucket in [0, 10) and persists it in AlarmPrefs.
     * On every subsequent launch the same bucket is read. The bucket is then set as the
     * ad_experiment_group user property.
     */
    private void ensureExperimentGroup(Context context) {
        // The bucket survives restarts but not cleared app data or a reinstall; either leads to a
        // new random bucket.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 sentinel means "not yet assigned". Bucket is 0-9, so this can never collide.
        int bucket = prefs.getInt(PREF_EXPERIMENT_BUCKET, -1);
        if (bucket < 0) {
            // The upper bound is exclusive: values are 0 to 9.
            bucket = ThreadLocalRandom.current().nextInt(10);  // uniform 0-9
            // apply() writes asynchronously; if the process dies before the write lands, the next
            // launch draws a new bucket.
            prefs.edit().putInt(PREF_EXPERIMENT_BUCKET, bucket).apply();
            Log.d(TAG, "[EXPERIMENT] Assigned bucket=" + bucket + " (first launch)");
        }
        // The user property is set on every call, not only when the bucket is first assigned.
        try {
            FirebaseAnalytics.getInstance(context).setUserProperty(USER_PROPERTY_EXPERIMENT_GROUP, String.valueOf(bucket));
        } catch (Throwable t) {
            Log.w(TAG, "Failed to set user property", t);
        }
    }

    /**
     * Idempotent: later calls return at once, even if the first call failed partway.
     */
    public synchronized void initialize(Context context) {
        if (initialized) return;
        // Set before the attempt so a failing getInstance() is not retried on later calls.
        initialized = true;

        try {
            rc = FirebaseRemoteConfig.getInstance();
        } catch (Throwable t) {
            // Firebase unavailable — fall back to baked-in defaults.
            Log.w(TAG, "FirebaseRemoteConfig.getInstance() failed — falling back to defaults", t);
            // Returning here also skips ensureExperimentGroup, so no bucket is assigned or
            // reported in this case.
            return;
        }

        // FLAG_DEBUGGABLE picks the zero-second interval, so debug builds never serve a fetch from
        // cache.
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        long fetchIntervalS = isDebug ? CACHE_INTERVAL_DEBUG_S : CACHE_INTERVAL_RELEASE_S;

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchIntervalS)
                .setFetchTimeoutInSeconds(10)
                .build();
        rc.setConfigSettingsAsync(settings);

        // Register built-in defaults so values are correct even if Firebase hasn't fetched yet.
        rc.setDefaultsAsync(buildDefaults());

        // Set experiment group as Firebase user property
        ensureExperimentGroup(context);

        // Activate whatever Firebase has cached, then fetch in the background —
        // the fetched result applies on the NEXT app launch.
        rc.activate().addOnCompleteListener(task -> {
            // The fetch below is chained whatever the activate outcome, so a failed activate still
            // refreshes values for later.
            if (task.isSuccessful()) {
                Log.d(TAG, "RemoteConfig activate() complete, valuesUpdated=" + task.getResult());
            } else {
                Log.w(TAG, "RemoteConfig activate() failed", task.getException());
            }
            // Fetch fresh values from server — takes effect next launch
            rc.fetch().addOnCompleteListener(fetchTask -> {
                if (fetchTask.isSuccessful()) {
                    // fetch() only stores values; they apply at the next activate(), which runs in
                    // the next process's initialize().
                    Log.d(TAG, "RemoteConfig fetch() complete — values queued for next launch");
                } else {
                    Log.w(TAG, "RemoteConfig fetch() failed", fetchTask.getException());
                }
            });
        });
    }

    /**
     * Numeric defaults are Longs to match the getLong reads. The paywall value is captured once
     * here, so it stays fixed until the next launch.
     */
    private Map<String, Object> buildDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        // Master switch — ON by default
        defaults.put(KEY_ADS_ENABLED,                 true);
        // Frequency
        defaults.put(KEY_INTERSTITIAL_MAX_PER_SESSION,  8L);
        // 60_000 ms = 1 min, 300_000 ms = 5 min, 15_000 ms = 15 s, 1_800_000 ms = 30 min.
        defaults.put(KEY_INTERSTITIAL_MIN_INTERVAL_MS, 60_000L);
        defaults.put(KEY_APP_OPEN_COOLDOWN_MS,         300_000L);
        defaults.put(KEY_APP_OPEN_MIN_BACKGROUND_MS,    15_000L);
        defaults.put(KEY_COOLDOWN_AFTER_APP_OPEN_MS,    15_000L);
        defaults.put(KEY_APP_OPEN_MIN_LIFECYCLE_COUNT,   2L);
        defaults.put(KEY_SESSION_IDLE_RESET_MS,     1_800_000L);
        // Day-gates since install
        defaults.put(KEY_INTERSTITIAL_MIN_DAYS_SINCE_INSTALL,  2L);
        defaults.put(KEY_APP_OPEN_MIN_DAYS_SINCE_INSTALL,      5L);
        defaults.put(KEY_APP_OPEN_LOAD_WAIT_MS,          2_500L);
        // Per-slot kill switches — default TRUE.
        defaults.put(KEY_INTERSTITIAL_ENABLED,        true);
        defaults.put(KEY_APP_OPEN_ENABLED,            true);
        defaults.put(KEY_BANNER_ENABLED,              true);
        defaults.put(KEY_MREC_ENABLED,                true);
        defaults.put(KEY_NATIVE_ENABLED,              true);
        // Rewarded — top-level on, pill off, 24h unlock.
        defaults.put(KEY_REWARDED_ENABLED,            true);
        defaults.put(KEY_REWARDED_SKIP_ADS_PILL_ENABLED, false);
        defaults.put(KEY_REWARDED_SKIP_ADS_UNLOCK_HOURS, 24L);
        defaults.put(KEY_APP_OPEN_BACKFILL_ENABLED,    true);
        // Animation flag — default depends on the current date.
        defaults.put(KEY_PAYWALL_TRIAL_ANIMATION_ENABLED, paywallTrialAnimationDefault());
        return defaults;
    }

    // ----------------------------------------------------------------
    // READS with a defensive fallback.
    // ----------------------------------------------------------------

    private boolean readBool(String key, boolean defaultValue) {
        // With rc present, missing keys return the map from buildDefaults(), or Firebase's static
        // false/0 until those defaults are applied. In that case the parameter is not used.
        if (rc == null) return defaultValue;
        try {
            return rc.getBoolean(key);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    private long readLong(String key, long defaultValue) {
        if (rc == null) return defaultValue;
        try {
            return rc.getLong(key);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    // ----------------------------------------------------------------
    // PUBLIC ACCESSORS (call after initialize())
    // ----------------------------------------------------------------

    /** Master ads switch. */
    public boolean isAdsEnabled() {
        return readBool(KEY_ADS_ENABLED, true);
    }

    public boolean isInterstitialEnabled() {
        return readBool(KEY_INTERSTITIAL_ENABLED, true);
    }

    public boolean isAppOpenEnabled() {
        return readBool(KEY_APP_OPEN_ENABLED, true);
    }

    public boolean isBannerEnabled() {
        return readBool(KEY_BANNER_ENABLED, true);
    }

    public boolean isMrecEnabled() {
        return readBool(KEY_MREC_ENABLED, true);
    }

    public boolean isNativeEnabled() {
        return readBool(KEY_NATIVE_ENABLED, true);
    }

    public boolean isRewardedEnabled() {
        return readBool(KEY_REWARDED_ENABLED, true);
    }

    public boolean isRewardedSkipAdsPillEnabled() {
        return readBool(KEY_REWARDED_SKIP_ADS_PILL_ENABLED, false);
    }

    public boolean isAppOpenBackfillEnabled() {
        return readBool(KEY_APP_OPEN_BACKFILL_ENABLED, true);
    }

    /** Returns the value of {@code paywall_trial_animation_enabled}, falling back to the date-based default. */
    public boolean isPaywallTrialAnimationEnabled() {
        return readBool(KEY_PAYWALL_TRIAL_ANIMATION_ENABLED, paywallTrialAnimationDefault());
    }

    /** Maximum number of interstitials per session. */
    public int getInterstitialMaxPerSession() {
        // The narrowing cast truncates a remote value outside the int range.
        return (int) readLong(KEY_INTERSTITIAL_MAX_PER_SESSION, 8L);
    }

    /** Minimum ms between interstitials. */
    public long getInterstitialMinIntervalMs() {
        return readLong(KEY_INTERSTITIAL_MIN_INTERVAL_MS, 60_000L);
    }

    /** Minimum ms between app open impressions. */
    public long getAppOpenCooldownMs() {
        return readLong(KEY_APP_OPEN_COOLDOWN_MS, 300_000L);
    }

    /** Minimum ms in background before app open is eligible. */
    public long getAppOpenMinBackgroundMs() {
        return readLong(KEY_APP_OPEN_MIN_BACKGROUND_MS, 15_000L);
    }

    /** Cooldown in ms after an app open ad. */
    public long getCooldownAfterAppOpenMs() {
        return readLong(KEY_COOLDOWN_AFTER_APP_OPEN_MS, 15_000L);
    }

    /** Minimum lifecycle count before app open can fire. Default 2. */
    public int getAppOpenMinLifecycleCount() {
        return (int) readLong(KEY_APP_OPEN_MIN_LIFECYCLE_COUNT, 2L);
    }

    /** Ms of idle time before a new session begins. Default 30 min. */
    public long getSessionIdleResetMs() {
        return readLong(KEY_SESSION_IDLE_RESET_MS, 1_800_000L);
    }

    /** Min whole days since install before interstitial ads can show. Default 2. */
    public int getInterstitialMinDaysSinceInstall() {
        return (int) readLong(KEY_INTERSTITIAL_MIN_DAYS_SINCE_INSTALL, 2L);
    }

    /** Min whole days since install before app open ads can show. Default 5. */
    public int getAppOpenMinDaysSinceInstall() {
        return (int) readLong(KEY_APP_OPEN_MIN_DAYS_SINCE_INSTALL, 5L);
    }

    /** Max ms to wait for an app-open load. Default 2500. */
    public long getAppOpenLoadWaitMs() {
        return readLong(KEY_APP_OPEN_LOAD_WAIT_MS, 2_500L);
    }

    /** Hours unlocked after a rewarded "skip ads" watch. Default 24. */
    public int getRewardedSkipAdsUnlockHours() {
        return (int) readLong(KEY_REWARDED_SKIP_ADS_UNLOCK_HOURS, 24L);
    }

}
