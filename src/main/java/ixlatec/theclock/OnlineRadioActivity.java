/*
 * Shows the user's saved online radio stations in a list, lets them add a station through a
 * dialog, and lets them pick one as the alarm sound, and also as the timer sound when opened with
 * SenderActivity 1. The list rows come from getData, which reads the station titles, URLs, count
 * and selected index held in Global. The add dialog writes into those same fields, saves them with
 * SaveToLocals and rebuilds the adapter. Leaving by the home button, the save action or back stops
 * and releases the preview player RadioRVAdapter.mpR when Global.isRadioClicked says one was
 * started, then clears that flag.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class OnlineRadioActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RadioRVAdapter adapter;
    /**
     * Which screen opened this one, read from the "SenderActivity" extra; 0 when absent, and 1
     * makes the save action also set the timer's radio fields.
     */
    private int senderActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and accent are applied before setContentView so the inflated views pick them up.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // On white themes the light-status-bar flag is added so status bar icons stay visible on a
        // light background; both branches lay the content out behind the now transparent status
        // bar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_online_radio);
        MaxAdView adView = findViewById(R.id.maxAdViewWorld);
        MaxAdManager.attachAdaptiveBanner(adView);


        Log.d("Radios","Radio count:"+Global.radioCount);

        // Reset to 0 first so an intent without extras, or without the key, behaves like the
        // default caller.
        senderActivity = 0;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            senderActivity = extras.getInt("SenderActivity",0);
        }

        Toolbar toolbar = findViewById(R.id.bar_alarm);
        // Title colour and toolbar theme follow the same white/dark choice as the status bar,
        // giving dark text on white themes and white text otherwise.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
            toolbar.getContext().setTheme(R.style.AppThemeWhite0);
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
            toolbar.getContext().setTheme(R.style.AppThemeDark10);
        }
        Global.setHeaderImage((ImageView)findViewById(R.id.headerImage));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString((R.string.OnlineRadios )));

        // The adapter is built once here from the current Global station list; the add dialog
        // replaces it later rather than updating this instance.
        recyclerView = findViewById(R.id.RecyclerViewRadios);
        adapter = new RadioRVAdapter(this, getData());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FloatingActionButton addNewRadio = findViewById(R.id.fabRadio);
        addNewRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                LinearLayout lay = new LinearLayout(view.getContext());
                lay.setOrientation(LinearLayout.VERTICAL);
                final EditText radiotitleBox = new EditText(view.getContext());
                radiotitleBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                radiotitleBox.setHint(getString(R.string.enterOnlineRadioInfo));
                radiotitleBox.requestFocus();
                lay.addView(radiotitleBox);
                final EditText URLBox = new EditText(view.getContext());
                URLBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                URLBox.setText("http://");
                lay.addView(URLBox);
                final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(R.string.enterOnlineRadioInfo);
                builder.setCancelable(true);
                builder.setView(lay);
                builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                final AlertDialog dialog = builder.create();
                // Forces the keyboard up as soon as the dialog appears, since the title field
                // already requested focus.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                dialog.show();
                // Buttons get their own listeners so the dialog stays open until the input is accepted
                Button buttonOK = (dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                buttonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean wantToCloseDialog = false;
                        // Both fields must be non-empty; otherwise nothing is stored and the
                        // dialog stays open. The prefilled URL counts as non-empty, so only the
                        // title can block here.
                        if (radiotitleBox.getText().length() > 0 && URLBox.getText().length() > 0) {
                            // The new station goes into the next free slot and becomes the
                            // selected one, e.g. with radioCount 2 it is stored at index 2,
                            // selectedRadio becomes 2 and radioCount becomes 3.
                            Global.radioTitles[Global.radioCount] = radiotitleBox.getText().toString();
                            Global.radioURLs[Global.radioCount] = URLBox.getText().toString();
                            Global.selectedRadio = Global.radioCount;
                            Global.radioCount++;
                            wantToCloseDialog = true;
                            Log.d("Radio","New radio count:"+Global.radioCount);
                            // Saved before the list is rebuilt, after radioCount has already been
                            // incremented.
                            SaveToLocals.SaveRadioInfo(view.getContext());
                            recyclerView = findViewById(R.id.RecyclerViewRadios);
                            // A fresh adapter from getData makes the new row appear and shows it
                            // as the selected one.
                            adapter = new RadioRVAdapter(view.getContext(), getData());
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                        }

                        if (wantToCloseDialog) dialog.dismiss();
                    }
                });
                final Button buttonCANCEL = (dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonCANCEL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Boolean wantToCloseDialog = true;
                        if (wantToCloseDialog) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // White themes inflate menu_alarm, all other themes menu_alarm_white.
        MenuInflater menuInflater = getMenuInflater();
        if (Global.isThemeWhite[Global.selectedTheme]){
            menuInflater.inflate(R.menu.menu_alarm, menu);
        }
        else{
            menuInflater.inflate(R.menu.menu_alarm_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Up navigation leaves without choosing: the online-radio choice is cleared and any
            // running preview stopped.
            case android.R.id.home:
                Global.OnlineRadioSelected = false;
                if (Global.isRadioClicked){
                    // mpR is only touched when isRadioClicked is true, and the flag is cleared
                    // right after so a later exit does not stop or release the same player again.
                    RadioRVAdapter.mpR.stop();
                    RadioRVAdapter.mpR.release();
                }
                Global.isRadioClicked = false;
                finish();
                return true;
            case R.id.action_save:
                // Saving makes the currently selected station the alarm sound, sound type 3,
                // copying its title and URL into the temporary alarm fields.
                Global.OnlineRadioSelected = true;
                Global.previousSoundType = 3;
                Global.tempAlarmSoundType = 3;
                Global.tempAlarmRadio = Global.radioTitles[Global.selectedRadio];
                Global.tempAlarmRadioURL = Global.radioURLs[Global.selectedRadio];
                // Only when opened with SenderActivity 1 does the same station also become the
                // timer sound.
                if (senderActivity ==1) {
                    Global.soundTypeTimer = 3;
                    Global.previousSoundTypeTimer = 3;
                    Global.timerRadio = Global.radioTitles[Global.selectedRadio];
                    Global.timerRadioURL = Global.radioURLs[Global.selectedRadio];
                }
                if (Global.isRadioClicked){
                    RadioRVAdapter.mpR.stop();
                    RadioRVAdapter.mpR.release();
                }
                Global.isRadioClicked = false;
                finish();
                return true;
            default:

                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back follows the same cleanup as the home button, without saving a choice.
        Global.OnlineRadioSelected = false;
        if (Global.isRadioClicked){
            RadioRVAdapter.mpR.stop();
            RadioRVAdapter.mpR.release();
        }
        Global.isRadioClicked = false;
        finish();
    }

    // data to populate the RecyclerView with
    public static List<RadioRVIngredients> getData() {
        // Builds one row per stored station, index 0 to radioCount - 1, and marks only the row
        // whose index equals selectedRadio. With radioCount 3 and selectedRadio 1 it returns three
        // rows with only the second selected; with radioCount 0 it returns an empty list.
        List<RadioRVIngredients> radioRVIngredients = new ArrayList<>();
        // Every row uses the same single radio icon.
        int[] icons = {R.drawable.ic_radio_icon};


        for (int i = 0; i < Global.radioCount; i++) {
            boolean isSelected = (i==Global.selectedRadio);
            RadioRVIngredients current = new RadioRVIngredients();
            current.radioIconID = icons[0];
            current.radioTitle  = Global.radioTitles[i];
            current.radioURL = Global.radioURLs[i];
            current.radioRVButtonSelected = isSelected;
            radioRVIngredients.add(current);
        }

        return radioRVIngredients;
    }
}
