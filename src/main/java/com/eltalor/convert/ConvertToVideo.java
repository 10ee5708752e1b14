/*
 * Reads a video's duration in milliseconds with MediaMetadataRetriever and formats millisecond
 * durations as HH:mm:ss text.
 */
package com.eltalor.convert;

import android.media.MediaMetadataRetriever;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

public class ConvertToVideo {

    /**
     * 得到视频的播放时长（毫秒级别）
     */
    public static long getPlayTime(String mUriPath) {
        // Any failure, such as an unreadable source, missing duration metadata or an unparsable
        // number, is printed and 0 is returned; the retriever is released in every case.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (mUriPath != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(mUriPath, headers);
            }
            duration = Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return duration;
    }


    /**
     * 将时间改为时分秒
     */
    public static String longToHMS(long time) {
        // Zero or negative durations give "".
        if (time > 0) {
            SimpleDateFormat des = new SimpleDateFormat("HH:mm:ss");
            // 时长按UTC格式化，避免本地时区偏移
            des.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The duration is formatted as a UTC time of day, so it only holds below 24 hours:
            // 3,725,000 ms gives "01:02:05", but 90,000,000 ms (25 hours) wraps to "01:00:00".
            return des.format(time);
        }
        return "";
    }
}
