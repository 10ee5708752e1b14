package com.eltalor.view.progress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The progress bar with a percentage of the creation step; NumberProgressBar draws it.
 */
public class NumberProgress extends NumberProgressBar {

    public NumberProgress(Context context) {
        super(context);
    }

    public NumberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
