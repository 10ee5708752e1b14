/*
 * Holds typed references to the activity_customized_info layout: a ConstraintLayout root with
 * back, fl_main and title. The inflate overloads inflate the layout unattached, add it to the
 * parent on request and pass the root to bind. bind takes activityBg from the root itself, then
 * resolves the three child ids in order and throws a NullPointerException naming the first one it
 * cannot find.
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

/**
 * @noinspection ALL
 */
public final class ActivityCustomizedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView title;

  private ActivityCustomizedInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customized_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is reused as activityBg without a lookup; a root of another type fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      // id is updated before each lookup, so a missing back is reported and fl_main and title are
      // never tried.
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

      return new ActivityCustomizedInfoBinding((ConstraintLayout) rootView, activityBg, back,
          flMain, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
