// Stand-in for the Spotify App Remote SDK (spotify-app-remote is not served by Maven Central). It talks to the
// Spotify app, which is not installed here, so every connect fails.
package com.spotify.android.appremote.api;

import android.content.Context;

public class SpotifyAppRemote {
    private final PlayerApi playerApi;

    private SpotifyAppRemote(PlayerApi playerApi) {
        this.playerApi = playerApi;
    }

    public static void connect(Context context, ConnectionParams params, Connector.ConnectionListener listener) {
        listener.onFailure(new IllegalStateException("The Spotify app is not installed"));
    }

    public static void disconnect(SpotifyAppRemote remote) {
    }

    public PlayerApi getPlayerApi() {
        return playerApi;
    }
}
