/*
 * Binds the scan_picture_content_item layout: a FrameLayout root holding a MatrixImageView and a
 * ProgressBar. inflate creates the tree and delegates to bind, which looks up the image first and
 * then the progress bar, throwing on the first absent view. The binding exposes both children
 * directly, so callers reach either one without further lookups.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;
import com.eltalor.page.img.MatrixImageView;

public final class ScanPictureContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MatrixImageView scanPictureContentItemImage;

  @NonNull
  public final ProgressBar scanPictureItemLoading;

  private ScanPictureContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull MatrixImageView scanPictureContentItemImage,
      @NonNull ProgressBar scanPictureItemLoading) {
    this.rootView = rootView;
    this.scanPictureContentItemImage = scanPictureContentItemImage;
    this.scanPictureItemLoading = scanPictureItemLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanPictureContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanPictureContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself since attachToRoot is false; addView attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_picture_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanPictureContentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Order matters for the error text: with both children absent the message names
      // scan_picture_content_item_image, because the break comes before the progress bar ID is
      // assigned.
      id = R.id.scan_picture_content_item_image;
      // Assigned to MatrixImageView directly, so a plain ImageView under this ID throws
      // ClassCastException rather than being reported missing.
      MatrixImageView scanPictureContentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (scanPictureContentItemImage == null) {
        break missingId;
      }

      id = R.id.scan_picture_item_loading;
      ProgressBar scanPictureItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (scanPictureItemLoading == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new ScanPictureContentItemBinding((FrameLayout) rootView, scanPictureContentItemImage,
          scanPictureItemLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
