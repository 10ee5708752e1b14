/*
 * Wraps the item_custom_btn layout, exposing its image, title text and inner layout as final
 * fields. inflate creates the tree and hands it to bind. bind looks up three ids under the root
 * and returns a holder only when every one resolves. A missing view stops binding with a
 * NullPointerException naming that id, so a caller never gets a holder with null fields.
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

public final class ItemCustomBtnBinding implements ViewBinding {
  /**
   * The top view of the layout. It must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customBtnImg;

  @NonNull
  public final TextView customBtnTitle;

  @NonNull
  public final RelativeLayout customLayout;

  private ItemCustomBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customBtnImg,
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
  public static ItemCustomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent provide matching layout params. The
    // manual addView below then decides attachment.
    View root = inflater.inflate(R.layout.item_custom_btn, parent, false);
    // This branch dereferences parent, so true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup runs image, then title, then layout. The first null breaks out with id still set to
      // that view's resource.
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

      return new ItemCustomBtnBinding((RelativeLayout) rootView, customBtnImg, customBtnTitle,
          customLayout);
    }
    // The failure path converts the id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
