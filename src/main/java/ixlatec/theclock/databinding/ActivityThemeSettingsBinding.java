/*
 * Gives typed access to the views of the theme settings layout, so callers use fields instead of
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or hands an already-inflated root to bind. Both routes end in bind, which looks up each
 * required child under the root, wraps the bar_alarm child in its own AppBarAlarmBinding, and
 * passes everything to the private constructor. Lookups run in a fixed order, and the first id
 * that is not found aborts binding with a NullPointerException that names that id. Once built, the
 * object only holds the stored references.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from the static factories, because the sole constructor is private. Every
 * field is final, so a binding always refers to the view objects it was created with; after the
 * layout is inflated again, a new binding is needed.
 */
public final class ActivityThemeSettingsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot. bind fills both this
     * field and backLayout from the same cast root, so the two always refer to one view object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields, constructor parameters and bind lookups all follow the same order, starting here,
     * apart from rootView. Keeping the three lists aligned makes a missing or swapped entry easy
     * to spot when a view is added or removed.
     */
    @NonNull
    public final LinearLayout allThemesPackBox;

    @NonNull
    public final TextView allThemesPackPriceText;

    @NonNull
    public final TextView allThemesText;

    @NonNull
    public final TextView allThemesText2;

    @NonNull
    public final ConstraintLayout backLayout;

    /**
     * Unlike the other fields, this is a nested binding rather than a view. bind builds it from
     * the bar_alarm child, so that child's own views are reached through this object.
     */
    @NonNull
    public final AppBarAlarmBinding barAlarm;

    @NonNull
    public final TextView bottomMessage;

    @NonNull
    public final ImageView headerImage;

    /**
     * Typed as plain View, like lineLeft and lineRight, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final View lineLeft;

    @NonNull
    public final View lineRight;

    @NonNull
    public final ConstraintLayout premiumBox;

    @NonNull
    public final ImageView premiumImage;

    @NonNull
    public final TextView premiumText;

    @NonNull
    public final ConstraintLayout previewAccentCircleBox;

    /**
     * The numbered preview fields come in sets of three, with suffixes 1 to 3: AM/PM, name,
     * repeat, ring symbol, settings symbol, time and check box, next to previewRow1 to
     * previewRow3. Changing how one numbered view is handled means touching each of its three
     * suffixes.
     */
    @NonNull
    public final TextView previewAlarmAMPM1;

    @NonNull
    public final TextView previewAlarmAMPM2;

    @NonNull
    public final TextView previewAlarmAMPM3;

    @NonNull
    public final TextView previewAlarmName1;

    @NonNull
    public final TextView previewAlarmName2;

    @NonNull
    public final TextView previewAlarmName3;

    @NonNull
    public final TextView previewAlarmRepeat1;

    @NonNull
    public final TextView previewAlarmRepeat2;

    @NonNull
    public final TextView previewAlarmRepeat3;

    @NonNull
    public final ImageView previewAlarmRingSymbol1;

    @NonNull
    public final ImageView previewAlarmRingSymbol2;

    @NonNull
    public final ImageView previewAlarmRingSymbol3;

    @NonNull
    public final ImageView previewAlarmSettingsSymbol1;

    @NonNull
    public final ImageView previewAlarmSettingsSymbol2;

    @NonNull
    public final ImageView previewAlarmSettingsSymbol3;

    @NonNull
    public final TextView previewAlarmTime1;

    @NonNull
    public final TextView previewAlarmTime2;

    @NonNull
    public final TextView previewAlarmTime3;

    @NonNull
    public final TextView previewBuyButton;

    @NonNull
    public final ImageView previewCheckBox1;

    @NonNull
    public final ImageView previewCheckBox2;

    @NonNull
    public final ImageView previewCheckBox3;

    @NonNull
    public final ImageView previewFab;

    @NonNull
    public final ImageView previewHeader;

    @NonNull
    public final ConstraintLayout previewRow1;

    @NonNull
    public final ConstraintLayout previewRow2;

    @NonNull
    public final ConstraintLayout previewRow3;

    @NonNull
    public final ImageView previewTabAlarmIcon;

    @NonNull
    public final ImageView previewTabChronIcon;

    @NonNull
    public final ImageView previewTabClockIcon;

    @NonNull
    public final ImageView previewTabTimerIcon;

    @NonNull
    public final TextView previewTextAccentColor;

    @NonNull
    public final TextView previewTextAccentColorBottom;

    @NonNull
    public final TextView previewTextAlarm;

    @NonNull
    public final TextView previewTextCardTitle;

    @NonNull
    public final TextView previewTextChron;

    @NonNull
    public final TextView previewTextClock;

    @NonNull
    public final TextView previewTextTimer;

    @NonNull
    public final ImageView previewThemeAccentCircle;

    @NonNull
    public final ImageView previewThemeBoxImage;

    @NonNull
    public final TextView previewThemeBoxText;

    /**
     * The only RecyclerView here. Nothing in this class sets its adapter or layout manager, so the
     * caller must attach them before the list can show any items.
     */
    @NonNull
    public final RecyclerView rvThemes;

    @NonNull
    public final TextView storeHead;

    @NonNull
    public final TextView textDark;

    @NonNull
    public final TextView textFree;

    @NonNull
    public final TextView textLight;

    @NonNull
    public final TextView textPopular;

    @NonNull
    public final CardView themeCard;

    @NonNull
    public final ConstraintLayout themeIndicatorBox;

    @NonNull
    public final TextView topAppName;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView topLeftMenuIcon;

    @NonNull
    public final ImageView topRightSettingsIcon;

    @NonNull
    public final ImageView topRightSleepIcon;

    /**
     * Only stores its arguments and checks none of them; the NonNull annotations are not enforced
     * at run time, so bind is what guarantees each argument is present. Many parameters share a
     * type, so a swap in bind's argument list would still compile while wiring the wrong view to a
     * field; the order must match exactly.
     */
    private ActivityThemeSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout allThemesPackBox,
            @NonNull TextView allThemesPackPriceText, @NonNull TextView allThemesText,
            @NonNull TextView allThemesText2, @NonNull ConstraintLayout backLayout,
            @NonNull AppBarAlarmBinding barAlarm, @NonNull TextView bottomMessage, @NonNull ImageView headerImage,
            @NonNull View headerLine, @NonNull View lineLeft, @NonNull View lineRight,
            @NonNull ConstraintLayout premiumBox, @NonNull ImageView premiumImage, @NonNull TextView premiumText,
            @NonNull ConstraintLayout previewAccentCircleBox, @NonNull TextView previewAlarmAMPM1,
            @NonNull TextView previewAlarmAMPM2, @NonNull TextView previewAlarmAMPM3,
            @NonNull TextView previewAlarmName1, @NonNull TextView previewAlarmName2,
            @NonNull TextView previewAlarmName3, @NonNull TextView previewAlarmRepeat1,
            @NonNull TextView previewAlarmRepeat2, @NonNull TextView previewAlarmRepeat3,
            @NonNull ImageView previewAlarmRingSymbol1, @NonNull ImageView previewAlarmRingSymbol2,
            @NonNull ImageView previewAlarmRingSymbol3, @NonNull ImageView previewAlarmSettingsSymbol1,
            @NonNull ImageView previewAlarmSettingsSymbol2, @NonNull ImageView previewAlarmSettingsSymbol3,
            @NonNull TextView previewAlarmTime1, @NonNull TextView previewAlarmTime2,
            @NonNull TextView previewAlarmTime3, @NonNull TextView previewBuyButton,
            @NonNull ImageView previewCheckBox1, @NonNull ImageView previewCheckBox2,
            @NonNull ImageView previewCheckBox3, @NonNull ImageView previewFab, @NonNull ImageView previewHeader,
            @NonNull ConstraintLayout previewRow1, @NonNull ConstraintLayout previewRow2,
            @NonNull ConstraintLayout previewRow3, @NonNull ImageView previewTabAlarmIcon,
            @NonNull ImageView previewTabChronIcon, @NonNull ImageView previewTabClockIcon,
            @NonNull ImageView previewTabTimerIcon, @NonNull TextView previewTextAccentColor,
            @NonNull TextView previewTextAccentColorBottom, @NonNull TextView previewTextAlarm,
            @NonNull TextView previewTextCardTitle, @NonNull TextView previewTextChron, @NonNull TextView previewTextClock,
            @NonNull TextView previewTextTimer, @NonNull ImageView previewThemeAccentCircle,
            @NonNull ImageView previewThemeBoxImage, @NonNull TextView previewThemeBoxText,
            @NonNull RecyclerView rvThemes, @NonNull TextView storeHead, @NonNull TextView textDark,
            @NonNull TextView textFree, @NonNull TextView textLight, @NonNull TextView textPopular,
            @NonNull CardView themeCard, @NonNull ConstraintLayout themeIndicatorBox, @NonNull TextView topAppName,
            @NonNull ConstraintLayout topBar, @NonNull ImageView topLeftMenuIcon,
            @NonNull ImageView topRightSettingsIcon, @NonNull ImageView topRightSleepIcon) {
        // Plain assignments with no validation: each field holds the exact view object that bind
        // found.
        this.rootView = rootView;
        this.allThemesPackBox = allThemesPackBox;
        this.allThemesPackPriceText = allThemesPackPriceText;
        this.allThemesText = allThemesText;
        this.allThemesText2 = allThemesText2;
        this.backLayout = backLayout;
        this.barAlarm = barAlarm;
        this.bottomMessage = bottomMessage;
        this.headerImage = headerImage;
        this.headerLine = headerLine;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.premiumBox = premiumBox;
        this.premiumImage = premiumImage;
        this.premiumText = premiumText;
        this.previewAccentCircleBox = previewAccentCircleBox;
        this.previewAlarmAMPM1 = previewAlarmAMPM1;
        this.previewAlarmAMPM2 = previewAlarmAMPM2;
        this.previewAlarmAMPM3 = previewAlarmAMPM3;
        this.previewAlarmName1 = previewAlarmName1;
        this.previewAlarmName2 = previewAlarmName2;
        this.previewAlarmName3 = previewAlarmName3;
        this.previewAlarmRepeat1 = previewAlarmRepeat1;
        this.previewAlarmRepeat2 = previewAlarmRepeat2;
        this.previewAlarmRepeat3 = previewAlarmRepeat3;
        this.previewAlarmRingSymbol1 = previewAlarmRingSymbol1;
        this.previewAlarmRingSymbol2 = previewAlarmRingSymbol2;
        this.previewAlarmRingSymbol3 = previewAlarmRingSymbol3;
        this.previewAlarmSettingsSymbol1 = previewAlarmSettingsSymbol1;
        this.previewAlarmSettingsSymbol2 = previewAlarmSettingsSymbol2;
        this.previewAlarmSettingsSymbol3 = previewAlarmSettingsSymbol3;
        this.previewAlarmTime1 = previewAlarmTime1;
        this.previewAlarmTime2 = previewAlarmTime2;
        this.previewAlarmTime3 = previewAlarmTime3;
        this.previewBuyButton = previewBuyButton;
        this.previewCheckBox1 = previewCheckBox1;
        this.previewCheckBox2 = previewCheckBox2;
        this.previewCheckBox3 = previewCheckBox3;
        this.previewFab = previewFab;
        this.previewHeader = previewHeader;
        this.previewRow1 = previewRow1;
        this.previewRow2 = previewRow2;
        this.previewRow3 = previewRow3;
        this.previewTabAlarmIcon = previewTabAlarmIcon;
        this.previewTabChronIcon = previewTabChronIcon;
        this.previewTabClockIcon = previewTabClockIcon;
        this.previewTabTimerIcon = previewTabTimerIcon;
        this.previewTextAccentColor = previewTextAccentColor;
        this.previewTextAccentColorBottom = previewTextAccentColorBottom;
        this.previewTextAlarm = previewTextAlarm;
        this.previewTextCardTitle = previewTextCardTitle;
        this.previewTextChron = previewTextChron;
        this.previewTextClock = previewTextClock;
        this.previewTextTimer = previewTextTimer;
        this.previewThemeAccentCircle = previewThemeAccentCircle;
        this.previewThemeBoxImage = previewThemeBoxImage;
        this.previewThemeBoxText = previewThemeBoxText;
        this.rvThemes = rvThemes;
        this.storeHead = storeHead;
        this.textDark = textDark;
        this.textFree = textFree;
        this.textLight = textLight;
        this.textPopular = textPopular;
        this.themeCard = themeCard;
        this.themeIndicatorBox = themeIndicatorBox;
        this.topAppName = topAppName;
        this.topBar = topBar;
        this.topLeftMenuIcon = topLeftMenuIcon;
        this.topRightSettingsIcon = topRightSettingsIcon;
        this.topRightSleepIcon = topRightSleepIcon;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout. This is sound because bind casts
     * the root to ConstraintLayout before any instance can be built.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the returned root is detached. Its own
     * layout_ attributes are not turned into layout params, since LayoutInflater needs a parent to
     * build them.
     */
    @NonNull
    public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because addView is then called on it directly.
     */
    @NonNull
    public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching lets the inflater use parent only to build layout
        // params for the root, and makes the returned value the root itself. With true,
        // LayoutInflater would return parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_theme_settings, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation adds the root with the layout params the inflater
            // already built from parent.
            parent.addView(root);
        }
        // Binding always runs on the inflated root, whether or not it was attached to parent.
        return bind(root);
    }

    /**
     * Builds a binding over a view already inflated from activity_theme_settings. rootView must be
     * a ConstraintLayout and must contain every required id. Otherwise the method throws
     * ClassCastException or NullPointerException, and it never returns a partially filled binding.
     */
    @NonNull
    public static ActivityThemeSettingsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // The labeled block is the single failure exit. Each break jumps past the return to the
        // message-building code after the block, and only falling through every check reaches the
        // constructor.
        missingId: {
            // id is assigned before each lookup, not after, so at any break it still names the id
            // that was just searched for. Swapping these two steps would make the error report the
            // previous, successfully found id.
            id = R.id.allThemesPackBox;
            // findChildViewById searches the views under rootView, and its result is cast to the
            // declared type on assignment. A view that has this id but a different class therefore
            // throws ClassCastException here instead of breaking out.
            LinearLayout allThemesPackBox = ViewBindings.findChildViewById(rootView, id);
            if (allThemesPackBox == null) {
                break missingId;
            }

            id = R.id.allThemesPackPriceText;
            TextView allThemesPackPriceText = ViewBindings.findChildViewById(rootView, id);
            if (allThemesPackPriceText == null) {
                break missingId;
            }

            id = R.id.allThemesText;
            TextView allThemesText = ViewBindings.findChildViewById(rootView, id);
            if (allThemesText == null) {
                break missingId;
            }

            id = R.id.allThemesText2;
            TextView allThemesText2 = ViewBindings.findChildViewById(rootView, id);
            if (allThemesText2 == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so backLayout is the same object as
            // rootView. A root that is not a ConstraintLayout fails here with ClassCastException,
            // after the first four lookups have already passed, not with the missing-view
            // exception.
            ConstraintLayout backLayout = (ConstraintLayout) rootView;

            id = R.id.bar_alarm;
            // Looked up as a plain View because it is passed on to AppBarAlarmBinding rather than
            // stored as a view.
            View barAlarm = ViewBindings.findChildViewById(rootView, id);
            if (barAlarm == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so any exception from the nested bind leaves this
            // method directly and bypasses the missing-id message built below.
            AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

            id = R.id.bottomMessage;
            TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (bottomMessage == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.headerLine;
            // Plain View lookups such as this one accept a child of any class with the matching
            // id. Only a missing id, not a wrong type, can make them fail.
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.lineLeft;
            View lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = R.id.lineRight;
            View lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.premiumBox;
            ConstraintLayout premiumBox = ViewBindings.findChildViewById(rootView, id);
            if (premiumBox == null) {
                break missingId;
            }

            id = R.id.premiumImage;
            ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
            if (premiumImage == null) {
                break missingId;
            }

            id = R.id.premiumText;
            TextView premiumText = ViewBindings.findChildViewById(rootView, id);
            if (premiumText == null) {
                break missingId;
            }

            id = R.id.previewAccentCircleBox;
            ConstraintLayout previewAccentCircleBox = ViewBindings.findChildViewById(rootView, id);
            if (previewAccentCircleBox == null) {
                break missingId;
            }

            // Kinds are checked one after another, and each kind in suffix order, so only the
            // first gap in this sequence is reported. For example, if both previewAlarmName2 and
            // previewAlarmTime1 are missing, the message names previewAlarmName2, because names
            // come before times; only after that view is restored does a rebind report
            // previewAlarmTime1.
            id = R.id.previewAlarmAMPM1;
            TextView previewAlarmAMPM1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmAMPM1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmAMPM2;
            TextView previewAlarmAMPM2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmAMPM2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmAMPM3;
            TextView previewAlarmAMPM3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmAMPM3 == null) {
                break missingId;
            }

            id = R.id.previewAlarmName1;
            TextView previewAlarmName1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmName1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmName2;
            TextView previewAlarmName2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmName2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmName3;
            TextView previewAlarmName3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmName3 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRepeat1;
            TextView previewAlarmRepeat1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRepeat1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRepeat2;
            TextView previewAlarmRepeat2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRepeat2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRepeat3;
            TextView previewAlarmRepeat3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRepeat3 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRingSymbol1;
            ImageView previewAlarmRingSymbol1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRingSymbol1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRingSymbol2;
            ImageView previewAlarmRingSymbol2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRingSymbol2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmRingSymbol3;
            ImageView previewAlarmRingSymbol3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmRingSymbol3 == null) {
                break missingId;
            }

            id = R.id.previewAlarmSettingsSymbol1;
            ImageView previewAlarmSettingsSymbol1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmSettingsSymbol1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmSettingsSymbol2;
            ImageView previewAlarmSettingsSymbol2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmSettingsSymbol2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmSettingsSymbol3;
            ImageView previewAlarmSettingsSymbol3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmSettingsSymbol3 == null) {
                break missingId;
            }

            id = R.id.previewAlarmTime1;
            TextView previewAlarmTime1 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmTime1 == null) {
                break missingId;
            }

            id = R.id.previewAlarmTime2;
            TextView previewAlarmTime2 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmTime2 == null) {
                break missingId;
            }

            id = R.id.previewAlarmTime3;
            TextView previewAlarmTime3 = ViewBindings.findChildViewById(rootView, id);
            if (previewAlarmTime3 == null) {
                break missingId;
            }

            id = R.id.previewBuyButton;
            TextView previewBuyButton = ViewBindings.findChildViewById(rootView, id);
            if (previewBuyButton == null) {
                break missingId;
            }

            id = R.id.previewCheckBox1;
            ImageView previewCheckBox1 = ViewBindings.findChildViewById(rootView, id);
            if (previewCheckBox1 == null) {
                break missingId;
            }

            id = R.id.previewCheckBox2;
            ImageView previewCheckBox2 = ViewBindings.findChildViewById(rootView, id);
            if (previewCheckBox2 == null) {
                break missingId;
            }

            id = R.id.previewCheckBox3;
            ImageView previewCheckBox3 = ViewBindings.findChildViewById(rootView, id);
            if (previewCheckBox3 == null) {
                break missingId;
            }

            id = R.id.previewFab;
            ImageView previewFab = ViewBindings.findChildViewById(rootView, id);
            if (previewFab == null) {
                break missingId;
            }

            id = R.id.previewHeader;
            ImageView previewHeader = ViewBindings.findChildViewById(rootView, id);
            if (previewHeader == null) {
                break missingId;
            }

            id = R.id.previewRow1;
            ConstraintLayout previewRow1 = ViewBindings.findChildViewById(rootView, id);
            if (previewRow1 == null) {
                break missingId;
            }

            id = R.id.previewRow2;
            ConstraintLayout previewRow2 = ViewBindings.findChildViewById(rootView, id);
            if (previewRow2 == null) {
                break missingId;
            }

            id = R.id.previewRow3;
            ConstraintLayout previewRow3 = ViewBindings.findChildViewById(rootView, id);
            if (previewRow3 == null) {
                break missingId;
            }

            id = R.id.previewTabAlarmIcon;
            ImageView previewTabAlarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (previewTabAlarmIcon == null) {
                break missingId;
            }

            id = R.id.previewTabChronIcon;
            ImageView previewTabChronIcon = ViewBindings.findChildViewById(rootView, id);
            if (previewTabChronIcon == null) {
                break missingId;
            }

            id = R.id.previewTabClockIcon;
            ImageView previewTabClockIcon = ViewBindings.findChildViewById(rootView, id);
            if (previewTabClockIcon == null) {
                break missingId;
            }

            id = R.id.previewTabTimerIcon;
            ImageView previewTabTimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (previewTabTimerIcon == null) {
                break missingId;
            }

            id = R.id.previewTextAccentColor;
            TextView previewTextAccentColor = ViewBindings.findChildViewById(rootView, id);
            if (previewTextAccentColor == null) {
                break missingId;
            }

            id = R.id.previewTextAccentColorBottom;
            TextView previewTextAccentColorBottom = ViewBindings.findChildViewById(rootView, id);
            if (previewTextAccentColorBottom == null) {
                break missingId;
            }

            id = R.id.previewTextAlarm;
            TextView previewTextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (previewTextAlarm == null) {
                break missingId;
            }

            id = R.id.previewTextCardTitle;
            TextView previewTextCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (previewTextCardTitle == null) {
                break missingId;
            }

            id = R.id.previewTextChron;
            TextView previewTextChron = ViewBindings.findChildViewById(rootView, id);
            if (previewTextChron == null) {
                break missingId;
            }

            id = R.id.previewTextClock;
            TextView previewTextClock = ViewBindings.findChildViewById(rootView, id);
            if (previewTextClock == null) {
                break missingId;
            }

            id = R.id.previewTextTimer;
            TextView previewTextTimer = ViewBindings.findChildViewById(rootView, id);
            if (previewTextTimer == null) {
                break missingId;
            }

            id = R.id.previewThemeAccentCircle;
            ImageView previewThemeAccentCircle = ViewBindings.findChildViewById(rootView, id);
            if (previewThemeAccentCircle == null) {
                break missingId;
            }

            id = R.id.previewThemeBoxImage;
            ImageView previewThemeBoxImage = ViewBindings.findChildViewById(rootView, id);
            if (previewThemeBoxImage == null) {
                break missingId;
            }

            id = R.id.previewThemeBoxText;
            TextView previewThemeBoxText = ViewBindings.findChildViewById(rootView, id);
            if (previewThemeBoxText == null) {
                break missingId;
            }

            id = R.id.rvThemes;
            RecyclerView rvThemes = ViewBindings.findChildViewById(rootView, id);
            if (rvThemes == null) {
                break missingId;
            }

            id = R.id.storeHead;
            TextView storeHead = ViewBindings.findChildViewById(rootView, id);
            if (storeHead == null) {
                break missingId;
            }

            id = R.id.textDark;
            TextView textDark = ViewBindings.findChildViewById(rootView, id);
            if (textDark == null) {
                break missingId;
            }

            id = R.id.textFree;
            TextView textFree = ViewBindings.findChildViewById(rootView, id);
            if (textFree == null) {
                break missingId;
            }

            id = R.id.textLight;
            TextView textLight = ViewBindings.findChildViewById(rootView, id);
            if (textLight == null) {
                break missingId;
            }

            id = R.id.textPopular;
            TextView textPopular = ViewBindings.findChildViewById(rootView, id);
            if (textPopular == null) {
                break missingId;
            }

            // The id is spelled theme_card while the local variable and field are themeCard, and
            // bar_alarm above works the same way. The id must match the layout, while the variable
            // names only have to match the constructor call.
            id = R.id.theme_card;
            CardView themeCard = ViewBindings.findChildViewById(rootView, id);
            if (themeCard == null) {
                break missingId;
            }

            id = R.id.themeIndicatorBox;
            ConstraintLayout themeIndicatorBox = ViewBindings.findChildViewById(rootView, id);
            if (themeIndicatorBox == null) {
                break missingId;
            }

            id = R.id.topAppName;
            TextView topAppName = ViewBindings.findChildViewById(rootView, id);
            if (topAppName == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topLeftMenuIcon;
            ImageView topLeftMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (topLeftMenuIcon == null) {
                break missingId;
            }

            id = R.id.topRightSettingsIcon;
            ImageView topRightSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (topRightSettingsIcon == null) {
                break missingId;
            }

            id = R.id.topRightSleepIcon;
            ImageView topRightSleepIcon = ViewBindings.findChildViewById(rootView, id);
            if (topRightSleepIcon == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. rootView is cast again
            // here, which cannot fail because the same cast already succeeded for backLayout.
            return new ActivityThemeSettingsBinding((ConstraintLayout) rootView, allThemesPackBox,
                    allThemesPackPriceText, allThemesText, allThemesText2, backLayout, binding_barAlarm, bottomMessage,
                    headerImage, headerLine, lineLeft, lineRight, premiumBox, premiumImage, premiumText,
                    previewAccentCircleBox, previewAlarmAMPM1, previewAlarmAMPM2, previewAlarmAMPM3, previewAlarmName1,
                    previewAlarmName2, previewAlarmName3, previewAlarmRepeat1, previewAlarmRepeat2, previewAlarmRepeat3,
                    previewAlarmRingSymbol1, previewAlarmRingSymbol2, previewAlarmRingSymbol3,
                    previewAlarmSettingsSymbol1, previewAlarmSettingsSymbol2, previewAlarmSettingsSymbol3,
                    previewAlarmTime1, previewAlarmTime2, previewAlarmTime3, previewBuyButton, previewCheckBox1,
                    previewCheckBox2, previewCheckBox3, previewFab, previewHeader, previewRow1, previewRow2,
                    previewRow3, previewTabAlarmIcon, previewTabChronIcon, previewTabClockIcon, previewTabTimerIcon,
                    previewTextAccentColor, previewTextAccentColorBottom, previewTextAlarm, previewTextCardTitle,
                    previewTextChron, previewTextClock, previewTextTimer, previewThemeAccentCircle,
                    previewThemeBoxImage, previewThemeBoxText, rvThemes, storeHead, textDark, textFree, textLight,
                    textPopular, themeCard, themeIndicatorBox, topAppName, topBar, topLeftMenuIcon,
                    topRightSettingsIcon, topRightSleepIcon);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns the numeric id into its full resource name, in the form package:type/entry, so the
        // message is readable. It throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // object, and the NonNull fields of every instance they get hold real views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
