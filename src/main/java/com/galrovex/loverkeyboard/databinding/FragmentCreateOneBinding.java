/*
 * Binds the fragment_create_one layout, with a RelativeLayout root, to typed fields for two text
 * views, a radio group, two radio buttons, a progress bar and a further text view. Either inflate
 * method ends in bind, which checks the seven children in a fixed order. bind returns a binding
 * only if every child is found; otherwise it throws, naming the first missing id. The radio group
 * and its buttons are bound as separate fields, and the binding itself keeps no selection state.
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

public final class FragmentCreateOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagOne;

  /**
   * flag_two is a TextView in this layout, so bind requires that type under this id.
   */
  @NonNull
  public final TextView flagTwo;

  /**
   * Bound on its own, so that callers can work with the group, while the two buttons below are
   * looked up separately.
   */
  @NonNull
  public final RadioGroup layoutFlag;

  /**
   * findChildViewById searches the whole subtree under each child of the root, so this button is
   * found even when it sits inside layout_flag.
   */
  @NonNull
  public final RadioButton mainSetCheckedGird;

  @NonNull
  public final RadioButton mainSetCheckedMan;

  @NonNull
  public final ProgressBar pgBarCreate;

  @NonNull
  public final TextView tvSelfPhoneLoginEnter;

  /**
   * Private, so every instance has passed the seven null checks in bind.
   */
  private FragmentCreateOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagOne,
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
  public static FragmentCreateOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root for bind. attachToParent set to
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_create_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.layout_flag;
      RadioGroup layoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlag == null) {
        break missingId;
      }

      // Example: if the first three ids resolve but main_set_checked_gird is missing, id holds
      // that id at the break, and the last three lookups are skipped.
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

      // Runs only after all seven lookups are non-null. The cast to RelativeLayout throws
      // ClassCastException if the root is another type.
      return new FragmentCreateOneBinding((RelativeLayout) rootView, flagOne, flagTwo, layoutFlag,
          mainSetCheckedGird, mainSetCheckedMan, pgBarCreate, tvSelfPhoneLoginEnter);
    }
    // The message carries the id's package:type/name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
