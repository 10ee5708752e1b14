/*
 * Binds the dialog_fragment_match_agree layout: a ConstraintLayout root holding a LinearLayout, a
 * RelativeLayout, a TextView and a WebView, each of them required. inflate creates the view tree,
 * and bind collects the four children by id in the order back, layout, title, wv_content. It stops
 * with a NullPointerException at the first one not present.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class DialogFragmentMatchAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Set from the child whose id is layout; here it is a RelativeLayout, while the confirm
   * binding's field of the same name is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView wvContent;

  private DialogFragmentMatchAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull RelativeLayout layout_2, @NonNull TextView title,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.back = back;
    this.layout_2 = layout_2;
    this.title = title;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMatchAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a parent; the three-argument form
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMatchAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_match_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMatchAgreeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // The WebView is bound like any other child; nothing in this class loads content into it.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The local layout becomes the layout_2 field, and the root cast needs a ConstraintLayout.
      return new DialogFragmentMatchAgreeBinding((ConstraintLayout) rootView, back, layout, title,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
