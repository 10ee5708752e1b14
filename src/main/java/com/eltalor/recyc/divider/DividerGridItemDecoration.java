package com.eltalor.recyc.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item a gap of space pixels on its right and below it, for grids, flowing chip
 * lists and horizontal bands alike. The gaps are painted in color; 0 leaves them transparent.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint;

    public DividerGridItemDecoration(int space, int color) {
        this.mSpace = space;
        if (color != 0) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint = null;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mSpace, mSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The strip right of the item, then the strip under it including the corner.
            c.drawRect(right, child.getTop() - params.topMargin, right + mSpace, bottom, mPaint);
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right + mSpace, bottom + mSpace, mPaint);
        }
    }
}
