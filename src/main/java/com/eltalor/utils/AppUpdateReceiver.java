/*
 * Reacts to DownloadManager broadcasts. A completion broadcast makes the shared AppUpdateManager
 * install the APK, and a notification click is only logged. The intent's download id isn't read:
 * installApk finds the file from version info cached in the manager, and reports failure if none
 * is cached in this process.
 */
package com.eltalor.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 下载状态广播接收器
 * 功能：监听下载状态变化（如下载完成），自动调起安装
 * 需在AndroidManifest.xml注册
 */
public class AppUpdateReceiver extends BroadcastReceiver {
    private static final String TAG = "AppUpdateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        AppUpdateManager manager = AppUpdateManager.getInstance(context);
        switch (action) {
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                // 下载完成，自动安装
                Log.d(TAG, "收到下载完成广播");
                manager.installApk();
                break;

            case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                // 点击下载通知，仅记录日志
                Log.d(TAG, "点击下载通知");
                break;
        }
    }
}
