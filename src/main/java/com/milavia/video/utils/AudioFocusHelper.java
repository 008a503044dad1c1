package com.milavia.video.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Takes or gives back the audio focus for video playback, so other apps' music pauses while a
 * video plays with sound.
 */
public final class AudioFocusHelper {

    private AudioFocusHelper() {
    }

    /**
     * true requests the music stream's focus, false abandons it.
     */
    public static void setAudioFocus(boolean focus, Context context) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (focus) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }
}
