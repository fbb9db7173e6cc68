package ixlatec.theclock;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This is the intro screen where the user picks a sleeper type, previews and picks an alarm sound,
 * and sets crescendo or vibration. Its choices are kept in Global.
 */
public class ActivityIntro extends AppCompatActivity {

    /**
     * check1 marks a light sleeper and check2 a heavy one. Their listeners keep at most one of
     * them checked.
     */
    private CheckBox check1, check2;

    private ImageView soundCircle1, soundCircle2, soundCircle3;
    private TextView soundText1, soundText2, soundText3, soundText4, soundTextAMPN;
    private ConstraintLayout soundLayout1, soundLayout2, soundLayout3, soundLayout4, soundLayout5;
    private ImageView playButton1, playButton2, playButton3;
    private Switch soundSwitch;

    /**
     * This is the row index 0 to 2, shared by the circles, the play buttons and the preview calls.
     * It starts at 0, the first row.
     */
    private int selectedSound;

    // Wires the sleeper-type checkboxes, the preview play buttons, the sound rows,
    // the premium rows and the crescendo/vibration switch.
    private void setupSound() {
        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles on every tap, so tapping the already-checked box unchecks it
                // and skips this block. The sleeper flag, labels and selection then keep their
                // last values with neither box checked.
                if (check1.isChecked()) {
                    Global.isUserHeavySleeper = false;
                    check2.setChecked(false);
                    soundText1.setText("Morning Glory");
                    soundText2.setText("Music Box Dancer");
                    soundText3.setText("Rainbow Forest");
                    soundText4.setText(getString(R.string.premium_music));
                    soundTextAMPN.setText(getString(R.string.enable_volume_crescendo));
                    // The three rows now name different sounds, so the selection goes back to the
                    // first row.
                    selectedSound = 0;
                    setSoundCircles(selectedSound);
                }
            }
        });
        check2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check2.isChecked()) {
                    Global.isUserHeavySleeper = true;
                    check1.setChecked(false);
                    // Heavy sleepers get numbered loud tones in place of the named tunes. The
                    // switch label changes to vibration, which matches the array the switch writes
                    // for this type.
                    soundText1.setText(getString(R.string.loud_tones) + " " + Global.toLocale(1));
                    soundText2.setText(getString(R.string.loud_tones) + " " + Global.toLocale(2));
                    soundText3.setText(getString(R.string.loud_tones) + " " + Global.toLocale(3));
                    soundText4.setText(getString(R.string.crazy_tones));
                    soundTextAMPN.setText(R.string.enable_vibration);
                    selectedSound = 0;
                    setSoundCircles(selectedSound);
                }
            }
        });

        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is logged before the branch, so it shows the state this tap acts on.
                Log.d("Preview", "Preview Playing=" + Global.isPreviewMediaPlaying);
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 0;
                        setSoundCircles(selectedSound);
                        // The first argument follows the sleeper type (4 when heavy, 5 otherwise).
                        // The second is this button's row index, the same value stored in
                        // selectedSound.
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 0);
                        // The reset has to come after the play call and before the pause icon is
                        // set. Moved below it, it would also clear this button's pause icon.
                        resetPlayButtons();
                        playButton1.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        // The flag is shared by all three buttons, so "playing" alone does not
                        // tell which row is sounding. selectedSound decides whether this tap stops
                        // this row's preview or switches to it.
                        if (selectedSound == 0) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            // Another row's preview is sounding. Its pause icon is cleared and it
                            // is stopped before this row starts, so only one preview plays and
                            // only one button shows pause.
                            resetPlayButtons();
                            selectedSound = 0;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 0);
                            playButton1.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 0;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 0);
                        resetPlayButtons();
                        playButton1.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 0) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 0;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 0);
                            playButton1.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }

            }
        });
        playButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 1;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 1);
                        resetPlayButtons();
                        playButton2.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 1) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 1;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 1);
                            playButton2.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 1;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 1);
                        resetPlayButtons();
                        playButton2.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 1) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 1;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 1);
                            playButton2.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }
            }
        });
        playButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.isUserHeavySleeper) {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 2;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 2);
                        resetPlayButtons();
                        playButton3.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 2) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 2;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 4, 2);
                            playButton3.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                } else {
                    if (!Global.isPreviewMediaPlaying) {
                        selectedSound = 2;
                        setSoundCircles(selectedSound);
                        PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 2);
                        resetPlayButtons();
                        playButton3.setImageResource(R.drawable.pause_icon_white);
                        Global.isPreviewMediaPlaying = true;
                    } else {
                        if (selectedSound == 2) {
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            resetPlayButtons();
                            Global.isPreviewMediaPlaying = false;
                        } else {
                            resetPlayButtons();
                            selectedSound = 2;
                            setSoundCircles(selectedSound);
                            PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                            PreviewMediaPlayer.getMediaPlayerInstance().playAudioFile(ActivityIntro.this, 5, 2);
                            playButton3.setImageResource(R.drawable.pause_icon_white);
                            Global.isPreviewMediaPlaying = true;
                        }
                    }
                }
            }
        });

        soundLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row only selects it. Any running preview is stopped and every button
                // shows play again, whichever row was sounding.
                resetPlayButtons();
                selectedSound = 0;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });
        soundLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPlayButtons();
                selectedSound = 1;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });
        soundLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPlayButtons();
                selectedSound = 2;
                setSoundCircles(selectedSound);
                if (Global.isPreviewMediaPlaying) {
                    PreviewMediaPlayer.getMediaPlayerInstance().stopAudioFile();
                    Global.isPreviewMediaPlaying = false;
                }
            }
        });

        // Gold users do not see the premium rows. Their listeners below are still attached, but
        // hidden rows cannot be tapped.
        if (Global.isAppGold) {
            soundLayout4.setVisibility(View.GONE);
            soundLayout5.setVisibility(View.GONE);
        }

        soundLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    CustomDialogGoPremium c = new CustomDialogGoPremium(ActivityIntro.this);
                    // A transparent window background removes the default dialog frame, so only
                    // the dialog's own layout is drawn.
                    c.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    c.show();
                }
            }
        });
        soundLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    CustomDialogGoPremium c = new CustomDialogGoPremium(ActivityIntro.this);
                    c.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    c.show();
                }
            }
        });

        // The switch means crescendo for light sleepers and vibration for heavy ones, and it
        // writes only slot 0 of the chosen array. The value it sets depends on the sleeper type at
        // tap time. A later change of type does not rewrite it or move it to the other array.
        soundSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global.isUserHeavySleeper) {
                    // Checked writes 2 and unchecked writes 0. The vibration branch below uses 4
                    // and 0 instead.
                    if (soundSwitch.isChecked()) Global.AlarmVolumeCres[0] = 2;
                    else Global.AlarmVolumeCres[0] = 0;
                } else {
                    if (soundSwitch.isChecked()) Global.AlarmVibrate[0] = 4;
                    else Global.AlarmVibrate[0] = 0;
                }
            }
        });
    }

    /**
     * selection must be 0, 1 or 2, matching soundCircle1 to soundCircle3. Any other value leaves
     * all three circles unchanged.
     */
    private void setSoundCircles(int selection) {
        switch (selection) {
            case 0:
                soundCircle1.setImageResource(R.drawable.checkmark3);
                soundCircle2.setImageResource(R.drawable.circle_empty);
                soundCircle3.setImageResource(R.drawable.circle_empty);
                break;
            case 1:
                soundCircle1.setImageResource(R.drawable.circle_empty);
                soundCircle2.setImageResource(R.drawable.checkmark3);
                soundCircle3.setImageResource(R.drawable.circle_empty);
                break;
            case 2:
                soundCircle1.setImageResource(R.drawable.circle_empty);
                soundCircle2.setImageResource(R.drawable.circle_empty);
                soundCircle3.setImageResource(R.drawable.checkmark3);
                break;
        }
    }

    /**
     * This only changes the icons. It neither stops playback nor clears
     * Global.isPreviewMediaPlaying, so callers that stop audio must do both themselves.
     */
    private void resetPlayButtons() {
        playButton1.setImageResource(R.drawable.play_icon_white);
        playButton2.setImageResource(R.drawable.play_icon_white);
        playButton3.setImageResource(R.drawable.play_icon_white);
    }
}
