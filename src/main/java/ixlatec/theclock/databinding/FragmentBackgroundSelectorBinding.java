/*
 * Binds the views of the fragment_background_selector layout to typed final fields, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id, casts it to its field's type and passes
 * them all to the private constructor. The first lookup that finds nothing stops the process with
 * a NullPointerException naming that id. The binding keeps no mutable state: each field is set
 * once in the constructor and keeps pointing at the same view afterwards.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances exist only through bind, so a binding in hand always has all its fields set to views
 * of the declared types.
 */
public final class FragmentBackgroundSelectorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it stays private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to ConstraintLayout for this field instead
   * of searching for a child, so both references always point at one view.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * The image fields run from 0 to 6 (seven views), while the TableRow fields run from 1 to 6 (six
   * views), so one index cannot be reused unchanged across the two groups.
   */
  @NonNull
  public final ImageView backgroundImage0;

  @NonNull
  public final ImageView backgroundImage1;

  @NonNull
  public final ImageView backgroundImage2;

  @NonNull
  public final ImageView backgroundImage3;

  @NonNull
  public final ImageView backgroundImage4;

  @NonNull
  public final ImageView backgroundImage5;

  @NonNull
  public final ImageView backgroundImage6;

  @NonNull
  public final TableRow backgroundRow1;

  @NonNull
  public final TableRow backgroundRow2;

  @NonNull
  public final TableRow backgroundRow3;

  @NonNull
  public final TableRow backgroundRow4;

  @NonNull
  public final TableRow backgroundRow5;

  @NonNull
  public final TableRow backgroundRow6;

  /**
   * Declared as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass;
   * any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout invisibleButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBackgroundTitle0;

  @NonNull
  public final TextView textBackgroundTitle1;

  @NonNull
  public final TextView textBackgroundTitle2;

  @NonNull
  public final TextView textBackgroundTitle3;

  @NonNull
  public final TextView textBackgroundTitle4;

  @NonNull
  public final TextView textBackgroundTitle5;

  @NonNull
  public final TextView textBackgroundTitle6;

  /**
   * Private, so the only caller is bind, which has already checked that every argument was found;
   * it stores the references exactly as given.
   */
  private FragmentBackgroundSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView backgroundImage0,
      @NonNull ImageView backgroundImage1, @NonNull ImageView backgroundImage2,
      @NonNull ImageView backgroundImage3, @NonNull ImageView backgroundImage4,
      @NonNull ImageView backgroundImage5, @NonNull ImageView backgroundImage6,
      @NonNull TableRow backgroundRow1, @NonNull TableRow backgroundRow2,
      @NonNull TableRow backgroundRow3, @NonNull TableRow backgroundRow4,
      @NonNull TableRow backgroundRow5, @NonNull TableRow backgroundRow6,
      @NonNull RelativeLayout invisibleButton, @NonNull ScrollView scrollView,
      @NonNull TextView textBackgroundTitle0, @NonNull TextView textBackgroundTitle1,
      @NonNull TextView textBackgroundTitle2, @NonNull TextView textBackgroundTitle3,
      @NonNull TextView textBackgroundTitle4, @NonNull TextView textBackgroundTitle5,
      @NonNull TextView textBackgroundTitle6) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backgroundImage0 = backgroundImage0;
    this.backgroundImage1 = backgroundImage1;
    this.backgroundImage2 = backgroundImage2;
    this.backgroundImage3 = backgroundImage3;
    this.backgroundImage4 = backgroundImage4;
    this.backgroundImage5 = backgroundImage5;
    this.backgroundImage6 = backgroundImage6;
    this.backgroundRow1 = backgroundRow1;
    this.backgroundRow2 = backgroundRow2;
    this.backgroundRow3 = backgroundRow3;
    this.backgroundRow4 = backgroundRow4;
    this.backgroundRow5 = backgroundRow5;
    this.backgroundRow6 = backgroundRow6;
    this.invisibleButton = invisibleButton;
    this.scrollView = scrollView;
    this.textBackgroundTitle0 = textBackgroundTitle0;
    this.textBackgroundTitle1 = textBackgroundTitle1;
    this.textBackgroundTitle2 = textBackgroundTitle2;
    this.textBackgroundTitle3 = textBackgroundTitle3;
    this.textBackgroundTitle4 = textBackgroundTitle4;
    this.textBackgroundTitle5 = textBackgroundTitle5;
    this.textBackgroundTitle6 = textBackgroundTitle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the new
    // root. With true, inflate would return the parent rather than the layout's own root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_background_selector, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so when several ids are absent the message names the
   * earliest one; for example, with both background_image3 and textBackgroundTitle1 missing,
   * background_image3 is reported.
   */
  @NonNull
  public static FragmentBackgroundSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of giving the missing-view message.
      ConstraintLayout backLayout = (ConstraintLayout) rootView;

      id = R.id.background_image0;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is cast to the variable's type on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ImageView backgroundImage0 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage0 == null) {
        break missingId;
      }

      id = R.id.background_image1;
      ImageView backgroundImage1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage1 == null) {
        break missingId;
      }

      id = R.id.background_image2;
      ImageView backgroundImage2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage2 == null) {
        break missingId;
      }

      id = R.id.background_image3;
      ImageView backgroundImage3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage3 == null) {
        break missingId;
      }

      id = R.id.background_image4;
      ImageView backgroundImage4 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage4 == null) {
        break missingId;
      }

      id = R.id.background_image5;
      ImageView backgroundImage5 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage5 == null) {
        break missingId;
      }

      id = R.id.background_image6;
      ImageView backgroundImage6 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage6 == null) {
        break missingId;
      }

      id = R.id.backgroundRow1;
      TableRow backgroundRow1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow1 == null) {
        break missingId;
      }

      id = R.id.backgroundRow2;
      TableRow backgroundRow2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow2 == null) {
        break missingId;
      }

      id = R.id.backgroundRow3;
      TableRow backgroundRow3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow3 == null) {
        break missingId;
      }

      id = R.id.backgroundRow4;
      TableRow backgroundRow4 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow4 == null) {
        break missingId;
      }

      id = R.id.backgroundRow5;
      TableRow backgroundRow5 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow5 == null) {
        break missingId;
      }

      id = R.id.backgroundRow6;
      TableRow backgroundRow6 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRow6 == null) {
        break missingId;
      }

      id = R.id.invisibleButton;
      RelativeLayout invisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle0;
      TextView textBackgroundTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle0 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle1;
      TextView textBackgroundTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle1 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle2;
      TextView textBackgroundTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle2 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle3;
      TextView textBackgroundTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle3 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle4;
      TextView textBackgroundTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle4 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle5;
      TextView textBackgroundTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle5 == null) {
        break missingId;
      }

      id = R.id.textBackgroundTitle6;
      TextView textBackgroundTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle6 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The second cast of rootView cannot fail,
      // because the same cast already succeeded for backLayout.
      return new FragmentBackgroundSelectorBinding((ConstraintLayout) rootView, backLayout,
          backgroundImage0, backgroundImage1, backgroundImage2, backgroundImage3, backgroundImage4,
          backgroundImage5, backgroundImage6, backgroundRow1, backgroundRow2, backgroundRow3,
          backgroundRow4, backgroundRow5, backgroundRow6, invisibleButton, scrollView,
          textBackgroundTitle0, textBackgroundTitle1, textBackgroundTitle2, textBackgroundTitle3,
          textBackgroundTitle4, textBackgroundTitle5, textBackgroundTitle6);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into a full resource name for the message and throws Resources.NotFoundException if
    // the root's resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
