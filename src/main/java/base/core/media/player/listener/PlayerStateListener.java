package base.core.media.player.listener;

/**
 * A screen that reacts to the player states its video player reports.
 */
public interface PlayerStateListener {
    void onStateChange(int state);
}
