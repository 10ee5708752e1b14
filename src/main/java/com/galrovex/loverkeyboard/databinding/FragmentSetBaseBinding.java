/*
 * Binds the fragment_set_base layout's nine child views to typed fields under a ConstraintLayout
 * root. An instance comes from inflate, which inflates the layout and calls bind, or from bind on
 * an existing tree. bind resolves the ids one by one and throws a NullPointerException naming the
 * first one missing, so a returned binding has every field set. The instance holds view references
 * only; it sets no text and installs no listeners.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class FragmentSetBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetCopy;

  @NonNull
  public final LinearLayout layoutAccountDes;

  @NonNull
  public final LinearLayout layoutSetOne;

  @NonNull
  public final LinearLayout layoutSetTwo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSetBindPhone;

  @NonNull
  public final TextView tvSetBindWx;

  @NonNull
  public final TextView tvSetNick;

  @NonNull
  public final TextView tvSetVipCode;

  /**
   * Private so that bind, which null-checks every view, is the only source of instances.
   */
  private FragmentSetBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetCopy,
      @NonNull LinearLayout layoutAccountDes, @NonNull LinearLayout layoutSetOne,
      @NonNull LinearLayout layoutSetTwo, @NonNull TextView tvLogout,
      @NonNull TextView tvSetBindPhone, @NonNull TextView tvSetBindWx,
      @NonNull TextView tvSetNick, @NonNull TextView tvSetVipCode) {
    this.rootView = rootView;
    this.ivSetCopy = ivSetCopy;
    this.layoutAccountDes = layoutAccountDes;
    this.layoutSetOne = layoutSetOne;
    this.layoutSetTwo = layoutSetTwo;
    this.tvLogout = tvLogout;
    this.tvSetBindPhone = tvSetBindPhone;
    this.tvSetBindWx = tvSetBindWx;
    this.tvSetNick = tvSetNick;
    this.tvSetVipCode = tvSetVipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand when attachToParent is true, so parent must then be
    // non-null. Otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_set_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the nine null checks jump to the error code with id still
    // naming the failed lookup. Ids are tried in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_set_copy;
      ImageView ivSetCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCopy == null) {
        break missingId;
      }

      id = R.id.layout_account_des;
      LinearLayout layoutAccountDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDes == null) {
        break missingId;
      }

      id = R.id.layout_set_one;
      LinearLayout layoutSetOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetOne == null) {
        break missingId;
      }

      id = R.id.layout_set_two;
      LinearLayout layoutSetTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTwo == null) {
        break missingId;
      }

      // Unlike the other ids here, this resource is named in camel case; the lookup uses it
      // exactly as written in R.
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_set_bind_phone;
      TextView tvSetBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_bind_wx;
      TextView tvSetBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBindWx == null) {
        break missingId;
      }

      id = R.id.tv_set_nick;
      TextView tvSetNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNick == null) {
        break missingId;
      }

      id = R.id.tv_set_vip_code;
      TextView tvSetVipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVipCode == null) {
        break missingId;
      }

      // Reached only when all nine views exist. Three LinearLayout and five TextView parameters
      // sit in runs of one type, so argument order against the constructor decides which view each
      // field holds.
      return new FragmentSetBaseBinding((ConstraintLayout) rootView, ivSetCopy, layoutAccountDes,
          layoutSetOne, layoutSetTwo, tvLogout, tvSetBindPhone, tvSetBindWx, tvSetNick, tvSetVipCode);
    }
    // Turns the first missing id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
