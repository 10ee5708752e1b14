/*
 * Binds the layout named test to typed fields: a CheckBox, a BaseRecyclerView, five TextViews, two
 * nested ConstraintLayouts and an ImageView, all below a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks up all nine views in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null field.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.recyc.ui.BaseRecyclerView;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionAgreement;

  /**
   * A ConstraintLayout found under R.id.vip_agree below the root; it is not the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout vipAgree;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final TextView vipEnter;

  /**
   * Found under R.id.vip_main; although its type matches the root, it comes from a lookup below
   * the root.
   */
  @NonNull
  public final ConstraintLayout vipMain;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private TestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox radioBtProtocolLoginMain, @NonNull BaseRecyclerView recycler,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView versionAgreement,
      @NonNull ConstraintLayout vipAgree, @NonNull ImageView vipClose, @NonNull TextView vipEnter,
      @NonNull ConstraintLayout vipMain) {
    this.rootView = rootView;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
    this.versionAgreement = versionAgreement;
    this.vipAgree = vipAgree;
    this.vipClose = vipClose;
    this.vipEnter = vipEnter;
    this.vipMain = vipMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent only shapes its layout
    // parameters; addView below attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from radio_bt_protocol_login_main to vip_main, each setting id first. If
    // recycler is missing, for example, the check box lookup succeeds, the block breaks with id
    // equal to R.id.recycler, and the seven later lookups never run.
    missingId: {
      id = R.id.radio_bt_protocol_login_main;
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.recycler;
      BaseRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      id = R.id.vip_agree;
      ConstraintLayout vipAgree = ViewBindings.findChildViewById(rootView, id);
      if (vipAgree == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_enter;
      TextView vipEnter = ViewBindings.findChildViewById(rootView, id);
      if (vipEnter == null) {
        break missingId;
      }

      id = R.id.vip_main;
      ConstraintLayout vipMain = ViewBindings.findChildViewById(rootView, id);
      if (vipMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the test layout is not a
      // ConstraintLayout.
      return new TestBinding((ConstraintLayout) rootView, radioBtProtocolLoginMain, recycler,
          subtitle, title, versionAgreement, vipAgree, vipClose, vipEnter, vipMain);
    }
    // Reached only through a break; the message holds the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
