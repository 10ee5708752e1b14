/*
 * Gives typed access to the nineteen child views of the activity_vip_sale layout and its
 * ConstraintLayout root. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each required id in a fixed order and passes the results to the private
 * constructor, which stores them in final fields. A binding is built only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first absent id, so callers
 * never hold a partly filled instance.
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

public final class ActivityVipSaleBinding implements ViewBinding {
  /**
   * The layout's top-level view exactly as passed to bind. It is kept private and exposed through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.radio_bt_protocol_login_main. Like every public field here, it is set once in
   * the constructor and is never null in a constructed binding, because bind refuses to build one
   * if any lookup fails.
   */
  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  /**
   * recyclerView and recyclerViewH share the BaseRecyclerView type but come from distinct ids,
   * recyclerView and recyclerView_h, so swapping their lookups would compile and silently exchange
   * them.
   */
  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseRecyclerView recyclerViewH;

  /**
   * The four tv_list_* views are looked up in the order four, one, three, two, which is the order
   * used when reporting a missing one.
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
  public final TextView versionAgreement;

  /**
   * One of two ConstraintLayout children besides the root; bind types each lookup by the field it
   * fills, so a view of another class at vip_agree fails with ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout vipAgree;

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
  public final TextView vipChoicePlayName;

  @NonNull
  public final ConstraintLayout vipChoicePlayType;

  @NonNull
  public final TextView vipEnter;

  @NonNull
  public final ImageView vipPlayIcon;

  @NonNull
  public final ImageView vipSaleClose;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order must match the call
   * at the end of bind; because many neighbouring parameters share a type, such as the runs of
   * TextViews, a swapped pair would compile yet wire the wrong views.
   */
  private ActivityVipSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull BaseRecyclerView recyclerView,
      @NonNull BaseRecyclerView recyclerViewH, @NonNull TextView tvListFour,
      @NonNull TextView tvListOne, @NonNull TextView tvListThree, @NonNull TextView tvListTwo,
      @NonNull TextView versionAgreement, @NonNull ConstraintLayout vipAgree,
      @NonNull TextView vipAgreeFive, @NonNull TextView vipAgreeFour,
      @NonNull TextView vipAgreeOne, @NonNull TextView vipAgreeThree, @NonNull TextView vipAgreeTwo,
      @NonNull TextView vipChoicePlayName, @NonNull ConstraintLayout vipChoicePlayType,
      @NonNull TextView vipEnter, @NonNull ImageView vipPlayIcon, @NonNull ImageView vipSaleClose) {
    this.rootView = rootView;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recyclerView = recyclerView;
    this.recyclerViewH = recyclerViewH;
    this.tvListFour = tvListFour;
    this.tvListOne = tvListOne;
    this.tvListThree = tvListThree;
    this.tvListTwo = tvListTwo;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipAgreeFive = vipAgreeFive;
    this.vipAgreeFour = vipAgreeFour;
    this.vipAgreeOne = vipAgreeOne;
    this.vipAgreeThree = vipAgreeThree;
    this.vipAgreeTwo = vipAgreeTwo;
    this.vipChoicePlayName = vipChoicePlayName;
    this.vipChoicePlayType = vipChoicePlayType;
    this.vipEnter = vipEnter;
    this.vipPlayIcon = vipPlayIcon;
    this.vipSaleClose = vipSaleClose;
  }

  /**
   * Returns the same root given to bind, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root, and the
   * root is left detached for the caller to attach.
   */
  @NonNull
  public static ActivityVipSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is then called on
   * it.
   */
  @NonNull
  public static ActivityVipSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of this layout's
    // root, and bind would search and cast the wrong view. Passing parent still lets the root get
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_vip_sale, parent, false);
    // Attaching happens before bind, so if bind then throws, root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are absent, only the first in this order is reported. For example, with
   * recyclerView missing, id stays at R.id.recyclerView and the break skips all seventeen later
   * lookups.
   */
  @NonNull
  public static ActivityVipSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Each lookup searches beneath rootView for the given id and yields null when nothing
      // matches, which is what each break tests.
      id = R.id.radio_bt_protocol_login_main;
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

      id = R.id.vip_choice_play_name;
      TextView vipChoicePlayName = ViewBindings.findChildViewById(rootView, id);
      if (vipChoicePlayName == null) {
        break missingId;
      }

      id = R.id.vip_choice_play_type;
      ConstraintLayout vipChoicePlayType = ViewBindings.findChildViewById(rootView, id);
      if (vipChoicePlayType == null) {
        break missingId;
      }

      id = R.id.vip_enter;
      TextView vipEnter = ViewBindings.findChildViewById(rootView, id);
      if (vipEnter == null) {
        break missingId;
      }

      id = R.id.vipPlayIcon;
      ImageView vipPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipPlayIcon == null) {
        break missingId;
      }

      id = R.id.vip_sale_close;
      ImageView vipSaleClose = ViewBindings.findChildViewById(rootView, id);
      if (vipSaleClose == null) {
        break missingId;
      }

      // rootView is cast only after all nineteen lookups succeed, so a root of another type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityVipSaleBinding((ConstraintLayout) rootView, radioBtProtocolLoginMain,
          recyclerView, recyclerViewH, tvListFour, tvListOne, tvListThree, tvListTwo,
          versionAgreement, vipAgree, vipAgreeFive, vipAgreeFour, vipAgreeOne, vipAgreeThree,
          vipAgreeTwo, vipChoicePlayName, vipChoicePlayType, vipEnter, vipPlayIcon, vipSaleClose);
    }
    // id always holds an R.id constant, so the name resolves, e.g.
    // "com.galrovex.loverkeyboard:id/vip_enter".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull promise on bind's
    // return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
