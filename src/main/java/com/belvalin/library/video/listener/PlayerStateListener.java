package com.belvalin.library.video.listener;

/**
 * Common type of the player listeners of the video library; the iframe player's
 * PlayerEventListener extends it so listeners of all players can be held together.
 */
public interface PlayerStateListener {
}
