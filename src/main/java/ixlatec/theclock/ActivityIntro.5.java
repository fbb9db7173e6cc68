package ixlatec.theclock;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivityIntro extends AppCompatActivity {

    /**
     * These are static, so their values are shared by every instance and persist across activity
     * recreation while the process lives.
     */
    public static int currentNightAccent;
    public static int currentNightFont;

    private TextView tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvSun;

    private TextView previewTextAlarm, previewTextClock, previewTextTimer, previewTextChron;

    private ImageView previewTabAlarmIcon, previewTabClockIcon, previewTabTimerIcon, previewTabChronIcon;
    private ImageView boxBackground, topMenuIcon, topRightSettingsIcon,  topRightSleepIcon;
    private TextView topAppName;
    private TextView boxTime, boxDate, boxAMPM;
    private ImageView boxClockFace, boxHourHand, boxMinuteHand, boxSecondHand;

    private ImageView circleMon, circleTue, circleWed, circleThu, circleFri, circleSat, circleSun;

    private ConstraintLayout repeatLayout;

    private int currentDigitalStyle;

    private CheckBox checkBoxRepeat;
    /**
     * These flags are stored per weekday. setRepeatDays maps them onto the slot views according to
     * the first day of the week.
     */
    private boolean introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat, introAlarmRepeatSun;


    /**
     * SRC_IN replaces each icon's colors with white while keeping its alpha, so only the shape
     * stays visible.
     */
    private void resetPreviewHeaderItemsToWhite(Context context)
    {
        topMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        topAppName.setTextColor(getResources().getColor(R.color.fullWhite));

        topRightSettingsIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        topRightSleepIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewTabAlarmIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabClockIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabTimerIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
        previewTabChronIcon.setColorFilter(ContextCompat.getColor(context, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewTextAlarm.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextClock.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextTimer.setTextColor(getResources().getColor(R.color.fullWhite));
        previewTextChron.setTextColor(getResources().getColor(R.color.fullWhite));
    }


    /**
     * This rebuilds the whole preview for the night theme at position: the digital or analog
     * layout, the face and hands, the background, the tints, the accent, the font and the AM/PM
     * marker.
     */
    private void applyNightThemeToPreview(Context context, int position)
    {
        // This must run first. It makes the analog views visible for style 1, and the legacy
        // branch below then hides the hands again, so reversing the order would show hands over a
        // bitmap face.
        applyDigitalStyleToPreview();

        Calendar c = Calendar.getInstance();

        String currentTimeDate = Global.convertCalendarToBedClockFormat();

        // No locale is given, so the device default applies. At 14:05, "h:mm" gives "2:05",
        // "HH:mm" gives "14:05", and "a" gives the locale's PM marker.
        SimpleDateFormat df = new SimpleDateFormat("h:mm");
        SimpleDateFormat df24 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dfAMPM = new SimpleDateFormat("a");
        SimpleDateFormat dfs = new SimpleDateFormat("ss");

        String formattedtime = df.format(c.getTime());
        String formattedtime24 = df24.format(c.getTime());
        String formattedampm  = dfAMPM.format(c.getTime());
        String formatteSeconds = dfs.format(c.getTime());

        boxAMPM.setText(formattedampm);
        boxDate.setText(currentTimeDate);

        // Filters from a previously previewed theme are cleared here, because each filter below is
        // only applied when its style index is nonzero.
        boxClockFace.clearColorFilter();
        boxHourHand.clearColorFilter();
        boxMinuteHand.clearColorFilter();
        boxSecondHand.clearColorFilter();

        // position indexes every Global night-theme array, so it must be valid for all of them.
        if(Global.nightThemeIsLegacy[position]) {
            boxHourHand.setVisibility(View.GONE);
            boxMinuteHand.setVisibility(View.GONE);
            boxSecondHand.setVisibility(View.GONE);
            // Legacy themes draw the whole face into a single bitmap, so the separate hand images
            // stay hidden.
            boxClockFace.setImageBitmap(DrawRedClock.drawClockBitmap(10, 10, 110, 110, 2.8f, position + 15, true, 5, 15, true, 0, "12", "Agu", false, 0, Global.nightThemeAccentArray[currentNightAccent], getApplicationContext()));
        }
        else {
            boxClockFace.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[position]]);
            boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.nightThemeHands[position]]);
            boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[position]]);
            boxSecondHand.setImageResource(Global.nightThemeSecondHandsArray[Global.nightThemeHands[position]]);
        }

        boxBackground.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[position]]);

        // These preset colors are replaced by applyNightAccentToPreview at the end, so the text
        // ends up in the currentNightAccent color.
        boxTime.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);
        boxAMPM.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);
        boxDate.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);

        if(Global.nightThemeClockBackgroundStyle[position] !=0) {

            boxClockFace.setBackgroundResource(R.drawable.clockbackground);
            // currentNightAccent is passed so the overlay can follow the chosen accent. It must be
            // a valid index into nightThemeAccentArray as well.
            boxClockFace.getBackground().setColorFilter(Global.mapClockBackgroundOverlay(getApplicationContext(), Global.nightThemeClockBackgroundStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        if(Global.nightHandStyle[position] !=0) {

            boxHourHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
            boxMinuteHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        if(Global.nightSecondHandStyle[position] !=0) {

            boxSecondHand.setColorFilter(Global.mapNightClockSecondHandsColor(getApplicationContext(), Global.nightSecondHandStyle[position]), PorterDuff.Mode.SRC_IN);
        }

        if(Global.nightThemeClockFaceOverlay[position] !=0) {

            boxClockFace.setColorFilter(Global.mapClockFaceOverlay(getApplicationContext(), Global.nightThemeClockFaceOverlay[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        applyNightAccentToPreview();
        applyFontToPreview();
        applyFontSizeToPreview();

    }


    /**
     * This overrides any per-theme text color with the user's current accent.
     */
    private void applyNightAccentToPreview(){

        boxTime.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxAMPM.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxDate.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
    }

    /**
     * Only styles 0 and 1 change visibility. Any other value leaves the face and hands as they
     * were before.
     */
    private void applyDigitalStyleToPreview() {
        if (currentDigitalStyle == 0) {
            boxClockFace.setVisibility(View.GONE);
            boxHourHand.setVisibility(View.GONE);
            boxMinuteHand.setVisibility(View.GONE);
            boxSecondHand.setVisibility(View.GONE);
        } else if (currentDigitalStyle == 1) {
            boxClockFace.setVisibility(View.VISIBLE);
            boxHourHand.setVisibility(View.VISIBLE);
            boxMinuteHand.setVisibility(View.VISIBLE);
            boxSecondHand.setVisibility(View.VISIBLE);
        }
        // Apply AM/PM visibility
        if (Global.isClock12Hour) {
            boxAMPM.setVisibility(View.VISIBLE);
        } else {
            boxAMPM.setVisibility(View.GONE);
        }
    }

    /**
     * All ten typefaces are loaded on every call, whichever one is selected. Each fonts/N.ttf
     * asset for N from 0 to 9 must therefore exist, or createFromAsset fails here.
     */
    private void applyFontToPreview(){
        Typeface font0 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/0.ttf");
        Typeface font1 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/1.ttf");
        Typeface font2 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/2.ttf");
        Typeface font3 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/3.ttf");
        Typeface font4 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/4.ttf");
        Typeface font5 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/5.ttf");
        Typeface font6 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/6.ttf");
        Typeface font7 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/7.ttf");
        Typeface font8 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/8.ttf");
        Typeface font9 = Typeface.createFromAsset(ActivityIntro.this.getAssets(), "fonts/9.ttf");


        // A value of N from 0 to 9 selects fonts/N.ttf. Any other value passes null, which gives
        // the default typeface.
        switch(currentNightFont){
            case 0: boxTime.setTypeface(font0); boxAMPM.setTypeface(font0); boxDate.setTypeface(font0); break;
            case 1: boxTime.setTypeface(font1); boxAMPM.setTypeface(font1); boxDate.setTypeface(font1); break;
            case 2: boxTime.setTypeface(font2); boxAMPM.setTypeface(font2); boxDate.setTypeface(font2); break;
            case 3: boxTime.setTypeface(font3); boxAMPM.setTypeface(font3); boxDate.setTypeface(font3); break;
            case 4: boxTime.setTypeface(font4); boxAMPM.setTypeface(font4); boxDate.setTypeface(font4); break;
            case 5: boxTime.setTypeface(font5); boxAMPM.setTypeface(font5); boxDate.setTypeface(font5); break;
            case 6: boxTime.setTypeface(font6); boxAMPM.setTypeface(font6); boxDate.setTypeface(font6); break;
            case 7: boxTime.setTypeface(font7); boxAMPM.setTypeface(font7); boxDate.setTypeface(font7); break;
            case 8: boxTime.setTypeface(font8); boxAMPM.setTypeface(font8); boxDate.setTypeface(font8); break;
            case 9: boxTime.setTypeface(font9); boxAMPM.setTypeface(font9); boxDate.setTypeface(font9); break;
            default: boxTime.setTypeface(null); boxAMPM.setTypeface(null); boxDate.setTypeface(null); break;
        }

    }

    /**
     * This only refreshes the AM/PM text in 12-hour mode and sets no text size. In 24-hour mode it
     * does nothing.
     */
    private  void applyFontSizeToPreview(){

        if(Global.isClock12Hour){

                Calendar c = Calendar.getInstance();

                SimpleDateFormat dfAMPM = new SimpleDateFormat("a");

                String formattedampm  = dfAMPM.format(c.getTime());

                boxAMPM.setText(formattedampm);

        }
    }


    /**
     * This paints the seven day circles and labels from the repeat flags. Active days get a tinted
     * filled circle and dark text, and inactive days get an empty circle and normal text.
     */
    private void setRepeatDays() {

        int activeCircle = R.drawable.circle_light_0;
        int inctiveCircle = R.drawable.circle_empty;
        int selectedColor = ContextCompat.getColor(getApplicationContext(), R.color.daysCircleGray);
        int selectedColorDay = ContextCompat.getColor(getApplicationContext(), R.color.textFullBlack);
        int normalColor = getResources().getColor(R.color.tabTextColor);


        // When Sunday starts the week, the day views are slots in display order rather than
        // weekdays: the Mon slot shows the Sunday flag, the Tue slot Monday, and so on, ending
        // with the Sun slot showing Saturday.
        if(Global.isFirstDayofWeekSunday){

            if (introAlarmRepeatSun) {
                // The tint goes on the drawable created by setBackgroundResource, so the resource
                // has to be set first or the filter lands on the old background.
                circleMon.setBackgroundResource(activeCircle);
                circleMon.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvMon.setTextColor(selectedColorDay);
            } else {
                circleMon.setBackgroundResource(inctiveCircle);
                tvMon.setTextColor(normalColor);
            }
            if (introAlarmRepeatMon) {
                circleTue.setBackgroundResource(activeCircle);
                circleTue.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvTue.setTextColor(selectedColorDay);
            } else {
                circleTue.setBackgroundResource(inctiveCircle);
                tvTue.setTextColor(normalColor);
            }
            if (introAlarmRepeatTue) {
                circleWed.setBackgroundResource(activeCircle);
                circleWed.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvWed.setTextColor(selectedColorDay);
            } else {
                circleWed.setBackgroundResource(inctiveCircle);
                tvWed.setTextColor(normalColor);
            }
            if (introAlarmRepeatWed) {
                circleThu.setBackgroundResource(activeCircle);
                circleThu.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvThu.setTextColor(selectedColorDay);
            } else {
                circleThu.setBackgroundResource(inctiveCircle);
                tvThu.setTextColor(normalColor);
            }
            if (introAlarmRepeatThu) {
                circleFri.setBackgroundResource(activeCircle);
                circleFri.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvFri.setTextColor(selectedColorDay);
            } else {
                circleFri.setBackgroundResource(inctiveCircle);
                tvFri.setTextColor(normalColor);
            }
            if (introAlarmRepeatFri) {
                circleSat.setBackgroundResource(activeCircle);
                circleSat.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvSat.setTextColor(selectedColorDay);
            } else {
                circleSat.setBackgroundResource(inctiveCircle);
                tvSat.setTextColor(normalColor);
            }
            if (introAlarmRepeatSat) {
                circleSun.setBackgroundResource(activeCircle);
                circleSun.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvSun.setTextColor(selectedColorDay);
            } else {
                circleSun.setBackgroundResource(inctiveCircle);
                tvSun.setTextColor(normalColor);
            }

        }
        else {
            // When Monday starts the week, each slot shows the flag of the day it is named after.
            if (introAlarmRepeatMon) {
                circleMon.setBackgroundResource(activeCircle);
                circleMon.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvMon.setTextColor(selectedColorDay);
            } else {
                circleMon.setBackgroundResource(inctiveCircle);
                tvMon.setTextColor(normalColor);
            }
            if (introAlarmRepeatTue) {
                circleTue.setBackgroundResource(activeCircle);
                circleTue.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvTue.setTextColor(selectedColorDay);
            } else {
                circleTue.setBackgroundResource(inctiveCircle);
                tvTue.setTextColor(normalColor);
            }
            if (introAlarmRepeatWed) {
                circleWed.setBackgroundResource(activeCircle);
                circleWed.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvWed.setTextColor(selectedColorDay);
            } else {
                circleWed.setBackgroundResource(inctiveCircle);
                tvWed.setTextColor(normalColor);
            }
            if (introAlarmRepeatThu) {
                circleThu.setBackgroundResource(activeCircle);
                circleThu.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvThu.setTextColor(selectedColorDay);
            } else {
                circleThu.setBackgroundResource(inctiveCircle);
                tvThu.setTextColor(normalColor);
            }
            if (introAlarmRepeatFri) {
                circleFri.setBackgroundResource(activeCircle);
                circleFri.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvFri.setTextColor(selectedColorDay);
            } else {
                circleFri.setBackgroundResource(inctiveCircle);
                tvFri.setTextColor(normalColor);
            }
            if (introAlarmRepeatSat) {
                circleSat.setBackgroundResource(activeCircle);
                circleSat.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvSat.setTextColor(selectedColorDay);
            } else {
                circleSat.setBackgroundResource(inctiveCircle);
                tvSat.setTextColor(normalColor);
            }
            if (introAlarmRepeatSun) {
                circleSun.setBackgroundResource(activeCircle);
                circleSun.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                tvSun.setTextColor(selectedColorDay);
            } else {
                circleSun.setBackgroundResource(inctiveCircle);
                tvSun.setTextColor(normalColor);
            }
        }

        // The checkbox and the repeat row follow the flags. Any single day set checks the box and
        // shows the row, and no days set unchecks it and hides the row.
        if(introAlarmRepeatMon || introAlarmRepeatTue || introAlarmRepeatWed || introAlarmRepeatThu || introAlarmRepeatFri || introAlarmRepeatSat || introAlarmRepeatSun){
            checkBoxRepeat.setChecked(true);
            repeatLayout.setVisibility(View.VISIBLE);
        }
        else{
            repeatLayout.setVisibility(View.GONE);
            checkBoxRepeat.setChecked(false);
        }
    }


}
