package com.eltalor.guide.callback;

import android.view.View;

/**
 * Told while a finger drags over a guide overlay: decorView is the inflated decor layout, dx and
 * dy the movement in pixels since the last report.
 */
public interface OnDecorScrollListener {
    void onScroll(View decorView, int dx, int dy);
}
