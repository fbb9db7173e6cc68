/*
 * Turns the fragment_permission_request layout into a holder of its root LinearLayout and four
 * child views. inflate builds the tree from that layout and passes the root to bind, which looks
 * up the card, the Button and two TextViews by id and constructs the holder only when all four are
 * found; the first missing id ends bind with a NullPointerException naming it.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class FragmentPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView congratulationCard;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView textAmp;

  @NonNull
  public final TextView textTitle;

  private FragmentPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CardView congratulationCard, @NonNull Button gotItButton, @NonNull TextView textAmp,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.congratulationCard = congratulationCard;
    this.gotItButton = gotItButton;
    this.textAmp = textAmp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element get no layout params and the view
   * is left unattached.
   */
  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout's own root; a true
   * attachToParent then adds it to parent, which must not be null.
   */
  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      // Reached only when congratulation_card was found, so a layout missing both reports the
      // card's id.
      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.textAmp;
      TextView textAmp = ViewBindings.findChildViewById(rootView, id);
      if (textAmp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups succeed.
      return new FragmentPermissionRequestBinding((LinearLayout) rootView, congratulationCard,
          gotItButton, textAmp, textTitle);
    }
    // The reported name has the form package:type/entry, e.g. "ixlatec.theclock:id/gotItButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
