/*
 * Binds the message_item_left_kf layout: a RelativeLayout root with an avatar ImageView, two
 * RelativeLayout containers and one TextView. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the four views by ID, throws NullPointerException naming the
 * first one missing, and otherwise builds the binding through the private constructor.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class MessageItemLeftKfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlToWxChat;

  @NonNull
  public final TextView tv1;

  private MessageItemLeftKfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarLeft,
      @NonNull RelativeLayout rlKefu, @NonNull RelativeLayout rlToWxChat, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.rlKefu = rlKefu;
    this.rlToWxChat = rlToWxChat;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLeftKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLeftKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true for attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_item_left_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLeftKfBinding bind(@NonNull View rootView) {
    // Checks run in declaration order, with avatar_left first. If both avatar_left and tv_1 are
    // absent, the message names only avatar_left.
    ImageView avatarLeft = ViewBindings.findChildViewById(rootView, R.id.avatar_left);
    if (avatarLeft == null) {
      String missingId = rootView.getResources().getResourceName(R.id.avatar_left);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, R.id.rl_kefu);
    if (rlKefu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_kefu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rlToWxChat = ViewBindings.findChildViewById(rootView, R.id.rl_to_wx_chat);
    if (rlToWxChat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_to_wx_chat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tv_1 is the last lookup, so its failure is reported only when the other three views were
    // found.
    TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    if (tv1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to RelativeLayout throws ClassCastException if the layout root is another type.
    // This happens only after all four child views were found.
    return new MessageItemLeftKfBinding((RelativeLayout) rootView, avatarLeft, rlKefu, rlToWxChat,
        tv1);
  }
}
