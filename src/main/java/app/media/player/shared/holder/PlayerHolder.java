package app.media.player.shared.holder;

import app.feature.media.player.core.PlayerPresenter;
import app.video.player.VideoPlayerManager;

/**
 * Holds the one video player the guide screens share; whoever shows it moves its playerView into
 * their own container and resets it when done.
 */
public final class PlayerHolder {

    public static final VideoPlayerManager player = new PlayerPresenter();

    private PlayerHolder() {
    }
}
