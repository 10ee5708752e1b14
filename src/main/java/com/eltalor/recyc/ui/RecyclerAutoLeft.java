package com.eltalor.recyc.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Auto-scrolling list whose content runs to the left.
 */
public class RecyclerAutoLeft extends RecyclerViewAuto {

    public RecyclerAutoLeft(Context context) {
        super(context);
    }

    public RecyclerAutoLeft(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerAutoLeft(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
