// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Creates players. */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(renderersFactory.getContext());
    }
}
