/*
 * Binds activity_splash: a root RelativeLayout and one logo ImageView. inflate creates the tree
 * and passes it to bind. bind requires image_logo and otherwise throws with that id's resource
 * name.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  /**
   * This refers to the same RelativeLayout as rootView; bind takes it from the root cast, not from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout layout_2;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout layout_2) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only one id is checked, so on the break path id always equals R.id.image_logo.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root is cast only after the logo check. A missing logo therefore reports the missing
      // id, while a root of the wrong type with the logo present throws ClassCastException.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, imageLogo, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
