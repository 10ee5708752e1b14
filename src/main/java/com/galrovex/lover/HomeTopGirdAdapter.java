/*
 * Backs the grid with a list of HomeGridItem and shows each item's title in a single view type.
 * Tapping an item wraps it in an Intent under the key final_obj and passes it to intentStart. The
 * tap also swaps the title for a progress spinner for three seconds. setDataList stores the
 * caller's list without copying and does not notify, so callers call notifyDataSetChanged after
 * changes.
 */
package com.galrovex.lover;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.LoggerEx;

import java.util.ArrayList;
import java.util.List;

public class HomeTopGirdAdapter extends BaseRecyclerAdapter {

    public HomeTopGirdAdapter(Context context) {
        super(context);
    }

    public List<HomeGridItem> dataList = new ArrayList<>();

    /**
     * Keeps the given list itself, not a copy. A null list throws on the size call used for
     * logging.
     */
    public void setDataList(List<HomeGridItem> dataList) {
        LoggerEx.eLogText("num:" + dataList.size());
        this.dataList = dataList;
    }


    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view1 = holderView(R.layout.hometop_girditem_layout, parent);
                return new ImgItemViewHolder(view1);
            case 2:

                break;
        }
        return null;
    }

    @Override
    public void bindHolder(ReViewHolder holder, final int position) {
        if (holder instanceof ImgItemViewHolder) {
            final ImgItemViewHolder orderDetaliViewHolder = (ImgItemViewHolder) holder;
            orderDetaliViewHolder.bean = dataList.get(position);
            orderDetaliViewHolder.position = position;
            orderDetaliViewHolder.initView();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class ImgItemViewHolder extends ReViewHolder{
        TextView title;
        ProgressBar loading;
        HomeGridItem bean;
        int position;
        RelativeLayout layout;
        public ImgItemViewHolder(View itemView) {
            super(itemView);
            loading = itemView.findViewById(R.id.loading);
            title = (TextView) itemView.findViewById(R.id.item_grida_title);
            layout = itemView.findViewById(R.id.layout);
            // Nothing happens on a tap while intentStart is unset.
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        intent.putExtra("final_obj",bean);
                        intentStart.startIntentAdapter(intent);
                        // The spinner replaces the title for 3000 ms, and the Runnable posted on
                        // loading restores it on that view's thread.
                        loading.setVisibility(View.VISIBLE);
                        title.setVisibility(View.GONE);
                        loading.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading.setVisibility(View.GONE);
                                title.setVisibility(View.VISIBLE);
                            }
                        },3000);
                    }
                }
            });
        }

        /**
         * Called from bindHolder after bean is set; only the title is shown.
         */
        public void initView() {
            title.setText(bean.getTitle());
        }
    }
}
