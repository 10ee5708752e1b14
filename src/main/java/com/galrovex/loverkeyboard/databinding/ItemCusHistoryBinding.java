/*
 * Binds a history row from R.layout.item_cus_history: three TextViews, a state ImageView and a
 * layout_2 reference, on a ConstraintLayout root. Both inflate overloads inflate the layout and
 * call bind. bind looks up four children by id and throws naming the first one missing. layout_2
 * is the root cast, not a looked-up child, so it equals getRoot. Fields are final and set only in
 * the private constructor.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Binds the views of a layout file into fields.
 */
public final class ItemCusHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView affState;

  @NonNull
  public final ImageView affStateIv;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final TextView historyName;

  /**
   * Same object as rootView, because bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  private ItemCusHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView affState,
      @NonNull ImageView affStateIv, @NonNull TextView historyDate, @NonNull TextView historyName,
      @NonNull ConstraintLayout layout_2) {
    this.rootView = rootView;
    this.affState = affState;
    this.affStateIv = affStateIv;
    this.historyDate = historyDate;
    this.historyName = historyName;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attachment follows attachToParent, and
    // a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.item_cus_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCusHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is aff_state, aff_state_iv, history_date, history_name. For example, if only
      // history_date and history_name are absent, the exception names history_date.
      id = R.id.aff_state;
      TextView affState = ViewBindings.findChildViewById(rootView, id);
      if (affState == null) {
        break missingId;
      }

      id = R.id.aff_state_iv;
      ImageView affStateIv = ViewBindings.findChildViewById(rootView, id);
      if (affStateIv == null) {
        break missingId;
      }

      id = R.id.history_date;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      // This cast runs after all four lookups. A root that is not a ConstraintLayout passes every
      // id check and then fails here with ClassCastException.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      return new ItemCusHistoryBinding((ConstraintLayout) rootView, affState, affStateIv,
          historyDate, historyName, layout2);
    }
    // Any of the four looked-up ids can be named here. layout2 never is, since no id is tried for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
