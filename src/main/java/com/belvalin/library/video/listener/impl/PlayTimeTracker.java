package com.belvalin.library.video.listener.impl;

import android.os.Bundle;
import android.os.SystemClock;

import com.milavia.video.common.VideoEventTracker;

import d.a.player.callback.StateListener;

/**
 * Player state listener that adds up the time a video really plays (view state 3) and reports it
 * once through the VideoEventTracker when the playback ends (reportEnd, or completion). Screens
 * override onPlaying / onPaused / onCompleted to react to the states (each gets the play time so
 * far, in ms) and addSource to put their own values into the report.
 */
public class PlayTimeTracker implements StateListener {
    private final VideoEventTracker tracker;
    private final String source;
    private long playedTime;
    private long playStart = -1;
    private boolean reported;

    public PlayTimeTracker(VideoEventTracker tracker, String source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public final void onStateChange(int state) {
        onStateChanged(state);
    }

    /**
     * 3 is playing, 4 paused, 8 completed; other states only stop the clock.
     */
    public void onStateChanged(int state) {
        if (state == 3) {
            if (playStart < 0) {
                playStart = SystemClock.elapsedRealtime();
            }
            onPlaying(getPlayTime());
            return;
        }
        stopClock();
        if (state == 4) {
            onPaused(getPlayTime());
        } else if (state == 8) {
            onCompleted(getPlayTime());
        }
    }

    protected void onPlaying(int playTime) {
    }

    protected void onPaused(int playTime) {
    }

    /** The video played to its end: the playback is reported. */
    protected void onCompleted(int playTime) {
        reportEnd();
    }

    /** Subclasses add the screen's values (feed, page ...) to the report. */
    protected void addSource(Bundle params) {
    }

    /**
     * Reports the playback once; later calls do nothing until setReported(false).
     */
    public void reportEnd() {
        stopClock();
        if (reported) {
            return;
        }
        reported = true;
        Bundle params = new Bundle();
        addSource(params);
        tracker.reportPlayTime(source, playedTime, params);
        playedTime = 0;
    }

    /** false starts a new playback to report (e.g. the next video). */
    public void setReported(boolean reported) {
        this.reported = reported;
        if (!reported) {
            playedTime = 0;
            playStart = -1;
        }
    }

    private void stopClock() {
        if (playStart >= 0) {
            playedTime += SystemClock.elapsedRealtime() - playStart;
            playStart = -1;
        }
    }

    private int getPlayTime() {
        long running = playStart >= 0 ? SystemClock.elapsedRealtime() - playStart : 0;
        return (int) (playedTime + running);
    }
}
