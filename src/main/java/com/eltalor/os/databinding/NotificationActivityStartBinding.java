/*
 * Binds the notification_activity_start layout, a RelativeLayout root with one required ImageView,
 * iv_notification_bg. inflate creates the tree and delegates to bind, which resolves that child
 * and throws if it is absent, so a returned binding always holds both views.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class NotificationActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationBg;

  private NotificationActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationBg) {
    this.rootView = rootView;
    this.ivNotificationBg = ivNotificationBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the RelativeLayout root is what bind receives; addView attaches it only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.notification_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.iv_notification_bg;
      // If no view under the root carries this ID, control leaves the block with id still set to
      // it, so the exception names iv_notification_bg.
      ImageView ivNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new NotificationActivityStartBinding((RelativeLayout) rootView, ivNotificationBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
