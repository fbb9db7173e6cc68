/*
 * A stopwatch tab that shows the elapsed time, records laps and shares them as text. All stopwatch
 * state lives in static fields of Global: the start time, the time banked before a pause, the
 * started and paused flags, and the lap arrays. That lets a recreated view pick up where the old
 * one stopped. A 10 ms handler loop recomputes the elapsed time from that state while running and
 * writes the four digit fields. The start, stop/resume and lap/reset buttons change the Global
 * state and persist it through SaveToLocals. Laps come from the right button or a local
 * volume-button broadcast, and both paths end in addChronTourTime.
 */
package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TabFragment_Chron extends Fragment {
    private RecyclerView recyclerView;
    private ChronRVAdapter adapter;
    private TextView textHour, textMinute, textSecond, textCentiSecond;
    private TextView sep1, sep2, sep3;
    private Button startButton, buttonLeft, buttonRight;
    private View seperator;
    Timer t;
    TimerTask task;
    private long CxMillis = 0;
    private FrameLayout nativeAdContainer;
    private MaxAdManager.NativeAdHelper nativeAdHelper;
    private ConstraintLayout tabChronBackLayout;
    /**
     * Kept so onDestroyView can cancel the self-reposting 10 ms tick started in onCreateView.
     */
    private Handler chronHandler;

    /**
     * Holds an implicit reference to this fragment; it is registered in onCreateView and
     * unregistered in onDestroyView, so it only fires while a view exists.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            lapFromVolumeKey(context);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the whole UI from Global state, so it behaves the same for a fresh start, a
        // paused stopwatch or a running one after rotation.
        View x = inflater.inflate(R.layout.tab_chron, container, false);

        recyclerView = (RecyclerView) x.findViewById(R.id.RecyclerChronList);
        // getData rebuilds the list from the Global lap arrays, which is how laps survive the view
        // being recreated.
        adapter = new ChronRVAdapter(getActivity(), getData());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // With reverse layout the list is laid out from the bottom up, so each later lap sits
        // above the earlier ones.
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(false);

        tabChronBackLayout = x.findViewById(R.id.tabChronBackLayout);
        
        nativeAdContainer = x.findViewById(R.id.nativeAdContainer);
        // The ad is skipped if the SDK flag is not yet set; onResume calls loadNativeAdIfNeeded,
        // which retries once it is.
        if (MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized) {
            nativeAdHelper = new MaxAdManager.NativeAdHelper();
            nativeAdHelper.load(nativeAdContainer, getActivity());
        }

        // Free tier (none of the pro, gold or silver flags): the bottom margin leaves room for the
        // ad, and portrait also reserves 170dp on top. Example: phone in portrait on API 35 or
        // later gives top 170dp and bottom 50 + 67 = 117dp.
        if (!Global.isAppPro && !Global.isAppGold && !Global.isAppSilver) {
            int system_bottom_margin = 0;
            // API 35 and later get 50dp more at the bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                system_bottom_margin = 50;
            }
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isTablet(getActivity())) {
                    setMargins(recyclerView, 0, 0, 0, dp2px(system_bottom_margin + 100));
                } else {
                    setMargins(recyclerView, 0, 0, 0, dp2px(system_bottom_margin + 67));
                }
            } else {
                if (isTablet(getActivity())) {
                    setMargins(recyclerView, 0, dp2px(170), 0, dp2px(system_bottom_margin + 100));
                } else {
                    setMargins(recyclerView, 0, dp2px(170), 0, dp2px(system_bottom_margin + 67));
                }
            }
        } else  {
            // Paid tiers show no ad, so only an 18dp bottom margin is kept; portrait still keeps
            // the 170dp top.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setMargins(recyclerView, 0, 0, 0, dp2px(18));
            } else {
                setMargins(recyclerView, 0, dp2px(170), 0, dp2px(18));
            }
        }

        startButton = x.findViewById(R.id.buttonChronStart);
        buttonRight = x.findViewById(R.id.buttonChronRight);
        buttonLeft = x.findViewById(R.id.buttonChronLeft);
        textHour = x.findViewById(R.id.tvChronHour);
        textMinute = x.findViewById(R.id.tvChronMinute);
        textSecond = x.findViewById(R.id.tvChronSecond);
        textCentiSecond = x.findViewById(R.id.tvChronCentiSecond);
        seperator = x.findViewById(R.id.separator);

        sep1 = x.findViewById(R.id.sep1);
        sep2 = x.findViewById(R.id.sep2);
        sep3 = x.findViewById(R.id.sep3);

        // Only dark themes recolor the digits and separators; light themes keep the layout's
        // colors.
        if (Global.isThemeDark[Global.selectedTheme]) {
            textHour.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            textMinute.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            textSecond.setTextColor(getContext().getResources().getColor(R.color.acikgri));
            textCentiSecond.setTextColor(getContext().getResources().getColor(R.color.acikgri));

            sep1.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            sep2.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
            sep3.setTextColor(getContext().getResources().getColor(R.color.kremRengi));
        }

        // The same handler object is stored in chronHandler and reposted from inside the Runnable;
        // both must refer to one instance for the cancel in onDestroyView to reach it.
        final Handler handler1 = new Handler();
        chronHandler = handler1;
        handler1.postDelayed(new Runnable() {
            public void run() {
                Calendar c = Calendar.getInstance();

                // While paused or idle the digits are left untouched, so they keep showing the
                // last computed time.
                if (Global.ChronStarted) {
                    Global.nowMillis = c.getTimeInMillis();
                    // startMillis is reset on every start or resume, and pauseMillis holds the
                    // time banked before the last pause. Example: 5,000 ms run, then paused and
                    // resumed at time T, gives now - T + 5,000.
                    long offset = Global.nowMillis - Global.startMillis + Global.pauseMillis;
                    // Each field is cut from the same offset. Example: 3,723,456 ms gives 372,345
                    // % 100 = 45 cs, 3,723 % 60 = 3 s, 62 % 60 = 2 min and 1 h, shown as
                    // 01:02:03:45. Hours are not wrapped.
                    Global.centiSeconds = (int) ((offset / 10L) % 100);
                    Global.seconds = (int) ((offset / 1000) % 60);
                    Global.minutes = (int) (offset / (1000 * 60) % 60);
                    Global.hours = (int) (offset / (1000 * 60 * 60));

                    textCentiSecond.setText(Global.toDigit(Global.centiSeconds));
                    textSecond.setText(Global.toDigit(Global.seconds));
                    textMinute.setText(Global.toDigit(Global.minutes));
                    textHour.setText(Global.toDigit(Global.hours));
                }
                // Reposts itself every 10 ms for as long as the view lives, even when the
                // stopwatch is not running. Only removeCallbacksAndMessages in onDestroyView ends
                // it.
                handler1.postDelayed(this, 10);
            }
        }, 0);

        final Vibrator vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // Accent indexes 0 to 6 pick the start button's text color; any other value keeps the
        // layout's color.
        switch (Global.selectedAccent) {
            default:
                break;
            case 0:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor0));
                break;
            case 1:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor1));
                break;
            case 2:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor2));
                break;
            case 3:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor3));
                break;
            case 4:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor4));
                break;
            case 5:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor5));
                break;
            case 6:
                startButton.setTextColor(getContext().getResources()
                        .getColor(R.color.accentColor6));
                break;

        }
        if(Global.isThemeDark[Global.selectedTheme]) {
            startButton.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            startButton.setBackgroundResource(R.drawable.numpad_button);
        }

        // Same accent mapping for the right button; the left button's color is set below from the
        // running or paused state instead.
        switch (Global.selectedAccent)
        {
            default: break;
            case 0:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor0));
                break;
            case 1:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor1));
                break;
            case 2:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor2));
                break;
            case 3:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor3));
                break;
            case 4:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor4));
                break;
            case 5:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor5));
                break;
            case 6:  buttonRight.setTextColor(getContext().getResources()
                    .getColor(R.color.accentColor6));
                break;
        }

        if(Global.isThemeDark[Global.selectedTheme]) {
            buttonRight.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            buttonRight.setBackgroundResource(R.drawable.numpad_button);
        }

        if(Global.isThemeDark[Global.selectedTheme]) {
            buttonLeft.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            buttonLeft.setBackgroundResource(R.drawable.numpad_button);
        }

        // Draws the stored time at once, so a paused or idle view shows its value before the first
        // tick.
        textCentiSecond.setText(Global.toDigit(Global.centiSeconds));
        textSecond.setText(Global.toDigit(Global.seconds));
        textMinute.setText(Global.toDigit(Global.minutes));
        textHour.setText(Global.toDigit(Global.hours));

        //registering volume button receiver
        IntentFilter get_volume_intent_filter = new IntentFilter("get volume button");
        // Volume-button presses arrive as this local broadcast and are turned into laps by
        // lapFromVolumeKey.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, get_volume_intent_filter);

        // Idle (neither started nor paused) shows only the start button; running or paused shows
        // the left/right pair in its place.
        if(!Global.ChronStarted && !Global.ChronPaused) {
            startButton.setVisibility(View.VISIBLE);
            buttonRight.setVisibility(View.INVISIBLE);
            buttonLeft.setVisibility(View.INVISIBLE);
        }
        else {
            startButton.setVisibility(View.INVISIBLE);
            buttonRight.setVisibility(View.VISIBLE);
            buttonLeft.setVisibility(View.VISIBLE);
        }

        // Paused means the left button resumes (green) and the right one resets. Running means
        // stop (red) and lap.
        if(Global.ChronPaused) {
            buttonLeft.setText(getString(R.string.resume));
            buttonLeft.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            buttonRight.setText(getString(R.string.reset));
        } else {
            buttonLeft.setText(getString(R.string.strStopCapitals));
            buttonLeft.setTextColor(getContext().getResources().getColor(R.color.colorRed));
            buttonRight.setText(getString(R.string.lapCapitals));
        }

        // Reached only from the idle state, where the other two buttons are hidden.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startButton.setVisibility(View.INVISIBLE);
                buttonRight.setVisibility(View.VISIBLE);
                buttonLeft.setVisibility(View.VISIBLE);
                buttonLeft.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                buttonLeft.setText(R.string.strStopCapitals);

                buttonRight.setText(R.string.lapCapitals);

                // The keep-screen-on flag is applied only if the user setting is on; stop and
                // reset clear it.
                if (Global.keepScreenOnforChron)
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                // Counting starts from now. After a reset, clearChronLaps has zeroed pauseMillis
                // and xMillis, so the first lap and the total both start from 0.
                Global.startMillis = Calendar.getInstance().getTimeInMillis();
                Global.ChronStarted = true;
                Global.ChronPaused = false;

                // The notification is pushed on start and resume and cancelled on pause and reset.
                UpdateTimers.pushChronNotification(getContext(),
                        getContext().getResources().getString(R.string.stopwatch_running));

                // The state and times are persisted under "AlarmPrefs"; the laps stay in Global.
                SaveToLocals.SaveChronPrefs(getActivity().getApplicationContext());
            }
        });

        // Toggles between pausing and resuming, decided by ChronStarted.
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Running → paused: the flags flip, so the tick stops redrawing and the right
                // button becomes reset.
                if(Global.ChronStarted) {
                    buttonLeft.setText(getString(R.string.resume));
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    buttonLeft.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
                    buttonRight.setText(getString(R.string.reset));
                    UpdateTimers.cancelChronNotification(getContext());
                    Global.ChronStarted = false;
                    Global.ChronPaused = true;
                    // Remember the elapsed time at pause
                    Global.pauseMillis = converToMillis(Global.hours, Global.minutes, Global.seconds, Global.centiSeconds);
                } else {
                    // Paused → running: startMillis restarts at now, so now - startMillis +
                    // pauseMillis continues from the banked total rather than jumping ahead.
                    Global.startMillis = Calendar.getInstance().getTimeInMillis();
                    Global.ChronPaused = false;
                    if (Global.keepScreenOnforChron)
                        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    buttonLeft.setText(getString(R.string.strStopCapitals));
                    buttonLeft.setTextColor(getContext().getResources().getColor(R.color.colorRed));
                    buttonRight.setText(getString(R.string.lapCapitals));
                    Global.ChronStarted = true;
                    UpdateTimers.pushChronNotification(getContext(),
                            getContext().getResources().getString(R.string.stopwatch_running));
                }
                // Runs for both pause and resume, so the saved state always matches the new flags.
                SaveToLocals.SaveChronPrefs(getActivity().getApplicationContext());
            }
        });

        // Acts as lap while running and as reset while paused.
        buttonRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(Global.ChronStarted) {
                    Calendar c = Calendar.getInstance();
                    long nowMillis = c.getTimeInMillis();

                    // Same total-elapsed formula as the tick, recomputed from the clock so the lap
                    // is exact to this moment.
                    long offset = nowMillis - Global.startMillis + Global.pauseMillis;
                    int new_centiseconds = (int) ((offset / 10L) % 100);
                    int new_seconds = (int) ((offset / 1000) % 60);
                    int new_minutes = (int) (offset / (1000 * 60) % 60);
                    int new_hours = (int) (offset / (1000 * 60 * 60));

                    // xMillis holds the total at the previous lap (0 before the first), so this is
                    // the split. Example: the previous lap was at 65,000 ms and the total is now
                    // 90,250 ms, giving 25,250 ms, shown as 00:00:25:25.
                    long second_offset = nowMillis - Global.xMillis - Global.startMillis + Global.pauseMillis;
                    Global.xcentiSeconds = (int) ((second_offset / 10) % 100);
                    Global.xseconds = (int) ((second_offset / 1000) % 60);
                    Global.xminutes = (int) (second_offset / (1000 * 60) % 60);
                    Global.xhours = (int) (second_offset / (1000 * 60 * 60));

                    String lang = Locale.getDefault().toString();

                    lang = lang.substring(0, 2);

                    String tmp_tour_time;
                    String tmp_total_tour_time;

                    // Both strings use the HH:MM:SS:CC form built with Global.toDigit for each
                    // field.
                    tmp_total_tour_time = Global.toDigit(new_hours) + ":" + Global.toDigit(new_minutes) + ":" + Global.toDigit(new_seconds) + ":" + Global.toDigit(new_centiseconds);
                    tmp_tour_time = Global.toDigit(Global.xhours) + ":" + Global.toDigit(Global.xminutes) + ":" + Global.toDigit(Global.xseconds) + ":" + Global.toDigit(Global.xcentiSeconds);

                    // The total string is passed as tt and the split as ttt; addChronTourTime
                    // stores tt in Global.tourTime and ttt in Global.totalTourTime.
                    addChronTourTime(v.getContext(), tmp_total_tour_time, tmp_tour_time, new_hours, new_minutes, new_seconds, new_centiseconds);
                    // Remember the total time of this lap
                    Global.xMillis = converToMillis(new_hours, new_minutes, new_seconds, new_centiseconds);
                } else {
                    // Reset returns the UI to the idle state, with only the start button visible.
                    startButton.setVisibility(View.VISIBLE);
                    buttonRight.setVisibility(View.INVISIBLE);
                    buttonLeft.setVisibility(View.INVISIBLE);

                    // ChronStarted is already false on this path, so clearing ChronPaused makes
                    // the state idle.
                    Global.ChronPaused = false;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    // Clears laps and all time bases before saving, so the persisted state is the
                    // reset one too.
                    clearChronLaps();
                    SaveToLocals.SaveChronPrefs(getActivity().getApplicationContext());
                    UpdateTimers.cancelChronNotification(getContext());
                }
            }
        });

        FloatingActionButton fab;
        fab = (FloatingActionButton) x.findViewById(R.id.fabChron);

        // Only portrait moves the share button up: 130dp on large screens, 88dp otherwise, plus
        // 50dp on API 35 and later.
        if(getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int system_bottom_margin = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                system_bottom_margin = 50;
            }
            if(isTablet(getActivity())) {
                setMargins(fab, 0, dp2px(0), 0, dp2px(system_bottom_margin + 130));
            } else {
                setMargins(fab, 0, dp2px(0), 0, dp2px(system_bottom_margin + 88));
            }
        }

        // Builds a plain-text report: a header, one line per lap with its number, the tourTime
        // entry and the totalTourTime entry, the current displayed time after ">> ", then a
        // signature.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String allLapsPressed = "";

                allLapsPressed += getString(R.string.lap_times) + ":\n";

                String lang = Locale.getDefault().toString();

                lang = lang.substring(0, 2);

                // Walks only the first chronTourCount slots; with no laps, the report holds just
                // the header, the current time and the signature.
                for (int i = 0; i < Global.chronTourCount; i++)
                    allLapsPressed += Global.toLocale((i + 1)) + ":  " + Global.tourTime[i] + "   " + Global.totalTourTime[i] + "\n";

                // Uses the Global digit fields, i.e. the time last drawn by the tick or frozen at
                // pause.
                allLapsPressed += ">> "  + Global.toDigit(Global.hours) + ":" + Global.toDigit(Global.minutes) + ":" + Global.toDigit(Global.seconds) + ":" + Global.toDigit(Global.centiSeconds) + "\n";

                lang = Locale.getDefault().toString();
                lang = lang.substring(0, 2);

                // Turkish locales get a fixed literal; every other locale gets the localized
                // string plus the app name.
                if(lang.substring(0, 2).equals("tr"))
                    allLapsPressed += "Saatim ile olu\u015fturuldu.";
                else
                    allLapsPressed += getString(R.string.created_with_the_clock_app) + " " + getString(R.string.app_name);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lap_times));
                sendIntent.putExtra(Intent.EXTRA_TEXT, allLapsPressed);

                // The chooser lets the user pick any app that accepts ACTION_SEND text.
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));
            }
        });

        return x;
    }

    /**
     * Copies the first chronTourCount entries of the two parallel Global arrays into a new list in
     * lap order; it returns an empty list when the count is 0.
     */
    public static List<ChronRVIngredients> getData() {
        List<ChronRVIngredients> data = new ArrayList<>();

        for (int i = 0; i < Global.chronTourCount; i++) {
            ChronRVIngredients current = new ChronRVIngredients();
            current.tourTime = Global.tourTime[i];
            current.totalTourTime = Global.totalTourTime[i];
            data.add(current);
        }

        return data;
    }

    // Records a lap when the volume button broadcast arrives
    public void lapFromVolumeKey(Context context) {
        // Presses that arrive while paused or idle are ignored; otherwise the lap math is the same
        // as the lap button's.
        if(Global.ChronStarted) {
            Calendar c = Calendar.getInstance();
            long nowMillis = c.getTimeInMillis();
            long offset = nowMillis - Global.startMillis + Global.pauseMillis;
            int new_centiseconds = (int) ((offset / 10L) % 100);
            int new_seconds = (int) ((offset / 1000) % 60);
            int new_minutes = (int) (offset / (1000 * 60) % 60);
            int new_hours = (int) (offset / (1000 * 60 * 60));

            long second_offset = nowMillis - Global.xMillis - Global.startMillis + Global.pauseMillis;
            Global.xcentiSeconds = (int) ((second_offset / 10) % 100);
            Global.xseconds = (int) ((second_offset / 1000) % 60);
            Global.xminutes = (int) (second_offset / (1000 * 60) % 60);
            Global.xhours = (int) (second_offset / (1000 * 60 * 60));

            String tmp_total_tour_time = Global.toDigit(new_hours) + ":" + Global.toDigit(new_minutes) + ":" + Global.toDigit(new_seconds) + ":" + Global.toDigit(new_centiseconds);
            String tmp_tour_time = Global.toDigit(Global.xhours) + ":" + Global.toDigit(Global.xminutes) + ":" + Global.toDigit(Global.xseconds) + ":" + Global.toDigit(Global.xcentiSeconds);

            // Uses the broadcast's context, since this path has no clicked view to take one from.
            addChronTourTime(context, tmp_total_tour_time, tmp_tour_time, new_hours, new_minutes, new_seconds, new_centiseconds);
            // Remember the total time of this lap
            Global.xMillis = converToMillis(new_hours, new_minutes, new_seconds, new_centiseconds);
        }
    }

    /**
     * Appends one lap to the Global arrays and to the list, unless the filters below reject it.
     */
    public void addChronTourTime(Context context, String tt, String ttt, int hours, int minutes, int seconds, int centiseconds) {
        boolean diferent_than_first_tour = false;

        // A lap is accepted only once the total has reached 5 cs (50 ms). Example: a total of
        // 00:00:00:03 is dropped, while 00:00:00:05 or anything with a nonzero second, minute or
        // hour is kept.
        if(hours == 0 && minutes == 0 && seconds == 0) {
            if (centiseconds >= 5)
                diferent_than_first_tour = true;
        } else
            diferent_than_first_tour = true;

        // At most 100 laps are stored; further laps are dropped silently.
        if(Global.chronTourCount < 100 && diferent_than_first_tour) {
            // getData runs before the arrays are written, so it lists only the earlier laps, and
            // the new lap enters the list through addToRV alone.
            adapter = new ChronRVAdapter(context, getData());

            recyclerView.setAdapter(adapter);

            List<ChronRVIngredients> data1 = new ArrayList<>();
            ChronRVIngredients int_chron_data = new ChronRVIngredients();

            // The new lap goes in at the current count, and the count rises only afterwards, so
            // the slots from 0 to chronTourCount - 1 stay filled.
            Global.tourTime[Global.chronTourCount] = tt;
            Global.totalTourTime[Global.chronTourCount] = ttt;

            int_chron_data.tourTime = Global.tourTime[Global.chronTourCount];
            int_chron_data.totalTourTime = Global.totalTourTime[Global.chronTourCount];

            Global.chronTourCount++;
            data1.add(int_chron_data);
            adapter.addToRV(context, data1);

            // A fresh layout manager with the same bottom-up settings as in onCreateView.
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setReverseLayout(true);
            llm.setStackFromEnd(true);
            recyclerView.setLayoutManager(llm);
        }
    }

    /**
     * Returns the stopwatch to zero: it blanks the used lap slots and zeroes the count, the digit
     * fields and every time base.
     */
    public void clearChronLaps() {
        for (int i = 0; i < Global.chronTourCount; i++) {
            Global.tourTime[i] = "";
            Global.totalTourTime[i] = "";
        }

        Global.chronTourCount = 0;
        Global.hours = 0;
        Global.minutes = 0;
        Global.seconds = 0;
        Global.centiSeconds = 0;
        // Zeroing xMillis and pauseMillis makes the next first lap and the next start count from
        // 0.
        Global.xMillis = 0;
        Global.startMillis = 0;
        Global.pauseMillis = 0;
        Global.nowMillis = 0;

        // The tick does not redraw while not running, so the zeros must be written here to show
        // up.
        textCentiSecond.setText(Global.toDigit(Global.centiSeconds));
        textSecond.setText(Global.toDigit(Global.seconds));
        textMinute.setText(Global.toDigit(Global.minutes));
        textHour.setText(Global.toDigit(Global.hours));

        // The adapter is rebuilt from the now-empty Global data, and clearChronRV is then called
        // on it.
        adapter = new ChronRVAdapter(getActivity(), getData());
        recyclerView.setAdapter(adapter);
        adapter.clearChronRV();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);
    }

    /**
     * Nothing is stopped on pause; the tick keeps running until onDestroyView.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Margins are in pixels (callers convert with dp2px); views whose layout params are not
     * MarginLayoutParams are left unchanged.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Truncates rather than rounds. Example: 67dp at density 2.625 is 175.875, returned as 175 px.
     */
    private int dp2px(int height_in_dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height_in_dp, getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * Counts the large and xlarge screen size classes as tablets; normal and small do not.
     */
    private boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Loads only if no helper exists, the view has been built, ads are allowed, the SDK is ready
     * and the fragment is attached. That lets onResume retry an ad skipped in onCreateView without
     * loading a second one.
     */
    public void loadNativeAdIfNeeded() {
        if (nativeAdHelper == null && nativeAdContainer != null &&
            MaxAdManager.canShowAds() && Global.isAppLovinSDKInitialized &&
            getActivity() != null) {
            nativeAdHelper = new MaxAdManager.NativeAdHelper();
            nativeAdHelper.load(nativeAdContainer, getActivity());
        }
    }
    
    /**
     * Besides freeing the helper, it empties and hides the container with GONE so it takes no
     * layout space.
     */
    public void destroyNativeAd() {
        if (nativeAdHelper != null) {
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the null checks inside keep repeat calls from loading more than
        // one ad.
        loadNativeAdIfNeeded();
    }
    
    @Override
    public void onDestroyView() {
        // a later view registers its own volume-button receiver; one press makes one lap
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        // Without this the 10 ms tick would keep running and writing to the old view's text fields
        // after the view is gone.
        if (chronHandler != null) {
            chronHandler.removeCallbacksAndMessages(null);
            chronHandler = null;
        }
        // Only the helper is freed; the container goes away with the view.
        if (nativeAdHelper != null) {
            nativeAdHelper.destroy();
            nativeAdHelper = null;
        }
        super.onDestroyView();
    }

    /**
     * Inverse of the field split, at centisecond resolution. Example: 1 h, 2 min, 3 s and 45 cs
     * give 3,600,000 + 120,000 + 3,000 + 450 = 3,723,450 ms, so the last 6 ms of 3,723,456 are
     * dropped.
     */
    private long converToMillis(int h, int m, int s, int c) {
        return  h * (1000 * 60 * 60) +
                m * (1000 * 60) +
                s * 1000 +
                c * 10;
    }
}
