/*
 * Binds the left-hand message item layout to typed fields: an avatar image, two copy icons, a
 * RelativeLayout, a line View and three TextViews, all below a LinearLayout root. inflate builds
 * the tree and delegates to bind. bind fetches all eight children in a fixed order and stops at
 * the first missing one, so a binding it returns never holds a null field.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class MessageItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView copyOne;

  @NonNull
  public final ImageView copyTwo;

  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Typed as plain View, so any view class carrying the line id in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView two;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MessageItemLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarLeft,
      @NonNull ImageView copyOne, @NonNull ImageView copyTwo, @NonNull RelativeLayout layoutOne,
      @NonNull View line, @NonNull TextView messageText, @NonNull TextView one,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.copyOne = copyOne;
    this.copyTwo = copyTwo;
    this.layoutOne = layoutOne;
    this.line = line;
    this.messageText = messageText;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; attaching is left to addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.message_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from avatar_left to two; id is set before each search, so if copy_two is absent
    // the block breaks with id equal to R.id.copy_two and the five later lookups never run.
    missingId: {
      id = R.id.avatar_left;
      ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.copy_one;
      ImageView copyOne = ViewBindings.findChildViewById(rootView, id);
      if (copyOne == null) {
        break missingId;
      }

      id = R.id.copy_two;
      ImageView copyTwo = ViewBindings.findChildViewById(rootView, id);
      if (copyTwo == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MessageItemLeftBinding((LinearLayout) rootView, avatarLeft, copyOne, copyTwo,
          layoutOne, line, messageText, one, two);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
