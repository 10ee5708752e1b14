/*
 * Provides typed fields for the activity_my_key_show layout: a back image, a title text, a
 * recycler, and the two text views show_my_key_add and show_my_key_save. Callers get an instance
 * from inflate, which inflates the layout (attaching only when asked) and then calls bind, or from
 * bind on an existing root. bind checks five children in a fixed order and throws
 * NullPointerException naming the first missing one. Otherwise it constructs the binding, with the
 * root also exposed as activityBg.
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

public final class ActivityMyKeyShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final TextView one;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final TextView showMyKeyAdd;

  @NonNull
  public final TextView showMyKeySave;

  private ActivityMyKeyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull TextView one,
      @NonNull BaseRecyclerView recycler, @NonNull ImageView shopBack,
      @NonNull TextView showMyKeyAdd, @NonNull TextView showMyKeySave) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.one = one;
    this.recycler = recycler;
    this.shopBack = shopBack;
    this.showMyKeyAdd = showMyKeyAdd;
    this.showMyKeySave = showMyKeySave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKeyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKeyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent decides separately whether
    // addView is called.
    View root = inflater.inflate(R.layout.activity_my_key_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKeyShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // looked up.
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

      id = R.id.show_my_key_add;
      TextView showMyKeyAdd = ViewBindings.findChildViewById(rootView, id);
      if (showMyKeyAdd == null) {
        break missingId;
      }

      id = R.id.show_my_key_save;
      // Last lookup; when it succeeds every local is non-null and the constructor below runs.
      TextView showMyKeySave = ViewBindings.findChildViewById(rootView, id);
      if (showMyKeySave == null) {
        break missingId;
      }

      return new ActivityMyKeyShowBinding((ConstraintLayout) rootView, activityBg, one, recycler,
          shopBack, showMyKeyAdd, showMyKeySave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If show_my_key_add and show_my_key_save are both missing, only show_my_key_add is reported,
    // because the block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
