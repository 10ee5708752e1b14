/*
 * Renders MyKeyInfo rows with a title and an image, taking them from the persona if one is set,
 * otherwise from the customize entry. The adapter sets no click listeners, so it only displays.
 * getDataList returns the list that setDataList stored, so a caller can edit it in place and then
 * notify the adapter.
 */
package com.galrovex.loverkeyboard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterKeyPage extends BaseRecyclerAdapter {

    /**
     * Starts as an empty list so getItemCount returns 0 before setDataList is called.
     */
    private List<MyKeyInfo> dataList=new ArrayList<>();

    public void setDataList(List<MyKeyInfo> dataList) {
        this.dataList = dataList;
    }

    public List<MyKeyInfo> getDataList() {
        return dataList;
    }

    public AdapterKeyPage(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            default:
                v = holderView(R.layout.item_key_page, parent);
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

    @Override
    public int getItemType(int position) {
        return 1;
    }

    private class SelectUserTypeH extends ReViewHolder {

        MyKeyInfo bean;
        int position;

        RelativeLayout layout;
        TextView title;
        ImageView img;
        ImageView move;

        SelectUserTypeH(View v) {
            super(v);
            layout=v.findViewById(R.id.show_my_key_layout);
            title=v.findViewById(R.id.title);
            img=v.findViewById(R.id.img);
            move=v.findViewById(R.id.move_cur_data);
        }

        public void setView() {
            // Persona is checked before customize when both are set. If neither is set, the row
            // is shown with an empty title and no image.
            if (bean.getPersona()!=null) {
                PersonFlagBean person = bean.getPersona();
                // This branch reads the type only when a persona exists; a row with only a
                // customize entry never reaches the type check.
                title.setText(person.getName());
                // getType() must be non-null here, or equals throws. The "添加人设" entry gets a
                // purple title and no image load, so img is cleared.
                if (bean.getType().equals("添加人设")) {
                    title.setTextColor(Color.parseColor("#7A5AF7"));
                    img.setImageDrawable(null);
                } else {
                    // Setting the grey color explicitly matters because holders are recycled:
                    // without it, a holder last used for the "添加人设" row would keep the purple
                    // title.
                    title.setTextColor(Color.parseColor("#333333"));
                    LibGlideTool.loadImage(mContext,person.getFull_image(),img,R.mipmap.default_logo);
                }

            } else if (bean.getCustomize()!=null){
                CusDetailBean cur= bean.getCustomize();
                title.setText(cur.getName());
                // Reset for the same recycling reason, since a customize row can reuse a holder
                // that was colored purple.
                title.setTextColor(Color.parseColor("#333333"));
                LibGlideTool.loadImage(mContext,cur.getAvatar(),img,R.mipmap.default_logo);
            } else {
                // Clearing both views stops a recycled holder from showing the previous row's name
                // or picture.
                title.setText("");
                img.setImageDrawable(null);
            }
        }
    }

}
