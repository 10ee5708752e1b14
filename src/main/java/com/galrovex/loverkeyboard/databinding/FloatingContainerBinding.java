/*
 * Binds the floating_container layout, whose root LinearLayout holds a ComposingView child. bind
 * finds the composing view by id and uses the root itself for the container field, so that field
 * and getRoot return the same object.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.pinyin.ComposingView;
import com.galrovex.loverkeyboard.R;

/**
 * Inflates
 * {@link R.layout#floating_container}
 */
public final class FloatingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposingView composingView;

  @NonNull
  public final LinearLayout floatingContainer;

  private FloatingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ComposingView composingView, @NonNull LinearLayout floatingContainer) {
    this.rootView = rootView;
    this.composingView = composingView;
    this.floatingContainer = floatingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composing_view;
      ComposingView composingView = ViewBindings.findChildViewById(rootView, id);
      if (composingView == null) {
        break missingId;
      }

      // No id lookup here: the container is the root, which findChildViewById would not match, so
      // the root is cast and stored twice.
      LinearLayout floatingContainer = (LinearLayout) rootView;

      return new FloatingContainerBinding((LinearLayout) rootView, composingView,
          floatingContainer);
    }
    // Reached only when composing_view is absent, since it is the sole id checked in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
