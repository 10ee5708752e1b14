/*
 * Binds the fragment_alter_my_show_sgtz layout to typed fields, so callers reach its eleven child
 * views without repeating id lookups. Both inflate methods end in bind, and a view that is already
 * inflated can be passed to bind directly. bind resolves every required child in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws, naming the first id that
 * is missing. All fields are final, so one instance stays tied to the views of a single inflation.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

public final class FragmentAlterMyShowSgtzBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout only after every child is found, so a root of another type throws
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIvOne;

  @NonNull
  public final ImageView moreIvThree;

  @NonNull
  public final ImageView moreIvTwo;

  @NonNull
  public final TextView moreTvOne;

  @NonNull
  public final TextView moreTvThree;

  @NonNull
  public final TextView moreTvTwo;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSub;

  /**
   * bind assigns whatever view sits under R.id.recycler to this type, so a view of another class
   * under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final GridLayout selSg;

  @NonNull
  public final RelativeLayout three;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAlterMyShowSgtzBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreIvOne, @NonNull ImageView moreIvThree, @NonNull ImageView moreIvTwo,
      @NonNull TextView moreTvOne, @NonNull TextView moreTvThree, @NonNull TextView moreTvTwo,
      @NonNull TextView nickOne, @NonNull TextView nickSub, @NonNull BaseRecyclerView recycler,
      @NonNull GridLayout selSg, @NonNull RelativeLayout three) {
    this.rootView = rootView;
    this.moreIvOne = moreIvOne;
    this.moreIvThree = moreIvThree;
    this.moreIvTwo = moreIvTwo;
    this.moreTvOne = moreTvOne;
    this.moreTvThree = moreTvThree;
    this.moreTvTwo = moreTvTwo;
    this.nickOne = nickOne;
    this.nickSub = nickSub;
    this.recycler = recycler;
    this.selSg = selSg;
    this.three = three;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterMyShowSgtzBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterMyShowSgtzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root rather than the
    // parent, which is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_alter_my_show_sgtz, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterMyShowSgtzBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if more_iv_one and more_iv_three resolve but more_iv_two does not, id holds
      // R.id.more_iv_two at the break. The remaining eight lookups are skipped, and the exception
      // names that id.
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

      id = R.id.more_tv_one;
      TextView moreTvOne = ViewBindings.findChildViewById(rootView, id);
      if (moreTvOne == null) {
        break missingId;
      }

      id = R.id.more_tv_three;
      TextView moreTvThree = ViewBindings.findChildViewById(rootView, id);
      if (moreTvThree == null) {
        break missingId;
      }

      id = R.id.more_tv_two;
      TextView moreTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (moreTvTwo == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sel_sg;
      GridLayout selSg = ViewBindings.findChildViewById(rootView, id);
      if (selSg == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FragmentAlterMyShowSgtzBinding((ConstraintLayout) rootView, moreIvOne,
          moreIvThree, moreIvTwo, moreTvOne, moreTvThree, moreTvTwo, nickOne, nickSub, recycler,
          selSg, three);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
