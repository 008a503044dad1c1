package app.modules.videochat.chat.ui.onevone.floating;

/**
 * Ends the call through the owner's exit, with a fixed user-offline reason.
 */
public final class OfflineExitTask implements Runnable {
    public final DefaultCallListener owner;

    public OfflineExitTask(DefaultCallListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.exit("close by user offline");
    }
}
