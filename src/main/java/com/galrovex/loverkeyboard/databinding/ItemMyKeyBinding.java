/*
 * Gives typed access to the four required child views of the item_my_key layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and then pass it to bind; bind can
 * also be used alone on a view inflated elsewhere. bind resolves the children one after another
 * and returns a binding only when all four exist; otherwise it throws.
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

public final class ItemMyKeyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView moveCurData;

  @NonNull
  public final RelativeLayout showMyKeyLayout;

  @NonNull
  public final TextView title;

  private ItemMyKeyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView moveCurData, @NonNull RelativeLayout showMyKeyLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.moveCurData = moveCurData;
    this.showMyKeyLayout = showMyKeyLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent, if given, only shapes the layout
    // params. The view is added by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyKeyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // id is updated before each lookup, so on a break it names the child that failed. For example,
    // with img and move_cur_data present and show_my_key_layout absent, the exception reports
    // show_my_key_layout, and title is never searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.move_cur_data;
      ImageView moveCurData = ViewBindings.findChildViewById(rootView, id);
      if (moveCurData == null) {
        break missingId;
      }

      id = R.id.show_my_key_layout;
      RelativeLayout showMyKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMyKeyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new ItemMyKeyBinding((RelativeLayout) rootView, img, moveCurData, showMyKeyLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
