/*
 * Binds the fragment_sound3 layout to an object that holds its root ConstraintLayout and ten typed
 * children, two of them RecyclerViews. Both inflate overloads finish in bind, which fetches each
 * child by id in a fixed order. Only when every child is present does bind call the private
 * constructor. The first absent id stops the process and is reported by name, so every binding
 * that exists has all of its fields set.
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

public final class FragmentSound3Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it, typed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loudtonesHeaderImage;

  /**
   * The same id names appear in FragmentSound1Binding and FragmentSound2Binding, yet each lookup
   * is confined to this root, so the views belong to this layout's tree alone.
   */
  @NonNull
  public final TextView morningMusicText;

  @NonNull
  public final ImageView premiumBadgeImage;

  @NonNull
  public final TextView premiumLoudtonesText;

  @NonNull
  public final RecyclerView recyclerViewLoudtones;

  @NonNull
  public final RecyclerView recyclerViewPremiumLoudtones;

  @NonNull
  public final ScrollView scrollSound3;

  @NonNull
  public final TextView textDownloadAllPremium;

  @NonNull
  public final TextView textHeadlineLoudtones;

  @NonNull
  public final TextView textHeadlinePremiumLoudtones;

  /**
   * Private so that bind, having checked all ten views for null, is the only place instances are
   * made.
   */
  private FragmentSound3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loudtonesHeaderImage, @NonNull TextView morningMusicText,
      @NonNull ImageView premiumBadgeImage, @NonNull TextView premiumLoudtonesText,
      @NonNull RecyclerView recyclerViewLoudtones,
      @NonNull RecyclerView recyclerViewPremiumLoudtones, @NonNull ScrollView scrollSound3,
      @NonNull TextView textDownloadAllPremium, @NonNull TextView textHeadlineLoudtones,
      @NonNull TextView textHeadlinePremiumLoudtones) {
    this.rootView = rootView;
    this.loudtonesHeaderImage = loudtonesHeaderImage;
    this.morningMusicText = morningMusicText;
    this.premiumBadgeImage = premiumBadgeImage;
    this.premiumLoudtonesText = premiumLoudtonesText;
    this.recyclerViewLoudtones = recyclerViewLoudtones;
    this.recyclerViewPremiumLoudtones = recyclerViewPremiumLoudtones;
    this.scrollSound3 = scrollSound3;
    this.textDownloadAllPremium = textDownloadAllPremium;
    this.textHeadlineLoudtones = textHeadlineLoudtones;
    this.textHeadlinePremiumLoudtones = textHeadlinePremiumLoudtones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSound3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view rather than
    // parent; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_sound3, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSound3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // The labeled block lets every failed check jump to the single reporting code below without
    // nesting.
    missingId: {
      // id is updated before each lookup so that it names the failing view at a break. The order
      // matters: with loudtonesHeaderImage and scrollSound3 both gone, only loudtonesHeaderImage
      // is named.
      id = R.id.loudtonesHeaderImage;
      // Searches below rootView and yields null if nothing has this id; a found view of the wrong
      // type throws ClassCastException at the assignment.
      ImageView loudtonesHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loudtonesHeaderImage == null) {
        break missingId;
      }

      id = R.id.morningMusicText;
      TextView morningMusicText = ViewBindings.findChildViewById(rootView, id);
      if (morningMusicText == null) {
        break missingId;
      }

      id = R.id.premiumBadgeImage;
      ImageView premiumBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeImage == null) {
        break missingId;
      }

      id = R.id.premiumLoudtonesText;
      TextView premiumLoudtonesText = ViewBindings.findChildViewById(rootView, id);
      if (premiumLoudtonesText == null) {
        break missingId;
      }

      id = R.id.recyclerViewLoudtones;
      RecyclerView recyclerViewLoudtones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoudtones == null) {
        break missingId;
      }

      id = R.id.recyclerViewPremiumLoudtones;
      RecyclerView recyclerViewPremiumLoudtones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumLoudtones == null) {
        break missingId;
      }

      id = R.id.scrollSound3;
      ScrollView scrollSound3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSound3 == null) {
        break missingId;
      }

      id = R.id.textDownloadAllPremium;
      TextView textDownloadAllPremium = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadAllPremium == null) {
        break missingId;
      }

      id = R.id.textHeadlineLoudtones;
      TextView textHeadlineLoudtones = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineLoudtones == null) {
        break missingId;
      }

      id = R.id.textHeadlinePremiumLoudtones;
      TextView textHeadlinePremiumLoudtones = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlinePremiumLoudtones == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSound3Binding((ConstraintLayout) rootView, loudtonesHeaderImage,
          morningMusicText, premiumBadgeImage, premiumLoudtonesText, recyclerViewLoudtones,
          recyclerViewPremiumLoudtones, scrollSound3, textDownloadAllPremium, textHeadlineLoudtones,
          textHeadlinePremiumLoudtones);
    }
    // Converts the failing int id into a readable name, e.g. ixlatec.theclock:id/scrollSound3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
