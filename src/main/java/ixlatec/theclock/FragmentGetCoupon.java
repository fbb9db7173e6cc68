package ixlatec.theclock;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Tells the user that a theme coupon is waiting. It only informs: the coupon is spent by the
 * settings screen's buy button, which marks that one theme as bought.
 */
public class FragmentGetCoupon extends DialogFragment {

    // true when shown on the app theme screen, false on the night theme screen
    public boolean isDisplayedForAppTheme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_coupon, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        TextView messageText = (TextView) view.findViewById(R.id.textAmp);
        messageText.setText(isDisplayedForAppTheme ? R.string.set_your_awesome_theme : R.string.stunning_night_clock);

        view.findViewById(R.id.getButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return view;
    }
}
