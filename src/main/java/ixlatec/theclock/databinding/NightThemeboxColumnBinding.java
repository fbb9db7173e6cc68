/*
 * Binds the night_themebox_column layout, a LinearLayout root holding ten views. The ten are four
 * TextViews, five ImageViews and one CardView. The inflate overloads create the tree and pass the
 * root to bind. bind looks up each view by id in field order and, if all are present, builds the
 * binding through the private constructor. A returned binding therefore has every field non-null.
 * The first id not found ends the process with a NullPointerException naming that id, and the ids
 * after it are not checked.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class NightThemeboxColumnBinding implements ViewBinding {
  /**
   * Private top-level LinearLayout, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxAMPM;

  @NonNull
  public final ImageView boxBackground;

  /**
   * The ImageViews boxClockFace, boxHourHand, boxMinuteHand and boxSecondHand are separate fields.
   * This class does not position or rotate them; it only holds the references.
   */
  @NonNull
  public final ImageView boxClockFace;

  @NonNull
  public final TextView boxDate;

  @NonNull
  public final ImageView boxHourHand;

  @NonNull
  public final ImageView boxMinuteHand;

  @NonNull
  public final ImageView boxSecondHand;

  @NonNull
  public final TextView boxTime;

  @NonNull
  public final TextView priceTag;

  /**
   * Bound from R.id.themeBox, a CardView that is a descendant of the root LinearLayout, not the
   * root itself.
   */
  @NonNull
  public final CardView themeBox;

  /**
   * Private, so a binding can only come from bind after all ten lookups have succeeded.
   */
  private NightThemeboxColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView boxAMPM,
      @NonNull ImageView boxBackground, @NonNull ImageView boxClockFace, @NonNull TextView boxDate,
      @NonNull ImageView boxHourHand, @NonNull ImageView boxMinuteHand,
      @NonNull ImageView boxSecondHand, @NonNull TextView boxTime, @NonNull TextView priceTag,
      @NonNull CardView themeBox) {
    this.rootView = rootView;
    this.boxAMPM = boxAMPM;
    this.boxBackground = boxBackground;
    this.boxClockFace = boxClockFace;
    this.boxDate = boxDate;
    this.boxHourHand = boxHourHand;
    this.boxMinuteHand = boxMinuteHand;
    this.boxSecondHand = boxSecondHand;
    this.boxTime = boxTime;
    this.priceTag = priceTag;
    this.themeBox = themeBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightThemeboxColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightThemeboxColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams matching the parent's type, and
    // leaves adding it to the branch below.
    View root = inflater.inflate(R.layout.night_themebox_column, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightThemeboxColumnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      // Lookups run in field order. With boxDate and priceTag both missing, the break happens at
      // boxDate, so only boxDate is reported.
      id = R.id.boxAMPM;
      TextView boxAMPM = ViewBindings.findChildViewById(rootView, id);
      if (boxAMPM == null) {
        break missingId;
      }

      id = R.id.boxBackground;
      ImageView boxBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxBackground == null) {
        break missingId;
      }

      id = R.id.boxClockFace;
      ImageView boxClockFace = ViewBindings.findChildViewById(rootView, id);
      if (boxClockFace == null) {
        break missingId;
      }

      id = R.id.boxDate;
      TextView boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.boxHourHand;
      ImageView boxHourHand = ViewBindings.findChildViewById(rootView, id);
      if (boxHourHand == null) {
        break missingId;
      }

      id = R.id.boxMinuteHand;
      ImageView boxMinuteHand = ViewBindings.findChildViewById(rootView, id);
      if (boxMinuteHand == null) {
        break missingId;
      }

      id = R.id.boxSecondHand;
      ImageView boxSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (boxSecondHand == null) {
        break missingId;
      }

      id = R.id.boxTime;
      TextView boxTime = ViewBindings.findChildViewById(rootView, id);
      if (boxTime == null) {
        break missingId;
      }

      id = R.id.priceTag;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.themeBox;
      CardView themeBox = ViewBindings.findChildViewById(rootView, id);
      if (themeBox == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Binding a view of another type throws
      // ClassCastException here after all ten lookups have passed.
      return new NightThemeboxColumnBinding((LinearLayout) rootView, boxAMPM, boxBackground,
          boxClockFace, boxDate, boxHourHand, boxMinuteHand, boxSecondHand, boxTime, priceTag,
          themeBox);
    }
    // Reached only via a break. getResourceName gives a string such as <package>:id/boxDate, which
    // is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
