package com.eltalor.recyc.tools;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a horizontal band item by item: a fling moves at most one item and the list comes to
 * rest with an item centred. RecyclerView's PagerSnapHelper does the work.
 */
public class GallerySnapHelper extends PagerSnapHelper {
}
