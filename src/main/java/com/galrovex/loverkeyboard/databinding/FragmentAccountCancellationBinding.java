/*
 * Binds the fragment_account_cancellation layout: a ConstraintLayout root with two text views, a
 * nested layout, a check box, two further text views and a web view. inflate creates the tree from
 * the layout and passes it to bind. bind requires all seven views and stores them with the root.
 * Callers then reach each child through the public final fields.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Inflates
 * {@link R.layout#fragment_account_cancellation}
 */
public final class FragmentAccountCancellationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type. bind's cast
   * fails with ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCancellationSub;

  @NonNull
  public final TextView accountCancellationTitle;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final CheckBox radioBtProtocolLoginMain;

  @NonNull
  public final TextView versionAgreement;

  @NonNull
  public final TextView versionCodeName;

  @NonNull
  public final WebView webViewCancelLogin;

  private FragmentAccountCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCancellationSub, @NonNull TextView accountCancellationTitle,
      @NonNull ConstraintLayout checkLayout, @NonNull CheckBox radioBtProtocolLoginMain,
      @NonNull TextView versionAgreement, @NonNull TextView versionCodeName,
      @NonNull WebView webViewCancelLogin) {
    this.rootView = rootView;
    this.accountCancellationSub = accountCancellationSub;
    this.accountCancellationTitle = accountCancellationTitle;
    this.checkLayout = checkLayout;
    this.radioBtProtocolLoginMain = radioBtProtocolLoginMain;
    this.versionAgreement = versionAgreement;
    this.versionCodeName = versionCodeName;
    this.webViewCancelLogin = webViewCancelLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching is done by addView
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCancellationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on any break it names the first absent view. The checks
    // run in field order, from account_cancellation_sub to web_view_cancel_login.
    missingId: {
      id = R.id.account_cancellation_sub;
      TextView accountCancellationSub = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationSub == null) {
        break missingId;
      }

      id = R.id.account_cancellation_title;
      TextView accountCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationTitle == null) {
        break missingId;
      }

      id = R.id.check_layout;
      ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to CheckBox, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      id = R.id.radio_bt_protocol_login_main;
      CheckBox radioBtProtocolLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (radioBtProtocolLoginMain == null) {
        break missingId;
      }

      id = R.id.version_agreement;
      TextView versionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (versionAgreement == null) {
        break missingId;
      }

      id = R.id.version_code_name;
      TextView versionCodeName = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeName == null) {
        break missingId;
      }

      id = R.id.web_view_cancel_login;
      WebView webViewCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (webViewCancelLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new FragmentAccountCancellationBinding((ConstraintLayout) rootView,
          accountCancellationSub, accountCancellationTitle, checkLayout, radioBtProtocolLoginMain,
          versionAgreement, versionCodeName, webViewCancelLogin);
    }
    // Resolves the recorded id to its package:id/entry name for the exception message. For
    // example, a missing check box yields a name ending in id/radio_bt_protocol_login_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
