/*
 * Binds Java fields to the views of the widget_nap_timer_configure layout so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind; callers that already hold an inflated root can call bind directly. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor. The first
 * absent view stops the sequence and raises a NullPointerException naming its id, so a returned
 * binding has every field non-null. The included app bar is exposed as its own AppBarAlarmBinding
 * rather than as a plain view.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * All fields are final and set once in the constructor, and the constructor is private, so every
 * instance comes from bind.
 */
public final class WidgetNapTimerConfigureBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast from the View given to bind; getRoot returns it, and
   * backLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableRow TableRow2;

  @NonNull
  public final TableRow TableRow3;

  @NonNull
  public final TableRow TableRow4;

  @NonNull
  public final TableRow TableRow6;

  @NonNull
  public final TableRow TableRow7;

  @NonNull
  public final TableRow TableRow9;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field can never cause a
   * missing-view failure and is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * A nested binding wrapping the included app bar view, not the View itself.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageVolume;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineTimePicker;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SwitchCompat switchAlarmInSilentMode;

  @NonNull
  public final NumberPicker timePicker;

  @NonNull
  public final TextView titleCrescendo;

  @NonNull
  public final TextView titleMath;

  @NonNull
  public final TextView titleRingtone;

  @NonNull
  public final TextView titleSnooze;

  @NonNull
  public final TextView titleSoundType;

  @NonNull
  public final TextView titleVibrate;

  @NonNull
  public final TextView tvTitleAlarmWhenSilent;

  @NonNull
  public final TextView tvTitleVolume;

  @NonNull
  public final TextView tvValueAlarmWhenSilent;

  @NonNull
  public final TextView tvValueMath;

  @NonNull
  public final TextView tvValueRingTone;

  @NonNull
  public final TextView tvValueSnooze;

  @NonNull
  public final TextView tvValueSoundType;

  @NonNull
  public final TextView tvValueVibrate;

  @NonNull
  public final TextView tvValueVolumeCres;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type
   * (there are seventeen TextView arguments), so a swapped argument would still compile; the order
   * must match the call in bind exactly.
   */
  private WidgetNapTimerConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableRow TableRow2, @NonNull TableRow TableRow3, @NonNull TableRow TableRow4,
      @NonNull TableRow TableRow6, @NonNull TableRow TableRow7, @NonNull TableRow TableRow9,
      @NonNull ConstraintLayout backLayout, @NonNull AppBarAlarmBinding barAlarm,
      @NonNull View gradientShadow, @NonNull ImageView headerImage, @NonNull ImageView imageVolume,
      @NonNull View line3, @NonNull View lineTimePicker, @NonNull ScrollView scrollView2,
      @NonNull SeekBar seekBarVolume, @NonNull SwitchCompat switchAlarmInSilentMode,
      @NonNull NumberPicker timePicker, @NonNull TextView titleCrescendo,
      @NonNull TextView titleMath, @NonNull TextView titleRingtone, @NonNull TextView titleSnooze,
      @NonNull TextView titleSoundType, @NonNull TextView titleVibrate,
      @NonNull TextView tvTitleAlarmWhenSilent, @NonNull TextView tvTitleVolume,
      @NonNull TextView tvValueAlarmWhenSilent, @NonNull TextView tvValueMath,
      @NonNull TextView tvValueRingTone, @NonNull TextView tvValueSnooze,
      @NonNull TextView tvValueSoundType, @NonNull TextView tvValueVibrate,
      @NonNull TextView tvValueVolumeCres) {
    this.rootView = rootView;
    this.TableRow2 = TableRow2;
    this.TableRow3 = TableRow3;
    this.TableRow4 = TableRow4;
    this.TableRow6 = TableRow6;
    this.TableRow7 = TableRow7;
    this.TableRow9 = TableRow9;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.gradientShadow = gradientShadow;
    this.headerImage = headerImage;
    this.imageVolume = imageVolume;
    this.line3 = line3;
    this.lineTimePicker = lineTimePicker;
    this.scrollView2 = scrollView2;
    this.seekBarVolume = seekBarVolume;
    this.switchAlarmInSilentMode = switchAlarmInSilentMode;
    this.timePicker = timePicker;
    this.titleCrescendo = titleCrescendo;
    this.titleMath = titleMath;
    this.titleRingtone = titleRingtone;
    this.titleSnooze = titleSnooze;
    this.titleSoundType = titleSoundType;
    this.titleVibrate = titleVibrate;
    this.tvTitleAlarmWhenSilent = tvTitleAlarmWhenSilent;
    this.tvTitleVolume = tvTitleVolume;
    this.tvValueAlarmWhenSilent = tvValueAlarmWhenSilent;
    this.tvValueMath = tvValueMath;
    this.tvValueRingTone = tvValueRingTone;
    this.tvValueSnooze = tvValueSnooze;
    this.tvValueSoundType = tvValueSoundType;
    this.tvValueVibrate = tvValueVibrate;
    this.tvValueVolumeCres = tvValueVolumeCres;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout; when inflation used no parent,
   * this is the object the caller must attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static WidgetNapTimerConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build layout params for the root. When attachToParent
   * is true, parent must be non-null, or the addView call below throws a NullPointerException.
   */
  @NonNull
  public static WidgetNapTimerConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the addView below is the only attachment
    // and the root is never added twice.
    View root = inflater.inflate(R.layout.widget_nap_timer_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated. Lookups follow the order of the statements below, so
   * with several views absent the exception names the first in that order; for example, with both
   * titleMath and tvValueMath absent it reports titleMath.
   */
  @NonNull
  public static WidgetNapTimerConfigureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.TableRow2;
      TableRow TableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow2 == null) {
        break missingId;
      }

      id = R.id.TableRow3;
      TableRow TableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow3 == null) {
        break missingId;
      }

      id = R.id.TableRow4;
      TableRow TableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow4 == null) {
        break missingId;
      }

      id = R.id.TableRow6;
      TableRow TableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow6 == null) {
        break missingId;
      }

      id = R.id.TableRow7;
      TableRow TableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow7 == null) {
        break missingId;
      }

      id = R.id.TableRow9;
      TableRow TableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (TableRow9 == null) {
        break missingId;
      }

      // The root becomes backLayout by a cast with no id lookup; a root of another type throws
      // ClassCastException here, and only after the six TableRow lookups have passed.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.bar_alarm;
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // The found view, not rootView, is what AppBarAlarmBinding binds, so the app bar's children
      // are resolved within that subtree.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageVolume;
      ImageView imageVolume = ViewBindings.findChildViewById(rootView, id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lineTimePicker;
      View lineTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (lineTimePicker == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.switchAlarmInSilentMode;
      // The lookup returns its result as the declared type, so if the layout used a different
      // switch class, the assignment would throw ClassCastException instead of reaching the null
      // check.
      SwitchCompat switchAlarmInSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmInSilentMode == null) {
        break missingId;
      }

      id = R.id.timePicker;
      NumberPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.titleCrescendo;
      TextView titleCrescendo = ViewBindings.findChildViewById(rootView, id);
      if (titleCrescendo == null) {
        break missingId;
      }

      id = R.id.titleMath;
      TextView titleMath = ViewBindings.findChildViewById(rootView, id);
      if (titleMath == null) {
        break missingId;
      }

      id = R.id.titleRingtone;
      TextView titleRingtone = ViewBindings.findChildViewById(rootView, id);
      if (titleRingtone == null) {
        break missingId;
      }

      id = R.id.titleSnooze;
      TextView titleSnooze = ViewBindings.findChildViewById(rootView, id);
      if (titleSnooze == null) {
        break missingId;
      }

      id = R.id.titleSoundType;
      TextView titleSoundType = ViewBindings.findChildViewById(rootView, id);
      if (titleSoundType == null) {
        break missingId;
      }

      id = R.id.titleVibrate;
      TextView titleVibrate = ViewBindings.findChildViewById(rootView, id);
      if (titleVibrate == null) {
        break missingId;
      }

      id = R.id.tvTitleAlarmWhenSilent;
      TextView tvTitleAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlarmWhenSilent == null) {
        break missingId;
      }

      id = R.id.tvTitleVolume;
      TextView tvTitleVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVolume == null) {
        break missingId;
      }

      id = R.id.tvValueAlarmWhenSilent;
      TextView tvValueAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAlarmWhenSilent == null) {
        break missingId;
      }

      id = R.id.tvValueMath;
      TextView tvValueMath = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMath == null) {
        break missingId;
      }

      id = R.id.tvValueRingTone;
      TextView tvValueRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRingTone == null) {
        break missingId;
      }

      id = R.id.tvValueSnooze;
      TextView tvValueSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSnooze == null) {
        break missingId;
      }

      id = R.id.tvValueSoundType;
      TextView tvValueSoundType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSoundType == null) {
        break missingId;
      }

      id = R.id.tvValueVibrate;
      TextView tvValueVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVibrate == null) {
        break missingId;
      }

      id = R.id.tvValueVolumeCres;
      TextView tvValueVolumeCres = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVolumeCres == null) {
        break missingId;
      }

      // The second cast yields the same object as backLayout, so the rootView and backLayout
      // fields point to one view.
      return new WidgetNapTimerConfigureBinding((ConstraintLayout) rootView, TableRow2, TableRow3,
          TableRow4, TableRow6, TableRow7, TableRow9, backLayout, binding_barAlarm, gradientShadow,
          headerImage, imageVolume, line3, lineTimePicker, scrollView2, seekBarVolume,
          switchAlarmInSilentMode, timePicker, titleCrescendo, titleMath, titleRingtone,
          titleSnooze, titleSoundType, titleVibrate, tvTitleAlarmWhenSilent, tvTitleVolume,
          tvValueAlarmWhenSilent, tvValueMath, tvValueRingTone, tvValueSnooze, tvValueSoundType,
          tvValueVibrate, tvValueVolumeCres);
    }
    // Turns the numeric id into a readable name, for example "ixlatec.theclock:id/timePicker" when
    // the number picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the message carries the full resource name, a layout edit that drops or renames a
    // required id fails at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
