package com.eltalor.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.eltalor.tools.LoggerEx;

import java.io.IOException;

/**
 * The one MediaPlayer of the app's audio playback. playSound prepares asynchronously; the caller's
 * OnPreparedListener starts playback.
 */
public class MediaManager {

    private static MediaManager mediaManager;
    private MediaPlayer mediaPlayer;

    public static synchronized MediaManager getInstance() {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        return mediaManager;
    }

    /**
     * Stops whatever is loaded and prepares url. The listeners are called on the main thread.
     */
    public void playSound(String url, MediaPlayer.OnPreparedListener onPreparedListener,
                          MediaPlayer.OnSeekCompleteListener onSeekCompleteListener,
                          MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            LoggerEx.eLogText("播放失败:" + url);
            mediaPlayer.reset();
        }
    }

    /**
     * True while the player is playing.
     */
    public boolean getPlayStatus() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (getPlayStatus()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !getPlayStatus()) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves the play position to time milliseconds.
     */
    public void seekToLong(long time) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo((int) time);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Play position in milliseconds, 0 when nothing is loaded.
     */
    public long getCurTime() {
        if (mediaPlayer == null) {
            return 0;
        }
        try {
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Length of the loaded item in milliseconds, 0 when nothing is loaded.
     */
    public long getDurTime() {
        if (mediaPlayer == null) {
            return 0;
        }
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Frees the player; the next playSound makes a new one.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
