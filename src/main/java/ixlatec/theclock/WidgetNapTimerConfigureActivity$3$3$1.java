/*
 * Previews a music-box track when the user taps a row in the single-choice list. Any track already
 * playing through the shared static player WidgetNapTimerConfigureActivity.mpAlarmN is stopped and
 * released, a new player is created for the tapped index and started, and the index is kept as the
 * activity's pending choice. The activity is reached through three enclosing-instance links,
 * this$2.this$1.this$0. The choice reaches Global only through the confirm handler, $3$3$2; the
 * cancel handler, $3$3$3, puts the pending choice back to the saved track.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.media.MediaPlayer;

class WidgetNapTimerConfigureActivity$3$3$1
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$3$3 this$2;

  WidgetNapTimerConfigureActivity$3$3$1(WidgetNapTimerConfigureActivity$3$3 parent) {
    this$2 = parent;
  }
  
  public void onClick(DialogInterface dialog, int tempSelectedMusicBox)
  {
    // The static player may be null or already released by the confirm or cancel handler, so any
    // exception from stop() or release() is ignored.
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
    // Indexes 0 to 9 map one-to-one onto raw track resources in list order; for example, a tap on
    // the fourth row passes 3 and loads R.raw.r3tistheseason.
    switch (tempSelectedMusicBox)
    {
    case 0:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r0coolsoft);
      break;
    case 1:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r1musicboxdancer);
      break;
    case 2:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r2rainbowforest);
      break;
    case 3:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r3tistheseason);
      break;
    case 4:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r4floortangoringtone);
      break;
    case 5:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r5runaway);
      break;
    case 6:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r6kissthesky);
      break;
    case 7:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r7nicemelody);
      break;
    case 8:
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r8amazement);
      break;
    case 9: 
      WidgetNapTimerConfigureActivity.mpAlarmN = MediaPlayer.create(this$2.this$1.this$0.getApplicationContext(), R.raw.r9thefirstnoel);
    }
    // Playback starts at once so the track can be heard before confirming; the next tap stops it
    // in the try block above.
    WidgetNapTimerConfigureActivity.mpAlarmN.start();
    // Only the activity's pending field changes here, so a tapped but unconfirmed track leaves
    // Global.tempAlarmMusicBox as it was.
    this$2.this$1.this$0.tempSelectedMusicBox = tempSelectedMusicBox;
  }
}
