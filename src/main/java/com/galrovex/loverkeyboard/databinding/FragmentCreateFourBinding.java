/*
 * Binds the fragment_create_four layout, with a RelativeLayout root, to typed fields for a text
 * view, an image view, a nested RelativeLayout and a NumberProgress view. The inflate methods
 * inflate without attaching, attach to the parent by hand if asked, and then delegate to bind.
 * bind looks up the four children in order and builds the binding only when all are present; the
 * first missing id ends the search and is reported in a thrown exception.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.progress.NumberProgress;

public final class FragmentCreateFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final ImageView ivIngCreate;

  @NonNull
  public final RelativeLayout pro;

  /**
   * bind stores whatever view is found under R.id.progress_horizontal as NumberProgress, so
   * another class there throws ClassCastException.
   */
  @NonNull
  public final NumberProgress progressHorizontal;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentCreateFourBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagOne,
      @NonNull ImageView ivIngCreate, @NonNull RelativeLayout pro,
      @NonNull NumberProgress progressHorizontal) {
    this.rootView = rootView;
    this.flagOne = flagOne;
    this.ivIngCreate = ivIngCreate;
    this.pro = pro;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes are dropped and the
    // view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If flag_one and iv_ing_create resolve but pro does not, id is R.id.pro at the break and
      // progress_horizontal is never searched.
      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.iv_ing_create;
      ImageView ivIngCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivIngCreate == null) {
        break missingId;
      }

      id = R.id.pro;
      RelativeLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      NumberProgress progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // throws ClassCastException at this point.
      return new FragmentCreateFourBinding((RelativeLayout) rootView, flagOne, ivIngCreate, pro,
          progressHorizontal);
    }
    // Gives the missing view's full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
