package com.eltalor.recyc.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once each time a forward scroll comes to rest with the last item of the list
 * in view. Works with LinearLayoutManager and GridLayoutManager.
 */
public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLayoutManager;
    /**
     * Set by a forward scroll, cleared when the scroll rests, so resting at the end fires once.
     */
    private boolean mScrolledForward;

    public LoadMoreOnScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 || dx > 0) {
            mScrolledForward = true;
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !mScrolledForward) {
            return;
        }
        mScrolledForward = false;
        int total = mLayoutManager.getItemCount();
        if (total > 0 && mLayoutManager.findLastVisibleItemPosition() >= total - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
