/*
 * Holds the views of a suggestion form: an EditText, four TextViews, a MultiPictureView and a
 * layout_2 reference, all as final fields on a ConstraintLayout root. Both inflate overloads
 * inflate R.layout.fragment_suggest_layout and forward the root to bind. bind checks six child ids
 * in order and throws on the first one absent. layout_2 is not searched for; it is the root
 * itself, so layout_2 and getRoot return the same object.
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
import com.eltalor.view.mult.MultiPictureView;

/**
 * Binds the views of a layout file into fields.
 */
public final class FragmentSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of looking up a
   * child id.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final EditText suggestEdit;

  @NonNull
  public final TextView suggestImgNum;

  @NonNull
  public final MultiPictureView suggestMulti;

  @NonNull
  public final TextView suggestOne;

  @NonNull
  public final TextView suggestSub;

  @NonNull
  public final TextView suggestTwo;

  private FragmentSuggestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout_2, @NonNull EditText suggestEdit,
      @NonNull TextView suggestImgNum, @NonNull MultiPictureView suggestMulti,
      @NonNull TextView suggestOne, @NonNull TextView suggestSub, @NonNull TextView suggestTwo) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.suggestEdit = suggestEdit;
    this.suggestImgNum = suggestImgNum;
    this.suggestMulti = suggestMulti;
    this.suggestOne = suggestOne;
    this.suggestSub = suggestSub;
    this.suggestTwo = suggestTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when the flag asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup here, so this view can never be reported missing. A root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.suggest_edit;
      EditText suggestEdit = ViewBindings.findChildViewById(rootView, id);
      if (suggestEdit == null) {
        break missingId;
      }

      id = R.id.suggest_img_num;
      TextView suggestImgNum = ViewBindings.findChildViewById(rootView, id);
      if (suggestImgNum == null) {
        break missingId;
      }

      id = R.id.suggest_multi;
      // findChildViewById is generic and narrows to the declared type. A view with this id but of
      // another class throws ClassCastException at this assignment.
      MultiPictureView suggestMulti = ViewBindings.findChildViewById(rootView, id);
      if (suggestMulti == null) {
        break missingId;
      }

      id = R.id.suggest_one;
      TextView suggestOne = ViewBindings.findChildViewById(rootView, id);
      if (suggestOne == null) {
        break missingId;
      }

      id = R.id.suggest_sub;
      TextView suggestSub = ViewBindings.findChildViewById(rootView, id);
      if (suggestSub == null) {
        break missingId;
      }

      id = R.id.suggest_two;
      TextView suggestTwo = ViewBindings.findChildViewById(rootView, id);
      if (suggestTwo == null) {
        break missingId;
      }

      return new FragmentSuggestLayoutBinding((ConstraintLayout) rootView, layout2, suggestEdit,
          suggestImgNum, suggestMulti, suggestOne, suggestSub, suggestTwo);
    }
    // id still holds the id whose lookup failed. If suggest_one and suggest_two are both absent,
    // suggest_one comes first, so the message names suggest_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
