/*
 * Shows a dialog numpad for typing a timer duration as hours, minutes and seconds, starting from
 * the Global edit values and writing the result into the Global timer arrays at
 * Global.timerNumberInEdit. setActiveItem picks which of the three fields takes digits and
 * highlights it in the accent color. The digit handlers share dialogSelectedTimerItem,
 * dialogCurrentDigit and dialogFirstDigit as a two-press entry state: one press starts a field and
 * the next completes it and moves focus. Start copies the working values into three groups of
 * arrays, sends a "TimerRV_Broadcast" limited to this app's package, and dismisses; Cancel
 * dismisses without writing anything. setActiveItem reads the bound TextViews, so it can only run
 * after onCreateView has assigned them.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.OnStartDragListener;

import java.util.Locale;

/**
 * Dialog fragment holding the working hour, minute and second for one timer; the Global arrays
 * change only when Start is pressed.
 */
public class NumpadFragment extends DialogFragment implements OnStartDragListener {

    /**
     * Digit keys 0 to 9; each has its own click listener in onCreateView that feeds its digit into
     * the field chosen by dialogSelectedTimerItem.
     */
    private Button buttonNumpad0;
    private Button buttonNumpad1;
    private Button buttonNumpad2;
    private Button buttonNumpad3;
    private Button buttonNumpad4;
    private Button buttonNumpad5;
    private Button buttonNumpad6;
    private Button buttonNumpad7;
    private Button buttonNumpad8;
    private Button buttonNumpad9;
    /**
     * Clears only the active field to zero and keeps focus on that field.
     */
    private Button buttonNumpadClear;
    /**
     * Restores all three fields to the values the dialog opened with, not to zero.
     */
    private Button buttonNumpadClearAll;
    /**
     * Commits the working values to Global and closes the dialog.
     */
    private Button buttonNumpadStart;
    private Button buttonNumpadCancel;
    /**
     * The three value displays; the digit handlers read back their text with Integer.parseInt to
     * get the working numbers.
     */
    private TextView tvNumpadHour;
    private TextView tvNumpadMinute;
    private TextView tvNumpadSecond;
    /**
     * Working hour, kept in step with tvNumpadHour by every handler that changes the text and
     * copied to Global only by the Start listener.
     */
    private int dialogHour;
    private int dialogMinute;
    private int dialogSecond;
    /**
     * Active field index: 0 hour, 1 minute, 2 second; only setActiveItem assigns it, so the field
     * index and the highlight always change together.
     */
    private int dialogSelectedTimerItem;
    /**
     * Entry position within the active field: 0 means the next digit starts a new value, 1 means
     * it completes the value begun by dialogFirstDigit. Java starts it at 0, so the first key
     * press after opening always starts a new value.
     */
    private int dialogCurrentDigit;
    /**
     * Digit kept from the first press so the second press can put it in front; one variable serves
     * all three fields, which works because each field tap and each clear resets
     * dialogCurrentDigit before another field can read it.
     */
    private int dialogFirstDigit;
    /**
     * Root layout of the dialog, bound in onCreateView.
     */
    private ConstraintLayout numpadFragmentBackLayout;
    /**
     * Unit labels beside the three fields; only their text color changes with the theme.
     */
    private TextView tvNumpadHourSign;
    private TextView tvNumpadMinuteSign;
    private TextView tvNumpadSecondSign;

    /**
     * Helper that onStartDrag asks to begin dragging a RecyclerView row.
     */
    private ItemTouchHelper mItemTouchHelper;
    private TimerRVAdapter adapter;



    /**
     * Empty public no-argument constructor; Android recreates fragments through such a
     * constructor, so it has to stay public and take no arguments.
     */
    public NumpadFragment() {
    }

    /**
     * Only defers to the superclass; nothing is read from savedInstanceState, so each new view
     * takes its starting values from Global again in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds every view, applies accent and theme colors, loads the starting
     * values from Global, and attaches all click listeners. Order matters: views are bound before
     * setActiveItem runs, and setActiveItem runs after the theme block because it replaces the
     * text colors of the three fields set there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_numpad, container, false);

        // A ColorDrawable with color 0 is fully transparent, so the dialog window's default
        // background does not show around the card.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The layout's card with id congratulation_card is the frame around the numpad.
        CardView numpadCardview = view.findViewById(R.id.congratulation_card);

        // Global applies the card background using the application context rather than the
        // fragment.
        Global.setCardViewBackground(getActivity().getApplicationContext(), numpadCardview);

        numpadFragmentBackLayout = view.findViewById(R.id.numpadFragmentBackLayout);

        // Value fields, each of which also takes taps that select it as the entry target.
        tvNumpadHour = view.findViewById(R.id.pickerHour);
        tvNumpadMinute = view.findViewById(R.id.pickerMinute);
        tvNumpadSecond = view.findViewById(R.id.pickerSecond);

        tvNumpadHourSign = view.findViewById(R.id.tvNumpadHourSign);
        tvNumpadMinuteSign = view.findViewById(R.id.tvNumpadMinSign);
        tvNumpadSecondSign = view.findViewById(R.id.tvNumpadSecSign);

        buttonNumpad0 = view.findViewById(R.id.buttonNumpad0);
        buttonNumpad1 = view.findViewById(R.id.buttonNumpad1);
        buttonNumpad2 = view.findViewById(R.id.buttonNumpad2);
        buttonNumpad3 = view.findViewById(R.id.buttonNumpad3);
        buttonNumpad4 = view.findViewById(R.id.buttonNumpad4);
        buttonNumpad5 = view.findViewById(R.id.buttonNumpad5);
        buttonNumpad6 = view.findViewById(R.id.buttonNumpad6);
        buttonNumpad7 = view.findViewById(R.id.buttonNumpad7);
        buttonNumpad8 = view.findViewById(R.id.buttonNumpad8);
        buttonNumpad9 = view.findViewById(R.id.buttonNumpad9);
        buttonNumpadClear = view.findViewById(R.id.buttonNumpadClear);
        buttonNumpadClearAll = view.findViewById(R.id.buttonNumpadClearAll);
        buttonNumpadStart = view.findViewById(R.id.buttonNumpadStart);
        buttonNumpadCancel = view.findViewById(R.id.buttonCancel);

        // Copy the timer being edited into the working fields; Clear All copies the same Global
        // values again, so whatever Global holds at that moment is what it restores.
        dialogHour = Global.timerHourInEdit;
        dialogMinute = Global.timerMinuteInEdit;
        dialogSecond = Global.timerSecondInEdit;


        // Start and Cancel take the accent color for indices 0 to 6; any other value matches no
        // case and both buttons keep their layout color.
        switch (Global.selectedAccent) {
            case 0:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor0));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor0));

                break;
            case 1:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor1));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor1));

                break;
            case 2:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor2));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor2));

                break;
            case 3:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor3));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor3));

                break;
            case 4:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor4));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor4));

                break;
            case 5:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor5));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor5));

                break;
            case 6:
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accentColor6));
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accentColor6));

                break;
        }


        // Global.isThemeDark is indexed by the selected theme; dark themes get the empty button
        // background with light text, light themes get the filled background with black text.
        if (Global.isThemeDark[Global.selectedTheme]) {

            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button_empty);


            // These colors are replaced for all three fields by the setActiveItem call below,
            // which gives the minute field the accent color.
            tvNumpadHour.setTextColor(getResources().getColor(R.color.acikgri));
            tvNumpadMinute.setTextColor(getResources().getColor(R.color.acikgri));
            tvNumpadSecond.setTextColor(getResources().getColor(R.color.acikgri));

            tvNumpadHourSign.setTextColor(getResources().getColor(R.color.kremRengi));
            tvNumpadMinuteSign.setTextColor(getResources().getColor(R.color.kremRengi));
            tvNumpadSecondSign.setTextColor(getResources().getColor(R.color.kremRengi));

            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button_empty);

            buttonNumpad0.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad1.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad2.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad3.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad4.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad5.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad6.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad7.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad8.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpad9.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpadClearAll.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            buttonNumpadClear.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));

            // Set after the accent switch above, so in a dark theme Cancel ends up white while
            // Start keeps the accent color; moving this line above the switch would let the accent
            // win.
            buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.fullWhite));


        } else {
            // Light theme branch; Cancel keeps the accent color set in the switch because nothing
            // here replaces it.
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);

            tvNumpadHour.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvNumpadMinute.setTextColor(getResources().getColor(R.color.textFullBlack));
            tvNumpadSecond.setTextColor(getResources().getColor(R.color.textFullBlack));

            tvNumpadHourSign.setTextColor(getResources().getColor(R.color.StandardTextColor));
            tvNumpadMinuteSign.setTextColor(getResources().getColor(R.color.StandardTextColor));
            tvNumpadSecondSign.setTextColor(getResources().getColor(R.color.StandardTextColor));

            buttonNumpad0.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad1.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad2.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad3.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad4.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad5.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad6.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad7.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad8.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpad9.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClearAll.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadClear.setBackgroundResource(R.drawable.numpad_button);

            buttonNumpad0.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad1.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad2.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad3.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad4.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad5.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad6.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad7.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad8.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpad9.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClearAll.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpadClear.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));

        }

        // The dialog opens with the minute field active, and dialogCurrentDigit is still 0, so the
        // first digit pressed starts a new minute value.
        setActiveItem(1);


        // Show the starting values; the digit handlers overwrite this text and then parse it back
        // into the working fields.
        tvNumpadHour.setText(Global.toDigit(dialogHour));
        tvNumpadMinute.setText(Global.toDigit(dialogMinute));
        tvNumpadSecond.setText(Global.toDigit(dialogSecond));

        // Key labels use the default locale, the same formatting the handlers use to build field
        // text, so the shown digits match those on the keys.
        buttonNumpad0.setText(String.format(Locale.getDefault(), "%d", 0));
        buttonNumpad1.setText(String.format(Locale.getDefault(), "%d", 1));
        buttonNumpad2.setText(String.format(Locale.getDefault(), "%d", 2));
        buttonNumpad3.setText(String.format(Locale.getDefault(), "%d", 3));
        buttonNumpad4.setText(String.format(Locale.getDefault(), "%d", 4));
        buttonNumpad5.setText(String.format(Locale.getDefault(), "%d", 5));
        buttonNumpad6.setText(String.format(Locale.getDefault(), "%d", 6));
        buttonNumpad7.setText(String.format(Locale.getDefault(), "%d", 7));
        buttonNumpad8.setText(String.format(Locale.getDefault(), "%d", 8));
        buttonNumpad9.setText(String.format(Locale.getDefault(), "%d", 9));

        // Tapping a field makes it active and resets dialogCurrentDigit, so a half-typed value in
        // another field stays as shown (for example 07 after pressing 7) and the next key starts a
        // fresh value here.
        tvNumpadHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(0);
                dialogCurrentDigit = 0;
            }
        });

        // Same as the hour tap, for the minute field (index 1).
        tvNumpadMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(1);
                dialogCurrentDigit = 0;
            }
        });

        // Same as the hour tap, for the seconds field (index 2).
        tvNumpadSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(2);
                dialogCurrentDigit = 0;
            }
        });

        // The first press shows the digit with a leading zero; the second press
        // completes the two-digit value and moves to the next field.
        buttonNumpad0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key digit as text, formatted the same way as the labels set on the keys.
                String buttonNumber = String.format(Locale.getDefault(), "%d", 0);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                // Route the digit to the active field; a value other than 0, 1 or 2 matches no
                // case and the press is ignored.
                switch (dialogSelectedTimerItem) {
                    case 0:
                        // First press in the hour field: pressing 0 shows 00 and sets the hour to
                        // 0, and the zero is kept as the leading digit for the next press.
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 0;
                            // The value is parsed back from the shown text, so the number and the
                            // display always agree; Integer.parseInt accepts any Unicode decimal
                            // digit, so locale numerals from String.format still parse.
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Second press: the kept first digit goes in front of this one, so a
                            // first press of 3 and then 0 gives "30" and an hour of 30.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            // Reset so that the next field starts with a fresh first press.
                            dialogCurrentDigit = 0;

                            // Completing the hour moves focus to minutes.
                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        // Minute field works the same way; pressing 0 twice keeps 00 and moves on
                        // to seconds.
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 0;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            // Completing the minutes moves focus to seconds.
                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            // Seconds field works the same way; the first press of 0 shows 00.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 0;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            // Completing the seconds wraps focus back to hours, so repeated typing
                            // cycles hour, minute, second.
                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        // Digit 1 handler, the same as the 0 handler except for its digit; a first press in the
        // minute field shows 01 and keeps 1 for the next press.
        buttonNumpad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 1);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 1;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Second press after 1: a kept 1 followed by this 1 gives "11" and an
                            // hour of 11, and focus moves to minutes.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 1;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // If the first press was 5, this press gives "51", so the minute
                            // becomes 51 and focus goes to seconds.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 1;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }
            }
        });

        // Digit 2 handler, the same as the others except for its digit; pressing 2 and then 2 in
        // the seconds field gives 22 and returns focus to hours.
        buttonNumpad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 2);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            // A first press of 2 in the hour field shows 02 and sets the hour to 2
                            // straight away, so Start pressed now would commit 2 hours.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 2;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 2;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Second press in minutes: a kept 1 and this 2 give "12" and a minute
                            // of 12.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 2;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 3 handler, the same as the others except for its digit; 3 as the first press shows
        // 03 and keeps 3 as the leading digit.
        buttonNumpad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 3);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 3;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a first press of 2 and then 3 in the hour field give "23",
                            // the hour becomes 23, and minutes become active.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 3;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 3;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a first press of 0 and then 3 in the seconds field give
                            // "03", the same value a single press of 3 shows, but focus now moves
                            // to hours.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 4 handler, the same as the others except for its digit.
        buttonNumpad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 4);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            // With the minute field active after opening, pressing 4 shows 04,
                            // sets the working minute to 4 and sets dialogCurrentDigit to 1.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 4;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 4;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Pressing 4 and then 5 in minutes ends here with "45"; the minute
                            // becomes 45 and focus moves to seconds with dialogCurrentDigit back
                            // at 0.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 4;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 5 handler, the same as the others except for its digit.
        buttonNumpad5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 5);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 5;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // The handlers put no upper limit on the two digits: a kept 9 followed
                            // by 5 gives an hour of 95, so each field can hold 00 to 99.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 5;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 5;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a kept 5 followed by this 5 gives 55 seconds and focus
                            // returns to hours.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 6 handler, the same as the others except for its digit.
        buttonNumpad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 6);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 6;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 6;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a kept 7 followed by 6 gives 76 in the minute field, a
                            // value above 59 that is stored as entered.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 6;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 7 handler, the same as the others except for its digit.
        buttonNumpad7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 7);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            // Example: pressing 7 once in hours shows 07; tapping the minute field
                            // now keeps hour 7 and resets the entry position, so the next key
                            // starts the minute value.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 7;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 7;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 7;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 8 handler, the same as the others except for its digit.
        buttonNumpad8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 8);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 8;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 8;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a kept 4 followed by 8 gives 48 minutes.
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 8;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Digit 9 handler, the same as the others except for its digit.
        buttonNumpad9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buttonNumber = String.format(Locale.getDefault(), "%d", 9);

                String tmpHourText = tvNumpadHour.getText().toString();
                String tmpMinText = tvNumpadMinute.getText().toString();
                String tmpSecText = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 9;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a kept 9 followed by this 9 gives "99", the largest value
                            // any field can reach through the keys.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(1);
                        }
                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 9;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(2);
                        }
                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + buttonNumber);
                            dialogFirstDigit = 9;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 1;
                        } else {
                            // Example: a kept 5 followed by 9 gives 59 seconds and focus wraps
                            // back to hours.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", dialogFirstDigit) + buttonNumber);
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());
                            dialogCurrentDigit = 0;

                            setActiveItem(0);
                        }
                        break;
                }

            }
        });

        // Clears only the active field to zero, resets the entry position so the next digit starts
        // a fresh value, and keeps focus on the same field.
        buttonNumpadClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the digit keys, an index outside 0 to 2 matches no case and nothing is
                // cleared.
                switch (dialogSelectedTimerItem) {
                    case 0:
                        tvNumpadHour.setText(Global.toDigit(0));
                        dialogCurrentDigit = 0;
                        dialogHour = 0;
                        break;
                    case 1:
                        tvNumpadMinute.setText(Global.toDigit(0));
                        dialogCurrentDigit = 0;
                        dialogMinute = 0;
                        break;
                    case 2:
                        tvNumpadSecond.setText(Global.toDigit(0));
                        dialogCurrentDigit = 0;
                        dialogSecond = 0;
                        break;
                }


            }
        });

        // Discards every edit made in the dialog: resets the entry position, reloads all three
        // values from Global, redraws them, and makes the minute field active again, the same
        // state the dialog opened in.
        buttonNumpadClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCurrentDigit = 0;

                dialogHour = Global.timerHourInEdit;
                dialogMinute = Global.timerMinuteInEdit;
                dialogSecond = Global.timerSecondInEdit;

                tvNumpadHour.setText(Global.toDigit(dialogHour));
                tvNumpadMinute.setText(Global.toDigit(dialogMinute));
                tvNumpadSecond.setText(Global.toDigit(dialogSecond));

                setActiveItem(1);
            }
        });

        // Commits the working values to slot Global.timerNumberInEdit of the three groups of
        // arrays, then notifies listeners and closes; that index has to be valid for every one of
        // those arrays.
        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same hour, minute and second go into the main, temp and new arrays, so all
                // three groups hold the edited duration for that timer.
                Global.timerHour[Global.timerNumberInEdit] = dialogHour;
                Global.timerMinute[Global.timerNumberInEdit] = dialogMinute;
                Global.timerSecond[Global.timerNumberInEdit] = dialogSecond;

                Global.timerTempHour[Global.timerNumberInEdit] = dialogHour;
                Global.timerTempMinute[Global.timerNumberInEdit] = dialogMinute;
                Global.timerTempSecond[Global.timerNumberInEdit] = dialogSecond;

                Global.timerNewHour[Global.timerNumberInEdit] = dialogHour;
                Global.timerNewMinute[Global.timerNumberInEdit] = dialogMinute;
                Global.timerNewSecond[Global.timerNumberInEdit] = dialogSecond;

                // The broadcast carries n_update=true; setPackage limits delivery to receivers in
                // this app, which read the arrays written above.
                Intent intent = new Intent("TimerRV_Broadcast");
                intent.putExtra("n_update", true);
                intent.setPackage(view.getContext().getPackageName());
                view.getContext().sendBroadcast(intent);

                // Dismiss only after the broadcast has been sent, so receivers are told even
                // though the dialog goes away at once.
                dismiss();

            }
        });

        // Closes without writing to Global; every edit lived only in the dialog fields, so nothing
        // needs undoing.
        buttonNumpadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        return view;
    }


    /**
     * Makes one field the digit target: stores its index in dialogSelectedTimerItem, gives it the
     * accent color and resets the other two to the theme text color, so at most one field is
     * highlighted. An index other than 0, 1 or 2 changes nothing, and an accent outside 0 to 6
     * leaves the chosen field's previous color. It does not touch dialogCurrentDigit; callers
     * reset that when needed.
     */
    public void setActiveItem(int selected) {
        switch (selected) {
            case 0:
                dialogSelectedTimerItem = 0;

                // Hour field chosen: color it with the accent matching Global.selectedAccent.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor6));
                        break;
                }

                // Reset minutes and seconds to the text color of the current theme, matching the
                // colors set in onCreateView.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                } else {
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                }

                break;
            case 1:
                dialogSelectedTimerItem = 1;

                // Minute field chosen: the same accent lookup as for hours.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor6));
                        break;
                }

                // Reset hours and seconds to the theme text color.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                    tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                }

                break;
            case 2:
                dialogSelectedTimerItem = 2;

                // Seconds field chosen: the same accent lookup as for hours.
                switch (Global.selectedAccent) {
                    case 0:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor0));
                        break;
                    case 1:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor1));
                        break;
                    case 2:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor2));
                        break;
                    case 3:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor3));
                        break;
                    case 4:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor4));
                        break;
                    case 5:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor5));
                        break;
                    case 6:
                        tvNumpadSecond.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor6));
                        break;
                }

                // Reset hours and minutes to the theme text color.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                }

                break;
        }
    }

    /**
     * OnStartDragListener callback: passes the row to mItemTouchHelper.startDrag, so a helper has
     * to be assigned to that field before any drag begins.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }


}
