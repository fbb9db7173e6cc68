package ixlatec.theclock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Intro screen for picking a first alarm time and its repeat days. Each picker exists twice, one
 * set for light themes and one (the D names) for dark themes; only the set for the current theme
 * is shown and read.
 */
public class ActivityIntro extends AppCompatActivity {

    private ImageView circleMon, circleFri, circleThu, circleSat;
    private ImageView circleSun, circleWed, circleTue;
    private TextView tvMon, tvFri, tvSat, tvSun, tvThu, tvWed, tvTue;
    private boolean introAlarmRepeatMon, introAlarmRepeatSun, introAlarmRepeatWed, introAlarmRepeatTue;
    private boolean introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat;
    private boolean introAlarmAMPM;
    private TextView colon2;
    /**
     * Both AM/PM pickers use index 0 for AM and 1 for PM, the same index that showAlarmDate takes
     * and that getTimes reads.
     */
    private NumberPicker numberPickerAMPM, numberPickerDAMPM;

    private NumberPicker numberPicker1, numberPicker2;
    private NumberPicker numberPickerD1, numberPickerD2;

    private TextView textDateSelector;
    private TextView textRepeat;
    private CheckBox checkBoxRepeat;
    /**
     * These defaults match the initial picker values of 6 and 30 set in setPickersAMPM.
     */
    private int introAlarmHour = 6;
    private int introAlarmMinute = 30;
    /**
     * Last AM/PM index passed to showAlarmDate (0 AM, 1 PM), reused when a day toggle passes 2.
     */
    private int currentAMPM;

    /**
     * Refreshes the Today/Tomorrow/repeat label. An argument of 2 means "keep the last AM/PM
     * choice", so day toggles can refresh without knowing the meridiem; any other value is stored
     * as the new choice.
     */
    private void showAlarmDate(int intravalue) {
        if(intravalue != 2) {
            currentAMPM = intravalue;
        } else {
            intravalue = currentAMPM;
        }

        int hours, minutes;

        // Reads the picker set that matches the theme, the same light/dark split used to show them
        // in setPickersAMPM.
        if(Global.isThemeDark[Global.selectedTheme]) {
            hours = numberPickerD1.getValue();
            minutes = numberPickerD2.getValue();
        } else {
            hours = numberPicker1.getValue();
            minutes = numberPicker2.getValue();
        }

        // In 12-hour mode the hour wheel holds 1..12 and is mapped to 0..23. Any nonzero index
        // counts as PM. For example 12 AM gives 0, 3 PM gives 15 and 12 PM stays 12.
        if (Global.isClock12Hour) {
            if (intravalue != 0) {
                if (hours == 12) {
                    hours = 12;
                } else {
                    hours = hours + 12;
                }
            } else {
                if (hours == 12) {
                    hours = 0;
                }
            }
        }
        checkBoxRepeat.setVisibility(View.VISIBLE);
        textRepeat.setVisibility(View.VISIBLE);

        // With no repeat day set, the alarm is one-shot. An alarm at or before the current minute
        // falls on the next day. For example, at 07:15 an alarm of 07:15 shows Tomorrow and 07:16
        // shows Today.
        if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            if (hours < Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                textDateSelector.setText(getString(R.string.strTomorrow));
            } else if (hours == Calendar.getInstance().get(Calendar.HOUR_OF_DAY) && minutes <= Calendar.getInstance().get(Calendar.MINUTE)) {
                textDateSelector.setText(getString(R.string.strTomorrow));
            } else {
                textDateSelector.setText(getString(R.string.strToday));
            }
        } else {
            // At least one repeat flag is true here, which getSelectedDays needs if none of the
            // named patterns match.
            textDateSelector.setText(getTodayTomorrowFlagName());
        }
    }

    /**
     * The seven circles are fixed slots. When the week starts on Sunday each slot holds the day
     * before its label: the Mon slot toggles Sunday, the Tue slot toggles Monday, and so on
     * through the Sun slot, which toggles Saturday. Only deselecting resets the circle and text
     * color here.
     */
    private void DaysMonClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatSun) {
                introAlarmRepeatSun = true;
            } else {
                circleMon.setBackgroundResource(R.drawable.circle_empty);
                tvMon.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatSun = false;
            }
        } else {
            if (!introAlarmRepeatMon) {
                introAlarmRepeatMon = true;
            } else {
                circleMon.setBackgroundResource(R.drawable.circle_empty);
                tvMon.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatMon = false;
            }
        }
        // Refresh the label with the stored AM/PM before setRepeatDays runs.
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Monday.
     */
    private void DaysTueClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatMon) {
                introAlarmRepeatMon = true;
            } else {
                circleTue.setBackgroundResource(R.drawable.circle_empty);
                tvTue.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatMon = false;
            }
        } else {
            if (!introAlarmRepeatTue) {
                introAlarmRepeatTue = true;
            } else {
                circleTue.setBackgroundResource(R.drawable.circle_empty);
                tvTue.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatTue = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Tuesday.
     */
    private void DaysWedClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatTue) {
                introAlarmRepeatTue = true;
            } else {
                circleWed.setBackgroundResource(R.drawable.circle_empty);
                tvWed.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatTue = false;
            }
        } else {
            if (!introAlarmRepeatWed) {
                introAlarmRepeatWed = true;
            } else {
                circleWed.setBackgroundResource(R.drawable.circle_empty);
                tvWed.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatWed = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Wednesday.
     */
    private void DaysThuClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatWed) {
                introAlarmRepeatWed = true;
            } else {
                circleThu.setBackgroundResource(R.drawable.circle_empty);
                tvThu.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatWed = false;
            }
        } else {
            if (!introAlarmRepeatThu) {
                introAlarmRepeatThu = true;
            } else {
                circleThu.setBackgroundResource(R.drawable.circle_empty);
                tvThu.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatThu = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Thursday.
     */
    private void DaysFriClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatThu) {
                introAlarmRepeatThu = true;
            } else {
                circleFri.setBackgroundResource(R.drawable.circle_empty);
                tvFri.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatThu = false;
            }
        } else {
            if (!introAlarmRepeatFri) {
                introAlarmRepeatFri = true;
            } else {
                circleFri.setBackgroundResource(R.drawable.circle_empty);
                tvFri.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatFri = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Friday.
     */
    private void DaysSatClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatFri) {
                introAlarmRepeatFri = true;
            } else {
                circleSat.setBackgroundResource(R.drawable.circle_empty);
                tvSat.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatFri = false;
            }
        } else {
            if (!introAlarmRepeatSat) {
                introAlarmRepeatSat = true;
            } else {
                circleSat.setBackgroundResource(R.drawable.circle_empty);
                tvSat.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatSat = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Sunday-first week: this slot toggles Saturday.
     */
    private void DaysSunClicked() {
        if (Global.isFirstDayofWeekSunday) {
            if (!introAlarmRepeatSat) {
                introAlarmRepeatSat = true;
            } else {
                circleSun.setBackgroundResource(R.drawable.circle_empty);
                tvSun.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatSat = false;
            }
        } else {
            if (!introAlarmRepeatSun) {
                introAlarmRepeatSun = true;
            } else {
                circleSun.setBackgroundResource(R.drawable.circle_empty);
                tvSun.setTextColor(getResources().getColor(R.color.tabTextColor));
                introAlarmRepeatSun = false;
            }
        }
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Names the repeat set. Only exact matches take a named string. The group names (weekdays,
     * weekends, every day) are tested before single days. Any other mix falls through to a comma
     * list, so Mon+Wed yields a list, not a name.
     */
    private String getTodayTomorrowFlagName() {
        if (introAlarmRepeatMon && introAlarmRepeatTue && introAlarmRepeatWed && introAlarmRepeatThu && introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strWeekdays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && introAlarmRepeatSat && introAlarmRepeatSun) {
            return getString(R.string.strWeekends);
        } else if (introAlarmRepeatMon && introAlarmRepeatTue && introAlarmRepeatWed && introAlarmRepeatThu && introAlarmRepeatFri && introAlarmRepeatSat && introAlarmRepeatSun) {
            return getString(R.string.strEveryday);
        } else if (introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strMondays);
        } else if (!introAlarmRepeatMon && introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strTuesdays);
        } else if (!introAlarmRepeatMon && introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strTuesdays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strWednesdays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strThursdays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strFridays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && introAlarmRepeatSat && !introAlarmRepeatSun) {
            return getString(R.string.strSaturdays);
        } else if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && introAlarmRepeatSun) {
            return getString(R.string.strSundays);
        }
        return getSelectedDays(introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat, introAlarmRepeatSun);
    }

    /**
     * Builds "Day, Day, ..." in display order, with Sunday first or last depending on the week
     * setting. The day indexes passed to Global.getDayName run 1 for Sunday through 7 for
     * Saturday.
     */
    private String getSelectedDays(boolean isMon, boolean isTue, boolean isWed, boolean isThu, boolean isFri, boolean isSat, boolean isSun) {
        String s = "";
        if (Global.isFirstDayofWeekSunday) {
            if (isSun)
                s += Global.getDayName(1) + ", ";
            if (isMon)
                s += Global.getDayName(2) + ", ";
            if (isTue)
                s += Global.getDayName(3) + ", ";
            if (isWed)
                s += Global.getDayName(4) + ", ";
            if (isThu)
                s += Global.getDayName(5) + ", ";
            if (isFri)
                s += Global.getDayName(6) + ", ";
            if (isSat)
                s += Global.getDayName(7) + ", ";
        } else {
            if (isMon)
                s += Global.getDayName(2) + ", ";
            if (isTue)
                s += Global.getDayName(3) + ", ";
            if (isWed)
                s += Global.getDayName(4) + ", ";
            if (isThu)
                s += Global.getDayName(5) + ", ";
            if (isFri)
                s += Global.getDayName(6) + ", ";
            if (isSat)
                s += Global.getDayName(7) + ", ";
            if (isSun)
                s += Global.getDayName(1) + ", ";
        }
        // Drops the trailing ", ". At least one flag must be true: with none set, s is empty and
        // substring(0, -2) throws StringIndexOutOfBoundsException.
        s = s.substring(0, s.length() - 2);
        return s;
    }

    /**
     * Sets up both picker sets. The argument picks a 1..12 hour wheel with a visible AM/PM picker,
     * or a 0..23 wheel with the AM/PM picker and second colon removed from layout. Both hour
     * wheels start at 6 and both minute wheels at 30.
     */
    private void setPickersAMPM(final boolean isDateTimePickerSelected) {
        // The times 01:40 and 14:40 serve only to get the locale's AM and PM markers through the
        // "a" pattern, so the picker labels follow the device language.
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.HOUR_OF_DAY, 1);
        c1.set(Calendar.MINUTE, 40);

        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.HOUR_OF_DAY, 14);
        c2.set(Calendar.MINUTE, 40);

        SimpleDateFormat format1 = new SimpleDateFormat("a");
        SimpleDateFormat format2 = new SimpleDateFormat("a");

        String nameAM = format1.format(c1.getTime());
        String namePM = format2.format(c2.getTime());

        numberPicker1.clearFocus();
        if (isDateTimePickerSelected) {
            numberPicker1.setMinValue(1);
            numberPicker1.setMaxValue(12);
            numberPicker1.setValue(6);
        } else {
            numberPicker1.setMinValue(0);
            numberPicker1.setMaxValue(23);
            numberPicker1.setValue(6);
        }

        numberPicker1.setWrapSelectorWheel(true);

        // In 12-hour mode hours show without a leading zero (" 6 "). In 24-hour mode they are
        // padded (" 06 ").
        if (Global.isClock12Hour) {
            numberPicker1.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int i) {
                    return String.format(" %01d ", i);
                }

            });
        } else {
            numberPicker1.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int i) {
                    return String.format(" %02d ", i);
                }

            });
        }

        numberPicker1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });

        numberPicker2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });

        numberPickerD1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });

        numberPickerD2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });

        numberPicker2.clearFocus();
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(59);
        numberPicker2.setValue(30);
        numberPicker2.setWrapSelectorWheel(true);

        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            public String format(int i) {
                return String.format(" %02d ", i);
            }
        });

        numberPickerD1.clearFocus();
        if (isDateTimePickerSelected) {
            numberPickerD1.setMinValue(1);
            numberPickerD1.setMaxValue(12);
            numberPickerD1.setValue(6);
        } else {
            numberPickerD1.setMinValue(0);
            numberPickerD1.setMaxValue(23);
            numberPickerD1.setValue(6);
        }
        numberPickerD1.setWrapSelectorWheel(true);

        if (Global.isClock12Hour) {
            numberPickerD1.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int i) {
                    return String.format(" %01d ", i);
                }

            });
        } else {
            numberPickerD1.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int i) {
                    return String.format(" %02d ", i);
                }

            });
        }

        numberPickerD2.clearFocus();
        numberPickerD2.setMinValue(0);
        numberPickerD2.setMaxValue(59);
        numberPickerD2.setValue(30);
        numberPickerD2.setWrapSelectorWheel(true);
        numberPickerD2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return String.format(" %02d ", i);
            }
        });

        numberPickerAMPM.clearFocus();
        numberPickerAMPM.setMinValue(0);
        numberPickerAMPM.setMaxValue(1);
        // Displayed values must have exactly max - min + 1 entries, here two for the range 0..1.
        numberPickerAMPM.setDisplayedValues(new String[]{nameAM, namePM});
        numberPickerAMPM.setWrapSelectorWheel(true);

        String AMPMarray[] = {nameAM, namePM};

        numberPickerDAMPM.clearFocus();
        numberPickerDAMPM.setMinValue(0);
        numberPickerDAMPM.setMaxValue(1);
        numberPickerDAMPM.setDisplayedValues(new String[]{nameAM, namePM});
        numberPickerDAMPM.setWrapSelectorWheel(true);


        // The hidden set is INVISIBLE rather than GONE, so it keeps its layout space and the
        // visible set does not shift.
        if (!Global.isThemeDark[Global.selectedTheme]) {
            numberPicker1.setVisibility(View.VISIBLE);
            numberPicker2.setVisibility(View.VISIBLE);
            numberPickerAMPM.setVisibility(View.VISIBLE);

            numberPickerD1.setVisibility(View.INVISIBLE);
            numberPickerD2.setVisibility(View.INVISIBLE);
            numberPickerDAMPM.setVisibility(View.INVISIBLE);
        } else {
            numberPickerD1.setVisibility(View.VISIBLE);
            numberPickerD2.setVisibility(View.VISIBLE);
            numberPickerDAMPM.setVisibility(View.VISIBLE);

            numberPicker1.setVisibility(View.INVISIBLE);
            numberPicker2.setVisibility(View.INVISIBLE);
            numberPickerAMPM.setVisibility(View.INVISIBLE);
        }

        // This block overrides the AM/PM visibility set above: GONE removes the meridiem picker
        // and colon entirely in 24-hour mode.
        if (isDateTimePickerSelected) {
            colon2.setVisibility(View.INVISIBLE);
            if (!Global.isThemeDark[Global.selectedTheme]) {
                numberPickerAMPM.setVisibility(View.VISIBLE);
            } else {
                numberPickerDAMPM.setVisibility(View.VISIBLE);
            }
        } else {
            colon2.setVisibility(View.GONE);
            numberPickerAMPM.setVisibility(View.GONE);
            numberPickerDAMPM.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the visible pickers into introAlarmHour (0..23) and introAlarmMinute. introAlarmAMPM
     * is set only in 12-hour mode (true for PM) and is otherwise left unchanged. For example 12 AM
     * gives 0, 7 AM gives 7, 12 PM gives 12 and 7 PM gives 19.
     */
    private void getTimes() {
        if (!Global.isThemeDark[Global.selectedTheme]) {

            if (Global.isClock12Hour) {
                if (numberPickerAMPM.getValue() == 0) {
                    if (numberPicker1.getValue() == 12) {
                        introAlarmHour = 0;
                    } else {
                        introAlarmHour = numberPicker1.getValue();
                    }
                    introAlarmAMPM = false;
                } else {
                    if (numberPicker1.getValue() == 12) {
                        introAlarmHour = 12;
                    } else {
                        introAlarmHour = numberPicker1.getValue() + 12;
                    }
                    introAlarmAMPM = true;
                }
            } else {
                // In 24-hour mode the wheel already holds 0..23, so it is used as is.
                introAlarmHour = numberPicker1.getValue();
            }

            introAlarmMinute = numberPicker2.getValue();
        } else {
            if (Global.isClock12Hour) {
                if (numberPickerDAMPM.getValue() == 0) {
                    if (numberPickerD1.getValue() == 12) {
                        introAlarmHour = 0;
                    } else {
                        introAlarmHour = numberPickerD1.getValue();
                    }
                    introAlarmAMPM = false;
                } else {
                    if (numberPickerD1.getValue() == 12) {
                        introAlarmHour = 12;
                    } else {
                        introAlarmHour = numberPickerD1.getValue() + 12;
                    }
                    introAlarmAMPM = true;
                }
            } else {
                introAlarmHour = numberPickerD1.getValue();
            }

            introAlarmMinute = numberPickerD2.getValue();
        }
    }
}
