/*
 * Delivers one item to the scheduler's current listener, which it reads through the weak reference
 * when it runs; if the listener is gone or unset, the item is dropped.
 */
package app.danmaku.timeline;

import java.lang.ref.WeakReference;

public class ItemDispatchTask implements Runnable {
    public final ItemScheduler scheduler;
    public final DanmakuItem item;

    public ItemDispatchTask(ItemScheduler scheduler, DanmakuItem item) {
        this.scheduler = scheduler;
        this.item = item;
    }

    @Override
    public void run() {
        WeakReference<ItemListener> weakRef = this.scheduler.listener;
        ItemListener listener = weakRef != null ? weakRef.get() : null;
        if (listener != null) {
            listener.onItemReady(this.item);
        }
    }
}
