/*
 * Holds typed references to the views of the dialog_fragment_bind_phone layout, so callers reach
 * them without looking each one up. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind finds nine child views by id in a fixed order and passes them, with the root,
 * to the private constructor. It stops at the first absent child with a NullPointerException
 * naming that id, so a binding exists only once every field has been found. All fields are final
 * and set once, and getRoot returns the RelativeLayout the others were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Instances are immutable holders; every public field is non-null once construction succeeds.
 */
public final class DialogFragmentBindPhoneBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to RelativeLayout; it is the object getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogFragmentClose;

  /**
   * This is a TextView even though its id is iv_login_phone_status; the login guidance binding
   * binds the same id as an ImageView.
   */
  @NonNull
  public final TextView ivLoginPhoneStatus;

  @NonNull
  public final ConstraintLayout layoutWx;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final TextView tvBindOne;

  @NonNull
  public final TextView tvCurDrivcePhone;

  @NonNull
  public final TextView tvDialogFragmentTitle;

  @NonNull
  public final TextView tvEnterOtherPhoneLogin;

  @NonNull
  public final TextView versionAgreement;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogFragmentBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogFragmentClose, @NonNull TextView ivLoginPhoneStatus,
      @NonNull ConstraintLayout layoutWx, @NonNull CheckBox radioBtProtocolLoginMain,
      @NonNull TextView tvBindOne, @NonNull TextView tvCurDrivcePhone,
      @NonNull TextView tvDialogFragmentTitle, @NonNull TextView tvEnterOtherPhoneLogin,
      @NonNull TextView versionAgreement) {
    this.rootView = rootView;
    this.ivDialogFragmentClose = ivDialogFragmentClose;
    this.ivLoginPhoneStatus = ivLoginPhoneStatus;
    this.layoutWx = layoutWx;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.tvBindOne = tvBindOne;
    this.tvCurDrivcePhone = tvCurDrivcePhone;
    this.tvDialogFragmentTitle = tvDialogFragmentTitle;
    this.tvEnterOtherPhoneLogin = tvEnterOtherPhoneLogin;
    this.versionAgreement = versionAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is wanted, so the returned view is the
    // layout's own root rather than the parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBindPhoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id
      // whose view came back null.
      id = R.id.iv_dialog_fragment_close;
      ImageView ivDialogFragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogFragmentClose == null) {
        break missingId;
      }

      id = R.id.iv_login_phone_status;
      TextView ivLoginPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhoneStatus == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      ConstraintLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.radio_bt_protocol_login_main;
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.tv_bind_one;
      TextView tvBindOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOne == null) {
        break missingId;
      }

      id = R.id.tv_cur_drivce_phone;
      TextView tvCurDrivcePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDrivcePhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_fragment_title;
      TextView tvDialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_other_phone_login;
      TextView tvEnterOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new DialogFragmentBindPhoneBinding((RelativeLayout) rootView, ivDialogFragmentClose,
          ivLoginPhoneStatus, layoutWx, radioBtProtocolLoginMain, tvBindOne, tvCurDrivcePhone,
          tvDialogFragmentTitle, tvEnterOtherPhoneLogin, versionAgreement);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view that
    // is missing, for example the entry tv_bind_one when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
