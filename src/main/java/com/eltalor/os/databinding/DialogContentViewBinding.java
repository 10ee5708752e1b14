/*
 * Inflates the dialog_content_view layout and exposes a LinearLayout root and four required
 * TextViews. inflate creates the tree and hands it to bind, which looks up each child by ID and
 * either builds the binding or throws naming the first one absent. Nothing is cached beyond the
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

public final class DialogContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popDialogCancel;

  @NonNull
  public final TextView popDialogContent;

  @NonNull
  public final TextView popDialogOk;

  @NonNull
  public final TextView popDialogTitle;

  private DialogContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popDialogCancel, @NonNull TextView popDialogContent,
      @NonNull TextView popDialogOk, @NonNull TextView popDialogTitle) {
    this.rootView = rootView;
    this.popDialogCancel = popDialogCancel;
    this.popDialogContent = popDialogContent;
    this.popDialogOk = popDialogOk;
    this.popDialogTitle = popDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach; the branch below
    // attaches only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // Children are checked in the order cancel, content, ok, title, and id tracks the one being
    // checked; if only pop_dialog_ok is absent, the exception names pop_dialog_ok and
    // pop_dialog_title is never looked up.
    missingId: {
      id = R.id.pop_dialog_cancel;
      TextView popDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (popDialogCancel == null) {
        break missingId;
      }

      id = R.id.pop_dialog_content;
      TextView popDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (popDialogContent == null) {
        break missingId;
      }

      id = R.id.pop_dialog_ok;
      TextView popDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (popDialogOk == null) {
        break missingId;
      }

      id = R.id.pop_dialog_title;
      TextView popDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (popDialogTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here with ClassCastException
      // instead of the missing-view message.
      return new DialogContentViewBinding((LinearLayout) rootView, popDialogCancel, popDialogContent,
          popDialogOk, popDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
