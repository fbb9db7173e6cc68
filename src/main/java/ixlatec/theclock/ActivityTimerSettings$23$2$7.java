/*
 * Plays a looping preview of the music box picked in a dialog list, with a switch that handles
 * positions 0 to 9. Each click discards the player held in this$2.this$1.this$0.mpAlarmTimer and
 * builds a new one with fixed attributes and volume. The switch then selects an app resource by
 * the clicked position, and the code requests audio focus and starts playback. The pick is kept in
 * Global.selectedTimerMusicBox, which the confirm listener ActivityTimerSettings$23$2$8 copies
 * into Global.timerMusicBox and ActivityTimerSettings$23$2$9 resets on cancel. Both of those
 * listeners stop and release the same player field.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class ActivityTimerSettings$23$2$7 implements DialogInterface.OnClickListener {
    final ActivityTimerSettings$23$2 this$2;

    ActivityTimerSettings$23$2$7(ActivityTimerSettings$23$2 outer) {
        this.this$2 = outer;
    }

    public void onClick(DialogInterface dialog, int selectedTimerMusicBox) {
        // Stop is tried on its own, so a player already released by confirm or cancel, which may
        // throw here, still reaches release and is then replaced.
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.stop();
        } catch (Exception e) {
        }
        try {
            this.this$2.this$1.this$0.mpAlarmTimer.release();
        } catch (Exception e) {
        }
        // A released player cannot be reused, so each click gets a new MediaPlayer, and the old
        // reference is dropped here.
        this.this$2.this$1.this$0.mpAlarmTimer = new MediaPlayer();
        // Attributes are set before the data source and prepare, because MediaPlayer applies them
        // only when they are set before preparing.
        this.this$2.this$1.this$0.mpAlarmTimer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(4).build());
        // Both channels play at 0.8 of the stream volume, the same level the other previews use.
        this.this$2.this$1.this$0.mpAlarmTimer.setVolume(0.8f, 0.8f);
        // Each case breaks in both its try and its catch. Without those breaks one case would fall
        // into the next and set a second data source on the same player.
        switch (selectedTimerMusicBox) {
            case 0:
                try {
                    // the first entry plays a different track depending on the user level
                    if (Global.userLevel == 2) {
                        // When Global.userLevel is 2 the first entry uses this id. Any other
                        // level, such as 0 or 1, takes the else branch.
                        this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886089"));
                    } else {
                        this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886092"));
                    }
                    // prepare runs once after either branch and loads the chosen resource
                    // synchronously.
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                try {
                    // Positions 1 to 9 follow the same pattern, each with one fixed resource id
                    // and no level check.
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886093"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886094"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 3:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886095"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 4:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886096"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 5:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886097"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 6:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886098"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 7:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886099"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 8:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886100"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            case 9:
                try {
                    this.this$2.this$1.this$0.mpAlarmTimer.setDataSource(this.this$2.this$1.this$0.getApplicationContext(), Uri.parse("android.resource://" + this.this$2.this$1.this$0.getApplicationContext().getPackageName() + "/2131886101"));
                    this.this$2.this$1.this$0.mpAlarmTimer.prepare();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
            // Any other position leaves the switch without setting a data source.
            default:
                break;
        }
        // Looping keeps the preview playing until the confirm or cancel listener stops and
        // releases the player.
        this.this$2.this$1.this$0.mpAlarmTimer.setLooping(true);
        // Focus is requested with the same usage and content type as the player's own attributes,
        // right before start.
        this.this$2.this$1.this$0.audioManager.requestAudioFocus(new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(2).build()).build());
        this.this$2.this$1.this$0.mpAlarmTimer.start();
        // Unlike the other previews, the pending choice goes straight into
        // Global.selectedTimerMusicBox. Global.timerMusicBox changes only on confirm, and cancel
        // sets this value back to it.
        Global.selectedTimerMusicBox = selectedTimerMusicBox;
    }
}
