/*
 * Holds typed references to the item_vip_buy_state layout. It has the same six children as the key
 * VIP item, but its root and nested layout are ConstraintLayouts. Both inflate methods hand the
 * new tree to bind, which looks up the children in order and throws an exception naming the first
 * missing one. The nested layout found by R.id.layout is stored in the field layout_2.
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

public final class ItemVipBuyStateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView vipFlag;

  @NonNull
  public final TextView vipMoney;

  @NonNull
  public final TextView vipSaleNum;

  @NonNull
  public final TextView vipTitle;

  private ItemVipBuyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flag,
      @NonNull ConstraintLayout layout, @NonNull TextView vipFlag, @NonNull TextView vipMoney,
      @NonNull TextView vipSaleNum, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.layout_2 = layout;
    this.vipFlag = vipFlag;
    this.vipMoney = vipMoney;
    this.vipSaleNum = vipSaleNum;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which was cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemVipBuyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBuyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without attaching. The manual addView
    // below handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_buy_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBuyStateBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // The first child that cannot be found ends the block with id still set to it. With flag
    // present and layout missing, for instance, the exception names layout.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.layout;
      // The view with this id must be a ConstraintLayout, because the result is assigned to a
      // ConstraintLayout variable.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      TextView vipFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      id = R.id.vip_money;
      TextView vipMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipMoney == null) {
        break missingId;
      }

      id = R.id.vip_sale_num;
      TextView vipSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (vipSaleNum == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemVipBuyStateBinding((ConstraintLayout) rootView, flag, layout, vipFlag,
          vipMoney, vipSaleNum, vipTitle);
    }
    // The id is reported by its resource name so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
