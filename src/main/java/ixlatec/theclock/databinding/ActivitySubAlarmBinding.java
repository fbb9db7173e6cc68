/*
 * Gathers the views of the activity_sub_alarm layout into one object, so callers reach each widget
 * through a typed final field instead of repeated id lookups. Callers get an instance in one of
 * two ways: inflate turns the layout into a view tree and passes its root to bind, or they call
 * bind directly on a tree that is already inflated. bind looks up every required id under the root
 * in a fixed sequence. At the first one that is absent it stops and throws; otherwise it passes
 * all results to the private constructor, which only stores them. The root is kept twice, as
 * rootView (returned by getRoot) and as subAlarmBackLayout. The bar_alarm view is held as its own
 * nested binding rather than as a plain view.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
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

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and set once in the constructor, and nothing here queries the tree again. If views are
 * later removed or replaced in the hierarchy, the fields keep pointing at the objects found at
 * bind time. Holding an instance keeps every referenced view, and so the tree around them,
 * reachable.
 */
public final class ActivitySubAlarmBinding implements ViewBinding {
    /**
     * The root passed to bind, stored after a cast to ConstraintLayout and returned by getRoot. It
     * is the same object as subAlarmBackLayout, because bind passes one variable into both
     * constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids with underscores dropped and the next letter capitalised;
     * for example, circle_crop12 becomes circleCrop12 and bar_alarm becomes barAlarm. This id
     * starts with a capital letter, so the field does too. Renaming an id in the layout requires
     * the matching R.id reference in bind to change, or compilation fails.
     */
    @NonNull public final TableRow TableRow1;
    // ... Diğer Table Row ID'leri
    @NonNull public final TableRow TableRow10, TableRow3, TableRow4, TableRow6, TableRow7, TableRow9, TableRowLine2, TableRowSA, TableRowSilent, TableRowVolume;

    /**
     * Not a view but a binding of its own, built from the view with id bar_alarm. bind finds that
     * view and hands it to AppBarAlarmBinding.bind. The children of that view are therefore
     * reached through the fields of this nested object, not through fields of this class.
     */
    @NonNull public final AppBarAlarmBinding barAlarm;

    /**
     * Declared as plain View, so callers get only the View API for these four fields. bind accepts
     * whatever view class the layout gives each of these ids, because no narrower cast is applied.
     */
    @NonNull public final View bottomApplovinEmptySpace1, bottomApplovinEmptySpace2, bottomVoid, bottomVoid2;
    @NonNull public final Button buttonSaveAlarm;
    @NonNull public final CheckBox checkBoxRepeat;
    /**
     * The ImageView fields on these three lines share one type, so the constructor call tells them
     * apart only by position. Swapping two such arguments still compiles and silently binds the
     * wrong widget to a field. The same risk applies to every group of same-typed fields in this
     * class.
     */
    @NonNull public final ImageView circle1, circle2, circle3, circle4, circle5, circle6, circle7, circleAnalogSelect, circleCancelDate, circleCrop12;
    @NonNull public final ImageView circleCrop2, circleCrop3, circleCrop4, circleCrop5, circleCrop6, circleCrop7, circleCrop8, circleCrop9, circleCropDateSelect, circleCropSA;
    @NonNull public final ImageView circleCropX, circleKeyboardSelect, circleTimeGoal;
    @NonNull public final TextView colon1, colon2;
    /**
     * These are RelativeLayout, while layoutCancelDate, layoutDateSelect and layoutRepeat are
     * ConstraintLayout. Each declared type must be the class the layout uses for that id, or a
     * supertype of it, because the cast happens when bind assigns the lookup result.
     */
    @NonNull public final RelativeLayout frameIcon12, frameIcon2, frameIcon3, frameIcon4, frameIcon5, frameIcon6, frameIcon7, frameIcon8, frameIcon9, frameIconAnalogSelect;
    @NonNull public final RelativeLayout frameIconKeyboardSelect, frameIconSA, frameIconTimeGoal, frameIconX;
    @NonNull public final ImageView headerImage;
    @NonNull public final RelativeLayout layoutAnalogSelect;
    @NonNull public final ConstraintLayout layoutCancelDate, layoutDateSelect;
    @NonNull public final RelativeLayout layoutKeyboardSelect;
    @NonNull public final ConstraintLayout layoutRepeat;
    @NonNull public final RelativeLayout layoutTimeGoal;
    @NonNull public final View lineTimePicker;
    /**
     * Typed as MaxAdView, so the layout must use that class for maxAdViewSub. This class only
     * stores the reference; it sets no listener and makes no load call on it.
     */
    @NonNull public final MaxAdView maxAdViewSub;
    /**
     * Held as a FrameLayout, which is a ViewGroup, so callers can place child views inside it.
     * bind only checks that the id exists and has this class.
     */
    @NonNull public final FrameLayout nativeAdContainer;
    /**
     * Six pickers stored side by side with no link between them here. Any range, value or
     * formatter they use comes from the layout or from the code that holds this binding, not from
     * this class.
     */
    @NonNull public final NumberPicker numberPicker1, numberPicker2, numberPickerAMPM, numberPickerD1, numberPickerD2, numberPickerDAMPM;
    @NonNull public final ImageView pic12, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9, picKeyboardSelect, picSA, picTimeGoal, picX;
    /**
     * A ConstraintLayout found by id under the root, distinct from the root itself, which is kept
     * in rootView and subAlarmBackLayout.
     */
    @NonNull public final ConstraintLayout pickerLayout;
    @NonNull public final ScrollView scrollView2;
    /**
     * Stored as found. Its maximum and starting progress are whatever the layout or later callers
     * set, since nothing here touches them.
     */
    @NonNull public final SeekBar seekBarVolume;
    @NonNull public final LinearLayout subBottomApplovinLayout;
    @NonNull public final ImageView subBottomBannerSeperatorApplovin;
    /**
     * SwitchCompat from AppCompat, not the platform Switch. The layout must declare that class, or
     * a subclass, for switchAlarmInSilentMode, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull public final SwitchCompat switchAlarmInSilentMode;
    @NonNull public final TextView textDateSelector, textPickerHour, textPickerMinute, textRepeat, textTimeGoal;
    @NonNull public final TextView titleAlarmName, titleBackground, titleCrescendo, titleMath, titleRingtone, titleSilenceAfter, titleSnooze, titleVibrate;
    @NonNull public final ConstraintLayout topFrame;
    /**
     * The day labels are declared in alphabetical order of their ids, not in weekday order. The
     * same order fixes the constructor parameters and the lookups in bind, so a caller that needs
     * Monday to Sunday must pick the fields in that order itself.
     */
    @NonNull public final TextView tvFri, tvMon, tvSat, tvSun, tvThu, tvTitleAlarmWhenSilent;
    @NonNull public final TextView tvTitleVolume, tvTue, tvValueAlarmBackGround, tvValueAlarmName, tvValueAlarmWhenSilent, tvValueMath, tvValueRingTone, tvValueSilenceAfter;
    @NonNull public final TextView tvValueSnooze, tvValueVibrate, tvValueVolumeCres, tvWed;
    /**
     * Same object as rootView, exposed as a public field, so reading either gives the root
     * ConstraintLayout. It is declared last here, but its constructor parameter sits between
     * seekBarVolume and subBottomApplovinLayout. Field order is therefore no guide to argument
     * order.
     */
    @NonNull public final ConstraintLayout subAlarmBackLayout;


    /**
     * Private, so instances come only from bind, directly or through inflate, where each looked-up
     * view has already been checked for null. The constructor itself runs no checks and only
     * copies references. Its parameter order is the contract with the single call in bind. Because
     * many parameters share a type, the compiler cannot catch an argument that has shifted by one
     * position.
     */
    private ActivitySubAlarmBinding(
            @NonNull ConstraintLayout rootView, @NonNull TableRow tableRow1, @NonNull TableRow tableRow10,
            @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow6,
            @NonNull TableRow tableRow7, @NonNull TableRow tableRow9, @NonNull TableRow tableRowLine2,
            @NonNull TableRow tableRowSA, @NonNull TableRow tableRowSilent, @NonNull TableRow tableRowVolume,
            @NonNull AppBarAlarmBinding barAlarm, @NonNull View bottomApplovinEmptySpace1, @NonNull View bottomApplovinEmptySpace2,
            @NonNull View bottomVoid, @NonNull View bottomVoid2, @NonNull Button buttonSaveAlarm,
            @NonNull CheckBox checkBoxRepeat, @NonNull ImageView circle1, @NonNull ImageView circle2,
            @NonNull ImageView circle3, @NonNull ImageView circle4, @NonNull ImageView circle5,
            @NonNull ImageView circle6, @NonNull ImageView circle7, @NonNull ImageView circleAnalogSelect,
            @NonNull ImageView circleCancelDate, @NonNull ImageView circleCrop12, @NonNull ImageView circleCrop2,
            @NonNull ImageView circleCrop3, @NonNull ImageView circleCrop4, @NonNull ImageView circleCrop5,
            @NonNull ImageView circleCrop6, @NonNull ImageView circleCrop7, @NonNull ImageView circleCrop8,
            @NonNull ImageView circleCrop9, @NonNull ImageView circleCropDateSelect, @NonNull ImageView circleCropSA,
            @NonNull ImageView circleCropX, @NonNull ImageView circleKeyboardSelect, @NonNull ImageView circleTimeGoal,
            @NonNull TextView colon1, @NonNull TextView colon2, @NonNull RelativeLayout frameIcon12,
            @NonNull RelativeLayout frameIcon2, @NonNull RelativeLayout frameIcon3, @NonNull RelativeLayout frameIcon4,
            @NonNull RelativeLayout frameIcon5, @NonNull RelativeLayout frameIcon6, @NonNull RelativeLayout frameIcon7,
            @NonNull RelativeLayout frameIcon8, @NonNull RelativeLayout frameIcon9, @NonNull RelativeLayout frameIconAnalogSelect,
            @NonNull RelativeLayout frameIconKeyboardSelect, @NonNull RelativeLayout frameIconSA, @NonNull RelativeLayout frameIconTimeGoal,
            @NonNull RelativeLayout frameIconX, @NonNull ImageView headerImage, @NonNull RelativeLayout layoutAnalogSelect,
            @NonNull ConstraintLayout layoutCancelDate, @NonNull ConstraintLayout layoutDateSelect, @NonNull RelativeLayout layoutKeyboardSelect,
            @NonNull ConstraintLayout layoutRepeat, @NonNull RelativeLayout layoutTimeGoal, @NonNull View lineTimePicker,
            @NonNull MaxAdView maxAdViewSub, @NonNull FrameLayout nativeAdContainer, @NonNull NumberPicker numberPicker1,
            @NonNull NumberPicker numberPicker2, @NonNull NumberPicker numberPickerAMPM, @NonNull NumberPicker numberPickerD1,
            @NonNull NumberPicker numberPickerD2, @NonNull NumberPicker numberPickerDAMPM, @NonNull ImageView pic12,
            @NonNull ImageView pic2, @NonNull ImageView pic3, @NonNull ImageView pic4,
            @NonNull ImageView pic5, @NonNull ImageView pic6, @NonNull ImageView pic7,
            @NonNull ImageView pic8, @NonNull ImageView pic9, @NonNull ImageView picKeyboardSelect,
            @NonNull ImageView picSA, @NonNull ImageView picTimeGoal, @NonNull ImageView picX,
            @NonNull ConstraintLayout pickerLayout, @NonNull ScrollView scrollView2, @NonNull SeekBar seekBarVolume,
            @NonNull ConstraintLayout subAlarmBackLayout, @NonNull LinearLayout subBottomApplovinLayout, @NonNull ImageView subBottomBannerSeperatorApplovin,
            @NonNull SwitchCompat switchAlarmInSilentMode, @NonNull TextView textDateSelector, @NonNull TextView textPickerHour,
            @NonNull TextView textPickerMinute, @NonNull TextView textRepeat, @NonNull TextView textTimeGoal,
            @NonNull TextView titleAlarmName, @NonNull TextView titleBackground, @NonNull TextView titleCrescendo,
            @NonNull TextView titleMath, @NonNull TextView titleRingtone, @NonNull TextView titleSilenceAfter,
            @NonNull TextView titleSnooze, @NonNull TextView titleVibrate, @NonNull ConstraintLayout topFrame,
            @NonNull TextView tvFri, @NonNull TextView tvMon, @NonNull TextView tvSat,
            @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTitleAlarmWhenSilent,
            @NonNull TextView tvTitleVolume, @NonNull TextView tvTue, @NonNull TextView tvValueAlarmBackGround,
            @NonNull TextView tvValueAlarmName, @NonNull TextView tvValueAlarmWhenSilent, @NonNull TextView tvValueMath,
            @NonNull TextView tvValueRingTone, @NonNull TextView tvValueSilenceAfter, @NonNull TextView tvValueSnooze,
            @NonNull TextView tvValueVibrate, @NonNull TextView tvValueVolumeCres, @NonNull TextView tvWed) {
        
        // Each line copies one parameter into the field of the same name, except that the
        // lower-case tableRow parameters fill the capitalised TableRow fields. A field left out
        // here fails compilation, because every field is final and must be assigned exactly once.
        this.rootView = rootView;
        this.TableRow1 = tableRow1;
        this.TableRow10 = tableRow10;
        this.TableRow3 = tableRow3;
        this.TableRow4 = tableRow4;
        this.TableRow6 = tableRow6;
        this.TableRow7 = tableRow7;
        this.TableRow9 = tableRow9;
        this.TableRowLine2 = tableRowLine2;
        this.TableRowSA = tableRowSA;
        this.TableRowSilent = tableRowSilent;
        this.TableRowVolume = tableRowVolume;
        // Stores the nested binding that bind already built, not the bar_alarm view itself.
        this.barAlarm = barAlarm;
        this.bottomApplovinEmptySpace1 = bottomApplovinEmptySpace1;
        this.bottomApplovinEmptySpace2 = bottomApplovinEmptySpace2;
        this.bottomVoid = bottomVoid;
        this.bottomVoid2 = bottomVoid2;
        this.buttonSaveAlarm = buttonSaveAlarm;
        this.checkBoxRepeat = checkBoxRepeat;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.circle4 = circle4;
        this.circle5 = circle5;
        this.circle6 = circle6;
        this.circle7 = circle7;
        this.circleAnalogSelect = circleAnalogSelect;
        this.circleCancelDate = circleCancelDate;
        this.circleCrop12 = circleCrop12;
        this.circleCrop2 = circleCrop2;
        this.circleCrop3 = circleCrop3;
        this.circleCrop4 = circleCrop4;
        this.circleCrop5 = circleCrop5;
        this.circleCrop6 = circleCrop6;
        this.circleCrop7 = circleCrop7;
        this.circleCrop8 = circleCrop8;
        this.circleCrop9 = circleCrop9;
        this.circleCropDateSelect = circleCropDateSelect;
        this.circleCropSA = circleCropSA;
        this.circleCropX = circleCropX;
        this.circleKeyboardSelect = circleKeyboardSelect;
        this.circleTimeGoal = circleTimeGoal;
        this.colon1 = colon1;
        this.colon2 = colon2;
        this.frameIcon12 = frameIcon12;
        this.frameIcon2 = frameIcon2;
        this.frameIcon3 = frameIcon3;
        this.frameIcon4 = frameIcon4;
        this.frameIcon5 = frameIcon5;
        this.frameIcon6 = frameIcon6;
        this.frameIcon7 = frameIcon7;
        this.frameIcon8 = frameIcon8;
        this.frameIcon9 = frameIcon9;
        this.frameIconAnalogSelect = frameIconAnalogSelect;
        this.frameIconKeyboardSelect = frameIconKeyboardSelect;
        this.frameIconSA = frameIconSA;
        this.frameIconTimeGoal = frameIconTimeGoal;
        this.frameIconX = frameIconX;
        this.headerImage = headerImage;
        this.layoutAnalogSelect = layoutAnalogSelect;
        this.layoutCancelDate = layoutCancelDate;
        this.layoutDateSelect = layoutDateSelect;
        this.layoutKeyboardSelect = layoutKeyboardSelect;
        this.layoutRepeat = layoutRepeat;
        this.layoutTimeGoal = layoutTimeGoal;
        this.lineTimePicker = lineTimePicker;
        this.maxAdViewSub = maxAdViewSub;
        this.nativeAdContainer = nativeAdContainer;
        this.numberPicker1 = numberPicker1;
        this.numberPicker2 = numberPicker2;
        this.numberPickerAMPM = numberPickerAMPM;
        this.numberPickerD1 = numberPickerD1;
        this.numberPickerD2 = numberPickerD2;
        this.numberPickerDAMPM = numberPickerDAMPM;
        this.pic12 = pic12;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.pic5 = pic5;
        this.pic6 = pic6;
        this.pic7 = pic7;
        this.pic8 = pic8;
        this.pic9 = pic9;
        this.picKeyboardSelect = picKeyboardSelect;
        this.picSA = picSA;
        this.picTimeGoal = picTimeGoal;
        this.picX = picX;
        this.pickerLayout = pickerLayout;
        this.scrollView2 = scrollView2;
        this.seekBarVolume = seekBarVolume;
        // Receives the same ConstraintLayout that was stored in rootView at the start of the
        // constructor.
        this.subAlarmBackLayout = subAlarmBackLayout;
        this.subBottomApplovinLayout = subBottomApplovinLayout;
        this.subBottomBannerSeperatorApplovin = subBottomBannerSeperatorApplovin;
        this.switchAlarmInSilentMode = switchAlarmInSilentMode;
        this.textDateSelector = textDateSelector;
        this.textPickerHour = textPickerHour;
        this.textPickerMinute = textPickerMinute;
        this.textRepeat = textRepeat;
        this.textTimeGoal = textTimeGoal;
        this.titleAlarmName = titleAlarmName;
        this.titleBackground = titleBackground;
        this.titleCrescendo = titleCrescendo;
        this.titleMath = titleMath;
        this.titleRingtone = titleRingtone;
        this.titleSilenceAfter = titleSilenceAfter;
        this.titleSnooze = titleSnooze;
        this.titleVibrate = titleVibrate;
        this.topFrame = topFrame;
        this.tvFri = tvFri;
        this.tvMon = tvMon;
        this.tvSat = tvSat;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTitleAlarmWhenSilent = tvTitleAlarmWhenSilent;
        this.tvTitleVolume = tvTitleVolume;
        this.tvTue = tvTue;
        this.tvValueAlarmBackGround = tvValueAlarmBackGround;
        this.tvValueAlarmName = tvValueAlarmName;
        this.tvValueAlarmWhenSilent = tvValueAlarmWhenSilent;
        this.tvValueMath = tvValueMath;
        this.tvValueRingTone = tvValueRingTone;
        this.tvValueSilenceAfter = tvValueSilenceAfter;
        this.tvValueSnooze = tvValueSnooze;
        this.tvValueVibrate = tvValueVibrate;
        this.tvValueVolumeCres = tvValueVolumeCres;
        this.tvWed = tvWed;
    }

    /**
     * Returns the stored root without finding it again. Its type is ConstraintLayout, which
     * narrows the View return type that ViewBinding declares, so callers can use ConstraintLayout
     * methods without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and attachToParent false. The
     * addView branch is skipped, and the caller must place the returned root itself, for example
     * by passing getRoot to the activity.
     */
    @NonNull
    public static ActivitySubAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_sub_alarm and binds it in one step. If attachToParent is true, parent must
     * be non-null, because the code calls parent.addView on it with no check.
     */
    @NonNull
    public static ActivitySubAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent to the inflater but always with false. The parent only informs how the
        // root is inflated, and attaching is left to the explicit addView below. The inflater
        // therefore returns the inflated root, never the parent.
        View root = inflater.inflate(R.layout.activity_sub_alarm, parent, false);
        // The root is attached after inflation but before bind runs. If bind then throws for a
        // missing view, the root has already been added to the parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every id lookup happens here, after inflation is complete. An id absent from the layout
        // surfaces from this call as the exception thrown at the end of bind.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree whose root must be a ConstraintLayout and which must
     * contain every id listed below. The method either returns a complete binding or throws; it
     * never returns a partial one. The root is not looked up by id but cast directly. Calling bind
     * twice on the same tree yields two bindings whose fields point at the same views.
     */
    @NonNull
    public static ActivitySubAlarmBinding bind(@NonNull View rootView) {
        // Eksik bir view bulunursa döngüden çıkılır ve aşağıda hata fırlatılır.
        int id;

        // The do/while(false) runs exactly once and serves only as a block that break can leave.
        // id always holds the last id tried, so after a break it names the view that was null. For
        // example, with TableRow1 absent the first break fires while id is still R.id.TableRow1,
        // and none of the later lookups run.
        do {
        // id is set before each lookup rather than after, which is what lets the error path report
        // the right view. A lookup added without this assignment would report the id of the
        // previous lookup instead.
        id = R.id.TableRow1;
        // findChildViewById returns null when it finds no view with this id. Its generic result is
        // cast to TableRow at this assignment. A view of an unrelated class carrying this id
        // therefore throws ClassCastException here instead of reaching the break.
        TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
        // Only null ends the sequence. A found view is accepted whatever its visibility, size or
        // enabled state.
        if (tableRow1 == null) { break; }

        id = R.id.TableRow10;
        TableRow tableRow10 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow10 == null) { break; }

        id = R.id.TableRow3;
        TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow3 == null) { break; }

        id = R.id.TableRow4;
        TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow4 == null) { break; }

        id = R.id.TableRow6;
        TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow6 == null) { break; }

        id = R.id.TableRow7;
        TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow7 == null) { break; }

        id = R.id.TableRow9;
        TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
        if (tableRow9 == null) { break; }

        id = R.id.TableRowLine2;
        TableRow tableRowLine2 = ViewBindings.findChildViewById(rootView, id);
        if (tableRowLine2 == null) { break; }

        id = R.id.TableRowSA;
        TableRow tableRowSA = ViewBindings.findChildViewById(rootView, id);
        if (tableRowSA == null) { break; }

        id = R.id.TableRowSilent;
        TableRow tableRowSilent = ViewBindings.findChildViewById(rootView, id);
        if (tableRowSilent == null) { break; }

        id = R.id.TableRowVolume;
        TableRow tableRowVolume = ViewBindings.findChildViewById(rootView, id);
        if (tableRowVolume == null) { break; }

        // The resource id is bar_alarm, with an underscore, while the field and the nested binding
        // are named barAlarm.
        id = R.id.bar_alarm;
        // Looked up as a plain View because only the AppBarAlarmBinding built from it is kept. The
        // local variable is named barAlarmView so that barAlarm can hold the nested binding.
        View barAlarmView = ViewBindings.findChildViewById(rootView, id);
        if (barAlarmView == null) { break; }
        // Runs only once the view is known to be non-null. This method checks nothing about the
        // result, so anything that call throws passes straight out of bind and skips the message
        // built after the loop.
        final AppBarAlarmBinding barAlarm = AppBarAlarmBinding.bind(barAlarmView);

        id = R.id.bottomApplovinEmptySpace1;
        View bottomApplovinEmptySpace1 = ViewBindings.findChildViewById(rootView, id);
        if (bottomApplovinEmptySpace1 == null) { break; }

        id = R.id.bottomApplovinEmptySpace2;
        View bottomApplovinEmptySpace2 = ViewBindings.findChildViewById(rootView, id);
        if (bottomApplovinEmptySpace2 == null) { break; }

        id = R.id.bottomVoid;
        View bottomVoid = ViewBindings.findChildViewById(rootView, id);
        if (bottomVoid == null) { break; }

        id = R.id.bottomVoid2;
        View bottomVoid2 = ViewBindings.findChildViewById(rootView, id);
        if (bottomVoid2 == null) { break; }

        // If buttonSaveAlarm is missing, every view found before it is discarded. The message
        // names buttonSaveAlarm only, even when later ids are missing too, so fixing one missing
        // id can reveal the next one on the following run.
        id = R.id.buttonSaveAlarm;
        Button buttonSaveAlarm = ViewBindings.findChildViewById(rootView, id);
        if (buttonSaveAlarm == null) { break; }

        id = R.id.checkBoxRepeat;
        CheckBox checkBoxRepeat = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxRepeat == null) { break; }

        // Each lookup is independent of the others. Their order decides only which missing id is
        // reported first and how much work is done before a failure.
        id = R.id.circle1;
        ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
        if (circle1 == null) { break; }

        id = R.id.circle2;
        ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
        if (circle2 == null) { break; }

        id = R.id.circle3;
        ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
        if (circle3 == null) { break; }

        id = R.id.circle4;
        ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
        if (circle4 == null) { break; }

        id = R.id.circle5;
        ImageView circle5 = ViewBindings.findChildViewById(rootView, id);
        if (circle5 == null) { break; }

        id = R.id.circle6;
        ImageView circle6 = ViewBindings.findChildViewById(rootView, id);
        if (circle6 == null) { break; }

        id = R.id.circle7;
        ImageView circle7 = ViewBindings.findChildViewById(rootView, id);
        if (circle7 == null) { break; }

        id = R.id.circle_AnalogSelect;
        ImageView circleAnalogSelect = ViewBindings.findChildViewById(rootView, id);
        if (circleAnalogSelect == null) { break; }

        id = R.id.circle_CancelDate;
        ImageView circleCancelDate = ViewBindings.findChildViewById(rootView, id);
        if (circleCancelDate == null) { break; }

        // The circle_crop ids are searched in the order 12, 2, 3 through 9, which follows string
        // order rather than numeric order. Fields and constructor parameters use the same order.
        id = R.id.circle_crop12;
        ImageView circleCrop12 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop12 == null) { break; }

        id = R.id.circle_crop2;
        ImageView circleCrop2 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop2 == null) { break; }

        id = R.id.circle_crop3;
        ImageView circleCrop3 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop3 == null) { break; }

        id = R.id.circle_crop4;
        ImageView circleCrop4 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop4 == null) { break; }

        id = R.id.circle_crop5;
        ImageView circleCrop5 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop5 == null) { break; }

        id = R.id.circle_crop6;
        ImageView circleCrop6 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop6 == null) { break; }

        id = R.id.circle_crop7;
        ImageView circleCrop7 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop7 == null) { break; }

        id = R.id.circle_crop8;
        ImageView circleCrop8 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop8 == null) { break; }

        id = R.id.circle_crop9;
        ImageView circleCrop9 = ViewBindings.findChildViewById(rootView, id);
        if (circleCrop9 == null) { break; }

        id = R.id.circle_cropDateSelect;
        ImageView circleCropDateSelect = ViewBindings.findChildViewById(rootView, id);
        if (circleCropDateSelect == null) { break; }

        id = R.id.circle_cropSA;
        ImageView circleCropSA = ViewBindings.findChildViewById(rootView, id);
        if (circleCropSA == null) { break; }

        id = R.id.circle_cropX;
        ImageView circleCropX = ViewBindings.findChildViewById(rootView, id);
        if (circleCropX == null) { break; }

        id = R.id.circle_KeyboardSelect;
        ImageView circleKeyboardSelect = ViewBindings.findChildViewById(rootView, id);
        if (circleKeyboardSelect == null) { break; }

        id = R.id.circle_TimeGoal;
        ImageView circleTimeGoal = ViewBindings.findChildViewById(rootView, id);
        if (circleTimeGoal == null) { break; }

        id = R.id.colon1;
        TextView colon1 = ViewBindings.findChildViewById(rootView, id);
        if (colon1 == null) { break; }

        id = R.id.colon2;
        TextView colon2 = ViewBindings.findChildViewById(rootView, id);
        if (colon2 == null) { break; }

        // These ids contain no underscore, so the field names match the ids unchanged.
        id = R.id.frameIcon12;
        RelativeLayout frameIcon12 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon12 == null) { break; }

        id = R.id.frameIcon2;
        RelativeLayout frameIcon2 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon2 == null) { break; }

        id = R.id.frameIcon3;
        RelativeLayout frameIcon3 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon3 == null) { break; }

        id = R.id.frameIcon4;
        RelativeLayout frameIcon4 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon4 == null) { break; }

        id = R.id.frameIcon5;
        RelativeLayout frameIcon5 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon5 == null) { break; }

        id = R.id.frameIcon6;
        RelativeLayout frameIcon6 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon6 == null) { break; }

        id = R.id.frameIcon7;
        RelativeLayout frameIcon7 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon7 == null) { break; }

        id = R.id.frameIcon8;
        RelativeLayout frameIcon8 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon8 == null) { break; }

        id = R.id.frameIcon9;
        RelativeLayout frameIcon9 = ViewBindings.findChildViewById(rootView, id);
        if (frameIcon9 == null) { break; }

        id = R.id.frameIconAnalogSelect;
        RelativeLayout frameIconAnalogSelect = ViewBindings.findChildViewById(rootView, id);
        if (frameIconAnalogSelect == null) { break; }

        id = R.id.frameIconKeyboardSelect;
        RelativeLayout frameIconKeyboardSelect = ViewBindings.findChildViewById(rootView, id);
        if (frameIconKeyboardSelect == null) { break; }

        id = R.id.frameIconSA;
        RelativeLayout frameIconSA = ViewBindings.findChildViewById(rootView, id);
        if (frameIconSA == null) { break; }

        id = R.id.frameIconTimeGoal;
        RelativeLayout frameIconTimeGoal = ViewBindings.findChildViewById(rootView, id);
        if (frameIconTimeGoal == null) { break; }

        id = R.id.frameIconX;
        RelativeLayout frameIconX = ViewBindings.findChildViewById(rootView, id);
        if (frameIconX == null) { break; }

        id = R.id.headerImage;
        ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) { break; }

        id = R.id.layoutAnalogSelect;
        RelativeLayout layoutAnalogSelect = ViewBindings.findChildViewById(rootView, id);
        if (layoutAnalogSelect == null) { break; }

        id = R.id.layoutCancelDate;
        ConstraintLayout layoutCancelDate = ViewBindings.findChildViewById(rootView, id);
        if (layoutCancelDate == null) { break; }

        id = R.id.layoutDateSelect;
        ConstraintLayout layoutDateSelect = ViewBindings.findChildViewById(rootView, id);
        if (layoutDateSelect == null) { break; }

        id = R.id.layoutKeyboardSelect;
        RelativeLayout layoutKeyboardSelect = ViewBindings.findChildViewById(rootView, id);
        if (layoutKeyboardSelect == null) { break; }

        id = R.id.layoutRepeat;
        ConstraintLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
        if (layoutRepeat == null) { break; }

        id = R.id.layoutTimeGoal;
        RelativeLayout layoutTimeGoal = ViewBindings.findChildViewById(rootView, id);
        if (layoutTimeGoal == null) { break; }

        id = R.id.lineTimePicker;
        View lineTimePicker = ViewBindings.findChildViewById(rootView, id);
        if (lineTimePicker == null) { break; }

        // Only checks that the ad view exists and has this class. Nothing here configures it or
        // asks it to load.
        id = R.id.maxAdViewSub;
        MaxAdView maxAdViewSub = ViewBindings.findChildViewById(rootView, id);
        if (maxAdViewSub == null) { break; }

        id = R.id.nativeAdContainer;
        FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdContainer == null) { break; }

        // The pickers are found one by one in the same order as their fields. A missing
        // numberPicker1 reports its own id even if the D-prefixed pickers are also missing.
        id = R.id.numberPicker1;
        NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
        if (numberPicker1 == null) { break; }

        id = R.id.numberPicker2;
        NumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
        if (numberPicker2 == null) { break; }

        id = R.id.numberPickerAMPM;
        NumberPicker numberPickerAMPM = ViewBindings.findChildViewById(rootView, id);
        if (numberPickerAMPM == null) { break; }

        id = R.id.numberPickerD1;
        NumberPicker numberPickerD1 = ViewBindings.findChildViewById(rootView, id);
        if (numberPickerD1 == null) { break; }

        id = R.id.numberPickerD2;
        NumberPicker numberPickerD2 = ViewBindings.findChildViewById(rootView, id);
        if (numberPickerD2 == null) { break; }

        id = R.id.numberPickerDAMPM;
        NumberPicker numberPickerDAMPM = ViewBindings.findChildViewById(rootView, id);
        if (numberPickerDAMPM == null) { break; }

        id = R.id.pic12;
        ImageView pic12 = ViewBindings.findChildViewById(rootView, id);
        if (pic12 == null) { break; }

        id = R.id.pic2;
        ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
        if (pic2 == null) { break; }

        id = R.id.pic3;
        ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
        if (pic3 == null) { break; }

        id = R.id.pic4;
        ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
        if (pic4 == null) { break; }

        id = R.id.pic5;
        ImageView pic5 = ViewBindings.findChildViewById(rootView, id);
        if (pic5 == null) { break; }

        id = R.id.pic6;
        ImageView pic6 = ViewBindings.findChildViewById(rootView, id);
        if (pic6 == null) { break; }

        id = R.id.pic7;
        ImageView pic7 = ViewBindings.findChildViewById(rootView, id);
        if (pic7 == null) { break; }

        id = R.id.pic8;
        ImageView pic8 = ViewBindings.findChildViewById(rootView, id);
        if (pic8 == null) { break; }

        id = R.id.pic9;
        ImageView pic9 = ViewBindings.findChildViewById(rootView, id);
        if (pic9 == null) { break; }

        id = R.id.picKeyboardSelect;
        ImageView picKeyboardSelect = ViewBindings.findChildViewById(rootView, id);
        if (picKeyboardSelect == null) { break; }

        id = R.id.picSA;
        ImageView picSA = ViewBindings.findChildViewById(rootView, id);
        if (picSA == null) { break; }

        id = R.id.picTimeGoal;
        ImageView picTimeGoal = ViewBindings.findChildViewById(rootView, id);
        if (picTimeGoal == null) { break; }

        id = R.id.picX;
        ImageView picX = ViewBindings.findChildViewById(rootView, id);
        if (picX == null) { break; }

        id = R.id.pickerLayout;
        ConstraintLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
        if (pickerLayout == null) { break; }

        // Found like any other view. Its child content has no separate check beyond the lookups
        // that follow.
        id = R.id.scrollView2;
        ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
        if (scrollView2 == null) { break; }

        id = R.id.seekBarVolume;
        SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
        if (seekBarVolume == null) { break; }

        // The root is not looked up by id but cast straight to ConstraintLayout. A root of another
        // class throws ClassCastException here, after every earlier lookup has succeeded, rather
        // than the missing-view exception. This line does not change id.
        ConstraintLayout subAlarmBackLayout = (ConstraintLayout) rootView;
        // The sequence of lookups resumes after the cast. A missing subBottomApplovinLayout still
        // reports its own id, because id is set here as usual.
        id = R.id.subBottomApplovinLayout;
        LinearLayout subBottomApplovinLayout = ViewBindings.findChildViewById(rootView, id);
        if (subBottomApplovinLayout == null) { break; }

        id = R.id.subBottomBannerSeperatorApplovin;
        ImageView subBottomBannerSeperatorApplovin = ViewBindings.findChildViewById(rootView, id);
        if (subBottomBannerSeperatorApplovin == null) { break; }

        // A view of the platform Switch class would not satisfy this assignment, since only
        // SwitchCompat or a subclass of it can be cast to the declared type.
        id = R.id.switchAlarmInSilentMode;
        SwitchCompat switchAlarmInSilentMode = ViewBindings.findChildViewById(rootView, id);
        if (switchAlarmInSilentMode == null) { break; }

        id = R.id.textDateSelector;
        TextView textDateSelector = ViewBindings.findChildViewById(rootView, id);
        if (textDateSelector == null) { break; }

        id = R.id.textPickerHour;
        TextView textPickerHour = ViewBindings.findChildViewById(rootView, id);
        if (textPickerHour == null) { break; }

        id = R.id.textPickerMinute;
        TextView textPickerMinute = ViewBindings.findChildViewById(rootView, id);
        if (textPickerMinute == null) { break; }

        id = R.id.textRepeat;
        TextView textRepeat = ViewBindings.findChildViewById(rootView, id);
        if (textRepeat == null) { break; }

        id = R.id.textTimeGoal;
        TextView textTimeGoal = ViewBindings.findChildViewById(rootView, id);
        if (textTimeGoal == null) { break; }

        id = R.id.titleAlarmName;
        TextView titleAlarmName = ViewBindings.findChildViewById(rootView, id);
        if (titleAlarmName == null) { break; }

        id = R.id.titleBackground;
        TextView titleBackground = ViewBindings.findChildViewById(rootView, id);
        if (titleBackground == null) { break; }

        id = R.id.titleCrescendo;
        TextView titleCrescendo = ViewBindings.findChildViewById(rootView, id);
        if (titleCrescendo == null) { break; }

        id = R.id.titleMath;
        TextView titleMath = ViewBindings.findChildViewById(rootView, id);
        if (titleMath == null) { break; }

        id = R.id.titleRingtone;
        TextView titleRingtone = ViewBindings.findChildViewById(rootView, id);
        if (titleRingtone == null) { break; }

        id = R.id.titleSilenceAfter;
        TextView titleSilenceAfter = ViewBindings.findChildViewById(rootView, id);
        if (titleSilenceAfter == null) { break; }

        id = R.id.titleSnooze;
        TextView titleSnooze = ViewBindings.findChildViewById(rootView, id);
        if (titleSnooze == null) { break; }

        id = R.id.titleVibrate;
        TextView titleVibrate = ViewBindings.findChildViewById(rootView, id);
        if (titleVibrate == null) { break; }

        id = R.id.topFrame;
        ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
        if (topFrame == null) { break; }

        // The day labels are looked up in the same alphabetical order as their fields, so a
        // missing tvFri is reported before a missing tvMon.
        id = R.id.tvFri;
        TextView tvFri = ViewBindings.findChildViewById(rootView, id);
        if (tvFri == null) { break; }

        id = R.id.tvMon;
        TextView tvMon = ViewBindings.findChildViewById(rootView, id);
        if (tvMon == null) { break; }

        id = R.id.tvSat;
        TextView tvSat = ViewBindings.findChildViewById(rootView, id);
        if (tvSat == null) { break; }

        id = R.id.tvSun;
        TextView tvSun = ViewBindings.findChildViewById(rootView, id);
        if (tvSun == null) { break; }

        id = R.id.tvThu;
        TextView tvThu = ViewBindings.findChildViewById(rootView, id);
        if (tvThu == null) { break; }

        id = R.id.tvTitleAlarmWhenSilent;
        TextView tvTitleAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleAlarmWhenSilent == null) { break; }

        id = R.id.tvTitleVolume;
        TextView tvTitleVolume = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleVolume == null) { break; }

        id = R.id.tvTue;
        TextView tvTue = ViewBindings.findChildViewById(rootView, id);
        if (tvTue == null) { break; }

        id = R.id.tvValueAlarmBackGround;
        TextView tvValueAlarmBackGround = ViewBindings.findChildViewById(rootView, id);
        if (tvValueAlarmBackGround == null) { break; }

        id = R.id.tvValueAlarmName;
        TextView tvValueAlarmName = ViewBindings.findChildViewById(rootView, id);
        if (tvValueAlarmName == null) { break; }

        id = R.id.tvValueAlarmWhenSilent;
        TextView tvValueAlarmWhenSilent = ViewBindings.findChildViewById(rootView, id);
        if (tvValueAlarmWhenSilent == null) { break; }

        id = R.id.tvValueMath;
        TextView tvValueMath = ViewBindings.findChildViewById(rootView, id);
        if (tvValueMath == null) { break; }

        id = R.id.tvValueRingTone;
        TextView tvValueRingTone = ViewBindings.findChildViewById(rootView, id);
        if (tvValueRingTone == null) { break; }

        id = R.id.tvValueSilenceAfter;
        TextView tvValueSilenceAfter = ViewBindings.findChildViewById(rootView, id);
        if (tvValueSilenceAfter == null) { break; }

        id = R.id.tvValueSnooze;
        TextView tvValueSnooze = ViewBindings.findChildViewById(rootView, id);
        if (tvValueSnooze == null) { break; }

        id = R.id.tvValueVibrate;
        TextView tvValueVibrate = ViewBindings.findChildViewById(rootView, id);
        if (tvValueVibrate == null) { break; }

        id = R.id.tvValueVolumeCres;
        TextView tvValueVolumeCres = ViewBindings.findChildViewById(rootView, id);
        if (tvValueVolumeCres == null) { break; }

        // tvWed is the last lookup. Reaching the return below means every id above was found with
        // a compatible class, and the nested binding was built without throwing.
        id = R.id.tvWed;
        TextView tvWed = ViewBindings.findChildViewById(rootView, id);
        if (tvWed == null) { break; }


        // Arguments follow the constructor's parameter order, not the field order.
        // subAlarmBackLayout appears twice: first as the root, and again between seekBarVolume and
        // subBottomApplovinLayout. Because this return sits inside the loop, the code after the
        // loop runs only after a break.
        return new ActivitySubAlarmBinding(subAlarmBackLayout, tableRow1, tableRow10, tableRow3, tableRow4, tableRow6,
                tableRow7, tableRow9, tableRowLine2, tableRowSA, tableRowSilent, tableRowVolume,
                barAlarm, bottomApplovinEmptySpace1, bottomApplovinEmptySpace2, bottomVoid, bottomVoid2,
                buttonSaveAlarm, checkBoxRepeat, circle1, circle2, circle3, circle4, circle5, circle6,
                circle7, circleAnalogSelect, circleCancelDate, circleCrop12, circleCrop2, circleCrop3,
                circleCrop4, circleCrop5, circleCrop6, circleCrop7, circleCrop8, circleCrop9,
                circleCropDateSelect, circleCropSA, circleCropX, circleKeyboardSelect, circleTimeGoal,
                colon1, colon2, frameIcon12, frameIcon2, frameIcon3, frameIcon4, frameIcon5, frameIcon6,
                frameIcon7, frameIcon8, frameIcon9, frameIconAnalogSelect, frameIconKeyboardSelect,
                frameIconSA, frameIconTimeGoal, frameIconX, headerImage, layoutAnalogSelect,
                layoutCancelDate, layoutDateSelect, layoutKeyboardSelect, layoutRepeat, layoutTimeGoal,
                lineTimePicker, maxAdViewSub, nativeAdContainer, numberPicker1, numberPicker2,
                numberPickerAMPM, numberPickerD1, numberPickerD2, numberPickerDAMPM, pic12, pic2, pic3,
                pic4, pic5, pic6, pic7, pic8, pic9, picKeyboardSelect, picSA, picTimeGoal, picX,
                pickerLayout, scrollView2, seekBarVolume, subAlarmBackLayout, subBottomApplovinLayout,
                subBottomBannerSeperatorApplovin, switchAlarmInSilentMode, textDateSelector,
                textPickerHour, textPickerMinute, textRepeat, textTimeGoal, titleAlarmName,
                titleBackground, titleCrescendo, titleMath, titleRingtone, titleSilenceAfter,
                titleSnooze, titleVibrate, topFrame, tvFri, tvMon, tvSat, tvSun, tvThu,
                tvTitleAlarmWhenSilent, tvTitleVolume, tvTue, tvValueAlarmBackGround, tvValueAlarmName,
                tvValueAlarmWhenSilent, tvValueMath, tvValueRingTone, tvValueSilenceAfter,
                tvValueSnooze, tvValueVibrate, tvValueVolumeCres, tvWed);
        } while (false);
        
        // Hata durumunda
        String resName = rootView.getResources().getResourceName(id);
        // Builds the message from the full resource name of the last id tried. For example, if
        // tvWed is absent the message is "Missing required view with ID:
        // ixlatec.theclock:id/tvWed". Reaching this line means the layout and this class disagree,
        // and the method always ends by throwing.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
