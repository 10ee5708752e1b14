/*
 * Shows PersonFlagBean tiles as an endless list with multi-select. A non-empty list reports
 * Integer.MAX_VALUE items, and bindHolder wraps each position back into dataList, so the beans
 * repeat. A tap flips the bean's own is_selected flag, recolours the tile, adds the bean to
 * select_custom or removes it by id, then sends "show" or "hide" through intentStart depending on
 * whether any selection remains. Selection lives on the bean, so every repeated tile of that bean
 * shows the same state once it is rebound.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.ViewTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterStaggered extends BaseRecyclerAdapter {
    /**
     * Beans selected so far, in tap order. getSelect_custom returns this same list.
     */
    public List<PersonFlagBean> select_custom = new ArrayList<>();

    private List<PersonFlagBean> dataList = new ArrayList<>();

    public void setDataList(List<PersonFlagBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterStaggered(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int type) {
        return new SelectUserTypeH(holderView(R.layout.item_all_person, parent));
    }

    @Override
    public void bindHolder(ReViewHolder holder, int posit) {
        // Wraps the endless position into the list; for example, with 4 items, posit 10 binds item
        // 2.
        int position = posit % dataList.size();

        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH viewHolder = (SelectUserTypeH) holder;
            viewHolder.bean = dataList.get(position);
            viewHolder.position = position;
            viewHolder.setView();
        }
    }

    // Endless list: positions wrap around dataList in bindHolder
    @Override
    public int getItemCount() {
        // An empty list reports zero rows, so bindHolder, and its modulo by the list size, is
        // never reached with no data.
        if(dataList.size()>0){
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    private class SelectUserTypeH extends ReViewHolder {
        PersonFlagBean bean;
        int position;
        ImageView icon;
        RelativeLayout layout;
        TextView lift_title;

        SelectUserTypeH(View view) {
            super(view);
            lift_title = view.findViewById(R.id.title_person_all);
            icon = view.findViewById(R.id.iv_person_all);
            layout = view.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped on the bean itself, so the state survives recycling and
                    // is shared by every wrapped copy of this bean.
                    bean.setIs_selected(!bean.isIs_selected());
                    if (bean.isIs_selected()) {
                        ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#7A5AF7"));
                    } else {
                        ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#ffffff"));
                    }
                    notifyItemChanged(position, bean);
                    if (bean.isIs_selected()) {
                        // Selecting appends the bean. Deselecting removes every entry with the
                        // same id, not only the first one.
                        select_custom.add(bean);
                    } else {
                        listRemoveItemIndex(select_custom, bean);
                    }
                    if (null != intentStart) {
                        Intent intent = new Intent();
                        // The flag takes the place of a position. Selecting a first tile sends
                        // "show"; deselecting the last one empties the list and sends "hide".
                        String flag = select_custom.isEmpty() ? "hide" : "show";
                        intentStart.startIntentAdapter(intent, flag);
                    }
                }
            });
        }

        public void setView() {
            lift_title.setText(bean.getName());
            LibGlideTool.loadImage(mContext, bean.getFull_image(), icon, R.mipmap.default_logo);
            // The colour is set on every bind because recycled holders would otherwise keep the
            // previous bean's colour.
            if (bean.isIs_selected()) {
                ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#7A5AF7"));
            } else {
                ViewTool.alterGradientDrawableColor(layout,Color.parseColor("#ffffff"));

            }

        }
    }

    public List<PersonFlagBean> getSelect_custom() {
        return select_custom;
    }

    /**
     * Removes by id, so a copy with the same id is dropped even if it is a different object. The
     * iterator's remove avoids the ConcurrentModificationException that removing inside a for-each
     * loop would throw. It works on whatever list is passed in, not only the field of the same
     * name.
     */
    public void listRemoveItemIndex(List<PersonFlagBean> select_custom, PersonFlagBean bean) {
        for (Iterator<PersonFlagBean> iter = select_custom.iterator(); iter.hasNext(); ) {
            PersonFlagBean bean1 = iter.next();
            if (bean1.getId() == bean.getId()) {
                iter.remove();
            }
        }
    }

}
