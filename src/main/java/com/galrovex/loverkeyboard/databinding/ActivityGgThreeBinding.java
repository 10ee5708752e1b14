/*
 * Holds typed references to five required views of the activity_gg_three layout: two image views
 * and three container views, under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, or bind is called on an existing tree. bind looks up iv_1, iv_gif1, layout, main_layout
 * and talk_main in that order and throws at the first missing one. layout, main_layout and
 * talk_main are also required by ActivityGgBinding, which stores them under the same field names.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ActivityGgThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivGif1;

  /**
   * Holds the view with id R.id.layout; the constructor parameter and the local in bind call it
   * layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout talkMain;

  /**
   * Called only from bind once all five lookups have succeeded. The ImageView pair and the layout
   * arguments are positional, so their order must match the call in bind.
   */
  private ActivityGgThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivGif1, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout mainLayout, @NonNull ConstraintLayout talkMain) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivGif1 = ivGif1;
    this.layout_2 = layout2;
    this.mainLayout = mainLayout;
    this.talkMain = talkMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added before bind runs, so a
   * failed bind leaves it in parent.
   */
  @NonNull
  public static ActivityGgThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gg_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    // Example: if iv_1 and iv_gif1 are found but layout is not, id holds R.id.layout when the
    // block is left, and the message ends in id/layout.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_gif1;
      ImageView ivGif1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.talk_main;
      ConstraintLayout talkMain = ViewBindings.findChildViewById(rootView, id);
      if (talkMain == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so any missing child is reported
      // before a root of the wrong class.
      return new ActivityGgThreeBinding((RelativeLayout) rootView, iv1, ivGif1, layout2,
          mainLayout, talkMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
