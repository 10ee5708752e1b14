package com.eltalor.os;

import android.media.AudioManager;

import com.eltalor.system.InitSystemService;

/**
 * 音量管理
 */

public class AudioManagerTool {

    public static AudioManagerTool audioManagerTool;

    public int mMaxVolume = 100;
    public int streamVolume = 0;
    public AudioManager mAM;

    /**
     * Returns one shared instance, created on first use.
     */
    public static AudioManagerTool getInstance() {
        if (audioManagerTool == null) {
            synchronized (AudioManagerTool.class) {
                if (audioManagerTool == null) {
                    audioManagerTool = new AudioManagerTool();
                }
            }
        }
        return audioManagerTool;
    }

    /**
     * 设置音量百分比
     */
    public void setVolume(int i) {
        // The AudioManager and the music-stream maximum are fetched once, on the first call.
        if (mAM == null) {
            mAM = InitSystemService.initAudioManager();
            mMaxVolume = mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        streamVolume = mAM.getStreamVolume(AudioManager.STREAM_MUSIC);

        // The percentage is clamped to 0..100 and scaled by integer division. With a maximum of
        // 15, 50 gives 7. Anything that scales to 0, such as 0 or 5, is raised to 1, so the stream
        // is never set fully silent.
        if (i > 100) {
            i = 100;
        } else if (i < 0) {
            i = 0;
        }
        int value = i * mMaxVolume / 100;
        if (value == 0) {
            value = 1;
        }

        mAM.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }


}
