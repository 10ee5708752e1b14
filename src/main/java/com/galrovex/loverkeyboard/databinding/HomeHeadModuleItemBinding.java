/*
 * Binds the single RecyclerView in R.layout.home_head_module_item, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and call bind. bind does one id lookup and either
 * builds the instance or throws with the missing id's resource name. The RecyclerView field and
 * the root are fixed at construction.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Binds the views of a layout file into fields.
 */
public final class HomeHeadModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleBianmingItem;

  private HomeHeadModuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleBianmingItem) {
    this.rootView = rootView;
    this.recycleBianmingItem = recycleBianmingItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It is attached afterwards only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.home_head_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadModuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so a missing recycle_bianming_item is the only
      // missing-view failure bind can report.
      id = R.id.recycle_bianming_item;
      RecyclerView recycleBianmingItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleBianmingItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here.
      return new HomeHeadModuleItemBinding((LinearLayout) rootView, recycleBianmingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
