/*
 * Exposes a video player view and three nickname TextViews from R.layout.fragment_tea as final
 * fields on a ConstraintLayout root. Both inflate overloads create the view tree and pass it to
 * bind. bind looks the four children up by id, stops at the first one not found, and otherwise
 * builds the instance through the private constructor. The fields are fixed after construction,
 * and getRoot returns the view that bind received.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.video.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds the views of a layout file into fields.
 */
public final class FragmentTeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A StandardGSYVideoPlayer from an outside library. It must exist under the root with id
   * detail_player, or bind throws.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickThree;

  @NonNull
  public final TextView nickTwo;

  private FragmentTeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull TextView nickOne,
      @NonNull TextView nickThree, @NonNull TextView nickTwo) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.nickOne = nickOne;
    this.nickThree = nickThree;
    this.nickTwo = nickTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attachment is done by hand on the next
    // line so that it depends on attachToParent, and parent must be non-null when that flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_tea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order detail_player, nick_one, nick_three, nick_two. If nick_one and
      // nick_two are both absent, the exception names nick_one.
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.nick_one;
      TextView nickOne = ViewBindings.findChildViewById(rootView, id);
      if (nickOne == null) {
        break missingId;
      }

      id = R.id.nick_three;
      TextView nickThree = ViewBindings.findChildViewById(rootView, id);
      if (nickThree == null) {
        break missingId;
      }

      id = R.id.nick_two;
      TextView nickTwo = ViewBindings.findChildViewById(rootView, id);
      if (nickTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, even
      // after all four children were found.
      return new FragmentTeaBinding((ConstraintLayout) rootView, detailPlayer, nickOne, nickThree,
          nickTwo);
    }
    // Resolves the failing id to its full name, so the message identifies the view by name and not
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
