/*
 * Binds the views of R.layout.activity_tab_sort to typed final fields: a list, a save button, a
 * header image and a bar. inflate builds the tree and passes its root to bind, which finds each
 * required child by id and then calls the private constructor. The root is stored twice, as
 * rootView and as backLayout, and the bar view is wrapped in an AppBarAlarmBinding. A missing
 * child aborts with a NullPointerException naming its id.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivityTabSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerTabSort;

  /**
   * Same object as rootView, taken from the cast root. It is never looked up, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView headerImage;

  private ActivityTabSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerTabSort, @NonNull RelativeLayout backLayout,
      @NonNull AppBarAlarmBinding barAlarm, @NonNull Button buttonSave,
      @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.RecyclerTabSort = RecyclerTabSort;
    this.backLayout = backLayout;
    this.barAlarm = barAlarm;
    this.buttonSave = buttonSave;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not parent. Attaching is done by hand so that
    // bind still receives that root.
    View root = inflater.inflate(R.layout.activity_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, and id always holds the one just tried. With both
    // buttonSave and headerImage absent, the error names buttonSave.
    missingId: {
      id = R.id.RecyclerTabSort;
      RecyclerView RecyclerTabSort = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTabSort == null) {
        break missingId;
      }

      RelativeLayout backLayout = (RelativeLayout) rootView;

      id = R.id.bar_alarm;
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // bind is reached only after the null check above. The barAlarm field exposes this wrapped
      // binding, not the raw view.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      return new ActivityTabSortBinding((RelativeLayout) rootView, RecyclerTabSort, backLayout,
          binding_barAlarm, buttonSave, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
