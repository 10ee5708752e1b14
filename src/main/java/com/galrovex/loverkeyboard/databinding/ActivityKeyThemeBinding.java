/*
 * Binds the activity_key_theme layout to typed fields. inflate inflates the layout and passes the
 * root to bind, which looks up one, recycler and shop_back beneath the root. bind then either
 * returns a fully filled binding or throws NullPointerException naming the first missing id. The
 * root ConstraintLayout is stored twice: privately as rootView for getRoot, and publicly as
 * activityBg.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

public final class ActivityKeyThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final TextView one;

  /**
   * A view with the recycler id that is not a BaseRecyclerView makes bind throw ClassCastException
   * at the lookup, not the missing-view exception.
   */
  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ImageView shopBack;

  private ActivityKeyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull TextView one,
      @NonNull BaseRecyclerView recycler, @NonNull ImageView shopBack) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.one = one;
    this.recycler = recycler;
    this.shopBack = shopBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_key_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // activityBg is the root, not a child; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shop_back;
      ImageView shopBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBack == null) {
        break missingId;
      }

      return new ActivityKeyThemeBinding((ConstraintLayout) rootView, activityBg, one, recycler,
          shopBack);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For example, if
    // recycler is absent, one was found and shop_back was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
