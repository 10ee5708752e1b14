package com.smart.photo.boxing.loader;

import android.widget.ImageView;

/**
 * Image loading the picker leaves to the app (set with BoxingMediaLoader.init).
 */
public interface IBoxingMediaLoader {

    /** Shows a small, cropped picture of the file at absPath, about width x height pixels. */
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    /** Shows the file at absPath itself; width and height bound it when positive. */
    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
