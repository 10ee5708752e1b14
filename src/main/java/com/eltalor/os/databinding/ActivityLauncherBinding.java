/*
 * Inflates the activity_launcher layout and keeps typed references to its RelativeLayout root and
 * its one RecyclerView, so callers avoid repeated view lookups. Both inflate overloads funnel into
 * bind, which can also be called on a tree inflated elsewhere, and getRoot hands back the root for
 * display or attachment.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerLauncher;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerLauncher) {
    this.rootView = rootView;
    this.recyclerLauncher = recyclerLauncher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the false
    // flag leaves attaching to the check below, so a null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    missingId: {
      // Only one child is required here, so id can hold nothing but recycler_launcher when the
      // error path runs.
      id = R.id.recycler_launcher;
      RecyclerView recyclerLauncher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLauncher == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, recyclerLauncher);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
