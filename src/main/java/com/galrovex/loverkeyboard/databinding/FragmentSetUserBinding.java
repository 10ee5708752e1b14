/*
 * Wraps a layout whose root is a ConstraintLayout and holds one LinearLayout and two TextViews as
 * final fields, so callers skip repeated id lookups. Both inflate overloads inflate
 * R.layout.fragment_set_user and pass the root to bind. Callers that already hold the root view
 * call bind directly. bind finds each child by id in a fixed order and builds the instance through
 * the private constructor. The fields are set once there and never change, and getRoot returns the
 * same view that was given to bind.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public final class FragmentSetUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSetTwo;

  @NonNull
  public final TextView setUserAge;

  @NonNull
  public final TextView setUserSex;

  private FragmentSetUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSetTwo, @NonNull TextView setUserAge,
      @NonNull TextView setUserSex) {
    this.rootView = rootView;
    this.layoutSetTwo = layoutSetTwo;
    this.setUserAge = setUserAge;
    this.setUserSex = setUserSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while attachment stays under the flag. When the flag is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_set_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_set_two;
      LinearLayout layoutSetTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTwo == null) {
        break missingId;
      }

      id = R.id.set_user_age;
      TextView setUserAge = ViewBindings.findChildViewById(rootView, id);
      if (setUserAge == null) {
        break missingId;
      }

      id = R.id.set_user_sex;
      TextView setUserSex = ViewBindings.findChildViewById(rootView, id);
      if (setUserSex == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentSetUserBinding((ConstraintLayout) rootView, layoutSetTwo, setUserAge,
          setUserSex);
    }
    // getResourceName turns the last id tried into a name of the form package:id/entry. For
    // example, a layout without set_user_sex yields a message ending in id/set_user_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
