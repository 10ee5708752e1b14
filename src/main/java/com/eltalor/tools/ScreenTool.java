package com.eltalor.tools;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenTool {

    /**
     * Screen width in pixels, as the context's resources report it.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
