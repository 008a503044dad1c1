package com.belvalin.library.video.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;

import app.video.player.ContainerPlayerController;
import app.video.player.VideoPlayerManager;

import d.a.player.callback.StateListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * ExoPlayer-backed video player of the short-video screens. getInstance is the player the full
 * screen players share: attachView moves its one Mp4ExoPlayerView into the given container (the
 * previous host is told it lost the view), playUrl starts a video, destroyView drops the view so
 * the next screen builds a fresh one. Feed cards create their own instances.
 */
public class Mp4PlayerController extends VideoPlayerManager<ContainerPlayerController> {
    private static Mp4PlayerController instance;
    /** Every player created, so PlayerController can pause or release them all at once. */
    static final Set<Mp4PlayerController> players = Collections.newSetFromMap(new WeakHashMap<Mp4PlayerController, Boolean>());

    private PlayerHost host;
    private boolean muted;

    public Mp4PlayerController() {
        players.add(this);
    }

    public static synchronized Mp4PlayerController getInstance() {
        if (instance == null) {
            instance = new Mp4PlayerController();
        }
        return instance;
    }

    @Override
    public ContainerPlayerController createController(DogPlayerView playerView) {
        return new ContainerPlayerController(playerView);
    }

    @Override
    public DogPlayerView createPlayerView(Context context) {
        return new Mp4ExoPlayerView(context);
    }

    /**
     * Builds the player view when there is none; a muted player plays without sound.
     */
    public void init(Context context, boolean muted) {
        this.muted = muted;
        init(context);
        if (playerView != null) {
            playerView.setVolume(muted ? 0f : 1f);
        }
    }

    /**
     * Shows the player view in container for host; source tells the view who plays it.
     */
    public DogPlayerView attachView(PlayerHost host, PlayerViewContainer container, int source) {
        if (playerView == null) {
            init(container.getContext(), muted);
        }
        if (this.host != null && this.host != host) {
            this.host.onDetach();
        }
        this.host = host;
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        if (controller != null) {
            controller.container = container;
        }
        container.addPlayerView(playerView, source);
        return playerView;
    }

    /** The listener hears of every state change of the player view. */
    public void addListener(StateListener listener) {
        this.stateListener = listener;
    }

    public void playUrl(String url) {
        play(url);
    }

    public boolean isPlaying() {
        return playerView != null && playerView.isPlaying();
    }

    public boolean isPaused() {
        return playerView != null && playerView.isPaused();
    }

    public boolean isFullScreen() {
        return playerView != null && playerView.isFullScreen();
    }

    public boolean exitFullScreen() {
        return playerView != null && playerView.exitFullScreen();
    }

    /**
     * Releases the player, takes its view out of its container and forgets view, host and
     * listener, so the next init builds a new player.
     */
    public void destroyView() {
        if (playerView != null) {
            if (playerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            reset();
        }
        if (host != null) {
            host.onDetach();
            host = null;
        }
        stateListener = null;
    }
}
