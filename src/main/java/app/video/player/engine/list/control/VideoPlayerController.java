package app.video.player.engine.list.control;

import android.text.TextUtils;

import app.feature.media.player.core.PlayerPresenter;
import app.feature.media.player.core.VideoPlayerManager;
import app.ui.common.video.player.VideoPlayerHolder;
import app.video.player.ContainerPlayerController;
import com.brivotec.library.video.PlayerViewContainer;

/**
 * Plays the video of the feed item in view. One player is shared by the whole list: the scroll
 * listener resets it, makes the settled item the current holder and loads its url, which moves
 * the player view into that holder's container. The feed fragment's lifecycle pauses, resumes and
 * releases it, and the player's states reach the holder only while the controller is active.
 */
public class VideoPlayerController {

    public final PlayerPresenter player = new PlayerPresenter();
    public final VideoPlayerManager manager = new VideoPlayerManager(player);

    /** The player's hold on the container it plays in. */
    public final PlayerContainerHolder playerHolder = new PlayerContainerHolder();

    /** Holder whose container shows the player; null until a load and after a reset. */
    public VideoPlayerHolder currentHolder;

    /** Url loaded last and the playback state last recorded for it by updateState. */
    public String url;
    public int state;

    /** True from a load or resume until the next pause, reset or release. */
    public boolean active;

    /**
     * Plays url in the current holder's container; source tells the player view who shows it.
     */
    public void load(String url, int source) {
        VideoPlayerHolder holder = currentHolder;
        if (holder == null || holder.getVideoContainer() == null) {
            return;
        }
        this.url = url;
        this.state = 0;
        this.active = true;
        player.attachView(holder.getVideoContainer(), source);
        player.play(url);
    }

    /**
     * Records state for url; a state for another url than the one loaded last is ignored.
     */
    public void updateState(String url, int state) {
        if (TextUtils.equals(url, this.url)) {
            this.state = state;
        }
    }

    public boolean isActive() {
        return active && currentHolder != null;
    }

    public void pause() {
        active = false;
        player.pause();
    }

    public void resume() {
        if (currentHolder != null) {
            active = true;
            player.resume();
        }
    }

    /**
     * Takes the player view out of the current holder's container and drops it, so the next load
     * builds a new one; the state listener set on the player stays.
     */
    public void reset() {
        active = false;
        playerHolder.release();
        player.reset();
        currentHolder = null;
        url = null;
        state = 0;
    }

    /**
     * Stops playback for good (the screen is going away); the player's state listener is dropped.
     */
    public void release() {
        active = false;
        player.release();
        currentHolder = null;
    }

    /**
     * Keeps the player view in a container; release() empties that container (a second call does
     * nothing).
     */
    public class PlayerContainerHolder {
        public void release() {
            ContainerPlayerController controller = player.controller;
            if (controller != null) {
                controller.release();
            }
        }
    }

    /**
     * Stands in for a missing holder: every call goes to the wrapped holder when there is one and
     * does nothing otherwise.
     */
    public static class DefaultHolder implements VideoPlayerHolder {
        public final VideoPlayerHolder holder;

        public DefaultHolder(VideoPlayerHolder holder) {
            this.holder = holder;
        }

        @Override
        public void startLoading() {
            if (holder != null) {
                holder.startLoading();
            }
        }

        @Override
        public void startPlaying() {
            if (holder != null) {
                holder.startPlaying();
            }
        }

        @Override
        public void playError() {
            if (holder != null) {
                holder.playError();
            }
        }

        @Override
        public PlayerViewContainer getVideoContainer() {
            return holder == null ? null : holder.getVideoContainer();
        }

        @Override
        public String getVideoUrl() {
            return holder == null ? null : holder.getVideoUrl();
        }
    }
}
