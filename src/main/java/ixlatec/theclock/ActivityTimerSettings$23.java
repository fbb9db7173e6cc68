/*
 * Opens the timer's sound-type dialog when its view is clicked, after calling the activity's
 * stopAudio. It shows six labelled choices with the captured type preselected. Item taps go to
 * ActivityTimerSettings$23$1, OK goes to ActivityTimerSettings$23$2 together with the clicked
 * view, and Cancel only closes the dialog.
 */
package ixlatec.theclock;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ActivityTimerSettings$23 implements View.OnClickListener {
   final ActivityTimerSettings this$0;
   /**
    * Index checked when the dialog opens; it is fixed when this listener is created.
    */
   final int val$tempSoundTypeTimer;

   ActivityTimerSettings$23(final ActivityTimerSettings this$0, final int tempSoundTypeTimer) {
      this.this$0 = this$0;
      this.val$tempSoundTypeTimer = tempSoundTypeTimer;
   }

   @Override
   public void onClick(View view) {
      this.this$0.stopAudio();
      AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
      builder.setSingleChoiceItems(
         new CharSequence[]{
            this.this$0.getString(R.string.strAlarmOptionSoundTypeSilent),
            this.this$0.getString(R.string.strAlarmOptionSoundTypeRingtone),
            this.this$0.getString(R.string.strAlarmOptionSoundTypeMusic),
            this.this$0.getString(R.string.loud_tones),
            this.this$0.getString(R.string.timer_tones),
            this.this$0.getString(R.string.music_box)
         },
         this.val$tempSoundTypeTimer,
         new ActivityTimerSettings$23$1(this)
      );
      // The view is passed on so the follow-up pickers can be built on its context.
      builder.setPositiveButton(R.string.strOK, new ActivityTimerSettings$23$2(this, view));
      // A null listener means Cancel just dismisses the dialog and changes no state here.
      builder.setNegativeButton(R.string.strCancel, null);
      builder.setTitle(R.string.selectSoundType);
      builder.show();
   }
}
