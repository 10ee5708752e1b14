/*
 * Wraps the item_vip_user_replay layout in a holder with one typed field per required view.
 * Callers either use inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree they already have. bind looks up each child by id and stops at the first one it cannot
 * find, throwing a NullPointerException that names it, so a returned binding has every field set.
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

public final class ItemVipUserReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.layout; it is a ConstraintLayout below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView vipReplayContent;

  @NonNull
  public final TextView vipReplayName;

  private ItemVipUserReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_2, @NonNull TextView vipReplayContent,
      @NonNull TextView vipReplayName) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.vipReplayContent = vipReplayContent;
    this.vipReplayName = vipReplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUserReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUserReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout parameters; attaching happens in addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip_user_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUserReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first missing view; a
    // missing vip_replay_content, for example, skips the vip_replay_name lookup.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.vip_replay_content;
      TextView vipReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (vipReplayContent == null) {
        break missingId;
      }

      id = R.id.vip_replay_name;
      TextView vipReplayName = ViewBindings.findChildViewById(rootView, id);
      if (vipReplayName == null) {
        break missingId;
      }

      return new ItemVipUserReplayBinding((ConstraintLayout) rootView, layout, vipReplayContent,
          vipReplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
