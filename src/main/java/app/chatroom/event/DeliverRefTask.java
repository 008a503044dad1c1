/*
 * Runnable posted by WeakHandler.postCallback. It reads the weak reference only when it runs, so
 * the callback receives whatever the reference holds at that moment, possibly null.
 */
package app.chatroom.event;

public final class DeliverRefTask implements Runnable {
    public final WeakHandler callback;
    public final WeakHandler.Callback holder;

    public DeliverRefTask(WeakHandler callback, WeakHandler.Callback holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        WeakHandler callback = this.callback;
        Object ref = callback.ref.get();
        this.holder.accept(ref);
    }
}
