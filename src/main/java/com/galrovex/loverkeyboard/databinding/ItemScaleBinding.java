/*
 * Binds the item_scale layout, a RelativeLayout root with three required children: two TextViews
 * and a nested RelativeLayout. The inflate methods inflate and then delegate to bind. bind fails
 * fast with an exception that names the first child it cannot find, so a layout edit that drops or
 * renames one of these ids shows up at bind time.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ItemScaleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scaleBf;

  @NonNull
  public final RelativeLayout scaleLayout;

  @NonNull
  public final TextView scaleTitle;

  private ItemScaleBinding(@NonNull RelativeLayout rootView, @NonNull TextView scaleBf,
      @NonNull RelativeLayout scaleLayout, @NonNull TextView scaleTitle) {
    this.rootView = rootView;
    this.scaleBf = scaleBf;
    this.scaleLayout = scaleLayout;
    this.scaleTitle = scaleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params only. Attachment happens in the next step,
    // and a true attachToParent with a null parent cannot reach addView successfully.
    View root = inflater.inflate(R.layout.item_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and its ID is reported below.
    int id;
    // The lookups run in a fixed order. If scale_bf is found but scale_layout is missing, id is
    // R.id.scale_layout at the break, and scale_title is not checked.
    missingId: {
      id = R.id.scale_bf;
      TextView scaleBf = ViewBindings.findChildViewById(rootView, id);
      if (scaleBf == null) {
        break missingId;
      }

      id = R.id.scale_layout;
      RelativeLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.scale_title;
      TextView scaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new ItemScaleBinding((RelativeLayout) rootView, scaleBf, scaleLayout, scaleTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
