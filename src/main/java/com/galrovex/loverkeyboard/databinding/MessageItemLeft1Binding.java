/*
 * Binds the message_item_left1 layout: a RelativeLayout root holding thirteen required child
 * views, made up of four text fields, four copy icons, four RelativeLayout containers and one
 * LinearLayout. inflate reads the layout and passes the root to bind, which resolves every child
 * by ID in a fixed order and hands them all to the private constructor. A caller gets a binding
 * only when all thirteen views exist. There is no partial result and no optional field, so code
 * using the fields needs no null checks.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class MessageItemLeft1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and set only in the private constructor, so after bind returns it
   * always points at the view found under this root.
   */
  @NonNull
  public final ImageView copyFour;

  @NonNull
  public final ImageView copyOne;

  @NonNull
  public final ImageView copyThree;

  @NonNull
  public final ImageView copyTwo;

  @NonNull
  public final TextView four;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView one;

  @NonNull
  public final RelativeLayout rlCopy1;

  @NonNull
  public final RelativeLayout rlCopy2;

  @NonNull
  public final RelativeLayout rlCopy3;

  @NonNull
  public final RelativeLayout rlGotoWechat;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument passed its null check.
   */
  private MessageItemLeft1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView copyFour,
      @NonNull ImageView copyOne, @NonNull ImageView copyThree, @NonNull ImageView copyTwo,
      @NonNull TextView four, @NonNull LinearLayout ll1, @NonNull TextView one,
      @NonNull RelativeLayout rlCopy1, @NonNull RelativeLayout rlCopy2,
      @NonNull RelativeLayout rlCopy3, @NonNull RelativeLayout rlGotoWechat,
      @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.copyFour = copyFour;
    this.copyOne = copyOne;
    this.copyThree = copyThree;
    this.copyTwo = copyTwo;
    this.four = four;
    this.ll1 = ll1;
    this.one = one;
    this.rlCopy1 = rlCopy1;
    this.rlCopy2 = rlCopy2;
    this.rlCopy3 = rlCopy3;
    this.rlGotoWechat = rlGotoWechat;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with no parent the inflater gives the root no parent-derived
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the next step. Passing true
    // for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_item_left1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemLeft1Binding bind(@NonNull View rootView) {
    // Each lookup is checked before the next, so when several IDs are absent only the first in
    // this order is reported. For example, with both copy_four and two missing, the exception
    // names only copy_four. The message ends in the resource name, such as id/copy_four.
    ImageView copyFour = ViewBindings.findChildViewById(rootView, R.id.copy_four);
    if (copyFour == null) {
      String missingId = rootView.getResources().getResourceName(R.id.copy_four);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView copyOne = ViewBindings.findChildViewById(rootView, R.id.copy_one);
    if (copyOne == null) {
      String missingId = rootView.getResources().getResourceName(R.id.copy_one);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView copyThree = ViewBindings.findChildViewById(rootView, R.id.copy_three);
    if (copyThree == null) {
      String missingId = rootView.getResources().getResourceName(R.id.copy_three);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView copyTwo = ViewBindings.findChildViewById(rootView, R.id.copy_two);
    if (copyTwo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.copy_two);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView four = ViewBindings.findChildViewById(rootView, R.id.four);
    if (four == null) {
      String missingId = rootView.getResources().getResourceName(R.id.four);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lookup's generic type comes from the assignment. An ID that exists but names another
    // widget class would fail here with ClassCastException, not with the null check below.
    LinearLayout ll1 = ViewBindings.findChildViewById(rootView, R.id.ll_1);
    if (ll1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView one = ViewBindings.findChildViewById(rootView, R.id.one);
    if (one == null) {
      String missingId = rootView.getResources().getResourceName(R.id.one);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The three rl_copy containers are looked up separately from the four copy icons, so their
    // count need not match.
    RelativeLayout rlCopy1 = ViewBindings.findChildViewById(rootView, R.id.rl_copy1);
    if (rlCopy1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_copy1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rlCopy2 = ViewBindings.findChildViewById(rootView, R.id.rl_copy2);
    if (rlCopy2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_copy2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rlCopy3 = ViewBindings.findChildViewById(rootView, R.id.rl_copy3);
    if (rlCopy3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_copy3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RelativeLayout rlGotoWechat = ViewBindings.findChildViewById(rootView, R.id.rl_goto_wechat);
    if (rlGotoWechat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rl_goto_wechat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView three = ViewBindings.findChildViewById(rootView, R.id.three);
    if (three == null) {
      String missingId = rootView.getResources().getResourceName(R.id.three);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView two = ViewBindings.findChildViewById(rootView, R.id.two);
    if (two == null) {
      String missingId = rootView.getResources().getResourceName(R.id.two);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a RelativeLayout. Any other root type throws
    // ClassCastException here, after all thirteen child checks have passed.
    return new MessageItemLeft1Binding((RelativeLayout) rootView, copyFour, copyOne, copyThree,
        copyTwo, four, ll1, one, rlCopy1, rlCopy2, rlCopy3, rlGotoWechat, three, two);
  }
}
