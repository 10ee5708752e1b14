/*
 * Inflates the dialog_pic_tool layout and binds a LinearLayout root and three required TextViews.
 * Either inflate overload leads to bind, which checks each child in turn and throws with the first
 * missing ID before any binding is built. The instance holds only these final view references.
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

public final class DialogPicToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popDialogCancel;

  @NonNull
  public final TextView popDialogIconNormal;

  @NonNull
  public final TextView popDialogIconScan;

  private DialogPicToolBinding(@NonNull LinearLayout rootView, @NonNull TextView popDialogCancel,
      @NonNull TextView popDialogIconNormal, @NonNull TextView popDialogIconScan) {
    this.rootView = rootView;
    this.popDialogCancel = popDialogCancel;
    this.popDialogIconNormal = popDialogIconNormal;
    this.popDialogIconScan = popDialogIconScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicToolBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // Lookups go cancel, icon_normal, icon_scan, each first recording its ID in id, so if
    // pop_dialog_icon_normal is absent the message names it and pop_dialog_icon_scan is never
    // searched.
    missingId: {
      id = R.id.pop_dialog_cancel;
      TextView popDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (popDialogCancel == null) {
        break missingId;
      }

      id = R.id.pop_dialog_icon_normal;
      TextView popDialogIconNormal = ViewBindings.findChildViewById(rootView, id);
      if (popDialogIconNormal == null) {
        break missingId;
      }

      id = R.id.pop_dialog_icon_scan;
      TextView popDialogIconScan = ViewBindings.findChildViewById(rootView, id);
      if (popDialogIconScan == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all three
      // children were found.
      return new DialogPicToolBinding((LinearLayout) rootView, popDialogCancel, popDialogIconNormal,
          popDialogIconScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
