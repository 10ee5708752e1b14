/*
 * Binds the fragment_alter_nick layout to typed fields for one edit text, three text views and the
 * root constraint layout. Either inflate method funnels into bind, which looks up the children in
 * order and throws on the first missing id. The public layout_2 field and the private root are the
 * same object, because bind takes it from the root view itself rather than from a child lookup.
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

public final class FragmentAlterNickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentAlterEdit;

  /**
   * Same instance as rootView, so changes made through either name act on one layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSub;

  @NonNull
  public final TextView nickTwo;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private FragmentAlterNickBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentAlterEdit, @NonNull ConstraintLayout layout2,
      @NonNull TextView nickOne, @NonNull TextView nickSub, @NonNull TextView nickTwo) {
    this.rootView = rootView;
    this.fragmentAlterEdit = fragmentAlterEdit;
    this.layout_2 = layout2;
    this.nickOne = nickOne;
    this.nickSub = nickSub;
    this.nickTwo = nickTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_alter_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterNickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_alter_edit;
      EditText fragmentAlterEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlterEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root's children and would miss the root's own id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before nick_one is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.nick_one;
      TextView nickOne = ViewBindings.findChildViewById(rootView, id);
      if (nickOne == null) {
        break missingId;
      }

      // If fragment_alter_edit and nick_one exist but nick_sub does not, id holds R.id.nick_sub at
      // the break and nick_two is never searched.
      id = R.id.nick_sub;
      TextView nickSub = ViewBindings.findChildViewById(rootView, id);
      if (nickSub == null) {
        break missingId;
      }

      id = R.id.nick_two;
      TextView nickTwo = ViewBindings.findChildViewById(rootView, id);
      if (nickTwo == null) {
        break missingId;
      }

      return new FragmentAlterNickBinding((ConstraintLayout) rootView, fragmentAlterEdit, layout2,
          nickOne, nickSub, nickTwo);
    }
    // The id becomes its package:type/name string so that the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
