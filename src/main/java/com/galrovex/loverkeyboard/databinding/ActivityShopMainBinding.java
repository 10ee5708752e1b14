/*
 * Binds activity_shop_main, a RelativeLayout root holding an app bar, two BaseRecyclerView lists,
 * a RelativeLayout section and several image views, to typed final fields. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and then passes it to bind, so both entry
 * points share the same checks. bind resolves eight child ids in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. A returned binding therefore never
 * holds a null view.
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
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityShopMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout coorAppbarLayout;

  /**
   * publicRecycler and shopFlowLayout have the same type, so only their ids, public_recycler and
   * shop_flow_layout, tell them apart during lookup.
   */
  @NonNull
  public final BaseRecyclerView publicRecycler;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final BaseRecyclerView shopFlowLayout;

  @NonNull
  public final ImageView shopMyKey;

  @NonNull
  public final RelativeLayout shopOne;

  @NonNull
  public final ImageView shopSetCode;

  @NonNull
  public final ImageView shopSetEnter;

  private ActivityShopMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout coorAppbarLayout, @NonNull BaseRecyclerView publicRecycler,
      @NonNull ImageView shopBack, @NonNull BaseRecyclerView shopFlowLayout,
      @NonNull ImageView shopMyKey, @NonNull RelativeLayout shopOne, @NonNull ImageView shopSetCode,
      @NonNull ImageView shopSetEnter) {
    this.rootView = rootView;
    this.coorAppbarLayout = coorAppbarLayout;
    this.publicRecycler = publicRecycler;
    this.shopBack = shopBack;
    this.shopFlowLayout = shopFlowLayout;
    this.shopMyKey = shopMyKey;
    this.shopOne = shopOne;
    this.shopSetCode = shopSetCode;
    this.shopSetEnter = shopSetEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root comes back detached. It is
    // attached just below, and only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, and a break jumps past the return to the throw, where id still
    // names the failed lookup. For example, if the app bar and public_recycler exist but shop_back
    // is absent, id equals R.id.shop_back when the block is left.
    missingId: {
      id = R.id.coor_appbar_layout;
      // The result is assigned to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than yielding null.
      AppBarLayout coorAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (coorAppbarLayout == null) {
        break missingId;
      }

      id = R.id.public_recycler;
      BaseRecyclerView publicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (publicRecycler == null) {
        break missingId;
      }

      id = R.id.shop_back;
      ImageView shopBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBack == null) {
        break missingId;
      }

      id = R.id.shop_flow_layout;
      BaseRecyclerView shopFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopFlowLayout == null) {
        break missingId;
      }

      id = R.id.shop_my_key;
      ImageView shopMyKey = ViewBindings.findChildViewById(rootView, id);
      if (shopMyKey == null) {
        break missingId;
      }

      id = R.id.shop_one;
      RelativeLayout shopOne = ViewBindings.findChildViewById(rootView, id);
      if (shopOne == null) {
        break missingId;
      }

      id = R.id.shop_set_code;
      ImageView shopSetCode = ViewBindings.findChildViewById(rootView, id);
      if (shopSetCode == null) {
        break missingId;
      }

      id = R.id.shop_set_enter;
      ImageView shopSetEnter = ViewBindings.findChildViewById(rootView, id);
      if (shopSetEnter == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException even after every child was found.
      return new ActivityShopMainBinding((RelativeLayout) rootView, coorAppbarLayout,
          publicRecycler, shopBack, shopFlowLayout, shopMyKey, shopOne, shopSetCode, shopSetEnter);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
