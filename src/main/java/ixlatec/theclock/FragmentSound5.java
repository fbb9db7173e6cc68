/*
 * Shows the user's saved Spotify items as a list, lets the user pick one as the alarm sound, and
 * opens the screens for adding more. getDataSpotify builds the rows from the first
 * Global.spotifyCount entries of the parallel title, URI and image URL arrays. Picking a row
 * writes sound type 6 and the item's URI and title into the Global.tempAlarm* fields and stops any
 * preview. Adding needs fewer than 25 items and Gold, Pro or an active rewarded unlock; without an
 * unlock the purchase screen opens instead. onResume rebuilds the adapter and the padlock state
 * each time the fragment returns.
 */
package ixlatec.theclock;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentSound5 extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ScrollView scrollSound5;
    private RecyclerView recyclerViewSpotify;
    /**
     * Static; onCreateView and onResume replace it, and onPause refreshes whichever adapter was
     * set last.
     */
    public static SoundAdapterSpotify adapterSpotify;

    private ImageView padlockImage;

    private int currentSelectedSoundType;


    public static FragmentSound5 newInstance(String param1, String param2) {
        FragmentSound5 fragment = new FragmentSound5();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentSound5() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sound5, container, false);

        scrollSound5 = (ScrollView)view.findViewById(R.id.scrollSound5);

        // Spotify

        recyclerViewSpotify = (RecyclerView)view.findViewById(R.id.recyclerViewSpotify);
        recyclerViewSpotify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterSpotify = new SoundAdapterSpotify(getActivity(), getDataSpotify());
        recyclerViewSpotify.setAdapter(adapterSpotify);

        adapterSpotify.setClickListener(
                new SoundAdapterSpotify.SpotifyItemClickListener(){
                    // Sound type 6 marks a Spotify choice and also decides the scroll in
                    // onCreateView. The URI goes into tempAlarmMedia and the title into
                    // tempAlarmRingtone, both read at the same index.
                    public void onItemClick(View view, int position, int which) throws IOException {

                        Log.d("clicked", "Own music clicked at:" + position);
                        Global.tempAlarmSoundType = 6;
                        Global.tempAlarmSoundListItem = position;
                        Global.tempAlarmMedia = Global.spotifyURIs[Global.tempAlarmSoundListItem];
                        Global.tempAlarmRingtone = Global.spotifyTitles[Global.tempAlarmSoundListItem];


                        // Stop preview media (music, sound, ringtone)
                        final PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
                        // Stops any preview so a previously sampled sound does not keep playing
                        // after an item is chosen, and clears the shared flag to match.
                        mediaPlayer.stopAudioFile();
                        Global.isPreviewMediaPlaying = false;

                        // Update adapter
                        adapterSpotify.notifyDataSetChanged();

                    }
                });

        padlockImage = (ImageView)view.findViewById(R.id.padlockImage);
        // The padlock is hidden here for the first display when any of the three unlocks holds;
        // onResume later sets it either way.
        if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(this.getContext()) ) {
            padlockImage.setVisibility(View.GONE);
        }

        final ConstraintLayout addSpotifyLayout = (ConstraintLayout) view.findViewById(R.id.addSpotifyLayout);

        addSpotifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The 25-item limit is checked before the unlock, so at the limit even a locked
                // user sees the toast rather than the purchase screen.
                if (Global.spotifyCount < 25) {

                    // Premium purchase check
                    if (!Global.isAppGold && !Global.isAppPro && !MaxAdManager.isRewardedUnlockActive(view.getContext())) {
                        Intent upgradeToGold = new Intent(getActivity(), ActivityPurchases.class);
                        // setPackage limits the intent to this app's own package.
                        upgradeToGold.setPackage(getActivity().getPackageName());
                        upgradeToGold.putExtra("ComingFromSounds", true);
                        upgradeToGold.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(upgradeToGold);
                        return;
                    }

                    Intent spotify = new Intent(view.getContext(), SpotifyActivity.class);
                    spotify.setPackage(getActivity().getPackageName());
                    spotify.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(spotify);

                }
                else {
                    Toast.makeText(view.getContext(), getString(R.string.max_spotify_count_alert), Toast.LENGTH_LONG).show();
                }
            }
        });


        // Scroll to selected item in scrollview
        if (Global.tempAlarmSoundType == 6) {
            // post() runs the scroll after the view has been laid out, when the ScrollView's
            // content height is known.
            scrollSound5.post(new Runnable() {
                @Override
                public void run() {
                    // Each row is taken as 47 dp tall; e.g. item 2 gives 94 dp, which dp2px
                    // converts with the display density.
                    int itemPos = Global.tempAlarmSoundListItem * 47;
                    scrollSound5.smoothScrollTo(0, dp2px(itemPos));
                }
            });
        }

        return view;
    }

    /** Converts Dp to Pixel */
    private int dp2px(int dp) {
        // applyDimension scales by the display density and returns a float, which the cast
        // truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    @Override
    public void onResume(){
        super.onResume();

        // onResume runs after onCreateView and on every return, so the list is rebuilt from the
        // current Global arrays each time; on the first resume this replaces the adapter just made
        // in onCreateView.
        recyclerViewSpotify.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterSpotify = new SoundAdapterSpotify(getActivity(), getDataSpotify());
        recyclerViewSpotify.setAdapter(adapterSpotify);

        // Premium purchase check
        if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(this.getContext())) {
            // Remove padlock
            padlockImage.setVisibility(View.GONE);
        } else {
            // The padlock is set both ways so it shows again once none of the unlocks holds any
            // longer.
            padlockImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Row holder for one Spotify item, with package-private fields and no accessors;
     * getDataSpotify fills it.
     */
    public static class SpotifyList {
        String spotifyTitle;
        String spotifyImageURL;
        String spotifyURI;
    }

    /**
     * Index i is read from all three parallel arrays, so each row's title, URI and image URL must
     * share that index; with spotifyCount 0 the list is empty.
     */
    public List<FragmentSound5.SpotifyList> getDataSpotify() {
        List<FragmentSound5.SpotifyList> data = new ArrayList<>();


        // Displaying existing Spotify items if exist
        for (int i = 0; i < Global.spotifyCount; i++) {
            FragmentSound5.SpotifyList spotifyItem = new FragmentSound5.SpotifyList();
            spotifyItem.spotifyTitle = Global.spotifyTitles[i];
            spotifyItem.spotifyURI = Global.spotifyURIs[i];
            spotifyItem.spotifyImageURL = Global.spotifyImageURLs[i];
            data.add(spotifyItem);

        }


        return data;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop preview media (music, sound, ringtone)
        final PreviewMediaPlayer mediaPlayer = PreviewMediaPlayer.getMediaPlayerInstance();
        // Stops preview playback when the fragment leaves the foreground, clears the shared flag
        // and refreshes the rows.
        mediaPlayer.stopAudioFile();
        Global.isPreviewMediaPlaying = false;

        // Update adapter
        adapterSpotify.notifyDataSetChanged();
    }

}
