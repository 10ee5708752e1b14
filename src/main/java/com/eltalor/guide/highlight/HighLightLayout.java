package com.eltalor.guide.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The overlay itself: fills the window with a dark mask that leaves one rounded rectangle clear
 * (the highlighted view), draws an optional border round it, holds the decor layout, and turns
 * touches into highlight taps, overlay taps and drags. It takes every touch, so nothing under it
 * reacts while it is shown.
 */
class HighLightLayout extends FrameLayout {

    interface Callback {
        void onHighLightClick();

        void onDecorClick();

        void onScroll(int dx, int dy);
    }

    private static final int MASK_COLOR = 0xB3000000;

    private final RectF highRect = new RectF();
    private boolean hasHighRect;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean borderShow;
    private final Path maskPath = new Path();
    private final float radius;
    private final int touchSlop;
    private final Callback callback;

    private float downX, downY, lastX, lastY;
    private boolean scrolling;

    HighLightLayout(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setWillNotDraw(false);
        setClickable(true);
        radius = 6f * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maskPaint.setColor(MASK_COLOR);
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** rect null: the whole window is darkened. */
    void setHighLight(RectF rect, boolean borderShow, float borderWidth, int borderColor) {
        hasHighRect = rect != null && !rect.isEmpty();
        if (hasHighRect) {
            highRect.set(rect);
        } else {
            highRect.setEmpty();
        }
        this.borderShow = borderShow && borderWidth > 0f;
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (hasHighRect) {
            maskPath.addRoundRect(highRect, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        if (hasHighRect && borderShow) {
            canvas.drawRoundRect(highRect, radius, radius, borderPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.hypot(x - downX, y - downY) > touchSlop) {
                    scrolling = true;
                }
                if (scrolling) {
                    int dx = (int) (x - lastX);
                    int dy = (int) (y - lastY);
                    if (dx != 0 || dy != 0) {
                        // Only the whole pixels reported are taken off, so slow drags add up.
                        lastX += dx;
                        lastY += dy;
                        callback.onScroll(dx, dy);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!scrolling) {
                    if (hasHighRect && highRect.contains(x, y)) {
                        callback.onHighLightClick();
                    } else {
                        callback.onDecorClick();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
