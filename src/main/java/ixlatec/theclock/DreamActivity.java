/*
 * Shows a full-screen night clock, either as a bed clock or, when started with the extra "Sender"
 * equal to 1, as an always-on display, with digital text and optionally an analog face built from
 * rotated hand bitmaps. onCreate loads saved settings into Global, binds views and applies the
 * theme. onResume registers battery, minute-tick, proximity and notification receivers and starts
 * a one-second ticker for seconds and a 30-second ticker for auto-darkening; onPause undoes all of
 * it. Touches, flings and scrolls close the screen, wake it from darkening or change the shared
 * Global.clockAlpha brightness. Nearly every display choice is read from static Global fields, so
 * this screen depends on SaveToLocals and the settings screens keeping them filled.
 */
package ixlatec.theclock;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as its own proximity SensorEventListener; it is registered in onResume and removed in
 * onPause, in both cases only while Global.usesProximity is set.
 */
public class DreamActivity extends AppCompatActivity implements SensorEventListener{

    /**
     * Created only in bed-clock mode and only when MaxAdManager allows ads; onDestroy destroys it
     * and clears the field.
     */
    private MaxAdManager.NativeAdHelper nativeAdHelper;
    private FrameLayout nativeAdContainer;
    /**
     * Looked up at the end of onCreate and hidden there; no other code in this activity shows it.
     */
    private LinearLayout bottomAdLayout;

    public static String INTENT_ACTION_NOTIFICATION = "mynotification_action";

    private ImageView clockView;
    /**
     * Display rotation from 0 to 3. Rotations 1 and 3 are the quarter turns that select the first
     * font size table and make empty alarm rows GONE instead of INVISIBLE.
     */
    private int orientation;
    private TextView tvTime;
    private TextView clockSeconds;
    private TextView tvDate;
    private ImageView imageAlarm;
    private TextView textBatteryLevel;
    private ImageView batteryCharging;
    /**
     * firstTap marks that a first down has been seen and startTime holds its time; a second down
     * within 750 ms sets doubleTapped.
     */
    private boolean firstTap=false;
    private boolean doubleTapped=false;
    /**
     * Set by the gesture listener during a scroll or vertical fling so that the ACTION_UP ending
     * the gesture does not close the activity; onTouchEvent clears it on that ACTION_UP.
     */
    private boolean isSwiped = false;
    private int clickCount=0;
    private long startTime;
    private long duration;
    private ConstraintLayout cl1;
    private ConstraintLayout cl2;
    private ConstraintLayout cl3;
    private ImageView clockHourHand;
    private ImageView clockMinuteHand;
    private ImageView clockSecondHand;
    private ImageView clockOrganicNumerals;
    private RelativeLayout RL1;
    private RelativeLayout RL2;
    private ImageView nightThemeBackgroundImage;
    private TextView textTemporaryInfo;
    /**
     * Counts one-second ticks of the seconds runnable to time the fades of the hint text. It is
     * capped at 25 and never reset, so the hint sequence plays once per activity instance.
     */
    private int temporaryInfoCounter;
    private Handler timerHandler;
    private Runnable timerRunnable;
    private Handler timerHandlerSeconds;
    private Runnable timerRunnableSeconds;
    private Handler handler;
    private BedClockAutoStartReceiver myReceiver;
    private TextView clockAMPM;

    private boolean isStyleDigital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These loads fill the Global settings and night-theme style tables read throughout the
        // rest of onCreate, so they must stay first.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetDreamData(getApplicationContext());
        SaveToLocals.GetAlwaysOnData(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());

        // Lets the clock appear over the lock screen. Together with the flags below, it also
        // dismisses the keyguard, keeps the display lit while the window is visible and turns the
        // screen on when the activity starts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // Forced on here, so the proximity sensor is always looked up below and registered in
        // onResume.
        Global.usesProximity = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without extras, senderNr and runAsAlwaysOn keep their defaults of 0 and false, so the
        // activity runs as a bed clock.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Sender 1 selects always-on mode. Any other value, including a missing key read as 0,
            // selects the bed clock.
            senderNr = extras.getInt("Sender", 0);

            if (senderNr == 1) {
                runAsAlwaysOn = true;
            } else {
                runAsAlwaysOn = false;
            }
        }

        // The layout must be set before any findViewById below; every view field stays null until
        // then.
        setContentView(R.layout.activity_dream);

        // Ads are loaded only in bed-clock mode, and only when MaxAdManager.canShowAds and the SDK
        // flag in Global both allow it.
        if (senderNr != 1) {
            nativeAdContainer = findViewById(R.id.nativeAdContainer);
            if (MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized) {
                nativeAdHelper = new MaxAdManager.NativeAdHelper(true);
                nativeAdHelper.load(nativeAdContainer, this);
            }
        }

        clockView = findViewById(R.id.clockView);
        clockView.setAlpha(Global.clockAlpha);

        tvTime = findViewById(R.id.clockText);
        clockSeconds = findViewById(R.id.clockSeconds);
        tvDate = findViewById(R.id.dateText);
        tvNextAlarm = findViewById(R.id.alarmText);
        imageAlarm = findViewById(R.id.imageAlarm);
        textBatteryLevel = findViewById(R.id.textBatteryLevel);
        batteryCharging = findViewById(R.id.imageBatteryCharging);
        imageMissedCall = findViewById(R.id.imageMissedCall);
        imageMessage = findViewById(R.id.imageMissedMessage);
        imageSettings = findViewById(R.id.imageSettingsIcon);
        clockAMPM = findViewById(R.id.clockAMPM);

        imageNot1 = findViewById(R.id.imageNot1);
        imageNot2 = findViewById(R.id.imageNot2);
        imageNot3 = findViewById(R.id.imageNot3);
        imageNot4 = findViewById(R.id.imageNot4);
        imageNotLast = findViewById(R.id.imageNotLast);

        isStyleDigital=false;

        clockHourHand = findViewById(R.id.clockHourHand);
        clockMinuteHand = findViewById(R.id.clockMinuteHand);
        clockSecondHand = findViewById(R.id.clockSecondHand);
        nightThemeBackgroundImage = findViewById(R.id.backgroundImage);
        clockOrganicNumerals = findViewById(R.id.clockOrganicNumerals);

        textTemporaryInfo = findViewById(R.id.textTemporaryInfo);
        // The hint text starts hidden; the seconds runnable started in onResume fades it in and
        // out later.
        textTemporaryInfo.setVisibility(View.GONE);
        temporaryInfoCounter = 0;

        Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Read only here, so orientation keeps this value for the life of this instance.
        orientation = display.getRotation();


        // The charging icon stays hidden until the battery receiver reports charging.
        if (batteryCharging!= null) batteryCharging.setVisibility(View.GONE);



        if (senderNr == 1) {
            // Both sender values run updateViews here, so accent colours, fonts and analog
            // visibility are in place before the first draw. The clock contents themselves are
            // filled in onResume.
            updateViews();
        } else {
            updateViews();
        }

        // Saved alphas below 0.2 are treated as unset and raised to full opacity, matching the
        // floor in setClockAlpha.
        if (Global.clockAlpha < 0.2f) Global.clockAlpha = 1f;
        if (Global.alwaysOnAlpha < 0.2f) Global.alwaysOnAlpha = 1f;


        if (Global.usesProximity) {
            // mSensorManager is assigned only inside this branch, so onPause and onResume use it
            // only under the same Global.usesProximity test.
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }

        // Missed-call, message and notification icons start hidden; onNotice and
        // dreamAutoDarkenOff reveal notification icons later.
        imageMissedCall.setVisibility(View.GONE);

        imageMessage.setVisibility(View.GONE);

        imageNot1.setVisibility(View.GONE);
        imageNot2.setVisibility(View.GONE);
        imageNot3.setVisibility(View.GONE);
        imageNot4.setVisibility(View.GONE);
        imageNotLast.setVisibility(View.GONE);

        // Index 0 of showSecondsOnBedClock governs the analog second hand and index 1 the digital
        // seconds. The hand shows only in analog styles and never while the display is darkened.
        if (Global.nightDigitalStyle != 0)  {
            if (Global.showSecondsOnBedClock[0] == true && autoDarkened == false) clockSecondHand.setVisibility(View.VISIBLE);
            else {
                clockSecondHand.setVisibility(View.GONE);
            }
        }

        // Both the settings icon and the top-right area open ActivityDreamSettings. On return,
        // onResume reapplies any settings changed there.
        imageSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DreamActivity.this, ActivityDreamSettings.class);
                startActivity(intent);
            }
        });

        RelativeLayout rl = findViewById(R.id.rlTopRight);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DreamActivity.this, ActivityDreamSettings.class);
                startActivity(intent);
            }
        });

        // Sets the initial battery-text visibility; onResume sets it again from the setting that
        // matches the current mode.
        if (Global.showBatteryLevel) {
            textBatteryLevel.setVisibility(View.VISIBLE);
        } else {
            textBatteryLevel.setVisibility(View.GONE);
        }

        // Applies the bed-clock brightness to every themed view; in always-on mode, onResume
        // switches to alwaysOnAlpha.
        setClockAlpha(Global.clockAlpha);

        // While Global.dreamSplashed is false, creation sets it and opens the night theme settings
        // screen on top. The screen therefore appears once, until dreamSplashed is cleared
        // elsewhere.
        if (Global.dreamSplashed == false) {
            Global.dreamSplashed= true;
            Global.nightThemeSettingsCheck = "something";
            Intent intent = new Intent(DreamActivity.this, ActivityNightThemeSettings.class);
            startActivity(intent);
        }

        bottomAdLayout = (LinearLayout) findViewById(R.id.bottomAdLayout);
        bottomAdLayout.setVisibility(View.GONE);
    }




    /**
     * True only when the launching intent's Sender extra is 1. It disables auto-darkening and the
     * seconds ticker, and it makes any vertical fling or scroll close the activity.
     */
    private boolean runAsAlwaysOn;
    private TextView tvNextAlarm;
    /**
     * Raw Sender extra. The minute-tick receiver uses it to refresh everything in always-on mode
     * and to skip the burn-in shift there.
     */
    private int senderNr;

    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    private DevicePolicyManager mDPM;
    private TextView tvTime2;
    /**
     * True after the 30-second ticker has hidden the display; a touch or a near proximity reading
     * clears it through dreamAutoDarkenOff. Receivers check it so that their updates do not make
     * hidden views visible again.
     */
    private boolean autoDarkened;
    /**
     * Last list number stored by onNotice, from 0 to 5, and reset to 0 each minute;
     * dreamAutoDarkenOff uses it to decide how many notification icons to show.
     */
    private int notificationsCount;

    /**
     * Returns true only for a display density strictly above 2; a density of exactly 2.0 counts as
     * not high-res.
     */
    private boolean isHiRes(Context context) {
        return (context.getResources().getDisplayMetrics().density <= 2f) ? false : true;
    }


    /**
     * Decodes the hand drawable and draws it rotated into a new ARGB bitmap whose width and height
     * are the source's height and width. The angle is half a degree per minute since twelve, less
     * 90: for 3:30 it is (3*60+30)*0.5-90 = 15 degrees. Because 3:00 gives no rotation, the source
     * image is taken to show the hand at three o'clock. On any exception the stack trace and
     * current style are logged, and the result is null or the bitmap made so far.
     */
    private Bitmap drawHourHand(int drawableHandle) {

        Calendar calendar = Calendar.getInstance();
        Bitmap clockhourbitmap = null;

        try {
            Bitmap hourBitmap = null;
            hourBitmap = BitmapFactory.decodeResource(getResources(), drawableHandle);
            clockhourbitmap = Bitmap.createBitmap( hourBitmap.getHeight(), hourBitmap.getWidth(), Bitmap.Config.ARGB_8888);
            Paint paintarms = new Paint();
            paintarms.setAntiAlias(true);

            paintarms.setColor(getResources().getColor(R.color.textFullBlack));
            Canvas armscanvas = new Canvas(clockhourbitmap);


            // Calendar.HOUR runs from 0 to 11, so 15:30 gives the same angle as 3:30. The pivot
            // uses the source height for both coordinates.
            armscanvas.rotate((calendar.get(calendar.HOUR) * 60 + calendar.get(calendar.MINUTE)) * 0.5f - 90, hourBitmap.getHeight() / 2, hourBitmap.getHeight() / 2);
            armscanvas.drawBitmap(hourBitmap, 0, 0, paintarms);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("drawhourhanderror", "bedclockstyle=" + Global.bedclockStyle);
        }
        return clockhourbitmap;
    }

    /**
     * Draws like drawHourHand, but at six degrees per minute less 90; at 45 minutes the canvas
     * turns 45*6-90 = 180 degrees. Seconds are ignored, so the hand moves in whole-minute steps.
     * Exceptions are logged with the style, and the partial or null bitmap is returned.
     */
    private Bitmap drawMinuteHand(int drawableHandle) {

        Calendar calendar = Calendar.getInstance();

        Bitmap clockminutebitmap = null;
        try {
            Bitmap minuteBitmap = null;
            minuteBitmap = BitmapFactory.decodeResource(getResources(), drawableHandle);
            clockminutebitmap = Bitmap.createBitmap( minuteBitmap.getHeight(), minuteBitmap.getWidth(), Bitmap.Config.ARGB_8888);
            Paint paintarms = new Paint();
            paintarms.setAntiAlias(true);

            paintarms.setColor(getResources().getColor(R.color.textFullBlack));
            Canvas armscanvas = new Canvas(clockminutebitmap);


            armscanvas.rotate(calendar.get(calendar.MINUTE) * 6 - 90, minuteBitmap.getHeight() / 2, minuteBitmap.getHeight() / 2);
            armscanvas.drawBitmap(minuteBitmap, 0, 0, paintarms);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("drawminutehanderror", "bedclockstyle=" + Global.bedclockStyle);
        }
        return clockminutebitmap;
    }

    /**
     * Draws like the other hand painters, at six degrees per second less 90; at 15 s the angle is
     * 0 and at 40 s it is 150. It is redrawn every second only while the seconds runnable is
     * active, and otherwise once per minute tick.
     */
    private Bitmap drawSecondHand(int drawableHandle) {
        Calendar calendar = Calendar.getInstance();

        Bitmap clocksecondbitmap = null;

        try {
            Bitmap secondBitmap = null;
            secondBitmap = BitmapFactory.decodeResource(getResources(), drawableHandle);
            clocksecondbitmap = Bitmap.createBitmap(secondBitmap.getHeight(), secondBitmap.getWidth(), Bitmap.Config.ARGB_8888);
            Paint paintarms = new Paint();
            paintarms.setAntiAlias(true);

            paintarms.setColor(getResources().getColor(R.color.textFullBlack));
            Canvas armscanvas = new Canvas(clocksecondbitmap);


            armscanvas.rotate(calendar.get(calendar.SECOND) * 6f - 90, secondBitmap.getHeight() / 2, secondBitmap.getHeight() / 2);
            armscanvas.drawBitmap(secondBitmap, 0, 0, paintarms);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("drawsecondhanderror", "bedclockstyle=" + Global.bedclockStyle);
        }
        return clocksecondbitmap;
    }

    /**
     * Sets margins in pixels and requests a new layout so they take effect. Views whose layout
     * params do not support margins are left untouched.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }



    /**
     * Repaints the analog face for style index Global.bedclockStyle, looking up face, hands,
     * background and tint choices in the per-style Global tables. Legacy styles get a whole clock
     * bitmap from DrawRedClock, with only the second hand drawn separately. Other styles layer a
     * face resource and three rotated hand bitmaps. Called from onResume, every minute tick and,
     * when analog seconds are on, every second.
     */
    private void updateAnalogClock() {

        Log.d("clocks", "BedStyle:" + Global.bedclockStyle);
        Log.d("clocks", "nighThemeHands:" + Global.nightThemeHands[0]);
        Log.d("clock", "nighthemehourhandsarray:" + Global.nightThemeHourHandsArray[0]);
        nightThemeBackgroundImage.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[Global.bedclockStyle]]);
        // Clearing every tint first means that a style whose tint index is 0 drops any tint left
        // over from the previous style.
        clockView.clearColorFilter();
        clockHourHand.clearColorFilter();
        clockMinuteHand.clearColorFilter();
        clockSecondHand.clearColorFilter();

        // Legacy styles draw hours and minutes into the face bitmap, so the separate hour and
        // minute hands are hidden.
        if (Global.nightThemeIsLegacy[Global.bedclockStyle]==true) {
            clockHourHand.setVisibility(View.GONE);
            clockMinuteHand.setVisibility(View.GONE);
            clockSecondHand.setImageBitmap(drawSecondHand(Global.nightThemeSecondHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            // DrawRedClock style numbers for these themes start 15 above the bed-clock style
            // index. The face is drawn at the current HOUR_OF_DAY and minute in the selected
            // accent colour.
            int customStyle = Global.bedclockStyle + 15;
            clockView.setImageBitmap(DrawRedClock.drawClockBitmap(hour,minutes, 110, 110, 2.8f, customStyle,true, 5, 15, true, 0, "12", "Agu", false, 0, Global.nightThemeAccentArray[Global.nightSelectedAccent],getApplicationContext()));
        } else {

            clockView.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[Global.bedclockStyle]]);

            clockHourHand.setImageBitmap(drawHourHand(Global.nightThemeHourHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));
            clockMinuteHand.setImageBitmap(drawMinuteHand(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));
            clockSecondHand.setImageBitmap(drawSecondHand(Global.nightThemeSecondHandsArray[Global.nightThemeHands[Global.bedclockStyle]]));

            // Each layer below is styled only when its table entry is non-zero. A zero background
            // entry removes the background, while zero hand, second-hand or overlay entries leave
            // the tints cleared above.
            if (Global.nightThemeClockBackgroundStyle[Global.bedclockStyle] != 0) {
                clockView.setBackgroundResource(R.drawable.clockbackground);
                clockView.getBackground().setColorFilter(Global.mapClockBackgroundOverlay(getApplicationContext(),Global.nightThemeClockBackgroundStyle[Global.bedclockStyle],Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);
            } else {
                clockView.setBackgroundResource(0);
            }

            if (Global.nightHandStyle[Global.bedclockStyle] != 0) {

                // The hour and minute hands share one tint. The second hand has its own table and
                // does not take the accent.
                clockHourHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(),Global.nightHandStyle[Global.bedclockStyle],Global.nightSelectedAccent), android.graphics.PorterDuff.Mode.SRC_IN);
                clockMinuteHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(),Global.nightHandStyle[Global.bedclockStyle],Global.nightSelectedAccent), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            if (Global.nightSecondHandStyle[Global.bedclockStyle] != 0) {

                clockSecondHand.setColorFilter(Global.mapNightClockSecondHandsColor(getApplicationContext(),Global.nightSecondHandStyle[Global.bedclockStyle]), android.graphics.PorterDuff.Mode.SRC_IN);

            }

            if (Global.nightThemeClockFaceOverlay[Global.bedclockStyle] != 0) {
                clockView.setColorFilter(Global.mapClockFaceOverlay(getApplicationContext(), Global.nightThemeClockFaceOverlay[Global.bedclockStyle],Global.nightSelectedAccent), PorterDuff.Mode.SRC_IN);
            }
        } //nightThemeIsLegacy



        // Re-evaluated on every repaint, so the second hand follows the seconds setting and stays
        // hidden while the display is darkened.
        if (Global.nightDigitalStyle != 0)  {
            if (Global.showSecondsOnBedClock[0] == true && autoDarkened == false) clockSecondHand.setVisibility(View.VISIBLE);
            else {
                clockSecondHand.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Writes the date, time, AM/PM and seconds text for the current moment, then picks text sizes
     * from the orientation, 12/24-hour mode, Global.dreamFontSize and the digital style. The
     * formats use the default locale, so the AM/PM marker is localised. Font size values other
     * than 0, 1 and 2 leave the sizes as they were.
     */
    private void updateDigitalClock() {
        Calendar calendar = Calendar.getInstance();

        // The date text arrives already formatted from Global, so its pattern is chosen there, not
        // here.
        String dateString = Global.convertCalendarToBedClockFormat();
        String currentLanguage = Locale.getDefault().toString();
        SimpleDateFormat df24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dfAMPM = new SimpleDateFormat("a");
        SimpleDateFormat dfSeconds = new SimpleDateFormat("ss");

        SimpleDateFormat df12 = new SimpleDateFormat("h:mm");

        String ampm = dfAMPM.format(calendar.getTime());
        String seconds = dfSeconds.format(calendar.getTime());
        String calendar12 = df12.format(calendar.getTime());
        String calendar24 = df24.format(calendar.getTime());

        tvDate.setText(dateString);

        // 12-hour mode shows h:mm without a leading zero plus the marker, for example 9:05 with
        // PM. 24-hour mode shows HH:mm, such as 21:05, and hides the marker.
        if (Global.isClock12Hour) {
            tvTime.setText(calendar12);
            clockAMPM.setVisibility(View.VISIBLE);
            clockAMPM.setText(ampm);
        }
        else {
            tvTime.setText(calendar24);
            clockAMPM.setVisibility(View.INVISIBLE);
        }



        // Digital seconds use index 1 of the seconds flags. Hidden seconds are INVISIBLE, so the
        // layout around them keeps its space.
        if (Global.showSecondsOnBedClock[1] == true) {
            clockSeconds.setVisibility(View.VISIBLE);
            clockSeconds.setText(seconds);
        }
        else clockSeconds.setVisibility(View.INVISIBLE);



        // Sets the same time text again. The marker is made visible only while not darkened, and
        // in 24-hour mode it becomes GONE, replacing the INVISIBLE set above.
        if (Global.isClock12Hour) {
            tvTime.setText(calendar12);
            if (autoDarkened == false) clockAMPM.setVisibility(View.VISIBLE);
        }
        else {
            tvTime.setText(calendar24);
            clockAMPM.setVisibility(View.GONE);
        }

        // Rotations 1 and 3 use this size table. Within it, size 2 depends on
        // Global.nightDigitalStyle: style 0, with no analog face, gets the largest time text, 155
        // dip in 12-hour mode against 96 dip when the face is also shown.
        if (orientation == 1 || orientation == 3) {
            if (Global.isClock12Hour) {
                if (Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                } else if (Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                } else if (Global.dreamFontSize == 2) {
                    if (Global.nightDigitalStyle == 0) {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 155);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 42);
                        // The first two letters of the locale string give the language. For ja_JP
                        // or ko_KR the date uses a smaller size, here 27 instead of 32 dip. The
                        // substring needs a default locale string of at least two characters.
                        if (currentLanguage.substring(0,2).equals("ja") || currentLanguage.substring(0,2).equals("ko")) {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                        } else {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                        }
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 37);
                    } else {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 96);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                        if (currentLanguage.substring(0,2).equals("ja") || currentLanguage.substring(0,2).equals("ko")) {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                        } else {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                        }
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    }
                }
            } else {
                if (Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 72);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                } else if (Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                } else if (Global.dreamFontSize == 2) {
                    if (Global.nightDigitalStyle == 0) {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 165);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
                        if (currentLanguage.substring(0,2).equals("ja") || currentLanguage.substring(0,2).equals("ko")) {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                        } else {
                            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 42);
                        }
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 37);
                    } else {
                        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 92);
                        clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);
                        tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    }
                }

            }
        }
        else {
            // Rotations 0 and 2 use one size set regardless of digital style. At font size 2, the
            // time is 92 dip in 12-hour mode and 94 dip in 24-hour mode.
            if (Global.isClock12Hour) {
                if (Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                } else if (Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                } else if (Global.dreamFontSize == 2) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 92);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    if (currentLanguage.substring(0,2).equals("ja") || currentLanguage.substring(0,2).equals("ko")) {
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    } else {
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                    }
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                }
            } else {
                if (Global.dreamFontSize == 0) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 70);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                } else if (Global.dreamFontSize == 1) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 84);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                } else if (Global.dreamFontSize == 2) {
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 94);
                    clockAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                    if (currentLanguage.substring(0,2).equals("ja") || currentLanguage.substring(0,2).equals("ko")) {
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
                    } else {
                        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                    }
                    tvNextAlarm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27);
                }
            }
        }
    }




    /**
     * Applies the selected accent colour to all text and icon views, sets analog visibility from
     * Global.nightDigitalStyle and assigns the font chosen by Global.dreamFont. Style 0 hides the
     * face and hands and style 1 shows them; other values leave visibility unchanged. Called from
     * onCreate, onResume and dreamAutoDarkenOff, and every minute in always-on mode.
     */
    private void updateViews() {


        Calendar calendar = Calendar.getInstance();
        final int hr24 = calendar.get(calendar.HOUR_OF_DAY);
        final int min = calendar.get(calendar.MINUTE);

        tvTime.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        tvDate.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        tvNextAlarm.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        textBatteryLevel.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        clockAMPM.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);
        clockSeconds.setTextColor(Global.nightThemeAccentArray[Global.nightSelectedAccent]);

        // Icons are tinted with SRC_IN, so each keeps its shape but takes the accent colour in
        // full.
        imageAlarm.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        batteryCharging.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageMissedCall.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageMessage.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageSettings.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);

        imageNot1.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot2.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot3.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNot4.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);
        imageNotLast.setColorFilter(Global.nightThemeAccentArray[Global.nightSelectedAccent], PorterDuff.Mode.SRC_IN);

        if (Global.nightDigitalStyle == 0) {
            clockView.setVisibility(View.GONE);
            clockHourHand.setVisibility(View.GONE);
            clockMinuteHand.setVisibility(View.GONE);
            clockSecondHand.setVisibility(View.GONE);
        }

        if (Global.nightDigitalStyle == 1) {
            clockView.setVisibility(View.VISIBLE);
            clockHourHand.setVisibility(View.VISIBLE);
            clockMinuteHand.setVisibility(View.VISIBLE);
            // In style 1 the second hand is only ever shown here, never hidden; updateAnalogClock
            // hides it when seconds are off or the display is darkened.
            if (Global.showSecondsOnBedClock[0] == true && autoDarkened == false) clockSecondHand.setVisibility(View.VISIBLE);
        }

        // Loads ten asset fonts, fonts/0.ttf to fonts/9.ttf, on every call; case N of the switch
        // below uses fonts/N.ttf.
        Typeface tf0 = Typeface.createFromAsset(getAssets(), "fonts/0.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/1.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/2.ttf");
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/3.ttf");
        Typeface tf4 = Typeface.createFromAsset(getAssets(), "fonts/4.ttf");
        Typeface tf5 = Typeface.createFromAsset(getAssets(), "fonts/5.ttf");
        Typeface tf6 = Typeface.createFromAsset(getAssets(), "fonts/6.ttf");
        Typeface tf7 = Typeface.createFromAsset(getAssets(), "fonts/7.ttf");
        Typeface tf8 = Typeface.createFromAsset(getAssets(), "fonts/8.ttf");
        Typeface tf9 = Typeface.createFromAsset(getAssets(), "fonts/9.ttf");

        switch (Global.dreamFont) {

            case 0:
                tvTime.setTypeface(tf0);
                tvDate.setTypeface(tf0);
                tvNextAlarm.setTypeface(tf0);
                textBatteryLevel.setTypeface(tf0);
                clockAMPM.setTypeface(tf0);
                clockSeconds.setTypeface(tf0);
                break;
            case 1:
                tvTime.setTypeface(tf1);
                tvDate.setTypeface(tf1);
                tvNextAlarm.setTypeface(tf1);
                textBatteryLevel.setTypeface(tf1);
                clockAMPM.setTypeface(tf1);
                clockSeconds.setTypeface(tf1);
                break;
            case 2:
                tvTime.setTypeface(tf2);
                tvDate.setTypeface(tf2);
                tvNextAlarm.setTypeface(tf2);
                textBatteryLevel.setTypeface(tf2);
                clockAMPM.setTypeface(tf2);
                clockSeconds.setTypeface(tf2);
                break;
            case 3:
                tvTime.setTypeface(tf3);
                tvDate.setTypeface(tf3);
                tvNextAlarm.setTypeface(tf3);
                textBatteryLevel.setTypeface(tf3);
                clockAMPM.setTypeface(tf3);
                clockSeconds.setTypeface(tf3);
                break;
            case 4:
                tvTime.setTypeface(tf4);
                tvDate.setTypeface(tf4);
                tvNextAlarm.setTypeface(tf4);
                textBatteryLevel.setTypeface(tf4);
                clockAMPM.setTypeface(tf4);
                clockSeconds.setTypeface(tf4);
                break;
            case 5:
                tvTime.setTypeface(tf5);
                tvDate.setTypeface(tf5);
                tvNextAlarm.setTypeface(tf5);
                textBatteryLevel.setTypeface(tf5);
                clockAMPM.setTypeface(tf5);
                clockSeconds.setTypeface(tf5);
                break;
            case 6:
                tvTime.setTypeface(tf6);
                tvDate.setTypeface(tf6);
                tvNextAlarm.setTypeface(tf6);
                textBatteryLevel.setTypeface(tf6);
                clockAMPM.setTypeface(tf6);
                clockSeconds.setTypeface(tf6);
                break;
            case 7:
                tvTime.setTypeface(tf7);
                tvDate.setTypeface(tf7);
                tvNextAlarm.setTypeface(tf7);
                textBatteryLevel.setTypeface(tf7);
                clockAMPM.setTypeface(tf7);
                clockSeconds.setTypeface(tf7);
                break;
            case 8:
                tvTime.setTypeface(tf8);
                tvDate.setTypeface(tf8);
                tvNextAlarm.setTypeface(tf8);
                textBatteryLevel.setTypeface(tf8);
                clockAMPM.setTypeface(tf8);
                clockSeconds.setTypeface(tf8);
                break;
            case 9:
                tvTime.setTypeface(tf9);
                tvDate.setTypeface(tf9);
                tvNextAlarm.setTypeface(tf9);
                textBatteryLevel.setTypeface(tf9);
                clockAMPM.setTypeface(tf9);
                clockSeconds.setTypeface(tf9);
                break;
            // Any dreamFont outside 0 to 9 falls back to the default typeface by passing null.
            default:
                tvTime.setTypeface(null);
                tvDate.setTypeface(null);
                tvNextAlarm.setTypeface(null);
                textBatteryLevel.setTypeface(null);
                clockAMPM.setTypeface(null);
                clockSeconds.setTypeface(null);
                break;



        }
    }

    /**
     * Applies one brightness to the face, texts, icons and background image; the hour, minute and
     * second hands and the hint text are not included. Values below 0.2 count as unset and become
     * 1, so 0.15 shows at full opacity while 0.2 stays dim. The 0.2 lower clamp in onScroll keeps
     * a drag from crossing this threshold.
     */
    private void setClockAlpha(float alpha) {
        if (alpha < 0.2f) alpha = 1f;
        clockView.setAlpha(alpha);
        tvTime.setAlpha(alpha);
        tvDate.setAlpha(alpha);
        imageAlarm.setAlpha(alpha);
        imageMissedCall.setAlpha(alpha);
        imageMessage.setAlpha(alpha);
        imageSettings.setAlpha(alpha);
        batteryCharging.setAlpha(alpha);
        textBatteryLevel.setAlpha(alpha);
        tvNextAlarm.setAlpha(alpha);
        clockAMPM.setAlpha(alpha);
        clockSeconds.setAlpha(alpha);
        imageNot1.setAlpha(alpha);
        imageNot2.setAlpha(alpha);
        imageNot3.setAlpha(alpha);
        imageNot4.setAlpha(alpha);
        imageNotLast.setAlpha(alpha);
        nightThemeBackgroundImage.setAlpha(alpha);
    }

    /**
     * Hides every clock element with INVISIBLE, so layout positions stay fixed and the restore in
     * dreamAutoDarkenOff needs no re-layout. Always-on mode never darkens. The caller sets
     * autoDarkened afterwards.
     */
    private void dreamAutoDarken() {
        if (runAsAlwaysOn == false) {
                clockView.setVisibility(View.INVISIBLE);
                tvTime.setVisibility(View.INVISIBLE);
                tvDate.setVisibility(View.INVISIBLE);
                imageAlarm.setVisibility(View.INVISIBLE);
                imageSettings.setVisibility(View.INVISIBLE);
                batteryCharging.setVisibility(View.INVISIBLE);
                textBatteryLevel.setVisibility(View.INVISIBLE);
                tvNextAlarm.setVisibility(View.INVISIBLE);
                clockAMPM.setVisibility(View.INVISIBLE);
                clockSeconds.setVisibility(View.INVISIBLE);
                imageNot1.setVisibility(View.INVISIBLE);
                imageNot2.setVisibility(View.INVISIBLE);
                imageNot3.setVisibility(View.INVISIBLE);
                imageNot4.setVisibility(View.INVISIBLE);
                imageNotLast.setVisibility(View.INVISIBLE);
                clockHourHand.setVisibility(View.INVISIBLE);
                clockMinuteHand.setVisibility(View.INVISIBLE);
                clockSecondHand.setVisibility(View.INVISIBLE);
                nightThemeBackgroundImage.setVisibility(View.INVISIBLE);
        }
    }


    // number of 30-second ticks before auto-darkening, indexed by Global.bedclockAutoDarken
    private int[] autoDarkenRequiredCount = new int[14];
    private int autoDarkenCounter;
    /**
     * Created in onResume only when auto-darkening is on. Its runnable reposts itself every 30
     * seconds until onPause removes it.
     */
    private Handler handler30Secs;
    private Runnable runnable30secs;

    private ImageView imageMissedCall;
    private ImageView imageMessage;
    private ImageView imageSettings;
    /**
     * Five notification icon slots filled by onNotice in list order; imageNotLast is the fifth.
     */
    private ImageView imageNot1;
    private ImageView imageNot2;
    private ImageView imageNot3;
    private ImageView imageNot4;
    private ImageView imageNotLast;
    /**
     * Set when a touch or proximity reading wakes the display, so the ACTION_UP ending that touch
     * does not also close the activity. Cleared on that ACTION_UP and in onResume.
     */
    private boolean recoveredFromAutoDarken;

    public void turnOnScreen() {
    }

    public void turnOffScreen() {
    }



    /**
     * Brings the display back after darkening, in bed-clock mode only. It resets the 30-second
     * counter, restores each element according to its current setting and reruns updateViews for
     * colours, fonts and analog visibility.
     */
    private void dreamAutoDarkenOff() {
        if (runAsAlwaysOn == false) {
            recoveredFromAutoDarken = true;
            autoDarkenCounter = 0;
                clockView.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                imageSettings.setVisibility(View.VISIBLE);
                batteryCharging.setVisibility(View.VISIBLE);
                textBatteryLevel.setVisibility(View.VISIBLE);
                clockHourHand.setVisibility(View.VISIBLE);
                clockMinuteHand.setVisibility(View.VISIBLE);
                clockSecondHand.setVisibility(View.VISIBLE);
                nightThemeBackgroundImage.setVisibility(View.VISIBLE);
                if (Global.dreamShowDate == true) tvDate.setVisibility(View.VISIBLE);
                else {
                    tvDate.setVisibility(View.GONE);
                }
            // With no alarm text, the alarm row is GONE in rotations 1 and 3 and INVISIBLE
            // otherwise, where it still takes its space. The same rule applies when the alarm
            // setting is off, and onResume repeats it.
            if ("".equals(Global.nextAlarmText)) {
                if (orientation==1 || orientation==3) {
                    tvNextAlarm.setVisibility(View.GONE);
                    imageAlarm.setVisibility(View.GONE);
                } else {
                    tvNextAlarm.setVisibility(View.INVISIBLE);
                    imageAlarm.setVisibility(View.INVISIBLE);
                }
            } else {
                if (Global.dreamShowNextAlarm == true) {
                    tvNextAlarm.setVisibility(View.VISIBLE);
                    imageAlarm.setVisibility(View.VISIBLE);
                    tvNextAlarm.setText(" " + Global.nextAlarmText);
                } else {
                    if (orientation==1 || orientation==3) {
                        tvNextAlarm.setVisibility(View.GONE);
                        imageAlarm.setVisibility(View.GONE);
                    } else {
                        tvNextAlarm.setVisibility(View.INVISIBLE);
                        imageAlarm.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Only ever made visible here; in 24-hour mode the marker keeps whatever visibility
            // updateDigitalClock last set.
            if (Global.isClock12Hour == true) clockAMPM.setVisibility(View.VISIBLE);

                // Shows icons for the first notificationsCount slots and hides the rest; count 3,
                // for example, shows imageNot1 to imageNot3. A count above 5 matches no case and
                // leaves the icons as they are.
                switch (notificationsCount) {
                    case 5:
                        imageNot1.setVisibility(View.VISIBLE);
                        imageNot2.setVisibility(View.VISIBLE);
                        imageNot3.setVisibility(View.VISIBLE);
                        imageNot4.setVisibility(View.VISIBLE);
                        imageNotLast.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        imageNot1.setVisibility(View.VISIBLE);
                        imageNot2.setVisibility(View.VISIBLE);
                        imageNot3.setVisibility(View.VISIBLE);
                        imageNot4.setVisibility(View.VISIBLE);
                        imageNotLast.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        imageNot1.setVisibility(View.VISIBLE);
                        imageNot2.setVisibility(View.VISIBLE);
                        imageNot3.setVisibility(View.VISIBLE);
                        imageNot4.setVisibility(View.INVISIBLE);
                        imageNotLast.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        imageNot1.setVisibility(View.VISIBLE);
                        imageNot2.setVisibility(View.VISIBLE);
                        imageNot3.setVisibility(View.INVISIBLE);
                        imageNot4.setVisibility(View.INVISIBLE);
                        imageNotLast.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        imageNot1.setVisibility(View.VISIBLE);
                        imageNot2.setVisibility(View.INVISIBLE);
                        imageNot3.setVisibility(View.INVISIBLE);
                        imageNot4.setVisibility(View.INVISIBLE);
                        imageNotLast.setVisibility(View.INVISIBLE);
                        break;
                    case 0:
                        imageNot1.setVisibility(View.INVISIBLE);
                        imageNot2.setVisibility(View.INVISIBLE);
                        imageNot3.setVisibility(View.INVISIBLE);
                        imageNot4.setVisibility(View.INVISIBLE);
                        imageNotLast.setVisibility(View.INVISIBLE);
                        break;
                }

            updateViews();
        }
    }


    /**
     * Feeds each event to the gesture detector first, so onScroll or onFling can set isSwiped
     * before this switch sees ACTION_UP. A down wakes a darkened display, and an up closes the
     * activity unless the touch was a swipe or the one that woke the display.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gdt.onTouchEvent(event);
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                // dreamAutoDarkenOff sets recoveredFromAutoDarken, which keeps the matching
                // ACTION_UP from closing the screen, since autoDarkened is already false by then.
                if (autoDarkened == true) {
                    dreamAutoDarkenOff();
                }
                autoDarkened = false;
                // Two downs less than 750 ms apart count as a double tap, and a slower second down
                // just resets the pair. Downs at 0 and 500 ms set doubleTapped; downs at 0 and 900
                // ms do not, and the third down starts a new pair.
                if (firstTap==false) {
                    firstTap = true;
                    startTime = System.currentTimeMillis();
                }
                else {
                    if (System.currentTimeMillis() - startTime < 750) {
                        firstTap = false;
                        doubleTapped = true;
                    } else {
                        firstTap = false;
                    }
                }
                break;
            // Any up that does not end a swipe or a waking touch finishes the activity, so a plain
            // single tap dismisses the clock.
            case MotionEvent.ACTION_UP:
                //OnSingleTap ...
                if ((autoDarkened == true) || (isSwiped == true) || (recoveredFromAutoDarken == true)) {
                    isSwiped = false;
                    recoveredFromAutoDarken = false;
                } else {
                    finish();
                    Log.d("click", "Dream finished with touch");
                }
        }
        return true;
    }

    private GestureDetector gestureDetector;
    /**
     * Receives every touch from onTouchEvent; its listener handles flings and scrolls.
     */
    private final GestureDetector gdt = new GestureDetector(new GestureListener());

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Distances are in pixels and velocities in pixels per second, as GestureDetector reports
         * them.
         */
        private static final int SWIPE_MIN_DISTANCE = 200;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Horizontal flings longer than 200 px and faster than 200 px/s are consumed with no
            // further action unless Global.dreamSlideDisabled is set. When it is set, they fall
            // through to the vertical checks.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && !Global.dreamSlideDisabled) {
                return true;
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY && !Global.dreamSlideDisabled) {
                return true;
            }
            // A vertical fling in either direction closes the always-on screen. In bed-clock mode
            // it marks the gesture as a swipe and stores the current Global.clockAlpha under
            // ClockAlpha in the DreamPrefs preferences, keeping the brightness set by the
            // preceding scroll.
            if (e1.getY() - e2.getY()  > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                if (runAsAlwaysOn) {
                    finish();
                } else {
                    isSwiped = true;
                    SharedPreferences dreamPrefs = getApplicationContext().getSharedPreferences("DreamPrefs", 0);
                    SharedPreferences.Editor editor = dreamPrefs.edit();
                    editor.putFloat("ClockAlpha", Global.clockAlpha);
                    editor.apply();
                    editor.commit();
                }
                return true;
            } else if (e2.getY() - e1.getY()  > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                if (runAsAlwaysOn) {
                    finish();
                } else {
                    isSwiped = true;
                    SharedPreferences dreamPrefs =  getApplicationContext().getSharedPreferences("DreamPrefs", 0);
                    SharedPreferences.Editor editor = dreamPrefs.edit();
                    editor.putFloat("ClockAlpha", Global.clockAlpha);
                    editor.apply();
                    editor.commit();
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            super.onScroll(e1, e2, distanceX, distanceY);
            if (runAsAlwaysOn) {
                finish();
            } else {
                isSwiped = true;
                float changeY = e1.getY() - e2.getY();
                Global.clockAlpha += changeY/30000f;
                if (Global.clockAlpha < 0.2f) Global.clockAlpha = 0.2f;
                if (Global.clockAlpha > 1f) Global.clockAlpha = 1f;

                setClockAlpha(Global.clockAlpha);


            }
            return true;
        }
    }

    /**
     * Drops the keep-screen-on flag so the display may sleep while the activity is hidden, clears
     * Global.bedClockonShow and saves state. onResume sets the flag again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }

        Global.bedClockonShow=false;


        SaveToLocals.SaveDreamData(this);

        SaveToLocals.SavePhoneState(this);
    }

    /**
     * ACTION_BATTERY_CHANGED is sticky, so this fires right after registration in onResume and
     * again on each change. It shows the level as a localised percentage and shows the charging
     * icon, using the always-on or bed-clock setting as runAsAlwaysOn selects. Only status
     * CHARGING shows the icon, so a full battery hides it. While darkened, the text is updated but
     * nothing is made visible.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context arg0, Intent intent) {

            // The level extra is displayed directly as the percentage; a missing extra reads as 0.
            int level = intent.getIntExtra("level", 0);
            boolean adjustedIsCharging;

            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;




            if (runAsAlwaysOn) {
                if (Global.alwaysOnshowBatteryLevel == true) {
                    if (autoDarkened == false) textBatteryLevel.setVisibility(View.VISIBLE);
                    textBatteryLevel.setText(String.valueOf(Global.toLocale(level)) + "%");
                }
                else textBatteryLevel.setVisibility(View.GONE);
                if (isCharging == true) {
                    adjustedIsCharging = true;
                } else {
                    adjustedIsCharging = false;
                }
                if (adjustedIsCharging == true && autoDarkened == false) batteryCharging.setVisibility(View.VISIBLE);
                else batteryCharging.setVisibility(View.GONE);
            } else {
                if (Global.showBatteryLevel == true) {
                    if (autoDarkened == false) textBatteryLevel.setVisibility(View.VISIBLE);
                    textBatteryLevel.setText(String.valueOf(Global.toLocale(level)) + "%");
                } else textBatteryLevel.setVisibility(View.GONE);
                if (isCharging == true) {
                    adjustedIsCharging = true;
                } else {
                    adjustedIsCharging = false;
                }
                if (adjustedIsCharging == true && autoDarkened == false) batteryCharging.setVisibility(View.VISIBLE);
                else batteryCharging.setVisibility(View.GONE);
            }
        }
    };


    // NotificationService numbers the apps with notifications from 1; the first five get an icon
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ImageView[] icons = {imageNot1, imageNot2, imageNot3, imageNot4, imageNotLast};
            // List numbers outside 1 to 5, including a missing extra read as 0, are ignored.
            int listNo = intent.getIntExtra("listNo", 0);
            if (listNo < 1 || listNo > icons.length) return;
            try {
                // An unknown package name leaves both the slot and the count unchanged.
                icons[listNo - 1].setImageDrawable(getPackageManager().getApplicationIcon(intent.getStringExtra("package")));
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            // The count follows the last list number received, so messages are expected in the
            // order 1, 2, 3 after each refresh request.
            notificationsCount = listNo;
            if (autoDarkened == false) icons[listNo - 1].setVisibility(View.VISIBLE);
        }

    };


    /**
     * Runs on each ACTION_TIME_TICK, once a minute. Always-on mode refreshes colours, fonts and
     * both clocks. Bed-clock mode refreshes only the clocks whose seconds are off, since the
     * one-second runnable keeps the others current. The receiver then clears the notification
     * icons, requests a fresh list and optionally shifts the clock.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A compareTo result of 0 means the action equals ACTION_TIME_TICK, the only action
            // registered for this receiver.
            if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    if (senderNr == 1) {
                        updateViews();
                        updateDigitalClock();
                        updateAnalogClock();
                    } else {
                        if (!Global.showSecondsOnBedClock[1]) {
                            updateDigitalClock();
                        }
                        if (!Global.showSecondsOnBedClock[0]) {
                            updateAnalogClock();
                        }
                    }

                    // Icons are cleared before the refresh request so that apps whose
                    // notifications are gone disappear; onNotice repopulates the rest.
                    imageNot1.setVisibility(View.GONE);
                    imageNot2.setVisibility(View.GONE);
                    imageNot3.setVisibility(View.GONE);
                    imageNot4.setVisibility(View.GONE);
                    imageNotLast.setVisibility(View.GONE);
                    notificationsCount = 0;

                    Intent refresh = new Intent("NotificationsList_Broadcast");
                    refresh.setPackage(context.getPackageName());
                    sendBroadcast(refresh);

                    // shift the clock a little every minute to avoid burn-in
                    if (Global.autoMove == true) {
                        // Global.autoMoveCounter steps through 0, 5, 10 and 15 and then wraps to
                        // 0, giving moves of +5, -5, +10 and -10 dp. The moves add to the current
                        // position, so the offset runs +5, 0, +10, 0 dp and returns to the start
                        // every four minutes. The counter lives in Global, so the cycle carries
                        // over between instances.
                        int onDpMovedTo = 0;
                        if (Global.autoMoveCounter >= 0 && Global.autoMoveCounter < 5)
                            onDpMovedTo = 5;
                        else if (Global.autoMoveCounter >= 5 && Global.autoMoveCounter < 10)
                            onDpMovedTo = -5;
                        else if (Global.autoMoveCounter >= 10 && Global.autoMoveCounter < 15)
                            onDpMovedTo = 10;
                        else if (Global.autoMoveCounter >= 15 && Global.autoMoveCounter < 20)
                            onDpMovedTo = -10;
                        // In always-on mode the counter still advances, but no view is moved.
                        if (senderNr != 1) {
                            // The pixel offset depends on density; at density 3, 5 dp moves 15 px.
                            int onPxMovedTo = dp2px(onDpMovedTo);
                            clockView.setY(clockView.getY() + onPxMovedTo);
                            clockHourHand.setY(clockHourHand.getY() + onPxMovedTo);
                            clockMinuteHand.setY(clockMinuteHand.getY() + onPxMovedTo);
                            clockSecondHand.setY(clockSecondHand.getY() + onPxMovedTo);
                            tvTime.setY(tvTime.getY() + onPxMovedTo);
                            tvDate.setY(tvDate.getY() + onPxMovedTo);
                            tvNextAlarm.setY(tvNextAlarm.getY() + onPxMovedTo);
                            imageAlarm.setY(imageAlarm.getY() + onPxMovedTo);
                            clockAMPM.setY(clockAMPM.getY() + onPxMovedTo);
                            clockSeconds.setY(clockSeconds.getY() + onPxMovedTo);
                        }

                        Global.autoMoveCounter += 5;
                        if (Global.autoMoveCounter >= 20) {
                            Global.autoMoveCounter = 0;
                        }
                    }
                }
            }
    };


    private SensorManager mSensorManager;
    private Sensor mProximity;
    /**
     * Proximity readings from -7 to 7 inclusive count as near; anything else counts as far.
     */
    private static final int SENSOR_SENSITIVITY = 7;
    private CountDownTimer countDownTimer;


    /**
     * Undoes everything onResume registers: both system receivers, the proximity listener, the
     * notification receiver and all pending ticker runnables, so no callback touches views while
     * paused. Registration and removal must stay paired, because unregisterReceiver throws for a
     * receiver that is not registered.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if(mBatInfoReceiver != null){
            unregisterReceiver(mBatInfoReceiver);
        }

        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }

        if (Global.usesProximity) mSensorManager.unregisterListener(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNotice);

        if (timerHandler != null) timerHandler.removeCallbacks(timerRunnable);
        if (timerHandlerSeconds != null) timerHandlerSeconds.removeCallbacks(timerRunnableSeconds);
        if (handler30Secs != null) handler30Secs.removeCallbacks(runnable30secs);

        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }

        Global.bedClockonShow=false;

        SaveToLocals.SaveDreamData(getApplicationContext());

        SaveToLocals.SavePhoneState(getApplicationContext());
    }


    /**
     * Reapplies settings that may have changed on a settings screen, registers the receivers and
     * the sensor, repaints both clocks and starts the one-second and 30-second tickers. Handlers
     * and runnables are created again on every resume; onPause has removed the old ones, so no
     * ticker runs twice.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Sticky immersive mode hides the navigation bar; a swipe brings it back only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        recoveredFromAutoDarken = false;

        if (Global.dreamShowDate == true) tvDate.setVisibility(View.VISIBLE);
        else {
            tvDate.setVisibility(View.GONE);
        }

        if ("".equals(Global.nextAlarmText)) {
            if (orientation==1 || orientation==3) {
                tvNextAlarm.setVisibility(View.GONE);
                imageAlarm.setVisibility(View.GONE);
            } else {
                tvNextAlarm.setVisibility(View.INVISIBLE);
                imageAlarm.setVisibility(View.INVISIBLE);
            }
        } else {
            if (Global.dreamShowNextAlarm == true) {
                tvNextAlarm.setVisibility(View.VISIBLE);
                imageAlarm.setVisibility(View.VISIBLE);
                tvNextAlarm.setText(" " + Global.nextAlarmText);
            } else {
                if (orientation==1 || orientation==3) {
                    tvNextAlarm.setVisibility(View.GONE);
                    imageAlarm.setVisibility(View.GONE);
                } else {
                    tvNextAlarm.setVisibility(View.INVISIBLE);
                    imageAlarm.setVisibility(View.INVISIBLE);
                }
            }
        }

        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_EXPORTED);
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);

        if (Global.usesProximity) mSensorManager.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);

        imageMissedCall.setVisibility(View.GONE);
        imageMessage.setVisibility(View.GONE);

        // Both clocks are painted immediately instead of waiting up to a minute for the first
        // tick.
        updateDigitalClock();
        updateAnalogClock();

        // The seconds ticker runs only in bed-clock mode and only when analog or digital seconds
        // are on. Without it the hint sequence never plays.
        if (runAsAlwaysOn == false && (Global.showSecondsOnBedClock[0] == true || Global.showSecondsOnBedClock[1] == true)) {
            timerHandlerSeconds = new Handler();
            timerRunnableSeconds = new Runnable() {

                @Override
                public void run() {

                    // Each second repaints only the clocks with seconds enabled; the minute-tick
                    // receiver skips those clocks.
                    if (Global.showSecondsOnBedClock[0] == true) {
                        updateAnalogClock();
                        Log.d("timer", "Runnable is ticking....");
                    }

                    if (Global.showSecondsOnBedClock[1] == true) {
                        updateDigitalClock();

                        Log.d("timer", "Runnable is ticking....");
                    }

                    // Hint timeline in seconds after the ticker starts: at 3 the layout's text
                    // fades in over 2 s, at 8 it fades out, at 11 it becomes the brightness hint
                    // and fades in, and at 20 it fades out. The counter stops at 25, so no step
                    // repeats.
                    temporaryInfoCounter += 1;

                    if (temporaryInfoCounter == 3) {
                        textTemporaryInfo.setVisibility(View.VISIBLE);
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
                        // setFillAfter keeps the faded state after each animation ends, so the
                        // text stays shown or hidden between steps.
                        textTemporaryInfo.startAnimation(alphaAnimation1);
                        alphaAnimation1.setDuration(2000);
                        alphaAnimation1.setFillAfter(true);
                    }

                    if (temporaryInfoCounter == 8) {
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                        textTemporaryInfo.startAnimation(alphaAnimation1);
                        alphaAnimation1.setDuration(2000);
                        alphaAnimation1.setFillAfter(true);
                    }

                    if (temporaryInfoCounter == 11) {

                        textTemporaryInfo.setText(getString(R.string.swipe_up_or_down_to_adjust_brightness));
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
                        textTemporaryInfo.startAnimation(alphaAnimation1);
                        alphaAnimation1.setDuration(2000);
                        alphaAnimation1.setFillAfter(true);
                    }

                    if (temporaryInfoCounter == 20) {
                        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                        textTemporaryInfo.startAnimation(alphaAnimation1);
                        alphaAnimation1.setDuration(2000);
                        alphaAnimation1.setFillAfter(true);
                    }

                    if (temporaryInfoCounter > 25) {
                        temporaryInfoCounter = 25;
                    }

                    // Reposts itself one second ahead, so ticks follow the run time rather than
                    // the clock's second boundaries.
                    timerHandlerSeconds.postDelayed(this, 1000);

                }
            };

            timerHandlerSeconds.postDelayed(timerRunnableSeconds, 1000);

        }




        // A darkened state left over from before the pause is cleared, so the display returns in
        // full.
        if (autoDarkened == true) {
            dreamAutoDarkenOff();
        }
        autoDarkened = false;
        autoDarkenCounter = 0;
        // Index 0 means auto-darken is off; its large value is never reached, because the ticker
        // starts only for non-zero settings. The other entries count 30-second ticks: setting 3
        // needs 4 ticks, or two minutes, and setting 13 needs 120 ticks, or one hour.
        autoDarkenRequiredCount[0] = 1000;
        autoDarkenRequiredCount[1] = 1;
        autoDarkenRequiredCount[2] = 2;
        autoDarkenRequiredCount[3] = 4;
        autoDarkenRequiredCount[4] = 6;
        autoDarkenRequiredCount[5] = 8;
        autoDarkenRequiredCount[6] = 10;
        autoDarkenRequiredCount[7] = 20;
        autoDarkenRequiredCount[8] = 30;
        autoDarkenRequiredCount[9] = 40;
        autoDarkenRequiredCount[10] = 50;
        autoDarkenRequiredCount[11] = 60;
        autoDarkenRequiredCount[12] = 90;
        autoDarkenRequiredCount[13] = 120;
        if (Global.bedclockAutoDarken != 0) {
            handler30Secs = new Handler();
            runnable30secs = new Runnable() {
                public void run() {
                    autoDarkenCounter++;
                    // Once the threshold is reached, the display darkens and the counter restarts.
                    // While still darkened, the counter keeps running and darkening repeats each
                    // period, which only hides the views again.
                    if (autoDarkenCounter >= autoDarkenRequiredCount[Global.bedclockAutoDarken]) {
                        dreamAutoDarken();
                        autoDarkened = true;
                        autoDarkenCounter = 0;
                    }
                    handler30Secs.postDelayed(this, 30000);
                }
            };
            handler30Secs.postDelayed(runnable30secs, 30000);
        }

        // Notification icons start hidden on each resume; the request below lets onNotice fill
        // them.
        imageNot1.setVisibility(View.GONE);
        imageNot2.setVisibility(View.GONE);
        imageNot3.setVisibility(View.GONE);
        imageNot4.setVisibility(View.GONE);
        imageNotLast.setVisibility(View.GONE);

        // Listen for NotificationService's list and ask it for the current one
        if ((Global.showNotificationsDream == true && runAsAlwaysOn == false)
                || (Global.showNotificationsAlwaysOn == true && runAsAlwaysOn == true)) {
            // The local receiver listens for "Msg" from inside the app and is registered only when
            // notifications are enabled for the current mode. setPackage limits the request
            // broadcast to this package.
            LocalBroadcastManager.getInstance(this).registerReceiver(onNotice, new IntentFilter("Msg"));
            sendBroadcast(new Intent("NotificationsList_Broadcast").setPackage(getPackageName()));
        }

        // Sets battery-text visibility and brightness for the current mode: always-on uses
        // Global.alwaysOnAlpha and the bed clock uses Global.clockAlpha.
        if (runAsAlwaysOn) {
            if (Global.alwaysOnshowBatteryLevel == true) textBatteryLevel.setVisibility(View.VISIBLE);
            else textBatteryLevel.setVisibility(View.GONE);
            updateViews();
            setClockAlpha(Global.alwaysOnAlpha);
        } else {
            if (Global.showBatteryLevel == true) textBatteryLevel.setVisibility(View.VISIBLE);
            else textBatteryLevel.setVisibility(View.GONE);
            updateViews();
            setClockAlpha(Global.clockAlpha);
        }

        // Global.bedClockonShow is true only from here until the next onPause, onStop or
        // onDestroy.
        Global.bedClockonShow=true;

        SaveToLocals.SaveDreamData(getApplicationContext());


    }


    /**
     * Releases the native ad helper before the activity is destroyed, then clears the on-show flag
     * and saves the dream data once more.
     */
    @Override
    protected void onDestroy() {
        if (nativeAdHelper != null) { nativeAdHelper.destroy(); nativeAdHelper = null; }
        super.onDestroy();
        Global.bedClockonShow=false;

        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }

        SaveToLocals.SaveDreamData(getApplicationContext());
    }


    /**
     * A near reading wakes a darkened display the same way a touch does. A far reading reapplies
     * Global.alwaysOnAlpha in always-on mode and does nothing in bed-clock mode.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if(Global.usesProximity) {
            int type = event.sensor.getType();
            if (type == Sensor.TYPE_PROXIMITY) {

                // A reading of 0 or 5 counts as near; a reading of 8 or more counts as far.
                if (event.values[0] >= -SENSOR_SENSITIVITY && event.values[0] <= SENSOR_SENSITIVITY) {
                    //near
                    if (autoDarkened == true) {
                        dreamAutoDarkenOff();
                    }
                    autoDarkened = false;
                }
                else {
                    //far
                    if (runAsAlwaysOn) setClockAlpha(Global.alwaysOnAlpha);
                }

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Converts density-independent pixels to pixels using the display density and truncates toward
     * zero; -5 dp at density 2.75 gives -13.75, which becomes -13.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
