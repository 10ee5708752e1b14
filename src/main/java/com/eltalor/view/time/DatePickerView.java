package com.eltalor.view.time;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eltalor.os.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of text items. The selected item sits in the middle in large dark text; its
 * neighbours shrink and fade toward the edges. Dragging moves the wheel and, on release, it
 * settles on the nearest item and, when that is a new one, reports it to the OnSelectListener.
 */
public class DatePickerView extends View {

    /**
     * Items drawn on each side of the selected one.
     */
    private static final int SIDE_ITEMS = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDarkColor;
    private final int mLightColor;
    private final float mMaxTextSize;
    private final float mMinTextSize;

    private List<String> mDataList = new ArrayList<>();
    private int mSelectedIndex;
    /**
     * Pixels the wheel is dragged away from the selected item's rest position.
     */
    private float mOffset;
    private float mLastY;
    private int mDownIndex;

    private boolean mCanScroll = true;
    private boolean mCanScrollLoop = false;
    private boolean mCanShowAnim = true;
    private ValueAnimator mAnimator;
    private OnSelectListener mOnSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDarkColor = ContextCompat.getColor(context, R.color.date_picker_text_dark);
        mLightColor = ContextCompat.getColor(context, R.color.date_picker_text_light);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public void setDataList(List<String> list) {
        mDataList = list == null ? new ArrayList<String>() : list;
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, mDataList.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mSelectedIndex = index;
        mOffset = 0;
        invalidate();
    }

    public int getSelected() {
        return mSelectedIndex;
    }

    public void setCanScroll(boolean canScroll) {
        this.mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canLoop) {
        this.mCanScrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.mCanShowAnim = canShowAnim;
    }

    private float itemHeight() {
        return getHeight() / (SIDE_ITEMS * 2f + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getResources().getDimensionPixelSize(R.dimen.picker_view_height);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mDataList.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // A looping wheel shows each item once, so a short list is not drawn twice.
        int side = mCanScrollLoop ? Math.min(SIDE_ITEMS + 1, (size - 1) / 2) : SIDE_ITEMS + 1;
        for (int i = -side; i <= side; i++) {
            int index = mSelectedIndex + i;
            if (mCanScrollLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            mPaint.setTextSize(mMaxTextSize - (mMaxTextSize - mMinTextSize) * distance);
            mPaint.setColor(distance < 1f / (SIDE_ITEMS * 2 + 1) ? mDarkColor : mLightColor);
            mPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                mDownIndex = mSelectedIndex;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Drags the wheel; each time an item passes the middle it becomes the selected one. Without
     * looping the wheel stops at either end.
     */
    private void moveBy(float dy) {
        float itemHeight = itemHeight();
        mOffset += dy;
        while (mOffset > itemHeight / 2) {
            if (!mCanScrollLoop && mSelectedIndex == 0) {
                mOffset = Math.min(mOffset, itemHeight / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex - 1 + mDataList.size()) % mDataList.size();
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2) {
            if (!mCanScrollLoop && mSelectedIndex == mDataList.size() - 1) {
                mOffset = Math.max(mOffset, -itemHeight / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex + 1) % mDataList.size();
            mOffset += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        if (mCanShowAnim && mOffset != 0) {
            mAnimator = ValueAnimator.ofFloat(mOffset, 0);
            mAnimator.setDuration(150);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mOffset = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mOffset = 0;
            invalidate();
        }
        if (mOnSelectListener != null && mSelectedIndex != mDownIndex) {
            mOnSelectListener.onSelect(this, mSelectedIndex);
        }
    }

    public interface OnSelectListener {
        void onSelect(View view, int position);
    }
}
