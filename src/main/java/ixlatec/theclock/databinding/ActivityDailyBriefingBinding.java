/*
 * Binds the activity_daily_briefing layout, whose root must be a ConstraintLayout, to an object
 * exposing its weather icon image and title text. inflate builds the tree and defers to bind,
 * which looks up the two IDs in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivityDailyBriefingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageWeatherIcon;

  @NonNull
  public final TextView textTitle;

  private ActivityDailyBriefingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageWeatherIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageWeatherIcon = imageWeatherIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards only if asked, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_daily_briefing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBriefingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by the exception below.
    int id;
    missingId: {
      // If imageWeatherIcon is missing, id stays R.id.imageWeatherIcon and the textTitle lookup
      // never runs, so only the first absent view is reported.
      id = R.id.imageWeatherIcon;
      ImageView imageWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWeatherIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityDailyBriefingBinding((ConstraintLayout) rootView, imageWeatherIcon,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
