/*
 * Shows a list of VipBean offers as single-choice cards in a RecyclerView. bindHolder gives each
 * VipItemTypeH its bean and row position, and setView renders the name, the whole-number money,
 * the discount label and a background that depends on the selection flag. Tapping a card first
 * clears the flag on every other selected bean, then sets it on the tapped one and refreshes the
 * affected rows. Last, it passes the bean and holder to the optional listener.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.convert.ConvertToNum;
import com.eltalor.http.module.bean.VipBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterVip extends BaseRecyclerAdapter {

    private List<VipBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must trigger a
     * refresh; selection changes are written into these same bean objects.
     */
    public void setDataList(List<VipBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterVip(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {

        return new VipItemTypeH(holderView(R.layout.item_key_vip, parent));
    }

    @Override
    public void bindHolder(ReViewHolder viewHolder, int position) {

        if (viewHolder instanceof VipItemTypeH) {
            VipItemTypeH vipItemTypeH = (VipItemTypeH) viewHolder;
            // Holders are recycled, so the position is stored on every bind; the click handler
            // uses it to refresh its own row.
            vipItemTypeH.index = position;
            vipItemTypeH.bean = dataList.get(position);
            vipItemTypeH.setView();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(VipBean item, VipItemTypeH holder);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemType(int position) {

        // Every row uses the same single holder type.
        return 1;
    }

    public class VipItemTypeH extends ReViewHolder {

        VipBean bean;
        TextView name, money, sale;
        int index;
        RelativeLayout layout;

        VipItemTypeH(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.vip_title);
            money = itemView.findViewById(R.id.vip_money);
            sale = itemView.findViewById(R.id.vip_sale_num);
            layout = itemView.findViewById(R.id.layout);

            // Registered once per holder, the handler reads bean and index when the tap happens,
            // so it always acts on the latest binding.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Other selections are cleared before this bean is marked; refData skips the
                    // tapped id, so the order only decides which rows get refreshed.
                    refData(bean.getId());
                    bean.setIs_selected(true);
                    notifyItemChanged(index, bean);
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(bean, VipItemTypeH.this);
                    }
                }
            });
        }

        public void setView() {

            name.setText(bean.getName());
            money.setText("" + ConvertToNum.stringToInt(bean.getMoney()));
            int save = ConvertToNum.stringToInt(bean.getSave());
            // The saved amount is placed after the fixed prefix of the format string; with a save
            // of "20" the number 20 is appended.
            sale.setText(String.format("立减￥%1$s", save));

            if (bean.isIs_selected()) {
                layout.setBackgroundResource(R.drawable.btn16_bg_vip_sel_buy);
            } else {
                layout.setBackgroundResource(R.drawable.btn16_bg_vip_nor_buy);
            }

        }

        /**
         * Only beans that are selected and have a different id are cleared and refreshed; beans
         * sharing the tapped id stay selected.
         */
        public void refData(int id) {

            for (int i = 0; i < dataList.size(); i++) {
                VipBean item = dataList.get(i);
                if (item.isIs_selected() && id != item.getId()) {

                    item.setIs_selected(false);
                    notifyItemChanged(i, item);
                }
            }
        }
    }
}
