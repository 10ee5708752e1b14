package com.eltalor.listenner;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops repeated clicks: a click arriving less than MIN_CLICK_DELAY_TIME
 * after the last accepted one is ignored. Subclasses put their action in fastClick(View), which
 * runs for each accepted click.
 */
public class NoFastClickListener implements View.OnClickListener {

    /**
     * Minimum time between two accepted clicks, in milliseconds.
     */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Time of the last accepted click on the elapsed-realtime clock; 0 before the first one.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            fastClick(v);
        }
    }

    /**
     * Runs for an accepted click. The base does nothing; subclasses override it and call super
     * first.
     */
    public void fastClick(View v) {

    }
}
