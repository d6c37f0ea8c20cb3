/*
 * Gives typed access to the video story screen: a player, a preview image, a mute icon, title and
 * body text and a details view inside a FrameLayout root. Both inflate overloads build the tree
 * and then call bind, which looks up the six views in turn and either builds the binding or throws
 * naming the first one it could not find. The constructor only stores references, so every field
 * is non-null whenever an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ru.rennonor.R;

/**
 * View binding for fragment_story_video. Every field is a required view, and bind throws if any one
 * of them is absent.
 */
public final class StoryVideoBinding implements ViewBinding {
  /**
   * Typed as a plain View, so the layout can use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View btnDetails;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  private final FrameLayout rootView;

  private StoryVideoBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoPlayer,
      @NonNull ImageView previewImage, @NonNull ImageView muteIcon, @NonNull TextView titleView,
      @NonNull TextView textView, @NonNull View btnDetails) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.previewImage = previewImage;
    this.muteIcon = muteIcon;
    this.titleView = titleView;
    this.textView = textView;
    this.btnDetails = btnDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root itself comes back, then it is added by hand; attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_story_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set.
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing.
      // Example: if the player and preview image are found but the mute icon is not, id holds
      // R.id.muteIcon when control reaches the throw.
      id = R.id.videoPlayer;
      // Only the root's children are searched, not the root view itself.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      View btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      // Returning here skips the throw, and the cast needs the root to be a FrameLayout, otherwise
      // a ClassCastException is thrown.
      return new StoryVideoBinding((FrameLayout) rootView, videoPlayer, previewImage, muteIcon,
          titleView, textView, btnDetails);
    }
    // getResourceName gives the full resource name of the id, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
