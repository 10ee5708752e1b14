/*
 * Gives typed access to the views of the fragment_home_my layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind. bind resolves sixteen required children
 * by id in a fixed order: three text views, a RoundedImageView, eight ConstraintLayouts, two more
 * text views, then vipAdvancement and vipOpen. Only when all are found does the private
 * constructor store them with the root; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.img.round.RoundedImageView;

public final class FragmentHomeMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutOne;

  @NonNull
  public final TextView aboutVer;

  @NonNull
  public final TextView aboutVerDetail;

  /**
   * Typed as RoundedImageView, so the view with id im_guidance_logo must be that class or a
   * subclass. The assignment from the generic lookup in bind checks the type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final RoundedImageView imGuidanceLogo;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutAffice;

  @NonNull
  public final ConstraintLayout layoutAgree;

  /**
   * Looked up by R.id.layoutBox, a camel-case id, unlike the underscored ids of the other layout
   * fields.
   */
  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final ConstraintLayout layoutProcliy;

  @NonNull
  public final ConstraintLayout layoutSet;

  @NonNull
  public final ConstraintLayout layoutVer;

  @NonNull
  public final ConstraintLayout layoutWx;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOne;

  /**
   * vipAdvancement and vipOpen also use camel-case ids, R.id.vipAdvancement and R.id.vipOpen,
   * which must match the layout exactly.
   */
  @NonNull
  public final ConstraintLayout vipAdvancement;

  @NonNull
  public final TextView vipOpen;

  /**
   * Parameter order must match the argument order in bind. Eight neighbouring parameters are
   * ConstraintLayouts, so swapping two of them would still compile and bind the wrong views.
   */
  private FragmentHomeMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutOne,
      @NonNull TextView aboutVer, @NonNull TextView aboutVerDetail,
      @NonNull RoundedImageView imGuidanceLogo, @NonNull ConstraintLayout layoutAbout,
      @NonNull ConstraintLayout layoutAffice, @NonNull ConstraintLayout layoutAgree,
      @NonNull ConstraintLayout layoutBox, @NonNull ConstraintLayout layoutProcliy,
      @NonNull ConstraintLayout layoutSet, @NonNull ConstraintLayout layoutVer,
      @NonNull ConstraintLayout layoutWx, @NonNull TextView tvNick, @NonNull TextView tvOne,
      @NonNull ConstraintLayout vipAdvancement, @NonNull TextView vipOpen) {
    this.rootView = rootView;
    this.aboutOne = aboutOne;
    this.aboutVer = aboutVer;
    this.aboutVerDetail = aboutVerDetail;
    this.imGuidanceLogo = imGuidanceLogo;
    this.layoutAbout = layoutAbout;
    this.layoutAffice = layoutAffice;
    this.layoutAgree = layoutAgree;
    this.layoutBox = layoutBox;
    this.layoutProcliy = layoutProcliy;
    this.layoutSet = layoutSet;
    this.layoutVer = layoutVer;
    this.layoutWx = layoutWx;
    this.tvNick = tvNick;
    this.tvOne = tvOne;
    this.vipAdvancement = vipAdvancement;
    this.vipOpen = vipOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately. With attachToRoot true, the inflater would return
    // parent, and bind would look for these ids under the container instead of under the layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Lookups run in declaration order, so only the first absent view is reported. If layout_set
    // and tv_nick are both missing, id is R.id.layout_set at the break, and tv_nick is never
    // checked.
    missingId: {
      id = R.id.about_one;
      TextView aboutOne = ViewBindings.findChildViewById(rootView, id);
      if (aboutOne == null) {
        break missingId;
      }

      id = R.id.about_ver;
      TextView aboutVer = ViewBindings.findChildViewById(rootView, id);
      if (aboutVer == null) {
        break missingId;
      }

      id = R.id.about_ver_detail;
      TextView aboutVerDetail = ViewBindings.findChildViewById(rootView, id);
      if (aboutVerDetail == null) {
        break missingId;
      }

      id = R.id.im_guidance_logo;
      RoundedImageView imGuidanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (imGuidanceLogo == null) {
        break missingId;
      }

      id = R.id.layout_about;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_affice;
      ConstraintLayout layoutAffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffice == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      ConstraintLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      ConstraintLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layout_procliy;
      ConstraintLayout layoutProcliy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcliy == null) {
        break missingId;
      }

      id = R.id.layout_set;
      ConstraintLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layout_ver;
      ConstraintLayout layoutVer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVer == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      ConstraintLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.vipAdvancement;
      ConstraintLayout vipAdvancement = ViewBindings.findChildViewById(rootView, id);
      if (vipAdvancement == null) {
        break missingId;
      }

      id = R.id.vipOpen;
      TextView vipOpen = ViewBindings.findChildViewById(rootView, id);
      if (vipOpen == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout to match getRoot's return type; this cast is the only
      // check of the root's class.
      return new FragmentHomeMyBinding((RelativeLayout) rootView, aboutOne, aboutVer, aboutVerDetail,
          imGuidanceLogo, layoutAbout, layoutAffice, layoutAgree, layoutBox, layoutProcliy,
          layoutSet, layoutVer, layoutWx, tvNick, tvOne, vipAdvancement, vipOpen);
    }
    // Turns the numeric id left by the break into its resource name so the message is readable,
    // for example a name ending in id/layout_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
