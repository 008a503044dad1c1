/*
 * Ends a busy period by clearing busy and the recorded types, so every type can pass
 * dispatchWithSource again.
 */
package app.push;

public class ResetTask implements Runnable {
    public final PushManager manager;

    public ResetTask(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.busy = false;
        manager.dispatcher.sentIds.clear();
    }
}
