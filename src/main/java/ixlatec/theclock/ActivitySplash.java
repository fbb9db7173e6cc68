/*
 * Shows the opening splash screen with license and instruction text. Its continue button sends
 * users who have neither the gold nor the silver flag to the purchases screen, and in every case
 * it then closes the splash. Pressing Back instead stores MainInitialSet as false in TimerPrefs
 * and ends the whole app process.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ActivitySplash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Force status bar transparent..
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Allow content to draw under navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        /** Theme **/
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        setContentView(R.layout.activity_splash);

        // Handle padding of corner elements on navigation bar..
        View backLayout=findViewById(R.id.backLayout);
            // Because the window may draw under the system bars, the root view is padded by the
            // system bar and display cutout insets so its content stays clear of them. The insets
            // are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(backLayout, (view, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            });


        TextView textHead = (TextView) findViewById(R.id.textHead);
        TextView textLicense = (TextView) findViewById(R.id.textLicense);
        TextView textInstructions = (TextView) findViewById(R.id.textInstructions);

        TextView textWnoAds=(TextView) findViewById(R.id.textLicense);
        // Makes links inside the license text respond to taps.
        textWnoAds.setMovementMethod(LinkMovementMethod.getInstance());

        Button button=(Button)findViewById(R.id.buttonContinueWithAds);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Users with either purchase flag skip the purchases screen; all users leave the
                 // splash.
                 if (!Global.isAppGold && !Global.isAppSilver) {
                     Intent intent = new Intent(ActivitySplash.this, ActivityPurchases.class);
                     startActivity(intent);
                 }
                 finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("TimerPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edited = sharedPreferences.edit();
        edited.putBoolean("MainInitialSet", false);
        // commit writes synchronously, so the value is stored before System.exit ends the process,
        // where an asynchronous apply could be lost.
        edited.commit();
       finishAffinity();
       System.exit(0);
    }


}
