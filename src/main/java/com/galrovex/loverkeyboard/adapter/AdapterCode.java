/*
 * Binds a list of PersonFlagBean items to item_shop_code rows, showing name, image, intro, use
 * count and an added-state icon. A tap on a row hands the row's bean (under "final_value") and its
 * position to intentStart.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.view.img.round.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterCode extends BaseRecyclerAdapter {

    /**
     * setDataList stores the given list itself and does not refresh; the caller must notify the
     * adapter afterwards.
     */
    public List<PersonFlagBean> dataList = new ArrayList<>();

    public void setDataList(List<PersonFlagBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterCode(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup viewGroup, int i) {
        // getItemType always returns 1, so every row uses this one holder and layout.
        return new ItemHolder(holderView(R.layout.item_shop_code, viewGroup));
    }


    @Override
    public void bindHolder(ReViewHolder holder, int pos) {
        int i = pos;
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;
            // The holder caches bean and position so the click listener, made once in the
            // constructor, reads the item currently bound to it.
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
        public ImageView rank;
        public RoundedImageView head;
        public TextView name;
        public TextView sub_title;
        public TextView num;
        public ConstraintLayout layout;
        PersonFlagBean bean;
        int position;

        public ItemHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.item_shop_state);
            head = itemView.findViewById(R.id.item_shop_head);
            rank = itemView.findViewById(R.id.item_shop_rank);
            name = itemView.findViewById(R.id.tv_title);
            sub_title = itemView.findViewById(R.id.tv_sub_title);
            num = itemView.findViewById(R.id.tv_num);
            layout = itemView.findViewById(R.id.layout_shop);
            // Because the listener reads bean and position at click time, a recycled holder
            // reports its latest item. Nothing happens while intentStart is null.
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        intent.putExtra("final_value", bean);
                        intentStart.startIntentAdapter(intent, position);
                    }
                }
            });
        }

        public void setView() {
            name.setText(bean.getName());
            // default_logo is the fallback image for the head view.
            LibGlideTool.loadImage(mContext, bean.getFull_image(), head, R.mipmap.default_logo);
            sub_title.setText(bean.getIntro());
            num.setText(bean.getUse_num());
            // Only add_status 1 shows the selected icon; every other value shows the normal one.
            if (bean.getAdd_status() == 1) {
                state.setImageResource(R.mipmap.shop_state_sel);
            } else {
                state.setImageResource(R.mipmap.shop_state_nor);
            }
        }
    }
}
