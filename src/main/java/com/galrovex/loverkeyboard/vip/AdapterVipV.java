/*
 * Renders membership plans as a single-choice list: each row shows the name, the price and the
 * saving, the first row also shows a flag icon, and the selected row gets a highlighted
 * background. A tap clears the selection flag on every other plan, sets it on the tapped one,
 * redraws only the rows that changed, and reports the plan through intentStart. Selection lives in
 * the VipBean objects themselves, which this list shares with its caller.
 */
package com.galrovex.loverkeyboard.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ItemVipBuyStateBinding;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterVipV extends BaseRecyclerAdapter {
    private List<VipBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list rather than a copy, so the caller must call notifyDataSetChanged
     * after changing it.
     */
    public void setDataList(List<VipBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterVipV(Context context) {
        super(context);
    }
    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        ItemVipBuyStateBinding binding;
        binding = ItemVipBuyStateBinding.inflate(inflater);
        return new SelectUserTypeH(binding.getRoot());
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH viewHolder = (SelectUserTypeH) holder;
            viewHolder.bean = dataList.get(position);
            viewHolder.position = position;
            viewHolder.setView();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Unselects every plan whose id differs from bean's and redraws only rows that were selected;
     * for example, tapping plan 2 while plan 1 is selected redraws row 1 only, and bean itself is
     * left for the caller to select.
     */
    public void upData(VipBean bean){
        for (int i = 0; i < dataList.size(); i++) {
            VipBean vipBean= dataList.get(i);
            if(vipBean.getId()!=bean.getId()){
                if(vipBean.isIs_selected()){
                    vipBean.setIs_selected(false);
                    notifyItemChanged(i);
                }
            }
        }
    }
    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class SelectUserTypeH extends ReViewHolder {
        int position;
        VipBean bean;
        TextView name;
        TextView sale;
        TextView money;

        ImageView icon;
        ConstraintLayout layout;
        SelectUserTypeH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vip_title);
            sale = itemView.findViewById(R.id.vip_sale_num);
            money = itemView.findViewById(R.id.vip_money);
            icon = itemView.findViewById(R.id.flag);
            layout = itemView.findViewById(R.id.layout);
            // The listener is set once per holder, but bean and position are refreshed on each
            // bind, so a tap acts on the row currently shown.
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    upData(bean);
                    if(!bean.isIs_selected()){
                        bean.setIs_selected(true);
                        notifyItemChanged(position);
                    }
                    if (intentStart != null) {
                        Intent intent = new Intent();
                        intent.putExtra("final_value",bean);
                        intentStart.startIntentAdapter(intent,bean.getId()+"");
                    }
                }
            });
        }
        public void setView() {
            name.setText(bean.getName());
            money.setText(bean.getMoney());
            sale.setText(String.format("立减￥%1$s",bean.getSave()));
            // The flag marks the first row only, whatever its selection.
            if(position==0){
                icon.setVisibility(View.VISIBLE);
            }else {
                icon.setVisibility(View.GONE);
            }
            if(bean.isIs_selected()){
                layout.setBackgroundResource(R.drawable.btn16_bg_vip_sel_buy);
            }else {
                layout.setBackgroundResource(R.drawable.btn16_bg_vip_nor_buy);
            }
        }
    }
}
