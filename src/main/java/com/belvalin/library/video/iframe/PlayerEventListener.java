package com.belvalin.library.video.iframe;

import com.belvalin.library.video.listener.PlayerStateListener;

/**
 * Callbacks for IFramePlayer listeners that add time, duration, end, error, load-error, log,
 * state-code, ready, video-id and volume events to PlayerStateListener.
 */
public interface PlayerEventListener extends PlayerStateListener {
    void onCurrentTime(double timeSecond);

    void onDuration(float videoDuration);

    void onEnd();

    void onError(int error);

    void onLoadError(String videoId);

    void onLog(String s);

    void onPlaybackState(int code);

    void onReady();

    void onVideoId(String videoId);

    void onVolumeChanged(float volume);
}
