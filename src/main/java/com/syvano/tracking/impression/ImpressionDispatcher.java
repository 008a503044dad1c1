/*
 * Records feed impressions on one background thread, started when the class loads. enqueue builds
 * an Impression and queues it, or dispatches it on the caller's thread if the worker is not
 * running. dispatch drops impressions already in the pending list. It then tracks an Event and
 * saves a row, and when impPos is set it sends a second event named by impPos to the analytics
 * API. loadCategory seeds the pending list from stored rows, so impressions saved earlier for a
 * category are not recorded again.
 */
package com.syvano.tracking.impression;

import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.milavia.video.app.a.AnalyticsRegistry;
import com.syvano.utils.CollectionUtils;
import com.syvano.Feed;
import com.syvano.analytics.Event;
import com.syvano.analytics.EventManager;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ImpressionDispatcher extends Thread {

    /**
     * Created and started during static initialization, so the first use of the class starts the
     * worker thread.
     */
    private static final ImpressionDispatcher instance = new ImpressionDispatcher();


    static {
        instance.start();
    }

    private BlockingQueue<Impression> queue = new LinkedBlockingQueue<>();
    private volatile boolean stopped = false;
    private ImpressionStore store;
    /**
     * Impressions already handled, compared with Impression.equals: at most one per feed, impPos
     * and source. The list is guarded by this object's lock in dispatch and loadCategory.
     */
    private List<Impression> pending;

    public static ImpressionDispatcher getInstance() {
        return instance;
    }

    private ImpressionDispatcher() {
        store = new ImpressionStore();
        pending = new LinkedList<>();

        setName("ImpressionDispatcher");
    }

    /**
     * Synchronized so the worker thread and direct callers cannot both pass the contains check for
     * equal impressions.
     */
    private synchronized void dispatch(Impression impression) {
        if (pending.contains(impression)) {
            return;
        }
        pending.add(impression);

        Event log = toLogEntity(impression);

        EventManager.getInstance().track(log);

        getStore().save(impression);


        // Report the impression to analytics when an impression position is set
        if (!TextUtils.isEmpty(impression.impPos)) {
            String feedId = impression.feedId;
            // When tagId is "-1", the feed id is URL-encoded before it becomes the vid value. A
            // null tagId throws here.
            if (impression.tagId.equalsIgnoreCase("-1")) {
                feedId = URLEncoder.encode(impression.feedId);
            }

            Bundle b = new Bundle();
            b.putString("vid", feedId);
            b.putInt("pos", impression.position);
            b.putString("refresh_id", impression.refreshId);
            b.putString("category", impression.category);
            b.putLong("seq_id", impression.seqId);
            b.putString("source", impression.source);
            b.putString("last_page", impression.lastPage);
            if (!TextUtils.isEmpty(impression.tabOrder)) {
                b.putString("tab_order", impression.tabOrder);
            }
            b.putString("request_tag_id", impression.requestTagId);

            AnalyticsRegistry.getApi().logEvent(impression.impPos, b);
        }


    }


    private ImpressionStore getStore() {
        if (store == null) {
            store = new ImpressionStore();
        }
        return store;
    }

    /**
     * Optional fields are added only when non-empty, while requestTagId is always added. ts_ms is
     * the dispatch time, not the time the impression was queued.
     */
    private Event toLogEntity(Impression impression) {
        Event log = new Event(impression.getEventType());
        log.putData("vid", impression.feedId);
        log.putData("category", impression.category);
        log.putData("tag_id", impression.tagId);
        log.putData("pos", impression.position);
        log.putData("ts_ms", System.currentTimeMillis());
        log.putData("seq_id", impression.seqId);

        if (!TextUtils.isEmpty(impression.refreshId)) {
            log.putData("refresh_id", impression.refreshId);
        }

        if (!TextUtils.isEmpty(impression.source)) {
            log.putData("source", impression.source);
        }
        if (!TextUtils.isEmpty(impression.lastPage)) {
            log.putData("last_page", impression.lastPage);
        }
        if (!TextUtils.isEmpty(impression.tabOrder)) {
            log.putData("tab_order", impression.tabOrder);
        }
        log.putData("request_tag_id", impression.requestTagId);
        return log;
    }

    public final void enqueue(Feed feed, int pos, String impPos, String source) {
        if (feed == null) {
            return;
        }

        if (TextUtils.isEmpty(feed.feedId)) {
            return;
        }

        Impression impression = Impression.fromFeed(feed, pos, impPos, source, "");
        // When the worker is not alive, has been interrupted or is marked stopped, dispatch runs
        // on the caller's thread instead of going through the queue.
        if (!isAlive() || stopped || isInterrupted()) {
            dispatch(impression);
        } else {
            queue.offer(impression);
        }

    }

    public final void enqueue(Feed feed, int pos, String impPos, String source, String lastPage) {
        if (feed == null) {
            return;
        }

        if (TextUtils.isEmpty(feed.feedId)) {
            return;
        }

        Impression impression = Impression.fromFeed(feed, pos, impPos, source, lastPage);
        if (!isAlive() || stopped || isInterrupted()) {
            dispatch(impression);
        } else {
            queue.offer(impression);
        }

    }

    public void loadCategory(String category) {
        // The database query runs outside the lock, so dispatch is not blocked during it; only
        // replacing the pending list is synchronized.
        List<Impression> loaded = getStore().getDao().query("category=?", new String[]{category}, null, null);
        synchronized (this) {
            pending = CollectionUtils.merge(pending, loaded);
        }
    }

    @Override
    public final void run() {
        // Priority 5 on Android's scale is lower than the default of 0, so this worker gives way
        // to foreground threads.
        Process.setThreadPriority(5);
        while (true) {
            Impression impression;
            try {
                impression = queue.take();
            } catch (Throwable ex) {
                if (stopped) {
                    return;
                }
                continue;
            }
            if (impression == null) {
                continue;
            }
            dispatch(impression);
        }
    }

}
