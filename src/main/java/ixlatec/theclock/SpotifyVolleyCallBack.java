/*
 * Callback that the SpotifyService request handlers call once a response is processed.
 */
package ixlatec.theclock;

public interface SpotifyVolleyCallBack {
    void onSuccess();
}
