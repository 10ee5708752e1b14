/*
 * Binds the message_item_left_wx layout. Unlike the other message layouts here, its root is a
 * LinearLayout, so getRoot returns LinearLayout. inflate passes the root to bind, which finds an
 * avatar ImageView, two RelativeLayouts and a TextView by ID, throwing on the first missing one.
 * It then casts the root to LinearLayout and builds the binding.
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

public final class MessageItemLeftWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView messageText;

  private MessageItemLeftWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarLeft,
      @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutTwo,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLeftWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps only the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLeftWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is the next step. Passing true for
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.message_item_left_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLeftWxBinding bind(@NonNull View rootView) {
    // avatar_left is the same ID used in message_item_left_kf. The lookup searches only under this
    // root, so the two layouts never resolve each other's view.
    ImageView avatarLeft = ViewBindings.findChildViewById(rootView, R.id.avatar_left);
    if (avatarLeft == null) {
      String missingId = rootView.getResources().getResourceName(R.id.avatar_left);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // layoutOne and layoutTwo use camel-case IDs, unlike the snake-case IDs here. Their resource
    // names in an error message keep that casing, for example ending in id/layoutOne.
    RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, R.id.layoutOne);
    if (layoutOne == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layoutOne);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, R.id.layoutTwo);
    if (layoutTwo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layoutTwo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout matches getRoot's return type. A root of another class throws
    // ClassCastException, after all four views were found.
    return new MessageItemLeftWxBinding((LinearLayout) rootView, avatarLeft, layoutOne, layoutTwo,
        messageText);
  }
}
