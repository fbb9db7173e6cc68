/*
 * Builds a card dialog with a transparent window and puts the caller's message in place of the
 * layout text when one is given. The get button closes the dialog, sets the purchase-screen marker
 * and opens ActivityPurchases. The maybe-later button only closes it. The caller must set mText
 * before show(), because it is read only once, when the view is created.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Tells a non-premium user that a feature or limit needs premium; the get button opens the
 * purchase screen.
 */
public class FragmentGetPremium extends DialogFragment {

    // Message shown instead of the layout's default text, when set
    public String mText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_premium, container, false);
        // A transparent window background lets the card's own background and shape show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        TextView messageText = (TextView) view.findViewById(R.id.textAmp);
        if (mText != null) {
            messageText.setText(mText);
        }

        view.findViewById(R.id.getButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // This marker is set just before ActivityPurchases starts, the same as at every
                // route into that screen in MainActivity.
                Global.activityPurchasesCheck = "something";
                startActivity(new Intent(getActivity(), ActivityPurchases.class));
            }
        });
        view.findViewById(R.id.maybeLaterButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return view;
    }
}
