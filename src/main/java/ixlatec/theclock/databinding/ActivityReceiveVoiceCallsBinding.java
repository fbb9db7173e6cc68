/*
 * Wraps the receive-voice-calls screen layout, whose binding exposes only its ConstraintLayout
 * root and no child views.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ixlatec.theclock.R;

public final class ActivityReceiveVoiceCallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReceiveVoiceCallsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveVoiceCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveVoiceCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_voice_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveVoiceCallsBinding bind(@NonNull View rootView) {
    // No child views are required, so the only failure bind reports itself is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityReceiveVoiceCallsBinding((ConstraintLayout) rootView);
  }
}
