/*
 * Configures one countdown-timer home-screen widget. It reads the widget id from the launching
 * intent, loads that widget's saved name and hours, minutes and seconds from a private
 * SharedPreferences file, and lets the user change them with an on-screen numpad and a rename
 * dialog. Digit presses fill the selected field two digits at a time and then move the selection
 * on: hours to minutes, minutes to seconds, seconds back to hours. Every key handler shares
 * selectedTimerItem, currentDigit and firstDigit. Start computes a due time from now, writes all
 * per-widget keys, refreshes every WidgetTimer instance and returns RESULT_OK; any other way out
 * leaves RESULT_CANCELED.
 */
package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

/**
 * Holds the entry state for a single widget id for the life of the activity. Nothing typed or
 * renamed is written to preferences until Start is pressed, so leaving by the back key, or through
 * the early finish when no id arrives, returns without touching the stored timer.
 */
public class WidgetTimerConfigureActivity extends AppCompatActivity {
    /**
     * Name of the SharedPreferences file holding the per-widget timer keys. Each key is a fixed
     * prefix followed by the decimal widget id, so widget 42 stores its hours under timerHour_42.
     * Code that reads these values must use this same file name and the same prefixes.
     */
    private static final String PREFS_NAME = "ixlatec.theclock.WidgetTimer";
    private static final String PREF_PREFIX_KEY = "appwidget_";
    /**
     * Starts as INVALID_APPWIDGET_ID and is replaced from the intent extras in onCreate. If it
     * stays invalid, the activity finishes before any preference is read or written, so every key
     * built from it later names the widget being configured.
     */
    int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    EditText mAppWidgetText;
    private Button buttonNumpad7;
    private Button buttonNumpad8;
    private Button buttonNumpad9;
    private Button buttonNumpad4;
    private Button buttonNumpad5;
    private Button buttonNumpad6;
    private Button buttonNumpad1;
    private Button buttonNumpad2;
    private Button buttonNumpad3;
    private Button buttonNumpad0;
    private Button buttonNumpadClear;
    private Button buttonNumpadClearAll;
    private Button buttonNumpadStart;
    /**
     * Tens digit kept from the first press in a field and reused on the second press to build the
     * two-digit text. It only matters while currentDigit is 1; every first press overwrites it, so
     * a value left over from another field is never combined with a new one.
     */
    private int firstDigit = 0;
    /**
     * Hours, minutes and seconds being edited. They are read from stored preferences in onCreate
     * and updated on every digit, Clear and Clear All press; Start turns them into the due time
     * and writes them back. Each is parsed from two digits, so it ranges from 0 to 99, and minutes
     * or seconds above 59 are accepted and carried over by Calendar.add on Start.
     */
    private int currentHour = 0;
    private int currentMinute = 0;
    private int currentSecond = 0;
    /**
     * When 0, the next digit press begins the selected field afresh, writing 0 followed by the
     * digit. When 1, the next press completes the field using firstDigit. Tapping a field, Clear,
     * Clear All and every completed field all put it back to 0.
     */
    private int currentDigit = 0; // 0:sol, 1:sağ
    /**
     * Which field digit presses edit. It is changed only through setActiveItem, which also
     * recolours the three fields so the selection is visible; it starts at 0 but onCreate selects
     * minutes before any key can be pressed.
     */
    private int selectedTimerItem = 0; //0:saat, 1:dakika, 2:saniye
    private TextView tvNumpadHour;
    private TextView tvNumpadMinute;
    private TextView tvNumpadSecond;
    private TextView tvNumpadHourSign;
    private TextView tvNumpadMinuteSign;
    private TextView tvNumpadSecondSign;
    private TextView timerNameText;
    private ImageView editIcon;
    /**
     * Name shown in the label and saved for this widget. It is loaded in onCreate, changed only by
     * the OK button of the rename dialog, and written to preferences only on Start.
     */
    private String timerName = "";
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three loads run before any Global theme, accent or timer-default field is read
        // further down in this method, so they must stay ahead of the theme calls and the
        // preference defaults.
        SaveToLocals.GetFromSharedPrefs(getApplicationContext());
        SaveToLocals.GetFromTimerPrefs(getApplicationContext());
        Global.loadThemePresets(getApplicationContext());


        // Set before anything can finish the activity. If the user backs out, or the widget id is
        // missing and the activity ends just below, the widget host receives RESULT_CANCELED and
        // does not keep the new widget. Only the Start handler replaces this with RESULT_OK.
        setResult(RESULT_CANCELED);
        // Called before setContentView so that whatever these helpers apply to the activity is in
        // place before the layout is inflated.
        Global.setActivityTheme(this);
        Global.setAccentColor(this);

        // Themes flagged white get dark status-bar icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        // Both branches keep LAYOUT_STABLE and LAYOUT_FULLSCREEN so the content is laid out under
        // the status bar.
        if (Global.isThemeWhite[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // With the layout drawing under the status bar, a transparent bar lets the top of the
        // layout show through instead of a solid strip.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Every findViewById below depends on this layout being set first; before it, findViewById
        // returns null. The views found here are kept in fields so the listeners and setActiveItem
        // can reach them later.
        setContentView(R.layout.widget_timer_configure);
        // Passes the header view from this layout to the shared Global helper; it has to come
        // after setContentView for the lookup to find the view.
        Global.setHeaderImage(findViewById(R.id.headerImage));
        ConstraintLayout timerNameLayout = findViewById(R.id.timerNameLayout);
        editIcon = findViewById(R.id.editIcon);

        tvNumpadHour = findViewById(R.id.pickerHour);
        tvNumpadMinute = findViewById(R.id.pickerMinute);
        tvNumpadSecond = findViewById(R.id.pickerSecond);
        tvNumpadHourSign = findViewById(R.id.tvNumpadHourSign);
        tvNumpadMinuteSign = findViewById(R.id.tvNumpadMinSign);
        tvNumpadSecondSign = findViewById(R.id.tvNumpadSecSign);
        TextView textTitleName = findViewById(R.id.textTitleName);
        timerNameText = findViewById(R.id.textCTNameValue);
        buttonNumpad0 = findViewById(R.id.buttonNumpad0);
        buttonNumpad1 = findViewById(R.id.buttonNumpad1);
        buttonNumpad2 = findViewById(R.id.buttonNumpad2);
        buttonNumpad3 = findViewById(R.id.buttonNumpad3);
        buttonNumpad4 = findViewById(R.id.buttonNumpad4);
        buttonNumpad5 = findViewById(R.id.buttonNumpad5);
        buttonNumpad6 = findViewById(R.id.buttonNumpad6);
        buttonNumpad7 = findViewById(R.id.buttonNumpad7);
        buttonNumpad8 = findViewById(R.id.buttonNumpad8);
        buttonNumpad9 = findViewById(R.id.buttonNumpad9);
        buttonNumpadClear = findViewById(R.id.buttonNumpadClear);
        buttonNumpadClearAll = findViewById(R.id.buttonNumpadClearAll);
        buttonNumpadStart = findViewById(R.id.buttonNumpadStart);

        // The accent index, 0 to 6, picks one colour for the name text, the Start label and the
        // edit icon. Any other value matches no case and leaves their colours as the layout
        // defines them.
        switch (Global.selectedAccent) {
            case 0:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor0));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor0));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor0), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor1));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor1));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor1), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor2));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor2));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor2), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor3));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor3));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor3), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor4));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor4));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor4), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor5));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor5));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor5), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
            case 6:
                timerNameText.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor6));
                buttonNumpadStart.setTextColor(getApplicationContext().getResources().getColor(R.color.accentColor6));
                editIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.accentColor6), android.graphics.PorterDuff.Mode.SRC_IN);
                break;
        }

        // Start's background follows the theme's dark flag: numpad_button_empty in dark themes and
        // numpad_button otherwise.
        if (Global.isThemeDark[Global.selectedTheme])
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
        else
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);

        // Dark themes give the keys numpad_button_empty backgrounds with kremRengi text, the title
        // kremRengi and the unit signs grey400. Other themes use numpad_button, textFullBlack and
        // StandardTextColor. Start keeps the accent colour set above in both cases.
        if (Global.isThemeDark[Global.selectedTheme]) {
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            tvNumpadHourSign.setTextColor(getApplicationContext().getResources().getColor(R.color.grey400));
            tvNumpadMinuteSign.setTextColor(getApplicationContext().getResources().getColor(R.color.grey400));
            tvNumpadSecondSign.setTextColor(getApplicationContext().getResources().getColor(R.color.grey400));
            textTitleName.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad0.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad1.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad2.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad3.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad4.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad5.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad6.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad7.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad8.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpad9.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpadClearAll.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
            buttonNumpadClear.setTextColor(getApplicationContext().getResources().getColor(R.color.kremRengi));
        } else {
            tvNumpadHourSign.setTextColor(getApplicationContext().getResources().getColor(R.color.StandardTextColor));
            tvNumpadMinuteSign.setTextColor(getApplicationContext().getResources().getColor(R.color.StandardTextColor));
            tvNumpadSecondSign.setTextColor(getApplicationContext().getResources().getColor(R.color.StandardTextColor));
            textTitleName.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad0.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad1.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad2.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad3.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad4.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad5.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad6.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad7.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad8.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpad9.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClearAll.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClear.setTextColor(getApplicationContext().getResources().getColor(R.color.textFullBlack));
        }

        // The launcher passes the id of the widget being placed as EXTRA_APPWIDGET_ID. With no
        // extras, or no such key, the INVALID_APPWIDGET_ID default stays in place.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Without a valid id there is no key to store under, so the activity ends with the
        // RESULT_CANCELED set earlier. The return stops the rest of onCreate from reading
        // preferences or wiring listeners.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        // Keys carry the widget id as a suffix, so several timer widgets keep separate settings.
        // Missing keys fall back to the countdown_timer string and the Global default hours,
        // minutes and seconds. A new widget therefore opens with defaults, while an id that
        // already has stored values shows them.
        SharedPreferences timerPrefs = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        timerName = timerPrefs.getString("timerName_" + String.valueOf(mAppWidgetId), getString(R.string.countdown_timer));
        currentHour = timerPrefs.getInt("timerHour_" + String.valueOf(mAppWidgetId), Global.timerDefaultHrs);
        currentMinute = timerPrefs.getInt("timerMinute_" + String.valueOf(mAppWidgetId), Global.timerDefaultMins);
        currentSecond = timerPrefs.getInt("timerSecond_" + String.valueOf(mAppWidgetId), Global.timerDefaultSecs);
        // Only the name label is filled here; the three time fields are written after the keys are
        // labelled and minutes are selected.
        timerNameText.setText(timerName);

        // Tapping the name row opens a rename dialog built around a fresh EditText each time, so
        // no text from an earlier dialog carries over.
        timerNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText timerNameInput = new EditText(v.getContext());
                // The existing name is pre-filled and fully selected on focus, so typing replaces
                // it while the arrow keys still allow editing it.
                timerNameInput.setSelectAllOnFocus(true);
                // Typed text is fullWhite in dark themes and textFullBlack otherwise.
                if (Global.isThemeDark[Global.selectedTheme])
                    timerNameInput.setTextColor(getResources().getColor(R.color.fullWhite));
                else
                    timerNameInput.setTextColor(getResources().getColor(R.color.textFullBlack));
                timerNameInput.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
                timerNameInput.setText(timerName);
                timerNameInput.requestFocus();

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(R.string.enter_timer_name);
                // setCancelable(false) means the back key and taps outside do not close the
                // dialog; only OK or Cancel do.
                builder.setCancelable(false)
                        .setView(timerNameInput)
                        .setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // OK takes the text exactly as typed, an empty string included,
                                // and updates both timerName and the label. The name reaches
                                // preferences only when Start is pressed.
                                String str = timerNameInput.getText().toString();
                                timerName = str;
                                timerNameText.setText(str);
                            }
                        })
                        .setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                            // Cancel closes the dialog and leaves timerName and the label
                            // unchanged.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = builder.create();
                // Asks for the soft keyboard to appear together with the dialog so the name can be
                // typed straight away. It is set before show() so that it applies when the window
                // first appears.
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
            }
        });

        /*Saat tuslerinin isimlerini giriyoruz.*/
        buttonNumpad0.setText(String.format(java.util.Locale.getDefault(), "%d", 0));
        // Labels are formatted with the default locale, so the keys show the same digit characters
        // that the handlers below write into the fields with the same format.
        buttonNumpad1.setText(String.format(java.util.Locale.getDefault(), "%d", 1));
        buttonNumpad2.setText(String.format(java.util.Locale.getDefault(), "%d", 2));
        buttonNumpad3.setText(String.format(java.util.Locale.getDefault(), "%d", 3));
        buttonNumpad4.setText(String.format(java.util.Locale.getDefault(), "%d", 4));
        buttonNumpad5.setText(String.format(java.util.Locale.getDefault(), "%d", 5));
        buttonNumpad6.setText(String.format(java.util.Locale.getDefault(), "%d", 6));
        buttonNumpad7.setText(String.format(java.util.Locale.getDefault(), "%d", 7));
        buttonNumpad8.setText(String.format(java.util.Locale.getDefault(), "%d", 8));
        buttonNumpad9.setText(String.format(java.util.Locale.getDefault(), "%d", 9));
        // Minutes are selected first, so the first digits typed go to the minute field. The three
        // fields then show the loaded values through Global.toDigit.
        setActiveItem(getApplicationContext(), 1);
        tvNumpadHour.setText(Global.toDigit(currentHour));
        tvNumpadMinute.setText(Global.toDigit(currentMinute));
        tvNumpadSecond.setText(Global.toDigit(currentSecond));

        // Tapping a field selects it and sets currentDigit to 0. An entry half-typed in another
        // field is abandoned, and the next press starts this field from its first digit. The
        // half-typed value already shown, such as 07, stays as both text and number.
        tvNumpadHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveItem(getApplicationContext(), 0);
                currentDigit = 0;
            }
        });

        tvNumpadMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveItem(getApplicationContext(), 1);
                currentDigit = 0;
            }
        });

        tvNumpadSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveItem(getApplicationContext(), 2);
                currentDigit = 0;
            }
        });

        // Every digit key runs the same two-step entry on the selected field and differs only in
        // its digit. On a first press the field becomes 0 followed by the digit, and the digit is
        // kept in firstDigit. On a second press the field becomes firstDigit followed by the
        // digit, and the selection moves on. The field's number is always re-parsed from the text
        // just written.
        buttonNumpad0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 0);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                // Example with hours selected: 0 then 0 shows 00 and then 00 again, leaves
                // currentHour at 0, and selects minutes.
                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            // A zero first digit leaves firstDigit 0, so the second press alone
                            // decides the value; 0 then 5 gives 05.
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 0;
                            // Integer.parseInt drops the leading zero, so 05 yields 5, and it
                            // accepts any Unicode decimal digits, so locale-formatted digit text
                            // parses as well.
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            // After the hour is completed, minutes are selected. currentDigit is
                            // already 0, so the next press starts the minute field.
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 0;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            // After the minute is completed, seconds are selected.
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 0;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            // After the second is completed, the selection wraps back to hours, so
                            // six presses in a row fill all three fields and return to the field
                            // where typing began.
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 1. From minutes, 1 then 5 shows 01 and then 15, leaves
        // currentMinute at 15, and selects seconds.
        buttonNumpad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 1);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            // firstDigit must be stored here because the second press builds its
                            // text from this field, not from what is on screen.
                            firstDigit = 1;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 1;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 1;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 2. From hours, 2 then 4 shows 02 and then 24, giving
        // currentHour 24. Hours are not limited to 23, because the value is added as a duration on
        // Start; 99 is the most two digits allow.
        buttonNumpad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 2);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 2;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 2;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 2;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 3. A single first press on seconds writes 03 and sets
        // currentSecond to 3 at once, so pressing Start after one digit uses 3 seconds.
        buttonNumpad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 3);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 3;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 3;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 3;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 4. A second press in minutes with firstDigit 4 shows 44,
        // sets currentMinute to 44, and selects seconds.
        buttonNumpad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 4);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 4;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 4;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 4;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 5. From seconds, 5 then 9 shows 05 and then 59, and the
        // selection wraps to hours.
        buttonNumpad5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 5);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 5;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 5;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 5;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 6. Minutes accept values above 59: 6 then 5 gives 65,
        // which Calendar.add on Start turns into 1 hour and 5 minutes.
        buttonNumpad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 6);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 6;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 6;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 6;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 7. Because every change of field resets currentDigit to
        // 0, a 7 pressed first in one field is never paired with a second press in another.
        buttonNumpad7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 7);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 7;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 7;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 7;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 8. From hours, 8 shows 08 and sets currentHour to 8;
        // pressing Clear before a second press sets 00 and restarts the entry.
        buttonNumpad8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 8);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 8;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 8;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 8;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Same two-step entry with digit 9. The largest value any field reaches is 99, from 9 then
        // 9; on Start, 99 seconds adds 1 minute and 39 seconds.
        buttonNumpad9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = String.format(java.util.Locale.getDefault(), "%d", 9);
                String hr = tvNumpadHour.getText().toString();
                String min = tvNumpadMinute.getText().toString();
                String sec = tvNumpadSecond.getText().toString();

                switch (selectedTimerItem) {
                    case 0: //SAAT
                        if (currentDigit == 0) {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 9;
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 1);
                        }
                        break;
                    case 1: //DAKIKA
                        if (currentDigit == 0) {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 9;
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 2);
                        }
                        break;
                    case 2: //SANIYE
                        if (currentDigit == 0) {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", 0) + digit);
                            firstDigit = 9;
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(java.util.Locale.getDefault(), "%d", firstDigit) + digit);
                            currentSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            currentDigit = 0;
                            setActiveItem(getApplicationContext(), 0);
                        }
                        break;
                }
            }
        });

        // Resets only the selected field to zero, on screen and in its number, and restarts the
        // two-step entry. The selection stays where it is, so the next digits re-enter the same
        // field.
        buttonNumpadClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectedTimerItem) {
                    case 0: //SAAT
                        tvNumpadHour.setText(Global.toDigit(0));
                        currentDigit = 0;
                        currentHour = 0;
                        break;
                    case 1: //DAKIKA
                        tvNumpadMinute.setText(Global.toDigit(0));
                        currentDigit = 0;
                        currentMinute = 0;
                        break;
                    case 2: //SANIYE
                        tvNumpadSecond.setText(Global.toDigit(0));
                        currentDigit = 0;
                        currentSecond = 0;
                        break;
                }
            }
        });

        // Restores all three fields to the Global timer defaults rather than to zero, and selects
        // minutes again. This matches the start-up state of a widget id with no stored values.
        buttonNumpadClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvNumpadHour.setText(Global.toDigit(Global.timerDefaultHrs));
                tvNumpadMinute.setText(Global.toDigit(Global.timerDefaultMins));
                tvNumpadSecond.setText(Global.toDigit(Global.timerDefaultSecs));
                currentDigit = 0;
                currentHour = Global.timerDefaultHrs;
                currentMinute = Global.timerDefaultMins;
                currentSecond = Global.timerDefaultSecs;
                setActiveItem(getApplicationContext(), 1);
            }
        });

        // Commits the entry: computes the due time, writes every per-widget key, refreshes the
        // widgets, and returns the widget id to the host.
        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.isTimerMusicRunning = false;
                // The due time is now plus the entered duration, and Calendar.add carries any
                // overflow. At 10:59:30, adding 0 hours, 1 minute and 45 seconds gives 11:00:30
                // and then 11:01:15.
                Calendar timerDue = Calendar.getInstance();
                timerDue.add(Calendar.HOUR, currentHour);
                timerDue.add(Calendar.MINUTE, currentMinute);
                timerDue.add(Calendar.SECOND, currentSecond);

                // Uses the same file and id suffix as the reads in onCreate. The entered values go
                // both under timerHour_ and its siblings and under the timerNew keys, both status
                // flags are written false, and the due time is stored as epoch milliseconds.
                SharedPreferences timerPrefs = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                SharedPreferences.Editor timerPrefsEdit = timerPrefs.edit();
                timerPrefsEdit.putInt("timerHour_" + String.valueOf(mAppWidgetId), currentHour);
                timerPrefsEdit.putInt("timerMinute_" + String.valueOf(mAppWidgetId), currentMinute);
                timerPrefsEdit.putInt("timerSecond_" + String.valueOf(mAppWidgetId), currentSecond);
                timerPrefsEdit.putInt("timerNewHour_" + String.valueOf(mAppWidgetId), currentHour);
                timerPrefsEdit.putInt("timerNewMinute_" + String.valueOf(mAppWidgetId), currentMinute);
                timerPrefsEdit.putInt("timerNewSecond_" + String.valueOf(mAppWidgetId), currentSecond);
                timerPrefsEdit.putBoolean("timerStatus_" + String.valueOf(mAppWidgetId), false);
                timerPrefsEdit.putBoolean("timerPaused_" + String.valueOf(mAppWidgetId), false);
                timerPrefsEdit.putLong("timerDue_" + String.valueOf(mAppWidgetId), timerDue.getTimeInMillis());
                timerPrefsEdit.putString("timerName_" + String.valueOf(mAppWidgetId), timerName);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. A read of this file by the onUpdate call below therefore sees the
                // new values without waiting for the disk write.
                timerPrefsEdit.apply();

                // Fetches every placed instance of the WidgetTimer provider, not only this id, and
                // passes them all to onUpdate. It is called directly on a new WidgetTimer object
                // rather than through a broadcast.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplication());
                ComponentName thisWidget = new ComponentName(getApplication(), WidgetTimer.class);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                WidgetTimer widgetAlarm = new WidgetTimer();
                widgetAlarm.onUpdate(getApplicationContext(), AppWidgetManager.getInstance(getApplicationContext()), appWidgetIds);

                // The host keeps the widget only when it receives RESULT_OK with
                // EXTRA_APPWIDGET_ID. This replaces the RESULT_CANCELED set in onCreate, and
                // finish() then closes the screen.
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });
    }

    /**
     * Selects field item (0 hours, 1 minutes, 2 seconds) for digit entry and colours it with the
     * accent. The other two fields get acikgri in dark themes or textFullBlack otherwise. An item
     * outside 0 to 2 changes nothing; an accent outside 0 to 6 still selects the field but leaves
     * its colour unchanged. It never touches currentDigit, so each caller resets that itself where
     * needed.
     */
    public void setActiveItem(Context context, int item) {
        switch (item) {
            case 0:
                //Saat seçili
                selectedTimerItem = 0;
                // Same accent-to-colour mapping as the name label and Start key in onCreate,
                // applied to the hour field.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                        break;
                }

                // Minutes and seconds are dimmed so only the hour field stands out as the one
                // receiving digits.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                } else {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
                break;
            case 1:
                //Dakika seçili
                selectedTimerItem = 1;
                // Highlights the minute field with the accent; this is the case used at start-up
                // and by Clear All.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                        break;
                }

                // Hours and seconds are dimmed while minutes are being entered.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
                break;
            case 2:
                //Saniye seçili
                selectedTimerItem = 2;
                // Highlights the second field with the accent; this is reached by tapping it or by
                // completing the minute field.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(context, R.color.accentColor6));
                        break;
                }

                // Hours and minutes are dimmed while seconds are being entered.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(context, R.color.textFullBlack));
                }
                break;
        }
    }
}
