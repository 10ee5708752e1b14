/*
 * Inflates the dialog_up_apk_progress layout and binds its RelativeLayout root with five required
 * children: three TextViews, an ImageView and a NumberProgressBar. Callers reach bind through an
 * inflate overload or directly with an existing tree. bind checks every child before the private
 * constructor runs, so an instance either has all fields non-null or is never created.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;
import com.eltalor.view.progress.NumberProgressBar;

public final class DialogUpApkProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogAlert;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogDownload;

  @NonNull
  public final NumberProgressBar numberbar;

  @NonNull
  public final TextView size;

  private DialogUpApkProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogAlert, @NonNull TextView dialogCancel,
      @NonNull ImageView dialogDownload, @NonNull NumberProgressBar numberbar,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.dialogAlert = dialogAlert;
    this.dialogCancel = dialogCancel;
    this.dialogDownload = dialogDownload;
    this.numberbar = numberbar;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpApkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpApkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the inflater does not attach, and the branch
    // below adds the root itself when asked, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_up_apk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpApkProgressBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // Five lookups run in a fixed order, with id updated before each, so the exception names the
    // first missing view; if dialog_download is absent, numberbar and size are never searched even
    // if they also exist.
    missingId: {
      id = R.id.dialog_alert;
      TextView dialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlert == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_download;
      ImageView dialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownload == null) {
        break missingId;
      }

      id = R.id.numberbar;
      // The lookup returns the NumberProgressBar type directly; a view under this ID of an
      // incompatible type fails at this assignment instead of reaching the missing-view path.
      NumberProgressBar numberbar = ViewBindings.findChildViewById(rootView, id);
      if (numberbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a differently rooted layout throws
      // ClassCastException here after all five children were found.
      return new DialogUpApkProgressBinding((RelativeLayout) rootView, dialogAlert, dialogCancel,
          dialogDownload, numberbar, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
