package com.eltalor.page.img;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pictures. While a {@link MatrixImageView} page is panning or pinching
 * its picture it calls {@link #startDrag()}, and the pager leaves the touch events to it until
 * {@link #stopDrag()}.
 */
public class MatrixViewPager extends ViewPager implements MatrixImageView.OnMovingListener {

    /** True while the current page moves its own picture. */
    private boolean childIsBeingDragged;

    public MatrixViewPager(Context context) {
        super(context);
    }

    public MatrixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (childIsBeingDragged) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager loses track of the active pointer when a pinch ends on a page
            // ("pointerIndex out of range"); the event is then left to the page.
            return false;
        }
    }

    @Override
    public void startDrag() {
        childIsBeingDragged = true;
    }

    @Override
    public void stopDrag() {
        childIsBeingDragged = false;
    }
}
