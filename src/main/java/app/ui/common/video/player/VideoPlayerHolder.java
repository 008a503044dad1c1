package app.ui.common.video.player;

import com.brivotec.library.video.PlayerViewContainer;

/**
 * A screen or list cell that can show a video: it gives the container the player view goes into
 * and the url to play, and hears when loading starts, when the picture runs and when playback
 * fails.
 */
public interface VideoPlayerHolder {
    void startLoading();

    void startPlaying();

    void playError();

    PlayerViewContainer getVideoContainer();

    String getVideoUrl();
}
