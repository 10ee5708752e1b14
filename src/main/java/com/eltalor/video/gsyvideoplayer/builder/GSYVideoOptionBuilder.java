package com.eltalor.video.gsyvideoplayer.builder;

import android.view.View;

import com.eltalor.video.gsyvideoplayer.listener.GSYSampleCallBack;
import com.eltalor.video.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.eltalor.video.gsyvideoplayer.listener.LockClickListener;
import com.eltalor.video.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects a player's settings and applies them with {@link #build}. The fields are what the
 * player reads; the full-screen copy of a player uses the same builder.
 */
public class GSYVideoOptionBuilder {

    /** Shown over the video until it plays (and again after it ends); may be null. */
    public View thumbImageView;
    /** Horizontal drag on the small player seeks. */
    public boolean isTouchWiget = true;
    /** Horizontal drag on the full-screen player seeks. */
    public boolean isTouchWigetFull = true;
    /** Icon of the full-screen button on the small player (0: the default icon). */
    public int enlargeImageRes;
    /** Icon of the full-screen button on the full-screen player (0: the default icon). */
    public int shrinkImageRes;
    /** With needOrientationUtils: the full-screen player also follows the device's rotation. */
    public boolean rotateViewAuto = true;
    /** Entering full screen turns the screen to landscape. */
    public boolean lockLand;
    /** A video taller than wide is shown full-screen in portrait instead of landscape. */
    public boolean autoFullWithSize;
    /** The full-screen player fades in. */
    public boolean showFullAnimation = true;
    /** The full-screen player has a lock button for its controls. */
    public boolean needLockFull;
    public String url;
    /** Plays a copy already downloaded to the app's video cache, when one exists. */
    public boolean cacheWithPlay;
    public String videoTitle = "";
    /** A paused video keeps showing its last frame as a still picture. */
    public boolean showPauseCover = true;
    /** Playback starts as soon as the video is ready. */
    public boolean startAfterPrepared = true;
    /** Dragging the seek bar shows the target time in the middle of the player. */
    public boolean showDragProgressTextOnSeekBar = true;
    /** The full-screen player turns the screen itself (to landscape and back). */
    public boolean needOrientationUtils = true;
    public GSYSampleCallBack videoAllCallBack;
    public LockClickListener lockClickListener;
    public GSYVideoProgressListener gsyVideoProgressListener;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
        this.enlargeImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setShrinkImageRes(int res) {
        this.shrinkImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) {
        this.showDragProgressTextOnSeekBar = show;
        return this;
    }

    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.gsyVideoProgressListener = listener;
        return this;
    }

    /** Gives these settings to player (nothing starts playing yet). */
    public void build(StandardGSYVideoPlayer player) {
        player.applyOptions(this);
    }
}
