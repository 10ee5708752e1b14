/*
 * Inflates the dialog_up_apk layout and binds its RelativeLayout root with four required
 * TextViews. inflate creates the view tree and passes it to bind, which resolves each child by ID
 * and throws naming the first one absent, so a returned binding never holds a null field.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;

public final class DialogUpApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogAlert;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogMessge;

  @NonNull
  public final TextView dialogOk;

  private DialogUpApkBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogAlert,
      @NonNull TextView dialogCancel, @NonNull TextView dialogMessge, @NonNull TextView dialogOk) {
    this.rootView = rootView;
    this.dialogAlert = dialogAlert;
    this.dialogCancel = dialogCancel;
    this.dialogMessge = dialogMessge;
    this.dialogOk = dialogOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false to the inflater, the inflated root itself comes back rather than
    // the parent; the explicit addView below attaches it only on request, and throws on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_up_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpApkBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error path, which reports its ID.
    int id;
    // The order alert, cancel, messge, ok decides which ID gets reported when several are absent;
    // with both dialog_cancel and dialog_ok missing, only dialog_cancel appears in the message.
    missingId: {
      id = R.id.dialog_alert;
      TextView dialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlert == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_messge;
      TextView dialogMessge = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessge == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new DialogUpApkBinding((RelativeLayout) rootView, dialogAlert, dialogCancel,
          dialogMessge, dialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
