package com.eltalor.video.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * The one MediaPlayer all players share: only one video plays at a time, and the player view that
 * shows it (a small player or its full-screen copy) can change without reopening the video. The
 * current player view gets the media events through its {@link MediaListener}.
 */
public class GSYVideoManager {

    /** Media events for the player view that shows the video. */
    public interface MediaListener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onInfo(int what, int extra);

        /** The video was taken away from this view (another one started, or all were released). */
        void onReleased();
    }

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private MediaListener mListener;
    private Surface mSurface;
    private boolean mPrepared;
    private int mBufferPercent;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Stops and releases the shared video; the player showing it goes back to its idle state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        MediaListener listener = manager.mListener;
        manager.mListener = null;
        manager.releaseMediaPlayer();
        if (listener != null) {
            listener.onReleased();
        }
    }

    /**
     * Opens url (http(s), file path, file:// or content://) for listener; the video that played
     * before, in whatever view, is stopped.
     */
    public void prepare(Context context, String url, MediaListener listener) {
        MediaListener old = mListener;
        mListener = listener;
        if (old != null && old != listener) {
            old.onReleased();
        }
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            mPrepared = true;
            if (mListener != null) {
                mListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mMediaPlayer && mListener != null) {
                mListener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mMediaPlayer && mListener != null) {
                mListener.onError(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp == mMediaPlayer) {
                mBufferPercent = percent;
                if (mListener != null) {
                    mListener.onBufferingUpdate(percent);
                }
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mMediaPlayer && mListener != null) {
                mListener.onInfo(what, extra);
            }
            return false;
        });
        try {
            player.setDataSource(context.getApplicationContext(), Uri.parse(url));
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public MediaListener getListener() {
        return mListener;
    }

    /** Hands the events of the current video to another view (full-screen switch). */
    public void setListener(MediaListener listener) {
        mListener = listener;
    }

    /** The surface the video is drawn on; null draws nowhere (sound goes on). */
    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(surface);
            } catch (IllegalStateException ignored) {
                // the player was released meanwhile
            }
        }
    }

    public boolean isPrepared() {
        return mMediaPlayer != null && mPrepared;
    }

    public void start() {
        if (isPrepared()) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (isPrepared() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(long position) {
        if (isPrepared()) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return isPrepared() && mMediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return isPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isPrepared() ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    public int getBufferedPercentage() {
        return mBufferPercent;
    }

    public int getVideoWidth() {
        return isPrepared() ? mMediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return isPrepared() ? mMediaPlayer.getVideoHeight() : 0;
    }

    /** Releases the MediaPlayer without telling anyone. */
    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // already in an error state
            }
            player.release();
        }
        mPrepared = false;
        mBufferPercent = 0;
    }
}
