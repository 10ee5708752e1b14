package com.eltalor.guide.callback;

/**
 * Told when the dark part of a guide overlay (outside the highlighted view and outside any
 * clickable view of the decor layout) is tapped.
 */
public interface OnDecorClickListener {
    void onClick();
}
