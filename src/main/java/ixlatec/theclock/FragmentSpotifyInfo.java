/*
 * Shows a one-button info dialog before the Spotify screen, with a checkbox that, when ticked,
 * records that the info has been seen. Pressing the button saves that choice to SharedPreferences,
 * starts SpotifyActivity and closes the dialog.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class FragmentSpotifyInfo extends DialogFragment {

    private TextView button1;

    private CheckBox checkDoNotShowAgain;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_spotify_info, container, false);

        // A transparent window background removes the default dialog background, so only the card
        // from the layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Find views and set text
        CardView cardView = (CardView) view.findViewById(R.id.congratulation_card);
        button1 = (TextView) view.findViewById(R.id.mybutton);

        checkDoNotShowAgain = (CheckBox) view.findViewById(R.id.doNotShowAgain);

        Global.setCardViewBackground(getActivity().getApplicationContext(), cardView);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a ticked box changes anything; if it is unticked, Global.spotifySplashed
                // and the stored value stay as they were.
                if (checkDoNotShowAgain.isChecked() == true) {
                    Global.spotifySplashed = true;

                    // Remember that the info was shown
                    Context context = view.getContext();
                    // Mode 0 is Context.MODE_PRIVATE. The flag is stored under SpotifySplashed in
                    // TimerPrefs, so it persists beyond this process.
                    SharedPreferences prefs = context.getSharedPreferences("TimerPrefs", 0);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("SpotifySplashed", Global.spotifySplashed);
                    // apply() queues an asynchronous write and commit() then writes synchronously,
                    // so the value is on disk before SpotifyActivity is started.
                    edit.apply();
                    edit.commit();

                    Log.d("Saved", "Saved Spotify Splashed");
                }

                // Start Spotify activity
                Intent spotifyScreen = new Intent(view.getContext(), SpotifyActivity.class);
                // SpotifyActivity is started from the button's context before the dialog is
                // dismissed.
                view.getContext().startActivity(spotifyScreen);

                getDialog().dismiss();

                // The logged value is the shared flag, which this click set to true only if the
                // box was ticked.
                Log.d("spotify", "spotify splashed:" + Global.spotifySplashed);
            }
        });

        return view;
    }

}
