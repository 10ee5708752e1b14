/*
 * Shows a list of strings, each with a remove button. Removing deletes every equal string from the
 * list, redraws the whole list and tells intentStart through an empty intent with no position.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterCusFea extends BaseRecyclerAdapter {

    /**
     * setDataList keeps the caller's list reference, so removals made here change that same list,
     * which getDataList also returns.
     */
    private List<String> dataList = new ArrayList<>();

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public AdapterCusFea(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup viewGroup, int i) {
        return new SelectUserTypeH(holderView(R.layout.item_cus_save, viewGroup));
    }


    @Override
    public void bindHolder(ReViewHolder holder, int pos) {
        int i = pos;
        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH myHolder = (SelectUserTypeH) holder;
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


    public class SelectUserTypeH extends ReViewHolder {
        public TextView title;
        public ImageView flag;
        public String bean;
        public RelativeLayout layout;
        public int position;

        SelectUserTypeH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.custom_btn_title);
            flag = itemView.findViewById(R.id.custom_btn_close);
            layout = itemView.findViewById(R.id.custom_layout);
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    // A tap on the row body does nothing beyond the base listener.
                    super.fastClick(v);
                }
            });
            flag.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    super.fastClick(v);
                    // Removal matches by value, not position. With ["a", "b", "a"], removing
                    // either "a" leaves ["b"]. That is why the whole list is redrawn rather than
                    // one item.
                    listRemoveItemIndex(dataList, bean);
                    notifyDataSetChanged();
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        intentStart.startIntentAdapter(intent);
                    }
                }
            });
        }

        public void setView() {
            title.setText(bean);
        }
    }

    /**
     * The iterator's own remove allows deletion during the loop without a
     * ConcurrentModificationException. A null element in the list would throw at equals.
     */
    public void listRemoveItemIndex(List<String> dataList, String bean) {
        Iterator<String> itemIterator = dataList.iterator();
        while (itemIterator.hasNext()) {
            String check_bean = itemIterator.next();
            if (check_bean.equals(bean)) {
                itemIterator.remove();
            }
        }
    }
}
