/*
 * Holds one Wi-Fi lock in WIFI_MODE_FULL, which keeps the Wi-Fi radio active. startWifiLock
 * acquires it, and closeWifiLock releases it only while it is held.
 */
package com.eltalor.system;

import android.net.wifi.WifiManager;

/**
 * 锁定WIFI管理器
 */
public class WifiLockTool {

    public static WifiLockTool wifiLockTool;


    public WifiLockTool() {
        if (null == wifiLock) {
            wifiLock = InitSystemService.initWifiManager().createWifiLock(WifiManager.WIFI_MODE_FULL, "zxx");
        }
    }

    public WifiManager.WifiLock wifiLock;

    public static WifiLockTool getInstance() {
        if (null == wifiLockTool) {
            synchronized (WifiLockTool.class) {
                wifiLockTool = new WifiLockTool();
            }
        }
        return wifiLockTool;
    }

    public void startWifiLock() {
        wifiLock.acquire();
    }

    public void closeWifiLock() {
        // Releasing a lock that is not held throws, so the isHeld check lets close be called more
        // than once.
        if (null != wifiLock && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
