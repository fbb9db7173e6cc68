/*
 * Connects one inflated alarm screen layout to typed references for each of its views so callers
 * can reach them without looking up ids. Callers either inflate R.layout.activity_alarm_fire1
 * through one of the two inflate methods or hand an existing view tree to bind. The inflate
 * methods always finish in bind, which looks up every required child by id and passes them to the
 * private constructor. The constructor stores each reference in a final field that never changes.
 * If any required view is absent, bind throws before a binding exists, so a returned binding never
 * holds a null reference.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;
import ixlatec.theclock.SlideButton;

/**
 * Immutable holder for the views of the alarm fire layout; instances come only from bind, directly
 * or through inflate, because the constructor is private, and getRoot returns the tree's top view
 * as required by ViewBinding.
 */
public final class ActivityAlarmFire1Binding implements ViewBinding {
    /**
     * Top of the bound view tree. bind casts the view it receives to ConstraintLayout, so it also
     * refers to the same object as cLayoutOutside.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Button buttonOldSnooze;

    @NonNull
    public final Button buttonOldSnoozeForSwipe;

    @NonNull
    public final Button buttonRequestLocation;

    @NonNull
    public final Button buttonSnooze;

    @NonNull
    public final Button buttonStop;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object that
     * getRoot returns, just exposed under a second public name.
     */
    @NonNull
    public final ConstraintLayout cLayoutOutside;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RelativeLayout ghostLayout1;

    @NonNull
    public final RelativeLayout ghostLayout2;

    @NonNull
    public final RelativeLayout ghostLayout3;

    @NonNull
    public final ImageView iconWeather;

    @NonNull
    public final LinearLayout layoutNextAlarm;

    @NonNull
    public final LinearLayout layoutToday;

    @NonNull
    public final ConstraintLayout layoutWeather;

    @NonNull
    public final ConstraintLayout layoutWeatherMid;

    /**
     * AppLovin MAX banner view taken from the layout. The binding only holds it; loading ads and
     * handling its lifecycle are left to whatever code uses this binding.
     */
    @NonNull
    public final MaxAdView maxAdViewMREC;

    @NonNull
    public final RelativeLayout rLayoutInside;

    @NonNull
    public final ImageView snoozeWave;

    @NonNull
    public final TextView textAlarm;

    @NonNull
    public final TextView textAlarmName;

    @NonNull
    public final TextView textCelciusOrF;

    @NonNull
    public final TextView textCity;

    @NonNull
    public final TextView textCurrentAMPM;

    @NonNull
    public final TextView textCurrentTemp;

    @NonNull
    public final TextView textCurrentTime;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDegrees;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textMaxTemp;

    @NonNull
    public final TextView textMinTemp;

    @NonNull
    public final TextView textNewSnooze;

    @NonNull
    public final TextView textNextAlarmLabel;

    @NonNull
    public final TextView textNextAlarmTime;

    @NonNull
    public final TextView textSnoozeInfo;

    @NonNull
    public final TextView textSpotifyAlternate;

    @NonNull
    public final TextView textSwipeRight;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView titleGoodMorning;

    @NonNull
    public final TextView titleNextAlarm;

    @NonNull
    public final TextView titleToday;

    @NonNull
    public final TextView titleWeather;

    /**
     * Held with the app's own SlideButton type rather than a platform widget, so callers can use
     * that class's members without casting.
     */
    @NonNull
    public final SlideButton unlockButton;

    /**
     * Takes the root plus every view that bind has already checked for null, in a fixed positional
     * order that must match the call in bind. Because many parameters share a type, swapping two
     * TextView arguments would still compile but wire the wrong views.
     */
    private ActivityAlarmFire1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull Button buttonOldSnooze, @NonNull Button buttonOldSnoozeForSwipe,
            @NonNull Button buttonRequestLocation, @NonNull Button buttonSnooze, @NonNull Button buttonStop,
            @NonNull ConstraintLayout cLayoutOutside, @NonNull ImageView closeButton,
            @NonNull RelativeLayout ghostLayout1, @NonNull RelativeLayout ghostLayout2,
            @NonNull RelativeLayout ghostLayout3, @NonNull ImageView iconWeather,
            @NonNull LinearLayout layoutNextAlarm, @NonNull LinearLayout layoutToday,
            @NonNull ConstraintLayout layoutWeather, @NonNull ConstraintLayout layoutWeatherMid,
            @NonNull MaxAdView maxAdViewMREC, @NonNull RelativeLayout rLayoutInside, @NonNull ImageView snoozeWave,
            @NonNull TextView textAlarm, @NonNull TextView textAlarmName, @NonNull TextView textCelciusOrF,
            @NonNull TextView textCity, @NonNull TextView textCurrentAMPM, @NonNull TextView textCurrentTemp,
            @NonNull TextView textCurrentTime, @NonNull TextView textDate, @NonNull TextView textDegrees,
            @NonNull TextView textInfo, @NonNull TextView textMaxTemp, @NonNull TextView textMinTemp,
            @NonNull TextView textNewSnooze, @NonNull TextView textNextAlarmLabel, @NonNull TextView textNextAlarmTime,
            @NonNull TextView textSnoozeInfo, @NonNull TextView textSpotifyAlternate,
            @NonNull TextView textSwipeRight, @NonNull TextView textTime, @NonNull TextView titleGoodMorning,
            @NonNull TextView titleNextAlarm, @NonNull TextView titleToday, @NonNull TextView titleWeather,
            @NonNull SlideButton unlockButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.buttonOldSnooze = buttonOldSnooze;
        this.buttonOldSnoozeForSwipe = buttonOldSnoozeForSwipe;
        this.buttonRequestLocation = buttonRequestLocation;
        this.buttonSnooze = buttonSnooze;
        this.buttonStop = buttonStop;
        this.cLayoutOutside = cLayoutOutside;
        this.closeButton = closeButton;
        this.ghostLayout1 = ghostLayout1;
        this.ghostLayout2 = ghostLayout2;
        this.ghostLayout3 = ghostLayout3;
        this.iconWeather = iconWeather;
        this.layoutNextAlarm = layoutNextAlarm;
        this.layoutToday = layoutToday;
        this.layoutWeather = layoutWeather;
        this.layoutWeatherMid = layoutWeatherMid;
        this.maxAdViewMREC = maxAdViewMREC;
        this.rLayoutInside = rLayoutInside;
        this.snoozeWave = snoozeWave;
        this.textAlarm = textAlarm;
        this.textAlarmName = textAlarmName;
        this.textCelciusOrF = textCelciusOrF;
        this.textCity = textCity;
        this.textCurrentAMPM = textCurrentAMPM;
        this.textCurrentTemp = textCurrentTemp;
        this.textCurrentTime = textCurrentTime;
        this.textDate = textDate;
        this.textDegrees = textDegrees;
        this.textInfo = textInfo;
        this.textMaxTemp = textMaxTemp;
        this.textMinTemp = textMinTemp;
        this.textNewSnooze = textNewSnooze;
        this.textNextAlarmLabel = textNextAlarmLabel;
        this.textNextAlarmTime = textNextAlarmTime;
        this.textSnoozeInfo = textSnoozeInfo;
        this.textSpotifyAlternate = textSpotifyAlternate;
        this.textSwipeRight = textSwipeRight;
        this.textTime = textTime;
        this.titleGoodMorning = titleGoodMorning;
        this.titleNextAlarm = titleNextAlarm;
        this.titleToday = titleToday;
        this.titleWeather = titleWeather;
        this.unlockButton = unlockButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received. An activity would normally pass
        // this to setContentView.
        return rootView;
    }

    /**
     * Convenience form for an activity's content view, where no parent exists yet.
     */
    @NonNull
    public static ActivityAlarmFire1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot read layout parameters from a container, and
        // false means no view is added anywhere, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it, optionally adding the root to parent. When attachToParent
     * is true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityAlarmFire1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing parent still lets the
        // inflater build layout parameters suited to that container, and the explicit addView
        // below does the attaching. This way the inflater always returns the layout's own root and
        // never the parent.
        View root = inflater.inflate(R.layout.activity_alarm_fire1, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already in the parent's hierarchy if bind later
            // throws for a missing view.
            parent.addView(root);
        }
        // Lookups in bind run from the inflated root, not from parent, so views elsewhere in the
        // parent with the same ids cannot be picked up.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view tree whose root must be a ConstraintLayout.
     * Views are looked up in a fixed order, and the first id that cannot be found ends the lookup
     * and causes an exception.
     */
    @NonNull
    public static ActivityAlarmFire1Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, and the error message below can name it.
        int id;
        // A labeled block rather than a loop. Each failed lookup breaks out of it to the error
        // path. A full pass instead reaches the return inside the block, so code after the block
        // only ever runs on failure.
        missingId: {
            // Each lookup stores the id first, then searches the children of rootView for a view
            // with it, and stops at the first null. For example, if background_image is present
            // but buttonOldSnooze is missing, id now holds R.id.buttonOldSnooze, and the exception
            // names that view; later views are never searched.
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.buttonOldSnooze;
            Button buttonOldSnooze = ViewBindings.findChildViewById(rootView, id);
            if (buttonOldSnooze == null) {
                break missingId;
            }

            id = R.id.buttonOldSnoozeForSwipe;
            Button buttonOldSnoozeForSwipe = ViewBindings.findChildViewById(rootView, id);
            if (buttonOldSnoozeForSwipe == null) {
                break missingId;
            }

            id = R.id.buttonRequestLocation;
            Button buttonRequestLocation = ViewBindings.findChildViewById(rootView, id);
            if (buttonRequestLocation == null) {
                break missingId;
            }

            id = R.id.buttonSnooze;
            Button buttonSnooze = ViewBindings.findChildViewById(rootView, id);
            if (buttonSnooze == null) {
                break missingId;
            }

            id = R.id.buttonStop;
            Button buttonStop = ViewBindings.findChildViewById(rootView, id);
            if (buttonStop == null) {
                break missingId;
            }

            // The root itself stands in for this view, so there is no lookup or null check for it.
            // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
            // instead of the missing view exception below.
            ConstraintLayout cLayoutOutside = (ConstraintLayout) rootView;

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.ghostLayout1;
            RelativeLayout ghostLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (ghostLayout1 == null) {
                break missingId;
            }

            id = R.id.ghostLayout2;
            RelativeLayout ghostLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (ghostLayout2 == null) {
                break missingId;
            }

            id = R.id.ghostLayout3;
            RelativeLayout ghostLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (ghostLayout3 == null) {
                break missingId;
            }

            id = R.id.iconWeather;
            ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
            if (iconWeather == null) {
                break missingId;
            }

            id = R.id.layoutNextAlarm;
            LinearLayout layoutNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextAlarm == null) {
                break missingId;
            }

            id = R.id.layoutToday;
            LinearLayout layoutToday = ViewBindings.findChildViewById(rootView, id);
            if (layoutToday == null) {
                break missingId;
            }

            id = R.id.layoutWeather;
            ConstraintLayout layoutWeather = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeather == null) {
                break missingId;
            }

            id = R.id.layoutWeatherMid;
            ConstraintLayout layoutWeatherMid = ViewBindings.findChildViewById(rootView, id);
            if (layoutWeatherMid == null) {
                break missingId;
            }

            // Typed as MaxAdView by assignment. If a view with this id exists but is of another
            // class, the cast fails at this line, not inside findChildViewById.
            id = R.id.maxAdViewMREC;
            MaxAdView maxAdViewMREC = ViewBindings.findChildViewById(rootView, id);
            if (maxAdViewMREC == null) {
                break missingId;
            }

            id = R.id.rLayoutInside;
            RelativeLayout rLayoutInside = ViewBindings.findChildViewById(rootView, id);
            if (rLayoutInside == null) {
                break missingId;
            }

            id = R.id.snoozeWave;
            ImageView snoozeWave = ViewBindings.findChildViewById(rootView, id);
            if (snoozeWave == null) {
                break missingId;
            }

            id = R.id.textAlarm;
            TextView textAlarm = ViewBindings.findChildViewById(rootView, id);
            if (textAlarm == null) {
                break missingId;
            }

            id = R.id.textAlarmName;
            TextView textAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (textAlarmName == null) {
                break missingId;
            }

            id = R.id.textCelciusOrF;
            TextView textCelciusOrF = ViewBindings.findChildViewById(rootView, id);
            if (textCelciusOrF == null) {
                break missingId;
            }

            id = R.id.textCity;
            TextView textCity = ViewBindings.findChildViewById(rootView, id);
            if (textCity == null) {
                break missingId;
            }

            id = R.id.textCurrentAMPM;
            TextView textCurrentAMPM = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentAMPM == null) {
                break missingId;
            }

            id = R.id.textCurrentTemp;
            TextView textCurrentTemp = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentTemp == null) {
                break missingId;
            }

            id = R.id.textCurrentTime;
            TextView textCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentTime == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textDegrees;
            TextView textDegrees = ViewBindings.findChildViewById(rootView, id);
            if (textDegrees == null) {
                break missingId;
            }

            id = R.id.textInfo;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.textMaxTemp;
            TextView textMaxTemp = ViewBindings.findChildViewById(rootView, id);
            if (textMaxTemp == null) {
                break missingId;
            }

            id = R.id.textMinTemp;
            TextView textMinTemp = ViewBindings.findChildViewById(rootView, id);
            if (textMinTemp == null) {
                break missingId;
            }

            id = R.id.textNewSnooze;
            TextView textNewSnooze = ViewBindings.findChildViewById(rootView, id);
            if (textNewSnooze == null) {
                break missingId;
            }

            id = R.id.textNextAlarmLabel;
            TextView textNextAlarmLabel = ViewBindings.findChildViewById(rootView, id);
            if (textNextAlarmLabel == null) {
                break missingId;
            }

            id = R.id.textNextAlarmTime;
            TextView textNextAlarmTime = ViewBindings.findChildViewById(rootView, id);
            if (textNextAlarmTime == null) {
                break missingId;
            }

            id = R.id.textSnoozeInfo;
            TextView textSnoozeInfo = ViewBindings.findChildViewById(rootView, id);
            if (textSnoozeInfo == null) {
                break missingId;
            }

            id = R.id.textSpotifyAlternate;
            TextView textSpotifyAlternate = ViewBindings.findChildViewById(rootView, id);
            if (textSpotifyAlternate == null) {
                break missingId;
            }

            id = R.id.textSwipeRight;
            TextView textSwipeRight = ViewBindings.findChildViewById(rootView, id);
            if (textSwipeRight == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.titleGoodMorning;
            TextView titleGoodMorning = ViewBindings.findChildViewById(rootView, id);
            if (titleGoodMorning == null) {
                break missingId;
            }

            id = R.id.titleNextAlarm;
            TextView titleNextAlarm = ViewBindings.findChildViewById(rootView, id);
            if (titleNextAlarm == null) {
                break missingId;
            }

            id = R.id.titleToday;
            TextView titleToday = ViewBindings.findChildViewById(rootView, id);
            if (titleToday == null) {
                break missingId;
            }

            id = R.id.titleWeather;
            TextView titleWeather = ViewBindings.findChildViewById(rootView, id);
            if (titleWeather == null) {
                break missingId;
            }

            // Last required lookup. Only after it succeeds are all the locals known to be
            // non-null, so the constructor call can be reached.
            id = R.id.unlockButton;
            SlideButton unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // Casts rootView again for the private root field. This is the same object already
            // held in cLayoutOutside, and both end up referring to it.
            return new ActivityAlarmFire1Binding((ConstraintLayout) rootView, backgroundImage, buttonOldSnooze,
                    buttonOldSnoozeForSwipe, buttonRequestLocation, buttonSnooze, buttonStop, cLayoutOutside,
                    closeButton, ghostLayout1, ghostLayout2, ghostLayout3, iconWeather, layoutNextAlarm, layoutToday,
                    layoutWeather, layoutWeatherMid, maxAdViewMREC, rLayoutInside, snoozeWave, textAlarm,
                    textAlarmName, textCelciusOrF, textCity, textCurrentAMPM, textCurrentTemp, textCurrentTime,
                    textDate, textDegrees, textInfo, textMaxTemp, textMinTemp, textNewSnooze, textNextAlarmLabel,
                    textNextAlarmTime, textSnoozeInfo, textSpotifyAlternate, textSwipeRight, textTime, titleGoodMorning,
                    titleNextAlarm, titleToday, titleWeather, unlockButton);
        }
        // Turns the numeric id left by the failing lookup into its full resource name, so the
        // message is readable. For example, a missing textCity would be named
        // ixlatec.theclock:id/textCity rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name, so a layout that lacks a required
        // view fails here during bind rather than later when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
