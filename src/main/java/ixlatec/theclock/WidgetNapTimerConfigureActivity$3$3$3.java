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
   * Dismiss without saving: only the preview player is stopped and released, and errors from a
   * player never started are ignored.
   */
  public void onClick(DialogInterface dialog, int i)
  {
    try
    {
      WidgetNapTimerConfigureActivity.mpAlarmN.stop();
      WidgetNapTimerConfigureActivity.mpAlarmN.release();
    }
    catch (Exception localException) {}
  }
}
