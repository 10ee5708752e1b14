/*
 * Inflates the dialog_edit_view layout and binds its ConstraintLayout root, an EditText, a
 * TextView and a nested RelativeLayout. Callers obtain an instance from inflate or from bind on an
 * existing tree, and every public field is non-null once it exists, since construction follows
 * successful lookups of all three children.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class DialogEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogCommentContent;

  @NonNull
  public final TextView dialogCommentSend;

  @NonNull
  public final RelativeLayout linearComment;

  private DialogEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogCommentContent, @NonNull TextView dialogCommentSend,
      @NonNull RelativeLayout linearComment) {
    this.rootView = rootView;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
    this.linearComment = linearComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it;
    // attachToParent true then adds it explicitly and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // Each lookup sets id first, so a failure reports exactly the view that was not found, and
    // later views are skipped; a missing dialog_comment_send, for instance, means linear_comment
    // is never searched.
    missingId: {
      id = R.id.dialog_comment_content;
      EditText dialogCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentContent == null) {
        break missingId;
      }

      id = R.id.dialog_comment_send;
      TextView dialogCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentSend == null) {
        break missingId;
      }

      id = R.id.linear_comment;
      RelativeLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root and throws ClassCastException for
      // any other root type.
      return new DialogEditViewBinding((ConstraintLayout) rootView, dialogCommentContent,
          dialogCommentSend, linearComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
