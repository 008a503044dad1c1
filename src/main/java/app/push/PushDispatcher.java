/*
 * Delays and routes incoming push messages. Each message's arrival is tracked after 500 ms, and
 * its handling is posted to the main looper after pendingCount times intervalMs, so queued
 * messages are spaced out. When the post runs, an empty type drops the message. Otherwise it goes
 * to the first enabled handler, or to a logging NullHandler. While PushManager is busy,
 * dispatchWithSource lets only the first message of each type through and records the types in
 * sentIds until ResetTask clears them. pendingCount is shared between caller threads and
 * main-thread runnables, guarded by this object's monitor.
 */
package app.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.parser.AppUtils;
import app.push.message.PushMessage;
import app.push.notify.PushHandler;
import app.push.track.ArriveTask;
import app.push.track.PushTracker;

import java.util.HashSet;
import java.util.Set;

public class PushDispatcher {

    /**
     * This is read once when the class initializes, so changing debugMode later doesn't change the
     * spacing. The interval is 0 in debug mode and 10000 ms otherwise.
     */
    public static final int intervalMs = PushManager.getInstance().debugMode ? 0 : 10000;
    /**
     * Holds the types already passed during a busy period. It isn't final, which is why
     * dispatchWithSource checks it for null.
     */
    public Set<String> sentIds = new HashSet<>();
    /**
     * Being a HashSet, it has no defined iteration order, so when several handlers accept a type,
     * which one findHandler picks is not fixed.
     */
    public final Set<PushHandler> handlers = new HashSet<>();
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Counts messages whose delayed run hasn't happened yet. It is raised only outside debug mode,
     * and each run lowers it but never below zero.
     */
    public volatile int pendingCount = 0;

    public PushDispatcher() {
    }

    /** Dispatches a message that arrived through the push SDK source (e.g. "gcm"), kept as push_sdk. */
    public void dispatch(PushMessage message, String source) {
        message.data.putString("push_sdk", source);
        dispatch(message);
    }

    public void dispatch(PushMessage message) {
        Bundle data = message.data;
        // Arrival is tracked for every message, including ones later dropped for having no type.
        PushTracker.mainHandler.postDelayed(new ArriveTask(data, "push"), 500L);

        // The count is raised before the delay is computed. Starting from 0, the first message
        // waits 1 × 10000 ms. A second message arriving before the first runs waits 2 × 10000 ms.
        if (!PushManager.getInstance().debugMode) {
            synchronized (this) {
                pendingCount++;
            }
        }

        // each queued message waits one more interval than the one before it
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (PushDispatcher.this) {
                    // Releasing the slot here shortens the delay given to messages dispatched
                    // after this one runs.
                    if (pendingCount > 0) pendingCount--;
                }

                if (message != null) {
                    if (PushManager.getInstance().debugMode) {
                        Log.e("psh_data", "### p id : " + message.getPushId() + ", title - " + message.data.getString("title"));
                    }

                    String type = message.getType();
                    // A message with no type is dropped after its slot is released, and before any
                    // image load or handler call.
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }

                    // Starts a Glide load of img_url with no callback, so the bitmap isn't used
                    // here. With no image loader configured, nothing happens.
                    PushManager.getInstance().loadImage(message.data.getString("img_url"), null);
                    // findHandler never returns null, so some handler always receives the message.
                    findHandler(type).handle(message);
                }
            }
        }, pendingCount * intervalMs);
    }

    /**
     * Walks the handlers and returns the first non-null one whose isEnabled accepts the type. If
     * none does, it returns a fresh NullHandler, which accepts every type.
     */
    public PushHandler findHandler(String type) {
        for (PushHandler host : handlers) {
            if (host != null) {
                if (host.isEnabled(type)) {
                    return host;
                }
            }
        }

        return new NullHandler();
    }

    /**
     * Synchronized, so the check and add on sentIds happen atomically between callers. The nested
     * lock taken in dispatch is reentrant.
     */
    public synchronized void dispatchWithSource(PushMessage message, String source) {

        Bundle data = message.data;

        // The source is stored before filtering, so discarded messages also carry push_sdk in
        // their tracking data.
        data.putString("push_sdk", source);

        try {
            // while busy, only the first message of each type is dispatched
            boolean formerBusy = PushManager.getInstance().busy;
            // Example: while busy, the first message of type "x" adds "x" and is dispatched. A
            // second "x" finds it, is tracked with discard set to true, and is not dispatched. A
            // "single_all" message is never filtered.
            boolean allAll = "single_all".equals(message.getType());
            if (!formerBusy) {
                //do nothing
            } else if (allAll) {
                //do nothing
            } else if (sentIds == null) {
                //do nothing
            } else {
                String type = message.getType();
                boolean exist = sentIds.contains(type);
                if (exist) {
                    data.putBoolean("discard", true);
                    PushTracker.mainHandler.postDelayed(new ArriveTask(data, "push"), 500L);
                    return;
                } else {
                    sentIds.add(type);
                }
            }

            dispatch(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fallback handler that accepts every type and only logs the messages and intents it receives.
     */
    public static class NullHandler implements PushHandler {
        @Override
        public boolean isEnabled(String type) {
            return true;
        }

        @Override
        public void handle(PushMessage message) {
            AppUtils.logPush("### NullMsgHandler -> handleMessage : " + message);
        }

        @Override
        public void launchActivity(Intent intent) {
            AppUtils.logPush("### NullMsgHandler -> openTargetIntent : " + intent);
        }
    }
}
