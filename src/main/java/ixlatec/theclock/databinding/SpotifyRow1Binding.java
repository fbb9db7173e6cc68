/*
 * Binds the three child views of the spotify_row1 layout, an image and two text views, to final
 * fields. Both inflate methods end in bind, which checks all three ids and only then constructs
 * the binding. If a view is missing, it throws a NullPointerException naming the first one not
 * found.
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

public final class SpotifyRow1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textTrackName;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private SpotifyRow1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumImage,
      @NonNull TextView textArtistName, @NonNull TextView textTrackName) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.textArtistName = textArtistName;
    this.textTrackName = textTrackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static SpotifyRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView directly and so requires a non-null parent.
   */
  @NonNull
  public static SpotifyRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spotify_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run albumImage, textArtistName, textTrackName. If the tree lacks both text views, the
   * message names textArtistName because it is checked first.
   */
  @NonNull
  public static SpotifyRow1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.albumImage;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.textArtistName;
      TextView textArtistName = ViewBindings.findChildViewById(rootView, id);
      if (textArtistName == null) {
        break missingId;
      }

      id = R.id.textTrackName;
      TextView textTrackName = ViewBindings.findChildViewById(rootView, id);
      if (textTrackName == null) {
        break missingId;
      }

      return new SpotifyRow1Binding((ConstraintLayout) rootView, albumImage, textArtistName,
          textTrackName);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
