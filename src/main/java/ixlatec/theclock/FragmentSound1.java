/*
 * Shows the first alarm-sound page: a silent option, a fixed list of ten music-box tunes, twenty
 * premium tracks and the user's own picked audio files, and records the chosen one in shared
 * fields of Global. Each selection handler saves the previous sound type, writes the new type and
 * item index, stops any running preview, and then refreshes both the adapter that showed the old
 * choice and its own adapter, so only one row on any sound page shows as selected. Adapters are
 * kept in public static fields so that sibling sound fragments can refresh them in the same way.
 * Own music is added through the system document picker, and its result is handled in
 * onActivityResult, which stores the entry, keeps read access to the file and saves the list.
 */
package ixlatec.theclock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the music-box adapter itself, while the premium and own-music
 * adapters get anonymous listeners in onCreateView.
 */
public class FragmentSound1 extends Fragment implements SoundAdapterMusicBox.MusicBoxItemClickListener {

    /**
     * Scratch values for the file picked in onActivityResult; they are filled from the returned
     * URI and its metadata and then copied into the Global own-music arrays.
     */
    private String SongTitle, SongArtist, MP3Path;
    private Uri audioFileUriMedia;

    private ConstraintLayout silentLayout;
    private ImageView silentCircle;
    /**
     * These static adapters are reassigned each time onCreateView runs, and other sound fragments
     * call notifyDataSetChanged on them when the selection moves away from this page.
     */
    public static SoundAdapterMusicBox adapterMusicBox;
    public static SoundAdapterOwnMusic adapterOwnMusic;
    public static SoundAdapterPremiumMusic adapterPremiumMusic;
    private RecyclerView recyclerViewOwnMusic;
    private TextView textDownloadAllPremium;

    private ScrollView scrollSound1;
    private int currentSelectedSoundType;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public FragmentSound1() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentSound1.
     */
    public static FragmentSound1 newInstance(String param1, String param2) {
        // The arguments go into a Bundle rather than fields so the framework can restore them when
        // it recreates the fragment with the empty constructor.
        FragmentSound1 fragment = new FragmentSound1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the empty constructor and not
        // through newInstance, so both params stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sound1, container, false);

        silentLayout = view.findViewById(R.id.silentLayout);
        silentCircle = view.findViewById(R.id.silentCircle);
        scrollSound1 = view.findViewById(R.id.scrollSound1);
        textDownloadAllPremium = view.findViewById(R.id.textDownloadAllPremium);
        // Hidden from the start; the click listener set further down stays attached but cannot be
        // reached while the view is gone.
        textDownloadAllPremium.setVisibility(View.GONE);

        RecyclerView recyclerViewMusicBox = view.findViewById(R.id.recyclerViewMusicBox);
        recyclerViewMusicBox.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getDataMusicBox returns ten rows whose positions match the indices that onItemClick
        // later stores as the music-box selection.
        adapterMusicBox = new SoundAdapterMusicBox(getActivity(), getDataMusicBox());
        // Passing this routes music-box row clicks to onItemClick at the bottom of this class.
        adapterMusicBox.setClickListener(this);
        recyclerViewMusicBox.setAdapter(adapterMusicBox);

        RecyclerView recyclerViewPremiumMusic = view.findViewById(R.id.recyclerViewPremiumMusic);
        recyclerViewPremiumMusic.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getDataPremiumMusic also fills the Global premium title, artist and URL arrays, which
        // downloadAll reads, so it runs before any download can start.
        adapterPremiumMusic = new SoundAdapterPremiumMusic(getActivity(), getDataPremiumMusic());
        recyclerViewPremiumMusic.setAdapter(adapterPremiumMusic);
        adapterPremiumMusic.setClickListener(new SoundAdapterPremiumMusic.PremiumMusicItemClickListener() {
            @Override
            public void onItemClick(View view, int tempAlarmSoundListItem, int position) throws IOException {
                Log.d("clicked", "Premium music clicked at:" + tempAlarmSoundListItem);

                // A premium tap does anything only on a pro or gold build or while a rewarded
                // unlock is active; otherwise the click is only logged.
                if (Global.isAppPro || Global.isAppGold || MaxAdManager.isRewardedUnlockActive(getContext())) {

                    // A track that has not been downloaded yet cannot be chosen, so the tap is
                    // ignored until its file is present.
                    if (Global.isPremiumMusicDownloaded[tempAlarmSoundListItem]) {

                        silentCircle.setImageResource(R.drawable.circle_empty);

                        // The old type is saved before it is overwritten so that the switch below
                        // can refresh the adapter that still shows the old checkmark.
                        int tempAlarmSoundType_last = Global.tempAlarmSoundType;
                        Global.tempAlarmSoundType = 7;
                        Global.tempAlarmSoundListItem = tempAlarmSoundListItem;

                        // stop previous preview
                        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                        Global.isPreviewMediaPlaying = false;

                        // Sound type codes map to the adapter of the page that owns them: this
                        // file sets 0 for silent, 2 for own music, 5 for music box and 7 for
                        // premium music. Type 0 or any value outside 1 to 9 matches no case, so
                        // nothing extra is refreshed.
                        switch (tempAlarmSoundType_last) {
                            case 1:
                                FragmentSound2.adapterRingtones.notifyDataSetChanged();
                                break;
                            case 2:
                                adapterOwnMusic.notifyDataSetChanged();
                                break;
                            case 3:
                                FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                                break;
                            case 4:
                                FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                                break;
                            case 5:
                                adapterMusicBox.notifyDataSetChanged();
                                break;
                            case 6:
                                FragmentSound5.adapterSpotify.notifyDataSetChanged();
                                break;
                            case 7:
                                adapterPremiumMusic.notifyDataSetChanged();
                                break;
                            case 8:
                                FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                                break;
                            case 9:
                                FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                                break;
                        }

                        // Refreshed again after the switch so the newly chosen premium row draws
                        // as selected, even when the switch already hit case 7.
                        adapterPremiumMusic.notifyDataSetChanged();
                    }
                }
            }
        });

        recyclerViewOwnMusic = view.findViewById(R.id.recyclerViewOwnMusic);
        recyclerViewOwnMusic.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The own-music list is rebuilt from Global.ownMusicCount entries, so it is empty until a
        // file has been picked.
        adapterOwnMusic = new SoundAdapterOwnMusic(getActivity(), getDataOwnMusic());
        recyclerViewOwnMusic.setAdapter(adapterOwnMusic);
        adapterOwnMusic.setClickListener(new SoundAdapterOwnMusic.OwnMusicItemClickListener() {
            @Override
            public void onItemClick(View view, int tempAlarmSoundListItem, int position) throws IOException {
                Log.d("clicked", "Own music clicked at:" + tempAlarmSoundListItem);

                silentCircle.setImageResource(R.drawable.circle_empty);

                int tempAlarmSoundType_last = Global.tempAlarmSoundType;
                Global.tempAlarmSoundType = 2;
                Global.tempAlarmSoundListItem = tempAlarmSoundListItem;
                // Unlike the music-box path, own music also sets tempAlarmMedia to the stored URI
                // string of the tapped entry.
                Global.tempAlarmMedia = Global.ownMusicUri[Global.tempAlarmSoundListItem];

                // stop previous preview
                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                Global.isPreviewMediaPlaying = false;

                switch (tempAlarmSoundType_last) {
                    case 1:
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();
                        break;
                    case 2:
                        adapterOwnMusic.notifyDataSetChanged();
                        break;
                    case 3:
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    case 4:
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                        break;
                    case 5:
                        adapterMusicBox.notifyDataSetChanged();
                        break;
                    case 6:
                        FragmentSound5.adapterSpotify.notifyDataSetChanged();
                        break;
                    case 7:
                        adapterPremiumMusic.notifyDataSetChanged();
                        break;
                    case 8:
                        FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                        break;
                    case 9:
                        FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                        break;
                }

                adapterOwnMusic.notifyDataSetChanged();
            }
        });

        // The silent row has no adapter, so its checkmark is set here directly when silent (type
        // 0) is the current choice.
        if (Global.tempAlarmSoundType == 0) {
            silentCircle.setImageResource(R.drawable.checkmark3);
        }

        silentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing silent only changes the type and does not touch tempAlarmSoundListItem
                // or stop the preview, unlike the list handlers.
                int tempAlarmSoundType_last = Global.tempAlarmSoundType;
                Global.tempAlarmSoundType = 0;
                silentCircle.setImageResource(R.drawable.checkmark3);

                switch (tempAlarmSoundType_last) {
                    case 1:
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();
                        break;
                    case 2:
                        adapterOwnMusic.notifyDataSetChanged();
                        break;
                    case 3:
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    case 4:
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                        break;
                    case 5:
                        adapterMusicBox.notifyDataSetChanged();
                        break;
                    case 6:
                        FragmentSound5.adapterSpotify.notifyDataSetChanged();
                        break;
                    case 7:
                        adapterPremiumMusic.notifyDataSetChanged();
                        break;
                    case 8:
                        FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                        break;
                    case 9:
                        FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                        break;
                }
            }
        });

        ConstraintLayout ownMusicLayout = view.findViewById(R.id.ownMusicLayout);
        ownMusicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is offered only while fewer than 25 own tracks are stored; at 25 a
                // toast explains the limit instead.
                if (Global.ownMusicCount < 25) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("audio/*");
                    // Request code 1 is what onActivityResult checks before it treats the result
                    // as a picked audio file.
                    FragmentSound1.this.startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(v.getContext(), getString(R.string.max_own_music_alert), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Posting to the scroll view delays the scroll until after layout, when the view has its
        // real height; an immediate call would scroll a view that is not yet measured.
        if (Global.tempAlarmSoundType == 2) {
            scrollSound1.post(new Runnable() {
                @Override
                public void run() {
                    scrollToBottom();
                }
            });
        }

        if (Global.tempAlarmSoundType == 7) {
            scrollSound1.post(new Runnable() {
                @Override
                public void run() {
                    // Premium rows are split into three bands for the scroll target: items 0 to 6
                    // go to 800dp, 7 to 11 to 1150dp, and 12 and above to 1500dp. For example,
                    // item 9 scrolls to 1150dp.
                    if (Global.tempAlarmSoundListItem < 7) {
                        scrollSound1.smoothScrollTo(0, dp2px(800));
                    } else if (Global.tempAlarmSoundListItem > 6 && Global.tempAlarmSoundListItem < 12) {
                        scrollSound1.smoothScrollTo(0, dp2px(1150));
                    } else if (Global.tempAlarmSoundListItem >= 12) {
                        scrollSound1.smoothScrollTo(0, dp2px(1500));
                    }
                }
            });
        }

        if (Global.tempAlarmSoundType == 5) {
            scrollSound1.post(new Runnable() {
                @Override
                public void run() {
                    // Music-box items 0 to 4 keep the view at the top, while items 5 to 9 scroll
                    // down by 400dp so the lower rows come into view.
                    if (Global.tempAlarmSoundListItem < 5) {
                        scrollSound1.smoothScrollTo(0, dp2px(0));
                    } else {
                        scrollSound1.smoothScrollTo(0, dp2px(400));
                    }
                }
            });
        }

        // the download-all button is hidden above, but keeps its listener
        textDownloadAllPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSound1.downloadAll(v.getContext());
            }
        });

        return view;
    }

    public static void downloadAll(Context context) {

        // Walks all twenty premium slots, matching the twenty entries filled in
        // getDataPremiumMusic, and starts a download only for a track not yet marked as
        // downloaded.
        for (int i = 0; i < 20; i++) {

            if (!Global.isPremiumMusicDownloaded[i]) {
                // Arguments passed to the task in order: the track URL, the local file name, the
                // slot index as text and the literal "1". For slot 3 the name is
                // premium_music_3.mp3 and the index text is "3".
                String strDownload[] = {Global.premiumMusicUrl[i], "premium_music_" + String.valueOf(i) + ".mp3", String.valueOf(i), "1"};

                DownloadMp3Async downloadMp3Async = new DownloadMp3Async(context);
                // THREAD_POOL_EXECUTOR lets the downloads run at the same time instead of one
                // after another on the default serial executor.
                downloadMp3Async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strDownload);

                // Set right after the task is queued so the adapter can show the slot as in
                // progress on the next refresh.
                Global.isPremiumMusicDownloading[i] = true;
            }

            adapterPremiumMusic.notifyDataSetChanged();
        }
    }

    private int dp2px(int dp) {
        // applyDimension scales by the display density and the cast drops any fraction; at density
        // 2.0, 800dp becomes 1600 pixels, and at 1.5 it becomes 1200.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void updateMusicBoxList() {
        new SoundAdapterMusicBox(getActivity(), getDataMusicBox()).notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // FOCUS_DOWN scrolls to the end of the content, where the own-music list sits, so a newly
        // chosen own track is in view.
        scrollSound1.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onResume() {
        super.onResume();

        // All three lists are refreshed on return because another page may have changed the
        // selection or a download may have finished while this one was hidden.
        adapterPremiumMusic.notifyDataSetChanged();
        adapterMusicBox.notifyDataSetChanged();
        adapterOwnMusic.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        // Only a successful result of the picker started with request code 1 is handled; a
        // cancelled pick changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // getData holds the content URI of the chosen document, which is null if the picker
            // returned none; in that case the whole block is skipped.
            audioFileUriMedia = resultData.getData();

            if (audioFileUriMedia != null) {
                Global.tempAlarmMedia = audioFileUriMedia.toString();
                MP3Path = audioFileUriMedia.toString();

                // The retriever reads the file's tags through the content URI; extractMetadata
                // returns null for a key the file does not have, so the stored title or artist can
                // be null.
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                Uri uri = Uri.parse(MP3Path);
                metaRetriever.setDataSource(getActivity(), uri);

                SongTitle = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                SongArtist = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS);
                try {
                    // Releasing frees the native resources the retriever holds; a failure there is
                    // only printed, so adding the track still goes on.
                    metaRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A freshly picked track becomes the current choice at once, so the silent mark is
                // cleared as well.
                Global.tempAlarmSoundType = 2;
                silentCircle.setImageResource(R.drawable.circle_empty);

                try {
                    // Asks for read plus persistable access first; if that combination throws
                    // IllegalArgumentException, it retries with read access alone, and a
                    // SecurityException is only printed.
                    getActivity().grantUriPermission(getActivity().getPackageName(), audioFileUriMedia, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                } catch (IllegalArgumentException e) {
                    getActivity().grantUriPermission(getActivity().getPackageName(), audioFileUriMedia, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                try {
                    // Only the read and write grant bits from the returned intent are kept, since
                    // takePersistableUriPermission accepts no other flags; this keeps access to
                    // the file after a restart.
                    int takeFlags = resultData.getFlags();
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getActivity().getContentResolver().takePersistableUriPermission(audioFileUriMedia, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                // The new entry is written at index ownMusicCount, which the picker check held
                // below 25, and that same index becomes the selected item before the count is
                // raised.
                Global.ownMusicTitle[Global.ownMusicCount] = SongTitle;
                Global.ownMusicArtist[Global.ownMusicCount] = SongArtist;
                Global.ownMusicUri[Global.ownMusicCount] = MP3Path;
                Global.tempAlarmSoundListItem = Global.ownMusicCount;
                // Raising the count makes getDataOwnMusic include the new entry when the adapter
                // is rebuilt just below.
                Global.ownMusicCount++;

                // The adapter is rebuilt rather than notified because its row list was read from
                // Global when it was made; the new instance replaces the static field and the one
                // in the view.
                adapterOwnMusic = new SoundAdapterOwnMusic(getActivity(), getDataOwnMusic());
                recyclerViewOwnMusic.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapterOwnMusic = new SoundAdapterOwnMusic(getActivity(), getDataOwnMusic());
                recyclerViewOwnMusic.setAdapter(adapterOwnMusic);

                adapterMusicBox.notifyDataSetChanged();
                adapterPremiumMusic.notifyDataSetChanged();

                // A new adapter has no click listener, so the same own-music handler as in
                // onCreateView is attached again here.
                adapterOwnMusic.setClickListener(new SoundAdapterOwnMusic.OwnMusicItemClickListener() {
                    @Override
                    public void onItemClick(View view, int tempAlarmSoundListItem, int position) throws IOException {
                        Log.d("clicked", "Own music clicked at:" + tempAlarmSoundListItem);

                        silentCircle.setImageResource(R.drawable.circle_empty);

                        int tempAlarmSoundType_last = Global.tempAlarmSoundType;
                        Global.tempAlarmSoundType = 2;
                        Global.tempAlarmSoundListItem = tempAlarmSoundListItem;
                        Global.tempAlarmMedia = Global.ownMusicUri[Global.tempAlarmSoundListItem];

                        // stop previous preview
                        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                        Global.isPreviewMediaPlaying = false;

                        switch (tempAlarmSoundType_last) {
                            case 1:
                                FragmentSound2.adapterRingtones.notifyDataSetChanged();
                                break;
                            case 2:
                                adapterOwnMusic.notifyDataSetChanged();
                                break;
                            case 3:
                                FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                                break;
                            case 4:
                                FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                                break;
                            case 5:
                                adapterMusicBox.notifyDataSetChanged();
                                break;
                            case 6:
                                FragmentSound5.adapterSpotify.notifyDataSetChanged();
                                break;
                            case 7:
                                adapterPremiumMusic.notifyDataSetChanged();
                                break;
                            case 8:
                                FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                                break;
                            case 9:
                                FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                                break;
                        }

                        adapterOwnMusic.notifyDataSetChanged();
                    }
                });

                // Saved only after the arrays and count are updated, so the stored list includes
                // the new track.
                SaveToLocals.SaveOwnMusicList(getActivity());
            }
        }
    }

    /**
     * Titles and artists are two parallel arrays of ten, read together by index into rows.
     */
    public List<MusicBoxList> getDataMusicBox() {
        List<MusicBoxList> list = new ArrayList<>();

        String[] titles = {"Morning Glory", "Music Box Dancer", "Rainbow Forest", "Tis the Season", "7th Floor Tango", "Runaway", "Kiss the sky", "Thinking Positive", "Love in first sight", "The first Noel"};
        String[] artists = {"Popular Sounds", "Frank Millis", "Quincas Moreira", "Nate Blaze", "Silent Partner", "MBNN", "Aakash Gandhi", "Popular Sounds", "Popular Sounds", "Popular Sounds"};

        for (int i = 0; i < 10; i++) {
            MusicBoxList item = new MusicBoxList();
            item.mainTitle = titles[i];
            item.subTitle = artists[i];
            list.add(item);
        }

        return list;
    }

    public List<PremiumMusicList> getDataPremiumMusic() {
        List<PremiumMusicList> list = new ArrayList<>();

        // Fills slots 0 to 19 of the shared premium arrays each time it runs, so downloads and the
        // premium adapter see the same titles and URLs.
        Global.premiumMusicTitle[0] = "Journey \uD83C\uDF05\uD83D\uDC95";
        Global.premiumMusicArtist[0] = "Roa";
        Global.premiumMusicUrl[0] = "https://media.example/sounds/roa_journey.mp3";

        Global.premiumMusicTitle[1] = "Garden \uD83D\uDC90\uD83C\uDF38";
        Global.premiumMusicArtist[1] = "Sakura Girl";
        Global.premiumMusicUrl[1] = "https://media.example/sounds/sakura_girl_garden.mp3";

        Global.premiumMusicTitle[2] = "Hiking \uD83C\uDFD5\uD83E\uDDD7";
        Global.premiumMusicArtist[2] = "Scandinavianz";
        Global.premiumMusicUrl[2] = "https://media.example/sounds/scandinavianz_hiking.mp3";

        Global.premiumMusicTitle[3] = "We are one \uD83D\uDC69\u200D\uD83D\uDC67";
        Global.premiumMusicArtist[3] = "Vexento";
        Global.premiumMusicUrl[3] = "https://media.example/sounds/vexento_we_are_one.mp3";

        Global.premiumMusicTitle[4] = "Good times \uD83D\uDD59\uD83C\uDFDF\uFE0F";
        Global.premiumMusicArtist[4] = "Axon ID";
        Global.premiumMusicUrl[4] = "https://media.example/sounds/ason_id_good_times.mp3";

        Global.premiumMusicTitle[5] = "Happy life \uD83C\uDFD6\uFE0F\uD83C\uDFA1";
        Global.premiumMusicArtist[5] = "Fredji";
        Global.premiumMusicUrl[5] = "https://media.example/sounds/fredji_happy_life.mp3";

        Global.premiumMusicTitle[6] = "Just stay \uD83D\uDE82\uD83E\uDE90";
        Global.premiumMusicArtist[6] = "Aakash Gandhi";
        Global.premiumMusicUrl[6] = "https://media.example/sounds/aakash_gandhi_just_stay.mp3";

        Global.premiumMusicTitle[7] = "Warm memories \uD83E\uDDF3\uD83E\uDE81";
        Global.premiumMusicArtist[7] = "Keys of moon";
        Global.premiumMusicUrl[7] = "https://media.example/sounds/keys_of_moon_warm_memories.mp3";

        Global.premiumMusicTitle[8] = "Freedom \uD83D\uDEB2\u26F1\uFE0F";
        Global.premiumMusicArtist[8] = "Roa";
        Global.premiumMusicUrl[8] = "https://media.example/sounds/roa_freedom.mp3";

        Global.premiumMusicTitle[9] = "Breeze \uD83C\uDF43\u26F5";
        Global.premiumMusicArtist[9] = "Scandinavianz";
        Global.premiumMusicUrl[9] = "https://media.example/sounds/scandinavianz_breeze.mp3";

        Global.premiumMusicTitle[10] = "Happy \uD83D\uDE04\uD83C\uDF54";
        Global.premiumMusicArtist[10] = "Mike Leite";
        Global.premiumMusicUrl[10] = "https://media.example/sounds/mike_leite_happy.mp3";

        Global.premiumMusicTitle[11] = "Borderless \u2708\uFE0F\uD83E\uDD85";
        Global.premiumMusicArtist[11] = "Aakash Gandhi";
        Global.premiumMusicUrl[11] = "https://media.example/sounds/aakash_gandhi_borderless.mp3";

        Global.premiumMusicTitle[12] = "Si Sen\u0303orita \u2764\uFE0F\uD83C\uDFBC";
        Global.premiumMusicArtist[12] = "Chris Haugen";
        Global.premiumMusicUrl[12] = "https://media.example/sounds/chris_haugen_si_senorita.mp3";

        Global.premiumMusicTitle[13] = "Lights \uD83D\uDD6F\uFE0F\u2B50";
        Global.premiumMusicArtist[13] = "Sakura Girl";
        Global.premiumMusicUrl[13] = "https://media.example/sounds/sakura_girl_lights.mp3";

        Global.premiumMusicTitle[14] = "Way to dream \uD83C\uDF6D\uD83E\uDDFF";
        Global.premiumMusicArtist[14] = "Keys of moon";
        Global.premiumMusicUrl[14] = "https://media.example/sounds/keys_of_moon_way_to_dream.mp3";

        Global.premiumMusicTitle[15] = "Feel good \uD83E\uDDF8\uD83D\uDE4F";
        Global.premiumMusicArtist[15] = "MBB";
        Global.premiumMusicUrl[15] = "https://media.example/sounds/mbb_feel_good.mp3";

        Global.premiumMusicTitle[16] = "One step closer \u23F3\uD83C\uDFB9";
        Global.premiumMusicArtist[16] = "Aakash Gandhi";
        Global.premiumMusicUrl[16] = "https://media.example/sounds/aakash_gandhi_one_step_closer.mp3";

        Global.premiumMusicTitle[17] = "Growing up \uD83E\uDD8B\uD83E\uDEE7";
        Global.premiumMusicArtist[17] = "Scott Buckley";
        Global.premiumMusicUrl[17] = "https://media.example/sounds/scott_buckley_growing_up.mp3";

        Global.premiumMusicTitle[18] = "Purpose \uD83C\uDFC4\uD83C\uDFB3";
        Global.premiumMusicArtist[18] = "Jonny Easton";
        Global.premiumMusicUrl[18] = "https://media.example/sounds/jonny_easton_purpose.mp3";

        Global.premiumMusicTitle[19] = "Heavenly \uD83C\uDFB5\uD83C\uDFD6\uFE0F";
        Global.premiumMusicArtist[19] = "Aakash Gandhi";
        Global.premiumMusicUrl[19] = "https://media.example/sounds/aakash_gandhi_heavenly.mp3";

        // Builds the twenty rows from the Global arrays just filled, so the row position equals
        // the slot index used for download flags and file names.
        for (int i = 0; i < 20; i++) {
            PremiumMusicList item = new PremiumMusicList();
            item.mainTitle = Global.premiumMusicTitle[i];
            item.subTitle = Global.premiumMusicArtist[i];
            list.add(item);
        }

        return list;
    }

    public List<OwnMusicList> getDataOwnMusic() {
        List<OwnMusicList> list = new ArrayList<>();

        // Reads only the first ownMusicCount slots of the Global arrays, so the list is empty when
        // the count is zero.
        for (int i = 0; i < Global.ownMusicCount; i++) {
            OwnMusicList item = new OwnMusicList();
            item.mainTitle = Global.ownMusicTitle[i];
            item.subTitle = Global.ownMusicArtist[i];
            list.add(item);
        }

        return list;
    }


    @Override
    public void onItemClick(View view, int tempAlarmSoundListItem, int position) throws IOException {

        Log.d("itemclick", "Clicked on item:" + tempAlarmSoundListItem);

        silentCircle.setImageResource(R.drawable.circle_empty);

        // Same pattern as the other handlers: save the old type, set type 5 with the tapped index,
        // stop the preview, then refresh the old and the music-box adapters.
        int tempAlarmSoundType_last = Global.tempAlarmSoundType;
        Global.tempAlarmSoundType = 5;
        Global.tempAlarmSoundListItem = tempAlarmSoundListItem;
        // Besides the general list index, the music-box choice is also kept in its own field,
        // which other selections do not overwrite here.
        Global.tempAlarmMusicBox = tempAlarmSoundListItem;

        // stop previous preview
        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
        Global.isPreviewMediaPlaying = false;

        switch (tempAlarmSoundType_last) {
            case 1:
                FragmentSound2.adapterRingtones.notifyDataSetChanged();
                break;
            case 2:
                adapterOwnMusic.notifyDataSetChanged();
                break;
            case 3:
                FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                break;
            case 4:
                FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                break;
            case 5:
                adapterMusicBox.notifyDataSetChanged();
                break;
            case 6:
                FragmentSound5.adapterSpotify.notifyDataSetChanged();
                break;
            case 7:
                adapterPremiumMusic.notifyDataSetChanged();
                break;
            case 8:
                FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
                break;
            case 9:
                FragmentSound3.adapterPremiumLoudtones.notifyDataSetChanged();
                break;
        }

        // Refreshed after the switch so the tapped music-box row shows as selected even when the
        // previous type was also 5.
        adapterMusicBox.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();

        // stop preview at onPause
        PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
        Global.isPreviewMediaPlaying = false;
    }

    /**
     * Row data for own music: title and artist copied from the Global arrays by getDataOwnMusic.
     */
    public static class OwnMusicList {
        String mainTitle, subTitle;

        public OwnMusicList() {
        }
    }

    /**
     * Not static, so instances can only be made with an enclosing fragment, as getDataPremiumMusic
     * does.
     */
    public class PremiumMusicList {
        String mainTitle, subTitle;

        public PremiumMusicList() {
        }
    }

    public class MusicBoxList {
        String mainTitle, subTitle;

        public MusicBoxList() {
        }
    }

}
