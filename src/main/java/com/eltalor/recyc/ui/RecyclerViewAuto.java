package com.eltalor.recyc.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A list that scrolls itself by a few pixels every frame between start() and stop(). Paired with
 * an adapter that reports a near-endless count, it shows a running band of items.
 */
public class RecyclerViewAuto extends BaseRecyclerView {

    private static final long FRAME_DELAY = 16;

    /**
     * Pixels moved per frame. Positive moves the content toward the start, so later items come
     * into view.
     */
    protected int mStep = 2;
    private boolean mRunning;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                scrollBy(mStep, mStep);
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public RecyclerViewAuto(Context context) {
        super(context);
    }

    public RecyclerViewAuto(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAuto(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts scrolling; a second call while running only restarts the frame loop.
     */
    public void start() {
        removeCallbacks(mScrollTask);
        mRunning = true;
        postDelayed(mScrollTask, FRAME_DELAY);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            postDelayed(mScrollTask, FRAME_DELAY);
        }
    }
}
