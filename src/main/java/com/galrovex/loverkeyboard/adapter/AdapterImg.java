/*
 * Shows ImageBean pictures as a list that loops without end. While the list has entries it reports
 * Integer.MAX_VALUE items, and bindHolder folds each adapter position back onto the real list with
 * a modulo, so the pictures repeat in order.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.ImageBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterImg extends BaseRecyclerAdapter {

    private List<ImageBean> dataList=new ArrayList<>();

    public void setDataList(List<ImageBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterImg(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            default:
                v = holderView(R.layout.item_img, parent);
                return new SelectUserTypeH(v);
        }
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        // Worked example: with 3 images, position 7 gives 7 % 3 = 1, the second image. An empty
        // list would make this a division by zero, which is why getItemCount returns 0 in that
        // case.
        int final_pos=position%(dataList.size());
        if (holder instanceof SelectUserTypeH) {
            ((SelectUserTypeH) holder).bean=dataList.get(final_pos);
            ((SelectUserTypeH) holder).position=final_pos;
            ((SelectUserTypeH) holder).setView();
        }
    }

    @Override
    public int getItemCount() {
        //有数据时无限循环显示
        if (dataList.size()>0) {
            // Integer.MAX_VALUE rows means adapter positions run far past the list size, so any
            // position-based code must wrap with % as bindHolder does.
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class SelectUserTypeH extends ReViewHolder {

        ImageBean bean;
        int position;

        ImageView img;

        SelectUserTypeH(View v) {
            super(v);
            img = v.findViewById(R.id.iv_img);
        }

        public void setView() {
            LibGlideTool.loadImage(mContext,bean.getFull_image(),img,R.mipmap.default_logo);
        }
    }

}
