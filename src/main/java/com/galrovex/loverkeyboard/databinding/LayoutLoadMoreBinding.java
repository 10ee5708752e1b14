/*
 * Gives typed access to the load-more footer layout: its LinearLayout root, a CircleProgressView
 * and a TextView. inflate builds the tree and hands it to bind, which checks the two children by
 * id and throws a NullPointerException naming the first one absent.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.progress.CircleProgressView;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout footLoadLayout;

  @NonNull
  public final CircleProgressView loadPro;

  @NonNull
  public final TextView loadTv;

  private LayoutLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footLoadLayout, @NonNull CircleProgressView loadPro,
      @NonNull TextView loadTv) {
    this.rootView = rootView;
    this.footLoadLayout = footLoadLayout;
    this.loadPro = loadPro;
    this.loadTv = loadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it; addView below does the adding, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as footLoadLayout with no lookup, so this step cannot fail on a missing
      // id; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout footLoadLayout = (LinearLayout) rootView;

      id = R.id.load_pro;
      CircleProgressView loadPro = ViewBindings.findChildViewById(rootView, id);
      if (loadPro == null) {
        break missingId;
      }

      id = R.id.load_tv;
      TextView loadTv = ViewBindings.findChildViewById(rootView, id);
      if (loadTv == null) {
        break missingId;
      }

      return new LayoutLoadMoreBinding((LinearLayout) rootView, footLoadLayout, loadPro, loadTv);
    }
    // Reached only through a break, with id still holding the id that was not found, for example
    // R.id.load_tv when the progress view exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
