/*
 * Wraps an inflated fragment_font_selector layout in an object whose public final fields point
 * straight at its child views, so callers skip repeated lookups by ID. The two inflate methods
 * build the view tree and hand it to bind; bind can also be called directly on a tree built
 * elsewhere. bind looks up 46 required child views in a fixed order, then either passes them all
 * to the private constructor or throws a NullPointerException naming the first ID it could not
 * find. Each view is looked up once, and the instance keeps those same references from then on.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete type; every field below is final and assigned once, in the private constructor.
 */
public final class FragmentFontSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming root to LinearLayout,
   * so a layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not part of the tableRow0 to tableRow9 series; bind matches it to R.id.TableRowLine3 exactly
   * as spelled, capital letter included.
   */
  @NonNull
  public final TableRow TableRowLine3;

  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * Bound to R.id.congratulation_card; the coupon and premium bindings look up the same ID
   * constant, each within its own root only.
   */
  @NonNull
  public final CardView congratulationCard;

  /**
   * One of four parallel series numbered 0 to 9, with radio, tableRow and textClock; the number
   * only pairs same-numbered views, and no array is offered, so code that walks them must name
   * each field.
   */
  @NonNull
  public final TextView fontIndex0;

  @NonNull
  public final TextView fontIndex1;

  @NonNull
  public final TextView fontIndex2;

  @NonNull
  public final TextView fontIndex3;

  @NonNull
  public final TextView fontIndex4;

  @NonNull
  public final TextView fontIndex5;

  @NonNull
  public final TextView fontIndex6;

  @NonNull
  public final TextView fontIndex7;

  @NonNull
  public final TextView fontIndex8;

  @NonNull
  public final TextView fontIndex9;

  /**
   * No RadioGroup is bound here, so this class does nothing to coordinate which of radio0 to
   * radio9 is checked.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioButton radio8;

  @NonNull
  public final RadioButton radio9;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRow7;

  @NonNull
  public final TableRow tableRow8;

  @NonNull
  public final TableRow tableRow9;

  /**
   * textCANCEL and textOK are plain TextViews, and nothing in this class attaches click handling
   * to them.
   */
  @NonNull
  public final TextView textCANCEL;

  @NonNull
  public final TextView textClock0;

  @NonNull
  public final TextView textClock1;

  @NonNull
  public final TextView textClock2;

  @NonNull
  public final TextView textClock3;

  @NonNull
  public final TextView textClock4;

  @NonNull
  public final TextView textClock5;

  @NonNull
  public final TextView textClock6;

  @NonNull
  public final TextView textClock7;

  @NonNull
  public final TextView textClock8;

  @NonNull
  public final TextView textClock9;

  @NonNull
  public final TextView textOK;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; adding a view means adding a field, a parameter, an assignment and an argument in bind,
   * all in matching positions.
   */
  private FragmentFontSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow TableRowLine3, @NonNull ConstraintLayout backLayout,
      @NonNull CardView congratulationCard, @NonNull TextView fontIndex0,
      @NonNull TextView fontIndex1, @NonNull TextView fontIndex2, @NonNull TextView fontIndex3,
      @NonNull TextView fontIndex4, @NonNull TextView fontIndex5, @NonNull TextView fontIndex6,
      @NonNull TextView fontIndex7, @NonNull TextView fontIndex8, @NonNull TextView fontIndex9,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull RadioButton radio6, @NonNull RadioButton radio7, @NonNull RadioButton radio8,
      @NonNull RadioButton radio9, @NonNull ScrollView scrollView, @NonNull TableRow tableRow0,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull TableRow tableRow5, @NonNull TableRow tableRow6,
      @NonNull TableRow tableRow7, @NonNull TableRow tableRow8, @NonNull TableRow tableRow9,
      @NonNull TextView textCANCEL, @NonNull TextView textClock0, @NonNull TextView textClock1,
      @NonNull TextView textClock2, @NonNull TextView textClock3, @NonNull TextView textClock4,
      @NonNull TextView textClock5, @NonNull TextView textClock6, @NonNull TextView textClock7,
      @NonNull TextView textClock8, @NonNull TextView textClock9, @NonNull TextView textOK) {
    this.rootView = rootView;
    this.TableRowLine3 = TableRowLine3;
    this.backLayout = backLayout;
    this.congratulationCard = congratulationCard;
    this.fontIndex0 = fontIndex0;
    this.fontIndex1 = fontIndex1;
    this.fontIndex2 = fontIndex2;
    this.fontIndex3 = fontIndex3;
    this.fontIndex4 = fontIndex4;
    this.fontIndex5 = fontIndex5;
    this.fontIndex6 = fontIndex6;
    this.fontIndex7 = fontIndex7;
    this.fontIndex8 = fontIndex8;
    this.fontIndex9 = fontIndex9;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio8 = radio8;
    this.radio9 = radio9;
    this.scrollView = scrollView;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.textCANCEL = textCANCEL;
    this.textClock0 = textClock0;
    this.textClock1 = textClock1;
    this.textClock2 = textClock2;
    this.textClock3 = textClock3;
    this.textClock4 = textClock4;
    this.textClock5 = textClock5;
    this.textClock6 = textClock6;
    this.textClock7 = textClock7;
    this.textClock8 = textClock8;
    this.textClock9 = textClock9;
    this.textOK = textOK;
  }

  /**
   * Returns the very object bind received as rootView, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build
   * LayoutParams from, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentFontSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's LayoutParams suit it; attachToParent true
   * with a null parent throws a NullPointerException at addView, so a parent is required then.
   */
  @NonNull
  public static FragmentFontSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_font_selector, parent, false);
    // addView runs before bind, so if bind then throws, the root has already been added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSelectorBinding bind(@NonNull View rootView) {
    // Set before every lookup and left alone on failure, so after an early exit it still holds the
    // ID that was not found.
    int id;
    // Labeled block used as a forward jump: each break missingId goes straight to the error path
    // below, and only a full set of found views reaches the return inside it.
    missingId: {
      id = R.id.TableRowLine3;
      // findChildViewById searches the descendants of rootView and returns null if none has the
      // ID; its generic result is cast to the declared type, so a view with the right ID but the
      // wrong class throws ClassCastException instead.
      TableRow TableRowLine3 = ViewBindings.findChildViewById(rootView, id);
      if (TableRowLine3 == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.congratulation_card;
      CardView congratulationCard = ViewBindings.findChildViewById(rootView, id);
      if (congratulationCard == null) {
        break missingId;
      }

      // Worked case: if the first three views exist but fontIndex0 does not, id equals
      // R.id.fontIndex0 when the break runs and the remaining 42 lookups never run.
      id = R.id.fontIndex0;
      TextView fontIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex0 == null) {
        break missingId;
      }

      id = R.id.fontIndex1;
      TextView fontIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex1 == null) {
        break missingId;
      }

      id = R.id.fontIndex2;
      TextView fontIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex2 == null) {
        break missingId;
      }

      id = R.id.fontIndex3;
      TextView fontIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex3 == null) {
        break missingId;
      }

      id = R.id.fontIndex4;
      TextView fontIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex4 == null) {
        break missingId;
      }

      id = R.id.fontIndex5;
      TextView fontIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex5 == null) {
        break missingId;
      }

      id = R.id.fontIndex6;
      TextView fontIndex6 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex6 == null) {
        break missingId;
      }

      id = R.id.fontIndex7;
      TextView fontIndex7 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex7 == null) {
        break missingId;
      }

      id = R.id.fontIndex8;
      TextView fontIndex8 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex8 == null) {
        break missingId;
      }

      id = R.id.fontIndex9;
      TextView fontIndex9 = ViewBindings.findChildViewById(rootView, id);
      if (fontIndex9 == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio7;
      RadioButton radio7 = ViewBindings.findChildViewById(rootView, id);
      if (radio7 == null) {
        break missingId;
      }

      id = R.id.radio8;
      RadioButton radio8 = ViewBindings.findChildViewById(rootView, id);
      if (radio8 == null) {
        break missingId;
      }

      id = R.id.radio9;
      RadioButton radio9 = ViewBindings.findChildViewById(rootView, id);
      if (radio9 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tableRow0;
      TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow0 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.tableRow7;
      TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.tableRow8;
      TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow8 == null) {
        break missingId;
      }

      id = R.id.tableRow9;
      TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9 == null) {
        break missingId;
      }

      id = R.id.textCANCEL;
      TextView textCANCEL = ViewBindings.findChildViewById(rootView, id);
      if (textCANCEL == null) {
        break missingId;
      }

      id = R.id.textClock0;
      TextView textClock0 = ViewBindings.findChildViewById(rootView, id);
      if (textClock0 == null) {
        break missingId;
      }

      id = R.id.textClock1;
      TextView textClock1 = ViewBindings.findChildViewById(rootView, id);
      if (textClock1 == null) {
        break missingId;
      }

      id = R.id.textClock2;
      TextView textClock2 = ViewBindings.findChildViewById(rootView, id);
      if (textClock2 == null) {
        break missingId;
      }

      id = R.id.textClock3;
      TextView textClock3 = ViewBindings.findChildViewById(rootView, id);
      if (textClock3 == null) {
        break missingId;
      }

      id = R.id.textClock4;
      TextView textClock4 = ViewBindings.findChildViewById(rootView, id);
      if (textClock4 == null) {
        break missingId;
      }

      id = R.id.textClock5;
      TextView textClock5 = ViewBindings.findChildViewById(rootView, id);
      if (textClock5 == null) {
        break missingId;
      }

      id = R.id.textClock6;
      TextView textClock6 = ViewBindings.findChildViewById(rootView, id);
      if (textClock6 == null) {
        break missingId;
      }

      id = R.id.textClock7;
      TextView textClock7 = ViewBindings.findChildViewById(rootView, id);
      if (textClock7 == null) {
        break missingId;
      }

      id = R.id.textClock8;
      TextView textClock8 = ViewBindings.findChildViewById(rootView, id);
      if (textClock8 == null) {
        break missingId;
      }

      id = R.id.textClock9;
      TextView textClock9 = ViewBindings.findChildViewById(rootView, id);
      if (textClock9 == null) {
        break missingId;
      }

      // Last of the 46 lookups; passing this check means all were found.
      id = R.id.textOK;
      TextView textOK = ViewBindings.findChildViewById(rootView, id);
      if (textOK == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrongly typed root.
      return new FragmentFontSelectorBinding((LinearLayout) rootView, TableRowLine3, backLayout,
          congratulationCard, fontIndex0, fontIndex1, fontIndex2, fontIndex3, fontIndex4,
          fontIndex5, fontIndex6, fontIndex7, fontIndex8, fontIndex9, radio0, radio1, radio2,
          radio3, radio4, radio5, radio6, radio7, radio8, radio9, scrollView, tableRow0, tableRow1,
          tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9,
          textCANCEL, textClock0, textClock1, textClock2, textClock3, textClock4, textClock5,
          textClock6, textClock7, textClock8, textClock9, textOK);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so a missing radio4 yields a name ending in id/radio4.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the log shows which ID the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
