/*
 * Downloads one premium ringtone over HTTP on a background thread into the app's private files
 * directory, and reports progress through the shared Global.premiumRingtonesDownloadStatus array,
 * where progress values are percentages and 102 marks a failure. doInBackground streams the file
 * and publishes percentages. onProgressUpdate runs on the UI thread, copies each percentage into
 * the array and refreshes the premium list. onPostExecute then marks the item downloaded or
 * failed, clears its downloading flag and saves the downloaded set. Unless a download-all run
 * started the task, it also begins previewing the new sound.
 */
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

public class DownloadRingtonesAsync extends AsyncTask<String, Integer, String> {
    /**
     * Index into the Global per-ringtone arrays. It is set from the third argument in
     * doInBackground and read later by the UI-thread callbacks.
     */
    private int premiumSoundListItem;
    /**
     * Holds 1 when the task belongs to a download-all run; any other value lets onPostExecute
     * start a preview.
     */
    private int isFromDownloadAll;
    /**
     * Set by either failure path in doInBackground; onPostExecute reads it to choose between the
     * failed and downloaded outcomes.
     */
    private boolean hasErrors;
    /**
     * Supplies the files directory for the target file and is passed to saving and playback in
     * onPostExecute.
     */
    private Context mContext;

    public DownloadRingtonesAsync(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    // Arguments: url, target file name, premium list item index, 1 if started from "download all"
    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            String fileName = sUrl[1];
            // The index is parsed before connecting, so the callbacks know which list item to
            // update.
            premiumSoundListItem = Integer.parseInt(sUrl[2]);
            isFromDownloadAll = Integer.parseInt(sUrl[3]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // this will be useful so that you can show a typical 0-100%
            // progress bar
            int fileLength;

            // check for HTTP_OK
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 becomes an IOException, so it takes the same failure
                // path as network errors.
                throw new IOException("Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage());
            } else {
                // getContentLength returns -1 when the server sends no length; the progress check
                // below then skips publishing.
                fileLength = connection.getContentLength();
            }
            // download the file
            input = connection.getInputStream();
            // Writes into the app's private files directory under the given name, replacing any
            // existing file with that name.
            output = new FileOutputStream(mContext.getFilesDir() + "/" + fileName);

            // Copies in 4096-byte chunks. total is a long, so total * 100 cannot overflow int for
            // large files.
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            Log.d("Media", "Downloading Premium Ringtones:"+premiumSoundListItem);
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    // Returning here still runs the finally block, which closes both streams and
                    // disconnects. AsyncTask then calls onCancelled instead of onPostExecute.
                    input.close();

                    return null;
                }

                // Example: with fileLength 16384, after two full chunks total is 8192, and 8192 *
                // 100 / 16384 publishes 50.
                total += count;
                // publishing the progress....
                if (fileLength > 0) {
                    // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                }

                // The write comes after the cancel check, so a chunk read just before cancelling
                // is not saved.
                output.write(data, 0, count);
            }


        } catch (Exception e) {
            hasErrors=true;
            // Any exception lands here, such as a bad URL, a non-200 response or a read/write
            // error. Its message string becomes the task's result.
            Log.d("download", "Download failed 1");
            //Clear previous failed states
            for(int i=0;i<14;i++){
                // Only one item shows the failed state at a time: any earlier 102 among the first
                // 14 entries is reset to 0 before this item is marked.
                if(Global.premiumRingtonesDownloadStatus[i]==102){
                    Global.premiumRingtonesDownloadStatus[i]=0;
                }
            }
            Global.premiumRingtonesDownloadStatus[premiumSoundListItem]=102;//Show failed state
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
                // Reached when closing a stream throws, whether the copy finished or already
                // failed. It applies the same failed marking as the catch above.
                hasErrors=true;
                Log.d("download", "Download failed 2");
                //Clear previous failed states
                for(int i=0;i<14;i++){
                    if(Global.premiumRingtonesDownloadStatus[i]==102){
                        Global.premiumRingtonesDownloadStatus[i]=0;
                    }
                }
                Global.premiumRingtonesDownloadStatus[premiumSoundListItem]=102;//Show failed state

            }

            // Disconnect runs whether the copy succeeded, failed or was cancelled.
            if (connection != null)
                connection.disconnect();

        }
        // null means success; onPostExecute relies on hasErrors rather than on this value.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        //if we get here, lenghtOfFile is greater than 0
        Log.d("ptg","onProgressUpdate: "+progress[0]);
        // Runs on the UI thread once per published percentage, so the list reads the new value
        // when it redraws.
        Global.premiumRingtonesDownloadStatus[premiumSoundListItem] = progress[0];
        FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);




        Log.d("Media", "Finished downloading...");
        // An item counts as downloaded only with no error flag and a status of at least 100, a
        // value that only the progress updates store.
        if(!hasErrors && Global.premiumRingtonesDownloadStatus[premiumSoundListItem]>=100){
            Global.isPremiumRingtonesDownloaded[premiumSoundListItem]=true;
        }
        // Marked again here, after every queued progress update, so the failed state stays shown.
        if (hasErrors) Global.premiumRingtonesDownloadStatus[premiumSoundListItem] = 102;
        // Cleared whatever the outcome, then the downloaded flags are persisted.
        Global.isPremiumRingtonesDownloading[premiumSoundListItem] = false;
        SaveToLocals.SavePremiumRingtonesDownloaded(mContext);

        // A preview starts only for a single successful download, never for one from a
        // download-all run.
        if(!(isFromDownloadAll==1) && !hasErrors){
            try {
                // A preview already playing is stopped first and replaced by this ringtone, using
                // sound type 8 and this item's index.
                if(Global.isPreviewMediaPlaying){
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    // Audio starts only while the sound screen is running, but the preview fields
                    // are updated either way.
                    if(Global.isSoundActivityRunning){
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(mContext,8,premiumSoundListItem);
                    }
                    Global.isMusicLoading=true;
                    Global.isPreviewMediaPlaying=true;
                    Global.soundTypeInPreview=8;
                    Global.soundListItemInPreview=premiumSoundListItem;
                    // For gold, silver or pro, the sound is kept as the pending alarm choice.
                    // Other tiers instead get startRingtonesCDT with showUpgradeNow turned off.
                    if(Global.isAppGold||Global.isAppSilver||Global.isAppPro){
                        Global.tempAlarmSoundType=8;
                        Global.tempAlarmSoundListItem=premiumSoundListItem;
                    }
                    else {
                        Global.showUpgradeNow = false;
                        SoundAdapterPremiumRingtones.startRingtonesCDT(premiumSoundListItem);
                    }
                }
                else{
                    if(Global.isSoundActivityRunning){
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(mContext,8,premiumSoundListItem);
                    }
                    Global.isPreviewMediaPlaying=true;
                    Global.soundTypeInPreview=8;
                    Global.soundListItemInPreview=premiumSoundListItem;
                    SoundAdapterPremiumRingtones.startRingtonesCDT(premiumSoundListItem);
                    if(Global.isAppGold||Global.isAppSilver||Global.isAppPro){
                        Global.tempAlarmSoundType=8;
                        Global.tempAlarmSoundListItem=premiumSoundListItem;
                    }
                    else {
                        Global.showUpgradeNow = false;
                        SoundAdapterPremiumRingtones.startRingtonesCDT(premiumSoundListItem);
                    }
                }

            } catch (Exception e) {
                // Playback errors are only printed, so the list refreshes below still run.
                e.printStackTrace();
            }
        }



        // Both ringtone adapters are refreshed so their rows show the final status.
        FragmentSound2.adapterRingtones.notifyDataSetChanged();
        FragmentSound2.adapterPremiumRingtones.notifyDataSetChanged();
    }


}
