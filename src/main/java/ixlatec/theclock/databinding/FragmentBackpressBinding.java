/*
 * Holds typed references to the views of the fragment_backpress layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind resolves each of the
 * fifteen required child views by id in a fixed order. It stops at the first missing one and
 * throws a NullPointerException with that id's resource name. Only when every lookup succeeds is
 * the root cast and everything handed to the private constructor, which stores each reference
 * once.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;

import ixlatec.theclock.R;

public final class FragmentBackpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed as TextView, so the layout view under this id may be a TextView or any subclass of it,
   * such as a Button.
   */
  @NonNull
  public final TextView buttonInstall;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final LinearLayout featuresLayout;

  /**
   * An AppLovin MaxAdView, which bind only locates; nothing in this class loads, shows or destroys
   * the ad.
   */
  @NonNull
  public final MaxAdView maxAdViewMREC;

  @NonNull
  public final ConstraintLayout mrecFrame;

  @NonNull
  public final ImageView pImage;

  @NonNull
  public final ImageView sereneIcon;

  @NonNull
  public final ConstraintLayout sereneMREC;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textPremium;

  @NonNull
  public final ConstraintLayout theClockMREC;

  /**
   * Private, so instances come only from bind after all fifteen views have been found; the
   * references are stored as given.
   */
  private FragmentBackpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView buttonInstall, @NonNull Button buttonNo, @NonNull Button buttonYes,
      @NonNull CardView congratulationCard, @NonNull LinearLayout featuresLayout,
      @NonNull MaxAdView maxAdViewMREC, @NonNull ConstraintLayout mrecFrame,
      @NonNull ImageView pImage, @NonNull ImageView sereneIcon,
      @NonNull ConstraintLayout sereneMREC, @NonNull TextView textAmp, @NonNull TextView textAppName,
      @NonNull TextView textPremium, @NonNull ConstraintLayout theClockMREC) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.buttonInstall = buttonInstall;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.congratulationCard = congratulationCard;
    this.featuresLayout = featuresLayout;
    this.maxAdViewMREC = maxAdViewMREC;
    this.mrecFrame = mrecFrame;
    this.pImage = pImage;
    this.sereneIcon = sereneIcon;
    this.sereneMREC = sereneMREC;
    this.textAmp = textAmp;
    this.textAppName = textAppName;
    this.textPremium = textPremium;
    this.theClockMREC = theClockMREC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params, so
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent;
    // the parent only shapes the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_backpress, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in field order, so with several missing the message names the earliest;
   * for example, buttonNo is reported ahead of theClockMREC.
   */
  @NonNull
  public static FragmentBackpressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bannerImage;
      // findChildViewById returns null when no descendant has the id. A found view of the wrong
      // type fails the implicit cast with ClassCastException, not with the missing-view message.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.buttonInstall;
      TextView buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.maxAdViewMREC;
      MaxAdView maxAdViewMREC = ViewBindings.findChildViewById(rootView, id);
      if (maxAdViewMREC == null) {
        break missingId;
      }

      id = R.id.mrecFrame;
      ConstraintLayout mrecFrame = ViewBindings.findChildViewById(rootView, id);
      if (mrecFrame == null) {
        break missingId;
      }

      id = R.id.pImage;
      ImageView pImage = ViewBindings.findChildViewById(rootView, id);
      if (pImage == null) {
        break missingId;
      }

      id = R.id.sereneIcon;
      ImageView sereneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sereneIcon == null) {
        break missingId;
      }

      id = R.id.sereneMREC;
      ConstraintLayout sereneMREC = ViewBindings.findChildViewById(rootView, id);
      if (sereneMREC == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      id = R.id.textAppName;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textPremium;
      TextView textPremium = ViewBindings.findChildViewById(rootView, id);
      if (textPremium == null) {
        break missingId;
      }

      id = R.id.theClockMREC;
      ConstraintLayout theClockMREC = ViewBindings.findChildViewById(rootView, id);
      if (theClockMREC == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a root of another type still
      // gets any missing child reported first; with all children present, it fails here with
      // ClassCastException.
      return new FragmentBackpressBinding((LinearLayout) rootView, bannerImage, buttonInstall,
          buttonNo, buttonYes, congratulationCard, featuresLayout, maxAdViewMREC, mrecFrame, pImage,
          sereneIcon, sereneMREC, textAmp, textAppName, textPremium, theClockMREC);
    }
    // Only a break reaches this point, so id names the lookup that failed. getResourceName gives
    // its full resource name and throws Resources.NotFoundException for an id the root's resources
    // don't hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
