/*
 * Lets the user pick a Spotify track or playlist as an alarm sound, previewing it through the
 * installed Spotify app on the alarm audio stream. Startup runs as a chain: onCreate builds the
 * screen and checks connectivity, onStart connects the app remote, a successful connection opens
 * the authorization login, and the token returned to onActivityResult starts the four data
 * requests in SpotifyService. The receivers registered in onResume turn the matching broadcasts
 * into four lists, and each row is read by index from parallel arrays kept in Global. Tapping a
 * row fills the bottom preview bar and starts playback. The set button copies the chosen title,
 * URI and image into Global's saved Spotify entries and closes the screen.
 */
package ixlatec.theclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spotify.android.appremote.api.ConnectionParams;
import com.spotify.android.appremote.api.Connector;
import com.spotify.android.appremote.api.PlayerApi;
import com.spotify.android.appremote.api.SpotifyAppRemote;
import com.spotify.sdk.android.auth.AuthorizationClient;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Taps on rows in any of the four lists arrive here through the adapters' callbacks: 0 is search
 * results, 1 recently played, 2 playlists and 3 top tracks, matching the RecyclerViews bound in
 * loadRecycler0 to loadRecycler3.
 */
public class SpotifyActivity extends AppCompatActivity implements SpotifyAdapter0.ItemClickListener, SpotifyAdapter1.ItemClickListener, SpotifyAdapter2.ItemClickListener, SpotifyAdapter3.ItemClickListener {
    private static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    private static final String REDIRECT_URI = "http://127.0.0.1:8888/callback";
    /**
     * authorizeSpotify splits this string on exactly comma-plus-space, so each scope becomes its
     * own array entry. A scope added with another separator would be passed joined to its
     * neighbour.
     */
    private static final String SCOPES = "user-read-recently-played, playlist-read-private, playlist-read-collaborative, user-top-read, user-read-private";
    /**
     * Ties the login activity's result back to this screen; onActivityResult ignores any other
     * request code.
     */
    private static final int REQUEST_CODE = 1337;

    /**
     * Set only when the connection started in onStart succeeds. playPreview, pausePlay and onPause
     * all call into it, so playback relies on a completed connection.
     */
    private SpotifyAppRemote mSpotifyAppRemote;
    private com.spotify.android.appremote.api.ConnectionParams connectionParams;

    private TextView setButton, textPreviewTrack, textPreviewArtist, textUserID, textNoInternet, textMoreLess0, textMoreLess1, textMoreLess2, textMoreLess3;
    /**
     * Each recyclerNLoaded flag lets its list fill only on the first matching broadcast.
     * isListMoreN records whether list N shows its longer length, and isShuffled is applied on
     * every preview.
     */
    private boolean recycler0Loaded, recycler1Loaded, recycler2Loaded, recycler3Loaded, isSpotifyAuthorized, isPreviewPlaying, isListMore0, isListMore1, isListMore2, isListMore3, isShuffled;
    private BroadcastReceiver bReceiver0, bReceiver1, bReceiver2, bReceiver3, bReceiver_username;
    private CheckBox checkBoxShuffle;
    private ConstraintLayout bottomLayout;
    private ImageView playPauseIcon, previewAlbumImage, searchButtonImage, imageNoInternet;
    /**
     * previewUri holds the URI of the last tapped row and resultingImageURL holds its cover. The
     * set button saves both.
     */
    private String previewUri, resultingImageURL = "";
    private SpotifyService spotifyService;
    private EditText editTextSearch;
    private NestedScrollView scrollView;
    private RecyclerView recyclerView0, recyclerView1, recyclerView2, recyclerView3;
    private SpotifyAdapter0 adapter0;
    private SpotifyAdapter1 adapter1;
    private SpotifyAdapter2 adapter2;
    private SpotifyAdapter3 adapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.loadThemePresets(getApplicationContext());
        Global.setActivityTheme(this);
        Global.setAccentColor(this);
        // Light themes get dark status bar icons. Both branches lay the content out behind the
        // status bar, which is made transparent just below.
        if (Global.isThemeWhite[Global.selectedTheme]) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        else getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_spotify);
        Toolbar toolbar = findViewById(R.id.bar_alarm);
        if (!Global.isThemeWhite[Global.selectedTheme]) toolbar.setTitleTextColor(getResources().getColor(R.color.fullWhite));
        else toolbar.setTitleTextColor(getResources().getColor(R.color.textFullBlack));
        Global.setHeaderImage(findViewById(R.id.headerImage));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.strBack);

        spotifyService = new SpotifyService(getApplicationContext());
        bottomLayout = findViewById(R.id.bottomLayout);
        playPauseIcon = findViewById(R.id.playPauseImage);
        previewAlbumImage = findViewById(R.id.previewAlbumImage);
        textPreviewTrack = findViewById(R.id.textTrackName);
        textPreviewArtist = findViewById(R.id.textArtistName);
        setButton = findViewById(R.id.setButton);
        checkBoxShuffle = findViewById(R.id.checkBoxShuffle);
        textUserID = findViewById(R.id.textUserID);
        editTextSearch = findViewById(R.id.editTextSearch);
        searchButtonImage = findViewById(R.id.searchButtonImage);
        searchResultsHeaderLayout = findViewById(R.id.searchResultHeaderLayout);
        scrollView = findViewById(R.id.scrollView);
        imageNoInternet = findViewById(R.id.imageNoInternet);
        textNoInternet = findViewById(R.id.textNoInternet);
        textMoreLess0 = findViewById(R.id.textMoreLess0);
        textMoreLess1 = findViewById(R.id.textMoreLess1);
        textMoreLess2 = findViewById(R.id.textMoreLess2);
        textMoreLess3 = findViewById(R.id.textMoreLess3);
        // Reset on each creation so the first broadcast of each kind fills its list.
        recycler0Loaded = false;
        recycler1Loaded = false;
        recycler2Loaded = false;
        recycler3Loaded = false;
        isPreviewPlaying = false;
        previewUri = "";
        isListMore0 = false;
        isListMore1 = false;
        isListMore2 = false;
        isListMore3 = false;
        // The preview bar stays hidden until a row is tapped. The shuffle box is shown only for
        // playlist rows, in onItemClick2.
        bottomLayout.setVisibility(View.GONE);
        checkBoxShuffle.setVisibility(View.GONE);
        // Shuffle defaults to on; the checkbox is set from this value whenever a playlist row is
        // shown.
        isShuffled = true;
        searchResultsHeaderLayout.setVisibility(View.GONE);
        SaveToLocals.GetSpotifyToken(getApplicationContext());

        if (Global.isThemeDark[Global.selectedTheme]) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.textFullBlack));
            playPauseIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.fullWhite), PorterDuff.Mode.SRC_IN);
            editTextSearch.setBackground(getDrawable(R.drawable.searchbox_dark));
        } else {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.kremRengi));
            editTextSearch.setBackground(getDrawable(R.drawable.searchbox));
        }

        // A single button toggles playback. It pauses while playing; otherwise it calls
        // playPreview, which issues a fresh play request for previewUri.
        playPauseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPreviewPlaying) pausePlay();
                else playPreview();
            }
        });
        // The search list switches between 10 and 20 rows, and loadRecycler0 caps both at the
        // result count. For example, 15 results show 10 rows, then all 15 after More.
        textMoreLess0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isListMore0) {
                    loadRecycler0(10);
                    textMoreLess0.setText(getString(R.string.str_More));
                    isListMore0 = false;
                } else {
                    loadRecycler0(20);
                    textMoreLess0.setText(getString(R.string.str_Less));
                    isListMore0 = true;
                }
            }
        });
        // Recently played switches between 3 and 10 rows, with the same cap at the track count.
        textMoreLess1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isListMore1) {
                    loadRecycler1(3);
                    textMoreLess1.setText(getString(R.string.str_More));
                    isListMore1 = false;
                } else {
                    loadRecycler1(10);
                    textMoreLess1.setText(getString(R.string.str_Less));
                    isListMore1 = true;
                }
            }
        });
        // Playlists expand further than the other short lists, from 3 to 20 rows.
        textMoreLess2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isListMore2) {
                    loadRecycler2(3);
                    textMoreLess2.setText(R.string.str_More);
                    isListMore2 = false;
                } else {
                    loadRecycler2(20);
                    textMoreLess2.setText(R.string.str_Less);
                    isListMore2 = true;
                }
            }
        });
        // Top tracks switch between 3 and 10 rows.
        textMoreLess3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isListMore3) {
                    loadRecycler3(3);
                    textMoreLess3.setText(R.string.str_More);
                    isListMore3 = false;
                } else {
                    loadRecycler3(10);
                    textMoreLess3.setText(R.string.str_Less);
                    isListMore3 = true;
                }
            }
        });
        // Only records the choice. It takes effect at the next playPreview, not on what is already
        // playing.
        checkBoxShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShuffled = checkBoxShuffle.isChecked();
            }
        });
        searchButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets the next receive0 broadcast rebuild the search list,
                // since bReceiver0 skips loading once the flag is set.
                recycler0Loaded = false;
                startSearch(editTextSearch.getText().toString());
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; any other action returns false
                // and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recycler0Loaded = false;
                    startSearch(editTextSearch.getText().toString());
                    // Hides the soft keyboard so the list area is not covered when the results
                    // come in.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the pick as the pending alarm sound: type 6 together with the index the
                // new entry is about to take.
                Global.tempAlarmSoundType = 6;
                Global.tempAlarmSoundListItem = Global.spotifyCount;
                Global.tempAlarmMedia = previewUri;
                // For a playlist row the two preview texts hold the playlist name and owner, so
                // the saved title becomes name - owner.
                Global.tempAlarmRingtone = textPreviewTrack.getText().toString() + " - " + textPreviewArtist.getText().toString();
                // Appends the entry at index spotifyCount in the three parallel arrays, then
                // advances the count, so title, URI and image stay aligned by index. With 2 saved
                // entries, the pick lands at index 2 and the count becomes 3.
                Global.spotifyTitles[Global.spotifyCount] = Global.tempAlarmRingtone;
                Global.spotifyURIs[Global.spotifyCount] = Global.tempAlarmMedia;
                Global.spotifyImageURLs[Global.spotifyCount] = resultingImageURL;
                Global.spotifyCount++;
                // Persists the updated arrays before the screen closes.
                SaveToLocals.SaveSpotifyInfo(v.getContext());
                SpotifyActivity.this.finish();
            }
        });

        // The lists stay hidden behind a connecting message until a token arrives and
        // loadMainSpotifyPage reveals them.
        imageNoInternet.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        textNoInternet.setText(getString(R.string.connecting));
        try {
            // Without a network, the no-internet notice replaces the content and search is hidden.
            // onStart still runs its connection attempt afterwards, and a failure there shows its
            // own notice.
            if (!isInternetAvailable()) {
                scrollView.setVisibility(View.GONE);
                imageNoInternet.setVisibility(View.VISIBLE);
                textNoInternet.setVisibility(View.VISIBLE);
                imageNoInternet.setImageResource(R.drawable.no_internet);
                textNoInternet.setText(getString(R.string.no_internet_connection));
                editTextSearch.setVisibility(View.GONE);
                searchButtonImage.setVisibility(View.GONE);
                return;
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after a token is received. It reveals the lists and starts the four requests whose
     * results arrive as broadcasts.
     */
    private void loadMainSpotifyPage() {
        scrollView.setVisibility(View.VISIBLE);
        textNoInternet.setVisibility(View.GONE);
        getTracks();
    }

    private void authorizeSpotify() {
        // Asks for a TOKEN-type response, so onActivityResult reads the access token directly from
        // the result.
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(CLIENT_ID, AuthorizationResponse.Type.TOKEN, REDIRECT_URI);
        builder.setScopes(SCOPES.split(", "));
        AuthorizationRequest request = builder.build();

        // Opens the login screen; its outcome comes back to onActivityResult under REQUEST_CODE.
        AuthorizationClient.openLoginActivity(this, REQUEST_CODE, request);
    }

    /**
     * The completion callback is empty, so the search list is filled only by bReceiver0 when a
     * receive0 broadcast arrives.
     */
    private void startSearch(String searchStr) {
        spotifyService.getSearchTracks(getApplicationContext(), searchStr, () -> {
            return;
        });
    }

    /**
     * Starts four independent requests back to back. Each list and the user name fill through
     * their own receiver, and nothing here orders when each one completes.
     */
    private void getTracks() {
        spotifyService.getRecentTracks(getApplicationContext(), () -> {
            return;
        });
        spotifyService.getUserPlaylists(getApplicationContext(), () -> {
            return;
        });
        spotifyService.getUserTopTracks(getApplicationContext(), () -> {
            return;
        });
        spotifyService.getUserInfo(getApplicationContext(), () -> {
            return;
        });
    }

    /**
     * Header above the search results; it stays hidden until loadRecycler0 first shows results.
     */
    private RelativeLayout searchResultsHeaderLayout;
    /**
     * The rows are just the indices 0 to limit-1, the same positions onItemClick0 uses to index
     * Global's search arrays. limit is time capped by the result count, so time 10 with 4 results
     * gives rows 0 to 3, and 0 results gives an empty list.
     */
    private void loadRecycler0(int time) {
        ArrayList<Integer> data0 = new ArrayList<>();
        int limit = time;
        if(Global.spotifySearchResultCount < time) limit = Global.spotifySearchResultCount;
        for(int i = 0; i < limit; i++) data0.add(i);
        // A new layout manager and adapter are built on every call, so switching between More and
        // Less replaces the whole list instead of appending to it.
        recyclerView0 = findViewById(R.id.rvSearchResults);
        // Nested scrolling is disabled so the list scrolls as part of the enclosing
        // NestedScrollView.
        recyclerView0.setNestedScrollingEnabled(false);
        recyclerView0.setLayoutManager(new LinearLayoutManager(this));
        adapter0 = new SpotifyAdapter0(this, data0);
        adapter0.setClickListener(this);
        recyclerView0.setAdapter(adapter0);
        recyclerView0.setVisibility(View.VISIBLE);
        searchResultsHeaderLayout.setVisibility(View.VISIBLE);
        // The toggle appears only when more than 10 results exist, since 10 is the short length;
        // 10 results fit without it.
        if(Global.spotifySearchResultCount < 11) textMoreLess0.setVisibility(View.GONE);
        else textMoreLess0.setVisibility(View.VISIBLE);
    }
    private void loadRecycler1(int time) {
        ArrayList<Integer> data1 = new ArrayList<>();
        int limit = time;
        if(Global.spotifyRecentlyPlayedTrackCount < time) limit = Global.spotifyRecentlyPlayedTrackCount;
        for(int i = 0; i < limit; i++) data1.add(i);
        recyclerView1 = findViewById(R.id.rvRecentlyPlayed);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new SpotifyAdapter1(this, data1);
        adapter1.setClickListener(this);
        recyclerView1.setAdapter(adapter1);
        // Same pattern as loadRecycler0 over the recently played arrays. The toggle shows only
        // above 3 tracks, the short length.
        if(Global.spotifyRecentlyPlayedTrackCount < 4) textMoreLess1.setVisibility(View.GONE);
        else textMoreLess1.setVisibility(View.VISIBLE);
    }
    private void loadRecycler2(int time) {
        ArrayList<Integer> data2 = new ArrayList<>();
        int limit = time;
        if(Global.spotifyUserPlaylistCount < time) limit = Global.spotifyUserPlaylistCount;
        for(int i = 0; i < limit; i++) data2.add(i);
        recyclerView2 = findViewById(R.id.rvUserPlaylists);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new SpotifyAdapter2(this, data2);
        adapter2.setClickListener(this);
        recyclerView2.setAdapter(adapter2);
        // The toggle shows only when there are more playlists than the short length of 3.
        if(Global.spotifyUserPlaylistCount < 4) textMoreLess2.setVisibility(View.GONE);
        else textMoreLess2.setVisibility(View.VISIBLE);
    }
    private void loadRecycler3(int time) {
        ArrayList<Integer> data3 = new ArrayList<>();
        int limit = time;
        if(Global.spotifyUserTopTrackCount < time) limit = Global.spotifyUserTopTrackCount;
        for(int i = 0; i < limit; i++) data3.add(i);
        recyclerView3 = findViewById(R.id.rvUserTopTracks);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        adapter3 = new SpotifyAdapter3(this, data3);
        adapter3.setClickListener(this);
        recyclerView3.setAdapter(adapter3);
        // The toggle shows only when there are more top tracks than the short length of 3.
        if(Global.spotifyUserTopTrackCount < 4) textMoreLess3.setVisibility(View.GONE);
        else textMoreLess3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Drops any connection left from a previous start before building a new one; onStop makes
        // the same call.
        SpotifyAppRemote.disconnect(mSpotifyAppRemote);
        // showAuthView(true) lets the Spotify app show its own authorization prompt during connect
        // when one is needed.
        connectionParams =
                new ConnectionParams.Builder(CLIENT_ID)
                        .setRedirectUri(REDIRECT_URI)
                        .showAuthView(true)
                        .build();

        SpotifyAppRemote.connect(this, connectionParams,
                new Connector.ConnectionListener() {
                    // Keeps the remote for playback, then moves on to web authorization; the lists
                    // load only after both steps succeed.
                    public void onConnected(SpotifyAppRemote spotifyAppRemote) {
                        mSpotifyAppRemote = spotifyAppRemote;
                        Log.d("spotify", "Connected! Yay!");
                        connected();
                    }

                    // Any connection failure, whatever its cause, replaces the content with the
                    // Spotify-not-installed notice and hides search.
                    public void onFailure(Throwable throwable) {
                        Log.e("spotify", throwable.getMessage(), throwable);
                        Log.d("spotify", "SPOTIFY HAS A PROBLEM");
                        scrollView.setVisibility(View.GONE);
                        imageNoInternet.setVisibility(View.VISIBLE);
                        textNoInternet.setVisibility(View.VISIBLE);
                        imageNoInternet.setImageResource(R.drawable.spotify_no);
                        textNoInternet.setText(R.string.spotify_not_installed);
                        editTextSearch.setVisibility(View.GONE);
                        searchButtonImage.setVisibility(View.GONE);
                    }
                }
        );

    }

    /**
     * Links the app remote connection to the login step.
     */
    private void connected() {
        Log.d("spotify", "SPOTIFY CONNECTED...");
        authorizeSpotify();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the remote while the screen is not visible; onStart reconnects.
        SpotifyAppRemote.disconnect(mSpotifyAppRemote);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses a running preview when the screen leaves the foreground, so it does not keep
        // sounding on the alarm stream.
        if(isPreviewPlaying) mSpotifyAppRemote.getPlayerApi().pause();
        // onResume registers the receivers again.
        unregisterReceiver(bReceiver0);
        unregisterReceiver(bReceiver1);
        unregisterReceiver(bReceiver2);
        unregisterReceiver(bReceiver3);
        unregisterReceiver(bReceiver_username);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only login results are read. Every response type other than TOKEN, such as an error or a
        // cancel, is ignored, and the screen keeps its connecting message.
        if (requestCode == REQUEST_CODE) {
            AuthorizationResponse response = AuthorizationClient.getResponse(resultCode, intent);

            switch (response.getType()) {
                case TOKEN:
                    String spotifyToken = response.getAccessToken();
                    Log.d("spotify", "token received");
                    // The token is kept in Global and saved before loadMainSpotifyPage starts the
                    // requests.
                    Global.spotifyToken = spotifyToken;
                    this.isSpotifyAuthorized = true;
                    SaveToLocals.SaveSpotifyToken(getApplicationContext());
                    loadMainSpotifyPage();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Receivers are rebuilt on every resume. Each list is filled once, at its short default
        // length, guarded by its recyclerNLoaded flag. Later broadcasts with the same action are
        // ignored until the flag is cleared, as the search actions do for list 0.
        bReceiver0 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("receive0")) {
                    Log.d("Spotify", "received broadcast0");
                    if(!recycler0Loaded) {
                        loadRecycler0(10);
                        recycler0Loaded = true;
                    }
                }
            }
        };
        bReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("receive1")) {
                    Log.d("Spotify", "received broadcast1");
                    if(!recycler1Loaded) {
                        loadRecycler1(3);
                        recycler1Loaded = true;
                    }
                }
            }
        };
        bReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("receive2")) {
                    Log.d("Spotify", "received broadcast2");
                    if(!recycler2Loaded) {
                        loadRecycler2(3);
                        recycler2Loaded = true;
                    }
                }
            }
        };
        bReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("receive3")) {
                    Log.d("Spotify", "received broadcast3");
                    if(!recycler3Loaded) {
                        loadRecycler3(3);
                        recycler3Loaded = true;
                    }
                }
            }
        };
        bReceiver_username = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("receive_username")) {
                    Log.d("Spotify", "received broadcast username");
                    // The name is read from Global, not from the broadcast intent.
                    textUserID.setText(Global.spotifyCurrentUserName);
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(bReceiver0, new IntentFilter("receive0"), RECEIVER_NOT_EXPORTED);
        registerReceiver(bReceiver1, new IntentFilter("receive1"), RECEIVER_NOT_EXPORTED);
        registerReceiver(bReceiver2, new IntentFilter("receive2"), RECEIVER_NOT_EXPORTED);
        registerReceiver(bReceiver3, new IntentFilter("receive3"), RECEIVER_NOT_EXPORTED);
        registerReceiver(bReceiver_username, new IntentFilter("receive_username"), RECEIVER_NOT_EXPORTED);
    }

    /**
     * position indexes the same slot in each search result array. The preview bar is filled and
     * the shuffle box hidden, since only playlist rows show it, then playback starts at once.
     */
    @Override
    public void onItemClick0(View view, int position) {
        Log.d("Spotify", "ITEM CLICKED (1): " + position);
        // Picasso loads the cover asynchronously into the preview image.
        Picasso.get().load(Global.spotifySearchResultImageURL[position]).into(previewAlbumImage);
        resultingImageURL = Global.spotifySearchResultImageURL[position];
        textPreviewTrack.setText(Global.spotifySearchResultTrackName[position]);
        textPreviewArtist.setText(Global.spotifySearchResultArtist[position]);
        bottomLayout.setVisibility(View.VISIBLE);
        previewUri = Global.spotifySearchResultTrackUri[position];
        checkBoxShuffle.setVisibility(View.GONE);
        playPreview();
    }
    @Override
    public void onItemClick1(View view, int position) {
        Log.d("Spotify", "ITEM CLICKED (1): " + position);
        Picasso.get().load(Global.spotifyRecentlyPlayedTrackImageURL[position]).into(previewAlbumImage);
        resultingImageURL = Global.spotifyRecentlyPlayedTrackImageURL[position];
        textPreviewTrack.setText(Global.spotifyRecentlyPlayedTrackName[position]);
        textPreviewArtist.setText(Global.spotifyRecentlyPlayedTrackArtist[position]);
        bottomLayout.setVisibility(View.VISIBLE);
        previewUri = Global.spotifyRecentlyPlayedTrackUri[position];
        checkBoxShuffle.setVisibility(View.GONE);
        playPreview();
    }
    @Override
    public void onItemClick2(View view, int position) {
        Log.d("Spotify", "ITEM CLICKED (1): " + position);
        Picasso.get().load(Global.spotifyUserPlaylistImageURL[position]).into(previewAlbumImage);
        resultingImageURL = Global.spotifyUserPlaylistImageURL[position];
        textPreviewTrack.setText(Global.spotifyUserPlaylistName[position]);
        textPreviewArtist.setText(Global.spotifyUserPlaylistOwner[position]);
        bottomLayout.setVisibility(View.VISIBLE);
        previewUri = Global.spotifyUserPlaylistUri[position];
        // Only playlist rows show the shuffle box, preset to the current isShuffled value.
        checkBoxShuffle.setVisibility(View.VISIBLE);
        checkBoxShuffle.setChecked(isShuffled);
        playPreview();
    }
    @Override
    public void onItemClick3(View view, int position) {
        Log.d("Spotify", "ITEM CLICKED (1): " + position);
        Picasso.get().load(Global.spotifyUserTopTrackImageURL[position]).into(previewAlbumImage);
        resultingImageURL = Global.spotifyUserTopTrackImageURL[position];
        textPreviewTrack.setText(Global.spotifyUserTopTrackName[position]);
        textPreviewArtist.setText(Global.spotifyUserTopTrackArtist[position]);
        bottomLayout.setVisibility(View.VISIBLE);
        previewUri = Global.spotifyUserTopTrackUri[position];
        checkBoxShuffle.setVisibility(View.GONE);
        playPreview();
    }
    private void playPreview() {
        // Volume keys adjust the alarm stream while this screen is shown, the same stream the
        // preview plays on.
        this.setVolumeControlStream(AudioManager.STREAM_ALARM);
        mSpotifyAppRemote.getPlayerApi().play(previewUri, PlayerApi.StreamType.ALARM);
        // Shuffle is set after every play request, so a single-track preview also carries the
        // current isShuffled value.
        if(isShuffled) mSpotifyAppRemote.getPlayerApi().setShuffle(true);
        else mSpotifyAppRemote.getPlayerApi().setShuffle(false);
        playPauseIcon.setImageResource(R.drawable.pause_icon_white);
        isPreviewPlaying = true;
    }
    private void stopPlay() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Instantiate Audio Manager object
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            Log.d("volume", "Volume:" + audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.d("volume", "Volume:" + audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        }
        // Passing the key on keeps the system's normal volume change after the log line.
        return super.onKeyDown(keyCode, event);
    }
    private void pausePlay() {
        // Pauses in the Spotify app. Playing again goes through playPreview, which sends a new
        // play request, not a resume.
        mSpotifyAppRemote.getPlayerApi().pause();
        playPauseIcon.setImageResource(R.drawable.play_icon_white);
        isPreviewPlaying = false;
    }

    public boolean isInternetAvailable() throws InterruptedException, IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network; a network that is still connecting
        // already counts as available.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving a pick.
        if (item.getItemId() == android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }
}
