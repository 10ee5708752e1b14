package com.eltalor.view.img;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button the user can drag anywhere inside its parent. On release it glides to the
 * nearer side edge. A touch that does not move past the touch slop counts as a click and goes to
 * the listener set with setOnClickListener(OnClickListener).
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX, mDownRawY;
    private float mLastRawX, mLastRawY;
    private boolean mDragging;
    private OnClickListener mOnClickListener;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mDownRawX = mLastRawX = rawX;
                mDownRawY = mLastRawY = rawY;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && (Math.abs(rawX - mDownRawX) > mTouchSlop || Math.abs(rawY - mDownRawY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveBy(rawX - mLastRawX, rawY - mLastRawY);
                }
                mLastRawX = rawX;
                mLastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    stickToSide();
                } else if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    stickToSide();
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the button by the finger's travel, kept inside the parent.
     */
    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
        float y = Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight()));
        setX(x);
        setY(y);
    }

    private void stickToSide() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        int parentWidth = ((ViewGroup) getParent()).getWidth();
        float target = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
        ObjectAnimator.ofFloat(this, "x", getX(), target).setDuration(300).start();
    }

    /**
     * Click of the floating button; a drag is not a click.
     */
    public interface OnClickListener {
        void onClick();
    }
}
