/*
 * Binds the fragment_alter_hobby layout: a ConstraintLayout root with two BaseRecyclerView lists,
 * two RelativeLayout containers, an ImageView and four text views. inflate builds the tree and
 * passes it to bind. bind looks up all nine children in field order and constructs the binding
 * only when every one is found. The public final fields then give callers direct, typed access,
 * and nothing in the class changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

/**
 * Inflates
 * {@link R.layout#fragment_alter_hobby}
 */
public final class FragmentAlterHobbyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so a root that is not a ConstraintLayout
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cusNextSub;

  @NonNull
  public final ImageView customAdd;

  @NonNull
  public final RelativeLayout customAddEnter;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final BaseRecyclerView hobbyRecycler;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView norHobbyShow;

  @NonNull
  public final BaseRecyclerView selectHobbyRecycler;

  @NonNull
  public final TextView skipCur;

  private FragmentAlterHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cusNextSub, @NonNull ImageView customAdd,
      @NonNull RelativeLayout customAddEnter, @NonNull RelativeLayout editLayout,
      @NonNull BaseRecyclerView hobbyRecycler, @NonNull TextView nickOne,
      @NonNull TextView norHobbyShow, @NonNull BaseRecyclerView selectHobbyRecycler,
      @NonNull TextView skipCur) {
    this.rootView = rootView;
    this.cusNextSub = cusNextSub;
    this.customAdd = customAdd;
    this.customAddEnter = customAddEnter;
    this.editLayout = editLayout;
    this.hobbyRecycler = hobbyRecycler;
    this.nickOne = nickOne;
    this.norHobbyShow = norHobbyShow;
    this.selectHobbyRecycler = selectHobbyRecycler;
    this.skipCur = skipCur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from fragment_alter_hobby without attaching it, using parent only for layout
   * params. It then adds the tree to parent when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentAlterHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alter_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterHobbyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so the block exits with id naming the first missing view.
    // If custom_add and skip_cur are both absent, custom_add is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.cus_next_sub;
      TextView cusNextSub = ViewBindings.findChildViewById(rootView, id);
      if (cusNextSub == null) {
        break missingId;
      }

      id = R.id.custom_add;
      ImageView customAdd = ViewBindings.findChildViewById(rootView, id);
      if (customAdd == null) {
        break missingId;
      }

      id = R.id.custom_add_enter;
      RelativeLayout customAddEnter = ViewBindings.findChildViewById(rootView, id);
      if (customAddEnter == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.hobby_recycler;
      // The generic lookup result is assigned to BaseRecyclerView, so a view of another class
      // under hobby_recycler throws ClassCastException rather than reaching the null check.
      BaseRecyclerView hobbyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRecycler == null) {
        break missingId;
      }

      id = R.id.nick_one;
      TextView nickOne = ViewBindings.findChildViewById(rootView, id);
      if (nickOne == null) {
        break missingId;
      }

      id = R.id.nor_hobby_show;
      TextView norHobbyShow = ViewBindings.findChildViewById(rootView, id);
      if (norHobbyShow == null) {
        break missingId;
      }

      id = R.id.select_hobby_recycler;
      BaseRecyclerView selectHobbyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectHobbyRecycler == null) {
        break missingId;
      }

      id = R.id.skip_cur;
      TextView skipCur = ViewBindings.findChildViewById(rootView, id);
      if (skipCur == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentAlterHobbyBinding((ConstraintLayout) rootView, cusNextSub, customAdd,
          customAddEnter, editLayout, hobbyRecycler, nickOne, norHobbyShow, selectHobbyRecycler,
          skipCur);
    }
    // Resolves the recorded id to its package:id/entry name and throws NullPointerException with
    // it, so a layout lacking a required view fails at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
