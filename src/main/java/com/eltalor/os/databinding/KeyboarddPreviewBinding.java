/*
 * Wraps the keyboardd_preview layout, whose root is a single TextView and the only view this
 * binding exposes; inflate creates it and bind checks for null and casts.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalor.os.R;

public final class KeyboarddPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KeyboarddPreviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboarddPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboarddPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself because attachToRoot is false; addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.keyboardd_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboarddPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the TextView, so any other view type fails here with ClassCastException.
    return new KeyboarddPreviewBinding((TextView) rootView);
  }
}
