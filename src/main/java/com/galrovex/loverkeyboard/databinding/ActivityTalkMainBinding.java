/*
 * Binds activity_talk_main, a LinearLayout root with a back container, a title, a BaseRecyclerView
 * list and a RelativeLayout comment bar with content and send TextViews. Creating the binding
 * through inflate or handing an existing view to bind ends in the same lookup sequence. bind
 * checks six ids in field order, and the first missing one aborts with a NullPointerException that
 * names it. Callers can therefore use every field without null checks.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

public final class ActivityTalkMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * The view with id dialog_comment_content must be a TextView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView dialogCommentContent;

  @NonNull
  public final TextView dialogCommentSend;

  @NonNull
  public final RelativeLayout linearComment;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final TextView title;

  private ActivityTalkMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView dialogCommentContent, @NonNull TextView dialogCommentSend,
      @NonNull RelativeLayout linearComment, @NonNull BaseRecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.dialogCommentContent = dialogCommentContent;
    this.dialogCommentSend = dialogCommentSend;
    this.linearComment = linearComment;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the parent, if given, only supplies layout params. It is
    // attached below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order only decides which id the error names. If both back and title are missing,
      // the message names back, because it is checked first.
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dialog_comment_content;
      TextView dialogCommentContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTalkMainBinding((LinearLayout) rootView, back, dialogCommentContent,
          dialogCommentSend, linearComment, recycler, title);
    }
    // The id left from the failed step is translated to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
