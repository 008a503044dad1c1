package com.belvalin.library.video.controller;

/**
 * Whoever currently shows the shared player (a feed card, a player screen). It is told when the
 * player view leaves it.
 */
public interface PlayerHost {
    void onDetach();
}
