/*
 * Wraps the info_down layout, whose root is a RelativeLayout, in a ViewBinding. Both inflate
 * overloads end in bind, which rejects a null view and casts it to RelativeLayout. The layout
 * exposes no child views, so the binding only holds and returns that root.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrovex.loverkeyboard.R;

public final class InfoDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InfoDownBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and the next step does the attaching; asking to
    // attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.info_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoDownBinding((RelativeLayout) rootView);
  }
}
