/*
 * Binds the method_layout: a LinearLayout root containing a TextView (dialog), an EditText
 * (dialogCommentContent), a second TextView (dialogCommentSend) and a RelativeLayout
 * (linearComment). inflate builds the tree and passes it to bind, which resolves the four children
 * in that order. bind either returns a complete holder or throws naming the first missing ID, so
 * every public field is non-null once construction succeeds.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class MethodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.dialog_, whose resource name ends in an underscore that the field name drops.
   */
  @NonNull
  public final TextView dialog;

  @NonNull
  public final EditText dialogCommentContent;

  @NonNull
  public final TextView dialogCommentSend;

  @NonNull
  public final RelativeLayout linearComment;

  private MethodLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialog,
      @NonNull EditText dialogCommentContent, @NonNull TextView dialogCommentSend,
      @NonNull RelativeLayout linearComment) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
    this.linearComment = linearComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned view is the layout root; attachment is a
    // separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.method_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Example: if dialog_ is found but dialog_comment_content is not, id holds
      // dialog_comment_content at the break and the message gives its full name from
      // getResourceName, in package:type/entry form.
      id = R.id.dialog_;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_comment_content;
      // Assigned directly to EditText, so a view with this ID of another type throws
      // ClassCastException rather than being reported missing.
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

      return new MethodLayoutBinding((LinearLayout) rootView, dialog, dialogCommentContent,
          dialogCommentSend, linearComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
