/*
 * Connects the activity_dream_settings layout to typed Java references, so callers reach each
 * required view through a final field instead of searching by ID themselves. A caller can inflate
 * the layout through either inflate method, which both end in bind, or can pass an already
 * inflated root to bind directly. bind looks up every required ID under the root in a fixed order.
 * It stops at the first ID it cannot find and throws a NullPointerException that names it;
 * otherwise it passes all the found views to the private constructor. The resulting object holds
 * only references into the inflated hierarchy and keeps no other state.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;

public final class ActivityDreamSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and returned by getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field below, this is filled by an ID lookup in bind and is a live
     * reference, so reads reflect the widget's current state rather than a copy taken at bind
     * time.
     */
    @NonNull
    public final TableRow TableRow2;

    @NonNull
    public final TableRow TableRowAutoDarken;

    @NonNull
    public final TableRow TableRowG1;

    @NonNull
    public final TableRow TableRowLine3;

    @NonNull
    public final TableRow TableRowLine4;

    @NonNull
    public final TableRow TableRowLine5;

    @NonNull
    public final TextView autoMoveBottom;

    @NonNull
    public final TextView autoMoveTop;

    /**
     * Holds the same object as rootView: bind fills it by casting the root itself instead of
     * searching for an ID.
     */
    @NonNull
    public final ConstraintLayout backLayout;

    /**
     * Stores the nested binding built from the bar_alarm view, not the view itself, so the
     * included bar's own views are reached through this object.
     */
    @NonNull
    public final AppBarAlarmBinding barAlarm;

    @NonNull
    public final ImageView circleCrop2;

    @NonNull
    public final ImageView circleCrop3;

    @NonNull
    public final ImageView circleCrop4;

    @NonNull
    public final ImageView circleCrop5;

    @NonNull
    public final ImageView circleCrop6;

    @NonNull
    public final ImageView circleCrop7;

    @NonNull
    public final ImageView circleCropNA;

    @NonNull
    public final ImageView circleCropSA;

    @NonNull
    public final ImageView circleCropSD;

    @NonNull
    public final ImageView circleCropTheme;

    @NonNull
    public final RelativeLayout frameIcon2;

    @NonNull
    public final RelativeLayout frameIcon3;

    @NonNull
    public final RelativeLayout frameIcon4;

    @NonNull
    public final RelativeLayout frameIcon5;

    @NonNull
    public final RelativeLayout frameIcon6;

    @NonNull
    public final RelativeLayout frameIcon7;

    @NonNull
    public final RelativeLayout frameIconNA;

    @NonNull
    public final RelativeLayout frameIconSA;

    @NonNull
    public final RelativeLayout frameIconSD;

    @NonNull
    public final RelativeLayout frameIconTheme;

    /**
     * Declared as plain View, so the assignment in bind accepts any view class under this ID; the
     * other fields need the exact declared type or a subclass of it.
     */
    @NonNull
    public final View gradientShadow;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ConstraintLayout innerConstraintLayout;

    /**
     * Ad view from the imported mediation ads package, found by ID like the others; this class
     * only stores the reference and never configures or loads it.
     */
    @NonNull
    public final MaxAdView maxAdViewMREC;

    /**
     * The assignment in bind casts to LinearLayout, so changing this element's class in the XML to
     * an unrelated container makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout mrecFrame;

    @NonNull
    public final ImageView pic2;

    @NonNull
    public final ImageView pic3;

    @NonNull
    public final ImageView pic4;

    @NonNull
    public final ImageView pic5;

    @NonNull
    public final ImageView pic6;

    @NonNull
    public final ImageView pic7;

    @NonNull
    public final ImageView picNA;

    @NonNull
    public final ImageView picSA;

    @NonNull
    public final ImageView picSD;

    @NonNull
    public final ImageView picTheme;

    @NonNull
    public final TableRow rowAutoMove;

    @NonNull
    public final TableRow rowBatteryLevel;

    @NonNull
    public final TableRow rowLaunchFirst;

    @NonNull
    public final TableRow rowShowDate;

    @NonNull
    public final TableRow rowShowNextAlarm;

    @NonNull
    public final TableRow rowSystemNotifications;

    @NonNull
    public final ScrollView scrollView;

    /**
     * This class sets no range, progress or listener on the SeekBar; it only hands over the
     * reference.
     */
    @NonNull
    public final SeekBar seekBarBrightness;

    /**
     * One of six switches bound here; reading isChecked gives the live widget state at the moment
     * of the call.
     */
    @NonNull
    public final SwitchCompat switchAutoMove;

    @NonNull
    public final SwitchCompat switchBatteryLevel;

    @NonNull
    public final SwitchCompat switchDirectStart;

    @NonNull
    public final SwitchCompat switchShowDate;

    @NonNull
    public final SwitchCompat switchShowNextAlarm;

    @NonNull
    public final SwitchCompat switchShowNotifications;

    @NonNull
    public final TextView textBrightness;

    @NonNull
    public final TextView titleAutoDarken;

    @NonNull
    public final TextView titleBattery;

    @NonNull
    public final TextView titleLaunchFirst;

    @NonNull
    public final TextView titleShowDate;

    @NonNull
    public final TextView titleShowNextAlarm;

    @NonNull
    public final TextView titleShowSeconds;

    @NonNull
    public final TextView titleSystemNotifications;

    @NonNull
    public final TextView titleTheme;

    @NonNull
    public final TableRow trShowSeconds;

    @NonNull
    public final TextView tvBrightness;

    @NonNull
    public final TextView tvValueAutoDarken;

    @NonNull
    public final TextView tvValueShowSeconds;

    @NonNull
    public final TextView tvValueTheme;

    /**
     * Only assigns each argument to its field and performs no null or type checks, relying on bind
     * to have verified every view first. Many parameters share a type, so a reordering here that
     * is not mirrored in bind's single call would still compile but would wire the wrong view to a
     * field.
     */
    private ActivityDreamSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TableRow TableRow2,
            @NonNull TableRow TableRowAutoDarken, @NonNull TableRow TableRowG1,
            @NonNull TableRow TableRowLine3, @NonNull TableRow TableRowLine4, @NonNull TableRow TableRowLine5,
            @NonNull TextView autoMoveBottom, @NonNull TextView autoMoveTop, @NonNull ConstraintLayout backLayout,
            @NonNull AppBarAlarmBinding barAlarm, @NonNull ImageView circleCrop2, @NonNull ImageView circleCrop3,
            @NonNull ImageView circleCrop4, @NonNull ImageView circleCrop5, @NonNull ImageView circleCrop6,
            @NonNull ImageView circleCrop7, @NonNull ImageView circleCropNA, @NonNull ImageView circleCropSA,
            @NonNull ImageView circleCropSD, @NonNull ImageView circleCropTheme,
            @NonNull RelativeLayout frameIcon2, @NonNull RelativeLayout frameIcon3,
            @NonNull RelativeLayout frameIcon4, @NonNull RelativeLayout frameIcon5,
            @NonNull RelativeLayout frameIcon6, @NonNull RelativeLayout frameIcon7,
            @NonNull RelativeLayout frameIconNA, @NonNull RelativeLayout frameIconSA,
            @NonNull RelativeLayout frameIconSD, @NonNull RelativeLayout frameIconTheme,
            @NonNull View gradientShadow, @NonNull ImageView headerImage,
            @NonNull ConstraintLayout innerConstraintLayout, @NonNull MaxAdView maxAdViewMREC,
            @NonNull LinearLayout mrecFrame, @NonNull ImageView pic2, @NonNull ImageView pic3,
            @NonNull ImageView pic4, @NonNull ImageView pic5, @NonNull ImageView pic6,
            @NonNull ImageView pic7, @NonNull ImageView picNA, @NonNull ImageView picSA,
            @NonNull ImageView picSD, @NonNull ImageView picTheme,
            @NonNull TableRow rowAutoMove, @NonNull TableRow rowBatteryLevel,
            @NonNull TableRow rowLaunchFirst, @NonNull TableRow rowShowDate,
            @NonNull TableRow rowShowNextAlarm, @NonNull TableRow rowSystemNotifications,
            @NonNull ScrollView scrollView, @NonNull SeekBar seekBarBrightness,
            @NonNull SwitchCompat switchAutoMove, @NonNull SwitchCompat switchBatteryLevel,
            @NonNull SwitchCompat switchDirectStart, @NonNull SwitchCompat switchShowDate,
            @NonNull SwitchCompat switchShowNextAlarm, @NonNull SwitchCompat switchShowNotifications,
            @NonNull TextView textBrightness, @NonNull TextView titleAutoDarken,
            @NonNull TextView titleBattery, @NonNull TextView titleLaunchFirst,
            @NonNull TextView titleShowDate, @NonNull TextView titleShowNextAlarm,
            @NonNull TextView titleShowSeconds, @NonNull TextView titleSystemNotifications,
            @NonNull TextView titleTheme, @NonNull TableRow trShowSeconds,
            @NonNull TextView tvBrightness, @NonNull TextView tvValueAutoDarken,
            @NonNull TextView tvValueShowSeconds, @NonNull TextView tvValueTheme) {
        // rootView arrives as the ConstraintLayout cast of bind's argument, the same object that
        // backLayout receives a few lines below.
        this.rootView = rootView;
        this.TableRow2 = TableRow2;
        this.TableRowAutoDarken = TableRowAutoDarken;
        this.TableRowG1 = TableRowG1;
        this.TableRowLine3 = TableRowLine3;
        this.TableRowLine4 = TableRowLine4;
        this.TableRowLine5 = TableRowLine5;
        this.autoMoveBottom = autoMoveBottom;
        this.autoMoveTop = autoMoveTop;
        this.backLayout = backLayout;
        // barAlarm receives the nested binding, so the included bar's views stay reachable for as
        // long as this object is held.
        this.barAlarm = barAlarm;
        this.circleCrop2 = circleCrop2;
        this.circleCrop3 = circleCrop3;
        this.circleCrop4 = circleCrop4;
        this.circleCrop5 = circleCrop5;
        this.circleCrop6 = circleCrop6;
        this.circleCrop7 = circleCrop7;
        this.circleCropNA = circleCropNA;
        this.circleCropSA = circleCropSA;
        this.circleCropSD = circleCropSD;
        this.circleCropTheme = circleCropTheme;
        this.frameIcon2 = frameIcon2;
        this.frameIcon3 = frameIcon3;
        this.frameIcon4 = frameIcon4;
        this.frameIcon5 = frameIcon5;
        this.frameIcon6 = frameIcon6;
        this.frameIcon7 = frameIcon7;
        this.frameIconNA = frameIconNA;
        this.frameIconSA = frameIconSA;
        this.frameIconSD = frameIconSD;
        this.frameIconTheme = frameIconTheme;
        this.gradientShadow = gradientShadow;
        this.headerImage = headerImage;
        this.innerConstraintLayout = innerConstraintLayout;
        this.maxAdViewMREC = maxAdViewMREC;
        this.mrecFrame = mrecFrame;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.pic5 = pic5;
        this.pic6 = pic6;
        this.pic7 = pic7;
        this.picNA = picNA;
        this.picSA = picSA;
        this.picSD = picSD;
        this.picTheme = picTheme;
        this.rowAutoMove = rowAutoMove;
        this.rowBatteryLevel = rowBatteryLevel;
        this.rowLaunchFirst = rowLaunchFirst;
        this.rowShowDate = rowShowDate;
        this.rowShowNextAlarm = rowShowNextAlarm;
        this.rowSystemNotifications = rowSystemNotifications;
        this.scrollView = scrollView;
        this.seekBarBrightness = seekBarBrightness;
        this.switchAutoMove = switchAutoMove;
        this.switchBatteryLevel = switchBatteryLevel;
        this.switchDirectStart = switchDirectStart;
        this.switchShowDate = switchShowDate;
        this.switchShowNextAlarm = switchShowNextAlarm;
        this.switchShowNotifications = switchShowNotifications;
        this.textBrightness = textBrightness;
        this.titleAutoDarken = titleAutoDarken;
        this.titleBattery = titleBattery;
        this.titleLaunchFirst = titleLaunchFirst;
        this.titleShowDate = titleShowDate;
        this.titleShowNextAlarm = titleShowNextAlarm;
        this.titleShowSeconds = titleShowSeconds;
        this.titleSystemNotifications = titleSystemNotifications;
        this.titleTheme = titleTheme;
        this.trShowSeconds = trShowSeconds;
        this.tvBrightness = tvBrightness;
        this.tvValueAutoDarken = tvValueAutoDarken;
        this.tvValueShowSeconds = tvValueShowSeconds;
        // After the last assignment every field refers to a view inside the hierarchy rooted at
        // rootView; the object owns no views and does not detach or release any.
        this.tvValueTheme = tvValueTheme;
    }

    /**
     * Returns the stored root with no further work; the same object is returned on every call and
     * equals backLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, by delegating with null and false.
     */
    @NonNull
    public static ActivityDreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot create LayoutParams for the root, so layout
        // attributes on the XML root element take no effect until a caller adds the root to a
        // parent with params of its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must not be null,
     * because parent.addView is called on it directly without a check.
     */
    @NonNull
    public static ActivityDreamSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
        // while false keeps the inflater itself from attaching the root.
        View root = inflater.inflate(R.layout.activity_dream_settings, parent, false);
        // Attaching with addView here uses the LayoutParams created during inflation; with
        // attachToParent false the root stays detached, and the caller must add getRoot to a
        // hierarchy itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Finds each required view under rootView and builds the binding. rootView must be a
     * ConstraintLayout, and every listed ID must resolve to a view assignable to the declared
     * type; the first check that fails decides which exception the caller sees.
     */
    @NonNull
    public static ActivityDreamSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is set before each search so that, once a
        // search fails and control leaves the block, it still names the view that was not found.
        int id;
        // Labeled block: any break missingId skips the constructor call and continues at the error
        // path after the block, so the method either returns a complete binding or throws.
        missingId: {
            // Lookups run in this order and stop at the first failure; if both TableRow2 and
            // tvValueTheme are absent, only TableRow2's ID appears in the exception message.
            id = R.id.TableRow2;
            // findChildViewById has a generic return type, so assigning to TableRow inserts a
            // cast; a view that has this ID but an unrelated class raises ClassCastException here
            // instead of the missing-ID exception.
            TableRow TableRow2 = ViewBindings.findChildViewById(rootView, id);
            if (TableRow2 == null) {
                // Leaves the whole block at once, so no later lookup runs and none of the views
                // found so far are kept.
                break missingId;
            }

            id = R.id.TableRowAutoDarken;
            TableRow TableRowAutoDarken = ViewBindings.findChildViewById(rootView, id);
            if (TableRowAutoDarken == null) {
                break missingId;
            }

            id = R.id.TableRowG1;
            TableRow TableRowG1 = ViewBindings.findChildViewById(rootView, id);
            if (TableRowG1 == null) {
                break missingId;
            }

            id = R.id.TableRowLine3;
            TableRow TableRowLine3 = ViewBindings.findChildViewById(rootView, id);
            if (TableRowLine3 == null) {
                break missingId;
            }

            id = R.id.TableRowLine4;
            TableRow TableRowLine4 = ViewBindings.findChildViewById(rootView, id);
            if (TableRowLine4 == null) {
                break missingId;
            }

            id = R.id.TableRowLine5;
            TableRow TableRowLine5 = ViewBindings.findChildViewById(rootView, id);
            if (TableRowLine5 == null) {
                break missingId;
            }

            id = R.id.autoMoveBottom;
            TextView autoMoveBottom = ViewBindings.findChildViewById(rootView, id);
            if (autoMoveBottom == null) {
                break missingId;
            }

            id = R.id.autoMoveTop;
            TextView autoMoveTop = ViewBindings.findChildViewById(rootView, id);
            if (autoMoveTop == null) {
                break missingId;
            }

            // Casts the root itself rather than searching by ID. A root that is not a
            // ConstraintLayout throws ClassCastException here, but only after the eight lookups
            // above succeed; a missing view among those eight is reported first.
            ConstraintLayout backLayout = (ConstraintLayout) rootView;

            // Searched as a plain View because only the nested binding built from it is stored,
            // never the view itself.
            id = R.id.bar_alarm;
            View barAlarm = ViewBindings.findChildViewById(rootView, id);
            if (barAlarm == null) {
                break missingId;
            }
            // Delegates the bar_alarm subtree to AppBarAlarmBinding.bind; its result takes the raw
            // view's place in the constructor call, and anything it throws passes out of this
            // method uncaught, since there is no try here.
            AppBarAlarmBinding barAlarmBinding = AppBarAlarmBinding.bind(barAlarm);

            // Underscored resource names pair with camelCase locals, as circle_crop2 with
            // circleCrop2; the R.id name, not the field name, is what has to match the layout.
            id = R.id.circle_crop2;
            ImageView circleCrop2 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop2 == null) {
                break missingId;
            }

            id = R.id.circle_crop3;
            ImageView circleCrop3 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop3 == null) {
                break missingId;
            }

            id = R.id.circle_crop4;
            ImageView circleCrop4 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop4 == null) {
                break missingId;
            }

            id = R.id.circle_crop5;
            ImageView circleCrop5 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop5 == null) {
                break missingId;
            }

            id = R.id.circle_crop6;
            ImageView circleCrop6 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop6 == null) {
                break missingId;
            }

            id = R.id.circle_crop7;
            ImageView circleCrop7 = ViewBindings.findChildViewById(rootView, id);
            if (circleCrop7 == null) {
                break missingId;
            }

            id = R.id.circle_cropNA;
            ImageView circleCropNA = ViewBindings.findChildViewById(rootView, id);
            if (circleCropNA == null) {
                break missingId;
            }

            id = R.id.circle_cropSA;
            ImageView circleCropSA = ViewBindings.findChildViewById(rootView, id);
            if (circleCropSA == null) {
                break missingId;
            }

            id = R.id.circle_cropSD;
            ImageView circleCropSD = ViewBindings.findChildViewById(rootView, id);
            if (circleCropSD == null) {
                break missingId;
            }

            id = R.id.circle_cropTheme;
            ImageView circleCropTheme = ViewBindings.findChildViewById(rootView, id);
            if (circleCropTheme == null) {
                break missingId;
            }

            // The frameIcon lookups reuse the suffixes seen on the circle_crop IDs, but this class
            // stores each reference separately and links none of them.
            id = R.id.frameIcon2;
            RelativeLayout frameIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon2 == null) {
                break missingId;
            }

            id = R.id.frameIcon3;
            RelativeLayout frameIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon3 == null) {
                break missingId;
            }

            id = R.id.frameIcon4;
            RelativeLayout frameIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon4 == null) {
                break missingId;
            }

            id = R.id.frameIcon5;
            RelativeLayout frameIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon5 == null) {
                break missingId;
            }

            id = R.id.frameIcon6;
            RelativeLayout frameIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon6 == null) {
                break missingId;
            }

            id = R.id.frameIcon7;
            RelativeLayout frameIcon7 = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon7 == null) {
                break missingId;
            }

            id = R.id.frameIconNA;
            RelativeLayout frameIconNA = ViewBindings.findChildViewById(rootView, id);
            if (frameIconNA == null) {
                break missingId;
            }

            id = R.id.frameIconSA;
            RelativeLayout frameIconSA = ViewBindings.findChildViewById(rootView, id);
            if (frameIconSA == null) {
                break missingId;
            }

            id = R.id.frameIconSD;
            RelativeLayout frameIconSD = ViewBindings.findChildViewById(rootView, id);
            if (frameIconSD == null) {
                break missingId;
            }

            id = R.id.frameIconTheme;
            RelativeLayout frameIconTheme = ViewBindings.findChildViewById(rootView, id);
            if (frameIconTheme == null) {
                break missingId;
            }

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

            // Searched like any child; this ConstraintLayout is distinct from the root, which bind
            // takes by cast rather than by lookup.
            id = R.id.innerConstraintLayout;
            ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerConstraintLayout == null) {
                break missingId;
            }

            // The ad view is as required as any other view: a layout without maxAdViewMREC makes
            // bind throw, even though the rest of the screen may be complete.
            id = R.id.maxAdViewMREC;
            MaxAdView maxAdViewMREC = ViewBindings.findChildViewById(rootView, id);
            if (maxAdViewMREC == null) {
                break missingId;
            }

            id = R.id.mrecFrame;
            LinearLayout mrecFrame = ViewBindings.findChildViewById(rootView, id);
            if (mrecFrame == null) {
                break missingId;
            }

            // The pic lookups carry the same ten suffixes as the circle_crop and frameIcon IDs; a
            // new suffix has to be added in all three groups, and in the fields and constructor,
            // to be bound.
            id = R.id.pic2;
            ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
            if (pic2 == null) {
                break missingId;
            }

            id = R.id.pic3;
            ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
            if (pic3 == null) {
                break missingId;
            }

            id = R.id.pic4;
            ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
            if (pic4 == null) {
                break missingId;
            }

            id = R.id.pic5;
            ImageView pic5 = ViewBindings.findChildViewById(rootView, id);
            if (pic5 == null) {
                break missingId;
            }

            id = R.id.pic6;
            ImageView pic6 = ViewBindings.findChildViewById(rootView, id);
            if (pic6 == null) {
                break missingId;
            }

            id = R.id.pic7;
            ImageView pic7 = ViewBindings.findChildViewById(rootView, id);
            if (pic7 == null) {
                break missingId;
            }

            id = R.id.picNA;
            ImageView picNA = ViewBindings.findChildViewById(rootView, id);
            if (picNA == null) {
                break missingId;
            }

            id = R.id.picSA;
            ImageView picSA = ViewBindings.findChildViewById(rootView, id);
            if (picSA == null) {
                break missingId;
            }

            id = R.id.picSD;
            ImageView picSD = ViewBindings.findChildViewById(rootView, id);
            if (picSD == null) {
                break missingId;
            }

            id = R.id.picTheme;
            ImageView picTheme = ViewBindings.findChildViewById(rootView, id);
            if (picTheme == null) {
                break missingId;
            }

            // Rows from here on use the row prefix and have IDs identical to their field names, so
            // no renaming applies.
            id = R.id.rowAutoMove;
            TableRow rowAutoMove = ViewBindings.findChildViewById(rootView, id);
            if (rowAutoMove == null) {
                break missingId;
            }

            id = R.id.rowBatteryLevel;
            TableRow rowBatteryLevel = ViewBindings.findChildViewById(rootView, id);
            if (rowBatteryLevel == null) {
                break missingId;
            }

            id = R.id.rowLaunchFirst;
            TableRow rowLaunchFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowLaunchFirst == null) {
                break missingId;
            }

            id = R.id.rowShowDate;
            TableRow rowShowDate = ViewBindings.findChildViewById(rootView, id);
            if (rowShowDate == null) {
                break missingId;
            }

            id = R.id.rowShowNextAlarm;
            TableRow rowShowNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (rowShowNextAlarm == null) {
                break missingId;
            }

            id = R.id.rowSystemNotifications;
            TableRow rowSystemNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rowSystemNotifications == null) {
                break missingId;
            }

            // A ScrollView holds at most one direct child, but findChildViewById can still reach
            // views nested under it, which is how the later rows and switches are found from the
            // root.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seekBarBrightness;
            SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }

            // Switch lookups assign to SwitchCompat; a plain platform Switch under the same ID is
            // not a SwitchCompat and would throw ClassCastException at this assignment.
            id = R.id.switchAutoMove;
            SwitchCompat switchAutoMove = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoMove == null) {
                break missingId;
            }

            id = R.id.switchBatteryLevel;
            SwitchCompat switchBatteryLevel = ViewBindings.findChildViewById(rootView, id);
            if (switchBatteryLevel == null) {
                break missingId;
            }

            id = R.id.switchDirectStart;
            SwitchCompat switchDirectStart = ViewBindings.findChildViewById(rootView, id);
            if (switchDirectStart == null) {
                break missingId;
            }

            id = R.id.switchShowDate;
            SwitchCompat switchShowDate = ViewBindings.findChildViewById(rootView, id);
            if (switchShowDate == null) {
                break missingId;
            }

            id = R.id.switchShowNextAlarm;
            SwitchCompat switchShowNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (switchShowNextAlarm == null) {
                break missingId;
            }

            id = R.id.switchShowNotifications;
            SwitchCompat switchShowNotifications = ViewBindings.findChildViewById(rootView, id);
            if (switchShowNotifications == null) {
                break missingId;
            }

            // textBrightness and tvBrightness are two separate TextView lookups; both IDs must
            // exist even if only one is used.
            id = R.id.textBrightness;
            TextView textBrightness = ViewBindings.findChildViewById(rootView, id);
            if (textBrightness == null) {
                break missingId;
            }

            id = R.id.titleAutoDarken;
            TextView titleAutoDarken = ViewBindings.findChildViewById(rootView, id);
            if (titleAutoDarken == null) {
                break missingId;
            }

            id = R.id.titleBattery;
            TextView titleBattery = ViewBindings.findChildViewById(rootView, id);
            if (titleBattery == null) {
                break missingId;
            }

            id = R.id.titleLaunchFirst;
            TextView titleLaunchFirst = ViewBindings.findChildViewById(rootView, id);
            if (titleLaunchFirst == null) {
                break missingId;
            }

            id = R.id.titleShowDate;
            TextView titleShowDate = ViewBindings.findChildViewById(rootView, id);
            if (titleShowDate == null) {
                break missingId;
            }

            id = R.id.titleShowNextAlarm;
            TextView titleShowNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (titleShowNextAlarm == null) {
                break missingId;
            }

            id = R.id.titleShowSeconds;
            TextView titleShowSeconds = ViewBindings.findChildViewById(rootView, id);
            if (titleShowSeconds == null) {
                break missingId;
            }

            id = R.id.titleSystemNotifications;
            TextView titleSystemNotifications = ViewBindings.findChildViewById(rootView, id);
            if (titleSystemNotifications == null) {
                break missingId;
            }

            id = R.id.titleTheme;
            TextView titleTheme = ViewBindings.findChildViewById(rootView, id);
            if (titleTheme == null) {
                break missingId;
            }

            // This row uses the tr prefix, unlike the other rows, so its ID must be spelled
            // trShowSeconds in the layout.
            id = R.id.trShowSeconds;
            TableRow trShowSeconds = ViewBindings.findChildViewById(rootView, id);
            if (trShowSeconds == null) {
                break missingId;
            }

            id = R.id.tvBrightness;
            TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }

            id = R.id.tvValueAutoDarken;
            TextView tvValueAutoDarken = ViewBindings.findChildViewById(rootView, id);
            if (tvValueAutoDarken == null) {
                break missingId;
            }

            id = R.id.tvValueShowSeconds;
            TextView tvValueShowSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvValueShowSeconds == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required ID resolved to a view of
            // an assignable type.
            id = R.id.tvValueTheme;
            TextView tvValueTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvValueTheme == null) {
                break missingId;
            }

            // Passes the views by position, so this argument order must match the constructor's
            // parameter order exactly. The root is cast to ConstraintLayout again, which cannot
            // fail here because the same cast already succeeded for backLayout.
            return new ActivityDreamSettingsBinding((ConstraintLayout) rootView, TableRow2,
                    TableRowAutoDarken, TableRowG1, TableRowLine3, TableRowLine4, TableRowLine5,
                    autoMoveBottom, autoMoveTop, backLayout, barAlarmBinding, circleCrop2, circleCrop3,
                    circleCrop4, circleCrop5, circleCrop6, circleCrop7, circleCropNA, circleCropSA,
                    circleCropSD, circleCropTheme, frameIcon2, frameIcon3, frameIcon4, frameIcon5,
                    frameIcon6, frameIcon7, frameIconNA, frameIconSA, frameIconSD, frameIconTheme,
                    gradientShadow, headerImage, innerConstraintLayout, maxAdViewMREC, mrecFrame, pic2,
                    pic3, pic4, pic5, pic6, pic7, picNA, picSA, picSD, picTheme, rowAutoMove,
                    rowBatteryLevel, rowLaunchFirst, rowShowDate, rowShowNextAlarm,
                    rowSystemNotifications, scrollView, seekBarBrightness, switchAutoMove,
                    switchBatteryLevel, switchDirectStart, switchShowDate, switchShowNextAlarm,
                    switchShowNotifications, textBrightness, titleAutoDarken, titleBattery,
                    titleLaunchFirst, titleShowDate, titleShowNextAlarm, titleShowSeconds,
                    titleSystemNotifications, titleTheme, trShowSeconds, tvBrightness,
                    tvValueAutoDarken, tvValueShowSeconds, tvValueTheme);
        }
        // Reached only through a break, with id still holding the failing lookup's ID.
        // getResourceName turns that integer into the full package:type/entry name, so a missing
        // headerImage yields a message ending in id/headerImage rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the miss as a NullPointerException with the resolved name joined by concat; no
        // partial binding is ever returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
