/*
 * Shows a list of ProloBean entries as a three-column grid of titles in a RecyclerView and passes
 * intents on to a listener. The layout is inflated only by the constructor that takes a layout id,
 * which must contain a RecyclerView with id recycle_bianming_item. Each call to
 * attachEntityHomePageF rebuilds gridlist and creates a fresh HomeTopGirdAdapter whose
 * StartIntentInterface hands intents to OnTalk.
 */
package com.galrovex.lover;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.loverkeyboard.R;
import com.eltalor.http.module.bean.ProloBean;
import com.eltalor.recyc.adapter.StartIntentInterface;
import com.eltalor.tools.ViewTool;
import com.smart.photo.boxing_impl.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GirdBannerItemView extends RelativeLayout {

    RecyclerView gridview;
    public List<HomeGridItem> gridlist = new ArrayList<>();
    public GirdBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflates layoutresid into this view and keeps its RecyclerView. The other constructors leave
     * gridview null, so attachEntityHomePageF needs this one.
     */
    public GirdBannerItemView(Context context, int layoutresid) {
        this(context,null);
        gridview = (RecyclerView) LayoutInflater.from(getContext()).inflate(layoutresid, this, true)
                .findViewById(R.id.recycle_bianming_item);
    }
    public GirdBannerItemView( Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    /**
     * Each ProloBean becomes a HomeGridItem whose title and value are both the bean's name and
     * whose lmid is its id. The icon is empty, and icontype, type, style and hasbanner are fixed
     * at 1.
     */
    public void attachEntityHomePageF(List<ProloBean> list) {
        gridlist.clear();
        gridview.requestDisallowInterceptTouchEvent(true);
        gridview.setHasFixedSize(false);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        // The decoration is added only once, so repeated calls do not stack the 5dp spacing.
        if (gridview.getItemDecorationCount() == 0) {
            gridview.addItemDecoration(new SpacesItemDecoration(ViewTool.pxPointDp(5.0F), 3));
        }
        gridview.setLayoutManager(mLayoutManager);
        for (int i = 0;i<list.size();i++){
            gridlist.add(new HomeGridItem(1, "", list.get(i).getName(), 1, list.get(i).getName(),list.get(i).getId(),1,1));
        }
        HomeTopGirdAdapter adapter = new HomeTopGirdAdapter(gridview.getContext());
        gridview.setAdapter(adapter);
        // The adapter stores gridlist itself, so the next call's clear also empties the adapter's
        // data.
        adapter.setDataList(gridlist);
        adapter.notifyDataSetChanged();
        adapter.setIntentStart(new StartIntentInterface() {
            @Override
            public void startIntentActivity(Intent intent) {
                // Intents reaching startIntentActivity go to onTalk when one is set; without a
                // listener they go only to the base implementation.
                super.startIntentActivity(intent);
                if (onTalk != null) {
                    onTalk.tlak(intent);
                }
            }
        });
    }

    public OnTalk onTalk;
    public void setOnTalk(OnTalk onTalk) {
        this.onTalk = onTalk;
    }

    /**
     * Receives the intents passed on from the adapter's StartIntentInterface.
     */
    public interface OnTalk {
        public void tlak(Intent intent);
    }
}
