package com.eltalor.recyc.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder shared by every BaseRecyclerAdapter and by the header/footer rows of
 * HeaderFooterViewAdapter.
 */
public class ReViewHolder extends RecyclerView.ViewHolder {

    public ReViewHolder(View itemView) {
        super(itemView);
    }
}
