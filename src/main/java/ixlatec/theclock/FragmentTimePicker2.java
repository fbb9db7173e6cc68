/*
 * Shows a dialog where the user picks an hour, minute and second for the timer default, using two
 * sets of three number pickers of which only one is visible. Both sets get ranges of 0–23, 0–59
 * and 0–59, are seeded from the Global timer defaults, and show two-digit labels.
 * Global.selectedTheme decides which set is shown and how the buttons, labels and background are
 * colored. Start reads the visible set, writes it back to the Global fields, passes it to the
 * hosting ActivityTimerSettings and closes the dialog; cancel only closes it. Two reflection
 * helpers recolor the divider and wheel text of the alternate pickers.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Field;

public class FragmentTimePicker2 extends DialogFragment {

    /**
     * Root layout of the inflated view; only its background color changes per theme.
     */
    private ConstraintLayout TimePickerFragmentBackLayout;
	/**
	 * The plain pickers are used for themes 0–9 and the D pickers for themes above 9; both sets
	 * are configured the same way, so either one can be shown.
	 */
	private NumberPicker pickerHour, pickerMinute, pickerSecond, pickerHourD, pickerMinuteD, pickerSecondD;
	private TextView hourSign, minuteSign, secondSign;
    private Button buttonNumpadStart, buttonNumpadCancel;

	/**
	 * Replaces the default dialog title bar style with the app's dialog theme before any view is
	 * built.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme10);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Get the layout
		View view = inflater.inflate(R.layout.fragment_time_picker, container, false);
		// Works with STYLE_NO_TITLE so the dialog window has no title strip above the layout.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		TimePickerFragmentBackLayout = (ConstraintLayout) view.findViewById(R.id.TimePickerFragmentBackLayout);
		pickerHour = (NumberPicker) view.findViewById(R.id.pickerHour);
		pickerMinute = (NumberPicker) view.findViewById(R.id.pickerMinute);
		pickerSecond = (NumberPicker) view.findViewById(R.id.pickerSecond);
		pickerHourD = (NumberPicker) view.findViewById(R.id.pickerHourD);
		pickerMinuteD = (NumberPicker) view.findViewById(R.id.pickerMinuteD);
		pickerSecondD = (NumberPicker) view.findViewById(R.id.pickerSecondD);

        // The same threshold decides which set start reads, since theme values below 10 there
        // match values up to 9 here; a set that is not used stays INVISIBLE and keeps its layout
        // space.
        if(Global.selectedTheme > 9) {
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

		hourSign = (TextView) view.findViewById(R.id.tvNumpadHourSign);
		minuteSign = (TextView) view.findViewById(R.id.tvNumpadMinSign);
		secondSign = (TextView) view.findViewById(R.id.tvNumpadSecSign);
		// Called with the host activity before the pickers are seeded from the Global timer
		// defaults further down.
		SaveToLocals.GetTimePickerValues(getActivity());

		pickerHour.clearFocus();
		// Min and max are set before setValue below, so a default of up to 23 or 59 is applied
		// against the final bounds rather than the picker's initial range.
		pickerHour.setMinValue(0);
		pickerHour.setMaxValue(23);
		// Wrapping lets scrolling past 23 continue at 0, and past 59 continue at 0 on the minute
		// and second wheels.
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

		// Both sets start from the same Global values, so whichever set the theme shows opens at
		// the current default.
		pickerHour.setValue(Global.timerDefaultHrs);
		pickerMinute.setValue(Global.timerDefaultMins);
		pickerSecond.setValue(Global.timerDefaultSecs);
		pickerHourD.setValue(Global.timerDefaultHrs);
		pickerMinuteD.setValue(Global.timerDefaultMins);
		pickerSecondD.setValue(Global.timerDefaultSecs);

		// Only the D pickers are recolored here, because only they are shown on the themes above 9
		// that use the darker backgrounds.
		setDividerColor(pickerHourD, getResources().getColor(R.color.kremRengi));
		setDividerColor(pickerMinuteD, getResources().getColor(R.color.kremRengi));
		setDividerColor(pickerSecondD, getResources().getColor(R.color.kremRengi));
		setNumberPickerTextColor(pickerHourD);
		setNumberPickerTextColor(pickerMinuteD);
		setNumberPickerTextColor(pickerSecondD);

		buttonNumpadStart = (Button) view.findViewById(R.id.buttonNumpadStart);
        buttonNumpadCancel = (Button) view.findViewById(R.id.buttonCancel);

        // Change numpad button text color and background on selected theme
        switch (Global.selectedTheme) {
            case 0:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 1:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent1));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 2:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent2));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 3:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent3));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 4:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent4));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 5:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent5));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 6:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent6));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 7:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent7));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 8:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent8));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 9:
                buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent9));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
        }
        // Themes 10–14 each get their own light background; every other value, including 0–9,
        // falls to default and gets a white background.
        switch (Global.selectedTheme) {
            case 10:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.themeColor10light));
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accent10));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
                break;
            case 11:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.themeColor11light));
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accent11));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
                break;
            case 12:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.themeColor12light));
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accent12));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 13:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.themeColor13light));
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accent13));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
                break;
            case 14:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.themeColor14light));
                buttonNumpadStart.setTextColor(getResources().getColor(R.color.accent14));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
                break;
            default:
                TimePickerFragmentBackLayout.setBackgroundColor(getResources().getColor(R.color.fullWhite));
                buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
                break;
        }
        // Runs after both switches, so for themes 10–14 it replaces the start button's background
        // and text color. For example, on theme 12 the switch sets accent12 and numpad_button, but
        // this block leaves accent10 on numpad_button_empty. The layout background is the only
        // part of that switch that is kept.
        if(Global.selectedTheme > 9 && Global.selectedTheme < 15) {
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button_empty);
            buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.accent10));
            buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.kremRengi));
            hourSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
            minuteSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
            secondSign.setTextColor(getActivity().getResources().getColor(R.color.acikgri));
        } else {
            buttonNumpadStart.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
            buttonNumpadStart.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            hourSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            minuteSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
            secondSign.setTextColor(getActivity().getResources().getColor(R.color.textFullBlack));
        }

        // Must come after the else branch above, or the black text set there would hide the accent
        // color on cancel for themes 0–9.
        switch (Global.selectedTheme) {
            case 0:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 1:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent1));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 2:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent2));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 3:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent3));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 4:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent4));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 5:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent5));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 6:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent6));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 7:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent7));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 8:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent8));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
            case 9:
                buttonNumpadCancel.setTextColor(getActivity().getResources().getColor(R.color.accent9));
                buttonNumpadCancel.setBackgroundResource(R.drawable.numpad_button);
                break;
        }

        // "%02d" pads the shown label to two digits, so index 5 is shown as "05"; the stored value
        // is still the int 5.
        pickerHour.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});
		pickerMinute.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});
		pickerSecond.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});
		pickerHourD.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});
		pickerMinuteD.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});
		pickerSecondD.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int index) {
				return String.format("%02d", index);
			}
		});

        // Writes the chosen time to the Global defaults, then tells the activity.
        buttonNumpadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// The zeros never reach Global, because both branches below assign all three
				// values.
				int iHour = 0, iMinute = 0, iSecond = 0;
				// Reads the set that was made visible for this theme; the hidden set still holds
				// the seeded default and is not read.
				if(Global.selectedTheme < 10) {
                    iHour = pickerHour.getValue();
                    iMinute = pickerMinute.getValue();
                    iSecond = pickerSecond.getValue();
                } else {
				    iHour = pickerHourD.getValue();
                    iMinute = pickerMinuteD.getValue();
                    iSecond = pickerSecondD.getValue();
                }
                // Global is updated before the callback, so the activity gets the same values it
                // can read back from Global.
                Global.timerDefaultHrs = iHour;
                Global.timerDefaultMins = iMinute;
                Global.timerDefaultSecs = iSecond;
                ((ActivityTimerSettings)getActivity()).updateTimerDefaults(Global.timerDefaultHrs, Global.timerDefaultMins, Global.timerDefaultSecs);
				// Closes the dialog only after the values have been stored and passed on.
				dismiss();
            }
        });
        buttonNumpadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching Global, so the previous default stays in force.
                dismiss();
            }
        });

		return view;
	}

    /**
     * Looks through NumberPicker's declared fields for the private divider drawable and replaces
     * it with a solid ColorDrawable of the given color. If no field with that name exists, the
     * loop ends without changing anything. Access and argument errors are printed and ignored, so
     * the picker keeps its stock divider.
     */
    private void setDividerColor(NumberPicker picker, int color) {

        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // The field is private to NumberPicker, so reflection cannot write to it without
                // this step.
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first match, since only one field can carry this name.
                break;
            }
        }
    }

    /**
     * Turns a picker's numbers white in two places: the EditText child that shows the selected
     * value, and the Paint that draws the other values on the wheel. Only the first place is a
     * public API; the Paint is changed through reflection.
     */
    public void setNumberPickerTextColor(NumberPicker numberPicker)
    {
        // Fully opaque white, parsed once and used for both the edit text and the wheel paint.
        final int color = Color.parseColor("#ffffff");

        final int count = numberPicker.getChildCount();
        for(int i = 0; i < count; i++){
            View child = numberPicker.getChildAt(i);
            // The Paint is only changed if the picker has an EditText child, and it is set once
            // for each such child found.
            if(child instanceof EditText){
                ((EditText)child).setTextColor(color);
                try{
                    // getDeclaredField looks only at the runtime class of this picker, not its
                    // superclasses. If the field is not found there, the exception is caught and
                    // only the EditText color changes.
                    java.lang.reflect.Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint)selectorWheelPaintField.get(numberPicker)).setColor(color);
                    // The wheel caches nothing about the paint's color, but it is only drawn again
                    // on invalidate, so the new color shows without waiting for a scroll.
                    numberPicker.invalidate();
                }
                catch(NoSuchFieldException | IllegalAccessException | IllegalArgumentException e){
                    // Reflection failures are printed and otherwise ignored, so the dialog still
                    // opens with the stock wheel color.
                    e.printStackTrace();
                }
            }
        }
    }

}
