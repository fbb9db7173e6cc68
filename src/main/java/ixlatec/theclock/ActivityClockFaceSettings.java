/*
 * Lets the user browse analog clock faces in a horizontal list, preview the selected face with its
 * hands, and either apply it or unlock it by purchase or rewarded ad. onCreate loads saved
 * settings and purchase flags into the static Global state, wires the views and the buy button,
 * then builds a billing client and connects. Once the connection is ready, owned purchases are
 * restored and store prices are fetched, and the prices rebuild the list and the pack label.
 * Purchase results flow from onPurchasesUpdated through handlePurchases to the unlock flags and
 * acknowledgement, and ackPurchase then saves and applies the face. The field
 * currentClockFaceStyle and the Global flags and price arrays are the state shared by all these
 * paths.
 */
package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Implements the adapter's click callback and the billing purchase listener itself, so the same
 * instance is handed to ClockFacesRVAdapter in loadRecyclerView and to the BillingClient builder
 * in onCreate.
 */
public class ActivityClockFaceSettings extends AppCompatActivity implements ClockFacesRVAdapter.ItemClickListener, PurchasesUpdatedListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ImageView boxClockFace;
    private ImageView boxHourHand;
    private ImageView boxMinuteHand;
    private ImageView crownImage;
    private ClockFacesRVAdapter adapter;
    /**
     * Holds the pack price as a number rather than a formatted string. It stays at 0.01 until
     * getPrices receives the pack's store details and overwrites it with micros divided by one
     * million.
     */
    private float allClockFacesPriceForTracking=0.01f;
    private String userCurrency="USD";

    /**
     * Index into the Global clock face arrays for the face currently shown in the preview. It
     * starts from Global.clockFaceStyle in onCreate and changes on every list click. The buy
     * button, the purchase product id and ackPurchase all read it at the moment they run.
     */
    private int currentClockFaceStyle;
    private ConstraintLayout allThemesPackBox;
    private Button previewBuyButton;

    private ConstraintLayout premiumBox;
    private TextView premiumText;
    private TextView allThemesPackText1;
    private TextView allThemesPackText2;
    private TextView allThemesPackText3;

    private BillingClient billingClient;
    private boolean allClockFacesInitiated=false;

    /**
     * Runs after the billing library answers an acknowledgePurchase call from handlePurchases, and
     * does nothing unless the response is OK. It marks the face at currentClockFaceStyle as
     * purchased, whichever face that is when the answer arrives, then saves the flags and applies
     * that face.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){
                Log.d("purchase", "PURCHASED 1");

                // The flag for the face at currentClockFaceStyle is set here, while
                // unlockPurchasedProducts sets flags by matching the product ids in the purchase.
                Global.isClockFacePurchased[currentClockFaceStyle]=true;

                // isAppAllClockFacesPack is set earlier by unlockPurchasedProducts when the
                // purchase contained the pack product. In that case the buy-pack box is swapped
                // for the premium label.
                if(Global.isAppAllClockFacesPack){
                    premiumBox.setVisibility(View.VISIBLE);
                    allThemesPackBox.setVisibility(View.GONE);
                    premiumText.setText(getString(R.string.all_clock_faces));
                }
                // The save must come before applyClockFaceToApp, because that call finishes the
                // activity.
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                applyClockFaceToApp(getApplicationContext(), currentClockFaceStyle);
                Toast.makeText(getApplicationContext(), R.string.thanks_for_purchase, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved timer settings, general preferences and purchase flags are read into Global first,
        // because the theme, preset and unlock checks below all read those Global values.
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetPurchaseValues(getApplicationContext());

        Global.loadClockFacePresets(getApplicationContext());
        // The theme and accent are set before setContentView, so whatever they change on the
        // activity is in place when the layout is inflated.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        //Status bar icon style follows the theme
        if(Global.isThemeWhite[Global.selectedTheme]){
            getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
        }
        else {
            getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        this.setContentView(R.layout.activity_clockface_settings);

        // Initialize Max Ad Manager if ads can be shown
        if (MaxAdManager.canShowAds()) {
            // The rewarded ad is loaded up front, so that isRewardedAdReady can already be true
            // when the user taps the buy button.
            MaxAdManager.getInstance().initRewarded(this);
        }
        toolbar = (Toolbar) findViewById(R.id.bar_alarm);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so these calls depend on
        // setSupportActionBar having run first.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.select_theme);
        if(Global.isThemeWhite[Global.selectedTheme]) toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        else  toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));

        // The presets and prices are reloaded after the layout exists. Global.clockFacePrice and
        // Global.allClockFacesPrice are read below, before getPrices replaces entries with store
        // prices.
        Global.loadThemePresets(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());
        Global.loadClockFacePresets(getApplicationContext());
        Global.setClockFacePrice(getApplicationContext());
        Global.setHeaderImage(findViewById(R.id.headerImage));

        recyclerView = findViewById(R.id.rvClockFaces);
        boxClockFace = (ImageView) findViewById(R.id.clockPreview);
        boxHourHand = (ImageView) findViewById(R.id.hourHandPreview);
        boxMinuteHand = (ImageView) findViewById(R.id.minuteHandPreview);
        allThemesPackBox=findViewById(R.id.allThemesPackBox);
        crownImage=findViewById(R.id.crownImage);
        allThemesPackText1=findViewById(R.id.allThemesText);
        allThemesPackText2=findViewById(R.id.allThemesText2);
        allThemesPackText3=findViewById(R.id.allThemesText3);

        previewBuyButton=findViewById(R.id.previewBuyButton);
        premiumBox=findViewById(R.id.premiumBox);
        premiumText=findViewById(R.id.premiumText);

        // The premium label is hidden by default. If both Gold and the pack are owned, both checks
        // run and the pack text set second is the one that shows.
        premiumBox.setVisibility(View.GONE);
        if(Global.isAppGold){
            premiumBox.setVisibility(View.VISIBLE);
            allThemesPackBox.setVisibility(View.GONE);
            premiumText.setText(getString(R.string.premium_gold));
        }
        if(Global.isAppAllClockFacesPack){
            premiumBox.setVisibility(View.VISIBLE);
            allThemesPackBox.setVisibility(View.GONE);
            premiumText.setText(getString(R.string.all_clock_faces));
        }

        // Shows whatever pack price Global holds now. getPrices sets this text again once the
        // store answers.
        allThemesPackText3.setText(Global.allClockFacesPrice);

        previewBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check if clock face is free, premium, purchased, or rewarded unlocked
                if (!Global.isClockFaceFree[currentClockFaceStyle] && !Global.isAppGold && !Global.isAppAllClockFacesPack && !Global.isClockFacePurchased[currentClockFaceStyle] && !MaxAdManager.isRewardedUnlockActive(view.getContext())) {
                    // Check if rewarded ad is ready
                    if (MaxAdManager.getInstance().isRewardedAdReady()) {
                        // Show dialog with Watch Ad and Buy options
                        new AlertDialog.Builder(view.getContext())
                                .setTitle(getString(R.string.app_name))
                                .setMessage(getString(R.string.rewarded_try_clock_face))
                                .setPositiveButton(getString(R.string.rewarded_watch_ad), (dialog, which) -> {
                                    // Earning the reward applies the face directly, which also
                                    // closes the screen. No purchase flag is set on this path.
                                    MaxAdManager.getInstance().showRewardedAd(ActivityClockFaceSettings.this, new MaxAdManager.RewardedAdCallback() {
                                        @Override
                                        public void onRewardEarned() {
                                            applyClockFaceToApp(view.getContext(), currentClockFaceStyle);
                                        }

                                        @Override
                                        public void onAdNotAvailable() {
                                            // Ad not available, do nothing - user can buy instead
                                        }
                                    });
                                })
                                .setNegativeButton(getString(R.string.rewarded_purchase), (dialog, which) -> {
                                    // The product id is built from the face index, so face 13
                                    // becomes "product_clock_face_13", the same id form that
                                    // getPrices and unlockPurchasedProducts use.
                                    initiatePurchase("product_clock_face_" + String.valueOf(currentClockFaceStyle), false);
                                })
                                .show();
                    } else {
                        // Ad not ready, go directly to purchase
                        Log.d("purchase", "TRYING TO BUY CLOCK FACE:" + currentClockFaceStyle + " -->" + Global.mapBoxWithClockFace(currentClockFaceStyle));
                        // When no ad is loaded, the dialog is skipped and the store flow starts at
                        // once.
                        initiatePurchase("product_clock_face_" + String.valueOf(currentClockFaceStyle), false);
                    }
                } else {
                    // Unlocked faces are applied straight away, which saves the choice, refreshes
                    // widgets and finishes the activity.
                    applyClockFaceToApp(view.getContext(), currentClockFaceStyle);
                }
            }
        });

        // The whole pack box acts as the buy button for the pack product.
        allThemesPackBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePurchase("product_all_clock_faces_pack", false);
            }
        });

        // Pending one-time purchases are enabled, so a PENDING purchase state can reach
        // handlePurchases. Auto reconnection is enabled because onBillingServiceDisconnected does
        // nothing itself. Passing this as the listener routes purchase results to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .setListener(this)
                .build();

        // Connecting starts asynchronous work. Purchase restore and prices arrive later through
        // callbacks, after the preview and list below are already built with the current Global
        // values.
        connectToInAppBilling();

        currentClockFaceStyle=Global.clockFaceStyle;
        // The preview starts on the face stored in settings, not on the first list entry.
        applyClockFaceToPreview(getApplicationContext(), currentClockFaceStyle);

        loadRecyclerView(0);
    }

    /**
     * Stores the chosen face in Global and in saved settings, then redraws every placed small
     * analog widget. It does this by calling onUpdate on a new provider instance with all of that
     * widget's ids, and then closes the activity. Every caller therefore ends this screen.
     */
    private void applyClockFaceToApp(Context context, int clockFaceStyle){

        ComponentName widget = new ComponentName(context.getApplicationContext(), WidgetAnalogClockSmall.class);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        int[] ids = widgetManager.getAppWidgetIds(widget);
        Global.clockFaceStyle=clockFaceStyle;
        SaveToLocals.SaveClockFaceSetting(context);
        WidgetAnalogClockSmall widgetObj = new WidgetAnalogClockSmall();
        widgetObj.onUpdate(context, AppWidgetManager.getInstance(context), ids);

        finish();
    }

    /**
     * Draws the preview as separate dial, hour hand and minute hand images, then sets the button
     * to Apply or Buy with the price. Hand images are chosen through mapHandsWithClockFace, so
     * several faces can share one hand set.
     */
    private void applyClockFaceToPreview(Context context, int clockFaceStyle) {
        Calendar calendarV8 = Calendar.getInstance(); calendarV8.get(Calendar.HOUR); calendarV8.get(Calendar.MINUTE);

        String strHour, strAmPm,strSec,strHour24;
        Global.convertCalendarToBedClockFormat();

        SimpleDateFormat fmt_hour = new SimpleDateFormat("h:mm");
        SimpleDateFormat fmt_hour24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat fmt_hour_ampm = new SimpleDateFormat("a");
        SimpleDateFormat fmt_sec = new SimpleDateFormat("ss");

        strAmPm = fmt_hour_ampm.format(calendarV8.getTime());
        strSec = fmt_sec.format(calendarV8.getTime());
        strHour = fmt_hour.format(calendarV8.getTime());
        strHour24 = fmt_hour24.format(calendarV8.getTime());

        // Style 27 is drawn from a single image, so both hand layers are hidden. The other branch
        // makes them visible again, because the ImageViews are reused across clicks.
        if (currentClockFaceStyle == 27) {
            boxHourHand.setVisibility(View.GONE);
            boxMinuteHand.setVisibility(View.GONE);
            boxClockFace.setImageResource(R.drawable.clock27);
        }
        else{
            boxHourHand.setVisibility(View.VISIBLE);
            boxMinuteHand.setVisibility(View.VISIBLE);
            // The dial, hour hand and minute hand images all come from the night theme arrays,
            // indexed by the face style.
            boxClockFace.setImageResource(Global.nightThemeClockFaceArray[clockFaceStyle]);
            boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.mapHandsWithClockFace(clockFaceStyle)]);
            boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.mapHandsWithClockFace(clockFaceStyle)]);
        }

        // Unlocked faces get the free button and the Apply text. These conditions mirror the buy
        // button's click check.
        if(Global.isClockFaceFree[clockFaceStyle] || Global.isAppGold || Global.isAppAllClockFacesPack || Global.isClockFacePurchased[clockFaceStyle] || MaxAdManager.isRewardedUnlockActive(getApplicationContext())) {
            previewBuyButton.setBackgroundResource(R.drawable.free_button);
            previewBuyButton.setText(R.string.strApply);
        }
        else{
            previewBuyButton.setBackgroundResource(R.drawable.buy_button);
            // Before the store prices arrive the label is always the check-price text. After that,
            // a face whose price still equals the sentinel string compared here also shows check
            // price; otherwise the label is the strBuy text, a colon and the formatted price.
            if(Global.pricesReceivedFromServer){
                    if(Global.clockFacePrice[clockFaceStyle].equals("\ud83d\udecd")) previewBuyButton.setText(getResources().getString(R.string.check_price));
                    else previewBuyButton.setText(getResources().getString(R.string.strBuy)+": " + Global.clockFacePrice[clockFaceStyle]);
            } else previewBuyButton.setText(getString(R.string.check_price));
        }
    }

    /**
     * Builds the 19 list entries by mapping the positions 0 to 18 through mapBoxWithClockFace,
     * then installs a fresh horizontal adapter. Rebuilding the adapter is how the list picks up
     * new prices after getPrices runs.
     */
    private void loadRecyclerView(int selectedIndex){
        // data to populate the RecyclerView with
        ArrayList<Integer> clockFaceStyles = new ArrayList<>();
        clockFaceStyles.add(Global.mapBoxWithClockFace(0));
        clockFaceStyles.add(Global.mapBoxWithClockFace(1));
        clockFaceStyles.add(Global.mapBoxWithClockFace(2));
        clockFaceStyles.add(Global.mapBoxWithClockFace(3));
        clockFaceStyles.add(Global.mapBoxWithClockFace(4));
        clockFaceStyles.add(Global.mapBoxWithClockFace(5));
        clockFaceStyles.add(Global.mapBoxWithClockFace(6));
        clockFaceStyles.add(Global.mapBoxWithClockFace(7));
        clockFaceStyles.add(Global.mapBoxWithClockFace(8));
        clockFaceStyles.add(Global.mapBoxWithClockFace(9));
        clockFaceStyles.add(Global.mapBoxWithClockFace(10));
        clockFaceStyles.add(Global.mapBoxWithClockFace(11));
        clockFaceStyles.add(Global.mapBoxWithClockFace(12));
        clockFaceStyles.add(Global.mapBoxWithClockFace(13));
        clockFaceStyles.add(Global.mapBoxWithClockFace(14));
        clockFaceStyles.add(Global.mapBoxWithClockFace(15));
        clockFaceStyles.add(Global.mapBoxWithClockFace(16));
        clockFaceStyles.add(Global.mapBoxWithClockFace(17));
        clockFaceStyles.add(Global.mapBoxWithClockFace(18));

        // set up the RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the mapped face styles, while click positions are mapped again in
        // onItemClick. Both sides must therefore use the same mapBoxWithClockFace order.
        adapter = new ClockFacesRVAdapter(ActivityClockFaceSettings.this, clockFaceStyles);
        adapter.setClickListener(ActivityClockFaceSettings.this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Converts the list position into a face style with the same mapping used to fill the
        // list, then redraws only the preview. Nothing is saved until the apply path runs.
        currentClockFaceStyle=Global.mapBoxWithClockFace(position);
        applyClockFaceToPreview(getApplicationContext(), currentClockFaceStyle);
    }

 //   MENU ITEMS:

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so only the items the superclass provides appear.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The Up button closes the screen without saving anything.
            case android.R.id.home:
                finish();
                return true;
            // Saves the timer preferences and the clock format, then closes. The clock face choice
            // itself is saved only through applyClockFaceToApp.
            case R.id.action_save:
                SaveToLocals.SaveTimerPrefs(getApplicationContext());
                SaveToLocals.SaveClockFormat(getApplicationContext());
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
//ACTIVITY BASIC FUNCS:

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
        // Reloads the saved settings, purchase flags, presets and prices into Global each time the
        // screen returns, so changes made elsewhere are picked up. On the first start this repeats
        // work already done in onCreate.
        super.onResume();

        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetPurchaseValues(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());
        Global.loadClockFacePresets(getApplicationContext());
        Global.setClockFacePrice(getApplicationContext());
        // The toolbar title color is reset because the selected theme may have changed while the
        // screen was in the background.
        if(Global.isThemeWhite[Global.selectedTheme]) toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        else  toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Writes the in-memory purchase flags back to storage when the activity is destroyed.
        SaveToLocals.SavePurchaseValues(getApplicationContext());

    }

    //BILLING STUFF:

    private void initiatePurchase(String productID, boolean isSubs) {
        // Looks up the store details for one product and, when it is found, launches the billing
        // flow for it. The outcome arrives later in onPurchasesUpdated. Every call in this class
        // passes false for isSubs, so the INAPP type is used.
        Log.d("Purchase","Purchase attempted:" + productID);
        String strProductType;
        if(isSubs) strProductType = BillingClient.ProductType.SUBS;
        else strProductType = BillingClient.ProductType.INAPP ;

        Log.d("Purchase","Product type:" + strProductType);
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productID)
                        .setProductType(strProductType)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                // The details list is read before the response code is checked. It is only used on
                // the OK path, where a null or empty list shows a not-found toast.
                List<ProductDetails> productDetails = queryProductDetailsResult.getProductDetailsList();
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    if (productDetails!=null && productDetails.size()>0) {
                        ProductDetails productDetailsObj = productDetails.get(0);
                        ImmutableList productDetailsParamsList;
                        if(isSubs) {
                            // Subscriptions need an offer token, and the first offer is taken.
                            // requireNonNull throws if the product has no subscription offers.
                            String offerToken = Objects.requireNonNull(productDetailsObj.getSubscriptionOfferDetails()).get(0).getOfferToken();
                            productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails.get(0))
                                    .setOfferToken(offerToken)
                                    .build());
                        }
                        else {
                            productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails.get(0)).build());
                        }
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

                        // Launching the flow needs the activity, so the listener refers to the
                        // outer instance and not to the application context.
                        billingClient.launchBillingFlow(ActivityClockFaceSettings.this, billingFlowParams);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),"Purchase Item not Found",Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Any non-OK lookup shows the billing library's debug message in a toast.
                    Toast.makeText(getApplicationContext()," Error " + billingResult.getDebugMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        };

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);

    }

    /**
     * Fetches store details for 18 one-time products: the 17 faces 1, 2, 4, 5, 7, 13 to 21 and 24
     * to 26, plus the pack. Each formatted price is stored in Global.clockFacePrice at the index
     * taken from the product number. Faces outside this set keep the prices set by
     * Global.setClockFacePrice.
     */
    private void getPrices() {
        List<String> idList= new ArrayList<>();
        idList.add("product_clock_face_1"); idList.add("product_clock_face_2");idList.add("product_clock_face_4");idList.add("product_clock_face_5");idList.add("product_clock_face_7");idList.add("product_clock_face_13");idList.add("product_clock_face_14");idList.add("product_clock_face_15");idList.add("product_clock_face_16");idList.add("product_clock_face_17");idList.add("product_clock_face_18");idList.add("product_clock_face_19");idList.add("product_clock_face_20");idList.add("product_clock_face_21");idList.add("product_clock_face_24");idList.add("product_clock_face_25");idList.add("product_clock_face_26");idList.add("product_all_clock_faces_pack");

        // Create a query for available products:
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_1")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(), QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_2")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_4")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_5")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_clock_face_7")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("product_clock_face_13")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_14")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_15")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_16")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_17")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_18")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_19")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_20")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_21")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_24")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_25")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_clock_face_26")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("product_all_clock_faces_pack")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        // The result is handled on the UI thread because it updates views and rebuilds the
        // RecyclerView.
        ProductDetailsResponseListener listener =
                (billingResult, productDetailsList) -> runOnUiThread(() -> {
                    // Process the result.
                    List<ProductDetails> productDetailsLists = productDetailsList.getProductDetailsList();

                    if (productDetailsLists!=null) {
                        for (ProductDetails productDetails : productDetailsLists) {
                            String productID = productDetails.getProductId();
                            // requireNonNull throws if a returned product lacks one-time offer
                            // details. All products queried here are INAPP, which carry them.
                            String productPrice = Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice();
                            String productCurrency = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                            String productName = productDetails.getTitle();
                            // Store prices come in micros, so 1990000 micros divided by 1000000
                            // gives 1.99.
                            float productPriceNumber= ((productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros())/(1000000f));
                            Log.d("purchase", "ITEM:" + productID + " -- " + productPrice);

                            // Product ids not listed in the switch match no case and leave Global
                            // unchanged.
                            switch(productID){
                                //SHOP ITEMS://---------------------

                                case "product_clock_face_13":
                                    Global.clockFacePrice[13]=productPrice;
                                    break;
                                case "product_clock_face_14":
                                    Global.clockFacePrice[14]=productPrice;
                                    break;
                                case "product_clock_face_15":
                                    Global.clockFacePrice[15]=productPrice;
                                    break;
                                case "product_clock_face_16":
                                    Global.clockFacePrice[16]=productPrice;
                                    break;
                                case "product_clock_face_17":
                                    Global.clockFacePrice[17]=productPrice;
                                    break;
                                case "product_clock_face_18":
                                    Global.clockFacePrice[18]=productPrice;
                                    break;
                                case "product_clock_face_19":
                                    Global.clockFacePrice[19]=productPrice;
                                    break;
                                case "product_clock_face_20":
                                    Global.clockFacePrice[20]=productPrice;
                                    break;
                                case "product_clock_face_21":
                                    Global.clockFacePrice[21]=productPrice;
                                    break;
                                case "product_clock_face_24":
                                    Global.clockFacePrice[24]=productPrice;
                                    break;
                                case "product_clock_face_25":
                                    Global.clockFacePrice[25]=productPrice;
                                    break;
                                case "product_clock_face_26":
                                    Global.clockFacePrice[26]=productPrice;
                                    break;

                                case "product_clock_face_1":
                                    Global.clockFacePrice[1]=productPrice;
                                    break;
                                case "product_clock_face_2":
                                    Global.clockFacePrice[2]=productPrice;
                                    break;
                                case "product_clock_face_4":
                                    Global.clockFacePrice[4]=productPrice;
                                    break;
                                case "product_clock_face_5":
                                    Global.clockFacePrice[5]=productPrice;
                                    break;
                                case "product_clock_face_7":
                                    Global.clockFacePrice[7]=productPrice;
                                    break;

                                // The pack keeps both the display string used by the pack label
                                // and the numeric value held in allClockFacesPriceForTracking.
                                case "product_all_clock_faces_pack":
                                    Global.allClockFacesPrice=productPrice;
                                    allClockFacesPriceForTracking=productPriceNumber;
                                    break;

                                //END OF SHOP ITEMS

                            }
                        }
                        // The flag is set only when the list is non-null. It switches the preview
                        // label from check price to real prices, but the preview button keeps its
                        // current text until applyClockFaceToPreview runs again.
                        Global.pricesReceivedFromServer=true;
                        Log.d("Purchase","THEME PRICES LOADED--->"+Global.themePrice[15]);
                        // Rebuilding the list and resetting the pack text lets the new prices show
                        // without leaving the screen.
                        loadRecyclerView(0);
                        allThemesPackText3.setText(Global.allClockFacesPrice);
                    }
                });

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);

    }

    // Connects to billing when online, then restores purchases and loads prices
    private void connectToInAppBilling() {
        // The connection is tried once, only if a network is up. When offline nothing is restored
        // and no prices load, so locked faces show the check-price label.
        try {
            if(isInternetAvailable()) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // After a successful setup, owned one-time purchases are restored first
                        // and then prices are requested. Both calls are asynchronous, and their
                        // callbacks may arrive in either order.
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.INAPP).build(),
                                    new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                                            // An empty or null owned list is only logged, and the
                                            // flags loaded from storage stay as they were.
                                            if (purchases != null && purchases.size() > 0) {
                                                handlePurchases(purchases);
                                            }
                                            else {
                                                Log.d("purchase", "NO PURCHASED PRODUCT FOR INAPP");
                                            }
                                        }
                                    }
                            );

                            getPrices();

                        }
                    }

                    // Left empty because the client was built with automatic service reconnection.
                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            }



        } catch(InterruptedException interruptedException){
            interruptedException.printStackTrace();
        }
        catch(IOException ioException){
            ioException.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        // An OK result with purchases goes straight to handlePurchases. ITEM_ALREADY_OWNED
        // triggers a fresh owned-purchases query so the flags can be restored. A cancel shows a
        // toast, and any other code shows the debug message.
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && purchaseList != null) {
            handlePurchases(purchaseList);
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            //if item already purchased then restore it to app if its from play store

            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {

                            // The owned list is passed on without a null or empty check, and
                            // handlePurchases loops over whatever it receives.
                            handlePurchases(purchases);
                        }
                    }
            );
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(getApplicationContext(), R.string.purchase_cancelled,Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(),"Error " + billingResult.getDebugMessage(),Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Unlocks and acknowledges every PURCHASED item. An item that fails the signature check shows
     * an error and returns at once, so the purchases after it in the list and the premium label
     * update at the end are not processed. PENDING and unspecified states are only logged; they
     * are unlocked later when a PURCHASED state arrives through onPurchasesUpdated or the restore
     * query.
     */
    void handlePurchases(List<Purchase> purchases) {
        for(Purchase purchase:purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
                // else purchase is valid
                unlockPurchasedProducts(purchase);

                //if item is purchased and not acknowledged
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    // The acknowledgement answer arrives in ackPurchase, which saves the flags,
                    // applies the previewed face and closes the screen.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                    Log.d("purchase", "PRODUCT ACKNOWLEDGED");
                }
                else {
                    Log.d("purchase", "PURCHASE COMPLETE");

                    // An already acknowledged purchase is only saved, so restoring owned items on
                    // start does not apply a face or close the screen.
                    SaveToLocals.SavePurchaseValues(getApplicationContext());

                }
            }
            else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                //Mark Purchase as pending to inform the user
                Log.d("purchase", "Purchase is Pending. Please complete Transaction");
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                //Purchase Status unknown
                Log.d("purchase", "PURCHASE STATUS UNKNOWN");

            }
        }
        // Runs after the loop, so the premium label reflects a pack found anywhere in the list.
        if(Global.isAppAllClockFacesPack){
            premiumBox.setVisibility(View.VISIBLE);
            allThemesPackBox.setVisibility(View.GONE);
            premiumText.setText(getString(R.string.all_clock_faces));
        }
    }

    /**
     * One purchase can carry several products, so each of the 17 paid face ids is checked against
     * the purchase's product list. For example, a purchase listing "product_clock_face_14" sets
     * isClockFacePurchased[14]. The pack sets isAppAllClockFacesPack, which the unlock checks
     * treat as owning every face.
     */
    private void unlockPurchasedProducts(Purchase purchase) {
        //if item is purchased
        int[] clockFaceIds = {1, 2, 4, 5, 7, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 25, 26};
        for (int clockFaceId : clockFaceIds) {
            if (purchase.getProducts().contains("product_clock_face_" + clockFaceId)) {
                Global.isClockFacePurchased[clockFaceId] = true;
            }
        }
        if(purchase.getProducts().contains("product_all_clock_faces_pack")){
            Global.isAppAllClockFacesPack=true;
        }
        //end of buy items
    }

    /**
     * Checks the purchase JSON against its signature with the fixed public key string through
     * Security.verifyPurchase. An IOException counts as invalid, so handlePurchases stops on it.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns true only when an active network exists and reports connected or connecting. Both
     * checked exceptions are declared, and connectToInAppBilling catches them.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException
    {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting());
    }

}
