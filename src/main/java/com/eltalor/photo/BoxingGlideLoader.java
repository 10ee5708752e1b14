package com.eltalor.photo;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galrovex.GlideApp;
import com.galrovex.GlideRequest;
import com.galrovex.loverkeyboard.R;
import com.smart.photo.boxing.loader.IBoxingCallback;
import com.smart.photo.boxing.loader.IBoxingMediaLoader;

public class BoxingGlideLoader implements IBoxingMediaLoader {

    /**
     * An IllegalArgumentException from Glide is swallowed, so the view is left as it was.
     */
    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        String fileUrl = "file://" + absPath;
        try {
            GlideApp.with(img.getContext())
                    .load(fileUrl)
                    .centerCrop()
                    .override(width, height)
                    .placeholder(R.drawable.ic_boxing_default_image)
                    .dontAnimate()
                    .into(img);
        } catch (IllegalArgumentException e) {
            // 加载失败时忽略
        }
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback) {
        String fileUrl = "file://" + absPath;
        GlideRequest<Bitmap> request = GlideApp.with(img.getContext())
                .asBitmap()
                .load(fileUrl);
        // Example: width 0 and height 800 skip the override, so no explicit size is set on the
        // request.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (resource != null && callback != null) {
                    img.setImageBitmap(resource);
                    callback.onSuccess();
                    return true;
                }
                return false;
            }
        }).into(img);
    }
}
