package com.eltalor.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.eltalor.os.R;

/**
 * Horizontal progress bar with the percentage written at the head of the reached part:
 * [=====reached===== 42% ------unreached------].
 */
public class NumberProgressBar extends View {

    private int mMaxProgress = 100;
    private int mCurrentProgress = 0;
    private int mReachedBarColor = 0xFF3498DB;
    private int mUnreachedBarColor = 0xFFCCCCCC;
    private int mTextColor = 0xFF3498DB;
    private float mTextSize;
    private float mReachedBarHeight;
    private float mUnreachedBarHeight;
    private float mOffset;
    private float mRadius;
    private boolean mIfDrawText = true;

    private final Paint mReachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mReachedRect = new RectF();
    private final RectF mUnreachedRect = new RectF();

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.numberProgressBarStyle);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        mReachedBarColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, mReachedBarColor);
        mUnreachedBarColor = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, mUnreachedBarColor);
        mTextColor = a.getColor(R.styleable.NumberProgressBar_progress_text_color, mTextColor);
        mTextSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, 10 * scaled);
        mReachedBarHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, 1.5f * density);
        mUnreachedBarHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, 1.0f * density);
        mOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, 3 * density);
        mRadius = a.getDimension(R.styleable.NumberProgressBar_progress_radius, 0);
        mIfDrawText = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
        mMaxProgress = a.getInt(R.styleable.NumberProgressBar_progress_max, 100);
        mCurrentProgress = a.getInt(R.styleable.NumberProgressBar_progress_current, 0);
        a.recycle();
        mReachedBarPaint.setColor(mReachedBarColor);
        mUnreachedBarPaint.setColor(mUnreachedBarColor);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.max(mTextSize, Math.max(mReachedBarHeight, mUnreachedBarHeight))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float ratio = mMaxProgress <= 0 ? 0 : Math.min(1f, mCurrentProgress / (float) mMaxProgress);
        String text = (int) (ratio * 100) + "%";
        float textWidth = mIfDrawText ? mTextPaint.measureText(text) : 0;
        float gap = mIfDrawText ? mOffset : 0;
        float reachedEnd = left + (right - left - textWidth - gap * 2) * ratio;
        if (ratio > 0) {
            mReachedRect.set(left, centerY - mReachedBarHeight / 2, reachedEnd, centerY + mReachedBarHeight / 2);
            canvas.drawRoundRect(mReachedRect, mRadius, mRadius, mReachedBarPaint);
        }
        float textStart = ratio > 0 ? reachedEnd + gap : left;
        if (mIfDrawText) {
            float baseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, textStart, baseline, mTextPaint);
        }
        float unreachedStart = textStart + textWidth + gap;
        if (unreachedStart < right) {
            mUnreachedRect.set(unreachedStart, centerY - mUnreachedBarHeight / 2, right, centerY + mUnreachedBarHeight / 2);
            canvas.drawRoundRect(mUnreachedRect, mRadius, mRadius, mUnreachedBarPaint);
        }
    }

    /**
     * Sets the progress, kept between 0 and the maximum (100 unless the layout says otherwise).
     */
    public void setProgress(int progress) {
        mCurrentProgress = Math.max(0, Math.min(progress, mMaxProgress));
        invalidate();
    }
}
