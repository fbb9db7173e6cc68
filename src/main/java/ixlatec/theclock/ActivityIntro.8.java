package ixlatec.theclock;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Onboarding screen that collects theme, night clock, alarm, sound, alarm background and math
 * choices, then writes them into Global and saves them. Alarm choices always go into slot 0 of the
 * Global alarm arrays.
 */
public class ActivityIntro extends AppCompatActivity {

    /**
     * The intro alarm starts at 6:30 until something else sets these fields.
     */
    private int introAlarmHour = 6;
    private int introAlarmMinute = 30;
    private boolean introAlarmAMPM;
    private String introAlarmName;
    private boolean introAlarmRepeatMon;
    private boolean introAlarmRepeatTue;
    private boolean introAlarmRepeatWed;
    private boolean introAlarmRepeatThu;
    private boolean introAlarmRepeatFri;
    private boolean introAlarmRepeatSat;
    private boolean introAlarmRepeatSun;

    private boolean purchaseWindowTriggered;

    private int[] themeArray;
    private int currentThemeCode;
    private int[] nightThemeArray;
    private int currentNightThemeCode;
    public static int currentNightAccent;
    public static int currentNightFont;
    private int currentDigitalStyle;
    private int currentFontSize;

    private int selectedSound;
    private int selectedAlarmBackground;
    private int selectedMath;

    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;

    private ImageView previewImage;
    private TextView previewTextAlarmTitle;
    private TextView previewTextAlarmTime;

    private ImageView buttonLeft5;
    private ImageView buttonRight5;

    private LinearLayout layoutGetPremium;
    private TextView textBottom;

    private LinearLayout layoutRadio1;
    private LinearLayout layoutRadio2;
    private LinearLayout layoutRadio3;
    private LinearLayout layoutRadio4;
    private LinearLayout layoutRadio5;

    /**
     * Steps are cumulative: each higher step saves everything the lower ones do, plus its own
     * choices. Step numbers with no case (3, 4, 9 and others) change nothing in Global except the
     * two flags, but the save at the end still runs.
     */
    private void saveOnboardingSettings(int stepNumber) {
        purchaseWindowTriggered = true;
        Global.onboardingWalked = true;

        switch (stepNumber) {
            case 1:
                // currentThemeCode and currentNightThemeCode index the arrays directly, so they
                // must stay within the array bounds or this throws.
                Global.selectedTheme = themeArray[currentThemeCode];
                break;

            case 2:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                break;

            case 5:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                // Order matters: getTimes() runs before the intro fields are copied into slot 0.
                getTimes();
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;
                // The onboarding alarm is always saved as active.
                Global.AlarmActive[0] = true;
                Global.AlarmRepeatMon[0] = introAlarmRepeatMon;
                Global.AlarmRepeatTue[0] = introAlarmRepeatTue;
                Global.AlarmRepeatWed[0] = introAlarmRepeatWed;
                Global.AlarmRepeatThu[0] = introAlarmRepeatThu;
                Global.AlarmRepeatFri[0] = introAlarmRepeatFri;
                Global.AlarmRepeatSat[0] = introAlarmRepeatSat;
                Global.AlarmRepeatSun[0] = introAlarmRepeatSun;
                break;

            case 6:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                getTimes();
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;
                Global.AlarmActive[0] = true;
                Global.AlarmRepeatMon[0] = introAlarmRepeatMon;
                Global.AlarmRepeatTue[0] = introAlarmRepeatTue;
                Global.AlarmRepeatWed[0] = introAlarmRepeatWed;
                Global.AlarmRepeatThu[0] = introAlarmRepeatThu;
                Global.AlarmRepeatFri[0] = introAlarmRepeatFri;
                Global.AlarmRepeatSat[0] = introAlarmRepeatSat;
                Global.AlarmRepeatSun[0] = introAlarmRepeatSun;

                // Sound type 5 stores the chosen sound as a music box entry. Type 4 stores it as a
                // loud tone. Both branches also set defaultAlarmMusicBox to the same index, so the
                // default keeps the last pick either way.
                if (!Global.isUserHeavySleeper) {
                    Global.AlarmSoundType[0] = 5;
                    Global.defaultAlarmSoundType = 5;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmMusicBox[0] = selectedSound;
                } else {
                    Global.AlarmSoundType[0] = 4;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmLoudTone[0] = selectedSound;
                    Global.defaultAlarmSoundType = 4;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                }
                break;

            case 7:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                getTimes();
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;
                Global.AlarmActive[0] = true;
                Global.AlarmRepeatMon[0] = introAlarmRepeatMon;
                Global.AlarmRepeatTue[0] = introAlarmRepeatTue;
                Global.AlarmRepeatWed[0] = introAlarmRepeatWed;
                Global.AlarmRepeatThu[0] = introAlarmRepeatThu;
                Global.AlarmRepeatFri[0] = introAlarmRepeatFri;
                Global.AlarmRepeatSat[0] = introAlarmRepeatSat;
                Global.AlarmRepeatSun[0] = introAlarmRepeatSun;

                if (!Global.isUserHeavySleeper) {
                    Global.AlarmSoundType[0] = 5;
                    Global.defaultAlarmSoundType = 5;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmMusicBox[0] = selectedSound;
                } else {
                    Global.AlarmSoundType[0] = 4;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmLoudTone[0] = selectedSound;
                    Global.defaultAlarmSoundType = 4;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                }

                // Background 5 is only a preview choice. It is saved as background 1, so slot 0
                // never holds 5.
                if (selectedAlarmBackground == 5) {
                    Global.AlarmBackGround[0] = 1;
                } else {
                    Global.AlarmBackGround[0] = selectedAlarmBackground;
                }
                break;
            case 8:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                getTimes();
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;
                Global.AlarmActive[0] = true;
                Global.AlarmRepeatMon[0] = introAlarmRepeatMon;
                Global.AlarmRepeatTue[0] = introAlarmRepeatTue;
                Global.AlarmRepeatWed[0] = introAlarmRepeatWed;
                Global.AlarmRepeatThu[0] = introAlarmRepeatThu;
                Global.AlarmRepeatFri[0] = introAlarmRepeatFri;
                Global.AlarmRepeatSat[0] = introAlarmRepeatSat;
                Global.AlarmRepeatSun[0] = introAlarmRepeatSun;

                if (!Global.isUserHeavySleeper) {
                    Global.AlarmSoundType[0] = 5;
                    Global.defaultAlarmSoundType = 5;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmMusicBox[0] = selectedSound;
                } else {
                    Global.AlarmSoundType[0] = 4;
                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmLoudTone[0] = selectedSound;
                    Global.defaultAlarmSoundType = 4;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                }

                if (selectedAlarmBackground == 5) {
                    Global.AlarmBackGround[0] = 1;
                } else {
                    Global.AlarmBackGround[0] = selectedAlarmBackground;
                }
                // setupMath already writes AlarmMath[0] on every tap. This write keeps the saved
                // value equal to the last selection.
                Global.AlarmMath[0] = selectedMath;
                break;
            case 10:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                break;
        }

        // Saving happens for every step number, including ones with no case above.
        SaveToLocals.SaveToSharedPrefs(this);
        SaveToLocals.SaveDreamData(this);
    }

    /**
     * Fills the alarm preview from slot 0 and wires the background arrows and the premium button.
     * AlarmHour[0] is read as a 0–23 value.
     */
    private void setupAlarmScreen() {
        previewTextAlarmTitle.setText(Global.AlarmName[0]);

        int hour2Display;

        if (Global.isClock12Hour) {
            // 12-hour display: hours above 12 lose 12 (14 → 2), 0 shows as 12, and 1–12 show as
            // they are (12 → 12). The 0 set here only lasts until one of the two checks below
            // replaces it.
            hour2Display = Global.AlarmHour[0] > 12 ? Global.AlarmHour[0] - 12 : 0;
            if(Global.AlarmHour[0] == 0) hour2Display = 12;
            if(Global.AlarmHour[0] <= 12 && Global.AlarmHour[0] != 0) hour2Display = Global.AlarmHour[0];
        } else hour2Display = Global.AlarmHour[0];

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df;

        // The AM and PM labels come from the device locale by formatting hour 0 and hour 14 with
        // the "a" pattern, so the preview matches the system wording.
        c.set(Calendar.HOUR_OF_DAY, 0);
        df = new SimpleDateFormat("a");
        String amText = df.format(c.getTime());

        c.set(Calendar.HOUR_OF_DAY, 14);
        df = new SimpleDateFormat("a");
        String pmText = df.format(c.getTime());

        String theAmPm = " ";
        // A true AlarmAMPM[0] means PM. In 24-hour mode the suffix stays a single space.
        if (Global.isClock12Hour) {
            theAmPm = " " + amText;
            if (Global.AlarmAMPM[0]) theAmPm = " " + pmText;
        }
        previewTextAlarmTime.setText(Global.toDigit(hour2Display) + ":" + Global.toDigit(Global.AlarmMinute[0]) + theAmPm);

        updateAlarmBackground(selectedAlarmBackground);

        // Backgrounds cycle through 0–5 in both directions: left from 0 wraps to 5, and right from
        // 5 wraps to 0.
        buttonLeft5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedAlarmBackground == 0) {
                    selectedAlarmBackground = 5;
                } else {
                    selectedAlarmBackground--;
                }
                updateAlarmBackground(selectedAlarmBackground);
            }
        });

        buttonRight5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedAlarmBackground == 5) {
                    selectedAlarmBackground = 0;
                } else {
                    selectedAlarmBackground++;
                }
                updateAlarmBackground(selectedAlarmBackground);
            }
        });

        layoutGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase screen opens only for users without gold. The extra tells it the
                // request came from onboarding.
                if(!Global.isAppGold) {
                    Intent intent = new Intent(ActivityIntro.this, ActivityPurchases.class);
                    intent.putExtra("ComingFromIntro",true);
                    safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro.this, intent);
                }
            }
        });
    }

    /**
     * Shows the preview image for background 0–5. Values outside 0–5 leave the view unchanged.
     * Cases 0–4 hide the premium prompt, and only case 5 can show it.
     */
    private void updateAlarmBackground(int background) {
        switch (background) {
            case 0:
                previewImage.setImageResource(R.drawable.firescreen0);
                textBottom.setVisibility(View.GONE);
                layoutGetPremium.setVisibility(View.GONE);
                break;
            case 1:
                previewImage.setImageResource(R.drawable.firescreen);
                textBottom.setVisibility(View.GONE);
                layoutGetPremium.setVisibility(View.GONE);
                break;
            case 2:
                previewImage.setImageResource(R.drawable.firescreen2);
                textBottom.setVisibility(View.GONE);
                layoutGetPremium.setVisibility(View.GONE);
                break;
            case 3:
                previewImage.setImageResource(R.drawable.firescreen3);
                textBottom.setVisibility(View.GONE);
                layoutGetPremium.setVisibility(View.GONE);
                break;
            case 4:
                previewImage.setImageResource(R.drawable.firescreen4);
                textBottom.setVisibility(View.GONE);
                layoutGetPremium.setVisibility(View.GONE);
                break;
            case 5:
                previewImage.setImageResource(R.drawable.family1);
                // Gold users see the case 5 image without the prompt. The prompt stays as the
                // earlier cases left it, which is hidden.
                if (!Global.isAppGold) {
                    textBottom.setVisibility(View.VISIBLE);
                    layoutGetPremium.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Each of the five options can be chosen by tapping its row or the radio itself. Both
     * listeners set the same index 0–4 in selectedMath and AlarmMath[0], so either path leaves the
     * same state.
     */
    private void setupMath() {
        layoutRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 0;
                // The radios are not in a shared group, so all five are cleared before one is
                // checked. This keeps exactly one checked.
                resetRadios();
                radio1.setChecked(true);
                Global.AlarmMath[0] = 0;
            }
        });
        layoutRadio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 1;
                resetRadios();
                radio2.setChecked(true);
                Global.AlarmMath[0] = 1;
            }
        });
        layoutRadio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 2;
                resetRadios();
                radio3.setChecked(true);
                Global.AlarmMath[0] = 2;
            }
        });
        layoutRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 3;
                resetRadios();
                radio4.setChecked(true);
                Global.AlarmMath[0] = 3;
            }
        });
        layoutRadio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 4;
                resetRadios();
                radio5.setChecked(true);
                Global.AlarmMath[0] = 4;
            }
        });

        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 0;
                resetRadios();
                radio1.setChecked(true);
                Global.AlarmMath[0] = 0;
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 1;
                resetRadios();
                radio2.setChecked(true);
                Global.AlarmMath[0] = 1;
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 2;
                resetRadios();
                radio3.setChecked(true);
                Global.AlarmMath[0] = 2;
            }
        });
        radio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 3;
                resetRadios();
                radio4.setChecked(true);
                Global.AlarmMath[0] = 3;
            }
        });
        radio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 4;
                resetRadios();
                radio5.setChecked(true);
                Global.AlarmMath[0] = 4;
            }
        });
    }

    /**
     * Unchecks all five math radios. The caller then checks the chosen one.
     */
    private void resetRadios() {
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
        radio4.setChecked(false);
        radio5.setChecked(false);
    }
}
