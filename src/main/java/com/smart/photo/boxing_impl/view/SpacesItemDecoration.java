package com.smart.photo.boxing_impl.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a grid of spanCount spans (a list when spanCount is 1): space
 * pixels between neighbouring spans and between lines, none on the outer edges. Works for
 * vertical and horizontal grids, linear lists and staggered grids.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.mSpace = space;
        this.mSpanCount = spanCount < 1 ? 1 : spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanIndex;
        boolean firstLine;
        boolean vertical = true;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, grid.getSpanCount());
            firstLine = lookup.getSpanGroupIndex(position, grid.getSpanCount()) == 0;
            vertical = grid.getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof LinearLayoutManager) {
            spanIndex = 0;
            firstLine = position == 0;
            vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof StaggeredGridLayoutManager
                && view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            firstLine = position < mSpanCount;
            vertical = ((StaggeredGridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else {
            spanIndex = position % mSpanCount;
            firstLine = position < mSpanCount;
        }
        if (spanIndex < 0) {
            spanIndex = 0;
        }
        spanIndex = spanIndex % mSpanCount;
        // Each cell gives up the same total room, so all spans stay equally wide.
        int start = spanIndex * mSpace / mSpanCount;
        int end = mSpace - (spanIndex + 1) * mSpace / mSpanCount;
        int before = firstLine ? 0 : mSpace;
        if (vertical) {
            outRect.left = start;
            outRect.right = end;
            outRect.top = before;
        } else {
            outRect.top = start;
            outRect.bottom = end;
            outRect.left = before;
        }
    }
}
