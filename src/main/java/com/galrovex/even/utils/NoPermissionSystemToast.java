/*
 * Shows one custom-layout toast at a time for a chosen number of milliseconds, using only public
 * Toast calls. It shows a long toast, shows it again every 3000 ms while time remains, and cancels
 * it at the end. The static handler and toast are shared, so each call drops the previous toast's
 * pending re-shows and cancel.
 */
package com.galrovex.even.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovex.loverkeyboard.R;

public class NoPermissionSystemToast {
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void show(Context context, String message, long durationMs) {
        sMainHandler.removeCallbacksAndMessages(null);
        cancel(); // 先取消之前的
        View toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) toastView.findViewById(R.id.toast_message)).setText(message);

        sToast = new Toast(context.getApplicationContext());
        sToast.setView(toastView);
        // Unlike CustomToast, this offset of 100 is in raw pixels, not dp.
        sToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
        sToast.setDuration(Toast.LENGTH_LONG); // 系统最大 ~3.5s

        sToast.show();

        // 如果需要超过3.5秒，循环展示
        if (durationMs > 3500) {
            // For example, 10000 ms gives (6500 / 3000) + 1 = 3 re-shows, at 3000, 6000 and 9000
            // ms, before the cancel at 10000.
            int loopCount = (int) ((durationMs - 3500) / 3000) + 1;
            for (int i = 0; i < loopCount; i++) {
                sMainHandler.postDelayed(() -> {
                    if (sToast != null) {
                        sToast.show();
                    }
                }, (i + 1) * 3000L);
            }
        }

        // 到达指定时间后自动取消
        sMainHandler.postDelayed(NoPermissionSystemToast::cancel, durationMs);
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
