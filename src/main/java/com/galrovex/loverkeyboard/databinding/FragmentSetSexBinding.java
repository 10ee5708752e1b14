/*
 * Binds the fragment_set_sex layout's seven child views, including a RadioGroup, two RadioButtons
 * and a ProgressBar. The root is a RelativeLayout, not a ConstraintLayout, and getRoot returns
 * that type. As elsewhere, inflate builds the tree and passes it to bind, which finds the views in
 * field order and throws on the first one missing. A returned binding has every field set.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentSetSexBinding implements ViewBinding {
  /**
   * bind casts the layout root to RelativeLayout, so changing that root's type in the layout
   * throws ClassCastException here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final TextView flagTwo;

  @NonNull
  public final RadioGroup layoutFlag;

  @NonNull
  public final RadioButton mainSetCheckedGird;

  @NonNull
  public final RadioButton mainSetCheckedMan;

  @NonNull
  public final ProgressBar pgBarCreate;

  @NonNull
  public final TextView tvSelfPhoneLoginEnter;

  /**
   * Private: only bind builds instances, after each of the seven lookups has succeeded.
   */
  private FragmentSetSexBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagOne,
      @NonNull TextView flagTwo, @NonNull RadioGroup layoutFlag,
      @NonNull RadioButton mainSetCheckedGird, @NonNull RadioButton mainSetCheckedMan,
      @NonNull ProgressBar pgBarCreate, @NonNull TextView tvSelfPhoneLoginEnter) {
    this.rootView = rootView;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.layoutFlag = layoutFlag;
    this.mainSetCheckedGird = mainSetCheckedGird;
    this.mainSetCheckedMan = mainSetCheckedMan;
    this.pgBarCreate = pgBarCreate;
    this.tvSelfPhoneLoginEnter = tvSelfPhoneLoginEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout params could apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the code adds the root to parent itself, so parent must be
    // non-null on that path.
    View root = inflater.inflate(R.layout.fragment_set_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetSexBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block with id left on the failing resource for the error
    // below.
    missingId: {
      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_two;
      TextView flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      // The group and its two buttons are each found by id on their own; bind does not check that
      // the buttons sit inside layoutFlag.
      id = R.id.layout_flag;
      RadioGroup layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      id = R.id.main_set_checked_gird;
      RadioButton mainSetCheckedGird = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedGird == null) {
        break missingId;
      }

      id = R.id.main_set_checked_man;
      RadioButton mainSetCheckedMan = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedMan == null) {
        break missingId;
      }

      id = R.id.pg_bar_create;
      ProgressBar pgBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (pgBarCreate == null) {
        break missingId;
      }

      id = R.id.tv_self_phone_login_enter;
      TextView tvSelfPhoneLoginEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPhoneLoginEnter == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. The two RadioButton arguments share a type, so
      // swapping them would compile silently.
      return new FragmentSetSexBinding((RelativeLayout) rootView, flagOne, flagTwo, layoutFlag,
          mainSetCheckedGird, mainSetCheckedMan, pgBarCreate, tvSelfPhoneLoginEnter);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
