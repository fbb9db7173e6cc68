/*
 * Runs a paged first-launch walkthrough. Continue, Back and Skip move introIndex from -1 through
 * pages 0 to 10, and updateIntroPages shows one container per page with its own heading and
 * progress dot. Along the way the user picks an app theme and a night-clock preset on live
 * previews, a widget color preset that is saved on every tap, and a first alarm's time, repeat
 * days, name, sound, background and math challenge. These picks wait in fields until page 9 or
 * saveOnboardingSettings copies them into Global, with slot 0 of the alarm arrays for the alarm
 * steps, and saves preferences. Finishing relaunches the app's launch intent; Skip does so only
 * for installs that are neither gold nor silver.
 */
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
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.Interpolator;
import android.graphics.Typeface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import com.safedk.android.utils.Logger;
import java.util.Objects;

/**
 * Deprecation warnings are silenced for the whole class. It calls Resources.getColor(int),
 * View.setSystemUiVisibility and Drawable.setColorFilter(int, PorterDuff.Mode) in many places.
 */
@SuppressWarnings("deprecation")
public class ActivityIntro  extends AppCompatActivity {

    /**
     * These are static, so the last night-theme font and accent index picked here outlive this
     * activity instance. Both are set at start and on each night-theme arrow tap.
     * applyFontToPreview and applyNightAccentToPreview read them, and saveOnboardingSettings
     * copies them to Global.dreamFont and Global.nightSelectedAccent.
     */
    public static int               currentNightAccent, currentNightFont;

    /**
     * This is a position inside themeArray, not a theme number. themeArray[currentThemeCode] is
     * the theme the previews use and the one saveOnboardingSettings stores as
     * Global.selectedTheme. The arrow taps wrap it between 0 and themeArray.length - 1.
     */
    private int                     currentThemeCode;
    /**
     * This is a position inside nightThemeArray, from 0 to 14.
     * nightThemeArray[currentNightThemeCode] is the preset number passed to
     * applyNightThemeToPreview and saved as Global.bedclockStyle.
     */
    private int                     currentNightThemeCode;
    private int                     currentBedClockStyle;

    /**
     * layoutGetPremium is the upgrade row shown under background 5 of the alarm preview.
     * layoutTestimonial slides in together with the page-0 text.
     */
    private LinearLayout            layoutGetPremium, layoutTestimonial;

    /**
     * Holds the current page; -1 means the launch screen before the first Continue tap. Continue
     * adds 1 and Back subtracts 1, and updateIntroPages acts only on values 0 to 10.
     */
    private int                     introIndex;

    /**
     * Starting alarm time in 24-hour form, 6:30. getTimes overwrites both values from the visible
     * pickers before the alarm is written to Global.
     */
    private int introAlarmHour=6;
    private int introAlarmMinute=30;
    /**
     * The alarm label, which CustomDialogAlarmName edits. onCreate sets it to the strWork string
     * resource.
     */
    private String introAlarmName;
    /**
     * True for a PM pick. Only getTimes sets it, and only in 12-hour mode, so in 24-hour mode it
     * keeps its previous value, which is false unless changed.
     */
    private boolean introAlarmAMPM;

    /**
     * Repeat flags keyed by real weekday. The seven on-screen slots map to them differently when
     * Global.isFirstDayofWeekSunday is set, so a slot name such as circleMon does not tell which
     * flag it shows. setRepeatDays and the Days*Clicked methods hold that mapping.
     */
    private boolean introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat,
            introAlarmRepeatSun;

    // implementation for first intro screen
    private ConstraintLayout intro_layout0, intro_initial_layout, intro_initial_layout1;
    /**
     * The launch image, which slides in from above when the activity opens.
     */
    private ImageView        intro_initial_layout_image0;

    // implementation for first intro screen's inner animation
    private ConstraintLayout            intro_layout1;
    /**
     * Sixteen dots under the night-clock preview; updatelayout1Circles highlights the one at
     * currentNightThemeCode. layout1_topImage slides in with the page-0 text.
     */
    private ImageView
            layout1_circle0, layout1_circle1, layout1_circle2, layout1_circle3, layout1_circle4,
            layout1_circle5, layout1_circle6, layout1_circle7, layout1_circle8, layout1_circle9,
            layout1_circle10, layout1_circle11, layout1_circle12, layout1_circle13, layout1_circle14, layout1_circle15,
            layout1_topImage;

    // implementation for second intro screen animation
    private ConstraintLayout            intro_layout2;
    /**
     * Five dots for the widget preset; updatelayout2Circles highlights the one at widgetIndex.
     */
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
    /**
     * There are two parallel picker sets for hour, minute and AM/PM. numberPicker1, numberPicker2
     * and numberPickerAMPM are shown under a light app theme, and the D set under a dark one.
     * showAlarmDate and getTimes read whichever set matches
     * Global.isThemeDark[Global.selectedTheme].
     */
    private NumberPicker numberPicker1, numberPicker2, numberPickerAMPM, numberPickerD1, numberPickerD2, numberPickerDAMPM;

    // object layout0 variables
    private TextView topAppName;
    private ImageView topMenuIcon, topRightSleepIcon, topRightSettingsIcon;
    /**
     * Dots under the app-theme preview. All 16 are used with the light themeArray, but only the
     * first 10 with the dark one.
     */
    private ImageView layout0_circle0, layout0_circle1, layout0_circle2, layout0_circle3, layout0_circle4, layout0_circle5,
            layout0_circle6, layout0_circle7, layout0_circle8, layout0_circle9, layout0_circle10, layout0_circle11,
            layout0_circle12, layout0_circle13, layout0_circle14, layout0_circle15;

    /**
     * Icon ids that paintWidgets recolors; it rebuilds this array with the same four ids on each
     * call.
     */
    private int[] images;
    /**
     * Ids of the text views inside the widget preview. onCreate fills the array and paintWidgets
     * recolors the views as a group.
     */
    private int[] intro2TextViews;
    private TextView buttonSkip, buttonContinue;
    /**
     * Parts of the app-theme preview card, recolored by applyThemeToPreview and its reset helpers.
     */
    private ImageView previewImage, previewHeader, previewFab,
            previewTabClockIcon, previewTabAlarmIcon, previewTabChronIcon, previewTabTimerIcon,
            previewAlarmRingSymbol1, previewAlarmRingSymbol2, previewAlarmRingSymbol3, previewAlarmRingSymbol4,
            previewAlarmSettingsSymbol1, previewAlarmSettingsSymbol2, previewAlarmSettingsSymbol3, previewAlarmSettingsSymbol4;
    private TextView previewTextClock, previewTextAlarm, previewTextChron, previewTextTimer;

    /**
     * widgetImage1 and widgetImage2 are the two widget background plates that paintWidgets tints
     * and fades. buttonLeft5 and buttonRight5 cycle the alarm background preview.
     */
    private ImageView       widgetImage1, widgetImage2, widget2VerticalBar, widget2HorizontalBar, buttonRight5, buttonLeft5;

    private TextView        buttonBack;
    /**
     * check1 picks a light sleeper and check2 a heavy sleeper; checking one unchecks the other.
     * checkBoxRepeat shows the repeat-day row, or clears it.
     */
    private CheckBox        check1, check2, checkBoxRepeat;
    private TextView        previewTextSnoozeButton, previewTextSnoozeButtonInner;
    /**
     * The night-clock preview box: digital text views plus an analog face and hands, all painted
     * by applyNightThemeToPreview.
     */
    private TextView        boxTime, boxAMPM ,boxDate;
    private ImageView boxBackground, boxClockFace, boxSecondHand, boxMinuteHand, boxHourHand,
            buttonLeft1, buttonRight1,
            buttonRight0, buttonLeft0, previewCheckBox1, previewCheckBox2, previewCheckBox3, previewCheckBox4,
            playButton1,playButton2,playButton3;

    /**
     * Labels of the sound rows. setupSound swaps their text between tune names and loud-tone
     * names.
     */
    private TextView soundText1, soundText2, soundText3, soundText4;
    private LinearLayout layoutRadio1, layoutRadio2, layoutRadio3, layoutRadio4, layoutRadio5;
    /**
     * Five math-challenge choices; selectedMath holds the index of the checked one.
     */
    private RadioButton radio1, radio2, radio3, radio4, radio5;

    /**
     * The card behind the app-theme preview; its background follows the previewed theme.
     */
    private CardView themePreviewCard;

    private TextView previewTextAlarmTitle, previewTextAlarmTime, previewAlarmRepeat1, previewAlarmRepeat2, previewAlarmRepeat3,
            previewAlarmRepeat4, previewAlarmTime1, previewAlarmTime2, previewAlarmTime3, previewAlarmTime4, previewAlarmName1,
            previewAlarmName2, previewAlarmName3, previewAlarmName4, previewAlarmAMPM1, previewAlarmAMPM2, previewAlarmAMPM3, previewAlarmAMPM4;

    /**
     * Candidate theme numbers for the app theme and for the night clock. The arrows move an index
     * through these arrays rather than through theme numbers directly.
     */
    private int themeArray[], nightThemeArray[];
    /**
     * Toggles volume crescendo for a light sleeper, or vibration for a heavy one. Either value is
     * written straight into alarm slot 0.
     */
    private Switch soundSwitch;

    /**
     * widgetIndex is the widget preset from 0 to 4 and starts at 1. cAccent mirrors the accent
     * index last written to Global.selectedAccent.
     */
    private int currentTheme, currentDigitalStyle,
            currentFontSize, currentAMPM, currentAccent, widgetIndex =1, cAccent;

    /**
     * Onboarding picks: selectedAlarmBackground ranges 0 to 5, selectedSound 0 to 2 and
     * selectedMath 0 to 4. onCreate sets them to 1, 0 and 0.
     */
    private int selectedBackground,selectedAlarmBackground,selectedSound, selectedMath;

    /**
     * Set to true whenever saveOnboardingSettings runs.
     */
    private boolean purchaseWindowTriggered;

    /**
     * Binds the views, hides every page container except the launch layout, and wires all
     * listeners. It then paints the starting state of the theme, night-clock and widget-dot
     * previews. The time pickers get their ranges from setPickersAMPM, which runs after their
     * value listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView so the inflated views pick up its
        // attributes. A dark selected app theme gets the dark style and any other theme gets the
        // white one.
        if (Global.isThemeDark[Global.selectedTheme]) {
            setTheme(R.style.AppThemeDark10);
        } else {
            setTheme(R.style.AppThemeWhite0);
        }

        //initialize
        Global.setAccentColor(this);

        // Both branches request the same flags, which let the layout extend under the status bar.
        // With the transparent bar color set next, the content shows through the bar.
        if (Global.isThemeDark[Global.selectedTheme]) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Inflates the layout; every findViewById below depends on this running first.
        setContentView(R.layout.activity_intro);

        // This value is overwritten with -1 further down, and -1 is the value in force when the
        // listeners run.
        introIndex = 0;
        purchaseWindowTriggered = false;

        // The seven day circles are positional slots. Which weekday each one shows depends on
        // Global.isFirstDayofWeekSunday; see setRepeatDays.
        circleMon = findViewById(R.id.circle1);
        circleTue = findViewById(R.id.circle2);
        circleWed = findViewById(R.id.circle3);
        circleThu = findViewById(R.id.circle4);
        circleFri = findViewById(R.id.circle5);
        circleSat = findViewById(R.id.circle6);
        circleSun = findViewById(R.id.circle7);

        checkBoxRepeat = findViewById(R.id.checkBoxRepeat);
        textRepeat = findViewById(R.id.textRepeat);
        repeatLayout = findViewById(R.id.layoutRepeat);
        textPickerHour = findViewById(R.id.textPickerHour);
        textPickerMinute = findViewById(R.id.textPickerMinute);
        numberPicker1 = findViewById(R.id.numberPicker1);
        numberPicker2 = findViewById(R.id.numberPicker2);
        numberPickerD1 = findViewById(R.id.numberPickerD1);
        numberPickerD2 = findViewById(R.id.numberPickerD2);
        numberPickerAMPM = findViewById(R.id.numberPickerAMPM);
        numberPickerDAMPM = findViewById(R.id.numberPickerDAMPM);
        colon2 = findViewById(R.id.colon2);
        tvMon = findViewById(R.id.tvMon);
        tvTue = findViewById(R.id.tvTue);
        tvWed = findViewById(R.id.tvWed);
        tvThu = findViewById(R.id.tvThu);
        tvFri = findViewById(R.id.tvFri);
        tvSat = findViewById(R.id.tvSat);
        tvSun = findViewById(R.id.tvSun);
        textDateSelector = findViewById(R.id.textDateSelector);
        tvValueAlarmName = findViewById(R.id.tvValueAlarmName);
        layoutAlarmName = findViewById(R.id.layoutAlarmName);
        // The default alarm name is read from resources, so it follows the device language.
        introAlarmName=getString(R.string.strWork);

        topCircle = findViewById(R.id.topCircle);
        buttonLeft0=findViewById(R.id.buttonLeft);
        buttonRight0=findViewById(R.id.buttonRight);
        buttonLeft1=findViewById(R.id.buttonLeft1);
        buttonRight1=findViewById(R.id.buttonRight1);
        buttonLeft5=findViewById(R.id.buttonLeft5);
        buttonRight5=findViewById(R.id.buttonRight5);
        topCircle1 = findViewById(R.id.topCircle1);
        topCircle4 = findViewById(R.id.topCircle4);
        topCircle5 = findViewById(R.id.topCircle5);
        topCircle6 = findViewById(R.id.topCircle6);
        topCircle7 = findViewById(R.id.topCircle7);
        topCircle8 = findViewById(R.id.topCircle8);
        topCircle9 = findViewById(R.id.topCircle9);

        playButton1 = findViewById(R.id.playButton1);
        playButton2 = findViewById(R.id.playButton2);
        playButton3 = findViewById(R.id.playButton3);


        soundLayout1 = findViewById(R.id.soundLayout1);
        soundLayout2 = findViewById(R.id.soundLayout2);
        soundLayout3 = findViewById(R.id.soundLayout3);
        soundLayout4 = findViewById(R.id.soundLayout4);
        soundLayout5 = findViewById(R.id.soundLayout5);
        soundText1 = findViewById(R.id.soundText1);
        soundText2 = findViewById(R.id.soundText2);
        soundText3 = findViewById(R.id.soundText3);
        soundText4 = findViewById(R.id.soundText4);
        soundCircle1 = findViewById(R.id.soundCircle1);
        soundCircle2 = findViewById(R.id.soundCircle2);
        soundCircle3 = findViewById(R.id.soundCircle3);
        soundSwitch = findViewById(R.id.soundSwitch);
        check1 = findViewById(R.id.check1);
        check2 = findViewById(R.id.check2);
        soundTextAMPN = findViewById(R.id.soundTextAMPN);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        layoutRadio1=findViewById(R.id.layoutRadio1);
        layoutRadio2=findViewById(R.id.layoutRadio2);
        layoutRadio3=findViewById(R.id.layoutRadio3);
        layoutRadio4=findViewById(R.id.layoutRadio4);
        layoutRadio5=findViewById(R.id.layoutRadio5);
        previewTextAlarmTitle = findViewById(R.id.previewTextAlarmTitle);
        previewTextAlarmTime = findViewById(R.id.previewTextAlarmTime);
        previewTextSnoozeButton = findViewById(R.id.previewTextSnoozeButton);
        previewTextSnoozeButtonInner = findViewById(R.id.previewTextSnoozeButtonInner);
        previewImage = findViewById(R.id.previewImage);
        layoutGetPremium = findViewById(R.id.layoutGetPremium);
        textBottom=findViewById(R.id.textBottom);
        themePreviewCard=findViewById(R.id.theme_card);
        previewHeader=findViewById(R.id.previewHeader);
        topMenuIcon=findViewById(R.id.topLeftMenuIcon);
        topAppName=findViewById(R.id.topAppName);
        topRightSettingsIcon=findViewById(R.id.topRightSettingsIcon);
        topRightSleepIcon=findViewById(R.id.topRightSleepIcon);
        previewTabAlarmIcon=findViewById(R.id.previewTabAlarmIcon);
        previewTabClockIcon=findViewById(R.id.previewTabClockIcon);
        previewTabTimerIcon=findViewById(R.id.previewTabTimerIcon);
        previewTabChronIcon=findViewById(R.id.previewTabChronIcon);
        previewTextAlarm=findViewById(R.id.previewTextAlarm);
        previewTextClock=findViewById(R.id.previewTextClock);
        previewTextTimer=findViewById(R.id.previewTextTimer);
        previewTextChron=findViewById(R.id.previewTextChron);
        previewCheckBox1=findViewById(R.id.previewCheckBox1);
        previewCheckBox2=findViewById(R.id.previewCheckBox2);
        previewCheckBox3=findViewById(R.id.previewCheckBox3);
        previewCheckBox4=findViewById(R.id.previewCheckBox4);
        previewAlarmRepeat1=findViewById(R.id.previewAlarmRepeat1);
        previewAlarmRepeat2=findViewById(R.id.previewAlarmRepeat2);
        previewAlarmRepeat3=findViewById(R.id.previewAlarmRepeat3);
        previewAlarmRepeat4=findViewById(R.id.previewAlarmRepeat4);
        previewAlarmName1=findViewById(R.id.previewAlarmName1);
        previewAlarmName2=findViewById(R.id.previewAlarmName2);
        previewAlarmName3=findViewById(R.id.previewAlarmName3);
        previewAlarmName4=findViewById(R.id.previewAlarmName4);
        previewAlarmTime1=findViewById(R.id.previewAlarmTime1);
        previewAlarmAMPM1=findViewById(R.id.previewAlarmAMPM1);
        previewAlarmRingSymbol1=findViewById(R.id.previewAlarmRingSymbol1);
        previewAlarmSettingsSymbol1=findViewById(R.id.previewAlarmSettingsSymbol1);
        previewAlarmTime2=findViewById(R.id.previewAlarmTime2);
        previewAlarmAMPM2=findViewById(R.id.previewAlarmAMPM2);
        previewAlarmRingSymbol2=findViewById(R.id.previewAlarmRingSymbol2);
        previewAlarmSettingsSymbol2=findViewById(R.id.previewAlarmSettingsSymbol2);
        previewAlarmTime3=findViewById(R.id.previewAlarmTime3);
        previewAlarmAMPM3=findViewById(R.id.previewAlarmAMPM3);
        previewAlarmRingSymbol3=findViewById(R.id.previewAlarmRingSymbol3);
        previewAlarmSettingsSymbol3=findViewById(R.id.previewAlarmSettingsSymbol3);
        previewAlarmTime4=findViewById(R.id.previewAlarmTime4);
        previewAlarmAMPM4=findViewById(R.id.previewAlarmAMPM4);
        previewAlarmRingSymbol4=findViewById(R.id.previewAlarmRingSymbol4);
        previewAlarmSettingsSymbol4=findViewById(R.id.previewAlarmSettingsSymbol4);

        boxBackground=findViewById(R.id.boxBackground);
        boxClockFace=findViewById(R.id.boxClockFace);
        boxHourHand=findViewById(R.id.boxHourHand);
        boxMinuteHand=findViewById(R.id.boxMinuteHand);
        boxSecondHand=findViewById(R.id.boxSecondHand);
        boxTime=findViewById(R.id.boxTime);
        boxAMPM=findViewById(R.id.boxAMPM);
        boxDate=findViewById(R.id.boxDate);
        previewFab=findViewById(R.id.previewFab);
        intro_initial_layout=findViewById(R.id.intro_initial_layout);
        intro_initial_layout1=findViewById(R.id.intro_initial_layout1);
        intro_initial_layout_image0=findViewById(R.id.image0);
        intro_layout0=findViewById(R.id.intro_layout0);
        intro_layout1=findViewById(R.id.intro_layout1);
        intro_layout2=findViewById(R.id.intro_layout2);
        intro_layout3=findViewById(R.id.intro_layout3);
        intro_layout_step1=findViewById(R.id.intro_layout_step1);
        intro_layout_step2=findViewById(R.id.intro_layout_step2);
        intro_layout_step3=findViewById(R.id.intro_layout_step3);
        intro_layout_step4=findViewById(R.id.intro_layout_step4);
        intro_layout_step5=findViewById(R.id.intro_layout_step5);
        textHead=findViewById(R.id.texthead);
        textBody=findViewById(R.id.textBody);
        buttonContinue=findViewById(R.id.buttonContinue);
        buttonSkip=findViewById(R.id.buttonSkip);
        buttonBack=findViewById(R.id.buttonBack);
        circleNext1=findViewById(R.id.nextCircle1);
        circleNext2=findViewById(R.id.nextCircle2);
        circleNext3=findViewById(R.id.nextCircle3);

        // Hides every page container; only intro_initial_layout keeps the visibility the layout
        // gives it. updateIntroPages later shows one container at a time.
        intro_initial_layout1.setVisibility(View.GONE);
        intro_layout0.setVisibility(View.GONE);
        intro_layout1.setVisibility(View.GONE);
        intro_layout2.setVisibility(View.GONE);
        intro_layout3.setVisibility(View.GONE);
        intro_layout_step1.setVisibility(View.GONE);
        intro_layout_step2.setVisibility(View.GONE);
        intro_layout_step3.setVisibility(View.GONE);
        intro_layout_step4.setVisibility(View.GONE);
        intro_layout_step5.setVisibility(View.GONE);
        widgetImage1=findViewById(R.id.widgetImage1);
        widgetImage2=findViewById(R.id.widgetImage2);
        widget2HorizontalBar=findViewById(R.id.divider_grey);
        widget2VerticalBar=findViewById(R.id.widget_horizontal_white_bar);
        tapIcon1=findViewById(R.id.tapIcon1);
        tapIcon2=findViewById(R.id.tapIcon2);

        layout0_circle0=findViewById(R.id.layout0_circle0);
        layout0_circle1=findViewById(R.id.layout0_circle1);
        layout0_circle2=findViewById(R.id.layout0_circle2);
        layout0_circle3=findViewById(R.id.layout0_circle3);
        layout0_circle4=findViewById(R.id.layout0_circle4);
        layout0_circle5=findViewById(R.id.layout0_circle5);
        layout0_circle6=findViewById(R.id.layout0_circle6);
        layout0_circle7=findViewById(R.id.layout0_circle7);
        layout0_circle8=findViewById(R.id.layout0_circle8);
        layout0_circle9=findViewById(R.id.layout0_circle9);
        layout0_circle10=findViewById(R.id.layout0_circle10);
        layout0_circle11=findViewById(R.id.layout0_circle11);
        layout0_circle12=findViewById(R.id.layout0_circle12);
        layout0_circle13=findViewById(R.id.layout0_circle13);
        layout0_circle14=findViewById(R.id.layout0_circle14);
        layout0_circle15=findViewById(R.id.layout0_circle15);

        layout1_circle0=findViewById(R.id.layout1_circle0);
        layout1_circle1=findViewById(R.id.layout1_circle1);
        layout1_circle2=findViewById(R.id.layout1_circle2);
        layout1_circle3=findViewById(R.id.layout1_circle3);
        layout1_circle4=findViewById(R.id.layout1_circle4);
        layout1_circle5=findViewById(R.id.layout1_circle5);
        layout1_circle6=findViewById(R.id.layout1_circle6);
        layout1_circle7=findViewById(R.id.layout1_circle7);
        layout1_circle8=findViewById(R.id.layout1_circle8);
        layout1_circle9=findViewById(R.id.layout1_circle9);
        layout1_circle10=findViewById(R.id.layout1_circle10);
        layout1_circle11=findViewById(R.id.layout1_circle11);
        layout1_circle12=findViewById(R.id.layout1_circle12);
        layout1_circle13=findViewById(R.id.layout1_circle13);
        layout1_circle14=findViewById(R.id.layout1_circle14);
        layout1_circle15=findViewById(R.id.layout1_circle15);

        layout2_circle0=findViewById(R.id.layout2_circle0);
        layout2_circle1=findViewById(R.id.layout2_circle1);
        layout2_circle2=findViewById(R.id.layout2_circle2);
        layout2_circle3=findViewById(R.id.layout2_circle3);
        layout2_circle4=findViewById(R.id.layout2_circle4);

        layout1_topImage=findViewById(R.id.topImage);
        layoutTestimonial=findViewById(R.id.layoutTestimonial);



        // Set to -1 so that the first Continue tap lands on page 0.
        introIndex=-1;
        // Starting picks: the first sound, background 1 and math option 0.
        selectedSound = 0;
        selectedAlarmBackground = 1;
        selectedMath = 0;

        // These attach the sound, alarm-preview and math listeners. setupAlarmScreen also fills
        // the alarm preview from Global.AlarmName[0] and Global.AlarmHour[0] as they stand now.
        // Page 7 calls it again after copying the user's time into slot 0.
        setupSound();
        setupAlarmScreen();
        setupMath();

        // Widget preview text ids that paintWidgets recolors together. A new text view in the
        // widget preview needs its id added here, or it will not follow the preset colors.
        intro2TextViews = new int[]{
                R.id.intro2listText,
                R.id.intro2textViewTodayTomorrow,
                R.id.intro2textViewAlarmName,
                R.id.textDateDay,
                R.id.textDateMonth,
                R.id.textDateDayName,
                R.id.textTime,
                R.id.textCity1,
                R.id.textCity2,
                R.id.textCity3,
                R.id.timeBehindAhead1,
                R.id.timeBehindAhead2,
                R.id.timeBehindAhead3,
                R.id.textAMPM,
        };

        //Widget section
        //section starts here
        final ImageView buttonLeft=findViewById(R.id.buttonLeft2);
        // The widget arrows are locals captured by the click listeners below. The index they move
        // is the field widgetIndex, so its value survives between taps.
        final ImageView buttonRight=findViewById(R.id.buttonRight2);

        //Top repeats function
        checkBoxRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Checking the box shows the day row. Unchecking clears all seven flags first
                    // and repaints through setRepeatDays, so a hidden row never keeps selected
                    // days. setRepeatDays also hides the row and unchecks the box on its own
                    // whenever no flag is set.
                    if(checkBoxRepeat.isChecked()) {
                        repeatLayout.setVisibility(View.VISIBLE);
                    } else {
                        introAlarmRepeatMon=false;
                        introAlarmRepeatTue=false;
                        introAlarmRepeatWed=false;
                        introAlarmRepeatThu=false;
                        introAlarmRepeatFri=false;
                        introAlarmRepeatSat=false;
                        introAlarmRepeatSun=false;
                        setRepeatDays();
                        repeatLayout.setVisibility(View.GONE);
                    }
            }
        });

        //Number picker
        if(Global.isClock12Hour) {
            // The AM/PM pickers appear only in 12-hour mode. setPickersAMPM below sets the same
            // visibility again, together with the picker ranges.
            numberPickerAMPM.setVisibility(View.VISIBLE);
            numberPickerDAMPM.setVisibility(View.VISIBLE);
        } else {
            numberPickerAMPM.setVisibility(View.GONE);
            numberPickerDAMPM.setVisibility(View.GONE);
        }

        // Restores the 6:30 default. setPickersAMPM later sets the pickers to 6 and 30 again, once
        // their ranges exist.
        introAlarmHour=6;
        introAlarmMinute=30;
        numberPickerAMPM.setValue(0);
        numberPickerDAMPM.setValue(0);

        numberPicker1.setValue(introAlarmHour);
        numberPickerD1.setValue(introAlarmHour);
        numberPicker2.setValue(introAlarmMinute);
        numberPickerD2.setValue(introAlarmMinute);

        // Labels the seven slots. In a Sunday-first week they read day numbers 1 to 7; otherwise
        // they read 2 to 7 and then 1. Day number 1 is paired with the Sunday flag throughout this
        // class.
        if (Global.isFirstDayofWeekSunday) {
            tvMon.setText(Global.getDayName(1));
            tvTue.setText(Global.getDayName(2));
            tvWed.setText(Global.getDayName(3));
            tvThu.setText(Global.getDayName(4));
            tvFri.setText(Global.getDayName(5));
            tvSat.setText(Global.getDayName(6));
            tvSun.setText(Global.getDayName(7));
        } else {
            tvMon.setText(Global.getDayName(2));
            tvTue.setText(Global.getDayName(3));
            tvWed.setText(Global.getDayName(4));
            tvThu.setText(Global.getDayName(5));
            tvFri.setText(Global.getDayName(6));
            tvSat.setText(Global.getDayName(7));
            tvSun.setText(Global.getDayName(1));
        }

        // All repeat flags are false at this point, so this paints seven empty circles, unchecks
        // the box and hides the row.
        setRepeatDays();


        //week day toggle
        tvMon.setOnClickListener(new View.OnClickListener() {
            // Tapping a day label or its circle (next block) runs the same toggle method, so both
            // tap targets stay in step.
            @Override
            public void onClick(View v) {
                DaysMonClicked();
            }
        });
        tvTue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysTueClicked();
            }
        });
        tvWed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysWedClicked();
            }
        });
        tvThu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysThuClicked();
            }
        });
        tvFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysFriClicked();
            }
        });
        tvSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysSatClicked();
            }
        });
        tvSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysSunClicked();
            }
        });

        //Week day toggle circle
        circleMon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysMonClicked();
            }
        });
        circleTue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysTueClicked();
            }
        });
        circleWed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysWedClicked();
            }
        });
        circleThu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysThuClicked();
            }
        });
        circleFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysFriClicked();
            }
        });
        circleSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysSatClicked();
            }
        });
        circleSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaysSunClicked();
            }
        });

        //number pickers
        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            // Hour and minute changes pass the value 2. showAlarmDate treats 2 as "no AM/PM
            // change" and reuses the AM/PM value last stored in currentAMPM.
            @Override
            public void onValueChange(NumberPicker picker,int oldVal, int newVal){
                showAlarmDate(2);
            }
        });
        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
                showAlarmDate(2);
            }
        });
        numberPickerD1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker,int oldVal, int newVal){
                showAlarmDate(2);
            }
        });
        numberPickerD2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
                showAlarmDate(2);
            }
        });
        // The AM/PM pickers pass their new value, 0 for AM or 1 for PM, which showAlarmDate stores
        // in currentAMPM before using it.
        numberPickerAMPM.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker,int oldVal, int newVal){
                showAlarmDate(newVal);
            }
        });
        numberPickerDAMPM.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
               showAlarmDate(newVal);
            }
        });

        // Sets the picker ranges, formatters and locale AM/PM labels. Passing true gives a 1 to 12
        // hour wheel and false gives 0 to 23.
        setPickersAMPM(Global.isClock12Hour);

        //Name of alarm - NAME TOGGLE
        layoutAlarmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog edits introAlarmName and updates the on-screen label; its onCreate
                // runs on the first show().
                CustomDialogAlarmName alarm = new CustomDialogAlarmName(ActivityIntro.this);
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                alarm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alarm.show();
            }
        });

        // Highlights the dot for the starting preset 1. The widget preview keeps the layout's own
        // colors until an arrow tap calls paintWidgets.
        updatelayout2Circles(widgetIndex);

        //Widget arrow buttons
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps left from preset 0 to preset 4. Each tap repaints the dots, then
                // paintWidgets recolors the preview and saves that preset to preferences at once.
                if(widgetIndex==0) {
                    widgetIndex=4;
                } else {
                    widgetIndex--;
                }
                updatelayout2Circles(widgetIndex);
                paintWidgets(widgetIndex);
            }
        });

        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps right from preset 4 back to preset 0, then repaints and saves as the left
                // arrow does.
                if(widgetIndex==4) {
                    widgetIndex=0;
                } else {
                    widgetIndex++;
                }
                updatelayout2Circles(widgetIndex);
                paintWidgets(widgetIndex);
            }
        });

        //Widget section
        //section ends here

        //THEME SECTION
        //section starts here

        if(Global.isThemeDark[Global.selectedTheme]) {
            // A dark app theme offers 10 themes, so dots 10 to 15 are hidden.
            // updateLayout0CirclesDark then handles dots 0 to 9.
            themeArray = new int[]{18, 19, 30, 31, 37, 39, 40, 60, 61, 63};
            layout0_circle10.setVisibility(View.GONE);
            layout0_circle11.setVisibility(View.GONE);
            layout0_circle12.setVisibility(View.GONE);
            layout0_circle13.setVisibility(View.GONE);
            layout0_circle14.setVisibility(View.GONE);
            layout0_circle15.setVisibility(View.GONE);
        } else {
            // A light app theme offers 16 themes, one per dot.
            themeArray = new int[]{16, 17, 21, 22, 23, 25, 28, 62, 32, 42, 43, 49, 53, 57, 64, 65};
        }

        // The fifteen night-clock presets offered on page 2.
        nightThemeArray = new int[]{15, 16, 17, 18, 19, 20, 21, 14, 7, 12, 11, 6, 9, 28, 29};

        // Starts on the first dark theme (18) or on the eighth light theme (62).
        if(Global.isThemeDark[Global.selectedTheme]) {
            currentThemeCode=0;
        } else {
            currentThemeCode=7;
        }

        // Starts on list position 7 and reads font, accent and digital style from the Global
        // preset tables at index currentNightThemeCode. currentFontSize comes from
        // Global.dreamFontSize.
        currentNightThemeCode=7;
        currentNightFont=Global.nightThemePresetFont[currentNightThemeCode];
        currentFontSize = Global.dreamFontSize;
        currentNightAccent=Global.nightThemePresetAccentColor[currentNightThemeCode];
        currentDigitalStyle=Global.nightThemePresetDigitalStyle[currentNightThemeCode];

        // Paints the starting previews. applyNightThemeToPreview already ends with
        // applyNightAccentToPreview, so the separate call after it repaints the same colors.
        applyThemeToPreview(this, themeArray[currentThemeCode]);

        applyNightThemeToPreview(this, nightThemeArray[currentNightThemeCode]);

        applyNightAccentToPreview();

        // The dot painter must match the themeArray size chosen above: 10 dots for dark and 16 for
        // light.
        if(Global.isThemeDark[Global.selectedTheme]) {
            updateLayout0CirclesDark(currentThemeCode);
        } else {
            updateLayout0Circles(currentThemeCode);
        }


        // Highlights the starting night-preset dot at position 7.
        updatelayout1Circles(currentNightThemeCode);

        buttonLeft0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the first theme to the last, repaints the matching dot set, and
                // re-renders the preview card for the new theme number.
                if (currentThemeCode==0) {
                    currentThemeCode=themeArray.length-1;
                } else {
                    currentThemeCode--;
                }

                if(Global.isThemeDark[Global.selectedTheme]) {
                    updateLayout0CirclesDark(currentThemeCode);
                } else {
                    updateLayout0Circles(currentThemeCode);
                }

                applyThemeToPreview(ActivityIntro.this, themeArray[currentThemeCode]);
            }
        });

        buttonRight0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the last theme back to the first; the rest matches the left arrow.
                if (currentThemeCode==themeArray.length-1) {
                    currentThemeCode=0;
                } else {
                    currentThemeCode++;
                }

                if(Global.isThemeDark[Global.selectedTheme]) {
                    updateLayout0CirclesDark(currentThemeCode);
                } else {
                    updateLayout0Circles(currentThemeCode);
                }

                applyThemeToPreview(ActivityIntro.this, themeArray[currentThemeCode]);
            }
        });

        buttonLeft1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps within the 15 presets. The preset's font, accent and digital style are
                // loaded before applyNightThemeToPreview because that method reads those fields.
                if (currentNightThemeCode==0) {
                    currentNightThemeCode=nightThemeArray.length-1;
                } else {
                    currentNightThemeCode--;
                }

                updatelayout1Circles(currentNightThemeCode);
                // These lookups use the preset number that nightThemeArray gives, not the list
                // position. For example, position 7 reads entry 14 of each table.
                currentNightFont=Global.nightThemePresetFont[nightThemeArray[currentNightThemeCode]];
                currentNightAccent=Global.nightThemePresetAccentColor[nightThemeArray[currentNightThemeCode]];
                currentDigitalStyle=Global.nightThemePresetDigitalStyle[nightThemeArray[currentNightThemeCode]];

                applyNightThemeToPreview(ActivityIntro.this, nightThemeArray[currentNightThemeCode]);
                applyNightAccentToPreview();
            }
        });

        buttonRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps from the last preset back to the first; the rest matches the left arrow.
                if (currentNightThemeCode==nightThemeArray.length-1) {
                    currentNightThemeCode=0;
                } else {
                    currentNightThemeCode++;
                }

                updatelayout1Circles(currentNightThemeCode);
                currentNightFont=Global.nightThemePresetFont[nightThemeArray[currentNightThemeCode]];
                currentNightAccent=Global.nightThemePresetAccentColor[nightThemeArray[currentNightThemeCode]];
                currentDigitalStyle=Global.nightThemePresetDigitalStyle[nightThemeArray[currentNightThemeCode]];

                applyNightThemeToPreview(ActivityIntro.this, nightThemeArray[currentNightThemeCode]);
                applyNightAccentToPreview();
            }
        });

        //THEME SECTION
        //section ends here

        if(Global.isThemeDark[Global.selectedTheme]) {
            // Under a dark app theme, the decorative circles and the alarm-name row are tinted
            // with the intro0_dark color so they stand apart from the dark background.
            topCircle.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle1.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle4.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle5.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle6.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle7.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle8.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            topCircle9.setColorFilter(ContextCompat.getColor(this, R.color.intro0_dark), PorterDuff.Mode.SRC_IN);
            layoutAlarmName.setBackgroundTintList(ContextCompat.getColorStateList(ActivityIntro.this, R.color.intro0_dark));
        }

        // onCreate runs before layout, so getWidth() returns 0 here and the image slides only
        // vertically, from 900 px above to its place, over 500 ms. fillAfter keeps the end
        // position.
        TranslateAnimation animation = new TranslateAnimation(-intro_initial_layout_image0.getWidth(), 0, -900, 0); // px
        animation.setDuration(500);
        animation.setFillAfter(true);
        intro_initial_layout_image0.startAnimation(animation);

        // On the launch screen only Continue is visible, labeled with the get_started string.
        buttonBack.setVisibility(View.INVISIBLE);
        buttonSkip.setVisibility(View.INVISIBLE);
        buttonContinue.setText(R.string.get_started);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is invisible on the launch screen and on pages 0 and 1, and invisible views
                // take no taps, so Back can lower introIndex no further than page 1.
                introIndex--;
                updateIntroPages(introIndex);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward. Later pages rely on pages being reached one at a time;
                // for example, page 1 hides intro_initial_layout1 for all pages after it.
                introIndex++;
                Log.d("Intro", "INTRO INDEX=" + introIndex);
                updateIntroPages(introIndex);
            }
        });

        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any preview tune and resets the play icons before the activity finishes,
                // so playback does not continue afterwards.
                if(Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
                    mediaPlayer.stopAudioFile();
                    resetPlayButtons();
                    Global.isPreviewMediaPlaying = false;
                }
                // introIndex - 1 is the last page whose choices count. For example, Skip on page 6
                // saves step 5: the theme, the night clock and the alarm time, and schedules the
                // alarm. Steps 0, 3, 4 and 9 match no case, so only the flags and the preference
                // save run for them.
                saveOnboardingSettings(introIndex-1);
                finish();
                // Gold and silver installs only close the walkthrough. Other installs relaunch the
                // app from its launch intent with CLEAR_TOP and NEW_TASK.
                if(!Global.isAppGold && !Global.isAppSilver) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }



//////////////////////////////
////////// PAGE UPDATES
//////////
    private void updateIntroPages(int index) {
        // Shows page index. Each case picks the container through resetLayouts, slides the heading
        // texts in, sets their strings and the button labels, and moves the progress dot. Pages 7
        // and 9 also copy the picked alarm into slot 0 of Global, and page 10 saves and restarts.
        // Values outside 0 to 10 do nothing.
        switch (index) {
            /////////
            //Init Page
            ///////
            case 0: {
                //Set the image
                resetLayouts(0);

                // One animation object is shared by every view it starts on. It slides them from
                // 900 px above (a negative Y delta) to their place over 500 ms, and fillAfter
                // leaves them there.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                // Back stays hidden on pages 0 and 1.
                buttonBack.setVisibility(View.INVISIBLE);
                textHead.startAnimation(animation);
                textBody.startAnimation(animation);
                layout1_topImage.startAnimation(animation);
                layoutTestimonial.startAnimation(animation);

                // The heading strings come from resources, so translations apply.
                textHead.setText(R.string.liked_by_millions);
                textBody.setText(R.string.join_users);

                // After the launch screen's get_started label, the main button reads next on every
                // page except page 4.
                buttonContinue.setText(getString(R.string.next));

                // Pages 0 and 1 light the second progress dot; pages 2 to 9 light the third.
                setNextCircle(1);

                break;
            }

            /////////
            //Theme
            ///////
            case 1: {
                //Set the image
                resetLayouts(1);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                buttonBack.setVisibility(View.INVISIBLE);
                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.set_your_awesome_theme);
                textBody.setText(R.string.begin_by_selecting_your_favorite_theme_for_an_amazing_experience);

                buttonContinue.setText(getString(R.string.next));

                // Skip appears from page 1 on. Page 4 hides it again and page 5 shows it.
                buttonSkip.setVisibility(View.VISIBLE);

                setNextCircle(1);

                break;
            }

            /////////
            //Stunning Clock
            ///////
            case 2: {
                //Set the image
                resetLayouts(2);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                // From page 2 onward Back stays visible, since no later page hides it.
                buttonBack.setVisibility(View.VISIBLE);
                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.stunning_night_clock);
                textBody.setText(R.string.stunning_night_clock_ampn);

                setNextCircle(2);

                break;
            }

            /////////
            //Customize Widgets
            ///////
            case 3: {
                // The widget page. The preview keeps the colors of the last preset shown, or the
                // layout's own colors if no arrow has been tapped yet.
                resetLayouts(3);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.customize_your_widgets);
                textBody.setText(R.string.decorate_your_home_screen_with_beautiful_and_practical_widgets);

                buttonContinue.setText(getString(R.string.next));

                setNextCircle(2);

                break;
            }

            /////////
            //Set up an alarm
            ///////
            case 4: {
                // Intro to the alarm steps. Skip is hidden here, so from this page only Continue
                // and Back move on.
                resetLayouts(4);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.set_your_first_alarm);
                textBody.setText(R.string.setting_an_alarm_has_never_been_easier);

                // The main button label changes for this page only; page 5 sets it back to next.
                buttonContinue.setText(R.string.let_s_set_it_up);
                buttonSkip.setVisibility(View.GONE);

                setNextCircle(2);

                break;
            }

            /////////
            //Set the time
            ///////
            case 5: {
                // Refreshes the Today/Tomorrow label from the current picker values before the
                // time page is shown.
                showAlarmDate(2);

                //Permission checker
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and newer, posting notifications needs a runtime grant,
                        // requested here with request code 1. The request is asynchronous, so the
                        // page below is set up without waiting for the answer.
                        if (ActivityCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                        }
                    }

                // The time-picker container for page 5.
                resetLayouts(5);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.set_the_time);
                textBody.setText(R.string.simply_choose_the_time_you_want_your_alarm_to_be_set_for);

                buttonContinue.setText(getString(R.string.next));
                buttonSkip.setVisibility(View.VISIBLE);

                setNextCircle(2);

                break;
            }

            /////////
            //Choose Alarm Sound
            ///////
            case 6: {
                resetLayouts(6);

                // Pages 6, 8 and 9 slide the texts up from 900 px below instead of down from
                // above.
                TranslateAnimation animation = new TranslateAnimation(0, 0, 900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.choose_an_alarm_sound);
                textBody.setText(R.string.select_your_favorite_tune_from_a_wide_array_of_music_options);

                buttonContinue.setText(getString(R.string.next));

                setNextCircle(2);

                break;
            }

            /////////
            //Design your alarm
            ///////
            case 7: {
                resetLayouts(7);

                // Converts the picker values to a 24-hour hour and an AM/PM flag. The writes below
                // then put them into slot 0, so setupAlarmScreen can show the chosen time and name
                // on the alarm preview.
                getTimes();

                // Slot 0 is marked active and gets the time and name now. Page 9 later copies the
                // full alarm, including repeat days and sound.
                Global.AlarmActive[0] = true;
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;

                // Leaving the sound page stops any preview that is still playing and resets the
                // play icons.
                if (Global.isPreviewMediaPlaying)
                {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    resetPlayButtons();
                    Global.isPreviewMediaPlaying = false;
                }

                // Re-reads slot 0 into the alarm preview. It also re-attaches the background-arrow
                // and premium-row listeners, replacing the ones set in onCreate.
                setupAlarmScreen();

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.design_your_alarm);
                textBody.setText(R.string.customize_the_appearance_of_your_alarm_to_match_your_personal_style);

                buttonContinue.setText(getString(R.string.next));

                setNextCircle(2);

                break;
            }

            /////////
            //Avoid oversleeping with brain teasers
            ///////
            case 8: {
                // The math challenge page. The choice is written to Global.AlarmMath[0] as soon as
                // a row or radio is tapped.
                resetLayouts(8);

                TranslateAnimation animation = new TranslateAnimation(0, 0, 900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.avoid_oversleeping_with_brain_teasers);
                textBody.setText(R.string.challenge_your_brain_by_solving_math_problems_to_turn_off_the_alarm);

                buttonContinue.setText(getString(R.string.next));

                setNextCircle(2);

                break;
            }

            /////////
            //Finished
            ///////
            case 9: {
                resetLayouts(9);

                TranslateAnimation animation = new TranslateAnimation(0, 0, 900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(getString(R.string.congratulations));
                textBody.setText(R.string.this_is_how_simple_is_that_upgrade_to_premium_to_maximize_your_experience);

                buttonContinue.setText(getString(R.string.next));

                // Reads the pickers again, so a time changed after going Back is the one stored.
                getTimes();

                //Then, update the dummy alarm with the new settings; it is the first alarm
                Global.AlarmCount = 1;
                // Slot 0 gets the full alarm: time, AM/PM flag, name and active flag, with
                // AlarmCount set to 1 just above.
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;
                Global.AlarmActive[0] = true;

                // The repeat flags are copied by real weekday, independent of the display order of
                // the slots.
                Global.AlarmRepeatMon[0] = introAlarmRepeatMon;
                Global.AlarmRepeatTue[0] = introAlarmRepeatTue;
                Global.AlarmRepeatWed[0] = introAlarmRepeatWed;
                Global.AlarmRepeatThu[0] = introAlarmRepeatThu;
                Global.AlarmRepeatFri[0] = introAlarmRepeatFri;
                Global.AlarmRepeatSat[0] = introAlarmRepeatSat;
                Global.AlarmRepeatSun[0] = introAlarmRepeatSun;

                if (!Global.isUserHeavySleeper)
                {
                    Global.AlarmSoundType[0] = 5; //User selected audio file
                    Global.defaultAlarmSoundType = 5;

                    // The same sound index goes into both the list-item and music-box fields, for
                    // slot 0 and for the app defaults.
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;

                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmMusicBox[0] = selectedSound;
                }
                else
                {
                    Global.AlarmSoundType[0] = 4; //Ringtone
                    Global.AlarmSoundListItem[0] = selectedSound;
                    // For a heavy sleeper the index goes to AlarmLoudTone[0], while the defaults
                    // still store it under defaultAlarmMusicBox.
                    Global.AlarmLoudTone[0] = selectedSound;

                    Global.defaultAlarmSoundType = 4;
                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;
                }

                //Background: selection 5 is stored as background 1
                if (selectedAlarmBackground == 5)
                {
                    Global.AlarmBackGround[0] = 1;
                }
                else
                {
                    Global.AlarmBackGround[0] = selectedAlarmBackground;
                }

                // Stores the math option, 0 to 4, chosen on page 8.
                Global.AlarmMath[0] = selectedMath;

                //Save and schedule
                UpdateAlarms.UpdateAllAlarms(this, true);

                //Save the final progress circle
                setNextCircle(2);

                break;
            }

            case 10: {

                // Step 10 saves only the theme and night-clock settings. The alarm was already
                // written and scheduled on page 9, which every path to page 10 passes through.
                saveOnboardingSettings(10);

                //Restart the app
                Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // getLaunchIntentForPackage gives the app's launcher activity. CLEAR_TOP with
                // NEW_TASK starts it fresh once this activity is gone.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // finish() comes before the start call, so this activity is on its way out when
                // the launcher activity opens.
                finish();
                // Started through the start wrapper at the end of the class, which drops a null
                // intent.
                safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(this, i);

                break;
            }
        }
    }

//////////////////////////////
////////// PAINT WIDGETS
//////////
    private void paintWidgets(int selection) {
        // Applies widget preset 0 to 4 (Light, Smoke, Matrix, Golden, Midnight) to the preview and
        // saves it at once. Each case recolors every text view in intro2TextViews and the four
        // icons, tints and fades the two background plates, and colors the two divider bars. It
        // then writes widgetColor, widgetTextColor and widgetTransparency to Global and to the
        // TimerPrefs preferences. Other values change nothing.
        switch (selection) {

            /////////
            //Light
            ///////
            case 0: {
                // findViewById returns null for an id that is not in the inflated layout, and the
                // call below would then fail. Every id in intro2TextViews must therefore exist in
                // activity_intro.
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.textFullBlack));
                }

                // The four icon ids are rebuilt on each call and tinted with the preset's text
                // color.
                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
                }

                // Light preset: white plates at full opacity, with black text and standard-color
                // bars.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(1f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(1f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.StandardTextColor));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.StandardTextColor));

                //Save preview
                Global.widgetColor = 5; //Light
                // Stored codes for this preset are color 5, text color 1 and transparency 0. Every
                // case writes the same three keys.
                Global.widgetTextColor = 1; //Black

                Global.widgetTransparency = 0;

                // Saved on each tap, so the last preset shown stays chosen even if onboarding is
                // skipped afterwards.
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetColor", Global.widgetColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTextColor", Global.widgetTextColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTransparency", Global.widgetTransparency);
                break;
            }

            /////////
            //Smoke
            ///////
            case 1: {
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.fullWhite));
                }

                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                }

                // Smoke preset: black plates at 0.3 alpha with white text and grey bars, stored as
                // color 0, text 0 and transparency 80. The preview alpha is set by hand and is not
                // computed from the stored transparency.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.fullBlackZero), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(0.3f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.fullBlackZero), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(0.3f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.grey400));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.grey400));

                //Save preview
                Global.widgetColor = 0; //Dark
                Global.widgetTextColor = 0; //White

                Global.widgetTransparency = 80;

                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetColor", Global.widgetColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTextColor", Global.widgetTextColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTransparency", Global.widgetTransparency);
                break;
            }

            /////////
            //Matrix
            ///////
            case 2: {
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.widgetTextColorGreen));
                }

                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.widgetTextColorGreen), PorterDuff.Mode.SRC_IN);
                }

                // Matrix preset: black plates at 0.5 alpha with green text, icons and bars, stored
                // as color 0, text 4 and transparency 30.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.fullBlackZero), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(0.5f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.fullBlackZero), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(0.5f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.colorGreen));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.colorGreen));

                //Save preview
                Global.widgetColor = 0; //Dark
                Global.widgetTextColor = 4; //Green

                Global.widgetTransparency = 30;

                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetColor", Global.widgetColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTextColor", Global.widgetTextColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTransparency", Global.widgetTransparency);
                break;
            }

            /////////
            // Golden
            ///////
            case 3: {
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.widgetTextColorYellow));
                }

                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.widgetTextColorYellow), PorterDuff.Mode.SRC_IN);
                }

                // Golden preset: blue plates at 0.9 alpha with yellow text and bars, stored as
                // color 1, text 5 and transparency 10.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.widgetColorBlue), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(0.9f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.widgetColorBlue), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(0.9f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.widgetTextColorYellow));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.widgetTextColorYellow));

                //Save preview
                Global.widgetColor = 1;
                Global.widgetTextColor = 5;

                Global.widgetTransparency = 10;

                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetColor", Global.widgetColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTextColor", Global.widgetTextColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTransparency", Global.widgetTransparency);
                break;
            }

            /////////
            // Midnight
            ///////
            case 4: {
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.widgetTextColorWhite));
                }

                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.widgetTextColorWhite), PorterDuff.Mode.SRC_IN);
                }

                // Midnight preset: red plates at 0.6 alpha with white text and grey bars, stored
                // as color 3, text 0 and transparency 30.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.widgetColorRed), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(0.6f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.widgetColorRed), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(0.6f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.grey400));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.grey400));

                //Save preview
                Global.widgetColor = 3;
                Global.widgetTextColor = 0; //White

                Global.widgetTransparency = 30;

                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetColor", Global.widgetColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTextColor", Global.widgetTextColor);
                SaveToLocals.SaveSingleIntParameter(this, "TimerPrefs", "WidgetTransparency", Global.widgetTransparency);
                break;
            }

        }
    }

    /**
     * Only logs. Preview playback is stopped by Skip and by page 7, not here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Intro", "Goes with 2");
    }

    /**
     * Bounces a view down 45 px and back, four runs in all, then hides it. After tapIcon1
     * finishes, tapIcon2 is shown and bounced the same way, and the chain ends when tapIcon2
     * finishes.
     */
    private void doBounceAnimation(final View targetView) {
        // 45 is the distance to bounce for the icons setup
        final Interpolator interpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // Ease-out curve through getPowOut: the motion is fast at the start of each run
                // and slows toward the end.
                return getPowOut(input, 3);
            }
        };

        // The keyframes 0, 45 and 0 make each run go down 45 px and return.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY", 0, 45, 0);
        animator.setInterpolator(interpolator);
        // A 100 ms delay, 500 ms per run and three repeats give four runs, about 2.1 seconds
        // before onAnimationEnd fires.
        animator.setStartDelay(100);
        animator.setDuration(500);
        animator.setRepeatCount(3);
        animator.start();

        // Adding the listener just after start() is still in time, because the end is reported
        // later on the same thread.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                targetView.setVisibility(View.GONE);
                // After the first icon finishes, hand the bounce over to the second one
                if (targetView != tapIcon2) {
                    // tapIcon2 is shown only when its turn comes. Comparing by reference stops the
                    // recursion at the second icon.
                    tapIcon2.setVisibility(View.VISIBLE);
                    doBounceAnimation(tapIcon2);
                }
            }
        });
    }

    /**
     * Returns 1 - (1 - input)^pow. With pow 3, an input of 0.5 gives 1 - 0.125 = 0.875, and inputs
     * 0 and 1 map to 0 and 1.
     */
    private float getPowOut(float input, double pow) {
        return (float) (1 - Math.pow(1 - input, pow));
    }

    /**
     * Shows the container for the given page and hides the others. Only cases 0 and 1 touch
     * intro_initial_layout1. Pages 2 to 9 rely on page 1 having hidden it, which holds because
     * Continue and Back move one page at a time.
     */
    private void resetLayouts(int number) {
        switch (number) {
            // Page 0 swaps the launch layout for intro_initial_layout1.
            case 0:
                intro_initial_layout.setVisibility(View.GONE);
                intro_initial_layout1.setVisibility(View.VISIBLE);

                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);

                break;
            case 1:
                intro_initial_layout.setVisibility(View.GONE);
                intro_initial_layout1.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.VISIBLE);
                // Each visit to page 1 starts the tap-icon bounce chain again.
                doBounceAnimation(tapIcon1);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);

                break;
            case 2:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.VISIBLE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);

                break;
            case 3:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.VISIBLE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);

                break;
            case 4:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.VISIBLE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);
                break;
            case 5:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.VISIBLE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);
                break;
            case 6:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.VISIBLE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);
                break;
            case 7:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.VISIBLE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.GONE);
                break;
            case 8:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.VISIBLE);
                intro_layout_step5.setVisibility(View.GONE);
                break;
            case 9:
                intro_initial_layout.setVisibility(View.GONE);
                intro_layout0.setVisibility(View.GONE);
                intro_layout1.setVisibility(View.GONE);
                intro_layout2.setVisibility(View.GONE);
                intro_layout3.setVisibility(View.GONE);
                intro_layout_step1.setVisibility(View.GONE);
                intro_layout_step2.setVisibility(View.GONE);
                intro_layout_step3.setVisibility(View.GONE);
                intro_layout_step4.setVisibility(View.GONE);
                intro_layout_step5.setVisibility(View.VISIBLE);

                break;
        }

    }

    /**
     * Three-dot progress indicator. The dot for the given number gets the gradient drawable and
     * the other two get the plain one. Numbers other than 0 to 2 leave the dots unchanged.
     */
    private void setNextCircle(int layoutNumber) {
        switch (layoutNumber) {
            case 0:
                circleNext1.setImageResource(R.drawable.gradient_button);
                circleNext2.setImageResource(R.drawable.circle_next);
                circleNext3.setImageResource(R.drawable.circle_next);
                break;
            case 1:
                circleNext1.setImageResource(R.drawable.circle_next);
                circleNext2.setImageResource(R.drawable.gradient_button);
                circleNext3.setImageResource(R.drawable.circle_next);
                break;
            case 2:
                circleNext1.setImageResource(R.drawable.circle_next);
                circleNext2.setImageResource(R.drawable.circle_next);
                circleNext3.setImageResource(R.drawable.gradient_button);
                break;
        }


    }

    /**
     * Sets currentTheme and its accent, then repaints the preview card for the theme.
     * applyThemeToPreview looks up and sets the accent again on its own.
     */
    private void setCurrentTheme(Context mContext, int theme) {
        currentTheme = theme;
        setCurrentAccent(mContext, Global.themePresetAccent[theme]);
        applyThemeToPreview(mContext, theme);
    }

    /**
     * Maps accent index 0 to 6 to its color resource and stores it in currentAccent. Any other
     * index leaves currentAccent unchanged, so the preview keeps the previous accent.
     */
    private void setCurrentAccent(Context mContext, int accentNumber) {
        switch (accentNumber) {
            case 0:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor0);
                break;
            case 1:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor1);
                break;
            case 2:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor2);
                break;
            case 3:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor3);
                break;
            case 4:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor4);
                break;
            case 5:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor5);
                break;
            case 6:
                currentAccent = ContextCompat.getColor(mContext, R.color.accentColor6);
                break;
        }
    }

    /**
     * Repaints the preview card for a theme number, which is a themeArray value. It sets the card
     * background, header and body text colors, the header image, and the accent color on the
     * checkboxes, fab and repeat labels.
     */
    private void applyThemeToPreview(Context mContext, int theme) {
        setCurrentAccent(mContext, Global.themePresetAccent[theme]);
        // Writes the previewed accent index into both Global.selectedAccent and cAccent, so Global
        // already follows the previewed theme before anything is saved.
        Global.selectedAccent = cAccent = Global.themePresetAccent[theme];

        // Light themes get a white card; dark ones get the background
        // Global.mapThemeDarkBackground returns for that theme.
        boolean isDarkTheme = Global.isThemeDark[theme];

        if (!isDarkTheme) themePreviewCard.setCardBackgroundColor(getResources().getColor(R.color.fullWhite));
        else themePreviewCard.setCardBackgroundColor(Global.mapThemeDarkBackground(theme));
        // Header and body use different flags, isThemeWhite and isThemeDark, so their colors are
        // chosen independently of each other.
        if (Global.isThemeWhite[theme]) resetPreviewHeaderItemsToBlack(mContext);
        else resetPreviewHeaderItemsToWhite(mContext);
        if (Global.isThemeDark[theme]) resetPreviewBodyItemsToWhite(mContext);
        else resetPreviewBodyItemsToBlack(mContext);

        // The header artwork comes from the per-theme table Global.themeHeader.
        previewHeader.setImageResource(Global.themeHeader[theme]);

        // The accent tints each drawable's background with SRC_IN, which keeps the shape and
        // replaces the color.
        previewCheckBox1.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewCheckBox2.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewCheckBox3.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewCheckBox4.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewFab.getBackground().setColorFilter(currentAccent, PorterDuff.Mode.SRC_IN);
        previewAlarmRepeat1.setTextColor(currentAccent);
        previewAlarmRepeat2.setTextColor(currentAccent);
        previewAlarmRepeat3.setTextColor(currentAccent);
        previewAlarmRepeat4.setTextColor(currentAccent);
    }

    /**
     * True when the display density is above 2; for example, a density of 3.0 gives true and 2.0
     * gives false.
     */
    private static boolean isHiRes(Context mContext) {
        final float density = mContext.getResources().getDisplayMetrics().density;
        return !(density <= 2);
    }

    // Helper functions for preview color changes
    private void resetPreviewHeaderItemsToBlack(Context mContext) {
        // Black icons and labels for the header and tab bar, used for themes flagged isThemeWhite.
        topMenuIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        topAppName.setTextColor(getResources().getColor(R.color.textFullBlack));
        topRightSettingsIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        topRightSleepIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabAlarmIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabClockIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabTimerIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTabChronIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
        previewTextAlarm.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextClock.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextTimer.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewTextChron.setTextColor(getResources().getColor(R.color.textFullBlack));
    }

    /**
     * Paints the four sample alarms white, with grey ring symbols, for dark themes.
     */
    private void resetPreviewBodyItemsToWhite(Context mContext) {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol1.setColorFilter(ContextCompat.getColor(mContext, R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol1.setColorFilter(ContextCompat.getColor(mContext, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewAlarmTime2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM2.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol2.setColorFilter(ContextCompat.getColor(mContext, R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol2.setColorFilter(ContextCompat.getColor(mContext, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewAlarmTime3.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName3.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM3.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol3.setColorFilter(ContextCompat.getColor(mContext, R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol3.setColorFilter(ContextCompat.getColor(mContext, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

        previewAlarmTime4.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName4.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM4.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmRingSymbol4.setColorFilter(ContextCompat.getColor(mContext, R.color.grey400), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol4.setColorFilter(ContextCompat.getColor(mContext, R.color.fullWhite), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Black text and settings symbols with koyuGri ring symbols, for themes that are not dark.
     */
    private void resetPreviewBodyItemsToBlack(Context mContext) {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol1.setColorFilter(ContextCompat.getColor(mContext, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol1.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

        previewAlarmTime2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName2.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol2.setColorFilter(ContextCompat.getColor(mContext, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol2.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

        previewAlarmTime3.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM3.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName3.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol3.setColorFilter(ContextCompat.getColor(mContext, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol3.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

        previewAlarmTime4.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM4.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName4.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmRingSymbol4.setColorFilter(ContextCompat.getColor(mContext, R.color.koyuGri), PorterDuff.Mode.SRC_IN);
        previewAlarmSettingsSymbol4.setColorFilter(ContextCompat.getColor(mContext, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);

    }


    /**
     * White header icons and tab labels; the counterpart of resetPreviewHeaderItemsToBlack.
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
     * Paints the night-clock preview for preset position, a nightThemeArray value, reading the
     * per-preset tables in Global. The digital/analog visibility is applied first, and the accent,
     * font and AM/PM text last, so those final steps override earlier text settings.
     */
    private void applyNightThemeToPreview(Context context, int position)
    {
        // Runs first so that the legacy branch below can hide the hands again after this call
        // shows them.
        applyDigitalStyleToPreview();

        Calendar c = Calendar.getInstance();

        // The date line comes from Global.convertCalendarToBedClockFormat. Of the texts, only
        // AM/PM and the date are set here.
        String currentTimeDate = Global.convertCalendarToBedClockFormat();

        // These formats use the default locale, so the "a" pattern yields the locale's AM/PM
        // marker.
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

        // Clears the tints from the previous preset. Presets with style 0 below add no tint, so
        // without this step they would keep the old colors.
        boxClockFace.clearColorFilter();
        boxHourHand.clearColorFilter();
        boxMinuteHand.clearColorFilter();
        boxSecondHand.clearColorFilter();

        // Legacy presets draw the whole clock into one bitmap through DrawRedClock, so the
        // separate hand views are hidden even if applyDigitalStyleToPreview just showed them.
        if(Global.nightThemeIsLegacy[position]) {
            boxHourHand.setVisibility(View.GONE);
            boxMinuteHand.setVisibility(View.GONE);
            boxSecondHand.setVisibility(View.GONE);
            boxClockFace.setImageBitmap(DrawRedClock.drawClockBitmap(10, 10, 110, 110, 2.8f, position + 15, true, 5, 15, true, 0, "12", "Agu", false, 0, Global.nightThemeAccentArray[currentNightAccent], getApplicationContext()));
        }
        else {
            // Other presets pick the face and the three hands from resource tables through
            // per-preset indexes.
            boxClockFace.setImageResource(Global.nightThemeClockFaceArray[Global.nightThemeClockFace[position]]);
            boxHourHand.setImageResource(Global.nightThemeHourHandsArray[Global.nightThemeHands[position]]);
            boxMinuteHand.setImageResource(Global.nightThemeMinuteHandsArray[Global.nightThemeHands[position]]);
            boxSecondHand.setImageResource(Global.nightThemeSecondHandsArray[Global.nightThemeHands[position]]);
        }

        // The background image is looked up the same way for both legacy and newer presets.
        boxBackground.setImageResource(Global.nightThemeBackgroundArray[Global.nightThemeBackground[position]]);

        // These are the preset's own accent colors. applyNightAccentToPreview replaces them with
        // currentNightAccent at the end of this method.
        boxTime.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);
        boxAMPM.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);
        boxDate.setTextColor(Global.nightThemeAccentArray[Global.nightThemePresetAccentColor[position]]);

        // A nonzero background style puts a clock-background drawable behind the face and tints it
        // through Global.mapClockBackgroundOverlay.
        if(Global.nightThemeClockBackgroundStyle[position] !=0) {

            boxClockFace.setBackgroundResource(R.drawable.clockbackground);
            boxClockFace.getBackground().setColorFilter(Global.mapClockBackgroundOverlay(getApplicationContext(), Global.nightThemeClockBackgroundStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        // A nonzero hand style tints the hour and minute hands; the second hand has its own style
        // below.
        if(Global.nightHandStyle[position] !=0) {

            boxHourHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
            boxMinuteHand.setColorFilter(Global.mapNightClockHandsColor(getApplicationContext(), Global.nightHandStyle[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        // The second-hand color depends only on its style, not on the accent.
        if(Global.nightSecondHandStyle[position] !=0) {

            boxSecondHand.setColorFilter(Global.mapNightClockSecondHandsColor(getApplicationContext(), Global.nightSecondHandStyle[position]), PorterDuff.Mode.SRC_IN);
        }

        // A nonzero overlay tints the face itself, using the accent.
        if(Global.nightThemeClockFaceOverlay[position] !=0) {

            boxClockFace.setColorFilter(Global.mapClockFaceOverlay(getApplicationContext(), Global.nightThemeClockFaceOverlay[position], currentNightAccent), PorterDuff.Mode.SRC_IN);
        }

        // Final passes: the accent text color, the typeface, and the AM/PM text.
        applyNightAccentToPreview();
        applyFontToPreview();
        applyFontSizeToPreview();

    }


    /**
     * Colors the three digital texts with the accent that currentNightAccent selects from
     * Global.nightThemeAccentArray.
     */
    private void applyNightAccentToPreview(){

        boxTime.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxAMPM.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
        boxDate.setTextColor(Global.nightThemeAccentArray[currentNightAccent]);
    }

    /**
     * Style 0 hides the analog face and hands and style 1 shows them; other values leave
     * visibility unchanged. The AM/PM text follows the 12-hour setting either way.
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
            // AM/PM is shown only in 12-hour mode, regardless of style.
            boxAMPM.setVisibility(View.VISIBLE);
        } else {
            boxAMPM.setVisibility(View.GONE);
        }
    }

    /**
     * Loads all ten typefaces from assets/fonts on each call, then applies the one numbered
     * currentNightFont to the three texts.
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
            // Font numbers outside 0 to 9 fall back to the default typeface.
            default: boxTime.setTypeface(null); boxAMPM.setTypeface(null); boxDate.setTypeface(null); break;
        }

    }

    /**
     * Refreshes the AM/PM text in 12-hour mode; currentFontSize is not read here.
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
     * Repaints the seven day slots from the repeat flags and syncs the checkbox and row: any flag
     * set checks the box and shows the row, and no flag unchecks it and hides the row. Selected
     * slots get a tinted filled circle and dark text; the others get an empty circle and tab-color
     * text.
     */
    private void setRepeatDays() {

        // The drawables and colors are resolved once per call and reused for all seven slots.
        int activeCircle = R.drawable.circle_light_0;
        int inctiveCircle = R.drawable.circle_empty;
        int selectedColor = ContextCompat.getColor(getApplicationContext(), R.color.daysCircleGray);
        int selectedColorDay = ContextCompat.getColor(getApplicationContext(), R.color.textFullBlack);
        int normalColor = getResources().getColor(R.color.tabTextColor);


        // A Sunday-first week shifts the mapping by one. Slot circleMon shows Sunday, circleTue
        // shows Monday, and so on until circleSun shows Saturday, matching the labels set in
        // onCreate.
        if(Global.isFirstDayofWeekSunday){

            if (introAlarmRepeatSun) {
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
            // Otherwise each slot shows the flag of the day its name gives.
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

        // The checkbox and row follow the flags, so clearing the last selected day also unchecks
        // the box and hides the row.
        if(introAlarmRepeatMon || introAlarmRepeatTue || introAlarmRepeatWed || introAlarmRepeatThu || introAlarmRepeatFri || introAlarmRepeatSat || introAlarmRepeatSun){
            checkBoxRepeat.setChecked(true);
            repeatLayout.setVisibility(View.VISIBLE);
        }
        else{
            repeatLayout.setVisibility(View.GONE);
            checkBoxRepeat.setChecked(false);
        }
    }



    /**
     * Sets textDateSelector for the time in the visible pickers. An intravalue of 0 or 1 is an
     * AM/PM pick and is stored in currentAMPM; 2 reuses currentAMPM. With no repeat days the label
     * compares the picked time with now; with any repeat day it shows a day summary.
     */
    private void showAlarmDate(int intravalue) {
        // The AM/PM pickers only produce 0 or 1, which is why 2 can serve as the "keep current"
        // marker.
        if(intravalue != 2) {
            currentAMPM = intravalue;
        } else {
            intravalue = currentAMPM;
        }

        int hours, minutes;

        // Reads whichever picker set is visible for the app theme. The other set is invisible but
        // still holds its own values.
        if(Global.isThemeDark[Global.selectedTheme]) {
            hours = numberPickerD1.getValue();
            minutes = numberPickerD2.getValue();
        } else {
            hours = numberPicker1.getValue();
            minutes = numberPicker2.getValue();
        }

        // Converts 12-hour input to 24-hour: PM adds 12, except that 12 PM stays 12, and 12 AM
        // becomes 0. For example, 7 PM gives 19 and 12 AM gives 0.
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
        // The repeat checkbox and its label are shown whenever the date label is refreshed.
        checkBoxRepeat.setVisibility(View.VISIBLE);
        textRepeat.setVisibility(View.VISIBLE);

        if (!introAlarmRepeatMon && !introAlarmRepeatTue && !introAlarmRepeatWed && !introAlarmRepeatThu && !introAlarmRepeatFri && !introAlarmRepeatSat && !introAlarmRepeatSun) {
            // A time earlier than the current hour, or in the current hour at or before the
            // current minute, counts as tomorrow. At 14:20, both 14:20 and 09:00 show Tomorrow,
            // while 14:21 shows Today.
            if (hours < Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                textDateSelector.setText(getString(R.string.strTomorrow));
            } else if (hours == Calendar.getInstance().get(Calendar.HOUR_OF_DAY) && minutes <= Calendar.getInstance().get(Calendar.MINUTE)) {
                textDateSelector.setText(getString(R.string.strTomorrow));
            } else {
                textDateSelector.setText(getString(R.string.strToday));
            }
        } else {
            // With any repeat day set, the label summarizes the days instead of showing Today or
            // Tomorrow.
            textDateSelector.setText(getTodayTomorrowFlagName());
        }
    }

    /**
     * Toggles the flag for the first slot: Sunday in a Sunday-first week, Monday otherwise. It
     * then refreshes the date label and all slots, and setRepeatDays repaints this slot as well.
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
        showAlarmDate(2);
        setRepeatDays();
    }

    /**
     * Second slot: toggles Monday in a Sunday-first week, Tuesday otherwise, then refreshes as the
     * first slot does.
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
     * Third slot: toggles Tuesday in a Sunday-first week, Wednesday otherwise.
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
     * Fourth slot: toggles Wednesday in a Sunday-first week, Thursday otherwise.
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
     * Fifth slot: toggles Thursday in a Sunday-first week, Friday otherwise.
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
     * Sixth slot: toggles Friday in a Sunday-first week, Saturday otherwise.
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
     * Last slot: toggles Saturday in a Sunday-first week, Sunday otherwise.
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
     * Names the repeat pattern, checking in order for weekdays, weekends, every day, and a single
     * day. Any other mix falls back to the list from getSelectedDays; for example, Monday plus
     * Tuesday gives those two names joined. It is called only when at least one flag is set.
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
        // Reached for any mix of two to six days other than exactly Monday to Friday or exactly
        // Saturday and Sunday.
        return getSelectedDays(introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat, introAlarmRepeatSun);
    }

    /**
     * Joins the names of the set days with ", " in display order, then cuts the trailing
     * separator. At least one flag must be true: with none, s stays empty and substring(0, -2)
     * throws. For example, Monday and Wednesday in a Monday-first week build getDayName(2) + ", "
     * + getDayName(4) + ", " and return it without the last two characters.
     */
    private String getSelectedDays(boolean isMon, boolean isTue, boolean isWed, boolean isThu, boolean isFri, boolean isSat, boolean isSun) {
        String s = "";
        // A Sunday-first week lists Sunday (day 1) first; otherwise Sunday goes last.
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
        // Drops the final ", " left by the last appended day.
        s = s.substring(0, s.length() - 2);
        return s;
    }

    /**
     * Configures both picker sets: the hour range and formatter, minutes 0 to 59 starting at 30,
     * AM/PM wheels with locale labels, and which set is visible. The argument picks the hour range
     * and the AM/PM visibility, while the formatters follow Global.isClock12Hour; onCreate passes
     * that same value, so the two agree.
     */
    private void setPickersAMPM(final boolean isDateTimePickerSelected) {
        // The sample times 01:40 and 14:40 are formatted with the pattern "a" to get this locale's
        // AM and PM markers.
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
        // 12-hour wheels run 1 to 12 and 24-hour wheels 0 to 23, and both start at 6. The range is
        // set before the value, so 6 falls inside it.
        if (isDateTimePickerSelected) {
            numberPicker1.setMinValue(1);
            numberPicker1.setMaxValue(12);
            numberPicker1.setValue(6);
        } else {
            numberPicker1.setMinValue(0);
            numberPicker1.setMaxValue(23);
            numberPicker1.setValue(6);
        }

        // Wrapping lets the wheel roll from 12 to 1, or from 23 to 0.
        numberPicker1.setWrapSelectorWheel(true);

        // " %01d " shows 6 as " 6 " and " %02d " shows it as " 06 "; the spaces are part of each
        // label.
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

        // The minute wheel runs 0 to 59, starts at 30, and always shows two digits.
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

        // The dark-theme hour wheel gets the same range, start value and formatter as
        // numberPicker1.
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

        // Index 0 is AM and index 1 is PM, matching how showAlarmDate and getTimes read the value.
        numberPickerAMPM.clearFocus();
        numberPickerAMPM.setMinValue(0);
        numberPickerAMPM.setMaxValue(1);
        // Displayed values replace the numeric labels, so the wheel shows the locale markers while
        // getValue still returns 0 or 1.
        numberPickerAMPM.setDisplayedValues(new String[]{nameAM, namePM});
        numberPickerAMPM.setWrapSelectorWheel(true);

        String AMPMarray[] = {nameAM, namePM};

        numberPickerDAMPM.clearFocus();
        numberPickerDAMPM.setMinValue(0);
        numberPickerDAMPM.setMaxValue(1);
        numberPickerDAMPM.setDisplayedValues(new String[]{nameAM, namePM});
        numberPickerDAMPM.setWrapSelectorWheel(true);


        // Only the picker set for the current app theme is visible. The other set is INVISIBLE, so
        // it keeps its space in the layout.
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

        // In 12-hour mode the visible set's AM/PM wheel is shown again. In 24-hour mode both AM/PM
        // wheels and colon2 are removed from the layout.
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
     * Converts the visible pickers to introAlarmHour (0 to 23) and introAlarmMinute, and in
     * 12-hour mode sets introAlarmAMPM to true for PM. For example, 12 AM gives hour 0, 12 PM
     * gives 12 and 7 PM gives 19.
     */
    private void getTimes() {
        // The light-theme branch reads numberPicker1, numberPicker2 and numberPickerAMPM; the dark
        // branch below mirrors it with the D set.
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
                introAlarmHour = numberPicker1.getValue();
            }

            introAlarmMinute = numberPicker2.getValue();
        } else {
            // Same conversion for the dark-theme pickers.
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



    // Wires the sleeper-type checkboxes, the preview play buttons, the sound rows,
    // the premium rows and the crescendo/vibration switch.
    private void setupSound() {
        // Choosing a light sleeper switches the rows to tunes and the switch label to volume
        // crescendo, resets the pick to the first row, and clears the heavy-sleeper box.
        // Unchecking an already checked box does nothing, so both boxes can end up unchecked while
        // the last sleeper type is kept.
        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1.isChecked()) {
                    Global.isUserHeavySleeper = false;
                    check2.setChecked(false);
                    soundText1.setText("Morning Glory");
                    soundText2.setText("Music Box Dancer");
                    soundText3.setText("Rainbow Forest");
                    soundText4.setText(getString(R.string.premium_music));
                    soundTextAMPN.setText(getString(R.string.enable_volume_crescendo));
                    selectedSound = 0;
                    setSoundCircles(selectedSound);
                }
            }
        });
        check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a heavy sleeper switches the rows to loud tones and the switch label to
                // vibration, and resets the pick to the first row.
                if (check2.isChecked()) {
                    Global.isUserHeavySleeper = true;
                    check1.setChecked(false);
                    // Each row label is the loud_tones string followed by a number from
                    // Global.toLocale.
                    soundText1.setText(getString(R.string.loud_tones) + " " + Global.toLocale(1));
                    soundText2.setText(getString(R.string.loud_tones) + " " + Global.toLocale(2));
                    soundText3.setText(getString(R.string.loud_tones) + " " + Global.toLocale(3));
                    soundText4.setText(getString(R.string.crazy_tones));
                    soundTextAMPN.setText(R.string.enable_vibration);
                    selectedSound = 0;
                    setSoundCircles(selectedSound);
                }
            }
        });

        // Play/pause for row 0. When nothing is playing, it selects the row and starts playback.
        // When row 0 is playing, it stops. When another row is playing, it stops that row and
        // starts row 0. The source type passed to playAudioFile is 4 for a heavy sleeper and 5
        // otherwise, the same codes saved as AlarmSoundType.
        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Preview", "Preview Playing=" + Global.isPreviewMediaPlaying);
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 0;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 0);
                        // resetPlayButtons runs before this button is set to pause, so only the
                        // playing row shows a pause icon.
                        resetPlayButtons();
                        playButton1.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 0) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 0;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 0);
                            playButton1.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 0;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 0);
                        resetPlayButtons();
                        playButton1.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 0) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 0;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 0);
                            playButton1.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }

            }
        });
        // Same toggle as playButton1, for row 1.
        playButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 1;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 1);
                        resetPlayButtons();
                        playButton2.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 1) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 1;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 1);
                            playButton2.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 1;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 1);
                        resetPlayButtons();
                        playButton2.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 1) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 1;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 1);
                            playButton2.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }
            }
        });
        // Same toggle as playButton1, for row 2.
        playButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 2;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 2);
                        resetPlayButtons();
                        playButton3.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 2) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 2;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 2);
                            playButton3.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 2;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 2);
                        resetPlayButtons();
                        playButton3.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 2) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 2;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 2);
                            playButton3.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }
            }
        });

        // Tapping a row itself, rather than its play button, picks it without playing and stops
        // any preview.
        soundLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPlayButtons();
                selectedSound = 0;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });
        soundLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPlayButtons();
                selectedSound = 1;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });
        soundLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPlayButtons();
                selectedSound = 2;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });

        // Gold installs hide the two premium rows; for other installs, tapping them opens the
        // upgrade dialog.
        if (Global.isAppGold) {
            soundLayout4.setVisibility(View.GONE);
            soundLayout5.setVisibility(View.GONE);
        }

        // A transparent window background lets the dialog layout's own shape show.
        soundLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    CustomDialogGoPremium c = new CustomDialogGoPremium(ActivityIntro.this);
                    c.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    c.show();
                }
            }
        });
        soundLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    CustomDialogGoPremium c = new CustomDialogGoPremium(ActivityIntro.this);
                    c.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    c.show();
                }
            }
        });

        // Writes to slot 0 directly: when the switch is on, a light sleeper gets
        // AlarmVolumeCres[0] = 2 and a heavy sleeper gets AlarmVibrate[0] = 4; off is 0 in both
        // cases. Changing the sleeper type afterwards does not reset the other field.
        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global.isUserHeavySleeper) {
                    if (soundSwitch.isChecked()) Global.AlarmVolumeCres[0] = 2;
                    else Global.AlarmVolumeCres[0] = 0;
                } else {
                    if (soundSwitch.isChecked()) Global.AlarmVibrate[0] = 4;
                    else Global.AlarmVibrate[0] = 0;
                }
            }
        });
    }

    /**
     * Puts the checkmark on row 0, 1 or 2 and empty circles on the other two; other values change
     * nothing.
     */
    private void setSoundCircles(int selection) {
        switch (selection) {
            case 0:
                soundCircle1.setImageResource(R.drawable.checkmark3);
                soundCircle2.setImageResource(R.drawable.circle_empty);
                soundCircle3.setImageResource(R.drawable.circle_empty);
                break;
            case 1:
                soundCircle1.setImageResource(R.drawable.circle_empty);
                soundCircle2.setImageResource(R.drawable.checkmark3);
                soundCircle3.setImageResource(R.drawable.circle_empty);
                break;
            case 2:
                soundCircle1.setImageResource(R.drawable.circle_empty);
                soundCircle2.setImageResource(R.drawable.circle_empty);
                soundCircle3.setImageResource(R.drawable.checkmark3);
                break;
        }
    }

    /**
     * Shows the play icon on all three rows.
     */
    private void resetPlayButtons() {
        playButton1.setImageResource(R.drawable.play_icon_white);
        playButton2.setImageResource(R.drawable.play_icon_white);
        playButton3.setImageResource(R.drawable.play_icon_white);
    }



    /**
     * Copies the picks up to stepNumber into Global, then saves preferences and dream data. Each
     * step includes what the earlier ones save: 1 saves the theme, 2 adds the night-clock
     * settings, 5 adds the alarm time, name, active flag and repeat days, 6 the sound, 7 the
     * background and 8 the math option. Step 10 saves the same as step 2.
     */
    private void saveOnboardingSettings(int stepNumber) {
        // Both flags are set for every step, including steps without a case, so onboardingWalked
        // is saved even when nothing else is.
        purchaseWindowTriggered = true;
        Global.onboardingWalked = true;

        switch (stepNumber) {
            // Only the theme number that themeArray gives is saved, not the list position.
            case 1:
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
                // Reads the pickers so the saved time is the one on screen, even if page 7 was
                // never reached.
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

                // Same sound mapping as page 9 of updateIntroPages: type 5 for a light sleeper and
                // 4 for a heavy sleeper.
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

                // Background 5 is stored as 1, as on page 9.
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
                // Only step 8 stores the math option here. Earlier steps leave Global.AlarmMath[0]
                // as the radio taps left it.
                Global.AlarmMath[0] = selectedMath;
                break;
            // Same fields as step 2: the alarm itself was already stored and scheduled on page 9.
            case 10:
                Global.selectedTheme = themeArray[currentThemeCode];
                Global.bedclockStyle = nightThemeArray[currentNightThemeCode];
                Global.nightSelectedAccent = currentNightAccent;
                Global.nightDigitalStyle = currentDigitalStyle;
                Global.dreamFont = currentNightFont;
                Global.dreamFontSize = currentFontSize;
                break;
        }

        // Steps 5 to 8 filled in slot 0: it is the first alarm, scheduled as finishing does.
        if (stepNumber >= 5 && stepNumber <= 8) {
            Global.AlarmCount = 1;
            UpdateAlarms.UpdateAllAlarms(this, true);
        }

        // These run for every step, including unmatched ones such as 0.
        SaveToLocals.SaveToSharedPrefs(this);
        SaveToLocals.SaveDreamData(this);
    }

    /**
     * Fills the alarm preview from slot 0: the name, and the time with a locale AM/PM marker. It
     * then paints the current background and attaches the background arrows and the premium-row
     * listener. It runs in onCreate and again on page 7, and each call replaces the earlier
     * listeners.
     */
    private void setupAlarmScreen() {
        previewTextAlarmTitle.setText(Global.AlarmName[0]);

        int hour2Display;

        if (Global.isClock12Hour) {
            // 12-hour display: hours above 12 lose 12, 0 becomes 12, and 1 to 12 stay as they are.
            // For example, 19 shows 7, 0 shows 12 and 12 shows 12.
            hour2Display = Global.AlarmHour[0] > 12 ? Global.AlarmHour[0] - 12 : 0;
            if(Global.AlarmHour[0] == 0) hour2Display = 12;
            if(Global.AlarmHour[0] <= 12 && Global.AlarmHour[0] != 0) hour2Display = Global.AlarmHour[0];
        } else hour2Display = Global.AlarmHour[0];

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df;

        // Midnight and 14:00 today are formatted with "a" to get the locale's AM and PM markers.
        c.set(Calendar.HOUR_OF_DAY, 0);
        df = new SimpleDateFormat("a");
        String amText = df.format(c.getTime());

        c.set(Calendar.HOUR_OF_DAY, 14);
        df = new SimpleDateFormat("a");
        String pmText = df.format(c.getTime());

        // In 24-hour mode the suffix is a single space.
        String theAmPm = " ";
        if (Global.isClock12Hour) {
            theAmPm = " " + amText;
            if (Global.AlarmAMPM[0]) theAmPm = " " + pmText;
        }
        // Both numbers go through Global.toDigit before being joined with a colon.
        previewTextAlarmTime.setText(Global.toDigit(hour2Display) + ":" + Global.toDigit(Global.AlarmMinute[0]) + theAmPm);

        // Repaints the background for selectedAlarmBackground, which keeps its value across calls.
        updateAlarmBackground(selectedAlarmBackground);

        buttonLeft5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the backgrounds 0 to 5 with wraparound. Only the preview changes here;
                // the pick is copied to Global when the alarm is saved.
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
                // Wraps from background 5 back to 0.
                if (selectedAlarmBackground == 5) {
                    selectedAlarmBackground = 0;
                } else {
                    selectedAlarmBackground++;
                }
                updateAlarmBackground(selectedAlarmBackground);
            }
        });

        // Opens the purchase screen, flagged as coming from the intro, unless the app is already
        // gold.
        layoutGetPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Global.isAppGold) {
                    Intent intent = new Intent(ActivityIntro.this, ActivityPurchases.class);
                    intent.putExtra("ComingFromIntro",true);
                    safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro.this, intent);
                }
            }
        });
    }

    /**
     * Shows background 0 to 5 on the preview. Cases 0 to 4 hide the premium row and text; case 5
     * shows a family image and reveals them when the app is not gold. Other values change nothing.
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
                // Under gold, case 5 leaves the premium row and text as the previous case left
                // them; they are hidden when reached through the arrows.
                if (!Global.isAppGold) {
                    textBottom.setVisibility(View.VISIBLE);
                    layoutGetPremium.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Row taps and radio taps do the same thing for each option 0 to 4: store selectedMath,
     * uncheck all five radios, check the chosen one, and write the option to Global.AlarmMath[0].
     */
    private void setupMath() {
        layoutRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMath = 0;
                // Clearing all five first leaves exactly the chosen radio checked.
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
     * Unchecks all five math radios.
     */
    private void resetRadios() {
        radio1.setChecked(false);
        radio2.setChecked(false);
        radio3.setChecked(false);
        radio4.setChecked(false);
        radio5.setChecked(false);
    }



    /**
     * Clears all five widget dots and highlights the one for when; out-of-range values leave all
     * five empty.
     */
    private void updatelayout2Circles(int when) {
        layout2_circle0.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle1.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle2.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle3.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle4.setBackgroundResource(R.drawable.circle_empty);

        // The highlight is applied after the clear, so exactly one dot shows the gradient for
        // values 0 to 4.
        switch (when) {
            case 0:
                layout2_circle0.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 1:
                layout2_circle1.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 2:
                layout2_circle2.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 3:
                layout2_circle3.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 4:
                layout2_circle4.setBackgroundResource(R.drawable.circle_gradient);
                break;
        }
    }

    /**
     * Clears all sixteen night-preset dots and highlights the one at when.
     */
    private void updatelayout1Circles(int when) {
        layout1_circle0.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle1.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle2.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle3.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle4.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle5.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle6.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle7.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle8.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle9.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle10.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle11.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle12.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle13.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle14.setBackgroundResource(R.drawable.circle_empty);

        layout1_circle15.setBackgroundResource(R.drawable.circle_empty);

        switch (when) {
            case 0:
                layout1_circle0.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 1:
                layout1_circle1.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 2:
                layout1_circle2.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 3:
                layout1_circle3.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 4:
                layout1_circle4.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 5:
                layout1_circle5.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 6:
                layout1_circle6.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 7:
                layout1_circle7.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 8:
                layout1_circle8.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 9:
                layout1_circle9.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 10:
                layout1_circle10.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 11:
                layout1_circle11.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 12:
                layout1_circle12.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 13:
                layout1_circle13.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 14:
                layout1_circle14.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 15:
                layout1_circle15.setBackgroundResource(R.drawable.circle_gradient);
                break;
        }
    }

    /**
     * Light-theme version of the app-theme dots: clears all sixteen and highlights the one at
     * when.
     */
    private void updateLayout0Circles(int when) {
        layout0_circle0.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle1.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle2.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle3.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle4.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle5.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle6.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle7.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle8.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle9.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle10.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle11.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle12.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle13.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle14.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle15.setBackgroundResource(R.drawable.circle_empty);

        switch (when) {
            case 0:
                layout0_circle0.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 1:
                layout0_circle1.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 2:
                layout0_circle2.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 3:
                layout0_circle3.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 4:
                layout0_circle4.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 5:
                layout0_circle5.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 6:
                layout0_circle6.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 7:
                layout0_circle7.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 8:
                layout0_circle8.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 9:
                layout0_circle9.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 10:
                layout0_circle10.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 11:
                layout0_circle11.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 12:
                layout0_circle12.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 13:
                layout0_circle13.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 14:
                layout0_circle14.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 15:
                layout0_circle15.setBackgroundResource(R.drawable.circle_gradient);
                break;
        }

    }

    /**
     * Dark-theme version: only dots 0 to 9 are visible to the user, since onCreate hides dots 10
     * to 15.
     */
    private void updateLayout0CirclesDark(int when) {
        layout0_circle0.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle1.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle2.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle3.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle4.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle5.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle6.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle7.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle8.setBackgroundResource(R.drawable.circle_empty);

        layout0_circle9.setBackgroundResource(R.drawable.circle_empty);

        switch (when) {
            case 0:
                layout0_circle0.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 1:
                layout0_circle1.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 2:
                layout0_circle2.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 3:
                layout0_circle3.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 4:
                layout0_circle4.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 5:
                layout0_circle5.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 6:
                layout0_circle6.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 7:
                layout0_circle7.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 8:
                layout0_circle8.setBackgroundResource(R.drawable.circle_gradient);
                break;
            case 9:
                layout0_circle9.setBackgroundResource(R.drawable.circle_gradient);
                break;
        }
    }

    // Starts the given intent through the SafeDK wrapper, ignoring a null intent
    public static void safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro p0, Intent p1) {
        // The call is logged before the null check, so it is logged even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Lhdesign/theclock/ActivityIntro;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything.
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    /**
     * Upgrade prompt shown from the premium sound rows. As an inner class it can reach
     * ActivityIntro.this to start the purchase screen.
     */
    public class CustomDialogGoPremium extends Dialog implements
            View.OnClickListener {
        public Dialog dialog;
        public TextView buttonOk;
        public TextView buttonMaybeLater;
        public Activity activity;

        /**
         * The activity is kept in the activity field and is also the dialog's context.
         */
        public CustomDialogGoPremium(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must be requested before setContentView; the dialog uses its own layout with no
            // title bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_gopremium);

            buttonOk = (TextView) findViewById(R.id.getButton);
            buttonMaybeLater = (TextView) findViewById(R.id.maybeLaterButton);

            // Both buttons route to this dialog's onClick.
            buttonOk.setOnClickListener(this);
            buttonMaybeLater.setOnClickListener(this);
        }

        /**
         * Every tap on either button ends with dismiss().
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.buttonMaybeLater) {
                // The purchase screen opens only while the app is not gold, as from
                // layoutGetPremium. On a gold install this button just closes the dialog.
                if (id == R.id.getButton && !Global.isAppGold) {
                    Intent intentResult = new Intent(ActivityIntro.this, ActivityPurchases.class);
                    intentResult.putExtra("ComingFromIntro",true);
                    safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro.this, intentResult);
                }
            } else {
                dismiss();
            }
            dismiss();
        }

        // Starts the given intent through the SafeDK wrapper, ignoring a null intent
        public static void safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro p0,
                Intent p1) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lhdesign/theclock/ActivityIntro;->startActivity(Landroid/content/Intent;)V");
            if (p1 == null) {
                return;
            }
            p0.startActivity(p1);
        }
    }

    /**
     * Edits the alarm name. It opens with the keyboard showing and the current name selected; on
     * confirm it copies the text into introAlarmName, the on-screen label and Global.AlarmName[0].
     */
    public class CustomDialogAlarmName extends Dialog implements
            View.OnClickListener {
        public Dialog dialog;
        public Button yesButton;
        public TextView noButton;
        public EditText valueAlarmName;
        public Activity activity;

        public CustomDialogAlarmName(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_alarm_name);

            valueAlarmName = (EditText) findViewById(R.id.valueAlarmName);

            yesButton = (Button) findViewById(R.id.btn_yes);
            noButton = (TextView) findViewById(R.id.btn_no);

            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);

            // requireNonNull guards the window lookup, then asks for the soft keyboard to be shown
            // together with the dialog.
            Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // Text input with the multi-line IME flag.
            valueAlarmName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            // Pre-fills the field with the current name, which starts as the strWork resource.
            valueAlarmName.setText(introAlarmName);
            // Selecting all on focus means typing replaces the old name.
            valueAlarmName.setSelectAllOnFocus(true);
            valueAlarmName.setFocusableInTouchMode(true);
            valueAlarmName.requestFocus();
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.btn_no) {
                if (id == R.id.btn_yes) {
                    // The text is stored as typed; an empty name is stored as an empty string.
                    String finalName = valueAlarmName.getText().toString();
                    introAlarmName = finalName;
                    tvValueAlarmName.setText(finalName);
                    // Writing slot 0 here means the alarm preview on page 7 shows the new name
                    // even before page 9 copies it again.
                    Global.AlarmName[0] = finalName;
                }
            } else {
                dismiss();
            }
            // The dialog closes after either button.
            dismiss();
        }
    }
}
