/*
 * Binds the item_custom_btn_sel layout: a close icon, an image, a title text and an inner layout,
 * all held in final fields. The two inflate overloads differ only in parent and attachment
 * handling, and both end in bind. bind resolves the four ids one after another and builds the
 * holder only if all are present. Otherwise it throws a NullPointerException carrying the name of
 * the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ItemCustomBtnSelBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot. bind requires it to be a RelativeLayout
   * and casts it without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView customBtnClose;

  @NonNull
  public final ImageView customBtnImg;

  @NonNull
  public final TextView customBtnTitle;

  @NonNull
  public final RelativeLayout customLayout;

  private ItemCustomBtnSelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView customBtnClose, @NonNull ImageView customBtnImg,
      @NonNull TextView customBtnTitle, @NonNull RelativeLayout customLayout) {
    this.rootView = rootView;
    this.customBtnClose = customBtnClose;
    this.customBtnImg = customBtnImg;
    this.customBtnTitle = customBtnTitle;
    this.customLayout = customLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBtnSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBtnSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, because attach is false. The view joins the parent
    // solely through the addView below.
    View root = inflater.inflate(R.layout.item_custom_btn_sel, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBtnSelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Four lookups in a fixed order. If, say, close and img resolve but custom_btn_title does
      // not, the break leaves id equal to custom_btn_title, and the last lookup is never made.
      id = R.id.custom_btn_close;
      AppCompatImageView customBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (customBtnClose == null) {
        break missingId;
      }

      id = R.id.custom_btn_img;
      ImageView customBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (customBtnImg == null) {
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

      // This is reached only when none of the four lookups returned null, matching the non-null
      // field annotations.
      return new ItemCustomBtnSelBinding((RelativeLayout) rootView, customBtnClose, customBtnImg,
          customBtnTitle, customLayout);
    }
    // The failure path builds the message from the resource name of whichever id was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
