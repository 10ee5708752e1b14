/*
 * Binds the item_key_talk_cu layout under a ConstraintLayout root, holding an image, a title text,
 * a RelativeLayout and a ProgressBar. inflate builds the tree and bind resolves the four ids in
 * order. The holder is built only when all four resolve. Otherwise a NullPointerException names
 * the first id that could not be found.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ItemKeyTalkCuBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemGridaImage;

  @NonNull
  public final TextView itemGridaTitle;

  /**
   * Holds the view whose id is layout, not layout_2. The constructor parameter is named layout2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ProgressBar loading;

  private ItemKeyTalkCuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemGridaImage, @NonNull TextView itemGridaTitle,
      @NonNull RelativeLayout layout2, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.itemGridaImage = itemGridaImage;
    this.itemGridaTitle = itemGridaTitle;
    this.layout_2 = layout2;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyTalkCuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyTalkCuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends layout params without attaching, since attach is false. attachToParent
    // then decides, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_talk_cu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyTalkCuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, title, layout, loading. For example, when the ProgressBar is missing,
      // the break leaves id as loading.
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

      // The id used here is layout, and the result is stored in the field layout_2.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all four children are found. The root must be a ConstraintLayout or
      // this cast fails.
      return new ItemKeyTalkCuBinding((ConstraintLayout) rootView, itemGridaImage, itemGridaTitle,
          layout2, loading);
    }
    // The failure path reports the resource name of the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
