/*
 * Shows a list of PersonTypeBean entries as tappable title chips, all from one layout and one
 * holder type. bindHolder hands each holder its bean and position, then setView styles the chip as
 * current or not from isCur_show. Tapping a chip that is not current puts the bean in an Intent
 * under "final_value" and passes it with the position to intentStart, if one is set. Tapping the
 * current chip does nothing.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.http.module.bean.PersonTypeBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterPerson extends BaseRecyclerAdapter {
    private List<PersonTypeBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here. No
     * refresh is triggered at this point.
     */
    public void setDataList(List<PersonTypeBean> dataList) {
        this.dataList = dataList;
    }

    public AdapterPerson(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        // Only one view type exists, so every row is built as a SelectUserTypeH in initViewHolder.
        return 1;
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int type) {
        return new SelectUserTypeH(holderView(R.layout.item_shop_flow, parent));
    }

    @Override
    public void bindHolder(ReViewHolder holder, int position) {
        if (holder instanceof SelectUserTypeH) {
            SelectUserTypeH viewHolder = (SelectUserTypeH) holder;
            // The bean and position are stored on the holder, so the click listener set once in
            // the constructor always acts on the row the holder currently shows.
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
        public PersonTypeBean bean;
        public int position;
        public TextView title;

        SelectUserTypeH(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            title.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View v) {
                    super.fastClick(v);
                    // Only a chip that is not already current reports the tap, so picking the
                    // current chip again starts nothing.
                    if (!bean.isCur_show()) {
                        if (null != intentStart) {
                            Intent intent = new Intent();
                            intent.putExtra("final_value", bean);
                            intentStart.startIntentAdapter(intent, position);
                        }
                    }
                }
            });
        }

        public void setView() {
            title.setText(bean.getName());

            // The current chip gets the selected background with white text. Every other chip gets
            // the plain background with grey text.
            if (bean.isCur_show()) {
                title.setBackgroundResource(R.drawable.btn6_radio_bg_sel);
                title.setTextColor(Color.parseColor("#ffffff"));
            } else {
                title.setBackgroundResource(R.drawable.btn6_radio_bg);
                title.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
