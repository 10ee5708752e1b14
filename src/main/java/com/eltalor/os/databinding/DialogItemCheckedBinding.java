/*
 * Inflates the dialog_item_checked layout, whose root is itself a CheckedTextView, and exposes
 * that one view both as the root and as text1. There are no child lookups, so bind can fail only
 * on a null or wrongly typed root.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalor.os.R;

public final class DialogItemCheckedBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private DialogItemCheckedBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemCheckedBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null rootView,
    // and its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same object; the cast throws ClassCastException if the
    // inflated root is not a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new DialogItemCheckedBinding((CheckedTextView) rootView, text1);
  }
}
