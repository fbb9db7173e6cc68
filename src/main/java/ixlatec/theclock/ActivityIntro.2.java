package ixlatec.theclock;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

/**
 * This is the onboarding screen. It walks through intro pages that preview an alarm, sound, alarm
 * screen, widgets, day theme and night theme. Continue, Back and Skip move through them, and the
 * choices are saved on leaving.
 */
@SuppressWarnings("deprecation")
public class ActivityIntro extends AppCompatActivity {
    /**
     * These are static, so their values are shared by every instance of this activity. They hold
     * the font and accent of the night preset shown in the preview.
     */
    public static int currentNightFont;
    public static int currentNightAccent;
    private int currentNightThemeCode;
    private int currentDigitalStyle;

    /**
     * These are the repeat flags for the seven day slots. Unchecking the repeat box clears them
     * all.
     */
    private boolean introAlarmRepeatMon, introAlarmRepeatTue, introAlarmRepeatWed, introAlarmRepeatThu, introAlarmRepeatFri, introAlarmRepeatSat, introAlarmRepeatSun;
    private String introAlarmName;
    private CheckBox checkBoxRepeat;
    private ConstraintLayout intro_layout0, intro_layout1, intro_layout2, intro_layout3;
    private ConstraintLayout intro_layout_step1, intro_layout_step2, intro_layout_step3, intro_layout_step4, intro_layout_step5, intro_initial_layout, intro_initial_layout1;
    private LinearLayout layoutRadio1, layoutRadio2, layoutRadio3, layoutRadio4, layoutRadio5, layoutTestimonial;
    private RelativeLayout layoutAlarmName;

    private TextView colon2, buttonContinue;
    private  TextView previewAlarmName1, previewAlarmName2, previewAlarmName3, previewAlarmName4;
    private TextView previewAlarmAMPM1, previewAlarmAMPM2, previewAlarmAMPM3, previewAlarmAMPM4, previewAlarmRepeat1, previewAlarmRepeat2, previewAlarmRepeat3, previewAlarmRepeat4;
    private TextView boxTime, boxAMPM, boxDate, buttonSkip, buttonBack;
    private NumberPicker numberPicker1, numberPicker2, numberPickerAMPM, numberPickerD1, numberPickerDAMPM, numberPickerD2;
    private ImageView playButton1, playButton2, playButton3,buttonLeft0,buttonRight0,buttonLeft1,buttonRight1, buttonLeft5,buttonRight5;
    private ImageView boxBackground, boxClockFace, boxHourHand, boxMinuteHand, boxSecondHand, circleMon, circleTue, circleWed, circleThu, circleFri, circleSat, circleSun;
    private ImageView previewAlarmRingSymbol1, previewAlarmRingSymbol2, circleNext1, circleNext2, circleNext3;
    private ImageView intro_initial_layout_image0;
    private ImageView layout0_circle0, layout0_circle1, layout0_circle2, layout0_circle3, layout0_circle4, layout0_circle5, layout0_circle6, layout0_circle7;
    private ImageView layout0_circle8, layout0_circle9, layout0_circle10, layout0_circle11, layout0_circle12, layout0_circle13, layout0_circle14, layout0_circle15;
    private ImageView layout1_circle0, layout1_circle1, layout1_circle2, layout1_circle3, layout1_circle4, layout1_circle5, layout1_circle6, layout1_circle7;
    private ImageView layout1_circle8, layout1_circle9, layout1_circle10, layout1_circle11, layout1_circle12, layout1_circle13, layout1_circle14, layout1_circle15;
    private ImageView layout1_topImage, layout2_circle0, layout2_circle1, layout2_circle2, layout2_circle3, layout2_circle4;
    private CheckBox check1, check2;
    private LinearLayout layoutGetPremium;

    /**
     * This is the current intro page. -1 means the opening screen, before the first Continue
     * press.
     */
    private int introIndex;
    private int currentThemeCode, currentFontSize;
    /**
     * This holds resource ids of the intro text views, not the views themselves.
     */
    private int[] intro2TextViews = null;
    private int []nightThemeArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView inflates the layout. Otherwise the views
        // would not pick up its attributes.
        if (Global.isThemeDark[Global.selectedTheme]) {
            setTheme(R.style.AppThemeDark10);
        } else {
            setTheme(R.style.AppThemeWhite0);
        }

        //initialize
        Global.setAccentColor(this);

        if (Global.isThemeDark[Global.selectedTheme]) {
            // Content is laid out behind the status bar. Together with the transparent status bar
            // color set next, the intro draws edge to edge.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_intro);

        introIndex = 0;
        purchaseWindowTriggered = false;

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

        // Every page except intro_initial_layout starts hidden, so only the opening screen shows.
        // updateIntroPages switches the pages from here on.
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



        // The pager starts one before the first page. The first Continue press raises the index to
        // 0 before updateIntroPages runs.
        introIndex=-1;
        // These defaults are in place before setupSound, setupAlarmScreen and setupMath run below.
        selectedSound = 0;
        selectedAlarmBackground = 1;
        selectedMath = 0;

        setupSound();
        setupAlarmScreen();
        setupMath();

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
        final ImageView buttonRight=findViewById(R.id.buttonRight2);

        //Top repeats function
        checkBoxRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Checking the box only reveals the day row, so the days keep whatever flags
                    // they already hold. Unchecking clears all seven flags and repaints through
                    // setRepeatDays before hiding the row. That way a hidden row never carries
                    // selected days into the saved alarm.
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
            numberPickerAMPM.setVisibility(View.VISIBLE);
            numberPickerDAMPM.setVisibility(View.VISIBLE);
        } else {
            numberPickerAMPM.setVisibility(View.GONE);
            numberPickerDAMPM.setVisibility(View.GONE);
        }

        // The default alarm is 6:30. Both picker pairs (1/2 and D1/D2) get the same values so they
        // start in step. Listeners are attached further down, so these setValue calls do not reach
        // showAlarmDate.
        introAlarmHour=6;
        introAlarmMinute=30;
        numberPickerAMPM.setValue(0);
        numberPickerDAMPM.setValue(0);

        numberPicker1.setValue(introAlarmHour);
        numberPickerD1.setValue(introAlarmHour);
        numberPicker2.setValue(introAlarmMinute);
        numberPickerD2.setValue(introAlarmMinute);

        // tvMon..tvSun and circleMon..circleSun are slots in display order, not fixed weekdays.
        // With a Sunday start, the first slot shows getDayName(1) and the last shows
        // getDayName(7). With a Monday start, the first slot shows getDayName(2) and the last
        // shows getDayName(1).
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

        // This is the first paint of the day circles. All seven flags start false, because fields
        // default to false and nothing has set them yet.
        setRepeatDays();


        //week day toggle
        tvMon.setOnClickListener(new View.OnClickListener() {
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
        // The AM/PM pickers forward newVal, the value the user just scrolled to. This differs from
        // the constant used by the hour and minute pickers.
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

        // This runs after all value listeners are attached. It applies the 12- or 24-hour mode to
        // the pickers.
        setPickersAMPM(Global.isClock12Hour);

        //Name of alarm - NAME TOGGLE
        layoutAlarmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A transparent window background leaves only the dialog layout's own shape
                // visible, without the default window frame.
                CustomDialogAlarmName alarm = new CustomDialogAlarmName(ActivityIntro.this);
                alarm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alarm.show();
            }
        });

        // This draws the widget dots for the starting widgetIndex before any arrow is pressed.
        updatelayout2Circles(widgetIndex);

        //Widget arrow buttons
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five widgets, indices 0 to 4, match dots layout2_circle0..4. Left from 0 wraps
                // to 4, then the dots are updated before the widget preview is repainted.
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
                // Right from 4 wraps to 0, the mirror of the left arrow.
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
            themeArray = new int[]{18, 19, 30, 31, 37, 39, 40, 60, 61, 63};
            layout0_circle10.setVisibility(View.GONE);
            layout0_circle11.setVisibility(View.GONE);
            layout0_circle12.setVisibility(View.GONE);
            layout0_circle13.setVisibility(View.GONE);
            layout0_circle14.setVisibility(View.GONE);
            layout0_circle15.setVisibility(View.GONE);
        } else {
            themeArray = new int[]{16, 17, 21, 22, 23, 25, 28, 62, 32, 42, 43, 49, 53, 57, 64, 65};
        }

        // There are 15 night theme ids, so valid positions run from 0 to 14. currentNightThemeCode
        // is a position in this array, and the arrow handlers wrap at its length.
        nightThemeArray = new int[]{15, 16, 17, 18, 19, 20, 21, 14, 7, 12, 11, 6, 9, 28, 29};

        // This is the starting position in themeArray. For a dark app theme the preview opens on
        // themeArray[0] = 18; for a light one it opens on themeArray[7] = 62.
        if(Global.isThemeDark[Global.selectedTheme]) {
            currentThemeCode=0;
        } else {
            currentThemeCode=7;
        }

        // The night preview starts at position 7 of nightThemeArray.
        currentNightThemeCode=7;
        // The starting font, accent and digital style are set before the first night preview is
        // applied below.
        currentNightFont=Global.nightThemePresetFont[currentNightThemeCode];
        currentFontSize = Global.dreamFontSize;
        currentNightAccent=Global.nightThemePresetAccentColor[currentNightThemeCode];
        currentDigitalStyle=Global.nightThemePresetDigitalStyle[currentNightThemeCode];

        // The day theme preview, the night preview and the night accent are applied in this order.
        // The dots are drawn afterwards.
        applyThemeToPreview(this, themeArray[currentThemeCode]);

        applyNightThemeToPreview(this, nightThemeArray[currentNightThemeCode]);

        applyNightAccentToPreview();

        if(Global.isThemeDark[Global.selectedTheme]) {
            updateLayout0CirclesDark(currentThemeCode);
        } else {
            updateLayout0Circles(currentThemeCode);
        }


        updatelayout1Circles(currentNightThemeCode);

        buttonLeft0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrap uses themeArray.length, so it works for both lists. Left from 0 goes to
                // 9 on the dark list and to 15 on the light list.
                if (currentThemeCode==0) {
                    currentThemeCode=themeArray.length-1;
                } else {
                    currentThemeCode--;
                }

                // The dot updater must match the active list. The dark one has only 10 visible
                // dots.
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
                // Right from the last position wraps to 0. The last position is 9 on the dark list
                // and 15 on the light list.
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
                // Left from position 0 wraps to 14, the last index of nightThemeArray.
                if (currentNightThemeCode==0) {
                    currentNightThemeCode=nightThemeArray.length-1;
                } else {
                    currentNightThemeCode--;
                }

                updatelayout1Circles(currentNightThemeCode);
                // Preset tables are indexed by the night theme id (nightThemeArray[position]), not
                // by the carousel position. For example, position 7 reads preset 14.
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
                // Right from 14 wraps back to 0.
                if (currentNightThemeCode==nightThemeArray.length-1) {
                    currentNightThemeCode=0;
                } else {
                    currentNightThemeCode++;
                }

                updatelayout1Circles(currentNightThemeCode);
                // Preset tables are indexed by the night theme id, not by the position. For
                // example, stepping right from position 14 wraps to 0 and reads preset 15. These
                // fields are set before the two preview calls below.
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

        // The opening image slides in from above and from the left over 500 ms. The offsets are in
        // pixels.
        TranslateAnimation animation = new TranslateAnimation(-intro_initial_layout_image0.getWidth(), 0, -900, 0); // px
        animation.setDuration(500);
        // With fill-after set, the image stays at its end position when the animation finishes
        // instead of snapping back.
        animation.setFillAfter(true);
        intro_initial_layout_image0.startAnimation(animation);

        // The opening screen hides Back and Skip and labels Continue as get_started.
        // updateIntroPages takes over these controls on later pages.
        buttonBack.setVisibility(View.INVISIBLE);
        buttonSkip.setVisibility(View.INVISIBLE);
        buttonContinue.setText(R.string.get_started);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index moves before the page refresh, so updateIntroPages always receives the
                // page to show.
                introIndex--;
                updateIntroPages(introIndex);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is incremented before the page refresh. The first press moves from -1
                // to page 0.
                introIndex++;
                Log.d("Intro", "INTRO INDEX=" + introIndex);
                updateIntroPages(introIndex);
            }
        });

        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preview audio is stopped and the play buttons reset before the activity
                // finishes, so sound does not outlive the screen. The flag is cleared so later
                // screens see no preview playing.
                if(Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
                    mediaPlayer.stopAudioFile();
                    resetPlayButtons();
                    Global.isPreviewMediaPlaying = false;
                }
                // The onboarding choices are saved with one less than the current page index,
                // before the activity finishes.
                saveOnboardingSettings(introIndex-1);
                finish();
                // Only users with neither Gold nor Silver are sent back through the app's launch
                // activity. CLEAR_TOP with NEW_TASK brings that activity to the front and removes
                // anything stacked above it.
                if(!Global.isAppGold && !Global.isAppSilver) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

}
