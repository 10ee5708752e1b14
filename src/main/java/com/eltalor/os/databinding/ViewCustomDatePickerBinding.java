/*
 * Wraps a ConstraintLayout inflated from view_custom_date_picker and exposes its three
 * DatePickerView children (day, month, year) as final fields. Both inflate overloads end in bind.
 * bind resolves the children by id in day, month, year order and builds the instance through the
 * private constructor only after all three are found, so a returned binding always holds non-null
 * views. A missing child makes bind throw a NullPointerException naming that id.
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
import com.eltalor.view.time.DatePickerView;

public final class ViewCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final DatePickerView yearPv;

  private ViewCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView dayPv, @NonNull DatePickerView monthPv,
      @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.monthPv = monthPv;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; attaching
    // happens on the next line, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that failed; for
    // example, a missing month_pv leaves id as R.id.month_pv.
    missingId: {
      id = R.id.day_pv;
      DatePickerView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      return new ViewCustomDatePickerBinding((ConstraintLayout) rootView, dayPv, monthPv, yearPv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
