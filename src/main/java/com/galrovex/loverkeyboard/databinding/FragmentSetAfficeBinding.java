/*
 * Binds the fragment_set_affice layout's three check boxes and one LinearLayout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds each view in a fixed order and throws on the first one absent. Each field is set once in
 * the constructor; the binding never reads or sets the boxes' checked state.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentSetAfficeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, which requires the layout root to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkSetAffice;

  @NonNull
  public final CheckBox checkSetLive;

  @NonNull
  public final CheckBox checkSetMax;

  @NonNull
  public final LinearLayout layoutSetOne;

  /**
   * Private: only bind creates instances, after checking each of the four views for null.
   */
  private FragmentSetAfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkSetAffice, @NonNull CheckBox checkSetLive,
      @NonNull CheckBox checkSetMax, @NonNull LinearLayout layoutSetOne) {
    this.rootView = rootView;
    this.checkSetAffice = checkSetAffice;
    this.checkSetLive = checkSetLive;
    this.checkSetMax = checkSetMax;
    this.layoutSetOne = layoutSetOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree stays detached and its root params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation instead of by the inflater.
    View root = inflater.inflate(R.layout.fragment_set_affice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAfficeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to that view's resource, which is then
    // reported below.
    missingId: {
      id = R.id.check_set_affice;
      CheckBox checkSetAffice = ViewBindings.findChildViewById(rootView, id);
      if (checkSetAffice == null) {
        break missingId;
      }

      id = R.id.check_set_live;
      CheckBox checkSetLive = ViewBindings.findChildViewById(rootView, id);
      if (checkSetLive == null) {
        break missingId;
      }

      id = R.id.check_set_max;
      CheckBox checkSetMax = ViewBindings.findChildViewById(rootView, id);
      if (checkSetMax == null) {
        break missingId;
      }

      id = R.id.layout_set_one;
      LinearLayout layoutSetOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetOne == null) {
        break missingId;
      }

      // The three CheckBox arguments share a type, so their order against the constructor is all
      // that keeps each field on the right box.
      return new FragmentSetAfficeBinding((ConstraintLayout) rootView, checkSetAffice, checkSetLive,
          checkSetMax, layoutSetOne);
    }
    // The resource name of the first missing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
