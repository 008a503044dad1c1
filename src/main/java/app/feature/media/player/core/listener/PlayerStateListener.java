package app.feature.media.player.core.listener;

import java.lang.ref.WeakReference;

import d.a.player.callback.StateListener;

/**
 * Passes the player's state changes on to a screen, held weakly so the player does not keep a
 * closed screen alive.
 */
public class PlayerStateListener implements StateListener {

    public final WeakReference<StateListener> targetRef;

    public PlayerStateListener(StateListener target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void onStateChange(int state) {
        StateListener target = targetRef.get();
        if (target != null) {
            target.onStateChange(state);
        }
    }
}
