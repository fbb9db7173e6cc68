/*
 * Binds the fragment_sound1 layout to one object that holds its root ConstraintLayout and 19 typed
 * child views, three of them RecyclerViews. Either inflate overload inflates the layout,
 * optionally attaches it, and then hands the root to bind. bind looks up every child by id and
 * only then calls the private constructor. bind can also be called on its own for a view tree that
 * already exists. Every reference is final and set once, so a binding stays tied to the single
 * tree it was built from. A failed lookup throws instead of producing a partly filled object.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach this layout's root
 * through getRoot.
 */
public final class FragmentSound1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which hands it out already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockGirlImage;

  @NonNull
  public final TextView morningMusicText;

  @NonNull
  public final ImageView ownMusicImage;

  @NonNull
  public final ConstraintLayout ownMusicLayout;

  @NonNull
  public final TextView ownMusicText;

  /**
   * The same id name appears in FragmentSound4Binding, but each bind searches only under its own
   * root, so the two fields refer to views of different trees.
   */
  @NonNull
  public final ImageView plusSign;

  @NonNull
  public final ImageView premiumBadgeImage;

  @NonNull
  public final TextView premiumMusicText;

  @NonNull
  public final RecyclerView recyclerViewMusicBox;

  @NonNull
  public final RecyclerView recyclerViewOwnMusic;

  @NonNull
  public final RecyclerView recyclerViewPremiumMusic;

  @NonNull
  public final ScrollView scrollSound1;

  @NonNull
  public final ImageView silentCircle;

  @NonNull
  public final ImageView silentIcon;

  @NonNull
  public final ConstraintLayout silentLayout;

  @NonNull
  public final TextView textDownloadAllPremium;

  @NonNull
  public final TextView textHeadlineMusicBox;

  @NonNull
  public final TextView textHeadlineOwnMusic;

  @NonNull
  public final TextView textHeadlinePremiumMusic;

  private FragmentSound1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView clockGirlImage,
      @NonNull TextView morningMusicText, @NonNull ImageView ownMusicImage,
      @NonNull ConstraintLayout ownMusicLayout, @NonNull TextView ownMusicText,
      @NonNull ImageView plusSign, @NonNull ImageView premiumBadgeImage,
      @NonNull TextView premiumMusicText, @NonNull RecyclerView recyclerViewMusicBox,
      @NonNull RecyclerView recyclerViewOwnMusic, @NonNull RecyclerView recyclerViewPremiumMusic,
      @NonNull ScrollView scrollSound1, @NonNull ImageView silentCircle,
      @NonNull ImageView silentIcon, @NonNull ConstraintLayout silentLayout,
      @NonNull TextView textDownloadAllPremium, @NonNull TextView textHeadlineMusicBox,
      @NonNull TextView textHeadlineOwnMusic, @NonNull TextView textHeadlinePremiumMusic) {
    this.rootView = rootView;
    this.clockGirlImage = clockGirlImage;
    this.morningMusicText = morningMusicText;
    this.ownMusicImage = ownMusicImage;
    this.ownMusicLayout = ownMusicLayout;
    this.ownMusicText = ownMusicText;
    this.plusSign = plusSign;
    this.premiumBadgeImage = premiumBadgeImage;
    this.premiumMusicText = premiumMusicText;
    this.recyclerViewMusicBox = recyclerViewMusicBox;
    this.recyclerViewOwnMusic = recyclerViewOwnMusic;
    this.recyclerViewPremiumMusic = recyclerViewPremiumMusic;
    this.scrollSound1 = scrollSound1;
    this.silentCircle = silentCircle;
    this.silentIcon = silentIcon;
    this.silentLayout = silentLayout;
    this.textDownloadAllPremium = textDownloadAllPremium;
    this.textHeadlineMusicBox = textHeadlineMusicBox;
    this.textHeadlineOwnMusic = textHeadlineOwnMusic;
    this.textHeadlinePremiumMusic = textHeadlinePremiumMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind received, narrowed to ConstraintLayout by the cast bind makes
    // on success.
    return rootView;
  }

  @NonNull
  public static FragmentSound1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // the attach flag is always false. Attaching by hand afterwards keeps the returned root the
    // inflated view itself, rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_sound1, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 19 ids. The view itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException once every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentSound1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // id is set just before each lookup, so at a break it still holds the id that failed. Checks
      // run in this order: if ownMusicImage and silentIcon are both missing, only ownMusicImage is
      // reported.
      id = R.id.clockGirlImage;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view that has the id but another type fails with ClassCastException at the
      // assignment instead of being reported as missing.
      ImageView clockGirlImage = ViewBindings.findChildViewById(rootView, id);
      if (clockGirlImage == null) {
        break missingId;
      }

      id = R.id.morningMusicText;
      TextView morningMusicText = ViewBindings.findChildViewById(rootView, id);
      if (morningMusicText == null) {
        break missingId;
      }

      id = R.id.ownMusicImage;
      ImageView ownMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (ownMusicImage == null) {
        break missingId;
      }

      id = R.id.ownMusicLayout;
      ConstraintLayout ownMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownMusicLayout == null) {
        break missingId;
      }

      id = R.id.ownMusicText;
      TextView ownMusicText = ViewBindings.findChildViewById(rootView, id);
      if (ownMusicText == null) {
        break missingId;
      }

      id = R.id.plusSign;
      ImageView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.premiumBadgeImage;
      ImageView premiumBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeImage == null) {
        break missingId;
      }

      id = R.id.premiumMusicText;
      TextView premiumMusicText = ViewBindings.findChildViewById(rootView, id);
      if (premiumMusicText == null) {
        break missingId;
      }

      id = R.id.recyclerViewMusicBox;
      RecyclerView recyclerViewMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMusicBox == null) {
        break missingId;
      }

      id = R.id.recyclerViewOwnMusic;
      RecyclerView recyclerViewOwnMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOwnMusic == null) {
        break missingId;
      }

      id = R.id.recyclerViewPremiumMusic;
      RecyclerView recyclerViewPremiumMusic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumMusic == null) {
        break missingId;
      }

      id = R.id.scrollSound1;
      ScrollView scrollSound1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSound1 == null) {
        break missingId;
      }

      id = R.id.silentCircle;
      ImageView silentCircle = ViewBindings.findChildViewById(rootView, id);
      if (silentCircle == null) {
        break missingId;
      }

      id = R.id.silentIcon;
      ImageView silentIcon = ViewBindings.findChildViewById(rootView, id);
      if (silentIcon == null) {
        break missingId;
      }

      id = R.id.silentLayout;
      ConstraintLayout silentLayout = ViewBindings.findChildViewById(rootView, id);
      if (silentLayout == null) {
        break missingId;
      }

      id = R.id.textDownloadAllPremium;
      TextView textDownloadAllPremium = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadAllPremium == null) {
        break missingId;
      }

      id = R.id.textHeadlineMusicBox;
      TextView textHeadlineMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineMusicBox == null) {
        break missingId;
      }

      id = R.id.textHeadlineOwnMusic;
      TextView textHeadlineOwnMusic = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineOwnMusic == null) {
        break missingId;
      }

      id = R.id.textHeadlinePremiumMusic;
      TextView textHeadlinePremiumMusic = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlinePremiumMusic == null) {
        break missingId;
      }

      // Reached only after all 19 lookups returned non-null; this cast is the only check made on
      // the root's own type.
      return new FragmentSound1Binding((ConstraintLayout) rootView, clockGirlImage, morningMusicText,
          ownMusicImage, ownMusicLayout, ownMusicText, plusSign, premiumBadgeImage, premiumMusicText,
          recyclerViewMusicBox, recyclerViewOwnMusic, recyclerViewPremiumMusic, scrollSound1,
          silentCircle, silentIcon, silentLayout, textDownloadAllPremium, textHeadlineMusicBox,
          textHeadlineOwnMusic, textHeadlinePremiumMusic);
    }
    // getResourceName turns the int id into a readable name such as ixlatec.theclock:id/plusSign,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is raised as an exception instead of returning null, so a caller never
    // holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
