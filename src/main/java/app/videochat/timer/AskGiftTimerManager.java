/*
 * Runs countdown entries. add records an entry and its start time. The static tick, driven by
 * TimerTickTask on the timer's thread, checks each entry and posts onTick or onTimeout to a
 * main-looper Handler. lastShownSeconds keeps tick from posting an unchanged whole-second value.
 * stop cancels the timer and task and clears both the entries and that map. In this class, stop is
 * the only code that assigns timer or timerTask, setting them to null.
 */
package app.videochat.timer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

public class AskGiftTimerManager {
    public HashMap<TimedEntry, Integer> lastShownSeconds;

    public AskGiftTimerManager() {
        this.entries = Collections.synchronizedList(new ArrayList());
        this.handler = new Handler(Looper.getMainLooper());
        this.lastShownSeconds = new HashMap();
    }

    public void add(final TimedEntry entry) {
        // onAdded runs before the duplicate check, so it is called even for an entry that is then
        // dropped.
        entry.onAdded(this);
        boolean exist = false;
        // Entries are unique by tag. With the default tag, the class name, a second entry of the
        // same class is ignored while the first stays, even after it completes. An empty tag never
        // matches.
        if (AppUtils.isNotEmptyCollection(this.entries)) {
            for (TimedEntry item : this.entries) {
                if (!TextUtils.isEmpty(item.tag) && item.tag.equals(entry.tag)) {
                    exist = true;
                    break;
                }
            }
        }
        if (exist) {
            return;
        }
        // startTime is set only for accepted entries, so each countdown starts at add time, not at
        // construction.
        entry.startTime = System.currentTimeMillis();
        this.entries.add(entry);
    }

    public static void tick(AskGiftTimerManager manager) {
        ListIterator<TimedEntry> iterator = manager.entries.listIterator();
        while (iterator.hasNext()) {
            final TimedEntry entry = iterator.next();
            // Completed entries stay in the list and are skipped; only stop removes them.
            if (entry.completed) {
                continue;
            }
            long currentTime = System.currentTimeMillis();
            long endTime = entry.startTime + entry.durationMs;
            if (currentTime >= endTime) {
                // onTimeout runs later on the main thread, but completed is set at once on this
                // thread, so the next tick does not post it again.
                manager.handler.post(() -> entry.onTimeout());
                entry.completed = true;
                Log.d("VideoChatActivity", "onComplete: " + entry.tag);
            } else {
                float remainingSeconds = (float) (endTime - System.currentTimeMillis()) / 1000.0F;
                // Rounding up counts a partial second as a full one: 2300 ms left gives 2.3, shown
                // as 3, and exactly 2000 ms gives 2.
                int seconds = (int) Math.ceil((double) remainingSeconds);
                // Stops at the first entry whose remaining seconds are unchanged since the last tick
                if (manager.lastShownSeconds != null && manager.lastShownSeconds.containsKey(entry) && Integer.valueOf(seconds).equals(manager.lastShownSeconds.get(entry))) {
                    break;
                }

                if (manager.lastShownSeconds != null) {
                    // Entries are keys by TimedEntry's identity-based equals and hashCode, which
                    // it does not override, so each instance keeps its own record.
                    manager.lastShownSeconds.put(entry, seconds);
                }

                manager.handler.post(new TimerTickRunnable(entry, seconds));
            }
        }
    }

    public void stop() {
        // The timer and the task are cancelled in separate try blocks, so a failure in one still
        // lets the other and the clearing run.
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerTask = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Because this map is cleared, an entry added again after stop posts its first tick
        // instead of matching an old value.
        this.lastShownSeconds.clear();
        this.entries.clear();
    }

    public Timer timer;
    public TimerTask timerTask;
    public List<TimedEntry> entries;
    public Handler handler;

    /**
     * A countdown of durationMs from the moment it is added. Subclasses supply onTimeout and may
     * override onTick, onAdded and defaultTag.
     */
    public static abstract class TimedEntry {
        public final long durationMs;
        public final String tag;
        public long startTime;
        public boolean completed = false;

        public abstract void onTimeout();

        public TimedEntry(long durationMs) {
            this.durationMs = durationMs;
            // defaultTag runs inside this constructor, so an override runs before the subclass's
            // own fields are initialized.
            this.tag = this.defaultTag();
        }

        public String defaultTag() {
            return this.getClass().getName();
        }

        public void onAdded(AskGiftTimerManager manager) {

        }

        /**
         * Receives the rounded-up whole seconds left, on the main thread.
         */
        public void onTick(long remainingSeconds) {
        }

    }
}
