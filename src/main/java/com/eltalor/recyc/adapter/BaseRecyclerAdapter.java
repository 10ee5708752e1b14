package com.eltalor.recyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters. Subclasses create rows in initViewHolder (usually through
 * holderView), fill them in bindHolder and give each position its type in getItemType. Rows hand
 * their clicks to the screen through intentStart.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ReViewHolder> {

    protected Context mContext;
    protected LayoutInflater inflater;
    /**
     * Null until the screen sets it, so rows check it before calling.
     */
    protected StartIntentInterface intentStart;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setIntentStart(StartIntentInterface intentStart) {
        this.intentStart = intentStart;
    }

    /**
     * Inflates a row layout with the list's layout params, not attached to it.
     */
    public View holderView(int layoutId, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    public abstract ReViewHolder initViewHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(ReViewHolder holder, int position);

    public int getItemType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public ReViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return initViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ReViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }
}
