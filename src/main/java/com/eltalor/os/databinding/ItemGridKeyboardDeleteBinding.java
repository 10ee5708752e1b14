/*
 * Wraps the item_grid_keyboard_delete layout, whose only bound view is its LinearLayout root;
 * inflate produces the view and bind wraps it without any child lookups.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltalor.os.R;

public final class ItemGridKeyboardDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGridKeyboardDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root, not parent; attachment, if
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_keyboard_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding bind(@NonNull View rootView) {
    // The explicit check rejects null with a NullPointerException carrying the message rootView; a
    // root of any other type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGridKeyboardDeleteBinding((LinearLayout) rootView);
  }
}
