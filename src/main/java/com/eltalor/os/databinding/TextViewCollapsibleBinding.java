/*
 * Binds the text_view_collapsible layout, a LinearLayout root with a single TextView whose ID is
 * mCollapsibleTextView. inflate builds the tree and calls bind, which finds that TextView and
 * throws a NullPointerException naming the ID if it is missing.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class TextViewCollapsibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCollapsibleTextView;

  private TextViewCollapsibleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCollapsibleTextView) {
    this.rootView = rootView;
    this.mCollapsibleTextView = mCollapsibleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the LinearLayout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.text_view_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewCollapsibleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The resource ID and the field share the name mCollapsibleTextView, so a failure message
      // names the same identifier the field uses.
      id = R.id.mCollapsibleTextView;
      TextView mCollapsibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsibleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TextViewCollapsibleBinding((LinearLayout) rootView, mCollapsibleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
