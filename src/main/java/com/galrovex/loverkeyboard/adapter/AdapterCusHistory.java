/*
 * Lists history records with a name, a creation date and a generation status. A tap hands the
 * record id, as a string under "final_value", and the row position to intentStart.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovex.loverkeyboard.R;
import com.eltalor.date_select.DateTool;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterCusHistory extends BaseRecyclerAdapter {

    /**
     * Replaced wholesale by setDataList, which does not notify; the caller must refresh the
     * adapter.
     */
    public List<CusDetailBean> dataList = new ArrayList<>();

    public void setDataList(List<CusDetailBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterCusHistory(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(holderView(R.layout.item_cus_history, viewGroup));
    }


    @Override
    public void bindHolder(ReViewHolder holder, int pos) {
        int i = pos;
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.bean = dataList.get(i);
            myHolder.position = i;
            myHolder.setView();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemType(int i) {
        return 1;
    }


    private class ItemHolder extends ReViewHolder {
        public ImageView state;
        public TextView name;
        public TextView sub_title;
        public TextView state_tv;
        public ConstraintLayout layout;
        CusDetailBean bean;
        int position;

        public ItemHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.aff_state_iv);
            name = itemView.findViewById(R.id.history_name);
            sub_title = itemView.findViewById(R.id.history_date);
            state_tv = itemView.findViewById(R.id.aff_state);
            layout = itemView.findViewById(R.id.layout);
            // The listener is made once per holder and reads bean and position when clicked, so it
            // follows recycling. It does nothing while intentStart is null.
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        // Concatenation turns the id into text, for example 42 becomes "42".
                        intent.putExtra("final_value", bean.getId() + "");
                        intentStart.startIntentAdapter(intent, position);
                    }
                }
            });

        }

        public void setView() {
            name.setText(bean.getName());
            // createtime is in seconds and is scaled to milliseconds with a long literal so the
            // product cannot overflow int; 86400 becomes 86400000.
            sub_title.setText(DateTool.getDateTime(bean.getCreatetime() * 1000L, "%Y-%m-%d"));
            // Status is compared as text. Only "0" shows the pending icon, purple text and "待生成";
            // any other value shows the done icon, grey text and "已生成". A null status throws here.
            if (bean.getStatus().equals("0")) {
                state.setImageResource(R.mipmap.history_nor);
                state_tv.setTextColor(Color.parseColor("#7A5AF7"));
                state_tv.setText("待生成");
            } else {
                state.setImageResource(R.mipmap.history_sel);
                state_tv.setTextColor(Color.parseColor("#C0C3CA"));
                state_tv.setText("已生成");
            }


        }
    }

}
