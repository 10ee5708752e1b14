/*
 * Inflates the activity_scan_picture layout and binds a RelativeLayout root plus four required
 * children of mixed types, including the MatrixViewPager. Callers either use an inflate overload
 * or call bind on a tree they already have. Every public field is non-null once an instance
 * exists, because the private constructor runs only after every lookup has succeeded.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;
import com.eltalor.page.img.MatrixViewPager;

public final class ActivityScanPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton pictureBack;

  @NonNull
  public final MatrixViewPager pictureContent;

  @NonNull
  public final TextView pictureStatus;

  @NonNull
  public final RelativeLayout pictureTitle;

  private ActivityScanPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton pictureBack, @NonNull MatrixViewPager pictureContent,
      @NonNull TextView pictureStatus, @NonNull RelativeLayout pictureTitle) {
    this.rootView = rootView;
    this.pictureBack = pictureBack;
    this.pictureContent = pictureContent;
    this.pictureStatus = pictureStatus;
    this.pictureTitle = pictureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached to by the inflater; the
    // attachToParent branch does that separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPictureBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // id is overwritten before each lookup, so on failure it holds the first missing view; if
    // picture_back is found but picture_content is not, the message names picture_content and the
    // last two views are never searched.
    missingId: {
      id = R.id.picture_back;
      ImageButton pictureBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureBack == null) {
        break missingId;
      }

      id = R.id.picture_content;
      MatrixViewPager pictureContent = ViewBindings.findChildViewById(rootView, id);
      if (pictureContent == null) {
        break missingId;
      }

      id = R.id.picture_status;
      TextView pictureStatus = ViewBindings.findChildViewById(rootView, id);
      if (pictureStatus == null) {
        break missingId;
      }

      id = R.id.picture_title;
      RelativeLayout pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ActivityScanPictureBinding((RelativeLayout) rootView, pictureBack, pictureContent,
          pictureStatus, pictureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
