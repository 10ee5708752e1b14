package com.eltalor.page.img;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effect of a stack of cards: the page on the left slides away as usual, the page on
 * the right does not slide in but waits under it, smaller and faded, and grows to full size as the
 * top page leaves. Meant for setPageTransformer(true, ...), so pages on the right are drawn first
 * (under the current one).
 */
public class StackTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0f || position >= 1f) {
            // The current page, a page leaving to the left, or pages out of sight: plain slide.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
            return;
        }
        // 0 < position < 1: the next page stays where the current one is, under it.
        page.setTranslationX(page.getWidth() * -position);
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - position);
    }
}
