/*
 * Handles OK on the timer's sound-type dialog by reading the activity's choosenSoundTypeTimer and
 * either applying silence at once or opening a follow-up picker for that type.
 * Global.previousSoundTypeTimer holds the type last applied. When the chosen value equals it,
 * cases 1 to 6 only break, so a picker opens only when the type changes. Cases 2 and 3 launch the
 * system document picker through a static wrapper that logs the call and then forwards it to
 * startActivityForResult. Cases 4 to 6 build a single-choice dialog whose item, OK and Cancel
 * listeners are further nested classes.
 */
package ixlatec.theclock;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.safedk.android.utils.Logger;

class ActivityTimerSettings$23$2 implements DialogInterface.OnClickListener {
   /**
    * Enclosing click listener; its this$0 is the settings activity whose fields and methods every
    * branch reads or writes.
    */
   final ActivityTimerSettings$23 this$1;
   /**
    * The view that was clicked; its context hosts the ringtone picker and the tone dialogs opened
    * below.
    */
   final View val$view;

   ActivityTimerSettings$23$2(final ActivityTimerSettings$23 this$1, final View val$view) {
      this.this$1 = this$1;
      this.val$view = val$view;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The flag is raised only on a change of type. Case 0 clears it again before leaving, while
      // the other cases leave it as set here.
      if (this.this$1.this$0.choosenSoundTypeTimer != Global.previousSoundTypeTimer) {
         this.this$1.this$0.comingFromSoundTypeTimer = true;
      }

      // A value outside 0 to 6 matches no case and leaves every sound setting as it was, apart
      // from the flag above.
      switch(this.this$1.this$0.choosenSoundTypeTimer) {
         case 0:
            // Silent needs no further dialog: both sound names become "None", the labels refresh,
            // and the previous type and names are reset so that any later change is detected as
            // one.
            Global.soundTypeTimer = 0;
            Global.ringtoneTimer = "None";
            Global.mediaTimer = "None";
            this.this$1.this$0.setTimerSoundTypeText();
            this.this$1.this$0.textTimerRingtone.setText(this.this$1.this$0.getString(R.string.strNone));
            Global.previousSoundTypeTimer = 0;
            this.this$1.this$0.previousRingtoneTimer = "";
            this.this$1.this$0.previousMediaTimer = "";
            this.this$1.this$0.comingFromSoundTypeTimer = false;
            break;
         case 1:
            // The ringtone picker opens only when switching from another type; picking ringtone
            // again while it is already applied changes nothing.
            if (Global.previousSoundTypeTimer != 1) {
               this.this$1.this$0.showRingtonePickerDialog(this.val$view.getContext());
               return;
            }
            break;
         case 2:
            if (Global.previousSoundTypeTimer != 2) {
               Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
               intent.addCategory("android.intent.category.OPENABLE");
               intent.setType("audio/*");
               safedk_ActivityTimerSettings_startActivityForResult_dfa11862ba608a0d366912b145ece52b(this.this$1.this$0, intent, 1);
               return;
            }
            break;
         case 3:
            // Same document request as case 2, and it also uses request code 1.
            if (Global.previousSoundTypeTimer != 3) {
               Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
               intent.addCategory("android.intent.category.OPENABLE");
               intent.setType("audio/*");
               safedk_ActivityTimerSettings_startActivityForResult_dfa11862ba608a0d366912b145ece52b(this.this$1.this$0, intent, 1);
               return;
            }
            break;
         case 4:
            if (Global.previousSoundTypeTimer != 4) {
               // Five entries built from strTone and the numbers 1 to 5 formatted by
               // Global.toLocale, with the stored Global.timerLoudTone index preselected.
               AlertDialog.Builder builder = new AlertDialog.Builder(this.val$view.getContext());
               builder.setSingleChoiceItems(
                  new CharSequence[]{
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(1),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(2),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(3),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(4),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(5)
                  },
                  Global.timerLoudTone,
                  new ActivityTimerSettings$23$2$1(this)
               );
               builder.setPositiveButton(this.this$1.this$0.getString(R.string.strOK), new ActivityTimerSettings$23$2$2(this));
               builder.setNegativeButton(this.this$1.this$0.getString(R.string.strCancel), new ActivityTimerSettings$23$2$3(this));
               builder.setTitle(R.string.select_loud_tone);
               builder.show();
               return;
            }
            break;
         case 5:
            if (Global.previousSoundTypeTimer != 5) {
               // Three-entry tone list preselected at Global.timerTone and titled with
               // selectTimerRingtone.
               AlertDialog.Builder builder = new AlertDialog.Builder(this.val$view.getContext());
               builder.setSingleChoiceItems(
                  new CharSequence[]{
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(1),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(2),
                     this.this$1.this$0.getString(R.string.strTone) + " " + Global.toLocale(3)
                  },
                  Global.timerTone,
                  new ActivityTimerSettings$23$2$4(this)
               );
               builder.setPositiveButton(this.this$1.this$0.getString(R.string.strOK), new ActivityTimerSettings$23$2$5(this));
               builder.setNegativeButton(this.this$1.this$0.getString(R.string.strCancel), new ActivityTimerSettings$23$2$6(this));
               builder.setTitle(R.string.selectTimerRingtone);
               builder.show();
               return;
            }
            break;
         case 6:
            if (Global.previousSoundTypeTimer != 6) {
               // Ten entries built from strAlarmOptionSoundTypeMusic and the numbers 1 to 10,
               // preselected at Global.timerMusicBox. There is no return here, but the switch ends
               // after this case anyway.
               AlertDialog.Builder builder = new AlertDialog.Builder(this.val$view.getContext());
               builder.setSingleChoiceItems(
                  new CharSequence[]{
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(1),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(2),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(3),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(4),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(5),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(6),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(7),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(8),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(9),
                     this.this$1.this$0.getString(R.string.strAlarmOptionSoundTypeMusic) + " " + Global.toLocale(10)
                  },
                  Global.timerMusicBox,
                  new ActivityTimerSettings$23$2$7(this)
               );
               builder.setPositiveButton(this.this$1.this$0.getString(R.string.strOK), new ActivityTimerSettings$23$2$8(this));
               builder.setNegativeButton(this.this$1.this$0.getString(R.string.strCancel), new ActivityTimerSettings$23$2$9(this));
               builder.setTitle(R.string.select_music);
               builder.show();
            }
      }
   }

   /**
    * Logs the call, returns early on a null intent, and otherwise starts the activity for a result
    * on the given activity with the given request code.
    */
   public static void safedk_ActivityTimerSettings_startActivityForResult_dfa11862ba608a0d366912b145ece52b(ActivityTimerSettings activity, Intent intent, int requestCode) {
      Logger.d(
         "SafeDK-Special|SafeDK: Call> Lhdesign/theclock/ActivityTimerSettings;->startActivityForResult(Landroid/content/Intent;I)V"
      );
      // A null intent returns quietly, so nothing is launched and no result will arrive.
      if (intent == null) {
         return;
      }

      activity.startActivityForResult(intent, requestCode);
   }
}
