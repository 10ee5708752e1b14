/*
 * Gives typed access to the item_shop_nor layout. Its ConstraintLayout root is stored both as the
 * private root and as the public layoutShop. inflate builds the tree and then runs bind, which
 * checks five children in a fixed order and stops at the first one missing with an exception
 * naming it. Adding, removing or renaming these ids in the layout changes what bind requires.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.img.round.RoundedImageView;

public final class ItemShopNorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemShopHead;

  @NonNull
  public final ImageView itemShopState;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemShopNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemShopHead, @NonNull ImageView itemShopState,
      @NonNull ConstraintLayout layoutShop, @NonNull TextView tvNum, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemShopHead = itemShopHead;
    this.itemShopState = itemShopState;
    this.layoutShop = layoutShop;
    this.tvNum = tvNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopNorBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so it gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only informs the layout params, and adding to it is
    // done by the following addView call, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shop_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopNorBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // Lookups go head, state, num, sub-title, title. If item_shop_state is missing, the break
    // happens with id equal to R.id.item_shop_state, and the three text views are never searched.
    missingId: {
      id = R.id.item_shop_head;
      RoundedImageView itemShopHead = ViewBindings.findChildViewById(rootView, id);
      if (itemShopHead == null) {
        break missingId;
      }

      id = R.id.item_shop_state;
      ImageView itemShopState = ViewBindings.findChildViewById(rootView, id);
      if (itemShopState == null) {
        break missingId;
      }

      // layoutShop is the root itself rather than a child lookup, so id keeps the value from the
      // previous step. This cast requires a ConstraintLayout root.
      ConstraintLayout layoutShop = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopNorBinding((ConstraintLayout) rootView, itemShopHead, itemShopState,
          layoutShop, tvNum, tvSubTitle, tvTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
