/*
 * Shows the subscription paywall and runs the whole Play Billing purchase cycle behind it.
 * onCreate reads the launch extras, leaves at once if the Global flags already mark the user as
 * premium, wires up the trial switch and buttons, and connects the BillingClient. A successful
 * connection queries owned subscriptions and in-app items, passes them to handlePurchases, then
 * loads prices through getPrices, which redraws the plan text through updatePlanDisplay. A
 * Continue tap or an accepted offer goes through initiatePurchase to the billing flow, whose
 * result comes back in onPurchasesUpdated and again reaches handlePurchases, which sets and saves
 * the Global entitlement flags, acknowledges purchases and may close the screen. A looping button
 * glare, a one-shot intro overlay and a five-minute auto-close timer run alongside.
 */
package ixlatec.theclock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in onCreate reports the outcome
 * of each purchase flow it launches to onPurchasesUpdated.
 */
public class ActivityPurchases extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Current product ids. Weekly carries the free trial and yearly is the no-trial choice. The
     * special yearly id is only recognised in handlePurchases; this screen never launches it.
     */
    public static final String SKU_WEEKLY_2026 = "weekly_2026";
    public static final String SKU_YEARLY_2026 = "yearly_2026";
    public static final String SKU_YEARLY_SPECIAL_2026 = "yearly_special_2026";

    /** Ücretsiz deneme süresi (gün) */
    private static final int TRIAL_DAYS = 3;

    private TextView headTitle;
    private TextView appTitle;
    private TextView textAmp;
    private TextView textFreeTrialTitle;
    private TextView textPlanRow1Title;
    private TextView textPlanRow1Badge;
    private TextView textPlanRow1Price;
    private TextView textPlanRow2Title;
    private TextView textPlanRow2Price;
    private TextView textPlanDescription;
    private TextView buttonContinue;
    private FrameLayout buttonContinueContainer;
    private ImageView ctaGlare;
    /**
     * The glare animator and its pending restart runnable are kept in fields so
     * stopCtaGlareAnimation can cancel both. The runnable is recreated after each sweep.
     */
    private ObjectAnimator ctaGlareAnimator;
    private Runnable ctaGlareRestartRunnable;
    private SwitchCompat switchFreeTrial;
    private LinearLayout headLayout;
    private ImageView happyImage;
    private ImageView topCloseButton;

    /** true: ücretsiz deneme açık (haftalık), false: yıllık */
    private boolean isTrialEnabled = true;

    /**
     * Launch-source flags read from the intent extras in onCreate. They choose the analytics
     * source label and decide how the close button and back button behave.
     */
    private boolean comingFromIntro;
    private boolean isSpecialOffer;
    private boolean isReminder;
    private boolean isComingFromSounds;
    /**
     * Set once by closePaywallWithThanks. When one batch holds several granting purchases, only
     * the first one shows the thank-you toast and calls finish.
     */
    private boolean paywallClosed;

    /**
     * Built in onCreate and shared by every product query, purchase launch and acknowledge call in
     * this class.
     */
    private BillingClient billingClient;

    /**
     * Five-minute auto-close timer. closePaywallWithThanks cancels it so it does not later call
     * finishAndRemoveTask after a purchase has already closed the screen.
     */
    private CountDownTimer purchaseAutoCloseTimer;
    private ConstraintLayout trialToggleLayout;

    /* ======================== Initial Overlay (animated) ======================== */
    private FrameLayout initialOverlay;
    private View overlaySwitchTrackOn;
    private View overlaySwitchThumb;
    private TextView overlayTitleBlue;
    private TextView overlayTitleWhite;
    private View[] overlayStars;
    /**
     * Set true on the first dismissal, or at once when the overlay is turned off. Every delayed
     * overlay step checks it and stops, which also makes dismissInitialOverlay act only once.
     */
    private boolean overlayDismissed;

    /**
     * One callback shared by every acknowledgePurchase call in handlePurchases. On OK it saves the
     * current Global purchase flags again, without checking which purchase the acknowledgement
     * belonged to.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("purchase","PURCHASED 1");
                SaveToLocals.SavePurchaseValues(getApplicationContext());
            }
        }
    };

    private boolean isExtra;
    /**
     * Lets other code close this screen by sending the finish_activity_purchases action. It is
     * registered in onResume and unregistered in onPause, so it only reacts while the activity is
     * in the foreground.
     */
    private BroadcastReceiver broadcastReceiverforFinish = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("finish_activity_purchases")) {
                    finish();
                    Log.d("Starter", "Purchase window finished forcefully");
                }
            }
        }
    };
    /**
     * Static handle returned by getInstance. It is set in onCreate only after the premium check
     * passes.
     */
    static ActivityPurchases activityPurchases;

    /**
     * Builds the paywall in a fixed order: theme and accent first so the inflated views pick them
     * up, then the extras, the premium short-circuit, layout, analytics, view lookups, the trial
     * switch, the billing connection, the entry animations and the auto-close timer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeDark10);
        Global.setAccentColor(this);
        comingFromIntro = false;
        boolean openedFromIntroWelcome = false;

        // With no extras every flag stays false. IsUpgrade marks an upgrade entry, which must show
        // the paywall even to users who are already premium.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            isSpecialOffer = extras.getBoolean("IsSpecial", false);
            isExtra = extras.getBoolean("IsExtra", false);
            isReminder = extras.getBoolean("IsReminder", false);
            comingFromIntro = extras.getBoolean("ComingFromIntro", false);
            isComingFromSounds = extras.getBoolean("ComingFromSounds", false);
            openedFromIntroWelcome = extras.getBoolean("IsUpgrade", false);
        }
        // Loads the saved purchase flags into Global before the premium check below reads them.
        SaveToLocals.GetPurchaseValues(getApplicationContext());

        // Users who are already premium leave at once unless this is an upgrade entry. Returning
        // here skips the layout, analytics, billing setup and timer.
        if ((Global.isAppGold || Global.isAppSilver || Global.isAppPro) && !openedFromIntroWelcome) {

            Log.d("sku", "[PAYWALL] ActivityPurchases skipped — user is already premium"
                    + " | gold=" + Global.isAppGold
                    + " silver=" + Global.isAppSilver
                    + " pro=" + Global.isAppPro);
            finish();
            return;
        }

        // Lays the content out behind a transparent status bar so the layout draws up to the top
        // edge of the screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_purchases);

        // Rewarded reklam için MAX başlat
        if (MaxAdManager.canShowAds()) {
            // Preloads the rewarded ad so handleClose can offer it to users who arrive from the
            // sounds screen.
            MaxAdManager.getInstance().initRewarded(this);
        }

        // Published only after the premium check, so an instance that finished early is never
        // handed out by getInstance.
        activityPurchases = this;

        // Logs the view with the source label from resolvePaywallSource, where the first matching
        // flag wins.
        PurchaseAnalytics.logPaywallView(getApplicationContext(), resolvePaywallSource());

        headTitle = findViewById(R.id.getPremiumText);
        textAmp = findViewById(R.id.textAmp);
        buttonContinue = findViewById(R.id.buttonContinue);
        buttonContinueContainer = findViewById(R.id.buttonContinueContainer);
        ctaGlare = findViewById(R.id.ctaGlare);

        /* Initial overlay refs */
        initialOverlay = findViewById(R.id.initialOverlay);
        overlaySwitchTrackOn = findViewById(R.id.overlaySwitchTrackOn);
        overlaySwitchThumb = findViewById(R.id.overlaySwitchThumb);
        overlayTitleBlue = findViewById(R.id.overlayTitleBlue);
        overlayTitleWhite = findViewById(R.id.overlayTitleWhite);
        // Three stars that burstOverlayStars animates in array order, 320 ms apart.
        overlayStars = new View[]{
                findViewById(R.id.overlayStar1),
                findViewById(R.id.overlayStar2),
                findViewById(R.id.overlayStar3)
        };
        happyImage = findViewById(R.id.happyImage);
        headLayout = findViewById(R.id.headLayout);
        appTitle = findViewById(R.id.appTitle);
        topCloseButton = findViewById(R.id.topCloseButton);
        trialToggleLayout = findViewById(R.id.trialToggleLayout);
        textFreeTrialTitle = findViewById(R.id.textFreeTrialTitle);
        switchFreeTrial = findViewById(R.id.switchFreeTrial);
        textPlanRow1Title = findViewById(R.id.textPlanRow1Title);
        textPlanRow1Badge = findViewById(R.id.textPlanRow1Badge);
        textPlanRow1Price = findViewById(R.id.textPlanRow1Price);
        textPlanRow2Title = findViewById(R.id.textPlanRow2Title);
        textPlanRow2Price = findViewById(R.id.textPlanRow2Price);
        textPlanDescription = findViewById(R.id.textPlanDescription);

        happyImage.setImageResource(R.drawable.newsale);
        headTitle.setText(getString(R.string.get_premium));
        headTitle.setTextColor(getResources().getColor(R.color.fullWhite));
        appTitle.setTextColor(getResources().getColor(R.color.fullWhite));
        textAmp.setText(R.string.introductory_offer);
        textAmp.setTextColor(getResources().getColor(R.color.fullWhite));

        // The weekly trial is the default. updatePlanDisplay fills in the text before any prices
        // arrive, so the check_price text shows until getPrices finishes.
        isTrialEnabled = true;
        switchFreeTrial.setChecked(true);
        updatePlanDisplay();
        // The listener is attached after setChecked(true), so setting the starting state does not
        // trigger a second redraw. After that, each toggle switches the text between the
        // weekly-trial and yearly layouts.
        switchFreeTrial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isTrialEnabled = isChecked;
            updatePlanDisplay();
        });

        // Pending one-time purchases are allowed, the client reconnects to the service by itself,
        // and this activity receives purchase updates. connectToInAppBilling then opens the first
        // connection.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .setListener(this)
                .build();
        this.connectToInAppBilling();

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Slides in from the left by the image's current width and from 900 px below, over 500 ms,
        // and holds the end position. Both views share this one animation object.
        TranslateAnimation trans = new TranslateAnimation(-happyImage.getWidth(), 0, 900, 0);
        trans.setDuration(500);
        trans.setFillAfter(true);

        happyImage.startAnimation(trans);
        headLayout.startAnimation(trans);

        // The close button goes through handleClose, which may show a rewarded-ad offer or a
        // confirmation dialog instead of closing.
        topCloseButton.setOnClickListener(this::handleClose);

        // Continue buys weekly when the trial switch is on and yearly otherwise. Both are launched
        // as subscriptions.
        buttonContinue.setOnClickListener(v -> {
            if (isTrialEnabled) {
                initiatePurchase(SKU_WEEKLY_2026, true);
            } else {
                initiatePurchase(SKU_YEARLY_2026, true);
            }
        });

        startCtaGlareAnimation();

        // Remote config decides whether the intro overlay plays. When it does not, the overlay is
        // hidden and marked dismissed right away, so no later overlay step runs.
        boolean shouldAnimateOverlay = RemoteConfigManager.get().isPaywallTrialAnimationEnabled();
        if (shouldAnimateOverlay) {
            startInitialOverlayAnimation();
        } else {

            overlayDismissed = true;
            if (initialOverlay != null) {
                initialOverlay.setVisibility(View.GONE);
                initialOverlay.setOnClickListener(null);
            }
        }

        // Runs for 300000 ms with a tick every 60000 ms, and the ticks only log. When it finishes
        // it removes the whole task, not just this screen.
        this.purchaseAutoCloseTimer = new CountDownTimer(300000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("purchasetimer","purchase timer ticks: ");
            }

            @Override
            public void onFinish() {
                finishAndRemoveTask();
                Log.d("purchasetimer","purchase timer finished");
            }
        }.start();
    }

    /**
     * Picks one analytics label by fixed priority: onboarding, special_offer, reminder, sounds,
     * upgrade, otherwise fallback. For example, an intent with both IsSpecial and IsReminder true
     * gives special_offer. The upgrade case reads the extra again because openedFromIntroWelcome
     * was a local variable in onCreate.
     */
    private String resolvePaywallSource() {
        if (comingFromIntro) return "onboarding";
        if (isSpecialOffer) return "special_offer";
        if (isReminder) return "reminder";
        if (isComingFromSounds) return "sounds";
        if (getIntent() != null && getIntent().getBooleanExtra("IsUpgrade", false)) return "upgrade";
        return "fallback";
    }

    /**
     * Users from the sounds screen with a ready rewarded ad get an ad offer first. Special-offer
     * and reminder launches go through showAreYouSure, and all other launches finish at once.
     */
    private void handleClose(View view) {
        // Sounds'tan gelen kullanıcıya kapatmadan önce rewarded reklam teklif et.
        if (isComingFromSounds
                && MaxAdManager.getInstance().isRewardedAdReady()) {
            // Watching the ad finishes the screen both when the reward is earned and when the ad
            // turns out to be unavailable. Declining also finishes, so each shown choice in this
            // dialog closes the paywall.
            new AlertDialog.Builder(view.getContext())
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.rewarded_unlock_features))
                    .setPositiveButton(getString(R.string.rewarded_watch_ad), (d, w) -> {
                        MaxAdManager.getInstance().showRewardedAd(ActivityPurchases.this, new MaxAdManager.RewardedAdCallback() {
                            @Override public void onRewardEarned() {
                                Toast.makeText(ActivityPurchases.this,
                                        getString(R.string.rewarded_unlocked_toast),
                                        Toast.LENGTH_LONG).show();
                                finish();
                            }
                            @Override public void onAdNotAvailable() {
                                // tekrar etme — sessizce kapat
                                finish();
                            }
                        });
                    })
                    .setNegativeButton(getString(R.string.rewarded_no_thanks), (d, w) -> finish())
                    .show();
            // Returning here keeps the confirmation checks below from running while the ad dialog
            // is open.
            return;
        }
        if (isSpecialOffer || isReminder) {
            showAreYouSure(view.getContext());
        } else {
            finish();
        }
    }

    /**
     * Rewrites every plan text for the current isTrialEnabled value. It is called at start, on
     * each toggle and after prices load. Trial mode shows free today and the weekly price due
     * TRIAL_DAYS later; yearly mode shows the yearly price and a savings badge.
     */
    private void updatePlanDisplay() {
        if (isTrialEnabled) {
            textFreeTrialTitle.setText(R.string.free_trial_enabled);
            textPlanRow1Title.setText(getString(R.string.due_today));
            textPlanRow1Badge.setVisibility(View.VISIBLE);
            textPlanRow1Badge.setText(getString(R.string.three_days_free));
            textPlanRow1Price.setText(getString(R.string.free_price));
            // The due date is today plus TRIAL_DAYS, formatted in the device's default medium date
            // style. With 3 days, opening on the 10th shows the 13th, and month ends roll over
            // through Calendar.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, TRIAL_DAYS);
            String nextDate = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    .format(cal.getTime());
            textPlanRow2Title.setText(getString(R.string.due_on, nextDate));
            // Uses the store price only after getPrices has set pricesReceivedFromServer and
            // filled in the weekly string. Otherwise the check_price text fills both the price and
            // the description.
            if (Global.pricesReceivedFromServer && Global.priceWeekly2026 != null) {
                textPlanRow2Price.setText(Global.priceWeekly2026);
                textPlanDescription.setText(
                        getString(R.string.weekly_trial_description, Global.priceWeekly2026));
            } else {
                textPlanRow2Price.setText(getString(R.string.check_price));
                textPlanDescription.setText(
                        getString(R.string.weekly_trial_description, getString(R.string.check_price)));
            }
            buttonContinue.setText(getString(R.string.start_free_trial));
        } else {
            textFreeTrialTitle.setText(R.string.enable_trial);
            textPlanRow1Title.setText(getString(R.string.one_time_payment_label));
            textPlanRow1Price.setText("");
            // Shows the badge only for a positive saving. If either amount is not above zero,
            // computeYearlySavePercent returns 0 and the badge is hidden.
            int pct = computeYearlySavePercent();
            if (pct > 0) {
                textPlanRow1Badge.setVisibility(View.VISIBLE);
                textPlanRow1Badge.setText(getString(R.string.save_percent, pct));
            } else {
                textPlanRow1Badge.setVisibility(View.GONE);
            }
            textPlanRow2Title.setText(getString(R.string.yearly_label));
            if (Global.pricesReceivedFromServer && Global.priceYearly2026 != null) {
                textPlanRow2Price.setText(Global.priceYearly2026);
            } else {
                textPlanRow2Price.setText(getString(R.string.check_price));
            }
            textPlanDescription.setText(getString(R.string.yearly_subscription_description));
            buttonContinue.setText(getString(R.string.strContinue));
        }
    }

    /**
     * Loops a glare across the Continue button. Each pass is a 900 ms sweep after an 800 ms start
     * delay, followed by a 2200 ms pause before the restart. Does nothing if either view is
     * missing.
     */
    private void startCtaGlareAnimation() {
        if (ctaGlare == null || buttonContinueContainer == null) return;
        buttonContinueContainer.post(new Runnable() {
            @Override
            public void run() {
                int w = buttonContinueContainer.getWidth();
                // Width is 0 until the container is laid out, so the runnable reposts itself every
                // 200 ms until the container reports a real width.
                if (w == 0) {
                    buttonContinueContainer.postDelayed(this, 200);
                    return;
                }
                // Falls back to 70 dp in pixels when the glare has no width yet. At density 3 that
                // is 210 px.
                int glareW = ctaGlare.getWidth() > 0 ? ctaGlare.getWidth() : (int)(70 * getResources().getDisplayMetrics().density);
                // Starts two glare widths left of the button and ends one width past its right
                // edge, so the glare sits outside the button at both ends. With a 900 px button
                // and a 210 px glare it moves from -420 to 1110.
                float from = -glareW * 2.0f;
                float to = w + glareW;
                // Cancels any earlier animator so two animators never drive the same view when
                // this runnable runs again.
                if (ctaGlareAnimator != null) ctaGlareAnimator.cancel();
                ctaGlareAnimator = ObjectAnimator.ofFloat(ctaGlare, View.TRANSLATION_X, from, to);
                ctaGlareAnimator.setDuration(900);
                ctaGlareAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // On end the glare snaps back to the start and a new restart runnable is posted.
                // The runnable checks that the activity is alive and the field is still set, so
                // stopCtaGlareAnimation, which clears the field, ends the loop. Restarts keep the
                // 800 ms start delay, so each sweep begins about 3000 ms after the previous one
                // ends.
                ctaGlareAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ctaGlare.setTranslationX(from);
                        ctaGlareRestartRunnable = () -> {
                            if (ctaGlareAnimator != null && !isFinishing() && !isDestroyed())
                                ctaGlareAnimator.start();
                        };
                        ctaGlare.postDelayed(ctaGlareRestartRunnable, 2200);
                    }
                });
                // Moves the glare to its start position before the delay so it does not show at
                // its layout position during the first 800 ms.
                ctaGlare.setTranslationX(from);
                ctaGlareAnimator.setStartDelay(800);
                ctaGlareAnimator.start();
            }
        });
    }

    /* ======================== Initial overlay animation ======================== */

    /** Açılış overlay'ini gösterir; toggle aç animasyonunu ve yıldız patlamasını oynatır. */
    private void startInitialOverlayAnimation() {
        // Timeline from here: a 450 ms wait, then the thumb slides and the track fades in; stars
        // burst 380 ms later (830 ms in); the overlay dismisses itself 2400 ms after the slide
        // starts (about 2850 ms in). A tap dismisses it earlier.
        if (initialOverlay == null) return;
        initialOverlay.setVisibility(View.VISIBLE);
        initialOverlay.setAlpha(1f);

        // Tap anywhere → geç
        initialOverlay.setOnClickListener(v -> dismissInitialOverlay());

        // Toggle hedef pozisyonu (ON = sağa doğru)
        final float density = getResources().getDisplayMetrics().density;
        // 64 dp converted to pixels. At density 2.5 the thumb moves 160 px.
        final float targetDx = 64f * density; // ~64dp sağa git
        // Resets to the off look so the slide always starts from the off position.
        overlaySwitchThumb.setTranslationX(0f);
        overlaySwitchTrackOn.setAlpha(0f);

        // Yıldızları başlangıçta gizle (alfa 0, küçük ölçek)
        if (overlayStars != null) {
            // Stars start invisible and collapsed so nothing shows before the burst. Null entries,
            // from ids that findViewById did not find, are skipped.
            for (View s : overlayStars) {
                if (s == null) continue;
                s.setAlpha(0f);
                s.setScaleX(0f);
                s.setScaleY(0f);
                s.setRotation(-20f);
            }
        }

        // Each delayed step checks overlayDismissed, so a tap during the wait cancels the rest of
        // the sequence.
        initialOverlay.postDelayed(() -> {
            if (overlayDismissed) return;
            // Toggle aç: thumb sağa, track fade in
            ObjectAnimator thumbGo = ObjectAnimator.ofFloat(overlaySwitchThumb, View.TRANSLATION_X, 0f, targetDx);
            thumbGo.setDuration(450);
            thumbGo.setInterpolator(new OvershootInterpolator(1.2f));
            thumbGo.start();
            ObjectAnimator trackOn = ObjectAnimator.ofFloat(overlaySwitchTrackOn, View.ALPHA, 0f, 1f);
            trackOn.setDuration(350);
            trackOn.setStartDelay(120);
            trackOn.setInterpolator(new AccelerateDecelerateInterpolator());
            trackOn.start();

            // Toggle aç animasyonundan sonra yıldızları patlat
            initialOverlay.postDelayed(this::burstOverlayStars, 380);

            // Overlay'i otomatik kapat
            initialOverlay.postDelayed(this::dismissInitialOverlay, 2400);
        }, 450);
    }

    /** Yıldızları kısa sıralı pop in/out ile patlat. */
    private void burstOverlayStars() {
        // Staggers the stars 320 ms apart by array index. With three stars they start at 0, 320
        // and 640 ms. A null star keeps its time slot, so the gaps still follow the index.
        if (overlayDismissed || overlayStars == null || overlayStars.length == 0) return;
        for (int i = 0; i < overlayStars.length; i++) {
            final View star = overlayStars[i];
            if (star == null) continue;
            final long delay = i * 320L;
            initialOverlay.postDelayed(() -> sparkleOnce(star), delay);
        }
    }

    /**
     * One sparkle: a 340 ms pop-in, a 120 ms hold and a 420 ms pop-out, 880 ms in total. A random
     * starting tilt between -15 and +15 degrees makes each star look different.
     */
    private void sparkleOnce(View star) {
        if (overlayDismissed || star == null) return;
        // Begin invisible
        star.setAlpha(0f);
        star.setScaleX(0.6f);
        star.setScaleY(0.6f);
        star.setRotation((float)(Math.random() * 30 - 15));

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(star, View.ALPHA, 0f, 1f);
        ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(star, View.SCALE_X, 0.6f, 1.0f);
        ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(star, View.SCALE_Y, 0.6f, 1.0f);
        AnimatorSet popIn = new AnimatorSet();
        popIn.playTogether(fadeIn, scaleXIn, scaleYIn);
        popIn.setDuration(340);
        popIn.setInterpolator(new DecelerateInterpolator());

        // Animating alpha from 1 to 1 changes nothing visible; it only puts a gap between the
        // pop-in and the pop-out.
        ObjectAnimator hold = ObjectAnimator.ofFloat(star, View.ALPHA, 1f, 1f);
        hold.setDuration(120);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(star, View.ALPHA, 1f, 0f);
        ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(star, View.SCALE_X, 1.0f, 0.7f);
        ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(star, View.SCALE_Y, 1.0f, 0.7f);
        AnimatorSet popOut = new AnimatorSet();
        popOut.playTogether(fadeOut, scaleXOut, scaleYOut);
        popOut.setDuration(420);
        popOut.setInterpolator(new AccelerateInterpolator());

        AnimatorSet seq = new AnimatorSet();
        seq.playSequentially(popIn, hold, popOut);
        seq.start();
    }

    /** Overlay'i fade out edip gizle. Tekrar çağrılırsa no-op. */
    private void dismissInitialOverlay() {
        // The flag is set before the fade, so taps or the auto-dismiss arriving during the 380 ms
        // fade return at once. The click listener is only removed once the fade ends.
        if (overlayDismissed || initialOverlay == null) return;
        overlayDismissed = true;
        initialOverlay.animate()
                .alpha(0f)
                .setDuration(380)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    if (initialOverlay != null) {
                        initialOverlay.setVisibility(View.GONE);
                        initialOverlay.setOnClickListener(null);
                    }
                })
                .start();
    }

    /**
     * Removes the listeners before cancelling, because cancel also fires onAnimationEnd, which
     * would otherwise post another restart. Then it drops any restart that is already pending.
     */
    private void stopCtaGlareAnimation() {
        if (ctaGlareAnimator != null) {
            ctaGlareAnimator.removeAllListeners();
            ctaGlareAnimator.cancel();
            ctaGlareAnimator = null;
        }
        if (ctaGlare != null && ctaGlareRestartRunnable != null) {
            ctaGlare.removeCallbacks(ctaGlareRestartRunnable);
            ctaGlareRestartRunnable = null;
        }
    }

    /**
     * Compares 52 weekly payments with the yearly price and rounds to a whole percent. Returns 0
     * when either amount is not positive or the yearly price is not lower. Example: weekly 2.99
     * gives 155.48 a year; yearly 29.99 saves 125.49, which is 80.7 percent and shows as 81.
     */
    private int computeYearlySavePercent() {
        if (Global.priceWeekly2026Amount > 0 && Global.priceYearly2026Amount > 0) {
            float weeklyYear = Global.priceWeekly2026Amount * 52;
            if (weeklyYear > Global.priceYearly2026Amount) {
                return Math.round((weeklyYear - Global.priceYearly2026Amount) / weeklyYear * 100f);
            }
        }
        return 0;
    }

    /**
     * Special offers get a dialog that either launches the plan matching the trial switch or
     * finishes the screen. Reminders finish straight away.
     */
    private void showAreYouSure(Context context) {
        if (isSpecialOffer) {
            new AlertDialog.Builder(context).setIcon(R.drawable.ic_exclamation_red)
                    .setTitle(R.string.are_you_sure)
                    .setMessage(R.string.would_you_like_to_accept_offer)
                    .setPositiveButton(R.string.accept_offer, (dialog, which) -> {
                        if (isTrialEnabled) {
                            initiatePurchase(SKU_WEEKLY_2026, true);
                        } else {
                            initiatePurchase(SKU_YEARLY_2026, true);
                        }
                    })
                    .setNegativeButton(R.string.reject_offer, (dialog, which) -> {
                        Log.d("check", "SplashAvoid:"+Global.avoidPremiumSplash);
                        finish();
                    })
                    .show();
        } else if (isReminder) {
            finish();
        }
    }

    /**
     * Back follows the close flow, but shows a dialog for both special offers and reminders.
     * Rejecting runs the normal back handling of the superclass instead of calling finish, and
     * other launches go back normally.
     */
    @Override
    public void onBackPressed() {
        if (isSpecialOffer) {
            new AlertDialog.Builder(this).setIcon(R.drawable.ic_exclamation_red)
                    .setTitle(R.string.are_you_sure)
                    .setMessage(R.string.would_you_like_to_accept_offer)
                    .setPositiveButton(R.string.accept_offer, (dialog, which) -> {
                        if (isTrialEnabled) {
                            initiatePurchase(SKU_WEEKLY_2026, true);
                        } else {
                            initiatePurchase(SKU_YEARLY_2026, true);
                        }
                    })
                    .setNegativeButton(R.string.reject_offer, (dialog, which) -> super.onBackPressed())
                    .show();
        } else if (isReminder) {
            // The reminder dialog uses its own message and a maybe-later button, and accepting
            // picks the plan from the trial switch, just as in the special-offer dialog.
            new AlertDialog.Builder(this).setIcon(R.drawable.ic_exclamation_red)
                    .setTitle(R.string.are_you_sure)
                    .setMessage(R.string.areyousuremessage)
                    .setPositiveButton(R.string.accept_offer, (dialog, which) -> {
                        if (isTrialEnabled) {
                            initiatePurchase(SKU_WEEKLY_2026, true);
                        } else {
                            initiatePurchase(SKU_YEARLY_2026, true);
                        }
                    })
                    .setNegativeButton(R.string.maybe_later, (dialog, which) -> super.onBackPressed())
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Looks up one product's details asynchronously, then opens the Play purchase sheet for it.
     * The purchase result arrives later in onPurchasesUpdated, not here. Checkout analytics are
     * logged before the query, with TRIAL_DAYS for weekly and 0 for any other product.
     */
    private void initiatePurchase(String sku, boolean isSubscription) {
        Log.d("Purchase","Purchase attempted:"+sku);
        boolean viaWeeklyTrial = SKU_WEEKLY_2026.equals(sku);
        PurchaseAnalytics.logBeginCheckout(getApplicationContext(), sku, viaWeeklyTrial, viaWeeklyTrial ? TRIAL_DAYS : 0);
        // isSubscription picks the product type, and the details only come back when the type
        // matches how the product is set up in the store.
        String type = BillingClient.ProductType.INAPP;
        if (isSubscription) {
            type = BillingClient.ProductType.SUBS;
        }

        Log.d("Purchase","Product type:"+type);

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(type)
                        .build()
        );

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         @NonNull QueryProductDetailsResult productDetailsQueryResult) {
                        List<ProductDetails> productDetailsList = productDetailsQueryResult.getProductDetailsList();
                        ImmutableList productDetailsParamsList;

                        // On OK with at least one result, the first product is used. An empty list
                        // shows "Purchase Item not Found", and any other response code shows the
                        // debug message.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null && productDetailsList.size() > 0) {
                                if (isSubscription) {
                                    // Get the offerToken of the first offer
                                    String offerToken = Objects.requireNonNull(productDetailsList.get(0)
                                            .getSubscriptionOfferDetails()).get(0).getOfferToken();

                                    productDetailsParamsList = ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .setOfferToken(offerToken)
                                                    .build()
                                    );
                                } else {
                                    productDetailsParamsList = ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .build()
                                    );
                                }

                                // The flow is launched on this activity so the purchase sheet
                                // appears on top of the paywall.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();

                                // Launch the billing flow
                                billingClient.launchBillingFlow(ActivityPurchases.this, billingFlowParams);
                            } else {
                                Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

        );
    }

    /**
     * Loads details for both current subscriptions in one query, stores their display strings and
     * numeric amounts in Global, then marks prices as received and redraws the plan text. The
     * results are handled on the UI thread because updatePlanDisplay changes views.
     */
    private void getPrices() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(

                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(SKU_WEEKLY_2026)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),

                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(SKU_YEARLY_2026)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()
                                ))
                        .build();


        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsQueryResult) ->
                        runOnUiThread(() -> {
                            List<ProductDetails> productDetailsList = productDetailsQueryResult.getProductDetailsList();
                            // A null list leaves pricesReceivedFromServer untouched, so the
                            // check_price text stays on screen.
                            if (productDetailsList != null) {
                                for (ProductDetails productDetails : productDetailsList) {
                                    String item = productDetails.getProductId();
                                    if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                                        // Reads the last pricing phase of the first offer, which
                                        // is the recurring price after any intro or free phase.
                                        // Phases [free 3 days, 4.99 weekly] give index 1 and 4.99;
                                        // a single phase gives index 0.
                                        int phaseCount = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                .getPricingPhaseList().size();
                                        int phaseIndex = Math.max(0, phaseCount - 1);
                                        String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                .getPricingPhaseList().get(phaseIndex).getFormattedPrice();
                                        long priceMicros = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                .getPricingPhaseList().get(phaseIndex).getPriceAmountMicros();
                                        String currencyCode = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                .getPricingPhaseList().get(phaseIndex).getPriceCurrencyCode();
                                        // Converts micros to currency units: 4990000 becomes 4.99.
                                        float priceAmount = priceMicros / 1_000_000f;

                                        // Other product ids are logged but not stored. Both
                                        // products write the same currency field, so the one
                                        // processed last wins.
                                        switch (item) {
                                            case SKU_WEEKLY_2026:
                                                Global.priceWeekly2026 = price;
                                                Global.priceWeekly2026Amount = priceAmount;
                                                Global.priceCurrency2026 = currencyCode;
                                                break;
                                            case SKU_YEARLY_2026:
                                                Global.priceYearly2026 = price;
                                                Global.priceYearly2026Amount = priceAmount;
                                                Global.priceCurrency2026 = currencyCode;
                                                break;
                                        }

                                        Log.d("purchase- item     ", item);
                                        Log.d("purchase- price    ", price);
                                        Log.d("purchase- currency ", currencyCode);
                                    }
                                }
                                // Set even when a product had no offers, which is why
                                // updatePlanDisplay also checks each price string for null.
                                Global.pricesReceivedFromServer = true;
                                updatePlanDisplay();
                            }
                        })
        );
    }


    /**
     * Starts the billing connection only when a network is active. Without one, no connection is
     * attempted here and the plan text keeps the check_price fallback.
     */
    private void connectToInAppBilling() {
        try {
            if (isInternetAvailable()) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {


                        // After a successful setup, owned subscriptions and owned in-app items are
                        // queried separately and applied through handlePurchases without closing
                        // the screen, while prices load alongside. A failed setup does none of
                        // these.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),

                                    new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                                            if (purchases != null && purchases.size() > 0) {
                                                handlePurchases(purchases);
                                            } else
                                                Log.d("purchase", "NO PURCHASED PRODUCT FOR SUBS");
                                        }
                                    }
                            );


                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),

                                    new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                                            if (purchases != null && purchases.size() > 0) {
                                                handlePurchases(purchases);


                                            } else
                                                Log.d("purchase", "NO PURCHASED PRODUCT FOR INAPP");
                                        }
                                    }
                            );
                            getPrices();
                        }
                    }

                    // Nothing is done here; the client was built with automatic service
                    // reconnection.
                    @Override
                    public void onBillingServiceDisconnected() {

                    }
                });
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of each billing flow. OK passes the purchases on with notifyOnSuccess
     * so the screen can close. ITEM_ALREADY_OWNED queries both product types again and treats what
     * it finds the same way. Cancel and all other codes only show a toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases, true);

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
                    handlePurchases(list, true);
                }
            });
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
                    handlePurchases(list, true);
                }
            });

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getApplicationContext(), R.string.purchase_cancelled, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overload for the startup queries: purchases are applied and saved, but the paywall stays
     * open and no trial analytics are sent.
     */
    void handlePurchases(List<Purchase> purchases) {
        handlePurchases(purchases, false);
    }

    /**
     * @param notifyOnSuccess onPurchasesUpdated ile açık satın alım sonucunda true; açılışta query ile gelen satın alımlarda false
     */
    void handlePurchases(List<Purchase> purchases, boolean notifyOnSuccess) {
        // For each purchase: skip pending and other non-purchased states, check the signature, map
        // product ids to Global flags and save them, acknowledge if needed, and, for purchases
        // from a live flow that granted something, log a weekly trial start and close the paywall.
        for (Purchase purchase : purchases) {

            Log.d("sku","OWNED PRODUCTS:"+purchase.getProducts());

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Log.d("purchase","Purchase is Pending. Please complete Transaction");
                continue;
            } else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                Log.d("purchase","PURCHASE STATUS UNKNOWN");
                continue;
            }

            // A bad signature shows a toast and leaves the method, so purchases later in the list
            // are not processed.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }

            String forAnalyticsSku = null;
            boolean appliedEntitlement = false;
            // Any 2026 product grants every tier at once, plus the periodical gold flag. Yearly or
            // special yearly also sets the 2026 yearly flag.
            if (purchase.getProducts().contains(SKU_WEEKLY_2026)
                    || purchase.getProducts().contains(SKU_YEARLY_2026)
                    || purchase.getProducts().contains(SKU_YEARLY_SPECIAL_2026)) {
                Global.isAppPro = true;
                Global.isAppSilver = true;
                Global.isAppGold = true;
                Global.isAppGoldPeriodical = true;
                appliedEntitlement = true;
                // When one purchase lists several products, the analytics id prefers weekly, then
                // special yearly, then yearly.
                if (purchase.getProducts().contains(SKU_WEEKLY_2026)) {
                    forAnalyticsSku = SKU_WEEKLY_2026;
                } else if (purchase.getProducts().contains(SKU_YEARLY_SPECIAL_2026)) {
                    forAnalyticsSku = SKU_YEARLY_SPECIAL_2026;
                } else {
                    forAnalyticsSku = SKU_YEARLY_2026;
                }
                if (purchase.getProducts().contains(SKU_YEARLY_2026)
                        || purchase.getProducts().contains(SKU_YEARLY_SPECIAL_2026)) {
                    Global.isAppYearly2026 = true;
                }
                SaveToLocals.SavePurchaseValues(getApplicationContext());
            }

            // Older silver product ids only set the silver flag; the gold ids below only set gold,
            // and removeads only sets pro. One purchase can match several groups, and each match
            // saves the flags again.
            if (purchase.getProducts().contains("premium_silver_monthly")
                    || purchase.getProducts().contains("premium_silver_monthly_special")
                    || purchase.getProducts().contains("premium_silver_yearly")
                    || purchase.getProducts().contains("premium_silver_yearly_special")
                    || purchase.getProducts().contains("premium_silver_lifetime")
                    || purchase.getProducts().contains("premium_silver_spring_monthly")
                    || purchase.getProducts().contains("premium_silver_spring_monthly_trial")
                    || purchase.getProducts().contains("premium_silver_spring_yearly")
                    || purchase.getProducts().contains("premium_silver_spring_yearly_trial")
                    || purchase.getProducts().contains("premium_silver_spring_lifetime")
                    || purchase.getProducts().contains("premium_silver_monthly_new")
                    || purchase.getProducts().contains("premium_silver_monthly_new_trial")
                    || purchase.getProducts().contains("premium_silver_yearly_new")
                    || purchase.getProducts().contains("premium_silver_yearly_new_trial")
                    || purchase.getProducts().contains("premium_silver_lifetime_new")
                    || purchase.getProducts().contains("premium_silver_monthly_2023")
                    || purchase.getProducts().contains("premium_silver_spring_monthly_2023")
                    || purchase.getProducts().contains("premium_silver_yearly_2023")
                    || purchase.getProducts().contains("premium_silver_spring_yearly_2023")
                    || purchase.getProducts().contains("premium_silver_lifetime_2023")
                    || purchase.getProducts().contains("premium_silver_spring_lifetime_2023")
                    || purchase.getProducts().contains("premium_silver_extra_monthly")
                    || purchase.getProducts().contains("premium_silver_extra_monthly_trial")
                    || purchase.getProducts().contains("premium_silver_extra_yearly")
                    || purchase.getProducts().contains("premium_silver_extra_yearly_trial")
                    || purchase.getProducts().contains("premium_silver_extra_lifetime")
                    || purchase.getProducts().contains("premium_silver_lifetime_special")
            ) {
                Global.isAppSilver = true;
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                appliedEntitlement = true;

            }
            if (purchase.getProducts().contains("premium_gold_monthly")
                    || purchase.getProducts().contains("premium_gold_monthly_special")
                    || purchase.getProducts().contains("premium_gold_yearly")
                    || purchase.getProducts().contains("premium_gold_yearly_special")
                    || purchase.getProducts().contains("premium_gold_lifetime")
                    || purchase.getProducts().contains("premium_gold_spring_monthly")
                    || purchase.getProducts().contains("premium_gold_spring_monthly_trial")
                    || purchase.getProducts().contains("premium_gold_spring_yearly")
                    || purchase.getProducts().contains("premium_gold_spring_yearly_trial")
                    || purchase.getProducts().contains("premium_gold_spring_lifetime")
                    || purchase.getProducts().contains("premium_gold_monthly_new")
                    || purchase.getProducts().contains("premium_gold_monthly_new_trial")
                    || purchase.getProducts().contains("premium_gold_yearly_new")
                    || purchase.getProducts().contains("premium_gold_yearly_new_trial")
                    || purchase.getProducts().contains("premium_gold_lifetime_new")
                    || purchase.getProducts().contains("premium_gold_monthly_2023")
                    || purchase.getProducts().contains("premium_gold_spring_monthly_2023")
                    || purchase.getProducts().contains("premium_gold_yearly_2023")
                    || purchase.getProducts().contains("premium_gold_spring_yearly_2023")
                    || purchase.getProducts().contains("premium_gold_lifetime_2023")
                    || purchase.getProducts().contains("premium_gold_spring_lifetime_2023")
                    || purchase.getProducts().contains("premium_gold_extra_monthly")
                    || purchase.getProducts().contains("premium_gold_extra_monthly_trial")
                    || purchase.getProducts().contains("premium_gold_extra_yearly")
                    || purchase.getProducts().contains("premium_gold_extra_yearly_trial")
                    || purchase.getProducts().contains("premium_gold_extra_lifetime")
                    || purchase.getProducts().contains("premium_gold_lifetime_special")
            ) {
                Global.isAppGold = true;
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                appliedEntitlement = true;
            }
            if (purchase.getProducts().contains("removeads")) {
                Global.isAppPro = true;
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                appliedEntitlement = true;
            }

            // Purchases that are not yet acknowledged are acknowledged here through the shared
            // ackPurchase callback, which saves the flags once more on success. This covers
            // purchases found by the startup queries as well as new ones.
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                Log.d("purchase","PRODUCT ACKNOWLEDGED");
            } else {
                Log.d("purchase","PURCHASE COMPLETE");
            }
            // Only purchases from a live flow that matched a known product close the paywall. For
            // weekly, the trial start is logged with the order id, or with the purchase token when
            // the order id is empty.
            if (appliedEntitlement && notifyOnSuccess) {
                if (SKU_WEEKLY_2026.equals(forAnalyticsSku)) {
                    String tx = !TextUtils.isEmpty(purchase.getOrderId())
                            ? purchase.getOrderId()
                            : purchase.getPurchaseToken();
                    PurchaseAnalytics.logTrialStart(getApplicationContext(), forAnalyticsSku, TRIAL_DAYS, tx);
                }
                closePaywallWithThanks();
            }
        }
    }

    /**
     * Runs on the UI thread and acts only once: paywallClosed plus the finishing and destroyed
     * checks turn later calls into no-ops. The auto-close timer is cancelled before the toast and
     * finish.
     */
    private void closePaywallWithThanks() {
        runOnUiThread(() -> {
            if (paywallClosed || isFinishing() || isDestroyed()) return;
            paywallClosed = true;
            if (purchaseAutoCloseTimer != null) purchaseAutoCloseTimer.cancel();
            Toast.makeText(getApplicationContext(), R.string.thanks_for_purchase, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /**
     * Delegates the check to Security.verifyPurchase with a fixed key argument. An IOException
     * counts as invalid, which makes handlePurchases stop.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when there is an active network that is connected or connecting.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Returns the instance last stored by onCreate; nothing in this class clears it.
     */
    public static ActivityPurchases getInstance() {
        return activityPurchases;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Intro","Goes with 2");


    }

    /**
     * Marks the main activity as not running and saves that, then registers the finish receiver as
     * not exported so other apps cannot send to it. onPause undoes the registration.
     */
    @Override
    protected void onResume() {
        Global.isMainActivityRunning = false;
        SaveToLocals.SaveMainActivityStatus(getApplicationContext());
        registerReceiver(broadcastReceiverforFinish, new IntentFilter("finish_activity_purchases"), Context.RECEIVER_NOT_EXPORTED);
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            // Wrapped in a try because unregisterReceiver throws IllegalArgumentException for a
            // receiver that is not registered, for example when onResume never ran.
            if (broadcastReceiverforFinish != null) unregisterReceiver(broadcastReceiverforFinish);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the glare loop so no animator or restart runnable keeps running for a destroyed
        // activity.
        stopCtaGlareAnimation();
        super.onDestroy();
    }
}
