// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/** Bandwidth-adaptive selection. */
public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    /** Factory bound to a bandwidth meter (not used: MediaPlayer picks its own tracks). */
    public static final class Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
