package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovex.loverkeyboard.R;

/**
 * Holds the views of R.layout.activity_login: the phone and WeChat login buttons, the agreement
 * check box and the agreement text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final RelativeLayout rlBtnPhone;

  @NonNull
  public final RelativeLayout rlBtnWx;

  @NonNull
  public final TextView versionAgreement;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckAgree,
      @NonNull RelativeLayout rlBtnPhone, @NonNull RelativeLayout rlBtnWx,
      @NonNull TextView versionAgreement) {
    this.rootView = rootView;
    this.ckAgree = ckAgree;
    this.rlBtnPhone = rlBtnPhone;
    this.rlBtnWx = rlBtnWx;
    this.versionAgreement = versionAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ck_agree;
      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, id);
      if (ckAgree == null) {
        break missingId;
      }

      id = R.id.rl_btn_phone;
      RelativeLayout rlBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnPhone == null) {
        break missingId;
      }

      id = R.id.rl_btn_wx;
      RelativeLayout rlBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnWx == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, ckAgree, rlBtnPhone, rlBtnWx,
          versionAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
