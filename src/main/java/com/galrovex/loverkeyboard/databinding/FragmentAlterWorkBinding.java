/*
 * Binds the fragment_alter_work layout to typed fields: one edit text, four text views and the
 * root constraint layout, which is also exposed as layout_2. The inflate methods always inflate
 * without attaching, optionally add the view to the parent by hand, and then call bind. bind walks
 * the required ids in order, stops at the first one not found, and throws with that id's name.
 * Only a fully resolved layout yields an instance.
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

public final class FragmentAlterWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentAlterEdit;

  /**
   * Refers to the same object as rootView, taken from the root itself inside bind.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSub;

  @NonNull
  public final TextView nickTwo;

  @NonNull
  public final TextView skipCur;

  /**
   * Private, so callers can only obtain instances whose views bind has already found.
   */
  private FragmentAlterWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentAlterEdit, @NonNull ConstraintLayout layout2,
      @NonNull TextView nickOne, @NonNull TextView nickSub, @NonNull TextView nickTwo,
      @NonNull TextView skipCur) {
    this.rootView = rootView;
    this.fragmentAlterEdit = fragmentAlterEdit;
    this.layout_2 = layout2;
    this.nickOne = nickOne;
    this.nickSub = nickSub;
    this.nickTwo = nickTwo;
    this.skipCur = skipCur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root. When attachToParent is true, parent must
    // be non-null because it is used directly on the next line.
    View root = inflater.inflate(R.layout.fragment_alter_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_alter_edit;
      EditText fragmentAlterEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlterEdit == null) {
        break missingId;
      }

      // findChildViewById does not match the root's own id, so the root is cast instead. A root of
      // another type throws ClassCastException here.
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

      id = R.id.nick_two;
      TextView nickTwo = ViewBindings.findChildViewById(rootView, id);
      if (nickTwo == null) {
        break missingId;
      }

      // skip_cur is looked up last. If only it is missing, the four earlier views have been found,
      // yet no binding is returned and the message names skip_cur.
      id = R.id.skip_cur;
      TextView skipCur = ViewBindings.findChildViewById(rootView, id);
      if (skipCur == null) {
        break missingId;
      }

      return new FragmentAlterWorkBinding((ConstraintLayout) rootView, fragmentAlterEdit, layout2,
          nickOne, nickSub, nickTwo, skipCur);
    }
    // Produces the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
