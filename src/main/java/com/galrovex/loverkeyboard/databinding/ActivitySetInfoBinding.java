/*
 * Holds typed references to an inflated activity_set_info layout: its root, a back container, a
 * main frame and a title. Callers either go through inflate, which builds the view tree and hands
 * it to bind, or pass an existing tree straight to bind. bind looks up each required child by id
 * and stops with the missing id's resource name. A returned binding therefore never holds a null
 * view.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ActivitySetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up, so
   * it needs no id check.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView title;

  private ActivitySetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull LinearLayout back,
      @NonNull FrameLayout flMain, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.back = back;
    this.flMain = flMain;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, not the parent.
    // With a non-null parent, the root still gets layout params from it. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySetInfoBinding((ConstraintLayout) rootView, activityBg, back, flMain,
          title);
    }
    // The int id left from the failed step becomes its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
