/*
 * Binds the activity_welcome_first layout: a RoundedImageView, an ImageView and four TextViews
 * beneath a ConstraintLayout root. inflate builds the tree and calls bind, which checks the six
 * ids in a fixed order. bind stops at the first absent id and reports it through a
 * NullPointerException; only a complete set reaches the private constructor. Every stored
 * reference is final, so a binding keeps pointing at the tree it was built from.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.img.round.RoundedImageView;

public final class ActivityWelcomeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed as RoundedImageView. A view of another class at im_welcome_logo fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView imWelcomeLogo;

  @NonNull
  public final ImageView ivWelcomeIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPassEnter;

  @NonNull
  public final TextView tvWelcomeDetial;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Private; bind passes the six children in declaration order after casting the root.
   */
  private ActivityWelcomeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imWelcomeLogo, @NonNull ImageView ivWelcomeIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvPassEnter, @NonNull TextView tvWelcomeDetial,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.imWelcomeLogo = imWelcomeLogo;
    this.ivWelcomeIcon = ivWelcomeIcon;
    this.tvCancel = tvCancel;
    this.tvPassEnter = tvPassEnter;
    this.tvWelcomeDetial = tvWelcomeDetial;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: with no parent, the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityWelcomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make the inflater return parent, and bind would
    // then search and cast parent instead of the welcome layout's root.
    View root = inflater.inflate(R.layout.activity_welcome_first, parent, false);
    // Requires a non-null parent when true. Adding happens before bind, so a failed lookup still
    // leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from im_welcome_logo to tv_welcome_title. If both tv_cancel and
   * tv_welcome_title are absent, only tv_cancel is reported, because the break skips the later
   * lookups.
   */
  @NonNull
  public static ActivityWelcomeFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.im_welcome_logo;
      RoundedImageView imWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_welcome_icon;
      ImageView ivWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pass_enter;
      TextView tvPassEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvPassEnter == null) {
        break missingId;
      }

      id = R.id.tv_welcome_detial;
      TextView tvWelcomeDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDetial == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a non-ConstraintLayout root fails here
      // rather than with the missing-view message.
      return new ActivityWelcomeFirstBinding((ConstraintLayout) rootView, imWelcomeLogo,
          ivWelcomeIcon, tvCancel, tvPassEnter, tvWelcomeDetial, tvWelcomeTitle);
    }
    // A missing tv_cancel, for example, is reported as
    // "com.galrovex.loverkeyboard:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
