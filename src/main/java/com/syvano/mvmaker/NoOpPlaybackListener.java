/*
 * Lets callers give VideoLayersRender a listener without handling events; subclasses can override
 * only the callbacks they use.
 */
package com.syvano.mvmaker;

import com.airbnb.lottie.LottieComposition;
import com.sackcentury.glsurfaceplayer.VideoLayersRender;

/**
 * Playback listener that ignores every callback.
 */
public class NoOpPlaybackListener implements VideoLayersRender.PlayerListener {
    @Override
    public void onReady() {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onLottieLoaded(LottieComposition layer) {

    }

    @Override
    public void onLottieReleased(LottieComposition layer) {

    }
}
