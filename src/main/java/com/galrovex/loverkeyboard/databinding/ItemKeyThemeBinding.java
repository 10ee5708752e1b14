/*
 * Binds the item_key_theme layout under a ConstraintLayout root, giving typed fields for a name
 * text, two RelativeLayouts, a rounded image and a background image. The inflate overloads create
 * the tree and pass it to bind. bind checks five ids in a fixed order and builds the holder only
 * when every one is present. A NullPointerException with the first missing id's resource name is
 * thrown otherwise.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.img.round.RoundedImageView;

public final class ItemKeyThemeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchorOrderName;

  @NonNull
  public final RelativeLayout flagBot;

  @NonNull
  public final RelativeLayout publicTxtCheckLayout;

  /**
   * The view found for public_txt_check_right_value is assigned as a RoundedImageView, so a child
   * of another class under that id causes a ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView publicTxtCheckRightValue;

  @NonNull
  public final ImageView selBg;

  private ItemKeyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchorOrderName, @NonNull RelativeLayout flagBot,
      @NonNull RelativeLayout publicTxtCheckLayout,
      @NonNull RoundedImageView publicTxtCheckRightValue, @NonNull ImageView selBg) {
    this.rootView = rootView;
    this.anchorOrderName = anchorOrderName;
    this.flagBot = flagBot;
    this.publicTxtCheckLayout = publicTxtCheckLayout;
    this.publicTxtCheckRightValue = publicTxtCheckRightValue;
    this.selBg = selBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the control of attachToParent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_key_theme, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups in a fixed sequence. If the first four succeed and sel_bg is absent, id
      // equals sel_bg when the block is left, and only that name appears in the error.
      id = R.id.anchor_order_name;
      TextView anchorOrderName = ViewBindings.findChildViewById(rootView, id);
      if (anchorOrderName == null) {
        break missingId;
      }

      id = R.id.flag_bot;
      RelativeLayout flagBot = ViewBindings.findChildViewById(rootView, id);
      if (flagBot == null) {
        break missingId;
      }

      id = R.id.public_txt_check_layout;
      RelativeLayout publicTxtCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicTxtCheckLayout == null) {
        break missingId;
      }

      id = R.id.public_txt_check_right_value;
      RoundedImageView publicTxtCheckRightValue = ViewBindings.findChildViewById(rootView, id);
      if (publicTxtCheckRightValue == null) {
        break missingId;
      }

      id = R.id.sel_bg;
      ImageView selBg = ViewBindings.findChildViewById(rootView, id);
      if (selBg == null) {
        break missingId;
      }

      // All five children are non-null here. The holder keeps each one for the life of the
      // binding.
      return new ItemKeyThemeBinding((ConstraintLayout) rootView, anchorOrderName, flagBot,
          publicTxtCheckLayout, publicTxtCheckRightValue, selBg);
    }
    // Only the first missing view is reported. Later ids are never looked up once a break occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
