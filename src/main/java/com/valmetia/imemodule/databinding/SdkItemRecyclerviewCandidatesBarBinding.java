/*
 * Wraps the candidates-bar item layout, whose whole view is one EmojiTextView exposed as both the
 * root and gvCandidatesBarItem. Inflate hands off to bind, which does no child lookup: it rejects
 * a null root and casts it, so a layout with another root type fails with ClassCastException.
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

public final class SdkItemRecyclerviewCandidatesBarBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView gvCandidatesBarItem;

  private SdkItemRecyclerviewCandidatesBarBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView gvCandidatesBarItem) {
    this.rootView = rootView;
    this.gvCandidatesBarItem = gvCandidatesBarItem;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is set, the root is added
    // to the parent in the next step.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmojiTextView gvCandidatesBarItem = (EmojiTextView) rootView;

    // Both fields receive the same cast view.
    return new SdkItemRecyclerviewCandidatesBarBinding((EmojiTextView) rootView,
        gvCandidatesBarItem);
  }
}
