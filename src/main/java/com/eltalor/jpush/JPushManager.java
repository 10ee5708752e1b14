package com.eltalor.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands push settings on to JPushInterface. Each alias request gets its own sequence number.
 */
public class JPushManager {

    private static JPushManager instance;
    private int sequence;

    public static synchronized JPushManager getInstance() {
        if (instance == null) {
            instance = new JPushManager();
        }
        return instance;
    }

    public synchronized void setAlias(Context context, String alias) {
        sequence++;
        JPushInterface.setAlias(context, sequence, alias);
    }
}
