/*
 * Builds typed view references for the item_shop_rank layout. It has the same head, state and text
 * views as the other shop items, plus a rank image and a rank text. inflate creates the
 * ConstraintLayout tree and passes it to bind, which verifies eight child ids in order and throws
 * naming the first one missing. The root is reused as layoutShop, so that field and getRoot() are
 * the same object. Callers get a binding only when every field refers to a real view.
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

public final class ItemShopRankBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemShopHead;

  @NonNull
  public final ImageView itemShopRank;

  @NonNull
  public final TextView itemShopRankTv;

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

  private ItemShopRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemShopHead, @NonNull ImageView itemShopRank,
      @NonNull TextView itemShopRankTv, @NonNull ImageView itemShopState,
      @NonNull ConstraintLayout layoutShop, @NonNull TextView tvNum, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemShopHead = itemShopHead;
    this.itemShopRank = itemShopRank;
    this.itemShopRankTv = itemShopRankTv;
    this.itemShopState = itemShopState;
    this.layoutShop = layoutShop;
    this.tvNum = tvNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is the same object as layoutShop.
    return rootView;
  }

  @NonNull
  public static ItemShopRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflater, and the parent only provides layout params. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_shop_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRankBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // Each lookup sets id first, so a break reports the failing child. For example, if
    // item_shop_head and item_shop_rank are found but item_shop_rank_tv is missing, the message
    // names item_shop_rank_tv, and state and the text views are never searched.
    missingId: {
      id = R.id.item_shop_head;
      RoundedImageView itemShopHead = ViewBindings.findChildViewById(rootView, id);
      if (itemShopHead == null) {
        break missingId;
      }

      id = R.id.item_shop_rank;
      ImageView itemShopRank = ViewBindings.findChildViewById(rootView, id);
      if (itemShopRank == null) {
        break missingId;
      }

      id = R.id.item_shop_rank_tv;
      TextView itemShopRankTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShopRankTv == null) {
        break missingId;
      }

      id = R.id.item_shop_state;
      ImageView itemShopState = ViewBindings.findChildViewById(rootView, id);
      if (itemShopState == null) {
        break missingId;
      }

      // The layoutShop view is the root itself rather than a child lookup, so no id is checked for
      // it. The cast throws if the root is not a ConstraintLayout.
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

      // All eight views have been found by this point, so every public field is non-null.
      return new ItemShopRankBinding((ConstraintLayout) rootView, itemShopHead, itemShopRank,
          itemShopRankTv, itemShopState, layoutShop, tvNum, tvSubTitle, tvTitle);
    }
    // The exception carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
