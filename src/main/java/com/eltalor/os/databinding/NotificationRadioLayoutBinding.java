/*
 * Binds the notification_radio_layout: a RelativeLayout root with four ImageViews (close, next,
 * pause/play, prev) and a title TextView. inflate builds the tree and passes it to bind, which
 * checks the five children in a fixed order and stops at the first missing one. The result exposes
 * each view as a public final field, fixed once constructed, so callers can reach them without
 * further lookups.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class NotificationRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView radioNotificationClose;

  @NonNull
  public final ImageView radioNotificationNext;

  @NonNull
  public final ImageView radioNotificationPausePlay;

  @NonNull
  public final ImageView radioNotificationPrev;

  @NonNull
  public final TextView radioNotificationTitle;

  private NotificationRadioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView radioNotificationClose, @NonNull ImageView radioNotificationNext,
      @NonNull ImageView radioNotificationPausePlay, @NonNull ImageView radioNotificationPrev,
      @NonNull TextView radioNotificationTitle) {
    this.rootView = rootView;
    this.radioNotificationClose = radioNotificationClose;
    this.radioNotificationNext = radioNotificationNext;
    this.radioNotificationPausePlay = radioNotificationPausePlay;
    this.radioNotificationPrev = radioNotificationPrev;
    this.radioNotificationTitle = radioNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; parent must be non-null
    // if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.notification_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRadioLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // Lookup order is close, next, pause_play, prev, title. Example: a layout lacking both
    // radio_notification_prev and radio_notification_title fails at prev, the fourth check, so the
    // message names prev and title is never searched for.
    missingId: {
      id = R.id.radio_notification_close;
      ImageView radioNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (radioNotificationClose == null) {
        break missingId;
      }

      id = R.id.radio_notification_next;
      ImageView radioNotificationNext = ViewBindings.findChildViewById(rootView, id);
      if (radioNotificationNext == null) {
        break missingId;
      }

      id = R.id.radio_notification_pause_play;
      ImageView radioNotificationPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (radioNotificationPausePlay == null) {
        break missingId;
      }

      id = R.id.radio_notification_prev;
      ImageView radioNotificationPrev = ViewBindings.findChildViewById(rootView, id);
      if (radioNotificationPrev == null) {
        break missingId;
      }

      id = R.id.radio_notification_title;
      // The title is the only TextView here; a view with this ID that is not a TextView throws
      // ClassCastException at this assignment.
      TextView radioNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioNotificationTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast still fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new NotificationRadioLayoutBinding((RelativeLayout) rootView, radioNotificationClose,
          radioNotificationNext, radioNotificationPausePlay, radioNotificationPrev,
          radioNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
