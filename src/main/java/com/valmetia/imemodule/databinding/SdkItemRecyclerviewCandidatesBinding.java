/*
 * Wraps the candidates list item, a layout made of a single EmojiTextView that serves as both the
 * root and gvCandidatesItem. The single-argument inflate passes no parent and no attach. The
 * three-argument inflate inflates the view detached and adds it to the parent when asked. Bind
 * casts the root after a null check.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewCandidatesBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView gvCandidatesItem;

  private SdkItemRecyclerviewCandidatesBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView gvCandidatesItem) {
    this.rootView = rootView;
    this.gvCandidatesItem = gvCandidatesItem;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens here because the item view is the root, so a wrong root type shows up
    // as ClassCastException on this cast.
    EmojiTextView gvCandidatesItem = (EmojiTextView) rootView;

    return new SdkItemRecyclerviewCandidatesBinding((EmojiTextView) rootView, gvCandidatesItem);
  }
}
