/*
 * Binds the LinearLayout root of view_keyboard to its single GridView child, gv_keyboard. inflate
 * builds the view unattached, adds it to parent only when asked, and passes it to bind, which
 * throws a NullPointerException naming gv_keyboard if the child is absent.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyboard;

  private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridView gvKeyboard) {
    this.rootView = rootView;
    this.gvKeyboard = gvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_keyboard;
      GridView gvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gvKeyboard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ViewKeyboardBinding((LinearLayout) rootView, gvKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
