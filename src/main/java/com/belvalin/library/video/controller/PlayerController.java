package com.belvalin.library.video.controller;

import com.brivotec.library.video.DogPlayerView;

import java.util.ArrayList;

/**
 * Acts on every short-video player at once, e.g. when the app leaves the front or the home tabs
 * are torn down.
 */
public final class PlayerController {

    private PlayerController() {
    }

    /**
     * Keeps the shown progress of a player view that just moved to another container: its
     * controls are brought back to the player's current state (the progress poll restarts while
     * it plays).
     */
    public static void saveProgress(DogPlayerView playerView) {
        if (playerView != null && playerView.controlsWrapper != null) {
            playerView.controlsWrapper.onStateChange(playerView.videoState);
        }
    }

    /** Pauses every player (the players keep their video). */
    public static void suspendAll() {
        for (Mp4PlayerController player : new ArrayList<>(Mp4PlayerController.players)) {
            player.pause();
        }
    }

    /** Drops every player's view, so each builds a new one on next use. */
    public static void resetAll() {
        for (Mp4PlayerController player : new ArrayList<>(Mp4PlayerController.players)) {
            player.reset();
        }
    }

    /** Stops and releases every player. */
    public static void releaseAll() {
        for (Mp4PlayerController player : new ArrayList<>(Mp4PlayerController.players)) {
            player.release();
        }
    }
}
