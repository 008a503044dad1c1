/*
 * Runnable posted by the log listener's progress callback; it calls the owning listener's exit
 * with an SDK-error reason.
 */
package app.modules.videochat.chat.ui.onevone.floating;

public final class SdkErrorExitTask implements Runnable {
    public final DefaultCallListener owner;

    public SdkErrorExitTask(DefaultCallListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.exit("video chat sdk error");
    }
}
