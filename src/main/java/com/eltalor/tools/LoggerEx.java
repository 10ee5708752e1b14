package com.eltalor.tools;

import android.util.Log;

/**
 * Error-level log output that can be switched off as a whole (App turns it on only in debuggable
 * builds).
 */
public class LoggerEx {

    private static final String TAG = "LoggerEx";

    private static boolean isShowLog = true;

    public static void setIsShowLogFlag(boolean isShow) {
        isShowLog = isShow;
    }

    public static void eLogText(String msg) {
        eLogText(TAG, msg);
    }

    public static void eLogText(String tag, String msg) {
        if (isShowLog) {
            // Log.e rejects a null message, so null is printed as text.
            Log.e(tag, String.valueOf(msg));
        }
    }
}
