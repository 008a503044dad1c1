package app.feature.media.player.core;

import android.content.Context;

import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;

import app.video.player.ContainerPlayerController;
import app.video.player.VideoPlayerManager;

/**
 * Video player for the preview screens: an ExoPlayer view that is put into a PlayerViewContainer
 * and driven through the VideoPlayerManager commands (play a url, pause, resume, release).
 */
public class PlayerPresenter extends VideoPlayerManager<ContainerPlayerController> {

    @Override
    public ContainerPlayerController createController(DogPlayerView playerView) {
        return new ContainerPlayerController(playerView);
    }

    @Override
    public DogPlayerView createPlayerView(Context context) {
        return new Mp4ExoPlayerView(context);
    }

    /** Url of the video asked for last; kept so a play() before attachView() is not lost. */
    public String videoUrl;

    /**
     * Plays url once the view exists; called before attachView() it only remembers the url.
     */
    @Override
    public void play(String url) {
        this.videoUrl = url;
        super.play(url);
    }

    /**
     * Creates the player view on first use and shows it in container; source tells the view who
     * plays it (4 is the preview screen). A url given before the view existed starts now.
     */
    public void attachView(PlayerViewContainer container, int source) {
        boolean created = playerView == null;
        init(container.getContext());
        if (controller != null) {
            controller.container = container;
        }
        container.addPlayerView(playerView, source);
        if (created && videoUrl != null) {
            super.play(videoUrl);
        }
    }

    /**
     * Continues the current video, e.g. when the screen comes back to the front.
     */
    public void play() {
        resume();
    }

    /**
     * Drops the player view, so the next attachView builds a new one.
     */
    public void destroy() {
        reset();
    }
}
