package com.eltalor.recyc.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Auto-scrolling list whose content runs to the right. With a reversed horizontal layout this
 * brings later items in from the left.
 */
public class RecyclerAutoRight extends RecyclerViewAuto {

    public RecyclerAutoRight(Context context) {
        this(context, null);
    }

    public RecyclerAutoRight(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerAutoRight(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mStep = -2;
    }
}
