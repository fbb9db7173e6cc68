package ixlatec.theclock;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Dialog offering the seven night accents, indices 0 to 6, with the selected one ringed in yellow.
 * The pick reaches ActivityNightThemeSettings.currentNightAccent only when OK is pressed.
 */
public class FragmentNightAccentSelector extends DialogFragment {

    private ImageView[] accentImages;
    // Working copy of the choice. Cancel discards it.
    private int sAccent;

    // Container Activity must implement this interface
    public interface AccentInterface {
        // Called with the confirmed index after currentNightAccent has been updated
        public void accentUpdated(int sAccent);
    }

    private AccentInterface mCallbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_night_accent_selector, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        accentImages = new ImageView[]{view.findViewById(R.id.accentButton0), view.findViewById(R.id.accentButton1),
                view.findViewById(R.id.accentButton2), view.findViewById(R.id.accentButton3),
                view.findViewById(R.id.accentButton4), view.findViewById(R.id.accentButton5),
                view.findViewById(R.id.accentButton6)};

        sAccent = ActivityNightThemeSettings.currentNightAccent;
        for (int i = 0; i < accentImages.length; i++) {
            final int accent = i;
            // Each button shows its night accent colour
            accentImages[i].setColorFilter(Global.nightThemeAccentArray[i], PorterDuff.Mode.SRC_IN);
            accentImages[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = accent;
                    circleCurrentAccent();
                }
            });
        }
        circleCurrentAccent();

        ((TextView) view.findViewById(R.id.textOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNightThemeSettings.currentNightAccent = sAccent;
                mCallbacks.accentUpdated(sAccent);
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
        // The host activity must implement AccentInterface
        mCallbacks = (AccentInterface) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    // Rings the selected button and clears the ring from the others
    private void circleCurrentAccent() {
        for (int i = 0; i < accentImages.length; i++) {
            if (i == sAccent) {
                accentImages[i].setBackgroundResource(R.drawable.circle);
                accentImages[i].getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
            } else {
                accentImages[i].setBackgroundResource(android.R.color.transparent);
            }
        }
    }
}
