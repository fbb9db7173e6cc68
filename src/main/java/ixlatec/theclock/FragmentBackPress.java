/*
 * Shows a confirm-exit dialog and fills the space below the question with either an in-app promo
 * card or an AppLovin MAX MREC banner. onCreateView inflates the layout, keeps one of two promo
 * cards based on Global.appLifeCycleCount, and calls loadMRECAd only when ads are allowed and the
 * SDK is initialized. loadMRECAd checks the Remote Config flag, attaches the ad and revenue
 * listeners and starts the load; a loaded ad hides both promo cards through showMAXmREC. Yes
 * persists the main activity status and finishes the task, while No only dismisses.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Objects;

public class FragmentBackPress extends DialogFragment {
    private FirebaseAnalytics firebaseAnalytics;
    private Button buttonYes, buttonNo;
    private TextView buttonSereneInstall;
    private MaxAdView maxAdViewMREC;
    private ConstraintLayout theClockMREC;
    private ConstraintLayout sereneMREC;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_backpress, container, false);
        // The window background is made transparent so only the card from the layout shows, not
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = rootView.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        buttonYes = rootView.findViewById(R.id.buttonYes);
        buttonNo = rootView.findViewById(R.id.buttonNo);
        maxAdViewMREC = rootView.findViewById(R.id.maxAdViewMREC);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());

        theClockMREC = rootView.findViewById(R.id.theClockMREC);
        sereneMREC = rootView.findViewById(R.id.sereneMREC);
        buttonSereneInstall = rootView.findViewById(R.id.buttonInstall);
        // Show only one of the two promo cards, depending on how often the app has been used
        if (Global.appLifeCycleCount < 30) {
            // For example, a count of 29 keeps theClockMREC visible, and 30 or more switches to
            // sereneMREC.
            sereneMREC.setVisibility(View.GONE);
        } else {
            theClockMREC.setVisibility(View.GONE);
        }

        theClockMREC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first, then the purchases screen is opened on top of the
                // hosting activity.
                Objects.requireNonNull(FragmentBackPress.this.getDialog()).dismiss();
                Global.activityPurchasesCheck = "something";
                Intent newIntent = new Intent(getActivity(), ActivityPurchases.class);
                startActivity(newIntent);
            }
        });

        sereneMREC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The flag is stored in the AlarmPrefs store when the card is tapped, before the
                // store page opens, so it records the tap rather than a confirmed install.
                SaveToLocals.SaveSingleBooleanParameter(view.getContext(), "AlarmPrefs", "SereneInstalled", true);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.jetkite.serenemusic");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });

        String language = Locale.getDefault().toString().substring(0, 2);
        // If either check fails, no load is attempted and the promo card chosen above stays
        // visible.
        if (canShowAds() && Global.isAppLovinSDKInitialized) {
            loadMRECAd();
        }

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running flag is cleared and saved before the task is finished, so the stored
                // status matches the exit.
                Global.isMainActivityRunning = false;
                FragmentActivity activity = requireActivity();
                SaveToLocals.SaveMainActivityStatus(activity);
                // The activity is captured before dismissing, so the finish call does not depend
                // on the fragment still being attached.
                dismissAllowingStateLoss();
                activity.finishAndRemoveTask();
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(FragmentBackPress.this.getDialog()).dismiss();
            }
        });

        return rootView;
    }

    private boolean isHiRes(Context context) {
        // A density above 2.0 means more than two pixels per dp, so 2.0 itself counts as not high
        // resolution.
        return context.getResources().getDisplayMetrics().density > 2.0;
    }

    private void loadMRECAd() {
        // Check Remote Config flag
        if (!RemoteConfigManager.get().isMrecEnabled()) {
            Log.d("MaxAdManager", "[MREC] FragmentBackPress — disabled via Remote Config (mrec_enabled=false)");
            // When the flag is off, the ad view is hidden, and the promo card stays as the only
            // content.
            if (maxAdViewMREC != null) {
                maxAdViewMREC.setVisibility(View.GONE);
            }
            return;
        }

        // Only load success and load failure act here: success calls showMAXmREC, and failure
        // calls hideMAXmREC.
        maxAdViewMREC.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                showMAXmREC();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                hideMAXmREC();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        // The load is started after the listener is set, so the load callbacks reach it.
        if (canShowAds()) {
            maxAdViewMREC.loadAd();
        }

        // Each paid impression is handed to MaxAdManager for Firebase reporting while the ad view
        // reference is still set.
        maxAdViewMREC.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Log.d("Firebase", "MAX Revenue sent to Firebase (Backpress fragment)");
                if (maxAdViewMREC != null) {
                    sendRevenueToFirebase(ad);
                }
            }
        });
    }

    private void sendRevenueToFirebase(final MaxAd ad) {
        // Revenue reporting is handled by MaxAdManager
        MaxAdManager.getInstance().sendRevenueToFirebase(ad);
    }

    private boolean canShowAds() {
        return MaxAdManager.canShowAds();
    }

    private void showMAXmREC() {
        // Ad permission is rechecked here because the load finishes asynchronously; if ads are no
        // longer allowed, the promo card stays.
        if (canShowAds()) {
            theClockMREC.setVisibility(View.GONE);
            sereneMREC.setVisibility(View.GONE);
        }
    }

    private void hideMAXmREC() {
    }
}
