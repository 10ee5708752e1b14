package com.eltalor.video.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.eltalor.video.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a video player: by hand
 * ({@link #resolveByClick}, {@link #backToProtVideo}) and, while enabled, after the device's own
 * rotation (only with the system's auto-rotate on when the player rotates with the system).
 * After a turn by hand the sensor is ignored until the device is held the same way as the screen.
 */
public class OrientationUtils {

    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final Activity mActivity;
    private final StandardGSYVideoPlayer mPlayer;
    private final OrientationEventListener mListener;
    private boolean mEnable = true;
    private int mScreenType = PORTRAIT;
    private boolean mClicked;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.mActivity = activity;
        this.mPlayer = player;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onSensor(rotation);
            }
        };
        mListener.enable();
    }

    private void onSensor(int rotation) {
        if (!mEnable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (mPlayer != null && mPlayer.isRotateWithSystem()
                && Settings.System.getInt(mActivity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int sensorType;
        if (rotation <= 30 || rotation >= 330) {
            sensorType = PORTRAIT;
        } else if (rotation >= 230 && rotation <= 310) {
            sensorType = LANDSCAPE;
        } else if (rotation >= 50 && rotation <= 130) {
            sensorType = REVERSE_LANDSCAPE;
        } else {
            return;
        }
        if (mClicked) {
            if (sensorType == mScreenType) {
                mClicked = false;
            }
            return;
        }
        if (sensorType != mScreenType) {
            apply(sensorType);
        }
    }

    private void apply(int type) {
        mScreenType = type;
        int requested;
        if (type == LANDSCAPE) {
            requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (type == REVERSE_LANDSCAPE) {
            requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else {
            requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        mActivity.setRequestedOrientation(requested);
    }

    /** Sensor-driven turning on or off. */
    public void setEnable(boolean enable) {
        this.mEnable = enable;
        if (enable) {
            mListener.enable();
        } else {
            mListener.disable();
        }
    }

    /** Portrait becomes landscape, landscape becomes portrait. */
    public void resolveByClick() {
        mClicked = true;
        apply(mScreenType == PORTRAIT ? LANDSCAPE : PORTRAIT);
    }

    /** Back to portrait, when turned. */
    public void backToProtVideo() {
        if (mScreenType != PORTRAIT) {
            mClicked = true;
            apply(PORTRAIT);
        }
    }

    /** Stops listening to the sensor for good. */
    public void releaseListener() {
        mEnable = false;
        mListener.disable();
    }
}
