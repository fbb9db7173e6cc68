/*
 * Configuration screen shown when an alarm widget is placed. It loads saved settings into Global,
 * applies the chosen theme and accent, and lists every saved alarm. Tapping a row stores that
 * row's position under the widget's ID, refreshes the widget and returns RESULT_OK. Leaving any
 * other way keeps the RESULT_CANCELED set at creation, so the host drops the placement. With no
 * alarms saved, an add button fills Global's temporary alarm fields from the defaults and opens
 * ActivitySubAlarm, and onResume rebuilds the list when the screen returns.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class WidgetAlarmConfigureActivity extends Activity {

    /**
     * Each widget's choice is stored in this preference file under the prefix followed by the
     * widget ID, e.g. appwidget_42.
     */
    private static final String PREFS_NAME = "ixlatec.theclock.WidgetAlarm";
    private static final String PREF_PREFIX_KEY = "appwidget_";

    /**
     * Stays INVALID_APPWIDGET_ID until the end of onCreate reads the launching intent. The row
     * click handler reads this field at click time, so it sees the value set there.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public TextView textChoose;
    public Button buttonAdd;

    public TextView textNoAlarms;

    private RecyclerView recyclerView;
    private VivzAdapter2 adapter;


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, including after the alarm editor closes. It
        // rebuilds the empty-state views and the list from Global as it stands, and reloads
        // nothing from storage.
        if (Global.AlarmCount == 0) {
            textChoose.setVisibility(View.INVISIBLE);
            textNoAlarms.setVisibility(View.VISIBLE);
            buttonAdd.setVisibility(View.VISIBLE);
        } else {
            textChoose.setVisibility(View.VISIBLE);
            textNoAlarms.setVisibility(View.INVISIBLE);
            buttonAdd.setVisibility(View.INVISIBLE);
        }

        recyclerView = findViewById(R.id.alarmWidgetRV);

        // A new adapter replaces the one set in onCreate, while the item touch listener added
        // there stays attached to the RecyclerView.
        adapter = new VivzAdapter2(this, getData());
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = WidgetAlarmConfigureActivity.this;

            // Settings and presets are reloaded into Global before the default fields are checked
            // and copied below.
            SaveToLocals.GetFromSharedPrefs(activity);
            SaveToLocals.GetClockFormat(activity);
            Global.loadThemePresets(WidgetAlarmConfigureActivity.this.getApplicationContext());
            Global.loadNightThemePresets(WidgetAlarmConfigureActivity.this.getApplicationContext());
            Global.loadClockFacePresets(WidgetAlarmConfigureActivity.this.getApplicationContext());

            Global.startActivityforUpdate = false;
            Global.AlarmInEdit = 0;

            // Without user-set defaults, hard-coded values are used: 00:00, sound type 1, snooze
            // 8, volume 70, crescendo 2, no repeat days, no vibration or math, ring in silent mode
            // on, and null name, ringtone, media and radio.
            if (!Global.defaultInitialSet) {
                Global.defaultAlarmHour = 0;
                Global.defaultAlarmMinute = 0;
                Global.defaultAlarmName = null;
                Global.defaultAlarmSoundType = 1;
                Global.defaultAlarmRingtone = null;
                Global.defaultAlarmMedia = null;
                Global.defaultAlarmSnooze = 8;
                Global.defaultAlarmVolume=70;
                Global.defaultAlarmVolumeCres = 2;
                Global.defaultAlarmVibrate = 0;
                Global.defaultAlarmRepeatMon = false;
                Global.defaultAlarmRepeatTue = false;
                Global.defaultAlarmRepeatWed = false;
                Global.defaultAlarmRepeatThu = false;
                Global.defaultAlarmRepeatFri = false;
                Global.defaultAlarmRepeatSat = false;
                Global.defaultAlarmRepeatSun = false;
                Global.defaultAlarmInSilentMode = true;
                Global.defaultAlarmMath = 0;
                Global.defaultAlarmRadio = null;
                Global.defaultAlarmRadioURL = null;
            }

            // The temp fields are copied from the defaults on every click, so each new alarm
            // starts from the current defaults rather than from values left by an earlier edit.
            Global.tempAlarmHour = Global.defaultAlarmHour;
            Global.tempAlarmMinute = Global.defaultAlarmMinute;
            Global.tempAlarmName = Global.defaultAlarmName;
            Global.tempAlarmSoundType = Global.defaultAlarmSoundType;
            Global.tempAlarmRingtone = Global.defaultAlarmRingtone;
            Global.tempAlarmMedia = Global.defaultAlarmMedia;
            Global.tempAlarmSnooze = Global.defaultAlarmSnooze;
            Global.tempAlarmVolume = Global.defaultAlarmVolume;
            Global.tempAlarmVolumeCres = Global.defaultAlarmVolumeCres;
            Global.tempAlarmVibrate = Global.defaultAlarmVibrate;
            Global.tempAlarmRepeatMon = Global.defaultAlarmRepeatMon;
            Global.tempAlarmRepeatTue = Global.defaultAlarmRepeatTue;
            Global.tempAlarmRepeatWed = Global.defaultAlarmRepeatWed;
            Global.tempAlarmRepeatThu = Global.defaultAlarmRepeatThu;
            Global.tempAlarmRepeatFri = Global.defaultAlarmRepeatFri;
            Global.tempAlarmRepeatSat = Global.defaultAlarmRepeatSat;
            Global.tempAlarmRepeatSun = Global.defaultAlarmRepeatSun;
            Global.tempAlarmInSilentMode = Global.defaultAlarmInSilentMode;
            Global.tempAlarmMath = Global.defaultAlarmMath;
            Global.tempAlarmRadio = Global.defaultAlarmRadio;
            Global.tempAlarmRadioURL = Global.defaultAlarmRadioURL;

            Intent intent = new Intent();
            intent.putExtra("newAlarm", 0);
            // The target is named by package and class strings. NEW_TASK is set on the intent, and
            // the launch goes through startActivitySafely, which skips a null intent.
            intent.setClassName("ixlatec.theclock", "ixlatec.theclock.ActivitySubAlarm");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(activity, intent);
        }
    };

    // Write the selected alarm position to the SharedPreferences object for this widget
    static void saveTitlePref(Context context, int appWidgetId, int text) {
        // The int stored is the chosen row position. Mode 0 is MODE_PRIVATE. apply() writes to
        // disk asynchronously, but it updates the in-memory copy at once, so an immediate load
        // sees the new value.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        prefs.putInt(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.apply();
    }

    // Read the selected alarm position from the SharedPreferences object for this widget.
    // If there is no preference saved, 0 is returned
    static int loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        // The default 0 equals the first row's position, so a widget with no stored entry reads
        // the same as one that picked the first alarm.
        return prefs.getInt(PREF_PREFIX_KEY + appWidgetId, 0);
    }

    static void deleteTitlePref(Context context, int appWidgetId) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, 0).edit();
        // After removal, later loads for this widget fall back to 0.
        prefs.remove(PREF_PREFIX_KEY + appWidgetId);
        prefs.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        // Global must be filled before setActivityTheme and before the selectedTheme and
        // selectedAccent checks below, since they all read it.
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());

        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetClockFormat(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());

        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // Light themes get dark status-bar icons; both branches lay the content out behind the
        // transparent status bar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Must come before the findViewById calls that follow, or they find no views.
        setContentView(R.layout.widget_alarm_configure);

        //links to associate to variables used in the activity
        textChoose = findViewById(R.id.textChooseAlarm);
        textNoAlarms = findViewById(R.id.textNoAlarmsSet);
        buttonAdd = findViewById(R.id.add_button);
        Global.setHeaderImage((ImageView) findViewById(R.id.headerImage));
        // Accent indices 0 to 6 each map to a button text colour; any other value leaves the
        // layout's colour.
        switch (Global.selectedAccent) {
            case 0:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor0));
                break;
            case 1:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor1));
                break;
            case 2:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor2));
                break;
            case 3:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor3));
                break;
            case 4:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor4));
                break;
            case 5:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor5));
                break;
            case 6:
                buttonAdd.setTextColor(getResources().getColor(R.color.accentColor6));
                break;
        }
        // Dark themes use the empty button background and other themes the filled one.
        if (Global.isThemeDark[Global.selectedTheme]) {
            buttonAdd.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            buttonAdd.setBackgroundResource(R.drawable.numpad_button);
        }
        // With no alarms, only the no-alarms text and the add button show; otherwise only the
        // choose prompt shows.
        if (Global.AlarmCount == 0) {
            textChoose.setVisibility(View.INVISIBLE);
            textNoAlarms.setVisibility(View.VISIBLE);
            buttonAdd.setVisibility(View.VISIBLE);
        } else {
            textChoose.setVisibility(View.VISIBLE);
            textNoAlarms.setVisibility(View.INVISIBLE);
            buttonAdd.setVisibility(View.INVISIBLE);
        }

        recyclerView = findViewById(R.id.alarmWidgetRV);

        adapter = new VivzAdapter2(this, getData());
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Row positions equal alarm indices, because getData adds one row per alarm in index
            // order.
            recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        final Context context = WidgetAlarmConfigureActivity.this;

                        // When an alarm is clicked, store its position locally
                        saveTitlePref(context, mAppWidgetId, position);

                        // It is the responsibility of the configuration activity to update the app widget
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        WidgetAlarm.updateAppWidget(context, appWidgetManager, mAppWidgetId);

                        // Make sure we pass back the original appWidgetId
                        Intent resultValue = new Intent();
                        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                        // RESULT_OK replaces the cancelled result set at the start of onCreate, so
                        // only this path keeps the widget.
                        setResult(RESULT_OK, resultValue);
                        finish();
                    }
                })
        );


        // Same listener as mOnClickListener: it opens the editor for a new alarm.
        findViewById(R.id.add_button).setOnClickListener(mOnClickListener);

        // Find the widget id from the intent.
        Intent intent = getIntent();
        // The widget ID is read only after the views and listeners are set up. A missing or
        // invalid ID therefore builds the screen and then closes it at once, leaving
        // RESULT_CANCELED.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
    }

    /**
     * Builds one row per saved alarm from Global's parallel arrays, in index order, so a row
     * position equals an alarm index. AlarmCount 0 gives an empty list, and each array must hold
     * at least AlarmCount entries.
     */
    public static List<RecyclerViewIngredients> getData() {
        List<RecyclerViewIngredients> data = new ArrayList<>();


        //array of images for each state
        int[] icons = {R.drawable.alarm_big};

        for (int i = 0; i < Global.AlarmCount; i++) {
            RecyclerViewIngredients current = new RecyclerViewIngredients();
            // Every row uses the single icon in the array.
            current.IconId = icons[0];

            // The time text is hour and minute, each passed through Global.toDigit, joined by a
            // colon; AM/PM goes in its own field.
            current.title = Global.toDigit(Global.AlarmHour[i]) + ":" + Global.toDigit(Global.AlarmMinute[i]);
            current.AMPM = Global.AlarmAMPM[i];
            current.alarmRepeatMonRV = Global.AlarmRepeatMon[i];
            current.alarmRepeatTueRV = Global.AlarmRepeatTue[i];
            current.alarmRepeatWedRV = Global.AlarmRepeatWed[i];
            current.alarmRepeatThuRV = Global.AlarmRepeatThu[i];
            current.alarmRepeatFriRV = Global.AlarmRepeatFri[i];
            current.alarmRepeatSatRV = Global.AlarmRepeatSat[i];
            current.alarmRepeatSunRV = Global.AlarmRepeatSun[i];
            current.alarmActive = Global.AlarmActive[i];
            current.rvAlarmName = Global.AlarmName[i];
            current.rvTodayTomorrow = Global.AlarmTodayTomorrowFlag[i];
            current.alarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
            current.alarmFutureYear = Global.AlarmFutureYear[i];
            current.alarmFutureMonth = Global.AlarmFutureMonth[i];
            current.alarmFutureDay = Global.AlarmFutureDay[i];
            current.alarmSoundType = Global.AlarmSoundType[i];
            // Vibration and math flags are true for any value above 0, e.g. 0 gives false and 2
            // gives true.
            current.hasVibration = (Global.AlarmVibrate[i] > 0);
            current.hasMath = (Global.AlarmMath[i] > 0);

            data.add(current);
        }
        return data;
    }

    /**
     * Writes a debug log line first. It returns without starting anything when the intent is null;
     * otherwise it starts the intent on the given context, which relies on the intent's own flags,
     * such as the NEW_TASK set by the caller.
     */
    static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
            return;
        }

        //Safe start activity for ctx,intent
        context.startActivity(intent);
    }
}
