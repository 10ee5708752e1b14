/*
 * Gives typed access to the three required views of activity_login_guidance: a rounded logo image
 * and two text views. The inflate overloads build the view tree and delegate to bind. bind
 * resolves the children in order and constructs the binding only when all are present. Unlike
 * bindings that also expose the root as a public field, this one reaches the root only through
 * getRoot.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.img.round.RoundedImageView;

public final class ActivityLoginGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name as a view in activity_save_set_cus; bind searches only under its own
   * root, so the two never mix.
   */
  @NonNull
  public final RoundedImageView imGuidanceLogo;

  @NonNull
  public final TextView tvFirstUserLover;

  @NonNull
  public final TextView tvInLoginHaveAccount;

  private ActivityLoginGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imGuidanceLogo, @NonNull TextView tvFirstUserLover,
      @NonNull TextView tvInLoginHaveAccount) {
    this.rootView = rootView;
    this.imGuidanceLogo = imGuidanceLogo;
    this.tvFirstUserLover = tvFirstUserLover;
    this.tvInLoginHaveAccount = tvInLoginHaveAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps attachment under the caller's
    // flag; addView appends the root as the last child of parent.
    View root = inflater.inflate(R.layout.activity_login_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuidanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.im_guidance_logo;
      // A view with this id that is not a RoundedImageView triggers ClassCastException on
      // assignment rather than the missing-view path.
      RoundedImageView imGuidanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (imGuidanceLogo == null) {
        break missingId;
      }

      id = R.id.tv_first_user_lover;
      TextView tvFirstUserLover = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserLover == null) {
        break missingId;
      }

      id = R.id.tv_in_login_have_account;
      TextView tvInLoginHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInLoginHaveAccount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // but has every child fails with ClassCastException at this point.
      return new ActivityLoginGuidanceBinding((ConstraintLayout) rootView, imGuidanceLogo,
          tvFirstUserLover, tvInLoginHaveAccount);
    }
    // The reported name takes the form package:id/entry, for example
    // com.galrovex.loverkeyboard:id/im_guidance_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so callers see which id was
    // absent without a stack inspection.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
