package com.eltalor.tools;

import android.content.Context;

/**
 * Holds the application context and the http timeouts for the base library. App configures it
 * once at start with getInstance().context(..).http(..).build(); everything else reads
 * sAppContext.
 */
public final class $ {

    /**
     * The application context, set by build().
     */
    public static Context sAppContext;
    /**
     * Connect and read timeouts in milliseconds, set by build().
     */
    public static int sHttpConnectTimeOut = 5 * 1000;
    public static int sHttpReadTimeOut = 5 * 1000;

    private static $ instance;

    private Context context;
    private int connectTimeOut = 5 * 1000;
    private int readTimeOut = 5 * 1000;

    private $() {

    }

    public static $ getInstance() {
        if (instance == null) {
            synchronized ($.class) {
                if (instance == null) {
                    instance = new $();
                }
            }
        }
        return instance;
    }

    public $ context(Context context) {
        // The application context is kept, so an activity passed in is not leaked.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return this;
    }

    public $ http(int connectTimeOut, int readTimeOut) {
        this.connectTimeOut = connectTimeOut;
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * Publishes the configured values to the static fields.
     */
    public void build() {
        sAppContext = context;
        sHttpConnectTimeOut = connectTimeOut;
        sHttpReadTimeOut = readTimeOut;
    }
}
