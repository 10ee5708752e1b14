package com.eltalor.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltalor.os.R;

//加载失败时显示失败背景的容器视图
public class ShowFailView extends RelativeLayout {
    private ImageView mImageFail;
    private LayoutParams mParams, mParams2;

    public interface CallBackListener {
        public void failBgOnClick();
    }

    public ShowFailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ShowFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowFailView(Context context) {
        this(context, null);
    }

    private void initView() {
        // -1 is 0xFFFFFFFF, opaque white.
        setBackgroundColor(-1);
        // 创建用于放置数据View的布局对象。
        mParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // 创建用于放置失败背景的布局对象。
        mParams2 = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mParams2.addRule(RelativeLayout.CENTER_IN_PARENT,
                RelativeLayout.TRUE);

        // The failure image starts hidden. It only joins the layout through addDateView.
        mImageFail = new ImageView(getContext());
        mImageFail.setImageBitmap(BitmapFactory.decodeResource(
                getContext().getResources(),
                R.drawable.loadfail_fragment_bg));
        mImageFail.setVisibility(View.GONE);
    }

    /**
     * Call at most once, with a non-null view. The data view becomes child 0, which the click
     * handler and showLoadFail depend on. A second call throws, because mImageFail already has a
     * parent.
     */
    public void addDateView(View dataView, final CallBackListener mListener) {
        if (dataView != null) {
            addView(dataView, mParams);
            addView(mImageFail, mParams2);
            invalidate();
            mImageFail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The data view is shown again before the callback, so the retry runs with
                    // content visible.
                    getChildAt(0).setVisibility(View.VISIBLE);
                    mImageFail.setVisibility(View.GONE);
                    if (mListener != null) {
                        mListener.failBgOnClick();
                    }
                }

            });

        }
    }

    public void showLoadFail() {
        // Before addDateView, getChildAt(0) is null. The exception that follows is caught and only
        // logged.
        try {
            mImageFail.setVisibility(View.VISIBLE);
            getChildAt(0).setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
