/*
 * Binds a ConstraintLayout inflated from view_date_choice to its three PickerViewFlag children for
 * day, month and year. inflate creates the view detached, optionally adds it to the given parent,
 * then calls bind. bind looks up each child in turn and constructs the binding only when all three
 * are found; otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was absent.
 */
package com.eltalor.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltalor.os.R;
import com.eltalor.view.picker.PickerViewFlag;

public final class ViewDateChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerViewFlag dpvDay;

  @NonNull
  public final PickerViewFlag dpvMonth;

  @NonNull
  public final PickerViewFlag dpvYear;

  private ViewDateChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerViewFlag dpvDay, @NonNull PickerViewFlag dpvMonth,
      @NonNull PickerViewFlag dpvYear) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_date_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dpv_day;
      PickerViewFlag dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerViewFlag dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerViewFlag dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all three children exist.
      return new ViewDateChoiceBinding((ConstraintLayout) rootView, dpvDay, dpvMonth, dpvYear);
    }
    // getResourceName turns the failing integer id into its readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
