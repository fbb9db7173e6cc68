/*
 * Radio-button listener that stores the tapped sound-type index straight into the shared static
 * Global.choosenSoundType, with no checks or confirm step.
 */
package ixlatec.theclock;

import android.content.DialogInterface;

class WidgetNapTimerConfigureActivity$3$2
  implements DialogInterface.OnClickListener
{
  final WidgetNapTimerConfigureActivity$3 this$1;

  WidgetNapTimerConfigureActivity$3$2(WidgetNapTimerConfigureActivity$3 parent) {
    this$1 = parent;
  }
  
  public void onClick(DialogInterface dialog, int choosenSoundType)
  {
    Global.choosenSoundType = choosenSoundType;
  }
}
