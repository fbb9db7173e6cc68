/*
 * Builds the settings screen for the always-on clock and keeps its controls in step with the
 * shared static fields on Global. onCreate first loads stored values through SaveToLocals and
 * picks a theme from Global.selectedTheme. It then binds each switch, the brightness slider and
 * the style arrows so that a user change is written straight into Global. Some handlers persist at
 * once and others only change Global; the toolbar Save item writes dream and always-on data,
 * schedules or cancels the auto-start broadcast and closes the screen. The lifecycle methods keep
 * Global.settingsWindowOpen true only while the screen is in front, and onResume and
 * onRequestPermissionsResult bring the switches in line with access the user granted or refused
 * elsewhere.
 */
package ixlatec.theclock;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import java.util.Calendar;

public class ActivityAlwaysOnSettings extends AppCompatActivity {
    private TextView textBrightness;
    private SeekBar seekbarBrightness;
    private SwitchCompat switchUnreadMessages, switchMissedCalls, switchBatteryLevel, switchAlwaysOnSelected, switchAutoMove, switchProximity, switchSystemNotifications;
    private ImageButton buttonStyleRight, buttonStyleLeft;
    private ImageView layoutImage;
    /**
     * Hold the manager and broadcast last built by the on/off switch or the Save item; each
     * handler rebuilds both before using them, so nothing depends on an earlier value.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    private LayoutInflater inflater;
    private TableRow rowNotifyMissedCalls, rowNotifyUnreadSMS, rowProximity, rowSystemNotifications;
    /**
     * hasProximitySensor decides whether the proximity row is shown. requestedNotificationAccess
     * is set only when the user was sent to the system listener settings, and onResume reads it to
     * turn the switch on once access comes back.
     */
    private boolean hasProximitySensor, requestedNotificationAccess;
    SensorManager mySensorManager;
    Sensor myProximitySensor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setTheme here, but setTheme still comes before
        // setContentView, which is what lets the chosen style apply to the inflated layout.
        super.onCreate(savedInstanceState);

        // All four loads fill Global before anything reads it; the theme switch just below and
        // every initial switch state depend on these values, so they must stay first.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetDreamData(getApplicationContext());
        SaveToLocals.GetAlwaysOnData(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());


        // Indexes 0 to 14 each map to one style; any other value matches no case and leaves the
        // activity on its manifest theme.
        switch (Global.selectedTheme) {
            case 0:
                setTheme(R.style.AppTheme);
                break;
            case 1:
                setTheme(R.style.AppTheme1);
                break;
            case 2:
                setTheme(R.style.AppTheme2);
                break;
            case 3:
                setTheme(R.style.AppTheme3);
                break;
            case 4:
                setTheme(R.style.AppTheme4);
                break;
            case 5:
                setTheme(R.style.AppTheme5);
                break;
            case 6:
                setTheme(R.style.AppTheme6);
                break;
            case 7:
                setTheme(R.style.AppTheme7);
                break;
            case 8:
                setTheme(R.style.AppTheme8);
                break;
            case 9:
                setTheme(R.style.AppTheme9);
                break;
            case 10:
                setTheme(R.style.AppTheme10);
                break;
            case 11:
                setTheme(R.style.AppTheme11);
                break;
            case 12:
                setTheme(R.style.AppTheme12);
                break;
            case 13:
                setTheme(R.style.AppTheme13);
                break;
            case 14:
                setTheme(R.style.AppTheme14);
                break;
        }

        setContentView(R.layout.activity_always_on_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.bar_alarm);

        // Themes 0 and 9 keep the default toolbar look; every other theme gets a white title and
        // the dark app-bar overlay, matching the white menu chosen in onCreateOptionsMenu.
        if (Global.selectedTheme != 0 && Global.selectedTheme != 9) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
            toolbar.getContext().setTheme(R.style.AppTheme1_AppBarOverlay);
        }
        ConstraintLayout backLayout = (ConstraintLayout) findViewById(R.id.backLayout);

        // Only themes 10 to 14 have their own light tint behind the content; all other values,
        // including unknown ones, fall to white.
        switch (Global.selectedTheme) {

            case 10:
                backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor10light));
                break;
            case 11:
                backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor11light));
                break;
            case 12:
                backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor12light));
                break;
            case 13:
                backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor13light));
                break;
            case 14:
                backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor14light));
                break;
            default:
                backLayout.setBackgroundColor(getResources().getColor(R.color.fullWhite));
                break;
        }

        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.strSettings);

        // The separate shadow view is hidden from Lollipop up and for themes above 9, so it shows
        // only on older devices with one of the first ten themes.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Global.selectedTheme > 9) {
            findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        }

        switchMissedCalls = (SwitchCompat) findViewById(R.id.switchMissedCalls);
        switchUnreadMessages = (SwitchCompat) findViewById(R.id.switchMissedMessages);
        switchBatteryLevel = (SwitchCompat) findViewById(R.id.switchBatteryLevel);

        textBrightness = (TextView) findViewById(R.id.textBrightness);
        seekbarBrightness = (SeekBar) findViewById(R.id.seekBarBrightness);
        switchAlwaysOnSelected = (SwitchCompat) findViewById(R.id.switchAlwaysOnSelected);
        buttonStyleRight = (ImageButton) findViewById(R.id.rightButton);
        buttonStyleLeft = (ImageButton) findViewById(R.id.leftButton);
        layoutImage = (ImageView) findViewById(R.id.layoutImage);
        switchAutoMove = (SwitchCompat) findViewById(R.id.switchAutoMove);
        switchProximity = (SwitchCompat) findViewById(R.id.switchProximity);
        switchSystemNotifications = findViewById(R.id.switchShowNotifications);

        rowNotifyMissedCalls = (TableRow) findViewById(R.id.rowNotifyMissedCalls);
        rowNotifyUnreadSMS = (TableRow) findViewById(R.id.rowNotifyUnreadSMS);
        rowSystemNotifications = findViewById(R.id.rowSystemNotifications);

        rowProximity = (TableRow) findViewById(R.id.rowProximity);

        // A stored alpha below 0.2, the slider's floor, is treated as unset and reset to full
        // brightness; for example 0.1 becomes 1.0 and the slider later starts at 100.
        if (Global.alwaysOnAlpha < 0.2f) Global.alwaysOnAlpha = 1.0f;

        // Marks the screen as open both in memory and in stored preferences; onPause and onDestroy
        // clear it and onResume sets it again.
        Global.settingsWindowOpen = true;
        hasProximitySensor = false;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());

        mySensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no proximity sensor, which is what
        // hides the proximity row further down.
        myProximitySensor = mySensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (myProximitySensor == null) {
            hasProximitySensor = false;
        } else {
            hasProximitySensor = true;
        }

        // Shows the preview for the stored style before the arrows can change it; a value outside
        // 100 to 102 leaves the image view untouched.
        setStyleImage(Global.alwaysOnStyle);

        buttonStyleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Styles cycle through 100, 101 and 102 with wrap-around: from 102 the right arrow
                // goes back to 100, otherwise it adds one, so 100 becomes 101.
                if (Global.alwaysOnStyle == 102) {
                    Global.alwaysOnStyle = 100;
                    setStyleImage(Global.alwaysOnStyle);
                } else {
                    Global.alwaysOnStyle++;
                    setStyleImage(Global.alwaysOnStyle);
                }
            }

        });

        buttonStyleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirror of the right arrow: from 100 the left arrow wraps to 102, otherwise it
                // subtracts one, so 102 becomes 101. The style is only held in Global here and is
                // written by a later save call.
                if (Global.alwaysOnStyle == 100) {
                    Global.alwaysOnStyle = 102;
                    setStyleImage(Global.alwaysOnStyle);
                } else {
                    Global.alwaysOnStyle--;
                    setStyleImage(Global.alwaysOnStyle);
                }
            }

        });

        // On Lollipop and below both log flags are forced true, so the per-source switches there
        // turn on without a permission request.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            Global.isCallLogPermitted = true;
            Global.isMessageLogPermitted = true;
        }
        // From KitKat up, one switch for system notifications replaces the two rows for missed
        // calls and unread SMS; below KitKat it is the other way round.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rowSystemNotifications.setVisibility(View.VISIBLE);
            rowNotifyMissedCalls.setVisibility(View.GONE);
            rowNotifyUnreadSMS.setVisibility(View.GONE);

            switchSystemNotifications.setChecked(Global.showNotificationsAlwaysOn);

            switchSystemNotifications.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turning the switch on with listener access already granted sets the flag at
                    // once. Without access the user is sent to the listener settings and the flag
                    // is left unchanged, so onResume decides the outcome when the user comes back.
                    if (switchSystemNotifications.isChecked()) {
                        if (ActivityDreamSettings.checkNotificationEnabled(v.getContext())) {
                            Global.showNotificationsAlwaysOn = true;
                        } else {
                            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                            startActivity(intent);
                            requestedNotificationAccess = true;
                        }
                    } else {
                        Global.showNotificationsAlwaysOn = false;
                    }
                    // Saved on every click, including the case where access is still pending and
                    // the flag did not change.
                    SaveToLocals.SaveAlwaysOnData(getApplicationContext());
                }
            });
        } else {
            rowSystemNotifications.setVisibility(View.GONE);
            rowNotifyMissedCalls.setVisibility(View.VISIBLE);
            rowNotifyUnreadSMS.setVisibility(View.VISIBLE);
            switchMissedCalls.setChecked(Global.alwaysOnshowMissedCallIcon);

            switchMissedCalls.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Enables the missed-call icon only when the call log is already permitted;
                    // otherwise, on versions above Lollipop, it asks for READ_CALL_LOG with
                    // request code 1, and onRequestPermissionsResult sets the switch and flag from
                    // the answer.
                    if (switchMissedCalls.isChecked()) {
                        if (Global.isCallLogPermitted) Global.alwaysOnshowMissedCallIcon = true;
                        else {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                                ActivityCompat.requestPermissions(ActivityAlwaysOnSettings.this, new String[]{Manifest.permission.READ_CALL_LOG}, 1);
                        }
                    } else Global.alwaysOnshowMissedCallIcon = false;
                    // Both stores are written on each click whatever the outcome, so a pending
                    // permission request saves the old flag until the result handler saves again.
                    SaveToLocals.SaveDreamData(getApplicationContext());
                    SaveToLocals.SaveAlwaysOnData(getApplicationContext());
                }
            });
            switchUnreadMessages.setChecked(Global.alwaysOnshowUnreadMessageIcon);
            switchUnreadMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as the missed-call switch, using READ_SMS and request code 2 to
                    // tell the answers apart in onRequestPermissionsResult.
                    if (switchUnreadMessages.isChecked()) {
                        if (Global.isMessageLogPermitted)
                            Global.alwaysOnshowUnreadMessageIcon = true;
                        else {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                                ActivityCompat.requestPermissions(ActivityAlwaysOnSettings.this, new String[]{Manifest.permission.READ_SMS}, 2);
                        }
                    } else Global.alwaysOnshowUnreadMessageIcon = false;
                    SaveToLocals.SaveDreamData(getApplicationContext());
                    SaveToLocals.SaveAlwaysOnData(getApplicationContext());
                }
            });
        }
        switchAutoMove.setChecked(Global.autoMove);
        switchAutoMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only Global; unlike the notification switches, this handler makes no
                // save call of its own.
                Global.autoMove = switchAutoMove.isChecked();
            }
        });

        // The proximity switch is still bound below even when its row is hidden, so
        // Global.usesProximity keeps its stored value.
        if (!hasProximitySensor) {
            rowProximity.setVisibility(View.GONE);
        }

        switchProximity.setChecked(Global.usesProximity);
        switchProximity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.usesProximity = switchProximity.isChecked();
            }
        });


        switchAlwaysOnSelected.setChecked(Global.alwaysOnSelected);
        switchAlwaysOnSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning this on schedules a wake-up broadcast to BedClockAutoStartReceiver 10000
                // ms from now; turning it off cancels the pending broadcast that matches the same
                // receiver and request code 501.
                Global.alwaysOnSelected = switchAlwaysOnSelected.isChecked();

                if (Global.alwaysOnSelected) {
                    alarmMgr = (AlarmManager) v.getContext().getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(v.getContext(), BedClockAutoStartReceiver.class);
                    alarmIntent = PendingIntent.getBroadcast(v.getContext(), 501, intent, PendingIntent.FLAG_MUTABLE);
                    Calendar updateTime = Calendar.getInstance();
                    alarmMgr.set(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis() + 10000, alarmIntent);
                } else {
                    alarmMgr = (AlarmManager) v.getContext().getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(v.getContext(), BedClockAutoStartReceiver.class);
                    alarmIntent = PendingIntent.getBroadcast(v.getContext(), 501, intent, PendingIntent.FLAG_MUTABLE);
                    // cancel matches only a PendingIntent with the same request code and intent,
                    // so it affects the alarm from this switch and not the one the Save item
                    // schedules with code 505.
                    alarmMgr.cancel(alarmIntent);
                }
            }
        });

        // Set before the listener is attached, so this initial value does not pass through
        // onProgressChanged; for example an alpha of 0.75 gives progress 75 and the label 75%.
        seekbarBrightness.setProgress((int) (Global.alwaysOnAlpha * 100));

        textBrightness.setText(Global.toLocale((int) (Global.alwaysOnAlpha * 100)) + "%");

        seekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Enforces a floor of 20: dragging to 5 snaps the bar back to 20, and the loop
                // continues with i as 20, so alpha becomes 0.2 and the label reads 20%. The nested
                // setProgress may fire this callback again with 20, which passes straight through.
                if (i < 20) {
                    seekBar.setProgress(20);
                    i = 20;
                }
                // The 0 to 100 progress maps linearly to an alpha of 0.0 to 1.0; it is kept only
                // in Global and saved when the user presses Save.
                Global.alwaysOnAlpha = ((float) (i) / 100);
                textBrightness.setText(Global.toLocale((int) (Global.alwaysOnAlpha * 100)) + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        switchBatteryLevel.setChecked(Global.alwaysOnshowBatteryLevel);
        switchBatteryLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only Global, like the auto-move and proximity switches; no save call is
                // made here.
                Global.alwaysOnshowBatteryLevel = switchBatteryLevel.isChecked();
            }
        });


        // Looks up each label once so its text color can follow the theme below.
        TextView tvTemp;
        tvTemp = (TextView) findViewById(R.id.titleAlwaysOnSelected);
        TextView titleAlwaysOnSelected = tvTemp;
        tvTemp = (TextView) findViewById(R.id.titleMissedCalls);
        TextView titleMissedCalls = tvTemp;
        tvTemp = (TextView) findViewById(R.id.titleUnreadSMS);
        TextView titleUnreadSMS = tvTemp;
        tvTemp = (TextView) findViewById(R.id.titleSystemNotifications);
        TextView titleSystemNotifications = tvTemp;
        tvTemp = (TextView) findViewById(R.id.titleBattery);
        TextView titleBattery = tvTemp;
        tvTemp = (TextView) findViewById(R.id.tvBrightness);
        TextView tvBrightness = tvTemp;
        tvTemp = (TextView) findViewById(R.id.autoMoveTop);
        TextView autoMoveTop = tvTemp;
        tvTemp = (TextView) findViewById(R.id.autoMoveBottom);
        TextView autoMoveBottom = tvTemp;
        tvTemp = (TextView) findViewById(R.id.proximityTop);
        TextView proximityTop = tvTemp;
        tvTemp = (TextView) findViewById(R.id.proximityBottom);
        TextView proximityBottom = tvTemp;

        // Themes 10 to 14 use the cream title color with grey400 subtitles, matching their tinted
        // backgrounds; every other theme uses black titles with the standard text color.
        if (Global.selectedTheme > 9 && Global.selectedTheme < 15) {
            titleAlwaysOnSelected.setTextColor(getResources().getColor(R.color.kremRengi));
            titleMissedCalls.setTextColor(getResources().getColor(R.color.kremRengi));
            titleUnreadSMS.setTextColor(getResources().getColor(R.color.kremRengi));
            titleSystemNotifications.setTextColor(getResources().getColor(R.color.kremRengi));
            titleBattery.setTextColor(getResources().getColor(R.color.kremRengi));
            tvBrightness.setTextColor(getResources().getColor(R.color.kremRengi));
            textBrightness.setTextColor(getResources().getColor(R.color.grey400));
            autoMoveTop.setTextColor(getResources().getColor(R.color.kremRengi));
            autoMoveBottom.setTextColor(getResources().getColor(R.color.grey400));
            proximityTop.setTextColor(getResources().getColor(R.color.kremRengi));
            proximityBottom.setTextColor(getResources().getColor(R.color.grey400));


        } else {
            titleAlwaysOnSelected.setTextColor(getResources().getColor(R.color.textFullBlack));
            titleMissedCalls.setTextColor(getResources().getColor(R.color.textFullBlack));
            titleUnreadSMS.setTextColor(getResources().getColor(R.color.textFullBlack));
            titleSystemNotifications.setTextColor(getResources().getColor(R.color.textFullBlack));
            titleBattery.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvBrightness.setTextColor(getResources().getColor(R.color.textFullBlack));
            textBrightness.setTextColor(getResources().getColor(R.color.StandardTextColor));
            autoMoveTop.setTextColor(getResources().getColor(R.color.textFullBlack));
            autoMoveBottom.setTextColor(getResources().getColor(R.color.StandardTextColor));
            proximityTop.setTextColor(getResources().getColor(R.color.textFullBlack));
            proximityBottom.setTextColor(getResources().getColor(R.color.StandardTextColor));
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the open flag in memory and in preferences as soon as the screen leaves the
        // foreground, not only when it is destroyed.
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
        // Sets the flag again when the screen returns, covering the trip out to the notification
        // listener settings.
        Global.settingsWindowOpen = true;
        SaveToLocals.SaveSettingsWindowOpen(getApplicationContext());
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // After a trip to the listener settings, access that is now granted turns the switch
            // and flag on. Access that is missing turns both off whether or not it was requested,
            // which also covers access revoked elsewhere. Neither branch saves, so a later save
            // call records the change.
            if (requestedNotificationAccess && ActivityDreamSettings.checkNotificationEnabled(getApplicationContext())) {
                Global.showNotificationsAlwaysOn = true;
                switchSystemNotifications.setChecked(true);
            }
            if (!ActivityDreamSettings.checkNotificationEnabled(getApplicationContext())) {
                Global.showNotificationsAlwaysOn = false;
                switchSystemNotifications.setChecked(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 1 comes from the missed-call switch and code 2 from the unread-SMS switch. Any
        // other code is ignored.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Global.isCallLogPermitted = true;
                    Global.alwaysOnshowMissedCallIcon = true;
                    switchMissedCalls.setChecked(true);
                    SaveToLocals.SaveDreamData(this);
                    SaveToLocals.SaveAlwaysOnData(this);
                } else {
                    Global.isCallLogPermitted = false;
                    Global.alwaysOnshowMissedCallIcon = false;
                    switchMissedCalls.setChecked(false);
                    SaveToLocals.SaveDreamData(this);
                    SaveToLocals.SaveAlwaysOnData(this);
                    // Leaves the method at once; with nothing after the switch this ends the same
                    // way as the break.
                    return;
                }
                break;
            }

            case 2: {
                // An empty result array, which a cancelled request yields, is treated as a denial,
                // just as in the call-log case.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Global.isMessageLogPermitted = true;
                    Global.alwaysOnshowUnreadMessageIcon = true;
                    switchUnreadMessages.setChecked(true);
                    SaveToLocals.SaveDreamData(this);
                    SaveToLocals.SaveAlwaysOnData(this);
                } else {
                    Global.isMessageLogPermitted = false;
                    Global.alwaysOnshowUnreadMessageIcon = false;
                    switchUnreadMessages.setChecked(false);
                    SaveToLocals.SaveDreamData(this);
                    SaveToLocals.SaveAlwaysOnData(this);
                }
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        // Themes 0 and 9 get the standard menu; every other theme gets the white-icon variant,
        // matching the white toolbar title set in onCreate.
        switch (Global.selectedTheme) {
            case 0:
                inflater.inflate(R.menu.menu_alarm, menu);
                break;

            case 9:
                inflater.inflate(R.menu.menu_alarm, menu);
                break;

            default:
                inflater.inflate(R.menu.menu_alarm_white, menu);
                break;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes the screen without the save calls below; values already changed
            // in Global stay in memory but are not written out here.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_save:
                // Writes both stores first so the receiver reads the new settings when the
                // scheduled broadcast arrives.
                SaveToLocals.SaveDreamData(getApplicationContext());
                SaveToLocals.SaveAlwaysOnData(getApplicationContext());
                if (Global.alwaysOnSelected) {
                    alarmMgr = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(getApplicationContext(), BedClockAutoStartReceiver.class);
                    // Uses request code 505, separate from the 501 used by the on/off switch, so
                    // this alarm and that one are distinct pending broadcasts.
                    alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 505, intent, PendingIntent.FLAG_MUTABLE);
                    Calendar updateTime = Calendar.getInstance();
                    // Picks the alarm call by API level: plain set below KitKat, setExact from
                    // KitKat up to M because set is inexact there, and setExactAndAllowWhileIdle
                    // from M so the alarm can fire during Doze. Each fires 10000 ms after the
                    // current time.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        alarmMgr.set(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis() + 10000, alarmIntent);
                    } else if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        alarmMgr.setExact(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis() + 10000, alarmIntent);
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis() + 10000, alarmIntent);
                } else {
                    alarmMgr = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
                    Intent intent = new Intent(getApplicationContext(), BedClockAutoStartReceiver.class);
                    alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 505, intent, PendingIntent.FLAG_MUTABLE);
                    // Cancelling matches only the code-505 broadcast built on the line above.
                    alarmMgr.cancel(alarmIntent);
                }

                // Each Save ends the screen, so onPause and onDestroy then clear the open flag.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Maps a color index from 0 to 4 to its localized name; any other index returns the red name.
     */
    private String setColorText(int number) {
        String temp = "";

        switch (number) {
            case 0:
                temp = getString(R.string.color_red);
                break;
            case 1:
                temp = getString(R.string.color_gray);
                break;
            case 2:
                temp = getString(R.string.color_green);
                break;
            case 3:
                temp = getString(R.string.color_yellow);
                break;
            case 4:
                temp = getString(R.string.color_blue);
                break;
            default:
                temp = getString(R.string.color_red);
                break;

        }
        return temp;
    }

    /**
     * Maps a font index from 0 to 7 to its localized name; any other index falls to the default
     * branch, which returns the red color string.
     */
    private String setFontText(int number) {
        String temp = "";

        switch (number) {
            case 0:
                temp = getString(R.string.system_default);
                break;
            case 1:
                temp = getString(R.string.font_orbitron);
                break;
            case 2:
                temp = getString(R.string.font_digital7);
                break;
            case 3:
                temp = getString(R.string.font_samsungs8plus);
                break;
            case 4:
                temp = getString(R.string.font_marcelle);
                break;
            case 5:
                temp = getString(R.string.font_nosferatu);
                break;
            case 6:
                temp = getString(R.string.font_oxygen);
                break;
            case 7:
                temp = getString(R.string.font_army);
                break;
            default:
                temp = getString(R.string.color_red);
                break;

        }
        return temp;
    }

    /**
     * Sets the preview drawable for styles 100 to 102 and raises the image above sibling views so
     * the preview stays visible; other values do nothing.
     */
    private void setStyleImage(int number) {
        switch (number) {
            case 100:
                layoutImage.setBackgroundResource(R.drawable.alwayson_preview0t);
                layoutImage.bringToFront();
                break;
            case 101:
                layoutImage.setBackgroundResource(R.drawable.alwayson_preview1t);
                layoutImage.bringToFront();
                break;
            case 102:
                layoutImage.setBackgroundResource(R.drawable.alwayson_preview2t);
                layoutImage.bringToFront();
                break;
        }
    }

}
