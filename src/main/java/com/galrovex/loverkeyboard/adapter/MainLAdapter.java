/*
 * Renders MyKeyInfo entries as cells with a name and an icon. An entry with a persona is drawn
 * from that persona: one fixed type string gets purple text and a fixed icon, and other types load
 * the persona's full image. An entry with only a customize object loads its avatar. Each holder
 * starts an endless pulse on its loading view when created. loading() hides the name and icon so
 * that pulse shows in their place, and clicks pass the position, entry and holder to the listener
 * so the caller can switch that cell into this state.
 */
package com.galrovex.loverkeyboard.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainLAdapter extends BaseRecyclerAdapter {

    private List<MyKeyInfo> dataList = new ArrayList<>();

    public void setDataList(List<MyKeyInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public MainLAdapter(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        // getItemType always returns 1, so as written every row inflates item_key_talk_cu; any
        // other type would use item_img.
        if (viewType != 1) {
            return new SelectUserTypeH(holderView(R.layout.item_img, parent));
        }
        return new SelectUserTypeH(holderView(R.layout.item_key_talk_cu, parent));
    }

    @Override
    public void bindHolder(ReViewHolder viewHolder, final int position) {

        if (viewHolder instanceof SelectUserTypeH) {
            SelectUserTypeH selectUserTypeH = (SelectUserTypeH) viewHolder;
            selectUserTypeH.bean = dataList.get(position);
            selectUserTypeH.setView();
            // The listener is set again on every bind and captures that bind's position and
            // holder. The entry is read from dataList at click time, so it reflects the list
            // current then.
            selectUserTypeH.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(position, dataList.get(position), (SelectUserTypeH) viewHolder);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int index, MyKeyInfo info, SelectUserTypeH typeH);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }


    public class SelectUserTypeH extends ReViewHolder {

        MyKeyInfo bean;
        public ImageView loading, icon;
        public TextView name;
        RelativeLayout layout;

        SelectUserTypeH(final View itemView) {
            super(itemView);

            loading = itemView.findViewById(R.id.loading);
            // Scales from 1.0 to 1.2 and back, 500 ms each way, so one pulse takes 1000 ms and
            // repeats forever. The pulse runs whether or not the loading view is visible.
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(loading, pvhX, pvhY);
            objectAnimator.setDuration(500);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.setInterpolator(new OvershootInterpolator());
            objectAnimator.start();


            name = itemView.findViewById(R.id.item_grida_title);
            icon = itemView.findViewById(R.id.item_grida_image);
            layout = itemView.findViewById(R.id.layout);

        }

        /**
         * Nothing in this class makes name and icon visible again, so a holder put in this state
         * stays so after rebinding.
         */
        public void loading() {
            name.setVisibility(View.INVISIBLE);
            icon.setVisibility(View.INVISIBLE);

            loading.setVisibility(View.VISIBLE);
        }

        public void setView() {

            // Persona wins when both are present. When both are null, the recycled views keep
            // whatever an earlier binding set.
            if (null != bean.getPersona()) {
                PersonFlagBean flag = bean.getPersona();
                name.setText(flag.getName());

                if (bean.getType().equals("添加人设")) {
                    name.setTextColor(Color.parseColor("#7A5AF7"));

                    icon.setImageResource(R.mipmap.shop_state_nor);
                } else {
                    // Text color is set in every branch because holders are reused across entries
                    // of different kinds.
                    name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.input_text_white));

                    // mContext comes from the base adapter; default_logo is given as the fallback
                    // image for the loader.
                    LibGlideTool.loadImage(mContext, flag.getFull_image(), icon, R.mipmap.default_logo);
                }
            } else if (null != bean.getCustomize()) {
                CusDetailBean flag = bean.getCustomize();
                name.setText(flag.getName());
                name.setTextColor(Color.parseColor("#333333"));

                LibGlideTool.loadImage(mContext, flag.getAvatar(), icon, R.mipmap.default_logo);
            }

        }
    }
}
