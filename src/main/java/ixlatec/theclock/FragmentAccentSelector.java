/*
 * Shows a dialog with seven accent choices and commits a choice only when OK is pressed. The
 * pending pick lives in sAccent, seeded from the static ActivityThemeSettings.cAccent. Each tap
 * stores an index from 0 to 6, clears all highlights with resetCircles, then rings the chosen
 * image in yellow with circleCurrentAccent. OK writes the pick back to cAccent and notifies the
 * host activity through AccentInterface before dismissing. Cancel only dismisses, so the stored
 * accent stays unchanged. The host is captured in onAttach and released in onDetach.
 */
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

public class FragmentAccentSelector extends DialogFragment {

    /**
     * Seven choice buttons; accentImageN stands for accent index N in both the click handlers and
     * circleCurrentAccent.
     */
    private ImageView accentImage0,accentImage1,accentImage2,accentImage3,accentImage4,accentImage5,accentImage6;
    /**
     * Pending choice shown in the dialog; only the OK handler copies it to
     * ActivityThemeSettings.cAccent.
     */
    private int sAccent;


    // Container Activity must implement this interface
    public interface AccentInterface {
        /**
         * Called once per OK press with the chosen index, after cAccent has already been updated.
         */
        public void accentUpdated(int sAccent);

    }

    /**
     * Host activity cast in onAttach; it is null again after onDetach.
     */
    private AccentInterface mCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accent_selector, container, false);
        // A transparent window background means only the card's own background shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        // Card styling comes from Global, using the application context rather than the activity.
        Global.setCardViewBackground(getActivity().getApplicationContext(),cardView);

        accentImage0 = (ImageView)view.findViewById(R.id.accentButton0);
        accentImage1 = (ImageView)view.findViewById(R.id.accentButton1);
        accentImage2 = (ImageView)view.findViewById(R.id.accentButton2);
        accentImage3 = (ImageView)view.findViewById(R.id.accentButton3);
        accentImage4 = (ImageView)view.findViewById(R.id.accentButton4);
        accentImage5 = (ImageView)view.findViewById(R.id.accentButton5);
        accentImage6 = (ImageView)view.findViewById(R.id.accentButton6);

        TextView okText = (TextView)view.findViewById(R.id.textOK);
        TextView cancelText = (TextView)view.findViewById(R.id.textCANCEL);

        // Seeding from the saved accent means the dialog opens with the current accent already
        // ringed.
        sAccent = ActivityThemeSettings.cAccent;
        // Clearing first ensures that at most one ring is drawn.
        resetCircles();
        circleCurrentAccent();

            // Each button sets its own index and redraws the rings; nothing is saved until OK is
            // pressed.
            accentImage0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 0;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            accentImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 1;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            accentImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 2;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            // Taps can repeat any number of times; only the last index chosen before OK matters.
            accentImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 3;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            accentImage4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 4;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            accentImage5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 5;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
            // The last button sets index 6, the upper end of the range that circleCurrentAccent
            // can draw.
            accentImage6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sAccent = 6;
                    resetCircles();
                    circleCurrentAccent();
                }
            });
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is written before the callback, so a host that reads cAccent
                // sees the new value.
                ActivityThemeSettings.cAccent=sAccent;
                // mCallbacks comes from onAttach, so this relies on the dialog still being
                // attached when OK is tapped.
                mCallbacks.accentUpdated(sAccent);
                getDialog().dismiss();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without touching cAccent or calling the host, which discards any taps
                // made since opening.
                getDialog().dismiss();
            }
        });


        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast with a ClassCastException when the host activity does not implement
            // AccentInterface.
            mCallbacks = (AccentInterface) activity;
        } catch(ClassCastException e) {
            throw new ClassCastException("Activity must implement Fragment Two.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment no longer holds the activity after detaching.
        mCallbacks = null;
    }

    private void resetCircles(){
        // All seven backgrounds are cleared, not just the previous one, because the previously
        // ringed index is not tracked.
        accentImage0.setBackgroundResource(android.R.color.transparent);
        accentImage1.setBackgroundResource(android.R.color.transparent);
        accentImage2.setBackgroundResource(android.R.color.transparent);
        accentImage3.setBackgroundResource(android.R.color.transparent);
        accentImage4.setBackgroundResource(android.R.color.transparent);
        accentImage5.setBackgroundResource(android.R.color.transparent);
        accentImage6.setBackgroundResource(android.R.color.transparent);

    }

    private void circleCurrentAccent(){

        // Only indices 0 to 6 are handled. Any other value, such as a stored accent outside that
        // range, leaves every image unringed.
        switch (sAccent){
            case 0:
                accentImage0.setBackgroundResource(R.drawable.circle);
                // SRC_IN tints the opaque pixels of the circle drawable yellow while keeping its
                // shape.
                accentImage0.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                accentImage1.setBackgroundResource(R.drawable.circle);
                accentImage1.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                accentImage2.setBackgroundResource(R.drawable.circle);
                accentImage2.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                accentImage3.setBackgroundResource(R.drawable.circle);
                accentImage3.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                accentImage4.setBackgroundResource(R.drawable.circle);
                accentImage4.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                accentImage5.setBackgroundResource(R.drawable.circle);
                accentImage5.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;
            case 6:
                accentImage6.setBackgroundResource(R.drawable.circle);
                accentImage6.getBackground().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
                break;


        }

    }
}
