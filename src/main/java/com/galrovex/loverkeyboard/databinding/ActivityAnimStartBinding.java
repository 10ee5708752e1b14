/*
 * Binds the activity_anim_start layout: it inflates or takes a root view, looks up five required
 * child views by id, and holds them with the root ConstraintLayout. Both inflate methods go
 * through bind. bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.galrovex.loverkeyboard.databinding;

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

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.VideoViewCondition;

public final class ActivityAnimStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animOne;

  @NonNull
  public final TextView animTwo;

  @NonNull
  public final EditText etGetKeyboard;

  @NonNull
  public final VideoViewCondition videoViewPlay;

  @NonNull
  public final RelativeLayout webView;

  private ActivityAnimStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animOne,
      @NonNull TextView animTwo, @NonNull EditText etGetKeyboard,
      @NonNull VideoViewCondition videoViewPlay, @NonNull RelativeLayout webView) {
    this.rootView = rootView;
    this.animOne = animOne;
    this.animTwo = animTwo;
    this.etGetKeyboard = etGetKeyboard;
    this.videoViewPlay = videoViewPlay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added by hand only when asked, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_anim_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it is checked, so after a break the id names the first
    // missing view for the message below.
    missingId: {
      id = R.id.animOne;
      TextView animOne = ViewBindings.findChildViewById(rootView, id);
      if (animOne == null) {
        break missingId;
      }

      id = R.id.animTwo;
      TextView animTwo = ViewBindings.findChildViewById(rootView, id);
      if (animTwo == null) {
        break missingId;
      }

      id = R.id.et_get_keyboard;
      EditText etGetKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (etGetKeyboard == null) {
        break missingId;
      }

      id = R.id.videoViewPlay;
      VideoViewCondition videoViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPlay == null) {
        break missingId;
      }

      id = R.id.webView;
      RelativeLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new ActivityAnimStartBinding((ConstraintLayout) rootView, animOne, animTwo,
          etGetKeyboard, videoViewPlay, webView);
    }
    // getResourceName returns the full resource name, such as package:id/animOne, so the message
    // points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
