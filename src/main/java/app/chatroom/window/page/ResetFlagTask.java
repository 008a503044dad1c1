/*
 * Runnable that DelayedFlagHandler posts to turn page scrolling back on once the delay ends.
 */
package app.chatroom.window.page;

public final class ResetFlagTask implements Runnable {
    public final PagePresenterImpl.DelayedFlagHandler holder;

    public ResetFlagTask(PagePresenterImpl.DelayedFlagHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        PagePresenterImpl.DelayedFlagHandler handler = this.holder;
        // Does nothing when the layout manager was never set or has been collected.
        if (handler.managerRef != null && handler.managerRef.get() != null) {
            handler.managerRef.get().scrollEnabled = true;
        }
    }
}
