/*
 * Plays and stops the countdown timer's alarm sound and vibration, using static state shared by
 * the whole app. startMusicCDT reads its settings from Global, saves the alarm stream volume and
 * then raises it, builds a MediaPlayer for one of six sound sources, requests transient audio
 * focus and starts playback. stopMusicCDT tears that player down, gives up the focus and writes
 * the saved volume back. The two methods share the static audio manager, player, saved volume and
 * focus request, so each start is expected to be followed by a stop. startVibrateCDT and
 * stopVibrateCDT pair up the same way for a repeating vibration pattern, and getmusicDurationCDT
 * reads a sound's length in milliseconds while the player is being set up.
 */
package ixlatec.theclock;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import java.io.IOException;

/**
 * class to stop all music and vibration or start
 */
public class GlobalTimerMusic {


    /*CDT timer sound*/
    public static AudioManager audioActionTimerWidgetCDT;
    /**
     * Player created fresh by each startMusicCDT call that passes the silent-mode check.
     * stopMusicCDT stops, resets and releases it but leaves this field pointing at the released
     * object, so it must not be used again until the next start assigns a new player.
     */
    public static MediaPlayer mpActionTimerWidgetCDT;
    /**
     * Length in milliseconds of the sound last loaded by startMusicCDT. It is read from media
     * metadata by getmusicDurationCDT, or set to a fixed 45000 for a radio stream. Nothing in this
     * class reads it back.
     */
    public static long musicDurationCDT;

    /**
     * Alarm stream volume saved just before startMusicCDT raises it, and written back by
     * stopMusicCDT. It is only refreshed when the silent-mode check lets the sound play, so after
     * a skipped start it still holds the value from an earlier start.
     */
    public static int currentVolumeActionTimer;

    /**
     * Focus request made by the last startMusicCDT, given up by stopMusicCDT.
     */
    private static AudioFocusRequest focusRequestCDT;

    /**
     * On complete this method is called and starts the timer sound selected in the timer settings,
     * unless the phone is silent or on vibrate and the timer is not allowed to ring in silent mode
     * @param context context of application
     */
    public static void startMusicCDT(Context context) {
        // The audio manager is fetched on every call. Its field also acts as a flag for
        // stopMusicCDT, which only abandons focus and restores the volume when the field is
        // non-null.
        audioActionTimerWidgetCDT = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The sound is skipped only when the ringer is silent or on vibrate and
        // Global.timerInSilentMode is false. In normal ringer mode, or with that flag set,
        // playback goes ahead even on a muted phone.
        if ((audioActionTimerWidgetCDT.getRingerMode() == AudioManager.RINGER_MODE_SILENT ||
                audioActionTimerWidgetCDT.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) && !Global.timerInSilentMode) {
            //do nothing because you use vibrate option
            // No volume was saved, so stopMusicCDT must not restore one.
            audioActionTimerWidgetCDT = null;
        } else {

            int maxVolume;
            // For example, with a stream maximum of 7 and a current level of 3, the stream is set
            // to 6 below and 3 is kept for stopMusicCDT.
            maxVolume = audioActionTimerWidgetCDT.getStreamMaxVolume(

                    AudioManager.STREAM_ALARM);

            // This must be read before the setStreamVolume call below, or stopMusicCDT would
            // restore the raised level instead of the user's own level.
            currentVolumeActionTimer = audioActionTimerWidgetCDT.getStreamVolume(

                    AudioManager.STREAM_ALARM);

            // Sets the stream to one step under its maximum. The flag value 0 means no volume
            // panel or sound is shown for the change.
            audioActionTimerWidgetCDT.setStreamVolume(

                    AudioManager.STREAM_ALARM, maxVolume - 1,

                    0);

            // A new player is built on each call. Setting the usage to alarm routes playback
            // through the alarm stream whose volume was just raised. The attributes take effect
            // only if they are set before prepare, and every branch below keeps that order.
            mpActionTimerWidgetCDT = new MediaPlayer();
            mpActionTimerWidgetCDT.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build()
            );

            if (mpActionTimerWidgetCDT != null) {
                // Mutes both channels at the player level. When Global.timerVolumeCres is not 0,
                // nothing later in this method raises this volume, so the player starts at zero
                // player volume.
                mpActionTimerWidgetCDT.setVolume(0, 0);
            }


                    /*logarithm volume on timer*/
            if (Global.timerVolumeCres == 0) {
                float log1;

                // Scales the user's volume setting by 50 and truncates it to an int. For example,
                // a setting of 100 gives 5000.
                float invSystemVolume = (Global.timerVolume * (0.5f * 100));
                int invSystemVolume2 = (int) invSystemVolume;

                // Turns that value v into a curve, 1 - ln(10000 - v) / ln(10000). For v = 5000
                // this is 1 - 8.517 / 9.210, about 0.075. For v = 0 it is exactly 0. Low settings
                // therefore stay close to silent, and the value rises faster as v nears 10000.
                log1 = (float) (1 - (Math.log(
                        10000 - (invSystemVolume2
                                * 1)) / Math.log(10000)));
                try {
                    // Doubles the curve value for both channels, so the v = 5000 example plays at
                    // about 0.15 of full player volume. Any exception here is swallowed, which
                    // leaves the player muted at 0.
                    mpActionTimerWidgetCDT.setVolume(log1 * 2, log1 * 2);
                } catch (Exception e) {

                }
            }

                    /*start the selected sound from timer sound type option*/
            switch (Global.soundTypeTimer) {
                // Global.soundTypeTimer picks the source. Value 1 uses the URI in
                // Global.ringtoneTimer, 2 the URI in Global.mediaTimer, 3 the stream in
                // Global.timerRadioURL, and 4, 5 and 6 use bundled raw resources chosen by further
                // settings. Any other value leaves the player muted and never started, while the
                // alarm volume stays raised until stopMusicCDT runs.
                case 1:
                    //system sound start
                    try {
                        // Uri.parse does not validate its input. A bad or unreadable ringtone
                        // entry therefore fails later, in setDataSource or prepare, and lands in
                        // the catch below.
                        Uri myUri = Uri.parse(Global.ringtoneTimer);
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        // The order of steps matters. setDataSource initializes the player, the
                        // duration is then read through a separate retriever, and prepare must
                        // succeed before start is valid.
                        mpActionTimerWidgetCDT.setDataSource(context, myUri);
                        // Any exception from the duration lookup, such as missing duration
                        // metadata, is also caught below. In that case the bundled fallback sound
                        // plays instead of the chosen ringtone.
                        musicDurationCDT = getmusicDurationCDT(context, myUri);
                        mpActionTimerWidgetCDT.prepare();

                        // 9 is the only Global.timerSilenceAfter value that plays the sound a
                        // single time. Every other value loops the sound until stopMusicCDT stops
                        // it.
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimerWidgetCDT.setLooping(true);
                        }
                        AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();

                        // Transient focus asks other audio to step aside for a short time. The
                        // request object is kept in focusRequestCDT because
                        // abandonAudioFocusRequest needs the same instance to release it.
                        AudioFocusRequest focusRequest
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes1)
                                .build();

                        focusRequestCDT = focusRequest;
                        // Playback below goes ahead whatever grant value this call returns.
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest);

                        // An exception from start is also handled by the catch below, which then
                        // loads the fallback sound.
                        mpActionTimerWidgetCDT.start();
                    } catch (Exception e) {
                        //set default sound if the selected one can't be played
                        mpActionTimerWidgetCDT.reset();
                        // The reset just before this line returns the player to the idle state,
                        // the only state in which setDataSource may be called again. The alarm
                        // attributes are then set again before the bundled default sound is
                        // loaded.
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        try {
                            // An android.resource URI built from the package name and a raw
                            // resource id lets both MediaPlayer and MediaMetadataRetriever open
                            // the bundled file through the context.
                            mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            mpActionTimerWidgetCDT.prepare();
                        } catch (IOException e1) {
                            // An IOException from the fallback is only logged. The looping, focus
                            // and start steps below still run.
                            e1.printStackTrace();
                        }
                        // Applies the same looping rule as the normal path, followed by a separate
                        // focus request and start.
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimerWidgetCDT.setLooping(true);
                        }
                        AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        AudioFocusRequest focusRequest
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes1)
                                .build();
                        focusRequestCDT = focusRequest;
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest);

                        mpActionTimerWidgetCDT.start();
                    }

                    break;
                //system sound end

                //phone media sound start
                case 2:

                    try {

                        // Same flow as case 1, except that the URI string comes from
                        // Global.mediaTimer.
                        Uri myUri = Uri.parse(Global.mediaTimer);
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        mpActionTimerWidgetCDT.setDataSource(context, myUri);
                        musicDurationCDT = getmusicDurationCDT(context, myUri);
                        // prepare here decodes the picked file. Any failure at this point, or in
                        // the duration read just before it, sends control to the bundled fallback
                        // below.
                        mpActionTimerWidgetCDT.prepare();

                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimerWidgetCDT.setLooping(true);
                        }
                        AudioAttributes audioAttributes2 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();

                        AudioFocusRequest focusRequest2
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes2)
                                .build();

                        focusRequestCDT = focusRequest2;
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest2);

                        mpActionTimerWidgetCDT.start();

                    } catch (Exception e) {
                        //set default sound if the selected one can't be played
                        mpActionTimerWidgetCDT.reset();
                        // The fallback matches case 1: reset, alarm attributes, the bundled
                        // default sound, the looping rule, a focus request, then start.
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        try {
                            mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            mpActionTimerWidgetCDT.prepare();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimerWidgetCDT.setLooping(true);
                        }
                        AudioAttributes audioAttributes2 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        AudioFocusRequest focusRequest2
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes2)
                                .build();
                        focusRequestCDT = focusRequest2;
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest2);

                        mpActionTimerWidgetCDT.start();
                    }
                    break;
                //phone media sound end

                //radio streaming url sound start
                case 3:
                    // The stream address is read once into a local. A value that cannot be opened
                    // fails in setDataSource or prepare and goes to the catch.
                    final String url = Global.timerRadioURL;


                    try {

                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        mpActionTimerWidgetCDT.setDataSource(context, Uri.parse(url));
                        // No metadata is read for the stream. A flat 45000 ms, 45 seconds, is
                        // stored as its duration.
                        musicDurationCDT = 45000;
                        // prepare is synchronous, so for a network URL this call blocks the
                        // calling thread until enough of the stream has buffered, or throws if the
                        // connection or format fails.
                        mpActionTimerWidgetCDT.prepare();

                        // Sets the same alarm attributes a second time after prepare, with values
                        // identical to those set before setDataSource.
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );

                        // This path sets no looping, so Global.timerSilenceAfter has no effect on
                        // a stream that plays successfully. Only the fallback below applies that
                        // rule.
                        AudioAttributes audioAttributes23 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();

                        AudioFocusRequest focusRequest23
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes23)
                                .build();

                        focusRequestCDT = focusRequest23;
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest23);


                        mpActionTimerWidgetCDT.start();
                    } catch (Exception e) {
                        // Any failure in the stream path, network or format alike, is logged. The
                        // player then switches to the bundled default sound, with the usual
                        // looping rule, focus request and start.
                        e.printStackTrace();
                        //set default sound if the stream can't be played
                        mpActionTimerWidgetCDT.reset();
                        mpActionTimerWidgetCDT.setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_ALARM)
                                        .build()
                        );
                        try {
                            mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                            mpActionTimerWidgetCDT.prepare();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        if (Global.timerSilenceAfter != 9) {
                            mpActionTimerWidgetCDT.setLooping(true);
                        }
                        AudioAttributes audioAttributes2 = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        AudioFocusRequest focusRequest2
                                = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                .setAudioAttributes(audioAttributes2)
                                .build();
                        focusRequestCDT = focusRequest2;
                        audioActionTimerWidgetCDT.requestAudioFocus(focusRequest2);

                        mpActionTimerWidgetCDT.start();
                    }
                    break;
                //radio streaming url sound end

                //built in sound start
                case 4:
                    // The attributes are set once, before the inner switch loads one of five
                    // bundled tones according to Global.timerLoudTone.
                    mpActionTimerWidgetCDT.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build()
                    );
                    // Values 0 to 4 each load and prepare a different raw resource. A value
                    // outside that range loads no source at all.
                    switch (Global.timerLoudTone) {
                        case 0:
                            try {
                                // An IOException while loading a tone is only logged. The looping,
                                // focus and start steps after the inner switch still run.
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sweet_sound));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sweet_sound));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clever_sound));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.clever_sound));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.open_sound));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.open_sound));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.forward_sound));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.forward_sound));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.wayside_sound));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.wayside_sound));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                    // Looping and focus are handled once, after the inner switch, for whichever
                    // tone it loaded.
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimerWidgetCDT.setLooping(true);
                    }
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();

                    AudioFocusRequest focusRequest
                            = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(audioAttributes)
                            .build();
                    focusRequestCDT = focusRequest;
                    audioActionTimerWidgetCDT.requestAudioFocus(focusRequest);

                    // start runs after the prepare call made inside the selected inner case.
                    mpActionTimerWidgetCDT.start();
                    break;
                //built in sound end

                //default sound of application start
                case 5:
                    mpActionTimerWidgetCDT.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build()
                    );
                    // Same shape as case 4, choosing among three bundled tones by Global.timerTone
                    // values 0 to 2. Value 0 loads the same resource that the other cases use as
                    // their fallback.
                    switch (Global.timerTone) {
                        case 0:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer_two));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer_two));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer_three));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sound_timer_three));
                                mpActionTimerWidgetCDT.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimerWidgetCDT.setLooping(true);
                    }
                    AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    AudioFocusRequest focusRequest1
                            = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(audioAttributes1)
                            .build();
                    focusRequestCDT = focusRequest1;
                    audioActionTimerWidgetCDT.requestAudioFocus(focusRequest1);

                    mpActionTimerWidgetCDT.start();

                    break;
                //default sound of application end

                //music box sound start
                case 6:
                    mpActionTimerWidgetCDT.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .build()
                    );
                    // Global.timerMusicBox values 0 to 9 pick one of ten bundled tracks. Unlike
                    // cases 4 and 5, these branches only set the data source and read the
                    // duration, and prepare runs once after the switch.
                    switch (Global.timerMusicBox) {
                        case 0:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.wake_up));
                                // The duration is read through its own retriever, so it does not
                                // depend on the player being prepared.
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.wake_up));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.soothing));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.soothing));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.futuristic));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.futuristic));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.calm_down));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.calm_down));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.good_swing));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.good_swing));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.scetby));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.scetby));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 6:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.carowner));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.carowner));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 7:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sweetness));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.sweetness));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.love));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.love));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            try {
                                mpActionTimerWidgetCDT.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.workingday));
                                musicDurationCDT = getmusicDurationCDT(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.workingday));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    // The looping flag is set while the player is only initialized, which
                    // MediaPlayer allows before prepare.
                    if (Global.timerSilenceAfter != 9) {
                        mpActionTimerWidgetCDT.setLooping(true);
                    }
                    AudioAttributes audioAttributes2 = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    AudioFocusRequest focusRequest2
                            = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(audioAttributes2)
                            .build();
                    focusRequestCDT = focusRequest2;
                    audioActionTimerWidgetCDT.requestAudioFocus(focusRequest2);

                    // Here prepare follows the focus request but still precedes start, which is
                    // the order MediaPlayer requires. An IOException is only logged, and start
                    // still runs.
                    try {
                        mpActionTimerWidgetCDT.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mpActionTimerWidgetCDT.start();
                    break;

            }

        }


    }

    /**
     * stop timer sound for the finish dialog and action timer widget
     *
     * @param context context of application
     */
    public static void stopMusicCDT(Context context) {
        // Player teardown and the audio restore share one try block. Any exception from the player
        // steps skips the focus and volume restore, for example isPlaying on a player that an
        // earlier call already released.
        try {
            if (mpActionTimerWidgetCDT != null) {
                // stop is called only while the player is playing. reset and release run in either
                // case, so the native player resources are freed each time.
                if (mpActionTimerWidgetCDT.isPlaying()) {
                    mpActionTimerWidgetCDT.stop();
                }
                mpActionTimerWidgetCDT.reset();
                // After release the static field still holds this player object. The next
                // startMusicCDT replaces it.
                mpActionTimerWidgetCDT.release();
            }


            // A null audio manager means the last start took the silent-mode branch, or no start
            // has run yet. In both cases no volume was changed, so none is restored.
            if (audioActionTimerWidgetCDT != null) {
                if (focusRequestCDT != null) {
                    // Releases the transient focus using the exact request object that gained it.
                    audioActionTimerWidgetCDT.abandonAudioFocusRequest(focusRequestCDT);
                }
                // Resets the audio mode to normal, then writes the alarm level saved by
                // startMusicCDT back with flag 0, so no volume panel appears.
                audioActionTimerWidgetCDT.setMode(AudioManager.MODE_NORMAL);
                audioActionTimerWidgetCDT.setStreamVolume(

                        AudioManager.STREAM_ALARM, currentVolumeActionTimer,

                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * start timer vibration by the pattern selected in the timer settings
     *
     * @param context context of application
     */
    @SuppressWarnings("deprecation")
    public static void startVibrateCDT(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // On a device without a vibrator, nothing happens.
        if (v.hasVibrator()) {
            // Each pattern is a start delay followed by alternating on and off times in
            // milliseconds. pattern is 1000 on and 0 off, a steady buzz. pattern2 is 500 on and
            // 500 off. pattern3 is 1500 on and 500 off.
            long[] pattern = {0, 1000, 0};
            long[] pattern2 = {0, 500, 500};
            long[] pattern3 = {0, 1500, 500};
            // After a zero delay this pattern runs on 300, off 100, on 200, off 400, on 200, off
            // 400, on 300 and off 100, for a cycle of 2000 ms.
            long[] pattern4 = {0, 300, 100, 200, 400, 200, 400, 300, 100};

            // A repeat index of 0 restarts each pattern from its first entry, so the vibration
            // continues until stopVibrateCDT cancels it. Global.timerVibrate values other than 1
            // to 4, including 0, start no vibration.
            switch (Global.timerVibrate) {
                case 1:
                    v.vibrate(pattern, 0);
                    break;
                case 2:
                    v.vibrate(pattern2, 0);
                    break;
                case 3:
                    v.vibrate(pattern3, 0);
                    break;
                case 4:
                    v.vibrate(pattern4, 0);
                    break;
            }
        }
    }

    /**
     * stop vibration for the timer finish dialog or on stop widget
     *
     * @param context context of application
     */
    public static void stopVibrateCDT(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // cancel stops any current vibration, including the repeating patterns from
        // startVibrateCDT. It can be called whether or not a vibration is running.
        v.cancel();
    }

    /**
     * get duration for set timer sound
     *
     * @param context context of application
     * @param uri     uri (sound) witch one set to sound type (uri fo sound file in system)
     * @return duration of the sound in milliseconds
     */
    public static long getmusicDurationCDT(Context context, Uri uri) {
        // A separate retriever reads the duration, so the MediaPlayer being set up by the caller
        // is not touched.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            // A URI the retriever cannot open makes setDataSource throw an
            // IllegalArgumentException. Nothing here catches it, so the exception reaches the
            // caller.
            mmr.setDataSource(context, uri);
            // extractMetadata returns the duration as a decimal string of milliseconds, for
            // example "3500" for 3.5 seconds. When the key is missing it returns null, and
            // Long.parseLong then throws NumberFormatException to the caller.
            long durationz = Long.parseLong(mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));

            return durationz;
        } finally {
            try {
                // release runs in the finally block on both the success and the exception path, so
                // the retriever's native resources are always freed. An error from release itself
                // is only logged and does not replace the result or the original exception.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
