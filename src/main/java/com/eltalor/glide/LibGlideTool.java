package com.eltalor.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loads through Glide.
 */
public class LibGlideTool {

    /**
     * Loads url into imageView, showing placeholder while it loads and when it fails (a null or
     * empty url fails at once).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Loads a drawable or mipmap resource (an animated gif plays) into imageView.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * Glide refuses loads for a destroyed activity, which a late network answer can reach.
     */
    private static boolean isGone(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
