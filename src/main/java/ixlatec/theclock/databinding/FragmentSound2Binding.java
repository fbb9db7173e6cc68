/*
 * Binds the fragment_sound2 layout to an object that holds its root ConstraintLayout and ten typed
 * children, two of them RecyclerViews. The inflate overloads inflate the layout and may attach it
 * before passing the root to bind. bind resolves each child by id and only then builds the
 * instance, so a caller either gets every view or an exception naming the first one that was not
 * found.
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

public final class FragmentSound2Binding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out and returns it as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * morningMusicText, premiumBadgeImage and textDownloadAllPremium share id names with the other
   * sound bindings, but each is resolved only under this binding's own root.
   */
  @NonNull
  public final TextView morningMusicText;

  @NonNull
  public final ImageView premiumBadgeImage;

  @NonNull
  public final TextView premiumRingtonesText;

  @NonNull
  public final RecyclerView recyclerViewPremiumRingtones;

  @NonNull
  public final RecyclerView recyclerViewRingtones;

  @NonNull
  public final ImageView ringtonesHeaderImage;

  @NonNull
  public final ScrollView scrollSound2;

  @NonNull
  public final TextView textDownloadAllPremium;

  @NonNull
  public final TextView textHeadlinePremiumRingtones;

  @NonNull
  public final TextView textHeadlineRingtones;

  private FragmentSound2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView morningMusicText, @NonNull ImageView premiumBadgeImage,
      @NonNull TextView premiumRingtonesText, @NonNull RecyclerView recyclerViewPremiumRingtones,
      @NonNull RecyclerView recyclerViewRingtones, @NonNull ImageView ringtonesHeaderImage,
      @NonNull ScrollView scrollSound2, @NonNull TextView textDownloadAllPremium,
      @NonNull TextView textHeadlinePremiumRingtones, @NonNull TextView textHeadlineRingtones) {
    this.rootView = rootView;
    this.morningMusicText = morningMusicText;
    this.premiumBadgeImage = premiumBadgeImage;
    this.premiumRingtonesText = premiumRingtonesText;
    this.recyclerViewPremiumRingtones = recyclerViewPremiumRingtones;
    this.recyclerViewRingtones = recyclerViewRingtones;
    this.ringtonesHeaderImage = ringtonesHeaderImage;
    this.scrollSound2 = scrollSound2;
    this.textDownloadAllPremium = textDownloadAllPremium;
    this.textHeadlinePremiumRingtones = textHeadlinePremiumRingtones;
    this.textHeadlineRingtones = textHeadlineRingtones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSound2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root has no container layout params until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the inflated view and
    // not the parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_sound2, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree as well as on a freshly inflated one, as long as the root is a
   * ConstraintLayout holding all ten ids below it.
   */
  @NonNull
  public static FragmentSound2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id at the failing view.
      // With both scrollSound2 and textHeadlineRingtones absent, scrollSound2 is reported because
      // it is checked first.
      id = R.id.morningMusicText;
      // Returns null if no descendant of rootView has the id; a descendant with the id but of
      // another type throws ClassCastException here instead.
      TextView morningMusicText = ViewBindings.findChildViewById(rootView, id);
      if (morningMusicText == null) {
        break missingId;
      }

      id = R.id.premiumBadgeImage;
      ImageView premiumBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeImage == null) {
        break missingId;
      }

      id = R.id.premiumRingtonesText;
      TextView premiumRingtonesText = ViewBindings.findChildViewById(rootView, id);
      if (premiumRingtonesText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPremiumRingtones;
      RecyclerView recyclerViewPremiumRingtones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumRingtones == null) {
        break missingId;
      }

      id = R.id.recyclerViewRingtones;
      RecyclerView recyclerViewRingtones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRingtones == null) {
        break missingId;
      }

      id = R.id.ringtonesHeaderImage;
      ImageView ringtonesHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ringtonesHeaderImage == null) {
        break missingId;
      }

      id = R.id.scrollSound2;
      ScrollView scrollSound2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSound2 == null) {
        break missingId;
      }

      id = R.id.textDownloadAllPremium;
      TextView textDownloadAllPremium = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadAllPremium == null) {
        break missingId;
      }

      id = R.id.textHeadlinePremiumRingtones;
      TextView textHeadlinePremiumRingtones = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlinePremiumRingtones == null) {
        break missingId;
      }

      id = R.id.textHeadlineRingtones;
      TextView textHeadlineRingtones = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineRingtones == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // at this cast.
      return new FragmentSound2Binding((ConstraintLayout) rootView, morningMusicText,
          premiumBadgeImage, premiumRingtonesText, recyclerViewPremiumRingtones, recyclerViewRingtones,
          ringtonesHeaderImage, scrollSound2, textDownloadAllPremium, textHeadlinePremiumRingtones,
          textHeadlineRingtones);
    }
    // The numeric id is turned into its resource name, for example
    // ixlatec.theclock:id/scrollSound2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no half-built binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
