/*
 * Shows two alarm-sound lists on one scrolling screen: five built-in loud tones and seven
 * downloadable premium loud tones. The adapters live in public static fields that the sound
 * fragments' click handlers refresh by type. A tap writes the chosen type and position into
 * Global, stops any preview, and redraws the previous type's list and then this one. Type 4 marks
 * a built-in loud tone and type 9 a premium one; onCreateView scrolls to the section that matches
 * the current type, and downloadAll fetches missing premium files in parallel.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentSound3 extends Fragment implements SoundAdapterLoudtones.LoudtonesItemClickListener {

    /**
     * Returns a fragment with an empty argument Bundle; param1 and param2 are not put into it.
     */
    public static FragmentSound3 newInstance(String param1, String param2) {
        FragmentSound3 fragment = new FragmentSound3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentSound3() {
        // Required empty public constructor
    }

    /**
     * Shared static adapters: null before the first onCreateView and replaced whenever the view is
     * rebuilt; the click handlers in FragmentSound2 and in this file refresh them by type.
     */
    public static SoundAdapterLoudtones adapterLoudtones;
    // premium
    public static SoundAdapterPremiumLoudtones adapterPremiumLoudtones;

    private ScrollView scrollSound3;
    private TextView textDownloadAllPremium;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sound3, container, false);

        scrollSound3 = rootView.findViewById(R.id.scrollSound3);
        textDownloadAllPremium = rootView.findViewById(R.id.textDownloadAllPremium);

        textDownloadAllPremium.setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewLoudtones);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getDataLoudtones reads a string resource, so it needs the fragment to be attached.
        adapterLoudtones = new SoundAdapterLoudtones(getActivity(), getDataLoudtones());
        adapterLoudtones.setClickListener(this);
        recyclerView.setAdapter(adapterLoudtones);

        RecyclerView recyclerPremiumTones = (RecyclerView) rootView.findViewById(R.id.recyclerViewPremiumLoudtones);
        recyclerPremiumTones.setLayoutManager(new LinearLayoutManager(getActivity()));
       
        // Fills the Global premium loudtone arrays before the adapter is built, so later clicks
        // and downloadAll read titles and URLs that are already set.
        adapterPremiumLoudtones = new SoundAdapterPremiumLoudtones(getActivity(), getDataPremiumLoudtones());

        recyclerPremiumTones.setAdapter(adapterPremiumLoudtones);

        adapterPremiumLoudtones.setClickListener(new SoundAdapterPremiumLoudtones.PremiumLoudtonesItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int convertView) throws IOException {
                Log.d("clicked", "Premium Loudtones clicked at:" + position);

                // actual click
                if ((Global.isAppPro || Global.isAppGold || MaxAdManager.isRewardedUnlockActive(getContext())) && Global.isPremiumLoudtonesDownloaded[position]) {

                    // Runs only for Pro or Gold or an active rewarded unlock, and only when the
                    // tapped tone's file is downloaded; other taps are ignored.
                    int temp = Global.tempAlarmSoundType;

                    // 9 is the type code for a premium loud tone; onCreateView scrolls 400 dp down
                    // when it finds this value.
                    Global.tempAlarmSoundType = 9;
                    Global.tempAlarmSoundListItem = position;

                    // stop playing any preview music
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;

                    // Redraws the previously selected type's list; for example, a prior type 1
                    // refreshes FragmentSound2.adapterRingtones. Values outside 1 to 9 refresh
                    // nothing.
                    switch (temp) {
                        case 1:
                            FragmentSound2.adapterRingtones.notifyDataSetChanged();
                            break;
                        case 2:
                            FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                            break;
                        case 3:
                            FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                            break;
                        case 4:
                            FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                            break;
                        case 5:
                            FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                            break;
                        case 6:
                            FragmentSound5.adapterSpotify.notifyDataSetChanged();
                            break;
                        case 7:
                            FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
                            break;
                        case 8:
                            FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                            break;
                        case 9:
                            FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                            break;
                    }

                    // This list is redrawn last so the new choice shows even when the type has not
                    // changed.
                    FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                }
            }
        });

        // scroll to selected position in heading mode (all selected type headings will be above list)
        if (Global.tempAlarmSoundType == 9) scrollSound3.post(new Runnable() {
            public void run() {
                // Posted so the scroll runs after layout; 400 dp is 1050 px at density 2.625.
                scrollSound3.smoothScrollTo(0, dp2px(400)); // smooth scroll, 0= leftmost position
            }
        });


        // scroll to selected position in heading mode (all selected type headings will be above list)
        if (Global.tempAlarmSoundType == 4) scrollSound3.post(new Runnable() {
            public void run() {
                // A built-in loud tone choice scrolls back to the top.
                scrollSound3.smoothScrollTo(0, dp2px(0)); // smooth scroll, 0= leftmost position
            }
        });

        textDownloadAllPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    downloadAll(v.getContext());
            }
        });

        return rootView;
    }

    /**
     * Starts a parallel download for each of the seven premium loud tones not yet downloaded and
     * flags it as downloading; getDataPremiumLoudtones and onCreateView must have run first,
     * because this reads the URLs and adapterPremiumLoudtones.
     */
    public static void downloadAll(Context ctx) {
        for (int i=0; i<7; i++) {
             if (!Global.isPremiumLoudtonesDownloaded[i]) {

                String tempFileName;
                String tempDirectory;

                String[] passData;

                // Only index 3 is saved as .wav, matching its URL; for example, i = 2 gives
                // premium_loudtones_2.mp3 in directory "2".
                tempFileName = "premium_loudtones_" + i + (i == 3 ? ".wav" : ".mp3");
                tempDirectory = String.valueOf(i);
                passData = new String[]{Global.premiumLoudtonesUrl[i], tempFileName, tempDirectory, "1"};

                DownloadLoudtonesAsync download = new DownloadLoudtonesAsync(ctx);
                download.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, passData);   // multi threading
                 
                Global.isPremiumLoudtonesDownloading[i] = true;
            }
            adapterPremiumLoudtones.notifyDataSetChanged();
        }
    }

    // Convert dp to pixel
    private int dp2px(int dp) {
        Resources resources = getResources();
        // Scales by display density and truncates toward zero; 0 dp stays 0 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.getDisplayMetrics()
        );
    }
    
    
    @Override
    public void onResume() { // refresh download, playing icons
        super.onResume();
        // onCreateView runs before onResume in the fragment lifecycle, so both adapters exist
        // here.
        adapterPremiumLoudtones.notifyDataSetChanged();
        adapterLoudtones.notifyDataSetChanged();
    }

    public List<LoudtonesList> getDataLoudtones() {

        List<LoudtonesList> data = new ArrayList<>();
        // Each title is the localized loud_tones string, a space, and a number from
        // Global.toLocale; indexes 0 to 4 get numbers 1 to 5, and the index is what a tap stores.
        String[] datatest = new String[5];

        for (int i = 0; i < 5; i++) {
            datatest[i] = getString(R.string.loud_tones) + " " + Global.toLocale(i +1);
        }

        for (int i = 0; i < datatest.length; i++) {
            LoudtonesList vintage = new LoudtonesList();
            vintage.mainTitle = datatest[i];
            data.add(vintage);
        }
     return data;
    }

    /**
     * Row model holding only the title shown for one built-in loud tone.
     */
    public class LoudtonesList {
        String mainTitle;
    }
    

// PREMIUM LOUDTONES
    
public List<PremiumLoudtonesList> getDataPremiumLoudtones() {
        // Entries 0 to 6 set the shared Global title, artist and URL arrays, and downloadAll reads
        // the URLs by the same index, so this count must match its loop bound of 7.
        List<PremiumLoudtonesList> data = new ArrayList<>();

        // LOCAL CONTENT

    Global.premiumLoudtonesTitle[0] = "Siren alarm";
    Global.premiumLoudtonesArtist[0] = "";
    Global.premiumLoudtonesUrl[0] = "https://www.tonesource.example/loudtones/crazy0.mp3";

    Global.premiumLoudtonesTitle[1] = "Red alert";
    Global.premiumLoudtonesArtist[1] = "";
    Global.premiumLoudtonesUrl[1] = "https://www.tonesource.example/loudtones/crazy1.mp3";

    Global.premiumLoudtonesTitle[2] = "Intruder alarm";
    Global.premiumLoudtonesArtist[2] = "";
    Global.premiumLoudtonesUrl[2] = "https://www.tonesource.example/loudtones/crazy2.mp3";

    Global.premiumLoudtonesTitle[3] = "Evacuate";
    Global.premiumLoudtonesArtist[3] = "";
    Global.premiumLoudtonesUrl[3] = "https://www.tonesource.example/loudtones/crazy3.wav";

    Global.premiumLoudtonesTitle[4] = "Shout wake up";
    Global.premiumLoudtonesArtist[4] = "";
    Global.premiumLoudtonesUrl[4] = "https://www.tonesource.example/loudtones/crazy4.mp3";

    Global.premiumLoudtonesTitle[5] = "Wake up yell";
    Global.premiumLoudtonesArtist[5] = "";
    Global.premiumLoudtonesUrl[5] = "https://www.tonesource.example/loudtones/crazy5.mp3";

    Global.premiumLoudtonesTitle[6] = "Crazy wake up";
    Global.premiumLoudtonesArtist[6] = "";
    Global.premiumLoudtonesUrl[6] = "https://www.tonesource.example/loudtones/crazy6.mp3";

    for (int i = 0; i < 7; i++) {  // premium Loudtones count (num of songs)
            PremiumLoudtonesList vintage = new PremiumLoudtonesList();
            // Titles are read straight from the array, and subTitle takes the artist entry, which
            // is empty for all seven tones.
            vintage.mainTitle = Global.premiumLoudtonesTitle[i];
            vintage.subTitle = Global.premiumLoudtonesArtist[i];
            data.add(vintage);
        }
        return data;
    }

    public class PremiumLoudtonesList {
        String mainTitle;
        String subTitle;
    }


    /**
     * Handles a tap on a built-in loud tone: every tap selects type 4 at that position, with no
     * unlock or download check.
     */
    @Override
    public void onItemClick(View view, int position, int convertView) throws IOException  {
        Log.d("itemclick", "Clicked on item:" + position);

        int temp = Global.tempAlarmSoundType;

        Global.tempAlarmSoundType = 4;
        Global.tempAlarmSoundListItem = position;
        // The position is also stored in Global.tempAlarmLoudTone, which the premium handler does
        // not set.
        Global.tempAlarmLoudTone = position;

        // stop playing any preview music
        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
        Global.isPreviewMediaPlaying = false;

        // Redraws the old type's list; when the old type was already 4, this list is refreshed
        // here and again below.
        switch (temp) {
            case 1:
                FragmentSound2.adapterRingtones.notifyDataSetChanged();
                break;
            case 2:
                FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                break;
            case 3:
                FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                break;
            case 4:
                FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                break;
            case 5:
                FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                break;
            case 6:
                FragmentSound5.adapterSpotify.notifyDataSetChanged();
                break;
            case 7:
                FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
                break;
            case 8:
                FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                break;
            case 9:
                FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                break;
        }

        FragmentSound3.adapterLoudtones.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        // Leaving the tab stops preview playback and clears the shared flag, so a tone previewed
        // here does not keep playing.
        super.onPause();

        // stop playing any preview music
        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
        Global.isPreviewMediaPlaying = false;
    }

    
}
