package com.eltalor.guide;

import com.eltalor.guide.highlight.HighLightViewHelp;

/**
 * Entry point of the guide overlays.
 */
public class RGuideViewManager {

    /** A new, empty helper; each guide sequence uses its own. */
    public static HighLightViewHelp createHighLightViewHelp() {
        return new HighLightViewHelp();
    }
}
