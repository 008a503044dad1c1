package com.syvano.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.milavia.video.app.a.AnalyticsRegistry;
import com.syvano.tracking.log.LogManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Collects tracking events: each tracked event gets the session key and a serial number and is
 * stored in the log table; flush sends the stored events to the analytics logger and deletes them.
 * scheduleDelayedUpload batches that flush a few seconds later.
 */
public class EventManager {
    private static final long UPLOAD_DELAY_MS = 10_000L;
    private static final EventManager instance = new EventManager();

    private final AtomicLong serial = new AtomicLong();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            flush();
        }
    };

    public static EventManager getInstance() {
        return instance;
    }

    public void track(Event event) {
        if (event == null) {
            return;
        }
        event.sessionKey = Event.sessionId;
        event.serialNum = String.valueOf(serial.incrementAndGet());
        List<Event> events = new ArrayList<>();
        events.add(event);
        LogManager.insertAll(events);
    }

    public void scheduleDelayedUpload() {
        handler.removeCallbacks(uploadTask);
        handler.postDelayed(uploadTask, UPLOAD_DELAY_MS);
    }

    public void flush() {
        handler.removeCallbacks(uploadTask);
        LogManager.queryAll(new LogManager.LogCallback() {
            public void onResult(List<Event> events) {
                if (events == null || events.isEmpty()) {
                    return;
                }
                for (Event event : events) {
                    AnalyticsRegistry.getApi().logEvent(event.type, toBundle(event.getData()));
                }
                LogManager.deleteAll(events);
            }
        });
    }

    private static Bundle toBundle(JSONObject data) {
        Bundle bundle = new Bundle();
        if (data == null) {
            return bundle;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, String.valueOf(data.opt(key)));
        }
        return bundle;
    }
}
