/*
 * Binds the fragment_login_verification_code layout's six child views, plus its ConstraintLayout
 * root, to typed fields. The inflate overloads build the tree and hand it to bind; bind looks up
 * each id under the root in field order. The first missing id ends the lookup with a
 * NullPointerException that names the resource. Because every field is filled before construction,
 * a caller can use vcivCode3 and the text views right away without null checks.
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
import com.eltalor.view.verificationcode.VerificationCodeInputView;

/**
 * Holds the views of fragment_login_verification_code. vcivCode3 is a VerificationCodeInputView
 * from com.eltalor.view.verificationcode, so that library must be on the classpath for the layout to
 * inflate.
 */
public final class FragmentLoginVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final ImageView ivFragmentStatusPhoneSelfClose;

  @NonNull
  public final TextView smsCode;

  @NonNull
  public final TextView tvGetVerificationCodeToPhone;

  @NonNull
  public final TextView tvSelfPhoneLoginEnter;

  @NonNull
  public final VerificationCodeInputView vcivCode3;

  /**
   * Private, so a binding is never built with views that were not found.
   */
  private FragmentLoginVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flagOne, @NonNull ImageView ivFragmentStatusPhoneSelfClose,
      @NonNull TextView smsCode, @NonNull TextView tvGetVerificationCodeToPhone,
      @NonNull TextView tvSelfPhoneLoginEnter, @NonNull VerificationCodeInputView vcivCode3) {
    this.rootView = rootView;
    this.flagOne = flagOne;
    this.ivFragmentStatusPhoneSelfClose = ivFragmentStatusPhoneSelfClose;
    this.smsCode = smsCode;
    this.tvGetVerificationCodeToPhone = tvGetVerificationCodeToPhone;
    this.tvSelfPhoneLoginEnter = tvSelfPhoneLoginEnter;
    this.vcivCode3 = vcivCode3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The code adds the root itself when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks out of this block with id holding the failing resource, and the
    // code after the block turns it into an error.
    missingId: {
      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.iv_fragment_status_phone_self_close;
      ImageView ivFragmentStatusPhoneSelfClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStatusPhoneSelfClose == null) {
        break missingId;
      }

      id = R.id.sms_code;
      TextView smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code_to_phone;
      TextView tvGetVerificationCodeToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCodeToPhone == null) {
        break missingId;
      }

      id = R.id.tv_self_phone_login_enter;
      TextView tvSelfPhoneLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPhoneLoginEnter == null) {
        break missingId;
      }

      // The result is cast to VerificationCodeInputView on assignment. A view of another type
      // under vciv_code3 therefore throws ClassCastException instead of the missing-view error.
      id = R.id.vciv_code3;
      VerificationCodeInputView vcivCode3 = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode3 == null) {
        break missingId;
      }

      // Only reached once all six lookups are non-null. Adjacent TextView parameters mean a
      // misordered argument would compile but bind the wrong view.
      return new FragmentLoginVerificationCodeBinding((ConstraintLayout) rootView, flagOne,
          ivFragmentStatusPhoneSelfClose, smsCode, tvGetVerificationCodeToPhone,
          tvSelfPhoneLoginEnter, vcivCode3);
    }
    // Names the missing view by resource name so the failure shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
