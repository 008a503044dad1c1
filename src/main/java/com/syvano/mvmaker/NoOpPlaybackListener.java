package com.syvano.mvmaker;

import com.airbnb.lottie.d_2;

/**
 * Playback listener that ignores every callback.
 */
public class NoOpPlaybackListener implements com.sackcentury.glsurfaceplayer.a_2.a_3 {
    /**
     * Every override is empty, so playback events cause no reaction.
     */
    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(d_2 layer) {

    }

    @Override
    public void b(d_2 layer) {

    }
}
