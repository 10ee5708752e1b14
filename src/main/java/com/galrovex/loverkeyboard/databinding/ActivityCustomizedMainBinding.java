/*
 * Holds typed references to the views of the activity_customized_main layout, so callers can reach
 * them without doing their own lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or by calling bind on a root that is
 * already inflated. bind resolves each required child by id and then either builds the object with
 * all of them or throws, so a constructed instance never holds a null view. The root is also
 * stored as activityBg, so those two references point to the same ConstraintLayout.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.RecyclerAutoLeft;
import com.eltalor.recyc.ui.RecyclerAutoRight;

public final class ActivityCustomizedMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root that getRoot returns; bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout activityBg;

  @NonNull
  public final RecyclerAutoLeft autoLeft;

  @NonNull
  public final RecyclerAutoRight autoRight;

  @NonNull
  public final TextView customizedStart;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final ImageView shopMyOld;

  @NonNull
  public final RelativeLayout shopOne;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCustomizedMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityBg, @NonNull RecyclerAutoLeft autoLeft,
      @NonNull RecyclerAutoRight autoRight, @NonNull TextView customizedStart,
      @NonNull TextView one, @NonNull ImageView shopBack, @NonNull ImageView shopMyOld,
      @NonNull RelativeLayout shopOne) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.autoLeft = autoLeft;
    this.autoRight = autoRight;
    this.customizedStart = customizedStart;
    this.one = one;
    this.shopBack = shopBack;
    this.shopMyOld = shopMyOld;
    this.shopOne = shopOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build matching layout params, and the
    // inflater never attaches. Attaching is done by hand below, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_customized_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root itself serves as activityBg; casting here means a root of another type fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout activityBg = (ConstraintLayout) rootView;

      id = R.id.auto_left;
      // findChildViewById searches beneath the root. The result is assigned to the declared type,
      // so a view with this id but an unrelated class throws ClassCastException instead of
      // breaking out.
      RecyclerAutoLeft autoLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoLeft == null) {
        break missingId;
      }

      id = R.id.auto_right;
      RecyclerAutoRight autoRight = ViewBindings.findChildViewById(rootView, id);
      if (autoRight == null) {
        break missingId;
      }

      id = R.id.customized_start;
      TextView customizedStart = ViewBindings.findChildViewById(rootView, id);
      if (customizedStart == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.shop_back;
      ImageView shopBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBack == null) {
        break missingId;
      }

      id = R.id.shop_my_old;
      ImageView shopMyOld = ViewBindings.findChildViewById(rootView, id);
      if (shopMyOld == null) {
        break missingId;
      }

      id = R.id.shop_one;
      RelativeLayout shopOne = ViewBindings.findChildViewById(rootView, id);
      if (shopOne == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // activityBg.
      return new ActivityCustomizedMainBinding((ConstraintLayout) rootView, activityBg, autoLeft,
          autoRight, customizedStart, one, shopBack, shopMyOld, shopOne);
    }
    // id still holds the id that failed. getResourceName yields a name such as
    // com.galrovex.loverkeyboard:id/auto_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so if auto_left and shop_one are both missing, only
    // auto_left is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
