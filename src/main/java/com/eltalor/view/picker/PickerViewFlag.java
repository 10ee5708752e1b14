package com.eltalor.view.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.eltalor.view.time.DatePickerView;

/**
 * The scroll wheel of the date-choice layout; DatePickerView draws and drives it.
 */
public class PickerViewFlag extends DatePickerView {

    public PickerViewFlag(Context context) {
        super(context);
    }

    public PickerViewFlag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
