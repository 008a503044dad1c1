package base.playback.video.control.player;

import app.feature.media.player.core.PlayerPresenter;

/**
 * Decides whether a screen's pause and resume should pause and resume its player: only a video
 * that was playing is paused, and only a video this paused is resumed.
 */
public class PlaybackLifecycle {
    public final PlayerPresenter controller;
    public boolean pausedByLifecycle;

    public PlaybackLifecycle(PlayerPresenter controller) {
        this.controller = controller;
    }

    public boolean shouldPause() {
        if (controller.state.isPlaying) {
            pausedByLifecycle = true;
            return true;
        }
        return false;
    }

    public boolean shouldResume() {
        boolean resume = pausedByLifecycle;
        pausedByLifecycle = false;
        return resume;
    }
}
