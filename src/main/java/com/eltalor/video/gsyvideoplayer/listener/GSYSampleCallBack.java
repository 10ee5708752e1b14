package com.eltalor.video.gsyvideoplayer.listener;

/**
 * Playback events of a player, with empty defaults: override the ones needed. url is the address
 * being played; objects holds the video title and the player.
 */
public class GSYSampleCallBack {

    /** The video is ready; playback starts now unless start-after-prepared is off. */
    public void onPrepared(String url, Object... objects) {
    }

    /** The video played to its end. */
    public void onAutoComplete(String url, Object... objects) {
    }

    /** The video could not be opened or played. */
    public void onPlayError(String url, Object... objects) {
    }

    /** The full-screen player was closed and playback went back to the small one. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
