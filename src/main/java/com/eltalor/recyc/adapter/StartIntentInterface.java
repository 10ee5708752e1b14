package com.eltalor.recyc.adapter;

import android.content.Intent;

/**
 * Hand-off from an adapter row to its screen. Screens override the startIntentActivity form they
 * need; adapters call startIntentAdapter, which forwards to the startIntentActivity of the same
 * arguments. A form nobody overrides does nothing.
 */
public class StartIntentInterface {

    public void startIntentActivity(Intent intent) {
    }

    public void startIntentActivity(String value) {
    }

    public void startIntentActivity(Intent intent, int value) {
    }

    public void startIntentActivity(Intent intent, String value) {
    }

    public void startIntentAdapter(Intent intent) {
        startIntentActivity(intent);
    }

    public void startIntentAdapter(Intent intent, int value) {
        startIntentActivity(intent, value);
    }

    public void startIntentAdapter(Intent intent, String value) {
        startIntentActivity(intent, value);
    }
}
