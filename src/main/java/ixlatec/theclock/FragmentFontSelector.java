package ixlatec.theclock;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Dialog listing the ten night clock fonts (assets fonts/0.ttf to fonts/9.ttf) as radio rows, each
 * with a sample time in that font. The pick reaches ActivityNightThemeSettings.currentNightFont
 * only when OK is pressed.
 */
public class FragmentFontSelector extends DialogFragment {

    private static final int[] ROWS = {R.id.tableRow0, R.id.tableRow1, R.id.tableRow2, R.id.tableRow3, R.id.tableRow4,
            R.id.tableRow5, R.id.tableRow6, R.id.tableRow7, R.id.tableRow8, R.id.tableRow9};
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4,
            R.id.radio5, R.id.radio6, R.id.radio7, R.id.radio8, R.id.radio9};
    private static final int[] SAMPLES = {R.id.textClock0, R.id.textClock1, R.id.textClock2, R.id.textClock3, R.id.textClock4,
            R.id.textClock5, R.id.textClock6, R.id.textClock7, R.id.textClock8, R.id.textClock9};

    private RadioButton[] radios = new RadioButton[10];
    // Working copy of the choice. Cancel discards it.
    private int tempFont;

    // Container Activity must implement this interface
    public interface FontInterface {
        // Called with the confirmed font after currentNightFont has been updated
        public void fontUpdated(int font);
    }

    private FontInterface mCallbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_selector, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        for (int i = 0; i < 10; i++) {
            final int font = i;
            radios[i] = view.findViewById(RADIOS[i]);
            ((TextView) view.findViewById(SAMPLES[i])).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + i + ".ttf"));
            View.OnClickListener select = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFont(font);
                }
            };
            radios[i].setOnClickListener(select);
            view.findViewById(ROWS[i]).setOnClickListener(select);
        }
        setFont(ActivityNightThemeSettings.currentNightFont);

        ((TextView) view.findViewById(R.id.textOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNightThemeSettings.currentNightFont = tempFont;
                mCallbacks.fontUpdated(tempFont);
                getDialog().dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.textCANCEL)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FontInterface
        mCallbacks = (FontInterface) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    // Checks only the radio of iFont. A value outside 0 to 9 leaves all unchecked.
    private void setFont(int iFont) {
        for (int i = 0; i < 10; i++) {
            radios[i].setChecked(i == iFont);
        }
        tempFont = iFont;
    }
}
