package com.eltalor.bitmap;

import android.media.ExifInterface;

import java.io.IOException;

public final class ImageLess {

    /**
     * 读取图片exif中的旋转角度
     * Returns 0, 90, 180 or 270. A file without orientation data, or one that cannot be read,
     * gives 0.
     */
    public static int $exifRotateAngle(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
