/*
 * A ViewPager that records the touch-down point and, on ACTION_UP, checks whether the finger moved
 * more than DISTANCE along either axis. Both outcomes pass the event to the standard ViewPager
 * dispatch, so touch handling matches a plain ViewPager. A private helper finds the child page
 * that contains an event's raw screen point, using each child's Integer tag as its page position.
 */
package com.eltalor.view.bannergird;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 记录按下位置，抬起时比较移动距离；
 * 所有事件最终都交由 super.dispatchTouchEvent(ev) 分发。
 */
public class GalleryViewPager extends ViewPager {
    /**
     * Threshold in pixels, applied to each axis separately.
     */
    private static final float DISTANCE = 10f;
    private float downX = 0;
    private float downY = 0;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float currentX = ev.getX();
            float currentY = ev.getY();
            // Example: down at (100,50) and up at (105,70) moves 20 on Y, which is more than 10,
            // so it counts as a move.
            if (Math.abs(currentX - downX) > DISTANCE || Math.abs(currentY - downY) > DISTANCE) {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View viewOfClickOnScreen(MotionEvent ev) {
        final int count = getChildCount();
        final int currentItem = getCurrentItem();
        View viewLeftRightChild;
        int[] leftAndRight = new int[2];
        for (int i = 0; i < count; i++) {
            viewLeftRightChild = getChildAt(i);
            // Each child's tag must be an Integer page position; any other tag makes this unboxing
            // cast fail.
            final int pos = (Integer) viewLeftRightChild.getTag();
            // Uses screen coordinates so the bounds compare directly with getRawX and getRawY
            // below.
            viewLeftRightChild.getLocationOnScreen(leftAndRight);
            final int left = leftAndRight[0];
            final int top = leftAndRight[1];
            final int right = left + viewLeftRightChild.getWidth();
            final int bottom = leftAndRight[1] + viewLeftRightChild.getHeight();
            int showLeft = left;
            int showRight = right;
            // 按页面缩放系数（此处为0）修正可见区域
            if (pos < currentItem) {
                //左侧页面
                showRight -= (viewLeftRightChild.getWidth() * 0.0f * 0.5 + viewLeftRightChild.getWidth() * Math.abs(0.0f) * 0.5);
                showLeft -= (viewLeftRightChild.getWidth() * 0.0f * 0.5 + viewLeftRightChild.getWidth() * Math.abs(0.0f) * 0.5);
            } else if (pos == currentItem) {
                //当前页面
                showLeft += (viewLeftRightChild.getWidth() * Math.abs(0.0f));
            } else if (pos > currentItem) {
                //右侧页面
                showRight -= (viewLeftRightChild.getWidth() * Math.abs(0.0f) * 0.5);
                showLeft -= (viewLeftRightChild.getWidth() * Math.abs(0.0f) * 0.5);
            }
            float downRawX = ev.getRawX();
            float downRawY = ev.getRawY();
            // Strict comparisons, so a point exactly on an edge matches no child.
            if (downRawX > showLeft && downRawX < showRight && downRawY > top && downRawY < bottom) {
                return viewLeftRightChild;
            }
        }
        return null;
    }
}
