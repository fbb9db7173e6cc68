/*
 * Holds typed references to the views of the test_layout resource: a close button, an image, a
 * main price layout and three numbered price rows, each with price, old price, period and circle
 * views, plus best-price texts for rows 2 and 3 only. Either inflate method builds the view tree
 * and hands it to bind, and bind can also be called on a tree that is already inflated. bind looks
 * up every required child by id in a fixed order and builds an immutable holder. If any child is
 * missing, it throws a NullPointerException that names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so each public view field is
 * non-null for the life of the object.
 */
public final class TestLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot(), the one method the ViewBinding interface
   * asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainPriceLayout;

  @NonNull
  public final ImageView paywallCloseButton;

  @NonNull
  public final RelativeLayout priceLayout1;

  @NonNull
  public final RelativeLayout priceLayout2;

  @NonNull
  public final RelativeLayout priceLayout3;

  /**
   * Only rows 2 and 3 have a best-price text, so code that walks the three rows in a loop has to
   * treat row 1 on its own here.
   */
  @NonNull
  public final TextView textBestPrice2;

  @NonNull
  public final TextView textBestPrice3;

  @NonNull
  public final TextView textOldPrice1;

  @NonNull
  public final TextView textOldPrice2;

  @NonNull
  public final TextView textOldPrice3;

  @NonNull
  public final TextView textPeriod1;

  @NonNull
  public final TextView textPeriod2;

  @NonNull
  public final TextView textPeriod3;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  @NonNull
  public final ImageView xsCircle1;

  @NonNull
  public final ImageView xsCircle2;

  @NonNull
  public final ImageView xsCircle3;

  /**
   * Private, so a binding can only be built by bind once each argument has been checked; the
   * fields are final and are never reassigned.
   */
  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout mainPriceLayout, @NonNull ImageView paywallCloseButton,
      @NonNull RelativeLayout priceLayout1, @NonNull RelativeLayout priceLayout2,
      @NonNull RelativeLayout priceLayout3, @NonNull TextView textBestPrice2,
      @NonNull TextView textBestPrice3, @NonNull TextView textOldPrice1,
      @NonNull TextView textOldPrice2, @NonNull TextView textOldPrice3,
      @NonNull TextView textPeriod1, @NonNull TextView textPeriod2, @NonNull TextView textPeriod3,
      @NonNull TextView textPrice1, @NonNull TextView textPrice2, @NonNull TextView textPrice3,
      @NonNull ImageView xsCircle1, @NonNull ImageView xsCircle2, @NonNull ImageView xsCircle3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainPriceLayout = mainPriceLayout;
    this.paywallCloseButton = paywallCloseButton;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceLayout3 = priceLayout3;
    this.textBestPrice2 = textBestPrice2;
    this.textBestPrice3 = textBestPrice3;
    this.textOldPrice1 = textOldPrice1;
    this.textOldPrice2 = textOldPrice2;
    this.textOldPrice3 = textOldPrice3;
    this.textPeriod1 = textPeriod1;
    this.textPeriod2 = textPeriod2;
    this.textPeriod3 = textPeriod3;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
    this.xsCircle1 = xsCircle1;
    this.xsCircle2 = xsCircle2;
    this.xsCircle3 = xsCircle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have nothing to resolve against, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make inflate return
    // the parent instead of the layout root. The parent, when given, only supplies layout
    // parameters, and attaching is done just below.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A lookup that yields null leaves this labeled block early and skips the constructor. Lookups
    // run in field order, so if both priceLayout1 and textPrice3 were absent, only priceLayout1
    // would be reported.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainPriceLayout;
      LinearLayout mainPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceLayout == null) {
        break missingId;
      }

      id = R.id.paywall_close_button;
      ImageView paywallCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paywallCloseButton == null) {
        break missingId;
      }

      id = R.id.priceLayout1;
      RelativeLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.priceLayout2;
      RelativeLayout priceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout2 == null) {
        break missingId;
      }

      id = R.id.priceLayout3;
      RelativeLayout priceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout3 == null) {
        break missingId;
      }

      id = R.id.textBestPrice2;
      TextView textBestPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textBestPrice2 == null) {
        break missingId;
      }

      id = R.id.textBestPrice3;
      TextView textBestPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textBestPrice3 == null) {
        break missingId;
      }

      id = R.id.textOldPrice1;
      TextView textOldPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice1 == null) {
        break missingId;
      }

      id = R.id.textOldPrice2;
      TextView textOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice2 == null) {
        break missingId;
      }

      id = R.id.textOldPrice3;
      TextView textOldPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice3 == null) {
        break missingId;
      }

      id = R.id.textPeriod1;
      TextView textPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod1 == null) {
        break missingId;
      }

      id = R.id.textPeriod2;
      TextView textPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod2 == null) {
        break missingId;
      }

      id = R.id.textPeriod3;
      TextView textPeriod3 = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod3 == null) {
        break missingId;
      }

      id = R.id.textPrice1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.textPrice2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.textPrice3;
      TextView textPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice3 == null) {
        break missingId;
      }

      id = R.id.xs_circle1;
      ImageView xsCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (xsCircle1 == null) {
        break missingId;
      }

      id = R.id.xs_circle2;
      ImageView xsCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (xsCircle2 == null) {
        break missingId;
      }

      id = R.id.xs_circle3;
      ImageView xsCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (xsCircle3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout ends in a
      // ClassCastException, but only after every child lookup has succeeded.
      return new TestLayoutBinding((ConstraintLayout) rootView, imageView, mainPriceLayout,
          paywallCloseButton, priceLayout1, priceLayout2, priceLayout3, textBestPrice2,
          textBestPrice3, textOldPrice1, textOldPrice2, textOldPrice3, textPeriod1, textPeriod2,
          textPeriod3, textPrice1, textPrice2, textPrice3, xsCircle1, xsCircle2, xsCircle3);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message ends in id/xs_circle2 when that circle is the one that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
