/*
 * Schedules danmaku items: a DispatchThread takes each item from pendingQueue, computes the wait
 * until its start time and posts an ItemDispatchTask on the main-thread handler, which hands the
 * item to the weakly held listener. The thread holds its scheduler only weakly and stops when it
 * finds the scheduler collected or is interrupted.
 */
package app.danmaku.timeline;

import android.os.Handler;
import android.os.Looper;

import app.danmaku.timeline.pacing.DefaultPacingPolicy;
import app.danmaku.timeline.pacing.PacingPolicy;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ItemScheduler {
    public final PacingPolicy pacingPolicy;
    public WeakReference<ItemListener> listener;
    public Handler handler;
    public BlockingQueue<DanmakuItem> pendingQueue;
    public DispatchThread thread;

    public ItemScheduler() {
        PacingPolicy policy = new DefaultPacingPolicy();
        // Bound to the main looper, so dispatch tasks run on the UI thread whichever thread built
        // the scheduler.
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingQueue = new LinkedBlockingQueue<>();
        this.pacingPolicy = policy;
    }

    public static class DispatchThread extends Thread {
        public final WeakReference<ItemScheduler> owner;
        public volatile boolean running = false;

        public DispatchThread(ItemScheduler owner) {
            super("TimelineThread");
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            this.running = true;
            while (this.running && !isInterrupted()) {
                try {
                    ItemScheduler scheduler = this.owner.get();
                    if (scheduler != null) {
                        BlockingQueue<DanmakuItem> queue = scheduler.pendingQueue;
                        // Dropping the strong reference before the blocking take lets the
                        // scheduler be collected while the thread waits.
                        scheduler = null;
                        DanmakuItem item = queue.take();
                        scheduler = this.owner.get();
                        if (scheduler == null) {
                            return;
                        }
                        ItemDispatchTask task = new ItemDispatchTask(scheduler, item);
                        // Wall-clock time, so startTime must be in currentTimeMillis milliseconds.
                        long now = System.currentTimeMillis();
                        // post on the main thread once the item's due time is reached
                        long delay = (item.timeSlot != null ? item.timeSlot.startTime : 0) - now;
                        // A null slot or a past start gives a negative delay, which is clamped to
                        // 0; a start 500 ms ahead waits 500 ms.
                        if (delay <= 0) {
                            delay = 0;
                        }
                        scheduler.handler.postDelayed(task, delay);
                    } else {
                        return;
                    }
                } catch (InterruptedException interrupted) {
                    return;
                } catch (Throwable error) {
                    // Any other failure is printed, and the loop goes on with the next item.
                    error.printStackTrace();
                }
            }
        }
    }
}
