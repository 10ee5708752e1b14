package com.eltalor.video.gsyvideoplayer.listener;

/**
 * Told about twice a second while a video plays: progress and secProgress are the played and
 * buffered parts in percent, currentPosition and duration in milliseconds.
 */
public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
