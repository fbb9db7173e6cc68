/*
 * Wraps an inflated activity_global_zones2 layout, whose RelativeLayout root holds a toolbar, a
 * header image, a list, notice text, an ad view and two plain View elements. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up seven children by id and
 * either returns a binding or throws, naming the first one missing. No field is optional, so a
 * returned instance never holds null views.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;

/**
 * Differs from ActivityGlobalZonesBinding only in the layout resource it inflates. Both layouts
 * therefore need the same seven ids for bind to succeed.
 */
public final class ActivityGlobalZones2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate view: bind stores the cast root here, so this is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout backLayout;

    /**
     * gradientShadow and refline are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View gradientShadow;

    @NonNull
    public final ImageView headerImage;

    /**
     * The AppLovin MAX ad view. bind requires it, so a layout without it cannot be bound at all.
     */
    @NonNull
    public final MaxAdView maxAdViewWorld;

    @NonNull
    public final View refline;

    @NonNull
    public final RecyclerView rvZoneList;

    @NonNull
    public final TextView textNotice;

    @NonNull
    public final Toolbar toolbarTZ;

    /**
     * Stores the views unchecked. Their non-null state comes from bind, the only caller.
     */
    private ActivityGlobalZones2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backLayout, @NonNull View gradientShadow,
            @NonNull ImageView headerImage, @NonNull MaxAdView maxAdViewWorld,
            @NonNull View refline, @NonNull RecyclerView rvZoneList, @NonNull TextView textNotice,
            @NonNull Toolbar toolbarTZ) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.gradientShadow = gradientShadow;
        this.headerImage = headerImage;
        this.maxAdViewWorld = maxAdViewWorld;
        this.refline = refline;
        this.rvZoneList = rvZoneList;
        this.textNotice = textNotice;
        this.toolbarTZ = toolbarTZ;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlobalZones2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails when the root is added. The inflater is
     * always told not to attach, so root stays the layout root and the parent only shapes its
     * layout params.
     */
    @NonNull
    public static ActivityGlobalZones2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_global_zones2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing id in the order listed. For example, if both refline and
     * textNotice were absent, the message would name refline.
     */
    @NonNull
    public static ActivityGlobalZones2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up. A root of another type throws
            // ClassCastException here, before any child is checked.
            RelativeLayout backLayout = (RelativeLayout) rootView;

            // id is updated before each lookup, so that a break leaves it naming the view that
            // failed.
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

            id = R.id.maxAdViewWorld;
            MaxAdView maxAdViewWorld = ViewBindings.findChildViewById(rootView, id);
            if (maxAdViewWorld == null) {
                break missingId;
            }

            id = R.id.refline;
            View refline = ViewBindings.findChildViewById(rootView, id);
            if (refline == null) {
                break missingId;
            }

            id = R.id.rvZoneList;
            RecyclerView rvZoneList = ViewBindings.findChildViewById(rootView, id);
            if (rvZoneList == null) {
                break missingId;
            }

            id = R.id.textNotice;
            TextView textNotice = ViewBindings.findChildViewById(rootView, id);
            if (textNotice == null) {
                break missingId;
            }

            id = R.id.toolbarTZ;
            Toolbar toolbarTZ = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTZ == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and backLayout are the same
            // object.
            return new ActivityGlobalZones2Binding((RelativeLayout) rootView, backLayout,
                    gradientShadow, headerImage, maxAdViewWorld, refline, rvZoneList, textNotice,
                    toolbarTZ);
        }
        // Reached only through break. The name is package-qualified, e.g.
        // "ixlatec.theclock:id/refline".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
