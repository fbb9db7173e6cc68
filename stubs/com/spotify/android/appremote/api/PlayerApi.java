// Stand-in for the Spotify App Remote SDK (see SpotifyAppRemote): the player of a connected Spotify app.
package com.spotify.android.appremote.api;

public interface PlayerApi {
    enum StreamType { ALARM }

    void play(String uri, StreamType streamType);

    void pause();

    void setShuffle(boolean shuffle);
}
