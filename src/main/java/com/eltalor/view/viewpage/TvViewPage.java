package com.eltalor.view.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for step-by-step pages: it ignores swipes, so a page changes only through
 * setCurrentItem, after the step on screen has done its part.
 */
public class TvViewPage extends ViewPager {

    public TvViewPage(Context context) {
        super(context);
    }

    public TvViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
