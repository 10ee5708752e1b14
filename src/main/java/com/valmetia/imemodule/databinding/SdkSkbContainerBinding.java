/*
 * Binds the keyboard container layout: a RelativeLayout root that holds the candidates bar, a
 * keyboard holder, the input keyboard container, two included holder layouts and the
 * InputViewParent. Inflate leads to bind, which finds each child by ID in a fixed order and
 * returns a binding only when every one is present. The two included holders get their own
 * bindings from SdkSkbHolderLayoutBinding.bind, nested inside this one. A missing child ends the
 * lookup at once and raises an exception that names its resource.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.keyboard.container.InputViewParent;
import com.valmetia.imemodule.view.CandidatesBar;

public final class SdkSkbContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidatesBar candidatesBar;

  /**
   * This is the same object as the root view; bind sets it from the root itself rather than
   * finding it by ID.
   */
  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final LinearLayout ivKeyboardHolder;

  @NonNull
  public final RelativeLayout llInputKeyboardContainer;

  /**
   * Holds a nested binding for an included layout rather than a bare view.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft;

  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutRight;

  @NonNull
  public final InputViewParent skbInputKeyboardView;

  private SdkSkbContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull RelativeLayout inputView,
      @NonNull LinearLayout ivKeyboardHolder, @NonNull RelativeLayout llInputKeyboardContainer,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutRight,
      @NonNull InputViewParent skbInputKeyboardView) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.inputView = inputView;
    this.ivKeyboardHolder = ivKeyboardHolder;
    this.llInputKeyboardContainer = llInputKeyboardContainer;
    this.llSkbHolderLayoutLeft = llSkbHolderLayoutLeft;
    this.llSkbHolderLayoutRight = llSkbHolderLayoutRight;
    this.skbInputKeyboardView = skbInputKeyboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_skb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbContainerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that was not found. The
    // first missing child in this order is the one reported.
    missingId: {
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      // The root serves as inputView, so no lookup is needed and nothing can be missing at this
      // step.
      RelativeLayout inputView = (RelativeLayout) rootView;

      id = R.id.iv_keyboard_holder;
      LinearLayout ivKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardHolder == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_container;
      RelativeLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_skb_holder_layout_left;
      // The included layout's root is found as a plain View and then passed to
      // SdkSkbHolderLayoutBinding.bind to be wrapped.
      View llSkbHolderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutLeft == null) {
        break missingId;
      }
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutLeft = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutLeft);

      id = R.id.ll_skb_holder_layout_right;
      View llSkbHolderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutRight == null) {
        break missingId;
      }
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutRight = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutRight);

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as inputView.
      return new SdkSkbContainerBinding((RelativeLayout) rootView, candidatesBar, inputView,
          ivKeyboardHolder, llInputKeyboardContainer, binding_llSkbHolderLayoutLeft,
          binding_llSkbHolderLayoutRight, skbInputKeyboardView);
    }
    // Reached only through a break; the resource name makes the message name the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
