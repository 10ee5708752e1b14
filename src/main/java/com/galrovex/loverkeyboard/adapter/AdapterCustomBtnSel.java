/*
 * Shows a list of HobbyBean entries, each row drawing the bean's name and an image loaded through
 * LibGlideTool, and reports a tap on a row's close control to the listener held in intentStart.
 * setDataList swaps in the caller's list by reference and does not notify, so the caller must
 * trigger a refresh after setting or changing it. bindHolder hands the bean and position to the
 * holder, whose setView draws them.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.bean.HobbyBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterCustomBtnSel extends BaseRecyclerAdapter {

    private List<HobbyBean>dataList=new ArrayList<>();

    public void setDataList(List<HobbyBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterCustomBtnSel(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The switch has only a default branch, so every view type, including the constant 1 from
        // getItemType, inflates item_custom_btn_sel.
        switch (viewType) {
            default:
                v = holderView(R.layout.item_custom_btn_sel, parent);
                return new SelectUserTypeH(v);
        }
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        // initViewHolder only ever creates SelectUserTypeH, so this check passes for every holder
        // this adapter binds.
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

    @Override
    public int getItemType(int position) {
        return 1;
    }

    public class SelectUserTypeH extends ReViewHolder {

        public HobbyBean bean;
        public int position;

        public TextView title;
        public ImageView flag;
        public AppCompatImageView close;

        SelectUserTypeH(View v) {
            super(v);
            title = v.findViewById(R.id.custom_btn_title);
            flag = v.findViewById(R.id.custom_btn_img);
            close=v.findViewById(R.id.custom_btn_close);
            // The listener reads the holder's bean field when the tap happens, so it sends
            // whichever bean the row was last bound to, not the one it was created with.
            close.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    // With no listener set the tap does nothing; otherwise the bean goes out under
                    // the "final_value" extra.
                    if (intentStart!=null){
                        Intent intent=new Intent();
                        intent.putExtra("final_value",bean);
                        intentStart.startIntentAdapter(intent);
                    }
                }
            });
        }

        /**
         * default_logo is passed to LibGlideTool as the fallback image for this row.
         */
        public void setView() {
            title.setText(bean.getName());
            LibGlideTool.loadImage(mContext,bean.getFull_image(),flag,R.mipmap.default_logo);
        }
    }

}
