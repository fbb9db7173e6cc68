/*
 * Shows two alarm-sound lists on one scrolling screen: the device's own ringtones, read from
 * RingtoneManager, and a fixed set of fourteen downloadable premium ringtones. onCreateView builds
 * both lists and stores their adapters in public static fields, so the other sound fragments can
 * refresh them, then scrolls to the current choice. A tap writes the chosen type and position into
 * Global.tempAlarmSoundType and Global.tempAlarmSoundListItem, stops any preview playback, and
 * redraws the list of the previously chosen type and then this one. downloadAll needs
 * getDataPremiumRingtones and onCreateView to have run first, because it reads the URLs and the
 * adapter that they set up.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.RingtoneManager;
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

public class FragmentSound2 extends Fragment implements SoundAdapterRingtones.RingtonesItemClickListener{

    /**
     * Returns a fragment with an empty argument Bundle; param1 and param2 are not put into it.
     */
    public static FragmentSound2 newInstance(String param1, String param2) {
        FragmentSound2 fragment = new FragmentSound2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public FragmentSound2() {
        // Required empty public constructor
    }

    /**
     * Shared by every instance and read by the click handlers of other sound fragments; it is null
     * until some FragmentSound2 has run onCreateView, and it is replaced each time the view is
     * rebuilt.
     */
    public static SoundAdapterPremiumRingtones adapterPremiumRingtones;
    /**
     * Same sharing rule as adapterPremiumRingtones; FragmentSound3 refreshes it when the previous
     * choice was a type 1 ringtone.
     */
    public static SoundAdapterRingtones adapterRingtones;
    private ScrollView scrollSound2;
    private TextView textDownloadAllPremium;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View rootView = inflater.inflate(R.layout.fragment_sound2, container, false);

        scrollSound2 = rootView.findViewById(R.id.scrollSound2);
        textDownloadAllPremium = rootView.findViewById(R.id.textDownloadAllPremium);
        
        // The download-all link starts hidden, though its click handler is still attached below.
        textDownloadAllPremium.setVisibility(View.GONE);
        
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewRingtones);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getDataRingtones also rewrites the Global ringtone arrays and persists them, so each
        // rebuild of this view refreshes the saved list.
        adapterRingtones = new SoundAdapterRingtones(getActivity(), getDataRingtones(getActivity().getApplicationContext()));
        adapterRingtones.setClickListener(this);
        recyclerView.setAdapter(adapterRingtones);

        RecyclerView recyclerPremiumRingtones = (RecyclerView) rootView.findViewById(R.id.recyclerViewPremiumRingtones);
        recyclerPremiumRingtones.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getDataPremiumRingtones fills the Global title and URL arrays that premium clicks and
        // downloadAll later read, so it must run before either.
        adapterPremiumRingtones = new SoundAdapterPremiumRingtones(getActivity(), getDataPremiumRingtones());

        recyclerPremiumRingtones.setAdapter(adapterPremiumRingtones);

        adapterPremiumRingtones.setClickListener(new SoundAdapterPremiumRingtones.PremiumRingtonesItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int convertView)
            throws IOException {
                Log.d("clicked", "Premium ringtones clicked at:" + position);

                // actual click
                if ((Global.isAppPro || Global.isAppGold || MaxAdManager.isRewardedUnlockActive(getContext())) && Global.isPremiumRingtonesDownloaded[position]) {
                    // Reached only when the app is Pro or Gold or a rewarded unlock is active, and
                    // only if the tapped tone's file is already downloaded; other taps do nothing.
                    // The old type is kept so its list can be redrawn.
                    int temp = Global.tempAlarmSoundType;

                    // 8 is the type code this file writes for a premium ringtone; the scroll check
                    // in onCreateView tests for the same value.
                    Global.tempAlarmSoundType = 8;
                    Global.tempAlarmSoundListItem = position;

                    // stop playing any preview music
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;

                    // Redraws the list of the previously chosen type; for example, a previous type
                    // 4 refreshes FragmentSound3.adapterLoudtones. A value outside 1 to 9 matches
                    // no case and refreshes nothing.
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
            
                    // Redraws this list last so the new choice shows; when temp was also 8, the
                    // list is refreshed twice.
                    FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                }
            }
        });
        
        // scroll to selected position in heading mode (all selected type headings will be above list)
        if (Global.tempAlarmSoundType == 8) {
            // Posted so the scroll runs after the layout pass, when the ScrollView knows its
            // content height; item indexes below 7 go to the top and higher ones go 400 dp down.
            scrollSound2.post(new Runnable() {
                public void run() {
                    if (Global.tempAlarmSoundListItem < 7) scrollSound2.smoothScrollTo(0, dp2px(0));
                    else scrollSound2.smoothScrollTo(0, dp2px(400));
                }
            });
        }

        // Scroll to selected position in heading mode (all selected type headings will be above list) 
        if (Global.tempAlarmSoundType == 1)
        scrollSound2.post(new Runnable() {
                public void run() {
                    int rowHeigth = 47;  // custom row height
                    
                    // For item 3 the target is 850 + 3 * 47 = 991 dp, which dp2px converts to
                    // pixels for the screen density.
                    scrollSound2.smoothScrollTo(0, dp2px(850 + Global.tempAlarmSoundListItem * rowHeigth)); // smooth scroll, 0= leftmost position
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
     * Starts one background download for each premium ringtone that is not yet downloaded and
     * flags it as downloading; both Global.premiumRingtonesUrl and adapterPremiumRingtones must
     * already be set, because both are read here.
     */
    public static void downloadAll(Context ctx) {
        for (int i=0; i<14; i++) {
            if (!Global.isPremiumRingtonesDownloaded[i]) {

                String tempFileName;
                String tempDirectory;

            String[] passData;

                // Indexes 1, 4 and 5 are saved as .wav and the rest as .mp3, matching the URLs set
                // in getDataPremiumRingtones; for example, i = 4 gives premium_ringtones_4.wav in
                // directory "4".
                tempFileName = "premium_ringtones_" + i + (i == 1 || i == 4 || i == 5 ? ".wav" : ".mp3");
                tempDirectory = String.valueOf(i);
                passData = new String[]{Global.premiumRingtonesUrl[i], tempFileName, tempDirectory, "1"};

                DownloadRingtonesAsync download = new DownloadRingtonesAsync(ctx);
                // THREAD_POOL_EXECUTOR lets the downloads run in parallel, rather than one after
                // another on AsyncTask's serial default executor.
                download.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, passData);
                
                // Set on the calling thread right after the start, so the redraw below can already
                // show the row as in progress.
                Global.isPremiumRingtonesDownloading[i] = true;
            }
            adapterPremiumRingtones.notifyDataSetChanged();
        }
    }
    
    // Convert dp to pixel
    private int dp2px(int dp) {
        // applyDimension multiplies by the display density and the cast drops the fraction: at
        // density 2.625, 47 dp is 123.375 and becomes 123 px. getResources needs the fragment to
        // be attached.
        Resources resources = getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.getDisplayMetrics()
        );
    }
    
    
    @Override
    public void onResume() { 
        super.onResume();
        // onCreateView runs before onResume in the fragment lifecycle, so both adapters exist
        // here; the redraw picks up download and selection changes made while the fragment was
        // away.
        adapterPremiumRingtones.notifyDataSetChanged();
        adapterRingtones.notifyDataSetChanged();
    }

   public List<RingtonesList> getDataRingtones(Context ctx) {
        
        // Queries the system ringtone list, copies each title and URI into a row, mirrors the rows
        // into Global, and saves them.
        RingtoneManager ringtoneMgr = new RingtoneManager(ctx);

        // Only TYPE_RINGTONE sounds are listed, not notification or alarm sounds.
        ringtoneMgr.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor allRingtones = ringtoneMgr.getCursor();

        List<RingtonesList> data = new ArrayList<>();
       
        while (allRingtones.moveToNext()) {
            RingtonesList genreList = new RingtonesList();
            String tempTitle = allRingtones.getString(RingtoneManager.TITLE_COLUMN_INDEX);

            // Builds each row's playable URI from the collection URI, a "/" and the row id.
            String tempUri = allRingtones.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + allRingtones.getString(RingtoneManager.ID_COLUMN_INDEX);

            genreList.mainTitle = tempTitle;
            genreList.ringtoneUri = tempUri;

            data.add(genreList);
        }
        
        // put names and uri in global arrays
        Log.d("ringtones", "Size:" + data.size());
        // The arrays are reallocated to the exact row count, so index i here matches row i of the
        // returned list; with no ringtones they are empty and freeRingtonesCount is 0.
        Global.ringtoneUris = new String[data.size()];
        Global.ringtoneTitles = new String[data.size()];

        Global.freeRingtonesCount = data.size(); // save total ringtones count

        for (int i=0; i<data.size(); i++) {
            Global.ringtoneUris[i] = data.get(i).ringtoneUri;
            Global.ringtoneTitles[i] = data.get(i).mainTitle;
        }

        // Persisted only after the arrays are filled, so the saved titles and URIs match this
        // query.
        SaveToLocals.SaveFreeRingtonesInfo(ctx);    // save free ringtones info (title and uri)
       
        return data;
    }

    /**
     * Row model for one device ringtone: the title to show and the URI built above.
     */
    public class RingtonesList {
        String mainTitle;
        String ringtoneUri;
    }

    public List<PremiumRingtonesList> getDataPremiumRingtones() {


        // LOCAL CONTENT
        
        List<PremiumRingtonesList> data = new ArrayList<>();

        // Entries 0 to 13 fill the shared Global title, artist and URL arrays, and downloadAll
        // reads the URLs by the same index; every artist entry is left empty.
        Global.premiumRingtonesTitle[0] = "Vintage Clock";
        Global.premiumRingtonesArtist[0] = "";
        Global.premiumRingtonesUrl[0] = "https://www.tonesource.example/ringtones/vintage_clock.mp3";

        Global.premiumRingtonesTitle[1] = "Digital Watch";
        Global.premiumRingtonesArtist[1] = "";
        Global.premiumRingtonesUrl[1] = "https://www.tonesource.example/ringtones/digital_clock.wav";

        Global.premiumRingtonesTitle[2] = "Beep Beep";
        Global.premiumRingtonesArtist[2] = "";
        Global.premiumRingtonesUrl[2] = "https://www.tonesource.example/ringtones/beep_beep.mp3";

        Global.premiumRingtonesTitle[3] = "Beep Beep Fast";
        Global.premiumRingtonesArtist[3] = "";
        Global.premiumRingtonesUrl[3] = "https://www.tonesource.example/ringtones/beep_beep_fast.mp3";

        Global.premiumRingtonesTitle[4] = "Flip Clock";
        Global.premiumRingtonesArtist[4] = "";
        Global.premiumRingtonesUrl[4] = "https://www.tonesource.example/ringtones/flip_clock.wav";

        Global.premiumRingtonesTitle[5] = "Cuckoo";
        Global.premiumRingtonesArtist[5] = "";
        Global.premiumRingtonesUrl[5] = "https://www.tonesource.example/ringtones/cuckoo.wav";
        
        Global.premiumRingtonesTitle[6] = "Soft Alarm";
        Global.premiumRingtonesArtist[6] = "";
        Global.premiumRingtonesUrl[6] = "https://www.tonesource.example/ringtones/alarm.mp3";

        
        Global.premiumRingtonesTitle[7] = "Wake up call 1";
        Global.premiumRingtonesArtist[7] = "";
        Global.premiumRingtonesUrl[7] = "https://www.tonesource.example/ringtones/ringtone0.mp3";

        Global.premiumRingtonesTitle[8] = "Wake up call 2";
        Global.premiumRingtonesArtist[8] = "";
        Global.premiumRingtonesUrl[8] = "https://www.tonesource.example/ringtones/ringtone1.mp3";
        
        Global.premiumRingtonesTitle[9] = "Wake up call 3";
        Global.premiumRingtonesArtist[9] = "";
        Global.premiumRingtonesUrl[9] = "https://www.tonesource.example/ringtones/ringtone2.mp3";

        Global.premiumRingtonesTitle[10] = "Rooster";
        Global.premiumRingtonesArtist[10] = "";
        Global.premiumRingtonesUrl[10] = "https://www.tonesource.example/ringtones/rooster.mp3";

        Global.premiumRingtonesTitle[11] = "Trumpet Reveille";
        Global.premiumRingtonesArtist[11] = "";
        Global.premiumRingtonesUrl[11] = "https://www.tonesource.example/ringtones/trumpet_reveille.mp3";

        Global.premiumRingtonesTitle[12] = "Energy of Jazz";
        Global.premiumRingtonesArtist[12] = "";
        Global.premiumRingtonesUrl[12] = "https://www.tonesource.example/ringtones/jazz.mp3";

        Global.premiumRingtonesTitle[13] = "Morning Piano";
        Global.premiumRingtonesArtist[13] = "";
        Global.premiumRingtonesUrl[13] = "https://www.tonesource.example/ringtones/morning_piano.mp3";

        // Builds one row for each index from 0 to 13; this count has to match the number of
        // entries set above and the loop bound in downloadAll.
        for (int i = 0; i < 14; i++) {  // premium ringtones count (num of songs)
            PremiumRingtonesList content = new PremiumRingtonesList();
            
            // Both fields come from Global.getPremiumRingtonesTitle rather than the raw array, so
            // each row shows whatever that method returns for its index.
            content.mainTitle = Global.getPremiumRingtonesTitle(getActivity(), i);
            content.subTitle = Global.getPremiumRingtonesTitle(getActivity(), i);
            data.add(content);
        }
        
        return data;
    }

    public class PremiumRingtonesList {
        String mainTitle;
        String subTitle;
    }

    /**
     * Handles a tap on a device ringtone. Unlike the premium handler, it has no unlock or download
     * check, so every tap selects type 1 at the tapped position.
     */
    @Override
    public void onItemClick(View view, int position, int convertView)
            throws IOException {
        Log.d("itemclick", "Clicked on item:" + position);

        int temp = Global.tempAlarmSoundType;
        
        Global.tempAlarmSoundType = 1;
        Global.tempAlarmSoundListItem = position;

        // stop playing any preview music
        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
        Global.isPreviewMediaPlaying = false;

        // Uses the same dispatch as the premium handler: the old type's list is redrawn against
        // the new Global selection.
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

        FragmentSound2.adapterRingtones.notifyDataSetChanged();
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
