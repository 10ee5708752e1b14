/*
 * Holds typed references to the activity_customized_code layout: a ConstraintLayout root, the
 * my_key text, a recycler and the shop_back and shop_one views. The inflate overloads inflate the
 * layout unattached, add it to the parent on request and pass the root to bind. bind takes
 * activityBg from the root itself, then resolves four child ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public final class ActivityCustomizedCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final TextView myKey;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final RelativeLayout shopOne;

  private ActivityCustomizedCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull TextView myKey,
      @NonNull BaseRecyclerView recycler, @NonNull ImageView shopBack,
      @NonNull RelativeLayout shopOne) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.myKey = myKey;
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
  public static ActivityCustomizedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customized_code, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is reused as activityBg without a lookup; a root of another type fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      // If my_key is missing the error names it and recycler, shop_back and shop_one are not
      // checked; each later miss likewise names only itself.
      id = R.id.my_key;
      TextView myKey = ViewBindings.findChildViewById(rootView, id);
      if (myKey == null) {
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

      id = R.id.shop_one;
      RelativeLayout shopOne = ViewBindings.findChildViewById(rootView, id);
      if (shopOne == null) {
        break missingId;
      }

      return new ActivityCustomizedCodeBinding((ConstraintLayout) rootView, activityBg, myKey,
          recycler, shopBack, shopOne);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
