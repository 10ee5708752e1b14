// Stand-in for the R class of com.danikula.videocache (not served), which FragmentTea imports for
// the player's enlarge and shrink images. The ids are the app's own drawables.
package com.danikula.videocache;

public final class R {
    public static final class drawable {
        public static final int video_enlarge = com.galrovex.loverkeyboard.R.drawable.video_enlarge;
        public static final int video_shrink = com.galrovex.loverkeyboard.R.drawable.video_shrink;
    }
}
