package com.milavia.video.common;

import android.os.Bundle;

import com.syvano.analytics.EventTracker;

/**
 * Reports how long a video was watched: one "video_play_time" event per playback with the
 * screen it was played on as source and the time in "play_time" (ms).
 */
public final class VideoEventTracker {
    private static final VideoEventTracker INSTANCE = new VideoEventTracker();

    private VideoEventTracker() {
    }

    public static VideoEventTracker getInstance() {
        return INSTANCE;
    }

    public void reportPlayTime(String source, long playTime, Bundle params) {
        Bundle bundle = params == null ? new Bundle() : params;
        bundle.putLong("play_time", playTime);
        EventTracker.track("video_play_time", source, bundle);
    }
}
