/*
 * Wraps a list-item layout whose root is itself an AutoScaleTextView, and gives callers that view
 * as both the root and text1. Inflate creates the view and passes it to bind, which only checks
 * for null and casts, with no child lookups.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.popup.AutoScaleTextView;

public final class SdkItemListAlphaSymbolNoramlBinding implements ViewBinding {
  @NonNull
  private final AutoScaleTextView rootView;

  @NonNull
  public final AutoScaleTextView text1;

  private SdkItemListAlphaSymbolNoramlBinding(@NonNull AutoScaleTextView rootView,
      @NonNull AutoScaleTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AutoScaleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_item_list_alpha_symbol_noraml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemListAlphaSymbolNoramlBinding bind(@NonNull View rootView) {
    // A null root fails at once with a short message, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, so a change made through one shows through the
    // other.
    AutoScaleTextView text1 = (AutoScaleTextView) rootView;

    return new SdkItemListAlphaSymbolNoramlBinding((AutoScaleTextView) rootView, text1);
  }
}
