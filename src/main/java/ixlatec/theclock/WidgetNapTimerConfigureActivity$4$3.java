package ixlatec.theclock;

import android.content.DialogInterface;

class WidgetNapTimerConfigureActivity$4$3
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$4 this$1;

  WidgetNapTimerConfigureActivity$4$3(WidgetNapTimerConfigureActivity$4 parent) {
    this$1 = parent;
  }
  
  /**
   * Dismiss without saving: stop and release the preview, ignoring errors if nothing was played,
   * and set the pending choice back to the saved track.
   */
  public void onClick(DialogInterface dialog, int i)
  {
    this$1.this$0.tempSelectedMusicBox = Global.tempAlarmMusicBox;
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
  }
}
