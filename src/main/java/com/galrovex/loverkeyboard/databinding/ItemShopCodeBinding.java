/*
 * Holds typed views for the item_shop_code layout, whose root is a ConstraintLayout that also
 * serves as the layoutShop field. inflate creates the tree and hands it to bind, which searches
 * for five child ids in order and throws on the first one missing. Because layoutShop is taken
 * from the root instead of being looked up, layoutShop and getRoot() return the same object.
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

public final class ItemShopCodeBinding implements ViewBinding {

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

  private ItemShopCodeBinding(@NonNull ConstraintLayout rootView,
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
    // The same instance is also exposed as layoutShop.
    return rootView;
  }

  @NonNull
  public static ItemShopCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false for the inflater so that the parent contributes layout params only.
    // Adding to the parent is done explicitly below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCodeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // A break leaves id set to the lookup that failed. For example, if item_shop_head and
    // item_shop_state exist but tv_num does not, the exception names tv_num.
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

      // The layoutShop view is the root itself, so no lookup is done and id is not changed here. A
      // ClassCastException is thrown if the root is not a ConstraintLayout.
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

      return new ItemShopCodeBinding((ConstraintLayout) rootView, itemShopHead, itemShopState,
          layoutShop, tvNum, tvSubTitle, tvTitle);
    }
    // The resource name of the failed id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
