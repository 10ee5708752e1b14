/*
 * Loads resources and tints drawables: every $tint overload turns its color into a ColorStateList
 * and passes an optional PorterDuff mode on to the three-argument version, which wraps the
 * drawable with DrawableCompat and applies the tint. getResourceDrawable reads from the
 * application context in $.sAppContext and passes no theme.
 */
package com.eltalor.bitmap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.eltalor.tools.$;

public final class DrawableLess {

    public static Drawable getResourceDrawable(int resId) {
        Resources resources = $.sAppContext.getResources();
        return resources.getDrawable(resId, null);
    }

    /**
     * Same as BitmapLess.$drawable: a plain decode of the resource at full size.
     */
    public static Bitmap $drawable(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static Drawable $tint(int id, @ColorInt int color) {
        return $tint(getResourceDrawable(id), ColorStateList.valueOf(color));
    }

    /**
     * 动态设置矢量图drawable颜色
     */
    public static Drawable $tint(Drawable drawable, @ColorInt int color) {
        return $tint(drawable, ColorStateList.valueOf(color));
    }

    /**
     * PorterDuff.Mode mode 设置Drawable的颜色、透明度、混合度
     */
    public static Drawable $tint(Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        return $tint(drawable, ColorStateList.valueOf(color), mode);
    }

    /**
     * 动态设置矢量图drawable颜色
     */
    public static Drawable $tint(Drawable drawable, ColorStateList colors) {
        return $tint(drawable, colors, null);
    }

    /**
     * 动态设置矢量图drawable颜色
     */
    public static Drawable $tint(Drawable drawable, ColorStateList colors, PorterDuff.Mode mode) {
        // The tint is set on the wrapper, so callers must use the returned drawable; a null mode
        // leaves the tint mode unchanged.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);

        if (mode != null) {
            DrawableCompat.setTintMode(wrappedDrawable, mode);
        }

        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
