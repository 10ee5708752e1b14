/*
 * Holds typed references to the activity_custom_scale layout: a ConstraintLayout root plus the
 * intimacy text, flag and submit views, a DynamicWaveTest wave, a recycler, shop_back, shop_one
 * and title. The inflate overloads inflate the layout unattached, attach it when asked and hand
 * the root to bind. bind takes activityBg from the root itself, then resolves the eight child ids
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;
import com.eltalor.view.progress.DynamicWaveTest;

/**
 * @noinspection ALL
 */
public final class ActivityCustomScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final TextView intimacyContent;

  @NonNull
  public final ConstraintLayout intimacyFlag;

  @NonNull
  public final TextView intimacySubmit;

  @NonNull
  public final DynamicWaveTest progressWave;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final RelativeLayout shopOne;

  @NonNull
  public final TextView title;

  private ActivityCustomScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull TextView intimacyContent,
      @NonNull ConstraintLayout intimacyFlag, @NonNull TextView intimacySubmit,
      @NonNull DynamicWaveTest progressWave, @NonNull BaseRecyclerView recycler,
      @NonNull ImageView shopBack, @NonNull RelativeLayout shopOne, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.intimacyContent = intimacyContent;
    this.intimacyFlag = intimacyFlag;
    this.intimacySubmit = intimacySubmit;
    this.progressWave = progressWave;
    this.recycler = recycler;
    this.shopBack = shopBack;
    this.shopOne = shopOne;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_scale, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is used directly as activityBg, with no lookup and no change to id, so it can
      // never be the view named in the error; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child is searched.
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      // Lookups run in this order; if intimacy_content is missing, the error names it and the
      // seven later ids are not checked.
      id = R.id.intimacy_content;
      TextView intimacyContent = ViewBindings.findChildViewById(rootView, id);
      if (intimacyContent == null) {
        break missingId;
      }

      id = R.id.intimacy_flag;
      ConstraintLayout intimacyFlag = ViewBindings.findChildViewById(rootView, id);
      if (intimacyFlag == null) {
        break missingId;
      }

      id = R.id.intimacy_submit;
      TextView intimacySubmit = ViewBindings.findChildViewById(rootView, id);
      if (intimacySubmit == null) {
        break missingId;
      }

      id = R.id.progress_wave;
      DynamicWaveTest progressWave = ViewBindings.findChildViewById(rootView, id);
      if (progressWave == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shop_back;
      ImageView shopBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBack == null) {
        break missingId;
      }

      id = R.id.shop_one;
      RelativeLayout shopOne = ViewBindings.findChildViewById(rootView, id);
      if (shopOne == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for rootView, so activityBg and rootView end up as the same object.
      return new ActivityCustomScaleBinding((ConstraintLayout) rootView, activityBg,
          intimacyContent, intimacyFlag, intimacySubmit, progressWave, recycler, shopBack, shopOne,
          title);
    }
    // id still holds the last id tried, which is the first one that was missing, and it becomes a
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
