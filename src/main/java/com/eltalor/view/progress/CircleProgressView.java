package com.eltalor.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.eltalor.os.R;

/**
 * Material-style circular progress: a rim circle with a bar arc on it. While spinning the arc
 * runs round the rim, growing and shrinking once per barSpinCycleTime; stopped, only the rim
 * shows.
 */
public class CircleProgressView extends View {

    private static final int BAR_MIN_LENGTH = 16;
    private static final int BAR_MAX_LENGTH = 270;

    private int circleRadius;
    private int barWidth;
    private int rimWidth;
    private int barColor = 0xAA000000;
    private int rimColor = 0x00FFFFFF;
    private boolean fillRadius;
    /**
     * Degrees per second the arc travels while spinning.
     */
    private float spinSpeed = 230f;
    private double barSpinCycleTime = 460;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    private boolean isSpinning;
    private long lastTimeAnimated;
    private float barStart;
    private double timeInCycle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circleRadius = getResources().getDimensionPixelSize(R.dimen.circle_progress_view_default_size) / 2;
        barWidth = getResources().getDimensionPixelSize(R.dimen.circle_progress_view_default_border_width);
        rimWidth = barWidth;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        circleRadius = (int) a.getDimension(R.styleable.CircleProgressView_matProg_circleRadius, circleRadius);
        fillRadius = a.getBoolean(R.styleable.CircleProgressView_matProg_fillRadius, false);
        barWidth = (int) a.getDimension(R.styleable.CircleProgressView_matProg_barWidth, barWidth);
        rimWidth = (int) a.getDimension(R.styleable.CircleProgressView_matProg_rimWidth, rimWidth);
        spinSpeed = a.getFloat(R.styleable.CircleProgressView_matProg_spinSpeed, spinSpeed / 360f) * 360f;
        barSpinCycleTime = a.getInt(R.styleable.CircleProgressView_matProg_barSpinCycleTime, (int) barSpinCycleTime);
        barColor = a.getColor(R.styleable.CircleProgressView_matProg_barColor, barColor);
        rimColor = a.getColor(R.styleable.CircleProgressView_matProg_rimColor, rimColor);
        if (a.getBoolean(R.styleable.CircleProgressView_matProg_progressIndeterminate, false)) {
            spin();
        }
        a.recycle();
        if (barWidth <= 0) {
            barWidth = (int) (3 * density);
        }
        setupPaints();
    }

    private void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rimPaint.setColor(rimColor);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = circleRadius * 2 + barWidth * 2;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        int radius = fillRadius ? Math.min(contentW, contentH) / 2 - barWidth
                : Math.min(circleRadius, Math.min(contentW, contentH) / 2 - barWidth);
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        circleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        if (isSpinning) {
            long now = SystemClock.uptimeMillis();
            long delta = now - lastTimeAnimated;
            lastTimeAnimated = now;
            barStart = (barStart + delta * spinSpeed / 1000f) % 360;
            timeInCycle = (timeInCycle + delta) % (barSpinCycleTime * 2);
            // The arc grows in the first half of the cycle and shrinks in the second.
            double phase = timeInCycle / barSpinCycleTime;
            double grow = phase <= 1 ? phase : 2 - phase;
            float length = (float) (BAR_MIN_LENGTH + (BAR_MAX_LENGTH - BAR_MIN_LENGTH) * grow);
            canvas.drawArc(circleBounds, barStart - 90, length, false, barPaint);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Starts the endless spin.
     */
    public void spin() {
        lastTimeAnimated = SystemClock.uptimeMillis();
        isSpinning = true;
        invalidate();
    }

    /**
     * Stops the spin and clears the arc.
     */
    public void stopSpinning() {
        isSpinning = false;
        invalidate();
    }
}
