/*
 * Runs a paywall screen where the user picks a monthly, yearly or lifetime plan for the tier
 * passed in the launching intent, then buys it through the Play Billing client. onCreate reads the
 * tier and special-offer flag, fills prices from Global, builds the billing client and connects.
 * Plan clicks set selectedSaveMorePlan, and the continue button maps tier, offer flag and plan to
 * a product id for initiatePurchase. Billing results come back through onPurchasesUpdated into
 * handlePurchases, which sets the Global tier flags and acknowledges new purchases. ackPurchase
 * then saves the purchase and closes this screen and ActivityPurchases.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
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
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivitySaveMore extends AppCompatActivity implements PurchasesUpdatedListener {
    private TextView buttonContinue, premiumTitle, topTitle, textMonthlyPrice, textYearlyPrice, textLifetimePrice, textCancelAnytime;
    private LinearLayout monthlyLayout, yearlyLayout, lifetimeLayout, titleLayout;
    private ConstraintLayout plansLayout;
    private ImageView topImage;
    /**
     * currentPremium holds the tier, 2 or 3, taken from the intent extra "selectedplan";
     * selectedSaveMorePlan holds the chosen plan as 0 for monthly, 1 for yearly or 2 for lifetime.
     */
    private int currentPremium, selectedSaveMorePlan;
    /**
     * Set from the intent extra "isspecialoffer"; it switches both the prices shown and the
     * product ids bought to their "_special" variants.
     */
    private boolean isSpecialOffer;

    /**
     * Created at the end of onCreate, after every view listener is set, so initiatePurchase and
     * handlePurchases assume it is non-null by the time the user can click.
     */
    private BillingClient billingClient;

    /**
     * Passed to acknowledgePurchase by handlePurchases, so it runs only for purchases that were
     * not yet acknowledged; any non-OK response is ignored without a message.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            int response = billingResult.getResponseCode();
            if (response == BillingClient.BillingResponseCode.OK) {
                Log.d("purchase", "PURCHASED 1");
                // Persisting comes first; finish() only schedules this activity's end, so the
                // following lines still run, and ActivityPurchases.getInstance() must return a
                // live instance at this point.
                SaveToLocals.SavePurchaseValues(getApplicationContext());
                finish();
                ActivityPurchases.getInstance().finish();
                Toast.makeText(getApplicationContext(), R.string.thanks_for_purchase, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Starts the billing connection only when a network is reported; with no network nothing is
     * started and no reconnection is tried here, so later billing queries run on an unconnected
     * client.
     */
    private void connectToInAppBilling() {
        try {
            if (isInternetAvailable()) {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Toast.makeText(getApplicationContext(), getString(R.string.connection_failed), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // The setup result code is read but no branch depends on it, so a failed
                        // setup only shows up when a later query reports a non-OK code.
                        billingResult.getResponseCode();
                    }
                });
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries Play for a single product and, if found, opens the purchase sheet; isSubscription
     * chooses SUBS or INAPP and must match how the id is set up, or the list comes back empty and
     * "Purchase Item not Found" is shown.
     */
    private void initiatePurchase(String product, boolean isSubscription) {

        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
        skuList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product)
                .setProductType(isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build());

        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder().setProductList(skuList);


        billingClient.queryProductDetailsAsync(params.build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
                        // The list is read before the response code is checked, so it may be null
                        // on error; it is only used inside the OK branch.
                        List<ProductDetails> skuDetailsList = result.getProductDetailsList();
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // An OK response with a null or empty list means Play has no product
                            // with that id and type.
                            if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                                Toast.makeText(getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                BillingFlowParams.ProductDetailsParams.Builder details = BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(skuDetailsList.get(0));
                                // Subscriptions need an offer token, and the first offer of the
                                // first product is always used; one-time products skip this step.
                                if (isSubscription) details.setOfferToken(skuDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken());
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(Collections.singletonList(details.build()))
                                        .build();
                                // The outcome of the sheet does not come back here; Play reports
                                // it through onPurchasesUpdated, set as the listener when the
                                // client was built.
                                billingClient.launchBillingFlow(ActivitySaveMore.this, billingFlowParams);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage() , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Clears the highlight from all three plan boxes, so each click handler calls it before
     * graying its own box and only one box ends up highlighted.
     */
    private void resetLayouts(){
        monthlyLayout.setBackgroundResource(R.drawable.curved_rectangle);
        yearlyLayout.setBackgroundResource(R.drawable.curved_rectangle);
        lifetimeLayout.setBackgroundResource(R.drawable.curved_rectangle);
    }


    /**
     * Checks the purchase JSON against its signature; an IOException from the check counts as not
     * valid.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        }
        catch (IOException e) {
            return false;
        }
    }



    /**
     * Handles purchases both from a new checkout and from the re-query after ITEM_ALREADY_OWNED;
     * only PURCHASED entries change state, while PENDING and UNSPECIFIED ones are just logged.
     */
    void handlePurchases(List<Purchase> purchases) {

        for(Purchase purchase : purchases) {

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                // Acknowledge the purchase if it hasn't already been acknowledged.
                boolean isValid = verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());
                // The return leaves the whole loop, so purchases after an invalid one in the same
                // list are not handled at all.
                if (!isValid) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first product id of each purchase is compared; any of the six silver
                // ids, special or not, sets the silver flag, and the gold block below does the
                // same for gold.
                if(purchase.getProducts().get(0).equals("premium_silver_monthly") || purchase.getProducts().get(0).equals("premium_silver_monthly_special")
                        || purchase.getProducts().get(0).equals("premium_silver_yearly") || purchase.getProducts().get(0).equals("premium_silver_yearly_special")
                        || purchase.getProducts().get(0).equals("premium_silver_lifetime") || purchase.getProducts().get(0).equals("premium_silver_lifetime_special")) {
                    Global.isAppSilver = true;
                }

                if(purchase.getProducts().get(0).equals("premium_gold_monthly") || purchase.getProducts().get(0).equals("premium_gold_monthly_special")
                        || purchase.getProducts().get(0).equals("premium_gold_yearly") || purchase.getProducts().get(0).equals("premium_gold_yearly_special")
                        || purchase.getProducts().get(0).equals("premium_gold_lifetime") || purchase.getProducts().get(0).equals("premium_gold_lifetime_special")) {
                    Global.isAppGold = true;
                }

                // removeads is not sold on this screen but can arrive through the
                // ITEM_ALREADY_OWNED re-query, which returns all owned products of each type.
                if(purchase.getProducts().get(0).equals("removeads")) {
                    Global.isAppPro = true;
                }

                // The Global flags above are set before acknowledgement, so they hold for this run
                // even if acknowledging fails; saving to locals and closing the screens happen
                // only in ackPurchase on OK.
                if (!purchase.isAcknowledged()) {

                    AcknowledgePurchaseParams params =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, ackPurchase);
                    Log.d("purchase", "PRODUCT ACKNOWLEDGED");

                }
                else {
                    // An already-acknowledged purchase does not reach ackPurchase, so the screen
                    // stays open in this case.
                    Log.d("purchase", "PURCHASE COMPLETE");
                }


            }
            else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                // A pending purchase sets no flag and is not acknowledged; it is handled only when
                // Play later reports it as PURCHASED.
                Log.d("purchase", "Purchase is Pending. Please complete Transaction");
            }
            else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Log.d("purchase", "PURCHASE STATUS UNKNOWN");
            }


        }
    }

    /**
     * Uses the deprecated getActiveNetworkInfo; the "connecting" state also counts as available.
     */
    public boolean isInternetAvailable() throws InterruptedException, IOException {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView so the inflated layout
        // uses it; the index Global.selectedTheme must be within Global.isThemeDark.
        if (Global.isThemeDark[Global.selectedTheme])
            setTheme(R.style.AppThemeDark10);
        else setTheme(R.style.AppThemeWhite0);

        Global.setAccentColor(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_save_more);
        // Silver is the default tier when the activity is started without extras; an extras bundle
        // lacking "selectedplan" also gives 2.
        currentPremium = 2;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            currentPremium = extras.getInt("selectedplan", 2);
            isSpecialOffer = extras.getBoolean("isspecialoffer", false);
        }

        monthlyLayout = findViewById(R.id.monthlyLayout);
        yearlyLayout =  findViewById(R.id.yearlyLayout);
        lifetimeLayout =  findViewById(R.id.lifetimeLayout);
        titleLayout = (LinearLayout) findViewById(R.id.titleLayout);
        premiumTitle = (TextView) findViewById(R.id.premiumTitle);
        plansLayout = (ConstraintLayout) findViewById(R.id.plansLayout);
        textMonthlyPrice = (TextView) findViewById(R.id.saveMorePriceMonthly);
        textYearlyPrice = (TextView) findViewById(R.id.saveMorePriceYearly);
        textLifetimePrice = (TextView) findViewById(R.id.saveMorePriceLifetime);
        topImage = (ImageView) findViewById(R.id.happyImage);
        topTitle = (TextView) findViewById(R.id.getPremiumText);
        buttonContinue = (TextView) findViewById(R.id.buttonContinue);
        textCancelAnytime = (TextView) findViewById(R.id.textCancelAnytime);

        // Only the image and heading change here; special prices and ids are picked further down
        // and in the continue handler.
        if(isSpecialOffer){
            topImage.setImageResource(R.drawable.great_savings);
            topTitle.setText(R.string.save_more_on_special_offer_title);
        }

        // 2 = silver, 3 = gold
        if(currentPremium == 2) {
            // Any other currentPremium value, such as 1, skips both tier blocks, leaving the
            // layout's default background and text, and the continue button then does nothing.
            plansLayout.setBackgroundResource(R.drawable.silver_curved);
            titleLayout.setBackgroundResource(R.drawable.silver_curved);
            premiumTitle.setText(getString(R.string.premium_silver));

            if(Global.pricesReceivedFromServer) {
                // Real prices use 15dip while the longer "check price" fallback uses 11dip;
                // pricesReceivedFromServer is read once here, so prices arriving later do not
                // refresh this screen.
                textMonthlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textYearlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textLifetimePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                if (isSpecialOffer) {
                    textMonthlyPrice.setText(Global.silverPriceMonthlySpecial);
                    textYearlyPrice.setText(Global.silverPriceYearlySpecial);
                    textLifetimePrice.setText(Global.silverPriceLifetimeSpecial);
                } else {
                    textMonthlyPrice.setText(Global.silverPriceMonthly);
                    textYearlyPrice.setText(Global.silverPriceYearly);
                    textLifetimePrice.setText(Global.silverPriceLifetime);
                }
            }else{

                textMonthlyPrice.setText(getString(R.string.check_price));
                textYearlyPrice.setText(getString(R.string.check_price));
                textLifetimePrice.setText(getString(R.string.check_price));

                textMonthlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                textYearlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                textLifetimePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
        }
        else if(currentPremium == 3) {
            plansLayout.setBackgroundResource(R.drawable.gold_curved);
            titleLayout.setBackgroundResource(R.drawable.gold_curved);
            premiumTitle.setText(getString(R.string.premium_gold));

            if(Global.pricesReceivedFromServer) {
                textMonthlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textYearlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textLifetimePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

                if (isSpecialOffer) {
                    textMonthlyPrice.setText(Global.goldPriceMonthlySpecial);
                    textYearlyPrice.setText(Global.goldPriceYearlySpecial);
                    textLifetimePrice.setText(Global.goldPriceLifetimeSpecial);
                } else {
                    textMonthlyPrice.setText(Global.goldPriceMonthly);
                    textYearlyPrice.setText(Global.goldPriceYearly);
                    textLifetimePrice.setText(Global.goldPriceLifetime);
                }
            }
            else{

                textMonthlyPrice.setText(getString(R.string.check_price));
                textYearlyPrice.setText(getString(R.string.check_price));
                textLifetimePrice.setText(getString(R.string.check_price));

                textMonthlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                textYearlyPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                textLifetimePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
        }

        // Yearly is the preselected plan, so pressing continue without tapping a plan buys the
        // yearly product.
        resetLayouts();
        selectedSaveMorePlan = 1;
        yearlyLayout.setBackgroundResource(R.drawable.curved_rectangle_gray);

        monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The monthly handler sets the plan before resetting, unlike the other two, but
                // neither order affects the result since resetLayouts only touches backgrounds.
                selectedSaveMorePlan = 0;
                resetLayouts();
                monthlyLayout.setBackgroundResource(R.drawable.curved_rectangle_gray);
                textCancelAnytime.setVisibility(View.VISIBLE);
                textCancelAnytime.setText(R.string.cancel_anytime);
            }
        });

        yearlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLayouts();
                selectedSaveMorePlan = 1;
                yearlyLayout.setBackgroundResource(R.drawable.curved_rectangle_gray);
                textCancelAnytime.setVisibility(View.VISIBLE);
                textCancelAnytime.setText(R.string.cancel_anytime);
            }
        });

        lifetimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetLayouts();
                selectedSaveMorePlan = 2;
                lifetimeLayout.setBackgroundResource(R.drawable.curved_rectangle_gray);
                textCancelAnytime.setVisibility(View.VISIBLE);
                // Lifetime is a one-time product, so the hint becomes the money-back text instead
                // of cancel anytime.
                textCancelAnytime.setText(R.string.money_back_guarantee);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: gold tier (3), special offer, lifetime box tapped (2) gives
                // initiatePurchase("premium_gold_lifetime_special", false), an INAPP query; the
                // monthly and yearly choices are always bought as SUBS.
                if (currentPremium == 2){
                    if(isSpecialOffer) {
                        if (selectedSaveMorePlan == 0) {
                            initiatePurchase("premium_silver_monthly_special", true);
                        } else if (selectedSaveMorePlan == 1) {
                            initiatePurchase("premium_silver_yearly_special", true);
                        } else if (selectedSaveMorePlan == 2) {
                            initiatePurchase("premium_silver_lifetime_special", false);
                        }
                    }
                    else {
                        if (selectedSaveMorePlan == 0) {
                            initiatePurchase("premium_silver_monthly", true);
                        } else if (selectedSaveMorePlan == 1) {
                            initiatePurchase("premium_silver_yearly", true);
                        } else if (selectedSaveMorePlan == 2) {
                            initiatePurchase("premium_silver_lifetime", false);
                        }
                    }
                }
                else if (currentPremium == 3){
                    if(isSpecialOffer) {
                        if (selectedSaveMorePlan == 0) {
                            initiatePurchase("premium_gold_monthly_special", true);
                        } else if (selectedSaveMorePlan == 1) {
                            initiatePurchase("premium_gold_yearly_special", true);
                        } else if (selectedSaveMorePlan == 2) {
                            initiatePurchase("premium_gold_lifetime_special", false);
                        }
                    }
                    else {
                        if (selectedSaveMorePlan == 0) {
                            initiatePurchase("premium_gold_monthly", true);
                        } else if (selectedSaveMorePlan == 1) {
                            initiatePurchase("premium_gold_yearly", true);
                        } else if (selectedSaveMorePlan == 2) {
                            initiatePurchase("premium_gold_lifetime", false);
                        }
                    }
                }

            }
        });


        // Pending purchases are enabled for one-time products, which is why PENDING can reach
        // handlePurchases; setListener(this) routes every checkout result to onPurchasesUpdated.
        billingClient =  BillingClient.newBuilder(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build();

        connectToInAppBilling();
    }

    /**
     * Receives every result of a launched billing flow; only OK with a non-null list goes to
     * handlePurchases, while OK with a null list falls through to the generic error toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        }
        else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // ITEM_ALREADY_OWNED carries no purchase list, so both product types are fetched
            // again, subscriptions then one-time products, and each non-null result goes through
            // handlePurchases; the two callbacks may arrive in either order.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (result, alreadyPurchases) -> { if (alreadyPurchases!= null) handlePurchases(alreadyPurchases); });
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    (result, subPurchases) -> { if (subPurchases!= null) handlePurchases(subPurchases); });

        }

        else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(getApplicationContext(), R.string.purchase_cancelled, Toast.LENGTH_SHORT).show();
        }
        else {
            // Handle any other error codes.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
