/*
 * Binds a RelativeLayout found by R.id.layout and an AppCompatTextView title, as final fields on a
 * RelativeLayout root from R.layout.item_add_create_custom. Both inflate overloads inflate the
 * layout and forward the root to bind. bind searches for both children by id in order and throws
 * naming the first one absent. The root itself is held privately and returned by getRoot.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Binds the views of a layout file into fields.
 */
public final class ItemAddCreateCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root, this is a view looked up under rootView by the id R.id.layout. The field name
   * does not match that id name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final AppCompatTextView publicTxtCheckLeftTitle;

  private ItemAddCreateCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout_2, @NonNull AppCompatTextView publicTxtCheckLeftTitle) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.publicTxtCheckLeftTitle = publicTxtCheckLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCreateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCreateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment follows the flag, and a true flag with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_add_create_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCreateCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id name is layout, not layout_2. A layout that lacks id layout fails here, and the
      // message names layout.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.public_txt_check_left_title;
      AppCompatTextView publicTxtCheckLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTxtCheckLeftTitle == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must still be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ItemAddCreateCustomBinding((RelativeLayout) rootView, layout2,
          publicTxtCheckLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
