/*
 * Gives typed access to the views of the custom_menu_container layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes the root to bind.
 * bind looks up thirteen child views by id in a fixed order and, only if all are found, hands them
 * to the private constructor, which stores them in public final fields. The first missing id
 * aborts the lookup with an exception naming it.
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

/**
 * Fields follow the alphabetical order of their names, not necessarily their position in the
 * layout, and the constructor arguments and the call in bind use that same order.
 */
public final class CustomMenuContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout five;

  @NonNull
  public final RelativeLayout four;

  @NonNull
  public final RelativeLayout key;

  @NonNull
  public final ImageView moreIvFive;

  @NonNull
  public final ImageView moreIvFour;

  @NonNull
  public final ImageView moreIvKey;

  @NonNull
  public final ImageView moreIvOne;

  @NonNull
  public final ImageView moreIvThree;

  @NonNull
  public final ImageView moreIvTwo;

  /**
   * bind requires the view under moreIvValue to be a TextView, unlike the ImageView fields beside
   * it; a different class under that id throws a ClassCastException during bind.
   */
  @NonNull
  public final TextView moreIvValue;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final RelativeLayout two;

  private CustomMenuContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout five, @NonNull RelativeLayout four, @NonNull RelativeLayout key,
      @NonNull ImageView moreIvFive, @NonNull ImageView moreIvFour, @NonNull ImageView moreIvKey,
      @NonNull ImageView moreIvOne, @NonNull ImageView moreIvThree, @NonNull ImageView moreIvTwo,
      @NonNull TextView moreIvValue, @NonNull RelativeLayout one, @NonNull RelativeLayout three,
      @NonNull RelativeLayout two) {
    this.rootView = rootView;
    this.five = five;
    this.four = four;
    this.key = key;
    this.moreIvFive = moreIvFive;
    this.moreIvFour = moreIvFour;
    this.moreIvKey = moreIvKey;
    this.moreIvOne = moreIvOne;
    this.moreIvThree = moreIvThree;
    this.moreIvTwo = moreIvTwo;
    this.moreIvValue = moreIvValue;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without container layout parameters and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the inflated
    // ConstraintLayout, while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_menu_container, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on break it names the view that was not found. Success
    // returns from inside the block and skips the throw.
    missingId: {
      id = R.id.five;
      RelativeLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.key;
      RelativeLayout key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.more_iv_five;
      ImageView moreIvFive = ViewBindings.findChildViewById(rootView, id);
      if (moreIvFive == null) {
        break missingId;
      }

      id = R.id.more_iv_four;
      ImageView moreIvFour = ViewBindings.findChildViewById(rootView, id);
      if (moreIvFour == null) {
        break missingId;
      }

      // The ids here mix camel-case and underscore forms, as moreIvKey does beside more_iv_four.
      // Each constant must match the layout's id exactly, or the lookup returns null and bind
      // throws.
      id = R.id.moreIvKey;
      ImageView moreIvKey = ViewBindings.findChildViewById(rootView, id);
      if (moreIvKey == null) {
        break missingId;
      }

      id = R.id.more_iv_one;
      ImageView moreIvOne = ViewBindings.findChildViewById(rootView, id);
      if (moreIvOne == null) {
        break missingId;
      }

      id = R.id.more_iv_three;
      ImageView moreIvThree = ViewBindings.findChildViewById(rootView, id);
      if (moreIvThree == null) {
        break missingId;
      }

      id = R.id.more_iv_two;
      ImageView moreIvTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreIvTwo == null) {
        break missingId;
      }

      id = R.id.moreIvValue;
      TextView moreIvValue = ViewBindings.findChildViewById(rootView, id);
      if (moreIvValue == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another class throws
      // a ClassCastException.
      return new CustomMenuContainerBinding((ConstraintLayout) rootView, five, four, key, moreIvFive,
          moreIvFour, moreIvKey, moreIvOne, moreIvThree, moreIvTwo, moreIvValue, one, three, two);
    }
    // If, say, more_iv_three is absent, id still holds R.id.more_iv_three and the message ends in
    // id/more_iv_three. Later views such as two are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
