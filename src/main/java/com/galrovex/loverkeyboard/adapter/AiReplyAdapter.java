/*
 * Lists plain text replies, one item_ai_replay row per string, and reports a tap on a row to an
 * optional listener with the row position and text. The whole list can be replaced with
 * setDataList or emptied with clearData, and both trigger a full refresh.
 */
package com.galrovex.loverkeyboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.R;

import java.util.ArrayList;
import java.util.List;

public class AiReplyAdapter extends RecyclerView.Adapter<AiReplyAdapter.AiViewHolder> {
    
    private List<String> mDataList;
    
    public AiReplyAdapter(List<String> dataList) {
        // The list is kept by reference, so clearData empties the caller's own list.
        mDataList = dataList;
    }

    public AiReplyAdapter() {
        mDataList = new ArrayList<>();
    }

    public  void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setDataList(List<String> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }
    
    @Override
    public AiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_replay, parent, false);
        return new AiViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(AiViewHolder holder, final int position) {
        final String newsItem = mDataList.get(position);
        holder.tvContent.setText(newsItem);
        // A new listener replaces the old one on each bind, so a recycled row never reports its
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, newsItem);
                }
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setDataList(null) shows an empty list.
        return mDataList == null ? 0 : mDataList.size();
    }
    
    public static class AiViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        
        public AiViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int index, String item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
