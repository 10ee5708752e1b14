package com.eltalor.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class AnimHelper {

    /**
     * 闪烁动画
     * Fades the view between fully shown and faint. With repeat true it flashes until
     * view.clearAnimation() is called; otherwise it flashes once. startOffset delays the start,
     * in milliseconds.
     */
    public static void startFlashing(View view, boolean repeat, int startOffset) {
        AlphaAnimation flash = new AlphaAnimation(1.0f, 0.2f);
        flash.setDuration(500);
        flash.setStartOffset(startOffset);
        flash.setInterpolator(new LinearInterpolator());
        flash.setRepeatMode(Animation.REVERSE);
        flash.setRepeatCount(repeat ? Animation.INFINITE : 1);
        view.startAnimation(flash);
    }
}
