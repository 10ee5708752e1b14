package com.smart.photo.boxing;

import android.widget.ImageView;

import com.smart.photo.boxing.loader.IBoxingMediaLoader;

/**
 * Holds the app's image loader for the picker. Until init is called nothing is loaded and the
 * picker's cells stay empty.
 */
public class BoxingMediaLoader {

    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader mLoader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.mLoader = loader;
    }

    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        if (mLoader != null) {
            mLoader.displayThumbnail(img, absPath, width, height);
        }
    }
}
