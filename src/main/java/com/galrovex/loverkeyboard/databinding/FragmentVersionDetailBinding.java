/*
 * Holds the views of a version detail screen: an ImageView logo and five TextViews, as final
 * fields on a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.fragment_version_detail and pass the root to bind. bind fetches each child by id in a
 * fixed sequence. The first one not found ends the block, and its id is resolved to a name for the
 * thrown exception. Fields are assigned once in the private constructor, and getRoot returns the
 * same root.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Binds the views of a layout file into fields.
 */
public final class FragmentVersionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.api. It is checked first in bind, so it is the one reported when every child
   * is absent.
   */
  @NonNull
  public final TextView api;

  @NonNull
  public final ImageView verLogo;

  @NonNull
  public final TextView versionAppName;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final TextView versionCodeName;

  @NonNull
  public final TextView versionLink;

  /**
   * Private, so instances only come from bind. That guarantees every field was checked non-null
   * before construction.
   */
  private FragmentVersionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView api,
      @NonNull ImageView verLogo, @NonNull TextView versionAppName, @NonNull TextView versionCode,
      @NonNull TextView versionCodeName, @NonNull TextView versionLink) {
    this.rootView = rootView;
    this.api = api;
    this.verLogo = verLogo;
    this.versionAppName = versionAppName;
    this.versionCode = versionCode;
    this.versionCodeName = versionCodeName;
    this.versionLink = versionLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding it
    // yet. The flag below decides attachment, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_version_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is api, ver_logo, version_app_name, version_code, version_code_name,
      // version_link. For example, if only version_code and version_link are absent, the exception
      // names version_code.
      id = R.id.api;
      TextView api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      id = R.id.ver_logo;
      ImageView verLogo = ViewBindings.findChildViewById(rootView, id);
      if (verLogo == null) {
        break missingId;
      }

      id = R.id.version_app_name;
      TextView versionAppName = ViewBindings.findChildViewById(rootView, id);
      if (versionAppName == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_code_name;
      TextView versionCodeName = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeName == null) {
        break missingId;
      }

      id = R.id.version_link;
      TextView versionLink = ViewBindings.findChildViewById(rootView, id);
      if (versionLink == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The cast still requires the root to be
      // a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentVersionDetailBinding((ConstraintLayout) rootView, api, verLogo,
          versionAppName, versionCode, versionCodeName, versionLink);
    }
    // id is the value of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
