/*
 * Shows and edits the settings for the bedside clock screen. The settings live in Global, and
 * SaveToLocals loads them from and writes them to storage. onCreate loads the saved values and
 * applies the theme. It then binds each switch, seek bar and dialog row so that a change updates
 * the matching Global field straight away. Changes reach storage through SaveDreamData only when
 * the Save action is chosen, or when a permission result arrives. Lifecycle callbacks keep
 * Global.settingsWindowOpen stored as true while the screen is in front. Users without a paid tier
 * may see an MREC ad, whose visibility also changes the bottom padding of the content.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Activity whose widgets read from and write straight into Global fields, so the in-memory values
 * change before anything is saved.
 */
public class ActivityDreamSettings extends AppCompatActivity {
    private TableRow rowSystemNotifications;
    private TableRow rowNotifyMissedCalls;
    private TableRow rowNotifyUnreadSMS;
    private SwitchCompat switchSystemNotifications;
    private SwitchCompat switchMissedCalls;
    private SwitchCompat switchUnreadMessages;
    private SwitchCompat switchAutoStart;
    private SwitchCompat switchShowDate;
    private SwitchCompat switchShowNextAlarm;
    private SwitchCompat switchDirectStart;
    private SwitchCompat switchAutoMove;
    private SwitchCompat swithBatteryLevel;
    private TextView textDreamStyle;
    private TextView textBrightness;
    private SeekBar seekbarBrightness;
    private int dreamFontTempInt;
    private int dreamFontSizeTempInt;
    private int hiddenAlwaysOnCounter;
    private int selectedStyle;
    /**
     * Holds the auto-darken choice while its dialog is open; it is copied to
     * Global.bedclockAutoDarken only on OK, so Cancel leaves the stored choice unchanged.
     */
    private int autoDarkenTempInt;
    public static TextView valueFontS;
    private MaxAdView maxAdViewMREC;
    private LinearLayout mRecFrame;
    private ConstraintLayout innerConstraintLayout;
    /**
     * Checked in onResume; when true and the notification listener is enabled, the notification
     * option is switched on.
     */
    private boolean requestedNotificationAccess;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Settings and night theme presets are loaded before any widget setup, because the theme,
        // switches and seek bar below all read their initial state from Global.
        super.onCreate(savedInstanceState);

        //load settings
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetDreamData(getApplicationContext());

        //load night theme preferences
        Global.loadNightThemePresets(getApplicationContext());


        // The theme is applied before setContentView so that the layout inflates with the selected
        // theme and accent color.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // White themes get the light status bar flag so that status bar icons are drawn dark; both
        // branches let the layout draw behind the status bar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        // A color of 0 is fully transparent, which lets the header image show through the status
        // bar area.
        getWindow().setStatusBarColor(0);
        setContentView(R.layout.activity_dream_settings);
        Toolbar toolbar = findViewById(R.id.bar_alarm);

        if (!Global.isThemeWhite[Global.selectedTheme])
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        else
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));

        ImageView headerImage = findViewById(R.id.headerImage);
        Global.setHeaderImage(headerImage);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.strSettings);

        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        swithBatteryLevel  = (SwitchCompat)findViewById(R.id.switchBatteryLevel);
        switchShowDate       = (SwitchCompat)findViewById(R.id.switchShowDate);
        switchShowNextAlarm       = (SwitchCompat)findViewById(R.id.switchShowNextAlarm);
        textBrightness     = (TextView)  findViewById(R.id.textBrightness);
        seekbarBrightness      = (SeekBar)findViewById(R.id.seekBarBrightness);
        switchAutoMove = (SwitchCompat)findViewById(R.id.switchAutoMove);
        switchSystemNotifications     = (SwitchCompat)findViewById(R.id.switchShowNotifications);
        switchDirectStart   = (SwitchCompat) findViewById(R.id.switchDirectStart);

        rowSystemNotifications = (TableRow) findViewById(R.id.rowSystemNotifications);

        innerConstraintLayout = (ConstraintLayout) findViewById(R.id.innerConstraintLayout);

        // Marks the screen as open and persists the flag at once; onPause and onDestroy clear it
        // and onResume sets it again.
        Global.settingsWindowOpen = true;
        requestedNotificationAccess = false;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());

        hiddenAlwaysOnCounter = 0;

        // The system notifications row is always hidden here, so its switch is only changed from
        // onResume.
        rowSystemNotifications.setVisibility(View.GONE);



        // Index 0 is the analog clock and index 1 the digital clock, matching the two slots of
        // Global.showSecondsOnBedClock.
        final CharSequence[] items = {getString(R.string.strAnalogClock), getString(R.string.digital_clock)};
        final ArrayList arrayListSelected = new ArrayList();
        final TableRow TRShowSeconds = (TableRow) findViewById(R.id.trShowSeconds);
        final TextView TVShowSeconds = (TextView) findViewById(R.id.tvValueShowSeconds);
        String strShowSecond = "";
        final String[] strSelectedShowSecond = {getString(R.string.strAnalogClock), getString(R.string.digital_clock)};
        // Builds the summary text and the selected index list together. With both flags true, the
        // text becomes "Analog, Digital, " and the list becomes [0, 1].
        for (int i = 0; i <2; i++)
        {
            if (Global.showSecondsOnBedClock[i])
                strShowSecond += strSelectedShowSecond[i]+", ";

            if (Global.showSecondsOnBedClock[i])
                arrayListSelected.add(i);
        }

        // Any selection drops the trailing ", " by cutting two characters. "Analog, Digital, "
        // becomes "Analog, Digital". An empty selection shows the None string.
        if (arrayListSelected.size()!= 0)
        {
            TVShowSeconds.setText(strShowSecond.substring(0, strShowSecond.length() - 2));
        } else  if (arrayListSelected.size() == 2)
        {
            TVShowSeconds.setText(getString(R.string.strAnalogClock)+", "+getString(R.string.digital_clock));
        } else if (arrayListSelected.size() == 0){
            TVShowSeconds.setText(getString(R.string.strNone));
        }

        TRShowSeconds.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

                // The shared list is rebuilt from Global each time the dialog opens, so picks left
                // over from a cancelled dialog do not carry over.
                arrayListSelected.clear();
                for (int i = 0; i <2; i++)
                {
                    if (Global.showSecondsOnBedClock[i])
                        arrayListSelected.add(i);
                }

                // The dialog gets a clone of the flag array, so ticking boxes changes only the
                // dialog's copy and the list; Global is written only on OK.
                builder.setTitle(R.string.show_seconds).setMultiChoiceItems(items, Global.showSecondsOnBedClock.clone(), new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            arrayListSelected.add(which);
                        } else if (arrayListSelected.contains(which)) {
                            arrayListSelected.remove(Integer.valueOf(which));
                        }
                    }
                })


                        .setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Both flags are cleared first, then only the indices still in the
                                // list are set. An unticked box therefore ends up false. Example:
                                // the list [1] leaves slot 0 false and slot 1 true, and the text
                                // reads "Digital".
                                for (int i = 0; i <2; i++)
                                {
                                    Global.showSecondsOnBedClock[i] = false;
                                }
                                if (arrayListSelected.size()!= 0){
                                    Object[] objArray = arrayListSelected.toArray();
                                    String strShowSecond = "";
                                    for (int i = 0; i <arrayListSelected.size(); i++)
                                    {
                                        Global.showSecondsOnBedClock[(Integer)objArray[i]] = true;
                                        strShowSecond += strSelectedShowSecond[(Integer)objArray[i]]+", ";
                                    }
                                    String strFinal = strShowSecond.substring(0, strShowSecond.length() - 2);
                                    TVShowSeconds.setText(strFinal);

                                }
                                else  if (arrayListSelected.size() == 2)
                                    TVShowSeconds.setText(getString(R.string.strAnalogClock)+", "+getString(R.string.digital_clock));
                                else if (arrayListSelected.size() == 0){
                                    TVShowSeconds.setText(getString(R.string.strNone));}

                            }

                        });
                // Cancel does nothing, so Global keeps its values and the summary text stays as it
                // was.
                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                builder.show();
            }
        });




        // Auto move and direct start copy the switch state into Global on each click; neither is
        // persisted until Save.
        switchAutoMove.setChecked(Global.autoMove);
        switchAutoMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.autoMove=switchAutoMove.isChecked();
            }
        });

        //direct dream launch
        switchDirectStart.setChecked(Global.dreamDirectStart);
        switchDirectStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.dreamDirectStart=switchDirectStart.isChecked();
            }
        });

        TableRow ThemeSettings = (TableRow) findViewById(R.id.TableRowG1);
        ThemeSettings.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Sets the check string, opens the night theme settings and finishes this
                // activity, so returning to this screen runs onCreate again.
                Global.nightThemeSettingsCheck = "something";
                startActivity(new Intent(ActivityDreamSettings.this, ActivityNightThemeSettings.class));
                finish();
            }

        });



        //brightness
        seekbarBrightness.setProgress((int) (Global.clockAlpha * 100));
        // Global.clockAlpha runs from 0 to 1 and the seek bar from 0 to 100, so an alpha of 0.75
        // shows progress 75 and the text "75%".
        textBrightness.setText(Global.toLocale((int) (Global.clockAlpha * 100)) + "%");
        seekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                //brightness never goes below 20%
                if (progress<20) {
                    // A progress below 20 is pushed back to 20. Example: dragging to 10 gives
                    // clockAlpha 0.2 and the label "20%".
                    seekBar.setProgress(20);
                    progress=20;
                }

                // Progress is divided as a float so that values such as 45 give 0.45 instead of
                // integer 0.
                Global.clockAlpha = (float) progress / 100;

                textBrightness.setText(Global.toLocale((int) (Global.clockAlpha * 100)) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

                //battery
        swithBatteryLevel.setChecked(Global.showBatteryLevel);
        // Battery level, date and next alarm follow the same pattern: the saved flag sets the
        // initial check, and each click writes the new check state back to Global.
        swithBatteryLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.showBatteryLevel=swithBatteryLevel.isChecked();
            }
        });

        //show date on dream clock
        switchShowDate.setChecked(Global.dreamShowDate);
        switchShowDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.dreamShowDate=switchShowDate.isChecked();
            }
        });

        //show next alarm on dream clock
        switchShowNextAlarm.setChecked(Global.dreamShowNextAlarm);
        switchShowNextAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global.dreamShowNextAlarm=switchShowNextAlarm.isChecked();
            }
        });


        //auto darken
        setTextAutoDarken();
        // The row label is drawn by setTextAutoDarken from the current Global value, and the row
        // opens a single-choice dialog.
        TableRow TRGroup3Row2 = (TableRow) findViewById(R.id.TableRowAutoDarken);
        TRGroup3Row2.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

                // The temporary value starts at the current setting, so pressing OK without
                // touching the list keeps the same choice.
                autoDarkenTempInt = Global.bedclockAutoDarken;

                // The position in this list is the stored value: 0 is Never, 1 is 30 seconds, 2 to
                // 12 are 1 to 45 minutes and 13 is 1 hour. setTextAutoDarken must keep this same
                // order.
                builder.setSingleChoiceItems(new CharSequence[] {
                        getString(R.string.strNever),
                        Global.toLocale(30) +" "+ Global.startWithUppercase(getString(R.string.seconds_plural_lower)),
                        Global.toLocale(1) +" "+ Global.startWithUppercase(getString(R.string.minute_singular_lower)),
                        Global.toLocale(2) +" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(3) +" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(4) +" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(5) +" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(10)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(15)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(20)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(25)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(30)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(45)+" "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(1) +" "+ Global.startWithUppercase(getString(R.string.hour_singular_lower))}
                        , Global.bedclockAutoDarken
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                autoDarkenTempInt = which;
                            }
                        });
                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new index is stored, and the label is redrawn so that the row shows
                        // the chosen duration.
                        Global.bedclockAutoDarken = autoDarkenTempInt;
                        setTextAutoDarken();
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.auto_darken);
                builder.show();
            }
        });

        String locale;
        locale = Locale.getDefault().toString().substring(0, 2);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final int rotation = windowManager.getDefaultDisplay().getRotation();

        TextView titleTheme = (TextView)findViewById(R.id.titleTheme);
        TextView titleSeconds = (TextView)findViewById(R.id.titleShowSeconds);
        TextView titleNotifications = (TextView)findViewById(R.id.titleSystemNotifications);
        TextView titleBattery = (TextView)findViewById(R.id.titleBattery);
        TextView titleBrightness = (TextView)findViewById(R.id.tvBrightness);
        TextView titleAutoMove = (TextView)findViewById(R.id.autoMoveTop);
        TextView titleAutoMoveE = (TextView)findViewById(R.id.autoMoveBottom);
        TextView titleLaunchFirst = (TextView)findViewById(R.id.titleLaunchFirst);
        TextView titleAutoDarken = (TextView)findViewById(R.id.titleAutoDarken);
        TextView valueAutoDarken = (TextView)findViewById(R.id.tvValueAutoDarken);
        TextView titleShowDate = (TextView)findViewById(R.id.titleShowDate);
        TextView titleShowNextAlarm = (TextView)findViewById(R.id.titleShowNextAlarm);

        maxAdViewMREC = findViewById(R.id.maxAdViewMREC);
        mRecFrame = findViewById(R.id.mrecFrame);

        if (Global.isThemeDark[Global.selectedTheme]) {
            maxAdViewMREC.setBackgroundColor(getResources().getColor(R.color.dahakoyugri));
            mRecFrame.setBackgroundColor(getResources().getColor(R.color.dahakoyugri));
        }else{
            maxAdViewMREC.setBackgroundColor(getResources().getColor(R.color.ecegri));
            mRecFrame.setBackgroundColor(getResources().getColor(R.color.ecegri));
        }
        mRecFrame.setVisibility(View.GONE);

        // The MREC ad is requested only when none of the gold, silver or pro flags is set and the
        // AppLovin SDK reports that it is initialized; otherwise its frame stays hidden.
        if (!Global.isAppGold && !Global.isAppSilver && !Global.isAppPro) {
            // like every ad of the app, it loads only once the AppLovin SDK is ready
            if (Global.isAppLovinSDKInitialized) loadMRECAd();
        }

    }

    /**
     * Clears and persists the open flag whenever the screen leaves the foreground; onResume sets
     * it again when the screen returns.
     */
    @Override
    protected void onPause() {
        super.onPause();

        Global.settingsWindowOpen = false;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Global.settingsWindowOpen = false;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Global.settingsWindowOpen = true;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());

        // After a notification access request, an enabled listener turns the option on.
        if (requestedNotificationAccess && checkNotificationEnabled(
                getApplicationContext())) {
            Global.showNotificationsDream = true;
            switchSystemNotifications.setChecked(true);
        }

        // Whenever the listener is not enabled, the option is forced off, even if it was saved as
        // on.
        if (!checkNotificationEnabled(
                getApplicationContext())) {
            Global.showNotificationsDream = false;
            switchSystemNotifications.setChecked(false);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 controls the missed call icon. An empty result array counts as a
            // denial, and either outcome is saved at once through SaveDreamData.
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Global.isCallLogPermitted = true;
                    Global.showMissedCallIcon = true;
                    SaveToLocals.SaveDreamData(this);
                } else {
                    Global.isCallLogPermitted = false;
                    Global.showMissedCallIcon = false;
                    SaveToLocals.SaveDreamData(this);
                }
                return;
            }

            // Request code 2 controls the unread message icon, with the same grant and deny
            // handling as code 1.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Global.isMessageLogPermitted = true;
                    Global.showUnreadMessageIcon = true;
                    SaveToLocals.SaveDreamData(this);
                } else {
                    Global.isMessageLogPermitted = false;
                    Global.showUnreadMessageIcon = false;
                    SaveToLocals.SaveDreamData(this);
                }
                return;
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The menu resource is chosen by theme so that the toolbar icons contrast with the header;
        // both variants provide the save action handled below.
        if (Global.isThemeWhite[Global.selectedTheme])
            menuInflater.inflate(R.menu.menu_alarm, menu);
        else
            menuInflater.inflate(R.menu.menu_alarm_white, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The Up button closes the screen without calling SaveDreamData.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        //Save button is clicked
        if (itemId == R.id.action_save) {
            // Only the Save action writes the dream settings to storage before closing.
            SaveToLocals.SaveDreamData(getApplicationContext());
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the secure setting listing the enabled notification listeners
     * contains this app's package name.
     */
    public static boolean checkNotificationEnabled(Context context){
        try {

            // The setting is read by its raw key name. If the setting is absent, getString returns
            // null, contains throws inside the try, and the method returns false.
            String notificationListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");

            if (notificationListeners.contains(context.getPackageName()))
                return true;

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }



    /**
     * Writes the auto-darken label that matches Global.bedclockAutoDarken, using the same order as
     * the dialog list. A value outside 0 to 13 matches no case and leaves the text unchanged.
     */
    private void setTextAutoDarken() {
        TextView tv = (TextView) findViewById(R.id.tvValueAutoDarken);
        switch (Global.bedclockAutoDarken ) {
            case 0:
                tv.setText(R.string.strNever);
                break;
            case 1:
                tv.setText(Global.toLocale(30) + " "+Global.startWithUppercase(getString(R.string.seconds_plural_lower)));
                    break;
            case 2:
                tv.setText(Global.toLocale(1) + " "+Global.startWithUppercase(getString(R.string.minute_singular_lower)));
                break;
            case 3:
                tv.setText(Global.toLocale(2) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 4:
                tv.setText(Global.toLocale(3) + " "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 5:
                tv.setText(Global.toLocale(4) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 6:
                tv.setText(Global.toLocale(5) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 7:
                tv.setText(Global.toLocale(10) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 8:
                tv.setText(Global.toLocale(15) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 9:
                tv.setText(Global.toLocale(20) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 10:
                tv.setText(Global.toLocale(25) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 11:
                tv.setText(Global.toLocale(30) + " "+Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 12:
                tv.setText(Global.toLocale(45) + " "+ Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 13:
                tv.setText(Global.toLocale(1) + " "+ Global.startWithUppercase(getString(R.string.hour_singular_lower)));
                break;

        }

    }


    /**
     * Checks the remote switch, attaches the load and revenue listeners and starts one load. The
     * frame stays hidden until a load succeeds.
     */
    private void loadMRECAd() {
        // When Remote Config disables MRECs, the ad view is hidden and no listener is set and no
        // load is started.
        if (!RemoteConfigManager.get().isMrecEnabled()) {
            Log.d("MaxAdManager", "[MREC] DreamSettings — disabled via Remote Config (mrec_enabled=false)");
            if (maxAdViewMREC != null) maxAdViewMREC.setVisibility(View.GONE);
            return;
        }

        // A loaded or displayed ad shows the frame and a failed load hides it; the other ad events
        // are ignored.
        maxAdViewMREC.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                showMAXmREC();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                showMAXmREC();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                hideMAXmREC();
            }

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdCollapsed(MaxAd ad) {}

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

            @Override
            public void onAdExpanded(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}
        });

        // Each paid-revenue event is logged and passed to MaxAdManager to be sent to Firebase.
        maxAdViewMREC.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                Log.d("Firebase", "MAX Revenue sent to Firebase (ActivityDreamSettings)");
                MaxAdManager.getInstance().sendRevenueToFirebase(ad);
            }
        });

        // Starts the request; the listener above then decides whether the frame becomes visible.
        maxAdViewMREC.loadAd();
    }

    /**
     * Takes effect only while the SDK flag is set. It raises the bottom padding so that the
     * settings can scroll clear of the ad frame, then shows the frame and starts auto refresh.
     */
    private void showMAXmREC() {
        if (Global.isAppLovinSDKInitialized) {
            // 350 dp of bottom padding on a screen with density 3 becomes 1050 px through dp2px.
            innerConstraintLayout.setPadding(dp2px(4), 0, dp2px(4), dp2px(350));
            mRecFrame.setVisibility(View.VISIBLE);
            maxAdViewMREC.setVisibility(View.VISIBLE);
            maxAdViewMREC.startAutoRefresh();
        }
    }

    /**
     * Restores the smaller 78 dp bottom padding, hides the frame and ad view, and stops auto
     * refresh so that no further loads run while they are hidden.
     */
    private void hideMAXmREC() {
        innerConstraintLayout.setPadding(dp2px(4), 0, dp2px(4), dp2px(78));
        mRecFrame.setVisibility(View.GONE);
        maxAdViewMREC.setVisibility(View.GONE);
        maxAdViewMREC.stopAutoRefresh();
    }

    /**
     * Returns true only for a display density above 2.0. A density of exactly 2.0 counts as not
     * high resolution.
     */
    private boolean isHiRes(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        if (metrics.density <= 2.0)
            return false;
        else
            return true;
    }

    /**
     * Converts dp to pixels with the current display metrics and truncates the result. At density
     * 2.75, 78 dp gives 214.5, which becomes 214 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
