package com.eltalor.guide.highlight.callback;

import android.view.View;

/**
 * Told once the decor layout of a highlight has been inflated and put on the overlay, so its
 * views can be filled in.
 */
public interface OnHLDecorInflateListener {
    void onInflateFinish(View decorView);
}
