package com.eltalor.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Pauses playback when the audio is about to come out of the speaker instead, for example when
 * headphones are unplugged. Listens for AudioManager.ACTION_AUDIO_BECOMING_NOISY.
 */
public class BecomingNoisyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            MediaManager.getInstance().pause();
        }
    }
}
