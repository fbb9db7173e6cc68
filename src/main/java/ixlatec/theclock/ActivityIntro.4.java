package ixlatec.theclock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class ActivityIntro extends AppCompatActivity {

    private ConstraintLayout intro_initial_layout, intro_initial_layout1, intro_layout0, intro_layout1, intro_layout2, intro_layout3, intro_layout_step1, intro_layout_step2,
            intro_layout_step3, intro_layout_step4, intro_layout_step5;

    private ImageView tapIcon1, tapIcon2, previewHeader, previewCheckBox1, previewCheckBox2, previewCheckBox3, previewCheckBox4, previewFab,
            circleNext1, circleNext2, circleNext3, previewAlarmRingSymbol1, previewAlarmSettingsSymbol1, previewAlarmRingSymbol2, previewAlarmSettingsSymbol2, previewAlarmRingSymbol3, previewAlarmSettingsSymbol3, previewAlarmRingSymbol4, previewAlarmSettingsSymbol4;

    private CardView themePreviewCard;

    private TextView topAppName, previewAlarmTime1, previewAlarmName1, previewAlarmAMPM1, previewAlarmRepeat1, previewAlarmTime2, previewAlarmName2, previewAlarmAMPM2, previewAlarmRepeat2,
            previewAlarmTime3, previewAlarmName3, previewAlarmAMPM3, previewAlarmRepeat3, previewAlarmTime4, previewAlarmName4, previewAlarmAMPM4, previewAlarmRepeat4, previewTextAlarm, previewTextClock, previewTextTimer, previewTextChron;

    private ImageView topMenuIcon, topRightSettingsIcon, topRightSleepIcon, previewTabAlarmIcon, previewTabClockIcon, previewTabTimerIcon, previewTabChronIcon;

    private int currentAccent, cAccent, currentTheme;

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Intro", "Goes with 2");
    }

    /**
     * Bounces a tap hint icon, then hands the bounce to tapIcon2. Each call starts a new animator,
     * so calling it again while a chain is running starts a second chain on the same view.
     */
    private void doBounceAnimation(final View targetView) {
        // 45 is the distance to bounce for the icons setup
        final Interpolator interpolator = new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return getPowOut(input, 3);
            }
        };

        final ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY", 0, 45, 0);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(100);
        animator.setDuration(500);
        // A repeat count of 3 gives four plays. With the 100 ms start delay the whole run takes
        // about 100 + 4 × 500 = 2100 ms before onAnimationEnd fires.
        animator.setRepeatCount(3);
        animator.start();

        // The listener is added after start(), but it still gets the end event. Because of the
        // start delay, start() returns before the animation ends, and onAnimationEnd fires only
        // once, after the last repeat.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The icon is hidden only after all four bounces have finished.
                targetView.setVisibility(View.GONE);
                // After the first icon finishes, hand the bounce over to the second one
                if (targetView != tapIcon2) {
                    tapIcon2.setVisibility(View.VISIBLE);
                    doBounceAnimation(tapIcon2);
                }
            }
        });
    }

    /**
     * Ease-out curve 1 - (1 - x)^pow, which maps 0 to 0 and 1 to 1. With pow 3, input 0.5 gives 1
     * - 0.125 = 0.875. Over the keyframes 0, 45, 0 the icon reaches 45 at input 1 - 0.5^(1/3) ≈
     * 0.21, which is about 103 ms into each 500 ms play. The rest of the play is the slower
     * return.
     */
    private float getPowOut(float input, double pow) {
        return (float) (1 - Math.pow(1 - input, pow));
    }

    /**
     * Shows the intro screen for the given step and hides the others. A number outside 0 to 9
     * changes nothing.
     */
    private void resetLayouts(int number) {
        switch (number) {
            case 0:
                intro_initial_layout.setVisibility(View.GONE);
                // Only case 0 makes intro_initial_layout1 visible, and only cases 0 and 1 touch it
                // at all. Cases 2 to 9 leave it in whatever state it already had.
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
                // Entering step 1 starts the tap hint bounce every time, so repeated calls to case
                // 1 stack bounce chains.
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
     * Marks one of the three progress circles with gradient_button and resets the other two to
     * circle_next. Values other than 0, 1 and 2 leave all three unchanged.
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
     * The theme must be a valid index into the Global theme arrays, or the lookups throw
     * ArrayIndexOutOfBoundsException. currentTheme is stored before the preview is recoloured.
     */
    private void setCurrentTheme(Context mContext, int theme) {
        currentTheme = theme;
        setCurrentAccent(mContext, Global.themePresetAccent[theme]);
        applyThemeToPreview(mContext, theme);
    }

    /**
     * Turns an accent index from 0 to 6 into a resolved color int. Any other index leaves
     * currentAccent holding its previous color.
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
     * This also writes Global.selectedAccent, so choosing a theme in the preview changes shared
     * state, not just the views.
     */
    private void applyThemeToPreview(Context mContext, int theme) {
        setCurrentAccent(mContext, Global.themePresetAccent[theme]);
        // Global.selectedAccent and cAccent hold the accent index. currentAccent holds the
        // resolved color int.
        Global.selectedAccent = cAccent = Global.themePresetAccent[theme];

        boolean isDarkTheme = Global.isThemeDark[theme];

        // Light themes get a plain white card. Dark themes take their background from
        // Global.mapThemeDarkBackground.
        if (!isDarkTheme) themePreviewCard.setCardBackgroundColor(getResources().getColor(R.color.fullWhite));
        else themePreviewCard.setCardBackgroundColor(Global.mapThemeDarkBackground(theme));
        // Header and body colors are decided by separate flags. The header follows isThemeWhite
        // and the body follows isThemeDark, so a theme can have a black header over a white body
        // or the reverse.
        if (Global.isThemeWhite[theme]) resetPreviewHeaderItemsToBlack(mContext);
        else resetPreviewHeaderItemsToWhite(mContext);
        if (Global.isThemeDark[theme]) resetPreviewBodyItemsToWhite(mContext);
        else resetPreviewBodyItemsToBlack(mContext);

        previewHeader.setImageResource(Global.themeHeader[theme]);

        // These tints read currentAccent, so they must stay after the setCurrentAccent call above.
        // SRC_IN keeps each background's shape and alpha and replaces only its color.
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
     * True only when density is above 2. For example, a density of 2.0 gives false and 3.0 gives
     * true.
     */
    private static boolean isHiRes(Context mContext) {
        final float density = mContext.getResources().getDisplayMetrics().density;
        return !(density <= 2);
    }

    // Helper functions for preview color changes
    private void resetPreviewHeaderItemsToBlack(Context mContext) {
        // Every header icon and tab label gets the same textFullBlack color.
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

    private void resetPreviewBodyItemsToWhite(Context mContext) {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.fullWhite));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.fullWhite));
        // On dark bodies the ring symbols use grey400 instead of full white, so they stay dimmer
        // than the time and name text.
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

    private void resetPreviewBodyItemsToBlack(Context mContext) {
        previewAlarmTime1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmAMPM1.setTextColor(getResources().getColor(R.color.textFullBlack));
        previewAlarmName1.setTextColor(getResources().getColor(R.color.textFullBlack));
        // On light bodies the ring symbols use koyuGri instead of textFullBlack. This matches the
        // dimmer ring symbol in the white variant.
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


}
