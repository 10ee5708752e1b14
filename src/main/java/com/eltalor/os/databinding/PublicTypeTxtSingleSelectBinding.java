/*
 * Binds the public_type_txt_single_select layout, a RelativeLayout root with one TextView,
 * public_type_txt_name. inflate creates and optionally attaches the tree, then bind resolves the
 * TextView and builds the holder, throwing if the view is missing.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class PublicTypeTxtSingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView publicTypeTxtName;

  private PublicTypeTxtSingleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView publicTypeTxtName) {
    this.rootView = rootView;
    this.publicTypeTxtName = publicTypeTxtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTypeTxtSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTypeTxtSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root; parent gives layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.public_type_txt_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTypeTxtSingleSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // With a single child, id can only hold public_type_txt_name when the break is taken, so a
    // failure always names that view.
    missingId: {
      id = R.id.public_type_txt_name;
      TextView publicTypeTxtName = ViewBindings.findChildViewById(rootView, id);
      if (publicTypeTxtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PublicTypeTxtSingleSelectBinding((RelativeLayout) rootView, publicTypeTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
