package app.modules.videochat.chat.ui.onevone.floating;

import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

/**
 * Asks the floating window to exit, with a fixed network-unavailable reason.
 */
public final class NetworkExitTask implements Runnable {
    public final FloatingAudioWindow owner;

    public NetworkExitTask(FloatingAudioWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.exit("Network unavailable");
    }
}
