/*
 * Binds the keyboard_input layout: a LinearLayout root holding a close image, two PpKeyBoardView
 * instances and a top RelativeLayout. inflate creates the view tree, optionally attaches it to a
 * parent and hands it to bind, which resolves all four children in a fixed order before building
 * the holder. Callers then reach the keyboards and the close image through public final fields
 * that never change after construction.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.keyboard.password.PpKeyBoardView;
import com.eltalor.os.R;

public final class KeyboardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PpKeyBoardView keyboardView;

  @NonNull
  public final PpKeyBoardView keyboardViewAbcSym;

  @NonNull
  public final RelativeLayout keyboardViewTopRl;

  private KeyboardInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull PpKeyBoardView keyboardView,
      @NonNull PpKeyBoardView keyboardViewAbcSym, @NonNull RelativeLayout keyboardViewTopRl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.keyboardViewAbcSym = keyboardViewAbcSym;
    this.keyboardViewTopRl = keyboardViewTopRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; parent only
    // contributes layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // id is reassigned before every lookup, so at a break it names the view that was absent.
    // Example: if iv_close and keyboard_view resolve but keyboard_view_abc_sym does not, the
    // message names keyboard_view_abc_sym and keyboard_view_top_rl is never looked up.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The result is assigned straight to PpKeyBoardView, so a view with this ID but another type
      // fails with ClassCastException instead of being reported missing.
      PpKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.keyboard_view_abc_sym;
      PpKeyBoardView keyboardViewAbcSym = ViewBindings.findChildViewById(rootView, id);
      if (keyboardViewAbcSym == null) {
        break missingId;
      }

      id = R.id.keyboard_view_top_rl;
      RelativeLayout keyboardViewTopRl = ViewBindings.findChildViewById(rootView, id);
      if (keyboardViewTopRl == null) {
        break missingId;
      }

      return new KeyboardInputBinding((LinearLayout) rootView, ivClose, keyboardView,
          keyboardViewAbcSym, keyboardViewTopRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
