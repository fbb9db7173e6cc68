package ixlatec.theclock;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one premium music track into app-private storage and mirrors its progress into
 * Global.premiumMusicDownloadStatus: 0 to 100 are percentages, 101 marks the failed item.
 */
public class DownloadMp3Async extends AsyncTask<String, Integer, String> {
    private int premiumSoundListItem;
    private int isFromDownloadAll;
    private boolean hasErrors;
    private Context mContext;

    public DownloadMp3Async(Context context) {
        mContext = context;
    }

    // Arguments: url, target file name, premium list item index, 1 if started from "download all"
    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            premiumSoundListItem = Integer.parseInt(sUrl[2]);
            isFromDownloadAll = Integer.parseInt(sUrl[3]);
            connection = (HttpURLConnection) new URL(sUrl[0]).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + connection.getResponseCode());
            }
            // -1 when the server sends no length; then no progress is published
            int fileLength = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(mContext.getFilesDir() + "/" + sUrl[1]);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) return null;
                total += count;
                if (fileLength > 0) publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            failed();
            return e.toString();
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException e) {
                failed();
            }
            if (connection != null) connection.disconnect();
        }
        return null;
    }

    // Only one item shows the failed state at a time.
    private void failed() {
        hasErrors = true;
        Log.d("download", "Download failed: premium music " + premiumSoundListItem);
        for (int i = 0; i < Global.premiumMusicDownloadStatus.length; i++) {
            if (Global.premiumMusicDownloadStatus[i] == 101) Global.premiumMusicDownloadStatus[i] = 0;
        }
        Global.premiumMusicDownloadStatus[premiumSoundListItem] = 101;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        Global.premiumMusicDownloadStatus[premiumSoundListItem] = progress[0];
        FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
    }

    @Override
    protected void onPostExecute(String result) {
        // downloaded only when progress reached 100, which needs a known content length
        if (!hasErrors && Global.premiumMusicDownloadStatus[premiumSoundListItem] >= 100) {
            Global.isPremiumMusicDownloaded[premiumSoundListItem] = true;
        }
        Global.isPremiumMusicDownloading[premiumSoundListItem] = false;

        // A single download starts the preview of the new track; "download all" plays nothing.
        if (isFromDownloadAll != 1 && Global.isPremiumMusicDownloaded[premiumSoundListItem]) {
            try {
                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                if (Global.isSoundActivityRunning) {
                    PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(mContext, 7, premiumSoundListItem);
                }
                Global.isPreviewMediaPlaying = true;
                Global.soundTypeInPreview = 7;
                Global.soundListItemInPreview = premiumSoundListItem;
                if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(mContext)) {
                    Global.tempAlarmSoundType = 7;
                    Global.tempAlarmSoundListItem = premiumSoundListItem;
                } else {
                    Global.showUpgradeNow = false;
                    SoundAdapterPremiumMusic.startCDT(premiumSoundListItem);
                }
                // the other music lists drop their playing state
                FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                FragmentSound1.adapterMusicBox.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
    }
}
