/*
 * Inflates the privacy-policy layout and keeps typed references to its linear root and its two
 * buttons, so callers can reach these views without looking them up. Both inflate overloads end in
 * bind, which checks that both buttons exist before it builds the object. The private constructor
 * is reached only through bind.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button privacyPolicyCancel;

  @NonNull
  public final Button privacyPolicySure;

  private LayoutPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button privacyPolicyCancel, @NonNull Button privacyPolicySure) {
    this.rootView = rootView;
    this.privacyPolicyCancel = privacyPolicyCancel;
    this.privacyPolicySure = privacyPolicySure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    // Lookups run in order, cancel and then sure, so when both are absent the error names the
    // cancel button's ID.
    missingId: {
      id = R.id.privacy_policy_cancel;
      Button privacyPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCancel == null) {
        break missingId;
      }

      id = R.id.privacy_policy_sure;
      Button privacyPolicySure = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicySure == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutPrivacyPolicyBinding((LinearLayout) rootView, privacyPolicyCancel,
          privacyPolicySure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
