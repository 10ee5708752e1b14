/*
 * Binds the views of the fragment_login_status_phone_other layout to typed fields, so callers can
 * use them without looking each one up. A caller gets an instance from either inflate overload,
 * which builds the view tree and passes its root to bind. A caller that already has an inflated
 * tree can call bind directly. bind resolves every field before the constructor runs, so no field
 * of a finished instance is null.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentLoginStatusPhoneOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhoneOther;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final ImageView ivFragmentStatusPhoneSelfClose;

  @NonNull
  public final TextView tvOtherPhoneLoginEnter;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentLoginStatusPhoneOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhoneOther, @NonNull TextView flagOne, @NonNull RelativeLayout flagTwo,
      @NonNull ImageView ivFragmentStatusPhoneSelfClose, @NonNull TextView tvOtherPhoneLoginEnter) {
    this.rootView = rootView;
    this.etPhoneOther = etPhoneOther;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.ivFragmentStatusPhoneSelfClose = ivFragmentStatusPhoneSelfClose;
    this.tvOtherPhoneLoginEnter = tvOtherPhoneLoginEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStatusPhoneOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStatusPhoneOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand afterwards, and parent must then be non-null or addView throws NullPointerException.
    // Passing parent still lets the root get layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_login_status_phone_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStatusPhoneOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found. The ids are checked in field order, so if two views are missing, the error
    // names the one that comes first in this sequence.
    missingId: {
      id = R.id.et_phone_other;
      EditText etPhoneOther = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOther == null) {
        break missingId;
      }

      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_two;
      RelativeLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.iv_fragment_status_phone_self_close;
      ImageView ivFragmentStatusPhoneSelfClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentStatusPhoneSelfClose == null) {
        break missingId;
      }

      id = R.id.tv_other_phone_login_enter;
      TextView tvOtherPhoneLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhoneLoginEnter == null) {
        break missingId;
      }

      return new FragmentLoginStatusPhoneOtherBinding((ConstraintLayout) rootView, etPhoneOther,
          flagOne, flagTwo, ivFragmentStatusPhoneSelfClose, tvOtherPhoneLoginEnter);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
