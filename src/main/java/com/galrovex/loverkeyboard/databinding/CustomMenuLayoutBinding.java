/*
 * Binds the custom_menu_layout layout, whose root is a RadioGroup containing three RadioButtons
 * and a TextView. inflate builds the tree and passes it to bind. bind uses the root itself as
 * layoutFlag, looks up the other four views by id, and throws if any is missing.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

public final class CustomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Refers to the same RadioGroup object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final RadioGroup layoutFlag;

  @NonNull
  public final RadioButton mainSetCheckedHelp;

  @NonNull
  public final RadioButton mainSetCheckedHi;

  @NonNull
  public final TextView mainSetGoChat;

  @NonNull
  public final RadioButton mainSetInput;

  private CustomMenuLayoutBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup layoutFlag,
      @NonNull RadioButton mainSetCheckedHelp, @NonNull RadioButton mainSetCheckedHi,
      @NonNull TextView mainSetGoChat, @NonNull RadioButton mainSetInput) {
    this.rootView = rootView;
    this.layoutFlag = layoutFlag;
    this.mainSetCheckedHelp = mainSetCheckedHelp;
    this.mainSetCheckedHi = mainSetCheckedHi;
    this.mainSetGoChat = mainSetGoChat;
    this.mainSetInput = mainSetInput;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means bind receives the RadioGroup root rather than the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.custom_menu_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView directly because findChildViewById searches only descendants and would
      // not match the root. This cast throws a ClassCastException if the root is not a RadioGroup,
      // before any id lookup runs.
      RadioGroup layoutFlag = (RadioGroup) rootView;

      id = R.id.main_set_checked_help;
      RadioButton mainSetCheckedHelp = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedHelp == null) {
        break missingId;
      }

      id = R.id.main_set_checked_hi;
      RadioButton mainSetCheckedHi = ViewBindings.findChildViewById(rootView, id);
      if (mainSetCheckedHi == null) {
        break missingId;
      }

      id = R.id.main_set_go_chat;
      TextView mainSetGoChat = ViewBindings.findChildViewById(rootView, id);
      if (mainSetGoChat == null) {
        break missingId;
      }

      id = R.id.main_set_input;
      RadioButton mainSetInput = ViewBindings.findChildViewById(rootView, id);
      if (mainSetInput == null) {
        break missingId;
      }

      return new CustomMenuLayoutBinding((RadioGroup) rootView, layoutFlag, mainSetCheckedHelp,
          mainSetCheckedHi, mainSetGoChat, mainSetInput);
    }
    // id holds the first view not found, for example main_set_go_chat when that one is absent, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
