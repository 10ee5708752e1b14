/*
 * Lists PersonFlagBean items in two row styles chosen per item: view_type 2 uses TagHolder with
 * item_shop_nor, and any other value uses ItemHolder with item_shop_rank, which adds a rank
 * display. Both holders fill in the name, image, intro and use count. Both show the owned or
 * not-owned icon from add_status. A tap on the row's layout puts the bean in an Intent under
 * "final_value" and passes it with the position to intentStart, if one is set.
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

public class AdapterShopState extends BaseRecyclerAdapter {

    /**
     * The list is public, so it can be swapped directly or through setDataList. Neither path
     * triggers a refresh.
     */
    public List<PersonFlagBean> dataList = new ArrayList<>();

    public AdapterShopState(Context context) {
        super(context);
    }

    public void setDataList(List<PersonFlagBean> datas) {
        this.dataList = datas;
    }

    @Override
    public int getItemType(int position) {
        // Only view_type 2 maps to type 2. Every other value, including 0 or 1, falls back to the
        // ranked layout.
        if (dataList.get(position).getView_type() != 2) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int type) {
        // Types come only from getItemType, which yields 1 or 2, so one of the cases always
        // matches.
        ReViewHolder holder = null;
        View view = null;
        switch (type) {
            case 1:
                view = holderView(R.layout.item_shop_rank, parent);
                holder = new ItemHolder(view);
                break;
            case 2:
                view = holderView(R.layout.item_shop_nor, parent);
                holder = new TagHolder(view);

                break;
        }
        return holder;
    }


    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        // Both holder types get the same wiring: bean, position, then setView.
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.bean = dataList.get(position);
            myHolder.position = position;
            myHolder.setView();
        }
        if (holder instanceof TagHolder) {
            TagHolder myHolder = (TagHolder) holder;
            myHolder.bean = dataList.get(position);
            myHolder.position = position;
            myHolder.setView();
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    private class ItemHolder extends ReViewHolder {
        PersonFlagBean bean;
        int position;
        public ImageView state, rank;//state:是否拥有，rank:排行值
        public RoundedImageView head;
        public TextView name, sub_title, num, rank_num;
        public ConstraintLayout layout;

        public ItemHolder(View view) {
            super(view);
            state = view.findViewById(R.id.item_shop_state);
            head = view.findViewById(R.id.item_shop_head);
            rank_num = view.findViewById(R.id.item_shop_rank_tv);
            rank = view.findViewById(R.id.item_shop_rank);
            name = view.findViewById(R.id.tv_title);
            sub_title = view.findViewById(R.id.tv_sub_title);
            num = view.findViewById(R.id.tv_num);
            layout = view.findViewById(R.id.layout_shop);
            // The bean and position are read when the tap happens, so this listener, set once,
            // follows whichever row the holder is bound to at that moment.
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    if (null != intentStart) {
                        Intent intent = new Intent();
                        intent.putExtra("final_value", bean);
                        intentStart.startIntentAdapter(intent, position);
                    }
                }
            });
        }

        public void setView() {
            name.setText(bean.getName());
            LibGlideTool.loadImage(mContext, bean.getFull_image(), head, R.mipmap.default_logo);
            sub_title.setText(bean.getIntro());
            num.setText(bean.getUse_num());

            // Only add_status 1 shows the selected icon. Any other value shows the normal one.
            if (bean.getAdd_status() == 1) {
                state.setImageResource(R.mipmap.shop_state_sel);
            } else {
                state.setImageResource(R.mipmap.shop_state_nor);
            }

            // Rank text is one-based: position 0 shows "1", position 5 shows "6".
            rank_num.setText(position + 1 + "");
            // These defaults are set on every bind because holders are recycled. A holder reused
            // from a top-three row would otherwise keep its medal. INVISIBLE hides the medal but
            // keeps its space.
            rank_num.setVisibility(View.VISIBLE);
            rank.setVisibility(View.INVISIBLE);
            // The first three positions swap the number for a medal image. For example, position 1
            // hides "2" and shows rank_two, while position 3 keeps the text "4".
            if (position == 0) {
                rank.setImageResource(R.mipmap.rank_one);
                rank_num.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
            }
            if (position == 1) {
                rank.setImageResource(R.mipmap.rank_two);
                rank_num.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
            }
            if (position == 2) {
                rank.setImageResource(R.mipmap.rank_three);
                rank_num.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Plain row: the same fields and click behaviour as ItemHolder, with no rank display.
     */
    private class TagHolder extends ReViewHolder {
        PersonFlagBean bean;
        int position;
        public ImageView state;
        public RoundedImageView head;
        public TextView name, sub_title, num;
        public ConstraintLayout layout;

        public TagHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_title);
            sub_title = view.findViewById(R.id.tv_sub_title);
            num = view.findViewById(R.id.tv_num);
            head = view.findViewById(R.id.item_shop_head);
            state = view.findViewById(R.id.item_shop_state);
            layout = view.findViewById(R.id.layout_shop);
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    if (null != intentStart) {
                        Intent intent = new Intent();
                        intent.putExtra("final_value", bean);
                        intentStart.startIntentAdapter(intent, position);
                    }
                }
            });
        }

        public void setView() {
            name.setText(bean.getName());
            LibGlideTool.loadImage(mContext, bean.getFull_image(), head, R.mipmap.default_logo);
            sub_title.setText(bean.getIntro());
            num.setText(bean.getUse_num());

            // Same rule as ItemHolder: only add_status 1 counts as owned.
            if (bean.getAdd_status() == 1) {
                state.setImageResource(R.mipmap.shop_state_sel);
            } else {
                state.setImageResource(R.mipmap.shop_state_nor);
            }

        }
    }

}
