package ixlatec.theclock;

import android.content.DialogInterface;

class WidgetNapTimerConfigureActivity$3$3$3
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$3$3 this$2;

  WidgetNapTimerConfigureActivity$3$3$3(WidgetNapTimerConfigureActivity$3$3 parent) {
    this$2 = parent;
  }
  
  /**
   * Dismiss without saving: the preview player is stopped and released, errors from a player never
   * started are ignored, and the pending choice goes back to the saved track.
   */
  public void onClick(DialogInterface dialog, int i)
  {
    this$2.this$1.this$0.tempSelectedMusicBox = Global.tempAlarmMusicBox;
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
  }
}
