package com.belvalin.library.video.controller;

import java.util.ArrayList;

/**
 * Acts on every short-video player at once, e.g. when the app leaves the front or the home tabs
 * are torn down.
 */
public final class PlayerController {

    private PlayerController() {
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
