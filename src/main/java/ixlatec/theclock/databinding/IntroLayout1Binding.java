/*
 * Connects the views of the intro_layout1 layout to typed fields so callers can reach each clock
 * part, arrow button, circle and card without their own lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required child by resource id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names that id. Only
 * when every lookup succeeds does it call the private constructor, which stores the root and the
 * found views in final fields that never change afterwards.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * An instance exists only after bind has found every required view, so each public field below is
 * a live reference into one inflated tree and is never null.
 */
public final class IntroLayout1Binding implements ViewBinding {
    /**
     * The tree's root, cast from a plain View in bind; getRoot hands back this same object, and it
     * is what a caller adds to a window or container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView boxAMPM;

    @NonNull
    public final ImageView boxBackground;

    @NonNull
    public final ImageView boxClockFace;

    @NonNull
    public final TextView boxDate;

    @NonNull
    public final ImageView boxHourHand;

    @NonNull
    public final ImageView boxMinuteHand;

    @NonNull
    public final ImageView boxSecondHand;

    @NonNull
    public final TextView boxTime;

    @NonNull
    public final ImageView buttonLeft1;

    @NonNull
    public final ImageView buttonRight1;

    /**
     * The sixteen layout1CircleN fields come from ids spelled layout1_circleN, with an underscore,
     * unlike their field names; renaming an id in the layout must be matched in bind.
     */
    @NonNull
    public final ImageView layout1Circle0;

    @NonNull
    public final ImageView layout1Circle1;

    @NonNull
    public final ImageView layout1Circle10;

    @NonNull
    public final ImageView layout1Circle11;

    @NonNull
    public final ImageView layout1Circle12;

    @NonNull
    public final ImageView layout1Circle13;

    @NonNull
    public final ImageView layout1Circle14;

    @NonNull
    public final ImageView layout1Circle15;

    @NonNull
    public final ImageView layout1Circle2;

    @NonNull
    public final ImageView layout1Circle3;

    @NonNull
    public final ImageView layout1Circle4;

    @NonNull
    public final ImageView layout1Circle5;

    @NonNull
    public final ImageView layout1Circle6;

    @NonNull
    public final ImageView layout1Circle7;

    @NonNull
    public final ImageView layout1Circle8;

    @NonNull
    public final ImageView layout1Circle9;

    @NonNull
    public final TextView textFindMore;

    /**
     * Found under the id theme_card; it is the only CardView among the fields, so the view with
     * that id must really be a CardView.
     */
    @NonNull
    public final CardView themeCard;

    @NonNull
    public final ImageView topCircle1;

    /**
     * Arguments are positional and follow the alphabetical order of the names, so the circles run
     * 0, 1, 10 to 15, then 2 to 9; since most parameters are ImageView, swapping two of them still
     * compiles and silently binds the wrong view.
     */
    private IntroLayout1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView boxAMPM,
            @NonNull ImageView boxBackground, @NonNull ImageView boxClockFace, @NonNull TextView boxDate,
            @NonNull ImageView boxHourHand, @NonNull ImageView boxMinuteHand, @NonNull ImageView boxSecondHand,
            @NonNull TextView boxTime, @NonNull ImageView buttonLeft1, @NonNull ImageView buttonRight1,
            @NonNull ImageView layout1Circle0, @NonNull ImageView layout1Circle1,
            @NonNull ImageView layout1Circle10, @NonNull ImageView layout1Circle11,
            @NonNull ImageView layout1Circle12, @NonNull ImageView layout1Circle13,
            @NonNull ImageView layout1Circle14, @NonNull ImageView layout1Circle15,
            @NonNull ImageView layout1Circle2, @NonNull ImageView layout1Circle3,
            @NonNull ImageView layout1Circle4, @NonNull ImageView layout1Circle5,
            @NonNull ImageView layout1Circle6, @NonNull ImageView layout1Circle7,
            @NonNull ImageView layout1Circle8, @NonNull ImageView layout1Circle9,
            @NonNull TextView textFindMore, @NonNull CardView themeCard, @NonNull ImageView topCircle1) {
        // No null checks here, because bind reaches this constructor only after every lookup has
        // returned a view.
        this.rootView = rootView;
        this.boxAMPM = boxAMPM;
        this.boxBackground = boxBackground;
        this.boxClockFace = boxClockFace;
        this.boxDate = boxDate;
        this.boxHourHand = boxHourHand;
        this.boxMinuteHand = boxMinuteHand;
        this.boxSecondHand = boxSecondHand;
        this.boxTime = boxTime;
        this.buttonLeft1 = buttonLeft1;
        this.buttonRight1 = buttonRight1;
        this.layout1Circle0 = layout1Circle0;
        this.layout1Circle1 = layout1Circle1;
        this.layout1Circle10 = layout1Circle10;
        this.layout1Circle11 = layout1Circle11;
        this.layout1Circle12 = layout1Circle12;
        this.layout1Circle13 = layout1Circle13;
        this.layout1Circle14 = layout1Circle14;
        this.layout1Circle15 = layout1Circle15;
        this.layout1Circle2 = layout1Circle2;
        this.layout1Circle3 = layout1Circle3;
        this.layout1Circle4 = layout1Circle4;
        this.layout1Circle5 = layout1Circle5;
        this.layout1Circle6 = layout1Circle6;
        this.layout1Circle7 = layout1Circle7;
        this.layout1Circle8 = layout1Circle8;
        this.layout1Circle9 = layout1Circle9;
        this.textFindMore = textFindMore;
        this.themeCard = themeCard;
        this.topCircle1 = topCircle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build layout params from, so the root's
     * layout_ attributes in the XML only take effect once the view is added to a container.
     */
    @NonNull
    public static IntroLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false even when the caller wants attaching; with true,
        // LayoutInflater would return the parent instead of the layout's root, and bind would then
        // search the wrong tree. Passing parent still lets the inflater create matching layout
        // params.
        View root = inflater.inflate(R.layout.intro_layout1, parent, false);
        // When attachToParent is true, parent must not be null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or at least a ConstraintLayout whose descendants
     * carry all the ids below; a root of another type fails with a ClassCastException when the
     * binding is built.
     */
    @NonNull
    public static IntroLayout1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every failed lookup one shared exit; id always holds the id of
        // the lookup in progress, so the code after the block knows which view was absent.
        missingId: {
            // Example: if boxDate is missing, the first three lookups succeed, id is set to
            // R.id.boxDate, that lookup returns null, the break jumps out, and the message names
            // boxDate; views after it are never looked up.
            id = R.id.boxAMPM;
            TextView boxAMPM = ViewBindings.findChildViewById(rootView, id);
            if (boxAMPM == null) {
                break missingId;
            }

            id = R.id.boxBackground;
            ImageView boxBackground = ViewBindings.findChildViewById(rootView, id);
            if (boxBackground == null) {
                break missingId;
            }

            id = R.id.boxClockFace;
            ImageView boxClockFace = ViewBindings.findChildViewById(rootView, id);
            if (boxClockFace == null) {
                break missingId;
            }

            id = R.id.boxDate;
            TextView boxDate = ViewBindings.findChildViewById(rootView, id);
            if (boxDate == null) {
                break missingId;
            }

            id = R.id.boxHourHand;
            ImageView boxHourHand = ViewBindings.findChildViewById(rootView, id);
            if (boxHourHand == null) {
                break missingId;
            }

            id = R.id.boxMinuteHand;
            ImageView boxMinuteHand = ViewBindings.findChildViewById(rootView, id);
            if (boxMinuteHand == null) {
                break missingId;
            }

            id = R.id.boxSecondHand;
            ImageView boxSecondHand = ViewBindings.findChildViewById(rootView, id);
            if (boxSecondHand == null) {
                break missingId;
            }

            id = R.id.boxTime;
            TextView boxTime = ViewBindings.findChildViewById(rootView, id);
            if (boxTime == null) {
                break missingId;
            }

            id = R.id.buttonLeft1;
            ImageView buttonLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeft1 == null) {
                break missingId;
            }

            id = R.id.buttonRight1;
            ImageView buttonRight1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonRight1 == null) {
                break missingId;
            }

            // The circle lookups go in the same alphabetical order as the constructor, so a layout
            // that lacks several circles reports layout1_circle10 before layout1_circle2.
            id = R.id.layout1_circle0;
            ImageView layout1Circle0 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle0 == null) {
                break missingId;
            }

            id = R.id.layout1_circle1;
            ImageView layout1Circle1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle1 == null) {
                break missingId;
            }

            id = R.id.layout1_circle10;
            ImageView layout1Circle10 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle10 == null) {
                break missingId;
            }

            id = R.id.layout1_circle11;
            ImageView layout1Circle11 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle11 == null) {
                break missingId;
            }

            id = R.id.layout1_circle12;
            ImageView layout1Circle12 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle12 == null) {
                break missingId;
            }

            id = R.id.layout1_circle13;
            ImageView layout1Circle13 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle13 == null) {
                break missingId;
            }

            id = R.id.layout1_circle14;
            ImageView layout1Circle14 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle14 == null) {
                break missingId;
            }

            id = R.id.layout1_circle15;
            ImageView layout1Circle15 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle15 == null) {
                break missingId;
            }

            id = R.id.layout1_circle2;
            ImageView layout1Circle2 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle2 == null) {
                break missingId;
            }

            id = R.id.layout1_circle3;
            ImageView layout1Circle3 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle3 == null) {
                break missingId;
            }

            id = R.id.layout1_circle4;
            ImageView layout1Circle4 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle4 == null) {
                break missingId;
            }

            id = R.id.layout1_circle5;
            ImageView layout1Circle5 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle5 == null) {
                break missingId;
            }

            id = R.id.layout1_circle6;
            ImageView layout1Circle6 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle6 == null) {
                break missingId;
            }

            id = R.id.layout1_circle7;
            ImageView layout1Circle7 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle7 == null) {
                break missingId;
            }

            id = R.id.layout1_circle8;
            ImageView layout1Circle8 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle8 == null) {
                break missingId;
            }

            id = R.id.layout1_circle9;
            ImageView layout1Circle9 = ViewBindings.findChildViewById(rootView, id);
            if (layout1Circle9 == null) {
                break missingId;
            }

            id = R.id.textFindMore;
            TextView textFindMore = ViewBindings.findChildViewById(rootView, id);
            if (textFindMore == null) {
                break missingId;
            }

            // The found view is cast to the declared type on assignment, so an id that points at a
            // view of another class throws a ClassCastException instead of breaking out.
            id = R.id.theme_card;
            CardView themeCard = ViewBindings.findChildViewById(rootView, id);
            if (themeCard == null) {
                break missingId;
            }

            // Last lookup; reaching past this check means all of the required views were found.
            id = R.id.topCircle1;
            ImageView topCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (topCircle1 == null) {
                break missingId;
            }

            // Every reference passed here has been checked against null above, which is what lets
            // the fields be marked NonNull.
            return new IntroLayout1Binding((ConstraintLayout) rootView, boxAMPM, boxBackground, boxClockFace,
                    boxDate, boxHourHand, boxMinuteHand, boxSecondHand, boxTime, buttonLeft1, buttonRight1,
                    layout1Circle0, layout1Circle1, layout1Circle10, layout1Circle11, layout1Circle12,
                    layout1Circle13, layout1Circle14, layout1Circle15, layout1Circle2, layout1Circle3,
                    layout1Circle4, layout1Circle5, layout1Circle6, layout1Circle7, layout1Circle8,
                    layout1Circle9, textFindMore, themeCard, topCircle1);
        }
        // Reached only through a break, so id is the first required id that had no view;
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get this exception from bind or inflate rather than a binding with a null field,
        // so code that uses the fields needs no null checks of its own.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
