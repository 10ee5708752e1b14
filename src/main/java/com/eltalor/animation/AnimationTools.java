package com.eltalor.animation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationTools {

    /**
     * 放大缩小循环动画
     * Grows the view to 110% and back around its centre, over and over, until the view's
     * animation is cleared.
     */
    public static void animMaxMin(View view) {
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(600);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(scale);
    }

    /**
     * 从顶部进入
     * Makes the view visible and slides it down from one view height above its place.
     */
    public static void animInTop(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        translate.setDuration(300);
        translate.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(translate);
    }
}
