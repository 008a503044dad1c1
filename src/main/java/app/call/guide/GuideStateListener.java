/*
 * Closes the guide tips fragment when the player reports state 8 or -1. Every other state is
 * ignored. The fragment is held strongly for as long as this listener stays registered.
 */
package app.call.guide;

import com.brivotec.video.chat.ui.onevone.guide.VideoGuideTipsFragment;

import d.a.player.callback.StateListener;

import java.util.Objects;

public final class GuideStateListener implements StateListener {
    public final VideoGuideTipsFragment fragment;

    @Override
    public final void onStateChange(int state) {
        VideoGuideTipsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (state == 8) {
            fragment.dismissFragment();
        }
        if (state == -1) {
            fragment.dismissFragment();
        }
    }

    public GuideStateListener(VideoGuideTipsFragment videoGuideTipsFragment) {
        this.fragment = videoGuideTipsFragment;
    }
}
