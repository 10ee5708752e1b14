/*
 * Shows MyKeyInfo rows, each drawn from its persona or its customize entry, and turns taps into
 * Intents for intentStart. A tap on the body of the "添加人设" row sends final_adapter_type "add"; a
 * tap on a row's move icon sends the bean with "move". setView hides the move icon on that add
 * row, so only real entries can send "move". Separately, updateList runs DiffUtil over a list of
 * Strings kept in mNewList and sends the resulting insert, remove and move events to this adapter.
 * Those String lists are kept apart from dataList, which is what getItemCount and bindHolder read.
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

import androidx.recyclerview.widget.DiffUtil;

import com.galrovex.loverkeyboard.R;
import com.eltalor.glide.LibGlideTool;
import com.eltalor.http.module.app.MyKeyInfo;
import com.eltalor.http.module.bean.CusDetailBean;
import com.eltalor.http.module.bean.PersonFlagBean;
import com.eltalor.listenner.NoFastClickListener;
import com.eltalor.recyc.adapter.BaseRecyclerAdapter;
import com.eltalor.recyc.adapter.ReViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdapterMyKey extends BaseRecyclerAdapter {

    private List<MyKeyInfo> dataList=new ArrayList<>();

    public void setDataList(List<MyKeyInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returns the stored list itself, so edits by the caller change what later binds show.
     */
    public List<MyKeyInfo> getDataList() {
        return dataList;
    }

    public AdapterMyKey(Context context) {
        super(context);
    }

    @Override
    public ReViewHolder initViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            default:
                v = holderView(R.layout.item_my_key, parent);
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

    /**
     * Holds the list from the last updateList call and starts empty, so a first call with
     * ["a","b"] is diffed against nothing and dispatched as two insertions at position 0.
     */
    private List<String> mNewList = new ArrayList<>();
    private List<String> mOldList;

    public void updateList(List<String> newList) {
        // The diff is computed before the fields are swapped because the callback needs the
        // previous list; newList must not be null, since its size is read.
        DiffUtil.Callback callback = new MyCallback(mNewList, newList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mOldList = mNewList;
        mNewList = newList;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Static, so the callback holds no reference to the adapter.
     */
    private static class MyCallback extends DiffUtil.Callback {

        private List<String> mOldList;
        private List<String> mNewList;

        public MyCallback(List<String> oldList, List<String> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            return mOldList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items match when their strings are equal, and contents use the same test, so matched
            // items are never reported as changed, only moved, inserted or removed.
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }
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
            layout.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    // getType must not be null here. Taps on the body of any other row do nothing.
                    if (bean.getType().equals("添加人设")) {
                        Intent intent = new Intent();
                        intent.putExtra("final_adapter_type","add");
                        if (intentStart!=null){
                            intentStart.startIntentAdapter(intent);
                        }
                    }
                }
            });
            // The move icon is only visible on rows that are not the "添加人设" entry, so in practice
            // this sends real entries.
            move.setOnClickListener(new NoFastClickListener() {
                @Override
                public void fastClick(View view) {
                    super.fastClick(view);
                    Intent intent=new Intent();
                    intent.putExtra("final_value",bean);
                    intent.putExtra("final_adapter_type","move");
                    if (intentStart!=null){
                        intentStart.startIntentAdapter(intent);
                    }
                }
            });
        }

        public void setView() {
            if (bean.getPersona()!=null) {
                PersonFlagBean person = bean.getPersona();
                title.setText(person.getName());
                if (bean.getType().equals("添加人设")) {
                    title.setTextColor(Color.parseColor("#7A5AF7"));
                    // Visibility is set explicitly in every branch because holders are recycled,
                    // and a holder reused from the add row would otherwise keep the icon hidden.
                    move.setVisibility(View.GONE);
                    // The add row shows a bundled image instead of loading one.
                    img.setImageResource(R.mipmap.shop_state_nor);
                } else {
                    title.setTextColor(Color.parseColor("#333333"));
                    move.setVisibility(View.VISIBLE);
                    LibGlideTool.loadImage(mContext,person.getFull_image(),img,R.mipmap.default_logo);
                }
            } else if (bean.getCustomize()!=null){
                CusDetailBean cur= bean.getCustomize();
                title.setText(cur.getName());
                title.setTextColor(Color.parseColor("#333333"));
                move.setVisibility(View.VISIBLE);
                LibGlideTool.loadImage(mContext,cur.getAvatar(),img,R.mipmap.default_logo);
            }
        }
    }

}
