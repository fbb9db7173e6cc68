/*
 * Binds the fragment_sound4 layout to an object that holds its root ConstraintLayout and six typed
 * children, including one RecyclerView and a nested ConstraintLayout. The inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind. bind checks each child id
 * in turn and builds the instance only when all six are found; otherwise it throws, naming the
 * first absent id.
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

public final class FragmentSound4Binding implements ViewBinding {
  /**
   * Private; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ownRadioImage;

  @NonNull
  public final ConstraintLayout ownRadiosLayout;

  @NonNull
  public final TextView ownRadiosText;

  /**
   * Shares its id name with plusSign in FragmentSound1Binding, but the lookup is limited to this
   * root's subtree.
   */
  @NonNull
  public final ImageView plusSign;

  @NonNull
  public final RecyclerView recyclerViewOwnRadios;

  @NonNull
  public final ScrollView scrollSound4;

  /**
   * Only bind calls this, after confirming that none of the six views is null.
   */
  private FragmentSound4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ownRadioImage, @NonNull ConstraintLayout ownRadiosLayout,
      @NonNull TextView ownRadiosText, @NonNull ImageView plusSign,
      @NonNull RecyclerView recyclerViewOwnRadios, @NonNull ScrollView scrollSound4) {
    this.rootView = rootView;
    this.ownRadioImage = ownRadioImage;
    this.ownRadiosLayout = ownRadiosLayout;
    this.ownRadiosText = ownRadiosText;
    this.plusSign = plusSign;
    this.recyclerViewOwnRadios = recyclerViewOwnRadios;
    this.scrollSound4 = scrollSound4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSound4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSound4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated view, not parent; parent is
    // used for layout params only.
    View root = inflater.inflate(R.layout.fragment_sound4, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSound4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id for the report. If ownRadiosText and
      // scrollSound4 are both missing, ownRadiosText is named because it is checked first.
      id = R.id.ownRadioImage;
      // Null when no descendant of rootView carries this id; a match of another type throws
      // ClassCastException instead.
      ImageView ownRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (ownRadioImage == null) {
        break missingId;
      }

      id = R.id.ownRadiosLayout;
      ConstraintLayout ownRadiosLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownRadiosLayout == null) {
        break missingId;
      }

      id = R.id.ownRadiosText;
      TextView ownRadiosText = ViewBindings.findChildViewById(rootView, id);
      if (ownRadiosText == null) {
        break missingId;
      }

      id = R.id.plusSign;
      ImageView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.recyclerViewOwnRadios;
      RecyclerView recyclerViewOwnRadios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOwnRadios == null) {
        break missingId;
      }

      id = R.id.scrollSound4;
      ScrollView scrollSound4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSound4 == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout fails at
      // this cast.
      return new FragmentSound4Binding((ConstraintLayout) rootView, ownRadioImage, ownRadiosLayout,
          ownRadiosText, plusSign, recyclerViewOwnRadios, scrollSound4);
    }
    // Turns the id into a name such as ixlatec.theclock:id/plusSign for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
