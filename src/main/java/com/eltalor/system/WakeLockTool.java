/*
 * Holds one partial wake lock, which keeps the CPU running while the screen may be off.
 * startWakeLock acquires it, and closeWakeLock releases it only while it is held.
 */
package com.eltalor.system;

import android.os.PowerManager;

/**
 * 唤醒锁
 */
public class WakeLockTool {

    public static WakeLockTool wifiLockTool;


    public WakeLockTool() {

        if (null == wakeLock) {
            wakeLock = InitSystemService.initPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        }
    }


    public PowerManager.WakeLock wakeLock;


    public static WakeLockTool getInstance() {
        if (null == wifiLockTool) {
            synchronized (WakeLockTool.class) {
                wifiLockTool = new WakeLockTool();
            }
        }
        return wifiLockTool;
    }

    public void startWakeLock() {
        wakeLock.acquire();
    }

    public void closeWakeLock() {
        // Releasing a wake lock that is not held throws, so the isHeld check makes extra close
        // calls harmless.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
