/*
 * Inflates the confirm_dialog_pic layout and exposes its LinearLayout root together with four
 * required TextViews. inflate builds the tree and delegates to bind, which resolves each child by
 * ID and throws before construction if any is absent. The binding holds no state beyond these
 * final view references.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class ConfirmDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popSelectOne;

  @NonNull
  public final TextView popSelectTitle;

  @NonNull
  public final TextView popSelectTwo;

  @NonNull
  public final TextView popuSelectCancel;

  private ConfirmDialogPicBinding(@NonNull LinearLayout rootView, @NonNull TextView popSelectOne,
      @NonNull TextView popSelectTitle, @NonNull TextView popSelectTwo,
      @NonNull TextView popuSelectCancel) {
    this.rootView = rootView;
    this.popSelectOne = popSelectOne;
    this.popSelectTitle = popSelectTitle;
    this.popSelectTwo = popSelectTwo;
    this.popuSelectCancel = popuSelectCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root itself rather than the
    // parent, which is what bind expects; attaching, if asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.confirm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogPicBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // The four lookups run in a fixed order and stop at the first null, so only that view is
    // reported; a layout missing both pop_select_two and popu_select_cancel yields a message
    // naming pop_select_two alone.
    missingId: {
      id = R.id.pop_select_one;
      TextView popSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (popSelectOne == null) {
        break missingId;
      }

      id = R.id.pop_select_title;
      TextView popSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (popSelectTitle == null) {
        break missingId;
      }

      id = R.id.pop_select_two;
      TextView popSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (popSelectTwo == null) {
        break missingId;
      }

      id = R.id.popu_select_cancel;
      TextView popuSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (popuSelectCancel == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root type; a different root
      // throws ClassCastException rather than the missing-view exception.
      return new ConfirmDialogPicBinding((LinearLayout) rootView, popSelectOne, popSelectTitle,
          popSelectTwo, popuSelectCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
