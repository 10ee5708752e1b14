/*
 * Shows HobbyBean entries as a multi-select grid capped at three picks. A tap on a row flips the
 * bean's is_selected flag, keeps select_custom in step, redraws that row and reports the bean to
 * intentStart with "add" or "move". setView recolors the row from the flag, so the flag on the
 * bean is what the screen shows. select_custom starts empty and is filled only by taps, so beans
 * that arrive already selected through setDataList are not in it and do not count toward the cap.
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
import com.eltalor.http.module.bean.HobbyBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.ViewTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterCustomSGTZ extends BaseRecyclerAdapter {

    private List<HobbyBean>dataList=new ArrayList<>();
    /**
     * Holds the beans picked by tap, in tap order; getSelect_custom hands out this same live list
     * rather than a copy.
     */
    private List<HobbyBean>select_custom=new ArrayList<>();

    public void setDataList(List<HobbyBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterCustomSGTZ(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            default:
                v = holderView(R.layout.item_custom_sgtz, parent);
                return new SelectUserTypeH(v);
        }
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        if (holder instanceof SelectUserTypeH) {
            ((SelectUserTypeH) holder).bean=dataList.get(position);
            ((SelectUserTypeH) holder).position=position;
            ((SelectUserTypeH) holder).setView();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<HobbyBean> getSelect_custom() {
        return select_custom;
    }

    /**
     * Walks the list with an explicit Iterator so it.remove can drop items mid-walk, and removes
     * every entry whose id matches bean's id (compared with ==), not just the first.
     */
    public void listRemoveItemIndex(List<HobbyBean>list,HobbyBean bean){
        Iterator<HobbyBean> it = list.iterator(); //迭代器
        while (it.hasNext()) {
            if (it.next().getId() == bean.getId()) { //按 id 判断去除item
                it.remove();
            }
        }
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    public class SelectUserTypeH extends ReViewHolder {

        public HobbyBean bean;
        public int position;

        public TextView title;
        public ImageView flag;
        public RelativeLayout layout;

        SelectUserTypeH(View v) {
            super(v);
            title = v.findViewById(R.id.custom_btn_title);
            flag = v.findViewById(R.id.custom_btn_img);
            layout=v.findViewById(R.id.custom_layout);
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    Intent intent=new Intent();
                    // Deselect path: the flag is cleared and the row redrawn even if no matching
                    // entry is found in select_custom, in which case no "move" event is sent.
                    if (bean.isIs_selected()) {
                        bean.setIs_selected(false);
                        notifyItemChanged(position);
                        //取消选择
                        for (HobbyBean select_bean:select_custom){
                            if (bean.getId()==select_bean.getId()){
                                listRemoveItemIndex(select_custom,select_bean);
                                if (intentStart!=null){
                                    intent.putExtra("final_value",bean);
                                    intentStart.startIntentAdapter(intent,"move");
                                }
                                break;
                            }
                        }
                    }
                    else {
                        // The cap is checked before any state changes. For example, with three
                        // beans already picked, a fourth tap shows the toast and returns, leaving
                        // that bean unselected and sending no event.
                        if (select_custom.size()>=3){
                            ViewTool.showToastShort("最多选择3个！");
                            return;
                        }
                        // Order matters: the flag is set and the bean recorded before the row is
                        // redrawn, so setView sees the new state, and the event goes out last.
                        bean.setIs_selected(true);
                        select_custom.add(bean);
                        notifyItemChanged(position);
                        if (intentStart!=null){
                            intent.putExtra("final_value",bean);
                            intentStart.startIntentAdapter(intent,"add");
                        }
                    }
                }
            });
        }

        public void setView() {
            title.setText(bean.getName());
            LibGlideTool.loadImage(mContext,bean.getFull_image(),flag,R.mipmap.default_logo);
            // Resetting the background on every bind gives a recycled row the same base drawable
            // before it is recolored: purple when selected, white otherwise.
            layout.setBackgroundResource(R.drawable.btn27_bg);
            if (bean.isIs_selected()) {
                ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#7A5AF7"));
            } else {
                ViewTool.alterGradientDrawableColor(layout, Color.parseColor("#ffffff"));
            }
        }
    }

}
