/*
 * Wraps the custom_ai_replay layout in typed references to its views. inflate builds the view tree
 * from that layout resource and hands the root to bind. bind looks up each required child by id in
 * a fixed order and passes them all to the private constructor, which stores them in public final
 * fields. The login_view child is not kept as a plain view but wrapped in its own
 * CustomNoLoginBinding, so its inner view is reached as loginView.goLogin. If a required view is
 * absent, bind stops at the first one missing and throws instead of returning a partly filled
 * object.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

/**
 * Holds the root and a reference to each child view that bind requires. Every field is final and
 * set once, so a binding always reflects the tree it was built from and must be rebuilt if that
 * tree is inflated again.
 */
public final class CustomAiReplayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout because
   * bind casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout flagFour;

  @NonNull
  public final RelativeLayout flagThree;

  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final ImageView ivBnh;

  @NonNull
  public final ImageView ivCloseContent;

  @NonNull
  public final ConstraintLayout keyAiLayout;

  /**
   * A nested binding rather than a view: bind wraps the login_view child with
   * CustomNoLoginBinding.bind, so that included layout's root and its goLogin child are both
   * reachable through this field.
   */
  @NonNull
  public final CustomNoLoginBinding loginView;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final BaseRecyclerView recyclerVip;

  @NonNull
  public final RelativeLayout rlIsNew;

  @NonNull
  public final RelativeLayout rlShowContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView talkShowValue;

  @NonNull
  public final TextView talkShowValueCopy;

  @NonNull
  public final ImageView talkValueClose;

  @NonNull
  public final TextView talkValueEnter;

  @NonNull
  public final TextView talkValueEnterCopy;

  @NonNull
  public final TextView talkValueRemove;

  @NonNull
  public final TextView talkValueSend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toast;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView versionAgreement;

  @NonNull
  public final ConstraintLayout vipAgree;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final TextView vipEnter;

  @NonNull
  public final ConstraintLayout vipMain;

  private CustomAiReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout flagFour, @NonNull RelativeLayout flagThree,
      @NonNull RelativeLayout flagTwo, @NonNull ImageView ivBnh,
      @NonNull ImageView ivCloseContent, @NonNull ConstraintLayout keyAiLayout,
      @NonNull CustomNoLoginBinding loginView, @NonNull CheckBox radioBtProtocolLoginMain,
      @NonNull BaseRecyclerView recycler, @NonNull BaseRecyclerView recyclerVip,
      @NonNull RelativeLayout rlIsNew, @NonNull RelativeLayout rlShowContent,
      @NonNull RecyclerView rvContent, @NonNull TextView subtitle, @NonNull TextView talkShowValue,
      @NonNull TextView talkShowValueCopy, @NonNull ImageView talkValueClose,
      @NonNull TextView talkValueEnter, @NonNull TextView talkValueEnterCopy,
      @NonNull TextView talkValueRemove, @NonNull TextView talkValueSend, @NonNull TextView title,
      @NonNull TextView toast, @NonNull RelativeLayout toastLayout, @NonNull TextView tvDes,
      @NonNull TextView tvIsNew, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull TextView versionAgreement, @NonNull ConstraintLayout vipAgree,
      @NonNull ImageView vipClose, @NonNull TextView vipEnter, @NonNull ConstraintLayout vipMain) {
    this.rootView = rootView;
    this.flagFour = flagFour;
    this.flagThree = flagThree;
    this.flagTwo = flagTwo;
    this.ivBnh = ivBnh;
    this.ivCloseContent = ivCloseContent;
    this.keyAiLayout = keyAiLayout;
    this.loginView = loginView;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recycler = recycler;
    this.recyclerVip = recyclerVip;
    this.rlIsNew = rlIsNew;
    this.rlShowContent = rlShowContent;
    this.rvContent = rvContent;
    this.subtitle = subtitle;
    this.talkShowValue = talkShowValue;
    this.talkShowValueCopy = talkShowValueCopy;
    this.talkValueClose = talkValueClose;
    this.talkValueEnter = talkValueEnter;
    this.talkValueEnterCopy = talkValueEnterCopy;
    this.talkValueRemove = talkValueRemove;
    this.talkValueSend = talkValueSend;
    this.title = title;
    this.toast = toast;
    this.toastLayout = toastLayout;
    this.tvDes = tvDes;
    this.tvIsNew = tvIsNew;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipClose = vipClose;
    this.vipEnter = vipEnter;
    this.vipMain = vipMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static CustomAiReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAiReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a given parent only supplies layout parameters for
    // the root. Attaching happens separately below, which ensures bind receives the inflated root
    // rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.custom_ai_replay, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so callers wanting attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAiReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so any break leaves id holding the resource id of the
    // first view not found. The statements after this block only run on that path, because the
    // success path returns from inside it.
    missingId: {
      id = R.id.flag_four;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no descendant has the id. The result is assigned to the declared type, so a view of
      // another class under this id throws a ClassCastException here.
      ConstraintLayout flagFour = ViewBindings.findChildViewById(rootView, id);
      if (flagFour == null) {
        break missingId;
      }

      id = R.id.flag_three;
      RelativeLayout flagThree = ViewBindings.findChildViewById(rootView, id);
      if (flagThree == null) {
        break missingId;
      }

      id = R.id.flag_two;
      RelativeLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.iv_bnh;
      ImageView ivBnh = ViewBindings.findChildViewById(rootView, id);
      if (ivBnh == null) {
        break missingId;
      }

      id = R.id.iv_close_content;
      ImageView ivCloseContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseContent == null) {
        break missingId;
      }

      id = R.id.key_ai_layout;
      ConstraintLayout keyAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyAiLayout == null) {
        break missingId;
      }

      id = R.id.login_view;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }
      // This can throw on its own if the included layout lacks goLogin, and the message then names
      // goLogin rather than login_view. It also requires the included root to be a RelativeLayout.
      CustomNoLoginBinding binding_loginView = CustomNoLoginBinding.bind(loginView);

      id = R.id.radio_bt_protocol_login_main;
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      BaseRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.rl_is_new;
      RelativeLayout rlIsNew = ViewBindings.findChildViewById(rootView, id);
      if (rlIsNew == null) {
        break missingId;
      }

      id = R.id.rl_show_content;
      RelativeLayout rlShowContent = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.talk_show_value;
      TextView talkShowValue = ViewBindings.findChildViewById(rootView, id);
      if (talkShowValue == null) {
        break missingId;
      }

      id = R.id.talk_show_value_copy;
      TextView talkShowValueCopy = ViewBindings.findChildViewById(rootView, id);
      if (talkShowValueCopy == null) {
        break missingId;
      }

      id = R.id.talk_value_close;
      ImageView talkValueClose = ViewBindings.findChildViewById(rootView, id);
      if (talkValueClose == null) {
        break missingId;
      }

      id = R.id.talk_value_enter;
      TextView talkValueEnter = ViewBindings.findChildViewById(rootView, id);
      if (talkValueEnter == null) {
        break missingId;
      }

      id = R.id.talk_value_enter_copy;
      TextView talkValueEnterCopy = ViewBindings.findChildViewById(rootView, id);
      if (talkValueEnterCopy == null) {
        break missingId;
      }

      id = R.id.talk_value_remove;
      TextView talkValueRemove = ViewBindings.findChildViewById(rootView, id);
      if (talkValueRemove == null) {
        break missingId;
      }

      id = R.id.talk_value_send;
      TextView talkValueSend = ViewBindings.findChildViewById(rootView, id);
      if (talkValueSend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      RelativeLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_is_new;
      TextView tvIsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNew == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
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

      id = R.id.vip_close;
      ImageView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_enter;
      TextView vipEnter = ViewBindings.findChildViewById(rootView, id);
      if (vipEnter == null) {
        break missingId;
      }

      id = R.id.vipMain;
      ConstraintLayout vipMain = ViewBindings.findChildViewById(rootView, id);
      if (vipMain == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws a ClassCastException if
      // bind is handed a root of another class.
      return new CustomAiReplayBinding((RelativeLayout) rootView, flagFour, flagThree, flagTwo,
          ivBnh, ivCloseContent, keyAiLayout, binding_loginView, radioBtProtocolLoginMain, recycler,
          recyclerVip, rlIsNew, rlShowContent, rvContent, subtitle, talkShowValue,
          talkShowValueCopy, talkValueClose, talkValueEnter, talkValueEnterCopy, talkValueRemove,
          talkValueSend, title, toast, toastLayout, tvDes, tvIsNew, tvNo, tvYes, versionAgreement,
          vipAgree, vipClose, vipEnter, vipMain);
    }
    // Turns the failing id into its full resource name. For example, if tv_des were the first
    // missing view, the message would end with id/tv_des, and views after it in the order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
