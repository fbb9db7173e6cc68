/*
 * Confirm handler for the second music-box list: copies the pending track into
 * Global.tempAlarmMusicBox, refreshes both labels and stops the preview.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class WidgetNapTimerConfigureActivity$4$2
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$4 this$1;

  WidgetNapTimerConfigureActivity$4$2(WidgetNapTimerConfigureActivity$4 parent) {
    this$1 = parent;
  }
  
  public void onClick(DialogInterface dialog, int i)
  {
    Global.tempAlarmMusicBox = this$1.this$0.tempSelectedMusicBox;
    this$1.this$0.setTextAlarmMusicBox(Global.tempAlarmMusicBox);
    // Unlike the $3$3 confirm handler, the sound-type globals are not changed here, so this label
    // shows the type already set.
    this$1.this$0.setAlarmSoundTypeText();
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
  }
}
