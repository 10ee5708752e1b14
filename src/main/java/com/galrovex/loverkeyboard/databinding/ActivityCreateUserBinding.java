/*
 * Holds a typed reference to the single required view of the activity_create_user layout, a
 * TvViewPage under a RelativeLayout root. inflate inflates the layout unattached, adds it to the
 * parent when asked, and hands the root to bind, which throws a NullPointerException when
 * vp_create_user_main is absent.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.viewpage.TvViewPage;

/**
 * @noinspection ALL
 */
public final class ActivityCreateUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TvViewPage vpCreateUserMain;

  private ActivityCreateUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TvViewPage vpCreateUserMain) {
    this.rootView = rootView;
    this.vpCreateUserMain = vpCreateUserMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vp_create_user_main;
      TvViewPage vpCreateUserMain = ViewBindings.findChildViewById(rootView, id);
      if (vpCreateUserMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityCreateUserBinding((RelativeLayout) rootView, vpCreateUserMain);
    }
    // id still holds vp_create_user_main here, the only view that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
