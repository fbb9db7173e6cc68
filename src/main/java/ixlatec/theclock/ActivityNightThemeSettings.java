/*
 * Runs the night clock theme picker: a horizontal list of theme thumbnails split into four tabs, a
 * live preview drawn twice (a vertical and a horizontal card), and controls for accent, font, font
 * size and digital or analog style. The choices live in activity fields and in the static fields
 * currentNightAccent, currentNightFont and activeNightThemeTab until applyThemeToApp copies them
 * into Global, saves them and closes the screen. A locked theme sends the apply button to a
 * rewarded ad, a coupon or a Play Billing purchase. onCreate builds and connects the
 * BillingClient. A good setup then loads owned in-app purchases into Global and acknowledges new
 * ones, and fetches prices that refresh the list and the pack label. Every preview change goes
 * through applyThemeToPreview, which redraws images, tints, the button label, accent, font and
 * size in that order.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

//Night theme selection screen
public class ActivityNightThemeSettings extends AppCompatActivity implements FragmentNightAccentSelector.AccentInterface,
        NightThemesRVAdapter.ItemClickListener, FragmentFontSelector.FontInterface, PurchasesUpdatedListener {

    //Price of the all night themes pack, kept for tracking
    private float allNightThemesPriceForTracking = 0.01f;

    /**
     * Shown in place of allThemesPackBox once Global.isAppGold or Global.isAppAllNightThemesPack
     * is set; onCreate starts it GONE, and ackPurchase can reveal it after the pack is bought.
     */
    private ConstraintLayout premiumBox;
    private TextView premiumBoxText;
    private LinearLayout allThemesPackBox;
    private TextView allThemesPackText1, allThemesPackText2, allThemesPackPriceText;
    /**
     * Starts as "USD" and is overwritten by getPrices with the currency code of every product it
     * reads, so after a price fetch it holds the currency of the last product in the returned
     * list.
     */
    private String userCurrency = "USD";
    private boolean allNightThemesPackInitiated = false;

    /**
     * Tab and list widgets; recyclerView gets a fresh layout manager and a fresh adapter on every
     * loadRecyclerView call.
     */
    private HorizontalScrollView scrollView;
    private RecyclerView recyclerView;
    /**
     * Replaced on every loadRecyclerView call, with this activity registered as its
     * ItemClickListener so taps reach onItemClick.
     */
    private NightThemesRVAdapter adapter;

    /**
     * Tab headers in the index order used by activeNightThemeTab and loadRecyclerView: 0 popular,
     * 1 free, 2 digital, 3 analog.
     */
    private TextView titlePopular, titleFree, titleDigital, titleAnalog;

    /**
     * Rows that open the style, font and size pickers; the text views beside them are rewritten by
     * the applyXToPreview methods to show the current value.
     */
    private ConstraintLayout digitalStyleBox,
            fontSelectorBox, fontSizeBox;
    private TextView textDigitalStyle;
    private ImageView imageDigitalStyle;
    private TextView textValueFontSelector, textValueFontSize;
    /**
     * Its text and background are chosen in applyThemeToPreview from the lock state, and its click
     * handler in onCreate either applies, uses a coupon, offers an ad or starts a purchase.
     */
    private TextView previewBuyButton;

    /**
     * Index into Global.nightThemeAccentArray. It is public and static, and accentUpdated ignores
     * its argument and redraws from this field, so a new accent has to be stored here before that
     * callback runs.
     */
    public static int currentNightAccent;
    /**
     * Index of the preview font, 0 to 9 loading fonts/N.ttf, with any other value falling back to
     * the default typeface; fontUpdated ignores its argument and redraws from this field.
     */
    public static int currentNightFont;

    /**
     * Pending choice of the style dialog (0 digital, 1 analog); it is copied into
     * currentDigitalStyle only on OK, so Cancel leaves the preview unchanged.
     */
    private int tempDigitalStyle;
    private int currentDigitalStyle;

    private int tempFont;
    /**
     * Font size index 0 small, 1 default, 2 large; tempFontSize holds the dialog choice until OK,
     * in the same way as tempDigitalStyle.
     */
    private int currentFontSize, tempFontSize;
    /**
     * Index of the previewed theme into every Global night theme array, and also the number at the
     * end of its product id, e.g. 12 gives "product_night_theme_12".
     */
    private int currentBedClockStyle;

    /**
     * Tapping this box opens FragmentNightAccentSelector; the circle inside is tinted with the
     * current accent by applyAccentToPreview.
     */
    private ConstraintLayout previewAccentCircleBox;
    private ImageView previewAccentCircle;

    private ConstraintLayout topBar;

    /**
     * Tab currently shown; onItemClick passes it with the tapped position to
     * Global.mapBoxWithNightTheme, so it has to match the list that loadRecyclerView last loaded.
     */
    public static int activeNightThemeTab;

    /**
     * Views of the vertical preview card; the fields ending in H below are the horizontal card,
     * and every preview step writes both sets so the two cards stay identical.
     */
    private ImageView boxClockFace, boxHourHand, boxMinuteHand, boxSecondHand, boxBackground;
    private TextView boxTime, boxAMPM, boxDate;
    private CardView themePreviewCard;
    private ImageView boxClockFaceH, boxHourHandH, boxMinuteHandH, boxSecondHandH, boxBackgroundH;
    private TextView boxTimeH, boxAMPMH, boxDateH;
    private CardView themePreviewCardH;

    // region BillingClient Object Init

    private BillingClient billingClient;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity theme is applied before setContentView so the views inflated below pick it
        // up.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        //Status Bar update
        if (Global.isThemeWhite[Global.selectedTheme])
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        else
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // LAYOUT_FULLSCREEN with a transparent status bar lets the layout draw under the bar;
        // white themes also get the light status bar flag so the bar icons stay readable on a
        // light background.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(R.layout.activity_night_theme_settings);

        // Pre-load rewarded ad
        if (MaxAdManager.canShowAds()) {
            // Ad loading starts only when MaxAdManager.canShowAds() allows it; the buy button
            // checks isRewardedAdReady later before offering the ad choice.
            MaxAdManager.getInstance().initRewarded(this);
        }

        //Initialize Toolbar
        final Toolbar toolbar = findViewById(R.id.bar_alarm);
        // The home/up button set here is handled in onOptionsItemSelected through
        // android.R.id.home, which closes the screen without saving.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.select_theme);
        // Title text is white on dark themes and black on white themes, keyed by the same
        // Global.isThemeWhite entry used for the status bar.
        if (!Global.isThemeWhite[Global.selectedTheme])
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        else
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));

        // The header image view is handed to Global, which decides what it shows.
        Global.setHeaderImage((ImageView) findViewById(R.id.headerImage));

        // Filled by loadRecyclerView, first at the end of this setup and again on each tab tap and
        // after prices arrive.
        recyclerView = findViewById(R.id.rvThemes);
        topBar = findViewById(R.id.topBar);
        //
        themePreviewCard = findViewById(R.id.theme_card);
        boxBackground = findViewById(R.id.boxBackground);
        boxClockFace = findViewById(R.id.boxClockFace);
        boxHourHand = findViewById(R.id.boxHourHand);
        boxMinuteHand = findViewById(R.id.boxMinuteHand);
        boxSecondHand = findViewById(R.id.boxSecondHand);
        boxTime = findViewById(R.id.boxTime);
        boxAMPM = findViewById(R.id.boxAMPM);
        boxDate = findViewById(R.id.boxDate);
        //
        themePreviewCardH = findViewById(R.id.theme_card_horizontal);
        boxBackgroundH = findViewById(R.id.boxBackgroundH);
        boxClockFaceH = findViewById(R.id.boxClockFaceH);
        boxHourHandH = findViewById(R.id.boxHourHandH);
        boxMinuteHandH = findViewById(R.id.boxMinuteHandH);
        boxSecondHandH = findViewById(R.id.boxSecondHandH);
        boxTimeH = findViewById(R.id.boxTimeH);
        boxAMPMH = findViewById(R.id.boxAMPMH);
        boxDateH = findViewById(R.id.boxDateH);
        //
        allThemesPackBox = findViewById(R.id.allThemesPackBox);
        allThemesPackText1 = findViewById(R.id.allThemesText);
        allThemesPackText2 = findViewById(R.id.allThemesText2);
        allThemesPackPriceText = findViewById(R.id.allThemesText3);
        //
        digitalStyleBox = findViewById(R.id.themeDigitalStyleBox);
        textDigitalStyle = findViewById(R.id.textDigitalStyle);
        imageDigitalStyle = findViewById(R.id.imageDigitalStyle);
        //
        previewAccentCircleBox = findViewById(R.id.previewAccentCircleBox);
        previewAccentCircle = findViewById(R.id.previewThemeAccentCircle);
        //
        fontSelectorBox = findViewById(R.id.previewFontSelectorBox);
        textValueFontSelector = findViewById(R.id.textValueFontSelector);
        //
        fontSizeBox = findViewById(R.id.previewFontSizeBox);
        textValueFontSize = findViewById(R.id.textValueFontSize);
        //
        previewBuyButton = findViewById(R.id.previewBuyButton);
        //
        titlePopular = findViewById(R.id.textPopular);
        titleFree = findViewById(R.id.textFree);
        titleDigital = findViewById(R.id.textDigital);
        titleAnalog = findViewById(R.id.textAnalog);
        premiumBox = findViewById(R.id.premiumBox);
        premiumBoxText = findViewById(R.id.premiumText);

        // Each tab handler sets activeNightThemeTab before reloading the list, so a later tap in
        // onItemClick maps positions against the tab the user sees.
        titlePopular.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activeNightThemeTab = 0;
                        setTitleBackground();
                        loadRecyclerView(0);
                    }
                }
        );
        titleFree.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activeNightThemeTab = 1;
                        setTitleBackground();
                        loadRecyclerView(1);
                    }
                }
        );
        titleDigital.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activeNightThemeTab = 2;
                        setTitleBackground();
                        loadRecyclerView(2);
                    }
                }
        );
        titleAnalog.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activeNightThemeTab = 3;
                        setTitleBackground();
                        loadRecyclerView(3);
                    }
                }
        );

        // Open the accent selector dialog

        previewAccentCircleBox.setOnClickListener(
                v -> {

                    // Any fragment already tagged "dialog" is removed in the same transaction, so
                    // the accent picker never stacks on the font picker or the coupon dialog,
                    // which share that tag; addToBackStack lets Back close it.
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);

                    // Create and show the dialog.
                    DialogFragment newFragment = new FragmentNightAccentSelector();
                    newFragment.show(ft, "dialog");

                }
        );
        previewBuyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //If theme is locked, offer a rewarded ad or a purchase
                        if (!Global.isNightThemeFree[currentBedClockStyle]
                                && !Global.isAppGold && !Global.isAppAllNightThemesPack
                                && !Global.isNightThemePurchased[currentBedClockStyle]
                                && Global.nightThemeCouponCount <= 0
                                && !MaxAdManager.isRewardedUnlockActive(v.getContext())) {
                            // Reached only when the previewed theme is locked: not free, no gold
                            // or pack, not bought on its own, no coupon left and no active
                            // rewarded unlock. With a loaded ad the user picks between watching it
                            // and paying; otherwise the purchase starts at once.
                            if (MaxAdManager.getInstance().isRewardedAdReady()) {
                                // Rewarded ad available - show ad option first
                                new androidx.appcompat.app.AlertDialog.Builder(v.getContext())
                                        .setTitle(getString(R.string.app_name))
                                        .setMessage(getString(R.string.rewarded_try_theme))
                                        .setPositiveButton(getString(R.string.rewarded_watch_ad), (dialog, which) -> {
                                            // After the reward the theme is applied and the screen
                                            // closes; onAdNotAvailable does nothing, so the user
                                            // simply stays on the screen.
                                            MaxAdManager.getInstance().showRewardedAd(ActivityNightThemeSettings.this,
                                                    new MaxAdManager.RewardedAdCallback() {
                                                        @Override
                                                        public void onRewardEarned() {
                                                            applyThemeToApp(v.getContext(), currentBedClockStyle, currentNightAccent);
                                                        }
                                                        @Override
                                                        public void onAdNotAvailable() {}
                                                    });
                                        })
                                        .setNegativeButton(getString(R.string.rewarded_purchase), (dialog, which) -> {
                                            // The product id is built from the theme index, e.g.
                                            // theme 7 gives "product_night_theme_7", and false
                                            // makes initiatePurchase ask for a one-time in-app
                                            // product.
                                            initiatePurchase("product_night_theme_" + String.valueOf(currentBedClockStyle), false);
                                        })
                                        .show();
                            } else {
                                initiatePurchase("product_night_theme_" + String.valueOf(currentBedClockStyle), false);
                            }
                        } else {
                            //If user has coupon, set theme purhcased just for this theme and not others and reset coupons
                            if (Global.nightThemeCouponCount > 0) {
                                // Using a coupon sets the whole count to zero, not one less, e.g.
                                // 3 coupons become 0, and unlocks only this theme; the coupon
                                // state is saved before the theme is applied and the screen
                                // closes.
                                Global.nightThemeCouponCount = 0;
                                Global.isNightThemePurchased[currentBedClockStyle] = true;
                                SaveToLocals.SaveCouponInfo(v.getContext());
                            }
                            // Also the path for themes that are free, covered by gold or the pack,
                            // bought before, or unlocked by a watched ad.
                            applyThemeToApp(v.getContext(), currentBedClockStyle, currentNightAccent);
                        }
                    }
                }
        );


        // Show premium status instead of the pack offer when already owned
        premiumBox.setVisibility(View.GONE);
        // Shows the cached pack price at once; getPrices overwrites this label when fresh prices
        // arrive.
        allThemesPackPriceText.setText(Global.allNightThemesPackPrice);
        // Gold is checked first and the pack second, so with both owned the box shows the all
        // night themes text because it is set last.
        if (Global.isAppGold) {
            allThemesPackBox.setVisibility(View.GONE);
            premiumBox.setVisibility(View.VISIBLE);
            premiumBoxText.setText(R.string.premium_gold);
        }
        if (Global.isAppAllNightThemesPack) {
            allThemesPackBox.setVisibility(View.GONE);
            premiumBox.setVisibility(View.VISIBLE);
            premiumBoxText.setText(R.string.all_night_themes);
        }

        //Set initial night accent, font, fontsize as app saved preferences
        currentNightAccent = Global.nightSelectedAccent;
        // Preview state starts from the saved Global settings, so opening and closing the screen
        // without applying changes nothing.
        currentNightFont = Global.dreamFont;
        currentFontSize = Global.dreamFontSize;
        currentDigitalStyle = Global.nightDigitalStyle;
        currentBedClockStyle = Global.bedclockStyle;

        // The screen always opens on the popular tab, whatever tab was active on the last visit.
        activeNightThemeTab = 0;
        // Preview first, then the tab highlight, then the list, so the first drawn state matches
        // the saved theme.
        applyThemeToPreview(getApplicationContext(), currentBedClockStyle);
        applyAccentToPreview();
        clearTitleBackgrounds();
        setTitleBackground();

        loadRecyclerView(activeNightThemeTab);

        // Init click digital style template and update theme preview
        digitalStyleBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Single-choice dialog with the current style preselected; tempDigitalStyle is
                // reset from currentDigitalStyle each time it opens, so an earlier cancelled
                // choice does not carry over.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                CharSequence[] sa = {getString(R.string.digital),
                        getString(R.string.analog)};
                tempDigitalStyle = currentDigitalStyle;
                builder.setSingleChoiceItems(sa, currentDigitalStyle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                tempDigitalStyle = which;
                            }

                        });
                builder.setPositiveButton(getString(R.string.strOK),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // OK commits the pending choice and redraws the whole preview,
                                // which also changes face and hand visibility and the font sizes.
                                currentDigitalStyle = tempDigitalStyle;
                                applyThemeToPreview(v.getContext(), currentBedClockStyle);
                            }
                        });
                // A null listener only dismisses the dialog; the pending choice is thrown away.
                builder.setNegativeButton(getString(R.string.strCancel), null);
                builder.setTitle(R.string.select_style);
                builder.show();
            }
        });

        // Init click font size template and update theme preview
        fontSizeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                CharSequence[] sa = {getString(R.string.strSmall),
                        getString(R.string.strMediumSize),
                        getString(R.string.strLarge)};
                // Same pattern as the style dialog: the three labels map to indexes 0, 1 and 2 of
                // currentFontSize.
                tempFontSize = currentFontSize;
                builder.setSingleChoiceItems(sa, currentFontSize,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                tempFontSize = which;
                            }

                        });
                builder.setPositiveButton(getString(R.string.strOK),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Committing the size redraws the full preview, since sizes also
                                // depend on the digital or analog style.
                                currentFontSize = tempFontSize;
                                applyThemeToPreview(v.getContext(), currentBedClockStyle);
                            }
                        });
                builder.setNegativeButton(getString(R.string.strCancel), null);
                builder.setTitle(R.string.font_size);
                builder.show();
            }
        });

        // Open the font selector dialog

        fontSelectorBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same replace-then-show transaction as the accent picker, under the
                        // shared "dialog" tag.
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                        if (prev != null) {
                            ft.remove(prev);
                        }
                        ft.addToBackStack(null);

                        // Create and show the dialog.
                        DialogFragment newFragment = new FragmentFontSelector();
                        newFragment.show(ft, "dialog");

                    }
                }
        );
        allThemesPackBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a one-time purchase of the pack; on success handlePurchases sets
                        // Global.isAppAllNightThemesPack.
                        initiatePurchase("product_all_night_themes_pack", false);
                    }
                }
        );

        // If user has more than one coupon show coupon dialog
        if (Global.nightThemeCouponCount > 1 && !Global.isAppGold && !Global.isAppAllNightThemesPack) {
            // With more than one coupon and no gold or pack, the preview is forced to theme 3,
            // accent 0 and analog style, and the coupon dialog opens. A single coupon skips this
            // dialog but still turns the buy button into "use coupon".
            currentNightAccent = 0;
            currentBedClockStyle = 3;
            currentDigitalStyle = 1;
            applyThemeToPreview(getApplicationContext(), currentBedClockStyle);

            // isDisplayedForAppTheme is set to false before show, which tells FragmentGetCoupon it
            // was opened from the night theme screen.
            FragmentGetCoupon fragmentExitApp = new FragmentGetCoupon();
            fragmentExitApp.isDisplayedForAppTheme = false;
            fragmentExitApp.show(getFragmentManager(), "dialog");
        }

        // Connect to google play billing - check app purchases
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .setListener(this)
                .build();
        // The client built above enables pending one-time purchases and automatic service
        // reconnection, and registers this activity as its PurchasesUpdatedListener, so results of
        // launchBillingFlow come back in onPurchasesUpdated.
        connectToInAppBilling();
    }

    /**
     * Only bedclockStyle is read from the arguments; accent, digital style, font and size come
     * from this activity's fields, so the currentNightAccent parameter does not affect what is
     * stored. The values are written to Global, saved by SaveToLocals.SaveDreamData, and then the
     * screen closes.
     */
    private void applyThemeToApp(Context context, int bedclockStyle, int currentNightAccent) {
        //Set app night accent, font, fontsize as current preview preferences
        Global.bedclockStyle = bedclockStyle;
        Global.nightSelectedAccent = this.currentNightAccent;
        Global.nightDigitalStyle = this.currentDigitalStyle;
        Global.dreamFont = this.currentNightFont;
        Global.dreamFontSize = this.currentFontSize;

        //Save app preferences to storage
        SaveToLocals.SaveDreamData(context);

        // Every apply path ends here, so the user returns to the previous screen right after a
        // theme is applied.
        finish();
    }

    private void clearTitleBackgrounds() {
        // SRC_IN with a transparent colour makes each tab background fully clear;
        // setTitleBackground relies on this to unmark the previous tab.
        titlePopular.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleFree.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleDigital.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        titleAnalog.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
    }

    private void setTitleBackground() {
        // All tabs are cleared first and only the active one is tinted with R.color.kremRengi; a
        // tab value outside 0 to 3 leaves all four clear.
        clearTitleBackgrounds();
        switch (activeNightThemeTab) {
            case 0:
                titlePopular.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                titleFree.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                titleDigital.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                titleAnalog.getBackground().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.kremRengi), PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;
        }
    }

    // Change preview for clock elements
    private void applyThemeToPreview(Context context, int bedclockStyle) {
        //Digital Style
        applyDigitalStyleToPreview();

        // The current time feeds the AM/PM and date labels; SimpleDateFormat uses the default
        // locale, so at 21:05 "a" gives that locale's afternoon marker.
        Calendar c = Calendar.getInstance();
        String calendarDate = Global.convertCalendarToBedClockFormat();
        SimpleDateFormat df = new SimpleDateFormat("h:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dfAMPM = new SimpleDateFormat("a");
        SimpleDateFormat dfSec = new SimpleDateFormat("ss");
        String formattedAMPM = dfAMPM.format(c.getTime());
        String formattedSeconds = dfSec.format(c.getTime());
        String TimeNow12 = df.format(c.getTime());
        String TimeNow24 = df2.format(c.getTime());

        boxAMPM.setText(formattedAMPM);
        boxAMPMH.setText(formattedAMPM);
        boxDate.setText(calendarDate);
        boxDateH.setText(calendarDate);

        // Clear old color filters
        boxClockFace.clearColorFilter();
        // Old tints are cleared first because each tint step below runs only when its style value
        // is nonzero, and a tint from the previous theme would otherwise stay on.
        boxClockFaceH.clearColorFilter();
        boxHourHand.clearColorFilter();
        boxHourHandH.clearColorFilter();
        boxMinuteHand.clearColorFilter();
        boxMinuteHandH.clearColorFilter();
        boxSecondHand.clearColorFilter();
        boxSecondHandH.clearColorFilter();

        // For legacy themes
        if(Global.nightThemeIsLegacy[bedclockStyle]) {
            // Hide hands and draw the whole clock as a bitmap

            boxHourHand.setVisibility(View.GONE);
            // applyDigitalStyleToPreview at the top of this method shows the hands again for
            // analog style, so hiding them here lasts only while a legacy theme is previewed.
            boxMinuteHand.setVisibility(View.GONE);
            boxSecondHand.setVisibility(View.GONE);

            boxHourHandH.setVisibility(View.GONE);
            boxMinuteHandH.setVisibility(View.GONE);
            boxSecondHandH.setVisibility(View.GONE);

            // Legacy themes draw the whole clock into one bitmap with
            // DrawRedClock.drawClockBitmap, passing the theme index offset by 15 and the chosen
            // accent colour; the other arguments are fixed. The same bitmap call is made for both
            // cards.
            boxClockFace.setImageBitmap(DrawRedClock.drawClockBitmap(
                            10,
                            10,
                            110,
                            110,
                            2.8f,
                            bedclockStyle + 15,
                            true,
                            5,
                            15,
                            true,
                            0,
                            "12",
                            "Agu",
                            false,
                            0,
                            Global.nightThemeAccentArray[currentNightAccent],
                            getApplicationContext()
                    )
            );

            boxClockFaceH.setImageBitmap(DrawRedClock.drawClockBitmap(
                    10,
                    10,
                    110,
                    110,
                    2.8f,
                    bedclockStyle + 15,
                    true,
                    5,
                    15,
                    true,
                    0,
                    "12",
                    "Agu",
                    false,
                    0,
                    Global.nightThemeAccentArray[currentNightAccent],
                    getApplicationContext()
                    )
            );
        }else {
            // Get drawable themes for vertical hands and clock face
            boxClockFace.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[bedclockStyle]]);
            // Images come through two lookups: the theme's face or hand index picks an entry from
            // the shared resource arrays. One hand index drives the hour, minute and second hand,
            // e.g. nightThemeHands[5] picks all three hands of theme 5.
            boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.nightThemeHands[bedclockStyle]]);
            boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[bedclockStyle]]);
            boxSecondHand.setImageResource(Global.nightThemeSecondHandsArray[Global.nightThemeHands[bedclockStyle]]);

            // Get drawable themes for horizontal hands and clock face
            boxClockFaceH.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[bedclockStyle]]);
            boxHourHandH.setImageResource(Global.nightThemeHourHandsArray[Global.nightThemeHands[bedclockStyle]]);
            boxMinuteHandH.setImageResource(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[bedclockStyle]]);
            boxSecondHandH.setImageResource(Global.nightThemeSecondHandsArray[Global.nightThemeHands[bedclockStyle]]);
        }

        // background
        boxBackground.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[bedclockStyle]]);

        // Set date time color
        boxTime.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);
        // These preset accent colours are temporary: applyAccentToPreview at the end of this
        // method overwrites all six labels with the user's currentNightAccent.
        boxAMPM.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);
        boxDate.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);
        // Set date time color
        boxBackgroundH.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[bedclockStyle]]);
        boxTimeH.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);
        boxAMPMH.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);
        boxDateH.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[bedclockStyle]]);

        // Clock background overlay
        if (Global.nightThemeClockBackgroundStyle[bedclockStyle] != 0) {
            // A background disc behind the face is set only when the theme's background style is
            // nonzero; its colour comes from Global.mapClockBackgroundOverlay using that style and
            // the current accent.
            boxClockFace.setBackgroundResource(R.drawable.clockbackground);
            boxClockFace.getBackground().setColorFilter(
                    Global.mapClockBackgroundOverlay(
                            getApplicationContext(),
                            Global.nightThemeClockBackgroundStyle[bedclockStyle],
                            currentNightAccent
                    ),
                    PorterDuff.Mode.SRC_IN
            );
            boxClockFaceH.setBackgroundResource(R.drawable.clockbackground);
            boxClockFaceH.getBackground().setColorFilter(
                    Global.mapClockBackgroundOverlay(
                            getApplicationContext(),
                            Global.nightThemeClockBackgroundStyle[bedclockStyle],
                            currentNightAccent
                    ),
                    PorterDuff.Mode.SRC_IN
            );
        }
        // Hour minute hand coloring
        if (Global.nightHandStyle[bedclockStyle] != 0) {
            // Hour and minute hands share one tint from Global.mapNightClockHandsColor, which is
            // given the theme's hand style and the current accent.
            boxHourHand.setColorFilter(
                    Global.mapNightClockHandsColor(
                            getApplicationContext(),
                            Global.nightHandStyle[bedclockStyle],
                            currentNightAccent),
                    PorterDuff.Mode.SRC_IN
            );
            boxMinuteHand.setColorFilter(
                    Global.mapNightClockHandsColor(
                            getApplicationContext(),
                            Global.nightHandStyle[bedclockStyle],
                            currentNightAccent),
                    PorterDuff.Mode.SRC_IN
            );
            boxHourHandH.setColorFilter(
                    Global.mapNightClockHandsColor(
                            getApplicationContext(),
                            Global.nightHandStyle[bedclockStyle],
                            currentNightAccent),
                    PorterDuff.Mode.SRC_IN
            );
            boxMinuteHandH.setColorFilter(
                    Global.mapNightClockHandsColor(
                            getApplicationContext(),
                            Global.nightHandStyle[bedclockStyle],
                            currentNightAccent),
                    PorterDuff.Mode.SRC_IN
            );

        }

        // Second Hand Coloring
        if (Global.nightSecondHandStyle[bedclockStyle] != 0) {
            // The second hand has its own style value, and its colour does not depend on the
            // accent.
            boxSecondHand.setColorFilter(
                    Global.mapNightClockSecondHandsColor(
                            getApplicationContext(),
                            Global.nightSecondHandStyle[bedclockStyle]),
                    PorterDuff.Mode.SRC_IN
            );
            boxSecondHandH.setColorFilter(
                    Global.mapNightClockSecondHandsColor(
                            getApplicationContext(),
                            Global.nightSecondHandStyle[bedclockStyle]),
                    PorterDuff.Mode.SRC_IN
            );
        }

        // Clock Face Overlay
        if (Global.nightThemeClockFaceOverlay[bedclockStyle] != 0) {
            // The face image itself is tinted with SRC_IN, which keeps its shape and replaces its
            // colours with the overlay colour.
            boxClockFace.setColorFilter(
                    Global.mapClockFaceOverlay(
                            getApplicationContext(),
                            Global.nightThemeClockFaceOverlay[bedclockStyle],
                            currentNightAccent
                    ),
                    PorterDuff.Mode.SRC_IN
            );
            boxClockFaceH.setColorFilter(
                    Global.mapClockFaceOverlay(
                            getApplicationContext(),
                            Global.nightThemeClockFaceOverlay[bedclockStyle],
                            currentNightAccent
                    ),
                    PorterDuff.Mode.SRC_IN
            );
        }

        //Button preview when theme is not bought
        if (!Global.isNightThemeFree[bedclockStyle]
                && !Global.isAppGold && !Global.isAppAllNightThemesPack
                && !Global.isNightThemePurchased[bedclockStyle]
                && !MaxAdManager.isRewardedUnlockActive(getApplicationContext())) {

            // The same lock test as the buy click, except that the coupon count is not part of it,
            // so a locked theme with a coupon still gets the buy look but the "use coupon" label.
            previewBuyButton.setBackgroundResource(R.drawable.buy_button);
            // If person has coupon, offer to use it
            if (Global.nightThemeCouponCount > 0) {
                previewBuyButton.setText(R.string.use_coupon);
            } else {
                // Until getPrices has run once, every locked theme shows "check price" instead of
                // a price.
                if (Global.pricesReceivedFromServer) {
                    // A theme whose stored price equals this fixed marker string also shows "check
                    // price"; any other value is shown as the buy label plus price, e.g. "Buy:
                    // 1,99 €" when that string came back from the store.
                    if (Global.nightThemePrice[bedclockStyle].equals("\uD83D\uDECD\uFE0F")) {
                        previewBuyButton.setText(getString(R.string.check_price));
                    } else {
                        previewBuyButton.setText(getString(R.string.strBuy) + ": " +
                                Global.nightThemePrice[bedclockStyle]);
                    }
                } else {
                    previewBuyButton.setText(getString(R.string.check_price));
                }

            }
        } else {
            // Unlocked themes get the free look and the apply label; the click handler then
            // applies them.
            previewBuyButton.setBackgroundResource(R.drawable.free_button);
            previewBuyButton.setText(R.string.strApply);
        }

        //Apply accent, font and font size
        applyAccentToPreview();
        // Font and size run last so they apply to the labels whatever the theme branch above did.
        applyFontToPreview();
        applyFontSizeToPreview();
    }

    private void applyAccentToPreview() {
        // Accent is applied to all six time, AM/PM and date labels and to the accent circle;
        // currentNightAccent has to be a valid index of Global.nightThemeAccentArray.
        boxTime.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxAMPM.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxDate.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxTimeH.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxAMPMH.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxDateH.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);

        previewAccentCircle.getBackground().setColorFilter(Global.nightThemeAccentArray[currentNightAccent], PorterDuff.Mode.SRC_IN);
    }

    private void applyDigitalStyleToPreview() {
        // Style 0 hides the face and all hands for a text-only clock; style 1 shows them. Any
        // other value leaves visibility and the label as they were.
        if (currentDigitalStyle == 0) {
            boxClockFace.setVisibility(View.GONE);
            boxClockFaceH.setVisibility(View.GONE);

            boxHourHand.setVisibility(View.GONE);
            boxMinuteHand.setVisibility(View.GONE);
            boxSecondHand.setVisibility(View.GONE);

            boxHourHandH.setVisibility(View.GONE);
            boxMinuteHandH.setVisibility(View.GONE);
            boxSecondHandH.setVisibility(View.GONE);

            textDigitalStyle.setText(getResources().getString(R.string.digital));
        } else if (currentDigitalStyle == 1) {
            boxClockFace.setVisibility(View.VISIBLE);
            boxClockFaceH.setVisibility(View.VISIBLE);

            boxHourHand.setVisibility(View.VISIBLE);
            boxMinuteHand.setVisibility(View.VISIBLE);
            boxSecondHand.setVisibility(View.VISIBLE);
            boxHourHandH.setVisibility(View.VISIBLE);
            boxMinuteHandH.setVisibility(View.VISIBLE);
            boxSecondHandH.setVisibility(View.VISIBLE);
            textDigitalStyle.setText(getResources().getString(R.string.analog));
        }

        // The AM/PM labels appear only in 12-hour mode, in both cards.
        if (Global.isClock12Hour) {
            boxAMPM.setVisibility(View.VISIBLE);
            boxAMPMH.setVisibility(View.VISIBLE);
        } else {
            boxAMPM.setVisibility(View.GONE);
            boxAMPMH.setVisibility(View.GONE);
        }
    }

    //Preview changes
    private void applyFontToPreview() {
        // All ten typefaces are loaded from assets on every call, then one is picked by
        // currentNightFont.
        Typeface font0 = Typeface.createFromAsset(getAssets(), "fonts/0.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/1.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/2.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/3.ttf");
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/4.ttf");
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/5.ttf");
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/6.ttf");
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/7.ttf");
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/8.ttf");
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/9.ttf");
        switch (currentNightFont) {
            case 0:
                boxTime.setTypeface(font0);
                boxTimeH.setTypeface(font0);
                boxAMPM.setTypeface(font0);
                boxAMPMH.setTypeface(font0);
                boxDate.setTypeface(font0);
                boxDateH.setTypeface(font0);
                break;
            case 1:
                boxTime.setTypeface(font1);
                boxTimeH.setTypeface(font1);
                boxAMPM.setTypeface(font1);
                boxAMPMH.setTypeface(font1);
                boxDate.setTypeface(font1);
                boxDateH.setTypeface(font1);
                break;
            case 2:
                boxTime.setTypeface(font2);
                boxTimeH.setTypeface(font2);
                boxAMPM.setTypeface(font2);
                boxAMPMH.setTypeface(font2);
                boxDate.setTypeface(font2);
                boxDateH.setTypeface(font2);
                break;
            case 3:
                boxTime.setTypeface(font3);
                boxTimeH.setTypeface(font3);
                boxAMPM.setTypeface(font3);
                boxAMPMH.setTypeface(font3);
                boxDate.setTypeface(font3);
                boxDateH.setTypeface(font3);
                break;
            case 4:
                boxTime.setTypeface(font4);
                boxTimeH.setTypeface(font4);
                boxAMPM.setTypeface(font4);
                boxAMPMH.setTypeface(font4);
                boxDate.setTypeface(font4);
                boxDateH.setTypeface(font4);
                break;
            case 5:
                boxTime.setTypeface(font5);
                boxTimeH.setTypeface(font5);
                boxAMPM.setTypeface(font5);
                boxAMPMH.setTypeface(font5);
                boxDate.setTypeface(font5);
                boxDateH.setTypeface(font5);
                break;
            case 6:
                boxTime.setTypeface(font6);
                boxTimeH.setTypeface(font6);
                boxAMPM.setTypeface(font6);
                boxAMPMH.setTypeface(font6);
                boxDate.setTypeface(font6);
                boxDateH.setTypeface(font6);
                break;
            case 7:
                boxTime.setTypeface(font7);
                boxTimeH.setTypeface(font7);
                boxAMPM.setTypeface(font7);
                boxAMPMH.setTypeface(font7);
                boxDate.setTypeface(font7);
                boxDateH.setTypeface(font7);
                break;
            case 8:
                boxTime.setTypeface(font8);
                boxTimeH.setTypeface(font8);
                boxAMPM.setTypeface(font8);
                boxAMPMH.setTypeface(font8);
                boxDate.setTypeface(font8);
                boxDateH.setTypeface(font8);
                break;
            case 9:
                boxTime.setTypeface(font9);
                boxTimeH.setTypeface(font9);
                boxAMPM.setTypeface(font9);
                boxAMPMH.setTypeface(font9);
                boxDate.setTypeface(font9);
                boxDateH.setTypeface(font9);
                break;
            default:
                // Any font index outside 0 to 9 resets the labels to the default typeface.
                boxTime.setTypeface(null);
                boxTimeH.setTypeface(null);
                boxAMPM.setTypeface(null);
                boxAMPMH.setTypeface(null);
                boxDate.setTypeface(null);
                boxDateH.setTypeface(null);
                break;
        }
        // Label shows the index after the localised word, e.g. font 4 gives "Font 4" in English.
        textValueFontSelector.setText(getResources().getString(R.string.font) + " " + String.valueOf(currentNightFont));
    }

    //Preview changes
    private void applyFontSizeToPreview() {
        // The AM/PM text is refreshed only in 12-hour mode; in 24-hour mode the labels are hidden
        // anyway.
        if (Global.isClock12Hour) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat dfAMPM = new SimpleDateFormat("a");
            String formattedAMPM = dfAMPM.format(c.getTime());
            boxAMPM.setText(formattedAMPM);
            boxAMPMH.setText(formattedAMPM);
        }

        // Sizes are in dp. In digital style the horizontal card gets larger text than the vertical
        // one, e.g. size 1 gives 22 dp vertical and 40 dp horizontal time. A size index outside 0
        // to 2 leaves the current sizes unchanged.
        if (currentDigitalStyle == 0) {
            switch (currentFontSize) {
                case 0: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    break;
                }
                case 1: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    break;
                }
                case 2: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 56);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    break;
                }
            }
        } else if (currentDigitalStyle == 1) {
            // In analog style both cards use the same sizes because the text sits beside the clock
            // face.
            switch (currentFontSize) {
                case 0: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    break;
                }
                case 1: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    break;
                }
                case 2: {
                    boxTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    boxTimeH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    boxAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    boxAMPMH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    boxDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    boxDateH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    break;
                }
            }
        }

        // Index 1 is labelled strDefault here, while the size dialog lists it as strMediumSize.
        switch (currentFontSize) {
            case 0:
                textValueFontSize.setText(R.string.strSmall);
                break;
            case 1:
                textValueFontSize.setText(R.string.strDefault);
                break;
            case 2:
                textValueFontSize.setText(R.string.strLarge);
                break;
        }
    }

    private void loadRecyclerView(int type) {
        // Each tab has a fixed list of theme indexes in display order, e.g. the popular tab starts
        // with 3, 6, 11. A type outside 0 to 3 gives an empty list.
        final ArrayList<Integer> myList = new ArrayList<>();

        switch (type) {
            case 0: {
                //Popular themes
                myList.add(3);
                myList.add(6);
                myList.add(11);
                myList.add(21);
                myList.add(12);
                myList.add(14);
                myList.add(15);
                myList.add(23);
                myList.add(16);
                myList.add(17);
                myList.add(28);
                myList.add(18);
                myList.add(19);
                myList.add(26);
                break;
            }
            case 1: {
                //Free themes
                myList.add(0);
                myList.add(1);
                break;
            }
            case 2: {
                //Digital themes
                myList.add(0);
                myList.add(20);
                myList.add(21);
                myList.add(22);
                myList.add(23);
                myList.add(24);
                myList.add(25);
                myList.add(26);
                myList.add(27);
                myList.add(28);
                myList.add(29);
                myList.add(30);
                myList.add(31);
                break;
            }
            case 3: {
                //Analog themes
                myList.add(2);
                myList.add(3);
                myList.add(4);
                myList.add(5);
                myList.add(6);
                myList.add(7);
                myList.add(8);
                myList.add(9);
                myList.add(10);
                myList.add(11);
                myList.add(12);
                myList.add(13);
                myList.add(14);
                myList.add(15);
                myList.add(16);
                myList.add(17);
                myList.add(18);
                myList.add(19);
                myList.add(1);
                break;
            }
        }
        // A new adapter is created on every call, so the list scrolls back to the start whenever
        // the tab changes or prices arrive.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        adapter = new NightThemesRVAdapter(this, myList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        //Set current preview theme to the clicked theme
        currentNightFont = Global.nightThemePresetFont[Global.mapBoxWithNightTheme(activeNightThemeTab, position)];
        currentBedClockStyle = Global.mapBoxWithNightTheme(activeNightThemeTab, position);
        currentNightAccent = Global.nightThemePresetAccentColor[Global.mapBoxWithNightTheme(activeNightThemeTab, position)];
        currentDigitalStyle = Global.nightThemePresetDigitalStyle[Global.mapBoxWithNightTheme(activeNightThemeTab, position)];

        // A full redraw is needed because the face, hands, background and button state all depend
        // on the new theme.
        applyThemeToPreview(getApplicationContext(), currentBedClockStyle);
        applyAccentToPreview();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so only items supplied by the superclass or toolbar can reach
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The save action stores timer preferences and the clock format and closes the screen; it
        // does not store the previewed theme, which only applyThemeToApp saves.
        if (id == R.id.action_save) {
            //Save prefs to storage
            SaveToLocals.SaveTimerPrefs(getApplicationContext());
            SaveToLocals.SaveClockFormat(getApplicationContext());

            finish();
            return true;
        }
        // Up closes the screen and drops any unapplied preview changes.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen on any resume, including the first one after onCreate, while
        // Global.nightThemeSettingsCheck is null.
        if (Global.nightThemeSettingsCheck == null)
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void accentUpdated(int accent) {
        // The accent argument is not used; the preview is redrawn from the static
        // currentNightAccent, followed by an extra accent pass.
        applyThemeToPreview(getApplicationContext(), currentBedClockStyle);
        applyAccentToPreview();
    }

    @Override
    public void fontUpdated(int font) {
        // The font argument is not used; applyFontToPreview reads currentNightFont, and the full
        // redraw after it applies the font a second time together with everything else.
        Log.d("clicks", "font changed");
        applyFontToPreview();

        applyThemeToPreview(getApplicationContext(), currentBedClockStyle);
    }

    //region Bill Client Methods


    //Start purchasing process for product_id
    private void initiatePurchase(final String productId, final boolean isSubscription) {
        // A purchase runs in two async steps: the product details are queried first, and the
        // billing flow is launched from that callback. The result arrives later in
        // onPurchasesUpdated, not here.
        Log.d("Purchase", "Purchase attempted:" + productId);
        // Every caller in this class passes false, so product ids are queried as one-time in-app
        // products.
        String _productType = isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        Log.d("Purchase", "Product type:" + _productType);
        ImmutableList<QueryProductDetailsParams.Product> productsList =
                ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(_productType).build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productsList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
                List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
                // A non-OK query shows the billing debug message; an OK query with no matching
                // product shows a "not found" toast, and nothing is launched in either case.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = null;
                        if (isSubscription) {
                            // Subscriptions need an offer token, so the first offer of the first
                            // product is used; requireNonNull throws NullPointerException if the
                            // product has no subscription offers.
                            String offerToken = Objects.requireNonNull(
                                    productDetailsList.get(0).getSubscriptionOfferDetails()
                            ).get(0).getOfferToken();
                            productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .setOfferToken(offerToken)
                                                    .build()
                                    );
                        } else {
                            productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetailsList.get(0))
                                                    .build()
                                    );
                        }
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();
                        // Only the first returned product is bought, which matches the single
                        // product put in the query.
                        billingClient.launchBillingFlow(ActivityNightThemeSettings.this, billingFlowParams);
                    } else {
                        Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    //Purchase Acknowledgement
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        // Called after acknowledgePurchase succeeds. It marks the theme currently in the preview
        // as purchased, not the product id that was acknowledged. It then shows the premium box if
        // the pack flag is set, saves purchase flags, applies the theme, closes the screen and
        // thanks the user. A non-OK result does nothing.
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("purchase", "PURCHASED 1");
                Global.isNightThemePurchased[currentBedClockStyle] = true;
                if (Global.isAppAllNightThemesPack) {
                    allThemesPackBox.setVisibility(View.GONE);
                    premiumBox.setVisibility(View.VISIBLE);
                    premiumBoxText.setText(R.string.all_night_themes);
                }
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                applyThemeToApp(getApplicationContext(), currentBedClockStyle, currentNightAccent);
                Toast.makeText(getApplicationContext(), R.string.thanks_for_purchase, Toast.LENGTH_SHORT).show();
            }
        }
    };

    //Get the prices of all inapp purchases
    private void getPrices() {
        List<String> ids = new ArrayList<String>();
        ids.add("product_night_theme_2");
        ids.add("product_night_theme_3");
        ids.add("product_night_theme_4");
        ids.add("product_night_theme_5");
        ids.add("product_night_theme_6");
        ids.add("product_night_theme_7");
        ids.add("product_night_theme_8");
        ids.add("product_night_theme_9");
        ids.add("product_night_theme_10");
        ids.add("product_night_theme_11");
        ids.add("product_night_theme_12");
        ids.add("product_night_theme_13");
        ids.add("product_night_theme_14");
        ids.add("product_night_theme_15");
        ids.add("product_night_theme_16");
        ids.add("product_night_theme_17");
        ids.add("product_night_theme_18");
        ids.add("product_night_theme_19");
        ids.add("product_night_theme_20");
        ids.add("product_night_theme_21");
        ids.add("product_night_theme_22");
        ids.add("product_night_theme_23");
        ids.add("product_night_theme_24");
        ids.add("product_night_theme_25");
        ids.add("product_night_theme_26");
        ids.add("product_night_theme_27");
        ids.add("product_night_theme_28");
        ids.add("product_night_theme_29");
        ids.add("product_night_theme_30");
        ids.add("product_night_theme_31");
        ids.add("product_all_night_themes_pack");

        // Queries one-time products for themes 2 to 31 and the pack; themes 0 and 1, which make up
        // the free tab, have no product.
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_2")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_3")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_4")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_5")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_6")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_7")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_8")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_9")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_10")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_11")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_12")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_13")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_14")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_15")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_16")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_17")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_18")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_19")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_20")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_21")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_22")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_23")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_24")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_25")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_26")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_27")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_28")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_29")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_30")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_night_theme_31")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("product_all_night_themes_pack")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()
                        )
                ).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsResult) -> {
            // The handler posts its work to the UI thread because it writes views and rebuilds the
            // RecyclerView adapter.
            runOnUiThread(() -> {
                List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
                if (productDetailsList != null) {
                    for (ProductDetails skuDetails : productDetailsList) {
                        String skuID = skuDetails.getProductId();
                        // requireNonNull throws if a returned product has no one-time offer.
                        // Amounts come in micros, so 1990000 becomes 1.99 after dividing by one
                        // million.
                        String sPrice = Objects.requireNonNull(skuDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice();
                        String userPriceCurrency = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        String productName = skuDetails.getTitle();
                        float userPrice = (float) skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000;
                        userCurrency = userPriceCurrency;
                        // A product id ending in N writes nightThemePrice[N]; the pack id writes
                        // the shared pack price string and the float kept for tracking, and
                        // unknown ids are ignored.
                        switch (skuID) {
                            case "product_night_theme_2":
                                Global.nightThemePrice[2] = sPrice;
                                break;
                            case "product_night_theme_3":
                                Global.nightThemePrice[3] = sPrice;
                                break;
                            case "product_night_theme_4":
                                Global.nightThemePrice[4] = sPrice;
                                break;
                            case "product_night_theme_5":
                                Global.nightThemePrice[5] = sPrice;
                                break;
                            case "product_night_theme_6":
                                Global.nightThemePrice[6] = sPrice;
                                break;
                            case "product_night_theme_7":
                                Global.nightThemePrice[7] = sPrice;
                                break;
                            case "product_night_theme_8":
                                Global.nightThemePrice[8] = sPrice;
                                break;
                            case "product_night_theme_9":
                                Global.nightThemePrice[9] = sPrice;
                                break;
                            case "product_night_theme_10":
                                Global.nightThemePrice[10] = sPrice;
                                break;
                            case "product_night_theme_11":
                                Global.nightThemePrice[11] = sPrice;
                                break;
                            case "product_night_theme_12":
                                Global.nightThemePrice[12] = sPrice;
                                break;
                            case "product_night_theme_13":
                                Global.nightThemePrice[13] = sPrice;
                                break;
                            case "product_night_theme_14":
                                Global.nightThemePrice[14] = sPrice;
                                break;
                            case "product_night_theme_15":
                                Global.nightThemePrice[15] = sPrice;
                                break;
                            case "product_night_theme_16":
                                Global.nightThemePrice[16] = sPrice;
                                break;
                            case "product_night_theme_17":
                                Global.nightThemePrice[17] = sPrice;
                                break;
                            case "product_night_theme_18":
                                Global.nightThemePrice[18] = sPrice;
                                break;
                            case "product_night_theme_19":
                                Global.nightThemePrice[19] = sPrice;
                                break;
                            case "product_night_theme_20":
                                Global.nightThemePrice[20] = sPrice;
                                break;
                            case "product_night_theme_21":
                                Global.nightThemePrice[21] = sPrice;
                                break;
                            case "product_night_theme_22":
                                Global.nightThemePrice[22] = sPrice;
                                break;
                            case "product_night_theme_23":
                                Global.nightThemePrice[23] = sPrice;
                                break;
                            case "product_night_theme_24":
                                Global.nightThemePrice[24] = sPrice;
                                break;
                            case "product_night_theme_25":
                                Global.nightThemePrice[25] = sPrice;
                                break;
                            case "product_night_theme_26":
                                Global.nightThemePrice[26] = sPrice;
                                break;
                            case "product_night_theme_27":
                                Global.nightThemePrice[27] = sPrice;
                                break;
                            case "product_night_theme_28":
                                Global.nightThemePrice[28] = sPrice;
                                break;
                            case "product_night_theme_29":
                                Global.nightThemePrice[29] = sPrice;
                                break;
                            case "product_night_theme_30":
                                Global.nightThemePrice[30] = sPrice;
                                break;
                            case "product_night_theme_31":
                                Global.nightThemePrice[31] = sPrice;
                                break;

                            case "product_all_night_themes_pack":
                                Global.allNightThemesPackPrice = sPrice;
                                allNightThemesPriceForTracking = userPrice;
                                break;
                        }
                    }
                    // The flag is set whenever a product list came back, even an empty one. The
                    // list and pack label are refreshed, but the buy button keeps its old text
                    // until the next applyThemeToPreview call.
                    Global.pricesReceivedFromServer = true;
                    loadRecyclerView(activeNightThemeTab);
                    allThemesPackPriceText.setText(Global.allNightThemesPackPrice);
                }
            });
        });
    }

    //Connect to google play billing, do necessary check on GP
    private void connectToInAppBilling() {
        // Connects only when a network is reported; without one, no connection, purchase check or
        // price fetch happens in this class. initiatePurchase can then run on a client that was
        // never connected.
        try {
            boolean isNetworkAvailable = isInternetAvailable();
            if (isNetworkAvailable) {
                //Initiate Billing service
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        // After a good setup, owned purchases and prices are requested together;
                        // both are async, so their callbacks may finish in either order.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),  new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                    // Owned purchases go through handlePurchases, the same path as
                                    // new purchases, so flags are restored and any unacknowledged
                                    // ones are acknowledged.
                                    if (list != null && list.size() > 0) {
                                        handlePurchases(list);
                                    } else {
                                        Log.d("purchase", "NO PURCHASED PRODUCT FOR INAPP");
                                    }
                                }
                            });
                            //Get Price strings for all inapp products from google play
                            getPrices();
                        }
                    }

                    // Nothing is done on disconnect; the builder enabled automatic service
                    // reconnection.
                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // A successful flow passes the new purchases on. ITEM_ALREADY_OWNED re-queries owned
        // in-app purchases so their flags still get set. A cancel shows a cancelled toast, and any
        // other code shows the debug message.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                    handlePurchases(list);
                }
            });
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getApplicationContext(), R.string.purchase_cancelled, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    void handlePurchases(List<Purchase> purchases) {
        // Pending purchases and any state other than PURCHASED are skipped. A failed signature
        // check returns from the whole method, so the purchases after it in the list are not
        // processed. This method only sets Global flags; they are saved in ackPurchase, and
        // purchases that are already acknowledged are not saved here.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Log.d("purchase", "Purchase is Pending. Please complete Transaction");
                continue;
            } else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                Log.d("purchase", "PURCHASE STATUS UNKNOWN");
                continue;
            }
            // The signed JSON and its signature from the purchase are checked before any flag is
            // set.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                // Invalid purchase
                // show error to user
                Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }

            //Mark owned products as purchased
            if (purchase.getProducts().contains("product_night_theme_2")) {
                Global.isNightThemePurchased[2] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_3")) {
                Global.isNightThemePurchased[3] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_4")) {
                Global.isNightThemePurchased[4] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_5")) {
                Global.isNightThemePurchased[5] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_6")) {
                Global.isNightThemePurchased[6] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_7")) {
                Global.isNightThemePurchased[7] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_8")) {
                Global.isNightThemePurchased[8] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_9")) {
                Global.isNightThemePurchased[9] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_10")) {
                Global.isNightThemePurchased[10] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_11")) {
                Global.isNightThemePurchased[11] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_12")) {
                Global.isNightThemePurchased[12] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_13")) {
                Global.isNightThemePurchased[13] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_14")) {
                Global.isNightThemePurchased[14] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_15")) {
                Global.isNightThemePurchased[15] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_16")) {
                Global.isNightThemePurchased[16] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_17")) {
                Global.isNightThemePurchased[17] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_18")) {
                Global.isNightThemePurchased[18] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_19")) {
                Global.isNightThemePurchased[19] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_20")) {
                Global.isNightThemePurchased[20] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_21")) {
                Global.isNightThemePurchased[21] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_22")) {
                Global.isNightThemePurchased[22] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_23")) {
                Global.isNightThemePurchased[23] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_24")) {
                Global.isNightThemePurchased[24] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_25")) {
                Global.isNightThemePurchased[25] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_26")) {
                Global.isNightThemePurchased[26] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_27")) {
                Global.isNightThemePurchased[27] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_28")) {
                Global.isNightThemePurchased[28] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_29")) {
                Global.isNightThemePurchased[29] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_30")) {
                Global.isNightThemePurchased[30] = true;
            }
            if (purchase.getProducts().contains("product_night_theme_31")) {
                Global.isNightThemePurchased[31] = true;
            }

            // The pack sets a single flag that the lock tests treat as unlocking every paid theme.
            if (purchase.getProducts().contains("product_all_night_themes_pack")) {
                Global.isAppAllNightThemesPack = true;
            }

            // Only unacknowledged purchases are sent to acknowledgePurchase, with ackPurchase as
            // the callback that saves and applies; Play Billing expects one-time purchases to be
            // acknowledged, and already acknowledged ones are only logged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                Log.d("purchase", "PRODUCT ACKNOWLEDGED");
            } else {
                Log.d("purchase", "PURCHASE COMPLETE");
            }
        }

    }

    /**
     * The result of Security.verifyPurchase is returned as it is; an IOException from it counts as
     * an invalid purchase.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        String rsaKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        try {
            return Security.verifyPurchase(rsaKey, signedData, signature);
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * Checks whether a network connection is available
     *
     * @return true or false
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {

        // True when an active network exists and is connected or connecting; this is the only
        // check made before connectToInAppBilling starts a billing connection.
        ConnectivityManager conectivtyManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return conectivtyManager.getActiveNetworkInfo() != null && conectivtyManager.getActiveNetworkInfo().isConnectedOrConnecting();

    }
}
