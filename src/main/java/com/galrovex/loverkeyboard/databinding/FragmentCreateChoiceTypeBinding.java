package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;

/**
 * Holds the views of R.layout.fragment_create_choice_type: the 26-key and 9-key choices and the
 * next button.
 */
public final class FragmentCreateChoiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQwerty;

  @NonNull
  public final RelativeLayout rlT9;

  @NonNull
  public final TextView tvCreateNext;

  private FragmentCreateChoiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQwerty, @NonNull RelativeLayout rlT9,
      @NonNull TextView tvCreateNext) {
    this.rootView = rootView;
    this.rlQwerty = rlQwerty;
    this.rlT9 = rlT9;
    this.tvCreateNext = tvCreateNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_choice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChoiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_qwerty;
      RelativeLayout rlQwerty = ViewBindings.findChildViewById(rootView, id);
      if (rlQwerty == null) {
        break missingId;
      }

      id = R.id.rl_t9;
      RelativeLayout rlT9 = ViewBindings.findChildViewById(rootView, id);
      if (rlT9 == null) {
        break missingId;
      }

      id = R.id.tv_create_next;
      TextView tvCreateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNext == null) {
        break missingId;
      }

      return new FragmentCreateChoiceTypeBinding((RelativeLayout) rootView, rlQwerty, rlT9,
          tvCreateNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
