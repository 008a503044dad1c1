package com.app.media;

import android.util.Log;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;

/**
 * Event logger of the mp4 player: bound to the player's track selector and told by the media
 * source when loading fails, which it logs.
 */
public class AnalyticsListener implements ExtractorMediaSource.EventListener {

    private static final String TAG = "Mp4Player";

    public final DefaultTrackSelector trackSelector;

    public AnalyticsListener(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onLoadError(IOException error) {
        Log.e(TAG, "load error", error);
    }
}
