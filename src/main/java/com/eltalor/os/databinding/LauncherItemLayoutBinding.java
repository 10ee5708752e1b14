/*
 * Binds the launcher_item_layout: a RelativeLayout root with an image and a title. inflate builds
 * the tree and bind resolves the two children before constructing the holder. The layout_2 field
 * is the root itself, so getRoot and layout_2 return the same object, and only the image and title
 * can be reported missing.
 */
package com.eltalor.os.databinding;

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

import com.eltalor.os.R;

public final class LauncherItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGridaImage;

  @NonNull
  public final TextView itemGridaTitle;

  /**
   * Same object as rootView; bind fills both from the one cast root view.
   */
  @NonNull
  public final RelativeLayout layout_2;

  private LauncherItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGridaImage, @NonNull TextView itemGridaTitle,
      @NonNull RelativeLayout layout_2) {
    this.rootView = rootView;
    this.itemGridaImage = itemGridaImage;
    this.itemGridaTitle = itemGridaTitle;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, reaches bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.launcher_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The image is checked before the title; if both are absent the exception names
      // item_grida_image, because the first break ends the search.
      id = R.id.item_grida_image;
      ImageView itemGridaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGridaImage == null) {
        break missingId;
      }

      id = R.id.item_grida_title;
      TextView itemGridaTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGridaTitle == null) {
        break missingId;
      }

      // No lookup here: the root doubles as layout_2, so no missing-ID case exists for it and only
      // the cast can fail.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

      return new LauncherItemLayoutBinding((RelativeLayout) rootView, itemGridaImage, itemGridaTitle,
          layout_2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
