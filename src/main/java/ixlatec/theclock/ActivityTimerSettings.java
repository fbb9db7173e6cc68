/*
 * Lets the user view and change timer, alarm, clock, widget, notification and backup settings, and
 * keeps each value in static fields of Global. onCreate finds the views, shows each current value
 * and wires the listeners. Single-choice dialogs hold the pick in a field and copy it to Global
 * only on OK, and many handlers then persist it through SaveToLocals. Sound previews run on
 * mpTimerSettings (play button, ringtone list) or mpAlarmTimer (built-in tone dialogs), and each
 * preview takes transient alarm audio focus that abandonPreviewFocus gives back. Ringtone and
 * audio-file pickers report through onActivityResult, where comingFromSoundTypeTimer and the
 * previous* snapshots undo a sound-type change that the user cancelled.
 */
package ixlatec.theclock;

import static ixlatec.theclock.Global.startWithUppercase;
import static ixlatec.theclock.Global.toDigit;
import static ixlatec.theclock.Global.toLocale;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Uses the toolbar as the support action bar with an up button, so leaving the screen goes through
 * onOptionsItemSelected, a finish() from onResume, or the relaunch after a restore.
 */
public class ActivityTimerSettings extends AppCompatActivity {

    /**
     * Same number as the permission request code that onRequestPermissionsResult turns into
     * Global.manageDocumentsGranted.
     */
    public static final int PERMISSION_REQUEST_CODE_MANAGE_DOCUMENTS_T = 2;
    /**
     * Same number as the permission request code that onRequestPermissionsResult turns into
     * Global.isMusicPermissionGranted. The audio picker's activity result also uses 1, but
     * permission results and activity results arrive through separate callbacks, so the two do not
     * collide.
     */
    public static final int PERMISSION_REQUEST_CODE_T = 1;

    private CheckBox checkBoxNUA_Chime;
    private CheckBox checkBoxNUA_Vibrate;

    private TextView titleNUA_Chime;
    private TextView titleNUA_Vibrate;

    private ImageButton buttonSelectFile;
    private ImageButton buttonShare;

    private TextView titleBackupSwitch;
    private SwitchCompat switchBackupEnabled;

    private TableRow tableRowBackupRow;
    /**
     * Shows the name of the sound chosen for the current sound type: a ringtone title, a file
     * display name, a radio name, or a numbered tone or music-box label. Many paths write it, so
     * it has to be refreshed whenever Global.soundTypeTimer changes.
     */
    TextView textTimerRingtone;
    /**
     * Alarm-stream volume that is put back when a preview stops and in onPause. onCreate reads it
     * first, and each start of the play-button preview reads it again just before the stream is
     * pushed to its maximum.
     */
    private int currentVolume;
    /**
     * True while a picker opened from the sound-type dialog is pending. That dialog has already
     * switched Global.soundTypeTimer, so a cancelled result needs this flag to roll the type back.
     * Picks started from the ringtone row leave it false, so cancelling those changes nothing.
     */
    boolean comingFromSoundTypeTimer;
    private TextView textValueTheme;
    private TextView textValueTabSort;
    private TextView textValueNotifications;
    private Button buttonFileName;
    private Button buttonSave;
    private Button buttonRestore;
    private ImageView widgetPreviewBack;
    private SwitchCompat switchKeepScreenOn;
    private SwitchCompat switchShowPremiumBadge;
    private SwitchCompat switchUseVolumeButtons;
    private SwitchCompat switchStrobe;
    private SwitchCompat switchDailyBriefing;
    private SwitchCompat switchSnoozeWhenTurnDown;
    private SwitchCompat switchRemindAlarms;
    private SwitchCompat switchDisableSnooze;
    private SwitchCompat switchDAAD;
    private SwitchCompat switchTimerAutoStart;
    private SwitchCompat switchAutomaticBackup;

    /**
     * URI string of the text file picked with activity request code 123; onCreate resets it to an
     * empty string.
     */
    private String customURLforBackup;
    private TextView mainTitleWidgetSettings;
    private TextView mainTitleAdvancedSettings;
    private TextView mainTitleAlarmSettings;

    private TableRow trRingtone;
    private TableRow trVolume;
    private TableRow tr3;
    private TextView tvValueSoundType;
    private TextView tvValueDAAD;
    private TextView tvValueTimerDefaults;
    private TextView tvValueAutomaticBackup;
    /**
     * Copy of Global.ringtoneTimer taken in onCreate. It is put back when a ringtone picker
     * launched from the sound-type dialog is cancelled.
     */
    String previousRingtoneTimer;
    /**
     * Copy of Global.mediaTimer taken in onCreate and refreshed after each successful file pick.
     * It is put back when a file picker launched from the sound-type dialog is cancelled.
     */
    String previousMediaTimer;
    private TextView titleGeneralSettings;
    private TextView titleTimerSettings;
    private TextView titleStopwatchSettings;
    private TextView titleClockSettings;
    private TableRow trAlwaysOnAdvanced;
    private TableRow tableRowAS;
    private TextView titleSilenceAfter;
    private TextView valueSilenceAfter;
    private TextView titleNotifyUpcomingAlarm;
    private TextView valueNotifyUpcomingAlarm;
    private TextView titleWidgetTransparency;
    private TextView titleWidgetPercentTransparency;
    private TextView titleWidgetColor;
    private TextView valueWidgetColor;
    private TextView titleWidgetTextColor;
    private TextView valueWidgetTextColor;
    private TextView titleTimerDefaults;
    private TextView titleAlarmClockListStyle;
    private TextView valueAlarmClockListStyle;
    private TextView titleDismissGesture;
    private TextView valueDismissGesture;
    private TextView titleDisableSnooze;
    private TextView valueMaxSnooze;
    private TableRow tableRowACLS;
    private TableRow tableRowMaxSnooze;
    private TableRow tableRowDismissGesture;
    private TableRow tableRowDailyBriefing;
    private TableRow tableRowAlarmSettings;
    private TextView titleBackupSettings;
    private TextView titleAutomaticBAckup;
    private TextView titleStrobe;
    private TableRow tableRowTimerDefaults;
    /**
     * Sound type picked in the sound-type dialog, already turned from list position into a
     * Global.soundTypeTimer code: positions 0 to 2 stay as they are, and positions 3 to 5 become
     * codes 4 to 6. It is applied only on OK.
     */
    int choosenSoundTypeTimer;
    /**
     * Loud-tone index (0 to 4) being previewed in the loud-tone dialog; it is copied to
     * Global.timerLoudTone on OK.
     */
    int tempSelectedTimerLoudTone;
    public static MediaPlayer mpAlarmT;
    /**
     * Player for the loud-tone, timer-tone and music-box dialogs. Each tap in those lists replaces
     * it. OK, Cancel and onPause stop and release it inside try blocks, because it may still be
     * null or may already be released.
     */
    MediaPlayer mpAlarmTimer;
    /**
     * URI string (ringtone URI column, a slash, then the row id) of the entry highlighted in
     * showRingtonePickerDialog; it becomes Global.ringtoneTimer on OK.
     */
    private String selectedTimerRingtone;
    /**
     * Title of the highlighted ringtone list entry, shown in textTimerRingtone on OK.
     */
    private String tempTimerRingtoneTitle;
    /**
     * Pending index shared by the timer-tone dialog and the music-box dialog. Each dialog reseeds
     * it from its own Global value when it opens, so a value left by the other dialog is
     * overwritten first.
     */
    int tempSelectedTimerTone;
    private TextView titleAlarmSettings;
    private TextView titleAlarmSorting;
    private TextView valueAlarmSorting;
    private TextView titleDAAD;
    private TableRow tableRowAlarmSorting;
    private TableRow tableRowNUA;
    private TableRow tableRowNUAExpansion;
    public Boolean[] checkedNotifications;
    private TextView titleTimerAutoStart;
    /**
     * Pending pick in the clock-format dialog: 0 means the 24-hour entry and 1 the 12-hour entry.
     */
    private int selectedClockFormat;
    /**
     * Pending pick in the units dialog: 0 means metric and 1 imperial.
     */
    private int selectedUnits;
    private int selectedButtonStyle;
    private int selectedPrefTheme;
    /**
     * Maximum alarm-stream volume, read each time the play-button preview starts.
     */
    private int maxVolume;
    /**
     * Pending crescendo index: 0 none, 1 thirty seconds, 2 one minute, 3 two minutes, 4 three
     * minutes.
     */
    private int selectedVolumeCres;
    private int mediaRealVolume;
    private double mediaMaxVolume;
    private double mediaSetVolume;
    /**
     * Pending widget background index from 0 to 5, in the same order SetTextWidgetColorText uses.
     */
    private int selectedWidgetColor;
    private TextView textTitleWidgetClockFace;
    private TextView textValueWidgetClockFace;
    private ImageView clockFacePreview;
    private ImageView clockFacePreviewHourHand;
    private ImageView clockFacePreviewMinuteHand;
    private ConstraintLayout innerConstraintLayout;
    private TableRow tableRowWidgetClockFace;
    private TextView titleWidgetPreview;
    private TextView titleWidgetPreviewTime;
    private ImageView playButton;
    /**
     * True while the play-button preview is running. It drives the play/pause icon, the live
     * volume change from the volume seek bar, and the cleanup in onPause and stopAudio.
     */
    private boolean previewPlayStarted;
    private RelativeLayout frameIconX;
    /**
     * Player for the play-button preview and the ringtone list dialog. Both paths stop and release
     * the old instance before creating a new one, so only one sound plays from this field at a
     * time.
     */
    private MediaPlayer mpTimerSettings;
    /**
     * Pending widget text-colour index from 0 to 6, in the same order SetTextWidgetTextColorText
     * uses.
     */
    private int selectedWidgetTextColor;
    private TextView valueFirstDayofWeek;
    private TextView titleFirstDayofWeek;
    private TableRow tableRowFirstDayofWeek;
    private TextView textClockHourFormat;
    private TextView textUnits;
    private TextView textButtonStyle;
    private TextView textSilenceAlarmsAfter;
    private int silenceAlarmsAfterPref;
    private int pPlayCounter;
    private boolean pPlayStarted;
    private int isDNDOn;
    /**
     * Set by any change to widget transparency, background colour or text colour. The save menu
     * action redraws home-screen widgets only when it is true.
     */
    private boolean widgetSettingsChanged;
    /**
     * Pending pick in the first-day dialog: 0 means Monday and 1 Sunday.
     */
    private int selectedFirstDay;
    private int retryAttempt;
    private int t1;
    private int t2;
    AudioManager audioManager;

    /**
     * Created only when ads may be shown; onDestroy destroys it and clears the field.
     */
    private MaxAdManager.NativeAdHelper nativeAdHelper;
    private FrameLayout nativeAdContainer;

    /**
     * Pending silence-after index from 0 (never) to 9 (play once), copied to
     * Global.timerSilenceAfter on OK.
     */
    private int tempSA;
    /**
     * Pending dismiss-gesture index: 0 single touch, 1 long press, 2 swipe right.
     */
    private int tempDismissGesture;
    /**
     * Pending alarm-sorting index: 0 manual, 1 by set time, 2 by activation time.
     */
    private int tempAlarmSorting;
    /**
     * Pending alarm-list style index: 0 default, 1 modern, 2 stylish.
     */
    private int tempACLS;
    /**
     * Pending maximum-snooze index. Positions 0 to 4 stand for 1 to 5 snoozes, and 5 for
     * unlimited.
     */
    private int tempMaxSnooze;
    /**
     * Pending notify-upcoming-alarm index from 0 (never) to 7 (two hours).
     */
    private int tempNUA;
    /**
     * Pending vibration index: 0 none, 1 continuous, 2 short, 3 long, 4 pattern.
     */
    private int selectedTimerVibrate;

    /**
     * Whether the restore button has a backup to restore. The checkExistingBackup methods set it
     * and the restore handler reads it.
     */
    private Boolean backupFound;
    private Boolean backupFoundWithDialog;
    private Handler timerHandler;
    private Runnable timerRunnable;

    /**
     * Builds the whole screen in one pass. Theme and accent are applied before setContentView
     * inflates the layout. Views are then looked up, labels filled from Global, and listeners
     * attached. Timer prefs and clock format are loaded part-way through, before the timer sound,
     * volume and vibration values are read from Global.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // Light themes add LIGHT_STATUS_BAR so the status icons are drawn dark. Both branches lay
        // the content out behind the status bar, which the transparent colour below relies on.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The navigation bar is made transparent only for dark themes; other themes keep the
        // window's default colour.
        if (Global.isThemeDark[Global.selectedTheme]) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }


        setContentView(R.layout.activity_timer_settings);

        // The ad container is always looked up. Loading happens only when ads are allowed and the
        // ad SDK flag in Global reports that it is initialised; otherwise the container is left as
        // the layout defines it.
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        if (MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized) {
            nativeAdHelper = new MaxAdManager.NativeAdHelper();
            nativeAdHelper.load(nativeAdContainer, this);
        }

        Toolbar toolbar = findViewById(R.id.bar_alarm);
        // Toolbar title is white on non-white themes and black on white themes, so it stays
        // readable against the header image.
        if (!Global.isThemeWhite[Global.selectedTheme]) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }
        ImageView img = findViewById(R.id.headerImage);
        Global.setHeaderImage(img);

        // Both flags start false. Only a backup check that finds something sets backupFound to
        // true.
        backupFound = false;
        backupFoundWithDialog = false;

        selectedTimerRingtone = "";
        customURLforBackup = "";
        tempTimerRingtoneTitle = "";
        // Reads the alarm volume once at start so that onPause can put it back even when no
        // preview was ever started.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        pPlayStarted = false;
        pPlayCounter = 0;
        isDNDOn = 0;
        // Reads the system do-not-disturb mode. If the setting is missing, the exception is logged
        // and isDNDOn stays 0.
        try {
            isDNDOn = Settings.Global.getInt(getContentResolver(), "zen_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        widgetSettingsChanged = false;
        previewPlayStarted = false;
        frameIconX = findViewById(R.id.frameIconX);
        playButton = findViewById(R.id.circle_cropX);
        // Dark themes use the pure-white play icon and other themes the plain white one. The same
        // choice is repeated wherever the icon is reset to play.
        if (Global.isThemeDark[Global.selectedTheme]) {
            playButton.setImageResource(R.drawable.play_icon_real_white);
        } else {
            playButton.setImageResource(R.drawable.play_icon_white);
        }
        // The automatic-backup row starts hidden; nothing in this screen shows it again.
        TableRow trBackupSettingsAS = findViewById(R.id.TableRowAutomaticBackup);
        trBackupSettingsAS.setVisibility(View.GONE);

        // Tapping the play frame toggles the preview. Stopping releases the player and puts back
        // the saved alarm volume. Starting saves the current alarm volume and raises the stream to
        // its maximum (for example 3 of 7 becomes 7), then plays. The player's own volume still
        // follows Global.timerVolume.
        frameIconX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewPlayStarted) {
                    stopSound();
                    if (Global.isThemeDark[Global.selectedTheme]) {
                        playButton.setImageResource(R.drawable.play_icon_real_white);
                    } else {
                        playButton.setImageResource(R.drawable.play_icon_white);
                    }
                    previewPlayStarted = false;
                    // Flags 0 change the stream without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);

                } else {

                    // Fetches the audio service again before reading volumes, so the stream levels
                    // are current when the preview starts.
                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, maxVolume, 0);

                    if (Global.isThemeDark[Global.selectedTheme]) {
                        playButton.setImageResource(R.drawable.pause_icon_real_white);
                    } else {
                        playButton.setImageResource(R.drawable.pause_icon_white);
                    }
                    // The flag is set before playSound so that volume seek-bar moves during
                    // playback apply to the new player.
                    previewPlayStarted = true;
                    playSound();
                }
            }
        });

        // Home and up are enabled here; onOptionsItemSelected handles android.R.id.home by
        // finishing.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.strSettings);
        View gradient = findViewById(R.id.gradientShadow);
        gradient.setVisibility(View.GONE);

        // trRingtone, trVolume and tr3 are the three rows that hideRowsWhenSilent hides for the
        // silent sound type.
        trRingtone = findViewById(R.id.TableRow1);
        trVolume = findViewById(R.id.TableRow2);
        tr3 = findViewById(R.id.TableRow3);
        textValueTheme = findViewById(R.id.tvValueTheme);
        textValueTabSort = findViewById(R.id.tvValueTabSorting);
        textValueNotifications = findViewById(R.id.tvValueNotifications);
        textClockHourFormat = findViewById(R.id.tvValueClockHourFormat);
        textUnits = findViewById(R.id.tvValueUnits);
        switchKeepScreenOn = findViewById(R.id.switchKeepScreenOn);
        switchShowPremiumBadge = findViewById(R.id.switchShowPremiumBadge);
        switchUseVolumeButtons = findViewById(R.id.switchVolumeButtonsForLap);
        titleGeneralSettings = findViewById(R.id.tvTitleGeneralSettings);
        titleTimerSettings = findViewById(R.id.tvTitleTimerSettings);
        titleStopwatchSettings = findViewById(R.id.tvTitleStopwatchSettings);
        titleSilenceAfter = findViewById(R.id.titleSilenceAfter);
        valueSilenceAfter = findViewById(R.id.tvValueSilenceAfter);
        mainTitleWidgetSettings = findViewById(R.id.tvTitleWidgetSettings);
        titleWidgetTransparency = findViewById(R.id.tvTitleWidgetTransparency);
        titleWidgetPercentTransparency = findViewById(R.id.percentWidgetTransparency);
        titleWidgetColor = findViewById(R.id.titleWidgetColor);
        valueWidgetColor = findViewById(R.id.tvValueWidgetColor);
        titleWidgetTextColor = findViewById(R.id.titleWidgetTextColor);
        valueWidgetTextColor = findViewById(R.id.tvValueWidgetTextColor);

        titleStrobe = findViewById(R.id.titleStrobe);
        switchStrobe = findViewById(R.id.switchStrobe);
        switchDailyBriefing = findViewById(R.id.switchDailyBrief);

        tableRowAS = findViewById(R.id.TableRowAS);
        mainTitleAdvancedSettings = findViewById(R.id.tvTitleAdvancedSettings);
        tableRowAlarmSettings = findViewById(R.id.TableRowAlarmSettings);
        mainTitleAlarmSettings = findViewById(R.id.tvTitleAlarmSettings);

        titleBackupSettings = findViewById(R.id.tvTitleBackupSettings);
        tableRowBackupRow = findViewById(R.id.TableRowBackupRow);

        titleBackupSwitch = findViewById(R.id.titleBackupSwitch);
        switchBackupEnabled = findViewById(R.id.switchBackupSwitch);

        buttonFileName = findViewById(R.id.buttonFileName);
        buttonSelectFile = findViewById(R.id.buttonSelectFile);
        buttonShare = findViewById(R.id.buttonShare);
        buttonSave = findViewById(R.id.buttonSave);
        buttonRestore = findViewById(R.id.buttonRestore);

        tableRowACLS = findViewById(R.id.TableRowACLS);
        titleAlarmClockListStyle = findViewById(R.id.titleAlarmClockListStyle);
        valueAlarmClockListStyle = findViewById(R.id.tvValueAlarmClockListStyle);
        tableRowMaxSnooze = findViewById(R.id.TableRowMaxSnooze);
        valueMaxSnooze = findViewById(R.id.tvValueMaxSnooze);
        tableRowDismissGesture = findViewById(R.id.TableRowDismissGesture);
        titleDismissGesture = findViewById(R.id.titleDismissGesture);
        valueDismissGesture = findViewById(R.id.tvValueDismissGesture);
        tableRowNUA = findViewById(R.id.TableRowNUA);
        titleNotifyUpcomingAlarm = findViewById(R.id.titleNotifyUpcomingAlarm);
        valueNotifyUpcomingAlarm = findViewById(R.id.tvValueNotifyUpcomingAlarm);
        tableRowNUAExpansion = findViewById(R.id.TableRowNUAExpansion);

        titleNUA_Chime = findViewById(R.id.titleNUA_Chime);
        titleNUA_Vibrate = findViewById(R.id.titleNUA_Vibrate);

        checkBoxNUA_Chime = findViewById(R.id.checkBoxNUA_Chime);
        checkBoxNUA_Vibrate = findViewById(R.id.checkBoxNUA_Vibrate);

        tableRowDailyBriefing = findViewById(R.id.TableRowDailyBrief);
        tableRowAlarmSorting = findViewById(R.id.TableRowAlarmSorting);
        titleAlarmSorting = findViewById(R.id.titleAlarmSorting);
        valueAlarmSorting = findViewById(R.id.tvValueAlarmSorting);
        tableRowTimerDefaults = findViewById(R.id.TableRowTimerDefaults);
        titleTimerDefaults = findViewById(R.id.titleTimerDefaults);
        tvValueTimerDefaults = findViewById(R.id.tvValueTimerDefaults);
        titleWidgetPreview = findViewById(R.id.titleWidgetPreview);
        titleWidgetPreviewTime = findViewById(R.id.titleWidgetPreviewTime);
        widgetPreviewBack = findViewById(R.id.widgetPreviewBack);

        switchDisableSnooze = findViewById(R.id.switchDisableSnooze);
        switchSnoozeWhenTurnDown = findViewById(R.id.switchSnoozeWhenTurnDown);
        switchDAAD = findViewById(R.id.switchDAAD);
        switchAutomaticBackup = findViewById(R.id.switchAutomaticBackup);
        switchTimerAutoStart = findViewById(R.id.switchTimerAutoStart);
        tableRowFirstDayofWeek = findViewById(R.id.TableRowFirstDayofWeek);
        titleFirstDayofWeek = findViewById(R.id.titleFirstDayofWeek);
        valueFirstDayofWeek = findViewById(R.id.tvValueFirstDayofWeek);

        tableRowWidgetClockFace = findViewById(R.id.TableRowClockFace);

        textTitleWidgetClockFace = findViewById(R.id.titleWidgetClockFace);
        textValueWidgetClockFace = findViewById(R.id.tvValueWidgetClockFace);
        clockFacePreview = findViewById(R.id.clockFacePreview);
        clockFacePreviewHourHand = findViewById(R.id.clockFacePreviewHourHand);
        clockFacePreviewMinuteHand = findViewById(R.id.clockFacePreviewMinuteHand);
        innerConstraintLayout = findViewById(R.id.innerConstraintLayout);

        // These run after widgetPreviewBack and titleWidgetPreviewTime are found, because they
        // colour those preview views as well as the value labels.
        SetTextWidgetColorText();
        SetTextWidgetTextColorText();

        // Users above level 8 do not get the clock-face row.
        if (Global.userLevel > 8) {
            tableRowWidgetClockFace.setVisibility(View.GONE);
        }

        // playSound reads selectedTimerMusicBox rather than timerMusicBox, so the two are synced
        // before any preview can start.
        Global.selectedTimerMusicBox = Global.timerMusicBox;


        TableRow trG1 = findViewById(R.id.TableRowG1);
        trG1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets a non-null marker in Global before starting the theme screen. It is the
                // same kind of value this screen's onResume checks in Global.timerSettingsCheck.
                Global.themeSettingsCheck = "something";

                //Go to theme settings
                Intent intent = new Intent(ActivityTimerSettings.this, ActivityThemeSettings.class);
                startActivity(intent);

            }
        });

        // The tab-sort label comes straight from Global.tabSortText; the tab-sort screen opened
        // below is where it changes.
        textValueTabSort.setText(Global.tabSortText);

        TableRow trG2 = findViewById(R.id.TableRowTabSort);
        trG2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Go to tab sort settings
                Intent intent = new Intent(ActivityTimerSettings.this, ActivityTabSort.class);
                startActivity(intent);
            }
        });

        TableRow trBackupSettings = findViewById(R.id.TableRowBackupSettings);
        TableRow trBackupLine = findViewById(R.id.TableRowBackupLine);
        TableRow trBackupSwitch = findViewById(R.id.TableRowBackupSwitch);
        // On API 32 and later the backup row, the backup settings title, the separator line and
        // the backup switch are all hidden.
        if (Build.VERSION.SDK_INT >= 32) {
            tableRowBackupRow.setVisibility(View.GONE);
            trBackupSettings.setVisibility(View.GONE);
            trBackupLine.setVisibility(View.GONE);
            trBackupSwitch.setVisibility(View.GONE);
        }

        // Enabling strobe without camera permission asks for it with request code 6. The flag
        // follows the switch at once, and onRequestPermissionsResult then sets both flag and
        // switch to the grant result.
        switchStrobe.setChecked(Global.useStrobeForAlarms);
        switchStrobe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Global.useStrobeForAlarms) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 6);
                    }
                }
                Global.useStrobeForAlarms = switchStrobe.isChecked();
            }
        });


        // Daily briefing is offered only to gold, silver or pro users.
        if (Global.isAppGold || Global.isAppSilver || Global.isAppPro) {
            tableRowDailyBriefing.setVisibility(View.VISIBLE);
        } else {
            tableRowDailyBriefing.setVisibility(View.GONE);
        }

        switchDailyBriefing.setChecked(Global.showDailyBriefing);
        switchDailyBriefing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.showDailyBriefing = switchDailyBriefing.isChecked();
            }
        });

        // When backup is allowed, the found state is checked at once. From Q onward it comes from
        // Global.newBackupApplied and Global.newBackupDate; below Q it comes from the backup file
        // on external storage.
        if (Global.backupAllowed) {
            if (Build.VERSION.SDK_INT < 32) {
                tableRowBackupRow.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                checkExistingBackupAfterQ(getApplicationContext());
            } else {
                checkExistingBackupBelowQ(getApplicationContext());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The file test also runs from Q onward. When the legacy file exists and no new
                // backup was made in this setup, users below level 6 see a warning once, guarded
                // by Global.backupWarningSplashed. The test also rewrites buttonFileName with the
                // file's date.
                if (checkExistingBackupForTest(getApplicationContext()) && !Global.newBackupApplied) {
                    if (Global.userLevel < 6 && (!Global.backupWarningSplashed)) {
                        Global.backupWarningSplashed = true;
                        new AlertDialog.Builder(ActivityTimerSettings.this)
                                .setIcon(R.drawable.ic_exclamation_red)
                                .setTitle(R.string.strWarning)
                                .setMessage(R.string.backupwarning)
                                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }


        } else {
            tableRowBackupRow.setVisibility(View.GONE);
        }
        switchBackupEnabled.setChecked(Global.backupAllowed);
        // Backup is gated by purchase state. Example: a pro user at level 4 passes the gate, while
        // a pro user at level 5 with no gold or silver plan gets the premium dialog and the switch
        // is turned back off.
        switchBackupEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Global.isAppGold && !Global.isAppSilver && !Global.isAppTemporaryPremiumGold && !Global.isAppTemporaryPremiumSilver && (!Global.isAppPro || Global.userLevel >= 5)) {
                    FragmentGetPremium fragment = new FragmentGetPremium();
                    fragment.show(getFragmentManager(), "dialog");
                    switchBackupEnabled.setChecked(false);
                    return;
                }
                // Turning on: below API 32 storage read permission is checked first. A missing
                // grant is requested with code 7, and case 7 of onRequestPermissionsResult
                // finishes the job. On API 32 and later this branch only hides the row.
                if (!Global.backupAllowed) {
                    if (Build.VERSION.SDK_INT >= 32) {
                        tableRowBackupRow.setVisibility(View.GONE);
                    }
                    if (Build.VERSION.SDK_INT < 32) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 7);
                        } else {
                            // Permission already held: the flag follows the switch and is saved,
                            // and the backup row plus found state are refreshed in the same way as
                            // at start.
                            Global.backupAllowed = switchBackupEnabled.isChecked();
                            SaveToLocals.SaveBackupAllowed(view.getContext());
                            if (Global.backupAllowed) {
                                if (Build.VERSION.SDK_INT < 32) {
                                    tableRowBackupRow.setVisibility(View.VISIBLE);
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    checkExistingBackupAfterQ(getApplicationContext());
                                } else {
                                    checkExistingBackupBelowQ(getApplicationContext());
                                }
                            } else {
                                tableRowBackupRow.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Turning off: the flag follows the switch and the backup row is hidden; the
                    // flag is not saved here.
                    Global.backupAllowed = switchBackupEnabled.isChecked();
                    tableRowBackupRow.setVisibility(View.GONE);
                }
            }
        });

        // The clock-face row opens its own screen; onResume redraws the face preview on return.
        tableRowWidgetClockFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go to clock face settings
                Intent intent = new Intent(ActivityTimerSettings.this, ActivityClockFaceSettings.class);
                startActivity(intent);
            }
        });

        // This switch and the next ones write Global immediately and do not call SaveTimerPrefs
        // themselves.
        switchDisableSnooze.setChecked(Global.isSnoozeDisabled);
        switchDisableSnooze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.isSnoozeDisabled = switchDisableSnooze.isChecked();
            }
        });


        switchSnoozeWhenTurnDown.setChecked(Global.snoozeWhenTurnDown);
        switchSnoozeWhenTurnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.snoozeWhenTurnDown = switchSnoozeWhenTurnDown.isChecked();
            }
        });

        switchDAAD.setChecked(Global.removeAlarmAfterDismiss);
        switchDAAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.removeAlarmAfterDismiss = switchDAAD.isChecked();
            }
        });

        switchTimerAutoStart.setChecked(Global.timerAutoStart);
        switchTimerAutoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.timerAutoStart = switchTimerAutoStart.isChecked();
            }
        });

        // The automatic-backup switch asks for write permission with code 5 when turning on
        // without it. Case 5 then stores the grant result, saves it and sets this switch to match.
        switchAutomaticBackup.setChecked(Global.backupAllowed);
        switchAutomaticBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global.backupAllowed) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                    }
                }
                Global.backupAllowed = switchAutomaticBackup.isChecked();
            }


        });

        // Saving writes a backup with the method for the running API level. On success the label
        // and found state are refreshed and a success dialog is shown. From Q onward the save date
        // is kept in Global as four-digit year, month and day joined by dots.
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (SaveToLocals.SaveBackupAfterQ(v.getContext())) {

                        Global.newBackupApplied = true;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        String currentDateandTime = sdf.format(new Date());
                        Global.newBackupDate = currentDateandTime;
                        checkExistingBackupAfterQ(v.getContext());
                        new AlertDialog.Builder(v.getContext())
                                .setIcon(R.drawable.ic_exclamation_red)
                                .setTitle(R.string.strSuccess)
                                .setMessage(R.string.backup_successful)
                                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                } else {
                    if (SaveToLocals.SaveBackupBelowQ(v.getContext())) {
                        checkExistingBackupBelowQ(v.getContext());
                        new AlertDialog.Builder(v.getContext())
                                .setIcon(R.drawable.ic_exclamation_red)
                                .setTitle(R.string.strSuccess)
                                .setMessage(R.string.backup_successful)
                                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }
        });

        buttonRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Restore needs backupFound from an earlier check. Otherwise a "no backups"
                    // dialog is shown and the handler returns.
                    if (backupFound) {

                        int theme = Global.selectedTheme;

                        // If reading the backup succeeds, the user must confirm a restart. A
                        // failure here is only logged.
                        if (SaveToLocals.GetBackupAfterQ(getApplicationContext())) {
                            Log.d("backup", "getbackup successfull");

                            final AlertDialog alertDialog = new AlertDialog.Builder(v.getContext())
                                    .setIcon(R.drawable.ic_exclamation_red)
                                    .setTitle(R.string.strSuccess)
                                    .setMessage(R.string.application_will_restart)
                                    .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            //restart
                                            Intent mStartActivity = v.getContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                            // CLEAR_TOP on the app's launch intent plus finish()
                                            // restarts at the launcher activity with the restored
                                            // values.
                                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            v.getContext().startActivity(mStartActivity);
                                            finish();
                                        }
                                    })
                                    .create();
                            // The positive button is recoloured only after show(), because
                            // AlertDialog creates its buttons when it is shown.
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).
                                    setTextColor(getResources().getColor(R.color.colorRed));

                        } else {
                            Log.d("backup", "getbackup failed");
                        }
                    } else {
                        new AlertDialog.Builder(v.getContext())
                                .setIcon(R.drawable.ic_exclamation_red)
                                .setTitle(R.string.no_backups_found)
                                .setMessage(R.string.no_backups_found)
                                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }

                } else {
                    if (backupFound) {

                        int theme = Global.selectedTheme;
                        // Below Q, a failed read shows nothing and logs nothing.
                        if (SaveToLocals.GetBackupBelowQ(getApplicationContext())) {
                            final AlertDialog alertDialog = new AlertDialog.Builder(v.getContext())
                                    .setIcon(R.drawable.ic_exclamation_red)
                                    .setTitle(R.string.strSuccess)
                                    .setMessage(R.string.application_will_restart)
                                    .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            //restart
                                            Intent mStartActivity = v.getContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            v.getContext().startActivity(mStartActivity);
                                            finish();
                                        }
                                    })
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).
                                    setTextColor(getResources().getColor(R.color.colorRed));
                        }
                    } else {
                        new AlertDialog.Builder(v.getContext())
                                .setIcon(R.drawable.ic_exclamation_red)
                                .setTitle(R.string.no_backups_found)
                                .setMessage(R.string.no_backups_found)
                                .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        return;
                    }
                }
            }
        });

        // The positions 0, 1, 2 (alarm, timer, stopwatch) match the indexes of
        // Global.notificationsEnable and Global.NotString, and the notification ids cancelled
        // below.
        final CharSequence[] items = {getString(R.string.tabTextAlarm), getString(R.string.tabTextTimer), getString(R.string.tabTextChron)};
        // Where we track the selected items
        final ArrayList selectedItems = new ArrayList();
        String str = "";
        // NotString is refilled with the current locale's tab names each time the screen is
        // created.
        Global.NotString[0] = getString(R.string.tabTextAlarm);
        Global.NotString[1] = getString(R.string.tabTextTimer);
        Global.NotString[2] = getString(R.string.tabTextChron);
        // Builds a comma list of enabled tabs. Example: alarm and timer on, stopwatch off gives
        // "Alarm, Timer, ", and the selectedItems list becomes [0, 1].
        for (int i = 0; i < 3; i++) {
            if (Global.notificationsEnable[i])
                str = str + Global.NotString[i] + ", ";
            if (Global.notificationsEnable[i]) {
                selectedItems.add(i);
            }
        }
        // One or two enabled tabs show the list without its trailing ", " (two characters cut
        // off). All three show "All", and none show "None".
        if (selectedItems.size() != 0 && selectedItems.size() != 3) {
            String newStr2 = str.substring(0, str.length() - 2);
            textValueNotifications.setText(newStr2);
        } else if (selectedItems.size() == 3) {
            textValueNotifications.setText(getString(R.string.strAll));
        } else if (selectedItems.size() == 0) {
            textValueNotifications.setText(getString(R.string.strNone));
        }


        TableRow trG3 = findViewById(R.id.TableRowG3);
        // Opens the multi-choice dialog for which tabs may post notifications.
        trG3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts from the stored flags, so a cancelled dialog changes nothing.
                selectedItems.clear();
                for (int i = 0; i < 3; i++) {
                    if (Global.notificationsEnable[i]) {
                        selectedItems.add(i);
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(R.string.choose_notifications)
                        .setMultiChoiceItems(items, Global.notificationsEnable.clone(), new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                // Keeps selectedItems in tap order. Removal uses Integer.valueOf
                                // so that the value is removed and not the element at that
                                // position.
                                if (isChecked) {

                                    selectedItems.add(which);
                                } else if (selectedItems.contains(which)) {

                                    selectedItems.remove(Integer.valueOf(which));
                                }
                            }
                        })

                        .setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // OK clears all three flags and then sets one for each entry in
                                // selectedItems. The summary follows tap order, so unticking and
                                // reticking alarm while timer stays on gives "Timer, Alarm".
                                for (int i = 0; i < 3; i++) {
                                    Global.notificationsEnable[i] = false;
                                }
                                Object[] objectArray = selectedItems.toArray();
                                String str = "";
                                for (int i = 0; i < selectedItems.size(); i++) {
                                    Global.notificationsEnable[(int) objectArray[i]] = true;
                                    str = str + Global.NotString[(int) objectArray[i]] + ", ";
                                }
                                if (selectedItems.size() != 0 && selectedItems.size() != 3) {
                                    String newStr = str.substring(0, str.length() - 2);
                                    textValueNotifications.setText(newStr);
                                } else if (selectedItems.size() == 3) {
                                    textValueNotifications.setText(getString(R.string.strAll));
                                } else if (selectedItems.size() == 0) {
                                    textValueNotifications.setText(getString(R.string.strNone));
                                }

                                // Tabs switched off have their notification cancelled at once,
                                // using ids 0, 1 and 2 in the same order as the list.
                                if (!Global.notificationsEnable[0]) {
                                    NotificationManager notifManager;
                                    notifManager = (NotificationManager) v.getContext().getSystemService(NOTIFICATION_SERVICE);
                                    notifManager.cancel(0);
                                }
                                if (!Global.notificationsEnable[1]) {
                                    NotificationManager notifManager;
                                    notifManager = (NotificationManager) v.getContext().getSystemService(NOTIFICATION_SERVICE);
                                    notifManager.cancel(1);
                                }
                                if (!Global.notificationsEnable[2]) {
                                    NotificationManager notifManager;
                                    notifManager = (NotificationManager) v.getContext().getSystemService(NOTIFICATION_SERVICE);
                                    notifManager.cancel(2);
                                }

                            }
                        })

                        .setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })

                        .create();
                builder.show();
            }
        });


        // Position 0 is the 24-hour entry and position 1 the 12-hour entry, in both the label and
        // the dialog.
        textClockHourFormat.setText(SetTextClockHourFormat(Global.isClock12Hour));
        selectedClockFormat = Global.isClock12Hour ? 1 : 0;
        TableRow trC1 = findViewById(R.id.TableRowC1);
        trC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedClockFormat = Global.isClock12Hour ? 1 : 0;
                final CharSequence[] cs3 = {getString(R.string.hours_24), getString(R.string.hours_12)};
                builder.setSingleChoiceItems(cs3, Global.isClock12Hour ? 1 : 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                // Kept until OK; Cancel leaves Global.isClock12Hour as it is,
                                // and the next opening starts from it again.
                                selectedClockFormat = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (selectedClockFormat == 0) {
                            Global.isClock12Hour = false;
                        } else {
                            Global.isClock12Hour = true;
                        }

                        textClockHourFormat.setText(SetTextClockHourFormat(Global.isClock12Hour));

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.select_clock_format);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Units use the same pattern as the clock format: 0 metric, 1 imperial, applied only on
        // OK.
        textUnits.setText(SetTextUnits(Global.isUnitsImperial));
        selectedUnits = Global.isUnitsImperial ? 1 : 0;
        TableRow trU1 = findViewById(R.id.TableRowUnits);
        trU1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedUnits = Global.isUnitsImperial ? 1 : 0;
                final CharSequence[] cs3 = {getString(R.string.unitsMetric), getString(R.string.unitsImperial)};
                builder.setSingleChoiceItems(cs3, Global.isUnitsImperial ? 1 : 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                selectedUnits = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (selectedUnits == 0) {
                            Global.isUnitsImperial = false;
                        } else {
                            Global.isUnitsImperial = true;
                        }
                        textUnits.setText(SetTextUnits(Global.isUnitsImperial));

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.select_units);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // Position 0 is Monday and position 1 Sunday. getDayName supplies both names in the device
        // locale.
        setFirstDayofWeekText();
        selectedFirstDay = Global.isFirstDayofWeekSunday ? 1 : 0;
        tableRowFirstDayofWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedFirstDay = Global.isFirstDayofWeekSunday ? 1 : 0;
                final CharSequence[] cs3 = {getDayName(Calendar.MONDAY), getDayName(Calendar.SUNDAY)};
                builder.setSingleChoiceItems(cs3, Global.isFirstDayofWeekSunday ? 1 : 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                selectedFirstDay = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (selectedFirstDay == 0) {
                            Global.isFirstDayofWeekSunday = false;
                        } else {
                            Global.isFirstDayofWeekSunday = true;
                        }
                        setFirstDayofWeekText();

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.first_day_of_week);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // A stored keep-screen-on setting also keeps this settings window awake from the start.
        if (Global.keepScreenOnforChron) {
            getWindow().
                    addFlags(WindowManager.
                            LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        switchKeepScreenOn.setChecked(Global.keepScreenOnforChron);
        // Toggles the flag, adds or clears the keep-screen-on window flag here as well, and saves
        // timer prefs at once.
        switchKeepScreenOn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Global.keepScreenOnforChron = switchKeepScreenOn.isChecked();
                if (Global.keepScreenOnforChron) {
                    getWindow().
                            addFlags(WindowManager.
                                    LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().
                            clearFlags(WindowManager.
                                    LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                SaveToLocals.SaveTimerPrefs(v.getContext());
            }
        });

        TableRow trPremiumBadge = findViewById(R.id.TableRowShowPremiumBadge);

        // The premium-badge row appears only for gold or silver users.
        if (!Global.isAppGold && !Global.isAppSilver) {
            trPremiumBadge.setVisibility(View.GONE);
        } else {
            trPremiumBadge.setVisibility(View.VISIBLE);
        }
        switchShowPremiumBadge.setChecked(Global.showPremiumBadge);
        switchShowPremiumBadge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Global.showPremiumBadge = switchShowPremiumBadge.isChecked();

                SaveToLocals.SaveTimerPrefs(v.getContext());
            }
        });


        switchUseVolumeButtons.setChecked(Global.useVolumeButtonsForChron);
        switchUseVolumeButtons.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Global.useVolumeButtonsForChron = switchUseVolumeButtons.isChecked();

                SaveToLocals.SaveTimerPrefs(v.getContext());
            }
        });

        // Loads timer prefs and clock format here, after the switches above were set from Global
        // and before the timer sound values below are read.
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());

        SaveToLocals.GetClockFormat(getApplicationContext());

        textTimerRingtone = findViewById(R.id.tvValueRingTone);
        tvValueSoundType = findViewById(R.id.tvValueSoundType);
        SeekBar seekBarVolume = findViewById(R.id.seekBarVolume);
        TextView tvValueVolumeCres = findViewById(R.id.tvValueVolumeCres);
        TextView tvValueVibration = findViewById(R.id.tvValueVibrate);
        SwitchCompat switchTimerInSilentMode = findViewById(R.id.switchAlarmInSilentMode);
        SeekBar seekBarTransparency = findViewById(R.id.seekBarWidgetTransparency);

        // First run: default timer values are written into Global and shown, then saved.
        // Transparency is only displayed here, not reset.
        if (!Global.timerInitialSet) {
            Log.d("TIMER", "Timer initial setting is false");

            Global.soundTypeTimer = 5;
            Global.timerTone = 0;

            //seekbar default settings
            Global.timerVolume = 70;
            seekBarVolume.setProgress(Global.timerVolume);


            seekBarTransparency.setProgress((Global.widgetTransparency));
            titleWidgetPercentTransparency.setText(toLocale(Global.widgetTransparency) + "%");


            Global.timerVolumeCres = 0;
            tvValueVolumeCres.setText(getApplicationContext().getString(R.string.strNone));


            Global.timerVibrate = 0;
            tvValueVibration.setText(getApplicationContext().getString(R.string.strNone));


            Global.timerInSilentMode = true;
            switchTimerInSilentMode.setChecked(Global.timerInSilentMode);

            // The flag is set before saving; the else branch is used for as long as it stays true.
            Global.timerInitialSet = true;

            SaveToLocals.SaveTimerPrefs(getApplicationContext());
        } else {
            seekBarVolume.setProgress(Global.timerVolume);
            seekBarTransparency.setProgress((Global.widgetTransparency));
            titleWidgetPercentTransparency.setText(toLocale(Global.widgetTransparency) + "%");

            tvValueVolumeCres.setText(setVolumeCresText(Global.timerVolumeCres));
            tvValueVibration.setText(setVibrationText(Global.timerVibrate));
            switchTimerInSilentMode.setChecked(Global.timerInSilentMode);

        }

        // Snapshots taken so that a cancelled picker started from the sound-type dialog can
        // restore type, ringtone and file.
        Global.previousSoundTypeTimer = Global.soundTypeTimer;
        previousRingtoneTimer = Global.ringtoneTimer;
        previousMediaTimer = Global.mediaTimer;

        choosenSoundTypeTimer = Global.soundTypeTimer;

        // Also hides the ringtone, volume and crescendo rows when the stored type is silent.
        setTimerSoundTypeText();
        // The sound type list has no online radio entry, so types above 3 shift down by one
        int soundTypeIndex = 0;
        // Converts the stored type to a list position. Example: timer tones (code 5) becomes
        // position 4, and music (code 2) stays at 2.
        if (Global.soundTypeTimer < 3) {
            soundTypeIndex = Global.soundTypeTimer;
        } else {
            soundTypeIndex = Global.soundTypeTimer - 1;
        }
        final int initialSoundTypeIndex = soundTypeIndex;


        TableRow trSoundType = findViewById(R.id.TableRowSoundType);
        trSoundType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was computed once in onCreate, so the dialog preselects the type
                // that was active when the screen was created.
                final int oldSoundType = initialSoundTypeIndex;
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTimerSettings.this);

                CharSequence[] soundTypes = {getString(R.string.strAlarmOptionSoundTypeSilent), getString(R.string.strAlarmOptionSoundTypeRingtone), getString(R.string.strAlarmOptionSoundTypeMusic), getString(R.string.loud_tones), getString(R.string.timer_tones), getString(R.string.music_box)};

                // Resets the pending type to the current one, so OK without a tap reapplies it.
                // For the ringtone type that reopens the ringtone picker.
                choosenSoundTypeTimer = Global.soundTypeTimer;

                builder.setSingleChoiceItems(soundTypes, oldSoundType,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                // Example: tapping position 3 (loud tones) stores code 4 and
                                // position 5 (music box) stores code 6. Code 3 cannot come out of
                                // this dialog.
                                choosenSoundTypeTimer = item < 3 ? item : item + 1;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // There is no case 3, because the list mapping never produces it.
                        switch (choosenSoundTypeTimer) {
                            case 0:
                                // Silent applies at once, so the previous type is updated too and
                                // no picker is involved.
                                Global.soundTypeTimer = 0;
                                Global.previousSoundTypeTimer = 0;
                                comingFromSoundTypeTimer = false;
                                textTimerRingtone.setText(getString(R.string.strNone));
                                break;
                            case 1:
                                // The previous type is left unchanged here, so a cancelled
                                // ringtone picker can roll back to it through onActivityResult.
                                Global.soundTypeTimer = 1;
                                comingFromSoundTypeTimer = true;
                                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                                startActivityForResult(intent, 5);
                                break;
                            case 2:
                                // Without file permission the check asks for it and returns false.
                                // The type then stays as it was and no picker opens.
                                if (isMusicFilesPermissionGranted()) {
                                    Global.soundTypeTimer = 2;
                                    comingFromSoundTypeTimer = true;
                                    //launch file picker
                                    Intent intent1 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                    intent1.setType("audio/*");
                                    intent1.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(Intent.createChooser(intent1, getString(R.string.strAlarmOptionSoundTypeMusic)), 1);
                                }
                                break;
                            case 4:
                                // Built-in tone types apply at once and show the tone already
                                // stored for that type; they do not open a list.
                                Global.soundTypeTimer = 4;
                                Global.previousSoundTypeTimer = 4;
                                setTextTimerLoudTone(Global.timerLoudTone);
                                break;
                            case 5:
                                Global.soundTypeTimer = 5;
                                Global.previousSoundTypeTimer = 5;
                                setTextTimerTimerTone(Global.timerTone);
                                break;
                            case 6:
                                Global.soundTypeTimer = 6;
                                Global.previousSoundTypeTimer = 6;
                                setTextTimerMusicBox(Global.timerMusicBox);
                                break;
                        }
                        // Runs after every case, so the label and the silent-row visibility follow
                        // the type that was actually applied.
                        setTimerSoundTypeText();
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                AlertDialog dialog1 = builder.create();
                dialog1.show();
            }
        });


        Log.d("Timer Sound tType", "TIMER SOUND TYPE=" + Global.soundTypeTimer);

        // Fills the sound label from the stored type when the screen opens.
        switch (Global.soundTypeTimer) {
            case 0:
                textTimerRingtone.setText(R.string.strNone);
                break;
            case 1:
                // With no stored ringtone, the default alarm URI is shown and also written back to
                // Global.ringtoneTimer.
                if (Global.ringtoneTimer == null) {

                    Uri myUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

                    Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), myUri);

                    String title;
                    // getTitle can fail, for example for a missing ringtone, so the generic
                    // "selected music" text is used instead.
                    try {
                        title = ringtone.getTitle(getApplicationContext());
                    } catch (Exception e) {
                        title = getResources().getString(R.string.selected_music);
                    }

                    textTimerRingtone.setText(title);
                    Global.ringtoneTimer = myUri.toString();
                } else {

                    Uri myUri = Uri.parse(Global.ringtoneTimer);

                    Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), myUri);

                    String title;
                    try {
                        title = ringtone.getTitle(getApplicationContext());
                    } catch (Exception e) {
                        title = getResources().getString(R.string.selected_music);
                    }

                    textTimerRingtone.setText(title);
                }
                break;
            case 2:
                // With no stored file the label shows "None"; otherwise the display name is read
                // from the media query.
                if (Global.mediaTimer == null) {
                    textTimerRingtone.setText(R.string.strNone);
                } else {

                    Uri myUri = Uri.parse(Global.mediaTimer);

                    try {
                        String timer = "";
                        Cursor cursor = managedQuery(myUri, new String[]{MediaStore.Audio.AudioColumns._ID, MediaStore.Audio.AudioColumns.ARTIST, MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.DURATION}, null, null, null);
                        cursor.moveToFirst();
                        // Column 4 in the projection is DISPLAY_NAME (positions: _ID 0, ARTIST 1,
                        // TITLE 2, DATA 3, DISPLAY_NAME 4).
                        timer = cursor.getString(4);

                        textTimerRingtone.setText(timer);
                    } catch (Exception ignored) {
                        // Any failure, including a null cursor or an empty result, falls back to
                        // the generic label.
                        textTimerRingtone.setText(R.string.selected_music);
                    }
                }
                break;
            case 3:
                textTimerRingtone.setText(Global.timerRadio);
                break;
            case 4:
                setTextTimerLoudTone(Global.timerLoudTone);
                break;
            case 5:
                setTextTimerTimerTone(Global.timerTone);
                break;
            case 6:
                setTextTimerMusicBox(Global.timerMusicBox);
                break;
        }

        // The ringtone row acts on the current type. Ringtone and file types reopen their pickers,
        // built-in tones open their lists, radio only refreshes its name, and silent does nothing.
        trRingtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (Global.soundTypeTimer) {
                    case 0:
                        break;
                    case 1:
                        // From Android R the system ringtone picker is used (request code 5).
                        // Earlier versions use the list built by showRingtonePickerDialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                            startActivityForResult(intent, 5);
                        } else {
                            showRingtonePickerDialog(ActivityTimerSettings.this);
                        }
                        break;
                    case 2:
                        if (isMusicFilesPermissionGranted()) {
                            //relaunch file picker
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setType("audio/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.strAlarmOptionSoundTypeMusic)), 1);
                        }
                        break;
                    // The radio type has no picker in this screen; tapping the row only re-shows
                    // the stored radio name.
                    case 3:
                        //radio
                        textTimerRingtone.setText(Global.timerRadio);
                        break;
                    case 4:
                        //loud tones
                        showTimerLoudToneDialog(ActivityTimerSettings.this);
                        break;
                    case 5:
                        //timer tones
                        showTimerTimerToneDialog(ActivityTimerSettings.this);
                        break;
                    case 6:
                        showTimerMusicBoxDialog(ActivityTimerSettings.this);
                        break;
                }
            }

            // Lists five loud tones. Each tap previews the tone on a loop, and OK stores the
            // index.
            void showTimerLoudToneDialog(Context c) {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);

                // Labels show position + 1 in the locale's digits: position 0 is "Tone 1" and
                // position 4 is "Tone 5".
                final CharSequence[] loudTones = {getString(R.string.strTone) + " " + toLocale(1), getString(R.string.strTone) + " " + toLocale(2), getString(R.string.strTone) + " " + toLocale(3), getString(R.string.strTone) + " " + toLocale(4), getString(R.string.strTone) + " " + toLocale(5)};

                // Seeded from the stored tone, so OK without a tap keeps it.
                tempSelectedTimerLoudTone = Global.timerLoudTone;
                builder.setSingleChoiceItems(loudTones, Global.timerLoudTone, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int selectedIndex) {

                        tempSelectedTimerLoudTone = selectedIndex;

                        // Stops and releases the previous preview before the field is replaced.
                        // The catch covers the first tap, when mpAlarmTimer may still be null.
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }

                        mpAlarmTimer = new MediaPlayer();
                        mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());

                        // Each position maps to a bundled raw resource, addressed by a fixed
                        // numeric id inside an android.resource URI.
                        switch (selectedIndex) {
                            case 0:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886106"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886107"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886108"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886109"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886110"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        // The focus request has no listener, so the request built in
                        // abandonPreviewFocus matches it when the preview ends.
                        audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build())
                                .build());
                        // Loops until OK, Cancel or onPause stops the player.
                        mpAlarmTimer.setLooping(true);
                        mpAlarmTimer.start();
                    }
                });
                // OK stops the preview, gives back focus, switches the type to loud tones, stores
                // the index and saves before refreshing both labels.
                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                        Global.soundTypeTimer = 4;
                        Global.timerLoudTone = tempSelectedTimerLoudTone;
                        SaveToLocals.SaveTimerPrefs(c);
                        setTextTimerLoudTone(Global.timerLoudTone);
                        setTimerSoundTypeText();
                    }
                });

                // Cancel only stops the preview and gives back focus; the stored tone stays as it
                // was.
                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                    }
                });

                builder.setTitle(R.string.selectRingtone);
                final AlertDialog alert = builder.create();

                alert.show();
            }

            // Same flow as the loud-tone dialog, but with three timer tones and type code 5.
            void showTimerTimerToneDialog(Context c) {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);

                final CharSequence[] timerTones = {getString(R.string.strTone) + " " + toLocale(1), getString(R.string.strTone) + " " + toLocale(2), getString(R.string.strTone) + " " + toLocale(3)};

                // Uses the shared pending index and seeds it from Global.timerTone.
                tempSelectedTimerTone = Global.timerTone;
                builder.setSingleChoiceItems(timerTones, Global.timerTone, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int selectedIndex) {

                        tempSelectedTimerTone = selectedIndex;

                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }

                        mpAlarmTimer = new MediaPlayer();
                        mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());

                        // Positions 0 to 2 map to three bundled raw resources given by numeric id.
                        switch (selectedIndex) {
                            case 0:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886104"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886105"));
                                    mpAlarmTimer.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build())
                                .build());
                        mpAlarmTimer.setLooping(true);
                        mpAlarmTimer.start();
                    }
                });
                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                        Global.soundTypeTimer = 5;
                        // The pending index becomes the timer tone; the type is set to 5 just
                        // before.
                        Global.timerTone = tempSelectedTimerTone;
                        SaveToLocals.SaveTimerPrefs(c);
                        setTextTimerTimerTone(Global.timerTone);
                        setTimerSoundTypeText();
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                    }
                });

                builder.setTitle(R.string.selectRingtone);
                final AlertDialog alert = builder.create();

                alert.show();
            }

            // Ten music-box entries, labelled with the music string and position + 1. OK stores
            // the index and switches to type 6.
            void showTimerMusicBoxDialog(Context c) {
                AlertDialog.Builder builder = new AlertDialog.Builder(c);

                final CharSequence[] musicBoxes = new CharSequence[10];
                for (int i = 0; i < musicBoxes.length; i++) {
                    musicBoxes[i] = getString(R.string.strAlarmOptionSoundTypeMusic) + " " + toLocale(i + 1);
                }

                // Reuses the shared pending index, seeded this time from Global.timerMusicBox.
                tempSelectedTimerTone = Global.timerMusicBox;
                builder.setSingleChoiceItems(musicBoxes, Global.timerMusicBox, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int selectedIndex) {

                        tempSelectedTimerTone = selectedIndex;

                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }

                        mpAlarmTimer = new MediaPlayer();
                        mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());

                        // Unlike the other tone dialogs, only the data source is set inside the
                        // switch; prepare is called once after it.
                        switch (selectedIndex) {
                            case 0:
                                try {
                                    // Position 0 picks one of two bundled resources depending on
                                    // whether Global.userLevel is exactly 2. playSound makes the
                                    // same choice.
                                    if (Global.userLevel == 2) {
                                        mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886089"));
                                    } else {
                                        mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886092"));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886093"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886094"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886095"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886096"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 5:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886097"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 6:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886098"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 7:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886099"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 8:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886100"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 9:
                                try {
                                    mpAlarmTimer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886101"));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build())
                                .build());
                        mpAlarmTimer.setLooping(true);
                        // prepare comes after looping and focus are set, but before start, as
                        // MediaPlayer requires.
                        try {
                            mpAlarmTimer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mpAlarmTimer.start();
                    }
                });
                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                        // selectedTimerMusicBox is synced with the new index because playSound
                        // reads that field for the music-box preview.
                        Global.timerMusicBox = tempSelectedTimerTone;
                        Global.selectedTimerMusicBox = Global.timerMusicBox;
                        Global.soundTypeTimer = 6;
                        SaveToLocals.SaveTimerPrefs(c);
                        setTextTimerMusicBox(Global.timerMusicBox);
                        setTimerSoundTypeText();
                    }
                });

                // Cancel only stops the preview and gives back focus.
                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mpAlarmTimer.stop();
                            mpAlarmTimer.release();
                        } catch (Exception ignored) {
                        }
                        abandonPreviewFocus();
                    }
                });

                builder.setTitle(R.string.music_box);
                final AlertDialog alert = builder.create();

                alert.show();
            }
        });

        // The preview's alpha is the inverse of the transparency percentage. Example: 30 percent
        // gives alpha 0.7, and 100 percent makes the preview fully clear.
        widgetPreviewBack.setAlpha(1 - Global.widgetTransparency / (float) 100);

        seekBarTransparency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Each move stores the percentage, updates the label and the preview, and marks the
            // widgets for redraw on save.
            public void onProgressChanged(SeekBar seekBarTransparency, int progress, boolean fromUser) {
                Global.widgetTransparency = progress;
                titleWidgetPercentTransparency.setText(toLocale(Global.widgetTransparency) + "%");


                widgetPreviewBack.setAlpha(1 - progress / (float) 100);
                widgetSettingsChanged = true;
            }

            public void onStartTrackingTouch(SeekBar seekBarTransparency) {
            }

            public void onStopTrackingTouch(SeekBar seekBarTransparency) {
            }
        });

        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Stores the timer volume with a floor of 10 and applies it at once to a running
            // preview.
            public void onProgressChanged(SeekBar seekBarVolume, int progress, boolean fromUser) {
                Global.timerVolume = progress;

                // Values below 10 snap back to 10. The setProgress call re-enters this listener
                // with 10, which then takes the else branch.
                if (progress < 10) {
                    seekBarVolume.setProgress(10);
                    Global.timerVolume = 10;
                } else {
                    Global.timerVolume = progress;
                }
                pPlayStarted = true;
                pPlayCounter = 0;
                // Logarithmic curve: 1 − ln(10000 − v·100) / ln(10000). Example: v = 70 gives 1 −
                // ln(3000)/ln(10000) ≈ 1 − 8.006/9.210 ≈ 0.131, and v = 10 gives about 0.011.
                float volume = (float) (1.0 - Math.log(10000 - (int) (Global.timerVolume * 100 * 1.0f)) / Math.log(10000.0));
                // The doubled value is used only while a preview plays. Example: v = 70 gives
                // about 0.26 per channel, within MediaPlayer's 0 to 1 scale.
                if (previewPlayStarted) {
                    mpTimerSettings.setVolume(volume * 2, volume * 2);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBarVolume) {
            }

            public void onStopTrackingTouch(SeekBar seekBarVolume) {
            }
        });


        selectedVolumeCres = Global.timerVolumeCres;
        // Crescendo dialog: the pick is kept until OK, then stored, shown and saved.
        tr3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedVolumeCres = Global.timerVolumeCres;
                // Positions: 0 none, 1 thirty seconds, 2 one minute, 3 two minutes, 4 three
                // minutes. setVolumeCresText must use the same order.
                final CharSequence[] cs = {getString(R.string.strNone), toLocale(30) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)), toLocale(1) + " " + startWithUppercase(getString(R.string.minute_singular_lower)), toLocale(2) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(3) + " " + startWithUppercase(getString(R.string.minutes_plural_lower))};

                builder.setSingleChoiceItems(cs, Global.timerVolumeCres,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                selectedVolumeCres = item;

                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.timerVolumeCres = selectedVolumeCres;
                        tvValueVolumeCres.setText(setVolumeCresText(Global.timerVolumeCres));

                        SaveToLocals.SaveTimerPrefs(v.getContext());
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.setVolumeCrescendo);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        selectedTimerVibrate = Global.timerVibrate;
        TableRow trV = findViewById(R.id.TableRow4);
        // Vibration dialog: each pick test-vibrates its pattern, OK stores and saves the pick, and
        // every way of closing stops the test vibration.
        trV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedTimerVibrate = Global.timerVibrate;
                final CharSequence[] cs1 = {getString(R.string.strNone), getString(R.string.strAlarmOptionVibrateContinuous), getString(R.string.strAlarmOptionVibrateShort), getString(R.string.strAlarmOptionVibrateLong), getString(R.string.strAlarmOptionVibratePattern)};
                final CharSequence[] cs2 = {getString(R.string.strNone)};

                // Devices without a vibrator get a single "None" entry, so the only possible pick
                // is 0.
                Vibrator vibratorTester = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibratorTester.hasVibrator()) {
                    builder.setSingleChoiceItems(cs1, Global.timerVibrate,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    final Vibrator v2;
                                    v2 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    // Patterns alternate wait and vibrate times in milliseconds,
                                    // starting with a wait. Continuous is 1000 ms on with no gap;
                                    // short is 500 on, 500 off; long is 1500 on, 500 off. Repeat
                                    // index 0 loops the pattern until cancel().
                                    long[] pattC = {0, 1000, 0};
                                    long[] pattS = {0, 500, 500};
                                    long[] pattL = {0, 1500, 500};
                                    long[] pattP = {0, 300, 100, 200, 400, 200, 400, 300, 100};

                                    selectedTimerVibrate = item;
                                    // Position 0 starts no vibration.
                                    switch (item) {
                                        case 1:
                                            v2.vibrate(pattC, 0);
                                            break;
                                        case 2:
                                            v2.vibrate(pattS, 0);
                                            break;
                                        case 3:
                                            v2.vibrate(pattL, 0);
                                            break;
                                        case 4:
                                            v2.vibrate(pattP, 0);
                                            break;
                                    }
                                }
                            });
                } else {
                    builder.setSingleChoiceItems(cs2, 0,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {

                                    selectedTimerVibrate = item;

                                }
                            });
                }

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // OK stores the pick, cancels the test vibration and saves.
                        Global.timerVibrate = selectedTimerVibrate;
                        tvValueVibration.setText(setVibrationText(Global.timerVibrate));
                        Vibrator v3;
                        v3 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        v3.cancel();

                        SaveToLocals.SaveTimerPrefs(v.getContext());
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Vibrator v4;
                        v4 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        v4.cancel();
                    }
                });

                // Back or a touch outside ends the test vibration too.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Vibrator v5 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        v5.cancel();
                    }
                });
                builder.setTitle(R.string.selectVibration);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        selectedWidgetColor = Global.widgetColor;
        final TableRow trWC = findViewById(R.id.TableRowWidgetColor);
        // Widget background dialog: OK stores the colour, recolours the preview, marks the widgets
        // for redraw and saves.
        trWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedWidgetColor = Global.widgetColor;
                // Positions 0 to 5 must stay in the order SetTextWidgetColorText uses: black,
                // blue, green, red, brown, white.
                final CharSequence[] cs3 = {getString(R.string.dark_black), getString(R.string.dark_blue), getString(R.string.dark_green), getString(R.string.dark_red), getString(R.string.dark_brown), getString(R.string.strWhite)};
                builder.setSingleChoiceItems(cs3, Global.widgetColor,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                selectedWidgetColor = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.widgetColor = selectedWidgetColor;
                        SetTextWidgetColorText();

                        widgetSettingsChanged = true;

                        SaveToLocals.SaveTimerPrefs(v.getContext());

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setTitle(R.string.widget_color);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        selectedWidgetTextColor = Global.widgetTextColor;
        final TableRow trWTC = findViewById(R.id.TableRowWidgetTextColor);
        // Widget text-colour dialog: same flow as the background colour, with seven entries.
        trWTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                selectedWidgetTextColor = Global.widgetTextColor;
                // Positions 0 to 6 must match SetTextWidgetTextColorText: white, black, red, blue,
                // green, yellow, brown.
                final CharSequence[] cs3 = {getString(R.string.strWhite), getString(R.string.strBlack), getString(R.string.strRed), getString(R.string.strBlue), getString(R.string.strGreen), getString(R.string.strYellow), getString(R.string.strBrown)};
                builder.setSingleChoiceItems(cs3, Global.widgetTextColor,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                selectedWidgetTextColor = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.widgetTextColor = selectedWidgetTextColor;
                        SetTextWidgetTextColorText();

                        widgetSettingsChanged = true;

                        SaveToLocals.SaveTimerPrefs(v.getContext());
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.setTitle(R.string.widget_text_color);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        setSilenceAfterText();
        tempSA = Global.timerSilenceAfter;
        TableRow trSA = findViewById(R.id.TableRowSA);
        // Silence-after dialog: OK only updates Global and the label; it does not save.
        trSA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                // Positions 0 to 9: never, 5, 10, 15 and 30 seconds, 1, 2, 3 and 5 minutes, play
                // once. setSilenceAfterText uses the same order.
                final CharSequence[] cs3 = {getString(R.string.strNever), toLocale(5) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)), toLocale(10) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)), toLocale(15) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)), toLocale(30) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)), toLocale(1) + " " + startWithUppercase(getString(R.string.minute_singular_lower)), toLocale(2) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(3) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(5) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), getString(R.string.play_once)};
                builder.setSingleChoiceItems(cs3, Global.timerSilenceAfter,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempSA = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.timerSilenceAfter = tempSA;
                        setSilenceAfterText();

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.silence_after);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The silent-mode switch writes the flag and saves timer prefs at once.
        switchTimerInSilentMode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Global.timerInSilentMode = switchTimerInSilentMode.isChecked();

                SaveToLocals.SaveTimerPrefs(v.getContext());
            }
        });

        // The separator line and the row above it are hidden on every start.
        TableRow trLineAS = findViewById(R.id.TableRowLineAS);
        trLineAS.setVisibility(View.GONE);
        tableRowAS.setVisibility(View.GONE);


        setACLSText();
        tempACLS = Global.ACLS;
        // Alarm-list style dialog: OK updates Global and the label without saving.
        tableRowACLS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                final CharSequence[] cs3 = {getString(R.string.strDefault), getString(R.string.strModern), getString(R.string.strStylish)};
                builder.setSingleChoiceItems(cs3, Global.ACLS,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempACLS = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.ACLS = tempACLS;
                        setACLSText();

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.alarm_clock_list_style);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        setMaxSnoozeText();
        tempMaxSnooze = Global.maxSnooze;
        // Maximum-snooze dialog: positions 0 to 4 mean 1 to 5 snoozes and 5 means unlimited. OK
        // updates Global and the label.
        tableRowMaxSnooze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                final CharSequence[] cs3 = {toLocale(1), toLocale(2), toLocale(3), toLocale(4), toLocale(5), getString(R.string.unlimited)};
                builder.setSingleChoiceItems(cs3, Global.maxSnooze,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempMaxSnooze = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.maxSnooze = tempMaxSnooze;
                        setMaxSnoozeText();
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.max_snooze);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        setDismissGestureText();
        tempDismissGesture = Global.dismissStyle;
        // Dismiss-gesture dialog: positions 0 to 2 are single touch, long press and swipe right.
        tableRowDismissGesture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                final CharSequence[] cs3 = {getString(R.string.single_touch), getString(R.string.long_press), getString(R.string.swipe_right)};
                builder.setSingleChoiceItems(cs3, Global.dismissStyle,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempDismissGesture = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.dismissStyle = tempDismissGesture;
                        setDismissGestureText();

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.strDismiss);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        setAlarmSortingText();
        tempAlarmSorting = Global.AlarmSorting;
        // Alarm-sorting dialog: after OK, every alarm is updated through UpdateAlarms so the new
        // order takes effect.
        tableRowAlarmSorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                final CharSequence[] cs3 = {getString(R.string.strManually), getString(R.string.automatic_time_set), getString(R.string.automatic_time_activation)};
                builder.setSingleChoiceItems(cs3, Global.AlarmSorting,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempAlarmSorting = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.AlarmSorting = tempAlarmSorting;
                        setAlarmSortingText();

                        UpdateAlarms.UpdateAllAlarms(v.getContext(), true);
                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.sort_alarms);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        // Shows the default timer duration as hours, minutes and seconds, each formatted with
        // toDigit and joined by colons. onResume and updateTimerDefaults build the same text.
        tvValueTimerDefaults.setText(toDigit(Global.timerDefaultHrs) + ":" + toDigit(Global.timerDefaultMins) + ":" + toDigit(Global.timerDefaultSecs));
        tableRowTimerDefaults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Global.isTimerNumberPicker chooses between the scrolling picker and the numpad
                // fragment. openScrollTimerPicker is set only for the scrolling one.
                if (Global.isTimerNumberPicker) {
                    Global.openScrollTimerPicker = true;
                    // Any fragment already tagged "dialog" is removed in the same transaction, and
                    // the new one is added to the back stack, so only one picker is shown.
                    FragmentTransaction ft = ((Activity) v.getContext()).getFragmentManager().beginTransaction();
                    Fragment prev = ((Activity) v.getContext()).getFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    DialogFragment df = new FragmentTimePicker2();
                    df.show(ft, "dialog");
                } else {
                    FragmentTransaction ft = ((Activity) v.getContext()).getFragmentManager().beginTransaction();
                    Fragment prev = ((Activity) v.getContext()).getFragmentManager().findFragmentByTag("dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);
                    DialogFragment df = new NumpadFragment2();
                    df.show(ft, "dialog");
                }
            }
        });

        // The chime and vibrate options row appears only when a lead time other than "never" is
        // set. OK in the dialog below reapplies the same rule.
        if (Global.notifyUpcomingAlarm != 0) {
            tableRowNUAExpansion.setVisibility(View.VISIBLE);
        } else {
            tableRowNUAExpansion.setVisibility(View.GONE);
        }

        setNUAText();
        tempNUA = Global.notifyUpcomingAlarm;
        tableRowNUA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                // Positions 0 to 7: never, 5, 10, 15, 30 and 45 minutes, 1 hour, 2 hours.
                // setNUAText uses the same order.
                final CharSequence[] cs3 = {getString(R.string.strNever), toLocale(5) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(10) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(15) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(30) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(45) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)), toLocale(1) + " " + startWithUppercase(getString(R.string.hour_singular_lower)), toLocale(2) + " " + startWithUppercase(getString(R.string.hours_plural_lower))};
                builder.setSingleChoiceItems(cs3, Global.notifyUpcomingAlarm,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tempNUA = item;
                            }
                        });

                builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Global.notifyUpcomingAlarm = tempNUA;
                        setNUAText();

                        if (Global.notifyUpcomingAlarm != 0) {
                            tableRowNUAExpansion.setVisibility(View.VISIBLE);
                        } else {
                            tableRowNUAExpansion.setVisibility(View.GONE);
                        }

                    }
                });

                builder.setNegativeButton(getString(R.string.strCancel), null);

                builder.setTitle(R.string.notify_upcoming_alarm);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The chime and vibrate checkboxes write Global directly when tapped.
        checkBoxNUA_Chime.setChecked(Global.NUAChime);
        checkBoxNUA_Vibrate.setChecked(Global.NUAVibrate);
        checkBoxNUA_Chime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.NUAChime = checkBoxNUA_Chime.isChecked();
            }
        });
        checkBoxNUA_Vibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.NUAVibrate = checkBoxNUA_Vibrate.isChecked();
            }
        });


        // Both buttons start hidden; the select-file listener is still attached.
        buttonSelectFile.setVisibility(View.GONE);
        buttonShare.setVisibility(View.GONE);

        buttonSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a plain-text file; the result arrives in onActivityResult with code 123.
                Intent target = new Intent().setType("text/plain").setAction(Intent.ACTION_GET_CONTENT);
                Intent intent = Intent.createChooser(target, "Select a file");
                startActivityForResult(intent, 123);
            }
        });

        titleDisableSnooze = findViewById(R.id.titleDisableSnooze);
        titleDAAD = findViewById(R.id.titleDAAD);
        tvValueDAAD = findViewById(R.id.tvValueDAAD);
        titleAutomaticBAckup = findViewById(R.id.titleAutomaticBackup);
        tvValueAutomaticBackup = findViewById(R.id.tvValueAutomaticBackup);
        titleTimerAutoStart = findViewById(R.id.titleTimerAutoStart);
    }


    /**
     * False gives the 24-hour label and true the 12-hour label.
     */
    private String SetTextClockHourFormat(Boolean b) {
        String result = "";
        if (!b) result = getString(R.string.hours_24);
        else result = getString(R.string.hours_12);
        return result;
    }

    /**
     * False gives the metric label and true the imperial label.
     */
    private String SetTextUnits(Boolean b) {
        String result = "";
        if (!b) result = getString(R.string.unitsMetric);
        else result = getString(R.string.unitsImperial);
        return result;
    }

    private String setButtonStyleText(Boolean b) {
        String result = "";
        if (!b) result = getString(R.string.circle);
        else result = getString(R.string.rectangle);
        return result;
    }

    /**
     * Returns the weekday name in the default locale. getWeekdays is indexed by the Calendar day
     * constants, for example Calendar.SUNDAY is 1 and Calendar.MONDAY is 2.
     */
    public static String getDayName(int day) {
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.getDefault());
        String[] days = dfs.getWeekdays();
        return days[day];
    }


    /**
     * Shows Sunday or Monday according to Global.isFirstDayofWeekSunday.
     */
    private void setFirstDayofWeekText() {
        if (Global.isFirstDayofWeekSunday) {
            valueFirstDayofWeek.setText(getDayName(Calendar.SUNDAY));
        } else {
            valueFirstDayofWeek.setText(getDayName(Calendar.MONDAY));
        }
    }

    /**
     * Turns a crescendo index into its label, in the same order as the crescendo dialog.
     */
    private String setVolumeCresText(int volum) {
        switch (volum) {
            case 0:
                return getString(R.string.strNone);
            case 1:
                return toLocale(30) + " " + startWithUppercase(getString(R.string.seconds_plural_lower));
            case 2:
                return toLocale(1) + " " + startWithUppercase(getString(R.string.minute_singular_lower));
            // Indexes 3 and up show index − 1 minutes: 3 gives "2 Minutes" and 4 gives "3
            // Minutes".
            default:
                return toLocale(volum - 1) + " " + startWithUppercase(getString(R.string.minutes_plural_lower));
        }
    }

    /**
     * Values outside 0 to 2 leave the label unchanged.
     */
    private void setACLSText() {
        switch (Global.ACLS) {
            case 0:
                valueAlarmClockListStyle.setText(R.string.strDefault);
                break;
            case 1:
                valueAlarmClockListStyle.setText(R.string.strModern);
                break;
            case 2:
                valueAlarmClockListStyle.setText(R.string.strStylish);
                break;
        }
    }

    /**
     * Shows index + 1 for 0 to 4 (for example 2 shows 3) and "unlimited" for 5. Other values leave
     * the label unchanged.
     */
    private void setMaxSnoozeText() {
        switch (Global.maxSnooze) {
            case 0:
                valueMaxSnooze.setText(toLocale(1));
                break;
            case 1:
                valueMaxSnooze.setText(toLocale(2));
                break;
            case 2:
                valueMaxSnooze.setText(toLocale(3));
                break;
            case 3:
                valueMaxSnooze.setText(toLocale(4));
                break;
            case 4:
                valueMaxSnooze.setText(toLocale(5));
                break;
            case 5:
                valueMaxSnooze.setText(getString(R.string.unlimited));
                break;
        }
    }

    /**
     * Values outside 0 to 2 leave the label unchanged.
     */
    private void setDismissGestureText() {
        switch (Global.dismissStyle) {
            case 0:
                valueDismissGesture.setText(R.string.single_touch);
                break;
            case 1:
                valueDismissGesture.setText(R.string.long_press);
                break;
            case 2:
                valueDismissGesture.setText(R.string.swipe_right);
                break;
        }
    }

    /**
     * Values outside 0 to 2 leave the label unchanged.
     */
    private void setAlarmSortingText() {
        switch (Global.AlarmSorting) {
            case 0:
                valueAlarmSorting.setText(R.string.strManually);
                break;
            case 1:
                valueAlarmSorting.setText(R.string.automatic_time_set);
                break;
            case 2:
                valueAlarmSorting.setText(R.string.automatic_time_activation);
                break;
        }
    }

    private String setSilenceAlarmsText(int before) {
        switch (before) {
            case 0:
                return getString(R.string.strNone);
            case 1:
                return "3 " + startWithUppercase(getString(R.string.minutes_plural_lower));
            case 2:
                return "5 " + startWithUppercase(getString(R.string.minutes_plural_lower));
            case 3:
                return "10 " + startWithUppercase(getString(R.string.minutes_plural_lower));
            case 4:
                return "15 " + startWithUppercase(getString(R.string.minutes_plural_lower));
        }
        return getString(R.string.strNone);
    }


    /**
     * Unknown indexes fall back to "None", the same as 0.
     */
    private String setVibrationText(int vibrIs) {
        switch (vibrIs) {
            case 0:
                return getString(R.string.strNone);
            case 1:
                return getString(R.string.strAlarmOptionVibrateContinuous);
            case 2:
                return getString(R.string.strAlarmOptionVibrateShort);
            case 3:
                return getString(R.string.strAlarmOptionVibrateLong);
            case 4:
                return getString(R.string.strAlarmOptionVibratePattern);
            default:
                return getString(R.string.strNone);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present
        MenuInflater menuInflater = getMenuInflater();
        // The white theme gets menu_alarm and other themes get menu_alarm_white, so the menu icons
        // contrast with the toolbar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            menuInflater.inflate(R.menu.menu_alarm, menu);
        } else {
            menuInflater.inflate(R.menu.menu_alarm_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The save action saves timer prefs and the clock format, redraws widgets only if a widget
     * setting changed, and closes. Home closes without these calls.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_save: {
                SaveToLocals.SaveTimerPrefs(getApplicationContext());
                SaveToLocals.SaveClockFormat(getApplicationContext());
                if (widgetSettingsChanged) {
                    updateWidgets(getApplicationContext());
                }
                finish();
                return true;
            }
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the sound type's name and hides the sound rows for type 0. Codes outside 0 to 6 change
     * nothing.
     */
    public void setTimerSoundTypeText() {
        switch (Global.soundTypeTimer) {
            case 0:
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeSilent));
                hideRowsWhenSilent(true);
                break;
            case 1:
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeRingtone));
                hideRowsWhenSilent(false);
                break;
            case 2:
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeMusic));
                hideRowsWhenSilent(false);
                break;
            // The radio type still gets a label here, although the sound-type dialog cannot select
            // it.
            case 3:
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeOnlineRadio));
                hideRowsWhenSilent(false);
                break;
            case 4:
                tvValueSoundType.setText(getString(R.string.loud_tones));
                hideRowsWhenSilent(false);
                break;
            case 5:
                tvValueSoundType.setText(R.string.timer_tones);
                hideRowsWhenSilent(false);
                break;
            case 6:
                tvValueSoundType.setText(R.string.music_box);
                hideRowsWhenSilent(false);
                break;
        }
    }


    /**
     * Handles three activity requests: 5 for the ringtone picker, 1 for the audio file picker and
     * 123 for the text-file chooser. Each is checked separately.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);

        // A ringtone was confirmed. A picked URI is stored with its title; a null URI (the silent
        // entry) falls back to the default alarm ringtone. Both end with a save.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {

            // Selected ringtone
            Uri uri = resultData
                    .getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

            // Used if getTitle throws below.
            String title = "Default";
            if (uri != null) {

                // Both the current and the previous type become ringtone, so a later cancelled
                // picker has nothing to roll back.
                Global.previousSoundTypeTimer = 1;
                Global.soundTypeTimer = 1;
                Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);

                try {
                    title = ringtone.getTitle(getApplicationContext());
                } catch (Exception e) {
                }

                Global.ringtoneTimer = uri.toString();
                textTimerRingtone.setText(title);

                if (comingFromSoundTypeTimer) {
                    comingFromSoundTypeTimer = false;
                }
            } else {
                // A null pick stores the default alarm URI instead, so the ringtone type never
                // keeps an empty value.
                Global.soundTypeTimer = 1;
                Uri myUriRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                Global.ringtoneTimer = myUriRingtone.toString();
                Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), myUriRingtone);
                try {
                    title = ringtone.getTitle(getApplicationContext());
                } catch (Exception e) {
                }
                textTimerRingtone.setText(title);
                setTimerSoundTypeText();
            }
            SaveToLocals.SaveTimerPrefs(getApplicationContext());
        }


        // A cancelled picker that came from the sound-type dialog restores the type and ringtone
        // saved in the snapshots. From the ringtone row nothing changes.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 5) {
            if (comingFromSoundTypeTimer) {
                Global.soundTypeTimer = Global.previousSoundTypeTimer;
                Global.ringtoneTimer = previousRingtoneTimer;
                comingFromSoundTypeTimer = false;
            }
        }

        // Audio file pick. On success the URI, its display name and the type are stored and saved,
        // and read access is kept.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                Uri uri = resultData.getData();

                if (uri != null) {
                    Global.mediaTimer = uri.toString();
                    // The snapshot moves with the new file, so a later cancelled pick rolls back
                    // to this file.
                    previousMediaTimer = Global.mediaTimer;

                    // A file whose name cannot be read shows the generic label.
                    String timerName = getString(R.string.selected_music);

                    try {
                        Cursor cursor = managedQuery(Uri.parse(Global.mediaTimer), new String[]{MediaStore.Audio.AudioColumns._ID, MediaStore.Audio.AudioColumns.ARTIST, MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.DURATION}, null, null, null);
                        cursor.moveToFirst();
                        // Column 4 of the projection is DISPLAY_NAME.
                        timerName = cursor.getString(4);
                    } catch (Exception ignored) {
                    }

                    Global.soundTypeTimer = 2;


                    textTimerRingtone.setText(timerName);

                    setTimerSoundTypeText();
                    // The previous type is set to music only after the pick succeeded.
                    Global.previousSoundTypeTimer = 2;

                    SaveToLocals.SaveTimerPrefs(getApplicationContext());

                    // Tries to grant itself persistable read access to the URI. If the flag
                    // combination is rejected, plain read access is granted instead.
                    try {
                        getApplicationContext().grantUriPermission(getApplicationContext().getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    } catch (IllegalArgumentException e) {
                        getApplicationContext().grantUriPermission(getApplicationContext().getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }

                    try {
                        Intent intent = resultData;
                        int flags = intent.getFlags();
                        // Keeps only the read and write grant flags from the result intent before
                        // asking the content resolver to persist the permission, so the file can
                        // be played again later.
                        flags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getApplicationContext().getContentResolver().takePersistableUriPermission(uri, flags);

                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A result without a URI switches to the default alarm ringtone and updates
                    // both the current and previous type and ringtone values.
                    Global.soundTypeTimer = 1;
                    Global.previousSoundTypeTimer = 1;
                    Uri myUriRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    Ringtone ringtone = RingtoneManager.getRingtone(ActivityTimerSettings.this, myUriRingtone);
                    String title = ringtone.getTitle(ActivityTimerSettings.this);
                    textTimerRingtone.setText(title);
                    previousRingtoneTimer = myUriRingtone.toString();
                    Global.ringtoneTimer = myUriRingtone.toString();
                    setTimerSoundTypeText();
                }

                if (comingFromSoundTypeTimer) {
                    comingFromSoundTypeTimer = false;
                }
            }


        }
        // A cancelled file picker from the sound-type dialog restores the previous type and file
        // and refreshes the type label.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            if (comingFromSoundTypeTimer) {
                Global.soundTypeTimer = Global.previousSoundTypeTimer;
                Global.mediaTimer = previousMediaTimer;
                comingFromSoundTypeTimer = false;
                setTimerSoundTypeText();
            }
        }

        // For the text-file chooser, the URI is kept in customURLforBackup and the first line of
        // the file at its path is read. That line is only logged.
        if (requestCode == 123 && resultCode == RESULT_OK) {

            if (resultData != null && resultData.getData() != null) {
                Uri uri = resultData.getData();
                customURLforBackup = String.valueOf(uri);
                File file = new File(uri.getPath());
                Log.d("BACKUP", customURLforBackup);
                String fileCode = "";

                try {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    fileCode = reader.readLine();
                    Log.d("BACKUP", "Code:" + fileCode);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.MANAGE_DOCUMENTS}, 3);
    }

    /**
     * Grant results arrive here by request code. Code 0 from isMusicFilesPermissionGranted and
     * code 3 have no case, so those grants change no state, and the user has to tap again to open
     * the file picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // An empty result array means the request was cancelled, and it is treated as a
            // denial.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Global.isMusicPermissionGranted = true;
                } else {

                    Global.isMusicPermissionGranted = false;
                }
                return;
            }
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Global.manageDocumentsGranted = true;
                } else {

                    Global.manageDocumentsGranted = false;
                }
                return;
            }
            // Code 5 comes from the automatic-backup switch. The flag and the switch follow the
            // grant result, and the flag is saved either way.
            case 5: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Global.backupAllowed = true;
                    SaveToLocals.SaveBackupAllowed(getApplicationContext());
                    switchAutomaticBackup.setChecked(true);
                } else {
                    Global.backupAllowed = false;
                    SaveToLocals.SaveBackupAllowed(getApplicationContext());
                    switchAutomaticBackup.setChecked(false);
                }
                return;
            }
            // Code 6 comes from the strobe switch. Flag and switch follow the camera grant and
            // overwrite what the click handler set.
            case 6: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Global.useStrobeForAlarms = true;
                    switchStrobe.setChecked(true);
                } else {
                    Global.useStrobeForAlarms = false;
                    switchStrobe.setChecked(false);
                }
                return;
            }
            // Code 7 comes from the backup switch. A grant enables and saves backup, shows the row
            // below API 32 and refreshes the found state; a denial disables it, saves that, and
            // hides the row.
            case 7: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Global.backupAllowed = true;
                    SaveToLocals.SaveBackupAllowed(getApplicationContext());
                    switchBackupEnabled.setChecked(true);

                    if (Build.VERSION.SDK_INT < 32) {
                        tableRowBackupRow.setVisibility(View.VISIBLE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        checkExistingBackupAfterQ(getApplicationContext());
                    } else {
                        checkExistingBackupBelowQ(getApplicationContext());
                    }

                } else {
                    Global.backupAllowed = false;
                    SaveToLocals.SaveBackupAllowed(getApplicationContext());
                    switchBackupEnabled.setChecked(false);
                    tableRowBackupRow.setVisibility(View.GONE);
                }
                return;
            }
        }
    }


    /**
     * Labels a loud tone as the tone string followed by index + 1 in locale digits; for example
     * index 2 gives tone 3.
     */
    final void setTextTimerLoudTone(int textId) {
        String textResult;
        int t = textId + 1;
        textResult = getString(R.string.strTone) + " " + toLocale(t);
        textTimerRingtone.setText(textResult);
    }


    /**
     * Same labelling as the loud tones, used for the three timer tones.
     */
    final void setTextTimerTimerTone(int textId) {
        String textResult;
        int t = textId + 1;
        textResult = getString(R.string.strTone) + " " + toLocale(t);
        textTimerRingtone.setText(textResult);
    }


    /**
     * Uses the music string instead of the tone string; for example index 9 gives music 10.
     */
    final void setTextTimerMusicBox(int textId) {
        String textResult;
        int t = textId + 1;

        textResult = getString(R.string.strAlarmOptionSoundTypeMusic) + " " + toLocale(t);
        textTimerRingtone.setText(textResult);
    }


    /**
     * Refreshes the type label after returning from another screen or picker. For the radio type
     * it also re-shows the station name, which may have changed elsewhere.
     */
    @Override
    protected void onPostResume() {
        setTimerSoundTypeText();
        if (Global.soundTypeTimer == 3) {
            textTimerRingtone.setText(Global.timerRadio);
        }
        super.onPostResume();
    }


    /**
     * Silent hides the ringtone, volume and crescendo rows, because none of them applies without
     * sound.
     */
    public void hideRowsWhenSilent(boolean isSilent) {
        if (isSilent) {
            trRingtone.setVisibility(View.GONE);
            trVolume.setVisibility(View.GONE);
            tr3.setVisibility(View.GONE);
        } else {
            trRingtone.setVisibility(View.VISIBLE);
            trVolume.setVisibility(View.VISIBLE);
            tr3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets the label and the preview background together for indexes 0 to 5. Other values leave
     * both unchanged.
     */
    private void SetTextWidgetColorText() {
        switch (Global.widgetColor) {
            case 0:
                valueWidgetColor.setText(R.string.dark_black);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetColorBlack));
                break;
            case 1:
                valueWidgetColor.setText(R.string.dark_blue);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetColorBlue));
                break;
            case 2:
                valueWidgetColor.setText(R.string.dark_green);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetColorGreen));
                break;
            case 3:
                valueWidgetColor.setText(R.string.dark_red);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetColorRed));
                break;
            case 4:
                valueWidgetColor.setText(R.string.dark_brown);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetColorBrown));
                break;
            case 5:
                valueWidgetColor.setText(R.string.strWhite);
                widgetPreviewBack.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.fullWhite));
                break;
        }
    }


    /**
     * Sets the label and the preview time's text colour together for indexes 0 to 6. Other values
     * leave both unchanged.
     */
    private void SetTextWidgetTextColorText() {
        switch (Global.widgetTextColor) {
            case 0:
                valueWidgetTextColor.setText(R.string.strWhite);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorWhite));
                break;
            case 1:
                valueWidgetTextColor.setText(R.string.strBlack);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorBlack));
                break;
            case 2:
                valueWidgetTextColor.setText(R.string.strRed);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorRed));
                break;
            case 3:
                valueWidgetTextColor.setText(R.string.strBlue);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorBlue));
                break;
            case 4:
                valueWidgetTextColor.setText(R.string.strGreen);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorGreen));
                break;
            case 5:
                valueWidgetTextColor.setText(R.string.strYellow);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorYellow));
                break;
            case 6:
                valueWidgetTextColor.setText(R.string.strBrown);
                titleWidgetPreviewTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.widgetTextColorBrown));
                break;
        }
    }

    /**
     * Turns Global.timerSilenceAfter (0 to 9) into the same labels the dialog lists.
     */
    private void setSilenceAfterText() {
        switch (Global.timerSilenceAfter) {
            case 0:
                valueSilenceAfter.setText(R.string.strNever);
                break;
            case 1:
                valueSilenceAfter.setText(toLocale(5) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)));
                break;
            case 2:
                valueSilenceAfter.setText(toLocale(10) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)));
                break;
            case 3:
                valueSilenceAfter.setText(toLocale(15) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)));
                break;
            case 4:
                valueSilenceAfter.setText(toLocale(30) + " " + startWithUppercase(getString(R.string.seconds_plural_lower)));
                break;
            case 5:
                valueSilenceAfter.setText(toLocale(1) + " " + startWithUppercase(getString(R.string.minute_singular_lower)));
                break;
            case 6:
                valueSilenceAfter.setText(toLocale(2) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 7:
                valueSilenceAfter.setText(toLocale(3) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 8:
                valueSilenceAfter.setText(toLocale(5) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            case 9:
                valueSilenceAfter.setText(getString(R.string.play_once));
                break;
        }
    }

    /**
     * Adds the "tap to change" hint after each lead-time label, including "never".
     */
    private void setNUAText() {
        switch (Global.notifyUpcomingAlarm) {
            case 0:
                valueNotifyUpcomingAlarm.setText(getString(R.string.strNever) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 1:
                valueNotifyUpcomingAlarm.setText(toLocale(5) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 2:
                valueNotifyUpcomingAlarm.setText(toLocale(10) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 3:
                valueNotifyUpcomingAlarm.setText(toLocale(15) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 4:
                valueNotifyUpcomingAlarm.setText(toLocale(30) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 5:
                valueNotifyUpcomingAlarm.setText(toLocale(45) + " " + startWithUppercase(getString(R.string.minutes_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 6:
                valueNotifyUpcomingAlarm.setText(toLocale(1) + " " + startWithUppercase(getString(R.string.hour_singular_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
            case 7:
                valueNotifyUpcomingAlarm.setText(toLocale(2) + " " + startWithUppercase(getString(R.string.hours_plural_lower)) + " (" + getString(R.string.tap_to_change) + ")");
                break;
        }
    }

    /**
     * Plays the current timer sound on a fresh mpTimerSettings for the play button. Type 0 has no
     * case, so a silent type plays nothing even though the icon switches to pause.
     */
    public void playSound() {
        try {
            mpTimerSettings.stop();
            mpTimerSettings.release();
        } catch (Exception ignored) {
        }
        // Sets normal audio mode before playing; stopSound does the same.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        mpTimerSettings = new MediaPlayer();
        // Same log curve as the volume seek bar, also doubled: the default 70 gives about 0.26 per
        // channel.
        float volume = (float) (1.0 - Math.log(10000 - (int) (Global.timerVolume * 100 * 1.0f)) / Math.log(10000.0));
        mpTimerSettings.setVolume(volume * 2, volume * 2);

        switch (Global.soundTypeTimer) {
            // Ringtone type: plays Global.ringtoneTimer on a loop. Any failure is swallowed and
            // leaves the preview silent.
            case 1:

                try {
                    Uri myUri = Uri.parse(Global.ringtoneTimer);
                    mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                    mpTimerSettings.setDataSource(getApplicationContext(), myUri);
                    mpTimerSettings.prepare();
                    mpTimerSettings.setLooping(true);

                    audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build())
                            .build());
                    mpTimerSettings.start();

                } catch (Exception e) {
                }

                break;
            // Music type: plays the stored file. If that fails, the player is reset and a bundled
            // tone is played instead, chosen the same way as music box 0.
            case 2:
                //play file
                try {
                    Uri myUri = Uri.parse(Global.mediaTimer);
                    mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                    mpTimerSettings.setDataSource(getApplicationContext(), myUri);
                    mpTimerSettings.prepare();
                    mpTimerSettings.setLooping(true);

                    audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build())
                            .build());
                    mpTimerSettings.start();
                } catch (Exception e) {
                    // reset() puts the half-set-up player back to its idle state so a new data
                    // source can be set.
                    mpTimerSettings.reset();

                    mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                    try {
                        if (Global.userLevel == 2) {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886089"));
                        } else {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886092"));
                        }
                        mpTimerSettings.prepare();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    mpTimerSettings.setLooping(true);

                    audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build())
                            .build());
                    mpTimerSettings.start();
                }

                break;
            // Radio type: streams Global.timerRadioURL asynchronously, starting playback when it
            // is prepared and showing a toast for known errors.
            case 3:
                //play radio
                String radioURL = Global.timerRadioURL;


                mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());

                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .build());

                Toast.makeText(getApplicationContext(), "Connecting", Toast.LENGTH_LONG).show();

                mpTimerSettings.reset();
                try {
                    mpTimerSettings.setDataSource(radioURL);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // prepareAsync returns at once; playback starts only in onPrepared.
                mpTimerSettings.prepareAsync();
                mpTimerSettings.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mpTimerSettings.start();
                    }
                });

                mpTimerSettings.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
                        Log.d("TAG", "percent:  " + i);
                    }
                });
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call any completion listener; none is set here.
                mpTimerSettings.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        switch (i) {
                            case MediaPlayer.MEDIA_ERROR_IO:
                                Toast.makeText(ActivityTimerSettings.this, "IO Error", Toast.LENGTH_SHORT).show();
                                Log.d("RADIO", "Error 4");
                                break;
                            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                                Toast.makeText(ActivityTimerSettings.this, "Radio Server Died", Toast.LENGTH_SHORT).show();
                                Log.d("RADIO", "Error 2");
                                break;
                            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                                Toast.makeText(ActivityTimerSettings.this, "Media Error", Toast.LENGTH_SHORT).show();
                                Log.d("RADIO", "Error 1");
                                break;
                            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                                Toast.makeText(ActivityTimerSettings.this, "Stream is possibly offline", Toast.LENGTH_LONG).show();
                                Log.d("RADIO", "Error 3");
                                break;
                        }
                        return false;
                    }
                });

                break;
            // Loud tones: the bundled resource for Global.timerLoudTone is prepared in its case,
            // then looped with focus.
            case 4:
                //loud tones
                mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                switch (Global.timerLoudTone) {
                    case 0:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886106"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:

                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886107"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886108"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886109"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4: {
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886110"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                }
                mpTimerSettings.setLooping(true);

                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .build());
                mpTimerSettings.start();
                break;
            // Timer tones: same flow as the loud tones, with three resources picked by
            // Global.timerTone.
            case 5:
                //timer tones
                mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                switch (Global.timerTone) {
                    case 0:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886103"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886104"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886105"));
                            mpTimerSettings.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                mpTimerSettings.setLooping(true);

                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .build());
                mpTimerSettings.start();
                break;
            // Music box: only the data source is set in the switch; prepare follows after focus is
            // requested.
            case 6:
                //music box
                mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());
                switch (Global.selectedTimerMusicBox) {
                    case 0:
                        try {
                            // A break inside the try leaves the inner switch as soon as the data
                            // source is set.
                            if (Global.userLevel == 2) {
                                mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886089"));
                                break;
                            }
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886092"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886093"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886094"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886095"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886096"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886097"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886098"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 7:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886099"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 8:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886100"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 9:
                        try {
                            mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131886101"));
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                mpTimerSettings.setLooping(true);

                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .build());
                try {
                    mpTimerSettings.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mpTimerSettings.start();
                break;

        }
    }

    /**
     * Stops the play-button preview, resets the audio mode and gives back focus. The alarm volume
     * is put back by the callers, not here.
     */
    public void stopSound() {

        try {
            mpTimerSettings.stop();
            mpTimerSettings.release();
        } catch (Exception ignored) {
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        abandonPreviewFocus();
    }

    /**
     * Gives up the transient focus that the previews request. Those requests pass no listener,
     * so this request matches them.
     */
    private void abandonPreviewFocus() {
        // AudioFocusRequest exists only from Android O, so older versions return at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        audioManager.abandonAudioFocusRequest(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .build());
    }


    /**
     * Stops any running preview and tone-dialog player, gives back focus and puts the alarm volume
     * back, so no sound or raised volume outlives the visible screen.
     */
    @Override
    protected void onPause() {
        super.onPause();

        //Check if player is on
        if (previewPlayStarted) {
            // Resets the play button to its play icon so the screen is consistent when it resumes.
            stopSound();
            if (Global.isThemeDark[Global.selectedTheme]) {
                playButton.setImageResource(R.drawable.play_icon_real_white);
            } else {
                playButton.setImageResource(R.drawable.play_icon_white);
            }
            previewPlayStarted = false;
        }

        try {
            mpAlarmTimer.stop();
            mpAlarmTimer.release();
        } catch (Exception ignored) {
        }
        abandonPreviewFocus();

        // currentVolume holds the volume read at start or at the last preview start.
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, currentVolume, 0);
        } catch (Exception ignored) {
        }

    }

    /**
     * Reloads shared and timer prefs and the theme, night-theme and clock-face presets, because
     * another screen may have changed them. It then refreshes the timer default and the face
     * preview.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());
        Global.loadNightThemePresets(getApplicationContext());
        Global.loadClockFacePresets(getApplicationContext());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        tvValueTimerDefaults.setText(toDigit(Global.timerDefaultHrs) + ":" + toDigit(Global.timerDefaultMins) + ":" + toDigit(Global.timerDefaultSecs));

        // Closes the screen when Global.timerSettingsCheck is null.
        if (Global.timerSettingsCheck == null) {
            finish();
        }

        Log.d("clock", "Preview:" + Global.clockFaceStyle);
        // The face image comes from the night-theme array by Global.clockFaceStyle. Style 27
        // leaves the hand images as they are.
        clockFacePreview.setImageResource(Global.nightThemeClockFaceArray[Global.clockFaceStyle]);

        if (Global.clockFaceStyle != 27) {
            clockFacePreviewHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.mapHandsWithClockFace(Global.clockFaceStyle)]);
            clockFacePreviewMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.mapHandsWithClockFace(Global.clockFaceStyle)]);
        }
    }


    /**
     * Shows a new default timer duration in the same hours:minutes:seconds form used in onCreate
     * and onResume.
     */
    public void updateTimerDefaults(int hours, int min, int secs) {
        tvValueTimerDefaults.setText(toDigit(hours) + ":" + toDigit(min) + ":" + toDigit(secs));
    }

    /**
     * Stops the play-button preview and resets its icon if it is running; otherwise it does
     * nothing.
     */
    final void stopAudio() {
        //Check if player is on
        if (previewPlayStarted) {
            stopSound();
            if (Global.isThemeDark[Global.selectedTheme]) {
                playButton.setImageResource(R.drawable.play_icon_real_white);
            } else {
                playButton.setImageResource(R.drawable.play_icon_white);
            }
            previewPlayStarted = false;
        }
    }

    /**
     * Redraws every placed instance of each widget provider by creating the provider and calling
     * its onUpdate directly with all of its ids. A provider with no placed widgets gets an empty
     * id array.
     */
    private void updateWidgets(Context context) {
        //Update all widgets
        int[] appWidgetIds = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetDigitalS9.class));
        WidgetDigitalS9 myWidget = new WidgetDigitalS9();
        myWidget.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);

        //Update all widgets
        int[] appWidgetIds4 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetAnalogClockSmall.class));
        WidgetAnalogClockSmall myWidget4 = new WidgetAnalogClockSmall();
        myWidget4.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds4);

        //Update all widgets
        int[] appWidgetIds5 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetCalendar5.class));
        WidgetCalendar5 myWidget5 = new WidgetCalendar5();
        myWidget5.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds5);

        //Update all widgets
        int[] appWidgetIds6 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetCalendar6.class));
        WidgetCalendar6 myWidget6 = new WidgetCalendar6();
        myWidget6.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds6);

        //Update all widgets
        int[] appWidgetIds7 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetDigitalClock.class));
        WidgetDigitalClock myWidget7 = new WidgetDigitalClock();
        myWidget7.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds7);

        //Update single analog widget
        int[] appWidgetIds9 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetSingleWTAnalogLarge.class));
        WidgetSingleWTAnalogLarge myWidget9 = new WidgetSingleWTAnalogLarge();
        myWidget9.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds9);

        //Update single digital widget
        int[] appWidgetIds8 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetSingleWTDigital.class));
        WidgetSingleWTDigital myWidget8 = new WidgetSingleWTDigital();
        myWidget8.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds8);

        //Update all widgets
        int[] appWidgetIds10 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetWorldTime7.class));
        WidgetWorldTime7 myWidget10 = new WidgetWorldTime7();
        myWidget10.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds10);

        //Update all widgets
        int[] appWidgetIds11 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetWorldTime8.class));
        WidgetWorldTime8 myWidget11 = new WidgetWorldTime8();
        myWidget11.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds11);

        //Update all widgets
        int[] appWidgetIds14 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetBigCalendar.class));
        WidgetBigCalendar myWidget14 = new WidgetBigCalendar();
        myWidget14.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds14);

        //Update all widgets
        int[] appWidgetIds12 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetTimer.class));
        WidgetTimer myWidget12 = new WidgetTimer();
        myWidget12.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds12);

        //Update all widgets
        int[] appWidgetIds13 = AppWidgetManager.getInstance(context.getApplicationContext()).getAppWidgetIds(new ComponentName(context.getApplicationContext(), WidgetNapTimer.class));
        WidgetNapTimer myWidget13 = new WidgetNapTimer();
        myWidget13.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds13);
    }

    /**
     * Returns the ringtone titles sorted alphabetically. The TreeMap is keyed by title, so
     * ringtones with the same title collapse to one entry, the last row read.
     */
    public CharSequence[] getRingtoneTitles() {
        RingtoneManager ringtoneMgr = new RingtoneManager(this);
        ringtoneMgr.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor alarmsCursor = ringtoneMgr.getCursor();
        Map<String, String> tempRingtoneArray = new TreeMap<>();

        while (alarmsCursor.moveToNext()) {
            // The stored value is the ringtone URI column, a slash, then the row id. This is the
            // same form Global.ringtoneTimer is compared with.
            tempRingtoneArray.put(alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX));
        }

        String[] CompleteRingtoneTitle = new String[tempRingtoneArray.size()];
        Object[] CompleteRingtoneUri = new Object[tempRingtoneArray.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : tempRingtoneArray.entrySet()) {
            CompleteRingtoneTitle[i] = entry.getKey();
            CompleteRingtoneUri[i] = entry.getValue();
            i++;
        }
        return CompleteRingtoneTitle;
    }

    /**
     * Returns the sorted position whose URI equals uri. If nothing matches, it returns 0, so the
     * first title is highlighted.
     */
    public int getRingtoneTitleIndex(String uri) {
        RingtoneManager ringtoneMgr = new RingtoneManager(this);
        ringtoneMgr.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor alarmsCursor = ringtoneMgr.getCursor();
        Map<String, String> tempRingtoneArray = new TreeMap<>();

        while (alarmsCursor.moveToNext()) {
            tempRingtoneArray.put(alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX));
        }

        String[] CompleteRingtoneTitle = new String[tempRingtoneArray.size()];
        Object[] CompleteRingtoneUri = new Object[tempRingtoneArray.size()];
        int i = 0;
        int result = 0;
        for (Map.Entry<String, String> entry : tempRingtoneArray.entrySet()) {
            CompleteRingtoneTitle[i] = entry.getKey();
            CompleteRingtoneUri[i] = entry.getValue();
            if (CompleteRingtoneUri[i].equals(uri)) {
                result = i;
            }
            i++;
        }

        return result;
    }

    /**
     * Same title-to-URI mapping as getRingtoneTitles, but in a HashMap for lookup by title. With
     * duplicate titles, the last row read wins in both maps, so they agree.
     */
    public Map<String, String> getRingtones() {
        RingtoneManager ringtoneMgr = new RingtoneManager(this);
        ringtoneMgr.setType(RingtoneManager.TYPE_RINGTONE);

        Cursor alarmsCursor = ringtoneMgr.getCursor();
        Map<String, String> tempRingtoneArray = new HashMap<>();

        while (alarmsCursor.moveToNext()) {
            tempRingtoneArray.put(alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX));
        }
        return tempRingtoneArray;
    }



    /**
     * Ringtone list used before Android R. Each tap previews the entry on mpTimerSettings at a
     * fixed volume, and OK stores the highlighted URI as the ringtone type.
     */
    public void showRingtonePickerDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        final CharSequence[] RingtoneBoxOptions = getRingtoneTitles();
        // Needs at least one ringtone, since indexing RingtoneBoxOptions throws on an empty list.
        // Starting from the highlighted entry means OK without a tap stores that title's URI.
        final int initialRingtoneIndex = getRingtoneTitleIndex(Global.ringtoneTimer);
        selectedTimerRingtone = getRingtones().get(RingtoneBoxOptions[initialRingtoneIndex]);
        tempTimerRingtoneTitle = RingtoneBoxOptions[initialRingtoneIndex].toString();

        // The preselection looks up Global.ringtoneTimer in the sorted list.
        builder.setSingleChoiceItems(RingtoneBoxOptions, initialRingtoneIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedIndex) {

                try {
                    // Stops and releases the previous preview before the field is replaced. The
                    // catch covers the first tap, when no player exists yet.
                    mpTimerSettings.stop();
                    mpTimerSettings.release();
                } catch (Exception ignored) {
                }

                mpTimerSettings = new MediaPlayer();
                mpTimerSettings.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_ALARM).build());

                // The list preview uses a fixed 0.8 volume instead of the seek-bar curve.
                mpTimerSettings.setVolume(0.8f, 0.8f);

                try {
                    // Looks the URI up by the tapped title; the query is run again on each tap.
                    mpTimerSettings.setDataSource(getApplicationContext(), Uri.parse((getRingtones().get(RingtoneBoxOptions[selectedIndex]))));
                    mpTimerSettings.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mpTimerSettings.setLooping(true);

                audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .build());
                mpTimerSettings.start();


                selectedTimerRingtone = getRingtones().get(RingtoneBoxOptions[selectedIndex]);
                tempTimerRingtoneTitle = RingtoneBoxOptions[selectedIndex].toString();
            }
        });
        // OK makes ringtone both the current and the previous type and stores the highlighted URI,
        // then stops the preview and gives back focus. It does not save.
        builder.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Global.previousSoundTypeTimer = 1;
                Global.soundTypeTimer = 1;
                Global.ringtoneTimer = selectedTimerRingtone;
                textTimerRingtone.setText(tempTimerRingtoneTitle);
                setTimerSoundTypeText();
                //stop player
                try {
                    mpTimerSettings.stop();
                    mpTimerSettings.release();
                } catch (Exception ignored) {
                }
                abandonPreviewFocus();
            }
        });

        // Cancel only stops the preview and gives back focus.
        builder.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    mpTimerSettings.stop();
                    mpTimerSettings.release();
                } catch (Exception ignored) {
                }
                abandonPreviewFocus();
            }
        });

        builder.setTitle(R.string.selectRingtone);
        final AlertDialog alert = builder.create();

        alert.show();
    }

    public boolean checkPermissionForReadExternalStorage() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below Q, a backup means the file theclock-data.txt in the TheClock folder of external
     * storage. Its last-modified date is shown in two-digit-year form and backupFound is set to
     * match.
     */
    private void checkExistingBackupBelowQ(Context context) {
        try {
            File backupDir = new File(Environment.getExternalStorageDirectory() + File.separator + "TheClock", "theclock-data.txt");

            if (backupDir.exists()) {
                Log.d("BACKUP", "Found!");
                Date lastModDate = new Date(backupDir.lastModified());
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yy.MM.dd", Locale.getDefault());
                String formatDate = simpledateformat.format(lastModDate);
                backupFound = true;
                buttonFileName.setBackgroundResource(R.drawable.green_button);
                buttonFileName.setText(getString(R.string.backup_found) + " " + formatDate);
            } else {
                Log.d("BACKUP", "File does not exists");
                backupFound = false;
                buttonFileName.setBackgroundResource(R.drawable.numpad_button);
                buttonFileName.setText(R.string.no_backups);
            }
        } catch (Exception e) {
            // Any failure is only logged, which leaves the button and backupFound as they were.
            e.printStackTrace();
        }
    }

    /**
     * From Q onward, the found state depends only on Global.newBackupApplied, and the label shows
     * Global.newBackupDate.
     */
    private void checkExistingBackupAfterQ(Context context) {
        if (Global.newBackupApplied) {
            backupFound = true;
            buttonFileName.setBackgroundResource(R.drawable.green_button);
            buttonFileName.setText(getString(R.string.backup_found) + " " + Global.newBackupDate);
        } else {
            backupFound = false;
            buttonFileName.setBackgroundResource(R.drawable.numpad_button);
            buttonFileName.setText(R.string.no_backups);
        }
    }

    /**
     * Checks the same legacy file as the below-Q method and updates the button label in the same
     * way, but returns the result without changing backupFound.
     */
    private boolean checkExistingBackupForTest(Context context) {
        boolean result = false;
        try {
            File backupDir = new File(Environment.getExternalStorageDirectory() + File.separator + "TheClock", "theclock-data.txt");

            if (backupDir.exists()) {
                Log.d("BACKUP", "Found!");
                Date lastModDate = new Date(backupDir.lastModified());
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yy.MM.dd", Locale.getDefault());
                String formatDate = simpledateformat.format(lastModDate);
                result = true;
                buttonFileName.setBackgroundResource(R.drawable.green_button);
                buttonFileName.setText(getString(R.string.backup_found) + " " + formatDate);
            } else {
                Log.d("BACKUP", "File does not exists");
                result = false;
                buttonFileName.setBackgroundResource(R.drawable.numpad_button);
                buttonFileName.setText(R.string.no_backups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns true on API 32 and later without asking. Below that it asks for storage read
     * permission with code 0 when missing and returns false for now.
     */
    private boolean isMusicFilesPermissionGranted() {
        boolean isGranted = false;
        if (Build.VERSION.SDK_INT >= 32) {
            isGranted = true;
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //Permission granted
                isGranted = true;
            } else {
                //Permission denied
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                isGranted = false;
            }
        }

        return isGranted;
    }

    /**
     * Destroys the ad helper before the activity is torn down; the null check covers screens where
     * no ad was loaded.
     */
    @Override
    protected void onDestroy() {
        if (nativeAdHelper != null) {
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        super.onDestroy();
    }

    private void setMargins(View row, int l, int t, int r, int b) {
        if (row.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).setMargins(l, t, r, b);
            row.requestLayout();
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private boolean isHiRes(Context context){
        boolean result;
        result = !(context.getResources().getDisplayMetrics().density <= 2);
        return result;
    }
}
