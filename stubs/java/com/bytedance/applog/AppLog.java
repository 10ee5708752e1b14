// Stand-in for ByteDance AppLog (com.bytedance.applog.AppLog, not served). Nothing is reported:
// it only keeps the settings it is given.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static boolean encryptAndCompress;
    private static InitConfig initConfig;

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        initConfig = config;
    }
}
