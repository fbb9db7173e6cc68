/*
 * Binds the views of the widget_single_wtanalog_large_black layout to final fields, with a
 * RelativeLayout root. inflate loads the layout, attaches it to parent only on request, and calls
 * bind. bind resolves seven children by id and throws a NullPointerException naming the first one
 * missing. Fields, ids and lookup order match WidgetSingleWtanalogLargeBinding. The two classes
 * share no type beyond ViewBinding, so code handling both must deal with each class separately.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class WidgetSingleWtanalogLargeBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dividerBar;

  @NonNull
  public final ImageView imageACWT;

  @NonNull
  public final TextView textCity1;

  @NonNull
  public final TextView timeBehindAhead1;

  @NonNull
  public final TextView timeCity1;

  @NonNull
  public final LinearLayout widgetBackLayout;

  @NonNull
  public final ImageView widgetBackgroundImage;

  /**
   * Called only from bind after each of the seven lookups returned a view, so every field is
   * non-null; arguments of the same type must stay in the order bind passes them.
   */
  private WidgetSingleWtanalogLargeBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dividerBar, @NonNull ImageView imageACWT, @NonNull TextView textCity1,
      @NonNull TextView timeBehindAhead1, @NonNull TextView timeCity1,
      @NonNull LinearLayout widgetBackLayout, @NonNull ImageView widgetBackgroundImage) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.imageACWT = imageACWT;
    this.textCity1 = textCity1;
    this.timeBehindAhead1 = timeBehindAhead1;
    this.timeCity1 = timeCity1;
    this.widgetBackLayout = widgetBackLayout;
    this.widgetBackgroundImage = widgetBackgroundImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleWtanalogLargeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the root. It must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static WidgetSingleWtanalogLargeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Apart from the class names, this layout resource is what separates this class from the
    // non-black variant.
    View root = inflater.inflate(R.layout.widget_single_wtanalog_large_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleWtanalogLargeBlackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in declaration order; with both textCity1 and timeCity1 absent, the message
    // names textCity1.
    missingId: {
      id = R.id.divider_bar;
      LinearLayout dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      // The resource id keeps the underscore in imageAC_WT even though the field name drops it.
      id = R.id.imageAC_WT;
      ImageView imageACWT = ViewBindings.findChildViewById(rootView, id);
      if (imageACWT == null) {
        break missingId;
      }

      id = R.id.textCity1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.timeBehindAhead1;
      TextView timeBehindAhead1 = ViewBindings.findChildViewById(rootView, id);
      if (timeBehindAhead1 == null) {
        break missingId;
      }

      id = R.id.timeCity1;
      TextView timeCity1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCity1 == null) {
        break missingId;
      }

      id = R.id.widgetBackLayout;
      LinearLayout widgetBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackLayout == null) {
        break missingId;
      }

      id = R.id.widget_background_image;
      ImageView widgetBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundImage == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise, after all
      // lookups have already passed.
      return new WidgetSingleWtanalogLargeBlackBinding((RelativeLayout) rootView, dividerBar,
          imageACWT, textCity1, timeBehindAhead1, timeCity1, widgetBackLayout,
          widgetBackgroundImage);
    }
    // Yields a name such as "ixlatec.theclock:id/timeCity1" for the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
