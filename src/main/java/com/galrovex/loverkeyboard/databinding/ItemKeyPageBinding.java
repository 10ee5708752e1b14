/*
 * Holds the views of the item_key_page layout: two images, an inner RelativeLayout and a title
 * text. The inflate overloads produce the tree and delegate to bind. bind looks up the four ids in
 * sequence and creates the holder only after every lookup succeeds. The first missing id aborts
 * with a NullPointerException that names it.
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

public final class ItemKeyPageBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to this type unchecked.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView moveCurData;

  @NonNull
  public final RelativeLayout showMyKeyLayout;

  @NonNull
  public final TextView title;

  private ItemKeyPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView moveCurData, @NonNull RelativeLayout showMyKeyLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.moveCurData = moveCurData;
    this.showMyKeyLayout = showMyKeyLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that attachToParent alone controls adding the view, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_key_page, parent, false);
    // addView on a null parent throws, so pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order img, move_cur_data, show_my_key_layout, title. If only title is
      // missing, the first three succeed and the break carries title's id.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.move_cur_data;
      ImageView moveCurData = ViewBindings.findChildViewById(rootView, id);
      if (moveCurData == null) {
        break missingId;
      }

      id = R.id.show_my_key_layout;
      RelativeLayout showMyKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMyKeyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only when all four fields are non-null, which keeps their non-null annotations
      // true.
      return new ItemKeyPageBinding((RelativeLayout) rootView, img, moveCurData, showMyKeyLayout,
          title);
    }
    // Resolves the last assigned id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
