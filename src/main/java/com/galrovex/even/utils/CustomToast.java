/*
 * Shows a toast with a custom layout that stays visible for a set number of milliseconds. The
 * constructor inflates the layout, places it near the bottom, and uses reflection to replace the
 * toast's internal handler with a CustomHandler. show() finds that handler again and asks it to
 * display the toast and schedule a cancel after the stored duration. If the swap or the lookup
 * fails, show() falls back to the plain Toast.show().
 */
package com.galrovex.even.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galrovex.loverkeyboard.R;
import com.eltalor.tools.LoggerEx;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CustomToast {
    private final Toast toast;
    private final View toastView;
    private final TextView messageTextView;

    /**
     * Milliseconds from show to the scheduled cancel; 2000 unless setDuration is called.
     */
    private long duration = 2000L;

    public CustomToast(Context context) {
        toast = new Toast(context);
        toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);

        messageTextView = toastView.findViewById(R.id.toast_message);

        toast.setView(toastView);
        // The offset is 100 dp in pixels, so the toast sits the same physical height above the
        // bottom at any screen density.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(context, 100));

        hookToastDuration();
        LoggerEx.eLogText("CustomToast");
    }

    /**
     * Replaces the private mHandler inside the toast's mTN object with a wrapper; any reflection
     * failure is only printed, and the original handler stays in place.
     */
    private void hookToastDuration() {
        try {
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);

            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler originalHandler = (Handler) mHandlerField.get(mTN);

            // 替换 handler
            Handler customHandler = new CustomHandler(originalHandler, this);
            mHandlerField.set(mTN, customHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main looper; handleMessage is empty, so messages delivered here do nothing and
     * timing comes only from sendShowMessage.
     */
    private static class CustomHandler extends Handler {
        private final Handler originalHandler;
        private final CustomToast customToast;

        public CustomHandler(Handler original, CustomToast customToast) {
            super(Looper.getMainLooper());
            this.originalHandler = original;
            this.customToast = customToast;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
        }

        public void sendShowMessage() {
            // 阻止默认逻辑，自定义显示时间
            removeCallbacksAndMessages(null);
            post(() -> {
                // 显示 Toast
                try {
                    Method showMethod = customToast.toast.getClass().getDeclaredMethod("show");
                    showMethod.setAccessible(true);
                    showMethod.invoke(customToast.toast);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // 延迟隐藏
            postDelayed(() -> {
                // The delay was read from duration when show() ran, so a later setDuration does
                // not move this cancel.
                try {
                    customToast.toast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, customToast.duration);
        }
    }

    public CustomToast setMessage(String message) {
        messageTextView.setText(message);
        return this;
    }

    public CustomToast setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CustomToast setBackgroundColor(@ColorInt int color) {
        toastView.setBackgroundColor(color);
        return this;
    }

    public CustomToast setTextColor(@ColorInt int color) {
        messageTextView.setTextColor(color);
        return this;
    }

    public CustomToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public CustomToast setYOffset(int yOffset_dp){
        // Keeps the current gravity and resets the horizontal offset to 0; for example, 50 dp at
        // density 2.0 becomes 100 px.
        toast.setGravity(toast.getGravity(), 0, dp2px(toastView.getContext(), yOffset_dp));
        return this;
    }

    public void show() {
        try {
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);

            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            // If the hook did not install a CustomHandler, this cast throws and the catch uses the
            // normal toast.
            CustomHandler customHandler = (CustomHandler) mHandlerField.get(mTN);

            customHandler.sendShowMessage(); // 触发我们自定义显示逻辑
        } catch (Exception e) {
            e.printStackTrace();
            toast.show(); // fallback
        }
    }

    public void cancel() {
        toast.cancel();
    }

    private static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 100 dp at density 2.75 gives
        // 275.5, stored as 275.
        return (int) (dp * scale + 0.5f);
    }
}
