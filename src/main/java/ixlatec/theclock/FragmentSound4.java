/*
 * Shows the user's saved online radio stations as a list, lets the user pick one as the alarm
 * sound, and adds new stations. getDataOwnRadios builds the rows from the first Global.radioCount
 * entries of the parallel Global.radioTitles and Global.radioURLs arrays. Picking a row writes the
 * choice into the Global.tempAlarm* fields and stops any preview. Adding a station appends to the
 * arrays, saves them and rebuilds the adapter. The adapter sits in a static field that
 * onCreateView creates and that onResume and onPause then refresh, so onCreateView must have run
 * before either of them.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentSound4 extends Fragment {


    private ScrollView scrollSound4;
    private RecyclerView recyclerViewOwnRadios;
    /**
     * Static, so this field holds whichever adapter was set last; onCreateView and the add-station
     * handler replace it, and onResume and onPause refresh it.
     */
    public static SoundAdapterOwnRadios adapterOwnRadios;
    private int currentSelectedSoundType;

        public static FragmentSound4 newInstance(String param1, String param2) {
            FragmentSound4 fragment = new FragmentSound4();
            return fragment;
        }

        public FragmentSound4() {

        }

        @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_sound4, container, false);

            scrollSound4 = (ScrollView)view.findViewById(R.id.scrollSound4);

            // Own Radios

            recyclerViewOwnRadios = (RecyclerView)view.findViewById(R.id.recyclerViewOwnRadios);
            recyclerViewOwnRadios.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapterOwnRadios = new SoundAdapterOwnRadios(getActivity(), getDataOwnRadios());
            recyclerViewOwnRadios.setAdapter(adapterOwnRadios);

            final SoundAdapterOwnRadios.OwnRadiosItemClickListener ownRadiosClick =
                    new SoundAdapterOwnRadios.OwnRadiosItemClickListener(){
                        // Sound type 3 marks an own-radio choice and is the same value that
                        // decides whether onCreateView scrolls to the selection. position indexes
                        // Global.radioURLs directly, which matches because the rows were built
                        // from the same arrays in the same order.
                        public void onItemClick(View view, int position, int which) throws IOException {

                            Log.d("clicked", "Own music clicked at:" + position);
                            Global.tempAlarmSoundType = 3;
                            Global.tempAlarmSoundListItem = position;
                            Global.tempAlarmRadioURL = Global.radioURLs[Global.tempAlarmSoundListItem];


                            // Stop preview media (music, sound, ringtone)
                            final PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
                            // Stops any preview so a previously sampled sound does not keep
                            // playing after a station is chosen, and clears the shared flag to
                            // match.
                            mediaPlayer.stopAudioFile();
                            Global.isPreviewMediaPlaying = false;

                            // Update adapter
                            adapterOwnRadios.notifyDataSetChanged();

                        }
                    };
            // The listener is kept in ownRadiosClick so the add-station code can attach it again
            // to the adapter it rebuilds.
            adapterOwnRadios.setClickListener(ownRadiosClick);

            final ConstraintLayout ownRadiosLayout = (ConstraintLayout) view.findViewById(R.id.ownRadiosLayout);

            ownRadiosLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // At most 25 stations; from 25 on, only a toast is shown. The limit is checked
                    // when the dialog opens, not when OK is pressed.
                    if (Global.radioCount < 25) {

                        Log.d("radios", "Add radio clicked");


                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.radio_add_dialog, null);
                        final EditText radiotitleBox = (EditText) layout.findViewById(R.id.editTextRadioTitle);
                        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from switching to full-screen
                        // extract mode, e.g. in landscape, so the dialog stays visible while
                        // typing.
                        radiotitleBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                        // The title box takes focus so the keyboard, forced visible below, opens
                        // on it.
                        radiotitleBox.requestFocus();
                        final EditText URLBox = (EditText) layout.findViewById(R.id.editTextRadioURL);
                        URLBox.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

                        // Predefine URL text
                        URLBox.setText("http://");

                        // Build the dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setMessage(R.string.enterOnlineRadioInfo);
                        builder.setCancelable(true);
                        builder.setView(layout);
                        // This OK listener is left empty; the real handler is attached to the
                        // button after show(), which lets a click keep the dialog open.
                        builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                        builder.setNegativeButton(R.string.strCancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing
                                }
                            });


                        final AlertDialog dialog = builder.create();
                        // The soft input mode is set on the window before show() so the keyboard
                        // appears together with the dialog.
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        dialog.show();

                        // getButton returns the button only after show(). Setting its listener
                        // replaces the default one that would dismiss on every click, so the
                        // dialog now closes only through the dismiss() call below.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Boolean wantToCloseDialog = false;

                                // An empty name or address keeps the dialog open.
                                if (radiotitleBox.getText().length() > 0 && URLBox.getText().length() > 0) {

                                    // Title and URL share one index in the parallel arrays, and
                                    // both are written before the count is raised, so every index
                                    // below radioCount stays filled.
                                    Global.radioTitles[Global.radioCount] = radiotitleBox.getText().toString();
                                    Global.radioURLs[Global.radioCount] = URLBox.getText().toString();

                                    // The new station takes the first free slot: with 3 stations
                                    // it is written at index 3, selectedRadio becomes 3 and
                                    // radioCount becomes 4.
                                    Global.selectedRadio = Global.radioCount;
                                    Global.radioCount++;
                                    Log.d("Radio", "New radio count:" + Global.radioCount);

                                    // Save radio info
                                    SaveToLocals.SaveRadioInfo(view.getContext());

                                    // A fresh adapter is built because getDataOwnRadios returns a
                                    // new copy.
                                    recyclerViewOwnRadios.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    // The new adapter starts with no click listener, so the shared
                                    // one is attached again. Assigning the static field also makes
                                    // onResume and onPause refresh this adapter rather than the
                                    // old one.
                                    adapterOwnRadios = new SoundAdapterOwnRadios(getActivity(), getDataOwnRadios());
                                    adapterOwnRadios.setClickListener(ownRadiosClick);
                                    recyclerViewOwnRadios.setAdapter(adapterOwnRadios);

                                      wantToCloseDialog = true;
                                }

                                if(wantToCloseDialog)
                                    dialog.dismiss();
                            }
                        });
                        // Cancel is also rebound after show() and simply dismisses.
                        dialog.getButton(dialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Boolean wantToCloseDialog = true;
                                if(wantToCloseDialog)
                                    dialog.dismiss();
                            }
                        });

                    }
                    else {
                        Toast.makeText(view.getContext(), getString(R.string.max_radio_count_alert), Toast.LENGTH_LONG).show();
                    }
                }
            });


            // Scroll to selected item in scrollview
            if (Global.tempAlarmSoundType == 3) {
                // post() runs the scroll after the view has been laid out, when the ScrollView's
                // content height is known.
                scrollSound4.post(new Runnable() {
                                      @Override
                                      public void run() {
                                          // Each row is taken as 47 dp tall; e.g. list item 4
                                          // gives 188 dp, which dp2px turns into 376 px at density
                                          // 2.0.
                                          int itemPos = Global.tempAlarmSoundListItem * 47;
                                          scrollSound4.smoothScrollTo(0, dp2px(itemPos));
                                      }
                                  });
            }



            return view;
        }

        /** Converts Dp to Pixel */
        private int dp2px(int dp) {
            // applyDimension multiplies by the display density and returns a float, which the cast
            // truncates; e.g. 188 dp at density 2.625 is 493.5, giving 493 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        }

        @Override
        public void onResume(){
            super.onResume();
            // Rebinds the rows of the adapter currently held in adapterOwnRadios each time the
            // fragment returns to the foreground.
            adapterOwnRadios.notifyDataSetChanged();
        }



        /**
         * Row holder for one station, with package-private fields and no accessors;
         * getDataOwnRadios fills it.
         */
        public static class OwnRadiosList {
            String radioTitle;
            String radioURL;
    }

    /**
     * Builds a new list on each call from indices 0 to radioCount - 1; with radioCount 0 it
     * returns an empty list, not null.
     */
    public List<FragmentSound4.OwnRadiosList> getDataOwnRadios() {
        List<FragmentSound4.OwnRadiosList> data = new ArrayList<>();


        // Displaying existing radios if exists
        for (int i = 0; i < Global.radioCount; i++) {
            FragmentSound4.OwnRadiosList radios = new FragmentSound4.OwnRadiosList();
            radios.radioTitle = Global.radioTitles[i];
            radios.radioURL = Global.radioURLs[i];
            data.add(radios);

        }


        return data;
    }


    @Override
    public void onPause() {
        super.onPause();

        // Stop preview media (music, sound, ringtone)
        final PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
        // Stops preview playback when the fragment leaves the foreground so a sample does not keep
        // playing on another screen, then clears the shared flag and refreshes the rows.
        mediaPlayer.stopAudioFile();
        Global.isPreviewMediaPlaying = false;

        // Update adapter
        adapterOwnRadios.notifyDataSetChanged();
    }

}
