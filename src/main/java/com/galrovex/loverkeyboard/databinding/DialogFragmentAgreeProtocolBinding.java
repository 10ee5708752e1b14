/*
 * Binds the dialog_fragment_agree_protocol layout. Its root is a RelativeLayout rather than a
 * ConstraintLayout, and beneath it sit one ConstraintLayout and four TextViews. inflate builds the
 * tree and calls bind, which looks the five ids up in order and builds the binding only when all
 * are found. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class DialogFragmentAgreeProtocolBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the other bindings' roots; getRoot returns that type, and bind
   * casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutWx;

  @NonNull
  public final TextView popDialogCancel;

  @NonNull
  public final TextView popDialogOk;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the five children in declaration order after casting the root.
   */
  private DialogFragmentAgreeProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutWx, @NonNull TextView popDialogCancel,
      @NonNull TextView popDialogOk, @NonNull TextView tvConnect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutWx = layoutWx;
    this.popDialogCancel = popDialogCancel;
    this.popDialogOk = popDialogOk;
    this.tvConnect = tvConnect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's RelativeLayout root, not parent.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreeProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The checks run layout_wx, pop_dialog_cancel, pop_dialog_ok, tv_connect, tv_title, and the
    // first null stops the search. If pop_dialog_ok is absent, for example, id is left at
    // R.id.pop_dialog_ok.
    missingId: {
      id = R.id.layout_wx;
      ConstraintLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.pop_dialog_cancel;
      TextView popDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (popDialogCancel == null) {
        break missingId;
      }

      id = R.id.pop_dialog_ok;
      TextView popDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (popDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens after every lookup succeeds; a root of another type
      // fails here rather than with the missing-view error.
      return new DialogFragmentAgreeProtocolBinding((RelativeLayout) rootView, layoutWx,
          popDialogCancel, popDialogOk, tvConnect, tvTitle);
    }
    // With pop_dialog_ok absent, the resulting message reads "Missing required view with ID:
    // com.galrovex.loverkeyboard:id/pop_dialog_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
