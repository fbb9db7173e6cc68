/*
 * Shows a special-offer dialog card with a message and two buttons: one opens the purchase screen
 * in special-offer mode, the other only closes. The message is mText when that was set before the
 * view is created, but a Pro user who lacks Gold or Silver gets the Pro offer text instead.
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

public class FragmentSpecialOffer extends DialogFragment {

    private TextView  buttonGotIt, buttonMaybeLater;
    private TextView messageText;
    /**
     * Public, so the caller can set it before the dialog creates its view; null leaves the
     * layout's own text.
     */
    public String mText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_special_offer, container, false);

        // A transparent window background removes the default dialog background, so only the card
        // from the layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Find views and set text
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        buttonGotIt = (TextView) view.findViewById(R.id.getButton);
        buttonMaybeLater = (TextView) view.findViewById(R.id.maybeLaterButton);
        messageText = (TextView) view.findViewById(R.id.textAmp);

        // The card's background is set through Global.setCardViewBackground, using the application
        // context.
        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        // Set message
        if (mText != null) {
            messageText.setText(mText);
        }

        // Checked after mText, so it wins: e.g. Pro with Gold but not Silver gets the Pro offer
        // text, while Pro with both Gold and Silver keeps mText.
        if (Global.isAppPro && (Global.isAppGold == false || Global.isAppSilver == false)) {
            messageText.setText(R.string.check_out_special_offer_for_pro);
        }

        // Set button actions
        buttonGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getDialog().dismiss();

                Global.activityPurchasesCheck = "something";
                Intent IntentPurchase = new Intent(getActivity(), ActivityPurchases.class);
                // IsSpecial true opens the purchase screen in its special-offer mode.
                IntentPurchase.putExtra("IsSpecial", true);
                FragmentSpecialOffer.this.getActivity().startActivity(IntentPurchase);
            }
        });
        buttonMaybeLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only closes the dialog; nothing is stored.
                getDialog().dismiss();
            }
        });

        return view;
    }

}
