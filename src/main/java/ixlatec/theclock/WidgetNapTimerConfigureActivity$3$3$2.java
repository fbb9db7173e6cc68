/*
 * Confirm handler for the music-box list: commits the pending track to Global, refreshes the
 * activity's labels, sets the sound type to 2, then stops the preview.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class WidgetNapTimerConfigureActivity$3$3$2
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$3$3 this$2;

  WidgetNapTimerConfigureActivity$3$3$2(WidgetNapTimerConfigureActivity$3$3 parent) {
    this$2 = parent;
  }
  
  public void onClick(DialogInterface dialog, int i)
  {
    Global.tempAlarmMusicBox = this$2.this$1.this$0.tempSelectedMusicBox;
    this$2.this$1.this$0.setTextAlarmMusicBox(Global.tempAlarmMusicBox);
    // Both the previous and the pending sound type become 2 before setAlarmSoundTypeText runs, so
    // the label shows that value.
    Global.previousSoundType = 2;
    Global.tempAlarmSoundType = 2;
    this$2.this$1.this$0.setAlarmSoundTypeText();
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
  }
}
