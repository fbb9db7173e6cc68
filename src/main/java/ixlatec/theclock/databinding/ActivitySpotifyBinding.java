/*
 * Binds the views of R.layout.activity_spotify to thirty public final fields plus the private
 * root. inflate creates the tree and passes its root to bind, which checks thirty ids one after
 * another and stops at the first missing one with a NullPointerException naming it. Only if all
 * are present does bind call the private constructor. One entry, barAlarm, is not kept as a raw
 * view but wrapped in an AppBarAlarmBinding, so the bar's child views are reached through that
 * nested binding. Callers therefore receive either a fully populated object or an exception.
 */
package ixlatec.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlatec.theclock.R;

public final class ActivitySpotifyBinding implements ViewBinding {
  /**
   * Private root. bind casts the passed view to ConstraintLayout for it, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built over the bar view rather than the view itself. Code that needs
   * the bar's own child views goes through this object, not through fields of this class.
   */
  @NonNull
  public final AppBarAlarmBinding barAlarm;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CheckBox checkBoxShuffle;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView imageNoInternet;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final ImageView previewAlbumImage;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View refLine;

  /**
   * The four RecyclerView fields are only located here. Nothing in this class sets their adapters
   * or layout managers.
   */
  @NonNull
  public final RecyclerView rvRecentlyPlayed;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvUserPlaylists;

  @NonNull
  public final RecyclerView rvUserTopTracks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchButtonImage;

  @NonNull
  public final RelativeLayout searchResultHeaderLayout;

  @NonNull
  public final TextView setButton;

  @NonNull
  public final ImageView spotifyLogo;

  @NonNull
  public final TextView textArtistName;

  /**
   * textMoreLess0 to textMoreLess3 are four separate fields bound by distinct ids, not an array.
   * Code that picks one by number has to map each number to its field itself.
   */
  @NonNull
  public final TextView textMoreLess0;

  @NonNull
  public final TextView textMoreLess1;

  @NonNull
  public final TextView textMoreLess2;

  @NonNull
  public final TextView textMoreLess3;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textRecentlyPlayed;

  @NonNull
  public final TextView textSearchResults;

  @NonNull
  public final TextView textTrackName;

  @NonNull
  public final TextView textUserID;

  @NonNull
  public final TextView textUserPlaylists;

  @NonNull
  public final TextView textUserTopTracks;

  /**
   * Receives the already wrapped AppBarAlarmBinding, not the raw bar view. Argument order must
   * match the field assignments below: many parameters share a type, so swapping two TextView or
   * ImageView arguments would still compile but bind the wrong views.
   */
  private ActivitySpotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarAlarmBinding barAlarm, @NonNull ConstraintLayout bottomLayout,
      @NonNull CheckBox checkBoxShuffle, @NonNull EditText editTextSearch,
      @NonNull ImageView headerImage, @NonNull ImageView imageNoInternet,
      @NonNull ImageView playPauseImage, @NonNull ImageView previewAlbumImage,
      @NonNull View refLine, @NonNull RecyclerView rvRecentlyPlayed,
      @NonNull RecyclerView rvSearchResults, @NonNull RecyclerView rvUserPlaylists,
      @NonNull RecyclerView rvUserTopTracks, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchButtonImage, @NonNull RelativeLayout searchResultHeaderLayout,
      @NonNull TextView setButton, @NonNull ImageView spotifyLogo, @NonNull TextView textArtistName,
      @NonNull TextView textMoreLess0, @NonNull TextView textMoreLess1,
      @NonNull TextView textMoreLess2, @NonNull TextView textMoreLess3,
      @NonNull TextView textNoInternet, @NonNull TextView textRecentlyPlayed,
      @NonNull TextView textSearchResults, @NonNull TextView textTrackName,
      @NonNull TextView textUserID, @NonNull TextView textUserPlaylists,
      @NonNull TextView textUserTopTracks) {
    this.rootView = rootView;
    this.barAlarm = barAlarm;
    this.bottomLayout = bottomLayout;
    this.checkBoxShuffle = checkBoxShuffle;
    this.editTextSearch = editTextSearch;
    this.headerImage = headerImage;
    this.imageNoInternet = imageNoInternet;
    this.playPauseImage = playPauseImage;
    this.previewAlbumImage = previewAlbumImage;
    this.refLine = refLine;
    this.rvRecentlyPlayed = rvRecentlyPlayed;
    this.rvSearchResults = rvSearchResults;
    this.rvUserPlaylists = rvUserPlaylists;
    this.rvUserTopTracks = rvUserTopTracks;
    this.scrollView = scrollView;
    this.searchButtonImage = searchButtonImage;
    this.searchResultHeaderLayout = searchResultHeaderLayout;
    this.setButton = setButton;
    this.spotifyLogo = spotifyLogo;
    this.textArtistName = textArtistName;
    this.textMoreLess0 = textMoreLess0;
    this.textMoreLess1 = textMoreLess1;
    this.textMoreLess2 = textMoreLess2;
    this.textMoreLess3 = textMoreLess3;
    this.textNoInternet = textNoInternet;
    this.textRecentlyPlayed = textRecentlyPlayed;
    this.textSearchResults = textSearchResults;
    this.textTrackName = textTrackName;
    this.textUserID = textUserID;
    this.textUserPlaylists = textUserPlaylists;
    this.textUserTopTracks = textUserTopTracks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root rather than parent, so bind searches and
    // casts the right tree. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_spotify, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the written order, and id always holds the one just tried, so the error names
    // the first absent view. For example, if both textNoInternet and textUserID are missing, only
    // textNoInternet is reported.
    missingId: {
      id = R.id.bar_alarm;
      // Looked up as a plain View because it only feeds AppBarAlarmBinding.bind below. The null
      // check must come first so that bind is never handed null.
      View barAlarm = ViewBindings.findChildViewById(rootView, id);
      if (barAlarm == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. If a later id is missing, this nested
      // binding is simply dropped when the method throws.
      AppBarAlarmBinding binding_barAlarm = AppBarAlarmBinding.bind(barAlarm);

      id = R.id.bottomLayout;
      // Each typed lookup is cast on assignment. A view with the right id but an unrelated class
      // therefore fails with ClassCastException rather than the missing-view error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxShuffle;
      CheckBox checkBoxShuffle = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxShuffle == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageNoInternet;
      ImageView imageNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoInternet == null) {
        break missingId;
      }

      id = R.id.playPauseImage;
      ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
        break missingId;
      }

      id = R.id.previewAlbumImage;
      ImageView previewAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (previewAlbumImage == null) {
        break missingId;
      }

      id = R.id.refLine;
      View refLine = ViewBindings.findChildViewById(rootView, id);
      if (refLine == null) {
        break missingId;
      }

      id = R.id.rvRecentlyPlayed;
      RecyclerView rvRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyPlayed == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.rvUserPlaylists;
      RecyclerView rvUserPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPlaylists == null) {
        break missingId;
      }

      id = R.id.rvUserTopTracks;
      RecyclerView rvUserTopTracks = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTopTracks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButtonImage;
      ImageView searchButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonImage == null) {
        break missingId;
      }

      id = R.id.searchResultHeaderLayout;
      RelativeLayout searchResultHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHeaderLayout == null) {
        break missingId;
      }

      id = R.id.setButton;
      TextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.spotifyLogo;
      ImageView spotifyLogo = ViewBindings.findChildViewById(rootView, id);
      if (spotifyLogo == null) {
        break missingId;
      }

      id = R.id.textArtistName;
      TextView textArtistName = ViewBindings.findChildViewById(rootView, id);
      if (textArtistName == null) {
        break missingId;
      }

      id = R.id.textMoreLess0;
      TextView textMoreLess0 = ViewBindings.findChildViewById(rootView, id);
      if (textMoreLess0 == null) {
        break missingId;
      }

      id = R.id.textMoreLess1;
      TextView textMoreLess1 = ViewBindings.findChildViewById(rootView, id);
      if (textMoreLess1 == null) {
        break missingId;
      }

      id = R.id.textMoreLess2;
      TextView textMoreLess2 = ViewBindings.findChildViewById(rootView, id);
      if (textMoreLess2 == null) {
        break missingId;
      }

      id = R.id.textMoreLess3;
      TextView textMoreLess3 = ViewBindings.findChildViewById(rootView, id);
      if (textMoreLess3 == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textRecentlyPlayed;
      TextView textRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (textRecentlyPlayed == null) {
        break missingId;
      }

      id = R.id.textSearchResults;
      TextView textSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResults == null) {
        break missingId;
      }

      id = R.id.textTrackName;
      TextView textTrackName = ViewBindings.findChildViewById(rootView, id);
      if (textTrackName == null) {
        break missingId;
      }

      id = R.id.textUserID;
      TextView textUserID = ViewBindings.findChildViewById(rootView, id);
      if (textUserID == null) {
        break missingId;
      }

      id = R.id.textUserPlaylists;
      TextView textUserPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (textUserPlaylists == null) {
        break missingId;
      }

      id = R.id.textUserTopTracks;
      TextView textUserTopTracks = ViewBindings.findChildViewById(rootView, id);
      if (textUserTopTracks == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is cast to ConstraintLayout only
      // here, so a wrong root type surfaces only once every child has been found.
      return new ActivitySpotifyBinding((ConstraintLayout) rootView, binding_barAlarm, bottomLayout,
          checkBoxShuffle, editTextSearch, headerImage, imageNoInternet, playPauseImage,
          previewAlbumImage, refLine, rvRecentlyPlayed, rvSearchResults, rvUserPlaylists,
          rvUserTopTracks, scrollView, searchButtonImage, searchResultHeaderLayout, setButton,
          spotifyLogo, textArtistName, textMoreLess0, textMoreLess1, textMoreLess2, textMoreLess3,
          textNoInternet, textRecentlyPlayed, textSearchResults, textTrackName, textUserID,
          textUserPlaylists, textUserTopTracks);
    }
    // For example, a missing textUserID yields a message ending in its full resource name, of the
    // form package:id/textUserID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
