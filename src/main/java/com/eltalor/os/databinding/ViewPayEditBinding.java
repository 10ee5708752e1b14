/*
 * Binds the LinearLayout root of view_pay_edit to six TextView children, tv_pay1 through tv_pay6,
 * held as public final fields. Callers get a binding from either inflate overload or directly from
 * bind on an existing view. inflate always reaches bind after optionally adding the new view to
 * its parent. bind looks the children up one by one and builds the instance only once every lookup
 * has succeeded.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class ViewPayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPay4;

  @NonNull
  public final TextView tvPay5;

  @NonNull
  public final TextView tvPay6;

  private ViewPayEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay1,
      @NonNull TextView tvPay2, @NonNull TextView tvPay3, @NonNull TextView tvPay4,
      @NonNull TextView tvPay5, @NonNull TextView tvPay6) {
    this.rootView = rootView;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPay4 = tvPay4;
    this.tvPay5 = tvPay5;
    this.tvPay6 = tvPay6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the one just tried; for
    // example, if tv_pay1 to tv_pay3 are found but tv_pay4 is not, the exception reports tv_pay4,
    // and tv_pay5 and tv_pay6 are never searched.
    missingId: {
      id = R.id.tv_pay1;
      TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay1 == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay3;
      TextView tvPay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay3 == null) {
        break missingId;
      }

      id = R.id.tv_pay4;
      TextView tvPay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay4 == null) {
        break missingId;
      }

      id = R.id.tv_pay5;
      TextView tvPay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay5 == null) {
        break missingId;
      }

      id = R.id.tv_pay6;
      TextView tvPay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6 == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast requires a LinearLayout.
      return new ViewPayEditBinding((LinearLayout) rootView, tvPay1, tvPay2, tvPay3, tvPay4,
          tvPay5, tvPay6);
    }
    // The message carries the readable resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
