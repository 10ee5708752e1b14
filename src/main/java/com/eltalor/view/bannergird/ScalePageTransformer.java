/*
 * Scales each page linearly from MIN_SCALE at offset ±1 to MAX_SCALE at the center; both are 1.0,
 * so pages always stay full size.
 */
package com.eltalor.view.bannergird;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * 支持平行滚动的放大缩小百分比
     */
    public static final float MIN_SCALE = 1.00f;
    public static final float MAX_SCALE = 1.00f;

    @Override
    public void transformPage(View page, float position) {
        // Clamps offsets beyond one page so pages farther away get the edge scale.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

    }

}
