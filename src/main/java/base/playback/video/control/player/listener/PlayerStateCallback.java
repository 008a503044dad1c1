package base.playback.video.control.player.listener;

import base.core.media.player.listener.PlayerStateListener;
import d.a.player.callback.StateListener;

/**
 * Set as a player's state listener; passes every state on to the screen.
 */
public class PlayerStateCallback implements StateListener {
    public final PlayerStateListener listener;

    public PlayerStateCallback(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChange(int state) {
        listener.onStateChange(state);
    }
}
