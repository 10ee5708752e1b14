package com.eltalor.page.img;

/**
 * Told by {@link MatrixImageView} when the picture is tapped once (a tap that did not become a
 * double tap, a drag or a pinch).
 */
public interface SingleTapListener {
    void singleTap();
}
