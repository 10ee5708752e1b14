/*
 * Feeds the comment strip as an endless loop: with any comments it reports Integer.MAX_VALUE items
 * and maps each position back onto the real list with a modulo. Each row shows one comment's
 * nickname and content.
 */
package com.galrovex.loverkeyboard.vip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.http.module.bean.CommentBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HRvAdapter extends BaseRecyclerAdapter {
    private List<CommentBean> dataList = new ArrayList<>();

    /**
     * Stores the caller's list, not a copy; the caller must call notifyDataSetChanged afterwards.
     */
    public void setDataList(List<CommentBean> dataList) {
        this.dataList = dataList;
    }

    public HRvAdapter(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View view = holderView(R.layout.item_vip_user_replay, parent);
        return new SelectUserTypeH(view);
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        // With 3 comments, position 7 gives index 1; an empty list never reaches here because
        // getItemCount then returns 0, which avoids a modulo by zero.
        int index = position % dataList.size();
        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH viewHolder = (SelectUserTypeH) holder;
            viewHolder.bean = dataList.get(index);
            viewHolder.setView();
        }
    }

    @Override
    public int getItemCount() {
        if(dataList.size()>0){
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class SelectUserTypeH extends ReViewHolder {
        CommentBean bean;
        TextView name;
        TextView sale;

        SelectUserTypeH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vip_replay_name);
            sale = itemView.findViewById(R.id.vip_replay_content);
        }
        public void setView() {
            name.setText(bean.getNickname());
            sale.setText(bean.getContent());
        }
    }
}
