package app.video.player.engine.list.control;

import app.callback.WeakHolder;
import d.a.player.callback.StateListener;

/**
 * The feed player's state listener: hands every player state to the feed's listener without
 * keeping that listener (and the fragment behind it) alive.
 */
public class VideoStateBridge extends WeakHolder<StateListener> implements StateListener {

    public VideoStateBridge(StateListener listener) {
        super(listener);
    }

    @Override
    public void onStateChange(int state) {
        StateListener listener = get();
        if (listener != null) {
            listener.onStateChange(state);
        }
    }
}
