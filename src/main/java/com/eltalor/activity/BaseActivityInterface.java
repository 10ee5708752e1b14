package com.eltalor.activity;

/**
 * Callback that passes back the file path of a media image.
 */
public interface BaseActivityInterface {

    //回传媒体图片路径
    void successMediaBitmapPath(String path);

}
