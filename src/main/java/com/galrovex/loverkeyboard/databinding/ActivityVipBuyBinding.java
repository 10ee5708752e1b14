/*
 * Binds activity_vip_buy, a ConstraintLayout screen with a CheckBox, two BaseRecyclerView lists,
 * an agreement area of several TextViews, a close ImageView and an enter TextView. inflate
 * inflates without attaching, optionally adds the root to a parent, and delegates to bind. Calling
 * bind directly on an already inflated tree skips inflation but keeps the same checks. bind walks
 * twelve ids in a fixed order and throws on the first absent one, naming it, so a returned
 * instance carries twelve non-null views.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

public final class ActivityVipBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseRecyclerView recyclerViewH;

  @NonNull
  public final TextView versionAgreement;

  @NonNull
  public final ConstraintLayout vipAgree;

  /**
   * The five vip_agree_ TextViews are checked in the order five, four, one, three, two. If several
   * are missing, the message names the earliest in that order, for example vip_agree_four before
   * vip_agree_one.
   */
  @NonNull
  public final TextView vipAgreeFive;

  @NonNull
  public final TextView vipAgreeFour;

  @NonNull
  public final TextView vipAgreeOne;

  @NonNull
  public final TextView vipAgreeThree;

  @NonNull
  public final TextView vipAgreeTwo;

  @NonNull
  public final ImageView vipBuyClose;

  @NonNull
  public final TextView vipEnter;

  private ActivityVipBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull BaseRecyclerView recyclerView,
      @NonNull BaseRecyclerView recyclerViewH, @NonNull TextView versionAgreement,
      @NonNull ConstraintLayout vipAgree, @NonNull TextView vipAgreeFive,
      @NonNull TextView vipAgreeFour, @NonNull TextView vipAgreeOne,
      @NonNull TextView vipAgreeThree, @NonNull TextView vipAgreeTwo,
      @NonNull ImageView vipBuyClose, @NonNull TextView vipEnter) {
    this.rootView = rootView;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recyclerView = recyclerView;
    this.recyclerViewH = recyclerViewH;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipAgreeFive = vipAgreeFive;
    this.vipAgreeFour = vipAgreeFour;
    this.vipAgreeOne = vipAgreeOne;
    this.vipAgreeThree = vipAgreeThree;
    this.vipAgreeTwo = vipAgreeTwo;
    this.vipBuyClose = vipBuyClose;
    this.vipEnter = vipEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent only provides
    // layout params, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failed id. For
    // example, with recyclerView present but recyclerView_h absent, the message names
    // recyclerView_h.
    missingId: {
      id = R.id.radio_bt_protocol_login_main;
      // The generic result is assigned to CheckBox, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the null check.
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_h;
      BaseRecyclerView recyclerViewH = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewH == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      id = R.id.vip_agree;
      ConstraintLayout vipAgree = ViewBindings.findChildViewById(rootView, id);
      if (vipAgree == null) {
        break missingId;
      }

      id = R.id.vip_agree_five;
      TextView vipAgreeFive = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeFive == null) {
        break missingId;
      }

      id = R.id.vip_agree_four;
      TextView vipAgreeFour = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeFour == null) {
        break missingId;
      }

      id = R.id.vip_agree_one;
      TextView vipAgreeOne = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeOne == null) {
        break missingId;
      }

      id = R.id.vip_agree_three;
      TextView vipAgreeThree = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeThree == null) {
        break missingId;
      }

      id = R.id.vip_agree_two;
      TextView vipAgreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreeTwo == null) {
        break missingId;
      }

      id = R.id.vip_buy_close;
      ImageView vipBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyClose == null) {
        break missingId;
      }

      id = R.id.vip_enter;
      TextView vipEnter = ViewBindings.findChildViewById(rootView, id);
      if (vipEnter == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all twelve lookups succeeded.
      return new ActivityVipBuyBinding((ConstraintLayout) rootView, radioBtProtocolLoginMain,
          recyclerView, recyclerViewH, versionAgreement, vipAgree, vipAgreeFive, vipAgreeFour,
          vipAgreeOne, vipAgreeThree, vipAgreeTwo, vipBuyClose, vipEnter);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
