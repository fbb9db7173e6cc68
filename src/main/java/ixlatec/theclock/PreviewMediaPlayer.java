/*
 * Plays short previews of alarm sounds through one shared MediaPlayer field. playRadio streams a
 * stored station URL asynchronously, while playAudioFile opens a ringtone, own music file,
 * station, bundled raw resource or downloaded premium file chosen by a sound type number. Both
 * paths clear Global.isMusicLoading once playback starts and ask the sound fragments' list
 * adapters to redraw, so rows can show the loading or playing state. stopAudioFile and
 * releaseMediaPlayer free the current player and null the field; each play call assigns a new
 * player to mediaPlayer, and only the player currently held there can be stopped through these
 * methods.
 */
package ixlatec.theclock;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class PreviewMediaPlayer {

    /**
     * The player of the most recent preview; null after stopAudioFile or releaseMediaPlayer.
     */
    MediaPlayer mediaPlayer;
    private static PreviewMediaPlayer Instance = null;

    /**
     * Lazily creates the single instance, so every caller shares the same mediaPlayer field.
     */
    static PreviewMediaPlayer getMediaPlayerInstance() {
        if (Instance == null) {
            Instance = new PreviewMediaPlayer();
        }
        return Instance;
    }

    /**
     * soundListItem indexes Global.radioURLs, so it must be below Global.radioCount.
     */
    public void playRadio(Context context, int soundListItem) {
        mediaPlayer = new MediaPlayer();
        Log.d("radio","radio preview playing...");

        mediaPlayer.reset(); //reset the media player - move to Idle state
        //set source for the media player -> must be in 'try/catch'
        try {
            // A failing data source is rethrown unchecked, so the exception reaches the caller of
            // playRadio instead of the error listener.
            mediaPlayer.setDataSource(Global.radioURLs[soundListItem]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //--> Prepare Async and the set a 'OnPreparedLister' to play the stream
        //this step may take few seconds to load
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Global.isMusicLoading = false;
                mp.start();
                // The previous sound type is kept before it is overwritten with 3, so the list
                // that was showing the old selection can be redrawn as well as the radio list.
                int prevsoundType = Global.tempAlarmSoundType;
                Global.tempAlarmSoundType = 3;
                Global.tempAlarmSoundListItem = soundListItem;
                Global.tempAlarmRadioURL = Global.radioURLs[soundListItem];
                FragmentSound4.adapterOwnRadios.notifyDataSetChanged();

                // Each number maps to the fragment adapter of that sound category, e.g. a previous
                // type 1 refreshes the ringtone list and 2 the own-music list. Types 4 and 5 are
                // null-checked because those adapters may not exist yet; case 3 repeats the radio
                // refresh already done above.
                switch (prevsoundType) {
                    case 1:
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();
                        break;
                    case 2:
                        FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                        break;
                    case 3:
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    case 4:
                        if (FragmentSound3.adapterLoudtones == null) {
                            break;
                        }
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                        break;
                    case 5:
                        if (FragmentSound1.adapterMusicBox == null) {
                            break;
                        }
                        FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                        break;
                     case 6:
                        FragmentSound5.adapterSpotify.notifyDataSetChanged();
                        break;
                    case 7:
                        FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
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
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The recognised codes each show a short message, mark the radio as failed, clear
                // the loading and playing flags and redraw the radio list so its row leaves the
                // loading state; other codes only fall through to the return.
                switch (what) {
                    case -1004: {
                        Toast.makeText(context , "IO Error", Toast.LENGTH_SHORT).show();
                        Log.d("RADIO", "Error 4");
                        Global.radioFailed = true;
                        Global.isMusicLoading = false;
                        Global.isPreviewMediaPlaying = false;
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    }
                    case 1: {
                        Toast.makeText(context , "Stream is possibly offline", Toast.LENGTH_LONG).show();
                        Log.d("RADIO", "Error 3");
                        Global.radioFailed = true;
                        Global.isMusicLoading = false;
                        Global.isPreviewMediaPlaying = false;
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    }
                    case 100: {
                        Toast.makeText(context , "Radio Server Died", Toast.LENGTH_SHORT).show();
                        Log.d("RADIO", "Error 2");
                        Global.radioFailed = true;
                        Global.isMusicLoading = false;
                        Global.isPreviewMediaPlaying = false;
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    }
                    case 200: {
                        Toast.makeText(context , "Media Error", Toast.LENGTH_SHORT).show();
                        Log.d("RADIO", "Error 1");
                        Global.isMusicLoading = false;
                        Global.radioFailed = true;
                        Global.isPreviewMediaPlaying = false;
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    }
                }

                // Returning false reports the error as not handled.
                return false;
            }
        });
    }

    /**
     * soundType picks the source: 1 ringtone URI, 2 own music URI, 3 station URL, 4 and 5 bundled
     * raw resources chosen by itemIndex, 7 to 9 premium files in the app's files directory;
     * itemIndex selects within that category.
     */
    public void playAudioFile(Context context, final int soundType, int itemIndex) {

        switch (soundType) {
            case 1:
                mediaPlayer = MediaPlayer.create(context, Uri.parse(Global.ringtoneUris[itemIndex]));
                break;
            case 2:
                Log.d("Uri","Ownmusic uri:"+Global.ownMusicUri[itemIndex]);
                mediaPlayer = MediaPlayer.create(context, Uri.parse(Global.ownMusicUri[itemIndex]));
                break;
            case 3:
                Log.d("Uri","Ownradios uri:"+Global.radioURLs[itemIndex]);
                mediaPlayer = MediaPlayer.create(context, Uri.parse(Global.radioURLs[itemIndex]));
                break;
            case 4:
                switch (itemIndex) {
                    case 0:
                        // Bundled sounds are addressed as android.resource URIs of this package
                        // followed by a fixed resource number for each itemIndex.
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886106"));
                        break;
                    case 1:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886107"));
                        break;
                    case 2:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886108"));
                        break;
                    case 3:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886109"));
                        break;
                    case 4:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886110"));
                        break;
                }
                break;
            case 5:
                switch (itemIndex) {
                    case 0:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886092"));
                        break;
                    case 1:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886093"));
                        break;
                    case 2:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886094"));
                        break;
                    case 3:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886095"));
                        break;
                    case 4:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886096"));
                        break;
                    case 5:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886097"));
                        break;
                    case 6:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886098"));
                        break;
                    case 7:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886099"));
                        break;
                    case 8:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886100"));
                        break;
                    case 9:
                        mediaPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886101"));
                        break;
                }
                break;

            case 7:
                // Premium files are named by category and index, e.g. type 7 with itemIndex 2
                // opens premium_music_2.mp3 in getFilesDir.
                mediaPlayer = MediaPlayer.create(context, Uri.parse(String.valueOf(Uri.fromFile(new File(context.getFilesDir(), "premium_music_" + String.valueOf(itemIndex) + ".mp3")))));
                break;
            case 8:
                // Premium ringtones 1, 4 and 5 are stored as .wav and the rest as .mp3, so
                // itemIndex 4 opens premium_ringtones_4.wav and itemIndex 2
                // premium_ringtones_2.mp3.
                if (itemIndex==1 || itemIndex==4 || itemIndex ==5) {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(String.valueOf(Uri.fromFile(new File(context.getFilesDir(), "premium_ringtones_" + String.valueOf(itemIndex) + ".wav")))));
                } else {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(String.valueOf(Uri.fromFile(new File(context.getFilesDir(), "premium_ringtones_" + String.valueOf(itemIndex) + ".mp3")))));
                }
                break;
            case 9:
                // Only premium loudtone 3 is a .wav file; every other index uses .mp3.
                if (itemIndex==3) {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(String.valueOf(Uri.fromFile(new File(context.getFilesDir(), "premium_loudtones_" + String.valueOf(itemIndex) + ".wav")))));
                } else {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(String.valueOf(Uri.fromFile(new File(context.getFilesDir(), "premium_loudtones_" + String.valueOf(itemIndex) + ".mp3")))));
                }
                break;
        }

        // Previews loop until stopped, so a short tone keeps playing while the user decides.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                Global.isMusicLoading = false;
                // After playback starts, only the list matching this soundType is redrawn so its
                // row can drop the loading state; types 4 and 5 skip the refresh when their
                // adapter does not exist.
                switch (soundType) {
                    case 1:
                        FragmentSound2.adapterRingtones.notifyDataSetChanged();
                        break;
                    case 2:
                        FragmentSound1.adapterOwnMusic.notifyDataSetChanged();
                        break;
                    case 3:
                        FragmentSound4.adapterOwnRadios.notifyDataSetChanged();
                        break;
                    case 4:
                        if (FragmentSound3.adapterLoudtones == null) {
                            break;
                        }
                        FragmentSound3.adapterLoudtones.notifyDataSetChanged();
                        break;
                    case 5:
                        if (FragmentSound1.adapterMusicBox == null) {
                            break;
                        }
                        FragmentSound1.adapterMusicBox.notifyDataSetChanged();
                        break;
                    case 7:
                        FragmentSound1.adapterPremiumMusic.notifyDataSetChanged();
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
    }

    /**
     * Stops only a playing player, then resets and releases it and clears the field so the next
     * preview starts from a new player. Any exception from these calls is caught and printed, so
     * stopping twice or stopping an unprepared player does not propagate.
     */
    public void stopAudioFile() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same release as stopAudioFile without the stop step, for a player that is no longer playing.
     */
    public void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
