/*
 * Holds typed references to the three required image views of the activity_gg_four layout, whose
 * root is a RelativeLayout. Both inflate methods build the tree and hand it to bind; bind can also
 * be called on an existing tree. bind finds iv_1, iv_2 and iv_gif1 in that order and either
 * returns a binding with all three set or throws an exception naming the first id it could not
 * find.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ActivityGgFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivGif1;

  private ActivityGgFourBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivGif1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivGif1 = ivGif1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to parent before bind
   * runs, so a failing bind still leaves the view attached.
   */
  @NonNull
  public static ActivityGgFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gg_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgFourBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    // Example: if iv_1 and iv_2 are found but iv_gif1 is not, id is left at R.id.iv_gif1, and the
    // exception names that id.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_gif1;
      ImageView ivGif1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif1 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a missing id is reported before a root
      // of the wrong class is.
      return new ActivityGgFourBinding((RelativeLayout) rootView, iv1, iv2, ivGif1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
