/*
 * An image view that measures itself square from the width. The width spec is passed for both
 * dimensions, and the measured width is then copied to the height, so any height set in layout is
 * ignored.
 */
package com.eltalor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度=高度的方形ImageView（继承自AppCompatImageView）
 * 功能：确保视图为正方形，防止变形
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 核心逻辑：强制视图为正方形（宽度=高度，以宽度为基准）
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring against the width constraint twice lets the superclass settle its width from
        // that constraint alone.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);// 宽高都按宽度要求测量
        final int width = getMeasuredWidth();// 获取测量后的宽度
        setMeasuredDimension(width, width); // 强制高度=宽度，实现正方形
    }
}
