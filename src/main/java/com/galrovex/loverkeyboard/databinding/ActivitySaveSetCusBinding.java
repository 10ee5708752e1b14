/*
 * Holds typed references to the seventeen required views of activity_save_set_cus. These cover six
 * alter_ views (five TextViews and one ConstraintLayout), title and layout containers, a rounded
 * logo, a recycler, and several image and text views. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up every child in a fixed order and constructs the binding
 * only when all are found. A failed lookup ends the search, so the thrown NullPointerException
 * names one id even when several are absent. The root is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.img.round.RoundedImageView;

public final class ActivitySaveSetCusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alterFive;

  @NonNull
  public final TextView alterFour;

  @NonNull
  public final TextView alterOne;

  /**
   * Unlike the other alter_ fields this is a ConstraintLayout, so bind expects a container with
   * this id; a TextView carrying it would make bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout alterSix;

  @NonNull
  public final TextView alterThree;

  @NonNull
  public final TextView alterTwo;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout cusLayout;

  @NonNull
  public final TextView cusTitle;

  @NonNull
  public final ImageView cusTitleAlter;

  @NonNull
  public final TextView flag;

  /**
   * Shares its id name with the logo in activity_login_guidance; because bind searches only under
   * this layout's root, the two resolve independently.
   */
  @NonNull
  public final RoundedImageView imGuidanceLogo;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvInLoginHaveAccount;

  @NonNull
  public final ImageView updataHead;

  /**
   * Takes eighteen values in the same order bind passes them. Many arguments share a type, so
   * swapping two TextView arguments would compile yet cross the fields.
   */
  private ActivitySaveSetCusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alterFive, @NonNull TextView alterFour, @NonNull TextView alterOne,
      @NonNull ConstraintLayout alterSix, @NonNull TextView alterThree,
      @NonNull TextView alterTwo, @NonNull ImageView backPage, @NonNull LinearLayout baseLayout,
      @NonNull LinearLayout cusLayout, @NonNull TextView cusTitle, @NonNull ImageView cusTitleAlter,
      @NonNull TextView flag, @NonNull RoundedImageView imGuidanceLogo,
      @NonNull BaseRecyclerView recycler, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvInLoginHaveAccount, @NonNull ImageView updataHead) {
    this.rootView = rootView;
    this.alterFive = alterFive;
    this.alterFour = alterFour;
    this.alterOne = alterOne;
    this.alterSix = alterSix;
    this.alterThree = alterThree;
    this.alterTwo = alterTwo;
    this.backPage = backPage;
    this.baseLayout = baseLayout;
    this.cusLayout = cusLayout;
    this.cusTitle = cusTitle;
    this.cusTitleAlter = cusTitleAlter;
    this.flag = flag;
    this.imGuidanceLogo = imGuidanceLogo;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    this.tvInLoginHaveAccount = tvInLoginHaveAccount;
    this.updataHead = updataHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSetCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSetCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. The root is added to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_save_set_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSetCusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, from alter_five to updata_head, and that
      // order decides which id is reported when several are missing.
      id = R.id.alter_five;
      TextView alterFive = ViewBindings.findChildViewById(rootView, id);
      if (alterFive == null) {
        break missingId;
      }

      id = R.id.alter_four;
      TextView alterFour = ViewBindings.findChildViewById(rootView, id);
      if (alterFour == null) {
        break missingId;
      }

      id = R.id.alter_one;
      TextView alterOne = ViewBindings.findChildViewById(rootView, id);
      if (alterOne == null) {
        break missingId;
      }

      id = R.id.alter_six;
      // findChildViewById searches all descendants of the root, so required views nested inside
      // this container are still found by their own lookups.
      ConstraintLayout alterSix = ViewBindings.findChildViewById(rootView, id);
      if (alterSix == null) {
        break missingId;
      }

      id = R.id.alter_three;
      TextView alterThree = ViewBindings.findChildViewById(rootView, id);
      if (alterThree == null) {
        break missingId;
      }

      id = R.id.alter_two;
      TextView alterTwo = ViewBindings.findChildViewById(rootView, id);
      if (alterTwo == null) {
        break missingId;
      }

      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.cus_layout;
      LinearLayout cusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cusLayout == null) {
        break missingId;
      }

      id = R.id.cus_title;
      TextView cusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cusTitle == null) {
        break missingId;
      }

      id = R.id.cus_title_alter;
      ImageView cusTitleAlter = ViewBindings.findChildViewById(rootView, id);
      if (cusTitleAlter == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.im_guidance_logo;
      RoundedImageView imGuidanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (imGuidanceLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Same id name as the recycler in activity_key_theme and activity_my_key_show; each binding
      // resolves it within its own tree.
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_login_have_account;
      TextView tvInLoginHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInLoginHaveAccount == null) {
        break missingId;
      }

      id = R.id.updata_head;
      ImageView updataHead = ViewBindings.findChildViewById(rootView, id);
      if (updataHead == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups; a root of
      // another type with every child present throws ClassCastException at this point.
      return new ActivitySaveSetCusBinding((ConstraintLayout) rootView, alterFive, alterFour,
          alterOne, alterSix, alterThree, alterTwo, backPage, baseLayout, cusLayout, cusTitle,
          cusTitleAlter, flag, imGuidanceLogo, recycler, titleLayout, tvInLoginHaveAccount,
          updataHead);
    }
    // For example, the name is com.galrovex.loverkeyboard:id/updata_head when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With, say, back_page and flag both absent, the six alter_ lookups pass and back_page fails,
    // so the message names only com.galrovex.loverkeyboard:id/back_page.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
