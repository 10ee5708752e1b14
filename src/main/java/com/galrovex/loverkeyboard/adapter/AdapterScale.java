/*
 * Shows KeyValue titles in which one row, the one at the static MAX_INDEX, is drawn large with its
 * flag visible and every other row small and faded. setView picks the style by comparing the
 * holder's position with MAX_INDEX. updataView moves the highlight: it asks the adapter to rebind
 * the old highlighted row, stores the new index and enlarges the holder it is called on. Because
 * MAX_INDEX is static, every AdapterScale instance shares it, and each new instance resets it to
 * 0.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.galrovex.loverkeyboard.databinding.ItemScaleBinding;
import com.eltalor.bean.KeyValue;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;
import com.eltalor.tools.ViewTool;

import java.util.ArrayList;
import java.util.List;

public class AdapterScale extends BaseRecyclerAdapter {
    private List<KeyValue> dataList = new ArrayList<>();

    /**
     * Index of the enlarged row. It is shared by all instances and read by setView on every bind.
     */
    public static int MAX_INDEX = 0;

    public void setDataList(List<KeyValue> dataList) {
        this.dataList = dataList;
    }

    public AdapterScale(Context context) {
        super(context);
        // A new adapter starts with row 0 highlighted, whatever an earlier instance left here.
        MAX_INDEX = 0;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    ItemScaleBinding binding ;
    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int type) {
        // Each call replaces this field, so it only ever refers to the row created most recently.
        binding =ItemScaleBinding.inflate(inflater);
        return new SelectUserTypeH((binding.getRoot()));
    }

    @Override
    public void bindHolder(ReViewHolder holder, int posit) {
        // With getItemCount equal to the list size, the modulo leaves in-range positions
        // unchanged; for example, posit 4 with 5 items stays 4.
        int position = posit % dataList.size();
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

    public class SelectUserTypeH extends ReViewHolder {
        public KeyValue bean;
        public int position;
        public TextView title;
        public TextView flag;
        public RelativeLayout layout;


        SelectUserTypeH(View view) {
            super(view);
            title = view.findViewById(R.id.scale_title);
            flag = view.findViewById(R.id.scale_bf);
            layout = view.findViewById(R.id.scale_layout);
            // Row width is set once, when the holder is created, not on each bind.
            int vine_width = ViewTool.getGridItemWidth(3,1,1,1);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layout.getLayoutParams();
            layoutParams.width =vine_width;
            layout.setLayoutParams(layoutParams);

        }

        public void setView() {
            title.setText(bean.getTitle());
            // setView shrinks every row except the one at MAX_INDEX, which gets the enlarged style.
            if(position!=MAX_INDEX){
                minView();
            }else{
                maxView();
            }
        }

        /**
         * Notifying the old index before overwriting MAX_INDEX matters. When that row rebinds, its
         * position no longer equals MAX_INDEX, so setView shrinks it. For example, MAX_INDEX 0 and
         * updataView(3) refresh row 0, set MAX_INDEX to 3 and enlarge this holder.
         */
        public void updataView(int posit){

            //刷新上一个选中的item项
            notifyItemChanged(MAX_INDEX);
            MAX_INDEX=posit;
            //更改当前选中的item项
            maxView();


        }

        public void maxView(){
            flag.setVisibility(View.VISIBLE);
            title.setTextSize(50);
            // Large style: flag shown, text size 50 in sp, opaque colour.
            title.setTextColor(Color.parseColor("#7A5AF7"));
        }

        public void minView(){
            flag.setVisibility(View.GONE);
            title.setTextSize(32);
            // This is the same RGB as maxView with an alpha byte in front, so small rows appear
            // faded.
            title.setTextColor(Color.parseColor("#4D7A5AF7"));
        }

    }
}
