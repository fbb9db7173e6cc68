/*
 * Wraps an inflated activity_dream layout in an object whose final fields point at its clock face,
 * text, status-icon and ad views, so a caller looks each one up only once. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the views by id and returns a
 * binding when every required one exists; otherwise it throws, naming the first missing id. CL1,
 * RL1, RL2 and nativeAdContainer are optional and may be null, and the fields never change after
 * the private constructor sets them.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private, so instances come only from bind.
 */
public final class ActivityDreamBinding implements ViewBinding {
    /**
     * Only stores what bind has already found and does no checks of its own. The non-null promise
     * on the required parameters therefore rests entirely on bind's lookups, and rootView and
     * backLayout arrive here as the same object.
     */
    private ActivityDreamBinding(@NonNull ConstraintLayout rootView, @Nullable ConstraintLayout CL1,
            @Nullable RelativeLayout RL1, @Nullable RelativeLayout RL2, @NonNull TextView alarmText,
            @NonNull ConstraintLayout backLayout, @NonNull ImageView backgroundImage,
            @NonNull LinearLayout bottomAdLayout, @NonNull TextView clockAMPM,
            @NonNull ImageView clockHourHand, @NonNull ImageView clockMinuteHand,
            @NonNull ImageView clockOrganicNumerals, @NonNull ImageView clockSecondHand,
            @NonNull TextView clockSeconds, @NonNull TextView clockText, @NonNull ImageView clockView,
            @NonNull TextView dateText, @NonNull ImageView imageAlarm,
            @NonNull ImageView imageBatteryCharging, @NonNull ImageView imageMissedCall,
            @NonNull ImageView imageMissedMessage, @NonNull ImageView imageNot1,
            @NonNull ImageView imageNot2, @NonNull ImageView imageNot3, @NonNull ImageView imageNot4,
            @NonNull ImageView imageNotLast, @NonNull ImageView imageSettingsIcon,
            @Nullable FrameLayout nativeAdContainer, @NonNull RelativeLayout rlTopRight,
            @NonNull TextView textBatteryLevel, @NonNull TextView textTemporaryInfo) {
        this.rootView = rootView;
        this.CL1 = CL1;
        this.RL1 = RL1;
        this.RL2 = RL2;
        this.alarmText = alarmText;
        this.backLayout = backLayout;
        this.backgroundImage = backgroundImage;
        this.bottomAdLayout = bottomAdLayout;
        this.clockAMPM = clockAMPM;
        this.clockHourHand = clockHourHand;
        this.clockMinuteHand = clockMinuteHand;
        this.clockOrganicNumerals = clockOrganicNumerals;
        this.clockSecondHand = clockSecondHand;
        this.clockSeconds = clockSeconds;
        this.clockText = clockText;
        this.clockView = clockView;
        this.dateText = dateText;
        this.imageAlarm = imageAlarm;
        this.imageBatteryCharging = imageBatteryCharging;
        this.imageMissedCall = imageMissedCall;
        this.imageMissedMessage = imageMissedMessage;
        this.imageNot1 = imageNot1;
        this.imageNot2 = imageNot2;
        this.imageNot3 = imageNot3;
        this.imageNot4 = imageNot4;
        this.imageNotLast = imageNotLast;
        this.imageSettingsIcon = imageSettingsIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.rlTopRight = rlTopRight;
        this.textBatteryLevel = textBatteryLevel;
        this.textTemporaryInfo = textTemporaryInfo;
    }

    /**
     * Returns the layout root, typed as ConstraintLayout, which is the view a caller shows or
     * attaches.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Kept private so that callers go through getRoot. It refers to the same object as backLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An optional container. bind fetches it without a null check, so callers must test it before
     * use.
     */
    @Nullable
    public final ConstraintLayout CL1;

    @Nullable
    public final RelativeLayout RL1;

    @Nullable
    public final RelativeLayout RL2;

    /**
     * From here on, every field marked NonNull was either null-checked or cast from the root in
     * bind, so callers can use these fields without null tests.
     */
    @NonNull
    public final TextView alarmText;

    /**
     * bind assigns the cast root here rather than a looked-up child, so anything done to
     * backLayout is done to the root itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout bottomAdLayout;

    @NonNull
    public final TextView clockAMPM;

    @NonNull
    public final ImageView clockHourHand;

    @NonNull
    public final ImageView clockMinuteHand;

    @NonNull
    public final ImageView clockOrganicNumerals;

    @NonNull
    public final ImageView clockSecondHand;

    @NonNull
    public final TextView clockSeconds;

    @NonNull
    public final TextView clockText;

    @NonNull
    public final ImageView clockView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView imageAlarm;

    @NonNull
    public final ImageView imageBatteryCharging;

    @NonNull
    public final ImageView imageMissedCall;

    @NonNull
    public final ImageView imageMissedMessage;

    @NonNull
    public final ImageView imageNot1;

    @NonNull
    public final ImageView imageNot2;

    @NonNull
    public final ImageView imageNot3;

    @NonNull
    public final ImageView imageNot4;

    @NonNull
    public final ImageView imageNotLast;

    @NonNull
    public final ImageView imageSettingsIcon;

    /**
     * Optional like CL1. Code that places content into it must handle null.
     */
    @Nullable
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final RelativeLayout rlTopRight;

    @NonNull
    public final TextView textBatteryLevel;

    @NonNull
    public final TextView textTemporaryInfo;

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not derived from
     * any container.
     */
    @NonNull
    public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because parent is dereferenced
     * when the root is added.
     */
    @NonNull
    public static ActivityDreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the returned view is the layout root
        // rather than the parent. A given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_dream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // By this point the root has already been added when attachToParent is true. It stays
        // attached even if bind then throws.
        return bind(root);
    }

    /**
     * Lookups run in the order listed and stop at the first missing required view. For example, if
     * both clockText and dateText were absent, the exception would name clockText, because it is
     * checked first.
     */
    @NonNull
    public static ActivityDreamBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break, it names the view that was
        // missing, and the code after the block turns it into the message.
        int id;
        // A break out of this labeled block skips the constructor call and lands on the throw
        // below. A normal pass never reaches the throw, because the block ends with return.
        missingId: {
            // These views exist only in some layout variants, so they may be null
            ConstraintLayout CL1 = ViewBindings.findChildViewById(rootView, R.id.CL1);

            RelativeLayout RL1 = ViewBindings.findChildViewById(rootView, R.id.RL1);

            RelativeLayout RL2 = ViewBindings.findChildViewById(rootView, R.id.RL2);

            // Setting id before each required lookup is what lets the error report the right view.
            // Optional lookups skip this step because they never break.
            id = R.id.alarmText;
            TextView alarmText = ViewBindings.findChildViewById(rootView, id);
            if (alarmText == null) {
                break missingId;
            }

            // The root is this view, so it is cast rather than searched for. A root that is not a
            // ConstraintLayout raises ClassCastException here, before any later check runs.
            ConstraintLayout backLayout = (ConstraintLayout) rootView;

            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.bottomAdLayout;
            LinearLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdLayout == null) {
                break missingId;
            }

            id = R.id.clockAMPM;
            TextView clockAMPM = ViewBindings.findChildViewById(rootView, id);
            if (clockAMPM == null) {
                break missingId;
            }

            id = R.id.clockHourHand;
            ImageView clockHourHand = ViewBindings.findChildViewById(rootView, id);
            if (clockHourHand == null) {
                break missingId;
            }

            id = R.id.clockMinuteHand;
            ImageView clockMinuteHand = ViewBindings.findChildViewById(rootView, id);
            if (clockMinuteHand == null) {
                break missingId;
            }

            id = R.id.clockOrganicNumerals;
            ImageView clockOrganicNumerals = ViewBindings.findChildViewById(rootView, id);
            if (clockOrganicNumerals == null) {
                break missingId;
            }

            id = R.id.clockSecondHand;
            ImageView clockSecondHand = ViewBindings.findChildViewById(rootView, id);
            if (clockSecondHand == null) {
                break missingId;
            }

            id = R.id.clockSeconds;
            TextView clockSeconds = ViewBindings.findChildViewById(rootView, id);
            if (clockSeconds == null) {
                break missingId;
            }

            id = R.id.clockText;
            TextView clockText = ViewBindings.findChildViewById(rootView, id);
            if (clockText == null) {
                break missingId;
            }

            id = R.id.clockView;
            ImageView clockView = ViewBindings.findChildViewById(rootView, id);
            if (clockView == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.imageAlarm;
            ImageView imageAlarm = ViewBindings.findChildViewById(rootView, id);
            if (imageAlarm == null) {
                break missingId;
            }

            id = R.id.imageBatteryCharging;
            ImageView imageBatteryCharging = ViewBindings.findChildViewById(rootView, id);
            if (imageBatteryCharging == null) {
                break missingId;
            }

            id = R.id.imageMissedCall;
            ImageView imageMissedCall = ViewBindings.findChildViewById(rootView, id);
            if (imageMissedCall == null) {
                break missingId;
            }

            id = R.id.imageMissedMessage;
            ImageView imageMissedMessage = ViewBindings.findChildViewById(rootView, id);
            if (imageMissedMessage == null) {
                break missingId;
            }

            id = R.id.imageNot1;
            ImageView imageNot1 = ViewBindings.findChildViewById(rootView, id);
            if (imageNot1 == null) {
                break missingId;
            }

            id = R.id.imageNot2;
            ImageView imageNot2 = ViewBindings.findChildViewById(rootView, id);
            if (imageNot2 == null) {
                break missingId;
            }

            id = R.id.imageNot3;
            ImageView imageNot3 = ViewBindings.findChildViewById(rootView, id);
            if (imageNot3 == null) {
                break missingId;
            }

            id = R.id.imageNot4;
            ImageView imageNot4 = ViewBindings.findChildViewById(rootView, id);
            if (imageNot4 == null) {
                break missingId;
            }

            id = R.id.imageNotLast;
            ImageView imageNotLast = ViewBindings.findChildViewById(rootView, id);
            if (imageNotLast == null) {
                break missingId;
            }

            id = R.id.imageSettingsIcon;
            ImageView imageSettingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageSettingsIcon == null) {
                break missingId;
            }

            // Optional, so there is no id assignment and no null check. A missing container leaves
            // the field null instead of failing the bind.
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.nativeAdContainer);

            id = R.id.rlTopRight;
            RelativeLayout rlTopRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTopRight == null) {
                break missingId;
            }

            id = R.id.textBatteryLevel;
            TextView textBatteryLevel = ViewBindings.findChildViewById(rootView, id);
            if (textBatteryLevel == null) {
                break missingId;
            }

            id = R.id.textTemporaryInfo;
            TextView textTemporaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (textTemporaryInfo == null) {
                break missingId;
            }

            // Reached only when every required lookup succeeded. The root is cast again for the
            // rootView field, so rootView and backLayout end up as the same object.
            return new ActivityDreamBinding((ConstraintLayout) rootView, CL1, RL1, RL2, alarmText,
                    backLayout, backgroundImage, bottomAdLayout, clockAMPM, clockHourHand,
                    clockMinuteHand, clockOrganicNumerals, clockSecondHand, clockSeconds, clockText,
                    clockView, dateText, imageAlarm, imageBatteryCharging, imageMissedCall,
                    imageMissedMessage, imageNot1, imageNot2, imageNot3, imageNot4, imageNotLast,
                    imageSettingsIcon, nativeAdContainer, rlTopRight, textBatteryLevel,
                    textTemporaryInfo);
        }
        // getResourceName returns the package-qualified name, so the message reads e.g. "Missing
        // required view with ID: ixlatec.theclock:id/clockText".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means inflate and bind never hand back a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
