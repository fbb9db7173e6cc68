package ixlatec.theclock;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import ixlatec.theclock.databinding.ActivitySubAlarmBinding;

/**
 * The alarm editor. Every row edits a Global temp* field: a new alarm (startActivityforUpdate false) starts from
 * what the caller put there, an existing one is first copied in from slot AlarmInEdit. ActivitySoundSelect and
 * ActivityBackgroundSelect write their temp* fields themselves, and onResume shows them. Save writes the fields
 * to the slot (a new alarm takes slot AlarmCount, which then grows), reschedules and stores.
 */
public class ActivitySubAlarm extends AppCompatActivity {

    private interface Setter {
        void set(int value);
    }

    private ActivitySubAlarmBinding b;
    private final String[] amPm = new DateFormatSymbols().getAmPmStrings();
    // option labels; an option's position is the value stored (read by MyAlarmReceiver and AlarmFireActivity1)
    private String[] cres, vibrate, snooze, silence, math, types;
    private CharSequence dateHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        boolean white = Global.isThemeWhite[Global.selectedTheme];
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | (white ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        b = ActivitySubAlarmBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.barAlarm.getRoot().setTitleTextColor(getResources().getColor(white ? R.color.textFullBlack : R.color.fullWhite));
        setSupportActionBar(b.barAlarm.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.button_alarm_time);
        Global.setHeaderImage(b.headerImage);
        MaxAdManager.attachAdaptiveBanner(b.maxAdViewSub);

        cres = new String[]{getString(R.string.strNone), sec(30), min(1), min(2), min(3)};
        vibrate = new String[]{getString(R.string.strNone), getString(R.string.strAlarmOptionVibrateContinuous), getString(R.string.strAlarmOptionVibrateShort), getString(R.string.strAlarmOptionVibrateLong), getString(R.string.strAlarmOptionVibratePattern)};
        int[] snoozeMinutes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 20, 25, 30, 60, 120, 180};
        snooze = new String[20];
        for (int i = 0; i < 19; i++) snooze[i] = min(snoozeMinutes[i]);
        snooze[19] = getString(R.string.strNone); // 19 turns snooze off
        int[] silenceSeconds = {5, 10, 15, 20, 30, 45};
        silence = new String[17];
        silence[0] = getString(R.string.strNever);
        for (int i = 1; i <= 10; i++) silence[i] = min(i);
        for (int i = 11; i <= 16; i++) silence[i] = sec(silenceSeconds[i - 11]);
        math = new String[]{getString(R.string.strNone), getString(R.string.strEasy), getString(R.string.strMedium), getString(R.string.strHard)};
        types = new String[]{getString(R.string.strAlarmOptionSoundTypeSilent), getString(R.string.strAlarmOptionSoundTypeRingtone), getString(R.string.strAlarmOptionSoundTypeMusic), getString(R.string.strAlarmOptionSoundTypeOnlineRadio), getString(R.string.loud_tones), getString(R.string.music_box), getString(R.string.strSpotify), getString(R.string.strAlarmOptionSoundTypeMusic), getString(R.string.strAlarmOptionSoundTypeRingtone), getString(R.string.loud_tones)};

        // after a restart of the activity the temp fields already hold the edit in progress
        if (savedInstanceState == null && Global.startActivityforUpdate) load(Global.AlarmInEdit);

        // time: hour 1-12 with AM/PM in 12-hour mode, else 0-23; the second row of pickers is not used
        boolean h12 = Global.isClock12Hour;
        b.numberPicker1.setMinValue(h12 ? 1 : 0);
        b.numberPicker1.setMaxValue(h12 ? 12 : 23);
        b.numberPicker2.setMinValue(0);
        b.numberPicker2.setMaxValue(59);
        b.numberPicker1.setFormatter(Global::toDigit);
        b.numberPicker2.setFormatter(Global::toDigit);
        b.numberPickerAMPM.setMinValue(0);
        b.numberPickerAMPM.setMaxValue(1);
        b.numberPickerAMPM.setDisplayedValues(amPm);
        b.numberPickerAMPM.setVisibility(h12 ? View.VISIBLE : View.GONE);
        ((View) b.numberPickerD1.getParent()).setVisibility(View.GONE);
        setTime(Global.tempAlarmHour, Global.tempAlarmMinute);
        NumberPicker.OnValueChangeListener timeChanged = (p, o, n) -> {
            Global.tempAlarmHour = hour();
            Global.tempAlarmMinute = b.numberPicker2.getValue();
        };
        b.numberPicker1.setOnValueChangedListener(timeChanged);
        b.numberPicker2.setOnValueChangedListener(timeChanged);
        b.numberPickerAMPM.setOnValueChangedListener(timeChanged);
        b.layoutAnalogSelect.setOnClickListener(v -> new TimePickerDialog(this, (p, h, m) -> setTime(h, m), hour(), b.numberPicker2.getValue(), !h12).show());
        b.layoutKeyboardSelect.setOnClickListener(v -> keyboard(false));
        b.layoutTimeGoal.setOnClickListener(v -> keyboard(true));

        // repeat days, or one date
        TextView[] days = {b.tvMon, b.tvTue, b.tvWed, b.tvThu, b.tvFri, b.tvSat, b.tvSun};
        for (int d = 0; d < 7; d++) {
            final int day = d;
            ((View) days[d].getParent()).setOnClickListener(v -> {
                boolean[] r = days();
                r[day] = !r[day];
                setDays(r);
            });
        }
        b.checkBoxRepeat.setOnClickListener(v -> {
            boolean[] r = new boolean[7];
            java.util.Arrays.fill(r, b.checkBoxRepeat.isChecked());
            setDays(r);
        });
        dateHint = b.textDateSelector.getText();
        b.layoutDateSelect.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            if (Global.tempAlarmFutureDateSelected) c.set(Global.tempAlarmFutureYear, Global.tempAlarmFutureMonth, Global.tempAlarmFutureDay);
            DatePickerDialog dialog = new DatePickerDialog(this, (p, y, m, d) -> {
                setDays(new boolean[7]);
                Global.tempAlarmFutureDateSelected = true;
                Global.tempAlarmFutureYear = y;
                Global.tempAlarmFutureMonth = m;
                Global.tempAlarmFutureDay = d;
                showValues();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
        });
        b.layoutCancelDate.setOnClickListener(v -> {
            Global.tempAlarmFutureDateSelected = false;
            showValues();
        });

        b.TableRow1.setOnClickListener(v -> {
            EditText name = new EditText(this);
            name.setText(Global.tempAlarmName);
            new AlertDialog.Builder(this).setTitle(b.titleAlarmName.getText()).setView(name)
                    .setPositiveButton(R.string.strOK, (d, w) -> {
                        Global.tempAlarmName = name.getText().toString();
                        showValues();
                    })
                    .setNegativeButton(R.string.strCancel, null).show();
        });
        b.TableRow3.setOnClickListener(v -> startActivity(new Intent(this, ActivitySoundSelect.class)));
        b.TableRowSA.setOnClickListener(v -> startActivity(new Intent(this, ActivityBackgroundSelect.class)));
        b.TableRow4.setOnClickListener(v -> choose(b.titleCrescendo, cres, Global.tempAlarmVolumeCres, i -> Global.tempAlarmVolumeCres = i));
        b.TableRow6.setOnClickListener(v -> choose(b.titleVibrate, vibrate, Global.tempAlarmVibrate, i -> Global.tempAlarmVibrate = i));
        b.TableRow7.setOnClickListener(v -> choose(b.titleSnooze, snooze, Global.tempAlarmSnooze, i -> Global.tempAlarmSnooze = i));
        b.TableRow9.setOnClickListener(v -> choose(b.titleSilenceAfter, silence, Global.tempSilenceAfter, i -> Global.tempSilenceAfter = i));
        b.TableRow10.setOnClickListener(v -> choose(b.titleMath, math, Global.tempAlarmMath, i -> Global.tempAlarmMath = i));
        b.seekBarVolume.setProgress(Global.tempAlarmVolume);
        b.seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Global.tempAlarmVolume = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        b.switchAlarmInSilentMode.setOnCheckedChangeListener((v, on) -> Global.tempAlarmInSilentMode = on);
        b.TableRowSilent.setOnClickListener(v -> b.switchAlarmInSilentMode.toggle());
        b.buttonSaveAlarm.setOnClickListener(v -> save());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showValues();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Global.isThemeWhite[Global.selectedTheme] ? R.menu.menu_alarm : R.menu.menu_alarm_white, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) save();
        else if (item.getItemId() == android.R.id.home) finish();
        else return super.onOptionsItemSelected(item);
        return true;
    }

    // copies alarm i into the temp fields
    private static void load(int i) {
        Global.tempAlarmHour = Global.AlarmHour[i];
        Global.tempAlarmMinute = Global.AlarmMinute[i];
        Global.tempAlarmName = Global.AlarmName[i];
        Global.tempAlarmSoundType = Global.AlarmSoundType[i];
        Global.tempAlarmSoundListItem = Global.AlarmSoundListItem[i];
        Global.tempAlarmRingtone = Global.AlarmRingtone[i];
        Global.tempAlarmMedia = Global.AlarmMedia[i];
        Global.tempAlarmLoudTone = Global.AlarmLoudTone[i];
        Global.tempAlarmMusicBox = Global.AlarmMusicBox[i];
        Global.tempAlarmRadio = Global.AlarmRadioTitle[i];
        Global.tempAlarmRadioURL = Global.AlarmRadioURL[i];
        Global.tempAlarmVolume = Global.AlarmVolume[i];
        Global.tempAlarmVolumeCres = Global.AlarmVolumeCres[i];
        Global.tempAlarmVibrate = Global.AlarmVibrate[i];
        Global.tempAlarmSnooze = Global.AlarmSnooze[i];
        Global.tempSilenceAfter = Global.silenceAfter[i];
        Global.tempAlarmMath = Global.AlarmMath[i];
        Global.tempAlarmInSilentMode = Global.AlarmInSilentMode[i];
        Global.tempAlarmBackGround = Global.AlarmBackGround[i];
        Global.tempAlarmBackgroundUri = Global.AlarmBackgroundUri[i];
        Global.tempAlarmBackgroundTextColor = Global.AlarmBackgroundTextColor[i];
        Global.tempAlarmRepeatMon = Global.AlarmRepeatMon[i];
        Global.tempAlarmRepeatTue = Global.AlarmRepeatTue[i];
        Global.tempAlarmRepeatWed = Global.AlarmRepeatWed[i];
        Global.tempAlarmRepeatThu = Global.AlarmRepeatThu[i];
        Global.tempAlarmRepeatFri = Global.AlarmRepeatFri[i];
        Global.tempAlarmRepeatSat = Global.AlarmRepeatSat[i];
        Global.tempAlarmRepeatSun = Global.AlarmRepeatSun[i];
        Global.tempAlarmFutureDateSelected = Global.AlarmFutureDateSelected[i];
        Global.tempAlarmFutureYear = Global.AlarmFutureYear[i];
        Global.tempAlarmFutureMonth = Global.AlarmFutureMonth[i];
        Global.tempAlarmFutureDay = Global.AlarmFutureDay[i];
    }

    // writes the temp fields into the alarm's slot, reschedules all alarms and stores them
    private void save() {
        int i = Global.startActivityforUpdate ? Global.AlarmInEdit : Global.AlarmCount;
        Global.AlarmHour[i] = Global.tempAlarmHour;
        Global.AlarmMinute[i] = Global.tempAlarmMinute;
        Global.AlarmAMPM[i] = Global.tempAlarmHour >= 12;
        Global.AlarmActive[i] = true;
        Global.AlarmName[i] = Global.tempAlarmName;
        Global.AlarmSoundType[i] = Global.tempAlarmSoundType;
        Global.AlarmSoundListItem[i] = Global.tempAlarmSoundListItem;
        Global.AlarmRingtone[i] = Global.tempAlarmRingtone;
        Global.AlarmMedia[i] = Global.tempAlarmMedia;
        Global.AlarmLoudTone[i] = Global.tempAlarmLoudTone;
        Global.AlarmMusicBox[i] = Global.tempAlarmMusicBox;
        Global.AlarmRadioTitle[i] = Global.tempAlarmRadio;
        Global.AlarmRadioURL[i] = Global.tempAlarmRadioURL;
        Global.AlarmVolume[i] = Global.tempAlarmVolume;
        Global.AlarmVolumeCres[i] = Global.tempAlarmVolumeCres;
        Global.AlarmVibrate[i] = Global.tempAlarmVibrate;
        Global.AlarmSnooze[i] = Global.tempAlarmSnooze;
        Global.silenceAfter[i] = Global.tempSilenceAfter;
        Global.AlarmMath[i] = Global.tempAlarmMath;
        Global.AlarmInSilentMode[i] = Global.tempAlarmInSilentMode;
        Global.AlarmBackGround[i] = Global.tempAlarmBackGround;
        Global.AlarmBackgroundUri[i] = Global.tempAlarmBackgroundUri;
        Global.AlarmBackgroundTextColor[i] = Global.tempAlarmBackgroundTextColor;
        Global.AlarmRepeatMon[i] = Global.tempAlarmRepeatMon;
        Global.AlarmRepeatTue[i] = Global.tempAlarmRepeatTue;
        Global.AlarmRepeatWed[i] = Global.tempAlarmRepeatWed;
        Global.AlarmRepeatThu[i] = Global.tempAlarmRepeatThu;
        Global.AlarmRepeatFri[i] = Global.tempAlarmRepeatFri;
        Global.AlarmRepeatSat[i] = Global.tempAlarmRepeatSat;
        Global.AlarmRepeatSun[i] = Global.tempAlarmRepeatSun;
        Global.AlarmFutureDateSelected[i] = Global.tempAlarmFutureDateSelected;
        Global.AlarmFutureYear[i] = Global.tempAlarmFutureYear;
        Global.AlarmFutureMonth[i] = Global.tempAlarmFutureMonth;
        Global.AlarmFutureDay[i] = Global.tempAlarmFutureDay;
        // a saved alarm is switched on, so like the list's switch it drops skip-next and snooze
        Global.skipNext[i] = false;
        Global.IsAlarmSnoozed[i] = false;
        Global.setMaxSnooze(i);
        if (!Global.startActivityforUpdate) Global.AlarmCount++;
        UpdateAlarms.DetermineTodayTomorrow(i);
        // UpdateAllAlarms shows the time-to-alarm toast for this alarm
        Global.saveOrSwitchOn = true;
        Global.AlarmNumberforToast = i;
        UpdateAlarms.UpdateAllAlarms(this, true);
        SaveToLocals.SaveToSharedPrefs(this);
        int[] widgetID = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, WidgetAlarm.class));
        new WidgetAlarm().onUpdate(this, AppWidgetManager.getInstance(this), widgetID);
        finish();
    }

    private void showValues() {
        b.tvValueAlarmName.setText(Global.tempAlarmName);
        b.tvValueRingTone.setText(soundName());
        b.tvValueVolumeCres.setText(option(cres, Global.tempAlarmVolumeCres));
        b.tvValueVibrate.setText(option(vibrate, Global.tempAlarmVibrate));
        b.tvValueSnooze.setText(option(snooze, Global.tempAlarmSnooze));
        b.tvValueSilenceAfter.setText(option(silence, Global.tempSilenceAfter));
        b.tvValueMath.setText(option(math, Global.tempAlarmMath));
        b.tvValueAlarmBackGround.setText(Global.toLocale(Global.tempAlarmBackGround));
        b.switchAlarmInSilentMode.setChecked(Global.tempAlarmInSilentMode);
        boolean[] r = days();
        ImageView[] circles = {b.circle1, b.circle2, b.circle3, b.circle4, b.circle5, b.circle6, b.circle7};
        boolean any = false;
        for (int d = 0; d < 7; d++) {
            circles[d].setVisibility(r[d] ? View.VISIBLE : View.INVISIBLE);
            any |= r[d];
        }
        b.checkBoxRepeat.setChecked(any);
        b.layoutCancelDate.setVisibility(Global.tempAlarmFutureDateSelected ? View.VISIBLE : View.GONE);
        if (Global.tempAlarmFutureDateSelected) {
            Calendar c = Calendar.getInstance();
            c.set(Global.tempAlarmFutureYear, Global.tempAlarmFutureMonth, Global.tempAlarmFutureDay);
            b.textDateSelector.setText(DateFormat.getDateInstance().format(c.getTime()));
        } else {
            b.textDateSelector.setText(dateHint);
        }
    }

    // the chosen sound's title where Global keeps one (a loud tone's as FragmentSound3 lists it), else the kind of sound
    private String soundName() {
        int n = Global.tempAlarmSoundListItem;
        String title = null;
        switch (Global.tempAlarmSoundType) {
            case 1: title = at(Global.ringtoneTitles, n); break;
            case 2: title = at(Global.ownMusicTitle, n); break;
            case 3: title = at(Global.radioTitles, n); break;
            case 4: title = getString(R.string.loud_tones) + " " + Global.toLocale(n + 1); break;
            case 6: title = Global.tempAlarmRingtone; break;
            case 7: title = at(Global.premiumMusicTitle, n); break;
            case 8: title = at(Global.premiumRingtonesTitle, n); break;
            case 9: title = at(Global.premiumLoudtonesTitle, n); break;
        }
        return title != null ? title : option(types, Global.tempAlarmSoundType);
    }

    private static String at(String[] a, int i) {
        return a != null && i >= 0 && i < a.length ? a[i] : null;
    }

    // label of a stored option; a value past the list (math 4 from the intro) shows the last label
    private static String option(String[] labels, int i) {
        return labels[Math.max(0, Math.min(i, labels.length - 1))];
    }

    private void choose(TextView title, String[] items, int checked, Setter setter) {
        new AlertDialog.Builder(this).setTitle(title.getText()).setSingleChoiceItems(items, checked, (d, i) -> {
            setter.set(i);
            d.dismiss();
            showValues();
        }).setNegativeButton(R.string.strCancel, null).show();
    }

    // the alarm time typed in, or with goal the sleep time from now
    private void keyboard(boolean goal) {
        Global.isSleepGoalSelected = goal;
        View v = getLayoutInflater().inflate(R.layout.time_input, null);
        EditText h = v.findViewById(R.id.editHour), m = v.findViewById(R.id.editMinute);
        TextView ampm = v.findViewById(R.id.textAMPM);
        boolean h12 = Global.isClock12Hour && !goal;
        ((TextView) v.findViewById(R.id.textTitle)).setText(goal ? R.string.sleep_goal : R.string.button_alarm_time);
        v.findViewById(R.id.layoutArrow).setVisibility(h12 ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.layoutArrow).setOnClickListener(x -> ampm.setText(amPm[ampm.getText().equals(amPm[0]) ? 1 : 0]));
        ampm.setText(amPm[b.numberPickerAMPM.getValue()]);
        h.setFilters(new InputFilter[]{new InputFilterMinMax(h12 ? "1" : "0", h12 ? "12" : "23")});
        m.setFilters(new InputFilter[]{new InputFilterMinMax("0", "59")});
        if (!goal) {
            h.setText(Global.toDigit(b.numberPicker1.getValue()));
            m.setText(Global.toDigit(b.numberPicker2.getValue()));
        }
        new AlertDialog.Builder(this).setView(v).setNegativeButton(R.string.strCancel, null)
                .setPositiveButton(R.string.strOK, (d, w) -> {
                    int hh = number(h), mm = number(m);
                    if (goal) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.MINUTE, hh * 60 + mm);
                        setTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
                    } else {
                        setTime(h12 ? hh % 12 + (ampm.getText().equals(amPm[1]) ? 12 : 0) : hh, mm);
                    }
                }).show();
    }

    private static int number(EditText e) {
        return e.length() == 0 ? 0 : Integer.parseInt(e.getText().toString());
    }

    private void setTime(int hour, int minute) {
        b.numberPicker1.setValue(Global.isClock12Hour ? (hour + 11) % 12 + 1 : hour);
        b.numberPickerAMPM.setValue(hour >= 12 ? 1 : 0);
        b.numberPicker2.setValue(minute);
        Global.tempAlarmHour = hour;
        Global.tempAlarmMinute = minute;
    }

    // picker hour as 0-23
    private int hour() {
        int h = b.numberPicker1.getValue();
        return Global.isClock12Hour ? h % 12 + 12 * b.numberPickerAMPM.getValue() : h;
    }

    private static boolean[] days() {
        return new boolean[]{Global.tempAlarmRepeatMon, Global.tempAlarmRepeatTue, Global.tempAlarmRepeatWed, Global.tempAlarmRepeatThu, Global.tempAlarmRepeatFri, Global.tempAlarmRepeatSat, Global.tempAlarmRepeatSun};
    }

    // repeat days (Monday first); any day set drops a chosen date
    private void setDays(boolean[] r) {
        Global.tempAlarmRepeatMon = r[0];
        Global.tempAlarmRepeatTue = r[1];
        Global.tempAlarmRepeatWed = r[2];
        Global.tempAlarmRepeatThu = r[3];
        Global.tempAlarmRepeatFri = r[4];
        Global.tempAlarmRepeatSat = r[5];
        Global.tempAlarmRepeatSun = r[6];
        for (boolean on : r) if (on) Global.tempAlarmFutureDateSelected = false;
        showValues();
    }

    private String min(int n) {
        return Global.toLocale(n) + " " + Global.startWithUppercase(getString(n == 1 ? R.string.minute_singular_lower : R.string.minutes_plural_lower));
    }

    private String sec(int n) {
        return Global.toLocale(n) + " " + Global.startWithUppercase(getString(R.string.seconds_plural_lower));
    }
}
