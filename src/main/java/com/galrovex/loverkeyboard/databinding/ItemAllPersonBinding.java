/*
 * Binds an ImageView, a RelativeLayout found by R.id.layout and a title TextView from
 * R.layout.item_all_person, all as final fields on a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass it to bind. bind checks the three ids in order and stops at the
 * first one not found. Only a fully resolved set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Binds the views of a layout file into fields.
 */
public final class ItemAllPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPersonAll;

  /**
   * Found by the id R.id.layout under the root, so it is a view distinct from what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView titlePersonAll;

  private ItemAllPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPersonAll,
      @NonNull RelativeLayout layout_2, @NonNull TextView titlePersonAll) {
    this.rootView = rootView;
    this.ivPersonAll = ivPersonAll;
    this.layout_2 = layout_2;
    this.titlePersonAll = titlePersonAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. Attachment happens only when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_person_all, layout, title_person_all. For example, with the image and the
      // title both absent, the message names iv_person_all.
      id = R.id.iv_person_all;
      ImageView ivPersonAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonAll == null) {
        break missingId;
      }

      // This uses the same id name, layout, that other layouts in this package use. The lookup is
      // scoped to this root, so only a view under it can match.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.title_person_all;
      TextView titlePersonAll = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here.
      return new ItemAllPersonBinding((RelativeLayout) rootView, ivPersonAll, layout2,
          titlePersonAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
