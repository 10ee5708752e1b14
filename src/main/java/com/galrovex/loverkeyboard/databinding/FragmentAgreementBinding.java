/*
 * Binds the fragment_agreement layout, a RelativeLayout root holding a CircleProgressView and a
 * WebView. bind requires both children by id and stores the root a second time in layout_2, so
 * layout_2 and getRoot refer to the same view.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.progress.CircleProgressView;

/**
 * Inflates
 * {@link R.layout#fragment_agreement}
 */
public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleProgress;

  /**
   * Same object as the root. It is not looked up by id because findChildViewById searches only
   * children.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final WebView wvContent;

  private FragmentAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull RelativeLayout layout_2,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.layout_2 = layout_2;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind runs on the new root. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // circle_progress is checked first, so if both children are missing, the exception names
    // circle_progress.
    missingId: {
      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before wv_content is checked.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentAgreementBinding((RelativeLayout) rootView, circleProgress, layout2,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
