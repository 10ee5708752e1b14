/*
 * Binds the fragment_alter_hobby_my layout, a ConstraintLayout root with an EditText and two
 * TextViews. bind finds the three children by id in field order and returns the binding only if
 * all exist. Otherwise it throws, naming the first missing id.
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

/**
 * Inflates
 * {@link R.layout#fragment_alter_hobby_my}
 */
public final class FragmentAlterHobbyMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fragmentAlterEdit;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSub;

  private FragmentAlterHobbyMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fragmentAlterEdit, @NonNull TextView nickOne, @NonNull TextView nickSub) {
    this.rootView = rootView;
    this.fragmentAlterEdit = fragmentAlterEdit;
    this.nickOne = nickOne;
    this.nickSub = nickSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterHobbyMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params only. The root is added with addView afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAlterHobbyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alter_hobby_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterHobbyMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_alter_edit;
      EditText fragmentAlterEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlterEdit == null) {
        break missingId;
      }

      // nick_one is also an id in fragment_alter_hobby. Lookups are confined to this root's
      // descendants, so the two bindings never pick up each other's views.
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

      return new FragmentAlterHobbyMyBinding((ConstraintLayout) rootView, fragmentAlterEdit,
          nickOne, nickSub);
    }
    // id still holds the last value set before the break, so if only nick_sub is absent, nick_sub
    // is reported. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
