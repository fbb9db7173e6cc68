package ixlatec.theclock;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Onboarding screen. updateIntroPages steps through pages 0 to 10, and paintWidgets applies a
 * widget theme. The alarm the user builds here is written into slot 0 of the Global alarm arrays.
 */
public class ActivityIntro extends AppCompatActivity {

//////////////////////////////
////////// TEXTS AND BUTTONS
//////////
    private TextView textHead;
    private TextView textBody;
    private TextView buttonBack;
    private TextView buttonContinue;
    private TextView buttonSkip;

//////////////////////////////
////////// INTRO PAGE 1 VARIABLES
//////////
    private ImageView layout1_topImage;
    private LinearLayout layoutTestimonial;

//////////////////////////////
////////// CROSS PAGE VARIABLES
//////////
    private int[] intro2TextViews;
    private int[] images;
    /**
     * Starting time for the intro alarm is 6 hours 30 minutes, until the user changes it.
     */
    private int introAlarmHour = 6;
    private int introAlarmMinute = 30;
    private boolean introAlarmAMPM;
    private String introAlarmName;
    private boolean introAlarmRepeatMon,
            introAlarmRepeatTue,
            introAlarmRepeatWed,
            introAlarmRepeatThu,
            introAlarmRepeatFri,
            introAlarmRepeatSat,
            introAlarmRepeatSun;
    private int selectedSound;
    private int selectedAlarmBackground;
    private int selectedMath;

//////////////////////////////
////////// PAGE UPDATES
//////////
    private void updateIntroPages(int index) {
        switch (index) {
            /////////
            //Init Page
            ///////
            case 0: {
                //Set the image
                resetLayouts(0);

                // Starts 900 px above the final position and ends at it after 500 ms. setFillAfter
                // keeps the views at the end position once the animation stops.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                // Back is hidden on pages 0 and 1 and shown from page 2. Pages 3 onward leave it
                // as it is, so it stays visible going forward.
                buttonBack.setVisibility(View.INVISIBLE);
                textHead.startAnimation(animation);
                textBody.startAnimation(animation);
                layout1_topImage.startAnimation(animation);
                layoutTestimonial.startAnimation(animation);

                textHead.setText(R.string.liked_by_millions);
                textBody.setText(R.string.join_users);

                buttonContinue.setText(getString(R.string.next));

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

                // Skip appears here, is hidden on page 4 and shown again on page 5. Pages 6 to 9
                // leave it unchanged.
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

                buttonBack.setVisibility(View.VISIBLE);
                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.stunning_night_clock);
                textBody.setText(R.string.stunning_night_clock_ampn);

                // No button label is set here, so Continue keeps the label from the previous page.
                setNextCircle(2);

                break;
            }

            /////////
            //Customize Widgets
            ///////
            case 3: {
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
                resetLayouts(4);

                TranslateAnimation animation = new TranslateAnimation(0, 0, -900, 0); //(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta)
                animation.setDuration(500);
                animation.setFillAfter(true);

                textHead.startAnimation(animation);
                textBody.startAnimation(animation);

                textHead.setText(R.string.set_your_first_alarm);
                textBody.setText(R.string.setting_an_alarm_has_never_been_easier);

                // Only page 4 uses this label. Page 5 sets Continue back to next.
                buttonContinue.setText(R.string.let_s_set_it_up);
                buttonSkip.setVisibility(View.GONE);

                setNextCircle(2);

                break;
            }

            /////////
            //Set the time
            ///////
            case 5: {
                // The notification permission is asked for when the user first reaches the alarm
                // time page.
                showAlarmDate(2);

                //Permission checker
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ActivityCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            // Request code 1 identifies this request in the permission result
                            // callback.
                            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                        }
                    }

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

                // A positive start offset slides the texts up from 900 px below.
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

                // getTimes runs before the intro fields are copied, so anything it updates in them
                // reaches slot 0. Repeat days and sound are not written until page 9.
                getTimes();

                Global.AlarmActive[0] = true;
                Global.AlarmHour[0] = introAlarmHour;
                Global.AlarmMinute[0] = introAlarmMinute;
                Global.AlarmAMPM[0] = introAlarmAMPM;
                Global.AlarmName[0] = introAlarmName;

                // Stop any preview left playing from the sound page before moving on. Clearing the
                // flag and the play buttons keeps the next visit to that page consistent with the
                // player.
                if (Global.isPreviewMediaPlaying)
                {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    resetPlayButtons();
                    Global.isPreviewMediaPlaying = false;
                }

                // Runs after slot 0 already holds the chosen time and name.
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

                // getTimes runs again here, so time changes made after page 7 still reach slot 0.
                // This page rewrites every slot-0 field, not only the new ones.
                getTimes();

                //Then, update the dummy alarm with the new settings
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

                // Heavy sleepers get sound type 4 and the selection is stored in AlarmLoudTone.
                // Everyone else gets type 5, stored in AlarmMusicBox. In both cases the default
                // fields are also set, so later alarms start from the same choice.
                if (!Global.isUserHeavySleeper)
                {
                    Global.AlarmSoundType[0] = 5; //User selected audio file
                    Global.defaultAlarmSoundType = 5;

                    Global.defaultAlarmSoundListItem = selectedSound;
                    Global.defaultAlarmMusicBox = selectedSound;

                    Global.AlarmSoundListItem[0] = selectedSound;
                    Global.AlarmMusicBox[0] = selectedSound;
                }
                else
                {
                    Global.AlarmSoundType[0] = 4; //Ringtone
                    Global.AlarmSoundListItem[0] = selectedSound;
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

                // This is the last slot-0 field written. The UpdateAllAlarms call below must stay
                // after every assignment in this page, or the stored alarm would miss sound,
                // background or math settings.
                Global.AlarmMath[0] = selectedMath;

                //Save and schedule
                UpdateAlarms.UpdateAllAlarms(this, true);

                //Save the final progress circle
                setNextCircle(2);

                break;
            }

            case 10: {

                // Save onboarding settings before the restart below. finish() ends this activity
                // straight after.
                saveOnboardingSettings(10);

                //Restart the app
                Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // NEW_TASK with CLEAR_TOP starts the launcher activity in a fresh task and clears
                // any activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // finish() comes before the launch, so Back from the restarted app cannot return
                // to the intro.
                finish();
                safeStartActivity(this, i);

                break;
            }
        }
    }

//////////////////////////////
////////// WIDGETS
//////////
    private ImageView widgetImage1;
    private ImageView widgetImage2;

    private ImageView widget2HorizontalBar;
    private ImageView widget2VerticalBar;

//////////////////////////////
////////// PAINT WIDGETS
//////////
    private void paintWidgets(int selection) {
        switch (selection) {

            /////////
            //Light
            ///////
            case 0: {
                for (int i = 0; i < intro2TextViews.length; i++) {
                    TextView textView = findViewById(intro2TextViews[i]);
                    textView.setTextColor(getColor(R.color.textFullBlack));
                }

                // The same four icon ids are rebuilt on every call, whatever the theme.
                images = new int[]{
                        R.id.iconAlarmType,
                        R.id.iconSoundType,
                        R.id.iconVibration,
                        R.id.iconMathToStop};

                for (int i = 0; i < images.length; i++) {
                    ImageView imageView = findViewById(images[i]);
                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.textFullBlack), PorterDuff.Mode.SRC_IN);
                }

                // SRC_IN recolours only the image's opaque pixels, so the widget keeps its shape
                // and takes the colour. setAlpha then sets the opacity of the whole view.
                widgetImage1.setColorFilter(ContextCompat.getColor(this, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                widgetImage1.setAlpha(1f);

                widgetImage2.setColorFilter(ContextCompat.getColor(this, R.color.fullWhite), PorterDuff.Mode.SRC_IN);
                widgetImage2.setAlpha(1f);

                widget2VerticalBar.setBackgroundColor(getColor(R.color.StandardTextColor));
                widget2HorizontalBar.setBackgroundColor(getColor(R.color.StandardTextColor));

                //Save preview
                Global.widgetColor = 5; //Light
                Global.widgetTextColor = 1; //Black

                // Light is the only theme with transparency 0. The others use 80, 30, 10 and 30.
                Global.widgetTransparency = 0;

                // These key names are what the saved values are stored under. Renaming one here
                // without renaming it where it is read would lose the setting.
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

}
