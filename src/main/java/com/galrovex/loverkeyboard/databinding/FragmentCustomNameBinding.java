/*
 * Binds the fragment_custom_name layout: inflate builds it, and bind looks up one edit field and
 * two text views by id, then stores them with the root. The layout_2 field is not looked up; it is
 * the root itself cast to ConstraintLayout, so it and getRoot return the same object. A missing
 * view ends in a NullPointerException that names its id.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentCustomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentAlterEdit;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSub;

  private FragmentCustomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentAlterEdit, @NonNull ConstraintLayout layout_2,
      @NonNull TextView nickOne, @NonNull TextView nickSub) {
    this.rootView = rootView;
    this.fragmentAlterEdit = fragmentAlterEdit;
    this.layout_2 = layout_2;
    this.nickOne = nickOne;
    this.nickSub = nickSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_custom_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_alter_edit;
      EditText fragmentAlterEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlterEdit == null) {
        break missingId;
      }

      // This cast runs after fragment_alter_edit is found and before nick_one is looked up. A root
      // of another class therefore throws ClassCastException here instead of reporting a missing
      // id.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.nick_one;
      TextView nickOne = ViewBindings.findChildViewById(rootView, id);
      if (nickOne == null) {
        break missingId;
      }

      id = R.id.nick_sub;
      TextView nickSub = ViewBindings.findChildViewById(rootView, id);
      if (nickSub == null) {
        break missingId;
      }

      return new FragmentCustomNameBinding((ConstraintLayout) rootView, fragmentAlterEdit, layout2,
          nickOne, nickSub);
    }
    // Resources.getResourceName returns the name in package:type/entry form, so a missing nick_sub
    // is reported with a name ending in id/nick_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
