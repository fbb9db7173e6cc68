/*
 * Configures a nap timer widget by editing the alarm in slot 99 of Global's per-alarm arrays.
 * onCreate reads the widget id, copies the slot into Global temp fields, and wires each settings
 * row to a dialog or an outside picker that writes only those temp fields; the nap length is the
 * exception, written straight into the slot's AlarmMinute. Picker results come back through
 * onActivityResult, which uses the Global previous* fields and comingFromSoundType to undo a
 * cancelled type switch. Saving copies the temps back, persists through SaveToLocals, stores timer
 * keys for this widget id, redraws all WidgetNapTimer widgets and returns RESULT_OK.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The settings being edited live in static Global fields rather than in this instance, so the
 * activity itself holds little beyond view references, the widget id and the music box scratch
 * index. Any other screen that uses the same Global temp fields shares them with this one.
 */
public class WidgetNapTimerConfigureActivity extends AppCompatActivity {

    private TextView tvValueRingtone;
    /**
     * These label views are looked up in onCreate and rewritten by the set...Text helpers further
     * down. The helpers dereference them directly, so they can only be called once onCreate has
     * run its findViewById calls, as onPostResume and the dialog handlers do.
     */
    private TextView tvValueSnooze;
    private TextView tvValueVolumeCres;
    private TextView tvValueVibrate;
    private TextView tvValueMath;
    /**
     * Bound to R.id.tvValueRingTone, the same view onCreate also fetches into a local named
     * tvValueRingTone, so the loud tone, music box and radio labels written through this field and
     * the ringtone or music names written through the local land in one text view.
     */
    private TextView tvValueAlarmRingtone;
    private TextView tvValueSoundType;

    /**
     * One preferences file holds the values of every placed widget; each key ends in the widget
     * id, so widget 42 stores its title under "appwidget_42" and its timer length under
     * "timerMinute_42".
     */
    private static final String PREFS_NAME = "ixlatec.theclock.WidgetNapTimer";
    private static final String PREF_PREFIX_KEY = "appwidget_";
    /**
     * Value 1 serves two purposes: it is the request code of the audio content picker, whose
     * answer reaches onActivityResult, and the code of the storage permission request, whose
     * answer reaches onRequestPermissionsResult instead.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Scratch index from 0 to 9 for the music box dialog; it is seeded with the current track when
     * a dialog opens and copied into Global.tempAlarmMusicBox only on OK, so Cancel leaves the
     * setting as it was.
     */
    int tempSelectedMusicBox;

    /**
     * Preview player shared by the loud tone and music box dialogs. Each tap stops and releases
     * the previous player inside a try that swallows exceptions, which covers the first tap, when
     * the field may still be null, and a player that OK or Cancel already released.
     */
    public static MediaPlayer mpAlarmN;

    EditText mAppWidgetText;

    private int widgetX = 0;

    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent carries no widget id, in which case
     * onCreate finishes straight away and the host receives the RESULT_CANCELED set at its start.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Redraws just this widget by passing its id to WidgetNapTimer.updateAppWidget, then returns
     * RESULT_OK with the same id and closes the screen.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Context context = WidgetNapTimerConfigureActivity.this;

            mAppWidgetText.getText().toString();

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            WidgetNapTimer.updateAppWidget(context, appWidgetManager, mAppWidgetId);

            // The host matches the result to the widget through EXTRA_APPWIDGET_ID, and RESULT_OK
            // tells it to keep the new widget; a canceled result makes it drop the widget instead.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    /**
     * Stores an int under "appwidget_" plus the widget id. apply() queues the write in the
     * background, so a read made immediately afterwards through the same SharedPreferences object
     * already sees the new value.
     */
    static void saveTitlePref(Context context, int appWidgetId, int   text) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putInt(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.apply();
    }
    /**
     * Stores the nap on/off flag under "napStatus_" plus the widget id in the shared widget
     * preferences file.
     */
    static void saveNapSwitch(Context context, int appWidgetId, boolean text) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putBoolean("napStatus_" + appWidgetId, text);
        prefs.apply();
    }
    /**
     * Stores a minute count under "napOriginalMinutes_" plus the widget id, read back by
     * loadNapOriginalMinutes.
     */
    static void saveNapOriginalMinutes(Context context, int appWidgetId, int minutes) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putInt("napOriginalMinutes_" + appWidgetId, minutes);
        prefs.apply();
    }
    /**
     * Returns the stored int, or 0 when the key is absent; both branches give the same value as
     * getInt with default 0, so callers cannot tell a stored 0 from a missing key.
     */
    static int loadTitlePref(Context context, int id) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        int titleValue = prefs.getInt(PREF_PREFIX_KEY + id, 0);
        if (titleValue != 0) {
            return titleValue;
        } else {
            return 0;
        }
    }
    /**
     * Returns the stored flag, or false when none is stored; a stored false and a missing key look
     * the same to callers.
     */
    static boolean loadNapStatus(Context context, int id) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        boolean titleValue = prefs.getBoolean("napStatus_" + id, false);
        if (titleValue != false) {
            return titleValue;
        } else {
            return false;
        }
    }
    /**
     * Returns the stored minute count, or 0 when absent, the same default used by getInt.
     */
    static int loadNapOriginalMinutes(Context context, int id) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        int minutes = prefs.getInt("napOriginalMinutes_" + id, 0);
        if (minutes != 0) {
            return minutes;
        } else {
            return 0;
        }
    }

    /**
     * Removes only the "appwidget_" key for this id; the "napStatus_", "napOriginalMinutes_" and
     * timer keys written elsewhere in this class stay in the file.
     */
    static void deleteTitlePref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    /**
     * Builds the whole screen in one pass: loads saved data, applies the theme, checks the widget
     * id, copies slot 99 into temp fields, then attaches one click handler per settings row and
     * colors the labels. Every handler attached here writes to Global temp fields, which only the
     * save menu item commits.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Set before anything else so that leaving by back, by the up arrow or by the invalid-id
        // exit below reports a cancel to the widget host; only the save path replaces it with
        // RESULT_OK.
        setResult(RESULT_CANCELED);

        // These loads are called before Global.isThemeWhite, Global.selectedTheme and the Alarm
        // arrays are read below, so the theme checks and the temp copies see the values they load.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());

        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        if(Global.isThemeWhite[Global.selectedTheme]) {
            //make the statusbar color light so the status icons (wifi, battery) will appear in black
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }else{
            //keep the status icons (wifi, battery) white
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // With SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN set above, the layout draws under the status bar,
        // and a transparent bar lets the header image show through it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.widget_nap_timer_configure);

        // set header image depending on the selected theme
        Global.setHeaderImage((ImageView) findViewById(R.id.headerImage));

        TextView titleSoundType = (TextView) findViewById(R.id.titleSoundType);
        tvValueSoundType = (TextView) findViewById(R.id.tvValueSoundType);

        TextView titleRingtone = (TextView) findViewById(R.id.titleRingtone);
        tvValueAlarmRingtone = (TextView) findViewById(R.id.tvValueRingTone);

        TextView titleSnooze = (TextView) findViewById(R.id.titleSnooze);
        tvValueSnooze = (TextView) findViewById(R.id.tvValueSnooze);

        TextView tvTitleVolume = (TextView) findViewById(R.id.tvTitleVolume);
        ImageView imageVolume = (ImageView) findViewById(R.id.imageVolume);

        TextView titleCrescendo = (TextView) findViewById(R.id.titleCrescendo);
        tvValueVolumeCres = (TextView) findViewById(R.id.tvValueVolumeCres);

        TextView titleVibrate = (TextView) findViewById(R.id.titleVibrate);
        tvValueVibrate = (TextView) findViewById(R.id.tvValueVibrate);

        TextView tvTitleAlarmWhenSilent = (TextView) findViewById(R.id.tvTitleAlarmWhenSilent);
        TextView tvValueAlarmWhenSilent = (TextView) findViewById(R.id.tvValueAlarmWhenSilent);

        TextView titleMath = (TextView) findViewById(R.id.titleMath);
        tvValueMath = (TextView) findViewById(R.id.tvValueMath);

        // получаем параметры из начального intent
        Bundle extras = getIntent().getExtras();
        // A launch without extras leaves mAppWidgetId at INVALID_APPWIDGET_ID, which the check
        // below turns into an immediate exit.
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
            );
        }

        // Returning right after finish() stops the rest of onCreate from touching views for a
        // widget that does not exist.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        widgetX = mAppWidgetId;

        // The title color follows the theme: white on non-white themes and full black on white
        // ones, to stay readable against the header.
        Toolbar toolbar = (Toolbar) findViewById(R.id.bar_alarm);
        if (!Global.isThemeWhite[Global.selectedTheme]){
            toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        } else {
            toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        }
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
        // only finishes, so the RESULT_CANCELED set above is what the host receives.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.nap_timer));

        View gradientShadow = findViewById(R.id.gradientShadow);
        gradientShadow.setVisibility(View.GONE);

        // Adjust ScrollView's height
        ScrollView svNapTimerSet = (ScrollView) findViewById(R.id.scrollView2);
        // Makes the scroll content stretch to the full height of the ScrollView even when the rows
        // are shorter than the screen.
        svNapTimerSet.setFillViewport(true);

        //set selected alarm to an available alarm so the user can edit it
        Global.AlarmInEdit = 99;

        //make copies so that modifications inflicted don't mess with the original so long as the user cancels
        Global.tempAlarmMinute = Global.AlarmMinute[Global.AlarmInEdit];

        // Every field copied here is what the save handler later writes back to the same slot, so
        // a setting added to the save path also needs a copy here or it will save whatever the
        // temp field last held.
        Global.tempAlarmSoundType = Global.AlarmSoundType[Global.AlarmInEdit];
        Global.tempAlarmMedia = Global.AlarmMedia[Global.AlarmInEdit];
        Global.tempAlarmRingtone = Global.AlarmRingtone[Global.AlarmInEdit];
        Global.tempAlarmSnooze = Global.AlarmSnooze[Global.AlarmInEdit];
        Global.tempAlarmVolume = Global.AlarmVolume[Global.AlarmInEdit];
        Global.tempAlarmVolumeCres = Global.AlarmVolumeCres[Global.AlarmInEdit];
        Global.tempAlarmVibrate = Global.AlarmVibrate[Global.AlarmInEdit];
        Global.tempAlarmInSilentMode = Global.AlarmInSilentMode[Global.AlarmInEdit];
        Global.tempAlarmMath = Global.AlarmMath[Global.AlarmInEdit];
        Global.tempAlarmRadio = Global.AlarmRadioTitle[Global.AlarmInEdit];
        Global.tempAlarmRadioURL = Global.AlarmRadioURL[Global.AlarmInEdit];
        Global.tempAlarmLoudTone = Global.AlarmLoudTone[Global.AlarmInEdit];
        Global.tempAlarmMusicBox = Global.AlarmMusicBox[Global.AlarmInEdit];

        // Index 99 is the same slot as AlarmInEdit above.
        Global.skipNext[99] = false;    //make sure that the snooze alarm has not been skipped

        //previous sound for cancelation of modal dialogs to restore
        if((Global.tempAlarmSoundType == 0) && (!Global.startActivityforUpdate)) {
            // A stored sound type of 0 is treated as an unset slot and replaced with ringtone,
            // unless Global.startActivityforUpdate is set; a nap alarm saved as silent therefore
            // opens as ringtone on a fresh configure.
            Global.tempAlarmSoundType = 1;              //set to RINGTONE as default
            // Overwritten again a few lines below when all previous values are snapshotted, so the
            // value it sets is the same either way.
            Global.previousSoundType = Global.tempAlarmSoundType;
        }

        //Nap duration (minutes) setup
        final NumberPicker hourPicker = (NumberPicker) findViewById(R.id.timePicker);
        hourPicker.clearFocus();
        // Nap lengths range from 2 to 99 minutes; a stored value outside that range is clamped by
        // NumberPicker.setValue, so a stored 0 shows as 2.
        hourPicker.setMinValue(2);
        hourPicker.setMaxValue(99);
        // The picker is seeded from AlarmMinute of the slot, not from a temp copy. The value it
        // shows, which for a stored 0 is a length inside its range, is written back at once, and
        // the listener below writes each new value into the same array element, which the save
        // handler reads. Leaving without saving keeps any value the picker already wrote.
        hourPicker.setValue(Global.AlarmMinute[Global.AlarmInEdit]);
        Global.AlarmMinute[Global.AlarmInEdit] = hourPicker.getValue();
        // With wrapping on, scrolling past 99 continues at 2 and scrolling below 2 continues at
        // 99.
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Global.AlarmMinute[Global.AlarmInEdit] = newVal;
            }
        });

        //setup initial previous and currentvalues
        Global.previousSoundType = Global.tempAlarmSoundType;
        // These snapshots are what onActivityResult restores when a picker launched by a sound
        // type switch comes back cancelled; without them a cancelled switch would leave the new
        // type with an empty source.
        Global.previousRingtone = Global.tempAlarmRingtone;
        Global.previousMedia = Global.tempAlarmMedia;

        //Sound Type Setup
        Global.choosenSoundType = Global.tempAlarmSoundType;
        setAlarmSoundTypeText();
        TableRow TableRow2 = (TableRow) findViewById(R.id.TableRow2);
        // Sound type row. Dialog positions map to the stored type: 0 silent, 1 ringtone, 2 music
        // file, 3 online radio, 4 loud tones, 5 music box. Choosing a type different from the
        // current one also opens the matching source picker, while choosing the current type again
        // does nothing; changing the source of the current type goes through the ringtone row
        // below instead.
        TableRow2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.Builder builderS = new AlertDialog.Builder(view.getContext());
                        // Reset each time the dialog opens so OK without a tap commits the current
                        // type rather than a choice left from an earlier dialog.
                        Global.choosenSoundType = Global.tempAlarmSoundType;
                        builderS.setSingleChoiceItems(
                                new CharSequence[]{getString(R.string.strAlarmOptionSoundTypeSilent),
                                        getString(R.string.strAlarmOptionSoundTypeRingtone),
                                        getString(R.string.strAlarmOptionSoundTypeMusic),
                                        getString(R.string.strAlarmOptionSoundTypeOnlineRadio),
                                        getString(R.string.loud_tones),
                                        getString(R.string.music_box)},
                                Global.tempAlarmSoundType, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int chosenSoundType) {

                                        Global.choosenSoundType = chosenSoundType;
                                    }
                                }
                        );
                        builderS.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Global.ChangeMade = true;

                                //check if the selected sound type is different from what are we coming from
                                if(Global.choosenSoundType != Global.previousSoundType){
                                    Global.comingFromSoundType = true;
                                }
                                switch(Global.choosenSoundType){
                                    case 0:{
                                        // Silent needs no picker, so it is committed at once and
                                        // the previous* snapshot is cleared to match, which keeps
                                        // a later cancelled picker from restoring an older sound.
                                        Global.tempAlarmSoundType = 0;
                                        Global.tempAlarmRingtone = "None";
                                        Global.tempAlarmMedia = "None";
                                        setAlarmSoundTypeText();
                                        TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
                                        tvValueRingTone.setText(getString(R.string.strNone));

                                        //clear tracked changes, we want this option to be set immediately
                                        Global.previousSoundType = 0;
                                        Global.previousRingtone = "";
                                        Global.previousMedia = "";
                                        Global.comingFromSoundType = false;
                                        break;
                                    }
                                    case 1:     //ringtone
                                    {
                                        // The picker opens only when the type actually changes;
                                        // the type itself is set to 1 in onActivityResult once a
                                        // ringtone comes back, not here.
                                        if(Global.previousSoundType != 1) {
                                            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE | RingtoneManager.TYPE_ALARM);
                                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
                                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.selectRingtone));
                                            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(Global.tempAlarmRingtone));
                                            // Request code 5 routes the answer to the ringtone
                                            // branch of onActivityResult.
                                            WidgetNapTimerConfigureActivity.this.startActivityForResult(intent,
                                                    5);
                                        }
                                        break;
                                    }
                                    case 2:     //music
                                    {
                                        if(Global.previousSoundType != 2) {
                                            // The permission request and the file picker are
                                            // started one after the other; the picker does not
                                            // wait for the answer to the request.
                                            if (!checkPermission()) {
                                                requestPermission();
                                            }
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.setType("audio/*");
                                            // Request code PERMISSION_REQUEST_CODE routes the
                                            // picked file to the media branch of onActivityResult,
                                            // which sets the type to 2.
                                            WidgetNapTimerConfigureActivity.this.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                                        }
                                        break;
                                    }
                                    case 3:     //online radio
                                    {
                                        if(Global.previousSoundType != 3) {
                                            // Started without a result code. This activity does
                                            // not set tempAlarmSoundType to 3 itself; onPostResume
                                            // shows Global.tempAlarmRadio in the source label only
                                            // once that value is 3.
                                            Intent intentOR = new Intent(WidgetNapTimerConfigureActivity.this, OnlineRadioActivity.class);
                                            startActivity(intentOR);
                                        }
                                        break;
                                    }
                                    case 4:     //loud tones
                                    {
                                        if(Global.previousSoundType != 4) {
                                            final AlertDialog.Builder builderT;

                                            //prepare the dialog box for theme colors
                                            switch(Global.selectedTheme){
                                                case 10:{
                                                    builderT = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme10));
                                                    break;
                                                }
                                                case 11:{
                                                    builderT = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme11));
                                                    break;
                                                }
                                                case 12:{
                                                    builderT = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme12));
                                                    break;
                                                }
                                                case 13:{
                                                    builderT = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme13));
                                                    break;
                                                }
                                                case 14:{
                                                    builderT = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme14));
                                                    break;
                                                }
                                                default:{
                                                    builderT = new AlertDialog.Builder(view.getContext());
                                                    break;
                                                }
                                            }
                                            // Seeded with the current tone so that OK without
                                            // tapping an item keeps it.
                                            Global.tempSelectedLoudTone = Global.tempAlarmLoudTone;
                                            builderT.setSingleChoiceItems(
                                                    new CharSequence[]{getString(R.string.strTone) + " " + Global.toLocale(1),
                                                            getString(R.string.strTone) + " " + Global.toLocale(2),
                                                            getString(R.string.strTone) + " " + Global.toLocale(3),
                                                            getString(R.string.strTone) + " " + Global.toLocale(4),
                                                            getString(R.string.strTone) + " " + Global.toLocale(5)},
                                                    Global.tempAlarmLoudTone, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int choosenLoudTone) {
                                                            //mediaplayer, stop any currently playing audio if user selects a new sound
                                                            try {
                                                                mpAlarmN.stop();
                                                                mpAlarmN.release();
                                                            } catch (Exception e) {
                                                            }

                                                            // List position i plays the raw resource tone(i+1):
                                                            // position 0 plays tone1, position 4 plays tone5.
                                                            switch (choosenLoudTone){
                                                                case 0: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone1);
                                                                    break;
                                                                }
                                                                case 1: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone2);
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone3);
                                                                    break;
                                                                }
                                                                case 3: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone4);
                                                                    break;
                                                                }
                                                                case 4: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone5);
                                                                    break;
                                                                }
                                                            }
                                                            //set the media path and start playing it
                                                            mpAlarmN.start();
                                                            // tempSelectedLoudTone starts as the current tone
                                                            // when the dialog opens, so OK without a tap keeps
                                                            // it.
                                                            Global.tempSelectedLoudTone = choosenLoudTone;
                                                        }
                                                    });
                                            builderT.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // OK is the only path that commits the tone; Cancel
                                                    // only stops the preview, leaving tempAlarmLoudTone
                                                    // unchanged.
                                                    Global.tempAlarmLoudTone = Global.tempSelectedLoudTone;
                                                    setTextAlarmLoudTone(Global.tempAlarmLoudTone);

                                                    //need to set both previous and current to set them active immediately
                                                    Global.previousSoundType = 4;
                                                    Global.tempAlarmSoundType = Global.previousSoundType;
                                                    setAlarmSoundTypeText();

                                                    Global.ChangeMade = true;

                                                    // The player is released but the field keeps the
                                                    // reference; the next stop and release on it throw
                                                    // and are swallowed by the same try pattern.
                                                    try {
                                                        mpAlarmN.stop();
                                                        mpAlarmN.release();
                                                    } catch (Exception e) {
                                                    }

                                                }
                                            });

                                            builderT.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    try {
                                                        mpAlarmN.stop();
                                                        mpAlarmN.release();
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            builderT.setTitle(R.string.select_loud_tone);
                                            builderT.show();
                                        }
                                        break;
                                    }
                                    case 5:     //music box
                                    {
                                        // Music box follows the loud tone flow with ten bundled
                                        // tracks, indexed 0 to 9, and its scratch index kept in
                                        // the instance field tempSelectedMusicBox.
                                        if(Global.previousSoundType != 5) {
                                            final AlertDialog.Builder builderM;

                                            //prepare the dialog box for theme colors
                                            switch(Global.selectedTheme){
                                                case 10:{
                                                    builderM = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme10));
                                                    break;
                                                }
                                                case 11:{
                                                    builderM = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme11));
                                                    break;
                                                }
                                                case 12:{
                                                    builderM = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme12));
                                                    break;
                                                }
                                                case 13:{
                                                    builderM = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme13));
                                                    break;
                                                }
                                                case 14:{
                                                    builderM = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.MyAlertDialogTheme14));
                                                    break;
                                                }
                                                default:{
                                                    builderM = new AlertDialog.Builder(view.getContext());
                                                    break;
                                                }
                                            }
                                            tempSelectedMusicBox = Global.tempAlarmMusicBox;
                                            builderM.setSingleChoiceItems(
                                                    new CharSequence[]{getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(1),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(2),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(3),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(4),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(5),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(6),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(7),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(8),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(9),
                                                            getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(10),},
                                                    Global.tempAlarmMusicBox, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int selectedMusicBox) {
                                                            //mediaplayer, stop any currently playing audio if user selects a new sound
                                                            try {
                                                                mpAlarmN.stop();
                                                                mpAlarmN.release();
                                                            } catch (Exception e) {
                                                            }

                                                            // Position i selects the (i+1)-th bundled track, so
                                                            // position 0 plays r0coolsoft and position 9 plays
                                                            // r9thefirstnoel.
                                                            switch (selectedMusicBox){
                                                                case 0: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r0coolsoft);
                                                                    break;
                                                                }
                                                                case 1: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r1musicboxdancer);
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r2rainbowforest);
                                                                    break;
                                                                }
                                                                case 3: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r3tistheseason);
                                                                    break;
                                                                }
                                                                case 4: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r4floortangoringtone);
                                                                    break;
                                                                }
                                                                case 5: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r5runaway);
                                                                    break;
                                                                }
                                                                case 6: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r6kissthesky);
                                                                    break;
                                                                }
                                                                case 7: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r7nicemelody);
                                                                    break;
                                                                }
                                                                case 8: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r8amazement);
                                                                    break;
                                                                }
                                                                case 9: {
                                                                    mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r9thefirstnoel);
                                                                    break;
                                                                }
                                                            }
                                                            //set the media path and start playing it
                                                            mpAlarmN.start();
                                                            // tempSelectedMusicBox starts as the current track
                                                            // when the dialog opens, so OK without a tap keeps
                                                            // it.
                                                            tempSelectedMusicBox = selectedMusicBox;
                                                        }
                                                    });
                                            builderM.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // ChangeMade was already set by the outer OK before
                                                    // this dialog opened, so it is not set again here.
                                                    Global.tempAlarmMusicBox = tempSelectedMusicBox;
                                                    setTextAlarmMusicBox(Global.tempAlarmMusicBox);

                                                    //need to set both previous and current to set them active immediately
                                                    Global.previousSoundType = 5;
                                                    Global.tempAlarmSoundType = Global.previousSoundType;
                                                    setAlarmSoundTypeText();

                                                    try {
                                                        mpAlarmN.stop();
                                                        mpAlarmN.release();
                                                    } catch (Exception e) {
                                                    }

                                                }
                                            });

                                            builderM.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    try {
                                                        mpAlarmN.stop();
                                                        mpAlarmN.release();
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                            builderM.setTitle(R.string.select_music);
                                            builderM.show();
                                        }
                                        break;
                                    }

                                }
                            }
                        });
                        // Cancel passes a null listener, so the dialog just closes;
                        // choosenSoundType may hold the tapped value, but tempAlarmSoundType is
                        // unchanged and the next dialog reseeds it.
                        builderS.setNegativeButton(R.string.strCancel, null);
                        builderS.setTitle(R.string.selectSoundType);
                        builderS.show();
                    }
                }
        );

        //setup soundtype box
        TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
        // Fills the source label from the temp copies at startup; later changes rewrite the same
        // view from the dialog and picker handlers.
        switch(Global.tempAlarmSoundType) {
            case 0:{        //none
                tvValueRingTone.setText(getString(R.string.strNone));
                break;
            }
            case 1:{    //ringtone
                // A stored ringtone URI is shown by its title from RingtoneManager; with none
                // stored, the default alarm sound is shown and its URI becomes the temp ringtone,
                // so saving keeps an actual sound rather than an empty string.
                if((Global.tempAlarmRingtone != null) && (!Global.tempAlarmRingtone.isEmpty())) {
                    Uri alarmRingtoneMP = Uri.parse(Global.tempAlarmRingtone);
                    Ringtone alarmRingtoneB = RingtoneManager.getRingtone(this, alarmRingtoneMP);
                    String ringtoneNameB = alarmRingtoneB.getTitle(this);
                    tvValueRingTone.setText(ringtoneNameB);
                }else {
                    //set the default, get its URI and set it up in the ListView
                    Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    Ringtone alarmRingtoneB = RingtoneManager.getRingtone(this, defaultRingtone);
                    String ringtoneNameB = alarmRingtoneB.getTitle(this);

                    {
                        tvValueRingTone.setText(ringtoneNameB);
                        Global.tempAlarmRingtone = defaultRingtone.toString();
                    }
                }
                break;
            }
            case 2:{    //music
                // A null media path shows none; any other value is looked up in the media provider
                // for its display name.
                if(Global.tempAlarmMedia == null){
                    tvValueRingTone.setText(R.string.strNone);
                }else{
                    String[] info = new String[]{
                            MediaStore.Audio.Media._ID,
                            MediaStore.Audio.Media.ARTIST,
                            MediaStore.Audio.Media.TITLE,
                            MediaStore.Audio.Media.DATA,
                            MediaStore.Audio.Media.DISPLAY_NAME,
                            MediaStore.Audio.Media.DURATION
                    };

                    Uri mediaUri = Uri.parse(Global.tempAlarmMedia);

                    // managedQuery hands the cursor over to the activity, which closes it along
                    // with its own lifecycle. A file that can no longer be read shows the generic
                    // label.
                    try {
                        Cursor cursor = managedQuery(mediaUri, info, null, null, null);
                        cursor.moveToFirst();

                        String thePathT = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        tvValueRingTone.setText(thePathT);
                    } catch (Exception e) {
                        tvValueRingTone.setText(R.string.selected_music);
                    }
                }
                break;
            }
            case 3:{    //online radio
                // The radio title is shown as stored; a null title leaves the label empty.
                String radioTitle = Global.tempAlarmRadio;
                tvValueRingTone.setText(radioTitle);
                break;
            }
            case 4:{    //loud tones
                setTextAlarmLoudTone(Global.tempAlarmLoudTone);
                break;
            }
            case 5:{    //music box
                setTextAlarmMusicBox(Global.tempAlarmMusicBox);
                break;
            }
        }

        //Alarm Ringtone Setup
        TableRow TableRow3 = (TableRow) findViewById(R.id.TableRow3);
        // Source row: reopens the picker for the current sound type without changing the type.
        // Silent (0) has no case, so a tap then only sets ChangeMade.
        TableRow3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Global.ChangeMade = true;
                        //get current info on sound type to know what to do
                        switch(Global.tempAlarmSoundType){
                            case 1:     //ringtone
                            {
                                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE | RingtoneManager.TYPE_ALARM);
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                                // The default shown in the picker is the one for the combined
                                // ringtone and alarm type mask used in the type extra above.
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE | RingtoneManager.TYPE_ALARM));
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.selectRingtone));
                                // A null existing URI opens the picker with nothing preselected,
                                // unlike the type switch path, which preselects the current
                                // ringtone.
                                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
                                // Same request code as the type switch path, but
                                // comingFromSoundType stays false here, so a cancel in this picker
                                // restores nothing and keeps the current ringtone.
                                WidgetNapTimerConfigureActivity.this.startActivityForResult(intent, 5);
                                break;
                            }
                            case 2:     //music
                            {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("audio/*");
                                WidgetNapTimerConfigureActivity.this.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                                break;
                            }
                            case 3:     //online radio
                            {
                                Intent intentOR = new Intent(WidgetNapTimerConfigureActivity.this, OnlineRadioActivity.class);
                                startActivity(intentOR);
                                break;
                            }
                            case 4:     //loud tones
                            {
                                // Unlike the loud tone dialog opened from the sound type row, this
                                // builder uses the plain view context without the theme wrappers
                                // for themes 10 to 14.
                                AlertDialog.Builder builderT = new AlertDialog.Builder(view.getContext());
                                Global.tempSelectedLoudTone = Global.tempAlarmLoudTone;
                                builderT.setSingleChoiceItems(
                                        new CharSequence[]{getString(R.string.strTone) + " " + Global.toLocale(1),
                                                getString(R.string.strTone) + " " + Global.toLocale(2),
                                                getString(R.string.strTone) + " " + Global.toLocale(3),
                                                getString(R.string.strTone) + " " + Global.toLocale(4),
                                                getString(R.string.strTone) + " " + Global.toLocale(5)},
                                        Global.tempAlarmLoudTone, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int choosenLoudTone) {
                                                //mediaplayer, stop any currently playing audio if user selects a new sound
                                                try {
                                                    mpAlarmN.stop();
                                                    mpAlarmN.release();
                                                } catch (Exception e) {
                                                }

                                                switch (choosenLoudTone){
                                                    case 0: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone1);
                                                        break;
                                                    }
                                                    case 1: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone2);
                                                        break;
                                                    }
                                                    case 2: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone3);
                                                        break;
                                                    }
                                                    case 3: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone4);
                                                        break;
                                                    }
                                                    case 4: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.tone5);
                                                        break;
                                                    }
                                                }
                                                //set the media path and start playing it
                                                mpAlarmN.start();
                                                Global.tempSelectedLoudTone = choosenLoudTone;
                                            }
                                        });
                                builderT.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Global.tempAlarmLoudTone = Global.tempSelectedLoudTone;
                                        setTextAlarmLoudTone(Global.tempAlarmLoudTone);
                                        // tempAlarmSoundType is already 4 on this path, since this
                                        // case is only reached when it is, so the label refresh
                                        // confirms loud tones.
                                        setAlarmSoundTypeText();

                                        Global.ChangeMade = true;
                                        Global.previousSoundType = 4;

                                        try {
                                            mpAlarmN.stop();
                                            mpAlarmN.release();
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                                builderT.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            mpAlarmN.stop();
                                            mpAlarmN.release();
                                        }catch (Exception e){
                                        }
                                    }
                                });
                                builderT.setTitle(R.string.select_loud_tone);
                                builderT.show();
                                break;
                            }
                            case 5:     //music box
                            {
                                // Same flow as the music box dialog opened from the sound type
                                // row, but without the theme-specific dialog style.
                                AlertDialog.Builder builderM = new AlertDialog.Builder(view.getContext());
                                tempSelectedMusicBox = Global.tempAlarmMusicBox;
                                builderM.setSingleChoiceItems(
                                        new CharSequence[]{getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(1),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(2),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(3),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(4),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(5),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(6),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(7),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(8),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(9),
                                                getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(10),},
                                        Global.tempAlarmMusicBox, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int selectedMusicBox) {
                                                //mediaplayer, stop any currently playing audio if user selects a new sound
                                                try {
                                                    mpAlarmN.stop();
                                                    mpAlarmN.release();
                                                } catch (Exception e) {
                                                }

                                                switch (selectedMusicBox){
                                                    case 0: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r0coolsoft);
                                                        break;
                                                    }
                                                    case 1: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r1musicboxdancer);
                                                        break;
                                                    }
                                                    case 2: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r2rainbowforest);
                                                        break;
                                                    }
                                                    case 3: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r3tistheseason);
                                                        break;
                                                    }
                                                    case 4: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r4floortangoringtone);
                                                        break;
                                                    }
                                                    case 5: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r5runaway);
                                                        break;
                                                    }
                                                    case 6: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r6kissthesky);
                                                        break;
                                                    }
                                                    case 7: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r7nicemelody);
                                                        break;
                                                    }
                                                    case 8: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r8amazement);
                                                        break;
                                                    }
                                                    case 9: {
                                                        mpAlarmN = MediaPlayer.create(getApplicationContext(), R.raw.r9thefirstnoel);
                                                        break;
                                                    }
                                                }
                                                //set the media path and start playing it
                                                mpAlarmN.start();
                                                tempSelectedMusicBox = selectedMusicBox;
                                            }
                                        });
                                builderM.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // tempAlarmSoundType is already 5 on this path, so only
                                        // the track index and its label change.
                                        Global.tempAlarmMusicBox = tempSelectedMusicBox;
                                        setTextAlarmMusicBox(Global.tempAlarmMusicBox);
                                        setAlarmSoundTypeText();

                                        try {
                                            mpAlarmN.stop();
                                            mpAlarmN.release();
                                        } catch (Exception e) {
                                        }

                                    }
                                });

                                builderM.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            mpAlarmN.stop();
                                            mpAlarmN.release();
                                        }catch (Exception e){
                                        }
                                    }
                                });
                                builderM.setTitle(R.string.select_music);
                                builderM.show();
                                break;
                            }
                        }
                    }
                }
        );

        //Alarm Type Snooze Setup
        setAlarmSnoozeTypeText();
        // Snooze row. Position i means i+1 minutes, so the stored values 0 to 11 stand for 1 to 12
        // minutes; setAlarmSnoozeTypeText uses the same mapping.
        TableRow TableRow4 = (TableRow) findViewById(R.id.TableRow4);
        TableRow4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.Builder builderS = new AlertDialog.Builder(view.getContext());
                        // Global.tempInt1 is seeded with the current snooze so OK without a tap
                        // keeps it.
                        Global.tempInt1 = Global.tempAlarmSnooze;
                        builderS.setSingleChoiceItems(
                                new CharSequence[]{Global.toLocale(1) + " " + Global.startWithUppercase(getString(R.string.minute_singular_lower)),
                                        Global.toLocale(2) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(3) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(4) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(5) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(6) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(7) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(8) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(9) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(10) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(11) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(12) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower))},
                                Global.tempAlarmSnooze, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int choosenSnooze) {

                                        // tempInt1 is a Global scratch value shared with the
                                        // crescendo dialog. It starts as the current snooze, so OK
                                        // without a tap keeps it.
                                        Global.tempInt1 = choosenSnooze;
                                    }
                                }
                        );
                        builderS.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel has no listener, so it discards tempInt1 and leaves the
                                // snooze as it was.
                                Global.tempAlarmSnooze = Global.tempInt1;
                                setAlarmSnoozeTypeText();
                                Global.ChangeMade = true;
                            }
                        });
                        builderS.setNegativeButton(getString(R.string.strCancel), null);
                        builderS.setTitle(R.string.selectSnoozeDuration);
                        builderS.show();
                    }
                }
        );

        //Alarm Volume Setup
        SeekBar seekBarVolume = (SeekBar) findViewById(R.id.seekBarVolume);
        // A stored volume of 0 is treated as unset and replaced with 70, both on the bar and in
        // the temp field, so saving writes 70.
        if(Global.tempAlarmVolume == 0){
            seekBarVolume.setProgress(70);
            Global.tempAlarmVolume = 70;
        }else{
            seekBarVolume.setProgress(Global.tempAlarmVolume);
        }
        // Registered after the initial setProgress, so setting the starting position does not mark
        // a change; only later progress updates set ChangeMade.
        seekBarVolume.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        Global.tempAlarmVolume = progress;
                        Global.ChangeMade = true;
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );

        //Alarm Volume Crescendo Type Setup
        setAlarmVolumeCres(); //fills in the type dynamically
        // Crescendo row. Positions map as 0 none, 1 thirty seconds, 2 one minute, 3 two minutes, 4
        // three minutes; setAlarmVolumeCres shows values of 3 and above as value minus one
        // minutes.
        TableRow TableRow6 = (TableRow) findViewById(R.id.TableRow6);
        TableRow6.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.Builder builderVC = new AlertDialog.Builder(view.getContext());
                        // Seeded with the current crescendo; this shares Global.tempInt1 with the
                        // snooze dialog, and each dialog reseeds it when it opens.
                        Global.tempInt1 = Global.tempAlarmVolumeCres;
                        builderVC.setSingleChoiceItems(
                                new CharSequence[]{getString(R.string.strNone),
                                        Global.toLocale(30) + " " + Global.startWithUppercase(getString(R.string.seconds_plural_lower)),
                                        Global.toLocale(1) + " " + Global.startWithUppercase(getString(R.string.minute_singular_lower)),
                                        Global.toLocale(2) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)),
                                        Global.toLocale(3) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower))},
                                Global.tempAlarmVolumeCres, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int choosenAlarmVolumeCres) {

                                        // Shares tempInt1 with the snooze dialog. It starts as the
                                        // current crescendo, so OK without a tap keeps it.
                                        Global.tempInt1 = choosenAlarmVolumeCres;
                                    }
                                }
                        );
                        builderVC.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Global.tempAlarmVolumeCres = Global.tempInt1;
                                setAlarmVolumeCres();
                                Global.ChangeMade = true;
                            }
                        });
                        builderVC.setNegativeButton(getString(R.string.strCancel), null);
                        builderVC.setTitle(R.string.setVolumeCrescendo);
                        builderVC.show();
                    }
                }
        );

        //Alarm Vibration Type Setup
        setVibration(); //fills in the type dynamically
        // Vibration row. Positions 0 to 4 mean none, continuous, short, long and pattern; each tap
        // starts the matching pattern so the user can feel it before pressing OK.
        TableRow TableRow7 = (TableRow) findViewById(R.id.TableRow7);
        TableRow7.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.Builder builderV = new AlertDialog.Builder(view.getContext());
                        // Seeded with the current setting so OK without a tap keeps it.
                        Global.selectedVibrate = Global.tempAlarmVibrate;
                        final CharSequence[] vibratorArrayItems = new CharSequence[]{getString(R.string.strNone),
                                getString(R.string.strAlarmOptionVibrateContinuous),
                                getString(R.string.strAlarmOptionVibrateShort),
                                getString(R.string.strAlarmOptionVibrateLong),
                                getString(R.string.strAlarmOptionVibratePattern)};

                        final CharSequence[] vibratorArrayNotSupported = new CharSequence[]{getString(R.string.strNone)};

                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        // On a device without a vibrator only the none entry is offered, at
                        // position 0, so no test pattern can be started.
                        if(vibrator.hasVibrator()) {
                            builderV.setSingleChoiceItems(
                                    vibratorArrayItems,
                                    Global.tempAlarmVibrate, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int choosenVibrateType) {
                                            Global.ChangeMade = true;
                                            String strChoosenVibrateType = String.valueOf(choosenVibrateType);
                                            Vibrator vConfirm = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                            //patterns alternate off/on durations in milliseconds
                                            long[] patternForeverO = {0, 1000, 0};
                                            // Each pattern starts with a 0 ms delay and then
                                            // alternates on and off times in ms. Passing repeat
                                            // index 0 to vibrate() loops the pattern from its
                                            // start until cancel(); the continuous pattern, 1000
                                            // on and 0 off, therefore never pauses.
                                            long[] patternShort = {0, 500, 500};
                                            long[] patternLong = {0, 1500, 500};
                                            long[] patternCustom = {0, 300, 100, 200, 400, 200, 400, 300, 100};

                                            // Set on every tap, so OK stores the last tapped
                                            // pattern. Tapping none does not stop a pattern still
                                            // running from an earlier tap; it keeps going until the
                                            // dialog closes.
                                            Global.selectedVibrate = choosenVibrateType;
                                            // Position 0 starts nothing, and any pattern already
                                            // running from an earlier tap continues.
                                            switch (choosenVibrateType) {
                                                case 1: {
                                                    vConfirm.vibrate(patternForeverO, 0);
                                                    break;
                                                }
                                                case 2: {
                                                    vConfirm.vibrate(patternShort, 0);
                                                    break;
                                                }
                                                case 3: {
                                                    vConfirm.vibrate(patternLong, 0);
                                                    break;
                                                }
                                                case 4: {
                                                    vConfirm.vibrate(patternCustom, 0);
                                                    break;
                                                }
                                            }
                                        }
                                    });
                        }else{
                            builderV.setSingleChoiceItems(
                                    vibratorArrayNotSupported, 0, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int choosenAlarmVibrate) {

                                            // Only none can be chosen here, so OK stores 0.
                                            // Without a tap, OK keeps the current setting.
                                            Global.selectedVibrate = choosenAlarmVibrate;
                                        }
                                    }
                            );
                        }
                        builderV.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Without a tap, selectedVibrate still holds the current
                                // setting.
                                Global.tempAlarmVibrate = Global.selectedVibrate;
                                setVibration();
                                Global.ChangeMade = true;

                                //cancel the vibration triggered until now
                                    Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                    // Stops the looping test pattern; without this cancel the
                                    // repeat index 0 would keep the device vibrating after the
                                    // dialog closed.
                                    v.cancel();
                            }
                        });
                        builderV.setNegativeButton(getString(R.string.strCancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //cancel the vibration triggered until now
                                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                v.cancel();
                            }
                        });
                        // Back or a touch outside ends the test vibration too.
                        builderV.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                v.cancel();
                            }
                        });
                        builderV.setTitle(R.string.selectVibration);
                        builderV.show();
                    }
                }
        );

        //Alarm Off in Silent Mode Setup
        final SwitchCompat switchAlarmInSilentMode = (SwitchCompat) findViewById(R.id.switchAlarmInSilentMode);
        // The switch shows the temp value, and the click handler below reads isChecked(), which
        // already holds the toggled state when onClick runs.
        switchAlarmInSilentMode.setChecked(Global.tempAlarmInSilentMode);
        switchAlarmInSilentMode.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Global.ChangeMade = true;
                        boolean inSilent = switchAlarmInSilentMode.isChecked();
                        Global.tempAlarmInSilentMode = inSilent;
                    }
                }
        );

        //Alarm Math Setup
        setAlarmMath();
        // Math row. Positions 0 to 3 mean none, easy, medium and hard, the same order setAlarmMath
        // uses for the label.
        TableRow TableRow9 = (TableRow) findViewById(R.id.TableRow9);
        TableRow9.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.Builder builderM = new AlertDialog.Builder(view.getContext());
                        // Seeded with the current level so OK without a tap keeps it.
                        Global.choosenMath = Global.tempAlarmMath;
                        builderM.setSingleChoiceItems(
                                new CharSequence[]{getString(R.string.strNone),
                                        getString(R.string.strEasy),
                                        getString(R.string.strMedium),
                                        getString(R.string.strHard)},
                                Global.tempAlarmMath, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int choosenAlarmMath) {

                                        // choosenMath starts as the current setting, so OK
                                        // without a tap keeps it.
                                        Global.choosenMath = choosenAlarmMath;
                                    }
                                }
                        );
                        builderM.setPositiveButton(getString(R.string.strOK), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Global.tempAlarmMath = Global.choosenMath;
                                setAlarmMath();
                                Global.ChangeMade = true;
                            }
                        });
                        builderM.setNegativeButton(getString(R.string.strCancel), null);
                        builderM.setTitle(R.string.solveMathtoStop);
                        builderM.show();
                    }
                }
        );

        // Label colors depend on Global.isThemeDark, a separate array from isThemeWhite used
        // elsewhere, so a theme can be neither and fall into the light branch here.
        if(Global.isThemeDark[Global.selectedTheme]) {

            titleSoundType.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueSoundType.setTextColor(getResources().getColor(R.color.grey400));

            titleRingtone.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueRingTone.setTextColor(getResources().getColor(R.color.grey400));

            titleSnooze.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueSnooze.setTextColor(getResources().getColor(R.color.grey400));

            tvTitleVolume.setTextColor(getResources().getColor(R.color.kremRengi));
            imageVolume.setColorFilter(getResources().getColor(R.color.kremRengi), PorterDuff.Mode.SRC_IN);

            titleCrescendo.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueVolumeCres.setTextColor(getResources().getColor(R.color.grey400));

            titleVibrate.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueVibrate.setTextColor(getResources().getColor(R.color.grey400));

            tvTitleAlarmWhenSilent.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueAlarmWhenSilent.setTextColor(getResources().getColor(R.color.grey400));

            titleMath.setTextColor(getResources().getColor(R.color.kremRengi));
            tvValueMath.setTextColor(getResources().getColor(R.color.grey400));
        } else {

            titleSoundType.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueSoundType.setTextColor(getResources().getColor(R.color.StandardTextColor));

            titleRingtone.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueRingTone.setTextColor(getResources().getColor(R.color.StandardTextColor));

            titleSnooze.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueSnooze.setTextColor(getResources().getColor(R.color.StandardTextColor));

            tvTitleVolume.setTextColor(getResources().getColor(R.color.textFullBlack));
            imageVolume.setColorFilter(getResources().getColor(R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

            titleCrescendo.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueVolumeCres.setTextColor(getResources().getColor(R.color.StandardTextColor));

            titleVibrate.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueVibrate.setTextColor(getResources().getColor(R.color.StandardTextColor));

            tvTitleAlarmWhenSilent.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueAlarmWhenSilent.setTextColor(getResources().getColor(R.color.StandardTextColor));

            titleMath.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvValueMath.setTextColor(getResources().getColor(R.color.StandardTextColor));
        }
    }


    /**
     * method that will receive the data from external activity
     * @param requestCode - the code from the startActivityForResult
     * @param resultCode - the code from finished activity on how it went
     * @param data - the received data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The blocks below are separate ifs rather than an else chain; each is selected by its own
        // pair of result code and request code, 5 for the ringtone picker and
        // PERMISSION_REQUEST_CODE for the audio file picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                // The ringtone picker returns the chosen sound in EXTRA_RINGTONE_PICKED_URI, not
                // in getData().
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

                if (uri != null) {
                    // Setting previousSoundType along with the type means picking ringtone again
                    // from the sound type dialog will not relaunch the picker.
                    Global.previousSoundType = 1;
                    Global.tempAlarmSoundType = 1;

                    Ringtone alarmRingtone = RingtoneManager.getRingtone(this, uri);
                    String ringtoneName = alarmRingtone.getTitle(this);

                    Global.tempAlarmRingtone = uri.toString();

                    TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
                    tvValueRingTone.setText(ringtoneName);

                    if(Global.comingFromSoundType){
                        Global.comingFromSoundType = false;
                    }
                } else {
                    //this case would come when the user decides not to select a ringtone.
                    Global.tempAlarmSoundType = 1;

                    //set the default, get its URI and set it up in the ListView
                    Uri defaultRingtoneB = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    Ringtone alarmRingtoneB = RingtoneManager.getRingtone(this, defaultRingtoneB);
                    String ringtoneNameB = alarmRingtoneB.getTitle(this);
                    Global.tempAlarmRingtone = defaultRingtoneB.toString();

                    {TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
                        tvValueRingTone.setText(ringtoneNameB);
                    }
                    setAlarmSoundTypeText();
                }
            }
        }
        // Only a cancel that followed a type switch restores the earlier type and ringtone; a
        // cancel from the source row leaves everything unchanged. The type label is refreshed
        // afterwards by onPostResume.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 5) {
                if(Global.comingFromSoundType) {
                    //restore previous selection so we don't leave the ringtone before
                    Global.tempAlarmSoundType = Global.previousSoundType;
                    Global.tempAlarmRingtone = Global.previousRingtone;
                    Global.comingFromSoundType = false;
                }
            }
        }
        // Checks the request code first and the result code inside, the reverse order of the
        // ringtone block above; cancelled results are handled in the block after this one.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The audio picker returns the chosen file as the intent data URI; it is stored as
                // a string and parsed again when the screen reopens.
                Uri uri = data.getData();

                if (uri != null) {
                    String thePath = uri.toString();
                    Global.tempAlarmMedia = thePath;
                    Global.previousMedia = Global.tempAlarmMedia;

                    // Fallback label used when the provider query below fails or returns no row.
                    String musicName = getResources().getString(R.string.selected_music);

                    try {
                        String[] info = new String[]{
                                MediaStore.Audio.Media._ID,
                                MediaStore.Audio.Media.ARTIST,
                                MediaStore.Audio.Media.TITLE,
                                MediaStore.Audio.Media.DATA,
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.Media.DURATION
                        };

                        Uri mediaUri = Uri.parse(thePath);

                        Cursor cursor = managedQuery(mediaUri, info, null, null, null);
                        cursor.moveToFirst();

                        musicName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));

                    } catch (Exception e) {
                    }

                    TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
                    tvValueRingTone.setText(musicName);
                    // The label is written while tempAlarmSoundType still holds the earlier type;
                    // onPostResume, which runs after this callback, rewrites it once the type
                    // below is 2.
                    setAlarmSoundTypeText();

                    Global.tempAlarmSoundType = 2;
                    Global.previousSoundType = 2;
                } else {
                    //this case would come when the user decides not to select a file.
                    Global.tempAlarmSoundType = 1;
                    Global.previousSoundType = 1;

                    //set the default, get its URI and set it up in the ListView
                    Uri defaultRingtoneB = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    Ringtone alarmRingtoneB = RingtoneManager.getRingtone(this, defaultRingtoneB);
                    String ringtoneNameB = alarmRingtoneB.getTitle(this);

                    TextView tvValueRingTone = (TextView) findViewById(R.id.tvValueRingTone);
                    tvValueRingTone.setText(ringtoneNameB);
                    Global.previousRingtone = defaultRingtoneB.toString();

                    Global.tempAlarmRingtone = defaultRingtoneB.toString();
                    setAlarmSoundTypeText();
                }
                if(Global.comingFromSoundType) {
                    Global.comingFromSoundType = false;
                }
            }
        }
        // Restores the type and media from before a type switch when the file picker is backed out
        // of; the label is refreshed here and again in onPostResume.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                if(Global.comingFromSoundType) {
                    //restore previous selection so we don't leave the ringtone before
                    Global.tempAlarmSoundType = Global.previousSoundType;
                    Global.tempAlarmMedia = Global.previousMedia;
                    Global.comingFromSoundType = false;
                    setAlarmSoundTypeText();
                }
            }
        }
    }

    /**
     * The white theme gets menu_alarm and every other theme gets menu_alarm_white, matching the
     * toolbar title colors chosen in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        if(Global.isThemeWhite[Global.selectedTheme]){
            inflater.inflate(R.menu.menu_alarm, menu);
        }else{inflater.inflate(R.menu.menu_alarm_white, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id){
            // Finishing here keeps RESULT_CANCELED, so the temp changes are dropped and the host
            // is told the configure was cancelled.
            case android.R.id.home:{
                finish();
                break;
            }

            // Commits the temp fields to slot 99, then writes the widget's timer keys and redraws
            // the widgets before returning RESULT_OK. AlarmMinute needs no copy, as the number
            // picker already wrote it.
            case R.id.action_save:{
                // tempAlarmHour, tempAlarmName and the repeat-day temps are not set in this
                // activity, so these lines copy whatever those Global fields last held.
                Global.AlarmHour[Global.AlarmInEdit] = Global.tempAlarmHour;
                Global.AlarmName[Global.AlarmInEdit] = Global.tempAlarmName;

                Global.AlarmSoundType[Global.AlarmInEdit] = Global.tempAlarmSoundType;
                Global.AlarmMedia[Global.AlarmInEdit] = Global.tempAlarmMedia;
                Global.AlarmRingtone[Global.AlarmInEdit] = Global.tempAlarmRingtone;
                Global.AlarmSnooze[Global.AlarmInEdit] = Global.tempAlarmSnooze;
                Global.AlarmVolume[Global.AlarmInEdit] = Global.tempAlarmVolume;
                Global.AlarmVolumeCres[Global.AlarmInEdit] = Global.tempAlarmVolumeCres;
                Global.AlarmVibrate[Global.AlarmInEdit] = Global.tempAlarmVibrate;
                Global.AlarmMath[Global.AlarmInEdit] = Global.tempAlarmMath;

                Global.AlarmRepeatMon[Global.AlarmInEdit] = Global.tempAlarmRepeatMon;
                Global.AlarmRepeatTue[Global.AlarmInEdit] = Global.tempAlarmRepeatTue;
                Global.AlarmRepeatWed[Global.AlarmInEdit] = Global.tempAlarmRepeatWed;
                Global.AlarmRepeatThu[Global.AlarmInEdit] = Global.tempAlarmRepeatThu;
                Global.AlarmRepeatFri[Global.AlarmInEdit] = Global.tempAlarmRepeatFri;
                Global.AlarmRepeatSat[Global.AlarmInEdit] = Global.tempAlarmRepeatSat;
                Global.AlarmRepeatSun[Global.AlarmInEdit] = Global.tempAlarmRepeatSun;

                Global.AlarmInSilentMode[Global.AlarmInEdit] = Global.tempAlarmInSilentMode;
                // Marks the slot active on every save.
                Global.AlarmActive[Global.AlarmInEdit] = true;

                //Online Radio
                Global.AlarmRadioTitle[Global.AlarmInEdit] = Global.tempAlarmRadio;
                Global.AlarmRadioURL[Global.AlarmInEdit] = Global.tempAlarmRadioURL;

                //Loud Tone
                Global.AlarmLoudTone[Global.AlarmInEdit] = Global.tempAlarmLoudTone;

                //music box
                Global.AlarmMusicBox[Global.AlarmInEdit] = Global.tempAlarmMusicBox;

                //cancel snoozes in case we are editing an alarm that is in snooze
                CancelSnoozeAlarm(getApplicationContext(), 729);

                //save everything to shared preferences for preservation between closing
                SaveToLocals.SaveToSharedPrefs(getApplicationContext());

                // Cleared after SaveToSharedPrefs so the flag reflects that the edits are now
                // stored.
                Global.ChangeMade = false;

                //update widget
                Calendar calendarX = Calendar.getInstance();
                // Due time is now plus the nap length; with 25 minutes chosen, the Calendar moves
                // 25 minutes ahead.
                calendarX.add(Calendar.MINUTE, Global.AlarmMinute[Global.AlarmInEdit]);

                // Adds a further 10,000 ms to that time, so for 25 minutes the stored due time is
                // 1,510,000 ms after now.
                long napDueTime = calendarX.getTimeInMillis() + 10000;
                // Written under this widget's id in the same preferences file the static helpers
                // use. Both timer minute keys get the nap length, while the status, paused and
                // snooze flags all start false.
                SharedPreferences.Editor demoTimer = getApplicationContext().getSharedPreferences(PREFS_NAME, 0).edit();
                demoTimer.putInt("timerMinute_" + String.valueOf(mAppWidgetId), Global.AlarmMinute[Global.AlarmInEdit]);
                demoTimer.putBoolean("SnoozeStatus_" + String.valueOf(mAppWidgetId), false);
                demoTimer.putInt("timerNewMinute_" + String.valueOf(mAppWidgetId), Global.AlarmMinute[Global.AlarmInEdit]);
                demoTimer.putBoolean("timerStatus_" + String.valueOf(mAppWidgetId), false);
                demoTimer.putBoolean("timerPaused_" + String.valueOf(mAppWidgetId), false);
                demoTimer.putLong("timerDue_" + String.valueOf(mAppWidgetId), napDueTime);
                demoTimer.apply();

                // Get the widget manager
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetNapTimerConfigureActivity.this.getApplication());

                // Get all ids
                ComponentName thisWidget = new ComponentName(WidgetNapTimerConfigureActivity.this.getApplication(), WidgetNapTimer.class);
                // Collects the ids of every placed WidgetNapTimer, so the update below redraws all
                // of them, not only the one just configured.
                int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                Context context = getApplicationContext();

                // The provider is created and its onUpdate called directly, rather than through a
                // broadcast, so the redraw runs synchronously on this thread before finish().
                WidgetNapTimer UpdateWidget = new WidgetNapTimer();
                UpdateWidget.onUpdate(context,appWidgetManager,allWidgetIds);

                // Replaces the RESULT_CANCELED set in onCreate, which tells the host to keep the
                // widget.
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);

                finish();

                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * method to cancel snooze alarm
     */
    public static void CancelSnoozeAlarm(Context c, int thisID) {
        // AlarmManager cancels an alarm whose PendingIntent matches this one: same receiver class
        // and request code; extras such as the requestCode extra are not part of the match. A call
        // that matches nothing leaves every alarm in place.
        AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        Intent alarm_intent = new Intent(c, MyAlarmReceiver.class);
        alarm_intent.putExtra("requestCode", thisID);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras, and
        // FLAG_MUTABLE states mutability explicitly, as newer Android versions require.
        PendingIntent pending_intent2 = PendingIntent.getBroadcast(c, thisID, alarm_intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        alarmManager.cancel(pending_intent2);
    }

    /**
     * Back follows the default path, so the result stays RESULT_CANCELED and unsaved temp changes
     * are dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs after onActivityResult and after returning from the online radio activity, so the
     * labels here reflect whatever those wrote into the Global temp fields.
     */
    @Override
    protected void onPostResume(){

        //refresh the sound type label when returning from another activity
        setAlarmSoundTypeText();

        // The radio title is only written into the source label while the type is 3; other types
        // keep the label set by their own handlers.
        if(Global.tempAlarmSoundType == 3){ //online radio
            String radioTitle = Global.tempAlarmRadio;
            tvValueAlarmRingtone.setText(radioTitle);
        }
        super.onPostResume();
    }

    /**
     * Stored tone indexes are zero-based while labels count from one: index 0 reads as tone 1,
     * index 4 as tone 5.
     */
    private void setTextAlarmLoudTone(int tempAlarmLoudTone){
        tvValueAlarmRingtone.setText(getString(R.string.strTone)+ " " + Global.toLocale(tempAlarmLoudTone + 1));
    }

    /**
     * Same zero-based to one-based shift as the loud tone label: track index 9 reads as number 10.
     */
    final void setTextAlarmMusicBox(int tempAlarmMusicBox){
        tvValueAlarmRingtone.setText(getString(R.string.strAlarmOptionSoundTypeMusic) + " "+ Global.toLocale(tempAlarmMusicBox + 1));
    }

    /**
     * Writes the label for types 0 to 5; any other value leaves the text as it was.
     */
    public void setAlarmSoundTypeText(){
        switch(Global.tempAlarmSoundType){
            case 0:
            {
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeSilent));
                break;
            }
            case 1:
            {
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeRingtone));
                break;
            }
            case 2:
            {
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeMusic));
                break;
            }
            case 3:
            {
                tvValueSoundType.setText(getString(R.string.strAlarmOptionSoundTypeOnlineRadio));
                break;
            }
            case 4:
            {
                tvValueSoundType.setText(getString(R.string.loud_tones));
                break;
            }
            case 5:
            {
                tvValueSoundType.setText(getString(R.string.music_box));
                break;
            }
        }
    }

    /**
     * Stored value n reads as n+1 minutes, with 0 in the singular form: 0 shows 1 minute and 4
     * shows 5 minutes.
     */
    private void setAlarmSnoozeTypeText(){
        if(Global.tempAlarmSnooze == 0){
            tvValueSnooze.setText(Global.toLocale(1) + " " + Global.startWithUppercase(getString(R.string.minute_singular_lower)));
        } else {
            tvValueSnooze.setText(Global.toLocale(Global.tempAlarmSnooze+1) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
        }
    }

    /**
     * Values 0 to 2 have fixed labels; the default branch shows value minus one minutes, so 3
     * shows 2 minutes and 4 shows 3 minutes.
     */
    private void setAlarmVolumeCres(){
        switch(Global.tempAlarmVolumeCres){
            case 0:{
                tvValueVolumeCres.setText(getString(R.string.strNone));
                break;
            }
            case 1:{
                tvValueVolumeCres.setText(Global.toLocale(30) + " " + Global.startWithUppercase(getString(R.string.seconds_plural_lower)));
                break;
            }
            case 2:{
                tvValueVolumeCres.setText(Global.toLocale(1) + " " + Global.startWithUppercase(getString(R.string.minute_singular_lower)));
                break;
            }
            default:{
                tvValueVolumeCres.setText(Global.toLocale(Global.tempAlarmVolumeCres-1) + " " + Global.startWithUppercase(getString(R.string.minutes_plural_lower)));
                break;
            }
        }
    }

    /**
     * Labels for vibration types 0 to 4 in the order of the vibration dialog; other values leave
     * the text unchanged.
     */
    private void setVibration(){
        switch(Global.tempAlarmVibrate){
            case 0:{
                tvValueVibrate.setText(getString(R.string.strNone));
                break;
            }
            case 1:{
                tvValueVibrate.setText(getString(R.string.strAlarmOptionVibrateContinuous));
                break;
            }
            case 2:{
                tvValueVibrate.setText(getString(R.string.strAlarmOptionVibrateShort));
                break;
            }
            case 3:{
                tvValueVibrate.setText(getString(R.string.strAlarmOptionVibrateLong));
                break;
            }
            case 4:{
                tvValueVibrate.setText(getString(R.string.strAlarmOptionVibratePattern));
                break;
            }
        }
    }

    /**
     * Labels for math levels 0 to 3; other values leave the text unchanged.
     */
    private void setAlarmMath(){
        switch(Global.tempAlarmMath){
            case 0:{
                tvValueMath.setText(getString(R.string.strNone));
                break;
            }
            case 1:{
                tvValueMath.setText(getString(R.string.strEasy));
                break;
            }
            case 2:{
                tvValueMath.setText(getString(R.string.strMedium));
                break;
            }
            case 3:{
                tvValueMath.setText(getString(R.string.strHard));
                break;
            }
        }
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted to the app.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // When Android reports that a rationale should be shown, a toast is shown instead of a new
        // request; otherwise the system permission dialog is opened.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Receives the answer to requestPermission. It shares request code 1 with the audio picker,
     * but the two answers arrive through different callbacks, so they cannot be confused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean writeStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;

            }
        }
    }

}
