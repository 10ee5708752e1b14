/*
 * Binds the fragment_home_page layout, rooted in a ConstraintLayout, to twenty-seven typed view
 * fields. The inflate overloads build the view tree and always hand its root to bind, which is the
 * only path to the private constructor. bind looks up each view by id in the order the fields are
 * declared. Its labeled block either reaches the constructor with every view found or drops to a
 * NullPointerException naming the first missing id. Several fields use view classes from outside
 * the platform, so the layout must use those classes or subclasses, or the assignments in bind
 * throw ClassCastException.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.img.DragFloatActionButton;
import com.eltalor.view.progress.DynamicWaveTest;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BaseRecyclerView, so the view with id cycler must be of that class or a subclass, or
   * its assignment in bind fails.
   */
  @NonNull
  public final BaseRecyclerView cycler;

  @NonNull
  public final TextView four;

  /**
   * The same type rule applies here, for DragFloatActionButton under id iv_buy_discount.
   */
  @NonNull
  public final DragFloatActionButton ivBuyDiscount;

  @NonNull
  public final ImageView ivCloseItem;

  @NonNull
  public final ImageView ivEnterBuyVip;

  @NonNull
  public final ImageView ivTalkCreate;

  @NonNull
  public final ImageView ivTalkTea;

  @NonNull
  public final ImageView ivTalkUser;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutTheme;

  /**
   * one, two, three and four are TextViews found by ids of the same names. Because declarations
   * are alphabetical, bind checks them out of numeric order: four first, then one, three and two.
   */
  @NonNull
  public final TextView one;

  @NonNull
  public final TextView pageKeyMy;

  @NonNull
  public final TextView pageVipAdvancement;

  /**
   * The pageVipContent fields are declared and looked up alphabetically, so Three comes before Two
   * in the fields, the constructor parameters and bind.
   */
  @NonNull
  public final TextView pageVipContentOne;

  @NonNull
  public final TextView pageVipContentThree;

  @NonNull
  public final TextView pageVipContentTwo;

  @NonNull
  public final ImageView pageVipHead;

  @NonNull
  public final ConstraintLayout pageVipLayout;

  @NonNull
  public final DynamicWaveTest progressWave;

  /**
   * Declared as FrameLayout, so any FrameLayout subclass under this id satisfies the lookup. Its
   * id, R.id.scaleEnter, is the only camel-case id among this layout's lookups.
   */
  @NonNull
  public final FrameLayout scaleEnter;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView tvEnterKey;

  @NonNull
  public final TextView tvIntimateProgress;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView waveTheme;

  /**
   * All twenty-seven views plus the root are passed by position. Many share TextView or ImageView,
   * so a reordered argument in bind would still compile and silently swap views.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecyclerView cycler, @NonNull TextView four,
      @NonNull DragFloatActionButton ivBuyDiscount, @NonNull ImageView ivCloseItem,
      @NonNull ImageView ivEnterBuyVip, @NonNull ImageView ivTalkCreate,
      @NonNull ImageView ivTalkTea, @NonNull ImageView ivTalkUser,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutError,
      @NonNull ConstraintLayout layoutTheme, @NonNull TextView one, @NonNull TextView pageKeyMy,
      @NonNull TextView pageVipAdvancement, @NonNull TextView pageVipContentOne,
      @NonNull TextView pageVipContentThree, @NonNull TextView pageVipContentTwo,
      @NonNull ImageView pageVipHead, @NonNull ConstraintLayout pageVipLayout,
      @NonNull DynamicWaveTest progressWave, @NonNull FrameLayout scaleEnter,
      @NonNull TextView three, @NonNull TextView tvEnterKey, @NonNull TextView tvIntimateProgress,
      @NonNull TextView tvMore, @NonNull TextView two, @NonNull ImageView waveTheme) {
    this.rootView = rootView;
    this.cycler = cycler;
    this.four = four;
    this.ivBuyDiscount = ivBuyDiscount;
    this.ivCloseItem = ivCloseItem;
    this.ivEnterBuyVip = ivEnterBuyVip;
    this.ivTalkCreate = ivTalkCreate;
    this.ivTalkTea = ivTalkTea;
    this.ivTalkUser = ivTalkUser;
    this.layoutCopy = layoutCopy;
    this.layoutError = layoutError;
    this.layoutTheme = layoutTheme;
    this.one = one;
    this.pageKeyMy = pageKeyMy;
    this.pageVipAdvancement = pageVipAdvancement;
    this.pageVipContentOne = pageVipContentOne;
    this.pageVipContentThree = pageVipContentThree;
    this.pageVipContentTwo = pageVipContentTwo;
    this.pageVipHead = pageVipHead;
    this.pageVipLayout = pageVipLayout;
    this.progressWave = progressWave;
    this.scaleEnter = scaleEnter;
    this.three = three;
    this.tvEnterKey = tvEnterKey;
    this.tvIntimateProgress = tvIntimateProgress;
    this.tvMore = tvMore;
    this.two = two;
    this.waveTheme = waveTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root is the layout's own ConstraintLayout and not
    // parent. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // id is written before each lookup, so after any break it names exactly the view that was not
    // found. For example, with progress_wave missing, the nineteen lookups before it succeed and
    // id is R.id.progress_wave.
    missingId: {
      id = R.id.cycler;
      BaseRecyclerView cycler = ViewBindings.findChildViewById(rootView, id);
      if (cycler == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.iv_buy_discount;
      // The generic result of findChildViewById is cast to DragFloatActionButton on assignment, so
      // a view of another class with this id throws ClassCastException here rather than giving
      // null.
      DragFloatActionButton ivBuyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyDiscount == null) {
        break missingId;
      }

      id = R.id.iv_close_item;
      ImageView ivCloseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseItem == null) {
        break missingId;
      }

      id = R.id.iv_enter_buy_vip;
      ImageView ivEnterBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterBuyVip == null) {
        break missingId;
      }

      id = R.id.iv_talk_create;
      ImageView ivTalkCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkCreate == null) {
        break missingId;
      }

      id = R.id.iv_talk_tea;
      ImageView ivTalkTea = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkTea == null) {
        break missingId;
      }

      id = R.id.iv_talk_user;
      ImageView ivTalkUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkUser == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      ConstraintLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      ConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.page_key_my;
      TextView pageKeyMy = ViewBindings.findChildViewById(rootView, id);
      if (pageKeyMy == null) {
        break missingId;
      }

      id = R.id.page_vip_advancement;
      TextView pageVipAdvancement = ViewBindings.findChildViewById(rootView, id);
      if (pageVipAdvancement == null) {
        break missingId;
      }

      id = R.id.page_vip_content_one;
      TextView pageVipContentOne = ViewBindings.findChildViewById(rootView, id);
      if (pageVipContentOne == null) {
        break missingId;
      }

      id = R.id.page_vip_content_three;
      TextView pageVipContentThree = ViewBindings.findChildViewById(rootView, id);
      if (pageVipContentThree == null) {
        break missingId;
      }

      id = R.id.page_vip_content_two;
      TextView pageVipContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (pageVipContentTwo == null) {
        break missingId;
      }

      id = R.id.page_vip_head;
      ImageView pageVipHead = ViewBindings.findChildViewById(rootView, id);
      if (pageVipHead == null) {
        break missingId;
      }

      id = R.id.page_vip_layout;
      ConstraintLayout pageVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageVipLayout == null) {
        break missingId;
      }

      id = R.id.progress_wave;
      // The same cast rule applies to DynamicWaveTest: a view under progress_wave must be that
      // class or a subclass.
      DynamicWaveTest progressWave = ViewBindings.findChildViewById(rootView, id);
      if (progressWave == null) {
        break missingId;
      }

      id = R.id.scaleEnter;
      FrameLayout scaleEnter = ViewBindings.findChildViewById(rootView, id);
      if (scaleEnter == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_enter_key;
      TextView tvEnterKey = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterKey == null) {
        break missingId;
      }

      id = R.id.tv_intimate_progress;
      TextView tvIntimateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimateProgress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.wave_theme;
      ImageView waveTheme = ViewBindings.findChildViewById(rootView, id);
      if (waveTheme == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the cast requires the layout root to
      // be a ConstraintLayout, matching getRoot.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, cycler, four, ivBuyDiscount,
          ivCloseItem, ivEnterBuyVip, ivTalkCreate, ivTalkTea, ivTalkUser, layoutCopy, layoutError,
          layoutTheme, one, pageKeyMy, pageVipAdvancement, pageVipContentOne, pageVipContentThree,
          pageVipContentTwo, pageVipHead, pageVipLayout, progressWave, scaleEnter, three,
          tvEnterKey, tvIntimateProgress, tvMore, two, waveTheme);
    }
    // The message uses the resource name instead of the raw integer id, for example a name ending
    // in id/progress_wave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
