/*
 * Holds typed references to the views of the fragment_create_two layout so callers can use them
 * without further lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds six required child views by id and gives them, with the root cast
 * to RelativeLayout, to the private constructor. A missing view stops binding with a
 * NullPointerException naming its id, so a binding that is returned has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrovex.loverkeyboard.R;
import com.eltalor.view.picker.CustomDatePickerView;

public final class FragmentCreateTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDatePickerView datePicker;

  @NonNull
  public final TextView flagOne;

  @NonNull
  public final ConstraintLayout flagTwo;

  @NonNull
  public final ProgressBar pgBarCreate;

  @NonNull
  public final TextView tvCreateNext;

  @NonNull
  public final TextView tvCreateStar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null; the
   * fields are final and are not reassigned.
   */
  private FragmentCreateTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDatePickerView datePicker, @NonNull TextView flagOne,
      @NonNull ConstraintLayout flagTwo, @NonNull ProgressBar pgBarCreate,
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
  public static FragmentCreateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and always uses attachToRoot false, because with
    // true the inflater would return parent instead of the layout's root, and bind would then
    // search the wrong view. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. For
    // example, if flag_two is absent, date_picker and flag_one pass, and id is R.id.flag_two when
    // the throw below runs.
    missingId: {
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
      ConstraintLayout flagTwo = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout root is a RelativeLayout; a root of any other class throws
      // ClassCastException here.
      return new FragmentCreateTwoBinding((RelativeLayout) rootView, datePicker, flagOne, flagTwo,
          pgBarCreate, tvCreateNext, tvCreateStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
