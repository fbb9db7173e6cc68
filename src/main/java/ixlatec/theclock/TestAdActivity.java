/*
 * Shows a screen holding an Ad Manager banner view and, when the activity is created, asks that
 * view to load an ad using a default request with no targeting.
 */
package ixlatec.theclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class TestAdActivity extends AppCompatActivity {

    private AdManagerAdView mAdManagerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById; otherwise the view lookup finds nothing and loadAd fails.
        setContentView(R.layout.activity_test_ad);

        mAdManagerAdView = findViewById(R.id.adManagerAdView);
        // The request is built and loaded into the view.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        mAdManagerAdView.loadAd(adRequest);
    }
}
