/*
 * Runs a numpad dialog for entering a timer's default hours, minutes and seconds two digits at a
 * time, and on Start stores the result in Global's timer defaults and passes it to the hosting
 * ActivityTimerSettings. onCreateView binds the views, copies Global's current defaults into the
 * dialog's own ints, colours the keys and fields from Global's accent and theme settings, picks a
 * starting field through activateDefaultSection and attaches a listener to every control. All ten
 * digit keys share one scheme: dialogSelectedTimerItem names the field being typed,
 * dialogCurrentDigit and dialogFirstDigit track whether a key starts or completes that field, and
 * a completed field hands the selection to the next one through setActiveItem. Typed values stay
 * in the dialog until Start copies them to Global; Cancel closes without writing anything.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ixlatec.theclock.helper.OnStartDragListener;

import java.util.Locale;

/**
 * A dialog fragment whose state lives in the fields below and is re-seeded from Global on every
 * onCreateView; it implements OnStartDragListener only through onStartDrag, which forwards to
 * mItemTouchHelper.
 */
public class NumpadFragment2 extends DialogFragment implements OnStartDragListener {


    private TimerRVAdapter adapter;
    /**
     * Target of onStartDrag; view holders passed to that method go straight to this helper's
     * startDrag.
     */
    private ItemTouchHelper mItemTouchHelper;

    private ConstraintLayout numpadFragmentBackLayout;

    /**
     * The three number fields serve both as displays and as selectors, because tapping one makes
     * it the digit target; the three Sign views only receive theme colours in onCreateView, and
     * setActiveItem never touches them.
     */
    private TextView tvNumpadHour, tvNumpadMinute, tvNumpadSecond, tvNumpadHourSign, tvNumpadMinuteSign, tvNumpadSecondSign;

    /**
     * Each digit key gets its own listener with the same logic apart from its digit, so a change
     * to the entry rules has to be made in all ten; Clear, ClearAll, Start and Cancel act on the
     * dialog state as a whole.
     */
    private Button    buttonNumpad0,
            buttonNumpad1,
            buttonNumpad2,
            buttonNumpad3,
            buttonNumpad4,
            buttonNumpad5,
            buttonNumpad6,
            buttonNumpad7,
            buttonNumpad8,
            buttonNumpad9,
            buttonNumpadClear,
            buttonNumpadClearAll,
            buttonNumpadStart,
            buttonNumpadCancel;


    /**
     * Working copy of the timer being typed, seeded from Global's defaults in onCreateView and
     * again by ClearAll, and written back to Global only by Start. Each digit listener re-parses
     * its field right after writing it, so the int and the visible text stay equal; nothing limits
     * the range, so any field can hold 0 to 99.
     */
    private int dialogHour = 0, dialogMinute = 0, dialogSecond = 0;
    /**
     * First digit typed into the current field, remembered so the second press can put it in front
     * of its own digit; it is only read while dialogCurrentDigit is 1.
     */
    private int dialogFirstDigit = 0;
    /**
     * Entry position within the selected field: 0 means the next digit key starts the field, 1
     * means it completes it. It returns to 0 after each second digit, on any field tap, on Clear
     * and on ClearAll.
     */
    private int dialogCurrentDigit = 0;
    /**
     * Field the digit keys and Clear write to: 0 hours, 1 minutes, 2 seconds. Only setActiveItem
     * assigns it, which keeps this index and the highlighted field in step.
     */
    private int dialogSelectedTimerItem = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole dialog in one pass; the colouring steps run in a fixed order because later
     * colour calls overwrite earlier ones on the same views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_numpad, container, false);
        // Drops the dialog's title bar. Window.requestFeature has to run before the window
        // receives its content, which for a DialogFragment happens after onCreateView returns, so
        // this call must stay ahead of that point.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        numpadFragmentBackLayout = (ConstraintLayout)rootView.findViewById(R.id.numpadFragmentBackLayout);


        tvNumpadHour = (TextView)rootView.findViewById(R.id.pickerHour);
        tvNumpadMinute = (TextView)rootView.findViewById(R.id.pickerMinute);
        tvNumpadSecond = (TextView)rootView.findViewById(R.id.pickerSecond);

        tvNumpadHourSign = (TextView)rootView.findViewById(R.id.tvNumpadHourSign);
        tvNumpadMinuteSign = (TextView)rootView.findViewById(R.id.tvNumpadMinSign);
        tvNumpadSecondSign = (TextView)rootView.findViewById(R.id.tvNumpadSecSign);


        buttonNumpad0 = (Button)rootView.findViewById(R.id.buttonNumpad0);
        buttonNumpad1 = (Button)rootView.findViewById(R.id.buttonNumpad1);
        buttonNumpad2 = (Button)rootView.findViewById(R.id.buttonNumpad2);
        buttonNumpad3 = (Button)rootView.findViewById(R.id.buttonNumpad3);
        buttonNumpad4 = (Button)rootView.findViewById(R.id.buttonNumpad4);
        buttonNumpad5 = (Button)rootView.findViewById(R.id.buttonNumpad5);
        buttonNumpad6 = (Button)rootView.findViewById(R.id.buttonNumpad6);
        buttonNumpad7 = (Button)rootView.findViewById(R.id.buttonNumpad7);
        buttonNumpad8 = (Button)rootView.findViewById(R.id.buttonNumpad8);
        buttonNumpad9 = (Button)rootView.findViewById(R.id.buttonNumpad9);

        buttonNumpadClear = (Button)rootView.findViewById(R.id.buttonNumpadClear);
        buttonNumpadClearAll = (Button)rootView.findViewById(R.id.buttonNumpadClearAll);
        buttonNumpadStart = (Button)rootView.findViewById(R.id.buttonNumpadStart);
        buttonNumpadCancel = (Button)rootView.findViewById(R.id.buttonCancel);


        // Seeds the working values from Global, so the dialog opens on whatever Global holds,
        // including values stored by an earlier Start from this dialog.
        dialogHour = Global.timerDefaultHrs;
        dialogMinute = Global.timerDefaultMins;
        dialogSecond = Global.timerDefaultSecs;

        // Start and Cancel text takes the accent picked by Global.selectedAccent, which the cases
        // cover from 0 to 6; any other value leaves both at the colour the layout gives them.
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

        // The theme flag decides backgrounds and text colours for every key and for the three
        // number fields. The fields all get the plain colour here; activateDefaultSection further
        // down then recolours one of them as selected, so this block has to stay before that call
        // or the highlight would be painted over.
        if (Global.isThemeDark[Global.selectedTheme]) {

            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button_empty);
            tvNumpadHour.setTextColor(this.getResources().getColor(R.color.acikgri));
            tvNumpadMinute.setTextColor(this.getResources().getColor(R.color.acikgri));
            tvNumpadSecond.setTextColor(this.getResources().getColor(R.color.acikgri));

            tvNumpadHourSign.setTextColor(this.getResources().getColor(R.color.kremRengi));
            tvNumpadMinuteSign.setTextColor(this.getResources().getColor(R.color.kremRengi));
            tvNumpadSecondSign.setTextColor(this.getResources().getColor(R.color.kremRengi));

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

            // In dark themes this replaces the accent colour given to Cancel by the switch above,
            // so only Start keeps the accent; placing it before that switch would reverse the
            // result.
            buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.fullWhite));

        } else {
            // Light themes set the same views with numpad_button and textFullBlack, and nothing
            // here overrides Cancel, so both Start and Cancel keep the accent colour.
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
            tvNumpadHour.setTextColor(this.getResources().getColor(R.color.textFullBlack));
            tvNumpadMinute.setTextColor(this.getResources().getColor(R.color.textFullBlack));
            tvNumpadSecond.setTextColor(this.getResources().getColor(R.color.textFullBlack));

            tvNumpadHourSign.setTextColor(this.getResources().getColor(R.color.StandardTextColor));
            tvNumpadMinuteSign.setTextColor(this.getResources().getColor(R.color.StandardTextColor));
            tvNumpadSecondSign.setTextColor(this.getResources().getColor(R.color.StandardTextColor));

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

        // Chooses and highlights the first field to edit; it must follow the theme block, and it
        // reads Global rather than the dialog values, which match at this point because they were
        // just copied.
        activateDefaultSection();

        // Global.toDigit gives the opening display text; the digit listeners later replace it with
        // their own two-character strings built from locale-formatted digits.
        tvNumpadHour.setText(Global.toDigit(dialogHour));
        tvNumpadMinute.setText(Global.toDigit(dialogMinute));
        tvNumpadSecond.setText(Global.toDigit(dialogSecond));

        // Key labels are formatted with the default locale, the same formatting the listeners use
        // for the digits they write into the fields, so keys and fields show matching digits;
        // Integer.parseInt reads them back because it recognises Unicode decimal digits through
        // Character.digit.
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

        // Tapping a field selects it and restarts entry at the first digit, so a field left after
        // one digit keeps its 0X value. Example: hours selected, press 4 (hours reads 04, value
        // 4), tap minutes, press 1 then 5: hours stays 4, minutes becomes 15 and the selection
        // moves on to seconds.
        tvNumpadHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(0);
                dialogCurrentDigit = 0;
            }
        });

        // Selecting minutes mid-entry abandons the pending first digit of the other field;
        // dialogFirstDigit is overwritten by the next key press, so the old digit cannot end up in
        // this field.
        tvNumpadMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(1);
                dialogCurrentDigit = 0;
            }
        });

        // Seconds can be chosen directly; completing it wraps the selection back to hours, as the
        // digit listeners show.
        tvNumpadSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActiveItem(2);
                dialogCurrentDigit = 0;
            }
        });

        // A first digit press shows "0X" in the selected field; the second press shows
        // the two digits and moves the selection on to the next field.
        buttonNumpad0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key's digit as text, formatted the same way as the label so it can be
                // concatenated straight onto the field text.
                String clickedNumber = String.format(Locale.getDefault(), "%d", 0);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                // Branches on the selected field; the three cases differ only in which view and
                // int they update and which field they select on completion, giving the cycle
                // hours to minutes to seconds and back to hours.
                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            // A first press of 0 writes two zeros, so the field reads zero while
                            // the press still counts as the first of two digits.
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 0;
                            // The value is parsed back from the text just written rather than
                            // computed, so it always equals what the field shows; the leading zero
                            // is accepted, so 00 gives 0 and 07 gives 7.
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            // The next key completes this field instead of starting it again.
                            dialogCurrentDigit = 1;

                        } else {

                            // Second press puts the remembered first digit before this 0. Example:
                            // 3 then 0 with minutes selected writes 30, stores 30 and selects
                            // seconds.
                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            // The selection advances only after a second digit; one digit alone
                            // leaves the same field active.
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        // Minutes follow the same rule: the first digit is shown as 0X and already
                        // stored, so leaving the field now keeps a one-digit value.
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 0;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            // The first seconds digit does not move the selection; only a second
                            // digit wraps back to hours.
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 0;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            // Seconds is the last field, so completing it wraps the selection to
                            // hours; six digit presses starting at hours fill all three fields and
                            // end with hours selected again, ready to overwrite them.
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same two-press entry as the 0 key, with 1 as the digit. Example with hours selected: 1
        // then 2 gives 12 hours, and 1 then 9 gives 19; nothing compares hours with 23 or any
        // other limit.
        buttonNumpad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 1);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            // Stored as 1 although the field now reads 01: the remembered digit,
                            // not the field's leading zero, is what the second press writes in
                            // front.
                            dialogFirstDigit = 1;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            // Example: hours first digit 2, then this key writes 21, stores 21 and
                            // hands the selection to minutes.
                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 1;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 1;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            // After a completed seconds entry the next key restarts at hours,
                            // because dialogCurrentDigit is 0 again and hours is the selected
                            // field.
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 2. Example with hours selected: 2 then 5 writes 25, sets
        // dialogHour to 25 and selects minutes, so hour values above 24 pass through unchanged to
        // Start.
        buttonNumpad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 2);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 2;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 2;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            // Second press in minutes: with 4 pressed first, this key completes
                            // minutes as 42 and moves the selection to seconds.
                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 2;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            // With 0 pressed first, this key writes 02 into seconds, stores 2 and
                            // returns the selection to hours.
                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 3. Example: minutes selected, 3 pressed once gives 03 and minutes
        // 3; tapping hours at that point keeps minutes at 3 and starts a new hours entry.
        buttonNumpad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 3);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 3;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 3;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 3;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 4. Example: seconds selected, 4 then 4 gives 44 seconds and the
        // selection wraps to hours.
        buttonNumpad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 4);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 4;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 4;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 4;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 5. Example: minutes selected, 5 then 9 gives 59, then 9 then 5 in
        // seconds gives 95 seconds, which is stored as typed.
        buttonNumpad5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 5);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 5;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 5;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 5;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 6. A single 6 in hours followed by Start publishes 6 hours, since
        // the first press already stores the parsed value.
        buttonNumpad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 6);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 6;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 6;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 6;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 7. Example: after 0 was pressed first in hours (field 00, value
        // 0), this key makes it 07 with value 7 and then selects minutes.
        buttonNumpad7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 7);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 7;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 7;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 7;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 8. Example: seconds selected, 8 pressed once gives 08; pressing
        // Clear now resets seconds to zero, and the next 8 again counts as a first digit.
        buttonNumpad8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 8);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 8;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 8;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 8;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Same entry logic with 9. Example: minutes selected, 9 then 9 gives 99 minutes; the value
        // is kept as typed and Start passes it on unchanged.
        buttonNumpad9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String clickedNumber = String.format(Locale.getDefault(), "%d", 9);
                String tempHour = tvNumpadHour.getText().toString();
                String tempMin = tvNumpadMinute.getText().toString();
                String tempSec = tvNumpadSecond.getText().toString();

                switch (dialogSelectedTimerItem) {
                    case 0:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadHour.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 9;
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadHour.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogHour = Integer.parseInt(tvNumpadHour.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(1);
                        }

                        break;
                    case 1:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadMinute.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 9;
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadMinute.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogMinute = Integer.parseInt(tvNumpadMinute.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(2);
                        }

                        break;
                    case 2:
                        if (dialogCurrentDigit == 0) {
                            tvNumpadSecond.setText(String.format(Locale.getDefault(), "%d", 0) + clickedNumber);

                            dialogFirstDigit = 9;
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 1;

                        } else {

                            tvNumpadSecond.setText((String.format(Locale.getDefault(), "%d", dialogFirstDigit) + clickedNumber));
                            dialogSecond = Integer.parseInt(tvNumpadSecond.getText().toString());

                            dialogCurrentDigit = 0;
                            setActiveItem(0);
                        }

                        break;
                }

            }
        });

        // Clears only the selected field: its text becomes Global.toDigit(0), its int 0 and entry
        // restarts at the first digit. The selection stays where it is, so the next two digits
        // retype that same field.
        buttonNumpadClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        // Resets to Global's defaults rather than to zeros, so everything typed since the dialog
        // opened is discarded, and the starting field is chosen again.
        buttonNumpadClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCurrentDigit = 0;

                dialogHour = Global.timerDefaultHrs;
                dialogMinute = Global.timerDefaultMins;
                dialogSecond = Global.timerDefaultSecs;

                tvNumpadHour.setText(Global.toDigit(dialogHour));
                tvNumpadMinute.setText(Global.toDigit(dialogMinute));
                tvNumpadSecond.setText(Global.toDigit(dialogSecond));

                // Runs after the three copies above so that the field it picks, chosen from
                // Global, matches the values now on screen.
                activateDefaultSection();
            }
        });

        // Publishes the typed time; the values go out exactly as entered, with no check that
        // minutes or seconds are under 60.
        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Global is written before the activity is told, so updateTimerDefaults and any
                // later reader of Global see the same three numbers.
                Global.timerDefaultHrs = dialogHour;
                Global.timerDefaultMins = dialogMinute;
                Global.timerDefaultSecs = dialogSecond;

                ((ActivityTimerSettings)getActivity()).updateTimerDefaults(Global.timerDefaultHrs, Global.timerDefaultMins, Global.timerDefaultSecs);

                // The call above casts the host to ActivityTimerSettings, so the dialog must be
                // attached to that activity or Start throws ClassCastException; the dialog closes
                // only after that update has returned.
                dismiss();
            }
        });

        // Closes without copying dialogHour, dialogMinute or dialogSecond anywhere, so Global and
        // the activity keep their earlier values.
        buttonNumpadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    /**
     * Makes one field the digit target and recolours all three: the chosen field in the accent
     * colour from Global.selectedAccent, the other two in the theme's plain colour. An item
     * outside 0 to 2 reaches the empty default and changes neither the index nor any colour.
     * Callers are the field taps, each completed second digit and activateDefaultSection.
     */
    public void setActiveItem(int item) {

        switch (item) {
            case 0:
                dialogSelectedTimerItem = 0;
                // With an accent outside 0 to 6 the index still changes, but the chosen field
                // keeps whatever colour it had, which may be the plain one.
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
                // Both other fields are repainted on every call, so whichever field held the
                // highlight before loses it without this method needing to know which one that
                // was.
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
                // Same accent lookup as for hours, applied to the minutes field; the two
                // unselected fields then get the theme's plain colour below.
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
                // For seconds the plain colour goes to hours and minutes; together the three cases
                // leave one field in accent and two plain whenever the accent index is one of 0 to
                // 6.
                if (Global.isThemeDark[Global.selectedTheme]) {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.acikgri));
                } else {
                    tvNumpadHour.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                    tvNumpadMinute.setTextColor(ContextCompat.getColor(getActivity(), R.color.textFullBlack));
                }
                break;
            default:

        }
    }

    /**
     * Passes the view holder straight to mItemTouchHelper.startDrag, the single step
     * OnStartDragListener asks of this class.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Picks the first field to edit from Global's defaults: when exactly one of hours, minutes and
     * seconds is above zero, that field is selected; every other combination, including all zero
     * or two or three non-zero parts, selects minutes. Examples: 0h 0m 45s selects seconds, 2h 0m
     * 0s selects hours, and both 1h 30m 0s and 0h 0m 0s select minutes.
     */
    private void activateDefaultSection() {
        // Each test demands that the other two parts are exactly 0, so any second non-zero part
        // fails all three tests and lands in the final else.
        if (Global.timerDefaultHrs == 0 && Global.timerDefaultMins == 0 && Global.timerDefaultSecs > 0) {
            setActiveItem(2);
        } else if (Global.timerDefaultHrs == 0 && Global.timerDefaultMins > 0 && Global.timerDefaultSecs == 0) {
            setActiveItem(1);
        } else if (Global.timerDefaultHrs > 0 && Global.timerDefaultMins == 0 && Global.timerDefaultSecs == 0) {
            setActiveItem(0);
        } else {
            // This fallback covers mixed values and an all-zero timer alike.
            setActiveItem(1);
        }
    }

}
