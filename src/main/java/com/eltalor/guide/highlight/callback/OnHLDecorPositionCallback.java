package com.eltalor.guide.highlight.callback;

import com.eltalor.guide.highlight.HighLightMarginInfo;

/**
 * Asked where the decor layout goes, just before it is placed. rawX and rawY are the centre of the
 * highlighted area in the window, topMargin its bottom edge (where a decor below it starts), and
 * highLightMarginInfo the gravity and margins the decor is about to get; changes made to it are
 * used.
 */
public interface OnHLDecorPositionCallback {
    void onPosition(float rawX, float rawY, int topMargin, HighLightMarginInfo highLightMarginInfo);
}
