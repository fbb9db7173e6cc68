/*
 * Binds the donotshowcheckbox layout, whose only looked-up child is checkBox1. The root
 * LinearLayout is exposed twice, as getRoot and as layoutRoot. bind throws NullPointerException
 * when checkBox1 is absent.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class DonotshowcheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  /**
   * Same object as rootView, made public under the layout root's own id name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private DonotshowcheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonotshowcheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonotshowcheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.donotshowcheckbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonotshowcheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox1;
      // checkBox1 is the only child that can be missing, so it is the only id the exception can
      // name.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be missing; a non-LinearLayout
      // root fails this cast.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new DonotshowcheckboxBinding((LinearLayout) rootView, checkBox1, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
