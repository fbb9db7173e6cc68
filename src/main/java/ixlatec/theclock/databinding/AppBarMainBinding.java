/*
 * Binds the app_bar_main layout, whose root is a CoordinatorLayout holding the app bar, toolbar
 * and tabs, a view pager, header and banner images, a bottom area of layouts, separators and a
 * premium indicator, an ad view and a rewarded-skip pill. inflate builds the tree and passes it to
 * bind, which looks up all twenty-four child ids under the root in field order and hands them to
 * the private constructor. Every one of them is required. The class has no behaviour of its own,
 * so any change to these views goes through its fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ixlatec.theclock.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the two activity bindings, no public field aliases the
   * root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id beneath the root like every other field, not taken from the root itself.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bottomApplovinLayout;

  @NonNull
  public final ImageView bottomBannerSeperatorApplovin;

  @NonNull
  public final ImageView bottomBannerSeperatorTheClock;

  @NonNull
  public final ImageView bottomBannerSeperatorXS;

  @NonNull
  public final LinearLayout bottomPremiumIndicator;

  @NonNull
  public final TextView bottomPremiumText;

  @NonNull
  public final LinearLayout bottomTheClockLayout;

  @NonNull
  public final LinearLayout bottomXSLayout;

  @NonNull
  public final View gradientShadow;

  @NonNull
  public final ImageView mainHeader;

  @NonNull
  public final MaxAdView maxAdView;

  @NonNull
  public final ImageView pImage;

  @NonNull
  public final LinearLayout rewardedSkipPill;

  @NonNull
  public final TextView rewardedSkipPillText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textAppNameXS;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textSecondLine;

  @NonNull
  public final TextView textThirdLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView bannerImage,
      @NonNull LinearLayout bottomApplovinLayout,
      @NonNull ImageView bottomBannerSeperatorApplovin,
      @NonNull ImageView bottomBannerSeperatorTheClock,
      @NonNull ImageView bottomBannerSeperatorXS, @NonNull LinearLayout bottomPremiumIndicator,
      @NonNull TextView bottomPremiumText, @NonNull LinearLayout bottomTheClockLayout,
      @NonNull LinearLayout bottomXSLayout, @NonNull View gradientShadow,
      @NonNull ImageView mainHeader, @NonNull MaxAdView maxAdView, @NonNull ImageView pImage,
      @NonNull LinearLayout rewardedSkipPill, @NonNull TextView rewardedSkipPillText,
      @NonNull TabLayout tabs, @NonNull TextView textAppName, @NonNull TextView textAppNameXS,
      @NonNull TextView textDescription, @NonNull TextView textSecondLine,
      @NonNull TextView textThirdLine, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bannerImage = bannerImage;
    this.bottomApplovinLayout = bottomApplovinLayout;
    this.bottomBannerSeperatorApplovin = bottomBannerSeperatorApplovin;
    this.bottomBannerSeperatorTheClock = bottomBannerSeperatorTheClock;
    this.bottomBannerSeperatorXS = bottomBannerSeperatorXS;
    this.bottomPremiumIndicator = bottomPremiumIndicator;
    this.bottomPremiumText = bottomPremiumText;
    this.bottomTheClockLayout = bottomTheClockLayout;
    this.bottomXSLayout = bottomXSLayout;
    this.gradientShadow = gradientShadow;
    this.mainHeader = mainHeader;
    this.maxAdView = maxAdView;
    this.pImage = pImage;
    this.rewardedSkipPill = rewardedSkipPill;
    this.rewardedSkipPillText = rewardedSkipPillText;
    this.tabs = tabs;
    this.textAppName = textAppName;
    this.textAppNameXS = textAppNameXS;
    this.textDescription = textDescription;
    this.textSecondLine = textSecondLine;
    this.textThirdLine = textThirdLine;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * The narrowed CoordinatorLayout return type lets callers use it on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false, so the returned root is the layout's own root; a
    // given parent still shapes its layout params, and attaching happens through addView only when
    // asked.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each required lookup sets id first, so a failed null check can break out with id naming the
    // missing view; code after the block runs only after such a break.
    missingId: {
      // Unlike the activity bindings, the root is not cast before the lookups, so a root of the
      // wrong ViewGroup type is caught only at the constructor call after all twenty-four lookups.
      id = R.id.appbarlayout;
      // findChildViewById searches every descendant of rootView, though not rootView itself, and
      // returns null when nothing matches; a root that is not a ViewGroup therefore fails this
      // first lookup, and the message names appbarlayout.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so later ids are never looked up and one failure reports
      // one missing view.
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottomApplovinLayout;
      LinearLayout bottomApplovinLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomApplovinLayout == null) {
        break missingId;
      }

      id = R.id.bottomBannerSeperatorApplovin;
      ImageView bottomBannerSeperatorApplovin = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerSeperatorApplovin == null) {
        break missingId;
      }

      id = R.id.bottomBannerSeperatorTheClock;
      ImageView bottomBannerSeperatorTheClock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerSeperatorTheClock == null) {
        break missingId;
      }

      id = R.id.bottomBannerSeperatorXS;
      ImageView bottomBannerSeperatorXS = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerSeperatorXS == null) {
        break missingId;
      }

      id = R.id.bottomPremiumIndicator;
      LinearLayout bottomPremiumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomPremiumIndicator == null) {
        break missingId;
      }

      id = R.id.bottomPremiumText;
      TextView bottomPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (bottomPremiumText == null) {
        break missingId;
      }

      id = R.id.bottomTheClockLayout;
      LinearLayout bottomTheClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTheClockLayout == null) {
        break missingId;
      }

      id = R.id.bottomXSLayout;
      LinearLayout bottomXSLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomXSLayout == null) {
        break missingId;
      }

      id = R.id.gradientShadow;
      View gradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (gradientShadow == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      ImageView mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.maxAdView;
      // The declared type decides the cast on assignment: a view of some other class under this id
      // throws ClassCastException here instead of reaching the missing-id message.
      MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, id);
      if (maxAdView == null) {
        break missingId;
      }

      id = R.id.pImage;
      ImageView pImage = ViewBindings.findChildViewById(rootView, id);
      if (pImage == null) {
        break missingId;
      }

      id = R.id.rewardedSkipPill;
      LinearLayout rewardedSkipPill = ViewBindings.findChildViewById(rootView, id);
      if (rewardedSkipPill == null) {
        break missingId;
      }

      id = R.id.rewardedSkipPillText;
      TextView rewardedSkipPillText = ViewBindings.findChildViewById(rootView, id);
      if (rewardedSkipPillText == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The same cast rule holds for tabs, toolbar and viewpager: the id must exist and its view
      // must be an instance of the declared class.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textAppName;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textAppNameXS;
      TextView textAppNameXS = ViewBindings.findChildViewById(rootView, id);
      if (textAppNameXS == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textSecondLine;
      TextView textSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (textSecondLine == null) {
        break missingId;
      }

      id = R.id.textThirdLine;
      TextView textThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (textThirdLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the CoordinatorLayout cast here is
      // the first and only type check on the root.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appbarlayout, bannerImage,
          bottomApplovinLayout, bottomBannerSeperatorApplovin, bottomBannerSeperatorTheClock,
          bottomBannerSeperatorXS, bottomPremiumIndicator, bottomPremiumText, bottomTheClockLayout,
          bottomXSLayout, gradientShadow, mainHeader, maxAdView, pImage, rewardedSkipPill,
          rewardedSkipPillText, tabs, textAppName, textAppNameXS, textDescription, textSecondLine,
          textThirdLine, toolbar, viewpager);
    }
    // id still holds the value set just before the failed lookup, so if viewpager alone is absent,
    // every earlier check passes and the message names viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
