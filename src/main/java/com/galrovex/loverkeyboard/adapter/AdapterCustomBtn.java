/*
 * Shows HobbyBean buttons and lets the user pick at most three. A tap flips the bean's is_selected
 * flag and keeps select_custom in step, removing by id. It then redraws that item and notifies
 * intentStart with an empty intent. Each button's colour comes from the bean's own flag, not from
 * select_custom.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.HobbyBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.ViewTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterCustomBtn extends BaseRecyclerAdapter {

    /**
     * Beans the user has picked. The click handler caps it at 3, and removal matches entries by
     * getId. setSelect_custom can replace it with any list.
     */
    private List<HobbyBean> select_custom = new ArrayList<>();
    private List<HobbyBean> dataList = new ArrayList<>();

    public void setDataList(List<HobbyBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterCustomBtn(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup viewGroup, int i) {
        return new SelectUserTypeH(holderView(R.layout.item_custom_btn, viewGroup));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void bindHolder(ReViewHolder holder, int pos) {
        // Since getItemCount equals the list size, pos is always below it and i equals pos; for
        // example, pos 4 with 10 items gives 4.
        int i = pos % dataList.size();
        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH myHolder = (SelectUserTypeH) holder;
            myHolder.bean = dataList.get(i);
            myHolder.position = i;
            myHolder.setView();
        }
    }

    public List<HobbyBean> getSelect_custom() {
        return select_custom;
    }

    public void setSelect_custom(List<HobbyBean> select_custom) {
        this.select_custom = select_custom;
    }


    @Override
    public int getItemType(int i) {
        return 1;
    }


    public class SelectUserTypeH extends ReViewHolder {
        public TextView title;
        public ImageView flag;
        public HobbyBean bean;
        public RelativeLayout layout;
        public int position;

        SelectUserTypeH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.custom_btn_title);
            flag = itemView.findViewById(R.id.custom_btn_img);
            layout = itemView.findViewById(R.id.custom_layout);
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    super.fastClick(v);
                    // To deselect, the flag is cleared and the item redrawn. Then every
                    // select_custom entry with the same id is removed, and intentStart is
                    // notified. The return right after the removal is required:
                    // listRemoveItemIndex has changed select_custom while this for-each still
                    // walks it, and one more step would throw ConcurrentModificationException. If
                    // no id matches, the loop ends and the notification at the end of the handler
                    // runs instead.
                    if (bean.isIs_selected()) {
                        bean.setIs_selected(false);
                        notifyItemChanged(position);
                        for (HobbyBean check_bean : select_custom) {
                            if (bean.getId() == check_bean.getId()) {
                                listRemoveItemIndex(select_custom, check_bean);
                                if (intentStart != null) {
                                    Intent intent = new Intent();
                                    intentStart.startIntentAdapter(intent);
                                }
                                return;
                            }
                        }
                    } else {
                        // To select, the bean is added only while fewer than 3 are picked. With 3
                        // already chosen, a fourth tap shows a toast, leaves the bean unselected,
                        // and still reaches the notification below.
                        if (select_custom.size() < 3) {
                            bean.setIs_selected(true);
                            select_custom.add(bean);
                            notifyItemChanged(position);
                        } else {
                            ViewTool.showToastShort("最多选择3个！");
                        }
                    }
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        intentStart.startIntentAdapter(intent);
                    }
                }
            });
        }

        public void setView() {
            title.setText(bean.getName());
            LibGlideTool.loadImage(mContext, bean.getFull_image(), flag, R.mipmap.default_logo);
            // A selected bean gets a #7A5AF7 background, any other gets white.
            if (bean.isIs_selected()) {
                ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#7A5AF7"));
            } else {
                ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * Walks the list with its iterator and removes every entry whose id equals the bean's, so
     * duplicates all go. The list size is logged before and after.
     */
    public void listRemoveItemIndex(List<HobbyBean> dataList, HobbyBean bean) {
        Log.e("zxx", "1---" + dataList.size());
        Iterator<HobbyBean> itemIterator = dataList.iterator();
        while (itemIterator.hasNext()) {
            HobbyBean check_bean = itemIterator.next();
            if (check_bean.getId() == bean.getId()) {
                itemIterator.remove();
            }
        }
        Log.e("zxx", "2---" + dataList.size());
    }
}
