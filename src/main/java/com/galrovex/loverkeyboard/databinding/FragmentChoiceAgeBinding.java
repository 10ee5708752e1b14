/*
 * Binds the fragment_choice_age layout, whose root is a RelativeLayout, to typed fields for a date
 * picker, two text views, a progress bar and a nested RelativeLayout. The inflate methods inflate
 * without attaching, add the root to the parent only on request, and then hand it to bind. bind
 * resolves each child in turn and either returns a complete binding or throws, naming the first
 * missing id. Each required view type is enforced by the typed assignments in bind.
 */
package com.galrovex.loverkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.picker.CustomDatePickerView;

public final class FragmentChoiceAgeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout only after all six children
   * are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view of another class under R.id.date_picker makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomDatePickerView datePicker;

  @NonNull
  public final TextView flagOne;

  /**
   * flag_two must be a RelativeLayout in this layout, because bind assigns it to that type.
   */
  @NonNull
  public final RelativeLayout flagTwo;

  @NonNull
  public final ProgressBar pgBarCreate;

  @NonNull
  public final TextView tvCreateNext;

  @NonNull
  public final TextView tvCreateStar;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private FragmentChoiceAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDatePickerView datePicker, @NonNull TextView flagOne,
      @NonNull RelativeLayout flagTwo, @NonNull ProgressBar pgBarCreate,
      @NonNull TextView tvCreateNext, @NonNull TextView tvCreateStar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.pgBarCreate = pgBarCreate;
    this.tvCreateNext = tvCreateNext;
    this.tvCreateStar = tvCreateStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout root that bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with date_picker and flag_one present but flag_two absent, id holds R.id.flag_two
      // at the break, and the last three lookups never run.
      id = R.id.date_picker;
      CustomDatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.flag_one;
      TextView flagOne = ViewBindings.findChildViewById(rootView, id);
      if (flagOne == null) {
        break missingId;
      }

      id = R.id.flag_two;
      RelativeLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
      if (flagTwo == null) {
        break missingId;
      }

      id = R.id.pg_bar_create;
      ProgressBar pgBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (pgBarCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_next;
      TextView tvCreateNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNext == null) {
        break missingId;
      }

      id = R.id.tv_create_star;
      TextView tvCreateStar = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentChoiceAgeBinding((RelativeLayout) rootView, datePicker, flagOne, flagTwo,
          pgBarCreate, tvCreateNext, tvCreateStar);
    }
    // Converts the id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
