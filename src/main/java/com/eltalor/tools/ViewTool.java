package com.eltalor.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts, the shared progress dialog and small view helpers.
 */
public class ViewTool {

    /**
     * The one progress dialog on screen; showProgressDialog replaces it and dismissProgressDialog
     * closes it.
     */
    private static ProgressDialog mProgressDialog;

    public static void showToastShort(String msg) {
        showToastShort($.sAppContext, msg);
    }

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a progress dialog with the message over the given activity. A dialog still showing
     * from an earlier call is closed first.
     */
    public static void showProgressDialog(Context context, String msg) {
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Closes the dialog of the last showProgressDialog; does nothing when none is showing.
     */
    public static void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                try {
                    mProgressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The activity's window is already gone.
                    LoggerEx.eLogText(e.getMessage());
                }
            }
            mProgressDialog = null;
        }
    }

    /**
     * Converts dp to whole pixels, rounded.
     */
    public static int pxPointDp(float dpValue) {
        float scale = $.sAppContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width of one item when columns items share the screen width, less the left and right margins
     * and a space between neighbours (all three in dp).
     */
    public static int getGridItemWidth(int columns, int spaceDp, int marginLeftDp, int marginRightDp) {
        int screenWidth = ScreenTool.getScreenWidth($.sAppContext);
        int free = screenWidth - pxPointDp(marginLeftDp) - pxPointDp(marginRightDp)
                - pxPointDp(spaceDp) * (columns - 1);
        return free / columns;
    }

    /**
     * Recolours the view's background when it is a GradientDrawable (a shape), keeping its corners
     * and stroke. Any other background is left as it is.
     */
    public static void alterGradientDrawableColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate() so views sharing the same drawable resource keep their own colour.
            ((GradientDrawable) background.mutate()).setColor(color);
        }
    }

    /**
     * One vibration of the given length in milliseconds.
     */
    public static void vibratorSingle(long milliseconds) {
        Vibrator vibrator = (Vibrator) $.sAppContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
