/*
 * Wraps the public_type_error layout, exposing only its RelativeLayout root; bind does no child
 * lookups, just a null check and a cast.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalor.os.R;

public final class PublicTypeErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PublicTypeErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTypeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTypeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root rather than parent; attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.public_type_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTypeErrorBinding bind(@NonNull View rootView) {
    // Rejects null up front with a NullPointerException whose message is rootView; other view
    // types fail at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PublicTypeErrorBinding((RelativeLayout) rootView);
  }
}
