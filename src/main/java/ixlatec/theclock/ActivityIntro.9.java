package ixlatec.theclock;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;
import java.util.Objects;

/**
 * Intro screen that keeps three rows of step-indicator circles and hosts the go-premium and
 * alarm-name dialogs.
 */
public class ActivityIntro extends AppCompatActivity {

    /**
     * Rows 0 and 1 each hold sixteen circles, numbered 0 to 15, and row 2 holds five, numbered 0
     * to 4; the update methods below rely on these counts.
     */
    private ImageView layout0_circle0, layout0_circle1, layout0_circle2, layout0_circle3, layout0_circle4, layout0_circle5, layout0_circle6, layout0_circle7, layout0_circle8, layout0_circle9, layout0_circle10, layout0_circle11, layout0_circle12, layout0_circle13, layout0_circle14, layout0_circle15, layout1_circle0, layout1_circle1, layout1_circle2, layout1_circle3, layout1_circle4, layout1_circle5, layout1_circle6, layout1_circle7, layout1_circle8, layout1_circle9, layout1_circle10, layout1_circle11, layout1_circle12, layout1_circle13, layout1_circle14, layout1_circle15, layout2_circle0, layout2_circle1, layout2_circle2, layout2_circle3, layout2_circle4;
    private TextView tvValueAlarmName;

    /**
     * Shared between the activity and the alarm-name dialog. It prefills the dialog's field and is
     * overwritten when the user confirms.
     */
    private String introAlarmName;

    /**
     * Marks circle "when" of row 2 and clears the rest. All five are reset first so the previously
     * marked circle does not stay lit. A value outside 0 to 4 leaves the whole row empty.
     */
    private void updatelayout2Circles(int when) {
        layout2_circle0.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle1.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle2.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle3.setBackgroundResource(R.drawable.circle_empty);

        layout2_circle4.setBackgroundResource(R.drawable.circle_empty);

        // Exactly one circle ends up with the gradient background, because each case breaks after
        // setting it.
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
     * Same pattern as row 2, across sixteen circles. Only 0 to 15 mark anything, and any other
     * value, such as -1 or 16, clears the row.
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
     * Same pattern for row 0 across all sixteen circles, for example when = 3 marks circle 3 and
     * empties circles 0 to 2 and 4 to 15.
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
     * Only circles 0 to 9 are reset and only 0 to 9 can be marked. Circles 10 to 15 keep whatever
     * background they already had.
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
        Logger.d("SafeDK-Special|SafeDK: Call> Lhdesign/theclock/ActivityIntro;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    /**
     * Dialog that offers the premium upgrade. Every click that reaches onClick closes it.
     */
    public class CustomDialogGoPremium extends Dialog implements
            View.OnClickListener {
        public Dialog dialog;
        public TextView buttonOk;
        public TextView buttonMaybeLater;
        public Activity activity;

        public CustomDialogGoPremium(Activity a) {
            super(a);
            this.activity = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, because Android rejects window features requested
            // after content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_gopremium);

            buttonOk = (TextView) findViewById(R.id.getButton);
            buttonMaybeLater = (TextView) findViewById(R.id.maybeLaterButton);

            buttonOk.setOnClickListener(this);
            buttonMaybeLater.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.buttonMaybeLater) {
                // The relaunch happens only while the app is not gold. On a gold install this
                // button just closes the dialog.
                if (id == R.id.getButton && !Global.isAppGold) {
                    PackageManager manager = getPackageManager();
                    // Asks for this app's own launcher intent, so the relaunch goes back to the
                    // app's entry activity.
                    Intent intentResult = manager.getLaunchIntentForPackage(getPackageName());
                    // CLEAR_TOP removes activities above an existing instance of the target
                    // instead of stacking a new copy. NEW_TASK lets the start proceed outside an
                    // existing task.
                    intentResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    safedk_ActivityIntro_startActivity_5fd3c2927fe0c392baefde5a103c4827(ActivityIntro.this, intentResult);
                }
            } else {
                dismiss();
            }
            // Runs on every path, so the dialog closes whichever view was clicked.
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
     * Dialog for editing the alarm name. On confirm it writes the result back into the activity.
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
            // Must come before setContentView, for the same reason as in the premium dialog.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_alarm_name);

            valueAlarmName = (EditText) findViewById(R.id.valueAlarmName);

            yesButton = (Button) findViewById(R.id.btn_yes);
            noButton = (TextView) findViewById(R.id.btn_no);

            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);

            // Keeps the soft keyboard open while the dialog shows. requireNonNull throws instead
            // of continuing if the dialog has no window.
            Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            valueAlarmName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            // If no name has been set yet, this is null, and a TextView treats null as empty text.
            valueAlarmName.setText(introAlarmName);
            // Together with the focus request, this selects the old name so that typing replaces
            // it instead of appending.
            valueAlarmName.setSelectAllOnFocus(true);
            valueAlarmName.setFocusableInTouchMode(true);
            valueAlarmName.requestFocus();
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id != R.id.btn_no) {
                if (id == R.id.btn_yes) {
                    // The text is taken as typed. An empty or whitespace-only name is accepted and
                    // stored unchanged.
                    String finalName = valueAlarmName.getText().toString();
                    // The same name is written to three places, the field, the visible label and
                    // slot 0 of the global alarm names, so they stay in step. Updating only some
                    // of them would let the screen and the stored alarm disagree.
                    introAlarmName = finalName;
                    tvValueAlarmName.setText(finalName);
                    Global.AlarmName[0] = finalName;
                }
            } else {
                dismiss();
            }
            // Reached for both buttons, so confirming also closes the dialog.
            dismiss();
        }
    }

}
