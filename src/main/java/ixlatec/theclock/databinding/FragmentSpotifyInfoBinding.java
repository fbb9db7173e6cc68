/*
 * Binds the fragment_spotify_info layout, a LinearLayout root holding a CardView, a CheckBox and
 * two TextViews, to final fields. Both inflate overloads end in bind. bind finds each child by ID
 * in a fixed order and either builds the instance or throws with the name of the first view it did
 * not find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class FragmentSpotifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView congratulationCard;

  /**
   * Typed as CheckBox, so callers can read or change its checked state directly through this
   * field.
   */
  @NonNull
  public final CheckBox doNotShowAgain;

  @NonNull
  public final TextView mybutton;

  @NonNull
  public final TextView textAmp;

  private FragmentSpotifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView congratulationCard, @NonNull CheckBox doNotShowAgain,
      @NonNull TextView mybutton, @NonNull TextView textAmp) {
    this.rootView = rootView;
    this.congratulationCard = congratulationCard;
    this.doNotShowAgain = doNotShowAgain;
    this.mybutton = mybutton;
    this.textAmp = textAmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, addView attaches
    // the root and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_spotify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so on a break it names the missing view. For
    // example, if mybutton is absent the block ends there and textAmp is never searched.
    missingId: {
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      id = R.id.doNotShowAgain;
      CheckBox doNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      id = R.id.mybutton;
      TextView mybutton = ViewBindings.findChildViewById(rootView, id);
      if (mybutton == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentSpotifyInfoBinding((LinearLayout) rootView, congratulationCard,
          doNotShowAgain, mybutton, textAmp);
    }
    // Only a break reaches this point. The exception message carries the readable resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
