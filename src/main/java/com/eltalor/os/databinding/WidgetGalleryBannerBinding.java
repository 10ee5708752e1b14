/*
 * Binds the RelativeLayout root of widget_gallery_banner to three descendants: a RelativeLayout
 * with id root, the LinearLayout widget_banner_points_group and the GalleryViewPager
 * widget_banner_viewpager. inflate creates the view unattached, attaches it to parent when
 * requested and hands it to bind. bind resolves the three ids in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;
import com.eltalor.view.bannergird.GalleryViewPager;

public final class WidgetGalleryBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView: bind finds it with findChildViewById, which searches the children of
   * rootView and never matches rootView itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout widgetBannerPointsGroup;

  @NonNull
  public final GalleryViewPager widgetBannerViewpager;

  private WidgetGalleryBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout widgetBannerPointsGroup,
      @NonNull GalleryViewPager widgetBannerViewpager) {
    this.rootView = rootView;
    this.root = root;
    this.widgetBannerPointsGroup = widgetBannerPointsGroup;
    this.widgetBannerViewpager = widgetBannerViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_gallery_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGalleryBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root id must belong to a descendant; an id set only on the top-level layout would not
      // be found and bind would throw.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.widget_banner_points_group;
      LinearLayout widgetBannerPointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (widgetBannerPointsGroup == null) {
        break missingId;
      }

      id = R.id.widget_banner_viewpager;
      GalleryViewPager widgetBannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (widgetBannerViewpager == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a RelativeLayout.
      return new WidgetGalleryBannerBinding((RelativeLayout) rootView, root, widgetBannerPointsGroup,
          widgetBannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
