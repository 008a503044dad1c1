package app.feature.media.player.core;

/**
 * Answers the preview screens' questions about the PlayerPresenter they drive: is a video playing
 * right now, and should it go on when the screen comes back.
 */
public class VideoPlayerManager {

    /** Player state that means the video reached its end. */
    public static final int STATE_ENDED = 8;

    public final PlayerPresenter player;

    public VideoPlayerManager(PlayerPresenter player) {
        this.player = player;
    }

    public boolean isPlaying() {
        return player.playerView != null && player.playerView.isPlaying();
    }

    /**
     * True while a playback started and has not reached its end, so a paused screen picks the
     * video up again.
     */
    public boolean shouldResume() {
        return player.playerView != null && player.state.isPlaying && player.playerState != STATE_ENDED;
    }
}
