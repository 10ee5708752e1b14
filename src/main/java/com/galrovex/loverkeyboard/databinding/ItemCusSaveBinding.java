/*
 * Holds direct references to the views of the item_cus_save layout, so callers can reach the close
 * icon, the title text and the inner layout without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves each required child id in turn and
 * creates the holder only when all three are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ItemCusSaveBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to RelativeLayout, so a layout whose top
   * view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView customBtnClose;

  @NonNull
  public final TextView customBtnTitle;

  @NonNull
  public final RelativeLayout customLayout;

  private ItemCusSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView customBtnClose, @NonNull TextView customBtnTitle,
      @NonNull RelativeLayout customLayout) {
    this.rootView = rootView;
    this.customBtnClose = customBtnClose;
    this.customBtnTitle = customBtnTitle;
    this.customLayout = customLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCusSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCusSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it still supplies layout params for the
    // root. Attaching is then left to the check below.
    View root = inflater.inflate(R.layout.item_cus_save, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCusSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order. For example, if custom_btn_close is found but
      // custom_btn_title is not, id still holds custom_btn_title when the block is left, and that
      // name goes into the error.
      id = R.id.custom_btn_close;
      AppCompatImageView customBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (customBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_btn_title;
      TextView customBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (customBtnTitle == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      RelativeLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      return new ItemCusSaveBinding((RelativeLayout) rootView, customBtnClose, customBtnTitle,
          customLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
