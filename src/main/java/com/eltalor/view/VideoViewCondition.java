package com.eltalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view that fills all the room its layout gives it, whatever the video's aspect ratio, so a
 * full-screen clip leaves no bars. Playback is the platform VideoView's.
 */
public class VideoViewCondition extends VideoView {

    public VideoViewCondition(Context context) {
        super(context);
    }

    public VideoViewCondition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewCondition(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
