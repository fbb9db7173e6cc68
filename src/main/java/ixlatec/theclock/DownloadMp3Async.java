package ixlatec.theclock;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one premium music track into app-private storage and mirrors its progress into
 * Global.premiumMusicDownloadStatus: 0 to 100 are percentages, 101 marks the failed item.
 * DownloadLoudtonesAsync does the same for the premium loud tones with their own arrays.
 */
public class DownloadMp3Async extends AsyncTask<String, Integer, String> {
    private int premiumSoundListItem;
    private int isFromDownloadAll;
    private boolean hasErrors;
    private Context mContext;
    private final int[] status;
    private final boolean[] downloaded, downloading;
    private final int failedMark, soundType;

    public DownloadMp3Async(Context context) {
        this(context, Global.premiumMusicDownloadStatus, Global.isPremiumMusicDownloaded,
                Global.isPremiumMusicDownloading, 101, 7);
    }

    DownloadMp3Async(Context context, int[] status, boolean[] downloaded, boolean[] downloading, int failedMark, int soundType) {
        mContext = context;
        this.status = status;
        this.downloaded = downloaded;
        this.downloading = downloading;
        this.failedMark = failedMark;
        this.soundType = soundType;
    }

    // the list that shows this kind's items
    RecyclerView.Adapter<?> list() {
        return FragmentSound1.adapterPremiumMusic;
    }

    // the countdown of a free preview, and the other lists of the screen that drop their playing state
    void previewed(int item) {
        SoundAdapterPremiumMusic.startCDT(item);
    }

    void otherListsChanged() {
        FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
        FragmentSound1.adapterMusicBox.notifyDataSetChanged();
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
            hasErrors = true;
            return e.toString();
        } finally {
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException e) {
                hasErrors = true;
            }
            if (connection != null) connection.disconnect();
        }
        return null;
    }

    // Only one item shows the failed state at a time.
    private void failed() {
        hasErrors = true;
        Log.d("download", "Download failed: premium sound " + soundType + "/" + premiumSoundListItem);
        for (int i = 0; i < status.length; i++) {
            if (status[i] == failedMark) status[i] = 0;
        }
        status[premiumSoundListItem] = failedMark;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        status[premiumSoundListItem] = progress[0];
        list().notifyDataSetChanged();
    }

    @Override
    protected void onPostExecute(String result) {
        if (hasErrors) failed();
        // downloaded only when progress reached 100, which needs a known content length
        if (!hasErrors && status[premiumSoundListItem] >= 100) {
            downloaded[premiumSoundListItem] = true;
        }
        downloading[premiumSoundListItem] = false;
        SaveToLocals.SavePremiumSoundsDownloaded(mContext);

        // A single download starts the preview of the new sound; "download all" plays nothing.
        if (isFromDownloadAll != 1 && downloaded[premiumSoundListItem]) {
            try {
                PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                if (Global.isSoundActivityRunning) {
                    PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(mContext, soundType, premiumSoundListItem);
                }
                Global.isPreviewMediaPlaying = true;
                Global.soundTypeInPreview = soundType;
                Global.soundListItemInPreview = premiumSoundListItem;
                if (Global.isAppGold || Global.isAppPro || MaxAdManager.isRewardedUnlockActive(mContext)) {
                    Global.tempAlarmSoundType = soundType;
                    Global.tempAlarmSoundListItem = premiumSoundListItem;
                } else {
                    Global.showUpgradeNow = false;
                    previewed(premiumSoundListItem);
                }
                otherListsChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        list().notifyDataSetChanged();
    }
}
