/*
 * Keeps one process-wide SoundPool holding a single sound loaded from a raw resource, and plays it
 * on request. Loading is asynchronous, so playSound sets a pending flag until the load listener
 * sees success; the listener then plays the sample once. Only the resource id passed to the first
 * getInstance call is loaded. Later ids are ignored until release clears both the pool and the
 * instance.
 */
package com.eltalor.utils;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;

/**
 * 声音工具类（音效管理+播放+释放）
 * 功能：初始化音效池、播放指定资源音效、释放音效池（避免内存泄漏）
 */
public class SoundUtil {
    // 音效池对象
    private SoundPool soundPool;
    // 音效资源ID
    private int soundId;
    // 单例实例
    private static SoundUtil instance;
    // 音效是否加载完成
    private volatile boolean loaded;
    // 加载完成前请求的播放
    private volatile boolean playPending;

    // 私有构造方法，初始化音效池并加载资源
    private SoundUtil(Context context, int soundResId) {
        // 初始化音效池
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1) // 最大同时播放流数（1个足够）
                .build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                // Status 0 is SoundPool's success code. On any other status, loaded stays false,
                // so later playSound calls only keep marking a play as pending.
                if (status == 0) {
                    loaded = true;
                    if (playPending) {
                        playPending = false;
                        pool.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
            }
        });
        // 加载音效资源
        soundId = soundPool.load(context, soundResId, 1);
    }

    /**
     * 获取单例实例（线程安全）
     * @param context 上下文（避免内存泄漏，用ApplicationContext）
     * @param soundResId 音效资源ID（如R.raw.notice_sound）
     * @return 工具类实例
     */
    public static synchronized SoundUtil getInstance(Context context, int soundResId) {
        if (instance == null) {
            instance = new SoundUtil(context.getApplicationContext(), soundResId);
        }
        return instance;
    }

    /**
     * 播放音效（最大音量，可根据需求调整左右声道音量）
     */
    public void playSound() {
        // A null pool means release has already run, so the call does nothing.
        if (soundPool != null && soundId != 0) {
            if (!loaded) {
                playPending = true;
                return;
            }
            Log.e("playSound","playSound()");
            // 左右声道音量=1.0f（最大），优先级=0（低优先级），循环次数=0（不循环），播放速度=1.0f（正常）
            soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * 释放音效池（退出时调用，避免内存泄漏）
     */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        instance = null; // 清空单例，避免持有旧上下文
    }
}
