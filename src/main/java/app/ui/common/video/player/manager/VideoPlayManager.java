package app.ui.common.video.player.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.feature.media.player.core.PlayerPresenter;
import app.ui.common.video.player.VideoPlayerHolder;
import d.a.player.callback.StateListener;

/**
 * Plays the video of one registered holder at a time: the player view goes into the holder's
 * container and the holder hears when loading starts, when the picture runs and when playback
 * fails. Holders are registered by the screens that show a video and released when they close.
 */
public final class VideoPlayManager {

    public static final VideoPlayManager INSTANCE = new VideoPlayManager();

    public final List<VideoPlayerHolder> holders = new ArrayList<>();
    public final PlayerPresenter player = new PlayerPresenter();
    public VideoPlayerHolder currentHolder;

    private VideoPlayManager() {
    }

    public void addHolders(List<? extends VideoPlayerHolder> newHolders) {
        for (VideoPlayerHolder holder : newHolders) {
            if (holder != null && !holders.contains(holder)) {
                holders.add(holder);
            }
        }
    }

    /**
     * Plays the first registered holder's video; source tells the player view who shows it.
     */
    public void start(Context context, int source) {
        if (holders.isEmpty()) {
            return;
        }
        VideoPlayerHolder holder = holders.get(0);
        if (currentHolder != null && currentHolder != holder) {
            player.release();
            player.destroy();
        }
        currentHolder = holder;
        player.init(context);
        // release() drops the listener, so it is set again for every start.
        player.stateListener = new HolderStateListener();
        player.attachView(holder.getVideoContainer(), source);
        holder.startLoading();
        player.play(holder.getVideoUrl());
    }

    /**
     * Forgets holder; when it is the one playing, the player is stopped and its view dropped.
     */
    public void release(VideoPlayerHolder holder) {
        holders.remove(holder);
        if (holder == currentHolder) {
            currentHolder = null;
            player.release();
            player.destroy();
        }
    }

    /**
     * Player states: 3 is playing, -1 an error.
     */
    public final class HolderStateListener implements StateListener {
        @Override
        public void onStateChange(int state) {
            VideoPlayerHolder holder = currentHolder;
            if (holder == null) {
                return;
            }
            if (state == 3) {
                holder.startPlaying();
            } else if (state == -1) {
                holder.playError();
            }
        }
    }
}
