/*
 * Holds typed references to the activity_cus_history layout: a ConstraintLayout root with
 * recycler, shop_back and shop_one. The inflate overloads inflate the layout unattached, attach it
 * on request and pass the root to bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

/**
 * @noinspection ALL
 */
public final class ActivityCusHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final RelativeLayout shopOne;

  private ActivityCusHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView recycler, @NonNull ImageView shopBack,
      @NonNull RelativeLayout shopOne) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.shopBack = shopBack;
    this.shopOne = shopOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cus_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so the error names the failing view; after a miss the
      // later lookups do not run.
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

      id = R.id.shop_one;
      RelativeLayout shopOne = ViewBindings.findChildViewById(rootView, id);
      if (shopOne == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityCusHistoryBinding((ConstraintLayout) rootView, recycler, shopBack,
          shopOne);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
