package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.bannergird.BannerGirdView;

/**
 * Holds the views of R.layout.custom_opening_container, the keyboard panel of opening lines:
 * the banner of lines, clear and send, the VIP panel, the new-chat prompt and the notice.
 */
public final class CustomOpeningContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerGirdView homeBanner;

  @NonNull
  public final BaseRecyclerView recyclerVip;

  @NonNull
  public final RelativeLayout rlIsNew;

  @NonNull
  public final TextView startTalkRemove;

  @NonNull
  public final TextView startTalkSend;

  @NonNull
  public final TextView toast;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final ConstraintLayout vipMain;

  private CustomOpeningContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGirdView homeBanner, @NonNull BaseRecyclerView recyclerVip,
      @NonNull RelativeLayout rlIsNew, @NonNull TextView startTalkRemove,
      @NonNull TextView startTalkSend, @NonNull TextView toast,
      @NonNull RelativeLayout toastLayout, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull ConstraintLayout vipMain) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.recyclerVip = recyclerVip;
    this.rlIsNew = rlIsNew;
    this.startTalkRemove = startTalkRemove;
    this.startTalkSend = startTalkSend;
    this.toast = toast;
    this.toastLayout = toastLayout;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.vipMain = vipMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOpeningContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOpeningContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_opening_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOpeningContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_banner;
      BannerGirdView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      BaseRecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.rl_is_new;
      RelativeLayout rlIsNew = ViewBindings.findChildViewById(rootView, id);
      if (rlIsNew == null) {
        break missingId;
      }

      id = R.id.start_talk_remove;
      TextView startTalkRemove = ViewBindings.findChildViewById(rootView, id);
      if (startTalkRemove == null) {
        break missingId;
      }

      id = R.id.start_talk_send;
      TextView startTalkSend = ViewBindings.findChildViewById(rootView, id);
      if (startTalkSend == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toastLayout;
      RelativeLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.vipMain;
      ConstraintLayout vipMain = ViewBindings.findChildViewById(rootView, id);
      if (vipMain == null) {
        break missingId;
      }

      return new CustomOpeningContainerBinding((RelativeLayout) rootView, homeBanner, recyclerVip,
          rlIsNew, startTalkRemove, startTalkSend, toast, toastLayout, tvNo, tvYes, vipMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
