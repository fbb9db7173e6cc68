/*
 * Prepares a MediaPlayer for one URI on a background thread and starts playback on the UI thread
 * if preparation succeeds. doInBackground sets the data source from the first argument and blocks
 * in prepare(). Its Boolean result reaches onPostExecute, which either starts playback or shows a
 * toast and releases the player.
 */
package ixlatec.theclock;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

public class URLPlayer extends AsyncTask<String, Void, Boolean> {

    /**
     * An AsyncTask runs only once, so each URL needs its own URLPlayer and player.
     */
    private MediaPlayer player = new MediaPlayer();
    private Context mContext;
    private boolean isPlaying = false;
    private boolean initialStage = true;

    public URLPlayer(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        Boolean preparedCorrectly = false;
        try {
            player.setDataSource(mContext, Uri.parse(strings[0]));
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    initialStage = true;
                    isPlaying = false;
                    mp.stop();
                    // After completion the player is released and cannot be used to play
                    // again.
                    mp.release();
                }

            });
            player.prepare();
            preparedCorrectly = true;
        } catch (Exception ex) {
            // Any exception while setting the source or preparing is logged and leaves the result
            // false, which sends onPostExecute into the release branch.
            Log.e("ShareMusic", ex.getMessage());
        }
        return preparedCorrectly;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (aBoolean) {
            player.start();
            initialStage = false;
        } else {
            Toast.makeText(mContext, "Failed to prepare", Toast.LENGTH_SHORT).show();
            player.release();
            initialStage = true;
        }
        isPlaying = false;
    }

}
