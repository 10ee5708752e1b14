/*
 * Wraps the dialog_forgo_sale layout, holding thirteen child views under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind fetches each id in
 * declaration order and hands the complete set to the private constructor. If any lookup yields
 * null, bind throws a NullPointerException naming the first absent id, so no binding is ever built
 * with an empty field.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class DialogForgoSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from R.id.layout, not from an id spelled like the field. Code that searches the dialog
   * by id must use R.id.layout to reach this view.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView personaClose;

  @NonNull
  public final TextView subOk;

  /**
   * The tv_list_* ids are also looked up by ActivityVipSaleBinding. Each bind searches only
   * beneath its own root, so the same id in the two layouts resolves to different views.
   */
  @NonNull
  public final TextView tvListFour;

  @NonNull
  public final TextView tvListOne;

  @NonNull
  public final TextView tvListThree;

  @NonNull
  public final TextView tvListTwo;

  @NonNull
  public final ImageView vipBotBgImg;

  @NonNull
  public final TextView vipDialogTitle;

  @NonNull
  public final TextView vipSaleFlag;

  /**
   * Like every field here, it is set once by the constructor and never null in a constructed
   * binding.
   */
  @NonNull
  public final TextView vipSaleMoney;

  @NonNull
  public final TextView vipTypeTitle;

  /**
   * The parameter layout2 is stored in the field layout_2. Argument order must match the call at
   * the end of bind, because many adjacent parameters are TextViews and a swap would still
   * compile.
   */
  private DialogForgoSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout layout2,
      @NonNull ImageView personaClose, @NonNull TextView subOk, @NonNull TextView tvListFour,
      @NonNull TextView tvListOne, @NonNull TextView tvListThree, @NonNull TextView tvListTwo,
      @NonNull ImageView vipBotBgImg, @NonNull TextView vipDialogTitle,
      @NonNull TextView vipSaleFlag, @NonNull TextView vipSaleMoney, @NonNull TextView vipTypeTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layout_2 = layout2;
    this.personaClose = personaClose;
    this.subOk = subOk;
    this.tvListFour = tvListFour;
    this.tvListOne = tvListOne;
    this.tvListThree = tvListThree;
    this.tvListTwo = tvListTwo;
    this.vipBotBgImg = vipBotBgImg;
    this.vipDialogTitle = vipDialogTitle;
    this.vipSaleFlag = vipSaleFlag;
    this.vipSaleMoney = vipSaleMoney;
    this.vipTypeTitle = vipTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogForgoSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent rather than the dialog's
    // root, and bind would then work on parent. Passing parent still lets the root get layout
    // params suited to it.
    View root = inflater.inflate(R.layout.dialog_forgo_sale, parent, false);
    // A true attachToParent with a null parent throws at addView. Attaching precedes bind, so a
    // later lookup failure leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are absent, only the first in this order is reported. For example, with
   * persona_close and sub_ok both missing, id stops at R.id.persona_close and the last ten lookups
   * never run.
   */
  @NonNull
  public static DialogForgoSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This lookup's local variable is layout2, while the id it reads is R.id.layout.
      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.persona_close;
      ImageView personaClose = ViewBindings.findChildViewById(rootView, id);
      if (personaClose == null) {
        break missingId;
      }

      id = R.id.sub_ok;
      TextView subOk = ViewBindings.findChildViewById(rootView, id);
      if (subOk == null) {
        break missingId;
      }

      id = R.id.tv_list_four;
      TextView tvListFour = ViewBindings.findChildViewById(rootView, id);
      if (tvListFour == null) {
        break missingId;
      }

      id = R.id.tv_list_one;
      TextView tvListOne = ViewBindings.findChildViewById(rootView, id);
      if (tvListOne == null) {
        break missingId;
      }

      id = R.id.tv_list_three;
      TextView tvListThree = ViewBindings.findChildViewById(rootView, id);
      if (tvListThree == null) {
        break missingId;
      }

      id = R.id.tv_list_two;
      TextView tvListTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvListTwo == null) {
        break missingId;
      }

      id = R.id.vip_bot_bg_img;
      ImageView vipBotBgImg = ViewBindings.findChildViewById(rootView, id);
      if (vipBotBgImg == null) {
        break missingId;
      }

      id = R.id.vip_dialog_title;
      TextView vipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogTitle == null) {
        break missingId;
      }

      id = R.id.vip_sale_flag;
      TextView vipSaleFlag = ViewBindings.findChildViewById(rootView, id);
      if (vipSaleFlag == null) {
        break missingId;
      }

      id = R.id.vip_sale_money;
      TextView vipSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipSaleMoney == null) {
        break missingId;
      }

      id = R.id.vip_type_title;
      TextView vipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new DialogForgoSaleBinding((ConstraintLayout) rootView, contentLayout, layout2,
          personaClose, subOk, tvListFour, tvListOne, tvListThree, tvListTwo, vipBotBgImg,
          vipDialogTitle, vipSaleFlag, vipSaleMoney, vipTypeTitle);
    }
    // id always holds an R.id constant here, e.g. a missing sub_ok reports
    // "com.galrovex.loverkeyboard:id/sub_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
