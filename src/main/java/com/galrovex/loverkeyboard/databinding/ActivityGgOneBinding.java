/*
 * Holds typed references to the two required image views of the activity_gg_one layout, whose root
 * is a RelativeLayout. The inflate methods create the tree and pass it to bind. bind finds iv_1
 * and then iv_gif1 and returns a binding only if both exist; otherwise it throws, naming the first
 * missing id.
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

public final class ActivityGgOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivGif1;

  private ActivityGgOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivGif1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivGif1 = ivGif1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached before bind checks
   * its children.
   */
  @NonNull
  public static ActivityGgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gg_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    // If iv_1 is missing, id still equals R.id.iv_1 at the break, and the exception names iv_1
    // even if iv_gif1 is missing too.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_gif1;
      ImageView ivGif1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, so a root of another class throws
      // ClassCastException only after both lookups succeed.
      return new ActivityGgOneBinding((RelativeLayout) rootView, iv1, ivGif1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
