/*
 * Shows a dialog with hour, minute and second wheels, either to edit a stored timer or to pick an
 * extend time, and passes the result on through static fields in Global. Two sets of pickers
 * exist, a plain set for light themes and a "D" set for dark ones; only the set for the current
 * theme is visible, but both are given the same range and starting values.
 * Global.openScrollTimerPicker picks the mode, which decides both the starting values and what the
 * Start button does. In edit mode, Start writes into the Global timer arrays and sends a
 * broadcast. In extend mode, it saves the extend time and calls timerFireActivity.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;

public class FragmentTimePicker extends DialogFragment {
    /**
     * Light-theme wheels; read by the Start button only when the current theme is not dark.
     */
    private NumberPicker pickerHour, pickerMinute, pickerSecond;
    /**
     * Dark-theme twins of the wheels above; they get custom divider and text colors and are read
     * only when the theme is dark.
     */
    private NumberPicker pickerHourD, pickerMinuteD, pickerSecondD;
    private Button buttonNumpadStart, buttonNumpadCancel;
    private TextView hourSign, minuteSign, secondSign;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container, because the dialog
        // attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_time_picker, container, false);

        // A transparent window background leaves only the card's own background visible, instead
        // of the dialog's default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CardView cardView = v.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(),cardView);

        pickerHour = v.findViewById(R.id.pickerHour);
        pickerMinute = v.findViewById(R.id.pickerMinute);
        pickerSecond = v.findViewById(R.id.pickerSecond);

        pickerHourD = v.findViewById(R.id.pickerHourD);
        pickerMinuteD = v.findViewById(R.id.pickerMinuteD);
        pickerSecondD = v.findViewById(R.id.pickerSecondD);

        // INVISIBLE rather than GONE keeps the hidden set's layout space, so the layout is laid
        // out the same under either theme.
        if(Global.isThemeDark[Global.selectedTheme]) {
            pickerHour.setVisibility(View.INVISIBLE);
            pickerMinute.setVisibility(View.INVISIBLE);
            pickerSecond.setVisibility(View.INVISIBLE);

            pickerHourD.setVisibility(View.VISIBLE);
            pickerMinuteD.setVisibility(View.VISIBLE);
            pickerSecondD.setVisibility(View.VISIBLE);
        } else {
            pickerHourD.setVisibility(View.INVISIBLE);
            pickerMinuteD.setVisibility(View.INVISIBLE);
            pickerSecondD.setVisibility(View.INVISIBLE);

            pickerHour.setVisibility(View.VISIBLE);
            pickerMinute.setVisibility(View.VISIBLE);
            pickerSecond.setVisibility(View.VISIBLE);
        }

        hourSign = v.findViewById(R.id.tvNumpadHourSign);
        minuteSign = v.findViewById(R.id.tvNumpadMinSign);
        secondSign = v.findViewById(R.id.tvNumpadSecSign);

        // Runs before the Global timer values are applied to the wheels below.
        SaveToLocals.GetTimePickerValues(getActivity());

        pickerHour.clearFocus();
        // The range must be set before setValue, because NumberPicker forces a value into its
        // current range, which defaults to 0..0. Hours run 0..23.
        pickerHour.setMinValue(0);
        pickerHour.setMaxValue(23);
        // Wrapping lets the wheel roll from 23 back to 0, and from 0 to 23.
        pickerHour.setWrapSelectorWheel(true);

        pickerMinute.clearFocus();
        pickerMinute.setMinValue(0);
        pickerMinute.setMaxValue(59);
        pickerMinute.setWrapSelectorWheel(true);

        pickerSecond.clearFocus();
        pickerSecond.setMinValue(0);
        pickerSecond.setMaxValue(59);
        pickerSecond.setWrapSelectorWheel(true);

        pickerHourD.clearFocus();
        pickerHourD.setMinValue(0);
        pickerHourD.setMaxValue(23);
        pickerHourD.setWrapSelectorWheel(true);

        pickerMinuteD.clearFocus();
        pickerMinuteD.setMinValue(0);
        pickerMinuteD.setMaxValue(59);
        pickerMinuteD.setWrapSelectorWheel(true);

        pickerSecondD.clearFocus();
        pickerSecondD.setMinValue(0);
        pickerSecondD.setMaxValue(59);
        pickerSecondD.setWrapSelectorWheel(true);

        // Edit mode starts the wheels at the timer being edited. Otherwise they start at the last
        // extend time held in Global.
        if (Global.openScrollTimerPicker) {
            pickerHour.setValue(Global.timerHourInEdit);
            pickerMinute.setValue(Global.timerMinuteInEdit);
            pickerSecond.setValue(Global.timerSecondInEdit);

            pickerHourD.setValue(Global.timerHourInEdit);
            pickerMinuteD.setValue(Global.timerMinuteInEdit);
            pickerSecondD.setValue(Global.timerSecondInEdit);
        } else {          //openScrollTimerPicker =TRUE değilse normal extend olayından gelmiş demektir.
            pickerHour.setValue(Global.timerExtendHours);
            pickerMinute.setValue(Global.timerExtendMinutes);
            pickerSecond.setValue(Global.timerExtendSeconds);

            pickerHourD.setValue(Global.timerExtendHours);
            pickerMinuteD.setValue(Global.timerExtendMinutes);
            pickerSecondD.setValue(Global.timerExtendSeconds);
        }

        // Only the dark set is recolored; the light set keeps the platform's default divider and
        // text colors.
        setDividerColor(pickerHourD, getResources().getColor(R.color.kremRengi));
        setDividerColor(pickerMinuteD, getResources().getColor(R.color.kremRengi));
        setDividerColor(pickerSecondD, getResources().getColor(R.color.kremRengi));

        setNumberPickerTextColor(pickerHourD);
        setNumberPickerTextColor(pickerMinuteD);
        setNumberPickerTextColor(pickerSecondD);

        buttonNumpadStart = v.findViewById(R.id.buttonNumpadStart);
        buttonNumpadCancel = v.findViewById(R.id.buttonCancel);

        //====================================  THEME  ==================================================================//
        if(Global.isThemeDark[Global.selectedTheme]) {
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button_empty);
        } else {
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
        }

        // Selects the accent-colored text for both buttons. Accent indexes 0..6 each map to one
        // color resource, and any other value leaves the default text color.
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
            default:
                break;
        }

        // The h/m/s labels next to the wheels use light grey on dark themes and black on light
        // ones.
        if(Global.isThemeDark[Global.selectedTheme]) {
            hourSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
            minuteSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
            secondSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
        } else {
            hourSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            minuteSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            secondSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
        }
        //===============================================  THEME   =================================================================//
        pickerHour.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        pickerMinute.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        pickerSecond.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        //=========================D================================
        pickerHourD.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        pickerMinuteD.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        pickerSecondD.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same mode flag used to pick the starting values also chooses between
                // updating a stored timer and extending the current one.
                if (Global.openScrollTimerPicker) {  //üzerindeki sayılar ile zaman güncellenecek demektir.
                    int Hour, Min, Sec;
                    // Reads whichever set was made visible above. Reading the hidden set would
                    // return the starting values, because the user never scrolled it.
                    if(!Global.isThemeDark[Global.selectedTheme]) {
                        Hour = pickerHour.getValue();
                        Min = pickerMinute.getValue();
                        Sec = pickerSecond.getValue();
                    } else {
                        Hour = pickerHourD.getValue();
                        Min = pickerMinuteD.getValue();
                        Sec = pickerSecondD.getValue();
                    }

                    // The same values go into three parallel arrays at the slot
                    // Global.timerNumberInEdit. That index must be a valid slot for all nine
                    // arrays, or this throws.
                    Global.timerHour[Global.timerNumberInEdit] = Hour;
                    Global.timerMinute[Global.timerNumberInEdit] = Min;
                    Global.timerSecond[Global.timerNumberInEdit] = Sec;

                    Global.timerTempHour[Global.timerNumberInEdit] = Hour;
                    Global.timerTempMinute[Global.timerNumberInEdit] = Min;
                    Global.timerTempSecond[Global.timerNumberInEdit] = Sec;

                    Global.timerNewHour[Global.timerNumberInEdit] = Hour;
                    Global.timerNewMinute[Global.timerNumberInEdit] = Min;
                    Global.timerNewSecond[Global.timerNumberInEdit] = Sec;

                    // The action "TimerRV_Broadcast" with n_update=true is sent. setPackage limits
                    // delivery to receivers inside this app.
                    Intent intent = new Intent("TimerRV_Broadcast");
                    intent.putExtra("n_update", true);
                    intent.setPackage(v.getContext().getPackageName());
                    v.getContext().sendBroadcast(intent);

                    // The dialog closes only after the Global arrays are updated and the broadcast
                    // is sent.
                    dismiss();
                }
                else {   // Extend TimerFire olayı için kullanılacak.
                    // The chosen values are written into the Global extend fields before the zero
                    // check below, so those fields hold the new values even when the check
                    // returns.
                    if(!Global.isThemeDark[Global.selectedTheme]) {
                        Global.timerExtendHours = pickerHour.getValue();
                        Global.timerExtendMinutes = pickerMinute.getValue();
                        Global.timerExtendSeconds = pickerSecond.getValue();
                    } else {
                        Global.timerExtendHours = pickerHourD.getValue();
                        Global.timerExtendMinutes = pickerMinuteD.getValue();
                        Global.timerExtendSeconds = pickerSecondD.getValue();
                    }

                    /*IF 00:00:00 selected, dont start extend time*/
                    if(Global.timerExtendHours == 0 && Global.timerExtendMinutes == 0 && Global.timerExtendSeconds == 0 )
                    {
                        // Returning here leaves the dialog open and skips saving and extending;
                        // the user must choose a non-zero time or cancel.
                        return;
                    }
                    else
                    {
                        // The extend time is saved first, then timerFireActivity.setExtendMinutes
                        // is called with the same context, and only then does the dialog close.
                        SaveToLocals.SaveTimePickerValues(v.getContext());
                        timerFireActivity.setExtendMinutes(v.getContext());
                        dismiss();
                    }
                }

            }
        });

        buttonNumpadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without touching any Global field, picker value or
                // saved setting.
                dismiss();
            }
        });

        return v;
    }
    /**
     * Replaces the NumberPicker's selection-divider drawable with a solid ColorDrawable of the
     * given color. It finds the field by scanning NumberPicker's declared fields via reflection
     * for the name "mSelectionDivider", and stops after the first match. If no such field exists,
     * the loop ends and nothing changes. If the set fails, the stack trace is printed and the
     * picker keeps its default divider.
     */
    private void setDividerColor(NumberPicker picker, int color) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * Turns a picker's numbers white in two places. The first is the EditText child that shows the
     * selected value. The second is the Paint in the private field "mSelectorWheelPaint", found
     * via reflection, that draws the neighbouring wheel values. invalidate forces a redraw with
     * the new paint color. The field lookup uses the picker's runtime class, so a subclass without
     * that declared field throws NoSuchFieldException. That error, like the others caught here, is
     * swallowed, leaving only the EditText recolored.
     */
    public void setNumberPickerTextColor(NumberPicker numberPicker)
    {
        // The color is fixed as white; this method is only applied to the dark-theme pickers.
        String color = "#ffffff";
        final int count = numberPicker.getChildCount();
        // The paint is recolored once for each EditText child found; a picker with no EditText
        // child is left unchanged.
        for(int i = 0; i < count; i++){
            View child = numberPicker.getChildAt(i);
            if(child instanceof EditText){
                ((EditText)child).setTextColor(Color.parseColor(color));
                try{
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint)selectorWheelPaintField.get(numberPicker)).setColor(Color.parseColor(color));
                    numberPicker.invalidate();
                }
                catch(NoSuchFieldException e){
                }
                catch(IllegalAccessException e){
                }
                catch(IllegalArgumentException e){
                }
            }
        }
    }
}
