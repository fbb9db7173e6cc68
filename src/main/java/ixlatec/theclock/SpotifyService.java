/*
 * Fetches listening data from the Spotify Web API through one Volley request queue and copies
 * selected fields into parallel arrays on Global, where index i of each array describes the same
 * item. Every request reads Global.spotifyToken when it is sent, so the token must be set before
 * calling any getter. Each success handler caps the item count, fills the arrays, sends a
 * broadcast limited to this app's package once the last item is stored, and then calls the
 * caller's SpotifyVolleyCallBack.onSuccess. On a failed request the handlers send no broadcast and
 * do not call onSuccess; the search handler only logs.
 */
package ixlatec.theclock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotifyService {

    private SharedPreferences sharedPreferences;
    /**
     * Created once per service instance and shared by all five request methods; Volley delivers
     * the response lambdas on the main thread, so the writes to Global happen there.
     */
    private RequestQueue queue;

    public SpotifyService(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = context.getSharedPreferences("SPOTIFY", 0);
        queue = Volley.newRequestQueue(context);
    }

    /**
     * Stores up to 10 recently played tracks (artist, name, URI, image URL) and signals completion
     * with a "receive1" broadcast.
     */
    public void getRecentTracks(Context context, final SpotifyVolleyCallBack spotifyVolleyCallBack) {
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://api.spotify.com/v1/me/player/recently-played",
                null,
                response -> {

                    JSONArray jsonArray = response.optJSONArray("items");

                    // The count is fixed before the loop because it bounds the loop and also picks
                    // the index that triggers the broadcast; for example 25 items give 10, 4 items
                    // give 4.
                    if (jsonArray.length() < 10) {
                        Global.spotifyRecentlyPlayedTrackCount = jsonArray.length(); //Number of results
                    } else {
                        Global.spotifyRecentlyPlayedTrackCount = 10; //Number of results
                    }

                    for (int i = 0; i < Global.spotifyRecentlyPlayedTrackCount; i++) {

                        try {
                            // Recently played items wrap the track in a "track" object, unlike
                            // top-track and search items, which are track objects themselves.
                            JSONObject object = jsonArray.getJSONObject(i).optJSONObject("track");

                            //Artist of song
                            JSONArray artist = (JSONArray) object.get("artists");
                            // Only the first listed artist is kept, so a track with several
                            // artists shows just the first.
                            JSONObject item = artist.getJSONObject(0);
                            String artistName = item.getString("name");
                            Log.d("Spotify", "Artist " + i + " = " + artistName);
                            Global.spotifyRecentlyPlayedTrackArtist[i] = artistName;

                            //Name of track
                            String trackName = object.getString("name");
                            Log.d("Spotify", "Track Name " + i + " = " + trackName);
                            Global.spotifyRecentlyPlayedTrackName[i] = trackName;

                            //Track URI
                            String trackUri = object.getString("uri");
                            Log.d("Spotify", "Track Uri " + i + " = " + trackUri);
                            Global.spotifyRecentlyPlayedTrackUri[i] = trackUri;

                            //Album Name
                            String albumName = object.getJSONObject("album").getString("name");
                            // The album name is only logged; no Global array receives it.
                            Log.d("Spotify", "Track Album " + i + " = " + albumName);

                            //Album Image
                            JSONArray albumImages = (JSONArray) object.getJSONObject("album").get("images");
                            // Index 2 is the third image in the album's list; an album with fewer
                            // than three images gets a null image URL.
                            JSONObject albumImageObject = albumImages.optJSONObject(2);
                            String imageURL = albumImageObject != null ? albumImageObject.getString("url") : null;
                            Log.d("Spotify", "Track Album Image URL " + i + " = " + imageURL);
                            Global.spotifyRecentlyPlayedTrackImageURL[i] = imageURL;

                            // The broadcast fires only when the last counted item parses fully; if
                            // that item throws, or the response has no items (count 0), no
                            // "receive1" is sent for this call, though onSuccess still runs.
                            if (i == Global.spotifyRecentlyPlayedTrackCount - 1) {
                                Intent intent = new Intent("receive1");
                                // Limiting the intent to this package keeps the broadcast inside
                                // the app.
                                intent.setPackage(context.getPackageName());
                                context.sendBroadcast(intent);
                            }

                        } catch (JSONException e) {
                            // The try sits inside the loop, so one bad item is skipped and the
                            // rest are still read; fields stored before the failing lookup keep
                            // their new values while later slots for that index keep what an
                            // earlier call left there.
                            e.printStackTrace();
                        }
                    }

                    // Runs after the loop whether or not items failed, so onSuccess alone does not
                    // mean every slot was refreshed.
                    spotifyVolleyCallBack.onSuccess();
                },
                error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Global.spotifyToken);
                return headers;
            }
        };
        // Returns at once; results arrive later through the lambda above.
        queue.add(objectRequest);
    }

    /**
     * Stores up to 20 of the user's playlists (name, URI, first image URL, owner display name) and
     * signals with "receive2".
     */
    public void getUserPlaylists(Context context, final SpotifyVolleyCallBack spotifyVolleyCallBack) {
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://api.spotify.com/v1/me/playlists",
                null,
                response -> {

                    JSONArray jsonArray = response.optJSONArray("items");

                    // Same capping as the recent tracks, but at 20: 35 playlists give 20, 7 give
                    // 7.
                    if (jsonArray.length() < 20) {
                        Global.spotifyUserPlaylistCount = jsonArray.length(); //Number of results
                    } else {
                        Global.spotifyUserPlaylistCount = 20; //Number of results
                    }

                    for (int i = 0; i < Global.spotifyUserPlaylistCount; i++) {

                        try {
                            //Playlist Name
                            String playlistName = jsonArray.getJSONObject(i).getString("name");
                            Log.d("Spotify", "PLAYLIST " + i + " = " + playlistName);
                            Global.spotifyUserPlaylistName[i] = playlistName;

                            //Playlist URI
                            String playlistUri = jsonArray.getJSONObject(i).getString("uri");
                            Log.d("Spotify", "PLAYLIST URI " + i + " = " + playlistUri);
                            Global.spotifyUserPlaylistUri[i] = playlistUri;

                            //Playlist Image URL
                            JSONArray images = (JSONArray) jsonArray.getJSONObject(i).get("images");
                            // A playlist with an empty images array gets a null image URL.
                            JSONObject imageObject = images.optJSONObject(0);
                            String imageURL = imageObject != null ? imageObject.getString("url") : null;
                            Log.d("Spotify", "PLAYLIST IMAGE URL " + i + " = " + imageURL);
                            Global.spotifyUserPlaylistImageURL[i] = imageURL;

                            //Playlist Owner
                            String playlistOwner = jsonArray.getJSONObject(i).getJSONObject("owner").getString("display_name");
                            Log.d("Spotify", "PLAYLIST OWNER " + i + " = " + playlistOwner);
                            Global.spotifyUserPlaylistOwner[i] = playlistOwner;


                            // As with the recent tracks, "receive2" depends on the last counted
                            // playlist parsing without error.
                            if (i == Global.spotifyUserPlaylistCount - 1) {
                                Intent intent = new Intent("receive2");
                                intent.setPackage(context.getPackageName());
                                context.sendBroadcast(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    spotifyVolleyCallBack.onSuccess();
                },
                error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Global.spotifyToken);
                return headers;
            }
        };
        queue.add(objectRequest);
    }

    /**
     * Stores up to 10 of the user's top tracks and signals with "receive3"; here each item in
     * "items" is the track itself.
     */
    public void getUserTopTracks(Context context, final SpotifyVolleyCallBack spotifyVolleyCallBack) {
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://api.spotify.com/v1/me/top/tracks",
                null,
                response -> {

                    JSONArray jsonArray = response.optJSONArray("items");

                    if (jsonArray.length() < 10) {
                        Global.spotifyUserTopTrackCount = jsonArray.length(); //Number of results
                    } else {
                        Global.spotifyUserTopTrackCount = 10; //Number of results
                    }

                    for (int i = 0; i < Global.spotifyUserTopTrackCount; i++) {

                        try {
                            //Track Name
                            String trackName = jsonArray.getJSONObject(i).getString("name");
                            Log.d("Spotify", "User Top Track " + i + " = " + trackName);
                            Global.spotifyUserTopTrackName[i] = trackName;

                            //Track URI
                            String trackUri = jsonArray.getJSONObject(i).getString("uri");
                            Log.d("Spotify", "User Top Track Uri" + i + " = " + trackUri);
                            Global.spotifyUserTopTrackUri[i] = trackUri;

                            //Track Artist Name
                            JSONArray artists = (JSONArray) jsonArray.getJSONObject(i).get("artists");
                            JSONObject artistsObject = artists.getJSONObject(0);
                            String artistName = artistsObject.getString("name");
                            Log.d("Spotify", "User Top Track Artist " + i + " = " + artistName);
                            Global.spotifyUserTopTrackArtist[i] = artistName;

                            //Album Name
                            String albumName = jsonArray.getJSONObject(i).getJSONObject("album").getString("name");
                            Log.d("Spotify", "User Top Track Album " + i + " = " + albumName);

                            //Image URL
                            JSONArray images = (JSONArray) jsonArray.getJSONObject(i).getJSONObject("album").get("images");
                            // Top tracks take the album's first image (index 0), while recent
                            // tracks and search results take index 2.
                            JSONObject imageObject = images.optJSONObject(0);
                            String imageURL = imageObject != null ? imageObject.getString("url") : null;
                            Log.d("Spotify", "User Top Track Album Image " + i + " = " + imageURL);
                            Global.spotifyUserTopTrackImageURL[i] = imageURL;


                            // "receive3" is sent only after the last counted track is fully
                            // stored.
                            if (i == Global.spotifyUserTopTrackCount - 1) {
                                Intent intent = new Intent("receive3");
                                intent.setPackage(context.getPackageName());
                                context.sendBroadcast(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    spotifyVolleyCallBack.onSuccess();
                },
                error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Global.spotifyToken);
                return headers;
            }
        };
        queue.add(objectRequest);
    }

    /**
     * Stores the profile's display_name in Global.spotifyCurrentUserName and broadcasts
     * "receive_username"; if the field is missing the broadcast is skipped but onSuccess still
     * runs.
     */
    public void getUserInfo(Context context, final SpotifyVolleyCallBack spotifyVolleyCallBack) {
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.GET,
                "https://api.spotify.com/v1/me",
                null,
                response -> {

                    String displayNameString;

                    try {
                        //Display User Name
                        displayNameString = response.getString("display_name");
                        Log.d("Spotify", "User ID = " + displayNameString);
                        Global.spotifyCurrentUserName = displayNameString;

                        Intent intent3 = new Intent("receive_username");
                        intent3.setPackage(context.getPackageName());
                        context.sendBroadcast(intent3);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    spotifyVolleyCallBack.onSuccess();

                },
                error -> {

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Global.spotifyToken);
                return headers;
            }
        };
        queue.add(objectRequest);
    }

    /**
     * Searches tracks for the given text, storing up to 20 results and always broadcasting
     * "receive0" once the response is handled, including when parsing fails partway.
     */
    public void getSearchTracks(Context context, String searchQuery, final SpotifyVolleyCallBack spotifyVolleyCallBack) {

        String searchText = null;

        try {
            // Encodes the query for use as the q parameter, so "daft punk" becomes "daft+punk";
            // UTF-8 is supported on every Java platform, so the catch is not reached in practice.
            searchText = URLEncoder.encode(searchQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.d("Spotify", "search text:" + searchText);

        // limit=20 asks for one page of at most 20 tracks, matching the cap applied to the
        // response.
        String url = "https://api.spotify.com/v1/search?q=" + searchText + "&offset=0&limit=20&type=track";

        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> {

                    // Declared outside the try so the catch knows how many results were stored
                    // before a failure.
                    int i = 0;
                    try {
                        // A response without "tracks" throws here with i still 0, so the catch
                        // publishes a count of 0 and still broadcasts.
                        JSONObject jObject = response.getJSONObject("tracks");
                        JSONArray jsonArray = (JSONArray) jObject.get("items");
                        String searchTrackNamee;

                        if (jsonArray.length() < 20) {
                            Global.spotifySearchResultCount = jsonArray.length(); //Number of results
                        } else {
                            Global.spotifySearchResultCount = 20; //Number of results
                        }

                        // Unlike the other handlers, one try wraps the whole loop, so the first
                        // bad item ends the loop; for example items 0 to 4 parse and item 5 lacks
                        // "uri", giving a count of 5 even though item 5's name slot was already
                        // written.
                        for (; i < Global.spotifySearchResultCount; i++) {
                            searchTrackNamee = jsonArray.getJSONObject(i).getString("name");
                            Log.d("Spotify", "Search Results :::" + searchTrackNamee);
                            Global.spotifySearchResultTrackName[i] = searchTrackNamee;

                            String searchTrackUri = jsonArray.getJSONObject(i).getString("uri");
                            Log.d("Spotify", "Search Results Uri :::" + searchTrackUri);
                            Global.spotifySearchResultTrackUri[i] = searchTrackUri;

                            JSONArray artists = (JSONArray) jsonArray.getJSONObject(i).get("artists");
                            JSONObject artistsObject = artists.getJSONObject(0);
                            String artistName = artistsObject.getString("name");
                            Log.d("Spotify", "Search Artist :::" + artistName);
                            Global.spotifySearchResultArtist[i] = artistName;

                            JSONArray images = (JSONArray) jsonArray.getJSONObject(i).getJSONObject("album").get("images");
                            // Index 2 is the album's third image; albums with fewer images get a
                            // null URL.
                            JSONObject imageObject = images.optJSONObject(2);
                            String imageURL = imageObject != null ? imageObject.getString("url") : null;
                            Log.d("Spotify", "Search Album Image URL  = " + imageURL);
                            Global.spotifySearchResultImageURL[i] = imageURL;

                            if (i == Global.spotifySearchResultCount - 1) {
                                Intent intent = new Intent("receive0");
                                intent.setPackage(context.getPackageName());
                                context.sendBroadcast(intent);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Shrinks the count to the items fully stored so readers never index a
                        // partly filled result.
                        Global.spotifySearchResultCount = i;
                        Intent intent = new Intent("receive0");
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                    }

                    spotifyVolleyCallBack.onSuccess();

                },
                error -> Log.d("spotify ERROR", "ERROR HERE")) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + Global.spotifyToken);
                return headers;
            }
        };
        queue.add(objectRequest);

    }

    /**
     * Counts runs of letters, treating every non-letter (space, digit, punctuation) as a
     * separator; the input must not be null. Tracing "ab c": 'a' and 'b' set the flag, the space
     * ends a word (1), and 'c' as the last character adds another (2). "a1b" also gives 2, a
     * trailing separator as in "ab " still counts its word, and an empty string returns 0.
     */
    private int countWords(String inputString) {
        int numberOfWords = 0;

        String str = inputString;
        // Index of the last character; a letter there counts as a word end because no separator
        // follows it.
        int strLength = str.length() - 1;
        boolean lastNonDelimiter = false;

        for (int i = 0; i < str.length(); i++) {

            if (Character.isLetter(str.charAt(i)) && i != strLength) {
                lastNonDelimiter = true;

            } else if (!Character.isLetter(str.charAt(i)) && lastNonDelimiter) {
                numberOfWords++;
                lastNonDelimiter = false;

            } else if (Character.isLetter(str.charAt(i)) && i == strLength) {
                numberOfWords++;

            }
        }

        return numberOfWords;

    }

}
