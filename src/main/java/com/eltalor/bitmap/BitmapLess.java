/*
 * Static helpers for Android bitmaps: decoding from resources, raw resources and files, drawing a
 * view into a bitmap, making grayscale copies through Glide's bitmap pool, rotating, scaling,
 * saving to files and releasing bitmaps or image views. $thumbnail combines a bounds-only decode,
 * $sampleSize and $rotate, and the String $save checks storage, picks a format and prepares the
 * path before handing off to the File overload. $rotate, $scale and the File $save recycle their
 * input bitmap by default, so callers must not use a bitmap after passing it in. color_list is a
 * static map keyed by an MD5 string of an image URL, read by getBitmapResColor and emptied by
 * clearColorList.
 */
package com.eltalor.bitmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltalor.rsa.MD5;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class BitmapLess {
    /**
     * Cache of background colors keyed by MD5.encryptToString of the image URL; getBitmapResColor
     * reads it and clearColorList empties it.
     */
    public static Map<String, Integer> color_list = new HashMap<>();

    public static Bitmap $drawable(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static Bitmap createImage(Activity activity, View view) {
        int width = view.getMeasuredWidth();
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int height = view.getMeasuredHeight();
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        // From here width and height hold MeasureSpecs, not pixel sizes: EXACTLY pins the view to
        // its current measured width and UNSPECIFIED lets it take whatever height its content
        // needs.
        width = View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        // layout must follow measure so the view has bounds before draw; a measured width or
        // height of 0 would make Bitmap.createBitmap throw IllegalArgumentException.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.requestLayout();


        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 转为黑白效果
     */
    public static Bitmap convertColorBitmap(Context context, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The target comes from Glide's bitmap pool and may be a reused bitmap; the source bitmap
        // is only read and stays with the caller.
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        //从位图池获取目标位图，宽高与原图一致，无配置时使用ARGB_8888
        Bitmap bmpGrayscale = bitmapPool.get(width, height, bitmap.getConfig() != null
                ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        //创建一个画笔对象
        Paint paint = new Paint();
        //创建一个颜色矩阵对象
        ColorMatrix colorMatrix = new ColorMatrix();
        //设置颜色矩阵的饱和度为0 相当于灰度
        colorMatrix.setSaturation(0);
        //给画笔分配颜色过滤矩阵
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        //创建画布，并分配目标位图
        Canvas canvas = new Canvas(bmpGrayscale);
        //在画布上绘制位图（位图，左，上，画笔）
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bmpGrayscale;
    }


    /**
     * Takes the smaller of the two truncated ratios so the decoded image stays at least as large
     * as requested on both sides; for a 4000x3000 image and a 1000x1000 request, widthRatio is 4,
     * heightRatio is 3 and the result is 3. A request of 0 gives an infinite ratio, which the int
     * cast turns into Integer.MAX_VALUE.
     */
    public static int $sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int heightRatio = (int) ((float) height / (float) reqHeight);
            int widthRatio = (int) ((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // The minimum can be 0 when one side is already under its request (width 500 against 1000
        // gives widthRatio 0), so the result is clamped to 1.
        return Math.max(1, inSampleSize);
    }

    /**
     * raw资源中获取Bitmap
     */
    public static Bitmap $raw(Context context, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and drops alpha, halving memory against ARGB_8888.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opts);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 图片旋转
     */
    public static Bitmap $rotate(Bitmap bitmap, int degrees) {
        return $rotate(bitmap, degrees, true);
    }

    /**
     * 图片旋转
     */
    public static Bitmap $rotate(Bitmap bitmap, int degrees, boolean recycle) {
        // The matrix rotates about the origin and createBitmap shifts the result into its bounds,
        // so at 90 degrees width and height swap; filter true smooths the resampled pixels.
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), m, true);
        // createBitmap can hand back the same instance when nothing changes, so the source is
        // recycled only when a new bitmap came back.
        if (recycle && rotateBitmap != bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return rotateBitmap;
    }

    /**
     * 图片伸缩 Scale
     */
    public static Bitmap $scale(Bitmap bitmap, float wScale, float hScale) {
        return $scale(bitmap, wScale, hScale, true);
    }

    /**
     * 图片伸缩 Scale
     */
    public static Bitmap $scale(Bitmap bitmap, float wScale, float hScale, boolean recycle) {
        // The output size is the source size times the factors: 200x100 with 0.5 and 2 gives
        // 100x200; the input is recycled under the same rule as in $rotate.
        Matrix m = new Matrix();
        m.postScale(wScale, hScale);
        Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (recycle && scaleBitmap != bitmap) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return scaleBitmap;
    }

    /**
     * 根据路径获得所需尺寸Bitmap
     */
    public static Bitmap $thumbnail(String filePath, int reqWidth, int reqHeight) {
        return $thumbnail(filePath, reqWidth, reqHeight, false);
    }

    /**
     * 根据路径获得所需尺寸Bitmap
     *
     * @param isRotate 自旋转（exif中rotate的角度）
     */
    public static Bitmap $thumbnail(String filePath, int reqWidth, int reqHeight, boolean isRotate) {
        int rotateAngle = 0;
        if (isRotate) {
            // The EXIF angle is read from the file before decoding, since decoding ignores it.
            rotateAngle = ImageLess.$exifRotateAngle(filePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, which
        // $sampleSize needs before the real decode.
        Bitmap decodeBitmap = BitmapFactory.decodeFile(filePath, options);

        options.inJustDecodeBounds = false;
        // Calculate inSampleSize
        options.inSampleSize = $sampleSize(options, reqWidth, reqHeight);
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        if (decodeBitmap != null && !decodeBitmap.isRecycled()) {
            decodeBitmap.recycle();
        }
        // Second pass decodes the pixels at the sample size computed above.
        decodeBitmap = BitmapFactory.decodeFile(filePath, options);

        if (isRotate && rotateAngle != 0) {
            // $rotate recycles the unrotated decode, so only the rotated bitmap is returned.
            decodeBitmap = $rotate(decodeBitmap, rotateAngle);
        }
        return decodeBitmap;
    }

    /**
     * 销毁ImageView图片
     */
    public static void releaseImageView(ImageView imageView) {
        // setImageResource(0) clears the drawable; a null view is ignored and any Throwable is
        // swallowed.
        if (imageView != null) {
            try {
                imageView.setImageResource(0);   //置空
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 销毁图片
     */
    public static void releaseBitmap(Bitmap bitmap) {
        try {
            // A null or already recycled bitmap is a no-op.
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();//回收图片所占的内存
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 更新ImageView图片
     */
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null) {
            try {
                // A null bitmap leaves the current image in place rather than clearing it.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            } catch (Throwable e) {
            }
        }
    }


    /**
     * 保存图片
     *
     * @param bitmap      Bitmap
     * @param bitmapForm: "png" -> Bitmap.CompressFormat.PNG
     *                    "" -> Bitmap.CompressFormat.WEBP
     *                    其他 -> Bitmap.CompressFormat.JPEG
     * @param quality     90
     * @param path        保存路径
     * @return String: file.getAbsolutePath()
     */
    public static String $save(Bitmap bitmap, String bitmapForm, int quality, String path) {
        // Returns null without writing anything when external storage is not mounted.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        Bitmap.CompressFormat ENUM_FORMAT;
        // Matching is case-sensitive and a null bitmapForm makes the String switch throw
        // NullPointerException; "PNG" or "jpg" both fall through to JPEG.
        switch (bitmapForm) {
            case "png":
                ENUM_FORMAT = Bitmap.CompressFormat.PNG;
                break;
            case "":
                ENUM_FORMAT = Bitmap.CompressFormat.WEBP;
                break;
            default:
                ENUM_FORMAT = Bitmap.CompressFormat.JPEG;
                break;
        }
        // createFile makes the parent directories and an empty file so the stream below has a
        // target.
        createFile(path);

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return $save(bitmap, ENUM_FORMAT, quality, file);
    }

    /**
     * 保存图片到文件
     */
    public static String $save(Bitmap bitmap, Bitmap.CompressFormat ENUM_FORMAT, int quality, File file) {
        // On success the compressed bytes are written, the stream closed and the source bitmap
        // recycled, so it is unusable afterwards; on IOException the method returns null and the
        // bitmap is left as it was.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                if (bitmap.compress(ENUM_FORMAT, quality, fos)) {
                    fos.flush();
                }
            } finally {
                fos.close();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建文件（不存在时）
     */
    public static void createFile(String path) {
        File file = new File(path);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clearColorList() {
        color_list.clear();
    }

    /**
     * Synchronized on the class; on a cache hit the stored color becomes the view's background,
     * and on a miss a Glide bitmap load of the URL starts with the application context and the
     * view is left unchanged.
     */
    public synchronized static void getBitmapResColor(String imgUrl, @NonNull final View view) {
        String s = MD5.encryptToString(imgUrl);
        Integer colorInt = color_list.get(s);

        if (colorInt == null) {
            LoggerEx.eLogText("getBitmapResColor---------------\u521b\u5efa\u6570\u636e");
            Glide.with($.sAppContext).asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        }
                    });
        } else {
            view.setBackgroundColor(colorInt);
            LoggerEx.eLogText("getBitmapResColor---------------缓存数据");

        }
    }
}
