package com.eltalor.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vessel filled to the set progress (0 to 100) with two moving waves on the surface, the back
 * one lighter. The surface glides to a new level instead of jumping.
 */
public class DynamicWaveTest extends View {

    private static final int FRONT_COLOR = 0xFF7A5AF7;
    private static final int BACK_COLOR = 0x667A5AF7;

    private final Paint mFrontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private int mProgress;
    /**
     * The level drawn, in percent; it approaches mProgress a little every frame.
     */
    private float mShownProgress;
    private float mPhase;

    public DynamicWaveTest(Context context) {
        this(context, null);
    }

    public DynamicWaveTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrontPaint.setColor(FRONT_COLOR);
        mFrontPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setColor(BACK_COLOR);
        mBackPaint.setStyle(Paint.Style.FILL);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        mShownProgress += (mProgress - mShownProgress) * 0.1f;
        if (Math.abs(mProgress - mShownProgress) < 0.1f) {
            mShownProgress = mProgress;
        }
        float level = height * (1 - mShownProgress / 100f);
        float amplitude = height / 30f;
        drawWave(canvas, mBackPaint, level, amplitude, mPhase + (float) Math.PI / 2, width, height);
        drawWave(canvas, mFrontPaint, level, amplitude, mPhase, width, height);
        mPhase = (mPhase + 0.08f) % (float) (Math.PI * 2);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    private void drawWave(Canvas canvas, Paint paint, float level, float amplitude, float phase, int width, int height) {
        mPath.reset();
        mPath.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * x / width + phase;
            mPath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(width, height);
        mPath.close();
        canvas.drawPath(mPath, paint);
    }
}
