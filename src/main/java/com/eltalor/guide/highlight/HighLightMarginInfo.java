package com.eltalor.guide.highlight;

/**
 * Where the decor layout of a highlight is put on the overlay: a FrameLayout gravity and margins
 * in pixels.
 */
public class HighLightMarginInfo {
    public int gravity;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
}
