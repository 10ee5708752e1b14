/*
 * Binds a title TextView and a ProgressBar from R.layout.hometop_girditem_layout, along with a
 * layout_2 reference, on a RelativeLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the two children by id. layout_2 comes from casting the root,
 * not from a lookup, so layout_2 and getRoot refer to the same view. All fields are final and set
 * only in the private constructor.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
public final class HometopGirditemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGridaTitle;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ProgressBar loading;

  private HometopGirditemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGridaTitle, @NonNull RelativeLayout layout_2,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.itemGridaTitle = itemGridaTitle;
    this.layout_2 = layout_2;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometopGirditemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometopGirditemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. It is attached below only when
    // requested, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.hometop_girditem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometopGirditemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_grida_title;
      TextView itemGridaTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGridaTitle == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A non-RelativeLayout root passes the
      // item_grida_title check and then fails here with ClassCastException before loading is
      // looked up.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new HometopGirditemLayoutBinding((RelativeLayout) rootView, itemGridaTitle, layout2,
          loading);
    }
    // Only item_grida_title or loading can end up named here, since layout2 involves no id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
