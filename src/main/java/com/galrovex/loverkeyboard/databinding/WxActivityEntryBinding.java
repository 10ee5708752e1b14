/*
 * Wraps the wx_activity_entry layout, whose binding needs no child lookups: the root
 * ConstraintLayout is the only view exposed, held both as rootView and as layout_2. inflate builds
 * the tree and passes it to bind, which only checks for null and casts.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrovex.loverkeyboard.R;

public final class WxActivityEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the root in bind.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  private WxActivityEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_2) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_activity_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxActivityEntryBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null in both
    // fields; with it, a null root fails at once with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout layout_2 = (ConstraintLayout) rootView;

    return new WxActivityEntryBinding((ConstraintLayout) rootView, layout_2);
  }
}
