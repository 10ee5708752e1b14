/*
 * Wraps the custom_no_login layout: a RelativeLayout root with one goLogin text view. Besides its
 * own inflate methods, this class is reached when CustomAiReplayBinding calls bind for its
 * login_view child.
 */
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

import com.galrovex.loverkeyboard.R;

public final class CustomNoLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goLogin;

  /**
   * Private, so instances come only from bind once goLogin is found.
   */
  private CustomNoLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView goLogin) {
    this.rootView = rootView;
    this.goLogin = goLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.custom_no_login, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.goLogin;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      // When reached through CustomAiReplayBinding, this cast checks the included login_view root,
      // which must be a RelativeLayout.
      return new CustomNoLoginBinding((RelativeLayout) rootView, goLogin);
    }
    // On a missing goLogin the message names goLogin, even when bind was called for another
    // layout's included view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
