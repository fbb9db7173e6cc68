/*
 * Lets the user preview a theme and accent on a mock alarm screen, then apply it, unlock it with a
 * rewarded ad or coupon, or buy it. onCreate binds the mock views and wires the four category
 * tabs, the accent circle, the buy button and the pack box. It then connects the billing client,
 * which loads owned purchases and prices into Global. Tapping a theme in the horizontal list
 * stores its index and redraws the preview with that theme's preset accent. Applying saves the
 * choice and relaunches the app; a bought item is recorded in Global, acknowledged, saved and then
 * applied the same way.
 */
package ixlatec.theclock;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity registers itself as the theme list adapter's click listener and as the billing
 * client's purchase listener. It also implements the accent dialog's AccentInterface, so taps,
 * accent picks and purchase results all come back here.
 */
public class ActivityThemeSettings extends AppCompatActivity implements FragmentAccentSelector.AccentInterface, ThemesRVAdapter.ItemClickListener, PurchasesUpdatedListener {

    /**
     * Accent index being previewed, normally 0 to 6, kept in step by setCurrentAccent and
     * accentUpdated. applyThemeToApp saves this static value as the accent. Being static, it keeps
     * its value across instances of this activity within one process.
     */
    public static int cAccent;
    private RecyclerView recyclerView;
    private ThemesRVAdapter adapter;

    private TextView previewAlarmName1;
    private ImageView previewAlarmRingSymbol1;
    private ImageView previewAlarmSettingsSymbol1;
    private TextView previewAlarmTime1;
    private TextView previewAlarmName2;
    private ImageView previewAlarmRingSymbol2;
    private ImageView previewAlarmSettingsSymbol2;
    private TextView previewAlarmTime2;
    private TextView previewAlarmName3;
    private ImageView previewAlarmRingSymbol3;
    private ImageView previewAlarmSettingsSymbol3;
    private TextView previewAlarmTime3;
    private ConstraintLayout themeDarkLightIndicatorBox;
    private TextView themeDarkLightIndicatorText;
    private ImageView themeDarkLightIndicatorCheckImage;
    private ConstraintLayout topBar;
    private ImageView topMenuIcon;
    private TextView topAppName;
    private ImageView topRightSettingsIcon;
    private ImageView topRightSleepIcon;
    private CardView themePreviewCard;
    private ImageView previewTabAlarmIcon;
    private ImageView previewTabClockIcon;
    private ImageView previewTabTimerIcon;
    private ImageView previewTabChronIcon;
    private TextView previewTextAlarm;
    private TextView previewTextClock;
    private TextView previewTextTimer;
    private TextView previewTextChron;
    private TextView previewAlarmRepeat1;
    private ImageView previewCheckBox1;
    private TextView previewAlarmAMPM1;
    private TextView previewAlarmRepeat2;
    private ImageView previewCheckBox2;
    private TextView previewAlarmAMPM2;
    private TextView previewAlarmRepeat3;
    private ImageView previewCheckBox3;
    private TextView previewAlarmAMPM3;
    private ImageView previewFab;
    private LinearLayout allThemesPackBox;
    private TextView allThemesPackText1;
    private TextView allThemesPackText2;
    private TextView allThemesPackPriceText;
    private ImageView previewHeader;
    private ImageView previewAccentCircle;
    private ConstraintLayout previewAccentCircleBox;
    private TextView previewBuyButton;

    private TextView premiumText;
    private ConstraintLayout premiumBox;

    /**
     * Resolved color int for cAccent, used to tint the preview's check boxes, fab, repeat labels
     * and accent circle. It changes only when setCurrentAccent receives an index from 0 to 6, so
     * an out-of-range index leaves the previous color in place.
     */
    private int currentAccent;
    /**
     * Index into the Global theme arrays (themeHeader, isThemeDark, isThemeWhite, themePrice,
     * isThemePurchased and others) for the theme on the preview. The buy button unlocks, buys or
     * applies exactly this index, and ackPurchase marks it as bought.
     */
    private int currentTheme;

    private HorizontalScrollView scrollView;

    private TextView titlePopular;
    private TextView titleFree;
    private TextView titleLight;
    private TextView titleDark;
    /**
     * Selected category tab: 0 popular, 1 free, 2 light, 3 dark. It decides which tab is
     * highlighted and which list loadRecyclerView builds. onItemClick also reads it to map a
     * tapped position to a theme, so it must be set before the list is loaded.
     */
    public static int activeThemeTab;

    //Following are for Billing purposes
    private BillingClient billingClient;
    /**
     * Numeric price of the all-themes pack, set in getPrices from the store's micro-unit amount;
     * it holds 0.01 until a pack price arrives.
     */
    private float allThemesPriceForTracking = 0.01f;
    /**
     * Currency code taken from the products returned by getPrices; it stays USD until the first
     * response.
     */
    private String userCurrency = "USD";
    private boolean allThemesPackInitiated = false;

    //Billing Ends Here

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls run before setContentView, so anything they set on the activity is already
        // in place when the layout is inflated.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // White-header themes request a light status bar, which makes the system draw dark status
        // icons over the light header. Both branches lay content out behind the status bar, which
        // the next line makes transparent.
        if(Global.isThemeWhite[Global.selectedTheme])
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        else
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A transparent status bar lets whatever the layout draws at the top show through, because
        // the flags above extend the layout under it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        // Screens with a density above 2 get the full layout, and all others get the older one.
        // The preview code tints the third mock alarm row only on the hi-res layout. For example,
        // a density of 2.0 picks the old layout and 2.75 picks the new one.
        if(isHiRes(getApplicationContext()))
            setContentView(R.layout.activity_theme_settings);
        else
            setContentView(R.layout.activity_theme_settings_old);

        Log.d("metrics","METRIC:"+getResources().getDisplayMetrics().density);

        // Initialize rewarded ads
        if (ixlatec.theclock.MaxAdManager.canShowAds()) {
            ixlatec.theclock.MaxAdManager.getInstance().initRewarded(this);
        }

        Toolbar bar;
        bar = findViewById(R.id.bar_alarm);
        // Making the toolbar the action bar with home enabled means the up arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(bar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.select_theme);
        // The title color follows the same white/non-white split as the status bar: white text on
        // non-white headers and black text on white ones.
        if (!Global.isThemeWhite[Global.selectedTheme])
            bar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        else
            bar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));


        Global.setHeaderImage(findViewById(R.id.headerImage));

        // View lookups for the mock screen. The third-row views are looked up on both layouts, but
        // they are only tinted where isHiRes holds.
        recyclerView = findViewById(R.id.rvThemes);
        topBar = findViewById(R.id.topBar);
        themePreviewCard = findViewById(R.id.theme_card);

        previewHeader = findViewById(R.id.previewHeader);
        topMenuIcon = findViewById(R.id.topLeftMenuIcon);
        topAppName = findViewById(R.id.topAppName);
        topRightSettingsIcon = findViewById(R.id.topRightSettingsIcon);
        topRightSleepIcon = findViewById(R.id.topRightSleepIcon);
        previewTabAlarmIcon = findViewById(R.id.previewTabAlarmIcon);
        previewTabClockIcon = findViewById(R.id.previewTabClockIcon);
        previewTabTimerIcon = findViewById(R.id.previewTabTimerIcon);
        previewTabChronIcon = findViewById(R.id.previewTabChronIcon);
        previewTextAlarm = findViewById(R.id.previewTextAlarm);
        previewTextClock = findViewById(R.id.previewTextClock);
        previewTextTimer = findViewById(R.id.previewTextTimer);
        previewTextChron = findViewById(R.id.previewTextChron);
        previewCheckBox1 = findViewById(R.id.previewCheckBox1);
        previewCheckBox2 = findViewById(R.id.previewCheckBox2);
        previewCheckBox3 = findViewById(R.id.previewCheckBox3);
        previewAlarmRepeat1 = findViewById(R.id.previewAlarmRepeat1);
        previewAlarmRepeat2 = findViewById(R.id.previewAlarmRepeat2);
        previewAlarmRepeat3 = findViewById(R.id.previewAlarmRepeat3);
        previewAlarmTime1 = findViewById(R.id.previewAlarmTime1);
        previewAlarmAMPM1 = findViewById(R.id.previewAlarmAMPM1);
        previewAlarmRingSymbol1 = findViewById(R.id.previewAlarmRingSymbol1);
        previewAlarmSettingsSymbol1 = findViewById(R.id.previewAlarmSettingsSymbol1);
        previewAlarmName1 = findViewById(R.id.previewAlarmName1);
        previewAlarmTime2 = findViewById(R.id.previewAlarmTime2);
        previewAlarmAMPM2 = findViewById(R.id.previewAlarmAMPM2);
        previewAlarmRingSymbol2 = findViewById(R.id.previewAlarmRingSymbol2);
        previewAlarmSettingsSymbol2 = findViewById(R.id.previewAlarmSettingsSymbol2);
        previewAlarmName2 = findViewById(R.id.previewAlarmName2);
        previewAlarmTime3 = findViewById(R.id.previewAlarmTime3);
        previewAlarmAMPM3 = findViewById(R.id.previewAlarmAMPM3);
        previewAlarmRingSymbol3 = findViewById(R.id.previewAlarmRingSymbol3);
        previewAlarmSettingsSymbol3 = findViewById(R.id.previewAlarmSettingsSymbol3);
        previewAlarmName3 = findViewById(R.id.previewAlarmName3);
        previewFab = findViewById(R.id.previewFab);

        // Pack offer views; onCreate and ackPurchase hide this box once gold or the pack is owned.
        allThemesPackBox = findViewById(R.id.allThemesPackBox);
        allThemesPackText1 = findViewById(R.id.allThemesText);
        allThemesPackText2 = findViewById(R.id.allThemesText2);
        allThemesPackPriceText = findViewById(R.id.allThemesPackPriceText);

        themeDarkLightIndicatorBox = findViewById(R.id.themeIndicatorBox);
        themeDarkLightIndicatorText = findViewById(R.id.previewThemeBoxText);
        themeDarkLightIndicatorCheckImage = findViewById(R.id.previewThemeBoxImage);

        // Tapping the accent circle box opens the accent picker. previewBuyButton's label and
        // background are rewritten by every applyThemeToPreview call.
        previewAccentCircleBox = findViewById(R.id.previewAccentCircleBox);
        previewAccentCircle = findViewById(R.id.previewThemeAccentCircle);
        previewBuyButton = findViewById(R.id.previewBuyButton);

        premiumBox = findViewById(R.id.premiumBox);
        premiumText = findViewById(R.id.premiumText);

        // Four category tabs whose backgrounds are tinted by setTitleBackground to mark the active
        // one.
        titlePopular = findViewById(R.id.textPopular);
        titleFree = findViewById(R.id.textFree);
        titleLight = findViewById(R.id.textLight);
        titleDark = findViewById(R.id.textDark);

        // Each tab sets activeThemeTab before calling setTitleBackground and loadRecyclerView,
        // because both read it. onItemClick reads it again later to turn a position into a theme.
        titlePopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeThemeTab=0;
                setTitleBackground();
                loadRecyclerView(0); //popular themes
            }
        });

        titleFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeThemeTab=1;
                setTitleBackground();
                loadRecyclerView(1); //free themes
            }
        });

        titleLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeThemeTab=2;
                setTitleBackground();
                loadRecyclerView(2); //light themes
            }
        });

        titleDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeThemeTab=3;
                setTitleBackground();
                loadRecyclerView(3); //dark themes
            }
        });

        // Opens FragmentAccentSelector as a dialog; the chosen index returns through the
        // AccentInterface method accentUpdated.
        previewAccentCircleBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Any earlier dialog with the same tag is removed in this same transaction, so
                // repeated taps never leave two pickers stacked.
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null)
                {
                    ft.remove(prev);
                }
                // Putting the transaction on the back stack means pressing back reverses it and
                // closes the picker instead of leaving the activity.
                ft.addToBackStack(null);

                // Create and show the dialog.
                FragmentAccentSelector newFragment = new FragmentAccentSelector();
                // show commits the transaction built above under the tag "dialog", the same tag
                // the lookup searches for on the next tap.
                newFragment.show(ft, "dialog");
            }
        });

        // Decides, for currentTheme, whether to offer a rewarded ad, start a purchase, spend a
        // coupon or just apply.
        previewBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if theme needs to be unlocked
                boolean needsUnlock = !Global.isThemeFree[currentTheme]
                        && !Global.isAppGold
                        && !Global.isAppAllThemesPack
                        && !Global.isThemePurchased[currentTheme]
                        && !(Global.appThemeCouponCount > 0)
                        && !ixlatec.theclock.MaxAdManager.isRewardedUnlockActive(v.getContext());

                // needsUnlock is true only when no grant applies: the theme is not free, the app
                // is neither gold nor pack-owning, this theme was not bought, no coupon is held
                // and no rewarded unlock is active. For example, a paid theme 45 with one coupon
                // gives false, so the coupon branch below runs.
                if (needsUnlock) {
                    // Check if rewarded ad is ready
                    if (ixlatec.theclock.MaxAdManager.getInstance().isRewardedAdReady()) {
                        // Show option: Ad or Purchase
                        new AlertDialog.Builder(v.getContext())
                                .setTitle(getString(R.string.app_name))
                                .setMessage(getString(R.string.rewarded_try_theme))
                                .setPositiveButton(getString(R.string.rewarded_watch_ad), (dialog, which) -> {
                                    // The reward callback applies the theme straight away. It does
                                    // not set Global.isThemePurchased, so later access through
                                    // this path relies on MaxAdManager.isRewardedUnlockActive.
                                    ixlatec.theclock.MaxAdManager.getInstance().showRewardedAd(
                                            ActivityThemeSettings.this,
                                            new ixlatec.theclock.MaxAdManager.RewardedAdCallback() {
                                                @Override
                                                public void onRewardEarned() {
                                                    applyThemeToApp(v.getContext(), currentTheme, cAccent);
                                                }

                                                // When the ad cannot be shown, the dialog has
                                                // already closed and the preview stays as it is.
                                                @Override
                                                public void onAdNotAvailable() {
                                                    // Do nothing
                                                }
                                            }
                                    );
                                })
                                .setNegativeButton(getString(R.string.rewarded_purchase), (dialog, which) -> {
                                    // The product id is built from the theme index, so theme 45
                                    // requests "product_apptheme_45". getPrices and
                                    // handlePurchases use the same naming to map ids back to
                                    // indices.
                                    initiatePurchase("product_apptheme_" + String.valueOf(currentTheme), false);
                                })
                                .show();
                        // Returning stops the click from also reaching the direct purchase call
                        // below while the dialog is open.
                        return;
                    }

                    // No rewarded ad available: Proceed to purchase
                    initiatePurchase("product_apptheme_" + String.valueOf(currentTheme), false);
                    // With no ready ad, the paid product is requested directly. The theme is
                    // applied later by ackPurchase once the billing library confirms the
                    // acknowledgement.
                    return;
                }

                // If theme is free, GOLD user, THEME PACK, or already unlocked, just apply
                if (!Global.isAppGold && !Global.isAppAllThemesPack && Global.appThemeCouponCount > 0) {
                    //coupon will be used
                    Global.appThemeCouponCount = 0; //reset coupons
                    // A coupon is spent only when neither gold nor the pack is owned. The count is
                    // set to zero rather than decreased by one, and the theme is recorded as
                    // bought so it stays unlocked without a coupon.
                    Global.isThemePurchased[currentTheme] = true; //marking the coupon purchase
                    // The coupon state is written here, before applyThemeToApp saves the other
                    // settings and finishes the activity.
                    SaveToLocals.SaveCouponInfo(v.getContext());
                }

                // Every path that needs no unlock ends here, applying currentTheme with the static
                // cAccent.
                applyThemeToApp(v.getContext(), currentTheme, cAccent);
            }
        });

        // Buying the pack uses the same initiatePurchase path. handlePurchases sets
        // Global.isAppAllThemesPack when this product id appears in a purchase.
        allThemesPackBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiatePurchase("product_all_themes_pack",false);

            }
        });

        // The premium box starts hidden; gold or pack ownership below swaps it in for the pack
        // offer. If both flags are set, the pack check runs last, so its label wins.
        premiumBox.setVisibility(View.GONE);
        // Shows whatever pack price Global already holds; getPrices rewrites this text when the
        // store replies.
        allThemesPackPriceText.setText(Global.allThemePackPrice);

        if(Global.isAppGold)
        {
            allThemesPackBox.setVisibility(View.GONE);
            premiumBox.setVisibility(View.VISIBLE);
            premiumText.setText(R.string.premium_gold);
        }

        if (Global.isAppAllThemesPack) {
            allThemesPackBox.setVisibility(View.GONE);
            premiumBox.setVisibility(View.VISIBLE);
            premiumText.setText(R.string.all_themes);
        }

        // The preview starts from the saved accent and theme. setCurrentAccent runs before
        // applyThemeToPreview because the preview is tinted with currentAccent.
        setCurrentAccent(getApplicationContext(), Global.selectedAccent);
        ActivityThemeSettings.cAccent = Global.selectedAccent;
        currentTheme=Global.selectedTheme;
        // The popular tab is always the starting tab, whatever tab the static held before.
        activeThemeTab=0;
        applyThemeToPreview(getApplicationContext(), currentTheme);
        applyAccentToPreview();
        clearTitleBackgrounds();
        setTitleBackground();
        loadRecyclerView(activeThemeTab); //popular themes


        // After the list loads, the preview switches to theme 62 and keeps the accent resolved
        // above. The first view therefore shows theme 62, and the buy button acts on 62 until
        // another theme is tapped.
        currentTheme=62; //default preview theme
        applyThemeToPreview(getApplicationContext(), currentTheme);

        //for in-app purchases
        billingClient = BillingClient.newBuilder(ActivityThemeSettings.this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).enableAutoServiceReconnection().setListener(this).build();
        // The client above was built with this activity as its PurchasesUpdatedListener, with
        // pending one-time purchases enabled and with automatic service reconnection. Results from
        // launchBillingFlow therefore arrive in onPurchasesUpdated.
        connectToInAppBilling();

    }

    // Applies the selected theme and restarts the app
    private void applyThemeToApp(Context mContext, int mTheme, int mAccent) {
        // The choice is stored in Global and saved, since the relaunched launcher activity reads
        // the saved settings, then the app is relaunched from its launcher intent.
        // NEW_TASK with CLEAR_TOP clears the activities above the launcher activity, so every
        // screen is rebuilt with the new theme.
        Global.selectedTheme = mTheme;
        // The accent stored is the static cAccent, whichever of setCurrentAccent or accentUpdated
        // last set it.
        Global.selectedAccent = cAccent;
        SaveToLocals.SaveToSharedPrefs(mContext);
        Context context = mContext;
        // Launch intent for this app's own package, which starts its launcher activity.
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish only schedules closing, so the startActivity call that follows still runs from
        // this activity.
        finish();
        startActivity(mStartActivity);
    }



    /**
     * Selecting a theme first resets the accent to that theme's preset from
     * Global.themePresetAccent, so a custom accent picked earlier is replaced whenever another
     * theme is tapped.
     */
    private void setCurrentTheme(Context context, int currentTheme) {
        this.currentTheme=currentTheme;
        this.setCurrentAccent(context, Global.themePresetAccent[currentTheme]);
        // The preview is redrawn last, after currentAccent already holds the preset color it tints
        // with.
        applyThemeToPreview(context, currentTheme);
    }

    /**
     * Maps an accent index to a color: indices 0 to 6 read accentColor0 to accentColor6. Any other
     * index still updates cAccent but leaves currentAccent at its previous color.
     */
    private void setCurrentAccent(Context context, int currentAccent)
    {
        ActivityThemeSettings.cAccent=currentAccent;
        // The switch reads the static cAccent, which the line above has just set to the parameter,
        // so both hold the same value here.
        switch (cAccent)
        {
            case 0:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor0);
                break;
            }

            case 1:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor1);
                break;
            }

            case 2:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor2);
                break;
            }

            case 3:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor3);
                break;
            }

            case 4:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor4);
                break;
            }

            case 5:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor5);
                break;
            }

            case 6:
            {
                this.currentAccent=ContextCompat.getColor(context, R.color.accentColor6);
                break;
            }


        }
    }

    private void clearTitleBackgrounds()
    {
        // A TRANSPARENT tint with SRC_IN replaces every drawn pixel of each tab background with
        // transparent, which hides the highlight. The drawables stay in place for the next tint.
        titlePopular.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleFree.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleLight.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleDark.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Highlights the active tab with kremRengi after clearing all four, so at most one tab stays
     * tinted. A value outside 0 to 3 leaves all four cleared.
     */
    private void setTitleBackground()
    {
        clearTitleBackgrounds();
        switch(activeThemeTab)
        {
            case 0: //popular themes
            {
                titlePopular.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            }
            case 1: //free themes
            {
                titleFree.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            }
            case 2: //light themes
            {
                titleLight.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            }
            case 3: //dark themes
            {
                titleDark.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            }
        }

    }



    /**
     * Redraws each themed part of the mock screen for the given index: the dark/light badge, the
     * card background, the header and body item colors, the header image, the accent tints and
     * finally the buy button label. It reads currentAccent, so callers set the accent first.
     */
    private void applyThemeToPreview(Context context,int theme)
    {
        // dark/light indicator
        if (!Global.isThemeDark[theme]) {
            // Light themes get a light grey badge with black text, and dark themes get a
            // StandardTextColor badge with white text.
            themeDarkLightIndicatorBox.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.acikgri), PorterDuff.Mode.SRC_IN);
            themeDarkLightIndicatorText.setTextColor(getResources().getColor(R.color.textFullBlack));
            themeDarkLightIndicatorText.setText(R.string.strLightTheme);
        } else {
            themeDarkLightIndicatorBox.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.StandardTextColor), PorterDuff.Mode.SRC_IN);
            themeDarkLightIndicatorText.setTextColor(getResources().getColor(R.color.fullWhite));
            themeDarkLightIndicatorText.setText(R.string.strDark);
        }

        /*setting background for the theme preview: white for light themes, the mapped dark background for dark themes */
        if(!Global.isThemeDark[theme])
            themePreviewCard.setCardBackgroundColor(getResources().getColor(R.color.fullWhite));
        else
            themePreviewCard.setCardBackgroundColor(Global.mapThemeDarkBackground(theme));

        /*if theme has a white header, make header items black, otherwise white.
        Dark themes get white body items, light themes black ones.*/

        if(Global.isThemeWhite[theme])
        {
            // Header contrast is chosen from isThemeWhite, while body contrast below is chosen
            // from isThemeDark; the two flags are read separately.
            resetPreviewHeaderItemsToBlack(context);
        }
        else
        {
            resetPreviewHeaderItemsToWhite(context);
        }

        if(Global.isThemeDark[theme])
        {
            resetPreviewBodyItemsToWhite(context);
        }
        else
        {
            resetPreviewBodyItemsToBlack(context);
        }

        // The header image comes from Global.themeHeader for this index and replaces the one shown
        // for the previous theme.
        previewHeader.setImageResource(Global.themeHeader[theme]);

        // The first two check boxes are always tinted. The third check box and repeat label are
        // tinted only on hi-res screens, matching the layout choice in onCreate.
        previewCheckBox1.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);

        previewCheckBox2.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);

        if(isHiRes(getApplicationContext()))
            previewCheckBox3.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);

        previewFab.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);

        previewAccentCircle.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);

        previewAlarmRepeat1.setTextColor(currentAccent);

        previewAlarmRepeat2.setTextColor(currentAccent);

        if(isHiRes(getApplicationContext()))
            previewAlarmRepeat3.setTextColor(currentAccent);

        // Apply is offered when any grant covers the theme: free, gold, pack, bought, or an active
        // rewarded unlock. A held coupon is not part of this test, so a coupon shows on the
        // buy-styled button, and the click handler spends it.
        if(Global.isThemeFree[theme] || Global.isAppGold || Global.isAppAllThemesPack || Global.isThemePurchased[theme] || ixlatec.theclock.MaxAdManager.isRewardedUnlockActive(getApplicationContext()))
        {
            previewBuyButton.setBackgroundResource(R.drawable.free_button);
            previewBuyButton.setText(R.string.strApply);
        }
        else
        {
            // Locked themes use the buy style; the label then depends on coupons and on whether
            // prices have loaded.
            previewBuyButton.setBackgroundResource(R.drawable.buy_button);

            //check if user selected a coupon
            if(Global.appThemeCouponCount>0)
            {
                previewBuyButton.setText(R.string.use_coupon);
            }
            // for paid themes
            else
            {
                // Until getPrices has finished, every paid theme shows "check price". Afterwards,
                // a price equal to the marker value stored for a failed lookup still shows "check
                // price". Any other price shows Buy followed by the store's formatted price, for
                // example "Buy: " plus Global.themePrice[45].
                if(Global.pricesReceivedFromServer)
                {
                    if(Global.themePrice[theme].equals("\uD83D\uDECD\uFE0F")) //if error
                        previewBuyButton.setText(getString(R.string.check_price));
                    else
                        previewBuyButton.setText(getString(R.string.strBuy)+": "+Global.themePrice[theme]);
                }
                else
                    previewBuyButton.setText(R.string.check_price);
            }
        }

    }

    /**
     * Tints the first two check boxes and repeat labels, the fab and the accent circle with
     * currentAccent. onCreate calls it right after applyThemeToPreview, which has already used the
     * same color.
     */
    private void applyAccentToPreview()
    {
        previewCheckBox1.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewCheckBox2.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewAlarmRepeat1.setTextColor(currentAccent);
        previewAlarmRepeat2.setTextColor(currentAccent);
        previewFab.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewAccentCircle.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Used for non-white headers: the menu, title, settings and sleep icons and the four tab icons
     * and labels all turn white. Each call overwrites whatever resetPreviewHeaderItemsToBlack
     * left, so both methods must cover the same twelve views.
     */
    private void resetPreviewHeaderItemsToWhite(Context context)
    {
        topMenuIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        topAppName.setTextColor(getResources().getColor(R.color.fullWhite));
        topRightSettingsIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        topRightSleepIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabAlarmIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabClockIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabTimerIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabChronIcon.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTextAlarm.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextClock.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextTimer.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextChron.setTextColor(getResources().getColor(R.color.fullWhite));
    }

    /**
     * Counterpart for white headers, turning the same twelve header views black.
     */
    private void resetPreviewHeaderItemsToBlack(Context context)
    {
        topMenuIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        topAppName.setTextColor(getResources().getColor(R.color.textFullBlack));
        topRightSettingsIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        topRightSleepIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabAlarmIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabClockIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabTimerIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabChronIcon.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTextAlarm.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextClock.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextTimer.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextChron.setTextColor(getResources().getColor(R.color.textFullBlack));
    }

    /**
     * Dark-theme body: times, AM/PM and names turn white, ring symbols grey400 and settings
     * symbols white. The third row is touched only on hi-res layouts.
     */
    private void resetPreviewBodyItemsToWhite(Context context)
    {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol1.setColorFilter(ContextCompat.getColor(context,R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol1.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewAlarmTime2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol2.setColorFilter(ContextCompat.getColor(context,R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol2.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        // The third mock row is tinted only on hi-res screens, the same check that picked the
        // layout in onCreate.
        if(isHiRes(getApplicationContext()))
        {
            previewAlarmTime3.setTextColor(getResources().getColor(R.color.fullWhite));
            previewAlarmAMPM3.setTextColor(getResources().getColor(R.color.fullWhite));
            previewAlarmName3.setTextColor(getResources().getColor(R.color.fullWhite));
            previewAlarmRingSymbol3.setColorFilter(ContextCompat.getColor(context,R.color.grey400), PorterDuff.Mode.SRC_IN);
            previewAlarmSettingsSymbol3.setColorFilter(ContextCompat.getColor(context,R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Light-theme body counterpart, using black text and koyuGri ring symbols on the same views.
     */
    private void resetPreviewBodyItemsToBlack(Context context)
    {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol1.setColorFilter(ContextCompat.getColor(context,R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol1.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

        previewAlarmTime2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol2.setColorFilter(ContextCompat.getColor(context,R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol2.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

        if(isHiRes(getApplicationContext()))
        {
            previewAlarmTime3.setTextColor(getResources().getColor(R.color.textFullBlack));
            previewAlarmAMPM3.setTextColor(getResources().getColor(R.color.textFullBlack));
            previewAlarmName3.setTextColor(getResources().getColor(R.color.textFullBlack));
            previewAlarmRingSymbol3.setColorFilter(ContextCompat.getColor(context,R.color.koyuGri), PorterDuff.Mode.SRC_IN);
            previewAlarmSettingsSymbol3.setColorFilter(ContextCompat.getColor(context,R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Builds the list of theme indices for a tab and installs a new horizontal layout manager and
     * adapter on every call, including the reload from getPrices. Any tab outside 0 to 3 gives an
     * empty list.
     */
    private void loadRecyclerView(int themeTab)
    {
        //fill data
        ArrayList<Integer> itemArray;
        // data to populate the RecyclerView with
        itemArray = new ArrayList<>();

        switch(themeTab)
        {
            //Popular themes
            case 0:
            {
                // The order here is the order the list receives. onItemClick does not read this
                // list; it turns the tapped position into a theme with Global.mapBoxWithTheme, so
                // reordering here alone does not change which theme a tap selects.
                itemArray.add(62);
                itemArray.add(19);
                itemArray.add(17);
                itemArray.add(16);
                itemArray.add(20);
                itemArray.add(21);
                itemArray.add(22);
                itemArray.add(23);
                itemArray.add(24);
                itemArray.add(25);
                itemArray.add(28);
                itemArray.add(29);
                itemArray.add(30);
                itemArray.add(31);
                itemArray.add(32);
                itemArray.add(39);
                itemArray.add(42);
                itemArray.add(43);
                itemArray.add(49);
                itemArray.add(50);
                itemArray.add(51);
                itemArray.add(52);
                itemArray.add(53);
                itemArray.add(55);
                itemArray.add(56);
                itemArray.add(64);
                itemArray.add(65);

                break;
            }
            //Free themes
            case 1:
            {
                // Free tab entries, listed in display order like the other tabs.
                itemArray.add(0);
                itemArray.add(1);
                itemArray.add(6);
                itemArray.add(5);
                itemArray.add(10);
                itemArray.add(11);
                itemArray.add(9);
                itemArray.add(7);
                itemArray.add(3);
                itemArray.add(4);
                itemArray.add(14);
                itemArray.add(13);
                itemArray.add(2);
                itemArray.add(12);
                itemArray.add(8);
                itemArray.add(62);
                itemArray.add(63);
                break;
            }
            //Light themes
            case 2:
            {
                itemArray.add(21);
                itemArray.add(22);
                itemArray.add(17);
                itemArray.add(23);
                itemArray.add(25);
                itemArray.add(16);
                itemArray.add(50);
                itemArray.add(51);
                itemArray.add(52);
                itemArray.add(62);
                itemArray.add(53);
                itemArray.add(46);
                itemArray.add(47);
                itemArray.add(48);
                itemArray.add(54);
                itemArray.add(49);
                itemArray.add(57);
                itemArray.add(55);
                itemArray.add(58);
                itemArray.add(29);
                itemArray.add(56);
                itemArray.add(45);
                itemArray.add(38);
                itemArray.add(33);
                itemArray.add(32);
                itemArray.add(24);
                itemArray.add(58);
                itemArray.add(28);
                itemArray.add(35);
                itemArray.add(42);
                itemArray.add(43);
                itemArray.add(44);
                itemArray.add(41);
                itemArray.add(26);
                itemArray.add(27);
                itemArray.add(15);
                itemArray.add(34);
                itemArray.add(36);
                itemArray.add(64);
                itemArray.add(65);
                break;
            }
            //Dark themes
            case 3:
            {
                itemArray.add(60);
                itemArray.add(18);
                itemArray.add(19);
                itemArray.add(20);
                itemArray.add(30);
                itemArray.add(31);
                itemArray.add(39);
                itemArray.add(40);
                itemArray.add(59);
                itemArray.add(61);
                itemArray.add(10);
                itemArray.add(11);
                itemArray.add(12);
                itemArray.add(13);
                itemArray.add(14);
                itemArray.add(63);
                break;
            }
        }

        // unused sample data
        ArrayList<Integer> viewColors = new ArrayList<>();
        viewColors.add(Color.BLUE);
        viewColors.add(Color.YELLOW);
        viewColors.add(Color.MAGENTA);
        viewColors.add(Color.RED);
        viewColors.add(Color.BLACK);

        ArrayList<String> animalNames = new ArrayList<>();
        animalNames.add("Horse");
        animalNames.add("Cow");
        animalNames.add("Camel");
        animalNames.add("Sheep");
        animalNames.add("Goat");


        // set up the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.rvThemes);
        // The list scrolls horizontally and is not reversed, so position 0 is the leftmost item.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // The adapter receives theme indices, not colors or names.
        adapter = new ThemesRVAdapter(this, itemArray);
        // Taps are delivered to this activity's onItemClick.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onItemClick(View view, int position) {
        // Global.mapBoxWithTheme turns the active tab and the tapped position into a theme index.
        // setCurrentTheme then stores it, resets the accent to that theme's preset and redraws the
        // preview.
        setCurrentTheme(view.getContext(), Global.mapBoxWithTheme(activeThemeTab,position));
        currentTheme = Global.mapBoxWithTheme(activeThemeTab,position);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds nothing beyond the default menu.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemID;
        itemID=item.getItemId();
        // Save writes the timer and clock-format settings and then closes. Theme and accent are
        // saved only by applyThemeToApp.
        if (itemID == R.id.action_save)
        {
            SaveToLocals.SaveTimerPrefs(getApplicationContext());
            SaveToLocals.SaveClockFormat(getApplicationContext());
            finish();
            return true;
        }
        else if (itemID == android.R.id.home)
        {
            // The up arrow closes the screen without saving; a previewed theme that was never
            // applied is dropped, while the static cAccent keeps its last value in the process.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Checked on every resume, so the screen closes whenever Global.themeSettingsCheck is null
        // at that moment.
        if(Global.themeSettingsCheck==null)
            finish();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }


    @Override
    public void accentUpdated(int newAccent)
    {
        // Called with the index picked in the accent dialog. The preview is redrawn for the
        // current theme in the new color. The choice lasts until another theme is tapped, because
        // setCurrentTheme then resets it to that theme's preset.
        cAccent = newAccent;
        setCurrentAccent(getApplicationContext(), newAccent);
        applyThemeToPreview(getApplicationContext(),currentTheme);
    }


    // Billing Operations Here

    private void initiatePurchase(String mitemID, boolean isSubs) {

        // Asks the billing library for the details of one product and, if it is found, opens the
        // purchase screen. The purchase result arrives later in onPurchasesUpdated, not in this
        // method.
        Log.d("Purchase","Purchase attempted:"+mitemID);
        String productType;
        // isSubs selects a subscription or a one-time product; each caller in this class passes
        // false.
        if (isSubs)
            productType = BillingClient.ProductType.SUBS;
        else
            productType = BillingClient.ProductType.INAPP;

        Log.d("Purchase","Product type:"+productType);

        // A one-element list holding the single product id and type to look up.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(mitemID)
                        .setProductType(productType)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        // The lookup is asynchronous; the listener below runs when the library replies.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         QueryProductDetailsResult queryProductDetailsResult) {
                        // The list is read before the response code is checked, but it is used
                        // only when the code is OK.
                        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                        // Only an OK result with a non-empty list opens the purchase screen. An OK
                        // result with no details shows "Purchase Item not Found", and any other
                        // code shows the library's debug message.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null) {
                                if (productDetailsList.size() > 0) {
                                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
                                    if (isSubs) {
                                        // Subscriptions need an offer token; the first offer of
                                        // the first product is used, and requireNonNull throws if
                                        // the product has no subscription offers.
                                        String offerToken = Objects.requireNonNull(productDetailsList.get(0).getSubscriptionOfferDetails()).get(0).getOfferToken();
                                        productDetailsParamsList = ImmutableList.of(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetailsList.get(0))
                                                        .setOfferToken(offerToken)
                                                        .build());
                                    } else {
                                        // One-time products need no offer token, only their
                                        // details.
                                        productDetailsParamsList = ImmutableList.of(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetailsList.get(0))
                                                        .build());
                                    }
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(productDetailsParamsList)
                                            .build();
                                    // Only the first product returned is bought, which is the
                                    // single one requested above.
                                    billingClient.launchBillingFlow(ActivityThemeSettings.this, billingFlowParams);
                                    // Returning skips the not-found message below.
                                    return;
                                }
                            }
                            Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                        }
                        else Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Loads localized prices for themes 15 to 62 and stores each in Global.themePrice at its
     * index. It then marks prices as received, rebuilds the list and updates the pack price label.
     * It runs only after a successful billing connection.
     */
    private void getPrices() {
        List<String> skuList = new ArrayList<String>();
        skuList.add("product_apptheme_15");
        skuList.add("product_apptheme_16");
        skuList.add("product_apptheme_17");
        skuList.add("product_apptheme_18");
        skuList.add("product_apptheme_19");
        skuList.add("product_apptheme_20");
        skuList.add("product_apptheme_21");
        skuList.add("product_apptheme_22");
        skuList.add("product_apptheme_23");
        skuList.add("product_apptheme_24");
        skuList.add("product_apptheme_25");
        skuList.add("product_apptheme_26");
        skuList.add("product_apptheme_27");
        skuList.add("product_apptheme_28");
        skuList.add("product_apptheme_29");
        skuList.add("product_apptheme_30");
        skuList.add("product_apptheme_31");
        skuList.add("product_apptheme_32");
        skuList.add("product_apptheme_33");
        skuList.add("product_apptheme_34");
        skuList.add("product_apptheme_35");
        skuList.add("product_apptheme_36");
        skuList.add("product_apptheme_37");
        skuList.add("product_apptheme_38");
        skuList.add("product_apptheme_39");
        skuList.add("product_apptheme_40");
        skuList.add("product_apptheme_41");
        skuList.add("product_apptheme_42");
        skuList.add("product_apptheme_43");
        skuList.add("product_apptheme_44");
        skuList.add("product_apptheme_45");
        skuList.add("product_apptheme_46");
        skuList.add("product_apptheme_47");
        skuList.add("product_apptheme_48");
        skuList.add("product_apptheme_49");
        skuList.add("product_apptheme_50");
        skuList.add("product_apptheme_51");
        skuList.add("product_apptheme_52");
        skuList.add("product_apptheme_53");
        skuList.add("product_apptheme_54");
        skuList.add("product_apptheme_55");
        skuList.add("product_apptheme_56");
        skuList.add("product_apptheme_57");
        skuList.add("product_apptheme_58");
        skuList.add("product_apptheme_59");
        skuList.add("product_apptheme_60");
        skuList.add("product_apptheme_61");
        skuList.add("product_apptheme_62");

        skuList.add("product_all_themes_pack");


        // Each theme is requested as a one-time INAPP product whose id is "product_apptheme_"
        // followed by its index, matching the ids the buy button builds.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_15")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_16")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_17")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_18")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_19")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_20")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_21")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_22")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_23")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_24")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_25")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_26")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_27")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_28")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_29")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_30")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_31")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_32")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_33")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_34")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_35")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_36")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_37")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_38")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_39")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_40")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_41")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_42")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_43")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_44")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_45")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_46")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_47")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_48")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_49")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_50")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_51")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_52")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_53")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_54")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_55")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_56")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_57")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_58")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_59")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_60")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_61")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_apptheme_62")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                .build();
        // The reply is handled inside runOnUiThread because it updates views, which must happen on
        // the main thread.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, queryProductDetailsResult) -> runOnUiThread(() -> {
                    // process returned productDetailsList
                    List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                    // A null list leaves all prices and pricesReceivedFromServer unchanged, so
                    // paid themes keep showing "check price".
                    if (productDetailsList != null) {
                        for (ProductDetails productDetails : productDetailsList) {
                            // The product id is the key for the switch below, which maps it back
                            // to a theme slot.
                            String product = productDetails.getProductId();
                            // requireNonNull throws if a returned product has no one-time offer;
                            // the products requested are all INAPP, which carry one.
                            String price =  Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice();
                            // Overwritten for each product, so after the loop it holds the
                            // currency of the last product returned.
                            userCurrency = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                            String productName = productDetails.getTitle();
                            //Currency conversions for tracking
                            float priceMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()/1000000.0f;
                            // priceMicros is the micro amount divided by one million, so 1,990,000
                            // micros gives 1.99. The switch copies the formatted price into the
                            // theme's slot; for example, "product_apptheme_45" fills
                            // Global.themePrice[45]. Ids that match no case are ignored.
                            switch (product) {
                                case "product_apptheme_15":
                                    Global.themePrice[15] = price;
                                    break;
                                case "product_apptheme_16":
                                    Global.themePrice[16] = price;
                                    break;
                                case "product_apptheme_17":
                                    Global.themePrice[17] = price;
                                    break;
                                case "product_apptheme_18":
                                    Global.themePrice[18] = price;
                                    break;
                                case "product_apptheme_19":
                                    Global.themePrice[19] = price;
                                    break;
                                case "product_apptheme_20":
                                    Global.themePrice[20] = price;
                                    break;
                                case "product_apptheme_21":
                                    Global.themePrice[21] = price;
                                    break;
                                case "product_apptheme_22":
                                    Global.themePrice[22] = price;
                                    break;
                                case "product_apptheme_23":
                                    Global.themePrice[23] = price;
                                    break;
                                case "product_apptheme_24":
                                    Global.themePrice[24] = price;
                                    break;
                                case "product_apptheme_25":
                                    Global.themePrice[25] = price;
                                    break;
                                case "product_apptheme_26":
                                    Global.themePrice[26] = price;
                                    break;
                                case "product_apptheme_27":
                                    Global.themePrice[27] = price;
                                    break;
                                case "product_apptheme_28":
                                    Global.themePrice[28] = price;
                                    break;
                                case "product_apptheme_29":
                                    Global.themePrice[29] = price;
                                    break;
                                case "product_apptheme_30":
                                    Global.themePrice[30] = price;
                                    break;
                                case "product_apptheme_31":
                                    Global.themePrice[31] = price;
                                    break;
                                case "product_apptheme_32":
                                    Global.themePrice[32] = price;
                                    break;
                                case "product_apptheme_33":
                                    Global.themePrice[33] = price;
                                    break;
                                case "product_apptheme_34":
                                    Global.themePrice[34] = price;
                                    break;
                                case "product_apptheme_35":
                                    Global.themePrice[35] = price;
                                    break;
                                case "product_apptheme_36":
                                    Global.themePrice[36] = price;
                                    break;
                                case "product_apptheme_37":
                                    Global.themePrice[37] = price;
                                    break;
                                case "product_apptheme_38":
                                    Global.themePrice[38] = price;
                                    break;
                                case "product_apptheme_39":
                                    Global.themePrice[39] = price;
                                    break;
                                case "product_apptheme_40":
                                    Global.themePrice[40] = price;
                                    break;
                                case "product_apptheme_41":
                                    Global.themePrice[41] = price;
                                    break;
                                case "product_apptheme_42":
                                    Global.themePrice[42] = price;
                                    break;
                                case "product_apptheme_43":
                                    Global.themePrice[43] = price;
                                    break;
                                case "product_apptheme_44":
                                    Global.themePrice[44] = price;
                                    break;
                                case "product_apptheme_45":
                                    Global.themePrice[45] = price;
                                    break;
                                case "product_apptheme_46":
                                    Global.themePrice[46] = price;
                                    break;
                                case "product_apptheme_47":
                                    Global.themePrice[47] = price;
                                    break;
                                case "product_apptheme_48":
                                    Global.themePrice[48] = price;
                                    break;
                                case "product_apptheme_49":
                                    Global.themePrice[49] = price;
                                    break;
                                case "product_apptheme_50":
                                    Global.themePrice[50] = price;
                                    break;
                                case "product_apptheme_51":
                                    Global.themePrice[51] = price;
                                    break;
                                case "product_apptheme_52":
                                    Global.themePrice[52] = price;
                                    break;
                                case "product_apptheme_53":
                                    Global.themePrice[53] = price;
                                    break;
                                case "product_apptheme_54":
                                    Global.themePrice[54] = price;
                                    break;
                                case "product_apptheme_55":
                                    Global.themePrice[55] = price;
                                    break;
                                case "product_apptheme_56":
                                    Global.themePrice[56] = price;
                                    break;
                                case "product_apptheme_57":
                                    Global.themePrice[57] = price;
                                    break;
                                case "product_apptheme_58":
                                    Global.themePrice[58] = price;
                                    break;
                                case "product_apptheme_59":
                                    Global.themePrice[59] = price;
                                    break;
                                case "product_apptheme_60":
                                    Global.themePrice[60] = price;
                                    break;
                                case "product_apptheme_61":
                                    Global.themePrice[61] = price;
                                    break;
                                case "product_apptheme_62":
                                    // Theme 62 shows the localized free label instead of its store
                                    // price.
                                    Global.themePrice[62] = getString(R.string.strFree);
                                    break;
                                case "product_all_themes_pack":
                                    // The pack's formatted price goes to Global for display, and
                                    // its numeric amount goes to allThemesPriceForTracking.
                                    Global.allThemePackPrice = price;
                                    allThemesPriceForTracking = priceMicros;
                                    break;
                            }
                        }
                        // Set only after the loop, so applyThemeToPreview shows real prices only
                        // once every returned slot has been filled.
                        Global.pricesReceivedFromServer = true;
                        Log.d("Purchase","THEME PRICES LOADED--->"+Global.themePrice[15]);
                        // Rebuilds the active tab's list now that prices are in Global.
                        loadRecyclerView(activeThemeTab);
                        // The pack label shown in onCreate is refreshed with the newly stored
                        // price.
                        allThemesPackPriceText.setText(Global.allThemePackPrice);

                    }

                }));

    }

    /**
     * Connects only when a network is up. Without one, nothing is queried: owned purchases are not
     * restored here and prices keep their earlier values.
     */
    private void connectToInAppBilling() {
        try {
            if (isInternetAvailable()) {
                // The connection is asynchronous; the queries run from onBillingSetupFinished.
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // On a successful setup, owned INAPP purchases are requested first and
                        // prices second. Both calls are asynchronous, so their replies may arrive
                        // in either order.
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.INAPP)
                                            .build(),
                                    new PurchasesResponseListener() {
                                        // Owned purchases go to handlePurchases, which restores
                                        // the Global purchase flags for them. A null or empty list
                                        // only logs.
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            if (list != null && list.size() > 0) {
                                                handlePurchases(list);
                                            } else
                                                Log.d("purchase", "NO PURCHASED PRODUCT FOR INAPP");
                                        }
                                    }
                            );

                            // Prices are requested only after a successful setup, so a failed
                            // connection leaves buttons showing "check price".
                            getPrices();
                        }
                    }
                    // Disconnects are not handled here; the client was built with automatic
                    // service reconnection.
                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        } catch (InterruptedException e) {
            // These catches exist because isInternetAvailable declares both exceptions; either one
            // only prints a stack trace.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of launchBillingFlow. OK with purchases goes to handlePurchases.
     * ITEM_ALREADY_OWNED re-reads all owned INAPP purchases and handles them, so an owned but
     * unrecorded item is restored. A cancel shows a short notice, and any other code shows the
     * debug message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult
                                           billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list!= null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    new PurchasesResponseListener() {
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            // Every owned INAPP purchase is handled, not just the one that was
                            // attempted.
                            handlePurchases(list);
                        }
                    }
            );
        else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED) Toast.makeText(getApplicationContext(), R.string.purchase_cancelled, Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs when an acknowledge request answers. On OK it takes currentTheme, the theme on the
     * preview, as the theme bought and marks it purchased. It then updates the pack UI, saves the
     * purchase values and applies currentTheme, which relaunches the app. Any other response code
     * does nothing.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                //if purchase is acknowledged
                Log.d("purchase", "PURCHASED 1");
                Global.isThemePurchased[currentTheme] = true;
                // handlePurchases has already set the pack flag if the pack was in the purchase,
                // so here the offer box is swapped for the premium label.
                if(Global.isAppAllThemesPack) {
                    allThemesPackBox.setVisibility(View.GONE);
                    premiumBox.setVisibility(View.VISIBLE);
                    premiumText.setText(R.string.all_themes);
                }
                // Purchase values are saved before applyThemeToApp, because that call finishes
                // this activity.
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                applyThemeToApp(getApplicationContext(),currentTheme,cAccent);
                Toast.makeText(getApplicationContext(), R.string.thanks_for_purchase, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Processes each purchase in turn: it skips purchases that are not completed, checks the
     * signature, sets Global flags for every product id it recognizes, and acknowledges the
     * purchase if it is not acknowledged yet.
     */
    void handlePurchases(List<Purchase>  purchases) {
        for(Purchase purchase:purchases) {
            // Only purchases in the PURCHASED state grant anything; pending and unspecified ones
            // are logged and skipped.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Log.d("purchase", "Purchase is Pending. Please complete Transaction");
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Log.d("purchase", "PURCHASE STATUS UNKNOWN");
                }
                continue;
            }

            // A failed signature check shows an error and returns, so any purchases later in the
            // same list are not processed either.
            if ( !verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }

            // Each theme id sets its own isThemePurchased slot. One purchase can hold several
            // products, so every check runs independently instead of as an else-if chain.
            if (purchase.getProducts().contains("product_apptheme_15")) {
                Global.isThemePurchased[15] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_16")) {
                Global.isThemePurchased[16] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_17")) {
                Global.isThemePurchased[17] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_18")) {
                Global.isThemePurchased[18] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_19")) {
                Global.isThemePurchased[19] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_20")) {
                Global.isThemePurchased[20] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_21")) {
                Global.isThemePurchased[21] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_22")) {
                Global.isThemePurchased[22] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_23")) {
                Global.isThemePurchased[23] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_24")) {
                Global.isThemePurchased[24] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_25")) {
                Global.isThemePurchased[25] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_26")) {
                Global.isThemePurchased[26] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_27")) {
                Global.isThemePurchased[27] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_28")) {
                Global.isThemePurchased[28] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_29")) {
                Global.isThemePurchased[29] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_30")) {
                Global.isThemePurchased[30] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_31")) {
                Global.isThemePurchased[31] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_32")) {
                Global.isThemePurchased[32] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_33")) {
                Global.isThemePurchased[33] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_34")) {
                Global.isThemePurchased[34] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_35")) {
                Global.isThemePurchased[35] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_36")) {
                Global.isThemePurchased[36] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_37")) {
                Global.isThemePurchased[37] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_38")) {
                Global.isThemePurchased[38] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_39")) {
                Global.isThemePurchased[39] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_40")) {
                Global.isThemePurchased[40] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_41")) {
                Global.isThemePurchased[41] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_42")) {
                Global.isThemePurchased[42] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_43")) {
                Global.isThemePurchased[43] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_44")) {
                Global.isThemePurchased[44] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_45")) {
                Global.isThemePurchased[45] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_46")) {
                Global.isThemePurchased[46] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_47")) {
                Global.isThemePurchased[47] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_48")) {
                Global.isThemePurchased[48] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_49")) {
                Global.isThemePurchased[49] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_50")) {
                Global.isThemePurchased[50] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_51")) {
                Global.isThemePurchased[51] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_52")) {
                Global.isThemePurchased[52] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_53")) {
                Global.isThemePurchased[53] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_54")) {
                Global.isThemePurchased[54] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_55")) {
                Global.isThemePurchased[55] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_56")) {
                Global.isThemePurchased[56] = true;
            }


            if (purchase.getProducts().contains("product_apptheme_57")) {
                Global.isThemePurchased[57] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_58")) {
                Global.isThemePurchased[58] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_59")) {
                Global.isThemePurchased[59] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_60")) {
                Global.isThemePurchased[60] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_61")) {
                Global.isThemePurchased[61] = true;
            }

            if (purchase.getProducts().contains("product_apptheme_62")) {
                Global.isThemePurchased[62] = true;
            }



            // The pack product sets the app-wide flag that applyThemeToPreview and the buy button
            // treat as unlocking every theme.
            if (purchase.getProducts().contains("product_all_themes_pack")) {
                Global.isAppAllThemesPack = true;
            }



            //item is purchased
            if (!purchase.isAcknowledged()) {
                // Unacknowledged purchases are acknowledged with ackPurchase, which saves and
                // applies. Purchases that were already acknowledged, such as those restored at
                // connection, only update the in-memory Global flags here.
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The reply arrives asynchronously in ackPurchase.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                Log.d("purchase", "PRODUCT ACKNOWLEDGED");
            } else {
                Log.d("purchase", "PURCHASE COMPLETE");
            }

        }
    }

    /**
     * Returns what Security.verifyPurchase reports for the purchase JSON and its signature; an
     * IOException counts as an invalid signature.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            // app's public license key
            String base64Key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
            return Security.verifyPurchase(base64Key, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * True when an active network exists and is connected or connecting. Its declared checked
     * exceptions are what require the try/catch in connectToInAppBilling.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    /**
     * True when the display density is above 2.0: a density of exactly 2.0 counts as low-res and
     * 2.625 as hi-res. It picks the layout in onCreate and decides whether the third mock alarm
     * row is tinted.
     */
    private static boolean isHiRes(Context context){return !(context.getResources().getDisplayMetrics().density<=2);}
    /**
     * True for large and extra-large screens. The size bits of screenLayout are masked out and
     * compared with SCREENLAYOUT_SIZE_LARGE, which the extra-large value exceeds.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
