/*
 * Inflates the dialog_icon_match layout and binds its RelativeLayout root and one required
 * ImageView, exposing the root a second time as text1. inflate delegates to bind, which can only
 * fail on the ImageView lookup.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class DialogIconMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPopGoods;

  @NonNull
  public final RelativeLayout text1;

  private DialogIconMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPopGoods,
      @NonNull RelativeLayout text1) {
    this.rootView = rootView;
    this.imgPopGoods = imgPopGoods;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_icon_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconMatchBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    missingId: {
      id = R.id.img_pop_goods;
      // img_pop_goods is the only child searched, so it is the only ID the error path can report.
      ImageView imgPopGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgPopGoods == null) {
        break missingId;
      }

      // text1 is the root view itself, not a looked-up child, so it can never be missing and
      // refers to the same object as rootView; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout text1 = (RelativeLayout) rootView;

      return new DialogIconMatchBinding((RelativeLayout) rootView, imgPopGoods, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
