package app.contact.badge.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A repeating timer task for call clocks and auto-scrolling: scheduled on a Timer after delay
 * ms, it ticks every period ms with the time counted since startTime, or, with useCountdown,
 * the time left of endTime (a duration in ms). It finishes once endTime has passed.
 */
public abstract class DelayedTask extends TimerTask {
    public long delay;
    public long period;
    /** Wall-clock start in ms, set by schedule() when not set before. */
    public long startTime;
    /** Running time limit in ms. */
    public long endTime;
    public boolean useCountdown;
    public boolean cancelled;
    public boolean finished;

    public DelayedTask(TaskConfig config) {
        this.delay = config.delay;
        this.period = config.period;
        this.endTime = config.endTime;
        this.useCountdown = config.useCountdown;
    }

    /** Called on the timer thread with the elapsed (or, counting down, remaining) ms. */
    public abstract void onTick(long millis);

    @Override
    public void run() {
        if (cancelled || finished) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (endTime > 0 && elapsed >= endTime) {
            finished = true;
            onTick(useCountdown ? 0L : endTime);
            cancel();
            return;
        }
        onTick(useCountdown ? endTime - elapsed : elapsed);
    }

    /** Starts ticking on timer; the start time is kept when it was set before (a resumed clock). */
    public synchronized void schedule(Timer timer) {
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        timer.scheduleAtFixedRate(this, Math.max(0L, delay), period > 0 ? period : 1000L);
    }

    public void cancelTask() {
        cancel();
    }

    @Override
    public boolean cancel() {
        cancelled = true;
        return super.cancel();
    }

    /** Timing of a DelayedTask: first tick after delay ms, then every period ms, for up to endTime ms. */
    public static class TaskConfig {
        public long delay = 0L;
        public long period = 1000L;
        /** One day, i.e. practically unlimited for a call clock. */
        public long endTime = 86400000L;
        public boolean useCountdown;
    }
}
