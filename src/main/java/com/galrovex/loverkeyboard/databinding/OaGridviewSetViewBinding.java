/*
 * Binds the oa_gridview_set_view item layout: a RelativeLayout root, which is also exposed as
 * oaItemLayout, and one AppCompatTextView child. inflate builds the tree and passes it to bind,
 * which looks up the text view and throws a NullPointerException naming it if it is absent.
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

public final class OaGridviewSetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mainSetItemName;

  /**
   * The same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout oaItemLayout;

  private OaGridviewSetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mainSetItemName, @NonNull RelativeLayout oaItemLayout) {
    this.rootView = rootView;
    this.mainSetItemName = mainSetItemName;
    this.oaItemLayout = oaItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaGridviewSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaGridviewSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; parent only supplies layout parameters, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oa_gridview_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaGridviewSetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_set_item_name;
      AppCompatTextView mainSetItemName = ViewBindings.findChildViewById(rootView, id);
      if (mainSetItemName == null) {
        break missingId;
      }

      // Because oaItemLayout is the root itself, main_set_item_name is the only lookup that can
      // fail; this cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout oaItemLayout = (RelativeLayout) rootView;

      return new OaGridviewSetViewBinding((RelativeLayout) rootView, mainSetItemName, oaItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
