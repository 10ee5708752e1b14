/*
 * Holds typed references to the views of the item_key_vip layout, whose root is a RelativeLayout.
 * Both inflate methods end in bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up all six required children and builds the object only when every one is
 * present. The fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemKeyVipBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView vipFlag;

  @NonNull
  public final TextView vipMoney;

  @NonNull
  public final TextView vipSaleNum;

  @NonNull
  public final TextView vipTitle;

  private ItemKeyVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flag,
      @NonNull RelativeLayout layout, @NonNull TextView vipFlag, @NonNull TextView vipMoney,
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
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which was cast to RelativeLayout when the binding was
    // built.
    return rootView;
  }

  @NonNull
  public static ItemKeyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params; attaching is left to the
    // addView call below. When attachToParent is true, that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyVipBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // Children are looked up in order and the first absent one ends the search. For example, if
    // flag, layout and vip_flag are found but vip_money is not, id still holds R.id.vip_money when
    // the block is left, and that name is the one put in the exception.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemKeyVipBinding((RelativeLayout) rootView, flag, layout, vipFlag, vipMoney,
          vipSaleNum, vipTitle);
    }
    // Converts the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
