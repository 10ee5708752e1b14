package com.eltalor.video.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the lock button of the full-screen player is tapped; lock is the new state (true:
 * controls and gestures are locked).
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
