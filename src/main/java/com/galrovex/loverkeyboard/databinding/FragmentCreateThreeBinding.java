/*
 * Binds the fragment_create_three layout, with a RelativeLayout root, to typed fields for a
 * RecyclerViewAuto list, a text view, a nested RelativeLayout, a progress bar and another text
 * view. The inflate methods inflate without attaching, add the view to the parent only when asked,
 * and then call bind. bind looks up the five children in order and throws on the first one
 * missing, so a returned binding always has every field set.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.RecyclerViewAuto;

public final class FragmentCreateThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the view under R.id.auto to RecyclerViewAuto, so a view of another class there
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerViewAuto auto;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final ProgressBar pgBarCreate;

  @NonNull
  public final TextView tvCreateNext;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private FragmentCreateThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewAuto auto, @NonNull TextView flagOne, @NonNull RelativeLayout flagTwo,
      @NonNull ProgressBar pgBarCreate, @NonNull TextView tvCreateNext) {
    this.rootView = rootView;
    this.auto = auto;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.pgBarCreate = pgBarCreate;
    this.tvCreateNext = tvCreateNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // R.id.auto is searched first. If it alone is missing, id still holds it at the break and
      // none of the other four lookups run.
      id = R.id.auto;
      RecyclerViewAuto auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_two;
      RelativeLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.pg_bar_create;
      ProgressBar pgBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (pgBarCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_next;
      TextView tvCreateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNext == null) {
        break missingId;
      }

      // Only reached with all five children found. A root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new FragmentCreateThreeBinding((RelativeLayout) rootView, auto, flagOne, flagTwo,
          pgBarCreate, tvCreateNext);
    }
    // Resolves the missing id to its package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
