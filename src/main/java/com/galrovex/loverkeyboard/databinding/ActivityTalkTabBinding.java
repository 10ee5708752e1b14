/*
 * Wraps the activity_talk_tab layout and exposes only its root RelativeLayout, with no child
 * fields to look up. inflate builds the tree and passes it to bind, which only checks for null and
 * casts.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrovex.loverkeyboard.R;

public final class ActivityTalkTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTalkTabBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talk_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkTabBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports itself. A root that is
    // not a RelativeLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTalkTabBinding((RelativeLayout) rootView);
  }
}
