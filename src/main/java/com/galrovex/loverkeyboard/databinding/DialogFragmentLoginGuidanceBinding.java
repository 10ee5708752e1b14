/*
 * Gives typed access to the seven required children of the dialog_fragment_login_guidance layout
 * under its RelativeLayout root. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root to bind directly. bind checks the children
 * in declaration order and throws a NullPointerException naming the first absent id. Only when all
 * seven are found does it call the private constructor, which stores them in final fields.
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

public final class DialogFragmentLoginGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogFragmentClose;

  /**
   * This is an ImageView, while the bind-phone binding binds the same id as a TextView; the
   * declared type must match the view in this layout.
   */
  @NonNull
  public final ImageView ivLoginPhoneStatus;

  @NonNull
  public final RelativeLayout layoutLoginWxStatus;

  @NonNull
  public final ConstraintLayout layoutWx;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final TextView tvDialogFragmentTitle;

  @NonNull
  public final TextView versionAgreement;

  /**
   * Only bind calls this, and only with views it has already checked against null.
   */
  private DialogFragmentLoginGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogFragmentClose, @NonNull ImageView ivLoginPhoneStatus,
      @NonNull RelativeLayout layoutLoginWxStatus, @NonNull ConstraintLayout layoutWx,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull TextView tvDialogFragmentTitle,
      @NonNull TextView versionAgreement) {
    this.rootView = rootView;
    this.ivDialogFragmentClose = ivDialogFragmentClose;
    this.ivLoginPhoneStatus = ivLoginPhoneStatus;
    this.layoutLoginWxStatus = layoutLoginWxStatus;
    this.layoutWx = layoutWx;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.tvDialogFragmentTitle = tvDialogFragmentTitle;
    this.versionAgreement = versionAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLoginGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoginGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root even though the
    // root is not attached here.
    View root = inflater.inflate(R.layout.dialog_fragment_login_guidance, parent, false);
    // Calling addView after inflation attaches the root just as attachToRoot true would, but the
    // returned view stays the layout root; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoginGuidanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_dialog_fragment_close;
      ImageView ivDialogFragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogFragmentClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the ImageView type comes from this declaration; a view of
      // another class under this id fails with ClassCastException at this assignment.
      id = R.id.iv_login_phone_status;
      ImageView ivLoginPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhoneStatus == null) {
        break missingId;
      }

      id = R.id.layout_login_wx_status;
      RelativeLayout layoutLoginWxStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWxStatus == null) {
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

      id = R.id.tv_dialog_fragment_title;
      TextView tvDialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFragmentTitle == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast needs the root to be a
      // RelativeLayout.
      return new DialogFragmentLoginGuidanceBinding((RelativeLayout) rootView,
          ivDialogFragmentClose, ivLoginPhoneStatus, layoutLoginWxStatus, layoutWx,
          radioBtProtocolLoginMain, tvDialogFragmentTitle, versionAgreement);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
