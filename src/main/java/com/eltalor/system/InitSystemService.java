package com.eltalor.system;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.eltalor.tools.$;

/**
 * System services fetched through the application context ($.sAppContext).
 */
public class InitSystemService {

    public static AudioManager initAudioManager() {
        return (AudioManager) $.sAppContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static ClipboardManager initClipboardManager() {
        return (ClipboardManager) $.sAppContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static NotificationManager initNotificationManager() {
        return (NotificationManager) $.sAppContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static PowerManager initPowerManager() {
        return (PowerManager) $.sAppContext.getSystemService(Context.POWER_SERVICE);
    }

    public static SensorManager initSensorManager() {
        return (SensorManager) $.sAppContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public static WifiManager initWifiManager() {
        // The Wi-Fi service is fetched from the application context; an activity context would
        // leak on some releases.
        return (WifiManager) $.sAppContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
