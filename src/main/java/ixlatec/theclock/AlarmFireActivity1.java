/*
 * Runs a single alarm firing from launch to dismissal. onCreate loads the saved settings into
 * Global, turns the launch extras into a list slot, lays out the clock for that slot and starts
 * the player, vibration, strobe, crescendo Timer and auto-silence countdown. The stop button, the
 * snooze button, the back and volume keys, leaving the screen, an incoming call and the
 * auto-silence countdown all lead to much the same sequence: cancel the timers, release the shared
 * player, cancel vibration, restore the alarm-stream level captured at launch, reschedule through
 * UpdateAlarms or SetSnoozeAlarm, save through SaveToLocals and redraw the widgets. The stop paths
 * and the snooze button send slot 99 to the nap-timer widget preferences instead of the alarm
 * list, and isInSnoozedMode lets only the first snooze set a new alarm. onResume and onPause
 * register and remove the minute-tick and finish receivers in pairs, while onStop frees the wake
 * lock and camera taken in onCreate.
 */
package ixlatec.theclock;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.mopub.mobileads.MoPubView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DebugLog;

/**
 * Full-screen alarm screen for alarms and the nap timer (list index 99). It raises the alarm
 * volume, plays sound through the static mp, vibrates and can strobe the flash. It ends by stop
 * (optionally after a math question), by snooze, or by timeout. Most state lives in Global,
 * indexed by Global.importedListAlarm, which onCreate sets from the launch intent before the views
 * are set up.
 */
public class AlarmFireActivity1 extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Held from onCreate until onStop. A full wake lock acquired without a timeout keeps the
     * screen on until it is released. onStop checks isHeld first, so a second release attempt is
     * skipped rather than throwing.
     */
    private PowerManager.WakeLock mWakeLock;
    private RelativeLayout rLayout;
    private ConstraintLayout cLayout;
    /**
     * Hidden in onCreate when snoozing is disabled, and by each snooze path once the alarm is
     * snoozed. A tap snoozes for the alarm's configured length, and a long press opens the
     * duration list.
     */
    private Button snoozeButton;
    /**
     * Obtained in onCreate and used for the vibration patterns started there and for the
     * one-second buzz when a call goes off-hook. The stop and snooze paths fetch the vibrator
     * service again into a local variable before cancelling.
     */
    private Vibrator vibrator;
    /**
     * Stays null below API 26. Only the API 26 vibration branches pass it.
     */
    private AudioAttributes audioAttributes;
    /**
     * Read from the launch extras. When true, onCreate starts no player, no vibration and no
     * auto-silence countdown, and the stop and snooze paths release MyAlarmReceiver.mpAction as
     * well as mp.
     */
    private boolean alarmComingFromNotification;
    /**
     * Static, so one instance is shared by all instances of this screen. It is replaced in every
     * onCreate and started by the snooze paths.
     */
    public static CountDownTimer snoozeCDTFire2;
    static Ringtone r;
    /**
     * Static player shared across instances. Stop and snooze paths release it; later calls on it
     * throw and are caught.
     */
    static MediaPlayer mp;
    /**
     * Shows one of seven bundled backgrounds or, for any other value, the alarm's own image URI.
     * Background 6 also gets a white SRC_IN tint, which paints every opaque pixel white and keeps
     * the image's alpha.
     */
    private ImageView backgroundImage;
    /**
     * Analog face drawn as a bitmap by DrawRedClock in onCreate and again on each minute tick. It
     * is hidden in landscape.
     */
    private ImageView clockView;
    /**
     * Status label that the snooze paths switch to the snoozed text in green. It is hidden in
     * landscape.
     */
    private TextView textAlarm;
    /**
     * Set in onCreate from the FEATURE_CAMERA_FLASH check. onPause switches the torch off only
     * when it is true.
     */
    private boolean hasFlash = false;
    /**
     * Torch state written by turnOnFlash and turnOffFlash. The blink thread and the main thread
     * (through onPause) both read and change it, and the blink loop uses it to decide which of the
     * two calls comes next.
     */
    private boolean isFlashOn = false;
    /**
     * Camera parameters first read by getCamera. Both flash methods return early while it is null,
     * and they replace it with a fresh read before each change.
     */
    Camera.Parameters params;
    /**
     * Null until getCamera opens it, and null again after onStop releases it. While it is null,
     * the flash methods do nothing.
     */
    private Camera camera;
    private MediaPlayer mMediaPlayer;
    /**
     * Alarm-stream maximum from AudioManager. It is read once in onCreate and used only for the
     * raised level set there.
     */
    private int maxVolume;
    /**
     * Counts ticks of the 20 s auto-close countdown for its log line. It is reset to 0 by
     * onResume, by the snooze button and by the countdown's onFinish.
     */
    private int finishCounter;
    /**
     * Alarm-stream level captured in onCreate before the level is raised.
     * SwitchBackToCurrentVolume writes this value back on stop or snooze.
     */
    private int currentVolume;
    private int currVolume;
    /**
     * Set from the Calendar taken in onCreate and refreshed by timeTickReceiver. myHour is 0..23
     * and myHour12 is 0..11, so the 12-hour display uses 12 whenever myHour is 0 or 12.
     */
    private int myHour, myMin, myHour12;
    /**
     * Shows the alarm's name, or the nap-timer string for slot 99.
     */
    private TextView alarmNameText;
    /**
     * True from onCreate or onResume until onPause. onStop and onDestroy clear it again. The
     * auto-silence onFinish acts only while it is true.
     */
    private boolean isScreenVisible;
    /**
     * Counts ticks of the auto-silence countdown for its log line. It is reset by onResume and by
     * that countdown's onFinish.
     */
    private int silenceAfterCounter;
    /**
     * Nap-timer widget id from the NapWidgetId extra, 0 when the extra is absent. It is the suffix
     * of the nap preference keys (SnoozeStatus_, timerStatus_ and the others), the notification id
     * cancelled by a correct math answer, and the widgetID extra on the snooze notification's
     * dismiss action.
     */
    private int widgetX = 0;
    /**
     * Created and registered for call-state changes in onCreate. onPause unregisters it with
     * LISTEN_NONE, and onResume does not register it again, so calls no longer snooze after the
     * screen has been paused once.
     */
    private PhoneStateListener phoneStateListener;
    private boolean isInPhoneCall;
    /**
     * AudioManager used for the alarm-stream level, the ringer-mode check and the audio-focus
     * request and release.
     */
    private AudioManager audio;
    /**
     * Position picked in the snooze-duration list, 0..8. The OK handler of that list maps it to
     * minutes.
     */
    private int selectedSnoozeOption;
    /**
     * Invisible while the alarm rings and shown once it is snoozed, so the screen can be left
     * before the auto-close. Tapping it only cancels the auto-close and finishes.
     */
    private ImageView closeButton;
    /**
     * Digital time text, 58 dp in portrait and 140 dp in landscape.
     */
    private TextView textCurrenTime;
    private TextView textCurrentAMPM;
    /**
     * Becomes true on the first snooze and is never set back to false in this instance.
     * manualSnooze, manualSnoozeWithTime, onBackPressed, onKeyDown and onUserLeaveHint check it,
     * so a second trigger only cancels timers. The auto-silence onFinish does nothing while it is
     * true, and the auto-close finishes the screen only while it is true.
     */
    private boolean isInSnoozedMode;
    private int isDNDOn;
    /**
     * Last value of the logarithmic curve, before it is doubled into a gain. Each crescendo tick
     * and the fixed-volume path overwrite it.
     */
    private float playingVolume;
    /**
     * java.util.Timer that runs the crescendo ticks on its own thread. It is created once per
     * onCreate. Once it has been cancelled, by the end of the ramp or by a stop or snooze path, it
     * accepts no new tasks, and further cancel calls have no effect.
     */
    private Timer myTimer;
    private MoPubView mBanner;
    private Handler timerHandler;
    private Runnable timerRunnable;
    /**
     * Torch loop started by blink. onDestroy interrupts it, which makes its sleep throw
     * InterruptedException, so the catch ends the loop.
     */
    private Thread blinkThread;
    /**
     * Static auto-silence timer, replaced in every onCreate and cancelled by every stop and snooze
     * path.
     */
    public static CountDownTimer silenceAfterCDTFire2;


    /**
     * Landscape hides the analog clock and the label and enlarges the digital time. Background 6
     * keeps its FIT_XY scaling in landscape, while the others switch to FIT_CENTER.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The framework calls this only for configuration changes the activity handles itself.
        // When the activity is recreated instead, onCreate sets the layout from the display
        // rotation.
        super.onConfigurationChanged(newConfig);

        // An undefined orientation matches neither branch and leaves the views as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            textAlarm.setVisibility(View.VISIBLE);

            clockView.setVisibility(View.VISIBLE);
            textCurrenTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 58);
            textCurrentAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
            alarmNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);

            // Sets FIT_XY for every background, which undoes the FIT_CENTER that landscape gives
            // backgrounds other than 6.
            backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            textAlarm.setVisibility(View.GONE);

            clockView.setVisibility(View.GONE);
            textCurrenTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 140);
            textCurrentAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);
            alarmNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            if (Global.AlarmBackGround[Global.importedListAlarm] != 6) {
                backgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    /**
     * Billing client that onDestroy releases when it is non-null.
     */
    BillingProcessor bp;

    @Override
    public void onBillingInitialized() {

    }

    /**
     * Marks the app as licensed and saves that at once.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // The product id is appended directly after the fixed text, with no space between them.
        Toast.makeText(getApplicationContext(), "Upgraded to Licensed Version" + productId, Toast.LENGTH_LONG).show();
        Global.isAppPro = true;
        SaveToLocals.SaveValues(getApplicationContext());

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Shows only a toast. The error code and the throwable are not inspected, and
        // Global.isAppPro keeps its value.
        Toast.makeText(getApplicationContext(), "Purchase failed...", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before setContentView()
        Window window = getWindow();
        // These window flags are added before setContentView so the alarm shows over the keyguard
        // and keeps the screen on.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // A full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when the alarm fires. It
        // is acquired without a timeout and released only in onStop.
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "theclock:wakelocktag");
        mWakeLock.acquire();
        // Preferences are loaded before the theme switch below, which reads Global.selectedTheme.
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        // requestWindowFeature must be called before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar. Like the feature request above, it is applied while the window is
        // still being set up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setTheme must run before setContentView so the layout inflates with that theme. Values
        // outside 0..9 keep the activity's current theme.
        switch (Global.selectedTheme) {
            case 0:
                this.setTheme(R.style.AppTheme);
                break;
            case 1:
                this.setTheme(R.style.AppTheme1);
                break;
            case 2:
                this.setTheme(R.style.AppTheme2);
                break;
            case 3:
                this.setTheme(R.style.AppTheme3);
                break;
            case 4:
                this.setTheme(R.style.AppTheme4);
                break;
            case 5:
                this.setTheme(R.style.AppTheme5);
                break;
            case 6:
                this.setTheme(R.style.AppTheme6);
                break;
            case 7:
                this.setTheme(R.style.AppTheme7);
                break;
            case 8:
                this.setTheme(R.style.AppTheme8);
                break;
            case 9:
                this.setTheme(R.style.AppTheme9);
                break;
            default:
                break;
        }

        // Every findViewById call below depends on this inflation. Looking a view up before it
        // would return null.
        setContentView(R.layout.activity_alarm_fire);

        // Cleared in onPause and set again in onResume.
        Global.AlarmFireActivity1Running = true;
        // Started stays true until onDestroy, while Running follows the pause and resume cycle.
        Global.AlarmFireActivity1Started = true;
        // Cleared by onPause, onStop and onDestroy. The auto-silence countdown acts only while it
        // is set.
        isScreenVisible = true;
        finishCounter = 0;
        silenceAfterCounter = 0;
        isDNDOn = 0;
        playingVolume = 0;
        // This 5 is overwritten with 0 later in onCreate, before any dialog can read it.
        selectedSnoozeOption = 5;

        // Cancels notification 1003 on every launch. Cancelling an id that is not shown does
        // nothing.
        int mId = 1003;
        NotificationManager mNotifyMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(mId);

        try {
            // The result only decides whether onPause switches the torch off. Whether the strobe
            // below runs depends only on the setting and on getCamera.
            hasFlash = getApplicationContext().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            isFlashOn = false;
            // The strobe setting is a single global flag, not indexed by alarm, so it applies to
            // alarms and to the nap timer alike.
            if (Global.useStrobeForAlarms) {
                getCamera();
                // blink(150, 5000) toggles the torch 5000 * 2 = 10000 times with a 150 ms sleep
                // each time, about 1,500,000 ms or 25 minutes. It ends sooner if a camera call
                // throws or the screen is destroyed. After onStop releases the camera, each toggle
                // does nothing.
                blink(150, 5000);
            }
        } catch (Exception e) {
            // A failure here is only printed. The alarm continues without the strobe.
            e.printStackTrace();
        }

        try {
            // isDNDOn stays 0 when the zen_mode setting is missing.
            isDNDOn = Settings.Global.getInt(getContentResolver(), "zen_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        NotificationManager mNotifyMgr0 = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Also cancels notification 0. As with 1003, an id that is not shown is ignored.
        mNotifyMgr0.cancel(0);

        backgroundImage = (ImageView) findViewById(R.id.background_image);
        snoozeButton = (Button) findViewById(R.id.buttonSnooze);
        textCurrenTime = (TextView) findViewById(R.id.textCurrentTime);
        textCurrentAMPM = (TextView) findViewById(R.id.textCurrentAMPM);
        cLayout = (ConstraintLayout) findViewById(R.id.cLayoutOutside);
        rLayout = (RelativeLayout) findViewById(R.id.rLayoutInside);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        // Raises the close button above its sibling views so they do not cover it. It starts
        // invisible.
        closeButton.bringToFront();
        closeButton.setVisibility(View.INVISIBLE);
        // This one snapshot feeds the first clock drawing, the hour and minute fields, and the
        // time text set later in onCreate. After that, only timeTickReceiver updates them.
        Calendar calendar = Calendar.getInstance();

        Button stopButton;
        stopButton = (Button) findViewById(R.id.buttonStop);
        isInSnoozedMode = false;
        // Reset before the extras are read, so a launch without the flag counts as a normal fire.
        alarmComingFromNotification = false;

        // A "closeNoInternetActivity" broadcast closes this screen too. The receiver is registered
        // here and unregistered in onDestroy, once per instance.
        IntentFilter filterForNoInternet = new IntentFilter("closeNoInternetActivity");
        registerReceiver(_closeActivityReceiver, filterForNoInternet, Context.RECEIVER_NOT_EXPORTED);

        // A GONE view takes no space and receives no touches. Its tap and long-press listeners are
        // still attached below, but they cannot be reached.
        if (Global.isSnoozeDisabled == true) {
            snoozeButton.setVisibility(View.GONE);
        }

        // HOUR is 0..11, so noon and midnight both read 0. The display code turns both into 12.
        myHour12 = calendar.get(Calendar.HOUR);
        myHour = calendar.get(Calendar.HOUR_OF_DAY);
        myMin = calendar.get(Calendar.MINUTE);

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Vibrator service used for the patterns below and for the call-state buzz.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        SaveToLocals.GetManualDreamModeStatus(getApplicationContext());
        // The no-math stop paths write these same two values again.
        Global.saveOrSwitchOn = false;
        Global.AlarmNumberforToast = 500;

        // One Timer per instance. Both crescendo branches schedule onto it, and the stop and
        // snooze paths cancel it.
        myTimer = new Timer();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // SetAlarm selects the alarm slot. If there are no extras at all, the previous
            // Global.importedSetAlarm is kept; if the key alone is missing, slot 0 is used.
            Global.importedSetAlarm = extras.getInt("SetAlarm", 0);
            // When NapWidgetId is absent, widgetX stays 0. It then becomes the key SnoozeStatus_0
            // and, after a correct math answer for the nap timer, notification id 0.
            widgetX = extras.getInt("NapWidgetId", 0);
            alarmComingFromNotification = (extras != null) ? extras.getBoolean("alarmComingFromNotification", false) : false;
        }

        // Slot 229 maps to list index 99, the nap timer. Every other value is looked up in
        // SetAlarmListMap and must be a valid index into it.
        if (Global.importedSetAlarm == 229) {
            Global.importedListAlarm = 99;
        } else {
            Global.importedListAlarm = Global.SetAlarmListMap[Global.importedSetAlarm];
        }

        clockView = (ImageView) findViewById(R.id.clockViewBlack);
        // Background 6 gets a black clock face, a white tint and its own button drawables. All
        // other backgrounds use a white clock.
        if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
            clockView.setImageBitmap(DrawRedClock.drawClockBitmap(myHour, myMin, 110, 110, 1.8f, 111, true, 5, 15, true, Color.BLACK, "", "", false, 1, getApplicationContext()));
            backgroundImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            stopButton.setBackgroundResource(R.drawable.round_button);
            snoozeButton.setBackgroundResource(R.drawable.timer_snooze_button);
        } else {
            clockView.setImageBitmap(DrawRedClock.drawClockBitmap(myHour, myMin, 110, 110, 1.8f, 200, true, 5, 15, true, Color.WHITE, "", "", false, 1, getApplicationContext()));
        }

        // By the time this button is visible, the alarm is snoozed and its sound released. Closing
        // therefore only needs to stop the auto-close countdown.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (snoozeCDTFire2 != null) {
                    snoozeCDTFire2.cancel();
                }

                finish();
            }
        });

        // Values 0..6 choose bundled drawables. Any other value is treated as a custom background
        // and loads the URI string saved for this alarm.
        switch (Global.AlarmBackGround[Global.importedListAlarm]) {
            case 0:
                backgroundImage.setImageResource(R.drawable.firescreen0);
                break;
            case 1:
                backgroundImage.setImageResource(R.drawable.firescreen);
                break;
            case 2:
                backgroundImage.setImageResource(R.drawable.firescreen2);
                break;
            case 3:
                backgroundImage.setImageResource(R.drawable.firescreen3);
                break;
            case 4:
                backgroundImage.setImageResource(R.drawable.firescreen4);
                break;
            case 5:
                backgroundImage.setImageResource(R.drawable.firescreen5);
                break;
            case 6:
                backgroundImage.setImageResource(R.drawable.firescreen6);
                break;
            default:
                backgroundImage.setImageURI(Uri.parse(Global.AlarmBackgroundUri[Global.importedListAlarm]));
                break;
        }

        SaveToLocals.GetValues(getApplicationContext());
        // currentVolume is kept so SwitchBackToCurrentVolume can restore it on stop or snooze. The
        // alarm stream is then set one step below its maximum, so a maximum of 7 gives 6. Flag 0
        // shows no volume UI.
        maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        currentVolume = audio.getStreamVolume(AudioManager.STREAM_ALARM);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume - 1, 0);
        try {
            // This pause runs on the main thread, so onCreate waits 200 ms after the volume
            // change, before any player is created.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A ringing or active call snoozes the alarm. The off-hook state also vibrates once for
        // 1000 ms. After the first snooze, manualSnooze only cancels timers, so repeated
        // call-state changes do not snooze again.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {


                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: snooze the alarm
                    manualSnooze();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    vibrator.vibrate(1000);
                    manualSnooze();

                }
                // Both call states still pass on to the base handler after snoozing.
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // The listener is removed with LISTEN_NONE in onPause.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSystemService can return null when no telephony service exists, so registration is
        // skipped then. onPause makes the same check before unregistering.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Sound and vibration start here only when the screen was not opened from the
        // notification. In that case MyAlarmReceiver.mpAction is the player that the stop and
        // snooze paths release.
        if (!alarmComingFromNotification) {
            // Type 0 means no sound. No player is created, so mp still refers to whatever an
            // earlier instance left there, or null. The stop paths skip the release by checking
            // the same type.
            if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {
                // mp is static and shared by every instance of this screen. It starts muted, so
                // nothing plays at full gain before the fixed or crescendo volume below is
                // applied.
                mp = new MediaPlayer();
                if (mp != null) {
                    mp.setVolume(0, 0);
                }
                // Loads the source and starts playback while the gain is still 0. The volume
                // branches below then set the real gain.
                playMusiconDND();
                // Resets the shared crescendo state in Global so a ramp from an earlier alarm does
                // not carry over.
                Global.VolumeCresSecs = 0;
                // VolumeCresSecs stays 0 here unless a crescendo branch below sets it.
                Global.VolumeCresSetVolumeDouble = 0;


                // In silent or vibrate ringer mode the player gets a volume only when
                // AlarmInSilentMode is set for this alarm. Otherwise it keeps the 0 gain set above
                // and plays without being heard, while vibration below still runs.
                if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                        || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                    if (Global.AlarmInSilentMode[Global.importedListAlarm]) {
                        // AlarmVolumeCres 0 means a fixed volume. Any non-zero value starts a
                        // ramp.
                        if (Global.AlarmVolumeCres[Global.importedListAlarm] != 0) {


                            // Crescendo lengths: 1 is 30 s, 2 is 60 s, 3 is 120 s and 4 is 180 s.
                            // Any other non-zero value keeps the 0 set just before this block.
                            switch (Global.AlarmVolumeCres[Global.importedListAlarm]) {

                                case 1:
                                    Global.VolumeCresSecs = 30;
                                    break;
                                case 2:
                                    Global.VolumeCresSecs = 60;
                                    break;
                                case 3:
                                    Global.VolumeCresSecs = 120;
                                    break;
                                case 4:
                                    Global.VolumeCresSecs = 180;
                                    break;
                                default:
                                    break;
                            }
                            // The ticks read the counter from Global, so it is zeroed before
                            // scheduling. Otherwise a ramp from an earlier alarm would continue
                            // from its old count.
                            Global.VolumeCresCounter = 0;
                            Global.VolumeCresSetVolume = 0;
                            // The first tick runs at once, then one every 1000 ms on the Timer's
                            // own thread. The body is posted to the UI thread, so the counter, the
                            // volume and the player are changed on the same thread as the stop and
                            // snooze paths.
                            myTimer.scheduleAtFixedRate(new TimerTask() {
                                @Override
                                public void run() {
                                    AlarmFireActivity1.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Ticks are scheduled at 0, 1000, 2000 ms and so on,
                                            // so a 30 s ramp reaches counter 30 about 29 s after
                                            // it starts.
                                            Global.VolumeCresCounter++;
                                            String str = "Cres Fire0 TIMER:" + String.valueOf(Global.VolumeCresCounter);
                                            DebugLog.log();
                                            // Progress is VolumeCresCounter / VolumeCresSecs, from
                                            // 1/secs on the first tick up to 1 on the last. With a
                                            // 30 s ramp, tick 15 uses half of AlarmVolume * 100.
                                            // The product is truncated to int before the curve on
                                            // the next line.
                                            double value = (int)
                                                    (Global.AlarmVolume[Global.importedListAlarm] * 100 *
                                                            ((Global.VolumeCresCounter) / (float) (Global.VolumeCresSecs)));
                                            // Logarithmic curve 1 - ln(10000 - v) / ln(10000). v =
                                            // 0 gives 0, v = 9000 gives 1 - 3/4 = 0.25, and v =
                                            // 9900 gives 1 - 2/4 = 0.5, so loudness climbs steeply
                                            // only near the top. v must stay below 10000 or the
                                            // logarithm's argument is no longer positive.
                                            value = 1 - (Math.log(10000 - value) / Math.log(10000));
                                            // After doubling, a curve value of 0.5 gives a gain of
                                            // 1.0 on each channel. That value comes from v = 9900,
                                            // which is AlarmVolume 99 at full progress.
                                            playingVolume = (float) value;
                                            try {
                                                // The curve value is doubled before it is passed as
                                                // left and right gain, so 0.25 becomes 0.5. The
                                                // exception is swallowed because a snooze or dismiss
                                                // path may already have released mp when a queued
                                                // tick runs.
                                                mp.setVolume(playingVolume * 2, playingVolume * 2);
                                            } catch (Exception e) {

                                            }
                                            // The ramp cancels its own Timer once the counter
                                            // reaches the chosen length. A cancelled Timer cannot
                                            // take new tasks, and myTimer is only created once, in
                                            // onCreate.
                                            if (Global.VolumeCresCounter >= Global.VolumeCresSecs) {
                                                // If VolumeCresSecs was left at 0 by a value outside
                                                // 1..4, this condition already holds on the first
                                                // tick that runs, and that tick cancels the Timer.
                                                myTimer.cancel();
                                            }
                                        }
                                    });
                                }
                            }, 0, 1000);

                        } else {
                            // Fixed volume uses the same curve as the crescendo at full progress.
                            // If AlarmVolume * 100 is 9000, the gain is 0.25, and it is doubled to
                            // 0.5 below.
                            int temp = (int)
                                    (Global.AlarmVolume[Global.importedListAlarm] * 100 *
                                            1);
                            float tempFloat = (float) temp;

                            double value0;
                            value0 = 1 - (Math.log(10000 - tempFloat) / Math.log(10000));
                            playingVolume = (float) value0;
                            try {
                                mp.setVolume(playingVolume * 2, playingVolume * 2);
                            } catch (Exception e) {

                            }
                        }

                    }
                } else {
                    // Normal ringer mode uses the same crescendo or fixed-volume logic as the
                    // silent branch above, without the AlarmInSilentMode check. Changes to one
                    // branch must be copied to the other.
                    if (Global.AlarmVolumeCres[Global.importedListAlarm] != 0) {


                        switch (Global.AlarmVolumeCres[Global.importedListAlarm]) {

                            case 1:
                                Global.VolumeCresSecs = 30;
                                break;
                            case 2:
                                Global.VolumeCresSecs = 60;
                                break;
                            case 3:
                                Global.VolumeCresSecs = 120;
                                break;
                            case 4:
                                Global.VolumeCresSecs = 180;
                                break;
                            default:
                                break;
                        }
                        Global.VolumeCresCounter = 0;
                        Global.VolumeCresSetVolume = 0;
                        myTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                AlarmFireActivity1.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        Global.VolumeCresCounter++;
                                        String str = "Cres Fire0 TIMER:" + String.valueOf(Global.VolumeCresCounter);
                                        DebugLog.log();
                                        double value = (int)
                                                (Global.AlarmVolume[Global.importedListAlarm] * 100 *
                                                        ((Global.VolumeCresCounter) / (float) (Global.VolumeCresSecs)));
                                        value = 1 - (Math.log(10000 - value) / Math.log(10000));
                                        playingVolume = (float) value;
                                        try {
                                            mp.setVolume(playingVolume * 2, playingVolume * 2);
                                        } catch (Exception e) {

                                        }
                                        if (Global.VolumeCresCounter >= Global.VolumeCresSecs) {
                                            myTimer.cancel();
                                        }
                                    }
                                });
                            }
                        }, 0, 1000);

                    } else {
                        int temp = (int)
                                (Global.AlarmVolume[Global.importedListAlarm] * 100 *
                                        1);
                        float tempFloat = (float) temp;

                        double value0;
                        value0 = 1 - (Math.log(10000 - tempFloat) / Math.log(10000));
                        playingVolume = (float) value0;
                        try {
                            mp.setVolume(playingVolume * 2, playingVolume * 2);
                        } catch (Exception e) {

                        }
                    }


                }

            }

            // The legacy arrays alternate off and on times, starting with off. patternOld buzzes
            // 1000 ms with no gap, patternCDT is 500 ms on and 500 ms off, patternCDT2 is 1500 ms
            // on and 500 ms off, and pattern0 has the same uneven rhythm as pattern3.
            long[] patternOld = {0, 1000, 0};
            long[] patternCDT = {0, 500, 500};
            long[] patternCDT2 = {0, 1500, 500};
            long[] pattern0 = {0, 300, 100, 200, 400, 200, 400, 300, 100};
            // Each API 26 waveform pairs timing i with amplitude i. pattern1 with amplitudes0
            // gives three 500 ms pulses at 255 with 500 ms gaps, 3000 ms per loop. pattern2 gives
            // three 1500 ms pulses, 6000 ms per loop. pattern3 with amplitudes2 gives pulses of
            // 300, 200, 200 and 300 ms with gaps of 100, 400, 400 and 100 ms, 2000 ms per loop.
            long[] pattern1 = {0, 500, 500, 500, 500, 500, 500};
            int[] amplitudes0 = {0, 255, 0, 255, 0, 255, 0};
            long[] pattern2 = {0, 1500, 500, 1500, 500, 1500, 500};
            int[] amplitudes1 = {0, 255, 0, 255, 0, 255, 0};
            long[] pattern3 = {0, 300, 100, 200, 400, 200, 400, 300, 100};
            int[] amplitudes2 = {0, 255, 0, 255, 0, 255, 0, 255, 0};
            long[] patternOld0 = {0, 5000};
            int[] amplitudesO = {0, 255};

            // audioAttributes is built only on API 26+, and only the API 26+ branches below use
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
            }

            // Vibration styles 1..4 loop from the start (repeat index 0) until a stop or snooze
            // path calls vibrator.cancel(). On API 26+ each timing array must match its amplitude
            // array in length, or createWaveform throws. Amplitude 0 entries are the pauses.
            switch (Global.AlarmVibrate[Global.importedListAlarm]) {
                // Style 0, and any value outside 1..4, starts no vibration.
                case 0:
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Style 1 is a 5000 ms pulse at amplitude 255, repeated. Older releases
                        // use a 1000 ms pulse with no pause.
                        VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(patternOld0, amplitudesO, 0);
                        vibrator.vibrate(vibrationEffect1, audioAttributes);
                    } else {
                        vibrator.vibrate(patternOld, 0);
                    }
                    break;
                case 2:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(pattern1, amplitudes0, 0);
                        vibrator.vibrate(vibrationEffect1, audioAttributes);
                    } else {
                        vibrator.vibrate(patternCDT, 0);
                    }
                    break;
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(pattern2, amplitudes1, 0);
                        vibrator.vibrate(vibrationEffect1, audioAttributes);
                    } else {
                        vibrator.vibrate(patternCDT2, 0);
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect1 = VibrationEffect.createWaveform(pattern3, amplitudes2, 0);
                        vibrator.vibrate(vibrationEffect1, audioAttributes);
                    } else {
                        vibrator.vibrate(pattern0, 0);
                    }
                    break;

                default:
                    break;
            }
        }

        // Raises the stop button above its sibling views so it stays tappable.
        stopButton.bringToFront();

        // dismissStyle 0 stops on a single tap and 1 on a long press. Any other value leaves the
        // stop button without a listener.
        if (Global.dismissStyle == 0) {

            stopButton.setText(getString(R.string.hold_to_stop_2));
            stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // This runs before the math check, so a non-repeating alarm is already
                    // switched off in the alarm list before any question is answered. Index 99 is
                    // the nap-timer slot and is never deactivated here.
                    if (Global.importedListAlarm != 99) {
                        DeactivateSingleAlarm();
                    }
                    // No math question is set, so the alarm is dismissed at once.
                    if (Global.AlarmMath[Global.importedListAlarm] == 0) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.cancel();

                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;
                        Global.saveOrSwitchOn = false;
                        Global.AlarmNumberforToast = 500;

                        // Nap timer: clears this widget's snooze flag, redraws the nap-timer
                        // widgets and removes notification 99. The key suffix is widgetX from the
                        // launch intent, or 0 when it was absent.
                        String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
                        if (Global.importedListAlarm == 99) {
                            Context mContext = getApplicationContext();
                            SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                            SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                            // apply writes to disk asynchronously but updates the in-memory
                            // preferences at once. Any later read of this file in the same
                            // process, including during the redraw below, sees false.
                            PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), false);
                            PreferencesEditor.apply();
                            // Redraws every nap-timer widget by calling onUpdate directly on a new
                            // WidgetNapTimer with all of its ids, instead of sending an update
                            // broadcast.
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                    new ComponentName(getApplication(), WidgetNapTimer.class));
                            WidgetNapTimer myWidget = new WidgetNapTimer();
                            appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                            myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                    appWidgetIds);

                            NotificationManager mNotifyMgr = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                            // For the nap timer, the no-math stop paths cancel notification 99,
                            // while a correct math answer cancels notification widgetX.
                            int mId = 99;
                            mNotifyMgr.cancel(mId);

                        } else {
                            // DetermineTodayTomorrow runs on both sides of UpdateAllAlarms for
                            // this alarm, and the result is saved afterwards. Keep this order.
                            UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                            UpdateAlarms.UpdateAllAlarms(view.getContext(), true);
                            UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                        }

                        // Stops the crescendo ramp. Calling Timer.cancel again below has no
                        // further effect.
                        myTimer.cancel();


                        // onCreate creates a player only for a non-zero sound type, so the release
                        // is skipped otherwise.
                        if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {

                            try{
                                // MyAlarmReceiver keeps its own static crescendo and auto-silence
                                // countdowns. They are cancelled here as well, so none of them
                                // keeps running after dismissal.
                                if (MyAlarmReceiver.cresAlarmCDT != null) {
                                    MyAlarmReceiver.cresAlarmCDT.cancel();
                                }
                                if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                                    MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                                }
                                if (silenceAfterCDTFire2 != null) {
                                    silenceAfterCDTFire2.cancel();
                                }
                                if (myTimer != null) {
                                    myTimer.cancel();
                                }
                                // Releases the static player. If it was already released, stop()
                                // throws and the catch skips reset and release.
                                mp.stop();
                                mp.reset();
                                mp.release();
                            }
                            catch(Exception e){

                            }
                        }
                        // Restores the alarm-stream volume read in onCreate, which had been
                        // raised to max - 1 there.
                        SwitchBackToCurrentVolume(getApplicationContext());

                        // Redraws every alarm widget in the same direct way, after the alarm state
                        // above has been changed and saved.
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                new ComponentName(getApplication(), WidgetAlarm.class));
                        WidgetAlarm myWidget = new WidgetAlarm();
                        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                appWidgetIds);
                        // finish() only schedules the close. The statements after it still run in
                        // this call.
                        finish();

                        try{
                            // When the screen was opened from the notification, the sound comes
                            // from MyAlarmReceiver.mpAction rather than mp, so that player is the
                            // one stopped here.
                            if (alarmComingFromNotification) {
                                if (MyAlarmReceiver.mpAction != null) {
                                    MyAlarmReceiver.mpAction.stop();
                                    MyAlarmReceiver.mpAction.reset();
                                    MyAlarmReceiver.mpAction.release();
                                }
                                AudioManager audioAction = MyAlarmReceiver.audioAction;
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }


                    } else {

                        // The snooze flag is cleared as soon as the question opens. Sound,
                        // vibration and timers keep running until the answer is right.
                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;

                        // Builds the question and stores its answer in Global.i7. Case 1 is a + b
                        // with operands 2..9 (answer 4..18). Case 2 is (a + b) x c (8..162). Case
                        // 3 is (a + b) x (c + d) (16..324). Case 4 uses operands 0..999, and |(a +
                        // b - c) x (d - e)| is at most 1998 x 999 = 1,996,002, well inside int.
                        switch (Global.AlarmMath[Global.importedListAlarm]) {
                            case 1:
                                Random rnd0 = new Random();
                                Global.i1 = rnd0.nextInt(8) + 2;
                                Global.i2 = rnd0.nextInt(8) + 2;
                                Global.i7 = Global.i1 + Global.i2;
                                Global.questionString = String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + " ?";
                                break;
                            case 2:
                                Random rnd = new Random();
                                Global.i1 = rnd.nextInt(8) + 2;
                                Global.i2 = rnd.nextInt(8) + 2;
                                Global.i3 = rnd.nextInt(8) + 2;
                                Global.i7 = (Global.i1 + Global.i2) * Global.i3;
                                Global.questionString = "(" + String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + ") x " + String.valueOf(Global.i3) + " ?";
                                break;
                            case 3:
                                Random rnd2 = new Random();
                                Global.i1 = rnd2.nextInt(8) + 2;
                                Global.i2 = rnd2.nextInt(8) + 2;
                                Global.i3 = rnd2.nextInt(8) + 2;
                                Global.i4 = rnd2.nextInt(8) + 2;
                                Global.i7 = (Global.i1 + Global.i2) * (Global.i3 + Global.i4);
                                Global.questionString = "(" + String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + ") x (" + String.valueOf(Global.i3) + " + " + String.valueOf(Global.i4) + ") ?";
                                break;
                            case 4:
                                Random rnd3 = new Random();
                                // Each operand is 0..999 here, unlike the 2..9 of the other
                                // levels.
                                Global.i1 = rnd3.nextInt(1000);
                                Global.i2 = rnd3.nextInt(1000);
                                Global.i3 = rnd3.nextInt(1000);
                                Global.i4 = rnd3.nextInt(1000);
                                Global.i5 = rnd3.nextInt(1000);

                                Global.i7 = (Global.i1 + Global.i2 - Global.i3) * (Global.i4 - Global.i5);
                                // A negative product is flipped and the question is wrapped in
                                // -[...], so the expected answer is never negative. The answer
                                // field takes plain numbers only (TYPE_CLASS_NUMBER without the
                                // signed flag) and cannot accept a minus sign.
                                if (Global.i7 < 0) {
                                    // Example: 500 + 300 - 900 = -100 and 7 - 2 = 5 give -500. The
                                    // expected answer becomes 500, and the question reads -[(500 +
                                    // 300 - 900) x (7 - 2)] ?, with digits from Global.toLocale.
                                    Global.i7 = -1 * Global.i7;
                                    Global.questionString = "-[(" + Global.toLocale(Global.i1) + " + " + Global.toLocale(Global.i2) + " - " + Global.toLocale(Global.i3) + ") x (" + Global.toLocale(Global.i4) + " - " + Global.toLocale(Global.i5) + ")] ?";
                                } else {
                                    Global.questionString = "(" + Global.toLocale(Global.i1) + " + " + Global.toLocale(Global.i2) + " - " + Global.toLocale(Global.i3) + ") x (" + Global.toLocale(Global.i4) + " - " + Global.toLocale(Global.i5) + ") ?";
                                }
                                break;
                            default:
                                break;
                        }
                        // A vertical LinearLayout wraps the answer field so margins can be
                        // applied. setMargins takes pixels, not dp, so the 20 and 30 px insets
                        // look narrower on dense screens.
                        LinearLayout alarmLayout = new LinearLayout(view.getContext());
                        alarmLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams alarmParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        alarmParameters.setMargins(20, 0, 30, 0);

                        // Answer field. It is final because the OK listener reads it and clears
                        // it.
                        final EditText alarmNameInput = new EditText(view.getContext());

                        // Themes 10 to 14 get white answer text and their own dialog styles below.
                        // Every other theme gets black text and the default dialog.
                        if (Global.selectedTheme > 9 && Global.selectedTheme < 15) {
                            alarmNameInput.setTextColor(getResources().getColor(R.color.fullWhite));
                        } else {
                            alarmNameInput.setTextColor(getResources().getColor(R.color.textFullBlack));
                        }

                        // Keeps the keyboard from switching to its full-screen extract editor in
                        // landscape, so the question stays visible while typing.
                        alarmNameInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                        alarmNameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                        alarmNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Focus is requested here and again after show(), once the dialog window
                        // exists.
                        alarmNameInput.requestFocus();
                        alarmLayout.addView(alarmNameInput, alarmParameters);


                        // Themes 10..14 wrap the context in a matching dialog style. Every other
                        // theme builds the dialog on the screen's own context and theme.
                        AlertDialog.Builder dialogAlarm;
                        switch (Global.selectedTheme) {
                            case 10:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme10));
                                break;
                            case 11:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme11));
                                break;

                            case 12:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme12));
                                break;
                            case 13:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme13));
                                break;
                            case 14:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme14));
                                break;
                            default:

                                dialogAlarm = new AlertDialog.Builder(view.getContext());
                                break;
                        }

                        dialogAlarm.setMessage(Global.questionString);
                        // The back key and touches outside the dialog cannot close the question.
                        dialogAlarm.setCancelable(false);
                        dialogAlarm.setView(alarmLayout);
                        // Placeholder listeners make the dialog create its two buttons. Their
                        // default click would close the dialog, so both buttons get their own
                        // listeners after show() below.
                        dialogAlarm.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });
                        dialogAlarm.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });

                        // The dialog is created without being shown, so the window flags below can
                        // be added before it appears.
                        final AlertDialog dialog = dialogAlarm.create();

                        // Before showing the dialog()
                        Window window = dialog.getWindow();
                        // The dialog has its own window, so it needs the keyguard and wake flags
                        // as well. SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard together
                        // with it.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        dialog.show();
                        alarmNameInput.requestFocus();
                        // The message TextView exists only once the dialog is shown. setTextSize
                        // with one argument uses sp, so the question matches the 36 sp answer
                        // field.
                        final TextView message = ((TextView) (dialog.findViewById(android.R.id.message)));
                        message.setTextSize(36);

                        // getButton returns a button only after show(). This listener replaces the
                        // default one, so a wrong answer leaves the dialog open. It closes only
                        // through dialog.dismiss() below.
                        Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View theButton) {
                                Boolean wantToCloseDialog = false;

                                int i;


                                // Empty, non-numeric or out-of-range input counts as 0. Case 4
                                // gives an answer of 0 when a + b = c or d = e, and then an empty
                                // entry is accepted.
                                try {
                                    i = Integer.parseInt(alarmNameInput.getText().toString());

                                } catch (Exception e) {
                                    i = 0;
                                }
                                // The field is cleared after every attempt, right or wrong.
                                alarmNameInput.setText("");
                                // A wrong answer skips this block. The dialog stays open with an
                                // empty field, and the alarm keeps ringing.
                                if (i == Global.i7) {

                                    wantToCloseDialog = true;
                                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    vibrator.cancel();
                                    String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
                                    if (Global.importedListAlarm == 99) {
                                        Context mContext = getApplicationContext();
                                        SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                                        SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                                        PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), false);
                                        PreferencesEditor.apply();

                                        NotificationManager mNotifyMgr = (NotificationManager) theButton.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                        // In the math path the nap-timer notification cancelled is
                                        // the one with id widgetX. The tap-to-stop path cancels id
                                        // 99.
                                        int mId = widgetX;
                                        mNotifyMgr.cancel(mId);

                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                                new ComponentName(getApplication(), WidgetNapTimer.class));
                                        WidgetNapTimer myWidget = new WidgetNapTimer();
                                        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                                        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                                appWidgetIds);
                                    } else {

                                        // Clears the snooze flag again right before rescheduling.
                                        // Without it, UpdateAllAlarms could still see the alarm as
                                        // snoozed.
                                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;

                                        UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                                        UpdateAlarms.UpdateAllAlarms(theButton.getContext(), true);
                                        UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                                        SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                                    }

                                    // This runs before the sound-type check, so the ramp stops
                                    // even when no player was created.
                                    myTimer.cancel();

                                    if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {

                                        try{
                                            if (MyAlarmReceiver.cresAlarmCDT != null) {
                                                MyAlarmReceiver.cresAlarmCDT.cancel();
                                            }
                                            if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                                                MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                                            }
                                            if (silenceAfterCDTFire2 != null) {
                                                silenceAfterCDTFire2.cancel();
                                            }
                                            if (myTimer != null) {
                                                myTimer.cancel();
                                            }
                                            mp.stop();
                                            mp.reset();
                                            mp.release();
                                        }
                                        catch(Exception e){

                                        }
                                        // Only the math-answer paths pause here, for 50 ms on the
                                        // main thread, after releasing the player.
                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    SwitchBackToCurrentVolume(getApplicationContext());


                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                            new ComponentName(getApplication(), WidgetAlarm.class));
                                    WidgetAlarm myWidget = new WidgetAlarm();
                                    appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                                    myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                            appWidgetIds);
                                    // finish() only schedules the close. The dismiss below still
                                    // runs in this same click.
                                    finish();

                                }
                                // Only a correct answer sets this flag, so the dialog closes only
                                // after the screen has been told to finish.
                                if (wantToCloseDialog) {
                                    dialog.dismiss();
                                }

                            }
                        });

                        Button button2 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View theButton) {
                                // Cancel only closes the question. Sound and vibration keep going,
                                // and pressing stop again builds a new question.
                                Boolean wantToCloseDialog = true;
                                if (wantToCloseDialog) {
                                    dialog.dismiss();
                                }

                            }
                        });

                    }
                }
            });
        } else if (Global.dismissStyle == 1) {

            stopButton.setText(getString(R.string.hold_to_stop));
            stopButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View view) {
                    if (Global.importedListAlarm != 99) {
                        DeactivateSingleAlarm();
                    }
                    // Long-press variant. Its steps match the tap handler above, so changes to one
                    // must be copied to the other.
                    if (Global.AlarmMath[Global.importedListAlarm] == 0) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.cancel();

                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;
                        Global.saveOrSwitchOn = false;
                        Global.AlarmNumberforToast = 500;

                        String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
                        if (Global.importedListAlarm == 99) {
                            Context mContext = getApplicationContext();
                            SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                            SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                            PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), false);
                            PreferencesEditor.apply();
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                    new ComponentName(getApplication(), WidgetNapTimer.class));
                            WidgetNapTimer myWidget = new WidgetNapTimer();
                            appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                            myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                    appWidgetIds);

                            NotificationManager mNotifyMgr = (NotificationManager) view.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                            int mId = 99;
                            mNotifyMgr.cancel(mId);

                        } else {
                            UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);

                            UpdateAlarms.UpdateAllAlarms(view.getContext(), true);

                            UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                        }

                        myTimer.cancel();

                        if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {

                            try{
                                if (MyAlarmReceiver.cresAlarmCDT != null) {
                                    MyAlarmReceiver.cresAlarmCDT.cancel();
                                }
                                if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                                    MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                                }
                                if (silenceAfterCDTFire2 != null) {
                                    silenceAfterCDTFire2.cancel();
                                }
                                if (myTimer != null) {
                                    myTimer.cancel();
                                }
                                mp.stop();
                                mp.reset();
                                mp.release();
                            }
                            catch(Exception e){

                            }

                        }
                        SwitchBackToCurrentVolume(getApplicationContext());

                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                new ComponentName(getApplication(), WidgetAlarm.class));
                        WidgetAlarm myWidget = new WidgetAlarm();
                        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                appWidgetIds);

                        finish();

                        try{
                            if (alarmComingFromNotification) {
                                if (MyAlarmReceiver.mpAction != null) {
                                    MyAlarmReceiver.mpAction.stop();
                                    MyAlarmReceiver.mpAction.reset();
                                    MyAlarmReceiver.mpAction.release();
                                }
                                AudioManager audioAction = MyAlarmReceiver.audioAction;
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }

                    } else {

                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;

                        switch (Global.AlarmMath[Global.importedListAlarm]) {
                            case 1:
                                Random rnd0 = new Random();
                                Global.i1 = rnd0.nextInt(8) + 2;
                                Global.i2 = rnd0.nextInt(8) + 2;
                                Global.i7 = Global.i1 + Global.i2;
                                Global.questionString = String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + " ?";
                                break;
                            case 2:
                                Random rnd = new Random();
                                Global.i1 = rnd.nextInt(8) + 2;
                                Global.i2 = rnd.nextInt(8) + 2;
                                Global.i3 = rnd.nextInt(8) + 2;
                                Global.i7 = (Global.i1 + Global.i2) * Global.i3;
                                Global.questionString = "(" + String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + ") x " + String.valueOf(Global.i3) + " ?";
                                break;
                            case 3:
                                Random rnd2 = new Random();
                                Global.i1 = rnd2.nextInt(8) + 2;
                                Global.i2 = rnd2.nextInt(8) + 2;
                                Global.i3 = rnd2.nextInt(8) + 2;
                                Global.i4 = rnd2.nextInt(8) + 2;
                                Global.i7 = (Global.i1 + Global.i2) * (Global.i3 + Global.i4);
                                Global.questionString = "(" + String.valueOf(Global.i1) + " + " + String.valueOf(Global.i2) + ") x (" + String.valueOf(Global.i3) + " + " + String.valueOf(Global.i4) + ") ?";
                                break;
                            case 4:
                                Random rnd3 = new Random();
                                Global.i1 = rnd3.nextInt(1000);
                                Global.i2 = rnd3.nextInt(1000);
                                Global.i3 = rnd3.nextInt(1000);
                                Global.i4 = rnd3.nextInt(1000);
                                Global.i5 = rnd3.nextInt(1000);
                                Global.i7 = (Global.i1 + Global.i2 - Global.i3) * (Global.i4 - Global.i5);
                                // Here the question text is built before the sign flip. The result
                                // is the same as in the tap variant because the text uses only
                                // i1..i5.
                                if (Global.i7 < 0) {
                                    Global.questionString = "-[(" + Global.toLocale(Global.i1) + " + " + Global.toLocale(Global.i2) + " - " + Global.toLocale(Global.i3) + ") x (" + Global.toLocale(Global.i4) + " - " + Global.toLocale(Global.i5) + ")] ?";
                                    Global.i7 = -1 * Global.i7;
                                } else {
                                    Global.questionString = "(" + Global.toLocale(Global.i1) + " + " + Global.toLocale(Global.i2) + " - " + Global.toLocale(Global.i3) + ") x (" + Global.toLocale(Global.i4) + " - " + Global.toLocale(Global.i5) + ") ?";
                                }
                                break;
                            default:
                                break;
                        }
                        LinearLayout alarmLayout = new LinearLayout(view.getContext());
                        alarmLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams alarmParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        alarmParameters.setMargins(20, 0, 30, 0);

                        final EditText alarmNameInput = new EditText(view.getContext());

                        if (Global.selectedTheme > 9 && Global.selectedTheme < 15) {
                            alarmNameInput.setTextColor(getResources().getColor(R.color.fullWhite));
                        } else {
                            alarmNameInput.setTextColor(getResources().getColor(R.color.textFullBlack));
                        }

                        alarmNameInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                        alarmNameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                        alarmNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        alarmNameInput.requestFocus();
                        alarmLayout.addView(alarmNameInput, alarmParameters);

                        AlertDialog.Builder dialogAlarm;
                        switch (Global.selectedTheme) {
                            case 10:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme10));
                                break;
                            case 11:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme11));
                                break;

                            case 12:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme12));
                                break;
                            case 13:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme13));
                                break;
                            case 14:

                                dialogAlarm = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme14));
                                break;
                            default:

                                dialogAlarm = new AlertDialog.Builder(view.getContext());
                                break;
                        }


                        dialogAlarm.setMessage(Global.questionString);
                        dialogAlarm.setCancelable(false);
                        dialogAlarm.setView(alarmLayout);
                        dialogAlarm.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });
                        dialogAlarm.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        });

                        final AlertDialog dialog = dialogAlarm.create();

                        // Before showing the dialog()
                        Window window = dialog.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        dialog.show();
                        alarmNameInput.requestFocus();
                        final TextView message = ((TextView) (dialog.findViewById(android.R.id.message)));
                        message.setTextSize(36);

                        Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View theButton) {
                                Boolean wantToCloseDialog = false;

                                int i;


                                try {
                                    i = Integer.parseInt(alarmNameInput.getText().toString());

                                } catch (Exception e) {
                                    i = 0;
                                }
                                alarmNameInput.setText("");
                                if (i == Global.i7) {

                                    wantToCloseDialog = true;
                                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    vibrator.cancel();
                                    String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
                                    if (Global.importedListAlarm == 99) {
                                        Context mContext = getApplicationContext();
                                        SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                                        SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                                        PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), false);
                                        PreferencesEditor.apply();

                                        NotificationManager mNotifyMgr = (NotificationManager) theButton.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                        int mId = widgetX;
                                        mNotifyMgr.cancel(mId);

                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                                        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                                new ComponentName(getApplication(), WidgetNapTimer.class));
                                        WidgetNapTimer myWidget = new WidgetNapTimer();
                                        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                                        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                                appWidgetIds);
                                    } else {

                                        Global.IsAlarmSnoozed[Global.importedListAlarm] = false;

                                        UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                                        UpdateAlarms.UpdateAllAlarms(theButton.getContext(), true);
                                        UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                                        SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                                    }

                                    myTimer.cancel();

                                    if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {

                                        try{
                                            if (MyAlarmReceiver.cresAlarmCDT != null) {
                                                MyAlarmReceiver.cresAlarmCDT.cancel();
                                            }
                                            if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                                                MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                                            }
                                            if (silenceAfterCDTFire2 != null) {
                                                silenceAfterCDTFire2.cancel();
                                            }
                                            if (myTimer != null) {
                                                myTimer.cancel();
                                            }
                                            mp.stop();
                                            mp.reset();
                                            mp.release();
                                        }
                                        catch(Exception e){

                                        }
                                        try {
                                            Thread.sleep(50);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    SwitchBackToCurrentVolume(getApplicationContext());

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                                            new ComponentName(getApplication(), WidgetAlarm.class));
                                    WidgetAlarm myWidget = new WidgetAlarm();
                                    appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                                    myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                                            appWidgetIds);

                                    finish();

                                }
                                if (wantToCloseDialog) {
                                    dialog.dismiss();
                                }

                            }
                        });

                        Button button2 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                        button2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View theButton) {
                                Boolean wantToCloseDialog = true;
                                if (wantToCloseDialog) {
                                    dialog.dismiss();
                                }

                            }
                        });

                    }
                    // Returning false leaves the long press unconsumed, so the touch can still end
                    // as a click. This style sets no click listener on the stop button.
                    return false;
                }
            });
        }

        // The click listeners above read textAlarm only when they run, and onCreate has assigned
        // it here by then.
        textAlarm = (TextView) findViewById(R.id.textAlarm);
        if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
            textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
        }
        if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
            closeButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        }

        // Matches the item checked by default in the duration dialog: position 0, which is 5
        // minutes.
        selectedSnoozeOption = 0;


        // A long press offers a choice of duration. A plain tap, handled below, uses the alarm's
        // configured length.
        snoozeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {

                AlertDialog.Builder selectSnoozeDialog;
                switch (Global.selectedTheme) {
                    case 10:

                        selectSnoozeDialog = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme10));
                        break;
                    case 11:

                        selectSnoozeDialog = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme11));
                        break;

                    case 12:

                        selectSnoozeDialog = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme12));
                        break;
                    case 13:

                        selectSnoozeDialog = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme13));
                        break;
                    case 14:

                        selectSnoozeDialog = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme14));
                        break;
                    default:

                        selectSnoozeDialog = new AlertDialog.Builder(view.getContext());
                        break;
                }

                // Positions 0..8 map to 5, 10, 15, 20, 25, 30, 60, 120 and 180 minutes in the OK
                // handler. This list and that switch must stay in the same order.
                CharSequence[] array = {Global.toLocale(5) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(10) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(15) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(20) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(25) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(30) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                        Global.toLocale(1) + " " + Global.startWithUppercase(getString(R.string.hour_singular_lower)),
                        Global.toLocale(2) + " " + Global.startWithUppercase(getString(R.string.hours_plural_lower)),
                        Global.toLocale(3) + " " + Global.startWithUppercase(getString(R.string.hours_plural_lower)),

                };


                // Position 0 is checked when the list opens, matching the 0 stored in
                // selectedSnoozeOption above.
                selectSnoozeDialog.setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialogf, int position) {

                        // Only records the choice. Snoozing happens on OK.
                        selectedSnoozeOption = position;

                    }

                });


                selectSnoozeDialog.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Position 6 gives 60 minutes, passed straight to manualSnoozeWithTime
                        // without the AlarmSnooze index mapping.
                        switch (selectedSnoozeOption) {
                            case 0:
                                manualSnoozeWithTime(5);
                                break;
                            case 1:
                                manualSnoozeWithTime(10);
                                break;
                            case 2:
                                manualSnoozeWithTime(15);
                                break;
                            case 3:
                                manualSnoozeWithTime(20);
                                break;
                            case 4:
                                manualSnoozeWithTime(25);
                                break;
                            case 5:
                                manualSnoozeWithTime(30);
                                break;
                            case 6:
                                manualSnoozeWithTime(60);
                                break;
                            case 7:
                                manualSnoozeWithTime(120);
                                break;
                            case 8:
                                manualSnoozeWithTime(180);
                                break;
                            default:
                                break;
                        }

                    }

                });

                // Cancel only closes the list. The alarm keeps ringing.
                selectSnoozeDialog.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                selectSnoozeDialog.setTitle(R.string.selectSnoozeDuration);

                selectSnoozeDialog.show();
                // Returning true consumes the long press, so the tap listener does not also snooze
                // for the default length.
                return true;
            }
        });


        // Unlike manualSnooze, this handler does not check isInSnoozedMode. The button is hidden
        // at the end of the handler, which keeps it from running twice.
        snoozeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Once snoozed, the close button lets the user leave before the 20 s auto-close.
                closeButton.setVisibility(View.VISIBLE);
                finishCounter = 0;

                // For the nap timer the widget's timer is restarted instead of setting a snooze
                // alarm. The due time is now + (AlarmSnooze + 1) minutes + 10 s: with AlarmSnooze
                // 4 at 10:00:00 that is 10:05:10, and timerNewMinute is 5. The index + 1 rule
                // applies here to every value, including 12..18.
                if (Global.importedListAlarm == 99) {
                    Context mContext = getApplicationContext();
                    String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
                    SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                    // SnoozeStatus_ is set to true here, and the nap-timer stop paths set it back
                    // to false.
                    PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), true);

                    Calendar calendar0 = Calendar.getInstance();
                    calendar0.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
                    long targetTimeLong = calendar0.getTimeInMillis() + 10000;

                    // These keys are written to one editor and applied together, so the widget
                    // redraw below reads all of them in their new state.
                    PreferencesEditor.putBoolean("timerStatus_" + String.valueOf(widgetX), true);
                    PreferencesEditor.putBoolean("timerPaused_" + String.valueOf(widgetX), false);
                    PreferencesEditor.putLong("timerDue_" + String.valueOf(widgetX), targetTimeLong);
                    PreferencesEditor.putInt("timerNewMinute_" + String.valueOf(widgetX), Global.AlarmSnooze[Global.importedListAlarm] + 1);
                    PreferencesEditor.apply();

                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                            new ComponentName(getApplication(), WidgetNapTimer.class));
                    WidgetNapTimer myWidget = new WidgetNapTimer();
                    appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                    myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                            appWidgetIds);
                }


                if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {
                    try{
                        if (MyAlarmReceiver.cresAlarmCDT != null) {
                            MyAlarmReceiver.cresAlarmCDT.cancel();
                        }
                        if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                            MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                        }
                        if (silenceAfterCDTFire2 != null) {
                            silenceAfterCDTFire2.cancel();
                        }
                        if (myTimer != null) {
                            myTimer.cancel();
                        }
                        mp.stop();
                        mp.reset();
                        mp.release();
                    }
                    catch(Exception e){
                        // This catch prints the exception. Most other release blocks in this class
                        // leave their catch empty.
                        e.printStackTrace();
                    }
                }
                // Vibration is cancelled for every sound type, including type 0.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.cancel();
                SwitchBackToCurrentVolume(getApplicationContext());

                // The nap-timer slot 99 is left out here. It was rescheduled through the widget
                // preferences above.
                if (Global.importedListAlarm != 99) {
                    Global.IsAlarmSnoozed[Global.importedListAlarm] = true;
                    // AlarmSnooze is an option index. 0..11 mean 1..12 minutes (index + 1), and
                    // 12..18 mean 15, 20, 25, 30, 60, 120 and 180 minutes. Higher values match no
                    // branch here.
                    if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, Global.AlarmSnooze[Global.importedListAlarm] + 1);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 15);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 20);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 25);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 30);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 60);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 120);
                    } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                        SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 180);
                    }
                    // Saves the snooze flag and the snoozeMillis value that SetSnoozeAlarm has
                    // just written.
                    SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                }

                try{
                    if (alarmComingFromNotification) {
                        if (MyAlarmReceiver.mpAction != null) {
                            MyAlarmReceiver.mpAction.stop();
                            MyAlarmReceiver.mpAction.reset();
                            MyAlarmReceiver.mpAction.release();
                        }
                        AudioManager audioAction = MyAlarmReceiver.audioAction;
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                        new ComponentName(getApplication(), WidgetAlarm.class));
                WidgetAlarm myWidget = new WidgetAlarm();
                appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                        appWidgetIds);
                textAlarm.setText(getString(R.string.alarm_snoozed));

                textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
                snoozeButton.setVisibility(View.GONE);
                isInSnoozedMode = true;
                // Starts the 20 s auto-close. Its onFinish closes the screen only while
                // isInSnoozedMode is still true.
                snoozeCDTFire2.start();
                // Lets the screen time out while the alarm is snoozed.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


                Calendar calendar = Calendar.getInstance();

                // The same index-to-minutes mapping as the SetSnoozeAlarm chain above, repeated to
                // show the wake time in the notification, so the two chains must stay in step.
                // Index 4 at 07:00 shows 07:05; the 2 s SetSnoozeAlarm adds is not shown.
                if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                    calendar.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                    calendar.add(Calendar.MINUTE, 15);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                    calendar.add(Calendar.MINUTE, 20);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                    calendar.add(Calendar.MINUTE, 25);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                    calendar.add(Calendar.MINUTE, 30);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                    calendar.add(Calendar.MINUTE, 60);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                    calendar.add(Calendar.MINUTE, 120);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                    calendar.add(Calendar.MINUTE, 180);
                }

                // These formats use the default locale, and "a" gives the AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
                SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

                String time = sdf.format(calendar.getTime());
                String time2 = sdf2.format(calendar.getTime());

                // The nap timer gets no snooze notification.
                if (Global.importedListAlarm != 99) {
                    if (Global.isClock12Hour) {
                        pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
                    } else {
                        pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
                    }

                }

            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        // The "a" pattern gives the AM/PM marker of the default locale, shown next to the 12-hour
        // time.
        SimpleDateFormat sdfAMPM = new SimpleDateFormat("a");

        String time = sdf.format(calendar.getTime());
        String timeAMPM = sdfAMPM.format(calendar.getTime());

        if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
            textCurrenTime.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            textCurrentAMPM.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
        }

        if (Global.isClock12Hour) {

            // 00:30 and 12:30 both show 12. 13:05 shows 01, because HOUR is 1.
            int hour12Time = myHour == 0 || myHour == 12 ? 12 : myHour12;

            textCurrenTime.setText(Global.toDigit(hour12Time) + ":" + Global.toDigit(myMin));
            textCurrentAMPM.setText(timeAMPM);
            textCurrentAMPM.setVisibility(View.VISIBLE);
        } else {
            textCurrenTime.setText(Global.toDigit(myHour) + ":" + Global.toDigit(myMin));
            textCurrentAMPM.setVisibility(View.GONE);
        }

        alarmNameText = (TextView) findViewById(R.id.textView5);
        // The alarm's stored text-color index picks an entry of alarmBackgroundTextColorArray for
        // the name and the time. Background 6 then overrides all three with black.
        int textColor = Global.alarmBackgroundTextColorArray[Global.AlarmBackgroundTextColor[Global.importedListAlarm]];
        alarmNameText.setTextColor(textColor);
        textCurrenTime.setTextColor(textColor);
        textCurrentAMPM.setTextColor(textColor);
        if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
            alarmNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            textCurrenTime.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            textCurrentAMPM.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
        }
        if (Global.importedListAlarm == 99) {
            alarmNameText.setText(getResources().getString(R.string.nap_timer));
        } else {
            alarmNameText.setText(Global.AlarmName[Global.importedListAlarm]);
        }

        // Reads the current display rotation because onConfigurationChanged is not called for the
        // orientation the screen opens in.
        WindowManager windowMngr = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        int rotation = windowMngr.getDefaultDisplay().getRotation();

        // Rotations 1 and 3 are the 90 and 270 degree turns. This sets the starting layout, and
        // onConfigurationChanged handles later turns. Only onConfigurationChanged also resizes
        // alarmNameText.
        if (rotation == 1 || rotation == 3) {

            textAlarm.setVisibility(View.GONE);

            clockView.setVisibility(View.GONE);
            textCurrenTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 140);
            textCurrentAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 50);

        } else {
            textAlarm.setVisibility(View.VISIBLE);

            clockView.setVisibility(View.VISIBLE);
            textCurrenTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 58);
            textCurrentAMPM.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        }
        // Static auto-close timer, replaced in each onCreate: 20000 ms in 1000 ms ticks. It is
        // created here but started only by a snooze path.
        snoozeCDTFire2 = new CountDownTimer(20000, 1000) {

            // Ticks arrive once a second. The counter only feeds the log line.
            public void onTick(long millisUntilFinished) {
                String str = "Snooze FIRE ALARM: " + finishCounter;
                DebugLog.log();
                finishCounter++;
            }

            public void onFinish() {
                // Closes the screen only if it is still snoozed. finishCounter is reset either
                // way.
                if (isInSnoozedMode) {
                    finish();
                }
                finishCounter = 0;
            }
        };


        // Auto-silence countdown: option 5 gives 300 s, which is 300000 ms. When it runs out it
        // snoozes, or stops if snoozing is disabled, but only under the conditions checked in
        // onFinish.
        silenceAfterCDTFire2 = new CountDownTimer(silenceAfterToSecs(Global.silenceAfter[Global.importedListAlarm]) * 1000, 1000) {

            // Option 0 maps to 10000 s, which makes a 10,000,000 ms countdown. It is built here
            // but never started.
            public void onTick(long millisUntilFinished) {
                String str = "silence after FIRE ALARM: " + silenceAfterCounter;
                DebugLog.log();
                silenceAfterCounter++;
            }

            public void onFinish() {
                // Acts only while the screen is in front, the alarm is still ringing and the
                // option is non-zero. isScreenVisible is false after onPause, so nothing happens
                // once the screen has left the foreground.
                if (isScreenVisible && (isInSnoozedMode == false) && (Global.silenceAfter[Global.importedListAlarm] != 0)) {
                    if (Global.isSnoozeDisabled)
                    {
                        manualStop();
                    }
                    else {
                        manualSnooze();
                    }
                }
                silenceAfterCounter = 0;
            }
        };

        // Started only for a positive option and only when this screen plays the sound itself, not
        // when it was opened from the notification.
        if ((Global.silenceAfter[Global.importedListAlarm] > 0) &&
                !alarmComingFromNotification) {
            silenceAfterCDTFire2.start();
        }
    }

    /**
     * Closes the screen on the "closeNoInternetActivity" broadcast.
     */
    private class CloseActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Created at field initialization, before onCreate runs, so the registerReceiver call there
     * gets this object, and onDestroy unregisters the same one.
     */
    private BroadcastReceiver _closeActivityReceiver = new CloseActivityReceiver();

    /**
     * True when any nap-timer widget other than widgetId has timerStatus set. It returns false
     * when there are no such widgets.
     */
    private boolean checkOtherWidgets(Context context, int widgetId) {
        Boolean timerStatusForWidget;
        String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
        SharedPreferences napPrefs;
        napPrefs = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(context, WidgetNapTimer.class));
        timerStatusForWidget = false;
        // Example: with ids {4, 7} and only timerStatus_7 set, widgetId 7 returns false and
        // widgetId 4 returns true.
        for (int i : appWidgetIds) {
            if (napPrefs.getBoolean("timerStatus_" + String.valueOf(i), false)) {
                if (i != widgetId) {
                    timerStatusForWidget = true;
                }
            }
        }
        return timerStatusForWidget;
    }

    /**
     * Compares class names against ActivityManager.getRunningServices. The first match returns
     * true.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 26, getRunningServices returns only this app's own services, which is enough
        // for a check against one of its classes.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * onPause removes what onResume registered (the time-tick and finish receivers) and the audio
     * focus request, so the two callbacks must stay paired. Unregistering a receiver that is not
     * registered throws.
     */
    @Override
    protected void onPause() {

        super.onPause();

        isScreenVisible = false;
        Global.AlarmFireActivity1Running = false;
        // The null here matches the null listener passed to requestAudioFocus in playMusiconDND.
        audio.abandonAudioFocus(null);
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Calls no longer snooze the alarm once the screen is paused.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        if (hasFlash) {
            if (isFlashOn) {
                // The flash is switched off here, but the blink thread keeps toggling until the
                // camera is released in onStop.
                turnOffFlash();
            }
        }

        // broadcastReceiver is null only before the first onResume.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

    }

    /**
     * Releases the wake lock taken in onCreate and the camera. Once camera is null, the blink
     * thread's flash calls do nothing.
     */
    @Override
    protected void onStop() {
        // A stop also happens when the screen is only covered, for example by the lock screen or
        // another app. Returning to it does not acquire the wake lock or the camera again, because
        // only onCreate takes them.
        super.onStop();
        isScreenVisible = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Widgets are redrawn on stop and again on destroy, so they show the state left by
        // whichever stop or snooze path ran.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(getApplication(), WidgetAlarm.class));
        WidgetAlarm myWidget = new WidgetAlarm();
        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                appWidgetIds);

        try {

            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Exception e) {
        }

        if (camera != null) {
            camera.release();
            camera = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isScreenVisible = false;
        Global.AlarmFireActivity1Started = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pairs with the single registerReceiver call in onCreate.
        unregisterReceiver(_closeActivityReceiver);
        if (blinkThread != null) {
            blinkThread.interrupt();
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                new ComponentName(getApplication(), WidgetAlarm.class));
        WidgetAlarm myWidget = new WidgetAlarm();
        appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                appWidgetIds);

        if (bp != null) {
            bp.release();
        }

    }

    /**
     * Applies only to one-time alarms, those with no weekday set. It marks the alarm inactive,
     * sets its today/tomorrow flag to 1, deletes it when removeAlarmAfterDismiss is on, then
     * reschedules all alarms and saves. Repeating alarms are left unchanged.
     */
    private void DeactivateSingleAlarm() {

        // An alarm with any weekday set is a repeating alarm and skips this block.
        if (!Global.AlarmRepeatMon[Global.importedListAlarm] && !Global.AlarmRepeatTue[Global.importedListAlarm] &&
                !Global.AlarmRepeatWed[Global.importedListAlarm] && !Global.AlarmRepeatThu[Global.importedListAlarm] &&
                !Global.AlarmRepeatFri[Global.importedListAlarm] && !Global.AlarmRepeatSat[Global.importedListAlarm] &&
                !Global.AlarmRepeatSun[Global.importedListAlarm]) {

            Global.AlarmActive[Global.importedListAlarm] = false;
            // Set before the reschedule below, so DetermineTodayTomorrow and UpdateAllAlarms see
            // the alarm as inactive.
            Global.AlarmTodayTomorrowFlag[Global.importedListAlarm] = 1;

            if (Global.removeAlarmAfterDismiss) {
                // deleteAlarmAfterDismiss is an instance method, so a new Global object is created
                // just for the call. It runs before the reschedule and the save below.
                new Global().deleteAlarmAfterDismiss(getApplicationContext(), Global.importedListAlarm);

            }

            // Unlike the stop paths, this calls DetermineTodayTomorrow only once, before
            // UpdateAllAlarms.
            UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
            UpdateAlarms.UpdateAllAlarms(getApplicationContext(), true);
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());


        }
    }

    /**
     * Snoozes for the alarm's configured length. Timers are cancelled on every call, but the
     * snooze itself runs only once. Later calls, from another phone state or from auto-silence,
     * stop after the cancels.
     */
    public void manualSnooze() {

        if (MyAlarmReceiver.cresAlarmCDT != null) {
            MyAlarmReceiver.cresAlarmCDT.cancel();
        }
        if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
            MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
        }
        if (silenceAfterCDTFire2 != null) {
            silenceAfterCDTFire2.cancel();
        }
        if (myTimer != null) {
            myTimer.cancel();
        }
        if (!isInSnoozedMode) {

            try{
                mp.stop();
                mp.reset();
                mp.release();
            }
            catch(Exception e){

            }



            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.cancel();
            // The level is restored before the snooze alarm is set, so the next firing of this
            // screen captures the original level, not the raised one, as the level to restore.
            SwitchBackToCurrentVolume(getApplicationContext());

            Global.IsAlarmSnoozed[Global.importedListAlarm] = true;
            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 180);
            }
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            textAlarm.setText(getString(R.string.alarm_snoozed));
            textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
            snoozeButton.setVisibility(View.GONE);

            isInSnoozedMode = true;
            snoozeCDTFire2.start();

            Calendar calendar = Calendar.getInstance();

            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                calendar.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                calendar.add(Calendar.MINUTE, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                calendar.add(Calendar.MINUTE, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                calendar.add(Calendar.MINUTE, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                calendar.add(Calendar.MINUTE, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                calendar.add(Calendar.MINUTE, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                calendar.add(Calendar.MINUTE, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                calendar.add(Calendar.MINUTE, 180);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

            String time = sdf.format(calendar.getTime());
            String time2 = sdf2.format(calendar.getTime());
            // In 12-hour mode the notification shows text such as "Mon, 07:05 AM", and otherwise
            // "Mon, 07:05", with names from the default locale.
            if (Global.isClock12Hour) {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
            } else {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
            }

            try{
                if (alarmComingFromNotification) {
                    if (MyAlarmReceiver.mpAction != null) {
                        MyAlarmReceiver.mpAction.stop();
                        MyAlarmReceiver.mpAction.reset();
                        MyAlarmReceiver.mpAction.release();
                    }
                    AudioManager audioAction = MyAlarmReceiver.audioAction;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Same as manualSnooze, but for the minutes chosen in the duration dialog, for example 60 for
     * position 6.
     */
    public void manualSnoozeWithTime(int minutes) {

        if (MyAlarmReceiver.cresAlarmCDT != null) {
            MyAlarmReceiver.cresAlarmCDT.cancel();
        }
        if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
            MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
        }
        if (silenceAfterCDTFire2 != null) {
            silenceAfterCDTFire2.cancel();
        }
        if (myTimer != null) {
            myTimer.cancel();
        }
        if (!isInSnoozedMode) {

            try{
                mp.stop();
                mp.reset();
                mp.release();
            }
            catch(Exception e){

            }

            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.cancel();
            SwitchBackToCurrentVolume(getApplicationContext());

            // Unlike the snooze button, this path has no special case for slot 99, so the nap
            // timer is snoozed through snoozeMillis like any list alarm.
            Global.IsAlarmSnoozed[Global.importedListAlarm] = true;

            // minutes goes straight to SetSnoozeAlarm, so position 8 sets a wake time 180 min plus
            // 2 s ahead.
            SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, minutes);
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            textAlarm.setText(getString(R.string.alarm_snoozed));
            textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
            snoozeButton.setVisibility(View.GONE);

            isInSnoozedMode = true;
            snoozeCDTFire2.start();

            Calendar calendar = Calendar.getInstance();

            // minutes is added as it is: 60 at 07:00 shows 08:00, without the 2 s offset.
            calendar.add(Calendar.MINUTE, minutes);


            SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

            String time = sdf.format(calendar.getTime());
            String time2 = sdf2.format(calendar.getTime());

            if (Global.isClock12Hour) {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
            } else {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
            }

            try{
                if (alarmComingFromNotification) {
                    if (MyAlarmReceiver.mpAction != null) {
                        MyAlarmReceiver.mpAction.stop();
                        MyAlarmReceiver.mpAction.reset();
                        MyAlarmReceiver.mpAction.release();
                    }
                    AudioManager audioAction = MyAlarmReceiver.audioAction;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * super.onBackPressed() starts finishing the screen first, and the snooze or stop below still
     * runs. Back never dismisses a snoozable alarm: it snoozes it, or stops it when snoozing is
     * disabled.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (MyAlarmReceiver.cresAlarmCDT != null) {
            MyAlarmReceiver.cresAlarmCDT.cancel();
        }
        if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
            MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
        }
        if (silenceAfterCDTFire2 != null) {
            silenceAfterCDTFire2.cancel();
        }
        if (myTimer != null) {
            myTimer.cancel();
        }
        // With snoozing disabled, this block is skipped, and manualStop below handles the key
        // press instead.
        if (!isInSnoozedMode && !Global.isSnoozeDisabled) {

            try{
                mp.stop();
                mp.reset();
                mp.release();
            }
            catch(Exception e){

            }

            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.cancel();
            SwitchBackToCurrentVolume(getApplicationContext());

            Global.IsAlarmSnoozed[Global.importedListAlarm] = true;
            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 180);
            }
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            textAlarm.setText(getString(R.string.alarm_snoozed));
            textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
            snoozeButton.setVisibility(View.GONE);

            isInSnoozedMode = true;
            snoozeCDTFire2.start();

            Calendar calendar = Calendar.getInstance();

            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                calendar.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                calendar.add(Calendar.MINUTE, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                calendar.add(Calendar.MINUTE, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                calendar.add(Calendar.MINUTE, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                calendar.add(Calendar.MINUTE, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                calendar.add(Calendar.MINUTE, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                calendar.add(Calendar.MINUTE, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                calendar.add(Calendar.MINUTE, 180);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

            String time = sdf.format(calendar.getTime());
            String time2 = sdf2.format(calendar.getTime());
            if (Global.isClock12Hour) {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
            } else {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
            }

            try{
                if (alarmComingFromNotification) {
                    if (MyAlarmReceiver.mpAction != null) {
                        MyAlarmReceiver.mpAction.stop();
                        MyAlarmReceiver.mpAction.reset();
                        MyAlarmReceiver.mpAction.release();
                    }
                    AudioManager audioAction = MyAlarmReceiver.audioAction;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

        }
        // This runs after super.onBackPressed has started finishing, and also when the alarm is
        // already snoozed. manualStop then repeats the stop steps.
        if (Global.isSnoozeDisabled)
        {
            manualStop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Either volume key snoozes the ringing alarm, or stops it when snoozing is disabled. The
        // key event is still passed to super afterwards.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Only the volume keys are handled here. Every other key goes straight to super.
            if (!isInSnoozedMode && !Global.isSnoozeDisabled) {

                try {
                    if (MyAlarmReceiver.cresAlarmCDT != null) {
                        MyAlarmReceiver.cresAlarmCDT.cancel();
                    }
                    if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                        MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                    }
                    if (silenceAfterCDTFire2 != null) {
                        silenceAfterCDTFire2.cancel();
                    }
                    if (myTimer != null) {
                        myTimer.cancel();
                    }
                    mp.stop();
                    mp.reset();
                    mp.release();
                } catch (Exception e) {

                }
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.cancel();
                SwitchBackToCurrentVolume(getApplicationContext());

                Global.IsAlarmSnoozed[Global.importedListAlarm] = true;
                if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, Global.AlarmSnooze[Global.importedListAlarm] + 1);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 15);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 20);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 25);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 30);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 60);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 120);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                    SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 180);
                }
                SaveToLocals.SaveToSharedPrefs(getApplicationContext());
                textAlarm.setText(getString(R.string.alarm_snoozed));
                textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
                snoozeButton.setVisibility(View.GONE);

                isInSnoozedMode = true;
                snoozeCDTFire2.start();

                Calendar calendar0 = Calendar.getInstance();

                if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                    calendar0.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                    calendar0.add(Calendar.MINUTE, 15);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                    calendar0.add(Calendar.MINUTE, 20);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                    calendar0.add(Calendar.MINUTE, 25);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                    calendar0.add(Calendar.MINUTE, 30);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                    calendar0.add(Calendar.MINUTE, 60);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                    calendar0.add(Calendar.MINUTE, 120);
                } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                    calendar0.add(Calendar.MINUTE, 180);
                }

                SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
                SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

                String time = sdf.format(calendar0.getTime());
                String time2 = sdf2.format(calendar0.getTime());
                if (Global.isClock12Hour) {
                    pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
                } else {
                    pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
                }

                try {
                    if (alarmComingFromNotification) {
                        if (MyAlarmReceiver.mpAction != null) {
                            MyAlarmReceiver.mpAction.stop();
                            MyAlarmReceiver.mpAction.reset();
                            MyAlarmReceiver.mpAction.release();
                        }
                        AudioManager audioAction = MyAlarmReceiver.audioAction;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (Global.isSnoozeDisabled)
            {
                manualStop();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving the screen through a user action such as Home snoozes the alarm, or stops it when
     * snoozing is disabled.
     */
    @Override
    protected void onUserLeaveHint() {
        // The system calls this when the user sends the screen to the background, for example with
        // Home. It is not called when an incoming-call screen takes over.
        super.onUserLeaveHint();
        DebugLog.log();
        if (MyAlarmReceiver.cresAlarmCDT != null) {
            MyAlarmReceiver.cresAlarmCDT.cancel();
        }
        if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
            MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
        }
        if (silenceAfterCDTFire2 != null) {
            silenceAfterCDTFire2.cancel();
        }
        if (myTimer != null) {
            myTimer.cancel();
        }
        if (!isInSnoozedMode && !Global.isSnoozeDisabled) {

            try{
                mp.stop();
                mp.reset();
                mp.release();
            }
            catch(Exception e){

            }

            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.cancel();
            SwitchBackToCurrentVolume(getApplicationContext());

            Global.IsAlarmSnoozed[Global.importedListAlarm] = true;
            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                SetSnoozeAlarm(getApplicationContext(), Global.importedListAlarm, 180);
            }
            SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            textAlarm.setText(getString(R.string.alarm_snoozed));
            textAlarm.setTextColor(getApplicationContext().getResources().getColor(R.color.clockGreen));
            snoozeButton.setVisibility(View.GONE);

            isInSnoozedMode = true;
            snoozeCDTFire2.start();

            Calendar calendar = Calendar.getInstance();

            if (Global.AlarmSnooze[Global.importedListAlarm] < 12) {
                calendar.add(Calendar.MINUTE, Global.AlarmSnooze[Global.importedListAlarm] + 1);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 12) {
                calendar.add(Calendar.MINUTE, 15);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 13) {
                calendar.add(Calendar.MINUTE, 20);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 14) {
                calendar.add(Calendar.MINUTE, 25);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 15) {
                calendar.add(Calendar.MINUTE, 30);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 16) {
                calendar.add(Calendar.MINUTE, 60);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 17) {
                calendar.add(Calendar.MINUTE, 120);
            } else if (Global.AlarmSnooze[Global.importedListAlarm] == 18) {
                calendar.add(Calendar.MINUTE, 180);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm a");
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, HH:mm");

            String time = sdf.format(calendar.getTime());
            String time2 = sdf2.format(calendar.getTime());
            if (Global.isClock12Hour) {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time);
            } else {
                pushAlarmSnoozeNotification(getApplicationContext(), Global.importedListAlarm, time2);
            }

            try{
                if (alarmComingFromNotification) {
                    if (MyAlarmReceiver.mpAction != null) {
                        MyAlarmReceiver.mpAction.stop();
                        MyAlarmReceiver.mpAction.reset();
                        MyAlarmReceiver.mpAction.release();
                    }
                    AudioManager audioAction = MyAlarmReceiver.audioAction;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

        }
        if (Global.isSnoozeDisabled)
        {
            manualStop();
        }

    }

    /**
     * Posts the "snoozed" notification with the wake time and a dismiss action. It uses the fixed
     * id 900, so a later snooze replaces an earlier one. On API 26+ the channel is created with
     * low importance and no sound; creating an existing channel id again does not change its
     * importance.
     */
    private void pushAlarmSnoozeNotification(Context context, int alarmID, String timeText) {
        // Tapping the notification opens MainActivity. CLEAR_TOP closes any activities above an
        // existing MainActivity in its task.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT means tapping the notification can open MainActivity only once.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // The channel name joins two string resources with ": ".
        String label = context.getString(R.string.strNotifications) + ": " + context.getString(R.string.tabTextAlarm);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String id = "Alarm Notification";
            NotificationChannel mChannel = new NotificationChannel(id, label, NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The dismiss action carries the alarm index and the nap widget id to
        // AlarmSnoozeNotReceiver.
        Intent notBroadcast = new Intent(this, AlarmSnoozeNotReceiver.class);
        notBroadcast.setAction("ACTION_SNOOZE");
        notBroadcast.putExtra("notAlarmID", alarmID);
        notBroadcast.putExtra("widgetID", widgetX);
        // Request code 0 together with FLAG_UPDATE_CURRENT makes a later snooze replace the extras
        // of the existing PendingIntent, so the dismiss action carries the latest alarm index and
        // widget id.
        PendingIntent actionIntent = PendingIntent.getBroadcast(context, 0, notBroadcast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // The channel id must match the one created above on API 26 and later. Below API 26 it is
        // ignored.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "Alarm Notification");
        mBuilder.setSmallIcon(R.drawable.ic_snooze);

        // PRIORITY_HIGH matters only below API 26. From API 26 the channel's low importance
        // decides. setWhen(0) sets the timestamp to 0 instead of now.
        mBuilder.setContentTitle(context.getString(R.string.alarm_snoozed))
                .setContentText(timeText)
                .setColor(context.getResources().getColor(R.color.clockDarkBlue))
                .setContentIntent(pIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(0)
                .addAction(R.drawable.dismiss, getString(R.string.strDismiss), actionIntent);
        mNotificationManager.notify(900, mBuilder.build());

    }

    /**
     * Restores the alarm-stream volume read in onCreate. Every stop and snooze path calls it, and
     * repeated calls set the same value.
     */
    public void SwitchBackToCurrentVolume(Context ctxt) {

        audio.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
    }

    /**
     * Snoozes alarm alarmID (a list index) until minutes + 2 s from now: 10:00:00 with 5 gives
     * 10:05:02. The time goes to Global.snoozeMillis, and UpdateAllAlarms schedules every alarm
     * whose IsAlarmSnoozed flag is set at its snoozeMillis, so callers set that flag first.
     */
    public static void SetSnoozeAlarm(Context context, int alarmID, int minutes) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minutes);
        cal.add(Calendar.SECOND, 2);
        Global.snoozeMillis[alarmID] = cal.getTimeInMillis();
        UpdateAlarms.UpdateAllAlarms(context, true);

        // Keeps Global.nextAlarmText in step with the snooze time.
        setNextAlarmText(cal.getTimeInMillis());
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12". Negative values are also below 10, so -3
     * gives "0-3".
     */
    public static String toDigit(int n) {
        if (n < 10) return "0" + n;
        else return n + "";
    }

    /**
     * Resets both counters and registers again the receivers that onPause removes. The close
     * button is shown only while snoozed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Global.AlarmFireActivity1Running = true;
        silenceAfterCounter = 0;
        finishCounter = 0;
        isScreenVisible = true;

        // The close button follows the snooze state, so after a pause it reappears only if the
        // alarm is already snoozed.
        if (isInSnoozedMode) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }

        // ACTION_TIME_TICK reaches only receivers registered at run time, so it is registered here
        // rather than in the manifest. It arrives once a minute.
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        // A new receiver object is created on each resume, and onPause unregisters the current
        // one.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The filter admits only this action. The action string is checked once more
                // before finishing.
                if (intent.getAction().equals("finish_activity_alarm")) {

                    finish();
                }
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter("finish_activity_alarm"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Redraws the clock face and time text on each minute tick. It uses the same hour-12 rule as
     * onCreate.
     */
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent0) {

            // compareTo returns 0 when the two strings are equal.
            if (intent0.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                Calendar calendar = Calendar.getInstance();
                myHour12 = calendar.get(Calendar.HOUR);
                myHour = calendar.get(Calendar.HOUR_OF_DAY);
                myMin = calendar.get(Calendar.MINUTE);

                if (Global.AlarmBackGround[Global.importedListAlarm] == 6) {
                    clockView.setImageBitmap(DrawRedClock.drawClockBitmap(myHour, myMin, 110, 110, 1.8f, 111, true, 5, 15, true, Color.BLACK, "", "", false, 1, getApplicationContext()));
                } else {
                    clockView.setImageBitmap(DrawRedClock.drawClockBitmap(myHour, myMin, 110, 110, 1.8f, 200, true, 5, 15, true, Color.WHITE, "", "", false, 1, getApplicationContext()));
                }

                SimpleDateFormat sdfAMPM = new SimpleDateFormat("a");
                String timeAMPM = sdfAMPM.format(calendar.getTime());

                if (Global.isClock12Hour) {
                    int hour12Time = myHour == 0 || myHour == 12 ? 12 : myHour12;
                    textCurrenTime.setText(Global.toDigit(hour12Time) + ":" + Global.toDigit(myMin));
                    textCurrentAMPM.setText(timeAMPM);
                    textCurrentAMPM.setVisibility(View.VISIBLE);
                } else {
                    textCurrenTime.setText(Global.toDigit(myHour) + ":" + Global.toDigit(myMin));
                    textCurrentAMPM.setVisibility(View.GONE);
                }

            }
        }
    };
    private BroadcastReceiver broadcastReceiver;

    /**
     * Loads and starts the shared player according to AlarmSoundType. 1 is a ringtone URI, 2 is
     * user media (bundled tunes before KitKat), 3 is a stream URL, 4 is a set of loud tones and 5
     * is the bundled music box. When a user source fails, a bundled fallback is loaded, chosen by
     * userLevel == 2. prepare() is synchronous, so a slow URI or stream blocks the UI thread until
     * it is ready.
     */
    private void playMusiconDND() {
        switch (Global.AlarmSoundType[Global.importedListAlarm]) {
            case 0:
                break;
            case 1:
                try {

                    // The ringtone string is parsed as it is. A malformed or unreachable source
                    // makes setDataSource or prepare throw, which leads to the fallback below.
                    Uri notification0 = Uri.parse(Global.AlarmRingtone[Global.importedListAlarm]);
                    mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mp.setDataSource(getApplicationContext(), notification0);
                    mp.prepare();
                    // Looping is set after prepare and before start, so the ringtone repeats until
                    // a stop or snooze path releases the player.
                    mp.setLooping(true);

                    // Requests transient focus with a null listener. It is abandoned with the same
                    // null in onPause.
                    audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    mp.start();

                } catch (Exception e) {
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                    try {
                        // userLevel 2 picks the long chimes as the fallback. Every other level
                        // gets the classic alarm.
                        if (Global.userLevel == 2) {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_long));
                        } else {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.classica_alarm));
                        }


                        mp.prepare();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    mp.setLooping(true);
                    audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    mp.start();
                }

                break;
            case 2:
                // KitKat and later play the media URI chosen by the user. Older releases play the
                // bundled music-box choice instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    try {

                        Uri notification0 = Uri.parse(Global.AlarmMedia[Global.importedListAlarm]);
                        mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                        mp.setDataSource(getApplicationContext(), notification0);
                        mp.prepare();
                        mp.setLooping(true);

                        audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        mp.start();

                    } catch (Exception e) {
                        mp.reset();
                        mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                        try {
                            if (Global.userLevel == 2) {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_long));
                            } else {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.classica_alarm));
                            }


                            mp.prepare();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        mp.setLooping(true);
                        audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        mp.start();
                    }
                } else {

                    // In this branch, prepare runs inside each case right after its source is set.
                    // Looping, focus and start follow the switch.
                    mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                    switch (Global.AlarmMusicBox[Global.importedListAlarm]) {
                        case 0:
                            try {
                                if (Global.userLevel == 2) {
                                    mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                            + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_long));
                                } else {
                                    mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                            + getApplicationContext().getPackageName() + "/" + R.raw.classica_alarm));
                                }

                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_chill));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 2:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_echobox));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_noir));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_vintagebox));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_acustico));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_refuge));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 7:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_jazzcream));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_sadinterlude));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            try {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_solobox));
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                    mp.setLooping(true);
                    audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    mp.start();


                }


                break;
            case 3:
                String radioURL = Global.AlarmRadioURL[Global.importedListAlarm];

                // A stream that prepares successfully is not set to loop. Only the fallback tone
                // loops.
                try {
                    mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mp.setDataSource(getApplicationContext(), Uri.parse(radioURL));
                    mp.prepare();
                    audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    mp.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    mp.reset();
                    mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                    try {
                        if (Global.userLevel == 2) {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_long));
                        } else {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.classica_alarm));
                        }


                        mp.prepare();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    mp.setLooping(true);
                    audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    mp.start();
                }
                break;
            case 4:

                // Loud tones 0..4 map to five bundled files, each prepared inside its own case.
                mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                switch (Global.AlarmLoudTone[Global.importedListAlarm]) {
                    case 0:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_lazer));
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_klaxon));
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 2:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_siren));
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 3:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_police));
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 4:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_train));
                            mp.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

                mp.setLooping(true);
                audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                mp.start();
                break;
            case 5:

                mp.setAudioStreamType(AudioManager.STREAM_ALARM);
                // In this case only the data source is set inside the switch. prepare() runs once
                // after it, following setLooping and the focus request.
                switch (Global.AlarmMusicBox[Global.importedListAlarm]) {
                    case 0:
                        try {
                            if (Global.userLevel == 2) {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_long));
                            } else {
                                mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                        + getApplicationContext().getPackageName() + "/" + R.raw.classica_alarm));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_chill));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_echobox));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_noir));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_vintagebox));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_acustico));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_refuge));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_jazzcream));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_sadinterlude));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                        try {
                            mp.setDataSource(getApplicationContext(), Uri.parse("android.resource://"
                                    + getApplicationContext().getPackageName() + "/" + R.raw.clock_chimes_solobox));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                mp.setLooping(true);
                audio.requestAudioFocus(null, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                try {
                    mp.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mp.start();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the legacy camera once and caches its parameters. If opening throws, for example
     * because the camera is busy or absent, camera stays null and both flash methods return
     * without doing anything.
     */
    private void getCamera()
    {
        if (camera == null)
        {
            try {
                camera = Camera.open();
                params = camera.getParameters();
            } catch (RuntimeException e) {

                String str=e.getMessage();
                DebugLog.log();
            }
        }
    }

    /**
     * Toggles the torch on a background thread: totalTime * 2 iterations, each followed by a sleep
     * of delay ms. totalTime counts iterations here, not milliseconds.
     */
    private void blink(final int delay, final int totalTime)
    {

        Thread t = new Thread() {
            public void run() {
                try
                {
                    // Each pass flips the torch once, so on and off alternate, starting with on.
                    for (int i = 0; i < totalTime * 2; i++)
                    {
                        if (isFlashOn)
                        {
                            turnOffFlash();
                        }
                        else
                        {
                            turnOnFlash();
                        }

                        sleep(delay);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        blinkThread = t;
        t.start();
    }

    /**
     * Switches the torch on through the legacy Camera API. Parameters are read fresh each time so
     * only the flash mode changes. isFlashOn becomes true only after the preview has started, so a
     * failure leaves it false.
     */
    private void turnOnFlash()
    {
        try
        {
            if (!isFlashOn)
            {
                // A failed getCamera leaves both null. This return lets the blink loop keep going
                // without touching a camera.
                if (camera == null || params == null)
                {
                    return;
                }

                // The parameters are read again from the camera before each change, replacing the
                // cached copy.
                params = camera.getParameters();

                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                camera.startPreview();

                isFlashOn = true;

            }
        }
        catch (Exception e)
        {

            String str=e.getMessage();
            DebugLog.log();
        }

    }

    /**
     * Counterpart of turnOnFlash. It does nothing when the flash is already off or the camera has
     * been released. It has no catch of its own: inside the blink thread, an exception ends the
     * loop.
     */
    private void turnOffFlash()
    {
        if (isFlashOn)
        {
            if (camera == null || params == null)
            {
                return;
            }

            params = camera.getParameters();

            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            // stopPreview pairs with the startPreview in turnOnFlash.
            camera.stopPreview();

            isFlashOn = false;

        }

    }

    /**
     * Builds Global.nextAlarmText from the snooze time. The first two characters of the default
     * locale choose the separator: en and ru give "Mon, 07:05", and other languages "Mon 07:05".
     * In 12-hour mode hour 0 becomes 12 and the AM/PM marker is appended, so 13:05 gives "Mon,
     * 01:05 PM".
     */
    private static void setNextAlarmText(Long timeInMillis) {
        // Both formatters use the default locale, so day names and the AM/PM marker are localized.
        // "EEE" gives a short day name such as Mon.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
        SimpleDateFormat sdfAMPM = new SimpleDateFormat("a", Locale.getDefault());
        // Locale.toString gives a value such as en_US, of which only en is kept.
        String lang = Locale.getDefault().toString().substring(0, 2);
        String timeText;
        Calendar targetCal;
        targetCal = Calendar.getInstance();
        targetCal.setTimeInMillis(timeInMillis);

        String dayText = sdf.format(targetCal.getTime());
        String timeAMPM = sdfAMPM.format(targetCal.getTime());

        if (!Global.isClock12Hour) {

            // de, nl and fr build the same text as the default case. Only en and ru add a comma
            // after the day.
            switch (lang) {
                case "de":
                case "nl":
                case "fr":

                    timeText = dayText + " " + Global.toDigit(targetCal.get(Calendar.HOUR_OF_DAY)) + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE));
                    break;
                case "en":
                case "ru":
                    timeText = dayText + ", " + Global.toDigit(targetCal.get(Calendar.HOUR_OF_DAY)) + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE));
                    break;
                default:
                    timeText = dayText + " " + Global.toDigit(targetCal.get(Calendar.HOUR_OF_DAY)) + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE));
                    break;
            }


        } else {

            // HOUR is 0..11, so noon and midnight both give "00", which is replaced with 12.
            String timeTextTemp = Global.toDigit(targetCal.get(Calendar.HOUR));
            if (timeTextTemp.equals("00")) {
                timeTextTemp = Global.toDigit(12);
            }

            switch (lang) {
                case "de":
                case "nl":
                case "fr":

                    timeText = dayText + " " + timeTextTemp + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE)) + " " + timeAMPM;
                    break;
                case "en":
                case "ru":
                    timeText = dayText + ", " + timeTextTemp + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE)) + " " + timeAMPM;
                    break;
                default:
                    timeText = dayText + " " + timeTextTemp + ":" + Global.toDigit(targetCal.get(Calendar.MINUTE)) + " " + timeAMPM;
                    break;
            }

        }

        // Overwrites whatever Global.nextAlarmText held before.
        Global.nextAlarmText = timeText;
    }

    /**
     * Stop without user input, used when snoozing is disabled (auto-silence, back, volume keys,
     * leaving the screen). It mirrors the no-math path of the stop button. With a math question
     * set, only DeactivateSingleAlarm runs, and sound and vibration keep going.
     */
    private void manualStop() {
        if (Global.importedListAlarm != 99) {
            DeactivateSingleAlarm();
        }
        if (Global.AlarmMath[Global.importedListAlarm] == 0) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.cancel();

            Global.IsAlarmSnoozed[Global.importedListAlarm] = false;
            Global.saveOrSwitchOn = false;
            Global.AlarmNumberforToast = 500;

            String PREF_NAME = "ixlatec.theclock.WidgetNapTimer";
            if (Global.importedListAlarm == 99) {
                Context mContext = getApplicationContext();
                SharedPreferences napPrefs = mContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                SharedPreferences.Editor PreferencesEditor = napPrefs.edit();
                PreferencesEditor.putBoolean("SnoozeStatus_" + String.valueOf(widgetX), false);
                PreferencesEditor.apply();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                        new ComponentName(getApplication(), WidgetNapTimer.class));
                WidgetNapTimer myWidget = new WidgetNapTimer();
                appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                        appWidgetIds);

                NotificationManager mNotifyMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                int mId = 99;
                mNotifyMgr.cancel(mId);

            } else {
                UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                UpdateAlarms.UpdateAllAlarms(getApplicationContext(), true);
                UpdateAlarms.DetermineTodayTomorrow(Global.importedListAlarm);
                SaveToLocals.SaveToSharedPrefs(getApplicationContext());
            }

            myTimer.cancel();


            if (Global.AlarmSoundType[Global.importedListAlarm] != 0) {

                try{
                    if (MyAlarmReceiver.cresAlarmCDT != null) {
                        MyAlarmReceiver.cresAlarmCDT.cancel();
                    }
                    if (MyAlarmReceiver.silenceAfterAlarmCDT != null) {
                        MyAlarmReceiver.silenceAfterAlarmCDT.cancel();
                    }
                    if (silenceAfterCDTFire2 != null) {
                        silenceAfterCDTFire2.cancel();
                    }
                    if (myTimer != null) {
                        myTimer.cancel();
                    }
                    mp.stop();
                    mp.reset();
                    mp.release();
                }
                catch(Exception e){

                }
            }
            SwitchBackToCurrentVolume(getApplicationContext());

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(getApplication(), WidgetAlarm.class));
            WidgetAlarm myWidget = new WidgetAlarm();
            appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
            myWidget.onUpdate(getApplicationContext(), appWidgetManager,
                    appWidgetIds);

            finish();

            try{
                if (alarmComingFromNotification) {
                    if (MyAlarmReceiver.mpAction != null) {
                        MyAlarmReceiver.mpAction.stop();
                        MyAlarmReceiver.mpAction.reset();
                        MyAlarmReceiver.mpAction.release();
                    }
                    AudioManager audioAction = MyAlarmReceiver.audioAction;
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }


        }
    }

    /**
     * Maps the silenceAfter option to seconds. 1..10 are whole minutes (60..600 s) and 11..16 are
     * short delays of 5, 10, 15, 20, 30 and 45 s. 0 returns 10000 and unknown options return
     * 10001. Option 0 never starts the countdown and is checked again in onFinish. The caller
     * multiplies by 1000 in int, so results must stay below 2,147,483.
     */
    private int silenceAfterToSecs(int silenceAfterTime) {
        int silenceAfterTimeLong;
        switch (silenceAfterTime) {
            case 0:
                silenceAfterTimeLong = 10000;
                break;
            case 1:
                silenceAfterTimeLong = 60;
                break;
            case 2:
                silenceAfterTimeLong = 120;
                break;
            case 3:
                silenceAfterTimeLong = 180;
                break;
            case 4:
                silenceAfterTimeLong = 240;
                break;
            case 5:
                silenceAfterTimeLong = 300;
                break;
            case 6:
                silenceAfterTimeLong = 360;
                break;
            case 7:
                silenceAfterTimeLong = 420;
                break;
            case 8:
                silenceAfterTimeLong = 480;
                break;
            case 9:
                silenceAfterTimeLong = 540;
                break;
            case 10:
                silenceAfterTimeLong = 600;
                break;
            case 11:
                silenceAfterTimeLong = 5;
                break;
            case 12:
                silenceAfterTimeLong = 10;
                break;
            case 13:
                silenceAfterTimeLong = 15;
                break;
            case 14:
                silenceAfterTimeLong = 20;
                break;
            case 15:
                silenceAfterTimeLong = 30;
                break;
            case 16:
                silenceAfterTimeLong = 45;
                break;

            default:
                // Unknown options fall back to 10001 s, about 2 h 47 min.
                silenceAfterTimeLong = 10001;
                break;
        }
        return silenceAfterTimeLong;
    }
}
