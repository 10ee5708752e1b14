/*
 * Gives typed access to the item_custom_sgtz layout's image, title text and inner layout. The
 * inflate overloads create the tree and forward it to bind. bind finds each required child by id
 * and constructs the holder once all three exist. Any missing child ends binding with a
 * NullPointerException naming its id, so the fields are never null.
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

public final class ItemCustomSgtzBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customBtnImg;

  @NonNull
  public final TextView customBtnTitle;

  @NonNull
  public final RelativeLayout customLayout;

  private ItemCustomSgtzBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customBtnImg,
      @NonNull TextView customBtnTitle, @NonNull RelativeLayout customLayout) {
    this.rootView = rootView;
    this.customBtnImg = customBtnImg;
    this.customBtnTitle = customBtnTitle;
    this.customLayout = customLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSgtzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSgtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that attachment follows only attachToParent, while a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_custom_sgtz, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSgtzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is image, title, layout. When custom_btn_img itself is absent, the break happens at
      // once and the message names custom_btn_img.
      id = R.id.custom_btn_img;
      ImageView customBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (customBtnImg == null) {
        break missingId;
      }

      id = R.id.custom_btn_title;
      TextView customBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (customBtnTitle == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      RelativeLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      return new ItemCustomSgtzBinding((RelativeLayout) rootView, customBtnImg, customBtnTitle,
          customLayout);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
