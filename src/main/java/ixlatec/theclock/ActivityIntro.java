package ixlatec.theclock;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityIntro  extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance of this activity and stays for the life of
     * the process, even when the activity is recreated. It is 0 until something assigns it.
     */
    public static int               currentNightAccent, currentNightFont;

    private int                     currentThemeCode;
    private int                     currentNightThemeCode;
    private int                     currentBedClockStyle;

    private LinearLayout            layoutGetPremium, layoutTestimonial;

    private int                     introIndex;

    /**
     * The intro alarm starts at hour 6, minute 30 unless the user changes it. Any code that reads
     * these before the pickers are set gets 6 and 30.
     */
    private int introAlarmHour=6;
    private int introAlarmMinute=30;
    /**
     * Null until assigned, so reading it before the user enters a name needs a null check.
     */
    private String introAlarmName;
    private boolean introAlarmAMPM;

    /**
     * Every repeat flag starts false, which means no day is selected by default.
     */
    private boolean introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat,
            introAlarmRepeatSun;

    // implementation for first intro screen
    private ConstraintLayout intro_layout0, intro_initial_layout, intro_initial_layout1;
    private ImageView        intro_initial_layout_image0;

    // implementation for first intro screen's inner animation
    private ConstraintLayout            intro_layout1;
    private ImageView
            layout1_circle0, layout1_circle1, layout1_circle2, layout1_circle3, layout1_circle4,
            layout1_circle5, layout1_circle6, layout1_circle7, layout1_circle8, layout1_circle9,
            layout1_circle10, layout1_circle11, layout1_circle12, layout1_circle13, layout1_circle14, layout1_circle15,
            layout1_topImage;

    // implementation for second intro screen animation
    private ConstraintLayout            intro_layout2;
    private ImageView
            layout2_circle0, layout2_circle1, layout2_circle2, layout2_circle3, layout2_circle4;

    // implementation for third intro screen animation
    private ConstraintLayout intro_layout3, intro_layout_step1, repeatLayout, soundLayout1, soundLayout2,
            intro_layout_step2, intro_layout_step3, soundLayout3, soundLayout4, soundLayout5, intro_layout_step4, intro_layout_step5;
    private ImageView                   topCircle, topCircle1, topCircle4, topCircle5, topCircle6, topCircle7, topCircle8, topCircle9,
            tapIcon1, tapIcon2, circleMon, circleTue, circleWed, circleThu, circleFri, circleSat, circleSun,
            circleNext1, circleNext2, circleNext3, soundCircle1, soundCircle2, soundCircle3;
    private TextView                    textHead, textBody, textBottom, colon2, textPickerHour, textPickerMinute, textDateSelector, textRepeat,
            soundTextAMPN, tvValueAlarmName, tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvSun;
    private RelativeLayout layoutAlarmName;
    private NumberPicker numberPicker1, numberPicker2, numberPickerAMPM, numberPickerD1, numberPickerD2, numberPickerDAMPM;

    // object layout0 variables
    private TextView topAppName;
    private ImageView topMenuIcon, topRightSleepIcon, topRightSettingsIcon;
    private ImageView layout0_circle0, layout0_circle1, layout0_circle2, layout0_circle3, layout0_circle4, layout0_circle5,
            layout0_circle6, layout0_circle7, layout0_circle8, layout0_circle9, layout0_circle10, layout0_circle11,
            layout0_circle12, layout0_circle13, layout0_circle14, layout0_circle15;

    /**
     * Null until filled, the same as the theme arrays.
     */
    private int[] images;
    private int[] intro2TextViews;
    private TextView buttonSkip, buttonContinue;
    private ImageView previewImage, previewHeader, previewFab,
            previewTabClockIcon, previewTabAlarmIcon, previewTabChronIcon, previewTabTimerIcon,
            previewAlarmRingSymbol1, previewAlarmRingSymbol2, previewAlarmRingSymbol3, previewAlarmRingSymbol4,
            previewAlarmSettingsSymbol1, previewAlarmSettingsSymbol2, previewAlarmSettingsSymbol3, previewAlarmSettingsSymbol4;
    private TextView previewTextClock, previewTextAlarm, previewTextChron, previewTextTimer;

    private ImageView       widgetImage1, widgetImage2, widget2VerticalBar, widget2HorizontalBar, buttonRight5, buttonLeft5;

    private TextView        buttonBack;
    private CheckBox        check1, check2, checkBoxRepeat;
    private TextView        previewTextSnoozeButton, previewTextSnoozeButtonInner;
    private TextView        boxTime, boxAMPM ,boxDate;
    private ImageView boxBackground, boxClockFace, boxSecondHand, boxMinuteHand, boxHourHand,
            buttonLeft1, buttonRight1,
            buttonRight0, buttonLeft0, previewCheckBox1, previewCheckBox2, previewCheckBox3, previewCheckBox4,
            playButton1,playButton2,playButton3;

    private TextView soundText1, soundText2, soundText3, soundText4;
    private LinearLayout layoutRadio1, layoutRadio2, layoutRadio3, layoutRadio4, layoutRadio5;
    private RadioButton radio1, radio2, radio3, radio4, radio5;

    private CardView themePreviewCard;

    private TextView previewTextAlarmTitle, previewTextAlarmTime, previewAlarmRepeat1, previewAlarmRepeat2, previewAlarmRepeat3,
            previewAlarmRepeat4, previewAlarmTime1, previewAlarmTime2, previewAlarmTime3, previewAlarmTime4, previewAlarmName1,
            previewAlarmName2, previewAlarmName3, previewAlarmName4, previewAlarmAMPM1, previewAlarmAMPM2, previewAlarmAMPM3, previewAlarmAMPM4;

    /**
     * Both arrays are null until assigned, and indexing either one before that throws a
     * NullPointerException.
     */
    private int themeArray[], nightThemeArray[];
    private Switch soundSwitch;

    /**
     * widgetIndex starts at 1 while the other ints here start at 0, so the first widget step
     * begins at index 1.
     */
    private int currentTheme, currentDigitalStyle,
            currentFontSize, currentAMPM, currentAccent, widgetIndex =1, cAccent;

    private int selectedBackground,selectedAlarmBackground,selectedSound, selectedMath;

    /**
     * Starts false on every new instance, because it is an instance field and not static like the
     * night fields.
     */
    private boolean purchaseWindowTriggered;
}
