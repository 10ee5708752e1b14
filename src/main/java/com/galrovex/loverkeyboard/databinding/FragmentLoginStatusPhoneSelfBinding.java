/*
 * Binds the nine named views of the fragment_login_status_phone_self layout, a ConstraintLayout
 * root, to public final fields. Either inflate overload builds the tree and passes its root to
 * bind, or bind can be called on a tree that is already inflated. bind finds each view in a fixed
 * order and stops at the first one absent with a NullPointerException. This means a caller either
 * gets a fully populated binding or none at all. The binding only holds references; it neither
 * reads nor changes the state of any view, including the radio button's checked state.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentLoginStatusPhoneSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final TextView flagThree;

  @NonNull
  public final TextView flagTwo;

  @NonNull
  public final ImageView ivFragmentStatusPhoneSelfClose;

  @NonNull
  public final RadioButton radioBtProtocolLoginMain;

  @NonNull
  public final TextView tvAgreementPhoneLogin;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvPhoneSelf;

  @NonNull
  public final TextView tvSelfPhoneLoginEnter;

  /**
   * Private: instances come only from bind, which has already checked each of the nine views for
   * null.
   */
  private FragmentLoginStatusPhoneSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flagOne, @NonNull TextView flagThree, @NonNull TextView flagTwo,
      @NonNull ImageView ivFragmentStatusPhoneSelfClose,
      @NonNull RadioButton radioBtProtocolLoginMain, @NonNull TextView tvAgreementPhoneLogin,
      @NonNull TextView tvOtherPhoneLogin, @NonNull TextView tvPhoneSelf,
      @NonNull TextView tvSelfPhoneLoginEnter) {
    this.rootView = rootView;
    this.flagOne = flagOne;
    this.flagThree = flagThree;
    this.flagTwo = flagTwo;
    this.ivFragmentStatusPhoneSelfClose = ivFragmentStatusPhoneSelfClose;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.tvAgreementPhoneLogin = tvAgreementPhoneLogin;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvPhoneSelf = tvPhoneSelf;
    this.tvSelfPhoneLoginEnter = tvSelfPhoneLoginEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStatusPhoneSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStatusPhoneSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly. When it is false, parent only informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_status_phone_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStatusPhoneSelfBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects the lookups. Any null breaks out with id set to the failing
    // resource, so the code after the block needs no other state to build its message.
    missingId: {
      // flag_one, flag_two and iv_fragment_status_phone_self_close also appear in other layouts.
      // The lookups search only beneath rootView, so each binding gets the views of its own tree.
      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_three;
      TextView flagThree = ViewBindings.findChildViewById(rootView, id);
      if (flagThree == null) {
        break missingId;
      }

      id = R.id.flag_two;
      TextView flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.iv_fragment_status_phone_self_close;
      ImageView ivFragmentStatusPhoneSelfClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStatusPhoneSelfClose == null) {
        break missingId;
      }

      id = R.id.radio_bt_protocol_login_main;
      // findChildViewById is generic, and its result is cast to RadioButton on assignment. A view
      // found under this id with an unrelated type throws ClassCastException instead of taking the
      // missing-view path.
      RadioButton radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.tv_agreement_phone_login;
      TextView tvAgreementPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_phone_login;
      TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_self;
      TextView tvPhoneSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSelf == null) {
        break missingId;
      }

      id = R.id.tv_self_phone_login_enter;
      TextView tvSelfPhoneLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPhoneLoginEnter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters are all TextView
      // and a swap would still compile.
      return new FragmentLoginStatusPhoneSelfBinding((ConstraintLayout) rootView, flagOne,
          flagThree, flagTwo, ivFragmentStatusPhoneSelfClose, radioBtProtocolLoginMain,
          tvAgreementPhoneLogin, tvOtherPhoneLogin, tvPhoneSelf, tvSelfPhoneLoginEnter);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
