package com.eltalor.recyc.tools;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator for lists whose rows are dragged and redrawn in place: moves, adds and removes
 * animate as usual, while a changed row is redrawn without the cross-fade that would make it
 * flicker.
 */
public class RecycAnimator extends DefaultItemAnimator {

    public RecycAnimator() {
        setSupportsChangeAnimations(false);
    }
}
